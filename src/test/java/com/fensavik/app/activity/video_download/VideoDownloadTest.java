/*
 * Covers the video downloads list from three sides. One test starts a download on the detail
 * screen, opens the list from the finished download's notification, and reopens the video from it.
 * Another loads rows on a held background task and hands them to the adapter on the main thread.
 * The last shares a row and answers the two-button delete dialog both ways. Before each test a
 * media info provider records every source the shadow media player is handed, so a test can check
 * which file playback used. Video URLs use the port of the inherited server field.
 */
package com.fensavik.app.activity.video_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Downloader;
import com.fensavik.app.utility.Utility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class VideoDownloadTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the media info provider in call order, so the last entry is the most recent source
     * played.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void playAnything() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Every source is answered with a duration of 5000 ms and no preparation delay, so any
            // URI or file prepares at once.
            return new ShadowMediaPlayer.MediaInfo(5000, 0);
        });
    }

    private ModelVideo video() {
        ModelVideo video = new ModelVideo();
        // The id 102 is also the key passed to Downloader.isDownloadRunning and the notification
        // id read below.
        video.setId(102);
        video.setName("Love Rainy Dream");
        video.setVideo("http://127.0.0.1:" + server.getPort() + "/media/clip_2.mp4");
        video.setThumb("http://127.0.0.1:" + server.getPort() + "/media/thumb_2.png");
        return video;
    }

    private static View row(VideoDownload downloads, int id) {
        // Idling first runs pending layout and posted adapter updates, so the holder at position 0
        // exists; it is always position 0.
        shadowOf(Looper.getMainLooper()).idle();
        return downloads.recyclerViewVideo.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static VideoDownload openList(Intent intent) {
        final VideoDownload downloads = Robolectric.buildActivity(VideoDownload.class, intent).setup().get();
        // The list is returned only once the refresh indicator has stopped.
        waitFor(() -> !downloads.swipeToRefreshVideo.isRefreshing());
        return downloads;
    }

    @Test
    public void finishedDownloadIsListedAndOpensItsFile() {
        Intent intent = new Intent(app, ActivityVideoDetail.class);
        intent.putExtra("CategoryId", 102);
        intent.putExtra("VideoListData", video());
        ActivityVideoDetail detail = Robolectric.buildActivity(ActivityVideoDetail.class, intent).setup().get();
        detail.findViewById(R.id.video_detail_iv_download).performClick();
        // Waits until the Downloader no longer reports key "102" as running.
        waitFor(() -> !Downloader.isDownloadRunning("102"));

        // Opened from the finished download's notification.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(102);
        // The list is opened from the saved intent of the notification's content PendingIntent, so
        // the test follows the path a tap on the notification would take.
        VideoDownload downloads = openList(shadowOf(done.contentIntent).getSavedIntent());
        assertEquals(1, downloads.recyclerViewVideo.getAdapter().getItemCount());
        assertEquals("Love Rainy Dream", ((TextView) row(downloads, R.id.txtVideoTitle)).getText().toString());

        row(downloads, R.id.layoutItemClicked).performClick();
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(102, ((ModelVideo) open.getSerializableExtra("VideoListData")).getId());
        detail = Robolectric.buildActivity(ActivityVideoDetail.class, open).setup().get();
        File file = Utility.createFile(video());
        // Reopening the video plays the local file: the last recorded source must equal the file
        // URI Utility.createFile gives for the same video.
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(file)), played.get(played.size() - 1));
        final RecyclerView related = detail.findViewById(R.id.related_data);
        waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
    }

    @Test
    public void rowsReachTheListOnlyWhenTheAdapterIsTold() {
        new DatabaseHandler(app).addToFav(video());
        final List<Runnable> background = new ArrayList<>();
        // AsyncTask work is queued in this list instead of run, so the test decides when the
        // background read happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        VideoDownload downloads = Robolectric.buildActivity(VideoDownload.class).setup().get();

        // The rows are read off the main thread; until the main thread takes them the list shown
        // stays as the adapter was told.
        background.remove(0).run();
        assertEquals(0, downloads.recyclerViewVideo.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Only after the main looper is idled does the adapter learn of the row.
        assertEquals(1, downloads.recyclerViewVideo.getAdapter().getItemCount());
        assertEquals("Love Rainy Dream", ((TextView) row(downloads, R.id.txtVideoTitle)).getText().toString());
        assertFalse(downloads.swipeToRefreshVideo.isRefreshing());
    }

    /**
     * Clicks delete on the first row, answers the dialog with the given button and checks the
     * dialog has closed whichever answer was given.
     */
    private static void answerDelete(VideoDownload downloads, int button) {
        row(downloads, R.id.imgDeleteVideo).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
    }

    @Test
    public void deleteAsksFirstAndShareNeedsWhatsApp() throws Exception {
        ModelVideo video = video();
        File file = Utility.createFile(video);
        // Three bytes are written so a real file exists for the share and the delete to act on.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        DatabaseHandler db = new DatabaseHandler(app);
        db.addToFav(video);
        VideoDownload downloads = openList(new Intent(app, VideoDownload.class));

        row(downloads, R.id.imgShareWhatsappListItem).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        row(downloads, R.id.imgShareWhatsappListItem).performClick();
        Intent send = shadowOf(downloads).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream ends with the id prefix and the URL file name, 102_clip_2.mp4.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/102_clip_2.mp4"));

        // Declining keeps both the file and the row.
        answerDelete(downloads, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertEquals(1, downloads.recyclerViewVideo.getAdapter().getItemCount());

        // Confirming removes the file and the database row, and the empty message then shows.
        answerDelete(downloads, DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertTrue(db.getAllFav().isEmpty());
        assertEquals(0, downloads.recyclerViewVideo.getAdapter().getItemCount());
        assertEquals("You have no downloads", downloads.txtMessage.getText().toString());
    }
}
