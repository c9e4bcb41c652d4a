package com.fensavik.app.model.jokes_detail;

import com.fensavik.app.model.JokesListModel.JokesItem;

import java.io.Serializable;
import java.util.List;

/**
 * "data" of a meme detail reply: the memes related to the one shown.
 */
public class DataItem implements Serializable {

    private List<JokesItem> related;

    public List<JokesItem> getRelated() {
        return related;
    }

    public void setRelated(List<JokesItem> related) {
        this.related = related;
    }
}
