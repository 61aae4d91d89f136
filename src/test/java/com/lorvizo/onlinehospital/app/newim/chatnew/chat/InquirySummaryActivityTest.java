package com.lorvizo.onlinehospital.app.newim.chatnew.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The consult summary: the saved summary is shown, a missing advice is refused, then it is sent. */
@RunWith(RobolectricTestRunner.class)
public class InquirySummaryActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theSummaryNeedsAnAdviceAndIsThenSent() throws Exception {
        ChatHelperTest.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InquirySummaryActivity.Companion.start(host, "7101", "20001", "", false);
        InquirySummaryActivity screen = Robolectric.buildActivity(InquirySummaryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        EditText desc = screen.findViewById(R.id.edit_medical_desc);
        ChatHelperTest.settleUntil(() -> desc.length() > 0, 10000);
        assertEquals("反复头痛一周", desc.getText().toString());

        EditText advice = screen.findViewById(R.id.edit_medical_guidance);
        advice.setText("");
        screen.findViewById(R.id.tv_inquiry_summary_submit).performClick();
        assertEquals("请输入治疗建议信息", ShadowToast.getTextOfLatestToast());

        advice.setText("布洛芬缓释胶囊按需服用，一周后复诊");
        screen.findViewById(R.id.tv_inquiry_summary_submit).performClick();
        ChatHelperTest.settleUntil(screen::isFinishing, 10000);
        assertTrue(screen.isFinishing());
        JsonObject sent = BackendServer.store().records("p06_consult_summaries").get(0);
        assertEquals("布洛芬缓释胶囊按需服用，一周后复诊", sent.get("advise").getAsString());
        assertEquals("[\"紧张性头痛\"]", sent.get("this_diagnosis").getAsString());
    }

    /** Summary templates: a treatment-advice template picked from the doctor's group is appended numbered. */
    @Test
    public void aPickedAdviceTemplateIsAppendedNumbered() throws Exception {
        ChatHelperTest.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InquirySummaryActivity.Companion.start(host, "7102", "20001", "", true);
        InquirySummaryActivity screen = Robolectric.buildActivity(InquirySummaryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.medical_guidance_template).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        SummaryTemplateActivity templates = Robolectric.buildActivity(SummaryTemplateActivity.class, opened.intent).setup().get();
        ChatHelperTest.settleUntil(() -> templates.findViewById(R.id.recycler_view) != null, 10000);
        RecyclerView rows = templates.findViewById(R.id.recycler_view);
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_data_title).performClick();
        assertTrue(templates.isFinishing());

        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(templates).getResultIntent());
        assertEquals("1、按时服药，一周后复诊", ((EditText) screen.findViewById(R.id.edit_medical_guidance)).getText().toString());
    }

    /** A staged summary is kept on the device and shown instead of the server's when the consult is opened again. */
    @Test
    public void aStagedSummaryComesBackOnTheNextVisit() throws Exception {
        ChatHelperTest.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InquirySummaryActivity.Companion.start(host, "7101", "20001", "", false);
        android.content.Intent open = shadowOf(host).getNextStartedActivity();
        InquirySummaryActivity first = Robolectric.buildActivity(InquirySummaryActivity.class, open).setup().get();
        EditText desc = first.findViewById(R.id.edit_medical_desc);
        ChatHelperTest.settleUntil(() -> desc.length() > 0, 10000);
        desc.setText("头痛加重两天，伴恶心");
        first.findViewById(R.id.tv_inquiry_summary_storage).performClick();
        assertEquals("暂存成功", ShadowToast.getTextOfLatestToast());

        InquirySummaryActivity again = Robolectric.buildActivity(InquirySummaryActivity.class, open).setup().get();
        EditText shown = again.findViewById(R.id.edit_medical_desc);
        ChatHelperTest.settleUntil(() -> shown.length() > 0, 10000);
        assertEquals("头痛加重两天，伴恶心", shown.getText().toString());
    }

    private static String template(String content) {
        for (JsonObject r : BackendServer.store().records("p06_advise_templates")) {
            if (content.equals(r.get("content").getAsString())) return r.get("advise_group_id").getAsString();
        }
        return null;
    }

    /** Summary templates from 问诊设置: an empty one can't be saved, one is added to its group, then edited. */
    @Test
    public void aLifeAdviceTemplateIsAddedThenEdited() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:问诊设置");
        host.step("end:rv_inquiry_settings");
        assertTrue(host.step("click:问诊小结模版管理"));
        host.step("page:viewPager2=2");
        assertTrue(host.step("click:添加生活建议模版"));
        host.step("click:title_right_tv"); // save takes no tap while the content is empty
        assertTrue(String.valueOf(host.top()), host.top() instanceof EditTemplateActivity);
        host.step("type:id_text_reply=每天步行三十分钟");
        host.step("click:title_right_tv");
        assertEquals("502", template("每天步行三十分钟"));

        host.step("click:编辑");
        assertTrue(host.step("click:每天步行三十分钟"));
        host.step("type:id_text_reply=每天步行四十分钟");
        host.step("click:title_right_tv");
        assertEquals("502", template("每天步行四十分钟"));
        assertEquals(null, template("每天步行三十分钟"));
    }

    /** Summary templates: a doctor without template groups opens the page, where adding a template waits for a group. */
    @Test
    public void thePageOpensForADoctorWithoutGroups() throws Exception {
        ProgramHost host = ProgramHost.loggedIn("13800000006");
        SummaryTemplateActivity.Companion.start(host.top(), "1", false); // as a summary's 模板 button opens it
        assertTrue(host.until(SummaryTemplateActivity.class, "添加治疗建议模版"));
        assertTrue(host.step("click:添加治疗建议模版"));
        assertTrue(String.valueOf(host.top()), host.top() instanceof SummaryTemplateActivity);
    }
    /**
     * 问诊小结 from 张伟's chat: the ongoing consult's summary shows its patient, takes a
     * diagnosis from the picker and is submitted.
     */
    @Test
    public void theChatsSummaryShowsItsPatientTakesAPickedDiagnosisAndIsSent() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:患者");
        host.step("click:张伟");
        // 更多's items stand one under another, so 打电话 and 发视频 are on the screen and open their screens
        assertTrue(host.steps("end:input_view_lay/1;click:更多;click:打电话"));
        assertTrue(String.valueOf(host.top()), host.until(com.lorvizo.onlinehospital.app.home.order.activity.PrivateTelephoneActivity.class, null));
        assertTrue(host.steps("back;click:发视频")); // 更多's menu stays open over the chat on the way back
        assertTrue(String.valueOf(host.top()), host.until(com.lorvizo.onlinehospital.app.newim.chatnew.VideoBefore1Activity.class, null));
        host.step("back");
        host.step("end:input_view_lay/1");
        host.step("click:更多");
        assertTrue(host.step("click:问诊小结"));
        InquirySummaryActivity summary = (InquirySummaryActivity) host.top();
        assertEquals("张伟  男  45岁", ((TextView) summary.findViewById(R.id.tv_patient_user_info)).getText().toString());
        assertTrue(host.step("click:activity_send_prescribe_tv_add_diagnose@2"));
        host.step("type:et_diagnosis=高血压");
        assertTrue(host.step("click:原发性高血压"));
        // the same diagnosis picked for the offline row too, and one picked then tapped away, go once and not at all
        assertTrue(host.steps("click:activity_send_prescribe_tv_add_diagnose@1;type:et_diagnosis=高血压;click:原发性高血压"));
        assertTrue(host.steps("click:activity_send_prescribe_tv_add_diagnose@2;type:et_diagnosis=糖尿病;click:2型糖尿病;click:2型糖尿病"));
        host.step("type:edit_medical_desc=头痛三天");
        host.step("type:edit_medical_history_now=三天前起头痛");
        host.step("type:edit_medical_guidance=规律服药，低盐饮食");
        host.step("click:tv_inquiry_summary_submit");
        ChatHelperTest.settleUntil(summary::isFinishing, 10000);
        JsonObject sent = null;
        for (JsonObject r : BackendServer.store().records("p06_consult_summaries")) {
            if ("8003".equals(r.get("consult_id").getAsString())) sent = r;
        }
        assertEquals("[\"原发性高血压\"]", sent.get("this_diagnosis").getAsString());
        String beans = sent.get("new_this_diagnosis_json").getAsString();
        assertEquals(beans, 1, beans.split("原发性高血压", -1).length - 1);
        assertTrue(beans, !beans.contains("2型糖尿病"));

        // the summary is listed in 张伟's 电子病历, and the reopened chat counts it
        long records = BackendServer.store().records("p06_medical_records").stream()
                .filter(r -> "20001".equals(r.get("user_id").getAsString())).count();
        assertTrue(BackendServer.store().records("p06_medical_records").stream()
                .anyMatch(r -> "8003".equals(r.get("interrogation_id").getAsString())));
        host.step("back");
        host.step("back");
        host.step("click:张伟");
        assertEquals(String.valueOf(records), ((TextView) host.top().findViewById(R.id.tv_medical_record_num)).getText().toString());
        // its 病历 opens 电子病历 (the count's placeholder "0" had left it without a click)
        assertTrue(host.steps("page:viewPager2=3;click:medical_record_lay"));
        assertTrue(host.until(MedicalRecordActivity.class, null));

        // 李娜's summary (her latest consult, 8008) shows her, and 无个人史 / 无辅助检查 send it without those texts
        assertTrue(host.steps("back;back;drag:recyclerview=0,-0.5;click:李娜;end:input_view_lay/1;click:更多;click:问诊小结"));
        assertTrue(host.until(InquirySummaryActivity.class, null));
        InquirySummaryActivity hers = (InquirySummaryActivity) host.top();
        assertTrue(host.settle(10000, () -> "李娜  女  38岁".equals(((TextView) hers.findViewById(R.id.tv_patient_user_info)).getText().toString())));
        assertTrue(host.steps("click:有个人史;click:无个人史;click:有辅助检查;click:无辅助检查;type:edit_medical_history_now=空腹血糖偏高一月;type:edit_medical_guidance=调整降糖药，一周后复诊"));
        assertTrue(!((android.widget.RadioButton) hers.findViewById(R.id.cb_medical_history_personal_has)).isChecked());
        assertTrue(!((android.widget.RadioButton) hers.findViewById(R.id.cb_medical_history_auxiliary_has)).isChecked());
        host.step("click:tv_inquiry_summary_submit");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), host.settle(10000, hers::isFinishing));
        assertTrue(host.steps("back;page:viewPager2=3;click:medical_record_lay")); // back closes 更多's menu, still open over the chat
        assertTrue(host.until(MedicalRecordActivity.class, null));
    }
}
