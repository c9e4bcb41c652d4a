package com.fensavik.app.constant;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class StrConstants {
    public static final String WHATSAPP_STATUSES_LOCATION =  "/All Status - Saver/";
    public static int show_native_screen_ads = 5;
    public static int show_back_full_screen_ads = 0;
    public static int show_download_full_screen_ads = 0;

    public static int show_back_full_screen_ads_count = 1;
    public static int show_download_full_screen_ads_count = 1;
    public static final String STATUS_LIST_DATA = "StatusListData";
    public static final String JOKES_LIST_DATA = "JokesListData";
    public static final String VIDEO_LIST_DATA = "VideoListData";
    public static final String DP_LIST_DATA = "DpListData";
    public static final String CATEGORY_NAME = "CategoryName";
    public static final String CATEGORY_ID = "CategoryId";
    public static final String ITEM_ID = "ItemId";
    public static boolean show_view = true;

    public static String show_video_default_type = "";
    public static String show_dp_default_type = "";
    public static String show_text_default_type = "";
    public static String show_memes_default_type = "";

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is granted, and on SDK 33 and up, where that
     * permission no longer applies. Otherwise it asks for the permission and returns false at once.
     * The user's answer arrives later through the activity's permission result with request code 1.
     * The context must be an Activity.
     */
    public static boolean isStoragePermissionGranted(Context context) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return false;
                }
        }

}
