/*
 * Tests the meme detail screen. ActivityJokesDetail is opened either from a row of the list
 * reached through the main screen's MEMES tab or from a built intent for meme 432, and its
 * download, favourite, share and related-memes behaviour is checked against the stub server's
 * files and the database. The open helper waits for the loader to hide so the related memes are in
 * place, and related scans that list for an id.
 */
package com.fensavik.app.activity.jokes_detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.jokes_list.ActivityJokesList;
import com.fensavik.app.activity.jokes_list.ActivityJokesListTest;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderJokes;
import com.fensavik.app.utility.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class ActivityJokesDetailTest extends AppTest {

    static ActivityJokesDetail open(Intent intent) {
        final ActivityJokesDetail detail = Robolectric.buildActivity(ActivityJokesDetail.class, intent).setup().get();
        waitFor(() -> detail.loaderLayout.getVisibility() == View.GONE);
        return detail;
    }

    /**
     * Linear scan of the related memes; false when the list is empty.
     */
    static boolean related(ActivityJokesDetail detail, int id) {
        for (JokesItem item : detail.relatedJokesModelsArrayList) {
            if (item.getId() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aListRowOpensItsDetailThatDownloadsHeartsAndSharesTheMeme() throws Exception {
        ActivityJokesList list = ActivityJokesListTest.openFromMemesTab(0);
        RecyclerView rows = list.findViewById(R.id.rcvListJokes);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The click goes to the row's layoutItemClicked view, not the row itself.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutItemClicked).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        JokesItem item = (JokesItem) intent.getSerializableExtra("JokesListData");
        assertEquals(420, item.getId());
        assertEquals(420, intent.getIntExtra("CategoryId", 0));
        assertEquals("Office", intent.getStringExtra("CategoryName"));

        ActivityJokesDetail detail = open(intent);
        assertEquals("Office Quiet Story", detail.videoDetailTvName.getText().toString());
        // 15 related memes, none of them the meme 420 being shown.
        assertEquals(15, detail.adapter.getItemCount());
        assertFalse(related(detail, 420));

        detail.iv_download.performClick();
        waitFor(() -> !DownloaderJokes.isDownloadRunning("420"));
        // The file is named from the item, and its bytes must match what the stub server serves
        // for that image name.
        File file = Utility.createJokesFile(item);
        assertArrayEquals(ActivityJokesListTest.served(item), Files.readAllBytes(file.toPath()));
        DatabaseHandler db = new DatabaseHandler(detail);
        assertTrue(db.checkIsFav("420", "Favorite_Jokes_Download", "jokes_id"));
        // The download icon switches to the completed image, identified by the resource it was
        // created from.
        assertEquals(R.mipmap.ic_download_complete, shadowOf(detail.iv_download.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());

        detail.jokesDetailIvFav.performClick();
        assertTrue(db.checkIsFav("420", "Favorite_Jokes", "jokes_id"));
        // past the taps' guards
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.iv_share.performClick();
        // The started activity is a chooser whose EXTRA_INTENT holds the send intent.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The shared URI ends with the downloaded file's name, so the file on disk is what gets
        // shared.
        assertEquals(file.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    /** The intent a row of the Family list sends for meme 432, here with the given image. */
    Intent familyMeme(String image) {
        JokesItem item = new JokesItem();
        item.setId(432);
        item.setName("Family Golden Smile");
        item.setImage("http://127.0.0.1:" + server.getPort() + "/media/" + image);
        return new Intent().putExtra("CategoryId", 432).putExtra("CategoryName", "Family").putExtra("JokesListData", item);
    }

    @Test
    public void aTappedRelatedMemeIsShownWithItsOwnRelatedMemes() {
        ActivityJokesDetail detail = open(familyMeme("meme_1.png"));
        assertEquals(3, detail.relatedJokesModelsArrayList.size());
        int tapped = detail.relatedJokesModelsArrayList.get(0).getId();
        // The tapped related meme becomes the screen's item, and its new related list leaves it
        // out but now holds 432.
        detail.rcvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> detail.relatedJokesModelsArrayList.size() == 3);
        assertEquals(tapped, detail.itemId);
        assertFalse(related(detail, tapped));
        assertTrue(related(detail, 432));
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndNoRecord() {
        ActivityJokesDetail detail = open(familyMeme("missing.png"));
        detail.iv_download.performClick();
        // Progress shows as soon as the download starts, before it fails.
        assertEquals(View.VISIBLE, detail.layoutProgress.getVisibility());
        waitFor(() -> !DownloaderJokes.isDownloadRunning("432"));
        assertFalse(Utility.createJokesFile((JokesItem) detail.getIntent().getSerializableExtra("JokesListData")).exists());
        assertFalse(new DatabaseHandler(detail).checkIsFav("432", "Favorite_Jokes_Download", "jokes_id"));
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());
        // After the failure the icon is the plain download image again.
        assertEquals(R.mipmap.ic_download, shadowOf(detail.iv_download.getDrawable()).getCreatedFromResId());
    }
}
