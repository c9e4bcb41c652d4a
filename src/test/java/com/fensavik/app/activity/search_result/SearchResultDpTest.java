/*
 * Checks searching from the DP tab, which opens SearchResultDp. The search helper runs pending
 * main-thread work and then submits each query through the toolbar's SearchView.
 * searchFromMainScreen selects tab 1, searches, builds the started screen and waits in loaded
 * until its loader is hidden, the sign that a reply was handled. The tests cover results and
 * opening a detail, paging, replacing results, stale replies, and failed or empty replies.
 */
package com.fensavik.app.activity.search_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.dp_list.DpListModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchResultDpTest extends AppTest {

    /** Submits each query in turn, the next before the last one's reply. */
    private static void search(Activity activity, String... queries) {
        // Pending main-thread tasks run first, so the toolbar menu is in place before its search
        // item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (String query : queries) {
            ((SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery(query, true);
        }
    }

    /** Searches from the main screen's DP tab. */
    private static SearchResultDp searchFromMainScreen(String query) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        search(main, query);
        // The intent started by the main screen carries the query as search_string.
        return loaded(Robolectric.buildActivity(SearchResultDp.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    private static SearchResultDp loaded(SearchResultDp screen) {
        waitFor(() -> screen.loaderLayout.getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void searchOnTheDpTabListsMatchingDpsAndATileOpensTheDetail() {
        SearchResultDp screen = searchFromMainScreen("sky");
        assertEquals("sky", screen.getIntent().getStringExtra("search_string"));
        // Newest first: "Attitude Morning Sky", "Nature Happy Sky", "Attitude Crazy Sky".
        assertEquals(3, screen.dataItems.size());
        // The newest match, id 201, comes first, and id 213 is last.
        assertEquals(201, screen.dataItems.get(0).getId());
        assertEquals(213, screen.dataItems.get(2).getId());

        // The recycler must lay out its three rows before a row can be clicked.
        waitFor(() -> screen.rcvList.getChildCount() == 3);
        screen.rcvList.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityDpDetail.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped DpItem as the serializable extra DpListData.
        assertEquals(201, ((DpItem) detail.getSerializableExtra("DpListData")).getId());
    }

    @Test
    public void searchPagesToTheEndAndANewQueryStartsAgainAtPageOne() {
        SearchResultDp screen = searchFromMainScreen("attitude");
        // The first page holds 15 items. Two scrolls to the last row take the list to 24 and end
        // with the No More Dp toast.
        assertEquals(15, screen.dataItems.size());
        for (int i = 0; i < 2; i++) {
            screen.rcvList.scrollToPosition(screen.dataItems.size() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            loaded(screen);
        }
        assertEquals(24, screen.dataItems.size());
        assertEquals("No More Dp !!", ShadowToast.getTextOfLatestToast());

        // A new query replaces the list instead of appending; no match leaves it empty and shows
        // the message.
        search(screen, "nothing like this");
        loaded(screen);
        assertTrue(screen.dataItems.isEmpty());
        assertEquals(View.VISIBLE, screen.txtMessage.getVisibility());
        assertEquals("No Dp Found !!", screen.txtMessage.getText().toString());

        // A query submitted before the reply to the last one shows only its own results.
        search(screen, "attitude", "cute");
        // Both replies must be in before checking. 7 items rather than 15 shows the earlier
        // attitude reply was dropped, not mixed in.
        waitForReplies();
        loaded(screen);
        assertEquals(7, screen.dataItems.size());
        assertEquals(View.GONE, screen.txtMessage.getVisibility());
    }

    @Test
    public void aFailedSearchOrAReplyWithoutAListShowsNoResults() {
        SearchResultDp screen = searchFromMainScreen("sky");
        assertEquals(3, screen.dataItems.size());

        // With the server down, a failed search clears the earlier 3 results and shows the
        // no-results message.
        server.stop();
        search(screen, "cute");
        loaded(screen);
        assertTrue(screen.dataItems.isEmpty());
        assertEquals(View.VISIBLE, screen.txtMessage.getVisibility());
        assertEquals("No Dp Found !!", screen.txtMessage.getText().toString());

        // A reply model holding no list is handled like a search with no matches.
        screen.onGetDpList(new DpListModel());
        assertTrue(screen.dataItems.isEmpty());
        assertEquals("No Dp Found !!", screen.txtMessage.getText().toString());
    }
}
