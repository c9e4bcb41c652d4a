// Stand-in for ExoPlayer 2 (DefaultDataSourceFactory): the data source factory the app gives to
// ProgressiveMediaSource.Factory. MediaPlayer reads files, content and http URIs itself, so this
// opens nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
