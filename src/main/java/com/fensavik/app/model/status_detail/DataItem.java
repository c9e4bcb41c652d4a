package com.fensavik.app.model.status_detail;

import com.fensavik.app.model.status_list.Statusitem;

import java.io.Serializable;
import java.util.List;

/**
 * "data" of a status detail reply: the statuses related to the one shown.
 */
public class DataItem implements Serializable {

    private List<Statusitem> related;

    public List<Statusitem> getRelated() {
        return related;
    }

    public void setRelated(List<Statusitem> related) {
        this.related = related;
    }
}
