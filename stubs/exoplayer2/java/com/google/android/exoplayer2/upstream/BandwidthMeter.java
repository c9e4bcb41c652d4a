// Stand-in for ExoPlayer 2 (BandwidthMeter): the bandwidth meter type a player is built with.
// MediaPlayer measures nothing that is reported back, so it has no members.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
