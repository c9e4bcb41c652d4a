package com.fensavik.app.model.status_list;

import java.util.List;

/**
 * Reply of getStatus: one page of statuses under "data".
 */
public class StatusListlModel {

    private List<Statusitem> data;

    public List<Statusitem> getData() {
        return data;
    }

    public void setData(List<Statusitem> data) {
        this.data = data;
    }
}
