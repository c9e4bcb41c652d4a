/*
 * Fills in the type, the list activity and the language store for the shared category tab, so that
 * it serves videos and opens ActivityVideoList.
 */
package com.fensavik.app.fragment.video;

import com.fensavik.app.activity.video_list.ActivityVideoList;
import com.fensavik.app.app.AppController;
import com.fensavik.app.fragment.FragmentCategories;
import com.fensavik.app.model.getLanguage.LangItem;

import java.util.ArrayList;

/**
 * Videos tab of the main screen: the categories and languages of type "video".
 */
public class FragmentVideos extends FragmentCategories {

    /**
     * Each call builds a new fragment; nothing is cached.
     */
    public static FragmentVideos getInstance() {
        return new FragmentVideos();
    }

    @Override
    protected String getType() {
        return "video";
    }

    @Override
    protected Class<?> getListActivity() {
        return ActivityVideoList.class;
    }

    @Override
    protected void storeLanguages(ArrayList<LangItem> languages) {
        // Video languages go through AppController's unprefixed setLanguages, while the other
        // types use prefixed setters.
        AppController.getInstance().setLanguages(languages);
    }
}
