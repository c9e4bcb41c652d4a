/*
 * Shows one video: it plays the video, lists related videos from the server, and offers download,
 * share, favorite and report actions. onCreate takes the ModelVideo from saved state or intent
 * extras. initData then fills the views and points the player at a complete local file if one
 * exists, or at the streaming URL if not. getVideoDetail fetches related videos asynchronously,
 * onGetVideoDetail appends them to relatedVideoModels, and setAdapter shows them in a two-column
 * grid. Picking a related video rebuilds modelVideo in set_model, clears the list and fetches
 * again, so modelVideo is the shared state every action reads. Download and share taps go through
 * downloadFile, which either shares an existing file or starts Downloader, whose callbacks drive
 * the circular progress overlay.
 */
package com.fensavik.app.activity.video_detail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.privacy.PrivacyPolicyAccept;
import com.fensavik.app.activity.video_list.ActivityVideoList;
import com.fensavik.app.adapter.VideoDetailAdapter;
import com.fensavik.app.app.AppController;
import com.fensavik.app.constant.BannerAds;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.video_detail.DataItem;
import com.fensavik.app.model.video_detail.RelatedVideoModel;
import com.fensavik.app.model.video_detail.VideoDetailModel;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Downloader;
import com.fensavik.app.utility.OnProgressDownloadInterface;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements OnGetVideoDetail so ApiGetVideosDetail can hand the fetched detail back through
 * onGetVideoDetail. prefManager, showToast, isInternetOn and showNetworkAlert are inherited from
 * BaseActivity.
 */
public class ActivityVideoDetail extends BaseActivity implements OnGetVideoDetail {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBarDownload)
    CircularProgressBar progressBarDownload;
    @BindView(R.id.imageViewThumbDetails)
    ImageView imageViewThumbDetails;

    @BindView(R.id.video_detail_tv_viewcount)
    TextView tv_count;

    @BindView(R.id.video_detail_tv_name)
    TextView tv_name;

    @BindView(R.id.video_detail_iv_download)
    ImageView iv_download;

    @BindView(R.id.imgCancelDownload)
    ImageView imgCancelDownload;

    @BindView(R.id.video_detail_iv_whatsapp)
    ImageView videoDetailIvWhatsapp;

    @BindView(R.id.video_detail_iv_insta)
    ImageView instaShare;

    @BindView(R.id.video_detail_iv_fb)
    ImageView fbShare;

    @BindView(R.id.video_detail_iv_share)
    ImageView videoDetailIvShare;

    @BindView(R.id.video_detail_iv_fav)
    ImageView videoDetailIvFav;

    @BindView(R.id.layoutProgress)
    FrameLayout layoutProgress;

    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;

    @BindView(R.id.layout_video_content)
    LinearLayout layout_video_content;

    @BindView(R.id.imgPlayIco)
    ImageView imgPlayIco;

    @BindView(R.id.layoutOverFlowMenu)
    FrameLayout layoutOverFlow;

    @BindView(R.id.layoutHeaderContainer)
    FrameLayout layoutHeader;

    /**
     * Grid of related videos. Its adapter is created on the first setAdapter call, not at binding.
     */
    @BindView(R.id.related_data)
    RecyclerView rcvList;
    String urlVideo;
    /**
     * Title of the current video, set in initData and set_model. It builds the file paths in
     * fileCheck and the two share methods, and the notification titles.
     */
    String name;
    int progress;
    VideoDetailAdapter adapter;
    VideoView videoView;
    /**
     * One key for the ModelVideo both as an intent extra and in saved state, so the two lookups in
     * onCreate read the same kind of object.
     */
    public static final String EXTRA_MODEL_VIDEO = "video_id";

    ArrayList<DataItem> dataItems = new ArrayList<>();
    /**
     * Passed by reference to VideoDetailAdapter. onGetVideoDetail appends to it and the
     * related-item click clears it, with notifyDataSetChanged after each change so the adapter
     * sees the same list.
     */
    ArrayList<RelatedVideoModel> relatedVideoModels = new ArrayList<>();

    ViewGroup.LayoutParams params;
    int flag = 0;

    File videoFile;
    NotificationManager notificationManager;
    NotificationCompat.Builder mBuilder;
    String categoryName;
    /**
     * Read from the intent, then overwritten with the id of a picked related video. getVideoDetail
     * sends it with each request.
     */
    int categoryId;
    private int itemId = 0;

    private DatabaseHandler db;
    private Dialog feedbackdialog;
    /**
     * The video on screen. Every action reads its id, and set_model replaces it with a new object
     * when a related video is picked.
     */
    private ModelVideo modelVideo;

    DefaultItemAnimator animator = new DefaultItemAnimator();
    /**
     * Set by a download or share tap and cleared by startDownloadActionHandler after a delay. Taps
     * inside that window are dropped.
     */
    private boolean isDownloadActionClicked = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the current model lets onCreate restore it ahead of the intent extras. After a
        // related video was picked, that is the picked video, not the one the activity was opened
        // with.
        outState.putSerializable(EXTRA_MODEL_VIDEO, modelVideo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("myOri", "" + newConfig.orientation);
        // Portrait brings back the action bar and window decorations, and the header height is
        // then derived from the screen width.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getSupportActionBar().show();

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHeader.getLayoutParams();

            // Uses a 1.78 width-to-height ratio. On a screen 1080 px wide the header becomes
            // (int)(1080 / 1.78) = 606 px tall, since the cast drops the .74.
            params.height = (int) (displayMetrics.widthPixels / 1.78);

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getSupportActionBar().hide();

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHeader.getLayoutParams();
            // In landscape the player header fills the screen while the action bar is hidden.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A VmPolicy built with no detections replaces the VM policy, so file-URI exposure is not
        // detected and the Uri.fromFile streams passed in share intents don't throw
        // FileUriExposedException.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        setContentView(R.layout.activity_video_detail);

        // Binding must come before initData and the other setup calls, which all use the bound
        // views.
        ButterKnife.bind(this);


        // Either source may give null; the fallback below tries one more key.
        if (savedInstanceState != null)
            modelVideo = (ModelVideo) savedInstanceState.getSerializable(EXTRA_MODEL_VIDEO);
        else
            modelVideo = (ModelVideo) getIntent().getSerializableExtra(EXTRA_MODEL_VIDEO);

        db = new DatabaseHandler(this);
        // A list row sends the video under "VideoListData"; a saved or "video_id" model comes first.
        if (modelVideo == null)
            modelVideo = (ModelVideo) getIntent().getSerializableExtra("VideoListData");
        // Order matters here. initData looks up videoView, which the listener setup below
        // dereferences, and getVideoDetail reads modelVideo.getId(), so the model must be resolved
        // first.
        setLayoutManager();
        initData();
        setActionBar();
        getVideoDetail();

        initOverFlowMenu();

        // The cast assumes the player's controls are DefaultVideoControls. A null result just
        // skips the listener.
        DefaultVideoControls controls = (DefaultVideoControls) videoView.getVideoControls();
        if (controls != null)
            controls.setVisibilityListener(new ControlsVisibilityListener());

        // On a playback error the activity shows a toast and goes back through onBackPressed. In
        // landscape that only rotates to portrait instead of closing.
        videoView.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to play video", Toast.LENGTH_SHORT).show();
                onBackPressed();
                return false;
            }
        });

        // Works with onBackPressed, which locks portrait. Once the sensor reading crosses between
        // the portrait and landscape ranges, the request returns to SCREEN_ORIENTATION_USER, so
        // the lock never sticks.
        orientationEventListener = new
                OrientationEventListener(getApplicationContext()) {
                    @Override
                    public void onOrientationChanged(int orientation) {

                        // Example: with savedOrientation still landscape, a reading of 10 degrees
                        // counts as portrait, so the state flips to portrait and the request goes
                        // back to USER. A later reading of 90 flips it to landscape the same way.
                        // Readings that stay on one side change nothing.
                        boolean isPortrait = isPortrait(orientation);

                        //save last orientation
                        if (!isPortrait && savedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                        } else if (isPortrait && savedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

                            savedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                        }
                    }
                };
        // Devices that cannot report orientation never enable the listener; onDestroy disables it
        // either way.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }




        videoView.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {

                // After playback ends, the thumbnail and play icon come back over the player.
                // Tapping the thumbnail starts the video again.
                imageViewThumbDetails.setVisibility(View.VISIBLE);
                imgPlayIco.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.INVISIBLE);
            }
        });

        // Posted so it runs after layout, when getLocationOnScreen returns real coordinates. It
        // only logs the height left below the content, in dp. Example: a 2000 px screen with the
        // content at y = 800 logs the dp value of 1200 px.
        layout_video_content.post(new Runnable() {
            @Override
            public void run() {

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int[] location = new int[2];

                layout_video_content.getLocationOnScreen(location);

                Log.d("myDp", "" + Utility.convertPixelsToDp(displayMetrics.heightPixels - location[1], getApplicationContext()));
            }

        });


        // Loaded early so an interstitial can be ready when a back press or finished download
        // reaches its counter.
        Utility.loadInterstitialIfNeed(getApplicationContext());

        bannerAdview();

    }

    AdView adView;
    private boolean initialLayoutComplete;
    LinearLayout adContainerView;

    /**
     * Adds an empty AdView to the container, then loads it once the container has been laid out.
     */
    private void bannerAdview() {
        adContainerView = findViewById(R.id.adView);
        adView = new AdView(this);
        adContainerView.addView(adView);

        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Global layout fires on every layout pass. The flag makes loadBannerAd
                        // run only on the first one.
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;

                            // Now that we know the width and height, load the ad.
                            BannerAds.loadBannerAd(ActivityVideoDetail.this, adView, adContainerView);

                        }
                    }
                });

    }

    /**
     * Loads through the application-wide instance, so the image request is not bound to this
     * activity's lifecycle.
     */
    private void setHeaderImage() {

        Glide.with(AppController.getInstance())
                .load(modelVideo.getThumb())
                .into(imageViewThumbDetails);
    }

    @Override
    protected void onDestroy() {
        // Frees the player. Disabling the orientation listener stops it from calling
        // setRequestedOrientation on a destroyed activity.
        videoView.release();
        orientationEventListener.disable();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    void setActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Fills the screen for modelVideo and prepares playback. It runs from onCreate and again from
     * set_model, so it resets thumbnail and player visibility each time. With no model it stops
     * after that reset and leaves the loader visible.
     */
    void initData() {


        loaderLayout.setVisibility(View.VISIBLE);

        // Missing extras give 0 and null.
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        itemId = getIntent().getIntExtra("ItemId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");
        videoView = findViewById(R.id.video_view);

        imageViewThumbDetails.setVisibility(View.GONE);
        imgPlayIco.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        if (modelVideo == null)
            return;

        // The heart icon reflects the Favorite_Video table, the same table onFAvClicked toggles.
        if (db.checkIsFav(String.valueOf(modelVideo.getId()), "Favorite_Video", "video_id")) {
            videoDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
        } else {
            videoDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
        }


        setHeaderImage();

        // The global show_view flag decides whether the view count is shown or its view removed
        // from the layout.
        if (StrConstants.show_view) {
            tv_count.setText(modelVideo.getViewCounter() + " views");
        } else {
            tv_count.setVisibility(View.GONE);
        }


        tv_name.setText(modelVideo.getName().toString());

        urlVideo = modelVideo.getVideo();
        name = modelVideo.getName();

        // A download for this id that Downloader still reports as running shows the progress
        // overlay at once.
        if (Downloader.isDownloadRunning(String.valueOf(modelVideo.getId())))
            layoutProgress.setVisibility(View.VISIBLE);

        Uri videopath;
        File file = Utility.createFile(modelVideo);
        // play the local copy when it is fully downloaded, otherwise stream with the file name URL-encoded
        if (file != null && file.exists() && file.length() > 0 && !Downloader.isDownloadRunning(String.valueOf(modelVideo.getId())))
            videopath = Uri.fromFile(file);
        else {
            // Only the file name after the last slash is encoded, so the path's slashes stay
            // intact. Example: for …/videos/my clip.mp4 the part "my clip.mp4" becomes
            // "my+clip.mp4", and the base up to the last slash is joined back, giving
            // …/videos/my+clip.mp4.
            String lastPartUrl = modelVideo.getVideo().substring(modelVideo.getVideo().lastIndexOf('/') + 1);
            String videoUrl = modelVideo.getVideo().substring(0, modelVideo.getVideo().lastIndexOf("/"));
            try {
                videoUrl = videoUrl + "/" + URLEncoder.encode(lastPartUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                videoUrl = modelVideo.getVideo();
            }
            videopath = Uri.parse(videoUrl);
            Log.d("myVideoPathDecoded", videoUrl);
        }
        videoView.setMedia(videopath);
        videoView.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimary));
        videoView.setMeasureBasedOnAspectRatioEnabled(true);
        videoView.setScaleType(ScaleType.FIT_CENTER);
        // Playback starts as soon as the media is prepared, with no tap needed.
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                videoView.start();
            }
        });

        // Both run on every initData call, so the icons and click listeners follow the current
        // model.
        setDownload();
        itemclick();
    }

    /**
     * Picks the download icon from whether a file for modelVideo exists. When it does, it also
     * makes sure the video has a row in the fav_video table, which is separate from the
     * Favorite_Video table used by the heart button.
     */
    private void setDownload() {
        File file = Utility.createFile(modelVideo);
        if (file != null && file.exists()) {
            Log.d("tag", "on finish called 1 ");
            if (!db.checkIsFav(String.valueOf(modelVideo.getId()), "fav_video", "video_id")) {
                iv_download.setImageResource(R.mipmap.ic_download_complete);
                db.addToFav(modelVideo);
            } else {
                iv_download.setImageResource(R.mipmap.ic_download_complete);
            }
        } else {
            Log.d("tag", "on finish called 2 ");
            iv_download.setImageResource(R.mipmap.ic_download);
        }


        // The listener is registered on Downloader and set again on every call. When a download
        // starts, initProgressDownload attaches the progress callbacks for this video.
        Downloader.setOnDownloadingStartListener(new Downloader.OnDownloadingStartListener() {
            @Override
            public void onDownloadStart(ModelVideo modelVideo) {
                initProgressDownload();
            }
        });
    }

    /**
     * Wires the download, share, cancel and thumbnail taps. Each download and share button passes
     * its own action code to downloadFile.
     */
    private void itemclick() {

        iv_download.setBackgroundResource(Utility.getClickableBGBorderLessIfGreaterThen21(this));
        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StrConstants.isStoragePermissionGranted(ActivityVideoDetail.this)) {
                    Log.d("kdncjb", "shr: 1");
                    // Example: two taps 300 ms apart make one downloadFile call, while a tap after
                    // the 500 ms reset goes through. Without storage permission the flag is
                    // untouched and the tap does nothing.
                    if (!isDownloadActionClicked) {
                        Log.d("kdncjb", "shr: 2");
                        isDownloadActionClicked = true;
                        // The action code is passed on unchanged to Utility and Downloader. The
                        // share buttons below use their own codes and a longer 2000 ms lock.
                        downloadFile(0);
                        startDownloadActionHandler(500);
                    }

                }
            }
        });

        videoDetailIvWhatsapp.setBackgroundResource(Utility.getClickableBGBorderLessIfGreaterThen21(this));
        videoDetailIvWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (StrConstants.isStoragePermissionGranted(ActivityVideoDetail.this)) {
                    if (!isDownloadActionClicked) {
                        isDownloadActionClicked = true;
                        downloadFile(1);
                        startDownloadActionHandler(2000);
                    }
                }
            }
        });

        fbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (StrConstants.isStoragePermissionGranted(ActivityVideoDetail.this)) {
                    if (!isDownloadActionClicked) {
                        isDownloadActionClicked = true;
                        downloadFile(3);
                        startDownloadActionHandler(2000);
                    }
                }
            }
        });

        instaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StrConstants.isStoragePermissionGranted(ActivityVideoDetail.this)) {
                    if (!isDownloadActionClicked) {
                        isDownloadActionClicked = true;
                        downloadFile(2);
                        startDownloadActionHandler(2000);
                    }
                }
            }
        });

        videoDetailIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("lknsclkn", "onClick: 1");
                if (StrConstants.isStoragePermissionGranted(ActivityVideoDetail.this)) {
                    Log.d("lknsclkn", "onClick: 2");
                    if (!isDownloadActionClicked) {
                        Log.d("lknsclkn", "onClick: 3");
                        isDownloadActionClicked = true;
                        downloadFile(6);
                        startDownloadActionHandler(2000);
                    }
                } else {
                    Log.d("lknsclkn", "Storage Permission Not Granted");
                }
            }
        });

        imgCancelDownload.setBackgroundResource(Utility.getClickableBGBorderLessIfGreaterThen21(this));
        imgCancelDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a download still running for this id can be cancelled. Otherwise the tap
                // has no effect.
                if (Downloader.isDownloadRunning(String.valueOf(modelVideo.getId()))) {
                    Downloader.cancelTask(String.valueOf(modelVideo.getId()));
                    layoutProgress.setVisibility(View.GONE);
                    progressBarDownload.setProgress(0);
                    // The partial file is deleted so the existence checks in setDownload and
                    // downloadFile don't treat it as complete.
                    File file = Utility.createFile(modelVideo);
                    if (file != null && file.exists())
                        file.delete();
                    setDownload();
                }
            }
        });

        // Restarts playback from the thumbnail, using the same source choice as initData.
        imageViewThumbDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (videoView.isPlaying()) {
                    videoView.pause();
                }
                // Pausing and resetting drops the current media before setMedia loads it again.
                videoView.reset();

                imageViewThumbDetails.setVisibility(View.GONE);
                imgPlayIco.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);

                Uri videopath;
                File file = Utility.createFile(modelVideo);
                // A local file is used only when it is non-empty and no download for this id is
                // still writing it. Otherwise the encoded remote URL is streamed.
                if (file != null && file.exists() && file.length() > 0 && !Downloader.isDownloadRunning(String.valueOf(modelVideo.getId())))
                    videopath = Uri.fromFile(file);
                else {
                    String lastPartUrl = modelVideo.getVideo().substring(modelVideo.getVideo().lastIndexOf('/') + 1);
                    String videoUrl = modelVideo.getVideo().substring(0, modelVideo.getVideo().lastIndexOf("/"));

                    try {
                        videoUrl = videoUrl + "/" + URLEncoder.encode(lastPartUrl, "UTF-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        videoUrl = modelVideo.getVideo();
                    }
                    videopath = Uri.parse(videoUrl);
                    Log.d("myVideoPathDecoded", videoUrl);
                }
                videoView.setMedia(videopath);
                videoView.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimary));
                videoView.setMeasureBasedOnAspectRatioEnabled(true);
                videoView.setScaleType(ScaleType.FIT_CENTER);
                videoView.setOnPreparedListener(new OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        videoView.start();

                    }
                });
            }
        });

    }

    /**
     * Toggles the Favorite_Video row for this id and updates the icon and toast to match.
     */
    @OnClick(R.id.video_detail_iv_fav)
    public void onFAvClicked() {
        if (db.checkIsFav(String.valueOf(modelVideo.getId()), "Favorite_Video", "video_id")) {
            db.deleteFav(String.valueOf(modelVideo.getId()), "Favorite_Video", "video_id");
            showToast("Removed From Favorite !!");
            videoDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
        } else {
            db.Add_To_Fav_Video(modelVideo);
            videoDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
            showToast("Added To Favorite !!");
        }
    }

    /**
     * The popup is built once and shown on each overflow tap.
     */
    private void initOverFlowMenu() {

        final PopupMenu popup = new PopupMenu(this, layoutOverFlow, Gravity.END);

        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

        layoutOverFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.show();
            }
        });

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_report) {
                    initReportDialog();
                } else if (menuItem.getItemId() == R.id.menuPrivacy) {
                    Intent intent = new Intent(ActivityVideoDetail.this, PrivacyPolicyAccept.class);
                    intent.putExtra("From", true);
                    startActivity(intent);
                }
                // Returning false reports the click as not consumed; each branch has already
                // acted.
                return false;
            }
        });
    }

    /**
     * Builds a full-screen report form with one radio button per report type and a message field.
     */
    private void initReportDialog() {

        feedbackdialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        // Not cancelable, so back presses and outside touches don't close it. Only Submit with
        // valid input, or Cancel, does.
        feedbackdialog.setCancelable(false);
        feedbackdialog.setContentView(R.layout.dialog_report);

        final RadioGroup radioGroupReport = feedbackdialog.findViewById(R.id.radioGroupReport);
        final EditText edtMessageReport = feedbackdialog.findViewById(R.id.edtMessageReport);
        TextView btnSubmit = feedbackdialog.findViewById(R.id.btn_submit);
        TextView btnCancel = feedbackdialog.findViewById(R.id.btn_cancel);

        // getReportTypes builds a fresh list on each call, so the loop re-creates it for every
        // test. It always has four entries.
        for (int i = 0; i < getReportTypes().size(); i++) {
            String s = getReportTypes().get(i);
            RadioButton rdbtn = new RadioButton(this);
            // Radio ids run 1 to 4 in getReportTypes order. getCheckedRadioButtonId returns -1 when
            // nothing is picked.
            rdbtn.setId(i + 1);
            rdbtn.setText(s);
            radioGroupReport.addView(rdbtn);
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedId = radioGroupReport.getCheckedRadioButtonId();
                RadioButton reportType = radioGroupReport.findViewById(selectedId);
                String message = edtMessageReport.getText().toString().trim();
                String videoId = String.valueOf(modelVideo.getId());
                // The selection is tested before reportType is used; findViewById(View.NO_ID)
                // finds nothing, so reportType is read only in the last branch.
                if (selectedId == View.NO_ID) {
                    showToast("Please select any report type");
                } else if (message.equals("")) {
                    edtMessageReport.requestFocus();
                    edtMessageReport.setError("Required");
                } else {
                    // The dialog closes before the request is sent. The outcome arrives later as a
                    // toast.
                    feedbackdialog.cancel();
                    // Example: on a device whose Build.VERSION.RELEASE is "13", "spam" becomes
                    // "spam", three newlines, "(Ver : 8.0", a newline and "OS : 13)".
                    message += "\n\n\n(Ver : 8.0\nOS : " + Build.VERSION.RELEASE + ")";
                    submitReport(reportType.getText().toString(), videoId, message);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackdialog.dismiss();
            }
        });

        Window window = feedbackdialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        feedbackdialog.getWindow().setGravity(Gravity.CENTER);
        feedbackdialog.show();
    }

    /**
     * Posts the report fields to the "addReport" endpoint through Utility.post.
     */
    private void submitReport(String type, String videoId, String message) {

        showToast("Submitting reports");
        RequestParams params = new RequestParams();
        params.put("video_id", videoId);
        params.put("type", type);
        params.put("message", message);
        params.put("key", "YOUR_API_KEY");
        Log.d("myParams", params.toString());

        // The post is asynchronous, and both callbacks only show a toast. A reply reaching
        // onSuccess counts only when its JSON has status "success". Unparsable text or a missing
        // status key lands in the catch.
        Utility.post("addReport", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                showToast("Failed to submit report");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Log.d("myRes", responseString);
                    JSONObject object = new JSONObject(responseString);
                    if (object.getString("status").equals("success")) {
                        showToast("Report submitted successfully");
                    } else {
                        showToast("Failed to submit report");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Failed to submit report");
                }
            }
        });
    }

    private ArrayList<String> getReportTypes() {

        ArrayList<String> list = new ArrayList<>();
        list.add("Adults");
        list.add("CopyRight");
        list.add("Sexual");
        list.add("Other");

        return list;
    }

    /**
     * Clears the tap lock after the given delay. The handler is created in a click listener, so
     * the reset runs on the main thread.
     */
    private void startDownloadActionHandler(int delay) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isDownloadActionClicked = false;
            }
        }, delay);
    }

    /**
     * Runs a download or share action for modelVideo: permission, then the app check, then any
     * running download, then share or download.
     */
    private void downloadFile(int action) {

        Log.d("kdncjb", "downloadFile: 1");
        // API 33 and up skip the storage check, as that permission no longer applies there. Lower
        // levels go through checkPermission and stop here until the permission is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermission(this, action))
                return;
        }

        // Stops when Utility.checkIfAppInstallForAction rejects this action code.
        if (!Utility.checkIfAppInstallForAction(this, action))
            return;

        if (Downloader.isDownloadRunning(String.valueOf(modelVideo.getId()))) {
            showToast("Please wait until video download");
            return;
        }
        File file = Utility.createFile(modelVideo);
        // An existing file is shared at once. Otherwise a download starts with the bar at 0, and
        // the start callback set in setDownload attaches the progress updates.
        if (file != null && file.exists()) {
            Utility.shareVideo(this, action, modelVideo);
        } else {

            Utility.showAppRaterOnDownload(this);

            Downloader.startAction(modelVideo, action, db);
            layoutProgress.setVisibility(View.VISIBLE);
            progressBarDownload.setProgress(0);
        }
    }

    /**
     * Returns true only when write-storage permission is already granted. Otherwise it shows a
     * rationale, sends the user to settings, or asks directly, and returns false.
     */
    private boolean checkPermission(final Activity activity, final int action) {

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                alertBuilder.setTitle("Need Storage Permission");
                alertBuilder.setMessage("This app needs storage permission.");
                alertBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The action code is also the request code, so onRequestPermissionsResult
                        // can resume the same action.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, action);
                    }
                });
                alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertBuilder.show();

            } else if (prefManager.getPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                alertBuilder.setTitle("Need Storage Permission");
                alertBuilder.setMessage("This app needs storage permission.");
                alertBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        showToast("Go to Permissions to Grant Storage");
                    }
                });
                alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertBuilder.show();

            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        action);
            }

            // Recorded after every branch, so the next denied call without a rationale takes the
            // settings route. Returning false makes downloadFile stop until the permission result
            // arrives.
            prefManager.setPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            return false;
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the live permission state rather than grantResults, then re-runs downloadFile
        // with the request code as the action. Example: a share tap with action 6 requests with
        // code 6, and once granted, downloadFile(6) runs.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
            downloadFile(requestCode);
    }

    /**
     * Attaches progress and finish callbacks to this video's running task. If Downloader has no
     * task under this id, nothing is attached.
     */
    private void initProgressDownload() {

        if (Downloader.getDownloadingTasksMap() != null &&
                Downloader.getDownloadingTasksMap().size() > 0
                && Downloader.getDownloadingTasksMap().containsKey(String.valueOf(modelVideo.getId()))) {
            layoutProgress.setVisibility(View.VISIBLE);
            Downloader.getDownloadingTask(String.valueOf(modelVideo.getId()))
                    .setOnProgressDownloadInterface(new OnProgressDownloadInterface() {
                        @Override
                        public void onProgress(int progress) {
                            // Progress is drawn only while the overlay is visible, so updates
                            // arriving after a cancel hid it don't redraw.
                            if (layoutProgress.getVisibility() == View.VISIBLE)
                                progressBarDownload.setProgress(progress);
                        }

                        @Override
                        public void onFinish() {
                            Log.d("tag", "on finish called" + layoutProgress.getVisibility());
                            layoutProgress.setVisibility(View.GONE);
                            setDownload();

                            // Every show_download_full_screen_ads-th finished download shows an
                            // interstitial. Example with a threshold of 3: the count goes 1, 2,
                            // then at 3 the ad shows and the count returns to 1.
                            if (StrConstants.show_download_full_screen_ads == StrConstants.show_download_full_screen_ads_count) {
                                Utility.showInterstitialAdsJson(ActivityVideoDetail.this);
                                StrConstants.show_download_full_screen_ads_count = 1;
                            } else
                                StrConstants.show_download_full_screen_ads_count = StrConstants.show_download_full_screen_ads_count + 1;


                        }
                    });
        }
    }

    /**
     * Related videos are laid out in a two-column grid with a fixed-size view and the default item
     * animator.
     */
    void setLayoutManager() {
        rcvList.setHasFixedSize(true);
        rcvList.setDrawingCacheEnabled(true);
        rcvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvList.setItemAnimator(animator);
        GridLayoutManager llm = new GridLayoutManager(this, 2);
        rcvList.setLayoutManager(llm);
    }

    void getVideoDetail() {
        // Offline, only an alert is shown and the loader stays as initData left it.
        if (isInternetOn()) {
            loaderLayout.setVisibility(View.VISIBLE);
            // The request asks for the video shown: "ItemId" is sent by no opener, and VideoDownload
            // sends no "CategoryId".
            ApiGetVideosDetail.getInstance().setListener(this, categoryId, modelVideo.getId());
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // In landscape, back first locks portrait instead of leaving. The orientation listener
        // later releases that lock as the device turns.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // The same threshold counter as for downloads decides whether this back press shows an
            // interstitial. On every other press the counter increments before leaving through
            // super or finish, depending on whether MainActivity is running.
            if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
                Utility.showInterstitialAdsJson(this);
                StrConstants.show_back_full_screen_ads_count = 1;
                finish();
            } else if (MainActivity.isMainActivityRunning) {
                StrConstants.show_back_full_screen_ads_count = StrConstants.show_back_full_screen_ads_count + 1;
                super.onBackPressed();
            } else {
                StrConstants.show_back_full_screen_ads_count = StrConstants.show_back_full_screen_ads_count + 1;
                finish();
            }
        }
    }

    /**
     * Creates the adapter on the first call and only notifies it afterwards, since it already
     * holds relatedVideoModels. The empty message shows whenever the list has no items.
     */
    void setAdapter() {
        if (adapter == null) {
            adapter = new VideoDetailAdapter(relatedVideoModels, this);
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (relatedVideoModels.size() <= 0) {
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("No Related Video Found !!");
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener(new VideoDetailAdapter.OnItemClicked() {


            @Override
            public void onClick(int position) {

                // The picked video's id also becomes categoryId for the next request. The list is
                // cleared before getVideoDetail because onGetVideoDetail appends.
                ActivityVideoDetail.this.categoryId = relatedVideoModels.get(position).getId();
                set_model(relatedVideoModels.get(position));

                relatedVideoModels.clear();
                adapter.notifyDataSetChanged();
                getVideoDetail();
            }
        });
    }

    /**
     * Copies the related video's fields into a new ModelVideo, refreshes the heart icon and stops
     * playback. It then reloads the screen through initData.
     */
    private void set_model(RelatedVideoModel relatedVideoModel) {
        modelVideo = null;
        modelVideo = new ModelVideo();
        modelVideo.setId(relatedVideoModel.getId());
        modelVideo.setFileSize(relatedVideoModel.getFileSize());
        modelVideo.setMp3FileSize(relatedVideoModel.getMp3FileSize());
        modelVideo.setMp3Url(relatedVideoModel.getMp3Url());
        modelVideo.setName(relatedVideoModel.getName());
        modelVideo.setThumb(relatedVideoModel.getThumb());
        modelVideo.setVideo(relatedVideoModel.getVideo());
        modelVideo.setViewCounter(relatedVideoModel.getViewCounter());

        if (db.checkIsFav(String.valueOf(modelVideo.getId()), "Favorite_Video", "video_id")) {
            videoDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
        } else {
            videoDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
        }

        name = modelVideo.getName();
        Log.d("tag", "hiiii 1 " + name);

        if (videoView.isPlaying()) {
            videoView.pause();
        }


        if (modelVideo == null)
            return;

        // The player and progress overlay are reset before initData loads the new video, so the
        // old video's download progress isn't shown for the new one.
        videoView.reset();
        layoutProgress.setVisibility(View.GONE);
        progressBarDownload.setProgress(0);
        initData();

    }

    @Override
    public void onGetVideoDetail(VideoDetailModel video) {

        loaderLayout.setVisibility(View.GONE);
        // Appends to the existing list; callers must clear it first when switching videos. A failed
        // request (null) adds nothing.
        if (video != null)
            relatedVideoModels.addAll(video.getData().getRelated());
        setAdapter();
    }

    /**
     * Also sets videoFile as a side effect. The path is <external
     * storage>/<app_name>//FensaVik/<name>.mp4, so a null name checks "null.mp4".
     */
    public Boolean fileCheck() {
        // Returns true only when something exists at that path; File.exists is also true for a
        // directory.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "//Way2Status/");
        videoFile = new File(file, name + ".mp4");
        if (videoFile.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the file straight to the app named by setPackage. Any failure, such as that app not
     * being installed, is only printed.
     */
    public void shareVideoWhatsApp() {
        try {
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "//Way2Status/" + name + ".mp4"));
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("*/*");

            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(whatsappIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareVideo() {
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "//Way2Status/" + name + ".mp4"));
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("video/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Video");
        sharingIntent.putExtra(Intent.EXTRA_TITLE, "Titlee");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser is titled with the app name, and the share opens as a separate document
        // task.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)));

    }

    /**
     * Stores the builder in mBuilder and the manager in notificationManager; the builder carries a
     * progress of 25 out of 100.
     */
    public void notificationProgressStart() {
        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        mBuilder = new NotificationCompat.Builder(getApplicationContext()).setSmallIcon(R.drawable.noti_icon_small).setContentTitle(name + " is Downloading.");
        mBuilder.setContentIntent(contentIntent);
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder.setProgress(100, 25, false);
    }

    /**
     * Posts under id 1, the same id notificationProgressCancel removes. Tapping it opens
     * ActivityVideoList.
     */
    public void notificationProgressComplete() {


        Intent newIntent = new Intent(this, ActivityVideoList.class);
        PendingIntent newPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, newIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.drawable.noti_icon_small)
                .setContentTitle("Download Complete")
                .setContentText(name + " Video is Downloaded.");

        builder.setContentIntent(newPendingIntent);
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, builder.build());
    }

    public void notificationProgressCancel() {
        // notificationManager is assigned only in the two methods above, so one of them must run
        // first.
        notificationManager.cancel(1);
    }


    private FullscreenManager fullscreenManager;

    private class FullscreenManager {
    }

    /**
     * Registered in onCreate on DefaultVideoControls. Both callbacks are empty, so showing or
     * hiding the controls triggers nothing else.
     */
    private class ControlsVisibilityListener implements VideoControlsVisibilityListener {
        @Override
        public void onControlsShown() {
        }

        @Override
        public void onControlsHidden() {
        }
    }

    /**
     * Starts at 0, which is the value of SCREEN_ORIENTATION_LANDSCAPE, so the first portrait
     * reading always causes a flip.
     */
    private int savedOrientation;
    /**
     * Enabled in onCreate when the device can tell its orientation, disabled in onDestroy.
     */
    private OrientationEventListener orientationEventListener;

    /**
     * Degrees from OrientationEventListener. For example, 10 and 350 count as portrait while 90
     * and 270 do not. ORIENTATION_UNKNOWN is -1, so a device lying flat also counts as portrait.
     */
    private boolean isPortrait(int orientation) {
        return (orientation < 45 || orientation > 315);
    }

}
