/*
 * Robolectric tests of the status detail screen, opened either by clicking the first row of
 * category 21's list or from a hand-built intent carrying a Statusitem. They check the shown text
 * and views, copying, favouriting, sharing to a chooser or to an installed package, tapping a
 * related status, and the cases of a status with no related entries, a missing extra and a stopped
 * server. open settles in two phases, idling before and after the loader is hidden, so related
 * rows are bound when they are read. sent clicks a button and returns whatever activity that click
 * started, or null when it started none.
 */
package com.fensavik.app.activity.status_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.status_list.ActivityStatusList;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StatusDetailTest extends AppTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static ActivityStatusDetail open(Intent intent) {
        final ActivityStatusDetail detail = Robolectric.buildActivity(ActivityStatusDetail.class, intent).setup().get();
        idle();
        // The loader being hidden marks the end of the related-status request, whether it
        // succeeded or failed.
        waitFor(() -> detail.loaderLayout.getVisibility() == View.GONE);
        idle();
        return detail;
    }

    /** The detail screen as the list of the first category opens it for its first row (id 302). */
    private static ActivityStatusDetail openFromList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStatusList.class);
        intent.putExtra("CategoryId", 21);
        intent.putExtra("CategoryName", "Good Morning");
        ActivityStatusList list = Robolectric.buildActivity(ActivityStatusList.class, intent).setup().get();
        final RecyclerView rows = list.findViewById(R.id.rcvListStatus);
        // getChildCount counts laid-out rows, so this wait also covers the list's first layout,
        // not only the reply.
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        return open(shadowOf(list).getNextStartedActivity());
    }

    private static Intent sent(ActivityStatusDetail detail, int button) {
        detail.findViewById(button).performClick();
        // Returns null when the click started no activity, which the package checks below rely on.
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void rowOpensTheStatusWithCopyHeartShareAndRelatedOnesThatShowOnTap() {
        ActivityStatusDetail detail = openFromList();
        String text = "Good Morning #2: A true friend is the one who walks in when the rest walk out.";
        assertEquals("Good Morning", detail.statusTvName.getText().toString());
        assertEquals(text, detail.txtDataDetail.getText().toString());
        assertEquals("4836 Views", detail.txtDownloadCount.getText().toString());
        // The other 23 of the category, 15 newest first.
        assertEquals(15, detail.rcvList.getAdapter().getItemCount());
        assertEquals(313, detail.relatedStatusList.get(0).getId());

        // The copy button puts the full status text into the clipboard's primary clip as its first
        // item.
        detail.findViewById(R.id.status_detail_iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        DatabaseHandler db = new DatabaseHandler(detail);
        // The heart toggles: the first click toasts and adds 302 to Favorite_Status, and the
        // second click removes it.
        detail.findViewById(R.id.status_detail_iv_fav).performClick();
        assertEquals("Added To Favorite !!", ShadowToast.getTextOfLatestToast());
        assertEquals(302, db.getAllStatus("Favorite_Status").get(0).getId());
        detail.findViewById(R.id.status_detail_iv_fav).performClick();
        assertFalse(db.checkIsFav("302", "Favorite_Status", "status_id"));
        db.close();

        // Share starts a chooser that wraps the actual send intent under EXTRA_INTENT; that inner
        // intent carries the text.
        Intent share = sent(detail, R.id.status_detail_iv_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        // The idle binds the related rows before the first holder is looked up.
        idle();
        detail.rcvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a related row reloads the screen for status 313, so the wait lasts until the
        // related list is filled again with 15 rows.
        waitFor(() -> detail.relatedStatusList.size() == 15);
        assertEquals("Good Morning #13: Good things take time, so be patient.", detail.txtDataDetail.getText().toString());
        assertEquals("3954 Views", detail.txtDownloadCount.getText().toString());
        // With 313 now shown it is left out of its own related list, so 324, the next newest,
        // leads.
        assertEquals(324, detail.relatedStatusList.get(0).getId());
    }

    @Test
    public void appButtonsShareOnlyToAnInstalledApp() {
        ActivityStatusDetail detail = openFromList();
        // With neither package installed, each button starts nothing and only toasts that its app
        // is missing.
        assertNull(sent(detail, R.id.status_detail_iv_whatsapp));
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(sent(detail, R.id.status_detail_iv_insta));
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());

        // After both packages are installed in the shadow PackageManager, the same buttons send
        // ACTION_SEND intents limited to that package and carrying the shown text.
        for (String app : new String[]{"com.whatsapp", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(detail.getPackageManager()).installPackage(info);
        }
        Intent whatsapp = sent(detail, R.id.status_detail_iv_whatsapp);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals(detail.txtDataDetail.getText().toString(), whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.facebook.katana", sent(detail, R.id.status_detail_iv_fb).getPackage());
    }

    @Test
    public void unknownStatusShowsNoRelatedAndMissingStatusClosesTheScreen() {
        // A status whose id has no related entries on the server: the text passed in is still
        // shown, and the related area shows its message.
        Statusitem gone = new Statusitem();
        gone.setId(999);
        gone.setText("Removed");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStatusDetail.class);
        intent.putExtra("CategoryId", 999);
        intent.putExtra("CategoryName", "Life");
        intent.putExtra("StatusListData", gone);
        ActivityStatusDetail detail = open(intent);
        assertEquals("Removed", detail.txtDataDetail.getText().toString());
        assertEquals(View.VISIBLE, detail.txtMessage.getVisibility());
        assertEquals("No Related Status Found !!", detail.txtMessage.getText().toString());

        // Without the StatusListData extra the screen finishes during setup and shows the error
        // toast instead of loading.
        intent.removeExtra("StatusListData");
        ActivityStatusDetail empty = Robolectric.buildActivity(ActivityStatusDetail.class, intent).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("Something wrong happen !! please try again later !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadEndsLoadingWithTheStatusShown() {
        Statusitem item = new Statusitem();
        item.setId(302);
        item.setText("Kept");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStatusDetail.class);
        intent.putExtra("CategoryId", 302);
        intent.putExtra("CategoryName", "Good Morning");
        intent.putExtra("StatusListData", item);
        // The server is stopped before opening; open still returns because the failed request also
        // hides the loader, and the status passed in stays shown with no related entries.
        server.stop();
        ActivityStatusDetail detail = open(intent);
        assertEquals("Kept", detail.txtDataDetail.getText().toString());
        assertTrue(detail.relatedStatusList.isEmpty());
    }
}
