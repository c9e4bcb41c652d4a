// Stand-in for ExoMedia (ScaleType): how VideoView fits the video into its bounds. Only the scale
// the app uses is here: FIT_CENTER, the whole video at its aspect ratio, centred.
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    FIT_CENTER
}
