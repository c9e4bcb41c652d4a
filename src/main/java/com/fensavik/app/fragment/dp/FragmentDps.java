/*
 * Fills in the type, the list activity and the language store for the shared category tab, so that
 * it serves DPs.
 */
package com.fensavik.app.fragment.dp;

import com.fensavik.app.activity.dp_list.ActivityDpList;
import com.fensavik.app.app.AppController;
import com.fensavik.app.fragment.FragmentCategories;
import com.fensavik.app.model.getLanguage.LangItem;

import java.util.ArrayList;

/**
 * DP tab of the main screen: the categories and languages of type "dp".
 */
public class FragmentDps extends FragmentCategories {

    /**
     * Each call builds a new fragment; nothing is cached.
     */
    public static FragmentDps getInstance() {
        return new FragmentDps();
    }

    @Override
    protected String getType() {
        return "dp";
    }

    @Override
    protected Class<?> getListActivity() {
        return ActivityDpList.class;
    }

    @Override
    protected void storeLanguages(ArrayList<LangItem> languages) {
        // DP languages are kept in their own AppController slot, apart from those of the other
        // types.
        AppController.getInstance().setDPLanguages(languages);
    }
}
