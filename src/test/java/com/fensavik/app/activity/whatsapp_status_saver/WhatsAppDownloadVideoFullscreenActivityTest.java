/*
 * Robolectric tests of the full-screen player for a saved WhatsApp status video. Before each test,
 * a status file "v.mp4" holding the text "V" is put in the status folder, and Robolectric's media
 * player is told the file's duration. The activity is then started through its full lifecycle with
 * the file's path. The tests press the screen's buttons and check what leaves it: the send intents
 * and the bytes they stream, the copy kept in the saver folder, the toast and the confirm dialog,
 * and whether the status file and the activity survive.
 */
package com.fensavik.app.activity.whatsapp_status_saver;

import static com.fensavik.app.WhatsApp.WhatsAppStatusTest.put;
import static com.fensavik.app.WhatsApp.WhatsAppStatusTest.read;
import static com.fensavik.app.WhatsApp.WhatsAppStatusTest.stream;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.WhatsApp.Utils;
import com.fensavik.app.WhatsApp.WhatsAppStatusActivity;
import com.fensavik.app.WhatsApp.WhatsAppStatusTest;
import com.fensavik.app.constant.StrConstants;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

public class WhatsAppDownloadVideoFullscreenActivityTest extends AppTest {

    private File video;
    private WhatsAppDownloadVideoFullscreenActivity player;

    /** A video status as WhatsApp leaves it, opened with the extras the saver's list sends. */
    @Before
    public void openStatusVideo() throws Exception {
        WhatsAppStatusTest.useStatusStorage();
        video = put(Utils.STATUS_DIRECTORY_NEW, "v.mp4", "V");
        // Registers the file as a 3000 ms media source with no preparation delay, under a Uri
        // built from the same path the intent carries.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhatsAppDownloadVideoFullscreenActivity.class)
                .putExtra("video", video.getPath()).putExtra("duration", "0");
        player = Robolectric.buildActivity(WhatsAppDownloadVideoFullscreenActivity.class, intent).setup().get();
    }

    /**
     * Clicking linear_layout_download_video is what opens the delete confirmation here; the most
     * recent dialog is taken to be it.
     */
    private AlertDialog askDelete() {
        player.findViewById(R.id.linear_layout_download_video).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void statusVideoPlaysIsSharedToWhatsAppOrAnotherAppAndDeleted() throws IOException {
        // Runs the main looper's pending tasks so that playback, which starts after setup, is
        // under way before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((PlayerView) player.findViewById(R.id.video_view)).getPlayer().isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.simple_arc_loader_exo).getVisibility());

        player.findViewById(R.id.linear_layout_whatsapp_video).performClick();
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("video/mp4", send.getType());
        assertEquals("V", read(stream(send)));
        // Both buttons share a copy saved by the video's file name in the saver folder.
        File copy = new File(Environment.getExternalStorageDirectory() + StrConstants.WHATSAPP_STATUSES_LOCATION, "v.mp4");
        // Deleting the copy proves the WhatsApp button wrote it. It also lets the check below show
        // that the share button writes the copy again.
        assertTrue(copy.delete());
        player.findViewById(R.id.linear_layout_share_video).performClick();
        send = shadowOf(player).getNextStartedActivity();
        assertNull(send.getPackage());
        assertEquals("V", read(stream(send)));
        assertEquals("V", read(Uri.fromFile(copy)));
        WhatsAppStatusActivity saver = Robolectric.buildActivity(WhatsAppStatusActivity.class).setup().get();
        // A freshly built saver screen lists that copy, so WhatsAppStatusTest.list with 2 gives an
        // adapter of exactly one item.
        assertEquals(1, WhatsAppStatusTest.list(saver, 2).getAdapter().getItemCount());

        askDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutWhatsAppOrWhenDeleteIsCancelledTheStatusStays() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, as on a device without WhatsApp, and the screen must answer with this
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        player.findViewById(R.id.linear_layout_whatsapp_video).performClick();
        assertEquals(player.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());

        AlertDialog dialog = askDelete();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(video.exists());
        assertFalse(player.isFinishing());
    }
}
