/*
 * Robolectric tests of prescribing for a patient in MedicineSuggestActivity. They cover refusals
 * for a missing diagnosis, a missing drug or a child under six, filling from a template, the
 * double-sign path, continuing from a record, and the preview and sending in
 * PrescribeDetailActivity. The backend runs once for the whole class, so records one test adds
 * remain for later tests; assertions read new records from a count taken before acting. open
 * builds a patient and launches the screen through its own start method from a bare host activity.
 * texts flattens a view tree's text, ending each TextView with a newline, so "label\n" matches a
 * whole label.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MedicineTemplateActivity;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Prescribing for a patient: a missing diagnosis, then a missing drug, is refused. */
@RunWith(RobolectricTestRunner.class)
public class MedicineSuggestActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, not per test, so logins and stored records carry from test
        // to test.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Defaults to an adult age of "30岁", so the age rule lets the screen go on.
     */
    private static MedicineSuggestActivity open() throws Exception {
        return open("30岁");
    }

    private static MedicineSuggestActivity open(String age) throws Exception {
        // Patient 20001 is the default; only the double-sign test uses another id.
        return open("20001", age);
    }

    private static MedicineSuggestActivity open(String patientId, String age) throws Exception {
        ChatHelperTest.login();
        PatientInfoBean patient = new PatientInfoBean();
        patient.setPatient_id(patientId);
        patient.setName("张伟");
        patient.setAge(age);
        patient.setGender("1");
        patient.setId_card("110101197901011234");
        // start writes its extras into an intent on this host. The screen is then built from the
        // intent the host recorded, so it reads exactly what start put in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MedicineSuggestActivity.start(host, patient, new RecipeInfoBean());
        return Robolectric.buildActivity(MedicineSuggestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theSuggestionNeedsADiagnosisAndThenADrug() throws Exception {
        MedicineSuggestActivity screen = open();
        ViewGroup common = screen.findViewById(R.id.common_diagnosis_flow_view);
        // The common diagnoses arrive from the backend, so the test waits for at least one chip.
        ChatHelperTest.settleUntil(() -> common.getChildCount() > 0, 10000);

        screen.findViewById(R.id.prescribe_preview_btn).performClick();
        // With no diagnosis picked, the preview is refused first.
        assertEquals("请选择临床诊断", ShadowToast.getTextOfLatestToast());

        common.getChildAt(0).performClick();
        common.getChildAt(1).performClick();
        String picked = texts(screen.findViewById(R.id.diagnosis_flow_layout)); // both show under 临床诊断
        // picked is the failure message, so a failing run shows what the layout held.
        assertTrue(picked, picked.contains(texts(common.getChildAt(0))) && picked.contains(texts(common.getChildAt(1))));
        Thread.sleep(1100); // the button takes one click a second
        screen.findViewById(R.id.prescribe_preview_btn).performClick();
        // With a diagnosis picked, the next refusal is for the missing drug.
        assertEquals("请添加药品", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Templates: a template picked from the list fills the suggestion's diagnosis and drugs,
     * and the suggestion goes on, past the real-name and rational-use checks, to its preview (PrescribeDetail).
     */
    @Test
    public void aPickedTemplateFillsTheSuggestion() throws Exception {
        PrescribeDetailActivity detail = previewOfATemplate();
        String shown = texts(detail.getWindow().getDecorView());
        // The "\n" suffixes match whole labels for the name, the gender and the template's
        // diagnosis, not text inside longer labels.
        assertTrue(shown, shown.contains("张伟\n") && shown.contains("男\n") && shown.contains("2型糖尿病\n"));
    }

    /** Sending from the preview: the server gets the prescription, signs it, and the chat with the patient opens. */
    @Test
    public void thePreviewSendsThePrescription() throws Exception {
        PrescribeDetailActivity detail = previewOfATemplate();
        // The new recipe is read at index before, past recipes stored by earlier tests in this
        // class.
        int before = BackendServer.store().records("p07_recipes").size();
        detail.findViewById(R.id.prescribe_detail_bottom_preview_send).performClick();
        ChatHelperTest.settleUntil(() -> BackendServer.store().records("p07_recipes").size() > before, 10000);
        com.google.gson.JsonObject sent = BackendServer.store().records("p07_recipes").get(before);
        assertEquals("张伟", sent.get("user_name").getAsString());
        assertTrue(sent.toString(), sent.get("diagnosis_json").toString().contains("2型糖尿病"));
        // The chat starts only after the server has answered, so the test waits for the start
        // before reading it.
        ChatHelperTest.settleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000);
        assertEquals(com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A prescription opened from the chat's card, by its id alone, shows its patient. */
    @Test
    public void aPrescriptionOpenedFromTheChatShowsItsPatient() throws Exception {
        ChatHelperTest.login();
        com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean card = new com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean();
        card.setFrom_chat(true);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PrescribeDetailActivity.class)
                .putExtra("recipe_id", "1").putExtra("input_type", 2).putExtra("extend_prescribe_bean", card);
        PrescribeDetailActivity detail = Robolectric.buildActivity(PrescribeDetailActivity.class, open).setup().get();
        android.widget.TextView name = detail.findViewById(R.id.prescribe_detail_patient_name);
        // The name appears only after the detail request returns.
        ChatHelperTest.settleUntil(() -> "张伟".contentEquals(name.getText()), 10000);
        assertEquals("张伟", name.getText().toString());
    }

    /**
     * An unreasonable prescription: the server's review opens the double-sign dialog; a sign
     * without its reason is refused, the doctor's signed reason is sent with the audit, and the
     * suggestion goes on to its preview.
     */
    @Test
    public void anUnreasonablePrescriptionGoesOnWithTheDoctorsDoubleSign() throws Exception {
        // Patient 20002 is the one this test expects the server's review to flag.
        MedicineSuggestActivity screen = open("20002", "38岁");
        sendATemplate(screen);
        androidx.fragment.app.FragmentManager fragments = screen.getSupportFragmentManager();
        // The dialogs are found by fragment tag because they are DialogFragments, not ShadowDialog
        // dialogs.
        ChatHelperTest.settleUntil(() -> fragments.findFragmentByTag("MedicineReasonableDialog") != null, 10000);
        fragments.findFragmentByTag("MedicineReasonableDialog").requireView().findViewById(R.id.tvSign).performClick();
        ChatHelperTest.settleUntil(() -> fragments.findFragmentByTag("MedicineSignDialog") != null, 10000);
        android.view.View sign = fragments.findFragmentByTag("MedicineSignDialog").requireView();
        sign.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit).performClick(); // a sign needs its reason
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) sign.findViewById(R.id.desc_edt)).setText("长期服用，已告知风险");
        sign.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit).performClick();
        ChatHelperTest.settleUntil(() -> !BackendServer.store().records("p07_double_signs").isEmpty(), 10000);
        com.google.gson.JsonObject signed = BackendServer.store().records("p07_double_signs").get(0);
        assertEquals("长期服用，已告知风险", signed.get("sign_reason").getAsString());
        // medicine_audit_infos is stored as a JSON string, so it is read as text and searched for
        // drug 30001.
        assertTrue(signed.toString(), signed.get("medicine_audit_infos").getAsString().contains("30001"));
        ChatHelperTest.settleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        // After the sign is accepted, the screen goes on to the preview.
        assertEquals(PrescribeDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Continuing a prescription: a record of the patient's opens the suggestion with its drugs and diagnosis. */
    @Test
    public void aContinuedPrescriptionOpensWithItsDrugsAndDiagnosis() throws Exception {
        ChatHelperTest.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens patient 20001's records; the boolean flags are passed as false.
        MedicineAdviceRecordActivity.start(host, "20001", "", false, false, false);
        MedicineAdviceRecordActivity records = Robolectric.buildActivity(MedicineAdviceRecordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = records.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        // The list has no parent layout pass, so measuring and laying it out at 1080×1920 gives it
        // view holders to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row's diagnosis is kept, trimmed, to compare with the continued screen.
        String recorded = ((android.widget.TextView) row.findViewById(R.id.item_lczd_tv)).getText().toString().trim();
        row.findViewById(R.id.item_selected_tv).performClick();
        MedicineSuggestActivity screen = Robolectric.buildActivity(MedicineSuggestActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        ListView drugs = screen.findViewById(R.id.template_list);
        ChatHelperTest.settleUntil(() -> drugs.getAdapter().getCount() > 0, 10000);
        // The diagnosis chip must hold the recorded diagnosis as a whole label.
        assertTrue(texts(screen.findViewById(R.id.diagnosis_flow_layout)).contains(recorded + "\n"));
    }

    /**
     * Opens a default patient, fills the screen from the first template and previews it, then
     * builds the preview activity from the intent the screen started.
     */
    private static PrescribeDetailActivity previewOfATemplate() throws Exception {
        MedicineSuggestActivity screen = open();
        sendATemplate(screen);
        ChatHelperTest.settleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrescribeDetailActivity.class.getName(), preview.getComponent().getClassName());
        return Robolectric.buildActivity(PrescribeDetailActivity.class, preview).setup().get();
    }

    /** Picks the first template for the suggestion and clicks its preview. */
    private static void sendATemplate(MedicineSuggestActivity screen) throws Exception {
        // The template list opens for a result, so its intent is taken with
        // getNextStartedActivityForResult.
        screen.findViewById(R.id.template_add_tv).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        MedicineTemplateActivity templates = Robolectric.buildActivity(MedicineTemplateActivity.class, opened.intent).setup().get();
        RecyclerView rows = templates.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        // Two templates are expected; the first is the one picked.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_confirm_tv).performClick();
        // Picking a template sets the result and finishes; waiting for finishing makes sure the
        // result intent is set.
        ChatHelperTest.settleUntil(templates::isFinishing, 10000);

        Intent picked = shadowOf(templates).getResultIntent();
        // Robolectric does not deliver results between separately built activities, so the
        // template list's result is passed to the screen by hand.
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, picked);
        // The condition never holds, so this only waits its full 500 ms for the result to be
        // applied.
        ChatHelperTest.settleUntil(() -> false, 500);
        ListView drugs = screen.findViewById(R.id.template_list);
        assertEquals(1, drugs.getAdapter().getCount());

        // Clearing the template list's start leaves peekNextStartedActivity to see only what the
        // preview click starts.
        shadowOf(screen).clearNextStartedActivities();
        // The preview button takes one click a second, and the clicks above came within that
        // second.
        Thread.sleep(1100);
        screen.findViewById(R.id.prescribe_preview_btn).performClick();
    }

    /** The age rule: no prescription for a child under six, whatever else is filled. */
    @Test
    public void aChildUnderSixIsRefusedWithTheRegulation() throws Exception {
        MedicineSuggestActivity screen = open("5岁");
        // Nothing else is filled, so the age check must run before the diagnosis and drug checks.
        screen.findViewById(R.id.prescribe_preview_btn).performClick();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(texts(shown.getWindow().getDecorView()).contains("根据监管政策要求，不得为低龄儿童（6岁以下）开具互联网儿童用药处方"));
    }

    /** An age in years and months opens the suggestion with the patient's line and counts in whole years for the age rule. */
    @Test
    public void anAgeInYearsAndMonthsOpensTheSuggestion() throws Exception {
        MedicineSuggestActivity screen = open("1岁6月");
        assertTrue(texts(screen.findViewById(R.id.visit_info_view1)).contains("1岁6月"));
        // "1岁6月" counts as 1 whole year, and 1 is under 6.
        screen.findViewById(R.id.prescribe_preview_btn).performClick(); // one and a half is under six
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不得为低龄儿童（6岁以下）开具互联网儿童用药处方"));
    }

    /** The age rule from the patient's ID card: a child who turns six tomorrow is still under six. */
    @Test
    public void anIdCardOfAChildNotYetSixIsRefusedWithTheRegulation() throws Exception {
        MedicineSuggestActivity screen = open();
        screen.findViewById(R.id.visit_info_edit).performClick();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("张伟", ((android.widget.EditText) form.findViewById(R.id.patient_info_edt_name)).getText().toString()); // filled from the patient
        // The birth date is six years back plus one day, so the child is 5 in whole years until
        // tomorrow.
        java.util.Calendar birth = java.util.Calendar.getInstance();
        birth.add(java.util.Calendar.YEAR, -6);
        birth.add(java.util.Calendar.DATE, 1);
        // Builds an 18-character ID card: a 6-digit prefix, the birth date as yyyyMMdd and 4 more
        // digits. Locale.US keeps the date digits ASCII.
        String idCard = "110101" + new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(birth.getTime()) + "1234";
        ((android.widget.EditText) form.findViewById(R.id.patient_info_edt_id_card)).setText(idCard);
        form.findViewById(R.id.patient_info_tv_ok).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不得为低龄儿童（6岁以下）开具互联网儿童用药处方"));
    }

    /**
     * Depth-first over the tree; EditTexts and Buttons are TextViews and count, and other leaf
     * views add nothing.
     */
    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * From the start: a template's drug and a drug saved in 我的开药记录's usage dialog (its
     * EventBus post) both reach the prescription, and the preview lists both (drug_type 0 is a drug).
     * It is sent, and then a seeded record is continued to the preview and sent.
     */
    @Test
    public void aTemplatesDrugAndOneFromTheRecordsBothReachThePreview() throws Exception {
        com.lorvizo.onlinehospital.host.ProgramHost host = com.lorvizo.onlinehospital.host.ProgramHost.loggedIn();
        // Picks a template's drug, adds a second drug through the record list's usage dialog,
        // fills in the patient's form and previews. It then taps the views labeled 1 to 6 in
        // order.
        host.steps("click:iv_close;click:close_btn;click:用药建议;click:张伟;click:add_medicine_advice;click:template_add_tv;"
                + "until:item_confirm_tv;click:item_confirm_tv@2;click:medicine_record_tv;until:ll_add_drug_layout;click:ll_add_drug_layout@2;until:saveTv;click:saveTv;click:visit_info_edit;"
                + "type:patient_info_edt_name=张伟;type:patient_info_edt_id_card=110101197901011234;click:patient_info_tv_ok;"
                + "click:prescribe_preview_btn;click:1;click:2;click:3;click:4;click:5;click:6");
        assertTrue(host.settle(10000, () -> host.top() instanceof PrescribeDetailActivity));
        String shown = texts(host.top().getWindow().getDecorView());
        // Both drug lines must appear in the preview, each as a whole label.
        assertTrue(shown, shown.contains("络活喜 苯磺酸氨氯地平片\n") && shown.contains("二甲双胍缓释片0.5g*30片中美上海施贵宝制药有限公司\n"));
        assertNull(host.find("examine_ing_tv")); // a new prescription's preview has no review banner
        assertNull(host.find("prescribe_detail_bottom_examine_fail_edit"));
        int before = BackendServer.store().records("p07_recipes").size();
        // Sends the preview, goes back to the home screen and reopens the patient's records. It
        // scrolls to the end of the list and waits for the row of the newer seeded record, found
        // by its time text.
        host.steps("click:prescribe_detail_bottom_preview_send;until:rl_back;click:rl_back;click:首页;click:用药建议;click:张伟;until:item_selected_tv;end:recycler_view;until:2026/11/26  00:00:00"); // the chat opens once it is sent
        android.view.View seeded = host.find("2026/11/26  00:00:00"); // 张伟's newer seeded record's row
        while (seeded.findViewById(R.id.item_selected_tv) == null) seeded = (android.view.View) seeded.getParent();
        seeded.findViewById(R.id.item_selected_tv).performClick();
        host.steps("until:visit_info_edit;click:visit_info_edit;type:patient_info_edt_name=张伟;type:patient_info_edt_id_card=110101197901011234;click:patient_info_tv_ok;"
                + "click:prescribe_preview_btn;click:1;click:2;click:3;click:4;click:5;click:6;until:prescribe_detail_bottom_preview_send;"
                + "click:prescribe_detail_bottom_preview_send");
        // Both sends must reach the server: exactly two recipes more than before.
        assertTrue(host.settle(10000, () -> BackendServer.store().records("p07_recipes").size() == before + 2));
        // The continued prescription is the second new recipe, sent after the first.
        com.google.gson.JsonObject continued = BackendServer.store().records("p07_recipes").get(before + 1);
        assertTrue(continued.toString(), continued.get("medicines").toString().contains("30001") && continued.toString().contains("原发性高血压"));
        host.close(); // its screens end, and the cart with them
    }
}
