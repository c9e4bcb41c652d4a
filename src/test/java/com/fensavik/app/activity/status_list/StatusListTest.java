/*
 * Robolectric tests of the status list of one category: reaching it from the main screen, the
 * actions on each row, paging until a short page, refresh, the language tags and the sort tabs,
 * failure, offline starts and an empty category. settle idles, waits for the loader to be hidden
 * and idles again, so each reply's rows are bound before they are checked; open, scrollToEnd and
 * tapTag all end in it. Some tests first build MainActivity only so that AppController holds the
 * three languages the tag row is built from. The last two tests call the ApiGetStatus singleton
 * directly and open category 99, which has no statuses.
 */
package com.fensavik.app.activity.status_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.status_detail.ActivityStatusDetail;
import com.fensavik.app.app.AppController;
import com.fensavik.app.fragment.text.FragmentTexts;
import com.fensavik.app.model.status_list.StatusListlModel;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class StatusListTest extends AppTest {

    /** The Hindi statuses of the first category ("Good Morning", id 21), newest first. */
    private static final Integer[] HINDI = {324, 306, 318, 321, 309, 303, 312, 315};

    /**
     * The category name is fixed because every test here uses it for the title and for the detail
     * extras.
     */
    private static ActivityStatusList open(int categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStatusList.class);
        intent.putExtra("CategoryId", categoryId);
        intent.putExtra("CategoryName", "Good Morning");
        return settle(Robolectric.buildActivity(ActivityStatusList.class, intent).setup().get());
    }

    /** Lets the list lay out, waits for the reply and lays out again. */
    private static ActivityStatusList settle(final ActivityStatusList list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    private static void scrollToEnd(ActivityStatusList list) {
        // Scrolling to the last loaded row is what makes the screen ask for the next page; settle
        // then waits for that reply.
        list.rcvList.scrollToPosition(list.dataItems.size() - 1);
        settle(list);
    }

    private static void tapTag(ActivityStatusList list, int position) {
        // Position indexes the tag row: 0 is All, 1 English and 2 Hindi, as the tests below use
        // them.
        list.trendingTags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.trending_tag).performClick();
        settle(list);
    }

    private static Set<Integer> ids(ActivityStatusList list) {
        // A set ignores order and merges repeats, so a size of 24 proves that the two pages held
        // 24 different statuses.
        Set<Integer> ids = new HashSet<>();
        for (Statusitem item : list.dataItems) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static Integer[] idArray(ActivityStatusList list) {
        // Keeps the list order, for checks where the exact sort matters.
        Integer[] ids = new Integer[list.dataItems.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.dataItems.get(i).getId();
        }
        return ids;
    }

    @Test
    public void statusCategoryOpensItsListWhoseRowsLikeSaveShareCopyAndOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        View tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentTexts) {
                tab = fragment.getView();
            }
        }
        final RecyclerView categories = tab.findViewById(R.id.data);
        waitFor(() -> categories.getChildCount() > 0);
        categories.getChildAt(0).performClick();
        ActivityStatusList list = settle(Robolectric.buildActivity(ActivityStatusList.class,
                shadowOf(main).getNextStartedActivity()).setup().get());

        assertEquals("Good Morning", list.getSupportActionBar().getTitle());
        // Popular first: the most viewed status of the category.
        assertEquals(15, list.rcvList.getAdapter().getItemCount());
        assertEquals(302, list.dataItems.get(0).getId());
        String text = list.dataItems.get(0).getText();

        View row = list.rcvList.findViewHolderForAdapterPosition(0).itemView;
        // Like and save each add the row's status, 302, to their own table, Favorite_Status and
        // Favorite_Status_Download.
        row.findViewById(R.id.btnLike).performClick();
        row.findViewById(R.id.btnSave).performClick();
        DatabaseHandler db = new DatabaseHandler(list);
        assertEquals(302, db.getAllStatus("Favorite_Status").get(0).getId());
        assertEquals(302, db.getAllStatus("Favorite_Status_Download").get(0).getId());
        db.close();

        // The share text only has to start with the status text, because more may be added after
        // it.
        row.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(text));
        row.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The row click passes 302, the status id, under "CategoryId", together with the category
        // name and the status itself.
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityStatusDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(302, detail.getIntExtra("CategoryId", 0));
        assertEquals("Good Morning", detail.getStringExtra("CategoryName"));
        assertEquals(text, ((Statusitem) detail.getSerializableExtra("StatusListData")).getText());
    }

    @Test
    public void pagingStopsAfterTheShortPageAndRefreshStartsAgain() {
        ActivityStatusList list = open(21);
        // The first page has 15 rows and the second 9, so the end of the list holds 24 different
        // ids.
        scrollToEnd(list);
        assertEquals(24, ids(list).size());

        // After the short page, reaching the end again only toasts "No More Status !!" and leaves
        // the 24 rows as they are.
        scrollToEnd(list);
        assertEquals("No More Status !!", ShadowToast.getTextOfLatestToast());
        assertEquals(24, list.dataItems.size());

        // A second pull before the first one's reply loads the first page once.
        list.onRefresh();
        list.onRefresh();
        waitForReplies();
        settle(list);
        // Even after two pulls the list holds one first page of 15, not 30, and the most popular
        // status, 302, leads again.
        assertEquals(15, list.rcvList.getAdapter().getItemCount());
        assertEquals(302, list.dataItems.get(0).getId());
    }

    @Test
    public void languageTagAndSortTabsReloadFromTheFirstPage() {
        // MainActivity is built only to load the language list into AppController; three languages
        // give three tags.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppController.getInstance().getSLanguages().size() == 3);
        ActivityStatusList list = open(21);
        scrollToEnd(list);
        assertEquals(24, list.dataItems.size());

        // Hindi, after a second page of all languages was shown.
        tapTag(list, 2);
        // The Hindi tag must replace the 24 rows of all languages with exactly the 8 Hindi
        // statuses, compared as a set.
        assertEquals(new HashSet<>(Arrays.asList(HINDI)), ids(list));
        assertEquals(View.GONE, list.txtMessage.getVisibility());

        // Latest must give exactly the newest-first order stored in HINDI.
        list.btnLatest.performClick();
        settle(list);
        assertEquals(Arrays.asList(HINDI), Arrays.asList(idArray(list)));
        // Random keeps the same 8 statuses, so only the set is compared.
        list.btnRandom.performClick();
        settle(list);
        assertEquals(new HashSet<>(Arrays.asList(HINDI)), ids(list));

        // English, then All: the random order goes on with each language's first page.
        tapTag(list, 1);
        // English gives a full first page of 15 with none of the Hindi ids, and All again gives
        // 15.
        assertEquals(15, list.dataItems.size());
        assertTrue(Collections.disjoint(ids(list), Arrays.asList(HINDI)));
        tapTag(list, 0);
        assertEquals(15, list.dataItems.size());
    }

    @Test
    public void secondTapOnHeartOrSaveRemovesTheStatusFromItsTable() {
        ActivityStatusList list = open(21);
        // Row 1 holds status 307; like and save write separate tables, so undoing the like leaves
        // the saved entry in place.
        View row = list.rcvList.findViewHolderForAdapterPosition(1).itemView;
        DatabaseHandler db = new DatabaseHandler(list);
        row.findViewById(R.id.btnLike).performClick();
        row.findViewById(R.id.btnLike).performClick();
        row.findViewById(R.id.btnSave).performClick();
        assertFalse(db.checkIsFav("307", "Favorite_Status", "status_id"));
        assertTrue(db.checkIsFav("307", "Favorite_Status_Download", "status_id"));
        row.findViewById(R.id.btnSave).performClick();
        assertFalse(db.checkIsFav("307", "Favorite_Status_Download", "status_id"));
        db.close();
    }

    @Test
    public void aTabTapEmptiesTheListAtOnceAndRefreshGoesBackToTheStartingTab() {
        ActivityStatusList list = open(21);
        // Scrolling before the reply binds no row of the emptied list.
        list.btnLatest.performClick();
        // A 2000-pixel scroll right after the tab tap runs against the emptied adapter; after
        // settle the latest tab leads with 313.
        list.rcvList.scrollBy(0, 2000);
        settle(list);
        assertEquals(313, list.dataItems.get(0).getId());

        // Refresh loads the starting tab, popular, and shows it; latest can be tapped again.
        list.onRefresh();
        settle(list);
        assertEquals(302, list.dataItems.get(0).getId());
        // After the refresh returned to popular, latest can be chosen again and reloads with 313
        // first.
        list.btnLatest.performClick();
        settle(list);
        assertEquals(313, list.dataItems.get(0).getId());
    }

    @Test
    public void aFailedLoadEndsLoading() {
        // With the server stopped the request fails, yet open still returns, which shows that
        // loading ends, and the empty message is shown.
        server.stop();
        ActivityStatusList list = open(21);
        assertTrue(list.dataItems.isEmpty());
        assertEquals("No Status Found !!", list.txtMessage.getText().toString());
    }

    @Test
    public void offlineAtStartThenRefreshOrALanguageTagLoads() {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppController.getInstance().getSLanguages().size() == 3);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStatusList.class);
        intent.putExtra("CategoryId", 21);
        intent.putExtra("CategoryName", "Good Morning");
        // Both screens are built while offline, so neither asks for anything; one is then
        // recovered by refresh and the other by a language tag.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityStatusList refreshed = Robolectric.buildActivity(ActivityStatusList.class, intent).setup().get();
        ActivityStatusList tagged = Robolectric.buildActivity(ActivityStatusList.class, intent).setup().get();
        assertEquals(View.GONE, refreshed.loaderLayout.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);

        refreshed.onRefresh();
        settle(refreshed);
        assertEquals(15, refreshed.dataItems.size());
        // An extra idle lays out the second screen so the holder for tag 2 exists before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapTag(tagged, 2);
        assertEquals(new HashSet<>(Arrays.asList(HINDI)), ids(tagged));
    }

    @Test
    public void eachReplyGoesToTheListenerThatAskedForIt() {
        final StatusListlModel[] first = new StatusListlModel[1], second = new StatusListlModel[1];
        // Two requests go through the same singleton with different listeners and categories; each
        // listener must receive its own category's reply: 15 rows led by 302 for 21, and an empty
        // list for 99.
        ApiGetStatus.getInstance().setListener(body -> first[0] = body, 21, "popular", "", 1, "");
        ApiGetStatus.getInstance().setListener(body -> second[0] = body, 99, "popular", "", 1, "");
        waitFor(() -> first[0] != null && second[0] != null);
        assertEquals(15, first[0].getData().size());
        assertEquals(302, first[0].getData().get(0).getId());
        assertTrue(second[0].getData().isEmpty());
    }

    @Test
    public void categoryWithoutStatusesShowsTheEmptyMessage() {
        // Category 99 has no statuses, so the first reply shows the empty message.
        ActivityStatusList list = open(99);
        assertEquals(View.VISIBLE, list.txtMessage.getVisibility());
        assertEquals("No Status Found !!", list.txtMessage.getText().toString());
    }
}
