/*
 * Wraps the reply's data object, which carries the related JokesItem list.
 */
package com.fensavik.app.model.jokes_detail;

/**
 * Reply of getJokesDetail.
 */
public class JokesDetailModel {

    private DataItem data;

    public DataItem getData() {
        return data;
    }

    public void setData(DataItem data) {
        this.data = data;
    }
}
