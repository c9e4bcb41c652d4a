/*
 * Checks the main screen against the test API server. It covers the tab titles, the languages
 * loaded into the AppController singleton, the first tab's category list, and the tap-to-retry
 * message shown when the server is down. It also checks the banner ad width on an older SDK level.
 */
package com.fensavik.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.app.AppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsFourTabsWithCategoriesAndLanguagesFromTheApi() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Four tabs, with VIDEOS first and MEMES at index 3.
        assertEquals(4, activity.tabs.getTabCount());
        assertEquals("VIDEOS", activity.tabs.getTabAt(0).getText().toString());
        assertEquals("MEMES", activity.tabs.getTabAt(3).getText().toString());

        // Languages arrive asynchronously. The reply yields three entries: the first has id 0, and
        // the second is named English.
        waitFor(() -> AppController.getInstance().getJLanguages().size() == 3);
        assertEquals(0, AppController.getInstance().getLanguages().get(0).getId());
        assertEquals("English", AppController.getInstance().getSLanguages().get(1).getName());

        // The first page of the view pager hosts the category list with id data.
        final RecyclerView categories = activity.viewpager.getChildAt(0).findViewById(R.id.data);
        waitFor(() -> categories.getAdapter().getItemCount() > 0);
    }

    @Test
    public void tabShowsTryAgainWhenTheServerIsDownAndReloadsOnTap() {
        // Stopping the server before the activity is built makes the first category load fail.
        server.stop();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView message = activity.viewpager.getChildAt(0).findViewById(R.id.txtMessage);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertTrue(message.getText().toString().contains(activity.getString(R.string.try_again)));
        // Languages still start with "All" when the reply failed.
        assertEquals(1, AppController.getInstance().getLanguages().size());

        // After a restart, tapping the message itself reloads the tab.
        startServer();
        message.performClick();
        final RecyclerView categories = activity.viewpager.getChildAt(0).findViewById(R.id.data);
        waitFor(() -> categories.getAdapter().getItemCount() > 0);
        // Once data arrives the retry message is hidden again.
        assertEquals(View.GONE, message.getVisibility());
    }

    @Test
    public void bannerBelowApi30BeforeLayoutTakesTheScreenWidth() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 by reflection, and the finally block restores it so later tests
        // see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            float density = activity.getResources().getDisplayMetrics().density;
            // The expected width is in dp: widthPixels divided by density and truncated, for
            // example 1080 px at density 2.625 gives 411.
            assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels / density),
                    activity.adView.getAdSize().getWidth());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
