/*
 * Shows one joke image with its name and view count, lets the user mark it as a favourite,
 * download it, share it or send it, and lists related jokes in a two-column grid. onCreate binds
 * the views, reads the JokesItem extra, fills the screen in initData and fetches details. The
 * reply arrives in onGetJokesDetail, which appends the related items and then builds or refreshes
 * the adapter. Tapping a related item runs initData and the fetch again for that item on the same
 * screen. Download-type actions pass a permission check and DownloaderJokes, whose per-item task
 * reports progress to the overlay attached in initProgressDownload. Favourite and downloaded state
 * comes from DatabaseHandler tables.
 */
package com.fensavik.app.activity.jokes_detail;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.adapter.VideoDetailAdapter;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.jokes_detail.DataItem;
import com.fensavik.app.model.jokes_detail.JokesDetailModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderJokes;
import com.fensavik.app.utility.OnProgressDownloadInterface;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

public class ActivityJokesDetail extends BaseActivity implements OnGetJokesDetail {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jokes_detail_iv_fav)
    ImageView jokesDetailIvFav;
    @BindView(R.id.jokes_detail_iv_download)
    ImageView iv_download;
    @BindView(R.id.jokes_detail_iv_share)
    ImageView iv_share;
    @BindView(R.id.jokes_detail_iv_whatsapp)
    ImageView iv_whatsapp;
    @BindView(R.id.iv_jokes_detail)
    ImageView iv_dp_detail;
    @BindView(R.id.video_detail_tv_name)
    TextViewCustom videoDetailTvName;
    @BindView(R.id.video_detail_tv_viewcount)
    TextViewCustom videoDetailTvViewcount;
    @BindView(R.id.related_data)
    RecyclerView rcvList;
    @BindView(R.id.imgCancelDownload)
    ImageView imgCancelDownload;
    @BindView(R.id.progressBarDownload)
    CircularProgressBar progressBarDownload;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    VideoDetailAdapter adapter;
    ArrayList<DataItem> dataItems = new ArrayList<>();
    /**
     * Related jokes from the latest detail reply. The adapter shows them and its click positions
     * index into this list, so it must be cleared before each new fetch.
     */
    ArrayList<JokesItem> relatedJokesModelsArrayList = new ArrayList<>();
    DefaultItemAnimator animator = new DefaultItemAnimator();
    @BindView(R.id.layoutProgress)
    FrameLayout layoutProgress;
    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;

    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * getJokesDetail sends itemId and categoryId to ApiGetJokesDetail. categoryId is 0 when the
     * intent carries no extra.
     */
    int itemId;
    int categoryId;
    String categoryName;
    String fileName;
    /**
     * The joke on screen. Tapping a related item replaces it, and every action method reads its
     * id.
     */
    private JokesItem jokesItem;
    private DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jokes_detail);
        ButterKnife.bind(this);
        setActionBar();
        setLayoutManager();

        // Must be read before initData, which closes the activity if this extra is missing.
        jokesItem = (JokesItem) getIntent().getSerializableExtra("JokesListData");
        initData();
        getJokesDetail();

        Utility.LoadBannerAd(adView);
    }

    void initData() {
        // A new DatabaseHandler is made on each call, including each time a related item is
        // tapped.
        db = new DatabaseHandler(ActivityJokesDetail.this);
        // Without an item there is nothing to show, so the user is told and the activity is
        // closed.
        if (jokesItem == null) {
            showToast("Something wrong happen !! please try again later !");
            finish();
            return;
        }

        categoryId = getIntent().getIntExtra("CategoryId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");

        itemId = jokesItem.getId();
        Glide.with(getApplicationContext()).load(jokesItem.getImage()).into(iv_dp_detail);

        // When DownloaderJokes reports a started download, initProgressDownload attaches the
        // progress overlay to that item's task.
        DownloaderJokes.setOnDownloadingStartListener(new DownloaderJokes.OnDownloadingStartListener() {
            @Override
            public void onDownloadStart(JokesItem item) {
                initProgressDownload();
            }
        });

        // The name is set only when it is present, so a null or empty name leaves the earlier
        // text, for example after switching to a related item.
        if (jokesItem.getName() != null && jokesItem.getName().length() > 0)
            videoDetailTvName.setText(jokesItem.getName());

        // The view count shows the item's download counter, and StrConstants.show_view hides it
        // completely when false.
        if (StrConstants.show_view) {
            videoDetailTvViewcount.setText(jokesItem.getDownloadCounter() + " Views");
        } else videoDetailTvViewcount.setVisibility(View.GONE);

        // The download icon shows as complete only when the local file exists and the item is also
        // recorded in Favorite_Jokes_Download. If either is missing, the plain icon is shown.
        File file = Utility.createJokesFile(jokesItem);
        if (file != null && file.exists()) {
            Log.d("tag", "on finish called 1 ");
            if (db.checkIsFav(String.valueOf(jokesItem.getId()), "Favorite_Jokes_Download", "jokes_id")) {
                iv_download.setImageResource(R.mipmap.ic_download_complete);
            } else {
                iv_download.setImageResource(R.mipmap.ic_download);
            }
        } else {
            Log.d("tag", "on finish called 2 ");
            iv_download.setImageResource(R.mipmap.ic_download);
        }

        if (db.checkIsFav(String.valueOf(jokesItem.getId()), "Favorite_Jokes", "jokes_id")) {
            jokesDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
        } else {
            jokesDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
        }
        // Attaches progress reporting again if this item is already downloading, for example when
        // the screen opens partway through a download.
        initProgressDownload();
    }


    void setActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    void setLayoutManager() {
        // Two columns of related items. hasFixedSize tells RecyclerView that adapter changes don't
        // alter its own size, so it can skip remeasuring.
        rcvList.setLayoutManager(new GridLayoutManager(this, 2));
        rcvList.setHasFixedSize(true);
        rcvList.setDrawingCacheEnabled(true);
        rcvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvList.setItemAnimator(animator);
    }


    void getJokesDetail() {
        // The loader appears before the network check, and onGetJokesDetail and setAdapter hide it
        // again.
        loaderLayout.setVisibility(View.VISIBLE);
        if (isInternetOn()) {
            // The activity itself is the listener, so the reply comes back through
            // onGetJokesDetail.
            ApiGetJokesDetail.getInstance().setListener(this, categoryId, itemId);
        } else {
            showNetworkAlert();
        }
    }

    void setAdapter() {

        // Hides the loader on every path that reaches the adapter, including an empty result.
        if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
            loaderLayout.setVisibility(View.GONE);
        }

        // The adapter is created once with the list, and later replies only tell it to refresh.
        if (adapter == null) {
            adapter = new VideoDetailAdapter(relatedJokesModelsArrayList, 11, this);
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        // An empty list, including one after a failed request that added nothing, shows the
        // no-related message instead.
        if (relatedJokesModelsArrayList.size() <= 0) {
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("No Related Jokes Found !!");
        } else {
            txtMessage.setVisibility(View.GONE);
        }
        // The listener is set again on every call. A tap swaps in the tapped joke, refreshes the
        // header and icons through initData, clears the related list so the next reply doesn't
        // append to old items, and fetches the new item's details.
        adapter.setOnItemClickListener(new VideoDetailAdapter.OnItemClicked() {
            @Override
            public void onClick(int position) {
                // The item is read before the clear below, which would otherwise make position
                // invalid.
                itemId = relatedJokesModelsArrayList.get(position).getId();
                jokesItem = relatedJokesModelsArrayList.get(position);
                initData();
                relatedJokesModelsArrayList.clear();
                adapter.notifyDataSetChanged();
                getJokesDetail();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key, including its ad counter.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetJokesDetail(JokesDetailModel jokesDetailModel) {
        // Hidden even for a null model, so a failed request doesn't leave the spinner showing.
        loaderLayout.setVisibility(View.GONE);
        // addAll appends to the existing list. The caller must clear it before a new fetch, or
        // related items pile up. A failed request (null model) adds nothing.
        if (jokesDetailModel != null)
            relatedJokesModelsArrayList.addAll(jokesDetailModel.getData().getRelated());
        setAdapter();
    }


    @OnClick(R.id.jokes_detail_iv_download)
    public void onJokesIvDownloadClicked() {
        // The download button first needs StrConstants to report storage access. Share and
        // iv_whatsapp skip this and rely on the check inside downloadFile.
        if (StrConstants.isStoragePermissionGranted(ActivityJokesDetail.this)) {
            // Clicks are ignored while isDownloadActionClicked is set. It is cleared 500 ms later
            // for download and 2000 ms later for share or iv_whatsapp, so one tap starts one
            // action.
            if (!isDownloadActionClicked) {
                isDownloadActionClicked = true;
                // The number is the action code passed to Utility and DownloaderJokes. It is also
                // the permission request code, so the same action resumes after the user answers.
                downloadFile(0);
                startDownloadActionHandler(500);
            }
        }
    }

    @OnClick(R.id.jokes_detail_iv_share)
    public void onJokesIvShareClicked() {
        if (!isDownloadActionClicked) {
            isDownloadActionClicked = true;
            downloadFile(6);
            startDownloadActionHandler(2000);
        }

    }

    @OnClick(R.id.jokes_detail_iv_whatsapp)
    public void onJokesIvWhatsappClicked() {
        if (!isDownloadActionClicked) {
            isDownloadActionClicked = true;
            downloadFile(1);
            startDownloadActionHandler(2000);
        }
    }

    @OnClick(R.id.jokes_detail_iv_fav)
    public void onJokesIvFavClicked() {
        // Toggles the favourite: an existing row in Favorite_Jokes is deleted, otherwise the item
        // is added, and the icon follows the new state.
        if (db.checkIsFav(String.valueOf(jokesItem.getId()), "Favorite_Jokes", "jokes_id")) {
            db.deleteFav(String.valueOf(jokesItem.getId()), "Favorite_Jokes", "jokes_id");
            showToast("Removed From Favorite !!");
            jokesDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
        } else {
            db.Add_To_Fav_Jokes(jokesItem);
            jokesDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
            showToast("Added To Favorite !!");
        }
    }

    /**
     * Double click protection.
     */
    private boolean isDownloadActionClicked = false;

    /**
     * The Handler is created here from a click callback, so it posts to the UI thread and releases
     * the guard after the given delay in milliseconds.
     */
    private void startDownloadActionHandler(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isDownloadActionClicked = false;
            }
        }, time);
    }

    private void downloadFile(int action) {
        // From API 33, where that permission no longer applies, the permission check is skipped.
        // Elsewhere a false result means a dialog or request was shown; the action resumes from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkPermission(this, action)) {
            // Stops when Utility reports that the app needed for this action isn't installed.
            if (!Utility.checkIfAppInstallForAction(this, action)) {
                return;
            }

            // A second start for the same id is refused while its download is running. Tasks are
            // keyed by the item id as a string.
            if (DownloaderJokes.isDownloadRunning(String.valueOf(jokesItem.getId()))) {
                showToast("Please wait until Jokes download");
                return;
            }


            File file = Utility.createJokesFile(jokesItem);
            // An already saved file is shared directly, with no new download and no progress
            // overlay.
            if (file != null && file.exists()) {

                Utility.shareJokesImage(ActivityJokesDetail.this, action, jokesItem);
                return;
            }

            Utility.showAppRaterOnDownload(this);
            // Starts the download and shows the overlay at zero. Progress then arrives through the
            // listener that initProgressDownload attaches once DownloaderJokes reports the start.
            DownloaderJokes.startAction(jokesItem, action, db);

            layoutProgress.setVisibility(View.VISIBLE);
            progressBarDownload.setProgress(0);

        }
    }

    private void initProgressDownload() {
        // Acts only when DownloaderJokes' running map holds a task for this item's id; otherwise
        // the overlay is left as it is.
        if ((DownloaderJokes.getDownloadingTasksMap() != null) && (DownloaderJokes.getDownloadingTasksMap().size() > 0)) {
            if (DownloaderJokes.getDownloadingTasksMap().containsKey(String.valueOf(jokesItem.getId()))) {
                layoutProgress.setVisibility(View.VISIBLE);

                DownloaderJokes.getDownloadingTask(String.valueOf(jokesItem.getId()))
                        .setOnProgressDownloadInterface(new OnProgressDownloadInterface() {
                            @Override
                            public void onProgress(int progressCurrent) {
                                // Progress is drawn only while the overlay is showing.
                                if (layoutProgress.getVisibility() == View.VISIBLE) {
                                    progressBarDownload.setProgress(progressCurrent);
                                }

                            }

                            @Override
                            public void onFinish() {
                                Log.d("tag", "on finish called" + layoutProgress.getVisibility());
                                // When the download finishes, the overlay hides and the icon shows
                                // whether the file now exists.
                                layoutProgress.setVisibility(View.GONE);

                                File file = Utility.createJokesFile(jokesItem);
                                if (file != null && file.exists()) {

                                    Log.d("tag", "on finish called 1 ");
                                    iv_download.setImageResource(R.mipmap.ic_download_complete);

                                    // Each finished download moves a shared counter forward. When
                                    // it equals show_download_full_screen_ads, an interstitial
                                    // shows and the count restarts at 1. With the setting at 3 and
                                    // the count at 1, two finishes raise it to 2 and then 3, and
                                    // the third finish shows the ad.
                                    if (StrConstants.show_download_full_screen_ads == StrConstants.show_download_full_screen_ads_count) {
                                        Utility.showInterstitialAdsJson(ActivityJokesDetail.this);
                                        StrConstants.show_download_full_screen_ads_count = 1;
                                    } else StrConstants.show_download_full_screen_ads_count++;

                                } else {

                                    Log.d("tag", "on finish called 2 ");
                                    iv_download.setImageResource(R.mipmap.ic_download);
                                }
                            }
                        });
            }
        }
    }


    /**
     * Returns true only when storage write permission is already granted; otherwise it asks and
     * returns false. If a rationale is due, a dialog's Grant button requests the permission. If
     * the stored status says it was asked before and no rationale is due, a dialog opens the app's
     * settings page. On the first ask, the permission is requested directly, with the action as
     * the request code.
     */
    private boolean checkPermission(final Activity context, int action) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, action);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else if (prefManager.getPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        showToast("Go to Permissions to Grant Storage");
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, action);
            }
            // Marks the permission as asked on every denied path, which sends later calls without
            // a rationale to the settings dialog.
            prefManager.setPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission instead of grantResults. requestCode carries the action,
        // so a grant resumes that same action.
        if (ActivityCompat.checkSelfPermission(ActivityJokesDetail.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            downloadFile(requestCode);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back presses keep a counter like downloads do. When it equals show_back_full_screen_ads
        // an interstitial shows and the count restarts at 1; otherwise the count goes up and the
        // activity finishes.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(ActivityJokesDetail.this);
            StrConstants.show_back_full_screen_ads_count = 1;
            super.onBackPressed();
        } else {
            StrConstants.show_back_full_screen_ads_count++;
            finish();
        }
    }
}
