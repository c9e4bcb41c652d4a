/*
 * Searches videos for a query and shows the results as a list that grows one page at a time. The
 * query is taken from saved state or the intent, and onCreate asks ApiGetVideos for page 1 before
 * loading the banner ad. onGetVideoList appends each reply to the list, hides the loader, decides
 * whether more pages exist, and creates or refreshes the adapter. The adapter's Load requests the
 * next page. A submitted query resets the page and the list. The loader's visibility marks a
 * request in flight, and favorite taps are stored through DatabaseHandler.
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
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.activity.video_list.ApiGetVideos;
import com.fensavik.app.activity.video_list.OnGetVideo;
import com.fensavik.app.adapter.VideoListAdapter;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.model.video_list.VideoListModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.util.ArrayList;

public class SearchResultVideo extends BaseActivity implements OnGetVideo, VideoListAdapter.onFavoriteClick{

    /**
     * Key for the query in both the launching intent and the saved state.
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
    private DatabaseHandler db;

    DefaultItemAnimator animator = new DefaultItemAnimator();
    /**
     * Shared with the adapter and indexed by item clicks, so positions follow this list's order.
     */
    private ArrayList<ModelVideo> list = new ArrayList<>();
    VideoListAdapter adapter;
    /**
     * Page for the next request: 1 at start and after a new query, raised by Load.
     */
    private int page = 1;
    private String default_type = "latest";
    /**
     * Set by each reply; while true, Load does nothing and shows no notice.
     */
    private boolean isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        db=new DatabaseHandler(SearchResultVideo.this);

        // Saved state takes precedence, so after recreation the last submitted query is kept.
        if(savedInstanceState != null) {
            searchString = savedInstanceState.getString(EXTRA_SEARCH_STRING);
        }
        else {
            searchString = getIntent().getStringExtra(EXTRA_SEARCH_STRING);
        }

        setActionBar();

        setLayoutManager();

        // The first request is page 1 of type "latest" for the current query.
        getVideoList(this.default_type);

        Utility.LoadBannerAd(adView);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The query can change through the search view, so it is saved for recreation.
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
        rcvList.setLayoutManager(new GridLayoutManager(SearchResultVideo.this, 1));
    }

    void getVideoList(String type) {
        // Offline, only the network alert is shown, and no reply follows.
        if (isInternetOn()) {
            txtMessage.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            // This activity is the listener, so the reply comes back in onGetVideoList.
            ApiGetVideos.getInstance().setListener(this, 0, type, searchString, page, "");
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and the item is still handed to the superclass.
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
        // Links the view to this activity's searchable configuration from the SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setFocusable(false);
        searchView.setIconified(false);
        searchView.clearFocus();
        // Prefills the expanded, unfocused field with the current query without submitting it.
        searchView.setQuery(searchString, false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit keeps the current results and only shows a toast.
                if (s.equals("")) {
                    showToast("Please enter search text");
                    return false;
                }

                SearchResultVideo.this.searchString = s;
                // The old results are cleared and refreshed before the new request, so the two
                // result sets never mix. The new query starts at its first page. The adapter is
                // there once a first reply came.
                page = 1;
                list.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                getVideoList(default_type);
                // Returning false also lets the SearchView run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Text changes are ignored; only a submit searches.
                return false;
            }
        });
        return true;
    }

    @Override
    public void onGetVideoList(VideoListModel model) {
        // Results are appended before the size check. A failed request (null) adds nothing.
        if (model != null) {
            list.addAll(model.getData());
        }

        // Hiding the loader after every reply lets Load ask for the next page again.
        loaderLayout.setVisibility(View.GONE);

        // A page with fewer than 15 items, or none, is the last one. For example, 15 items and then
        // 3 more ends paging after the second page.
        if (model == null || model.getData().size() < 15) {
            isLastPage = true;
        } else {
            isLastPage = false;
        }

        // Creates the adapter on the first reply, otherwise only refreshes it.
        setAdapter();

        // The empty message appears only when the first page brought nothing; later empty pages
        // keep the earlier rows.
        if (page == 1) {if (list != null && list.size() <= 0) {
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("No Video Found !!");
        } else if (list == null) {
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("No Video Found !!");
        }}
    }

    void setAdapter() {
        if (adapter == null) {
            adapter = new VideoListAdapter(list, this,SearchResultVideo.this, db) {
                @Override
                public void Load() {
                    // Nothing is asked while a page is still loading; offline the page number stays.
                    if (loaderLayout.getVisibility() == View.VISIBLE) return;
                    if (!isLastPage) {
                        // Offline the page stays the same, while getVideoList still runs to show
                        // the alert.
                        if (isInternetOn()) page = page + 1;
                        getVideoList(default_type);
                    }
                }
            };

            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        // The click listener is set after every reply, on the new or the existing adapter.
        adapter.setOnItemClickListener(new VideoListAdapter.OnItemClicked() {
            @Override
            public void onClick(int position) {

                Intent intent = new Intent(SearchResultVideo.this, ActivityVideoDetail.class);
                // The position indexes the list directly; id, name and the whole item go into the
                // detail intent.
                intent.putExtra("CategoryId",list.get(position).getId());
                intent.putExtra("CategoryName",list.get(position).getName());
                intent.putExtra("VideoListData",list.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    @Override
    public void onFavClick(ModelVideo item, String what) {
        // Any action other than "ADD" removes the favorite.
        if (what.equals("ADD")){
            db.Add_To_Fav_Video(item);
        }
        else {
            // The id is passed as text together with the favorites table and its id column.
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Video", "video_id");
        }
    }
}
