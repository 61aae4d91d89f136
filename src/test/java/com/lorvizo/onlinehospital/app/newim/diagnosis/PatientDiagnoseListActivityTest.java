/*
 * Drives the patient diagnosis list against a local backend started once for the class, and checks
 * both the rows shown and the backend's stored diagnosis tag records. The first test deletes a
 * seeded diagnosis and adds one through the search screen, then resumes the list to see it reload.
 * The second test opens a patient whose chief doctor is 10003 and checks that deleting and adding
 * are both refused.
 */
package com.lorvizo.onlinehospital.app.newim.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** A patient's diagnoses: the list from the server, removing one and adding one. */
@RunWith(RobolectricTestRunner.class)
public class PatientDiagnoseListActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static List<String> tags() {
        return tags("20001");
    }

    /**
     * Reads the backend's diagnosis tag records straight from its store, keeping the tag names
     * whose uid field equals the given patient id. Duplicate names are kept, so the size equals
     * the number of matching records.
     */
    private static List<String> tags(String uid) {
        List<String> names = new ArrayList<>();
        for (JsonObject r : BackendServer.store().records("p05_diagnosis_tags")) {
            if (uid.equals(r.get("uid").getAsString())) names.add(r.get("tag_name").getAsString());
        }
        return names;
    }

    @Test
    public void showsTheDiagnosesRemovesOneAndAddsOne() throws Exception {
        ChatHelperTest.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PatientDiagnoseListActivity.start(host, "20001", "李四", "10001");
        ActivityController<PatientDiagnoseListActivity> controller = Robolectric.buildActivity(
                PatientDiagnoseListActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible();
        PatientDiagnoseListActivity screen = controller.get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // A bound view holder at position 0 means the list has been laid out, not merely given its
        // adapter.
        ChatHelperTest.settleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 10000); // laid out
        // the seeded diagnoses and the "add" row
        assertEquals(tags().size() + 1, rows.getAdapter().getItemCount());

        // removing the first diagnosis (its swipe menu's delete)
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete).performClick();
        // Waits for the row count to drop and for row 1 to be bound, since the add row is clicked
        // next.
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null, 10000);
        // The seed held two tags for 20001: three rows before the delete (2 + the add row), then
        // one tag and two rows after it.
        assertEquals(1, tags().size());
        assertEquals(2, rows.getAdapter().getItemCount());

        // the add row opens the search; picking a found disease adds it and the list reloads on return
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Built from the intent the list screen itself started, so the add screen gets that
        // screen's patient.
        AddPatientDiagnoseActivity add = Robolectric.buildActivity(AddPatientDiagnoseActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().visible().get();
        ((EditText) add.findViewById(R.id.etSearchDiagnose)).setText("糖尿病");
        RecyclerView found = add.findViewById(R.id.recyclerView);
        ChatHelperTest.settleUntil(() -> found.findViewHolderForAdapterPosition(0) != null, 10000);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a result finishes the add screen, which is the signal that the tag was saved.
        ChatHelperTest.settleUntil(add::isFinishing, 10000);
        assertTrue(add.isFinishing());
        assertTrue(tags().contains("2型糖尿病"));
        // Pausing and resuming the list is what makes it reload.
        controller.pause().resume();
        // Three rows: the two tags now stored plus the add row.
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() == 3, 10000);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void onlyThePatientsChiefDoctorChangesTheDiagnoses() throws Exception {
        ChatHelperTest.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // a team patient whose chief doctor is another doctor (10003)
        PatientDiagnoseListActivity.start(host, "20002", "周八", "10003");
        PatientDiagnoseListActivity screen = Robolectric.buildActivity(PatientDiagnoseListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Waiting for row 1 to be bound ensures both rows exist: patient 20002's single tag and
        // the add row.
        ChatHelperTest.settleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 10000);
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete).performClick();
        // A fixed pause lets the refused delete's toast appear.
        ChatHelperTest.settleUntil(() -> false, 500);
        assertEquals("无权限操作", ShadowToast.getTextOfLatestToast());
        // The backend still holds the tag, so the refusal happened before any change was stored.
        assertEquals(1, tags("20002").size());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // No activity was started, so the add row is inert for a doctor who is not the chief
        // doctor.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
