/*
 * Pages through four favorite fragments, which must be supplied in order through addFrag, under
 * the fixed titles DP, STATUS, MEMES and VIDEOS.
 */
package com.fensavik.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();

    String[] pageTitles = {"DP", "STATUS", "MEMES", "VIDEOS"};

    public FavPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * The title argument is not stored; getPageTitle reads pageTitles, so fragments must be added
     * in that title order.
     */
    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public int getCount() {
        // Fixed at four, so four fragments must be added before the pager asks for pages, or
        // getItem throws IndexOutOfBoundsException.
        return 4;
    }
}
