/*
 * Takes a status from the intent, shows it and its favourite state, then asks ApiGetStatusDetail
 * for related statuses. These arrive in onGetStatusDetail and fill a list shared with
 * StatusDetailAdapter. Tapping a related row makes it the shown status and repeats the display and
 * the fetch on the same screen. Favourites live in DatabaseHandler tables: the top icon reads
 * Favorite_Status, while the adapter's callback may also write the download table. Back counts
 * presses in the shared StrConstants counter to time an interstitial.
 */
package com.fensavik.app.activity.status_detail;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.adapter.StatusDetailAdapter;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.status_detail.StatusDetailModel;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.util.ArrayList;

/**
 * Detail screen for one status: its text and views, copy, heart, share (other apps, WhatsApp,
 * Facebook, Instagram) and related statuses of the same category. It needs the serializable
 * "StatusListData" extra. Layout activity_status_detail, which includes
 * content_activity_status_detail.
 */
public class ActivityStatusDetail extends BaseActivity implements OnGetStatusDetail, StatusDetailAdapter.onFavoriteClick, View.OnClickListener {

    Toolbar toolbar;
    TextViewCustom statusTvName;
    TextViewCustom txtDataDetail;
    TextViewCustom txtDownloadCount;
    TextViewCustom txtMessage;
    ImageView statusDetailIvFav;
    LinearLayout loaderLayout;
    RecyclerView rcvList;

    StatusDetailAdapter adapter;
    /**
     * The same list object is handed to the adapter, so clearing or appending here and calling
     * notifyDataSetChanged is how the rows change.
     */
    ArrayList<Statusitem> relatedStatusList = new ArrayList<>();
    /**
     * Sent with the status id on every detail request; 0 when the intent has no CategoryId.
     */
    int categoryId;
    String categoryName;
    /**
     * The status on show; replaced when a related row is tapped, after which every action on this
     * screen uses the new one.
     */
    private Statusitem statusItem;
    private DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_detail);
        db = new DatabaseHandler(this);

        toolbar = findViewById(R.id.toolbar);
        statusTvName = findViewById(R.id.status_tv_name);
        txtDataDetail = findViewById(R.id.txt_data_detail);
        txtDownloadCount = findViewById(R.id.txtDownloadCount);
        txtMessage = findViewById(R.id.txtMessage);
        statusDetailIvFav = findViewById(R.id.status_detail_iv_fav);
        loaderLayout = findViewById(R.id.loader_layout);
        rcvList = findViewById(R.id.related_data);
        statusDetailIvFav.setOnClickListener(this);
        findViewById(R.id.status_detail_iv_copy).setOnClickListener(this);
        findViewById(R.id.status_detail_iv_share).setOnClickListener(this);
        findViewById(R.id.status_detail_iv_whatsapp).setOnClickListener(this);
        findViewById(R.id.status_detail_iv_fb).setOnClickListener(this);
        findViewById(R.id.status_detail_iv_insta).setOnClickListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rcvList.setLayoutManager(new LinearLayoutManager(this));
        rcvList.setNestedScrollingEnabled(false);

        statusItem = (Statusitem) getIntent().getSerializableExtra("StatusListData");
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        categoryName = getIntent().getStringExtra("CategoryName");
        // A missing extra ends the screen before initData, which would otherwise dereference the
        // null status.
        if (statusItem == null) {
            showToast("Something wrong happen !! please try again later !");
            finish();
            return;
        }
        initData();
        getStatusDetail();
    }

    /**
     * Shows the current status; runs again when a related status is tapped.
     */
    void initData() {
        statusTvName.setText(categoryName);
        txtDataDetail.setText(statusItem.getText());
        // StrConstants.show_view decides whether the download counter is shown, as a count
        // followed by Views.
        if (StrConstants.show_view) {
            txtDownloadCount.setVisibility(View.VISIBLE);
            txtDownloadCount.setText(statusItem.getDownloadCounter() + " Views");
        } else {
            txtDownloadCount.setVisibility(View.GONE);
        }
        setFavIcon();
    }

    private void setFavIcon() {
        // The icon reflects the Favorite_Status table, keyed by the status id as text, not the
        // download table.
        if (db.checkIsFav(String.valueOf(statusItem.getId()), "Favorite_Status", "status_id")) {
            statusDetailIvFav.setImageResource(R.drawable.ic_fav_fill);
        } else {
            statusDetailIvFav.setImageResource(R.drawable.ic_fav_blank);
        }
    }

    void getStatusDetail() {
        // Offline, only the network alert appears; the loader stays hidden and the related list
        // keeps its current contents.
        if (isInternetOn()) {
            txtMessage.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            ApiGetStatusDetail.getInstance().setListener(this, categoryId, statusItem.getId());
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public void onGetStatusDetail(StatusDetailModel model) {
        // A null model, or one without data or related entries, adds nothing, so the empty message
        // below appears.
        loaderLayout.setVisibility(View.GONE);
        // Appended: the list is cleared before each new fetch.
        if (model != null && model.getData() != null && model.getData().getRelated() != null) {
            relatedStatusList.addAll(model.getData().getRelated());
        }
        // The adapter is built on the first reply only; later replies refresh it through the
        // shared list.
        if (adapter == null) {
            adapter = new StatusDetailAdapter(relatedStatusList, this, db, this);
            adapter.setOnItemClickListener(new StatusDetailAdapter.OnItemClicked() {
                @Override
                public void onClick(int position) {
                    // A related status replaces the current one on this screen.
                    statusItem = relatedStatusList.get(position);
                    // Order matters: the new status is shown first, then the old related rows are
                    // dropped and redrawn empty before the new request, so its reply appends to an
                    // empty list.
                    initData();
                    relatedStatusList.clear();
                    adapter.notifyDataSetChanged();
                    getStatusDetail();
                }
            });
            rcvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // txtMessage is hidden again only when the next fetch starts online.
        if (relatedStatusList.size() <= 0) {
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("No Related Status Found !!");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.status_detail_iv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Status", statusItem.getText()));
            showToast("Text Copied !!!");
        } else if (id == R.id.status_detail_iv_fav) {
            // The stored state, not the icon, decides the direction.
            if (db.checkIsFav(String.valueOf(statusItem.getId()), "Favorite_Status", "status_id")) {
                db.deleteFav(String.valueOf(statusItem.getId()), "Favorite_Status", "status_id");
                showToast("Removed From Favorite !!");
            } else {
                db.Add_To_Fav_Status(statusItem);
                showToast("Added To Favorite !!");
            }
            // Both the top icon and the related rows are redrawn after the table changes.
            setFavIcon();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (id == R.id.status_detail_iv_share) {
            // Example: the share button passes action 6 with no package, which opens a chooser
            // over all apps that accept plain text.
            shareText(6, null);
        } else if (id == R.id.status_detail_iv_whatsapp) {
            shareText(1, "com.whatsapp");
        } else if (id == R.id.status_detail_iv_insta) {
            shareText(2, "com.instagram.android");
        } else if (id == R.id.status_detail_iv_fb) {
            shareText(3, "com.facebook.katana");
        }
    }

    /**
     * Sends the status text; with a package only to that app (action as in
     * Utility.checkIfAppInstallForAction: 1 WhatsApp, 2 Instagram, 3 Facebook, 6 any app).
     */
    private void shareText(int action, String packageName) {
        // When the check fails nothing is sent from here.
        if (!Utility.checkIfAppInstallForAction(this, action)) {
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Status...");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, statusItem.getText());
        try {
            if (packageName != null) {
                // Restricting to one package makes startActivity throw ActivityNotFoundException
                // if that app cannot take the intent; the catch turns this into a toast.
                sharingIntent.setPackage(packageName);
                startActivity(sharingIntent);
            } else {
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
            }
        } catch (ActivityNotFoundException e) {
            showToast("App not Installed");
        }
    }

    @Override
    public void onFavClick(Statusitem item, String what) {
        // ADD and REMOVE use Favorite_Status, ADD-D and REMOVE-D the download table; any other
        // value changes nothing.
        if (what.equals("ADD")) {
            db.Add_To_Fav_Status(item);
        } else if (what.equals("REMOVE")) {
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Status", "status_id");
        } else if (what.equals("ADD-D")) {
            db.Add_To_Fav_Status_D(item);
        } else if (what.equals("REMOVE-D")) {
            db.deleteFav(String.valueOf(item.getId()), "Favorite_Status_Download", "status_id");
        }
        // The related row may be the status shown at the top.
        if (String.valueOf(item.getId()).equals(String.valueOf(statusItem.getId()))) {
            setFavIcon();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed so the up arrow also counts toward the interstitial.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every show_back_full_screen_ads-th back press shows an interstitial.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {
            Utility.showInterstitialAdsJson(ActivityStatusDetail.this);
            StrConstants.show_back_full_screen_ads_count = 1;
        } else {
            StrConstants.show_back_full_screen_ads_count++;
        }
        finish();
    }
}
