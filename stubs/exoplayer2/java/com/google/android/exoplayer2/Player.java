// Stand-in for ExoPlayer 2 (Player): the player interface the app and PlayerView talk to. Its one
// implementation, SimpleExoPlayer, hands playback on to android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.view.SurfaceHolder;

public interface Player {

    /** No media prepared, or preparation failed. */
    int STATE_IDLE = 1;
    /** Preparing, or waiting for data. */
    int STATE_BUFFERING = 2;
    /** Able to play from the current position. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    /**
     * Told about player changes, on the main looper. Only onLoadingChanged, onPlayerStateChanged
     * and onVideoSizeChanged are ever called here; onPlaybackParametersChanged and
     * onRepeatModeChanged exist because app listeners override them, but this player has no
     * speed or repeat setting that could change.
     */
    interface Listener {

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                float pixelWidthHeightRatio) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    void seekTo(long positionMs);

    long getCurrentPosition();

    /** The duration in ms, or a negative value while it is unknown. */
    long getDuration();

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void prepare();

    void release();
}
