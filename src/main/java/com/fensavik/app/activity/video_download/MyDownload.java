/*
 * Shows four pages in a tabbed pager, with a banner ad loaded into a container below. onCreate
 * reads the boolean intent extra "liked" first, and that flag then picks the layout, the toolbar
 * title and the argument each page receives, so one screen serves both the liked and the
 * downloaded lists. The pager is filled before the tabs are linked to it, and a tab listener bolds
 * the selected tab's label. The banner is requested on the first layout pass of its container.
 */
package com.fensavik.app.activity.video_download;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fensavik.app.R;
import com.fensavik.app.adapter.FavPagerAdapter;
import com.fensavik.app.constant.BannerAds;
import com.fensavik.app.fragment.dp.FragmentDpsFavDownload;
import com.fensavik.app.fragment.jokes.FragmentJokesFavDownload;
import com.fensavik.app.fragment.text.FragmentTextsDownload;
import com.fensavik.app.fragment.video.FragmentVideosDownload;

public class MyDownload extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    LinearLayout adContainerView;
    AdView adView;

    /**
     * Set on the first layout callback; the listener stays registered, so later passes see true
     * and skip the load.
     */
    private boolean initialLayoutComplete = false;

    /**
     * Opened from the drawer's liked entry with the extra "liked" true: the pages list the hearts.
     */
    private boolean liked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before setContentView, since it picks the layout; a missing extra reads as
        // false, giving the downloads layout and title.
        liked = getIntent().getBooleanExtra("liked", false);
        setContentView(liked ? R.layout.activity_my_favorite : R.layout.activity_my_download);
        // Binding runs after setContentView so toolbar, tabs, appbar and viewpager resolve in the
        // chosen layout; both layouts need those ids or binding fails.
        ButterKnife.bind(this);


        setActionBar();
        setPager();
        bannerAdview();

    }

    private void bannerAdview() {
        adContainerView = findViewById(R.id.adView);

        adView = new AdView(this);
        adContainerView.addView(adView);

        // Load the banner only once, after the container has been laid out.
        adContainerView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (!initialLayoutComplete) {
                                    initialLayoutComplete = true;
                                    BannerAds.loadBannerAd(MyDownload.this,adView,adContainerView);
                                }
                            }
                        });

    }


    void setActionBar() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(liked ? R.string.nav_liked : R.string.nav_downloaded);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // finish closes the screen, but the item still falls through to super, whose return
            // value is passed back.
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the page the "liked" argument that picks its table.
     */
    private Fragment page(Fragment fragment) {
        Bundle args = new Bundle();
        args.putBoolean("liked", liked);
        fragment.setArguments(args);
        return fragment;
    }

    void setPager() {

        FavPagerAdapter adapter = new FavPagerAdapter(getSupportFragmentManager());
        // Page order sets tab order, as the adapter's titles: dps, texts, jokes, videos. The titles
        // are empty strings.
        adapter.addFrag(page(new FragmentDpsFavDownload()), "");
        adapter.addFrag(page(new FragmentTextsDownload()), "");
        adapter.addFrag(page(new FragmentJokesFavDownload()), "");
        adapter.addFrag(page(new FragmentVideosDownload()), "");
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        // With the limit equal to the page count, 4 here, every page stays created once loaded, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(viewpager.getAdapter().getCount());

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Reaches the tab's label by position: the TabLayout's first child holds the tab
                // views in order, and the label is taken as the second child of each tab view; any
                // other structure makes these casts fail.
                LinearLayout tabView = (LinearLayout) ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabView.getChildAt(1);
                // Keeps the label's current typeface and adds bold; unselecting resets to the
                // default typeface with normal style, so any custom font on the label is dropped
                // then.
                tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                LinearLayout tabView = (LinearLayout) ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabView.getChildAt(1);
                tabTextView.setTypeface(null, Typeface.NORMAL);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
