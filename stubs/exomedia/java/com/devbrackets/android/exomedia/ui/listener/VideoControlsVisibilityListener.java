// Stand-in for ExoMedia (VideoControlsVisibilityListener): told when DefaultVideoControls are
// shown or hidden.
package com.devbrackets.android.exomedia.ui.listener;

public interface VideoControlsVisibilityListener {

    void onControlsShown();

    void onControlsHidden();
}
