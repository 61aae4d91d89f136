package com.lorvizo.onlinehospital.app.patientmanage;

import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.login;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.next;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.open;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.settle;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.lorvizo.onlinehospital.app.patient.view.PatientCaseActivity;
import com.lorvizo.onlinehospital.app.patient.view.UpdatePatientRemarksActivity;
import com.lorvizo.onlinehospital.app.patient.view.TabPatientHomeFragment;
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientGroupSettingAdapter;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * The patients tab and patient groups as the program opens them, against the backend stand-in:
 * the tab's conversations, all patients, group messages and the group settings, a patient's case,
 * information and remarks, adding a group and sending a group message.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The patients tab's list, as MainActivity shows it after login. */
    public static RecyclerView patientTab() throws Exception {
        login("13800000001");
        FragmentActivity main = (FragmentActivity) open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(ImConstants.PAGE_TYPE_KEY, ImConstants.SWITCH_PATIENT_TAB_ACTION));
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TabPatientHomeFragment) {
                return tab.requireView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no patients tab in " + main.getSupportFragmentManager().getFragments());
    }

    /** The view that shows the text. */
    public static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Clicks the entry that shows the text, as a finger on it would. */
    public static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void patientsTabListsConversationsAndAllPatients() throws Exception {
        RecyclerView list = patientTab();
        // The service entries' header, then the conversations (four seeded; opening 刘洋's chat adds his).
        assertEquals(1 + BackendServer.store().records("p08_conversations").size(), list.getAdapter().getItemCount());

        click(list, "全部患者");
        RecyclerView patients = next().findViewById(R.id.rv_team_patient);
        assertEquals(6, patients.getAdapter().getItemCount());

        // from the start command, with the 字母 page opened (both sort pages answer a delete): 赵磊 deleted on the 时间
        // page goes alone, from both pages, and the program runs on
        ProgramHost host = ProgramHost.loggedIn();
        try {
            assertEquals(true, host.steps("click:患者;click:全部患者;until:赵磊;page:view_pager_patient=3;"
                    + "page:view_pager_patient=1;swipe:赵磊;click:删除;click:确定"));
            assertEquals(true, host.settle(10000, () -> host.find("赵磊") == null));
            for (String page : new String[] {"1", "3"}) {
                host.step("page:view_pager_patient=" + page);
                for (String name : new String[] {"张伟", "李娜", "王芳", "刘洋", "陈静"}) assertEquals(name, true, host.until(name));
                assertEquals(null, host.find("赵磊"));
            }
            // reopened, the list leaves him out (the stand-in keeps him hidden)
            assertEquals(true, host.steps("back;click:全部患者;until:张伟;until:陈静"));
            assertEquals(null, host.find("赵磊"));
        } finally {
            host.close();
            BackendServer.stop(); // the seeded patients again for the other tests
            BackendServer.start();
        }
    }

    @Test
    public void searchFindsAPatientByPinyin() throws Exception {
        RecyclerView tab = patientTab();
        click(tab, "全部患者");
        next(); // the list keeps the doctor's patients on the device, where the search looks
        tab.getRootView().findViewById(R.id.rl_patient_search).performClick();
        Activity search = next();
        EditText box = search.findViewById(R.id.edit_patient_search);
        box.setText("lina");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        RecyclerView found = search.findViewById(R.id.rv_patient_search);
        assertEquals(1, found.getAdapter().getItemCount());

        // searched again, the last keyword leads the history
        tab.getRootView().findViewById(R.id.rl_patient_search).performClick();
        box = next().findViewById(R.id.edit_patient_search);
        box.setText("chen");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        tab.getRootView().findViewById(R.id.rl_patient_search).performClick();
        android.view.ViewGroup history = next().findViewById(R.id.tag_flow_patient_history);
        await(() -> history.getChildCount() == 2);
        assertEquals("chen", ((android.widget.TextView) history.getChildAt(0).findViewById(R.id.view_search_tv_title)).getText().toString());
        assertEquals("lina", ((android.widget.TextView) history.getChildAt(1).findViewById(R.id.view_search_tv_title)).getText().toString());
    }

    @Test
    public void groupMessagesAndGroupsOfTheDoctorAndAddingAGroup() throws Exception {
        click(patientTab(), "群发消息");
        Activity history = next();
        RecyclerView messages = history.findViewById(R.id.rv_group_msg);
        assertEquals(BackendServer.store().records("p08_mass_messages").size(), messages.getAdapter().getItemCount());
        click(messages, "各位患者好，本周六上午门诊正常开放。");
        assertEquals("张伟、王芳", text(next(), R.id.tv_group_msg_obj_content)); // the message's detail

        PatientGroupSettingActivity.Companion.start(history, "10001", "1", "1", "", 0);
        Activity setting = next();
        RecyclerView groups = setting.findViewById(R.id.rv_team_patient_group);
        await(() -> groups.getAdapter().getItemCount() == 2);

        // A new group, as its add row and dialog make it.
        setting.findViewById(R.id.ll_team_patient_group_add).performClick();
        settle(300);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_patient_group_name)).setText("冠心病");
        dialog.findViewById(R.id.tv_patient_group_ok).performClick();
        await(() -> BackendServer.store().records("p08_patient_groups").stream()
                .anyMatch(g -> "冠心病".equals(g.get("group_name").getAsString())));
        await(() -> groups.getAdapter().getItemCount() == 3);
    }

    /** A screen to start others from, as the program's callers do. */
    public static Activity host() {
        return org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The seeded patient's record on the server. */
    private static JsonObject patient(String uid) {
        for (JsonObject p : BackendServer.store().records("p08_patients")) {
            if (uid.equals(p.get("uid").getAsString())) {
                return p;
            }
        }
        throw new AssertionError("no patient " + uid);
    }

    /** Waits until the condition holds, letting the main looper run. */
    public static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            settle(100);
        }
        assertEquals(true, condition.call());
    }

    @Test
    public void patientCaseShowsThePatientAndItsInfoSavesARemarkName() throws Exception {
        login("13800000001");
        // As a row of the patients list opens it.
        Activity caseScreen = open(PatientCaseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PatientCaseActivity.class).putExtra(PatientCaseActivity.PATIENT_ID_KEY, "20001")
                .putExtra(PatientCaseActivity.INPUT_TYPE_KEY, 1));
        assertEquals("13900000011", text(caseScreen, R.id.activity_patient_case_tv_phone));
        assertEquals("病情描述：既往高血压病史，规律服药。", text(caseScreen, R.id.activity_patient_case_tv_description));

        caseScreen.findViewById(R.id.activity_patient_case_tv_description).performClick();
        assertEquals("姓名：张伟", text(next(), R.id.activity_case_detail_tv_patient_name)); // the case's detail

        caseScreen.findViewById(R.id.activity_patient_case_ll_info).performClick();
        Activity info = next();
        assertEquals("张伟", text(info, R.id.activity_patient_info_tv_name));
        ((EditText) info.findViewById(R.id.activity_patient_info_tv_nickname)).setText("张伟父亲");
        info.findViewById(R.id.title_right_tv).performClick();
        await(() -> "张伟父亲".equals(patient("20001").get("remark_name").getAsString()));
        await(() -> "张伟父亲".equals(text(caseScreen, R.id.activity_patient_case_tv_name))); // the case reloads
    }

    @Test
    public void remarksEditorSavesTheRemarkName() throws Exception {
        login("13800000001");
        UpdatePatientRemarksActivity.start(host(), "20002");
        Activity editor = next();
        ((EditText) editor.findViewById(R.id.edit_edt)).setText("李娜（复诊）");
        editor.findViewById(R.id.title_right_tv).performClick();
        await(() -> "李娜（复诊）".equals(patient("20002").get("remark_name").getAsString()));
        await(editor::isFinishing);
    }

    @Test
    public void aGroupMessageIsSentToTheSelectedPatients() throws Exception {
        login("13800000001");
        int before = BackendServer.store().records("p08_mass_messages").size();
        PatientGroupSendMsgActivity.start(host(),
                new ArrayList<>(Arrays.asList("20001", "20002")), "10001", "林志远", false, null);
        Activity send = next();
        assertEquals("2人", text(send, R.id.tv_group_msg_select_num));
        ((EditText) send.findViewById(R.id.edit_group_message_content)).setText("下周一门诊停诊一天。");
        send.findViewById(R.id.tv_group_msg_send).performClick();
        await(() -> BackendServer.store().records("p08_mass_messages").size() == before + 1);
        List<JsonObject> messages = BackendServer.store().records("p08_mass_messages");
        JsonObject sent = messages.get(messages.size() - 1);
        assertEquals("下周一门诊停诊一天。", sent.get("content").getAsString());
        assertEquals("[\"20001_2\",\"20002_2\"]", sent.get("to_ids").getAsString());
        await(send::isFinishing);
        RecyclerView history = next().findViewById(R.id.rv_group_msg); // on to the history, which lists it
        assertEquals(before + 1, history.getAdapter().getItemCount());
    }

    /** The home's 用药建议 picker: a patient in a consult opens its prescriptions, another gets the program's message. */
    @Test
    public void thePrescribingPickerOpensThePatientsPrescriptionsWhileInAConsult() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:用药建议");
        host.step("click:李娜");
        assertEquals("当前无进行中的问诊订单，无法开具处方！", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        host.step("back");
        host.step("click:张伟");
        Activity records = host.top();
        assertEquals("MedicineAdviceRecordActivity", records.getClass().getSimpleName());
        assertEquals("络活喜 苯磺酸氨氯地平片 *2", text(records, R.id.item_yyjl_tv));
    }

    /** Adding a patient by a mobile that is already the doctor's patient offers that patient's chat. */
    @Test
    public void addingAnExistingPatientOpensItsChat() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:iv_close"); // the home's notice
        host.step("click:患者");
        host.step("click:添加患者");
        host.step("click:tv_phone_add");
        for (char digit : "13900000014".toCharArray()) {
            host.step("click:" + digit);
        }
        host.step("click:完成");
        assertEquals("该患者已存在，查看该患者？", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_blue_confirm_tv_content)).getText().toString());
        host.step("click:dialog_blue_confirm_tv_confirm");
        assertEquals("刘洋", text(host.top(), R.id.title_content_tv)); // his chat group and record are seeded
        org.junit.Assert.assertNotEquals("记录不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * From the start: a remark saved from the chat's 跟进治疗 shows on the patient's card; a
     * group added and then sorted stays listed; a group message lists the patients it was sent to.
     */
    @Test
    public void aRemarkShowsOnTheCardASortKeepsTheGroupsAGroupMessageNamesItsPatients() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        try {
            // 张伟's conversation, and below 王芳 among the patients to pick, lie under the screen's edge until their lists are scrolled
            host.steps("click:iv_close;click:close_btn;click:患者;drag:recyclerview=0,-0.5;click:张伟;click:跟进治疗;click:remark_lay;type:edit_edt=老张（复诊）;click:title_right_tv");
            assertEquals(true, host.until("老张（复诊）")); // on the card

            // the chat's 返回 tapped: its tab bar (the first focusable view, 返回 lying in the toolbar) takes a back key to move its focus
            host.steps("click:rl_back;click:全部患者;click:ll_patient_manage;click:ll_team_patient_group_add;type:edit_patient_group_name=心衰随访;"
                    + "click:tv_patient_group_ok;click:排序;drag:高血压随访=1;click:确定");
            PatientGroupSettingAdapter groups = (PatientGroupSettingAdapter) ((RecyclerView) host.top().findViewById(R.id.rv_team_patient_group)).getAdapter();
            assertEquals(true, host.settle(10000, () -> groups.getCurrentList().stream().anyMatch(g -> "心衰随访".equals(g.getGroupName()) && g.getGOrder() > 0))); // with the place the sort gave it

            host.steps("back;back;click:群发消息;click:ll_group_send_msg;click:张伟;drag:rv_team_patient=0,-2;click:王芳;click:tv_team_group_select_all_submit;"
                    + "type:edit_group_message_content=本周五下午停诊。;click:tv_group_msg_send");
            assertEquals(true, host.until("发送内容：本周五下午停诊。")); // the newest row
            assertEquals("发送对象：张伟", text(host.top(), R.id.tv_group_msg_user));
            assertEquals("等2人", text(host.top(), R.id.tv_group_msg_user_num));
        } finally {
            host.close();
        }
    }
}
