package com.fensavik.app.model.getLanguage;

import java.io.Serializable;

/**
 * A content language of one content type. The screens put an "All" entry with id 0 before the
 * languages of the reply.
 */
public class LangItem implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
