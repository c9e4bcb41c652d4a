// Stand-in for ExoPlayer 2 (PlaybackParameters): the playback speed and pitch a
// Player.Listener can be told about. MediaPlayer plays at normal speed here, so none is ever
// reported.
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
