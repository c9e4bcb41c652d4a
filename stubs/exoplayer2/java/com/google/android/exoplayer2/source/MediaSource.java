// Stand-in for ExoPlayer 2 (MediaSource): what a player is given to play. Here it only carries its
// MediaItem; MediaPlayer reads the media itself.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {

    MediaItem getMediaItem();
}
