package com.fensavik.app.WhatsApp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fensavik.app.R;

/**
 * WhatsApp status saver: three tabs listing the image statuses and video statuses WhatsApp left
 * on storage (Utils.STATUS_DIRECTORY_NEW / STATUS_DIRECTORY) and the files saved from them.
 * Layout activity_whatsapp_status_mainactivity: toolbar, tabs, viewpager.
 */
public class WhatsAppStatusActivity extends AppCompatActivity {

    private static final String[] TITLES = {"IMAGES", "VIDEOS", "SAVED"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_status_mainactivity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TabLayout tabs = findViewById(R.id.tabs);
        ViewPager viewpager = findViewById(R.id.viewpager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.whatsapp_saver));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the shown page is resumed, so each page reloads its files when it comes into view.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return WhatsAppStatusFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
