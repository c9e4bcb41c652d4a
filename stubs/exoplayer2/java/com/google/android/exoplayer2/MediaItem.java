// Stand-in for ExoPlayer 2 (MediaItem): the URI of a piece of media to play. A plain path (no
// scheme) is read as a file, as MediaPlayer.setDataSource(Context, Uri) does.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {

    public final PlaybackProperties playbackProperties;

    private MediaItem(Uri uri) {
        this.playbackProperties = new PlaybackProperties(uri);
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static final class PlaybackProperties {

        public final Uri uri;

        private PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }
}
