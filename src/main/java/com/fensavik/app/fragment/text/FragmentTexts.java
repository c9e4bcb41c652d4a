/*
 * Fills in the type, the list activity and the language store for the shared category tab, so that
 * it serves text statuses and opens ActivityStatusList.
 */
package com.fensavik.app.fragment.text;

import com.fensavik.app.activity.status_list.ActivityStatusList;
import com.fensavik.app.app.AppController;
import com.fensavik.app.fragment.FragmentCategories;
import com.fensavik.app.model.getLanguage.LangItem;

import java.util.ArrayList;

/**
 * Status tab of the main screen: the categories and languages of type "status".
 */
public class FragmentTexts extends FragmentCategories {

    /**
     * Each call builds a new fragment; nothing is cached.
     */
    public static FragmentTexts getInstance() {
        return new FragmentTexts();
    }

    @Override
    protected String getType() {
        return "status";
    }

    @Override
    protected Class<?> getListActivity() {
        return ActivityStatusList.class;
    }

    @Override
    protected void storeLanguages(ArrayList<LangItem> languages) {
        // Status languages go to AppController through setSLanguages.
        AppController.getInstance().setSLanguages(languages);
    }
}
