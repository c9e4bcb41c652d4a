package com.fensavik.app.model.dp_list;

import java.util.List;

/**
 * Reply of getDps: one page of DPs under "data".
 */
public class DpListModel {

    private List<DpItem> data;

    public List<DpItem> getData() {
        return data;
    }

    public void setData(List<DpItem> data) {
        this.data = data;
    }
}
