package com.lorvizo.onlinehospital.app.mydrugs.prescription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Prescribing for a patient (P07 job 1): a missing diagnosis, then a missing drug, is refused. */
@RunWith(RobolectricTestRunner.class)
public class MedicineSuggestActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theSuggestionNeedsADiagnosisAndThenADrug() throws Exception {
        ChatHelperTest.login();
        PatientInfoBean patient = new PatientInfoBean();
        patient.setPatient_id("20001");
        patient.setName("张三");
        patient.setAge("30岁");
        patient.setGender("男");
        patient.setId_card("110101199001011234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MedicineSuggestActivity.start(host, patient, new RecipeInfoBean());
        MedicineSuggestActivity screen = Robolectric.buildActivity(MedicineSuggestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup common = screen.findViewById(R.id.common_diagnosis_flow_view);
        ChatHelperTest.settleUntil(() -> common.getChildCount() > 0, 5000);

        screen.findViewById(R.id.prescribe_preview_btn).performClick();
        assertEquals("请选择临床诊断", ShadowToast.getTextOfLatestToast());

        common.getChildAt(0).performClick();
        Thread.sleep(1100); // the button takes one click a second
        screen.findViewById(R.id.prescribe_preview_btn).performClick();
        assertEquals("请添加药品", ShadowToast.getTextOfLatestToast());
    }
}
