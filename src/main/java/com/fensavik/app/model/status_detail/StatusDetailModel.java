/*
 * Wraps the reply's data object, which carries the related Statusitem list.
 */
package com.fensavik.app.model.status_detail;

/**
 * Reply of getStatusDetail.
 */
public class StatusDetailModel {

    private DataItem data;

    public DataItem getData() {
        return data;
    }

    public void setData(DataItem data) {
        this.data = data;
    }
}
