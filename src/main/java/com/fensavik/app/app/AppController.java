/*
 * Keeps one application-wide instance and four LangItem lists, one per content section as the
 * inline comments label them (video, DP, joke, status), so any screen can read or replace them
 * through getInstance(). The instance is stored in onCreate, so getInstance() returns null until
 * the application object has been created. Each list starts empty and lasts as long as the
 * process.
 */
package com.fensavik.app.app;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.fensavik.app.model.getLanguage.LangItem;

import java.util.ArrayList;

public class AppController extends MultiDexApplication {

    /**
     * Set only in onCreate. It is static so every component reaches the same Application object.
     */
    private static AppController mInstance;
    public  ArrayList<LangItem> Vlanguages = new ArrayList<LangItem>();
    public  ArrayList<LangItem> DPlanguages = new ArrayList<LangItem>();
    public  ArrayList<LangItem> Jlanguages = new ArrayList<LangItem>();
    public  ArrayList<LangItem> Slanguages = new ArrayList<LangItem>();

    /**
     * The synchronized keyword guards only this read, and the method returns null if it is called
     * before onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so classes in secondary dex files can load on platforms that
        // lack built-in multidex support.
        MultiDex.install(this);
    }

    //Lang Array List Video
    public ArrayList<LangItem> getLanguages(){
        // Returns the live list rather than a copy, so any change a caller makes is seen by every
        // other caller.
        return Vlanguages;
    }

    public void setLanguages(ArrayList<LangItem> languages){
        // Replaces the reference itself, so later reads return exactly the list passed here,
        // including null if null was passed.
        this.Vlanguages = languages;
    }

    //Lang Array List DP
    public ArrayList<LangItem> getDPLanguages(){
        return DPlanguages;
    }

    public void setDPLanguages(ArrayList<LangItem> languages){
        this.DPlanguages = languages;
    }


    //Lang Array List Joke
    public ArrayList<LangItem> getJLanguages(){
        return Jlanguages;
    }

    public void setJLanguages(ArrayList<LangItem> languages){
        this.Jlanguages = languages;
    }

    //Lang Array List Status
    public ArrayList<LangItem> getSLanguages(){
        return Slanguages;
    }

    public void setSLanguages(ArrayList<LangItem> languages){
        this.Slanguages = languages;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
