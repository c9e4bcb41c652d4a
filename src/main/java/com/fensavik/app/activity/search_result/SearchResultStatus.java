/*
 * Searches statuses for a query and shows the results as a list that grows one page at a time. The
 * query comes from saved state or the launching intent, and onCreate asks ApiGetStatus for page 1.
 * The reply arrives in onGetStausList, which appends the rows to dataItems, decides whether more
 * pages exist, and creates or refreshes the adapter. When the adapter calls Load, the next page is
 * requested. Submitting a new query resets the page and the list. The visible loader serves as the
 * "request in flight" flag shared by these steps, and favorite taps are written through
 * DatabaseHandler.
 */
package com.fensavik.app.activity.search_result;

import android.app.SearchManager;
import android.content.Context;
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
import com.fensavik.app.activity.status_detail.ActivityStatusDetail;
import com.fensavik.app.activity.status_list.ApiGetStatus;
import com.fensavik.app.activity.status_list.OnGetStatus;
import com.fensavik.app.adapter.StatusListAdapter;
import com.fensavik.app.model.status_list.StatusListlModel;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.util.ArrayList;

public class SearchResultStatus extends BaseActivity implements OnGetStatus, StatusListAdapter.onFavoriteClick {
    /**
     * Key used both for the intent extra that carries the query and for the saved instance state.
     */
    public  static  final  String EXTRA_SEARCH_STRING = "search_string";
    private String searchString;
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
    DefaultItemAnimator animator = new DefaultItemAnimator();
    /**
     * The same list is given to the adapter and indexed by item clicks, so row positions follow
     * its order.
     */
    ArrayList<Statusitem> dataItems = new ArrayList<>();
    StatusListAdapter adapter;
    /**
     * Page the next request asks for: 1 at start and after a new query, raised by Load.
     */
    private int page = 1;
    private String default_type = "latest";
    /**
     * Set by every reply; while true, Load only shows a toast instead of asking for more.
     */
    private boolean isLastPage = false;

    private DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        db=new DatabaseHandler(SearchResultStatus.this);


        // Saved state wins over the intent, so after recreation the last submitted query is used,
        // not the one first launched with.
        if(savedInstanceState != null) {
            searchString = savedInstanceState.getString(EXTRA_SEARCH_STRING);
        }
        else {
            searchString = getIntent().getStringExtra(EXTRA_SEARCH_STRING);
        }

        setActionBar();

        setLayoutManager();

        Utility.LoadBannerAd(adView);

        // First request: page 1 of type "latest" for the current query.
        getStatusList(this.default_type);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The query may have changed through the search view, so it is stored for recreation.
        savedInstanceState.putString(EXTRA_SEARCH_STRING, this.searchString);
        super.onSaveInstanceState(savedInstanceState);
    }

    void setActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Search Result");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void setLayoutManager() {
        rcvList.setHasFixedSize(true);
        rcvList.setDrawingCacheEnabled(true);
        rcvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvList.setItemAnimator(animator);
        rcvList.setLayoutManager(new GridLayoutManager(SearchResultStatus.this, 1));
    }

    void getStatusList(String type) {
        // Offline, only an alert is shown; the loader and message stay as they were and no reply
        // will come.
        if (isInternetOn()) {
            txtMessage.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            // The reply is delivered to onGetStausList because this activity is passed as the
            // listener.
            ApiGetStatus.getInstance().setListener(this, 0, type, searchString, page, "");
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public void onGetStausList(StatusListlModel result) {

        if(loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE) {
            loaderLayout.setVisibility(View.GONE);
        }

        // A full page is 15 rows: a reply with 15 rows leaves paging open, 7 rows ends it, and an
        // empty or missing reply ends it too.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            if (result.getData().size() < 15) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
        } else {
            isLastPage = true;
        }

        // Results are appended, so earlier pages stay in the list. A failed request adds none.
        if (result != null && result.getData() != null) dataItems.addAll(result.getData());

        // The first reply creates the adapter; later replies only refresh it.
        setAdapter();

        // The empty message is shown only for the first page, so an empty later page keeps the
        // rows already shown.
        if (page == 1) {
            if (dataItems != null && dataItems.size() <= 0) {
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
            adapter = new StatusListAdapter(dataItems, this, db,SearchResultStatus.this) {
                @Override
                public void Load() {
                    // Nothing is asked while a page is still loading; offline the page number stays.
                    if (loaderLayout.getVisibility() == View.VISIBLE) return;
                    if (!isLastPage) {
                        // Offline the page is not raised, but getStatusList still runs so the
                        // network alert appears.
                        if (isInternetOn()) page = page + 1;
                        getStatusList(default_type);
                    } else {
                        showToast("No More Status !!");
                    }
                }
            };

            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        // The click listener is set after every reply, whether the adapter is new or existing.
        adapter.setOnItemClickListener(new StatusListAdapter.OnItemClicked() {


            @Override
            public void onClick(int position) {
                Intent intent= new Intent(SearchResultStatus.this, ActivityStatusDetail.class);
                // The position indexes dataItems directly; the whole item is also put into the
                // intent as an extra.
                intent.putExtra("CategoryId",dataItems.get(position).getId());
                intent.putExtra("CategoryName", "Status");
                intent.putExtra("StatusListData",dataItems.get(position));
                startActivity(intent);
                SearchResultStatus.this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    @Override
    public void onFavClick(Statusitem item, String what) {

        // Any action other than these four strings is ignored. The two "-D" variants use the download
        // favorites table.
        if (what.equals("ADD")){
            db.Add_To_Fav_Status(item);
        }
        else if(what.equals("REMOVE")){
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Status", "status_id");
        }
        else if(what.equals("ADD-D")){
            db.Add_To_Fav_Status_D(item);
        }
        else if(what.equals("REMOVE-D")){
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Status_Download", "status_id");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView)  MenuItemCompat.getActionView(searchItem);
        // Ties the view to this activity's searchable configuration from the system SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setFocusable(false);
        searchView.setIconified(false);
        searchView.clearFocus();
        // Shows the current query in the expanded, unfocused field without submitting it.
        searchView.setQuery(searchString, false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit only shows a toast and keeps the current results.
                if (s.equals("")) {
                    showToast("Please enter search text");
                    return false;
                }

                // The new query replaces the old one before the list is cleared and page 1 is
                // requested.
                SearchResultStatus.this.searchString = s;
                page = 1;
                dataItems.clear();
                // The adapter is made by the first reply, so it is missing while none has come.
                if (adapter != null) adapter.notifyDataSetChanged();
                getStatusList(default_type);
                // Returning false leaves the SearchView's default submit handling in place as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing is ignored; only a submit starts a search.
                return false;
            }
        });
        return true;
    }
}
