/*
 * Plays a stored status video full screen with ExoPlayer and lets the user copy it into a saver
 * folder on external storage, send that copy to another app, or delete the original file. onCreate
 * reads the video path, an optional local path and a start position from the launching intent's
 * extras, then wires the three action layouts to those paths. The lifecycle callbacks build and
 * release the player, split by API level: between onStart and onStop above M, and between onResume
 * and onPause at or below it. Both send actions go through copyFile, which writes the copy and
 * asks the media scanner to index it. They then wrap the copy in a FileProvider content URI whose
 * MIME type comes from getMimeType. Ads load during creation, and each back press advances a
 * shared counter that decides when an interstitial is shown.
 */
package com.fensavik.app.activity.whatsapp_status_saver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.geniusforapp.fancydialog.builders.FancyDialogBuilder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;
import com.fensavik.app.constant.BannerAds;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.simpleloader.SimpleArcLoader;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class WhatsAppDownloadVideoFullscreenActivity extends AppCompatActivity {

    private ImageView ivHideControllerButton;
    /**
     * Path from the "video" extra; it is the default playback URI and also the file that the copy,
     * send and delete handlers act on.
     */
    private String URL;
    private DefaultTrackSelector trackSelector;
    private SimpleExoPlayer player;
    /**
     * Whether playback starts once the player is ready; releasePlayer saves the player's current
     * setting here, so a rebuilt player resumes in the same play or pause state.
     */
    private boolean shouldAutoPlay;
    private BandwidthMeter bandwidthMeter;
    private Timeline.Window window;
    /**
     * local is an optional file path that replaces URL as the playback source when present;
     * startPosition comes from the "duration" extra and must parse as an integer of milliseconds,
     * because parseInt runs on it in initializePlayer and releasePlayer.
     */
    private String local,startPosition;

    PlayerView simpleExoPlayerView;
    LinearLayout adContainerView;
    AdView adView;
   LinearLayout linear_layout_download_video;
   LinearLayout linear_layout_share_video;
   LinearLayout linear_layout_whatsapp_video;
    private SimpleArcLoader simple_arc_loader_exo;
    private ImageView exo_pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);


        Bundle bundle = getIntent().getExtras();
        URL = bundle.getString("video");
        local = bundle.getString("local");
        startPosition = bundle.getString("duration");
        setContentView(R.layout.activity_whatsapp_downloadvideo_fullscreen);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This one File is captured by all three click handlers below, so they all act on the path
        // from the "video" extra.
        File videoFile = new File(URL);
        shouldAutoPlay = true;
        window = new Timeline.Window();

        ivHideControllerButton = findViewById(R.id.exo_controller);
        // The controller button works as an exit: its icon becomes the exit-fullscreen drawable,
        // and initializePlayer makes a click on it finish the activity.
        ivHideControllerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_exit));
        simple_arc_loader_exo = findViewById(R.id.simple_arc_loader_exo);
        exo_pause = findViewById(R.id.exo_pause);
        linear_layout_download_video = findViewById(R.id.linear_layout_download_video);
        linear_layout_share_video = findViewById(R.id.linear_layout_share_video);
        linear_layout_whatsapp_video = findViewById(R.id.linear_layout_whatsapp_video);
        // Copies the video into the saver folder and sends the copy to the one package set on the
        // intent; if the copy throws, the save error toast is shown and nothing is sent.
        linear_layout_whatsapp_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The target is the external storage root, then the saver folder, then the
                    // video's file name. The next line rebuilds the same path, so both expressions
                    // must stay identical.
                    copyFile(videoFile,new File(Environment.getExternalStorageDirectory().toString()+"/All Status - Saver/"+videoFile.getName()));
                    File file = new File(Environment.getExternalStorageDirectory().toString()+"/All Status - Saver/"+videoFile.getName());
                    // getUriForFile needs a provider declared under the package name plus
                    // ".provider" whose paths cover the saver folder; the content URI it returns
                    // is what lets another app read this file.
                    Uri path = FileProvider.getUriForFile(WhatsAppDownloadVideoFullscreenActivity.this,
                            getApplicationContext()
                                    .getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);

                    String watsapp_messege = WhatsAppDownloadVideoFullscreenActivity.this.getResources().getString(R.string.download_more_from_link);
                    // Fixing the package means no chooser appears; if that package has no activity
                    // for ACTION_SEND, startActivity throws ActivityNotFoundException and the
                    // not-installed toast is shown.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_STREAM, path);
                    intent.setType(getMimeType(path));
                    // Grants the receiving app temporary read access to the content URI; without
                    // this flag it could not open the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(WhatsAppDownloadVideoFullscreenActivity.this, "" + WhatsAppDownloadVideoFullscreenActivity.this.getResources().
                                        getString(R.string.whatsapp_not_installed)
                                , Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(WhatsAppDownloadVideoFullscreenActivity.this, "" + getResources().getString(R.string.save_error_message), Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same copy-then-send flow as the handler above, but with no package set, so any app that
        // accepts ACTION_SEND with this MIME type can receive the copy.
        linear_layout_share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    copyFile(videoFile,new File(Environment.getExternalStorageDirectory().toString()+"/All Status - Saver/"+videoFile.getName()));
                    File file = new File(Environment.getExternalStorageDirectory().toString()+"/All Status - Saver/"+videoFile.getName());
                    Uri path = FileProvider.getUriForFile(WhatsAppDownloadVideoFullscreenActivity.this,
                            getApplicationContext()
                                    .getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);

                    String other_messege = WhatsAppDownloadVideoFullscreenActivity.this.getResources().getString(R.string.download_more_from_link);

                    intent.putExtra(Intent.EXTRA_STREAM, path);
                    intent.setType(getMimeType(path));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(WhatsAppDownloadVideoFullscreenActivity.this, "" + WhatsAppDownloadVideoFullscreenActivity.this.getResources().
                                        getString(R.string.whatsapp_not_installed)
                                , Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(WhatsAppDownloadVideoFullscreenActivity.this, "" + getResources().getString(R.string.save_error_message), Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Opens a confirmation dialog that deletes the original file at the "video" path; Cancel
        // only dismisses the dialog.
        linear_layout_download_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = videoFile.getPath();

                File file = new File(path);
                FancyDialogBuilder builder = new FancyDialogBuilder(WhatsAppDownloadVideoFullscreenActivity.this, com.fensavik.allstatus.videostatus.R.style.FancyDialogTheme);

                builder.withTitle("DELETE?")
                        .withPositive("Delete", (v, dialog) -> {
                            try {
                                // If the file is already gone, nothing is deleted or scanned, but
                                // the dialog still closes and the activity still finishes.
                                if (file.exists()) {
                                    boolean deleted = file.delete();
                                    Toast.makeText(WhatsAppDownloadVideoFullscreenActivity.this, deleted ? "File was Deleted" : "File was not Deleted", Toast.LENGTH_SHORT).show();
                                    if (deleted){
                                    // The path is passed twice so that it pairs with each of the
                                    // two MIME types; each completed scan is only logged.
                                    MediaScannerConnection.scanFile(WhatsAppDownloadVideoFullscreenActivity.this, new String[]{path, path},
                                            new String[]{"image/jpg", "video/mp4"}, new MediaScannerConnection.MediaScannerConnectionClient() {

                                                public void onMediaScannerConnected() {
                                                }

                                                public void onScanCompleted(String scannedPath, Uri uri) {
                                                    Log.d("Video path: ", scannedPath);
                                                }
                                            });
                                    }
                                } 
                                dialog.dismiss();
                                // The activity closes after every confirmed delete attempt,
                                // whether or not a file was removed.
                                WhatsAppDownloadVideoFullscreenActivity.this.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both dialog callbacks must return a value; they return null.
                            return null;
                        }).withNegative("Cancel", (v, dialog) -> {
                    dialog.dismiss();
                    return null;
                }).withSubTitle("Are you sure you want to delete this file?").show();



            }
        });
        Utility.loadInterstitialIfNeed(WhatsAppDownloadVideoFullscreenActivity.this);
        bannerAdview();
    }

    /**
     * Adds a freshly created AdView to the ad container and postpones loading it until the first
     * layout pass, after which the container has its size.
     */
    private void bannerAdview() {
        adContainerView = findViewById(R.id.adView);
        adView = new AdView(WhatsAppDownloadVideoFullscreenActivity.this);
        adContainerView.addView(adView);
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout fires again on later layout passes; the flag lets only the
                        // first one load the banner.
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            BannerAds.loadBannerAd(WhatsAppDownloadVideoFullscreenActivity.this,adView,adContainerView);
                        }
                    }
                });
    }

    /**
     * Shared with the layout listener in bannerAdview; it starts false and flips once the banner
     * load has started.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Builds a click listener that copies sourceFile into the saver folder and toasts success, or
     * logs the exception and toasts the save error if anything in the copy throws.
     */
    public View.OnClickListener downloadMediaItem(final File sourceFile) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Runnable downloadFileRunnable = new Runnable() {

                    @Override
                    public void run() {
                        try {
                            copyFile(sourceFile,new File(Environment.getExternalStorageDirectory().toString()+"/All Status - Saver/"+sourceFile.getName()));
                                Toast.makeText(WhatsAppDownloadVideoFullscreenActivity.this, "" + getResources().getString(R.string.save_successful_message), Toast.LENGTH_SHORT).show();

                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
                            Toast.makeText(WhatsAppDownloadVideoFullscreenActivity.this, "" + getResources().getString(R.string.save_error_message), Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                // run() is called directly instead of on a new thread, so the copy and its toast
                // run synchronously on the thread handling the click.
                downloadFileRunnable.run();
            }
        };
    }


    /**
     * Copies src to dst, first creating dst's parent folders. It then asks the media scanner to
     * index the result and throws IOException if the copy fails.
     */
    public void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        // createNewFile only matters for a new target; an existing file is truncated and
        // overwritten when FileOutputStream opens it, since it is opened without append.
        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Transfers the source's size in bytes, as read once here, into the target starting at
            // offset 0.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            // Both channels close in the finally block even when opening or transferring throws;
            // the scan below runs only after a copy that did not throw.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }

        // Make the copied file visible to the gallery
        MediaScannerConnection.scanFile(this.getApplicationContext(),
                new String[]{
                        dst.getAbsolutePath()
                },
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path,
                                                Uri uri) {

                    }
                });

        // Also sends the scan-file broadcast for the same file, in addition to the
        // MediaScannerConnection request above.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(dst));
        sendBroadcast(intent);
    }

    public String getMimeType(Uri uri) {
        String mimeType = "*/*";
        if (uri.getScheme() != null) {
            if (uri.getScheme().equals("content")) {
                // Content URIs, which both send handlers pass because they come from FileProvider,
                // ask the owning provider for their type.
                mimeType = getApplicationContext().getContentResolver().getType(uri);
            } else {
                // Other schemes fall back to the extension: a URI ending in ".MP4" yields "MP4",
                // which is lowercased to "mp4" and maps to video/mp4; a missing or unknown
                // extension gives null.
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fileExtension.toLowerCase());
            }
        }
        return mimeType;
    }

    /**
     * Builds a new player on every call, attaches it to the view, chooses the media source, seeks
     * to the start position and prepares it. It also wires the exit button and the loading
     * indicator. Callers must release any previous player first, which the lifecycle callbacks
     * arrange.
     */
    private void initializePlayer() {
        simpleExoPlayerView = findViewById(R.id.video_view);
        simpleExoPlayerView.requestFocus();

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);

        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();

        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
        simpleExoPlayerView.setPlayer(player);

        player.setPlayWhenReady(shouldAutoPlay);

        DataSource.Factory mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "your-application-name"));


        Log.v("MY ONE",URL);

        MediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(URL));
        // When a local path is given, playback uses its FileProvider content URI instead of URL;
        // the same provider authority rules apply as in the send handlers.
        if (local != null ){
            Log.v("this is path",local);
            mediaSource = buildMediaSource(FileProvider.getUriForFile(WhatsAppDownloadVideoFullscreenActivity.this,
                    getApplicationContext()
                            .getPackageName() + ".provider", new File(local)));
        }


        // seekTo takes milliseconds, so a "duration" of "5000" starts five seconds in.
        player.seekTo(Integer.parseInt(startPosition));


        player.setMediaSource(mediaSource);
        player.prepare();
        // setMediaSource resets the position to the default by default, so the start position is
        // applied again after the source is set.
        player.seekTo(Integer.parseInt(startPosition));

        // Exit button: finishing the activity drives onPause or onStop, which release the player.
        ivHideControllerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Ready hides the loading indicator; buffering shows it and hides the pause
                // button. Other states leave both views as they are.
                if (playbackState == Player.STATE_READY) {
                    simple_arc_loader_exo.setVisibility(View.GONE);

                }

                if (playbackState == Player.STATE_BUFFERING) {
                    simple_arc_loader_exo.setVisibility(View.VISIBLE);
                    exo_pause.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Wraps a URI in a progressive source built from the default data source factory, the same way
     * initializePlayer builds its source from URL.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DataSource.Factory mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "your-application-name"));
        return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    private void releasePlayer() {


        // Does nothing if no player exists, so a release with no player built before it is
        // harmless.
        if (player != null) {
            // Moves the player back to the start position before releasing it.
            player.seekTo(Integer.parseInt(startPosition));
            // Saves the play-or-pause state into shouldAutoPlay so the next initializePlayer keeps
            // it.
            shouldAutoPlay = player.getPlayWhenReady();
            player.release();
            // Setting player to null is what lets onResume detect that a rebuild is needed.
            player = null;
            trackSelector = null;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Above API M the player lives from onStart to onStop, so it remains while the activity is
        // visible even when not resumed; at M and below it lives from onResume to onPause.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On newer APIs onStart has already built the player, so the null check skips a second
        // instance and rebuilds only if none exists.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    /**
     * Each back press either shows an interstitial and resets the shared counter, or just advances
     * it; both paths then finish the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Show an interstitial every N back presses
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(WhatsAppDownloadVideoFullscreenActivity.this);
            StrConstants.show_back_full_screen_ads_count = 1;
            finish();
        }else {
            StrConstants.show_back_full_screen_ads_count = StrConstants.show_back_full_screen_ads_count+1;
            finish();

        }
    }
}
