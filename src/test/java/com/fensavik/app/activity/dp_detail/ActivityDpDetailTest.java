/*
 * Drives the DP detail screen under Robolectric. Each test opens ActivityDpDetail, either through
 * a tap on a list tile or with a hand-built intent, then taps its buttons and checks the views,
 * the database rows, the file on disk, the notifications and any started activity. Downloads run
 * off the main looper, so the helpers wait until DownloaderImage stops reporting the DP's id
 * before reading results. Each getNextStartedActivity call consumes one recorded intent, so a
 * following null proves nothing else was started.
 */
package com.fensavik.app.activity.dp_detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.dp_list.ActivityDpList;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.DownloaderImage;
import com.fensavik.app.utility.NotificationClickReceiver;
import com.fensavik.app.utility.Utility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

public class ActivityDpDetailTest extends AppTest {

    /**
     * All three use the same Robolectric application, so the database the test reads is the one
     * the screens write to.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final DatabaseHandler db = new DatabaseHandler(app);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Process-wide state that would point at an earlier test's folders: DownloaderImage keeps the
     * first database handler it is given, FileProvider the storage folders of its authority.
     */
    @Before
    public void forgetEarlierTestsDatabase() {
        DownloaderImage.mDb = null;
    }

    /** Taps a tile of the "Cute" category (7 DPs, most viewed first: 230 then 228). */
    private static ActivityDpDetail openFromList(int position) {
        // Category 12 with its name is what the list reads from its intent; position indexes the
        // grid, so 0 opens DP 230 and 1 opens DP 228.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDpList.class)
                .putExtra("CategoryId", 12).putExtra("CategoryName", "Cute");
        ActivityDpList list = Robolectric.buildActivity(ActivityDpList.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = list.findViewById(R.id.rcvListDp);
        // A tile exists only once the reply is bound, so this waits for more than position
        // children; for position 1 that means at least 2 tiles.
        waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        // The list only records the intent it would start, and the detail is built from that same
        // intent, so it gets exactly the extras the list put in.
        return open(shadowOf(list).getNextStartedActivity());
    }

    private static ActivityDpDetail open(Intent intent) {
        ActivityDpDetail detail = Robolectric.buildActivity(ActivityDpDetail.class, intent).setup().get();
        // The detail loads its related DPs after creation; callers can read the views once the
        // loader is hidden.
        waitFor(() -> detail.loaderLayout.getVisibility() == View.GONE);
        return detail;
    }

    /** A DP as a list sends it, whose picture is at url. */
    private ActivityDpDetail openItem(int id, String url, long size) {
        DpItem item = new DpItem();
        item.setId(id);
        item.setName("Picture " + id);
        item.setImage(url);
        item.setFileSize(size);
        // CategoryId is set to the DP's own id, as a list tile does (tile 211 sends CategoryId 211
        // in the list test).
        return open(new Intent(app, ActivityDpDetail.class).putExtra("CategoryId", id).putExtra("DpListData", item));
    }

    private static DpItem item(ActivityDpDetail detail) {
        // Reads back the DpItem the screen was opened with; Utility.createDPFile names the target
        // file from it.
        return (DpItem) detail.getIntent().getSerializableExtra("DpListData");
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, so assertions after click see its
        // effects; plain performClick is used where the state before that work runs must be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForDownload(ActivityDpDetail detail) {
        // Downloads are keyed by the DP id as a string; the wait ends when that key is no longer
        // running, whether the download finished, failed or was cancelled.
        waitFor(() -> !DownloaderImage.isDownloadRunning(String.valueOf(detail.itemId)));
    }

    private Notification notification(int id) {
        // Null once the notification with that id has been cancelled, which the tests use to prove
        // removal.
        return shadowOf(notifications).getNotification(id);
    }

    @Test
    public void detailShowsTheDpAndRelatedAndDownloadsTheServersBytes() throws Exception {
        ActivityDpDetail detail = openFromList(0);
        assertEquals("Cute Bright Smile", detail.dpDetailTvName.getText().toString());
        assertEquals("4517 Views", detail.dpDetailTvViewcount.getText().toString());
        // Six related DPs: the category's seven minus the one shown.
        assertEquals(6, detail.rcvList.getAdapter().getItemCount());

        click(detail.dpDetailIvFav);
        assertTrue(db.checkIsFav("230", "Favorite_DP", "dp_id"));

        // Clicked without idling so the progress layout can be seen visible before the download
        // ends.
        detail.dpDetailIvDownload.performClick();
        assertEquals(View.VISIBLE, detail.layoutProgress.getVisibility());
        waitForDownload(detail);
        File file = Utility.createDPFile(item(detail));
        // The saved file must equal, byte for byte, the picture the stub server holds.
        assertArrayEquals(Files.readAllBytes(new File("stubs/api-server/data/media/dp_1.png").toPath()), Files.readAllBytes(file.toPath()));
        assertTrue(db.checkIsFav("230", "Favorite_DP_Download", "dp_id"));
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());
        // A plain download starts no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // The finished notification opens the downloaded picture.
        Notification done = notification(230);
        assertEquals("Download complete", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(done.contentIntent).getSavedIntent();
        // Building the receiver from the notification's saved intent runs its tap handling: it
        // starts a view intent for the picture and removes notification 230.
        NotificationClickReceiver receiver = Robolectric.buildActivity(NotificationClickReceiver.class, tap).setup().get();
        Intent view = shadowOf(receiver).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertNull(notification(230));

        // A related DP, the category's newest, takes this one's place.
        detail.rcvList.getChildAt(0).performClick();
        waitFor(() -> detail.loaderLayout.getVisibility() == View.GONE);
        assertEquals("Cute Rainy Road", detail.dpDetailTvName.getText().toString());
        assertEquals(6, detail.rcvList.getAdapter().getItemCount());
    }

    @Test
    public void shareDownloadsFirstAndSharesTheFileOnceAndAppButtonsNeedTheApp() {
        ActivityDpDetail detail = openFromList(1);
        // The DP is not yet on disk, so share first downloads it and opens the chooser only when
        // the download ends.
        click(detail.dpDetailIvShare);
        waitForDownload(detail);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the file provider authority, not a file path.
        assertEquals("com.fensavik.allstatus.videostatus.provider", shared.getAuthority());
        // One tap starts exactly one chooser.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Two seconds pass before the next tap so the screen's guard between taps lets it through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(detail.findViewById(R.id.status_detail_iv_insta));
        // Without that package installed, the tap only shows a toast and starts nothing.
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // With WhatsApp there, the file already downloaded goes straight to it.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering the package in the shadow package manager is enough for the screen to treat
        // the app as present.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(detail.dpDetailIvWhatsapp);
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        // The same URI as the chooser's, with no new download of 228, shows the existing file is
        // reused.
        assertEquals(shared, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(DownloaderImage.isDownloadRunning("228"));
    }

    @Test
    public void failedDownloadRemovesThePartialFileAndRecordsAndSharesNothing() {
        // Id 990 points at a media path the stub server does not serve, so the download fails;
        // 1000 is only the item's recorded size.
        ActivityDpDetail detail = openItem(990, "http://127.0.0.1:" + server.getPort() + "/media/gone.png", 1000);
        // The related list for this id is empty, so the message text shows.
        assertEquals("No Related Dp Found !!", detail.txtMessage.getText().toString());
        click(detail.dpDetailIvShare);
        waitForDownload(detail);
        // On failure the partial file is deleted, no download row is written, nothing is shared
        // and the notification reads Failed Download.
        assertFalse(Utility.createDPFile(item(detail)).exists());
        assertFalse(db.checkIsFav("990", "Favorite_DP_Download", "dp_id"));
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("Failed Download", notification(990).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void runningDownloadShowsProgressAndCancelRemovesFileAndNotification() throws Exception {
        // A server that sends 100 of 1000 bytes, then holds the connection (the picture view
        // asks for the picture too).
        final ServerSocket slow = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread serve = new Thread(() -> {
            try {
                // Each accepted connection is promised 1000 bytes but gets 100 and is never
                // closed, so the client stays blocked reading.
                while (true) {
                    OutputStream out = slow.accept().getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n".getBytes());
                    out.write(new byte[100]);
                    out.flush();
                }
            } catch (Exception ignored) {
            }
        });
        // Daemon, so a thread still blocked in accept does not keep the JVM alive.
        serve.setDaemon(true);
        serve.start();

        ActivityDpDetail detail = openItem(991, "http://127.0.0.1:" + slow.getLocalPort() + "/slow.png", 1000);
        final File file = Utility.createDPFile(item(detail));
        click(detail.dpDetailIvDownload);
        // 100 of 1000 bytes is 10 percent, so this waits until the first chunk has been counted.
        waitFor(() -> detail.progressBarDownload.getProgress() == 10f);
        // Exactly the 100 bytes sent are on disk while the connection is held.
        assertEquals(100, file.length());
        // The notification of a running download opens this screen with the DP.
        Intent tap = shadowOf(notification(991).contentIntent).getSavedIntent();
        assertEquals(ActivityDpDetail.class.getName(), tap.getComponent().getClassName());
        assertEquals(991, ((DpItem) tap.getSerializableExtra("DpListData")).getId());

        // Cancel must delete the partial file and stop the download at once, before any looper
        // time passes.
        click(detail.imgCancelDownload);
        assertFalse(file.exists());
        assertFalse(DownloaderImage.isDownloadRunning("991"));
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());
        // Two seconds later the notification is gone, and the still-open connection has not
        // written the file again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(notification(991));
        assertFalse(file.exists());
        assertFalse(db.checkIsFav("991", "Favorite_DP_Download", "dp_id"));
        slow.close();
    }
}
