// Stand-in for ExoPlayer 2 (DataSource): only the Factory type a media source is built from.
// MediaPlayer opens and reads the media itself, so no data source is ever opened here.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
