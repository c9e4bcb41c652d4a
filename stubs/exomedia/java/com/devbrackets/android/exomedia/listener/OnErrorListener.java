// Stand-in for ExoMedia (OnErrorListener): told by VideoView when the media can not be opened or
// android.media.MediaPlayer reports an error. Returns whether the error was handled.
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {

    boolean onError(Exception e);
}
