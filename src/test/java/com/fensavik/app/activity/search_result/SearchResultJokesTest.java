/*
 * Checks searching from the Memes tab, which opens SearchResultJokes. search waits for the
 * toolbar's search item to exist and submits the query. searchMemesTab moves the pager to page 3,
 * searches, checks the started intent, builds the screen and waits until its loader is hidden and
 * its adapter exists. The tests cover saving a meme through DownloaderJokes into a file and the
 * database, replacing results on a new query, and connectivity switched with
 * ActivityJokesListTest.setOnline. They also cover row state when a view holder is rebound to
 * another item.
 */
package com.fensavik.app.activity.search_result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.jokes_list.ActivityJokesListTest;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderJokes;
import com.fensavik.app.utility.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

public class SearchResultJokesTest extends AppTest {

    /** Submits the query in the search bar of the screen's toolbar. */
    static void search(Activity activity, String query) {
        final Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The menu item may not be inflated yet when the screen is new, so the lookup is polled.
        waitFor(() -> toolbar.getMenu().findItem(R.id.app_bar_search) != null);
        ((SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery(query, true);
    }

    static SearchResultJokes searchMemesTab(String query) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        search(main, query);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultJokes.class.getName(), intent.getComponent().getClassName());
        assertEquals(query, intent.getStringExtra("search_string"));
        final SearchResultJokes result = Robolectric.buildActivity(SearchResultJokes.class, intent).setup().get();
        // Both conditions are needed: the loader alone can be hidden before the adapter is
        // created.
        waitFor(() -> result.loaderLayout.getVisibility() == View.GONE && result.adapter != null);
        return result;
    }

    @Test
    public void searchOnTheMemesTabListsTheMatchingMemesWhoseRowSavesTheMeme() throws Exception {
        SearchResultJokes result = searchMemesTab("school");
        // The school query matches 7 memes, led by School Happy River.
        assertEquals(7, result.jokesItems.size());
        assertEquals("School Happy River", result.jokesItems.get(0).getName());

        JokesItem item = result.jokesItems.get(0);
        waitFor(() -> result.rcvList.findViewHolderForAdapterPosition(0) != null);
        // The save button in the first row starts a download keyed by the item id as a string; the
        // wait below ends when it is no longer running.
        result.rcvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSave).performClick();
        waitFor(() -> !DownloaderJokes.isDownloadRunning(String.valueOf(item.getId())));
        // The saved file holds exactly the bytes the server served, and the meme is recorded in
        // Favorite_Jokes_Download by its id.
        assertArrayEquals(ActivityJokesListTest.served(item), Files.readAllBytes(Utility.createJokesFile(item).toPath()));
        assertTrue(new DatabaseHandler(result).checkIsFav(String.valueOf(item.getId()), "Favorite_Jokes_Download", "jokes_id"));
    }

    @Test
    public void aNewQueryReplacesTheResultsFromItsFirstPageAndNoMatchSaysSo() {
        SearchResultJokes result = searchMemesTab("office");
        // Row 14 is the last of the 15-item first page; binding it loads the next page, and the
        // list ends at 24.
        result.rcvList.scrollToPosition(14);
        waitFor(() -> result.jokesItems.size() == 24);

        // A new query starts again at page one, so the list drops from 24 to the 3 sky matches.
        search(result, "sky");
        waitFor(() -> result.loaderLayout.getVisibility() == View.GONE);
        assertEquals(3, result.jokesItems.size());

        search(result, "nothing like this");
        waitFor(() -> result.loaderLayout.getVisibility() == View.GONE);
        assertEquals(0, result.jokesItems.size());
        // With no match the list is empty and the message is shown.
        assertEquals("No Memes Found !!", result.txtMessage.getText().toString());
        assertEquals(View.VISIBLE, result.txtMessage.getVisibility());
    }

    @Test
    public void aSearchOpenedOfflineRunsANewQueryOnceOnline() {
        // The screen is built directly with a query while offline, so its first search does not
        // run. Once online, a new query still loads normally.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultJokes.class).putExtra("search_string", "school");
        ActivityJokesListTest.setOnline(false);
        SearchResultJokes result = Robolectric.buildActivity(SearchResultJokes.class, intent).setup().get();
        ActivityJokesListTest.setOnline(true);
        search(result, "sky");
        waitFor(() -> result.loaderLayout.getVisibility() == View.GONE && result.adapter != null);
        assertEquals(3, result.jokesItems.size());
    }

    @Test
    public void theLastRowBoundOfflineAsksForTheNextPageOnceOnline() {
        // The single-letter query fills a full first page of 15 items.
        SearchResultJokes result = searchMemesTab("o");
        assertEquals(15, result.jokesItems.size());
        ActivityJokesListTest.setOnline(false);
        // Row 14 bound while offline asks for no more pages.
        result.rcvList.scrollToPosition(14);
        waitFor(() -> result.rcvList.findViewHolderForAdapterPosition(14) != null);
        ActivityJokesListTest.setOnline(true);
        // Rebinding the same row once online requests page two, taking the list to 30.
        result.adapter.notifyItemChanged(14);
        waitFor(() -> result.jokesItems.size() == 30);
    }

    @Test
    public void aRecycledRowShowsItsOwnTitleAndDownloadIcon() {
        SearchResultJokes result = searchMemesTab("school");
        // the second meme comes without a name
        result.jokesItems.get(1).setName("");
        waitFor(() -> result.rcvList.findViewHolderForAdapterPosition(0) != null);
        SearchResultJokes.JokesListAdapter.ViewHolder holder =
                (SearchResultJokes.JokesListAdapter.ViewHolder) result.rcvList.findViewHolderForAdapterPosition(0);
        // Binding item 1, whose name is empty, hides the title; rebinding item 0 shows it again,
        // so each bind sets the title's visibility both ways.
        result.adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.txtDpTitle.getVisibility());
        result.adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.txtDpTitle.getVisibility());

        // a row that showed a download, here one the unreachable server fails, reused for a meme
        // not downloaded
        JokesItem item = result.jokesItems.get(0);
        // The stopped server makes the download fail, but the row shows its downloading text while
        // it runs.
        server.stop();
        holder.btnSave.performClick();
        assertEquals(View.VISIBLE, holder.txtDownloading.getVisibility());
        waitFor(() -> !DownloaderJokes.isDownloadRunning(String.valueOf(item.getId())));
        // Item 2 has no download, so rebinding shows the download icon and hides the text left
        // from the failed item.
        result.adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.imgDow.getVisibility());
        assertEquals(View.GONE, holder.txtDownloading.getVisibility());
        // The server is started again after the failed download.
        startServer();
    }
}
