// Stand-in for ExoMedia (OnCompletionListener): told by VideoView when the media has played to
// its end, which here is when android.media.MediaPlayer reports completion.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {

    void onCompletion();
}
