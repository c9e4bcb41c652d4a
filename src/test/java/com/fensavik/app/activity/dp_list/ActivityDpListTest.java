/*
 * Exercises the DP grid screen against the stub server. ActivityDpList is reached through the main
 * screen's category tap or a built intent, and the tests check paging, sorting, language tags,
 * favourites, empty and failed loads, and which caller each reply reaches. The loaded helper waits
 * for the loader to hide, which the tests treat as the end of a request, and scrollToEnd binds the
 * last row so the screen asks for the next page. Pages hold 15: the 24 DPs of Attitude come as 15
 * then 9, and a third scroll finds no more.
 */
package com.fensavik.app.activity.dp_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.app.AppController;
import com.fensavik.app.fragment.dp.FragmentDps;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.dp_list.DpListModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ActivityDpListTest extends AppTest {

    /** Taps the first category ("Attitude": 24 DPs, 8 of them Hindi) of the main screen's DP tab. */
    private static ActivityDpList openFirstCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentDps) tab = f.getView();
        }
        final RecyclerView categories = tab.findViewById(R.id.data);
        // The three DP languages are awaited too, since the list's language tags come from
        // AppController.
        waitFor(() -> categories.getChildCount() > 0 && AppController.getInstance().getDPLanguages().size() == 3);
        categories.getChildAt(0).performClick();
        // The list is built from the intent the main screen started, which carries the category id
        // and name.
        return loaded(Robolectric.buildActivity(ActivityDpList.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    private static ActivityDpList loaded(ActivityDpList list) {
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE);
        return list;
    }

    private static void scrollToEnd(ActivityDpList list) {
        // Scrolling to the last item binds it, which asks for the next page; with 15 items that is
        // position 14.
        list.rcvList.scrollToPosition(list.dataItems.size() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        loaded(list);
    }

    @Test
    public void dpCategoryOpensItsGridWhereHeartsAreStoredAndTilesOpenTheDetail() {
        ActivityDpList list = openFirstCategory();
        assertEquals("Attitude", list.getSupportActionBar().getTitle());
        assertEquals(3, list.trendingTags.getAdapter().getItemCount());
        // 15 is one full page.
        assertEquals(15, list.dataItems.size());
        // Popular first: the category's most viewed DP.
        assertEquals(211, list.dataItems.get(0).getId());

        waitFor(() -> list.rcvList.getChildCount() > 0);
        View tile = list.rcvList.getChildAt(0);
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Two clicks on the same heart add and then remove the favourite row.
        tile.findViewById(R.id.btnFav).performClick();
        assertTrue(db.checkIsFav("211", "Favorite_DP", "dp_id"));
        tile.findViewById(R.id.btnFav).performClick();
        assertFalse(db.checkIsFav("211", "Favorite_DP", "dp_id"));

        tile.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDpDetail.class.getName(), detail.getComponent().getClassName());
        // The tile passes its own DP id as CategoryId, here 211.
        assertEquals(211, detail.getIntExtra("CategoryId", 0));
        assertEquals(211, ((DpItem) detail.getSerializableExtra("DpListData")).getId());
    }

    @Test
    public void pagingStopsAfterTheShortPageAndRefreshStartsAgain() {
        ActivityDpList list = openFirstCategory();
        scrollToEnd(list);
        // 15 + 9 = 24; the 9-item page is short, so the next scroll asks for nothing and only the
        // toast appears.
        assertEquals(24, list.dataItems.size());
        scrollToEnd(list);
        assertEquals("No More Dp !!", ShadowToast.getTextOfLatestToast());
        assertEquals(24, list.dataItems.size());

        // Refresh drops the loaded pages and starts again at page 1.
        list.onRefresh();
        loaded(list);
        assertEquals(15, list.dataItems.size());
        assertEquals(211, list.dataItems.get(0).getId());
    }

    @Test
    public void languageAndSortTapsReloadFromTheFirstPage() {
        ActivityDpList list = openFirstCategory();
        scrollToEnd(list);
        assertEquals(24, list.dataItems.size());

        waitFor(() -> list.trendingTags.getChildCount() == 3);
        // Tag 2 is the third language, which holds 8 of the category's 24 DPs.
        list.trendingTags.getChildAt(2).findViewById(R.id.trending_tag).performClick();
        loaded(list);
        assertEquals(8, list.dataItems.size());

        // Sorting keeps the chosen language, so the count stays 8 while the order changes.
        list.btnLatest.performClick();
        loaded(list);
        assertEquals(8, list.dataItems.size());
        // The newest Hindi DP of the category.
        assertEquals(221, list.dataItems.get(0).getId());
    }

    @Test
    public void emptyCategoryShowsTheMessageAndAFailedLoadRecoversOnRefresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDpList.class)
                .putExtra("CategoryId", 99).putExtra("CategoryName", "None");
        ActivityDpList empty = loaded(Robolectric.buildActivity(ActivityDpList.class, intent).setup().get());
        assertEquals(View.VISIBLE, empty.txtMessage.getVisibility());
        assertEquals("No Dp Found !!", empty.txtMessage.getText().toString());

        // With the server stopped the request fails, and the loader must still hide.
        server.stop();
        intent.putExtra("CategoryId", 11);
        // The failed request ends loading: the loader hides and the grid stays empty.
        ActivityDpList list = loaded(Robolectric.buildActivity(ActivityDpList.class, intent).setup().get());
        assertTrue(list.dataItems.isEmpty());
        // With the server back, refresh loads page 1.
        startServer();
        list.onRefresh();
        loaded(list);
        assertEquals(15, list.dataItems.size());
    }

    @Test
    public void offlineAtStartThenALanguageTagLoadsThatLanguage() {
        // The main screen loads the languages; the connection drops before the category opens.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppController.getInstance().getDPLanguages().size() == 3);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the list skips its request, so the loader is already hidden after
        // setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDpList.class)
                .putExtra("CategoryId", 11).putExtra("CategoryName", "Attitude");
        ActivityDpList list = Robolectric.buildActivity(ActivityDpList.class, intent).setup().get();
        assertEquals(View.GONE, list.loaderLayout.getVisibility());
        // The network comes back before the tag tap so that request goes out.
        shadowOf(cm).setActiveNetworkInfo(online);

        waitFor(() -> list.trendingTags.getChildCount() == 3);
        list.trendingTags.getChildAt(2).findViewById(R.id.trending_tag).performClick();
        loaded(list);
        assertEquals(8, list.dataItems.size());
    }

    @Test
    public void aSortTapEmptiesTheGridAtOnceSoAScrollBeforeTheReplyIsSafe() {
        ActivityDpList list = openFirstCategory();
        waitFor(() -> list.rcvList.getChildCount() > 0);
        list.btnLatest.performClick();
        // The grid is emptied by the tap, so scrolling 2000 pixels before the reply binds no stale
        // row and asks for no extra page; the result is still one page of 15.
        list.rcvList.scrollBy(0, 2000);
        loaded(list);
        assertEquals(15, list.dataItems.size());
        // The newest DP of the category.
        assertEquals(202, list.dataItems.get(0).getId());
    }

    @Test
    public void eachReplyGoesToTheListenerThatAskedForIt() {
        final DpListModel[] first = new DpListModel[1], second = new DpListModel[1];
        // Both requests go out before either reply, and each listener must get its own category's
        // body: 15 items for 11, none for 99.
        ApiGetDp.getInstance().setListener(body -> first[0] = body, 11, "popular", "", 1, "");
        ApiGetDp.getInstance().setListener(body -> second[0] = body, 99, "popular", "", 1, "");
        waitFor(() -> first[0] != null && second[0] != null);
        assertEquals(15, first[0].getData().size());
        assertEquals(211, first[0].getData().get(0).getId());
        assertTrue(second[0].getData().isEmpty());
    }
}
