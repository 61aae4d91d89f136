package com.lorvizo.onlinehospital.app.thirdparty.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntMedicineSuggestV2Activity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntPrescribePreviewActivity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntSearchMedicineActivity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel;
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.google.gson.JsonObject;

/** Prescribing through the partner pharmacy: searching its medicines lists the matches. */
@RunWith(RobolectricTestRunner.class)
public class AntSearchMedicineActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static void settle(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void searchingTheCartListsOnlyTheMedicinesWhoseNameMatches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.lorvizo.onlinehospital.app.home.SharedSteps.login("13800000001");

        // Opened from the prescribing screen, which first sets up the shared view model for its order.
        ActivityController<ComponentActivity> opener = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity host = opener.get();
        AntMedicineSuggestV2ViewModel.Companion.obtain(host).initialize("CO1001", "10001", "20001", IMSource.CartSource.INSTANCE);
        AntSearchMedicineActivity.start(host, IMSource.CartSource.INSTANCE, 0, "CO1001", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<AntSearchMedicineActivity> search = Robolectric.buildActivity(AntSearchMedicineActivity.class, intent).setup();
        AntSearchMedicineActivity activity = search.get();

        ((EditText) activity.findViewById(R.id.edtSearch)).setText("布洛芬");
        activity.findViewById(R.id.tvSearch).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        settle(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        // both screens end, as the shared view model lives on (and its flows reach them) while one is open
        search.pause().stop().destroy();
        opener.pause().stop().destroy();
    }

    /** From the start: my inquiry of the partner (lob_id 3) replies in its chat room, which opens the medicine suggestion for the patient. */
    @Test
    public void aPartnerInquiryRepliesInItsChatRoomWhichSuggestsMedicineForThePatient() {
        ProgramHost host = ProgramHost.loggedIn();
        host.steps("click:layout_order_pool;until:我知道了;click:tv_sure;click:待处理(2);until:去回复");
        assertTrue(host.step("click:去回复"));
        assertTrue(String.valueOf(host.top()), host.until(AntChatRoomActivity.class, "张伟"));
        assertEquals("张伟", ((TextView) host.find("tvName")).getText().toString());

        host.step("click:layoutMakeAPrescription");
        assertTrue(String.valueOf(host.top()), host.until(AntMedicineSuggestV2Activity.class, "张伟 男 45"));
        assertEquals("张伟 男 45", ((TextView) host.find("tvPatientInfo")).getText().toString());
    }

    /** Lets the started program run until the screen, laid out, shows what done asks, for at most 10 s. */
    private static void until(ProgramHost host, BooleanSupplier done) {
        host.settle(10000, () -> {
            host.layOut();
            return done.getAsBoolean();
        });
    }

    private static String text(ProgramHost host, String key) {
        return host.find(key) == null ? "" : ((TextView) host.find(key)).getText().toString();
    }

    /**
     * The button KEY of the group titled 诊断N, scrolled to as a person does: KEY@M, M being the group's place
     * among the rows the list shows once it is at its end.
     */
    private static String inGroup(ProgramHost host, String key, int group) {
        host.step("end:rvMultipleDiagnose");
        RecyclerView rows = (RecyclerView) host.find("rvMultipleDiagnose");
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tvDiagnoseTitle);
            if (("诊断" + group).equals(title.getText().toString())) return key + "@" + (i + 1);
        }
        return key + "@" + group;
    }

    /** Picks a diagnosis from the diagnosis sheet that the given button opens, by a word of its name. */
    private static void diagnose(ProgramHost host, String button, String word, String name) {
        host.step("click:" + button);
        host.step("type:et_diagnosis=" + word);
        // the sheet's row, once its search has answered (the name on the form under the sheet takes no tap)
        assertTrue(name, host.settle(10000, () -> host.step("click:" + name)));
        until(host, () -> host.find("et_diagnosis") == null);
    }

    /** Adds a symptom from the symptom sheet that the given button opens. */
    private static void symptom(ProgramHost host, String button, String name) {
        assertTrue(button, host.step("click:" + button));
        host.step("type:etSymptom=" + name);
        until(host, () -> name.equals(text(host, "tvSymptom")));
        host.step("click:tvSymptom");
        until(host, () -> host.find("etSymptom") == null);
    }

    /** Adds a medicine, with its usage, from the medicine search that the given button opens. */
    private static void medicine(ProgramHost host, String button, String word) {
        assertTrue(button, host.step("click:" + button));
        until(host, () -> host.top() instanceof AntSearchMedicineActivity);
        host.step("type:edtSearch=" + word);
        host.step("click:tvSearch");
        until(host, () -> host.find("添加") != null);
        host.step("click:添加");
        until(host, () -> host.find("tv_set_usage_and_dosage") != null); // the usage sheet
        host.step("click:tvAddToList");
        until(host, () -> "已添加1种药品".equals(text(host, "tvAddedMedicineCount")));
        host.step("click:tvNext");
        until(host, () -> host.top() instanceof AntMedicineSuggestV2Activity);
    }

    /**
     * From the start: the partner inquiry's first prescription opens without a toast; three
     * diagnoses, each with a symptom and a medicine, are previewed and sent, and the prescription is saved with them.
     */
    @Test
    public void threeDiagnosesWithTheirSymptomsAndMedicinesArePreviewedAndSent() {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:iv_close");
        host.step("click:close_btn");
        host.step("click:layout_order_pool");
        until(host, () -> host.find("我知道了") != null); // the rules' button counts down before it takes a tap
        host.step("click:tv_sure");
        host.step("click:待处理(2)");
        until(host, () -> host.find("去回复") != null);
        host.step("click:去回复");
        until(host, () -> host.top() instanceof AntChatRoomActivity);
        int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        host.step("click:layoutMakeAPrescription");
        until(host, () -> host.find("是") != null); // 是否带入上次处方数据: the consult has no prescription yet
        assertEquals(toasts, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size());
        host.step("click:是");
        String doctor = com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder.getLoginInfo().getDoctor_id();
        String other = "1" + host.top().getIntent().getStringExtra("PATIENT_ID"); // another patient's draft stays when this one's go
        com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore.INSTANCE.saveAntDraft(
                new com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntDraftBean("", new java.util.ArrayList<>(), doctor, other, "9"));

        diagnose(host, "layoutAddDiagnosis", "高血压", "原发性高血压");
        host.step("click:layoutToMultiDiagnose");
        until(host, () -> "诊断1".equals(text(host, "tvDiagnoseTitle")));
        symptom(host, "layoutAddSymptom", "发热");
        medicine(host, "layoutToAddMedicine", "硝苯地平");
        diagnose(host, "layoutAddDiagnose", "上呼吸道", "急性上呼吸道感染");
        symptom(host, inGroup(host, "layoutAddSymptom", 2), "咳嗽");
        medicine(host, inGroup(host, "layoutToAddMedicine", 2), "阿莫西林");
        diagnose(host, "layoutAddDiagnose", "糖尿病", "2型糖尿病");
        symptom(host, inGroup(host, "layoutAddSymptom", 3), "咽痛");
        medicine(host, inGroup(host, "layoutToAddMedicine", 3), "布洛芬");

        host.step("click:tvSubmit");
        until(host, () -> host.top() instanceof AntPrescribePreviewActivity);
        assertTrue(String.valueOf(host.top()), host.top() instanceof AntPrescribePreviewActivity);
        assertEquals("原发性高血压  急性上呼吸道感染  2型糖尿病", text(host, "prescribe_detail_diagnose"));
        host.step("click:tvPreviewSend");
        until(host, () -> host.top() instanceof AntChatRoomActivity);
        assertTrue(String.valueOf(host.top()), host.top() instanceof AntChatRoomActivity);

        List<JsonObject> recipes = BackendServer.store().records("p14_ant_recipes");
        assertEquals(1, recipes.size());
        JsonObject sent = recipes.get(0);
        String diagnosis = sent.get("diagnosis").toString();
        for (String saved : new String[] {"原发性高血压", "发热", "9004", "急性上呼吸道感染", "咳嗽", "9001", "2型糖尿病", "咽痛", "9002"}) {
            assertTrue(saved + " in " + diagnosis, diagnosis.contains(saved));
        }
        assertTrue(com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore.INSTANCE.getAntDraft(doctor, other, "9") != null);
    }
}
