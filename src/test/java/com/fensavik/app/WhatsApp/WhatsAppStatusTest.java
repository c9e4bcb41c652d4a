package com.fensavik.app.WhatsApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fensavik.app.AppTest;
import com.fensavik.app.R;
import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.whatsapp_status_saver.WhatsAppDownloadVideoFullscreenActivity;
import com.fensavik.app.constant.StrConstants;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WhatsAppStatusTest extends AppTest {

    /**
     * The view that shows when a page is empty, by page index: 0 images, 1 videos, 2 saved.
     */
    private static final int[] EMPTY_TEXT = {R.id.noresultfound, R.id.tv_NoResult, R.id.textView};

    /**
     * Utils fixes WhatsApp's status folders when it loads, as on a device, while each test gets
     * its own external storage: the test runs on the storage Utils saw, emptied.
     */
    public static void useStatusStorage() throws Exception {
        // Climbs three levels from STATUS_DIRECTORY to the storage root it sits under. This holds
        // only while that folder is exactly three levels deep.
        File root = Utils.STATUS_DIRECTORY.getParentFile().getParentFile().getParentFile();
        // The root path is the same in every test, so deleting and recreating it drops the
        // previous test's files.
        delete(root);
        root.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
    }

    /**
     * Depth-first, children before their parent, because File.delete fails on a directory that is
     * not empty. Failures are ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** As on a device for an app that targets N and up, a file:// URI must not leave the app. */
    @Before
    public void emptyStorage() throws Exception {
        useStatusStorage();
        StrictMode.enableDeathOnFileUriExposure();
    }

    @After
    public void allowFileUris() {
        StrictMode.disableDeathOnFileUriExposure();
    }

    /**
     * Makes missing folders itself. The content is written in the platform charset, and the file
     * is returned so a caller can set its date.
     */
    public static File put(File dir, String name, String content) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    public static String read(Uri uri) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes());
        }
    }

    /** The stream a share hands on, from the intent or from the chooser that wraps it. */
    public static Uri stream(Intent started) {
        // A chooser carries the real send intent in EXTRA_INTENT.
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction()) ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static File savedFolder() {
        // Must match the folder the saver saves into and lists on its saved page.
        return new File(Environment.getExternalStorageDirectory(), "Download/Status Saver - FensaVik");
    }

    private static ActivityController<WhatsAppStatusActivity> openSaver() {
        // Goes through the drawer item, so each test also checks that this entry starts the saver,
        // and builds the saver from the intent MainActivity really started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.whatsapp_saver, 0);
        return Robolectric.buildActivity(WhatsAppStatusActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Shows a page (IMAGES, VIDEOS, SAVED) and returns its view. */
    public static View page(WhatsAppStatusActivity saver, int page) {
        ((ViewPager) saver.findViewById(R.id.viewpager)).setCurrentItem(page);
        // Lets the pager attach the page's fragment before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments as "android:switcher:<pager id>:<position>".
        return saver.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
    }

    public static RecyclerView list(WhatsAppStatusActivity saver, int page) {
        // The saved page's list is found under R.id.viewpager, and the other two pages' lists
        // under R.id.rv_fileList.
        return page(saver, page).findViewById(page == 2 ? R.id.viewpager : R.id.rv_fileList);
    }

    private static Intent tap(WhatsAppStatusActivity saver, int page, int row) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        list(saver, page).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imageViewImageMedia).performClick();
        return shadowOf(saver).getNextStartedActivity();
    }

    @Test
    public void drawerOpensTheSaverWhichListsStatusesAndSavedFilesAndOpensThem() throws IOException {
        put(Utils.STATUS_DIRECTORY_NEW, "a.jpg", "A");
        put(Utils.STATUS_DIRECTORY_NEW, ".nomedia", "");
        // c.png is dated 1000 ms after the epoch, older than a.jpg written just now. Row 0 reading
        // "A" below checks that the newer file comes first.
        put(Utils.STATUS_DIRECTORY, "c.png", "C").setLastModified(1000);
        File video = put(Utils.STATUS_DIRECTORY, "b.mp4", "B");
        File saved = put(savedFolder(), "s.jpg", "S");
        WhatsAppStatusActivity saver = openSaver().get();

        // Two images, a.jpg from the new folder and c.png from the old one. The .nomedia file is
        // not counted, and b.mp4 belongs on the videos page.
        assertEquals(2, list(saver, 0).getAdapter().getItemCount());
        Intent image = tap(saver, 0, 0);
        assertEquals(FullViewAactivity.class.getName(), image.getComponent().getClassName());
        // The image extra is a URI string, read back to prove it reaches the status file's bytes.
        assertEquals("A", read(Uri.parse(image.getStringExtra("image"))));
        assertEquals("image", image.getStringExtra("type"));
        assertEquals("com.whatsapp", image.getStringExtra("pack"));

        assertEquals(1, list(saver, 1).getAdapter().getItemCount());
        Intent player = tap(saver, 1, 0);
        assertEquals(WhatsAppDownloadVideoFullscreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getPath(), player.getStringExtra("video"));
        assertEquals("0", player.getStringExtra("duration"));

        assertEquals(1, list(saver, 2).getAdapter().getItemCount());
        Intent viewer = tap(saver, 2, 0);
        assertEquals(SavedViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(saved.getPath(), viewer.getStringExtra("path"));
        assertEquals("image", viewer.getStringExtra("type"));
    }

    @Test
    public void withoutStatusFoldersThePagesSayEmptyUntilStatusesAppear() throws IOException {
        // No status folders exist, because storage was just emptied.
        ActivityController<WhatsAppStatusActivity> controller = openSaver();
        for (int page = 0; page < 3; page++) {
            assertEquals(0, list(controller.get(), page).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, page(controller.get(), page).findViewById(EMPTY_TEXT[page]).getVisibility());
        }
        assertEquals("No WhatsApp status found. View statuses in WhatsApp first.",
                ((TextView) page(controller.get(), 0).findViewById(R.id.noresultfound)).getText().toString());

        put(Utils.STATUS_DIRECTORY_NEW, "a.jpg", "A");
        // The pause and resume show that a status appearing later is picked up on resume.
        controller.pause().resume();
        assertEquals(1, list(controller.get(), 0).getAdapter().getItemCount());
        assertEquals(View.GONE, page(controller.get(), 0).findViewById(R.id.noresultfound).getVisibility());
    }

    @Test
    public void statusImageIsSavedToTheSaveFolderAndShared() throws IOException {
        put(Utils.STATUS_DIRECTORY_NEW, "a.jpg", "A");
        ActivityController<WhatsAppStatusActivity> saver = openSaver();
        // The full-screen view is built from the very intent the tap produced.
        FullViewAactivity full = Robolectric.buildActivity(FullViewAactivity.class, tap(saver.get(), 0, 0)).setup().get();

        full.findViewById(R.id.fabDownload).performClick();
        assertEquals("Status has been saved to gallery", ShadowToast.getTextOfLatestToast());
        assertEquals("A", read(Uri.fromFile(new File(savedFolder(), "a.jpg"))));
        saver.pause().resume();
        // After a resume, the saved page lists the new copy.
        assertEquals(1, list(saver.get(), 2).getAdapter().getItemCount());

        full.findViewById(R.id.fabShare).performClick();
        assertEquals("A", read(stream(shadowOf(full).getNextStartedActivity())));

        // A status gone from storage before the tap is told and saves nothing.
        new File(Utils.STATUS_DIRECTORY_NEW, "a.jpg").delete();
        new File(savedFolder(), "a.jpg").delete();
        // Recorded so the check below proves that a failed save does not advance the full-screen
        // ad counter.
        int adCount = StrConstants.show_download_full_screen_ads_count;
        full.findViewById(R.id.fabDownload).performClick();
        assertEquals(full.getString(R.string.save_error_message), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(savedFolder(), "a.jpg").exists());
        assertEquals(adCount, StrConstants.show_download_full_screen_ads_count);
    }

    @Test
    public void savedFileIsViewedSharedAndDeleted() throws IOException {
        File image = put(savedFolder(), "s.jpg", "S");
        // The video screen saves its copies by file name in its own folder.
        put(new File(Environment.getExternalStorageDirectory() + StrConstants.WHATSAPP_STATUSES_LOCATION),
                "v.mp4", "V").setLastModified(1000);
        ActivityController<WhatsAppStatusActivity> saver = openSaver();
        assertEquals(2, list(saver.get(), 2).getAdapter().getItemCount());

        SavedViewer video = Robolectric.buildActivity(SavedViewer.class, tap(saver.get(), 2, 1)).setup().get();
        assertEquals(View.VISIBLE, video.findViewById(R.id.saved_video).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.saved_image).getVisibility());

        SavedViewer viewer = Robolectric.buildActivity(SavedViewer.class, tap(saver.get(), 2, 0)).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.saved_image).getVisibility());
        viewer.findViewById(R.id.imShare).performClick();
        assertEquals("S", read(stream(shadowOf(viewer).getNextStartedActivity())));
        viewer.findViewById(R.id.imWhatsappShare).performClick();
        // The WhatsApp share is also wrapped in a chooser, and its inner intent is pinned to
        // WhatsApp's package.
        Intent whatsApp = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("S", read(stream(whatsApp)));

        // Delete removes the file and closes the viewer; after a resume the saved page holds only
        // the video.
        viewer.findViewById(R.id.deleteButton).performClick();
        assertFalse(image.exists());
        assertTrue(viewer.isFinishing());
        saver.pause().resume();
        assertEquals(1, list(saver.get(), 2).getAdapter().getItemCount());
    }
}
