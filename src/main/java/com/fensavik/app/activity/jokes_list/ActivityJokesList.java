/*
 * Shows one category's items as a paged list with three sort tabs, language tags, swipe refresh
 * and like, save and share buttons on each row. onCreate builds the tags and the list and reads
 * the category from the intent, and getData then picks a sort and calls getJokesList, which shows
 * the loader and asks ApiGetJokes for one page. The reply comes back to onGetJokesList, which
 * hides the loader, decides whether more pages exist, appends to the list shared with the adapter
 * and refreshes it. Binding the last row calls Load for the next page, and the visible loader
 * serves as the busy flag that blocks taps and paging. Save and share remember the tapped item,
 * pass through a storage permission check and hand the work to DownloaderJokes, whose finish
 * callback refreshes the rows.
 */
package com.fensavik.app.activity.jokes_list;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdView;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.activity.jokes_detail.ActivityJokesDetail;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.adapter.TagsAdapter;
import com.fensavik.app.app.AppController;
import com.fensavik.app.constant.AdsUtility;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.JokesListModel.JokesListModel;
import com.fensavik.app.model.Tagitems;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderJokes;
import com.fensavik.app.utility.OnProgressDownloadInterface;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * Receives API replies through onGetJokesList and pull-to-refresh through onRefresh.
 */
public class ActivityJokesList extends BaseActivity implements OnGetJokes, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;
    @BindView(R.id.rcvListJokes)
    RecyclerView rcvList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.trending_tags)
    RecyclerView trendingTags;

    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * The adapter is built with this same list object, so clear and addAll here change what it
     * shows; each change is followed by a notify.
     */
    ArrayList<JokesItem> jokesItems = new ArrayList<>();
    JokesListAdapter adapter;
    DefaultItemAnimator animator = new DefaultItemAnimator();
    TagsAdapter tagsAdapter;

    /**
     * One entry per language from AppController, rebuilt by setLanguage; the selected flag drives
     * which tag is highlighted.
     */
    ArrayList<Tagitems> tagitems = new ArrayList<>();
    /**
     * Language filter sent with every request: empty means no filter, otherwise the chosen tag's
     * id as a string.
     */
    private String default_lang = "";

    @BindView(R.id.btnLatest)
    LinearLayout btnLatest;
    @BindView(R.id.btnPopular)
    LinearLayout btnPopular;
    @BindView(R.id.btnRandom)
    LinearLayout btnRandom;
    @BindView(R.id.txtLatest)
    TextViewCustom txtLatest;
    @BindView(R.id.txtPopular)
    TextViewCustom txtPopular;
    @BindView(R.id.txtRandom)
    TextViewCustom txtRandom;

    private DatabaseHandler db;

    /**
     * Taken from the "CategoryId" extra, 0 when absent, and sent with every request.
     */
    int categoryId;
    String categoryName;
    /**
     * Sort type sent to the API; it starts as "popular", which matches isPopular starting true.
     */
    private String default_type = "popular";
    /**
     * One-based page index. The sort buttons, language tags and refresh set it back to 1 before
     * fetching
     */
    private int page = 1;
    /**
     * Set on every reply; while true, Load asks for no further page.
     */
    private boolean isLastPage = false;

    // Guards against repeated taps on save/share while an action is starting
    private boolean isDownloadActionClicked = false;
    /**
     * Row picked by the last save or share tap. downloadFile reads it, including when it runs
     * again from the permission result, and so does initProgressDownload.
     */
    private JokesItem jokesItem;

    @BindView(R.id.ll_latest_pop)
    LinearLayout ll_latest_pop;
    @BindView(R.id.viewLatest)
    View viewLatest;
    @BindView(R.id.viewPopular)
    View viewPopular;

    /**
     * Exactly one of these three is true at any time. It marks the highlighted tab and makes
     * tapping that tab again do nothing.
     */
    private boolean islatest = false;
    private boolean isPopular = true;
    private boolean isRandom = false;

    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    /**
     * Language of the last tag fetch, compared on each tag tap so that tapping the current
     * language does not fetch again.
     */
    private String last_lang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        setContentView(R.layout.activity_jokes_list);
        // Must come before any use of the @BindView fields, and every call below touches them.
        ButterKnife.bind(this);

        db = new DatabaseHandler(this);

        // initData must run before setActionBar and getData, because they use the category name
        // and id that it reads.
        setLanguage();
        setLayoutManager();
        initData();
        setActionBar();

        // Whenever a download starts, the finish callback is attached again to the task for the
        // current jokesItem.
        DownloaderJokes.setOnDownloadingStartListener(new DownloaderJokes.OnDownloadingStartListener() {
            @Override
            public void onDownloadStart(JokesItem jokesItem) {
                initProgressDownload();
            }
        });

        Utility.LoadBannerAd(adView);
        getData();
        initProgressDownload();

        Utility.loadInterstitialIfNeed(getApplicationContext());
    }

    /**
     * Picks the starting sort from StrConstants.show_memes_default_type, compared
     * case-insensitively. Any other value falls back to the current default_type with its label
     * highlighted
     */
    private void getData() {
        // Because onRefresh also comes here, a refresh returns to latest or random whenever the
        // constant names one of them, whatever tab was chosen; only in the fallback branch does
        // the current tab stay.
        if (StrConstants.show_memes_default_type.equalsIgnoreCase(getResources().getString(R.string.latest))) {
            islatest = true;
            isPopular = false;
            isRandom = false;
            default_type = getResources().getString(R.string.latest);
            getJokesList(getResources().getString(R.string.latest));
            txtLatest.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtPopular.setTextColor(getResources().getColor(R.color.colorBlack));
            txtRandom.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (StrConstants.show_memes_default_type.equalsIgnoreCase(getResources().getString(R.string.random))) {
            islatest = false;
            isPopular = false;
            isRandom = true;
            default_type = getResources().getString(R.string.random);
            getJokesList(getResources().getString(R.string.random));
            txtLatest.setTextColor(getResources().getColor(R.color.colorBlack));
            txtPopular.setTextColor(getResources().getColor(R.color.colorBlack));
            txtRandom.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            getJokesList(default_type);
            txtLatest.setTextColor(getResources().getColor(islatest ? R.color.colorPrimary : R.color.colorBlack));
            txtPopular.setTextColor(getResources().getColor(isPopular ? R.color.colorPrimary : R.color.colorBlack));
            txtRandom.setTextColor(getResources().getColor(isRandom ? R.color.colorPrimary : R.color.colorBlack));
        }
    }

    void setActionBar() {
        setSupportActionBar(toolbar);
        // The title is the "CategoryName" extra, so initData must already have run.
        getSupportActionBar().setTitle(categoryName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void initData() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorAccent),
                ContextCompat.getColor(this, R.color.colorPrimaryDark)
        );
        refreshLayout.setOnRefreshListener(this);

        // A missing extra gives 0 for the id and null for the name.
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");

    }

    void setLayoutManager() {
        rcvList.setHasFixedSize(true);
        rcvList.setDrawingCacheEnabled(true);
        rcvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvList.setItemAnimator(animator);

        // A grid with a span count of 1 lays the rows out in a single column.
        rcvList.setLayoutManager(new GridLayoutManager(this, 1));
    }

    void setLanguage() {
        // The list is emptied first so that calling this again does not duplicate the tags.
        if (tagitems != null && tagitems.size() > 0) {
            tagitems.clear();
        }
        for (int i = 0; i < AppController.getInstance().getJLanguages().size(); i++) {
            Tagitems tag_items = new Tagitems();
            // Index 0 starts selected while default_lang is still empty, so the first tag shows as
            // active before any language is chosen.
            if (i == 0) {
                tag_items.setSelected(true);
            } else {
                tag_items.setSelected(false);
            }
            tag_items.setmTagId(AppController.getInstance().getJLanguages().get(i).getId());
            tag_items.setmTagName(AppController.getInstance().getJLanguages().get(i).getName());
            tagitems.add(tag_items);
        }
        Log.d("tag", "size :: " + tagitems.size());
        tagsAdapter = new TagsAdapter(tagitems, this);

        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        trendingTags.setLayoutManager(layout);

        trendingTags.setAdapter(tagsAdapter);

        // The click listener goes on the adapter just created, so this must follow its
        // construction.
        setAdapterClick();
    }

    void setAdapterClick() {
        tagsAdapter.setOnItemClickListener(new TagsAdapter.SetOnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // A visible loader means a request is pending; ignoring the tap stops a second
                // fetch from starting before the first reply arrives.
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }

                // Tapping the first tag while no language filter is set does nothing.
                if (default_lang.equals("") && position == 0) return;
                // For example, with last_lang "3", tapping the tag whose id is 3 returns here
                // without fetching.
                if (last_lang.equals(String.valueOf(tagitems.get(position).getmTagId()))) return;
                for (int i = 0; i < tagitems.size(); i++) {
                    if (i == position) {
                        tagitems.get(i).setSelected(true);
                    } else {
                        tagitems.get(i).setSelected(false);
                    }
                }

                tagsAdapter.refreshData(tagitems);

                // A tag id of 0 means no filter and maps to the empty string.
                if (tagitems.get(position).getmTagId() == 0) {
                    default_lang = "";
                } else {
                    default_lang = String.valueOf(tagitems.get(position).getmTagId());
                }
                last_lang = default_lang;
                // A new language restarts paging: page 1, an empty list, then a fresh fetch.
                page = 1;
                jokesItems.clear();
                // No adapter yet when no reply has come, e.g. the screen opened offline
                if (adapter != null) adapter.notifyDataSetChanged();
                getJokesList(default_type);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The pull spinner is hidden at once; progress is shown by the loader layout instead.
        refreshLayout.setRefreshing(false);
        // When offline the pull does nothing and the current list stays.
        if (!Utility.isNetworkAvailable(this)) {
            refreshLayout.setRefreshing(false);
            return;
        }

        page = 1;
        jokesItems.clear();
        // No adapter yet when no reply has come, e.g. the screen opened offline
        if (adapter != null) adapter.notifyDataSetChanged();

        // The sort is picked again by getData, as described there.
        getData();
    }

    void getJokesList(String type) {
        // When offline, no request is sent and page, list and loader stay as they are; only the
        // network alert appears.
        if (isInternetOn()) {
            loaderLayout.setVisibility(View.VISIBLE);
            txtMessage.setVisibility(View.GONE);
            // The reply arrives in onGetJokesList because this activity is the listener. Until
            // then the loader stays visible and blocks tab taps, tag taps and paging.
            ApiGetJokes.getInstance().setListener(this, categoryId, type, "", page, default_lang);
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The super call below still runs after the custom back handling.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses are counted in a static counter. For example, with a threshold of 3 and the
        // count at 1, the first press makes it 2, the second 3, and the third shows the
        // interstitial and sets it back to 1.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(this);
            StrConstants.show_back_full_screen_ads_count = 1;
            super.onBackPressed();
        } else {
            // When MainActivity is not running, this screen is replaced by it; CLEAR_TOP brings an
            // existing MainActivity in the task to the top and drops the activities above it.
            if (MainActivity.isMainActivityRunning) {
                super.onBackPressed();
                StrConstants.show_back_full_screen_ads_count++;
            } else {
                StrConstants.show_back_full_screen_ads_count++;
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onGetJokesList(JokesListModel model) {
        // Hiding the loader ends the busy state, so taps and paging work again.
        if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
            loaderLayout.setVisibility(View.GONE);
        }
        // A short page, or a failed request (null model), means there is nothing more to load
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            // A full page holds 15 items. With 14 items this is the last page; with exactly 15 and
            // nothing after, the next request returns empty and sets isLastPage then.
            if (model.getData().size() < 15) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
        } else {
            isLastPage = true;
        }

        if (model != null && model.getData() != null) {
            // Items are appended; page-1 requests empty the list before they are sent, so pages
            // never mix across sorts or languages.
            jokesItems.addAll(model.getData());
        }
        // Creates the adapter on the first reply; after that it only notifies.
        setAdapter();

        // The empty message shows only for an empty first page; an empty later page leaves the
        // rows already loaded.
        if (page == 1) {
            if (jokesItems != null && jokesItems.size() <= 0) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Memes Found !!");
            } else if (jokesItems == null) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Memes Found !!");
            }
        }
    }

    /**
     * The adapter exists only after the first reply, which is why the tap handlers check it for
     * null.
     */
    void setAdapter() {
        if (adapter == null) {
            adapter = new JokesListAdapter(jokesItems, this) {
                @Override
                public void Load() {
                    // Called when the last row binds. It asks for the next page unless the last
                    // one was short or a page is still loading, and the toast appears only once
                    // paging has gone past page 1. Offline the page number stays, so the next try
                    // asks for the same page
                    if (loaderLayout.getVisibility() == View.VISIBLE) return;
                    if (!isLastPage) {
                        if (isInternetOn()) page++;
                        getJokesList(default_type);
                    } else {
                        if (page > 1) {
                            showToast("No More Memes !!");
                        }
                    }
                }
            };
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each tab ignores taps while loading or when it is already active. Otherwise it sets the
     * three flags, restarts paging on an empty list, fetches and recolours the labels.
     */
    @OnClick({R.id.btnLatest, R.id.btnPopular, R.id.btnRandom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLatest:
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (islatest) return;
                islatest = true;
                isPopular = false;
                isRandom = false;
                page = 1;
                default_type = "latest";
                jokesItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getJokesList(default_type);

                txtLatest.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPopular.setTextColor(getResources().getColor(R.color.black));
                txtRandom.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btnPopular:
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (isPopular) return;
                isPopular = true;
                islatest = false;
                isRandom = false;
                page = 1;
                default_type = "popular";
                jokesItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getJokesList(default_type);

                txtLatest.setTextColor(getResources().getColor(R.color.black));
                txtPopular.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtRandom.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btnRandom:
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (isRandom) return;
                isRandom = true;
                islatest = false;
                isPopular = false;
                page = 1;
                default_type = "random";
                jokesItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getJokesList(default_type);

                txtLatest.setTextColor(getResources().getColor(R.color.black));
                txtPopular.setTextColor(getResources().getColor(R.color.black));
                txtRandom.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    /**
     * Returns true only when storage permission is already held. Otherwise it shows a dialog or
     * asks for the permission and returns false; action becomes the request code that
     * onRequestPermissionsResult passes back to downloadFile.
     */
    private boolean checkPermission(final Activity actContext, int action) {

        if (ActivityCompat.checkSelfPermission(actContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The rationale flag is true after an earlier denial without a permanent refusal, so
            // the dialog explains and then asks again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(actContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(actContext);
                alertBuilder.setTitle("Need Storage Permission");
                alertBuilder.setMessage("This app needs storage permission.");
                alertBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(actContext,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, action);
                    }
                });

                alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else if (prefManager.getPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Asked before and denied permanently: send the user to the app settings
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(actContext);
                alertBuilder.setTitle("Need Storage Permission");
                alertBuilder.setMessage("This app needs storage permission.");
                alertBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {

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

                alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();

            } else {
                // First time: the system prompt is requested directly.
                ActivityCompat.requestPermissions(actContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, action);
            }

            // Recording that it was asked makes a later call, where the rationale flag is false,
            // take the settings branch. For example: first call asks, the user refuses for good,
            // the next call opens the settings dialog.
            prefManager.setPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults are not read; the permission is checked again, and requestCode carries the
        // action code from the tapped button (0 from save, 6 from share).
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadFile(requestCode);
        }
    }

    /**
     * Clears the repeat-tap guard after the delay. Both buttons pass 500, so further save or share
     * taps in the next half second are dropped.
     */
    private void startDownloadActionHandler(int milliseconds) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("tag", " startDownloadActionHandler :: welcomw" + isDownloadActionClicked);
                isDownloadActionClicked = false;
            }
        }, milliseconds);
    }


    private void downloadFile(int action) {
        // The storage permission check is skipped from API 33, where that permission no longer
        // applies
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermission(this, action)) {
                return;
            }
        }

        if (!Utility.checkIfAppInstallForAction(this, action)) {
            return;
        }

        // Running downloads are keyed by the item id as a string.
        if (DownloaderJokes.isDownloadRunning(String.valueOf(jokesItem.getId()))) {
            showToast("Please wait until Memes download");
            return;
        }

        // Already downloaded: record it and share directly
        File fullImgFile = Utility.createJokesFile(jokesItem);
        if (fullImgFile != null && fullImgFile.exists()) {
            // A file already on disk is recorded once in the download table, and the rows are
            // refreshed so its icon turns red.
            if (!db.checkIsFav(String.valueOf(jokesItem.getId()), "Favorite_Jokes_Download", "jokes_id")) {
                db.Add_To_Fav_Jokes_D(jokesItem);
                adapter.notifyDataSetChanged();
            }
            Utility.shareJokesImage(this, action, jokesItem);
        } else {
            Utility.showAppRaterOnDownload(this);
            // Otherwise the download itself is handed to DownloaderJokes with the action code and
            // the database.
            DownloaderJokes.startAction(jokesItem, action, db);
        }
    }

    private void initProgressDownload() {
        // Attaches only when a task is running for the current jokesItem id. onFinish clears the
        // tap guard and rebinds every row so the download icon and label update.
        if (jokesItem != null && DownloaderJokes.getDownloadingTasksMap() != null && DownloaderJokes.getDownloadingTasksMap().size() > 0 && DownloaderJokes.getDownloadingTasksMap().containsKey(String.valueOf(jokesItem.getId()))) {
            DownloaderJokes.getDownloadingTask(String.valueOf(jokesItem.getId())).setOnProgressDownloadInterface(new OnProgressDownloadInterface() {
                @Override
                public void onFinish() {
                    isDownloadActionClicked = false;
                    Log.d("tag", "finish called in list" + isDownloadActionClicked);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }

    /**
     * Abstract because Load is supplied by the anonymous subclass in setAdapter; as an inner class
     * it uses the activity's db, categoryName and downloadFile.
     */
    public abstract class JokesListAdapter extends RecyclerView.Adapter<JokesListAdapter.ViewHolder> {

        /**
         * The constructor stores the reference it is given, which is the activity's jokesItems.
         */
        private ArrayList<JokesItem> jokesItems;
        private Context context;

        public JokesListAdapter(ArrayList<JokesItem> jokesItems, Context context) {
            this.context = context;
            this.jokesItems = jokesItems;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_joke_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // An ad slot on every Nth row: with N = 5, positions 4, 9 and 14 show an ad. The else
            // branch hides it again on recycled holders.
            if (position % StrConstants.show_native_screen_ads == StrConstants.show_native_screen_ads - 1) {
                AdsUtility.loadNativeAd((Activity) context, holder.natvieAd, R.layout.ad_unified_admob);
                holder.natvieAd.setVisibility(View.VISIBLE);
            } else {
                holder.natvieAd.setVisibility(View.GONE);
            }
            Load_Image(jokesItems.get(position).getImage(), holder.imgThumbDp, holder.loaderlayout);
            // An empty name hides the title, so a recycled holder does not keep an earlier row's
            // text.
            if (!jokesItems.get(position).getName().equals("") && jokesItems.get(position).getName().length() > 0) {
                holder.txtDpTitle.setText(jokesItems.get(position).getName());
                holder.txtDpTitle.setVisibility(View.VISIBLE);
            } else {
                holder.txtDpTitle.setVisibility(View.GONE);
            }
            holder.txtDownloadCount.setText(jokesItems.get(position).getDownloadCounter() + " " + context.getString(R.string.views));

            // Reaching the last item requests the next page
            if (jokesItems.size() - 1 == position) {
                Log.d("tag", "incoming...");
                Load();
            }

            // Checked once per bind and captured by the save and share listeners to decide whether
            // to show the downloading label.
            File jokesFile = Utility.createJokesFile(jokesItems.get(position));

            // The detail screen gets the item id under the key CategoryId, along with this list's
            // category name and the item itself
            holder.layoutItemClicked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityJokesList.this, ActivityJokesDetail.class);
                    intent.putExtra("CategoryId", jokesItems.get(position).getId());
                    intent.putExtra("CategoryName", categoryName);
                    intent.putExtra("JokesListData", jokesItems.get(position));
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
            });

            // Toggles the item in Favorite_Jokes and sets the icon straight away, without a
            // rebind; position is the one captured at bind time.
            holder.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("tag", "position ::" + position);
                    Log.d("tag", "what : " + db.checkIsFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id"));
                    if (db.checkIsFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id")) {
                        holder.imgFav.setImageResource(R.drawable.like_gray);
                        db.deleteFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id");
                    } else {
                        holder.imgFav.setImageResource(R.drawable.ic_heart_red);
                        db.Add_To_Fav_Jokes(jokesItems.get(position));
                    }
                }
            });
            // Sets jokesItem before downloadFile so that a later permission result acts on this
            // row too.
            holder.btnSave.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!isDownloadActionClicked) {
                        isDownloadActionClicked = true;
                        jokesItem = jokesItems.get(position);
                        downloadFile(0);
                        // The guard is released after 500 ms, or by onFinish when a download ends.
                        startDownloadActionHandler(500);
                        if (jokesFile == null || !jokesFile.exists()) {
                            holder.imgDow.setVisibility(View.GONE);
                            holder.txtDownloading.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Same flow as save, with action code 6.
            holder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isDownloadActionClicked) {
                        isDownloadActionClicked = true;
                        jokesItem = jokesItems.get(position);
                        downloadFile(6);
                        startDownloadActionHandler(500);
                        if (jokesFile == null || !jokesFile.exists()) {
                            holder.imgDow.setVisibility(View.GONE);
                            holder.txtDownloading.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // The like icon is read from the database on every bind because holders are reused
            // across rows.
            if (db.checkIsFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id")) {
                holder.imgFav.setImageResource(R.drawable.ic_heart_red);
            } else {
                holder.imgFav.setImageResource(R.drawable.like_gray);
            }

            // The icon is red only when the file exists and the item is in the download table.
            // Every bind hides the downloading label, so it lasts until the next rebind, for
            // example the one from onFinish.
            if (jokesFile != null && jokesFile.exists()) {
                if (db.checkIsFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes_Download", "jokes_id")) {
                    holder.imgDow.setVisibility(View.VISIBLE);
                    holder.txtDownloading.setVisibility(View.GONE);
                    holder.imgDow.setImageResource(R.drawable.download_red);
                } else {
                    holder.imgDow.setVisibility(View.VISIBLE);
                    holder.txtDownloading.setVisibility(View.GONE);
                    holder.imgDow.setImageResource(R.drawable.download_gray);
                }
            } else {
                holder.imgDow.setVisibility(View.VISIBLE);
                holder.txtDownloading.setVisibility(View.GONE);
                holder.imgDow.setImageResource(R.drawable.download_gray);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so clear and addAll in the activity change it
            // directly.
            return jokesItems.size();
        }

        /**
         * Loads through the application context, so the request follows the application's
         * lifecycle rather than this activity's. Both callbacks hide the row's spinner, and
         * returning false lets Glide carry on with its default handling.
         */
        private void Load_Image(String uri, final ImageView imgView, final LinearLayout loaderlayout) {

            Glide.with(AppController.getInstance())
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.d("tag", "CategoriesAdapter onLoadFailed");
                            loaderlayout.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Log.d("tag", "CategoriesAdapter onResourceReady");
                            loaderlayout.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgView);
        }

        /**
         * Called from onBindViewHolder when the last position binds.
         */
        public abstract void Load();

        /**
         * Its fields are filled in the constructor through the matching _ViewBinding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.layoutItemClicked)
            LinearLayout layoutItemClicked;
            @BindView(R.id.imgThumbDp)
            ImageView imgThumbDp;
            @BindView(R.id.txtDpTitle)
            TextView txtDpTitle;
            @BindView(R.id.txtDownloadCount)
            TextView txtDownloadCount;
            @BindView(R.id.layoutDpThumbImgHolder)
            FrameLayout layoutDpThumbImgHolder;
            /**
             * The per-row spinner; it shares the id loader_layout with the activity's
             * loaderLayout, but the two live in different layouts.
             */
            @BindView(R.id.loader_layout)
            LinearLayout loaderlayout;
            @BindView(R.id.imgFav)
            ImageView imgFav;
            @BindView(R.id.btnLike)
            LinearLayout btnLike;
            @BindView(R.id.imgDow)
            ImageView imgDow;
            @BindView(R.id.btnSave)
            LinearLayout btnSave;
            @BindView(R.id.btnShare)
            LinearLayout btnShare;
            @BindView(R.id.txtDownloading)
            TextView txtDownloading;
            @BindView(R.id.native_ad)
            FrameLayout natvieAd;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
