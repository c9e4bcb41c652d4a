package com.fensavik.app.model.JokesListModel;

import java.util.List;

/**
 * Reply of getJokes: one page of memes under "data".
 */
public class JokesListModel {

    private List<JokesItem> data;

    public List<JokesItem> getData() {
        return data;
    }

    public void setData(List<JokesItem> data) {
        this.data = data;
    }
}
