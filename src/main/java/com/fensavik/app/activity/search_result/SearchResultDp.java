/*
 * Runs a search for dp items and shows the results in a two-column grid that fetches further pages
 * on demand. onCreate takes the query from saved state or the launching intent, then requests page
 * one through ApiGetDp, which reports back to onGetDpList. That callback appends items to the
 * shared dataItems list, decides from the page size whether more pages exist, and builds or
 * refreshes the adapter. The adapter's Load callback moves to the next page, and a query submitted
 * from the search view resets page and list. Favorite toggles are written to the local database.
 */
package com.fensavik.app.activity.search_result;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.activity.dp_list.ApiGetDp;
import com.fensavik.app.activity.dp_list.OnGetDp;
import com.fensavik.app.adapter.DpListAdapter;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.dp_list.DpListModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.util.ArrayList;

public class SearchResultDp extends BaseActivity implements OnGetDp, DpListAdapter.onFavoriteClick {

    /**
     * The key is used both for the intent extra and for the saved instance state, so a recreated
     * screen keeps its query.
     */
    public static final String EXTRA_SEARCH_STRING = "search_string";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcvList)
    RecyclerView rcvList;
    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;

    DpListAdapter adapter;
    DefaultItemAnimator animator = new DefaultItemAnimator();
    /**
     * One list is shared with the adapter: pages are appended to it and a new search clears it in
     * place, so the adapter keeps seeing the same object.
     */
    ArrayList<DpItem> dataItems = new ArrayList<>();
    private String searchString;

    private DatabaseHandler db;

    @Override
    public void onSaveInstanceState(Bundle b) {
        b.putString(EXTRA_SEARCH_STRING, searchString);
        super.onSaveInstanceState(b);
    }

    /**
     * One-based page number sent with each request; only Load raises it, and a new search sets it
     * back to 1.
     */
    private int page = 1;

    private String default_type = "latest";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        db = new DatabaseHandler(this);

        // Saved state wins over the intent, so a query changed in the search view survives
        // recreation.
        if (savedInstanceState != null) {
            searchString = savedInstanceState.getString(EXTRA_SEARCH_STRING);
        } else {
            searchString = getIntent().getStringExtra(EXTRA_SEARCH_STRING);
        }
        setActionBar();
        setLayoutManager();
        Utility.LoadBannerAd(adView);
        getDpList(default_type);
    }

    void setActionBar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Search Result");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void setLayoutManager() {
        rcvList.setHasFixedSize(true);
        rcvList.setDrawingCacheEnabled(true);
        rcvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvList.setItemAnimator(animator);
        rcvList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    void getDpList(String type) {
        // Offline, only a network alert is shown; no request is sent and the loader is not shown.
        if (isInternetOn()){
            txtMessage.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            // This activity is passed as the listener, so the result arrives in onGetDpList, and
            // the loader stays visible until then.
            ApiGetDp.getInstance().setListener(this,0,type,searchString, page,"");
        }else {
            showNetworkAlert();
        }

    }

    @Override
    public void onGetDpList(DpListModel data) {
        if (loaderLayout!=null && loaderLayout.getVisibility() == View.VISIBLE ) loaderLayout.setVisibility(View.GONE);

        // Items are appended, never replaced, so earlier pages stay in the grid.
        if (data != null && data.getData() != null) dataItems.addAll(data.getData());
        if (data != null && data.getData()!=null && data.getData().size() > 0 ) {
            // A page with fewer than 15 items counts as the last one. For example, 15 items allow
            // another request and 14 do not. An empty page or a failed request also ends paging.
            if (data.getData().size() < 15) {
                isLastPage = true;
            }else {
                isLastPage = false;
            }
        }else {
            isLastPage = true;
        }

        setAdapter();
        // The empty message is shown only for the first page when dataItems ended up with nothing;
        // a later empty page just ends paging.
        if (page == 1 ) {
            if (dataItems!=null &&dataItems.size() <= 0){
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Dp Found !!");
            } else if (dataItems==null) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("No Dp Found !!");
            }
        }

    }

    private boolean isLastPage = false;
    /**
     * The adapter is built once over dataItems and afterwards only notified, so added pages extend
     * the same grid; the click listener is set again on each call.
     */
    void setAdapter(){
        if (adapter == null) {
            adapter = new DpListAdapter(dataItems, this, this, db) {
                @Override
                public void Load() {
                    // Nothing is asked while a page is still loading; offline the page number stays.
                    if (loaderLayout.getVisibility() == View.VISIBLE) return;
                    // isLastPage holds the value decided by the latest onGetDpList, so Load stops
                    // asking once a short page has arrived.
                    if (!isLastPage) {
                        if (isInternetOn()) page++;
                        getDpList(default_type);
                    }else {
                        showToast("No More Dp !!");
                    }
                }
            };
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        adapter.setOnItemClickListener(new DpListAdapter.OnItemClicked() {
            @Override
            public void onClick(int position) {

                Intent i = new Intent(SearchResultDp.this, ActivityDpDetail.class);
                // position indexes dataItems directly, which holds because the adapter is built
                // over that same list.
                i.putExtra("CategoryId", dataItems.get(position).getId());
                i.putExtra("CategoryName", "Search");
                i.putExtra("DpListData",dataItems.get(position));
                startActivity(i);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // app icon in action bar clicked; goto parent activity.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.app_bar_search));
        //SETUP SEARCH
        searchView.setSearchableInfo(((SearchManager) getSystemService(SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        searchView.setFocusable(false);
        // The view is expanded but left unfocused, so the current query is shown without the field
        // taking focus.
        searchView.setIconified(false);
        searchView.clearFocus();
        // Passing false sets the text without submitting it, so no second request starts.
        searchView.setQuery(searchString, false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query is refused before any state changes, leaving the old results in
                // place.
                if (query.equals("")){
                    showToast("Please enter search text");
                    return false;
                }

                searchString = query;
                // a new search starts again from the first page
                page = 1;
                dataItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getDpList(default_type);
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });
        return true;
    }

    @Override
    public void onFavClick(DpItem item, String type) {
        // Any type other than "ADD" removes the item, matched by its id, from the Favorite_DP
        // table.
        if (type.equals("ADD")) {
            db.Add_To_Fav_Dp(item);
        }else {
            db.deleteFav(String.valueOf(item.getId()), "Favorite_DP", "dp_id");
        }
    }
}
