/*
 * Reads the category from the intent, builds language tags from AppController, picks the starting
 * sort and requests page 1 from ApiGetVideos. Each reply arrives in onGetVideoList and is appended
 * to dataItems, the list shared with VideoListAdapter, whose Load hook asks for the next page
 * until a short page marks the end. Changing language or sort, or pulling to refresh, resets page
 * to 1 and empties the list before the new request. The visible loader acts as the shared busy
 * flag: shown when a request starts and hidden only when its reply arrives, it is checked by tag
 * taps, sort taps and Load.
 */
package com.fensavik.app.activity.video_list;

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
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.adapter.TagsAdapter;
import com.fensavik.app.adapter.VideoListAdapter;
import com.fensavik.app.app.AppController;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.Tagitems;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.model.video_list.VideoListModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.util.ArrayList;

/**
 * Lists the videos of one category, filtered by language tag and sorted latest, popular or
 * random. Further pages of the same query are appended as the user scrolls.
 */
public class ActivityVideoList extends BaseActivity implements OnGetVideo, VideoListAdapter.onFavoriteClick, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcvList)
    RecyclerView rcvList;
    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;
    @BindView(R.id.btnLatest)
    LinearLayout btnLatest;
    @BindView(R.id.btnPopular)
    LinearLayout btnPopular;
    @BindView(R.id.btnRandom)
    LinearLayout btnRandom;
    @BindView(R.id.tab_list)
    LinearLayout tabList;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.txtLatest)
    TextViewCustom txtLatest;
    @BindView(R.id.txtPopular)
    TextViewCustom txtPopular;
    @BindView(R.id.txtRandom)
    TextViewCustom txtRandom;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    @BindView(R.id.trending_tags)
    RecyclerView trendingTags;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;
    @BindView(R.id.ll_latest_pop)
    LinearLayout ll_latest_pop;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.viewLatest)
    View viewLatest;
    @BindView(R.id.viewPopular)
    View viewPopular;

    /**
     * Passed to the adapter, so appending or clearing here and then notifying it is how the rows
     * change.
     */
    ArrayList<ModelVideo> dataItems = new ArrayList<>();
    VideoListAdapter adapter;
    DefaultItemAnimator animator = new DefaultItemAnimator();
    private DatabaseHandler db;
    TagsAdapter tagsAdapter;
    /**
     * Sent with every list request; 0 when the intent has no CategoryId.
     */
    int categoryId;
    String categoryName;
    ArrayList<Tagitems> tagitems = new ArrayList<>();

    /**
     * Empty means no language filter; otherwise the selected tag id as text.
     */
    private String default_lang = "";
    /**
     * Sort type of every page; getData may replace it with the configured default.
     */
    private String default_type = "popular";
    /**
     * One-based page number, reset to 1 when the query changes.
     */
    private int page = 1;
    /**
     * Exactly one sort flag is true and matches default_type, so a tap on the current sort does
     * nothing.
     */
    private boolean isLastPage = false, islatest = false, isPopular = true, isRandom = false;
    /**
     * The language last chosen by a tag tap, as the same text as default_lang; a tap on that
     * language again is ignored.
     */
    private String last_lang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        db = new DatabaseHandler(this);
        // setLanguage runs first so the tag row exists before any reply; initData must precede
        // setActionBar and getData, which read categoryName and categoryId.
        setLanguage();
        setLayoutManager();
        initData();
        setActionBar();
        getData();
        Utility.LoadBannerAd(adView);
        Utility.loadInterstitialIfNeed(getApplicationContext());
    }

    /**
     * Picks the starting sort from StrConstants.show_video_default_type; any value other than
     * latest or random keeps popular.
     */
    private void getData() {
        // The configured value is compared, ignoring case, with the latest and random string
        // resources, and default_type then takes that resource text.
        if (StrConstants.show_video_default_type.equalsIgnoreCase(getResources().getString(R.string.latest))) {
            islatest = true;
            isPopular = false;
            isRandom = false;
            default_type = getResources().getString(R.string.latest);
            setSortColors(txtLatest);
        } else if (StrConstants.show_video_default_type.equalsIgnoreCase(getResources().getString(R.string.random))) {
            islatest = false;
            isPopular = false;
            isRandom = true;
            default_type = getResources().getString(R.string.random);
            setSortColors(txtRandom);
        } else {
            islatest = false;
            isPopular = true;
            isRandom = false;
            default_type = "popular";
            setSortColors(txtPopular);
        }
        // Because onRefresh also calls this, a refresh resets the sort to the configured default
        // while the language filter stays.
        getVideoList(default_type);
    }

    private void setSortColors(TextViewCustom selected) {
        // Views are compared by identity, so exactly the passed one is coloured primary and the
        // other two black.
        txtLatest.setTextColor(getResources().getColor(selected == txtLatest ? R.color.colorPrimary : R.color.colorBlack));
        txtPopular.setTextColor(getResources().getColor(selected == txtPopular ? R.color.colorPrimary : R.color.colorBlack));
        txtRandom.setTextColor(getResources().getColor(selected == txtRandom ? R.color.colorPrimary : R.color.colorBlack));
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
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");
    }

    void setLayoutManager() {
        rcvList.setHasFixedSize(true);
        rcvList.setItemAnimator(animator);
        // A one-column grid, laid out like a vertical list.
        rcvList.setLayoutManager(new GridLayoutManager(this, 1));
    }

    /**
     * One tag per video language from AppController, the first one selected.
     */
    void setLanguage() {
        tagitems.clear();
        // An empty language list gives no tags, and requests then carry the initial empty
        // default_lang.
        for (int i = 0; i < AppController.getInstance().getLanguages().size(); i++) {
            Tagitems tagsItem = new Tagitems();
            tagsItem.setSelected(i == 0);
            tagsItem.setmTagId(AppController.getInstance().getLanguages().get(i).getId());
            tagsItem.setmTagName(AppController.getInstance().getLanguages().get(i).getName());
            tagitems.add(tagsItem);
        }
        Log.d("tag", "size :: " + tagitems.size());
        tagsAdapter = new TagsAdapter(tagitems, ActivityVideoList.this);
        trendingTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        trendingTags.setAdapter(tagsAdapter);
        setAdapterClick();
    }

    void setAdapterClick() {
        tagsAdapter.setOnItemClickListener(new TagsAdapter.SetOnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Ignored while a request is in flight, so two languages never mix in dataItems.
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Position 0 while no filter is set counts as a repeat of the current selection.
                if (default_lang.equals("") && position == 0) {
                    return;
                }
                // Example: with tag ids 0 and 5, tapping the second sets default_lang and
                // last_lang to 5 and fetches; tapping it again hits this check and returns.
                if (last_lang.equals(String.valueOf(tagitems.get(position).getmTagId()))) {
                    return;
                }
                for (int i = 0; i < tagitems.size(); i++) {
                    tagitems.get(i).setSelected(i == position);
                }
                tagsAdapter.refreshData(tagitems);
                // Tag id 0 maps to the empty language, meaning no filter.
                if (tagitems.get(position).getmTagId() == 0) {
                    default_lang = "";
                } else {
                    default_lang = String.valueOf(tagitems.get(position).getmTagId());
                }
                last_lang = default_lang;
                page = 1;
                // The list is emptied before the request so the first page of the new language
                // does not land after the old rows.
                clearList();
                getVideoList(default_type);
            }
        });
    }

    private void clearList() {
        dataItems.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe indicator stops at once; loaderLayout shows progress instead.
        refreshLayout.setRefreshing(false);
        // Offline the pull does nothing further, so the current rows stay.
        if (!Utility.isNetworkAvailable(this)) {
            return;
        }
        // page must be reset before getData, whose request sends it.
        page = 1;
        clearList();
        getData();
    }

    /**
     * The loader shown here is hidden only in onGetVideoList, so it also guards tag and sort taps.
     */
    void getVideoList(String type) {
        // Offline only the alert shows; the loader stays hidden, so taps and Load are not blocked
        // afterwards.
        if (isInternetOn()) {
            txtMessage.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            // page and default_lang are read at call time, so callers set them first.
            ApiGetVideos.getInstance().setListener(this, categoryId, type, "", page, default_lang);
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home routes through onBackPressed so the up arrow also advances the interstitial
            // counter.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every show_back_full_screen_ads-th back press shows an interstitial.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(this);
            StrConstants.show_back_full_screen_ads_count = 1;
        } else {
            StrConstants.show_back_full_screen_ads_count++;
        }
        finish();
    }

    @Override
    public void onGetVideoList(VideoListModel body) {
        // Hiding the loader first releases the busy guard, even when the reply is null.
        if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
            loaderLayout.setVisibility(View.GONE);
        }

        // a page with fewer than 15 items is the last one
        if (body != null && body.getData() != null && body.getData().size() > 0) {
            dataItems.addAll(body.getData());
            // Example: a page of 15 keeps isLastPage false and lets Load ask for the next; 14
            // items, an empty page or a null reply end paging.
            isLastPage = body.getData().size() < 15;
        } else {
            isLastPage = true;
        }
        // Called on every reply, so the item click listener is set again each time; it reads
        // dataItems at tap time.
        setAdapter();

        // The empty message appears only for an empty first page.
        if (page == 1 && dataItems.size() <= 0) {
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("No Video Found !!");
        }
    }

    void setAdapter() {
        if (adapter == null) {
            adapter = new VideoListAdapter(dataItems, this, this, db) {
                @Override
                public void Load() {
                    // Load is VideoListAdapter's hook for more data; on the last page it fetches
                    // nothing.
                    if (!isLastPage) {
                        // The loader guards against asking for the same page twice on rebinds.
                        if (loaderLayout.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        // Offline the page number stays, so the next try asks for the same page.
                        if (isInternetOn()) page = page + 1;
                        getVideoList(default_type);
                    } else if (page > 1) {
                        // Shown only past the first page, so a short first page ends quietly.
                        showToast("No More Video !!");
                    }
                }
            };
            // The adapter is created on the first reply, not in onCreate.
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        adapter.setOnItemClickListener(new VideoListAdapter.OnItemClicked() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ActivityVideoList.this, ActivityVideoDetail.class);
                // The video's own id travels under the CategoryId key, with the page's category
                // name and the whole item as VideoListData.
                intent.putExtra("CategoryId", dataItems.get(position).getId());
                intent.putExtra("CategoryName", categoryName);
                intent.putExtra("VideoListData", dataItems.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    @Override
    public void onFavClick(ModelVideo item, String what) {
        // Any value other than "ADD" removes the favorite.
        if (what.equals("ADD")) {
            // Favorites live in the Favorite_Video table, keyed by video id as text.
            db.Add_To_Fav_Video(item);
        } else {
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Video", "video_id");
        }
    }

    /**
     * A tap on the current sort, or while loading, does nothing. Otherwise paging restarts at 1.
     */
    @OnClick({R.id.btnLatest, R.id.btnPopular, R.id.btnRandom})
    public void onViewClicked(View view) {
        // The same loader guard as the tag row: a sort change during a request would mix two
        // orders in dataItems.
        if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // Example: tapping Random while popular is current sets only the random flag, sets
        // default_type to random, then restarts at page 1 with an empty list.
        switch (view.getId()) {
            case R.id.btnLatest:
                if (islatest) {
                    return;
                }
                islatest = true;
                isPopular = false;
                isRandom = false;
                default_type = "latest";
                setSortColors(txtLatest);
                break;
            case R.id.btnPopular:
                if (isPopular) {
                    return;
                }
                isPopular = true;
                islatest = false;
                isRandom = false;
                default_type = "popular";
                setSortColors(txtPopular);
                break;
            case R.id.btnRandom:
                if (isRandom) {
                    return;
                }
                isRandom = true;
                islatest = false;
                isPopular = false;
                default_type = "random";
                setSortColors(txtRandom);
                break;
            default:
                // Any other view id returns before the page reset and request.
                return;
        }
        page = 1;
        clearList();
        getVideoList(default_type);
    }
}
