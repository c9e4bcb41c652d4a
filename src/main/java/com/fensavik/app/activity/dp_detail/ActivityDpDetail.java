/*
 * Shows one DP taken from the "DpListData" extra and loads its related DPs through ApiGetDpDetail.
 * Downloads run through DownloaderImage, keyed by the DP id as a string. initData fills every view
 * for the current dpItem and runs again when a related DP is tapped; the related list is then
 * cleared and fetched again for the new id. Download and share taps go through startAction, which
 * blocks repeat taps for a while, and then downloadFile, which either shares a file already on
 * disk or starts a download and hooks the progress ring to it. When a download finishes, onFinish
 * shares the file if a share started it and counts the completion toward the interstitial.
 */
package com.fensavik.app.activity.dp_detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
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
import com.fensavik.app.model.dp_detail.DpDetailModel;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderImage;
import com.fensavik.app.utility.OnProgressDownloadInterface;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * Detail screen for one DP: the picture, its name and views, download with progress and cancel,
 * share (other apps, WhatsApp, Instagram, Facebook), heart, and related DPs of the same category.
 * It needs the serializable "DpListData" extra.
 */
public class ActivityDpDetail extends BaseActivity implements OnGetDpDetail {

    @BindView(R.id.related_data)
    RecyclerView rcvList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_dp_detail)
    ImageView ivDpDetail;
    @BindView(R.id.dp_detail_tv_name)
    TextViewCustom dpDetailTvName;
    @BindView(R.id.dp_detail_tv_viewcount)
    TextViewCustom dpDetailTvViewcount;
    @BindView(R.id.dp_detail_iv_download)
    ImageView dpDetailIvDownload;
    @BindView(R.id.progressBarDownload)
    CircularProgressBar progressBarDownload;
    @BindView(R.id.imgCancelDownload)
    ImageView imgCancelDownload;
    @BindView(R.id.layoutProgress)
    FrameLayout layoutProgress;
    @BindView(R.id.dp_detail_iv_share)
    ImageView dpDetailIvShare;
    @BindView(R.id.dp_detail_iv_whatsapp)
    ImageView dpDetailIvWhatsapp;
    @BindView(R.id.dp_detail_iv_fav)
    ImageView dpDetailIvFav;
    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;

    /**
     * The adapter is created on the first response and reused afterwards; relatedDpArrayList is
     * only cleared and appended, never replaced.
     */
    VideoDetailAdapter adapter;
    ArrayList<DpItem> relatedDpArrayList = new ArrayList<>();
    DefaultItemAnimator animator = new DefaultItemAnimator();
    /**
     * Set from dpItem in initData and sent along with categoryId by getDpDetail.
     */
    int itemId;
    /**
     * Comes from the "CategoryId" extra, 0 if absent, and stays the same when a related DP
     * replaces the current one.
     */
    int categoryId;
    String categoryName;
    private DpItem dpItem;
    private DatabaseHandler db;
    /**
     * Action of the download started from this screen (0 download, 1 WhatsApp, 2 Instagram,
     * 3 Facebook, 6 share); a non-zero one shares the file once the download finishes.
     */
    private int downloadAction = 0;
    /**
     * Double click protection for the download and share buttons.
     */
    private boolean isDownloadActionClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_detail);
        ButterKnife.bind(this);
        db = new DatabaseHandler(ActivityDpDetail.this);
        setActionBar();
        setLayoutManager();

        dpItem = (DpItem) getIntent().getSerializableExtra("DpListData");
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");
        // initData runs before the null check, so a missing extra ends in its toast and finish;
        // the return below then only skips the fetch and the banner ad.
        initData();
        if (dpItem == null) {
            return;
        }
        getDpDetail();

        Utility.LoadBannerAd(adView);
    }

    /**
     * Runs again when a related DP is tapped, so every view is set for both states.
     */
    void initData() {
        if (dpItem == null) {
            showToast("Something wrong happen !! please try again later !");
            finish();
            return;
        }
        itemId = dpItem.getId();
        // Glide is given the application context, so this load is not bound to the activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(dpItem.getImage()).into(ivDpDetail);

        if (dpItem.getName() != null && dpItem.getName().length() > 0) {
            dpDetailTvName.setText(dpItem.getName());
        } else {
            // A missing or empty name falls back to the category name from the extras.
            dpDetailTvName.setText(categoryName);
        }

        if (StrConstants.show_view) {
            dpDetailTvViewcount.setVisibility(View.VISIBLE);
            dpDetailTvViewcount.setText(dpItem.getDownloadCounter() + " Views");
        } else {
            dpDetailTvViewcount.setVisibility(View.GONE);
        }

        // A download started from elsewhere for this DP also shows its progress here.
        DownloaderImage.setOnDownloadingStartListener(new DownloaderImage.OnDownloadingStartListener() {
            @Override
            public void onDownloadStart(DpItem item) {
                initProgressDownload();
            }
        });

        setDownloadIcon();

        if (db.checkIsFav(String.valueOf(dpItem.getId()), "Favorite_DP", "dp_id")) {
            dpDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
        } else {
            dpDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
        }

        // The ring is reset first, and initProgressDownload shows it again only while a download
        // of this DP is running. Switching to a DP with no download therefore hides the previous
        // ring.
        layoutProgress.setVisibility(View.GONE);
        progressBarDownload.setProgress(0);
        initProgressDownload();
    }

    /**
     * The "complete" icon shows only for a file on disk that is not still being written.
     */
    private void setDownloadIcon() {
        File file = Utility.createDPFile(dpItem);
        // A file on disk while its download is still running is only partly written, so it keeps
        // the plain icon.
        if (file != null && file.exists() && !DownloaderImage.isDownloadRunning(String.valueOf(dpItem.getId()))) {
            dpDetailIvDownload.setImageResource(R.mipmap.ic_download_complete);
        } else {
            dpDetailIvDownload.setImageResource(R.mipmap.ic_download);
        }
    }

    void setActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void setLayoutManager() {
        rcvList.setLayoutManager(new GridLayoutManager(this, 2));
        rcvList.setHasFixedSize(true);
        rcvList.setItemAnimator(animator);
    }

    void getDpDetail() {
        // Without a network the loader stays hidden and only the alert shows, so after a related
        // tap the list stays empty.
        if (isInternetOn()) {
            loaderLayout.setVisibility(View.VISIBLE);
            ApiGetDpDetail.getInstance().setListener(this, categoryId, itemId);
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public void onGetDpDetail(DpDetailModel dpDetailModel) {
        loaderLayout.setVisibility(View.GONE);
        // Appended: callers clear the list before a new fetch.
        if (dpDetailModel != null && dpDetailModel.getData() != null && dpDetailModel.getData().getRelated() != null) {
            // A null response or missing data leaves the list unchanged, but setAdapter still runs
            // so the empty message can appear.
            relatedDpArrayList.addAll(dpDetailModel.getData().getRelated());
        }
        setAdapter();
    }

    void setAdapter() {
        if (adapter == null) {
            adapter = new VideoDetailAdapter(relatedDpArrayList, this, 1);
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (relatedDpArrayList.size() <= 0) {
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("No Related Dp Found !!");
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener(new VideoDetailAdapter.OnItemClicked() {
            @Override
            public void onClick(int position) {
                // A related DP replaces the current one on this screen.
                dpItem = relatedDpArrayList.get(position);
                // The order matters here. initData sets itemId from the new dpItem before
                // getDpDetail sends it, and the list is cleared in between so the response appends
                // to an empty list.
                initData();
                relatedDpArrayList.clear();
                adapter.notifyDataSetChanged();
                getDpDetail();
            }
        });
    }

    @OnClick({R.id.dp_detail_iv_download, R.id.imgCancelDownload, R.id.dp_detail_iv_share,
            R.id.dp_detail_iv_whatsapp, R.id.dp_detail_iv_fav, R.id.status_detail_iv_insta,
            R.id.status_detail_iv_fb})
    public void onViewClicked(View view) {
        if (dpItem == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.dp_detail_iv_download:
                // The second argument is the tap-block time in milliseconds: 500 for a plain
                // download and 2000 for each share action.
                startAction(0, 500);
                break;
            case R.id.dp_detail_iv_whatsapp:
                startAction(1, 2000);
                break;
            case R.id.status_detail_iv_insta:
                startAction(2, 2000);
                break;
            case R.id.status_detail_iv_fb:
                startAction(3, 2000);
                break;
            case R.id.dp_detail_iv_share:
                startAction(6, 2000);
                break;
            case R.id.imgCancelDownload:
                cancelDownload();
                break;
            case R.id.dp_detail_iv_fav:
                // The stored state, not the icon, decides the direction.
                if (db.checkIsFav(String.valueOf(dpItem.getId()), "Favorite_DP", "dp_id")) {
                    db.deleteFav(String.valueOf(dpItem.getId()), "Favorite_DP", "dp_id");
                    dpDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
                    showToast("Removed From Favorite !!");
                } else {
                    db.Add_To_Fav_Dp(dpItem);
                    dpDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
                    showToast("Added To Favorite !!");
                }
                break;
        }
    }

    private void startAction(int action, int blockMillis) {
        // Without storage permission the tap is dropped before the flag is set, so the next tap is
        // not blocked.
        if (!StrConstants.isStoragePermissionGranted(ActivityDpDetail.this)) {
            return;
        }
        if (isDownloadActionClicked) {
            return;
        }
        // The flag is set before downloadFile and cleared by a Handler on this thread after
        // blockMillis. A second tap within that window is ignored even if downloadFile returned
        // early.
        isDownloadActionClicked = true;
        downloadFile(action);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isDownloadActionClicked = false;
            }
        }, blockMillis);
    }

    /**
     * A file already on disk is shared at once (or, for plain download, left as it is); otherwise
     * a download starts and the progress ring is shown from zero.
     */
    private void downloadFile(int action) {
        // The check depends on the action; when it fails, nothing else happens.
        if (!Utility.checkIfAppInstallForAction(this, action)) {
            return;
        }
        // A running download is never restarted; the user is told to wait instead.
        if (DownloaderImage.isDownloadRunning(String.valueOf(dpItem.getId()))) {
            showToast("Please wait until Dp download");
            return;
        }
        File file = Utility.createDPFile(dpItem);
        if (file != null && file.exists()) {
            // When the file is already present, a share action shares at once and downloadAction
            // is left as it was.
            if (action == 0) {
                showToast("Already Downloaded !!");
            } else {
                Utility.shareImage(ActivityDpDetail.this, action, dpItem);
            }
            return;
        }

        Utility.showAppRaterOnDownload(this);
        // This is set before the download starts so that onFinish knows whether to share the
        // result.
        downloadAction = action;
        DownloaderImage.startAction(dpItem, action, db);
        layoutProgress.setVisibility(View.VISIBLE);
        progressBarDownload.setProgress(0);
        // The ring starts at zero, then attaches to the task just started if getDownloadingTask
        // already returns it.
        initProgressDownload();
    }

    private void cancelDownload() {
        String key = String.valueOf(dpItem.getId());
        // Only a running download is cancelled and its file deleted; a finished file is kept.
        // Deleting the partial file matters because downloadFile and setDownloadIcon treat any
        // existing file as complete.
        if (DownloaderImage.isDownloadRunning(key)) {
            DownloaderImage.cancelTask(key);
            File file = Utility.createDPFile(dpItem);
            if (file != null && file.exists()) {
                file.delete();
            }
        }
        layoutProgress.setVisibility(View.GONE);
        progressBarDownload.setProgress(0);
        // Once the partial file is gone, the icon falls back to the plain download one.
        setDownloadIcon();
    }

    /**
     * Attaches the progress ring to the running download of this DP, if there is one.
     */
    private void initProgressDownload() {
        final DownloaderImage.MyDownloadTask task = DownloaderImage.getDownloadingTask(String.valueOf(dpItem.getId()));
        if (task == null) {
            return;
        }
        // Captured so the callbacks keep referring to the DP being downloaded even after a related
        // tap replaces dpItem.
        final DpItem downloading = dpItem;
        layoutProgress.setVisibility(View.VISIBLE);
        task.setOnProgressDownloadInterface(new OnProgressDownloadInterface() {
            @Override
            public void onProgress(int progressCurrent) {
                // Progress is drawn only while the same DP is on screen and the ring is visible,
                // so late ticks after a cancel hides the ring do nothing.
                if (isShowing(downloading) && layoutProgress.getVisibility() == View.VISIBLE) {
                    progressBarDownload.setProgress(progressCurrent);
                }
            }

            @Override
            public void onFinish() {
                File file = Utility.createDPFile(downloading);
                // A cancelled download whose file was deleted counts as not done, so nothing is
                // shared and no ad is counted.
                boolean done = file != null && file.exists();
                if (isShowing(downloading)) {
                    layoutProgress.setVisibility(View.GONE);
                    setDownloadIcon();
                }
                if (!done || isFinishing()) {
                    return;
                }
                if (downloadAction != 0) {
                    Utility.shareImage(ActivityDpDetail.this, downloadAction, downloading);
                    // Reset to 0 after sharing, so a later finish without a new share tap does not
                    // share again.
                    downloadAction = 0;
                }
                // Every show_download_full_screen_ads-th completed download shows an interstitial.
                if (StrConstants.show_download_full_screen_ads == StrConstants.show_download_full_screen_ads_count) {
                    Utility.showInterstitialAdsJson(ActivityDpDetail.this);
                    // Worked example: with show_download_full_screen_ads at 3 the count goes 1, 2,
                    // 3, the ad shows at 3 and the count resets to 1. Resetting to 1 rather than 0
                    // is what keeps it at every third download.
                    StrConstants.show_download_full_screen_ads_count = 1;
                } else {
                    StrConstants.show_download_full_screen_ads_count++;
                }
            }
        });
    }

    private boolean isShowing(DpItem item) {
        // The ids are compared as strings, the same form DownloaderImage keys use; a null
        // layoutProgress also counts as not showing.
        return dpItem != null && layoutProgress != null
                && String.valueOf(dpItem.getId()).equals(String.valueOf(item.getId()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so it also counts toward the back-press
            // interstitial; super still runs afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every show_back_full_screen_ads-th back press shows an interstitial.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(ActivityDpDetail.this);
            // This works like the download counter: with show_back_full_screen_ads at 2 the ad
            // shows on every second back press.
            StrConstants.show_back_full_screen_ads_count = 1;
        } else {
            StrConstants.show_back_full_screen_ads_count++;
        }
        finish();
    }
}
