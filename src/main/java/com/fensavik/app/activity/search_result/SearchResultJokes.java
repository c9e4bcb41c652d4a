/*
 * Shows jokes that match a search string in a one-column list, fetched page by page. onCreate
 * takes the search text from saved state or the launching Intent, sets up the toolbar and list,
 * and asks ApiGetJokes for page 1 with this activity as listener. onGetJokesList appends each
 * reply to the shared jokesItems list and creates or refreshes the adapter, whose Load hook asks
 * for the next page when the last row is bound. Each row's Save and Share buttons store their item
 * in jokesItem and call downloadFile with an action code; that method either shares a file already
 * on disk or starts a download through DownloaderJokes. Submitting new text in the toolbar search
 * box resets paging and clears the list before fetching again.
 */
package com.fensavik.app.activity.search_result;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdView;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.activity.jokes_list.ApiGetJokes;
import com.fensavik.app.activity.jokes_list.OnGetJokes;
import com.fensavik.app.app.AppController;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.JokesListModel.JokesListModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderJokes;
import com.fensavik.app.utility.OnProgressDownloadInterface;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

public class SearchResultJokes extends BaseActivity implements OnGetJokes {

    /**
     * Key used both for the Intent extra that carries the search text in and for the saved
     * instance state.
     */
    public static final String EXTRA_SEARCH_STRING = "search_string";
    @BindView(R.id.rcvList)
    RecyclerView rcvList;

    @BindView(R.id.loader_layout)
    LinearLayout loaderLayout;

    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;


    /////////////Ads view/////////////////

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;


    DefaultItemAnimator animator = new DefaultItemAnimator();
    JokesListAdapter adapter;
    /**
     * The adapter keeps a reference to this same list, so appending or clearing it here changes
     * what the list shows after a notify call.
     */
    ArrayList<JokesItem> jokesItems = new ArrayList<>();
    /**
     * One-based page number sent with each request; Load raises it before fetching and a new
     * search sets it back to 1.
     */
    private int page = 1;


    /**
     * Sent as the request type on every fetch in this class.
     */
    private String default_type = "latest";
    private String searchString;
    /**
     * Set from the size of each reply; while true, Load asks for nothing more.
     */
    private boolean isLastPage = false;
    /**
     * Tap guard shared by the Save and Share buttons: set on a tap, then cleared 500 ms later by
     * startDownloadActionHandler or when a watched download finishes.
     */
    private boolean isDownloadActionClicked = false;
    private DatabaseHandler db;
    /**
     * Item of the most recent Save or Share tap; downloadFile, the permission result and
     * initProgressDownload all act on it.
     */
    private JokesItem jokesItem;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the current text means a recreated screen repeats the last submitted search
        // instead of the one in the Intent.
        outState.putString(EXTRA_SEARCH_STRING, searchString);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(SearchResultJokes.this);
        db = new DatabaseHandler(this);
        if (savedInstanceState != null) {
            searchString = savedInstanceState.getString(EXTRA_SEARCH_STRING);
        } else {
            searchString = getIntent().getStringExtra(EXTRA_SEARCH_STRING);
        }
        setActionBar();
        setLayoutManager();
        // Each time DownloaderJokes reports a started download, the progress listener is attached
        // again so the new task for jokesItem gets the finish callback.
        DownloaderJokes.setOnDownloadingStartListener(new DownloaderJokes.OnDownloadingStartListener() {
            @Override
            public void onDownloadStart(JokesItem content) {
                initProgressDownload();
            }
        });
        Utility.LoadBannerAd(adView);
        getJokesList(default_type);
        initProgressDownload();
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
        // A grid with a span count of 1 gives a single column of rows.
        rcvList.setLayoutManager(new GridLayoutManager(this, 1));
    }

    /**
     * Starts a request whose reply arrives in onGetJokesList; offline it only shows the network
     * alert, so no reply comes and the loader stays hidden.
     */
    void getJokesList(String type) {
        if (isInternetOn()) {
            // A visible loader also marks a request in flight, which Load checks before asking for
            // another page.
            loaderLayout.setVisibility(View.VISIBLE);
            txtMessage.setVisibility(View.GONE);
            ApiGetJokes.getInstance().setListener(this, 0, type, searchString, page, "");
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public void onGetJokesList(JokesListModel model) {

        // Hiding the loader here clears the in-flight mark so the next Load can fetch.
        if (loaderLayout != null && loaderLayout.getVisibility() == View.VISIBLE)
            loaderLayout.setVisibility(View.GONE);
        // A page holding fewer than 15 items, or none, ends paging, as does a failed request (null
        // model). For example, 15 items keep paging on and 9 items stop it.
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            if (model.getData().size() < 15) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
        } else {
            isLastPage = true;
        }

        // Replies are appended rather than swapped in, so the list grows page by page; a null
        // reply adds nothing but still refreshes the adapter.
        if (model != null && model.getData() != null) {
            jokesItems.addAll(model.getData());
        }
        setAdapter();


        // The empty message is shown only for the first page, so an empty later page keeps the
        // rows already loaded; getJokesList hides the message again on each new request.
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
     * The first reply creates the adapter over jokesItems and attaches it; later replies only
     * notify, because the adapter already holds that same list.
     */
    void setAdapter() {
        if (adapter == null) {
            // Anonymous subclass supplies Load, which the adapter calls when it binds the last
            // row.
            adapter = new JokesListAdapter(jokesItems, this) {
                @Override
                public void Load() {
                    // Nothing is asked while a page is still loading. Offline the page number
                    // stays, so the next try asks for the same page.
                    if (loaderLayout.getVisibility() == View.VISIBLE) return;
                    if (!isLastPage) {
                        if (isInternetOn()) page = page + 1;
                        getJokesList(default_type);
                    } else {
                        // A short first page ends paging without a toast: 9 items on page 1 set
                        // isLastPage, and scrolling to the end then stays silent.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow closes the screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.app_bar_search));

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The search view gets this activity's searchable configuration, opens expanded, drops
        // focus so the keyboard stays closed, and shows the current text without submitting it.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setFocusable(false);
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setQuery(searchString, false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty text is refused with a toast and the current results stay.
                if (query.equals("")) {
                    showToast("Please enter search text");
                } else {
                    searchString = query;
                    // A new search starts again from the first page.
                    page = 1;
                    jokesItems.clear();
                    // No adapter yet when no reply has come, e.g. the screen opened offline.
                    if (adapter != null) adapter.notifyDataSetChanged();
                    getJokesList(default_type);
                }
                // Returning false lets the SearchView also run its own submit handling after the
                // search above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone starts no search; only submitting does.
                return false;
            }

        });
        return true;
    }


    /////////////////////////////////////////Common Code For Share And Download/////////////////////////////////

    private boolean checkPermission(final Activity activity, final int action) {

        // Returns true only when storage write permission is held. Otherwise it shows one of three
        // flows and returns false so the caller stops; the action code is used as the request
        // code, so onRequestPermissionsResult can resume the same action.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // The system asks for an explanation here, so a dialog comes first and the permission
            // request follows only if the user taps Grant.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //Show permission explanation dialog...
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(activity);
                MyAlertDialog.setTitle("Need Storage Permission");
                MyAlertDialog.setMessage("This app needs storage permission.");
                MyAlertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                        ActivityCompat.requestPermissions(activity, new String[]
                                        {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                action);
                    }
                });
                MyAlertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                MyAlertDialog.show();

            } else {
                // The stored flag is set after every earlier refusal; if it is set while the
                // system gives no rationale, the code treats the permission as blocked and offers
                // the app settings screen instead of a request.
                if (prefManager.getPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Permission is denied by user with never ask checked
                    AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(activity);
                    MyAlertDialog.setTitle("Need Storage Permission");
                    MyAlertDialog.setMessage("This app needs storage permission.");
                    MyAlertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            //Open Setting screen so that user can grant permission manually.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            showToast("Go to Permissions to Grant Storage");
                        }
                    });
                    MyAlertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    MyAlertDialog.show();
                } else {
                    //just request the permission
                    ActivityCompat.requestPermissions(activity, new String[]
                                    {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            action);
                }
            }
            // Recorded after each refusal path so a later call can tell a first request from a
            // repeated one.
            prefManager.setPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            return false;
        }

        // You already have permission
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the permission again rather than reading grantResults; when it is held, the
        // action is retried with the request code, which is the button's code (0 from Save, 6 from
        // Share).
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            downloadFile(requestCode);
        }
    }

    /**
     * Clears the tap guard after the delay, so taps inside that window are ignored: Save at time 0
     * blocks Share at 300 ms, but Share at 600 ms goes through.
     */
    private void startDownloadActionHandler(int delay) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.d("tag", " startDownloadActionHandler :: welcomw" + isDownloadActionClicked);
                isDownloadActionClicked = false;
            }
        }, delay);
    }

    private void downloadFile(int action) {
        // From API 33 the storage permission no longer applies and is not checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !checkPermission(this, action))
            return;
        // Also ends when Utility.checkIfAppInstallForAction returns false for this action code.
        if (!Utility.checkIfAppInstallForAction(this, action))
            return;
        // Running downloads are keyed by the item id as a string, so a second tap on an item
        // already downloading only shows a toast.
        if (DownloaderJokes.isDownloadRunning(String.valueOf(jokesItem.getId()))) {
            showToast("Please wait until video download");
        } else {
            File file = Utility.createJokesFile(jokesItem);
            boolean isDownloaded = false;
            // A file already on disk is recorded in the download table if it is not there yet, and
            // the list is refreshed so that row shows the red download icon.
            if (file != null && file.exists()) {
                isDownloaded = true;
                if (!db.checkIsFav(String.valueOf(jokesItem.getId()), "Favorite_Jokes_Download", "jokes_id")) {
                    db.Add_To_Fav_Jokes_D(jokesItem);
                    adapter.notifyDataSetChanged();
                }
            }
            if (isDownloaded) {
                Utility.shareJokesImage(this, action, jokesItem);
            } else {
                // The rater prompt goes only with a new download, not with sharing an existing
                // file.
                Utility.showAppRaterOnDownload(this);
                DownloaderJokes.startAction(jokesItem, action, db);

            }
        }
    }

    /**
     * Attaches a listener to the running task for jokesItem, if any; on finish it clears the tap
     * guard and refreshes the list so the row swaps its downloading label back to the icon.
     */
    private void initProgressDownload() {
        // Nothing is attached when no task is running or none belongs to the current item.
        if (DownloaderJokes.getDownloadingTasksMap() != null && DownloaderJokes.getDownloadingTasksMap().size() > 0) {
            if (jokesItem != null && DownloaderJokes.getDownloadingTasksMap().containsKey(String.valueOf(jokesItem.getId()))) {

                DownloaderJokes.getDownloadingTask(String.valueOf(jokesItem.getId()))
                        .setOnProgressDownloadInterface(new OnProgressDownloadInterface() {
                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onFinish() {
                                isDownloadActionClicked = false;
                                Log.d("tag", "finish called in list" + isDownloadActionClicked);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
        }
    }


    /////////////////////////Common Code End For Share And Download////////////////////////////////////

    public abstract class JokesListAdapter extends RecyclerView.Adapter<JokesListAdapter.ViewHolder> {

        /**
         * Same list object as the activity's field, so appends made there appear here after a
         * notify.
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
            // The row is inflated without attaching it, because the RecyclerView adds it itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_joke_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // The row's loader stays visible until Glide reports success or failure.
            Load_Image(jokesItems.get(position).getImage(), holder.imgThumbDp, holder.loaderlayout);

            // The title row is hidden when the name is empty.
            if (!jokesItems.get(position).getName().equals("") && jokesItems.get(position).getName().length() > 0) {
                holder.txtDpTitle.setText(jokesItems.get(position).getName());
                holder.txtDpTitle.setVisibility(View.VISIBLE);
            } else {
                holder.txtDpTitle.setVisibility(View.GONE);
            }
            holder.txtDownloadCount.setText(jokesItems.get(position).getDownloadCounter() + " " + context.getString(R.string.views));

            // Binding the last row drives paging: with 15 items, binding position 14 calls Load.
            if (jokesItems.size() - 1 == position) {
                Log.d("tag", "incoming...");
                Load();
            }

            // The file is looked up once per bind and used by both click listeners and by the
            // download icon below.
            File file = Utility.createJokesFile(jokesItems.get(position));
            holder.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("tag", "position ::" + position);
                    Log.d("tag", "what : " + db.checkIsFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id"));
                    // Toggles the like: an id found in Favorite_Jokes is removed and the heart
                    // turns gray, otherwise it is added and turns red, without rebinding the row.
                    if (db.checkIsFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id")) {
                        holder.imgFav.setImageResource(R.drawable.like_gray);
                        db.deleteFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id");
                    } else {
                        holder.imgFav.setImageResource(R.drawable.ic_heart_red);
                        db.Add_To_Fav_Jokes(jokesItems.get(position));
                    }
                }
            });


            holder.btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // jokesItem must be set before downloadFile, which reads it, and the 500 ms
                    // guard then blocks repeat taps.
                    if (!isDownloadActionClicked) {
                        isDownloadActionClicked = true;
                        jokesItem = jokesItems.get(position);
                        downloadFile(0);
                        startDownloadActionHandler(500);
                        // With no file yet, the icon is swapped at once for the downloading label,
                        // which stays until the row is bound again after the download ends.
                        if (file == null || !file.exists()) {
                            holder.imgDow.setVisibility(View.GONE);
                            holder.txtDownloading.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            holder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share follows the same steps as Save but passes action code 6.
                    if (!isDownloadActionClicked) {
                        isDownloadActionClicked = true;
                        jokesItem = jokesItems.get(position);
                        downloadFile(6);
                        startDownloadActionHandler(500);
                        if (file == null || !file.exists()) {
                            holder.imgDow.setVisibility(View.GONE);
                            holder.txtDownloading.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });


            // Rows are recycled, so the heart is set from the database on every bind.
            if (db.checkIsFav(String.valueOf(jokesItems.get(position).getId()), "Favorite_Jokes", "jokes_id")) {
                holder.imgFav.setImageResource(R.drawable.ic_heart_red);
            } else {
                holder.imgFav.setImageResource(R.drawable.like_gray);
            }


            // The icon is red only when the file exists and the item is in the download table;
            // every branch restores the icon and hides the label, so a recycled row does not keep
            // another row's downloading state.
            if (file != null && file.exists()) {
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
            return jokesItems.size();
        }

        /**
         * Called when the last row is bound; the activity's subclass fetches the next page.
         */
        public abstract void Load();

        /**
         * Holds one row's views, filled by ButterKnife through the generated binding class in the
         * constructor.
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

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * Loads the image URL into the row through Glide and hides the row loader on both success
         * and failure; each callback returns false so Glide still goes on to update the ImageView
         * itself.
         */
        private void Load_Image(String UrlImage, final ImageView imageView, final LinearLayout layout) {
            Glide.with(AppController.getInstance())
                    .load(UrlImage)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.d("tag", "CategoriesAdapter onLoadFailed");
                            layout.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Log.d("tag", "CategoriesAdapter onResourceReady");
                            layout.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }


}
