/*
 * Builds the main screen's tab pages, with a flag choosing between four tabs led by videos and
 * three tabs without videos. getItem, getCount and getPageTitle all branch on the same flag, so
 * page order, page count and titles stay aligned.
 */
package com.fensavik.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fensavik.app.fragment.dp.FragmentDps;
import com.fensavik.app.fragment.jokes.FragmentJokes;
import com.fensavik.app.fragment.text.FragmentTexts;
import com.fensavik.app.fragment.video.FragmentVideos;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Set once in the constructor; true selects the four-tab layout and pageTitles, false selects
     * the three-tab layout and pageTitle.
     */
    Boolean checkStatus;

    String pageTitles[] = {"VIDEOS", "DP", "STATUS", "MEMES"};
    /**
     * Same order as the three-tab branch of getItem.
     */
    String pageTitle[] = {"DP", "STATUS", "MEMES"};

    public MainPagerAdapter(@NonNull FragmentManager fm, Boolean isStatus) {
        super(fm);
        this.checkStatus = isStatus;
    }

    @Override
    public Fragment getItem(int position) {
        if(checkStatus) {
            if (position == 0) {
                return FragmentVideos.getInstance();
            } else if (position == 1) {
                return FragmentDps.getInstance();
            } else if (position == 2) {
                return FragmentTexts.getInstance();
            } else if (position == 3) {
                return FragmentJokes.getInstance();
            }
        } else {
            if (position == 0) {
                return FragmentDps.getInstance();
            } else if (position == 1) {
                return FragmentTexts.getInstance();
            } else if (position == 2) {
                return FragmentJokes.getInstance();
            }
        }
        // Reached only for positions outside the chosen layout, which getCount keeps the pager
        // from requesting.
        return null;
    }

    @Override
    public int getCount() {
        return checkStatus ? 4 : 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return checkStatus ? pageTitles[position] : pageTitle[position];
    }
}
