/*
 * Shows one category's statuses as a paged list and lets the user switch between latest, popular
 * and random ordering and filter by language. onCreate builds the language chips, reads the
 * category id and name from the Intent, then getData picks the starting tab and asks ApiGetStatus
 * for page 1. Each reply lands in onGetStausList, which hides the loader, appends to dataItems,
 * sets isLastPage and creates or refreshes the adapter; the adapter's Load callback asks for the
 * next page. Tab taps, language taps and swipe refresh reset to page 1 and clear the items before
 * a new request. While the loader is visible, tab taps, language taps and further page loads are
 * ignored.
 */
package com.fensavik.app.activity.status_list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.activity.status_detail.ActivityStatusDetail;
import com.fensavik.app.adapter.StatusListAdapter;
import com.fensavik.app.adapter.TagsAdapter;
import com.fensavik.app.app.AppController;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.Tagitems;
import com.fensavik.app.model.status_list.StatusListlModel;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.util.ArrayList;

/**
 * Receives list replies through OnGetStatus, favorite toggles through onFavClick, and
 * swipe-to-refresh through onRefresh.
 */
public class ActivityStatusList extends BaseActivity implements OnGetStatus, StatusListAdapter.onFavoriteClick, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.txtLatest)
    TextViewCustom txtLatest;
    @BindView(R.id.viewLatest)
    View viewLatest;
    @BindView(R.id.btnLatest)
    LinearLayout btnLatest;
    @BindView(R.id.txtPopular)
    TextViewCustom txtPopular;
    @BindView(R.id.btnPopular)
    LinearLayout btnPopular;
    @BindView(R.id.txtRandom)
    TextViewCustom txtRandom;
    @BindView(R.id.btnRandom)
    LinearLayout btnRandom;
    @BindView(R.id.rcvListStatus)
    RecyclerView rcvList;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.trending_tags)
    RecyclerView trendingTags;
    @BindView(R.id.ll_latest_pop)
    LinearLayout ll_latest_pop;
    @BindView(R.id.viewPopular)
    View viewPopular;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Stays null until the first reply reaches setAdapter, so every notify call elsewhere is
     * null-guarded.
     */
    StatusListAdapter adapter;
    /**
     * Holds all loaded pages in order and is handed to the adapter when it is built; every clear
     * and addAll here is followed by notifyDataSetChanged.
     */
    ArrayList<Statusitem> dataItems = new ArrayList<>();
    DefaultItemAnimator animator = new DefaultItemAnimator();
    private DatabaseHandler db;
    /**
     * Read from the "CategoryId" extra in initData, 0 when absent, and sent with every list
     * request.
     */
    int categoryId;
    String categoryName;
    ArrayList<Tagitems> tagitems = new ArrayList<>();
    TagsAdapter tagsAdapter;
    /**
     * Empty means no language filter; otherwise it holds the chosen chip's id as a string, e.g.
     * "3".
     */
    private String default_lang = "";
    /**
     * Request type for every page. getData sets it to the starting tab (latest/random from the
     * resource strings, else popular), while the tab buttons set fixed lower-case strings.
     */
    private String default_type = "popular";
    /**
     * Page numbers start at 1. Refresh, tab and language changes reset it, and the adapter's Load
     * callback increments it.
     */
    private int page = 1;
    /**
     * Set by onGetStausList from the size of each reply and read by the adapter's Load callback.
     */
    private boolean isLastPage = false;
    /**
     * Exactly one is true after getData or a tab tap; a tab handler returns early when its own
     * flag is already set.
     */
    private boolean islatest = false, isPopular = true, isRandom = false;
    /**
     * Equals default_lang after each language change, so a second tap on the same chip does
     * nothing.
     */
    private String last_lang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list);
        ButterKnife.bind(this);

        db = new DatabaseHandler(this);

        //setting language
        setLanguage();

        // Runs before getData, so the list has a layout manager before the first reply sets its
        // adapter.
        setLayoutManager();

        //init data
        initData();

        //setting toolbar
        setActionBar();

        //load status list
        getData();

        Utility.LoadBannerAd(adView);
        Utility.loadInterstitialIfNeed(getApplicationContext());
    }

    /**
     * Picks the starting tab from StrConstants.show_text_default_type, compared case-insensitively
     * with the latest and random strings. Any other value picks popular.
     */
    private void getData() {
        // The comparison ignores case, so the constant may differ from the resource string only in
        // letter case and still pick this tab.
        if (StrConstants.show_text_default_type.equalsIgnoreCase(getResources().getString(R.string.latest))) {
            islatest = true;
            isPopular = false;
            isRandom = false;
            // Later page requests send the resource text itself, not a fixed lower-case word as
            // the tab buttons do.
            default_type = getResources().getString(R.string.latest);
            getStatusList(getResources().getString(R.string.latest));
            txtLatest.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtPopular.setTextColor(getResources().getColor(R.color.colorBlack));
            txtRandom.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (StrConstants.show_text_default_type.equalsIgnoreCase(getResources().getString(R.string.random))) {
            islatest = false;
            isPopular = false;
            isRandom = true;
            default_type = getResources().getString(R.string.random);
            getStatusList(getResources().getString(R.string.random));
            txtLatest.setTextColor(getResources().getColor(R.color.colorBlack));
            txtPopular.setTextColor(getResources().getColor(R.color.colorBlack));
            txtRandom.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            islatest = false;
            isPopular = true;
            isRandom = false;
            default_type = "popular";
            getStatusList(default_type);
            txtLatest.setTextColor(getResources().getColor(R.color.colorBlack));
            txtPopular.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtRandom.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    void setActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(categoryName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void initData() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorAccent),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));

        refreshLayout.setOnRefreshListener(this);
        // A missing extra yields 0, which is then sent as the category.
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");
    }

    void setLayoutManager() {
        rcvList.setHasFixedSize(true);
        rcvList.setDrawingCacheEnabled(true);
        rcvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvList.setItemAnimator(animator);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rcvList.setLayoutManager(gridLayoutManager);
    }

    void setLanguage() {

        // Clears old chips so a second call doesn't append duplicates.
        if (tagitems != null && tagitems.size() > 0) {
            tagitems.clear();
        }

        for (int i = 0; i < AppController.getInstance().getSLanguages().size(); i++) {
            Tagitems itemTags = new Tagitems();
            // Only the first language starts selected, matching the empty default_lang.
            itemTags.setSelected(i == 0);
            itemTags.setmTagId(AppController.getInstance().getSLanguages().get(i).getId());
            itemTags.setmTagName(AppController.getInstance().getSLanguages().get(i).getName());
            tagitems.add(itemTags);
        }
        Log.d("tag", "size :: " + tagitems.size());
        tagsAdapter = new TagsAdapter(tagitems, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        trendingTags.setLayoutManager(linearLayoutManager);
        trendingTags.setAdapter(tagsAdapter);
        // Runs after tagsAdapter is created, since the listener is attached to that instance.
        setAdapterClick();
    }

    void setAdapterClick() {
        tagsAdapter.setOnItemClickListener(new TagsAdapter.SetOnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // While no filter is set, tapping the first chip is ignored, as it is already
                // shown selected.
                if (default_lang.equals("") && position == 0) {
                    return;
                }

                // Compares the tapped chip's id as text with the last choice; choosing id 5 twice
                // in a row stops here the second time.
                if (last_lang.equals(String.valueOf(tagitems.get(position).getmTagId()))) {
                    return;
                }

                for (int i = 0; i < tagitems.size(); i++) {
                    if (i == position) {
                        tagitems.get(i).setSelected(true);
                    } else {
                        tagitems.get(i).setSelected(false);
                    }

                }

                tagsAdapter.refreshData(tagitems);
                // An id of 0 is sent as an empty language, the same as no filter.
                if (tagitems.get(position).getmTagId() == 0) {
                    default_lang = "";
                } else {
                    default_lang = String.valueOf(tagitems.get(position).getmTagId());
                }
                last_lang = default_lang;
                page = 1;
                dataItems.clear();
                // The adapter is made by the first reply, so it is missing while none has come.
                if (adapter != null) adapter.notifyDataSetChanged();
                getStatusList(default_type);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is dropped at once; the loader layout shown by getStatusList marks
        // progress instead.
        refreshLayout.setRefreshing(false);
        // Offline, the current list and page are kept untouched.
        if (!Utility.isNetworkAvailable(ActivityStatusList.this)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        page = 1;
        dataItems.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        // Re-runs getData, so a refresh returns to the starting tab from StrConstants, not the tab
        // currently shown.
        getData();
    }

    void getStatusList(String type) {
        // Offline, only the network alert appears and the loader stays hidden, so a later Load
        // call can try again.
        if (isInternetOn()) {
            txtMessage.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            // Search is always empty here; ApiGetStatus passes on only this activity's most recent
            // request's reply, so an older page arriving late is dropped.
            ApiGetStatus.getInstance().setListener(this, categoryId, type, "", page, default_lang);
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
        super.onBackPressed();
        // With a threshold of 3, the counter goes 1, 2, 3; on the third back press an interstitial
        // is shown and the counter returns to 1.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(ActivityStatusList.this);
            StrConstants.show_back_full_screen_ads_count = 1;
            super.onBackPressed();
        } else {
            StrConstants.show_back_full_screen_ads_count++;
            finish();
        }
    }

    @Override
    public void onGetStausList(StatusListlModel body) {
        // The loader is hidden before body is read. A null body (failed request) or null data
        // adds nothing and ends paging.
        if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
            // Hiding the loader first re-enables tab taps, language taps and Load even when the
            // reply is empty.
            loaderLayout.setVisibility(View.GONE);
        }

        // a page with fewer than 15 items is the last one
        if (body != null && body.getData() != null && body.getData().size() > 0) {
            // A reply of 14 items ends paging; exactly 15 keeps it open, so one more request
            // follows and its empty reply ends it.
            if (body.getData().size() < 15) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
        } else {
            isLastPage = true;
        }

        // Appends after the pages already loaded, so page 2 follows page 1 in the list.
        if (body != null && body.getData() != null) dataItems.addAll(body.getData());
        setAdapter();

        // The empty message is shown only for a first page; an empty later page leaves the
        // existing items visible.
        if (page == 1) {
            if ((dataItems != null && dataItems.size() <= 0)) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Status Found !!");
            } else if (dataItems == null) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Status Found !!");
            }
        }
    }

    void setAdapter() {
        if (adapter == null) {
            // Built once with the shared dataItems list; later replies only notify it.
            adapter = new StatusListAdapter(dataItems, this, db, this) {
                @Override
                public void Load() {
                    // Load asks for the next page unless the last response ended paging. The toast
                    // appears only after more than one page has loaded. Nothing is asked while a
                    // page is still loading; offline the page number stays.
                    if (loaderLayout.getVisibility() == View.VISIBLE) return;
                    if (!isLastPage) {
                        // Offline the request still goes out through getStatusList, which shows
                        // the network alert instead.
                        if (isInternetOn()) page++;
                        getStatusList(default_type);
                    } else {
                        if (page > 1) {
                            ActivityStatusList.this.showToast("No More Status !!");
                        }
                    }
                }
            };
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Replaced on every reply, so the last listener set is the one used.
        adapter.setOnItemClickListener(new StatusListAdapter.OnItemClicked() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ActivityStatusList.this, ActivityStatusDetail.class);
                // The "CategoryId" extra carries the tapped status's own id here, not this
                // screen's categoryId.
                intent.putExtra("CategoryId", dataItems.get(position).getId());
                intent.putExtra("CategoryName", categoryName);
                // Passing a Statusitem as an extra requires it to be Serializable or Parcelable.
                intent.putExtra("StatusListData", dataItems.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    /**
     * Each tab is ignored while loading or when already selected. Otherwise it resets to page 1,
     * clears the items, tells the adapter and requests the new type.
     */
    @OnClick({R.id.btnLatest, R.id.btnPopular, R.id.btnRandom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLatest:
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (islatest) {
                    return;
                }
                islatest = true;
                isPopular = false;
                isRandom = false;
                page = 1;
                default_type = "latest";
                dataItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getStatusList(default_type);
                txtLatest.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPopular.setTextColor(getResources().getColor(R.color.black));
                txtRandom.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btnPopular:
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (isPopular) {
                    return;
                }
                isPopular = true;
                islatest = false;
                isRandom = false;
                page = 1;
                default_type = "popular";
                dataItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getStatusList(default_type);
                txtLatest.setTextColor(getResources().getColor(R.color.black));
                txtPopular.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtRandom.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btnRandom:
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (isRandom) {
                    return;
                }
                isRandom = true;
                islatest = false;
                isPopular = false;
                page = 1;
                default_type = "random";
                dataItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getStatusList(default_type);
                txtLatest.setTextColor(getResources().getColor(R.color.black));
                txtPopular.setTextColor(getResources().getColor(R.color.black));
                txtRandom.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    @Override
    public void onFavClick(Statusitem item, String what) {
        Log.d("tag", "what::" + what);
        // Any other value of what changes nothing; removals delete by the item's id, as text, in
        // the status_id column.
        if (what.equals("ADD")) {
            db.Add_To_Fav_Status(item);
        } else if (what.equals("REMOVE")) {
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Status", "status_id");
        } else if (what.equals("ADD-D")) {
            db.Add_To_Fav_Status_D(item);
        } else if (what.equals("REMOVE-D")) {
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Status_Download", "status_id");
        }
    }
}
