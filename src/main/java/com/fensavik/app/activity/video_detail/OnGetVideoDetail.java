package com.fensavik.app.activity.video_detail;

import com.fensavik.app.model.video_detail.VideoDetailModel;

/**
 * Receives the reply of ApiGetVideosDetail, or null when the server answered with an error status or
 * could not be reached.
 */
public interface OnGetVideoDetail {
    void onGetVideoDetail(VideoDetailModel video);
}
