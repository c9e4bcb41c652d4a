/*
 * Fills in the type, the list activity and the language store for the shared category tab, so that
 * it serves memes under the type string jokes.
 */
package com.fensavik.app.fragment.jokes;

import com.fensavik.app.activity.jokes_list.ActivityJokesList;
import com.fensavik.app.app.AppController;
import com.fensavik.app.fragment.FragmentCategories;
import com.fensavik.app.model.getLanguage.LangItem;

import java.util.ArrayList;

/**
 * Memes tab of the main screen: the categories and languages of type "jokes".
 */
public class FragmentJokes extends FragmentCategories {

    /**
     * Each call builds a new fragment; nothing is cached.
     */
    public static FragmentJokes getInstance() {
        return new FragmentJokes();
    }

    @Override
    protected String getType() {
        return "jokes";
    }

    @Override
    protected Class<?> getListActivity() {
        return ActivityJokesList.class;
    }

    @Override
    protected void storeLanguages(ArrayList<LangItem> languages) {
        // The languages passed in go to AppController through setJLanguages.
        AppController.getInstance().setJLanguages(languages);
    }
}
