/*
 * Exercises the video list screen against the inherited server. It covers opening it from a
 * category, paging by scrolling, the latest sort, language tags, refresh and the heart button. It
 * also covers empty, missing and refused replies, and ApiGetVideos handing each reply to the
 * listener that asked for it. The helper row scrolls to a position and idles the main looper so
 * its holder is bound. waitForRows waits for the loader to be hidden and the adapter to hold an
 * exact count. Row counts and titles asserted here are the replies the tests expect from that
 * server.
 */
package com.fensavik.app.activity.video_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.app.AppController;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.model.video_list.VideoListModel;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.webapi.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class ActivityVideoListTest extends AppTest {

    /** The first category of the VIDEOS tab ("Love", 24 videos), tapped once the languages are in. */
    private ActivityVideoList openLove() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category list lives in the first pager page's view.
        final RecyclerView categories = ((ViewPager) main.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.data);
        // The three languages must be loaded too, because the third language tag is tapped later.
        waitFor(() -> categories.getAdapter().getItemCount() > 0 && AppController.getInstance().getLanguages().size() == 3);
        row(categories, 0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityVideoList.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityVideoList.class, opened).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes an off-screen position get a holder; idling runs the layout that
        // binds it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(ActivityVideoList list, int position) {
        return ((TextView) row(list.rcvList, position).findViewById(R.id.txtVideoTitle)).getText().toString();
    }

    /** Waits for a reply of count rows. */
    private static void waitForRows(final ActivityVideoList list, final int count) {
        // The adapter is null until the first reply, so it is checked before its count; the loader
        // must be hidden as well.
        waitFor(() -> list.loaderLayout.getVisibility() == View.GONE && list.rcvList.getAdapter() != null
                && list.rcvList.getAdapter().getItemCount() == count);
    }

    @Test
    public void videosTabOpensACategoryWhoseRowOpensTheVideo() {
        ActivityVideoList list = openLove();
        assertEquals("Love", list.getSupportActionBar().getTitle());
        waitForRows(list, 15);
        // Popular first: 114 has the most views.
        assertEquals("Love Sweet Dream", title(list, 0));

        row(list.rcvList, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVideoDetail.class.getName(), detail.getComponent().getClassName());
        // The CategoryId extra carries the video id, 114, not the category.
        assertEquals(114, detail.getIntExtra("CategoryId", 0));
        assertEquals(114, ((ModelVideo) detail.getSerializableExtra("VideoListData")).getId());
    }

    @Test
    public void pagingSortLanguageRefreshAndHeart() {
        ActivityVideoList list = openLove();
        waitForRows(list, 15);
        // Scrolling to index 14, the last row of the first 15, brings the next page for 24 rows in
        // all.
        row(list.rcvList, 14);
        waitForRows(list, 24);
        row(list.rcvList, 23);
        // Scrolling to the last of the 24 rows asks for more and gets the end toast.
        assertEquals("No More Video !!", ShadowToast.getTextOfLatestToast());

        // Switching to latest reloads from a first page of 15.
        list.btnLatest.performClick();
        waitForRows(list, 15);
        assertEquals("Love Crazy Sky", title(list, 0));

        // Hindi (the third tag) keeps the sort.
        row(list.trendingTags, 2).findViewById(R.id.trending_tag).performClick();
        waitForRows(list, 8);
        assertEquals("Love Wild Garden", title(list, 0));
        // Refresh reloads the first page with the starting sort.
        list.onRefresh();
        waitForRows(list, 8);
        assertEquals("Love Midnight Moon", title(list, 0));

        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        View first = row(list.rcvList, 0);
        first.findViewById(R.id.btnFav).performClick();
        // The first tap stores video 124 in Favorite_Video and turns the icon red; the second tap
        // removes it.
        assertTrue(db.checkIsFav("124", "Favorite_Video", "video_id"));
        assertEquals(R.drawable.ic_heart_red, shadowOf(((ImageView) first.findViewById(R.id.imgFav)).getDrawable()).getCreatedFromResId());
        first.findViewById(R.id.btnFav).performClick();
        assertFalse(db.checkIsFav("124", "Favorite_Video", "video_id"));
    }

    @Test
    public void emptyRefusedOrMissingReplyShowsNoVideoFound() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoList.class);
        // Category 99 gets an empty reply, which shows the no-video message.
        intent.putExtra("CategoryId", 99);
        intent.putExtra("CategoryName", "None");
        ActivityVideoList list = Robolectric.buildActivity(ActivityVideoList.class, intent).setup().get();
        waitForRows(list, 0);
        assertEquals("No Video Found !!", list.txtMessage.getText().toString());

        // BASE_URL is a static field, so every list built after this uses the missing path.
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/missing/";
        list = Robolectric.buildActivity(ActivityVideoList.class, intent).setup().get();
        waitForRows(list, 0);
        assertEquals(View.VISIBLE, list.txtMessage.getVisibility());

        // No server at all: loading ends the same way.
        try (ServerSocket closed = new ServerSocket(0)) {
            ApiClient.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
        }
        list = Robolectric.buildActivity(ActivityVideoList.class, intent).setup().get();
        waitForRows(list, 0);
        assertEquals(View.VISIBLE, list.txtMessage.getVisibility());
    }

    @Test
    public void eachReplyGoesToTheListenerThatAsked() {
        final List<VideoListModel> sad = new ArrayList<>();
        final List<VideoListModel> love = new ArrayList<>();
        // Both listeners are registered on the singleton before either reply arrives; each list
        // must get exactly one reply, 7 rows for sad and 15 for love, so neither reply goes to the
        // wrong listener.
        ApiGetVideos.getInstance().setListener(sad::add, 0, "latest", "sad", 1, "");
        ApiGetVideos.getInstance().setListener(love::add, 0, "latest", "love", 1, "");
        waitFor(() -> sad.size() + love.size() == 2);
        assertEquals(1, sad.size());
        assertEquals(7, sad.get(0).getData().size());
        assertEquals(15, love.get(0).getData().size());
    }
}
