package com.lorvizo.onlinehospital.app.mydata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.activity.NewMyIncomeActivityTest;
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorBannerListActivity;
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorLetterInfoActivity;
import com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** The doctor's own homepage, education and work records, opened from the personal centre, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomepageV2ActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theOwnHomepageIsTitledWithTheDoctorsName() throws Exception {
        NewMyIncomeActivityTest.login();
        Intent started = NewMyIncomeActivityTest.fromPersonalCentre(R.id.tab_personal_center_ll_wdzy);
        Activity activity = Robolectric.buildActivity(DoctorHomepageV2Activity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.tv_float_title);
        NewMyIncomeActivityTest.waitUntil(() -> "林志远医生".equals(title.getText().toString()));

        assertEquals("林志远医生", title.getText().toString());
    }

    @Test
    public void theEducationListShowsTheDoctorsRecords() throws Exception {
        NewMyIncomeActivityTest.login();
        Activity data = Robolectric.buildActivity(MyDataInfoActivity.class, NewMyIncomeActivityTest.fromPersonalCentre(R.id.rl_func_wdzl)).setup().get();
        ListView rows = data.findViewById(R.id.my_data_list);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Activity activity = Robolectric.buildActivity(MyEducationActivity.class, shadowOf(data).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_edu_list_rv_content);
        NewMyIncomeActivityTest.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theDegreePopupListsTheDegreesAndTakesTheOneTapped() {
        Activity activity = Robolectric.buildActivity(EditEduActivity.class).setup().visible().get();
        activity.findViewById(R.id.edu_text).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView degrees = activity.getWindow().getDecorView().findViewById(R.id.recyclerView);
        assertEquals(6, degrees.getAdapter().getItemCount()); // the popup shows five rows; the sixth, 其他, is scrolled to

        degrees.getChildAt(1).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.ok_but).performClick();
        assertEquals("本科", ((TextView) activity.findViewById(R.id.edu_text)).getText().toString());
    }

    @Test
    public void theHomepageShowsTheCommentsPennantsAndLetters() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的;click:tab_personal_center_ll_wdzy;until:评价(2)");

        assertNotNull(host.find("评价(2)"));
        // 评价 and 锦旗 move the list to their sections (the tabs are rebuilt once the case tab joins)
        assertTrue(host.until("案例"));
        host.step("click:评价(2)");
        assertTrue(host.until("林医生讲解很耐心，调整用药后血压平稳了。"));
        // the list runs under the title and tabs, so the comments land just below the tabs (their head, then the first one)
        int[] tabs = new int[2];
        int[] first = new int[2];
        android.view.View strip = host.find("tab_layout");
        strip.getLocationOnScreen(tabs);
        host.find("林医生讲解很耐心，调整用药后血压平稳了。").getLocationOnScreen(first);
        int below = first[1] - (tabs[1] + strip.getHeight());
        assertTrue(String.valueOf(below), below >= 0 && below < 360);
        host.step("end:tab_layout"); // the tabs beyond the screen's edge
        host.step("click:锦旗(1)");
        assertTrue(host.until("示例省示例市张**赠送了妙手回春"));
        assertNotNull(host.find("感谢信"));
        // the letter tab is selected and shows the letters, and the articles get their tab
        host.step("click:感谢信");
        assertTrue(host.until("感谢林医生的悉心指导，我母亲的心脏问题得到了及时处理。"));
        com.google.android.material.tabs.TabLayout tabStrip = (com.google.android.material.tabs.TabLayout) strip;
        assertEquals("感谢信", ((TextView) tabStrip.getTabAt(tabStrip.getSelectedTabPosition()).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        host.step("end:tab_layout");
        assertNotNull(host.find("科普"));
    }

    @Test
    public void myCardIsDrawnToBeSaved() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的;click:tab_personal_center_ll_wdmp;until:林志远;click:保存名片");

        // drawn into a bitmap, the card asks for the storage permission to save it
        assertNotNull(host.find("保存名片,需要用到存储权限,是否允许申请相应权限？"));
    }

    @Test
    public void theAssistantSwitchesToItsAssistantAccount() throws Exception {
        com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.login("13800000004");
        Activity activity = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        activity.findViewById(R.id.rl_switch).performClick();
        NewMyIncomeActivityTest.waitUntil(activity::isFinishing);

        assertEquals("4", UserPrefs.getInstance(RuntimeEnvironment.getApplication()).getRole());
    }

    /**
     * The homepage's case opens its detail, the comments' more opens their list, and the list scrolls to its articles;
     * a comment tag lists only its comments, the pennants' more lists them, and without pennants the list shows its no-data prompt.
     */
    @Test
    public void theHomepagesCaseCommentsAndWholeListOpen() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的;click:tab_personal_center_ll_wdzy;until:评价(2)");
        dragUntil(host, "llDoctorHomePagePatientCase", "0,-0.5"); // the case, below the doctor's head and services
        host.step("click:llDoctorHomePagePatientCase");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PatientCaseDetailActivity);
        android.webkit.WebView page = host.top().findViewById(R.id.patientWebView);
        NewMyIncomeActivityTest.waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("三药联合血压仍控制不佳"));

        host.step("back");
        dragUntil(host, "view_look_more", "0,-0.5"); // the comments' more, below the case
        host.step("click:view_look_more");
        assertTrue(String.valueOf(host.top()), host.top() instanceof com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorCommentListActivity);
        assertNotNull(MyTeamNewActivityTest.shown(host, "电话里说得很清楚，谢谢医生。"));
        host.step("click:回复及时 1");
        assertTrue(host.settle(10000, () -> host.find("电话里说得很清楚，谢谢医生。") == null));
        assertNotNull(host.find("林医生讲解很耐心，调整用药后血压平稳了。"));

        NewMyIncomeActivityTest.steps(host, "back;end:rv_doctor_homepage");
        assertNotNull(MyTeamNewActivityTest.shown(host, "tvArticleType"));
        dragUntil(host, "view_look_more", "0,0.25"); // the pennants' more, above the articles
        host.step("click:view_look_more@1"); // the letters' more stands below it, above the articles
        assertTrue(String.valueOf(host.top()), host.until(DoctorBannerListActivity.class, "示例省示例市张伟赠送了妙手回春"));

        ProgramHost other = ProgramHost.loggedIn("13800000006");
        DoctorBannerListActivity.start(other.top(), "10006");
        assertTrue(other.until(DoctorBannerListActivity.class, "page_no_data_view"));
    }

    /** Drags the homepage's list by the given fractions of its size until the view KEY names is laid out (rows off the screen are not). */
    private static void dragUntil(ProgramHost host, String key, String by) {
        for (int i = 0; i < 6 && host.find(key) == null; i++) {
            host.step("drag:rv_doctor_homepage=" + by);
        }
    }

    /** A work record saved shows its hospital, department and type. */
    @Test
    public void aSavedWorkRecordShowsItsHospitalDepartmentAndType() throws Exception {
        try {
            ProgramHost host = ProgramHost.loggedIn();
            NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的;click:rl_func_wdzl;click:我的工作经历;click:add_edu;click:hospital_text;until:示例市;"
                    + "click:示例市;until:示例市中医医院;click:示例市中医医院;click:department_text;until:呼吸内科;click:呼吸内科;"
                    + "click:work_type_text;click:进修;click:ok_but;click:work_time_text;click:ok_but;click:title_right_tv");

            assertTrue(String.valueOf(host.top()), host.top() instanceof MyWorkActivity);
            assertNotNull(MyTeamNewActivityTest.shown(host, "示例市中医医院"));
            assertNotNull(host.find("呼吸内科"));
            assertNotNull(host.find("进修"));
        } finally { // the seeded records again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }

    /** The home marquee's letter entry opens the thanks letters, and a letter its detail; both show its date. */
    @Test
    public void theHomeMarqueeOpensALetter() {
        ProgramHost host = ProgramHost.loggedIn("13800000006");
        NewMyIncomeActivityTest.steps(host, "until:marqueeview_item_tv;click:marqueeview_item_tv;until:感谢郑医生耐心调整降压方案，血压一直很平稳。");
        assertTrue(((TextView) host.find("tv_time")).getText().toString().startsWith("2026/11/28 "));
        NewMyIncomeActivityTest.steps(host, "click:感谢郑医生耐心调整降压方案，血压一直很平稳。");

        assertTrue(String.valueOf(host.top()), host.until(DoctorLetterInfoActivity.class, "患者：张伟  男 45"));
        assertTrue(((TextView) host.find("tv_time")).getText().toString().startsWith("2026-11-28 "));

        // the letter's patient 张伟 is his, and their chat opens on its group (it toasted 记录不存在)
        NewMyIncomeActivityTest.steps(host, "back;back;click:患者;click:全部患者;click:张伟");
        assertTrue(String.valueOf(host.top()), host.until(com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity.class, "在线聊天"));
        assertTrue(!"记录不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A school searched and picked, with a major, degree and years, is saved as a new education record. */
    @Test
    public void aSearchedSchoolIsPickedAndTheRecordSaved() throws Exception {
        try {
            ProgramHost host = ProgramHost.loggedIn();
            NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的;click:rl_func_wdzl;click:我的教育经历;click:add_edu;"
                    + "click:school_text;type:activity_select_list_edt_term=医科;enter:activity_select_list_edt_term");
            assertNotNull(MyTeamNewActivityTest.shown(host, "示例医科大学"));
            NewMyIncomeActivityTest.steps(host, "click:示例医科大学;click:major_text;type:activity_select_list_edt_term=护理;enter:activity_select_list_edt_term");
            assertNotNull(MyTeamNewActivityTest.shown(host, "护理学"));
            NewMyIncomeActivityTest.steps(host, "click:护理学;click:edu_text;click:硕士;click:ok_but;click:edu_time_text;click:ok_but;click:保存");

            assertTrue(String.valueOf(host.top()), host.top() instanceof MyEducationActivity);
            assertNotNull(MyTeamNewActivityTest.shown(host, "示例医科大学"));
            assertNotNull(host.find("护理学"));
        } finally { // the seeded records again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }
}
