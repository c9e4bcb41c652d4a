// Stand-in for ExoPlayer 2 (PlayerView): a FrameLayout that shows a Player's video on a
// framework SurfaceView, sized to the video's aspect ratio and centred, with an optional
// controller on top. The controller is the layout named by the app:controller_layout_id
// attribute (none if unset); in it the standard ids are wired as in ExoPlayer: exo_play and
// exo_pause start and pause (only the one that applies is shown), exo_position and exo_duration
// show the times, exo_progress (a DefaultTimeBar) shows and seeks the position. A tap shows or
// hides the controller; it hides itself 5 s after a tap while playing, and stays while paused,
// idle or ended.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.R;

import java.util.Locale;

public class PlayerView extends FrameLayout {

    private static final int SHOW_TIMEOUT_MS = 5000;

    private final SurfaceView surfaceView;
    private final View controller;
    private final View playButton;
    private final View pauseButton;
    private final TextView positionView;
    private final TextView durationView;
    private final SeekBar timeBar;
    private final Player.Listener componentListener = new ComponentListener();
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hideController();
        }
    };

    private Player player;
    private float videoAspectRatio;
    private boolean scrubbing;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int controllerLayoutId = 0;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlayerView,
                    defStyleAttr, 0);
            try {
                controllerLayoutId = a.getResourceId(R.styleable.PlayerView_controller_layout_id,
                        0);
            } finally {
                a.recycle();
            }
        }

        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // Unlike ExoPlayer's PlayerView, which inflates its own default controller layout when
        // app:controller_layout_id is not set, this stub then has no controller at all. The
        // buttons, time views and seek bar stay null, and taps are not consumed because
        // onTouchEvent returns false.
        if (controllerLayoutId != 0) {
            controller = LayoutInflater.from(context).inflate(controllerLayoutId, this, false);
            addView(controller);
            playButton = controller.findViewById(R.id.exo_play);
            pauseButton = controller.findViewById(R.id.exo_pause);
            positionView = controller.findViewById(R.id.exo_position);
            durationView = controller.findViewById(R.id.exo_duration);
            timeBar = controller.findViewById(R.id.exo_progress);
        } else {
            controller = null;
            playButton = null;
            pauseButton = null;
            positionView = null;
            durationView = null;
            timeBar = null;
        }

        if (playButton != null) {
            playButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player == null) {
                        return;
                    }
                    if (player.getPlaybackState() == Player.STATE_IDLE) {
                        player.prepare();
                    } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                        player.seekTo(0);
                    }
                    player.setPlayWhenReady(true);
                }
            });
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                }
            });
        }
        if (timeBar != null) {
            timeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && positionView != null) {
                        positionView.setText(formatTime(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    scrubbing = true;
                    removeCallbacks(hideAction);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    scrubbing = false;
                    if (player != null) {
                        player.seekTo(seekBar.getProgress());
                    }
                    scheduleHide();
                }
            });
        }
        updateAll();
    }

    /** Shows the given player here; the previous one, if any, is let go of first. */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
            this.player.clearVideoSurfaceHolder(surfaceView.getHolder());
        }
        this.player = player;
        videoAspectRatio = 0;
        if (player != null) {
            player.addListener(componentListener);
            player.setVideoSurfaceHolder(surfaceView.getHolder());
        }
        requestLayout();
        showController();
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller == null || player == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (controller != null) {
            if (controller.getVisibility() == VISIBLE) {
                hideController();
            } else {
                showController();
            }
        }
        return true;
    }

    /** Fits the video surface inside this view at the video's aspect ratio, once known. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (videoAspectRatio <= 0 || width <= 0 || height <= 0) {
            return;
        }
        if (videoAspectRatio > (float) width / height) {
            height = (int) (width / videoAspectRatio);
        } else {
            width = (int) (height * videoAspectRatio);
        }
        surfaceView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
    }

    private void showController() {
        if (controller == null) {
            return;
        }
        controller.setVisibility(VISIBLE);
        updateAll();
        scheduleHide();
    }

    private void hideController() {
        if (controller == null) {
            return;
        }
        controller.setVisibility(GONE);
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
    }

    /** Paused, idle or ended players keep the controller up; playing ones hide it after 5 s. */
    private void scheduleHide() {
        removeCallbacks(hideAction);
        if (controller != null && controller.getVisibility() == VISIBLE && !shouldShowIndefinitely()
                && !scrubbing) {
            postDelayed(hideAction, SHOW_TIMEOUT_MS);
        }
    }

    private boolean shouldShowIndefinitely() {
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return state == Player.STATE_IDLE || state == Player.STATE_ENDED
                || !player.getPlayWhenReady();
    }

    private void updateAll() {
        updatePlayPause();
        updateProgress();
    }

    private void updatePlayPause() {
        boolean showPause = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlaybackState() != Player.STATE_ENDED;
        if (playButton != null) {
            playButton.setVisibility(showPause ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(showPause ? VISIBLE : GONE);
        }
    }

    /** Shows position and duration, and comes back each whole second while playing. */
    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        if (controller == null || controller.getVisibility() != VISIBLE) {
            return;
        }
        long position = 0;
        long duration = 0;
        if (player != null) {
            position = Math.max(0, player.getCurrentPosition());
            duration = Math.max(0, player.getDuration());
        }
        if (positionView != null && !scrubbing) {
            positionView.setText(formatTime(position));
        }
        if (durationView != null) {
            durationView.setText(formatTime(duration));
        }
        if (timeBar != null) {
            timeBar.setMax((int) duration);
            if (!scrubbing) {
                timeBar.setProgress((int) position);
            }
        }
        if (player != null && isAttachedToWindow()) {
            int state = player.getPlaybackState();
            if (state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
                long delayMs = player.isPlaying() ? 1000 - (position % 1000) : 1000;
                postDelayed(updateProgressAction, delayMs);
            }
        }
    }

    /** ExoPlayer's time format: "mm:ss", or "h:mm:ss" from one hour on. */
    private static String formatTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private final class ComponentListener implements Player.Listener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateAll();
            if (controller != null) {
                if (shouldShowIndefinitely()) {
                    showController();
                } else {
                    scheduleHide();
                }
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                float pixelWidthHeightRatio) {
            videoAspectRatio = height == 0 ? 0 : (width * pixelWidthHeightRatio) / height;
            requestLayout();
        }
    }
}
