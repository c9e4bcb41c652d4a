package com.fensavik.app.model.dp_detail;

import com.fensavik.app.model.dp_list.DpItem;

import java.io.Serializable;
import java.util.List;

/**
 * "data" of a DP detail reply: the DPs related to the one shown.
 */
public class DataItem implements Serializable {

    private List<DpItem> related;

    public List<DpItem> getRelated() {
        return related;
    }

    public void setRelated(List<DpItem> related) {
        this.related = related;
    }
}
