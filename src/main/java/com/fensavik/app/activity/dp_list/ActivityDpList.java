/*
 * Shows a two-column, paged grid of DP items for one category, which the user can filter by
 * language tag and sort as latest, popular or random. onCreate builds the tag row and the grid and
 * reads the intent extras, then getData chooses the sort and requests page 1 through ApiGetDp.
 * ApiGetDp replies to onGetDpList, which appends the items, decides whether more pages exist, and
 * creates or refreshes the adapter. The adapter's Load asks for the next page. Changing the sort
 * or the language, or refreshing, resets page to 1 and empties the list before a new request. A
 * visible loader marks a request in flight and blocks new ones.
 */
package com.fensavik.app.activity.dp_list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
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
import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.adapter.DpListAdapter;
import com.fensavik.app.adapter.TagsAdapter;
import com.fensavik.app.app.AppController;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.Tagitems;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.dp_list.DpListModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.util.ArrayList;

/**
 * The activity is its own ApiGetDp reply listener, the adapter's favourite listener, and the
 * swipe-refresh listener.
 */
public class ActivityDpList extends BaseActivity implements OnGetDp, DpListAdapter.onFavoriteClick, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.trending_tags)
    RecyclerView trendingTags;
    @BindView(R.id.rcvListDp)
    RecyclerView rcvList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    @BindView(R.id.txtLatest)
    TextViewCustom txtLatest;
    @BindView(R.id.txtPopular)
    TextViewCustom txtPopular;
    @BindView(R.id.txtRandom)
    TextViewCustom txtRandom;
    @BindView(R.id.ll_latest_pop)
    LinearLayout ll_latest_pop;
    @BindView(R.id.btnLatest)
    LinearLayout btnLatest;
    @BindView(R.id.btnPopular)
    LinearLayout btnPopular;
    @BindView(R.id.btnRandom)
    LinearLayout btnRandom;

    @BindView(R.id.viewLatest)
    View viewLatest;
    @BindView(R.id.viewPopular)
    View viewPopular;

    /**
     * The adapter is built on this one list, which is only cleared and appended in place and never
     * reassigned, so the adapter always sees its current content.
     */
    ArrayList<DpItem> dataItems = new ArrayList<>();
    /**
     * Created in setAdapter when the first reply arrives, and reused after that.
     */
    DpListAdapter adapter;
    DefaultItemAnimator animator = new DefaultItemAnimator();
    private DatabaseHandler db;
    TagsAdapter tagsAdapter;
    /**
     * Taken from the "CategoryId" intent extra, which defaults to 0, and sent with every list
     * request.
     */
    int categoryId;
    String categoryName;

    ArrayList<Tagitems> tagitems = new ArrayList<>();
    /**
     * An empty string means no language filter, which is the case at start and after choosing a
     * tag with id 0; otherwise it holds the chosen tag id as text.
     */
    private String default_lang = "";

    /**
     * Current sort; getData sets it to the configured default (popular unless latest or random).
     */
    private String default_type = "popular";

    /**
     * The 1-based page number that is sent with each request; Load increments it after a full
     * page.
     */
    private int page = 1;
    /**
     * isLastPage is rewritten by every reply. After getData or a sort button, exactly one of the
     * three sort flags is true, and it is used to ignore taps on the sort already shown.
     */
    private boolean isLastPage = false, islatest = false, isPopular = true, isRandom = false;
    /**
     * Holds the language of the last tag the user chose, so a tap on the same tag is ignored.
     */
    private String last_lang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_list);
        ButterKnife.bind(this);
        db = new DatabaseHandler(this);
        setLanguage();
        setLayoutManager();
        // Must run before setActionBar and getData, because the title and the request use the
        // category name and id it reads.
        initData();
        setActionBar();
        getData();
        Utility.LoadBannerAd(adView);
        Utility.loadInterstitialIfNeed(getApplicationContext());
    }

    private void getData() {
        // Matches the configured default against the string resources without regard to case; any
        // value that matches neither latest nor random falls through to popular.
        if (StrConstants.show_dp_default_type.equalsIgnoreCase(getResources().getString(R.string.latest))) {
            islatest = true;
            isPopular = false;
            isRandom = false;
            default_type = getResources().getString(R.string.latest);
            getDpList(getResources().getString(R.string.latest));
            txtLatest.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtPopular.setTextColor(getResources().getColor(R.color.colorBlack));
            txtRandom.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (StrConstants.show_dp_default_type.equalsIgnoreCase(getResources().getString(R.string.random))) {
            islatest = false;
            isPopular = false;
            isRandom = true;
            default_type = getResources().getString(R.string.random);
            getDpList(getResources().getString(R.string.random));
            txtLatest.setTextColor(getResources().getColor(R.color.colorBlack));
            txtPopular.setTextColor(getResources().getColor(R.color.colorBlack));
            txtRandom.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            islatest = false;
            isPopular = true;
            isRandom = false;
            default_type = "popular";
            getDpList(default_type);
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
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorAccent), ContextCompat.getColor(this, R.color.colorPrimaryDark));
        refreshLayout.setOnRefreshListener(this);
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");
    }

    void setLayoutManager() {
        rcvList.setHasFixedSize(true);
        rcvList.setDrawingCacheEnabled(true);
        rcvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvList.setItemAnimator(animator);
        // A GridLayoutManager with a span count of 2 gives two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rcvList.setLayoutManager(layoutManager);
    }

    void setLanguage() {

        if (tagitems != null && tagitems.size() > 0) {
            tagitems.clear();
        }

        // Adds one tag per configured DP language, in list order, with only the first preselected.
        for (int i = 0; i < AppController.getInstance().getDPLanguages().size(); i++) {
            Tagitems tagsItem = new Tagitems();
            if (i == 0) {
                tagsItem.setSelected(true);
            } else {
                tagsItem.setSelected(false);
            }
            tagsItem.setmTagId(AppController.getInstance().getDPLanguages().get(i).getId());
            tagsItem.setmTagName(AppController.getInstance().getDPLanguages().get(i).getName());
            tagitems.add(tagsItem);
        }

        Log.d("tag", "size :: " + tagitems.size());
        tagsAdapter = new TagsAdapter(tagitems, ActivityDpList.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        trendingTags.setLayoutManager(linearLayoutManager);
        trendingTags.setAdapter(tagsAdapter);
        setAdapterClick();

    }

    void setAdapterClick() {
        tagsAdapter.setOnItemClickListener(new TagsAdapter.SetOnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Tag taps are ignored while a request is in flight, so two replies cannot both
                // append to the list.
                if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Tapping the first tag does nothing while no language filter is set, as at start,
                // when that tag is already shown as selected.
                if (default_lang.equals("") && (position == 0)) {
                    return;
                }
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
                // A tag id of 0 clears the filter; any other id becomes the filter, for example id
                // 7 gives default_lang "7".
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
                // The new language is loaded with the sort already chosen, starting again from
                // page 1.
                getDpList(default_type);


            }
        });
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden at once and the loader shows progress instead. When offline,
        // the list and page are left unchanged.
        refreshLayout.setRefreshing(false);
        if (!Utility.isNetworkAvailable(this)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Reloads from page 1. getData re-applies the configured default sort.
        page = 1;
        dataItems.clear();
        // The adapter is made by the first reply, so it is missing while none has come.
        if (adapter != null) adapter.notifyDataSetChanged();
        // getData restores the configured default sort, so a sort the user picked is replaced on
        // refresh, and the highlighted label changes with it.
        getData();

    }

    void getDpList(String type) {
        // Only when isInternetOn passes is the loader shown and a request sent; otherwise
        // showNetworkAlert runs and the loader stays hidden.
        if (isInternetOn()) {
            txtMessage.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            // Sends the category, sort, current page and language filter, and the reply comes back
            // to onGetDpList on this activity.
            ApiGetDp.getInstance().setListener(this, categoryId, type, "", page, default_lang);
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
        // Counts back presses against a configured threshold. For example, with a threshold of 3
        // and a count of 1, two back presses raise the count to 3, and the next one shows an
        // interstitial and resets the count to 1.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(this);
            StrConstants.show_back_full_screen_ads_count = 1;
            super.onBackPressed();
        } else {
            StrConstants.show_back_full_screen_ads_count = StrConstants.show_back_full_screen_ads_count + 1;
            finish();
        }

    }

    @Override
    public void onGetDpList(DpListModel body) {

        // The loader is hidden before anything else, even on a failed request, so taps and Load
        // are unblocked again.
        if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
            loaderLayout.setVisibility(View.GONE);
        }

        if (body != null && body.getData() != null) {
            // New items are appended, so a page-1 load relies on its caller having already cleared
            // the list.
            dataItems.addAll(body.getData());
        }

        // a page with fewer than 15 items is the last one; a failed request ends paging too
        if (body != null && body.getData() != null) {
            // For example, 15 items means more pages may follow, 9 items ends paging, and an empty
            // list ends paging as well.
            if (body.getData().size() > 0) {
                if (body.getData().size() < 15) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
            } else {
                isLastPage = true;
            }
        } else {
            isLastPage = true;
        }
        setAdapter();
        // The "No Dp Found" message is shown only when the first page comes back empty; an empty
        // later page just ends paging.
        if (page == 1) {
            if (dataItems != null && dataItems.size() <= 0) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Dp Found !!");
            } else if (dataItems == null) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Dp Found !!");
            }

        }
    }

    void setAdapter() {
        if (adapter == null) {
            // Built once on dataItems, with this activity as both the context and the favourite
            // listener, and with the shared database handler.
            adapter = new DpListAdapter(dataItems, this, this, db) {
                @Override
                public void Load() {
                    // Nothing is asked while a page is still loading; offline the page number stays.
                    if (loaderLayout.getVisibility() == View.VISIBLE) return;
                    // For example, after page 2 returns 15 items, page becomes 3 and is requested.
                    // When offline, getDpList still runs, which shows the network alert.
                    if (!isLastPage) {
                        if (isInternetOn()) page = page + 1;
                        getDpList(default_type);
                    } else if (page > 1) {
                        // The toast appears only beyond the first page, so a single short page
                        // stays silent.
                        showToast("No More Dp !!");
                    }
                }
            };
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Set again on every reply. The position indexes dataItems, and the chosen item's id is
        // passed under "CategoryId", together with the item itself as "DpListData".
        adapter.setOnItemClickListener(new DpListAdapter.OnItemClicked() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ActivityDpList.this, ActivityDpDetail.class);
                intent.putExtra("CategoryId", dataItems.get(position).getId());
                intent.putExtra("CategoryName", categoryName);
                intent.putExtra("DpListData", dataItems.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    @Override
    public void onFavClick(DpItem dpItem, String operation) {
        // "ADD" stores the item as a favourite; any other operation deletes the row whose dp_id
        // matches from the Favorite_DP table.
        if (operation.equals("ADD")) {
            db.Add_To_Fav_Dp(dpItem);
        } else {
            db.deleteFav(String.valueOf(dpItem.getId()), "Favorite_DP", "dp_id");

        }
    }

    /**
     * Each sort button is ignored while a request is in flight or when its sort is already shown;
     * otherwise it resets paging, empties the list and requests page 1.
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

                // Switching sort resets paging and empties the list, and tells the adapter at once.
                islatest = true;isPopular=false;isRandom=false;

                page=1;
                default_type = "latest";
                dataItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();

                getDpList(default_type);
                // Only the chosen sort's label gets the primary colour, and the other two go
                // black.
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

                isPopular = true;islatest = false;isRandom = false;
                page=1;
                default_type = "popular";
                dataItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();

                getDpList(default_type);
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

                isRandom = true;islatest = false;isPopular = false;
                page=1;
                default_type = "random";
                dataItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();

                getDpList(default_type);
                txtLatest.setTextColor(getResources().getColor(R.color.black));
                txtPopular.setTextColor(getResources().getColor(R.color.black));
                txtRandom.setTextColor(getResources().getColor(R.color.colorPrimary));

                break;
        }
    }
}
