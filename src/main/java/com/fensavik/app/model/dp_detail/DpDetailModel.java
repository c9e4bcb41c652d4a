/*
 * Wraps the reply's data object, which carries the related DpItem list.
 */
package com.fensavik.app.model.dp_detail;

/**
 * Reply of getDpDetail.
 */
public class DpDetailModel {

    private DataItem data;

    public DataItem getData() {
        return data;
    }

    public void setData(DataItem data) {
        this.data = data;
    }
}
