/*
 * Robolectric tests of the video search screen: reaching it from the main screen, opening a
 * result, paging, replacing results with a new query, and recovering after an offline start or an
 * unreachable server. Rows are read through row, which scrolls and idles so the holder exists, and
 * waitForRows waits until the loader is hidden and the adapter holds an exact count. The search
 * helper builds the screen without waiting, so each test decides what to wait for. One test
 * changes the static ApiClient.BASE_URL and points it back at the inherited server's port before
 * its last search.
 */
package com.fensavik.app.activity.search_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.webapi.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

public class SearchResultVideoTest extends AppTest {

    /**
     * A single idle lets the toolbar menu inflate; unlike the status tests, nothing is polled
     * here.
     */
    private static SearchView searchView(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return (SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView();
    }

    private static View row(SearchResultVideo search, int position) {
        // Holders exist only for rows on screen, so the list is scrolled to the row and laid out
        // before the holder is looked up.
        search.rcvList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return search.rcvList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(SearchResultVideo search, int position) {
        return ((TextView) row(search, position).findViewById(R.id.txtVideoTitle)).getText().toString();
    }

    private static void waitForRows(final SearchResultVideo search, final int count) {
        // The adapter is checked for null because it may not be set before the first reply, and
        // the exact count keeps the wait going until the expected page has been bound.
        waitFor(() -> search.loaderLayout.getVisibility() == View.GONE && search.rcvList.getAdapter() != null
                && search.rcvList.getAdapter().getItemCount() == count);
    }

    private SearchResultVideo search(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultVideo.class);
        intent.putExtra("search_string", text);
        return Robolectric.buildActivity(SearchResultVideo.class, intent).setup().get();
    }

    @Test
    public void searchOnTheVideosTabListsMatchesThatOpenTheVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's default tab sends the query to the video search, which the started
        // intent's class confirms.
        searchView(main).setQuery("sad", true);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultVideo.class.getName(), opened.getComponent().getClassName());

        SearchResultVideo search = Robolectric.buildActivity(SearchResultVideo.class, opened).setup().get();
        waitForRows(search, 7);
        for (int i = 0; i < 7; i++) {
            assertTrue(title(search, i).toLowerCase().contains("sad"));
        }
        // The detail intent carries the row's ModelVideo under "VideoListData", and its
        // "CategoryId" holds that video's own id, not a category id.
        row(search, 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityVideoDetail.class.getName(), detail.getComponent().getClassName());
        ModelVideo video = (ModelVideo) detail.getSerializableExtra("VideoListData");
        assertEquals(title(search, 0), video.getName());
        assertEquals(video.getId(), detail.getIntExtra("CategoryId", 0));
    }

    @Test
    public void pagingStopsAfterAShortPageAndANewQueryReplacesTheResults() {
        SearchResultVideo search = search("love");
        // The first page gives 15 rows; scrolling to row 14, its last, loads a second page of 9,
        // for 24 in all.
        waitForRows(search, 15);
        row(search, 14);
        waitForRows(search, 24);
        // The short second page was the last: reaching its end asks for nothing more.
        row(search, 23);
        // Twenty idles with the loader checked each time show that reaching the end of the short
        // page starts no further request.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, search.loaderLayout.getVisibility());
        }

        // A query submitted before the reply to the last one shows only its own results.
        SearchView view = searchView(search);
        // Two submissions in a row: after both replies only the 7 rows for "sad" may remain, even
        // if the "love" reply arrives last.
        view.setQuery("love", true);
        view.setQuery("sad", true);
        waitForReplies();
        waitForRows(search, 7);
        // A query with no matches empties the list and shows the video empty message.
        searchView(search).setQuery("nothing like this", true);
        waitForRows(search, 0);
        assertEquals("No Video Found !!", search.txtMessage.getText().toString());
    }

    @Test
    public void withNoFirstReplyANewQueryStillSearches() throws Exception {
        // Opened offline: nothing was asked, so no list is set up yet when the user searches again.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed only while the screen is built, so the first search makes no
        // request; the later query must still create the list and show 7 rows.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SearchResultVideo offline = search("love");
        shadowOf(connectivity).setActiveNetworkInfo(online);
        searchView(offline).setQuery("sad", true);
        waitForRows(offline, 7);

        // The server unreachable: loading ends with the empty message.
        try (ServerSocket closed = new ServerSocket(0)) {
            ApiClient.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
        }
        final SearchResultVideo search = search("love");
        waitFor(() -> search.loaderLayout.getVisibility() == View.GONE);
        assertEquals("No Video Found !!", search.txtMessage.getText().toString());
        // BASE_URL is static, so it is pointed back at the server before searching again on the
        // same screen; otherwise that search would fail too.
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/api/";
        searchView(search).setQuery("sad", true);
        waitForRows(search, 7);
    }
}
