/*
 * Drives the downloads and liked screens through the main screen's drawer and checks three things:
 * what each of their four tabs lists, what tapping a row starts, and how the share and delete
 * buttons behave. Each test seeds rows through the shared DatabaseHandler and then opens the
 * screen with openFromDrawer. The helpers page, list and row then walk from the pager's adapter
 * down to one row's view. Rows are also seeded into the table the other screen reads, so a screen
 * reading the wrong table fails the per-tab counts.
 */
package com.fensavik.app.activity.video_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.adapter.AdapterVideoLike;
import com.fensavik.app.adapter.FavPagerAdapter;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyDownloadTest extends AppTest {

    /**
     * Built on the Robolectric application, so the rows added here are the ones the activities
     * under test find; every count asserted below depends on that.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    private ModelVideo video(int id) {
        ModelVideo item = new ModelVideo();
        item.setId(id);
        item.setName("Clip " + id);
        // The id goes into both the name and the URL, so rows from different builders stay
        // distinct; for example video(1) gives a URL ending in clip_1.mp4, which the share
        // assertion later expects as 1_clip_1.mp4.
        item.setVideo("http://127.0.0.1/media/clip_" + id + ".mp4");
        return item;
    }

    private DpItem dp(int id) {
        DpItem item = new DpItem();
        item.setId(id);
        item.setImage("http://127.0.0.1/media/dp_" + id + ".png");
        return item;
    }

    private JokesItem meme(int id) {
        JokesItem item = new JokesItem();
        item.setId(id);
        item.setImage("http://127.0.0.1/media/meme_" + id + ".png");
        return item;
    }

    private Statusitem status(int id) {
        Statusitem item = new Statusitem();
        item.setId(id);
        item.setText("Status " + id);
        return item;
    }

    /**
     * Opening and closing a stream leaves an empty file on disk at the given path; returning the
     * same File lets a call chain onto Utility.createFile.
     */
    private static File write(File file) throws IOException {
        new FileOutputStream(file).close();
        return file;
    }

    /** Taps the drawer entry of the main screen and opens the screen it starts. */
    private MyDownload openFromDrawer(int navId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Calls the navigation listener directly with the menu item instead of clicking the
        // drawer.
        main.onNavigationItemSelected(drawer.getMenu().findItem(navId));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDownload.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the exact intent the main screen started, because only its
        // extras tell the downloads and liked screens apart; the two tests get different titles
        // from the same class.
        return Robolectric.buildActivity(MyDownload.class, intent).setup().get();
    }

    /**
     * Tab positions run 0 to 3 in the order DP, STATUS, MEMES, VIDEOS, as the title check below
     * asserts.
     */
    private static View page(MyDownload activity, int position) {
        return ((FavPagerAdapter) activity.viewpager.getAdapter()).getItem(position).getView();
    }

    private static RecyclerView list(MyDownload activity, int position) {
        return page(activity, position).findViewById(R.id.data);
    }

    /**
     * Always reads adapter position 0 whatever tab is asked for, so each test arranges for its
     * target to be the first row; it waits until that holder has been laid out.
     */
    private static View row(MyDownload activity, int position, int id) {
        final RecyclerView list = list(activity, position);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static void confirmDelete() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's button, so the list and
        // database are updated before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsListEachTypeInItsTabAndOpenAndShareTheirItems() throws IOException {
        db.Add_To_Fav_Dp_D(dp(1));
        db.Add_To_Fav_Status_D(status(2));
        db.Add_To_Fav_Jokes_D(meme(3));
        // addToFav fills the table the downloads video tab reads, while Add_To_Fav_Video fills the
        // liked one; only video 1 should appear here.
        db.addToFav(video(1));
        db.Add_To_Fav_Video(video(2));
        write(Utility.createFile(video(1)));

        MyDownload activity = openFromDrawer(R.id.nav_downloaded);

        assertEquals("My Downloads", activity.getSupportActionBar().getTitle().toString());
        String[] titles = {"DP", "STATUS", "MEMES", "VIDEOS"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], activity.tabs.getTabAt(i).getText().toString());
            assertEquals(1, list(activity, i).getAdapter().getItemCount());
        }
        // Selecting the last tab must move the pager to index 3, showing that tabs and pages are
        // linked.
        activity.tabs.getTabAt(3).select();
        assertEquals(3, activity.viewpager.getCurrentItem());

        row(activity, 0, R.id.layoutItemClicked).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDpDetail.class.getName(), open.getComponent().getClassName());
        assertEquals(1, ((DpItem) open.getSerializableExtra("DpListData")).getId());

        row(activity, 3, R.id.layoutItemClicked).performClick();
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoDetail.class.getName(), open.getComponent().getClassName());
        // Video 1 rather than 2 opens, confirming the downloads video tab lists addToFav rows
        // only.
        assertEquals(1, ((ModelVideo) open.getSerializableExtra("VideoListData")).getId());

        // The share button goes ahead only where WhatsApp is installed, then offers every app.
        View share = row(activity, 3, R.id.imgShareWhatsappListItem);
        share.performClick();
        // Nothing is started while the package is absent; a toast is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers a package with the shadow package manager so the share button's check passes
        // on the next click.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        // The shared stream is the local file named id, underscore and URL file name, here
        // 1_clip_1.mp4 from video(1).
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("1_clip_1.mp4"));
    }

    @Test
    public void deletingADownloadRemovesItsRowAndFileAndAnEmptyTabSaysSo() throws IOException {
        // Only a meme is seeded, so the DP, STATUS and VIDEOS tabs start empty.
        db.Add_To_Fav_Jokes_D(meme(3));
        File file = write(Utility.createJokesFile(meme(3)));

        MyDownload activity = openFromDrawer(R.id.nav_downloaded);
        // Index 1 is the STATUS tab, whose empty text is checked before any delete.
        TextView message = page(activity, 1).findViewById(R.id.txtMessage);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("You have no saved statuses", message.getText().toString());

        // Index 2 is the MEMES tab holding the single seeded meme.
        row(activity, 2, R.id.imgDeleteVideo).performClick();
        confirmDelete();

        assertEquals(0, list(activity, 2).getAdapter().getItemCount());
        // The downloads memes table must be emptied along with the row and the file.
        assertTrue(db.getAllJokes("Favorite_Jokes_Download").isEmpty());
        assertFalse(file.exists());
        // Deleting the last row brings the empty message back on that tab.
        assertEquals(View.VISIBLE, page(activity, 2).findViewById(R.id.txtMessage).getVisibility());
    }

    @Test
    public void likedListsTheHeartsOfEachTypeAndDeleteRemovesTheHeart() {
        db.Add_To_Fav_Dp(dp(1));
        db.Add_To_Fav_Status(status(2));
        db.Add_To_Fav_Jokes(meme(3));
        db.Add_To_Fav_Video(video(4));
        db.Add_To_Fav_Video(video(5));
        db.addToFav(video(6));

        MyDownload activity = openFromDrawer(R.id.nav_liked);

        assertEquals("Liked", activity.getSupportActionBar().getTitle().toString());
        // Videos count 2 because videos 4 and 5 went into Favorite_Video while video 6 went
        // through addToFav into fav_video, which the liked screen does not list.
        int[] counts = {1, 1, 1, 2};
        for (int i = 0; i < 4; i++) {
            assertEquals(counts[i], list(activity, i).getAdapter().getItemCount());
        }
        assertTrue(list(activity, 3).getAdapter() instanceof AdapterVideoLike);
        // The liked DP rows hide the share button.
        assertEquals(View.GONE, row(activity, 0, R.id.imgShareWhatsappListItem).getVisibility());

        // Newest heart first: video 5.
        row(activity, 3, R.id.imgDeleteVideo).performClick();
        confirmDelete();

        assertEquals(1, list(activity, 3).getAdapter().getItemCount());
        // Only the newest heart, video 5, is removed; video 4 stays and video 6 in the other table
        // is untouched.
        assertFalse(db.checkIsFav("5", "Favorite_Video", "video_id"));
        assertTrue(db.checkIsFav("4", "Favorite_Video", "video_id"));
        assertTrue(db.checkIsFav("6", "fav_video", "video_id"));
    }
}
