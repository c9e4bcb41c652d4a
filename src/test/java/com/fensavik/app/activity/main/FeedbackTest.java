/*
 * Drives the feedback dialog that the navigation drawer opens and checks what reaches the test
 * server inherited from AppTest. openFeedback fires the drawer's feedback item and takes the
 * newest dialog. The fill helpers type into its name, email and message fields, and each test then
 * clicks submit or cancel. The tests assert on whether the dialog is showing, on the latest toast,
 * and on the feedback records the server collected. The request runs asynchronously, so the tests
 * poll with waitFor for a toast before reading results.
 */
package com.fensavik.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.fensavik.app.AppTest;
import com.fensavik.app.BuildConfig;
import com.fensavik.app.R;
import com.fensavik.app.webapi.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class FeedbackTest extends AppTest {

    /**
     * The menu action shows the dialog at once, and getLatestDialog returns the most recent one,
     * so calling this again on the same activity yields the new dialog.
     */
    private Dialog openFeedback(MainActivity activity) {
        activity.navView.getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * setText replaces whatever the field held, which lets one dialog be refilled for each
     * validation case.
     */
    private static EditText fill(Dialog dialog, int id, String text) {
        EditText field = dialog.findViewById(id);
        field.setText(text);
        return field;
    }

    private static void fill(Dialog dialog, String name, String email, String message) {
        fill(dialog, R.id.edtNameFeedBack, name);
        fill(dialog, R.id.edtEmailFeedBack, email);
        fill(dialog, R.id.edtMessageFeedback, message);
    }

    @Test
    public void feedbackFromTheDrawerReachesTheServer() {
        Dialog dialog = openFeedback(Robolectric.buildActivity(MainActivity.class).setup().get());
        fill(dialog, "Ana", "ana@example.com", "Nice app");
        dialog.findViewById(R.id.btn_submit).performClick();

        // A valid submit closes the dialog before the server's reply arrives.
        assertFalse(dialog.isShowing());
        // The success toast marks the end of the request; reading getFeedbacks before it could
        // find the list still empty.
        waitFor(() -> "Feedback submitted successfully !".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = server.getFeedbacks().get(0);
        assertEquals("Ana", sent.get("name"));
        assertEquals("ana@example.com", sent.get("email"));
        assertEquals("Nice app", sent.get("message"));
        // Besides the three typed fields, the app's version name is sent with each feedback.
        assertEquals(BuildConfig.VERSION_NAME, sent.get("app_version"));
    }

    @Test
    public void feedbackNeedsNameValidEmailAndMessageAndCancelSendsNothing() {
        Dialog dialog = openFeedback(Robolectric.buildActivity(MainActivity.class).setup().get());
        // An empty name is refused and the error is set on that field.
        fill(dialog, "", "ana@example.com", "Hi");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.edtNameFeedBack)).getError());

        // "ana@example" has no top-level part after the dot, and the email check rejects it.
        fill(dialog, "Ana", "ana@example", "Hi");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.edtEmailFeedBack)).getError());

        // A message of only spaces counts as empty, so trimming happens before the check.
        fill(dialog, "Ana", "ana@example.com", "  ");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.edtMessageFeedback)).getError());
        // After failed checks the dialog stays open for correction.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Runs pending main-thread work so that anything cancel might have queued has run before
        // the server is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.getFeedbacks().isEmpty());
    }

    @Test
    public void feedbackShowsTheFailureToastWhenTheServerRefusesOrIsDown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = openFeedback(activity);
        // BASE_URL is a static field read when the request is made, so changing it after the
        // dialog opens still sends the submit to a path the server refuses.
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/missing/";
        fill(dialog, "Ana", "ana@example.com", "Nice app");
        dialog.findViewById(R.id.btn_submit).performClick();
        // The first failure is toast number 1, and the second is toast 2; this counts on no other
        // toast appearing in this test.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Failed to submit Feedback !", ShadowToast.getTextOfLatestToast());

        dialog = openFeedback(activity);
        // With the server stopped the connection itself fails, and this takes the same failure
        // toast path as a refused reply.
        server.stop();
        fill(dialog, "Ana", "ana@example.com", "Nice app");
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Failed to submit Feedback !", ShadowToast.getTextOfLatestToast());
        // Neither attempt leaves a record on the server.
        assertTrue(server.getFeedbacks().isEmpty());
    }
}
