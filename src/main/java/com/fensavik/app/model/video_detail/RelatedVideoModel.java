package com.fensavik.app.model.video_detail;

import com.fensavik.app.model.video_list.ModelVideo;

/**
 * A video of the same category, listed under a video detail reply. Same fields as ModelVideo.
 */
public class RelatedVideoModel extends ModelVideo {
}
