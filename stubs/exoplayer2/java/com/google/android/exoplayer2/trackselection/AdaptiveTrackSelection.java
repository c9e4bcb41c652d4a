// Stand-in for ExoPlayer 2 (AdaptiveTrackSelection): only the Factory the app hands to
// DefaultTrackSelector. MediaPlayer chooses its tracks itself, so nothing is selected here.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static class Factory {

        public Factory() {
        }
    }
}
