/*
 * Covers the meme list screen. ActivityJokesList is opened with the intent a MEMES-tab category
 * tap produces, and the tests drive its rows' save, share and like buttons, its paging, sort
 * buttons, language tags and refresh, including offline starts and a stopped server. Helpers used
 * by the detail test live here: memesTabIntent and openFromMemesTab reach the list, row waits for
 * a bound view holder, setOnline takes the active network away and restores it, and served reads
 * the bytes the stub server holds for an item. Pages hold 15 rows, so the first category's 24
 * memes come as 15 then 9.
 */
package com.fensavik.app.activity.jokes_list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.fragment.jokes.FragmentJokes;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderJokes;
import com.fensavik.app.utility.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

public class ActivityJokesListTest extends AppTest {

    /** The intent that a tap on the category of the given row of the main screen's MEMES tab sends. */
    static Intent memesTabIntent(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentJokes) {
                categories = fragment.getView().findViewById(R.id.data);
            }
        }
        // Copied to a final local so the lambda below can capture it.
        final RecyclerView data = categories;
        waitFor(() -> data.findViewHolderForAdapterPosition(row) != null);
        data.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the category of the given row on the main screen's MEMES tab and opens its list. */
    public static ActivityJokesList openFromMemesTab(int row) {
        final ActivityJokesList list = Robolectric.buildActivity(ActivityJokesList.class, memesTabIntent(row)).setup().get();
        // The adapter is awaited too, since rows and their holders are read through it.
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE && list.adapter != null);
        return list;
    }

    static ActivityJokesList.JokesListAdapter.ViewHolder row(ActivityJokesList list, int position) {
        waitFor(() -> list.rcvList.findViewHolderForAdapterPosition(position) != null);
        // The cast gives callers the adapter's own holder type, with btnSave, btnShare and the
        // icons.
        return (ActivityJokesList.JokesListAdapter.ViewHolder) list.rcvList.findViewHolderForAdapterPosition(position);
    }

    /**
     * Holds the network taken away by setOnline(false) until setOnline(true) restores it; static,
     * so it is shared by every test in the process.
     */
    static NetworkInfo network;

    /** Takes the device's network away, or gives it back. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved only when going offline; calling with true first restores
        // whatever was saved, which is null if nothing was.
        if (!online) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    public static byte[] served(JokesItem item) throws Exception {
        // Takes what follows the last '/' of the image URL, so .../media/meme_1.png gives
        // meme_1.png; with no '/' the whole string is used.
        String name = item.getImage().substring(item.getImage().lastIndexOf('/') + 1);
        // The stubserver.data system property names the stub server's data folder.
        return Files.readAllBytes(new File(System.getProperty("stubserver.data"), "media/" + name).toPath());
    }

    @Test
    public void memesCategoryOpensItsListWhoseRowSavesAndSharesTheMeme() throws Exception {
        ActivityJokesList list = openFromMemesTab(0);
        assertEquals("Office", list.getSupportActionBar().getTitle());
        assertEquals(15, list.jokesItems.size());

        JokesItem item = list.jokesItems.get(0);
        File file = Utility.createJokesFile(item);
        row(list, 0).btnSave.performClick();
        waitFor(() -> !DownloaderJokes.isDownloadRunning(String.valueOf(item.getId())));
        assertArrayEquals(served(item), Files.readAllBytes(file.toPath()));
        assertTrue(new DatabaseHandler(list).checkIsFav(String.valueOf(item.getId()), "Favorite_Jokes_Download", "jokes_id"));
        // The icon changes after the download ends, so it is waited for instead of asserted at
        // once.
        waitFor(() -> shadowOf(row(list, 0).imgDow.getDrawable()).getCreatedFromResId() == R.drawable.download_red);

        row(list, 0).btnShare.performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Reading the shared content URI through the resolver proves it yields the downloaded
        // bytes.
        InputStream shared = list.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertArrayEquals(served(item), shared.readAllBytes());
    }

    static void tapTag(ActivityJokesList list, int position) {
        waitFor(() -> list.trendingTags.findViewHolderForAdapterPosition(position) != null);
        // Taps the tag's trending_tag view, then waits for the reload it starts to end.
        list.trendingTags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.trending_tag).performClick();
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE);
    }

    @Test
    public void pagesByFifteenUntilAShortPageAndALanguageOrRefreshStartsAtPageOne() {
        ActivityJokesList list = openFromMemesTab(0);
        // Binding position 14, the last of 15, asks for page 2; 15 + 9 = 24.
        list.rcvList.scrollToPosition(14);
        waitFor(() -> list.jokesItems.size() == 24);
        // Row 23 is bound after the short 9-row page, so only the toast follows.
        list.rcvList.scrollToPosition(23);
        waitFor(() -> "No More Memes !!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(24, list.jokesItems.size());

        // Tag 2 narrows the list to 8 rows; tag 0 then brings back the full first page of 15.
        tapTag(list, 2);
        assertEquals(8, list.jokesItems.size());
        list.rcvList.scrollToPosition(0);
        tapTag(list, 0);
        assertEquals(15, list.jokesItems.size());

        // A second pull before the first one's reply loads the first page once.
        list.onRefresh();
        list.onRefresh();
        waitForReplies();
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE);
        assertEquals(15, list.jokesItems.size());
        assertEquals(420, list.jokesItems.get(0).getId());
    }

    @Test
    public void sortButtonsReloadInTheirOrderAndAnActiveSortIsNotAskedAgain() {
        ActivityJokesList list = openFromMemesTab(0);
        // Popular is already the active sort, so no request starts and the loader stays hidden.
        list.btnPopular.performClick();
        assertEquals(View.GONE, list.loaderLayout.getVisibility());
        // ButterKnife takes one click per frame
        shadowOf(Looper.getMainLooper()).idle();
        list.btnLatest.performClick();
        // the rows are gone at once, so a scroll before the new page comes binds none of them
        list.rcvList.scrollBy(0, 2000);
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE);
        assertEquals(15, list.jokesItems.size());
        // The latest sort puts meme 405 first.
        assertEquals(405, list.jokesItems.get(0).getId());
        list.btnRandom.performClick();
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE);
        assertEquals(15, list.jokesItems.size());
    }

    @Test
    public void likeTogglesTheFavouriteAndACategoryWithoutMemesSaysSo() {
        ActivityJokesList list = openFromMemesTab(2);
        DatabaseHandler db = new DatabaseHandler(list);
        String id = String.valueOf(list.jokesItems.get(0).getId());
        // The first tap adds the favourite and turns the heart red; the second removes it.
        row(list, 0).btnLike.performClick();
        assertTrue(db.checkIsFav(id, "Favorite_Jokes", "jokes_id"));
        assertEquals(R.drawable.ic_heart_red, shadowOf(row(list, 0).imgFav.getDrawable()).getCreatedFromResId());
        row(list, 0).btnLike.performClick();
        assertFalse(db.checkIsFav(id, "Favorite_Jokes", "jokes_id"));

        // Category 99 has no memes, so the message is shown instead of rows.
        Intent intent = new Intent(list, ActivityJokesList.class).putExtra("CategoryId", 99).putExtra("CategoryName", "None");
        ActivityJokesList empty = Robolectric.buildActivity(ActivityJokesList.class, intent).setup().get();
        waitFor(() -> empty.loaderLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.txtMessage.getVisibility());
        assertEquals("No Memes Found !!", empty.txtMessage.getText().toString());
    }

    @Test
    public void aMemeAlreadyOnDiskIsRecordedAndSharedWithoutDownloading() throws Exception {
        ActivityJokesList list = openFromMemesTab(1);
        JokesItem item = list.jokesItems.get(0);
        // The served bytes are written to the item's file first, so share finds it on disk: no
        // download runs, yet the download row is still written.
        Files.write(Utility.createJokesFile(item).toPath(), served(item));
        row(list, 0).btnShare.performClick();
        assertFalse(DownloaderJokes.isDownloadRunning(String.valueOf(item.getId())));
        assertTrue(new DatabaseHandler(list).checkIsFav(String.valueOf(item.getId()), "Favorite_Jokes_Download", "jokes_id"));
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Utility.createJokesFile(item).getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void aListWithoutReplyEndsLoadingAndLoadsOnATagOrRefreshOnceOnline() {
        Intent intent = memesTabIntent(0);
        // Both lists are built offline, so neither loads; back online, one recovers through a tag
        // tap and the other through refresh.
        setOnline(false);
        ActivityJokesList tagged = Robolectric.buildActivity(ActivityJokesList.class, intent).setup().get();
        ActivityJokesList refreshed = Robolectric.buildActivity(ActivityJokesList.class, intent).setup().get();
        setOnline(true);
        tapTag(tagged, 1);
        assertEquals(15, tagged.jokesItems.size());
        refreshed.onRefresh();
        waitFor(() -> refreshed.loaderLayout.getVisibility() == View.GONE);
        assertEquals(15, refreshed.jokesItems.size());

        // With the server stopped the list still ends loading, and after a restart refresh fills
        // it with 15 rows.
        server.stop();
        ActivityJokesList failed = Robolectric.buildActivity(ActivityJokesList.class, intent).setup().get();
        waitFor(() -> failed.loaderLayout.getVisibility() == View.GONE);
        startServer();
        failed.onRefresh();
        waitFor(() -> failed.loaderLayout.getVisibility() == View.GONE);
        assertEquals(15, failed.jokesItems.size());
    }

    @Test
    public void theLastRowBoundOfflineOrAgainWhileLoadingAsksForTheNextPageOnce() throws Exception {
        ActivityJokesList list = openFromMemesTab(0);
        setOnline(false);
        // Row 14 is bound while offline, so no request goes out; once online it is bound twice by
        // hand, and page must read 2, showing the next page was asked for once, neither skipped
        // nor doubled.
        list.rcvList.scrollToPosition(14);
        ActivityJokesList.JokesListAdapter.ViewHolder last = row(list, 14);
        setOnline(true);
        list.adapter.onBindViewHolder(last, 14);
        list.adapter.onBindViewHolder(last, 14);
        // page is a private field, so it is read by reflection.
        Field page = ActivityJokesList.class.getDeclaredField("page");
        page.setAccessible(true);
        assertEquals(2, page.getInt(list));
        waitFor(() -> list.jokesItems.size() == 24);
    }
}
