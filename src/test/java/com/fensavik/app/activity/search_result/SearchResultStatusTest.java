/*
 * Robolectric tests of the status search screen, which is opened with the query under the
 * "search_string" extra, either directly or from the main screen's status tab. After each opening
 * or new query the tests check the result rows, the empty message and the detail intent a row
 * starts. settle runs the main looper, waits for the loader to be hidden and runs the looper
 * again, so rows from the reply are bound before a test reads them. Both open and searchAgain end
 * in settle, and several tests reuse one activity across successive queries against the inherited
 * server and the app database.
 */
package com.fensavik.app.activity.search_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.status_detail.ActivityStatusDetail;
import com.fensavik.app.model.status_list.StatusListlModel;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SearchResultStatusTest extends AppTest {

    /**
     * The first 100 ms idle runs work already posted before the loader is checked; the second runs
     * layout again after the reply, so that findViewHolderForAdapterPosition can find bound rows.
     */
    private static SearchResultStatus settle(final SearchResultStatus search) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> search.loaderLayout.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return search;
    }

    /**
     * The search item lives in the toolbar menu, which may not be inflated yet when this is
     * called, so the menu is polled until the item exists before its action view is cast.
     */
    private static SearchView searchView(Activity activity) {
        final Toolbar toolbar = activity.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.app_bar_search) != null);
        return (SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView();
    }

    /**
     * Returns the screen only after its first reply has been shown, so callers can read dataItems
     * and rows at once.
     */
    private static SearchResultStatus open(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultStatus.class);
        intent.putExtra("search_string", query);
        return settle(Robolectric.buildActivity(SearchResultStatus.class, intent).setup().get());
    }

    /**
     * setQuery with true submits the text, which runs the same path as a user pressing search
     * instead of calling the activity directly.
     */
    private static void searchAgain(SearchResultStatus search, String query) {
        searchView(search).setQuery(query, true);
        settle(search);
    }

    @Test
    public void searchOnTheStatusTabListsMatchingStatusesThatOpenTheirDetail() {
        // Tab index 2 is selected first so that the submitted query starts the status search; the
        // intent it starts is then used to build the result screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        searchView(main).setQuery("coffee", true);
        SearchResultStatus search = settle(Robolectric.buildActivity(SearchResultStatus.class,
                shadowOf(main).getNextStartedActivity()).setup().get());

        assertEquals("Search Result", search.getSupportActionBar().getTitle());
        assertEquals("coffee", searchView(search).getQuery().toString());
        // Latest first, from every category.
        assertEquals(5, search.rcvList.getAdapter().getItemCount());
        // Id 306 is the first of the five matches, and it is also the id the detail intent must
        // carry.
        assertEquals(306, search.dataItems.get(0).getId());
        for (Statusitem item : search.dataItems) {
            assertTrue(item.getText().contains("Coffee"));
        }

        // Clicking the first row must start the detail screen with that row's Statusitem under
        // "StatusListData" and the fixed category name "Status".
        search.rcvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityStatusDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(306, ((Statusitem) detail.getSerializableExtra("StatusListData")).getId());
        assertEquals("Status", detail.getStringExtra("CategoryName"));
    }

    @Test
    public void newSearchAfterPagingStartsAtTheFirstPageAndMayFindNothing() {
        SearchResultStatus search = open("morning");
        // Scrolling to row 14 reaches the end of the loaded rows and makes the screen ask for the
        // next page; after that reply 24 rows are held.
        search.rcvList.scrollToPosition(14);
        settle(search);
        assertEquals(24, search.dataItems.size());

        // A new query must replace the 24 paged rows, not add to them: only its 13 matches remain
        // and the empty message stays hidden.
        searchAgain(search, "friend");
        assertEquals(13, search.dataItems.size());
        assertEquals(View.GONE, search.txtMessage.getVisibility());

        // A query with no matches empties the adapter and shows the message instead.
        searchAgain(search, "nothing like this");
        assertEquals(0, search.rcvList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.txtMessage.getVisibility());
        assertEquals("No Status Found !!", search.txtMessage.getText().toString());
    }

    @Test
    public void aQueryAfterAnOfflineStartLoadsItsResults() {
        // With the active network set to null the screen makes no request, so the loader is
        // already hidden right after setup without any settle.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultStatus.class);
        intent.putExtra("search_string", "coffee");
        SearchResultStatus search = Robolectric.buildActivity(SearchResultStatus.class, intent).setup().get();
        assertEquals(View.GONE, search.loaderLayout.getVisibility());
        // The saved NetworkInfo is restored before searching again; the resubmitted query must
        // then load the same 5 rows the first test found.
        shadowOf(cm).setActiveNetworkInfo(online);

        searchAgain(search, "coffee");
        assertEquals(5, search.dataItems.size());
    }

    @Test
    public void aFailedSearchOrAReplyWithoutAListShowsNoResults() {
        SearchResultStatus search = open("coffee");
        // With the server stopped the next request fails, and the screen must drop the earlier
        // coffee rows and show the empty message.
        server.stop();
        searchAgain(search, "friend");
        assertTrue(search.dataItems.isEmpty());
        assertEquals(View.VISIBLE, search.txtMessage.getVisibility());
        assertEquals("No Status Found !!", search.txtMessage.getText().toString());

        // A reply model with no list, handed straight to the callback, must also leave the list
        // empty and the message shown.
        search.onGetStausList(new StatusListlModel());
        assertTrue(search.dataItems.isEmpty());
        assertEquals("No Status Found !!", search.txtMessage.getText().toString());
    }

    @Test
    public void rowsHeartAndSaveAddAndRemoveTheirStatus() {
        SearchResultStatus search = open("coffee");
        View row = search.rcvList.findViewHolderForAdapterPosition(0).itemView;
        DatabaseHandler db = new DatabaseHandler(search);
        // Each button toggles its own table: the first click adds status 306, keyed by status_id,
        // and the second click removes it again.
        row.findViewById(R.id.btnLike).performClick();
        row.findViewById(R.id.btnSave).performClick();
        assertTrue(db.checkIsFav("306", "Favorite_Status", "status_id"));
        assertTrue(db.checkIsFav("306", "Favorite_Status_Download", "status_id"));
        row.findViewById(R.id.btnLike).performClick();
        row.findViewById(R.id.btnSave).performClick();
        assertFalse(db.checkIsFav("306", "Favorite_Status", "status_id"));
        assertFalse(db.checkIsFav("306", "Favorite_Status_Download", "status_id"));
        db.close();
    }
}
