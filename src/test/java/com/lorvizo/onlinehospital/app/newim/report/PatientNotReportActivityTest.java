/*
 * Opens the not-reported patient screen through its own start helper, as another screen would, and
 * checks its list against the invitations stored for user 20003 on a local BackendServer. A tap on
 * the invite button must add one stored invitation and one row.
 */
package com.lorvizo.onlinehospital.app.newim.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A patient who has not reported: the invitations sent, and a new one. */
@RunWith(RobolectricTestRunner.class)
public class PatientNotReportActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Counts the p05_patient_invites records whose user_id is 20003, read again on each call so it
     * includes invitations the screen has just sent.
     */
    private static int invites() {
        int n = 0;
        for (JsonObject r : BackendServer.store().records("p05_patient_invites")) {
            if ("20003".equals(r.get("user_id").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void showsTheInvitationsAndInvitesAgain() throws Exception {
        ChatHelperTest.login();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // start only fires an intent from the host, so the screen is built from that captured
        // intent and gets the helper's extras.
        PatientNotReportActivity.start(host, "20003", "王五");
        PatientNotReportActivity screen = Robolectric.buildActivity(PatientNotReportActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        assertEquals(invites(), rows.getAdapter().getItemCount());
        // The activity is not made visible, so the list is measured and laid out by hand at 1080
        // by 1920 for its child views to exist.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(invites(), rows.getChildCount()); // the rows are laid out, not only counted

        screen.findViewById(R.id.tv_invite_patient).performClick();
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 1, 10000);
        // Exactly two invitations means one was already stored for this patient before the click.
        assertEquals(2, invites());
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
