// Stand-in for ExoMedia (VideoView): a video player view usable in XML layouts. It inflates
// ExoMedia's exomedia_video_view_layout through its generated binding, puts a framework
// SurfaceView (exomedia_surface_view) into the layout's surface stub, lays DefaultVideoControls
// over it, and hands playback on to android.media.MediaPlayer: setMedia opens the URI with
// setDataSource(Context, Uri) and prepareAsync(); start, pause, seekTo, position and duration are
// MediaPlayer's own. Listeners hear of preparation, completion and errors on the main looper.
// A tap shows or hides the controls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.databinding.ExomediaSurfaceViewBinding;
import com.devbrackets.android.exomedia.databinding.ExomediaVideoViewLayoutBinding;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;

import java.io.IOException;

public class VideoView extends RelativeLayout {

    private static final String TAG = "ExoMediaVideoView";

    private final ExomediaVideoViewLayoutBinding binding;
    private final SurfaceView surfaceView;
    private final DefaultVideoControls videoControls;
    private MediaPlayer mediaPlayer;
    /** True once MediaPlayer has finished preparing the current media. */
    private boolean prepared;
    /** start() was called and not undone by pause(): play once prepared. */
    private boolean playRequested;
    private int videoWidth;
    private int videoHeight;
    private boolean measureBasedOnAspectRatio;
    private ScaleType scaleType;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            attachDisplay();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ExomediaVideoViewLayoutBinding.inflate(inflater, this, true);
        ViewStub stub = binding.videoViewSurfaceStub;
        stub.setLayoutResource(R.layout.exomedia_surface_view);
        surfaceView = ExomediaSurfaceViewBinding.bind(stub.inflate()).getRoot();
        surfaceView.getHolder().addCallback(surfaceCallback);

        videoControls = new DefaultVideoControls(context);
        addView(videoControls, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        videoControls.setVideoView(this);
    }

    /** The controls laid over the video. */
    public DefaultVideoControls getVideoControls() {
        return videoControls;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /** When on, the surface keeps the video's aspect ratio (as FIT_CENTER does). */
    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
        measureBasedOnAspectRatio = enabled;
        updateAspectRatio();
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateAspectRatio();
    }

    /**
     * Drops what was playing and starts preparing the given media (null just stops). The
     * prepared listener is called when it can play; playback starts then only if start() is
     * called (before or after).
     */
    public void setMedia(Uri uri) {
        releasePlayer();
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
                videoControls.finishLoading();
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (playRequested && !mp.isPlaying()) {
                    start();
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp == mediaPlayer) {
                    setVideoSize(width, height);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer || !prepared) {
                    return;
                }
                playRequested = false;
                setKeepScreenOn(false);
                videoControls.updatePlaybackState(false);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    reportError(new IOException(
                            "MediaPlayer error what=" + what + " extra=" + extra));
                }
                return true;
            }
        });
        try {
            player.setDataSource(getContext(), uri);
        } catch (Exception e) {
            reportError(e);
            return;
        }
        attachDisplay();
        videoControls.showLoading(true);
        player.prepareAsync();
    }

    public void start() {
        playRequested = true;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setKeepScreenOn(true);
            videoControls.updatePlaybackState(true);
        }
    }

    public void pause() {
        playRequested = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        setKeepScreenOn(false);
        videoControls.updatePlaybackState(false);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(long milliSeconds) {
        // A seek made before preparation finishes is dropped in this stub, unlike ExoMedia, which
        // keeps the requested position and seeks to it once the media is prepared.
        if (prepared) {
            mediaPlayer.seekTo((int) Math.max(0, milliSeconds));
        }
    }

    /** Position in ms; 0 until prepared. */
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration in ms; 0 until prepared or when unknown. */
    public long getDuration() {
        return prepared ? Math.max(0, mediaPlayer.getDuration()) : 0;
    }

    /** Stops and drops the current media; setMedia can be called again afterwards. */
    public void reset() {
        releasePlayer();
    }

    /** Frees the MediaPlayer; called when the view is done with. */
    public void release() {
        releasePlayer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (videoControls.isVisible()) {
            videoControls.hide();
        } else {
            videoControls.show();
        }
        return true;
    }

    private void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        updateAspectRatio();
    }

    private void updateAspectRatio() {
        // Only FIT_CENTER and the aspect-ratio flag change anything in this stub. Other scale
        // types, such as CENTER_CROP or FIT_XY, are never applied to the surface, unlike ExoMedia,
        // which scales the video view for each type.
        boolean keepRatio = measureBasedOnAspectRatio || scaleType == ScaleType.FIT_CENTER;
        float ratio = keepRatio && videoWidth > 0 && videoHeight > 0
                ? (float) videoWidth / videoHeight : 0f;
        binding.exomediaVideoRatioLayout.setAspectRatio(ratio);
    }

    private void attachDisplay() {
        if (mediaPlayer == null) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            mediaPlayer.setDisplay(holder);
        }
    }

    private void reportError(Exception e) {
        releasePlayer();
        boolean handled = onErrorListener != null && onErrorListener.onError(e);
        if (!handled) {
            Log.e(TAG, "Playback failed", e);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            old.release();
        }
        prepared = false;
        playRequested = false;
        setKeepScreenOn(false);
        videoControls.finishLoading();
        videoControls.updatePlaybackState(false);
    }
}
