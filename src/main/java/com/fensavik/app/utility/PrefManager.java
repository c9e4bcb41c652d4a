package com.fensavik.app.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class PrefManager {

    private static final String PREF_NAME = "app_prefs";
    private static final String KEY_PRIVACY_POLICY_AGREE = "privacy_policy_agree";
    private static final String KEY_APP_RATED = "app_rated";

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the permission has been asked for before. The key is the permission name.
     */
    public boolean getPermissionStatus(String permission) {
        return pref.getBoolean(permission, false);
    }

    public void setPermissionStatus(String permission, boolean asked) {
        pref.edit().putBoolean(permission, asked).apply();
    }

    public void setPrivacyPolicyAgree() {
        pref.edit().putBoolean(KEY_PRIVACY_POLICY_AGREE, true).apply();
    }

    public boolean isPrivacyPolicyAgree() {
        return pref.getBoolean(KEY_PRIVACY_POLICY_AGREE, false);
    }

    /**
     * Set once the user has gone to the store page from the rate dialog.
     */
    public void setAppRated() {
        pref.edit().putBoolean(KEY_APP_RATED, true).apply();
    }

    public boolean isAppRated() {
        return pref.getBoolean(KEY_APP_RATED, false);
    }
}
