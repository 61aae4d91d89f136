/*
 * Tests the add-diagnosed-case screen under Robolectric, against a local backend that is started
 * once for the class and stopped after it. Each test logs in and starts the screen from a plain
 * host activity with a PatientInfo. It then builds the started intent into a live screen. The
 * first test fills the form and checks that a short chief complaint is refused, then that a longer
 * one stores a case. The second test reads the header's age for a birthday exactly two years and
 * three months back, and one day later.
 */
package com.lorvizo.onlinehospital.app.diagnosedcase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.diagnosedcase.bean.PatientInfo;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.BackendServer;

/** Diagnosed cases: a new case is refused with a short chief complaint, then created. */
@RunWith(RobolectricTestRunner.class)
public class AddDiagnosedCaseActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aCaseNeedsTenCharactersOfChiefComplaintAndIsThenCreated() throws Exception {
        ChatHelperTest.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddDiagnosedCaseActivity.start(host, new PatientInfo("20001", "张三", 1, "1980/5/1", "", ""));
        // Building from the intent the host started carries the extras that start() put there, so
        // the screen sees the patient.
        AddDiagnosedCaseActivity screen = Robolectric.buildActivity(AddDiagnosedCaseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.edit_chief)).setText("头痛三天");
        ((EditText) screen.findViewById(R.id.edit_medical_history_now)).setText("三天前受凉后头痛");
        ((EditText) screen.findViewById(R.id.clinical_diagnosis)).setText("上呼吸道感染");
        ((EditText) screen.findViewById(R.id.handling_opinions)).setText("多饮水，注意休息");
        screen.findViewById(R.id.title_right_tv).performClick();
        // 头痛三天 has four characters, under the minimum of ten, so saving stops at the toast.
        assertEquals("主诉最少要输入10字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendServer.store().records("p07_cases").size());

        ((EditText) screen.findViewById(R.id.edit_chief)).setText("头痛三天，伴有低热和鼻塞");
        // The longer complaint has twelve characters, which passes the minimum.
        screen.findViewById(R.id.title_right_tv).performClick();
        // The save completes through the backend, so the test waits, up to the limit of 10000,
        // until the screen finishes.
        ChatHelperTest.settleUntil(screen::isFinishing, 10000);
        assertTrue(screen.isFinishing());
        // Index 0 is the new case, since the collection was checked empty above.
        JsonObject made = BackendServer.store().records("p07_cases").get(0);
        assertEquals("20001", made.get("patient_uid").getAsString());
        // The birthday given as 1980/5/1 is stored zero-padded with dashes.
        assertEquals("1980-05-01", made.get("birth_time").getAsString());
        assertEquals("上呼吸道感染", made.get("clinical_diagnosis").getAsString());
    }

    /**
     * Under three years the header's age keeps its months (it showed only 2岁 when the birthday's day follows today's),
     * and two years and three months to the day read 2岁3个月 (it counted a month more).
     */
    @Test
    public void theHeaderShowsTheMonthsOfAnAgeUnderThreeYears() throws Exception {
        ChatHelperTest.login();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -2);
        born.add(Calendar.MONTH, -3);
        assertEquals("就诊人: 张三 男 2岁3个月", header(born));
        // The birthday's day now follows today's, so fewer whole months have passed; the pattern
        // accepts any month count, but the months must still appear.
        born.add(Calendar.DAY_OF_MONTH, 1);
        String info = header(born);
        assertTrue(info, info.matches("就诊人: 张三 男 2岁\\d+个月"));
    }

    private static String header(Calendar born) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The unpadded yyyy/M/d pattern matches the style of 1980/5/1 in the first test.
        AddDiagnosedCaseActivity.start(host, new PatientInfo("20001", "张三", 1, new SimpleDateFormat("yyyy/M/d").format(born.getTime()), "", ""));
        AddDiagnosedCaseActivity screen = Robolectric.buildActivity(AddDiagnosedCaseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        return ((TextView) screen.findViewById(R.id.id_patient_info)).getText().toString();
    }
}
