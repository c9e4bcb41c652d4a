// Stand-in for ExoPlayer 2 (DefaultTrackSelector): the track selector given to the player's
// builder. MediaPlayer chooses its tracks itself, so it holds no state.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {

    public DefaultTrackSelector(Context context,
            AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
