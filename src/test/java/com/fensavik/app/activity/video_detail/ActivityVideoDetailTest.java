/*
 * Robolectric tests of the video detail screen: playing the stream, tapping related videos,
 * keeping the shown video across recreation, playback errors, downloading, cancelling and failing
 * downloads, sharing, reporting through the overflow menu, favouriting, the privacy item and
 * landscape mode. Before each test playAnything installs a media info provider that records every
 * data source the player opens in played, so tests can check which address or file was played and
 * in what order. open builds the screen with the extras a list row sends, and most tests use video
 * 101 served by the inherited server. Download tests follow Downloader.isDownloadRunning for
 * "101", the file from Utility.createFile, the favourites table and the notification with id 101.
 */
package com.fensavik.app.activity.video_detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.privacy.PrivacyPolicyAccept;
import com.fensavik.app.activity.video_download.VideoDownload;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Downloader;
import com.fensavik.app.utility.Utility;
import com.fensavik.app.webapi.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityVideoDetailTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** What the player was handed, in order. */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void playAnything() {
        // Each source is recorded and reported as 5000 ms of media with no preparation delay, so
        // playback can start at once for any address.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(5000, 0);
        });
    }

    private String media(String name) {
        return "http://127.0.0.1:" + server.getPort() + "/media/" + name;
    }

    /** Video 101 of category "Love" as the list reply gives it, with another address if asked. */
    private ModelVideo video(String address) {
        ModelVideo video = new ModelVideo();
        video.setId(101);
        video.setName("Love Morning Sky");
        video.setVideo(address);
        video.setThumb(media("thumb_1.png"));
        return video;
    }

    /** Opens the screen with the extras a list row sends. */
    private ActivityController<ActivityVideoDetail> open(ModelVideo video) {
        Intent intent = new Intent(app, ActivityVideoDetail.class);
        // The video's own id goes under "CategoryId", as list rows send it, and the related
        // request and notifications use it.
        intent.putExtra("CategoryId", video.getId());
        intent.putExtra("CategoryName", "Love");
        intent.putExtra("VideoListData", video);
        return Robolectric.buildActivity(ActivityVideoDetail.class, intent).setup();
    }

    private static int imageRes(ImageView view) {
        // Gives the resource id the shown drawable was created from, so icon changes can be
        // compared with R ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Notification notification(int id) {
        // Notifications are looked up by id; the download tests use 101, the video id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void detailPlaysTheStreamAndShowsRelatedVideosOneTapAway() {
        ModelVideo video = video(media("clip_2.mp4"));
        video.setId(102);
        video.setName("Love Rainy Dream");
        final ActivityVideoDetail detail = open(video).get();
        // The first source the player got must be the stream address of clip_2, the address passed
        // in.
        assertEquals(DataSource.toDataSource(media("clip_2.mp4")), played.get(0));
        assertEquals("Love Rainy Dream", detail.tv_name.getText().toString());
        waitFor(() -> ((VideoView) detail.findViewById(R.id.video_view)).isPlaying());

        // The other videos of the category, newest first: 113 "Love Crazy Sky" leads.
        waitFor(() -> detail.rcvList.getAdapter() != null && detail.rcvList.getAdapter().getItemCount() == 15);
        assertEquals(View.GONE, detail.loaderLayout.getVisibility());
        assertEquals("Love Crazy Sky", relatedTitle(detail));
        // Tapping the first related video switches the screen in place: the name changes, clip_1
        // becomes the second source played, and the related list reloads with "Love Wild Garden"
        // first.
        detail.rcvList.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("Love Crazy Sky", detail.tv_name.getText().toString());
        assertEquals(DataSource.toDataSource(media("clip_1.mp4")), played.get(1));
        waitFor(() -> detail.rcvList.getAdapter().getItemCount() == 15);
        assertEquals("Love Wild Garden", relatedTitle(detail));
    }

    @Test
    public void theVideoShownSurvivesRecreationAndTheModelKeyAloneOpensIt() {
        ActivityController<ActivityVideoDetail> controller = open(video(media("clip_1.mp4")));
        final ActivityVideoDetail first = controller.get();
        waitFor(() -> first.rcvList.getAdapter() != null && first.rcvList.getAdapter().getItemCount() == 15);
        String related = relatedTitle(first);
        first.rcvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Recreation happens after a related video was tapped, so the screen must restore that
        // video rather than the one in the intent.
        controller.recreate();
        assertEquals(related, controller.get().tv_name.getText().toString());

        // Opened with the model under EXTRA_MODEL_VIDEO alone.
        Intent intent = new Intent(app, ActivityVideoDetail.class);
        intent.putExtra(ActivityVideoDetail.EXTRA_MODEL_VIDEO, video(media("clip_1.mp4")));
        ActivityVideoDetail detail = Robolectric.buildActivity(ActivityVideoDetail.class, intent).setup().get();
        assertEquals("Love Morning Sky", detail.tv_name.getText().toString());
        // The favourite is stored under the model's id, 101, in Favorite_Video.
        detail.videoDetailIvFav.performClick();
        assertTrue(new DatabaseHandler(app).checkIsFav("101", "Favorite_Video", "video_id"));
    }

    @Test
    public void aVideoThePlayerCannotOpenIsToldAndLeft() {
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(5000, 0);
        // An error at 100 ms into playback; idling 1000 ms runs past it, and the screen must toast
        // and finish.
        broken.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> broken);
        ActivityVideoDetail detail = open(video(media("clip_1.mp4"))).get();
        idleFor(1000);
        assertEquals("Failed to play video", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    private static String relatedTitle(ActivityVideoDetail detail) {
        // The idle binds the related rows before the first holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = detail.rcvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtVideoTitle);
        return title.getText().toString();
    }

    @Test
    public void downloadWritesTheServersBytesRecordsItAndPlaysTheFileNext() throws Exception {
        ModelVideo video = video(media("clip_1.mp4"));
        final ActivityVideoDetail detail = open(video).get();
        detail.iv_download.performClick();
        // The progress layout shows at once; the wait then lasts until the download for "101" is
        // no longer running.
        assertEquals(View.VISIBLE, detail.layoutProgress.getVisibility());
        waitFor(() -> !Downloader.isDownloadRunning("101"));

        File file = Utility.createFile(video);
        // The downloaded file, at the path createFile derives from the video, must match the
        // reference clip_1.mp4 byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/api-server/data/media/clip_1.mp4").toPath()),
                Files.readAllBytes(file.toPath()));
        // Only a finished download is recorded: video 101 is then in the downloaded list and the
        // icon shows completion.
        assertEquals(101, new DatabaseHandler(app).getAllFav().get(0).getId());
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());
        assertEquals(R.mipmap.ic_download_complete, imageRes(detail.iv_download));
        // The finished download's notification opens the downloaded videos.
        Notification done = notification(101);
        assertEquals("Download complete", done.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(VideoDownload.class.getName(),
                shadowOf(done.contentIntent).getSavedIntent().getComponent().getClassName());

        // Opening the same video again must play the local file instead of the stream; the last
        // entry is checked because earlier opens added to the list.
        open(video);
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(file)), played.get(played.size() - 1));
    }

    @Test
    public void cancelStopsTheDownloadAndLeavesNothing() throws Exception {
        // A server that sends a tenth of the video and then stalls.
        final ServerSocket slow = new ServerSocket(0);
        Thread serve = new Thread(() -> {
            try (Socket socket = slow.accept()) {
                OutputStream out = socket.getOutputStream();
                // The headers announce 100000 bytes but only 10000, a tenth, are sent before the
                // thread sleeps 20 s, so the download is still running when it is cancelled.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes());
                out.write(new byte[10000]);
                out.flush();
                Thread.sleep(20000);
            } catch (Exception ignored) {
            }
        });
        // As a daemon the stalled thread cannot keep the test JVM alive.
        serve.setDaemon(true);
        serve.start();
        ModelVideo video = video("http://127.0.0.1:" + slow.getLocalPort() + "/media/clip_1.mp4");
        final ActivityVideoDetail detail = open(video).get();

        detail.iv_download.performClick();
        // Progress of at least 10 means the first tenth has arrived, and the partial file exists
        // by then.
        waitFor(() -> detail.progressBarDownload.getProgress() >= 10);
        assertTrue(Utility.createFile(video).exists());
        // Cancelling must stop the download and reset the progress and icon at once; removing the
        // file may take longer, hence the 1500 ms idle before that check.
        detail.imgCancelDownload.performClick();

        assertFalse(Downloader.isDownloadRunning("101"));
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());
        assertEquals(R.mipmap.ic_download, imageRes(detail.iv_download));
        idleFor(1500);
        assertFalse(Utility.createFile(video).exists());
        // A cancelled download leaves no record and no notification.
        assertTrue(new DatabaseHandler(app).getAllFav().isEmpty());
        assertNull(notification(101));
        slow.close();
    }

    @Test
    public void failedDownloadDeletesTheFileAndRecordsNothing() {
        // The address names a file the server does not have, so the download fails.
        ModelVideo video = video(media("missing.mp4"));
        final ActivityVideoDetail detail = open(video).get();
        detail.iv_download.performClick();
        waitFor(() -> !Downloader.isDownloadRunning("101"));

        assertFalse(Utility.createFile(video).exists());
        assertTrue(new DatabaseHandler(app).getAllFav().isEmpty());
        assertEquals(View.GONE, detail.layoutProgress.getVisibility());
        assertEquals(R.mipmap.ic_download, imageRes(detail.iv_download));
        // On failure the partial file is deleted, nothing is recorded, the icon is reset and
        // notification 101 reads "Failed Download".
        assertEquals("Failed Download", notification(101).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void shareButtonsNeedTheirAppThenSendTheDownloadedFile() {
        final ActivityVideoDetail detail = open(video(media("clip_1.mp4"))).get();
        // Without its package the button only toasts and starts no download.
        detail.instaShare.performClick();
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertFalse(Downloader.isDownloadRunning("101"));

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Once the package is installed, the 2000 ms idle lets earlier toasts and posted work
        // settle before the next click.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        idleFor(2000);
        // The button first downloads the video and then sends it: the send intent is started from
        // the application context, limited to the package, with the file as a content URI under
        // the app's provider authority.
        detail.videoDetailIvWhatsapp.performClick();
        waitFor(() -> !Downloader.isDownloadRunning("101"));
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith("content://com.fensavik.allstatus.videostatus.provider/"));

        // The file is there now: share sends it at once, to any app.
        idleFor(2000);
        // The file now exists, so the generic share opens a chooser at once whose inner intent
        // carries the same content URI.
        detail.videoDetailIvShare.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent other = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stream, other.getParcelableExtra(Intent.EXTRA_STREAM));

        // Calling shareVideo directly also ends in a chooser.
        detail.shareVideo();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }

    private Dialog openMenuItem(ActivityVideoDetail detail, int position) {
        // The overflow opens a popup whose content is a ListView; item 0 opens the report dialog
        // and item 1 the privacy screen.
        detail.layoutOverFlow.performClick();
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        items.performItemClick(null, position, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void reportReachesTheServerOnlyWithATypeAndAMessage() {
        ActivityVideoDetail detail = open(video(media("clip_1.mp4"))).get();
        Dialog report = openMenuItem(detail, 0);
        EditText message = report.findViewById(R.id.edtMessageReport);
        // Submitting with no type selected only toasts and sends nothing.
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select any report type", ShadowToast.getTextOfLatestToast());

        ((RadioGroup) report.findViewById(R.id.radioGroupReport)).check(2);
        // A blank message, spaces only, gets the "Required" error and keeps the dialog open.
        message.setText("  ");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("Required", message.getError().toString());
        assertTrue(report.isShowing());

        // A type and a message close the dialog; the server records video_id 101, the type, and
        // the message followed by a newline and more text.
        message.setText("Not mine");
        report.findViewById(R.id.btn_submit).performClick();
        assertFalse(report.isShowing());
        waitFor(() -> "Report submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = server.getReports().get(0);
        assertEquals("101", sent.get("video_id"));
        assertEquals("CopyRight", sent.get("type"));
        assertTrue(sent.get("message").startsWith("Not mine\n"));

        // Cancel sends nothing; a refusal of the server is told as a failure.
        report = openMenuItem(detail, 0);
        report.findViewById(R.id.btn_cancel).performClick();
        assertFalse(report.isShowing());
        // Pointing BASE_URL at a path the server does not serve makes the next report fail, so
        // only the first report is stored.
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/missing/";
        report = openMenuItem(detail, 0);
        ((RadioGroup) report.findViewById(R.id.radioGroupReport)).check(1);
        ((EditText) report.findViewById(R.id.edtMessageReport)).setText("Adults only");
        report.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Failed to submit report".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.getReports().size());
    }

    @Test
    public void heartPrivacyItemAndLandscape() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added so the screen has a sensor to follow device turns with.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<ActivityVideoDetail> controller = open(video(media("clip_1.mp4")));
        ActivityVideoDetail detail = controller.get();
        DatabaseHandler db = new DatabaseHandler(app);
        // The heart toggles: the first click stores 101 and shows the filled icon; after an idle
        // the second click removes it.
        detail.videoDetailIvFav.performClick();
        assertTrue(db.checkIsFav("101", "Favorite_Video", "video_id"));
        assertEquals(R.drawable.ic_fav_fill, imageRes(detail.videoDetailIvFav));
        shadowOf(Looper.getMainLooper()).idle();
        detail.videoDetailIvFav.performClick();
        assertFalse(db.checkIsFav("101", "Favorite_Video", "video_id"));

        // The privacy item starts the privacy screen with "From" set to true.
        openMenuItem(detail, 1);
        Intent privacy = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrivacyPolicyAccept.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getBooleanExtra("From", false));

        // Turned sideways the same screen goes full screen; back turns it upright again.
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange returns the same instance, so the screen handles the rotation itself
        // instead of being recreated.
        controller.configurationChange(app.getResources().getConfiguration());
        assertSame(detail, controller.get());
        assertFalse(detail.getSupportActionBar().isShowing());
        // Back in landscape does not close the screen; it requests portrait instead.
        detail.onBackPressed();
        assertFalse(detail.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());

        // The device's turns are followed while the screen lives, and no longer once it is gone.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
