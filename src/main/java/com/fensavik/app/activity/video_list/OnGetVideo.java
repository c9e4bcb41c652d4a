package com.fensavik.app.activity.video_list;

import com.fensavik.app.model.video_list.VideoListModel;

/**
 * Receives the reply of ApiGetVideos: one page of videos, or null when the server answered with an
 * error status or could not be reached.
 */
public interface OnGetVideo {
    void onGetVideoList(VideoListModel model);
}
