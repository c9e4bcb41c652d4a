/*
 * Decides at start whether to build the main screen or hand over to the privacy acceptance screen,
 * and builds it at most once per instance through init, called from onCreate or later from
 * onResume once the policy flag is set. After init, the toolbar's search sends the trimmed query
 * to the search screen that matches the visible tab. The drawer routes each item to a screen, the
 * feedback dialog, the rate dialog or a share chooser. The static running flag and the initialized
 * field are the state the other methods check before touching views.
 */
package com.fensavik.app.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.BuildConfig;
import com.fensavik.app.R;
import com.fensavik.app.WhatsApp.WhatsAppStatusActivity;
import com.fensavik.app.activity.feedback.UploadFeedback;
import com.fensavik.app.activity.privacy.AboutUs;
import com.fensavik.app.activity.privacy.PrivacyPolicyAccept;
import com.fensavik.app.activity.search_result.SearchResultDp;
import com.fensavik.app.activity.search_result.SearchResultJokes;
import com.fensavik.app.activity.search_result.SearchResultStatus;
import com.fensavik.app.activity.search_result.SearchResultVideo;
import com.fensavik.app.activity.video_download.MyDownload;
import com.fensavik.app.adapter.MainPagerAdapter;
import com.fensavik.app.databinding.DialogFeedbackBinding;
import com.fensavik.app.utility.Utility;

/**
 * The start screen: toolbar with search, navigation drawer and the tabs VIDEOS / DP / STATUS /
 * MEMES. Until the privacy policy is accepted it only opens PrivacyPolicyAccept: accepting there
 * returns here, leaving there closes the app.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * True from the moment the main screen is shown until it is destroyed. Detail and list
     * screens read it to decide whether back may simply return here.
     */
    public static boolean isMainActivityRunning = false;

    /**
     * ButterKnife fills these fields only in init, so they stay null while the privacy screen is
     * in front; onBackPressed checks drawerLayout for that case.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.Ad_Layout)
    LinearLayout AdLayout;

    /**
     * Set once the layout is up. Stays false while the privacy screen is shown on top.
     */
    private boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without agreement no layout is set and init is skipped; onResume builds the screen once
        // the stored flag turns true.
        if (!prefManager.isPrivacyPolicyAgree()) {
            // Opened without "From": its accept button finishes it, which brings back this
            // screen (set up in onResume), and its back finishes the whole task.
            if (savedInstanceState == null) {
                // A recreated instance skips the launch, so a configuration change does not stack
                // a second privacy screen.
                startActivity(new Intent(this, PrivacyPolicyAccept.class));
            }
            return;
        }
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from the privacy screen; the initialized check stops a second
        // setContentView and bind on every later resume.
        if (!initialized && prefManager.isPrivacyPolicyAgree()) {
            init();
        }
    }

    private void init() {
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Set before invalidateOptionsMenu below so the rebuilt menu is inflated rather than
        // refused.
        initialized = true;
        isMainActivityRunning = true;

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        // The toggle links the toolbar's navigation icon to the drawer; syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navView.setNavigationItemSelectedListener(this);

        viewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), true));
        // All four tabs stay loaded, so every type's languages reach AppController at start.
        viewpager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewpager);

        Utility.LoadBannerAd(adView);
        // The menu was first created while initialized was false; this asks the framework to call
        // onCreateOptionsMenu again.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu hidden before init, when no toolbar has been set
        // as the action bar.
        if (!initialized) {
            return false;
        }
        getMenuInflater().inflate(R.menu.search_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A blank or whitespace-only query shows a toast and leaves the search field open;
                // returning true still marks the submit as handled.
                if (query.trim().isEmpty()) {
                    showToast("Please enter search text");
                    return true;
                }
                openSearch(query.trim());
                // Clearing focus and collapsing the item return the toolbar to its title, so the
                // next search starts from a closed field.
                searchView.clearFocus();
                searchItem.collapseActionView();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False leaves typing to SearchView's default handling; searches start only on
                // submit.
                return false;
            }
        });
        return true;
    }

    /**
     * Opens the search screen of the tab on show; the tab order is MainPagerAdapter's.
     */
    private void openSearch(String query) {
        Class<?> screen;
        // Example: with the third tab visible getCurrentItem returns 2 and SearchResultStatus
        // opens; index 3 and any other value fall to the memes search.
        switch (viewpager.getCurrentItem()) {
            case 0:
                screen = SearchResultVideo.class;
                break;
            case 1:
                screen = SearchResultDp.class;
                break;
            case 2:
                screen = SearchResultStatus.class;
                break;
            default:
                screen = SearchResultJokes.class;
                break;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra("search_string", query);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The drawer closes before any item is handled, including ids not matched below, which
        // still return true.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (id == R.id.nav_liked) {
            Intent intent = new Intent(this, MyDownload.class);
            // Both download entries open MyDownload; only the liked extra set to true tells the
            // two apart.
            intent.putExtra("liked", true);
            startActivity(intent);
        } else if (id == R.id.nav_downloaded) {
            startActivity(new Intent(this, MyDownload.class));
        } else if (id == R.id.nav_feedback) {
            showFeedbackDialog();
        } else if (id == R.id.whatsapp_saver) {
            startActivity(new Intent(this, WhatsAppStatusActivity.class));
        } else if (id == R.id.nav_privacy_policy) {
            Intent intent = new Intent(this, PrivacyPolicyAccept.class);
            // Unlike the start-up launch in onCreate, this one passes From set to true.
            intent.putExtra("From", true);
            startActivity(intent);
        } else if (id == R.id.nav_about_us) {
            startActivity(new Intent(this, AboutUs.class));
        } else if (id == R.id.nav_rate_us) {
            Utility.showRateDialog(this);
        } else if (id == R.id.nav_share) {
            shareApp();
        }
        return true;
    }

    private void showFeedbackDialog() {
        // A translucent, title-less theme lets the feedback layout fill the window over this
        // screen.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        final DialogFeedbackBinding feedback = DialogFeedbackBinding.inflate(getLayoutInflater());
        dialog.setContentView(feedback.getRoot());

        feedback.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = feedback.edtNameFeedBack.getText().toString().trim();
                String email = feedback.edtEmailFeedBack.getText().toString().trim();
                String message = feedback.edtMessageFeedback.getText().toString().trim();
                // Checks run name, email, message in that order; only the first failing field gets
                // focus and an error, and the dialog stays open until all three pass.
                if (name.isEmpty()) {
                    feedback.edtNameFeedBack.requestFocus();
                    feedback.edtNameFeedBack.setError("Required");
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    feedback.edtEmailFeedBack.requestFocus();
                    feedback.edtEmailFeedBack.setError("Enter a valid email");
                } else if (message.isEmpty()) {
                    feedback.edtMessageFeedback.requestFocus();
                    feedback.edtMessageFeedback.setError("Required");
                } else {
                    dialog.dismiss();
                    // UploadFeedback reports success or failure with a toast.
                    UploadFeedback.getInstance().setListener(name, email, message, BuildConfig.VERSION_NAME);
                }
            }
        });
        feedback.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The shared text is the app name followed by the store page address built from this
        // build's application id.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @Override
    public void onBackPressed() {
        // drawerLayout is null while init has not run, so back then goes straight to the default
        // handling.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an instance that set the flag in init clears it here.
        if (initialized) {
            isMainActivityRunning = false;
        }
    }
}
