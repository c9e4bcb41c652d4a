// Stand-in for ExoPlayer 2 (SimpleExoPlayer and its Builder): a Player that hands playback on to
// android.media.MediaPlayer. prepare() opens the current media source's URI with
// MediaPlayer.setDataSource(Context, Uri) and prepareAsync(); play/pause, seeking, position and
// duration are MediaPlayer's own. States follow ExoPlayer's: IDLE until prepare, BUFFERING while
// preparing or stalled, READY, ENDED on completion, back to IDLE on an error. Listeners hear of
// changes on the main looper (MediaPlayer's events arrive there).
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private static final String TAG = "SimpleExoPlayer";
    /** ExoPlayer's C.TIME_UNSET: the duration while it is not known. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaItem mediaItem;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean isLoading;
    /** True once MediaPlayer has finished preparing the current media. */
    private boolean prepared;
    /** Where to start once prepared; seeks made before that are kept here. */
    private long pendingSeekMs;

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

    private SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** MediaPlayer selects its own tracks, so the selector is not kept. */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        /** MediaPlayer does its own buffering, so the meter is not kept. */
        public Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Replaces what is played; the start position goes back to 0. A player that was already
     * prepared prepares the new source at once.
     */
    public void setMediaSource(MediaSource mediaSource) {
        boolean wasPrepared = playbackState != STATE_IDLE;
        releaseMediaPlayer();
        mediaItem = mediaSource.getMediaItem();
        pendingSeekMs = 0;
        if (wasPrepared) {
            setState(STATE_IDLE);
            prepare();
        }
    }

    @Override
    public void prepare() {
        if (mediaItem == null || playbackState != STATE_IDLE) {
            return;
        }
        releaseMediaPlayer();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (pendingSeekMs > 0) {
                    mp.seekTo((int) pendingSeekMs);
                }
                pendingSeekMs = 0;
                if (playWhenReady) {
                    mp.start();
                }
                setLoading(false);
                setState(STATE_READY);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer && prepared) {
                    setState(STATE_ENDED);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer && prepared) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        setState(STATE_BUFFERING);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        setState(STATE_READY);
                    }
                }
                return false;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp != mediaPlayer) {
                    return;
                }
                for (Player.Listener listener : listeners) {
                    // The rotation is always passed as 0 and the pixel ratio as 1 here, whereas
                    // ExoPlayer passes the video format's pixel width-to-height ratio and any
                    // rotation it could not apply itself.
                    listener.onVideoSizeChanged(width, height, 0, 1f);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    fail("MediaPlayer error what=" + what + " extra=" + extra, null);
                }
                return true;
            }
        });
        try {
            player.setDataSource(context, mediaItem.playbackProperties.uri);
        } catch (Exception e) {
            fail("Cannot open " + mediaItem.playbackProperties.uri, e);
            return;
        }
        attachDisplay();
        setLoading(true);
        setState(STATE_BUFFERING);
        player.prepareAsync();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady && playbackState == STATE_READY) {
                mediaPlayer.start();
            } else if (!playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        notifyStateChanged();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /**
     * Before preparation ends the position is kept and applied once prepared. Seeking an ended
     * player makes it ready again, and it plays on if play-when-ready is set.
     */
    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingSeekMs = Math.max(0, positionMs);
            return;
        }
        mediaPlayer.seekTo((int) Math.max(0, positionMs));
        if (playbackState == STATE_ENDED) {
            if (playWhenReady) {
                mediaPlayer.start();
            }
            setState(STATE_READY);
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : pendingSeekMs;
    }

    @Override
    public long getDuration() {
        if (!prepared) {
            return TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? TIME_UNSET : duration;
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(surfaceCallback);
        }
        this.surfaceHolder = surfaceHolder;
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(surfaceCallback);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
        attachDisplay();
    }

    @Override
    public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null && surfaceHolder == this.surfaceHolder) {
            setVideoSurfaceHolder(null);
        }
    }

    /** Frees the MediaPlayer; the player can not be used afterwards. */
    @Override
    public void release() {
        releaseMediaPlayer();
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        listeners.clear();
        mediaItem = null;
        playbackState = STATE_IDLE;
    }

    /** Shows video on the surface once the holder has a valid one. */
    private void attachDisplay() {
        if (mediaPlayer == null || surfaceHolder == null) {
            return;
        }
        Surface surface = surfaceHolder.getSurface();
        if (surface != null && surface.isValid()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            old.release();
        }
        prepared = false;
    }

    /**
     * Errors here only reach the log and set STATE_IDLE, whereas ExoPlayer also hands an
     * ExoPlaybackException to each listener's onPlayerError, a callback this Listener does not
     * declare.
     */
    private void fail(String message, Exception cause) {
        Log.e(TAG, message, cause);
        releaseMediaPlayer();
        setLoading(false);
        setState(STATE_IDLE);
    }

    private void setLoading(boolean loading) {
        if (isLoading == loading) {
            return;
        }
        isLoading = loading;
        for (Player.Listener listener : listeners) {
            listener.onLoadingChanged(loading);
        }
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        for (Player.Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
