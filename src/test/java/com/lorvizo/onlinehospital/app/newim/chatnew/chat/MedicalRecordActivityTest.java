/*
 * Opens the medical record screen for a patient through its static start method, against a local
 * backend started once for the class and stopped after it, and checks the rows it lists. Patient
 * 20001 has seeded records, and patient 29999 has none and should show the empty view.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** Medical records: the patient's records from the server, as the chat's service panel opens them. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Launches the screen the way the app does: start() is called on a plain host activity, and
     * the intent Robolectric records is replayed to build the screen, so the patient id reaches it
     * as an extra.
     */
    private static MedicalRecordActivity open(String patientId) throws InterruptedException {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MedicalRecordActivity.start(host, patientId);
        MedicalRecordActivity screen = Robolectric.buildActivity(MedicalRecordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The condition never holds, so the wait cannot end on it. It only gives the screen's load
        // time to run before the screen is returned.
        ChatHelperTest.settleUntil(() -> false, 2000);
        return screen;
    }

    @Test
    public void listsThePatientsRecordsOrShowsTheEmptyState() throws Exception {
        ChatHelperTest.login();
        MedicalRecordActivity screen = open("20001");
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        // The records arrive asynchronously, so the exact count is checked only after rows appear.
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_empty).getVisibility());

        // No wait for rows here; a count of zero relies on the pause inside open().
        MedicalRecordActivity none = open("29999");
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_empty).getVisibility());
    }
}
