/*
 * Follows the first-start privacy agreement and the drawer's privacy, about, rate and share
 * entries. firstStart wipes the stored preferences and builds MainActivity. tap fires a drawer
 * item and returns the activity intent it started, if any. The tests then build each started
 * activity from that intent to follow the flow. MainActivity builds its tabs only once the policy
 * is agreed, so tabs stays null until then.
 */
package com.fensavik.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fensavik.app.AppTest;
import com.fensavik.app.BuildConfig;
import com.fensavik.app.R;
import com.fensavik.app.activity.privacy.AboutUs;
import com.fensavik.app.activity.privacy.PrivacyPolicyAccept;
import com.fensavik.app.utility.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class PrivacyAboutRateShareTest extends AppTest {

    /** A first start: the agreement that AppTest stored is gone; the launcher opens the policy. */
    private ActivityController<MainActivity> firstStart() {
        // commit writes synchronously, so the cleared state is in place before setup reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static Intent tap(MainActivity main, int item) {
        main.navView.getMenu().performIdentifierAction(item, 0);
        // Returns null when the item started no activity, as with rate us, which shows a dialog
        // instead.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsThePrivacyPolicyAndAcceptOpensTheMainScreen() {
        ActivityController<MainActivity> main = firstStart();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PrivacyPolicyAccept.class.getName(), opened.getComponent().getClassName());
        // Without agreement the main screen builds no tabs.
        assertNull(main.get().tabs);

        PrivacyPolicyAccept privacy = Robolectric.buildActivity(PrivacyPolicyAccept.class, opened).setup().get();
        // Accepting closes the policy screen; pausing and resuming the main screen then builds its
        // four tabs.
        privacy.findViewById(R.id.btnAcceptPrivacy).performClick();
        assertTrue(privacy.isFinishing());
        main.pause().resume();
        assertEquals(4, main.get().tabs.getTabCount());

        // With agreement stored, a fresh start opens no policy screen and goes straight to the
        // tabs.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(4, second.tabs.getTabCount());
    }

    @Test
    public void backOnTheFirstStartLeavesWithoutAgreeing() {
        ActivityController<MainActivity> main = firstStart();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        PrivacyPolicyAccept privacy = Robolectric.buildActivity(PrivacyPolicyAccept.class, opened).setup().get();
        // Back closes the policy screen without storing agreement, so the resumed main screen
        // still has no tabs.
        privacy.onBackPressed();

        assertTrue(privacy.isFinishing());
        assertFalse(new PrefManager(privacy).isPrivacyPolicyAgree());
        main.pause().resume();
        assertNull(main.get().tabs);
    }

    @Test
    public void drawerOpensThePrivacyPolicyReadOnlyAndTheAboutPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyPolicyAccept privacy = Robolectric.buildActivity(PrivacyPolicyAccept.class,
                tap(main, R.id.nav_privacy_policy)).setup().get();
        // Opened from the drawer, the policy is read-only: the accept button is hidden, and the
        // home button closes the screen.
        assertEquals(View.GONE, privacy.findViewById(R.id.btnAcceptPrivacy).getVisibility());
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());

        AboutUs about = Robolectric.buildActivity(AboutUs.class, tap(main, R.id.nav_about_us)).setup().get();
        // The about page sets its action bar title and loads its page into the web view.
        assertEquals("About Us", about.getSupportActionBar().getTitle());
        WebView page = about.findViewById(R.id.webViewPrivacy);
        assertEquals("https://www.appmaker.example/about", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void rateUsOpensTheStorePageAndShareSendsItsLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rate us starts no activity; its dialog's later button just closes it.
        assertNull(tap(main, R.id.nav_rate_us));
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btn_later).performClick();
        assertFalse(rate.isShowing());

        tap(main, R.id.nav_rate_us);
        // Rate now opens the store page by a market details URI for this app's id and marks the
        // app as rated in PrefManager.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ratenow).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, store.getDataString());
        assertTrue(new PrefManager(main).isAppRated());

        // Share starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent; its text ends
        // with the store details path.
        Intent share = tap(main, R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + BuildConfig.APPLICATION_ID));
    }
}
