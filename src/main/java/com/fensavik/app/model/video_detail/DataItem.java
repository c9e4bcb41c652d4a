package com.fensavik.app.model.video_detail;

import java.io.Serializable;
import java.util.List;

/**
 * "data" of a video detail reply: the videos related to the one shown.
 */
public class DataItem implements Serializable {

    private List<RelatedVideoModel> related;

    public List<RelatedVideoModel> getRelated() {
        return related;
    }

    public void setRelated(List<RelatedVideoModel> related) {
        this.related = related;
    }
}
