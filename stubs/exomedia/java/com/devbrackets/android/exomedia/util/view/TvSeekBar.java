// Stand-in for ExoMedia (TvSeekBar): the seek bar of the exomedia_controls_tv layout. Here it is
// the framework's SeekBar, in milliseconds.
package com.devbrackets.android.exomedia.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TvSeekBar extends SeekBar {

    public TvSeekBar(Context context) {
        super(context);
    }

    public TvSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
