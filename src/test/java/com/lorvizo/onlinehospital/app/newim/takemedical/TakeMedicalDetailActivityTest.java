package com.lorvizo.onlinehospital.app.newim.takemedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Take-medical orders (P05 job 5): a record's detail comes from the server. */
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
        Intent intent = new Intent(MSApplication.mContext, TakeMedicalDetailActivity.class)
                .putExtra(TakeMedicalDetailActivity.RECORD_ID_KEY, "501");
        TakeMedicalDetailActivity detail = Robolectric.buildActivity(TakeMedicalDetailActivity.class, intent).setup().get();
        TextView number = detail.findViewById(R.id.tvRecordNum);
        ChatHelperTest.settleUntil(() -> number.getText().length() > 0, 10000);
        assertEquals("TM202601010001", number.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvPatientInfo)).getText().toString().startsWith("张三"));
    }
}
