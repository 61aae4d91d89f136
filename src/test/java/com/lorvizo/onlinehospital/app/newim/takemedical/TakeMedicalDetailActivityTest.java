/*
 * Covers the take-medical flow against a local BackendServer: a record's detail loaded by its id,
 * and the upload page opened the way a chat opens it, with a patient and a consult number. From
 * the upload page, the example and history entries must each start their screens. The history list
 * is then checked against the take_medicine records of doctor 10001.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Take-medical orders: the upload page for the chat's patient, its history of uploads, and a record's detail from the server. */
@RunWith(RobolectricTestRunner.class)
public class TakeMedicalDetailActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void detailShowsTheRecordsPatientAndNumber() throws Exception {
        ChatHelperTest.login();
        // Only the record id is passed, so the number and patient shown must come from the
        // server's answer for record 501.
        Intent intent = new Intent(MSApplication.mContext, TakeMedicalDetailActivity.class)
                .putExtra(TakeMedicalDetailActivity.RECORD_ID_KEY, "501");
        TakeMedicalDetailActivity detail = Robolectric.buildActivity(TakeMedicalDetailActivity.class, intent).setup().get();
        TextView number = detail.findViewById(R.id.tvRecordNum);
        // The record number view starts empty, so non-empty text marks the load as done.
        ChatHelperTest.settleUntil(() -> number.getText().length() > 0, 10000);
        assertEquals("TM202601010001", number.getText().toString());
        // startsWith, since the patient line holds more than the name.
        assertTrue(((TextView) detail.findViewById(R.id.tvPatientInfo)).getText().toString().startsWith("张三"));
    }

    @Test
    public void uploadPageShowsThePatientAndOpensTheHistoryOfUploads() throws Exception {
        ChatHelperTest.login();
        // as the chat's take-medical action opens it
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        PatientInfoV2 patient = new PatientInfoV2();
        patient.setUid("20001");
        patient.setName("李四");
        patient.setGender("1");
        patient.setAge("45");
        // The page is opened with this patient object and consult number, and its patient line
        // must begin with the name set above.
        TakeMedicalActivity.Companion.start(chat, patient, "C20261216001");
        TakeMedicalActivity upload = Robolectric.buildActivity(TakeMedicalActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) upload.findViewById(R.id.tvPatientInfo)).getText().toString().startsWith("李四"));

        upload.findViewById(R.id.rlExample).performClick();
        assertEquals(TakeMedicalExampleActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
        // the title's "历史记录"
        upload.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv).performClick();
        assertTrue(!upload.isFinishing()); // it opens the history over the page, which stays
        // Built from the upload page's next intent, which is the history one because the example
        // intent was already taken; visible() lets the history list lay out.
        TakeMedicalHistoryActivity history = Robolectric.buildActivity(TakeMedicalHistoryActivity.class,
                shadowOf(upload).getNextStartedActivity()).setup().visible().get();
        // The null check lets the wait go on while the list is not yet in the layout.
        ChatHelperTest.settleUntil(() -> history.findViewById(R.id.rvTakeMedicalHistory) != null
                && ((RecyclerView) history.findViewById(R.id.rvTakeMedicalHistory)).getAdapter().getItemCount() > 0, 10000);
        // Counts the take_medicine records whose doctor_id is 10001, so the expected rows follow
        // the seeded data and not a fixed number.
        int own = 0;
        for (JsonObject r : BackendServer.store().records("take_medicine")) {
            if ("10001".equals(r.get("doctor_id").getAsString())) own++;
        }
        // the first tab ("全部") lists every upload of the doctor
        assertEquals(own, ((RecyclerView) history.findViewById(R.id.rvTakeMedicalHistory)).getAdapter().getItemCount());
    }
}
