/*
 * Everything runs on the test thread, which drives the app by idling Robolectric's main looper, so
 * network replies and posted UI work are handled there. Unlike AppTest, nothing marks the privacy
 * policy agreed, so a first start really passes through PrivacyPolicyAccept. The server is stopped
 * in a finally block, so a failed step does not leave port 8089 bound for the next run.
 */
package com.fensavik.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fensavik.app.activity.main.MainActivity;
import com.fensavik.app.activity.privacy.PrivacyPolicyAccept;
import com.fensavik.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the stub API server where the
 * app looks for it, launches the launcher activity as a first start does (the privacy policy comes
 * first and is accepted), prints the visible text of each tab of the main screen and writes a
 * screenshot of the first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 8089 is the one in ApiClient's default BASE_URL, so the app needs no repointing.
        ApiServer server = ApiServer.start(8089);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            // next is null when MainActivity started nothing. Matching by class name leaves any
            // other started activity alone.
            if (next != null && PrivacyPolicyAccept.class.getName().equals(next.getComponent().getClassName())) {
                Activity privacy = Robolectric.buildActivity(PrivacyPolicyAccept.class, next).setup().get();
                show("Privacy policy", privacy);
                privacy.findViewById(R.id.btnAcceptPrivacy).performClick();
                // Gives MainActivity a fresh pause and resume after the accept, as coming back
                // from the policy screen would.
                main.pause().resume();
            }
            RecyclerView categories = main.get().findViewById(R.id.data);
            long end = System.currentTimeMillis() + 10000;
            // Polls for up to 10 seconds. On timeout the loop just ends, and the run goes on with
            // whatever is on screen.
            while ((categories.getAdapter() == null || categories.getAdapter().getItemCount() == 0)
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ViewPager pager = main.get().findViewById(R.id.viewpager);
            // Walks from the last tab to the first, so the pager ends on tab 0, which the
            // screenshot then draws.
            for (int tab = pager.getAdapter().getCount() - 1; tab >= 0; tab--) {
                pager.setCurrentItem(tab, false);
                show("Main screen, tab " + pager.getAdapter().getPageTitle(tab), main.get());
            }
            View root = main.get().getWindow().getDecorView();
            // The qualifiers give a 411 by 860 dp screen at xhdpi (2x), that is 822 by 1720
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Under GraphicsMode NATIVE the canvas really renders, so the PNG shows the views as
            // drawn.
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-main.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-main.png");
        } finally {
            server.stop();
        }
    }

    private static void show(String title, Activity activity) {
        // Runs pending layout and posted work first, so the text read is the settled text.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder("== " + title + " ==\n");
        collect(activity.getWindow().getDecorView(), text);
        System.out.println(text);
    }

    private static void collect(View view, StringBuilder text) {
        // isShown is false when the view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // getGlobalVisibleRect is false for a view clipped wholly out of sight, such as a pager
        // page that is not current.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
