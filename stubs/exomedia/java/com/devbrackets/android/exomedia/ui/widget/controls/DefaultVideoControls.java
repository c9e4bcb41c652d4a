// Stand-in for ExoMedia (DefaultVideoControls): the controls VideoView lays over its video. They
// are ExoMedia's exomedia_controls_tv layout, inflated through its generated binding: a
// play/pause button, the position and duration, a seek bar and a loading spinner (previous/next
// stay hidden, as there is no playlist). They act on the VideoView they belong to, hide
// themselves 2 s after playback starts, stay up while paused, and tell the visibility listener
// when they are shown or hidden.
package com.devbrackets.android.exomedia.ui.widget.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.devbrackets.android.exomedia.databinding.ExomediaControlsTvBinding;
import com.devbrackets.android.exomedia.ui.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.util.Locale;

/**
 * This class is concrete and always inflates the TV layout, whereas in ExoMedia
 * DefaultVideoControls is abstract and its mobile and TV subclasses supply the layout.
 */
public class DefaultVideoControls extends FrameLayout {

    private static final long HIDE_DELAY_MS = 2000;

    private final ExomediaControlsTvBinding binding;
    private VideoView videoView;
    private VideoControlsVisibilityListener visibilityListener;
    private boolean visible = true;
    private boolean playing;
    private boolean userSeeking;

    private final Runnable progressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public DefaultVideoControls(Context context) {
        this(context, null);
    }

    public DefaultVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ExomediaControlsTvBinding.inflate(LayoutInflater.from(context), this, true);
        binding.exomediaControlsPreviousBtn.setVisibility(GONE);
        binding.exomediaControlsNextBtn.setVisibility(GONE);
        binding.exomediaControlsVideoLoading.setVisibility(GONE);
        binding.exomediaControlsPlayPauseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        binding.exomediaControlsVideoSeek.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                            boolean fromUser) {
                        if (fromUser) {
                            binding.exomediaControlsCurrentTime.setText(formatTime(progress));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        userSeeking = true;
                        removeCallbacks(hideAction);
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        userSeeking = false;
                        if (videoView != null) {
                            videoView.seekTo(seekBar.getProgress());
                        }
                        scheduleHide();
                        updateProgress();
                    }
                });
        updatePlaybackState(false);
    }

    /** The VideoView these controls act on. */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        updateProgress();
    }

    public void setVisibilityListener(VideoControlsVisibilityListener listener) {
        visibilityListener = listener;
    }

    public boolean isVisible() {
        return visible;
    }

    public void show() {
        removeCallbacks(hideAction);
        if (!visible) {
            visible = true;
            binding.getRoot().setVisibility(VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onControlsShown();
            }
        }
        updateProgress();
        scheduleHide();
    }

    public void hide() {
        removeCallbacks(hideAction);
        removeCallbacks(progressAction);
        if (visible) {
            visible = false;
            // The controls vanish and reappear at once here, whereas ExoMedia fades them in and
            // out.
            binding.getRoot().setVisibility(GONE);
            if (visibilityListener != null) {
                visibilityListener.onControlsHidden();
            }
        }
    }

    /** Shows the spinner in place of the play/pause button while media is being prepared. */
    public void showLoading(boolean initialLoad) {
        binding.exomediaControlsVideoLoading.setVisibility(VISIBLE);
        binding.exomediaControlsPlayPauseBtn.setVisibility(INVISIBLE);
        if (initialLoad) {
            show();
        }
    }

    public void finishLoading() {
        binding.exomediaControlsVideoLoading.setVisibility(GONE);
        binding.exomediaControlsPlayPauseBtn.setVisibility(VISIBLE);
        updateProgress();
    }

    /** Shows pause while playing and play otherwise; paused controls stay up. */
    public void updatePlaybackState(boolean isPlaying) {
        playing = isPlaying;
        binding.exomediaControlsPlayPauseBtn.setImageResource(isPlaying
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (isPlaying) {
            scheduleHide();
        } else if (!visible) {
            show();
        } else {
            removeCallbacks(hideAction);
        }
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(progressAction);
        removeCallbacks(hideAction);
    }

    private void scheduleHide() {
        removeCallbacks(hideAction);
        if (playing && visible && !userSeeking) {
            postDelayed(hideAction, HIDE_DELAY_MS);
        }
    }

    /** Shows position and duration, and comes back each whole second while playing. */
    private void updateProgress() {
        removeCallbacks(progressAction);
        long position = videoView == null ? 0 : videoView.getCurrentPosition();
        long duration = videoView == null ? 0 : videoView.getDuration();
        if (!userSeeking) {
            binding.exomediaControlsCurrentTime.setText(formatTime(position));
            binding.exomediaControlsVideoSeek.setMax((int) duration);
            binding.exomediaControlsVideoSeek.setProgress((int) position);
        }
        binding.exomediaControlsEndTime.setText(formatTime(duration));
        if (playing && visible && isAttachedToWindow()) {
            postDelayed(progressAction, 1000 - (position % 1000));
        }
    }

    /** "m:ss", or "h:mm:ss" from one hour on. */
    private static String formatTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
