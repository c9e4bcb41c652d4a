package com.fensavik.app.model.video_list;

import java.util.List;

/**
 * Reply of getVideos: one page of videos under "data".
 */
public class VideoListModel {

    private List<ModelVideo> data;

    public List<ModelVideo> getData() {
        return data;
    }

    public void setData(List<ModelVideo> data) {
        this.data = data;
    }
}
