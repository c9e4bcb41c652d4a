/*
 * Wraps the reply's data object, whose related list holds RelatedVideoModel entries, each with
 * ModelVideo's fields.
 */
package com.fensavik.app.model.video_detail;

/**
 * Reply of getVideoDetail.
 */
public class VideoDetailModel {

    private DataItem data;

    public DataItem getData() {
        return data;
    }

    public void setData(DataItem data) {
        this.data = data;
    }
}
