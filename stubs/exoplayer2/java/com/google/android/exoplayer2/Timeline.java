// Stand-in for ExoPlayer 2 (Timeline): only the Window holder the app creates. This player plays a
// single item through MediaPlayer and builds no timeline, so a window holds nothing.
package com.google.android.exoplayer2;

public abstract class Timeline {

    public static final class Window {

        public Window() {
        }
    }
}
