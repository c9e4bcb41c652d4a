// Stand-in for ExoMedia (OnPreparedListener): told by VideoView when its media is ready to play,
// which here is when android.media.MediaPlayer finishes preparing.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {

    void onPrepared();
}
