package com.lorvizo.onlinehospital.app.followup;

import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.await;
import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.click;
import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.find;
import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.host;
import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.patientTab;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.login;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.next;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.open;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.settle;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.activity.MyFollowUpActivity;
import com.lorvizo.onlinehospital.app.followup.remind.SendRemindActivity;
import com.lorvizo.onlinehospital.app.inquirytable.activity.ExamineStatisticsActivity;
import com.lorvizo.onlinehospital.app.inquirytable.activity.SendExamineActivity;
import com.lorvizo.onlinehospital.app.inquirytable.activity.SendExamineMessageActivity;
import com.lorvizo.onlinehospital.app.followup.template.TemplateListActivity;
import com.lorvizo.onlinehospital.app.followup.track_patient.TrackPatientActivity;
import com.lorvizo.onlinehospital.app.followup.track_patient.fragment.ToBeFollowedUpFragment;
import com.lorvizo.onlinehospital.app.followup.track_patient.fragment.ToBeOperatedOnFragment;
import com.lorvizo.onlinehospital.app.inquirytable.activity.WebTableDetailActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Follow-up projects, return-visit reminders and questionnaires as the program opens them,
 * against the backend stand-in: lists, sending a reminder and a questionnaire, and the statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void followUpProjectsListAndOpenTheirPrograms() throws Exception {
        login("13800000001");
        Activity projects = open(MyFollowUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFollowUpActivity.class));
        assertEquals(2, rows(projects, R.id.activity_my_follow_up_rv));

        click(projects.findViewById(R.id.activity_my_follow_up_rv), "高血压患者术后随访");
        assertEquals(2, rows(next(), R.id.activity_single_follow_up_rv)); // its two programs

        TemplateListActivity.Companion.start(projects, 1, "");
        RecyclerView templates = next().findViewById(R.id.recycler_view);
        assertEquals(1, templates.getAdapter().getItemCount());
        find(templates, "复诊提醒"); // the return-visit template's row is laid out
    }

    @Test
    public void returnVisitRemindersListAndOpenTheirDetail() throws Exception {
        RecyclerView tab = patientTab();
        // The tab's entry counts the return visits due (the seeded remind statistics).
        View entry = (View) find(tab, "复诊提醒").getParent();
        assertEquals("1", ((TextView) entry.findViewById(R.id.tv_num)).getText().toString());
        click(tab, "复诊提醒");
        RecyclerView reminders = next().findViewById(R.id.recycler_view);
        assertEquals(1, reminders.getAdapter().getItemCount());

        reminders.getChildAt(0).performClick();
        Activity detail = next();
        assertEquals("王芳", text(detail, R.id.tv_patient_name)); // the reminder's detail
        assertEquals("待复诊", text(detail, R.id.tv_top_status)); // pending, as its list's 待提醒
        // the seeded reminder is due ahead, three days before its visit
        assertEquals("提醒时间：" + java.time.LocalDate.now().plusDays(1) + " 00:00:00", text(detail, R.id.tv_remind_time));
        assertEquals(java.time.LocalDate.now().plusDays(4).toString(), text(detail, R.id.tv_remind_date));
    }

    @Test
    public void questionnairesListTheDoctorsOwnTablesAndOpenOne() throws Exception {
        click(patientTab(), "调查表");
        Activity examine = next();
        RecyclerView tables = examine.findViewById(R.id.lv_content);
        assertEquals(2, tables.getAdapter().getItemCount());

        click(tables, "高血压患者生活方式调查");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebTableDetailActivity.class.getName(), detail.getComponent().getClassName());

        // each questionnaire of 全部调查表, as its row opens it, shows its add bar (each is audited)
        for (String id : new String[] {"301", "302", "303", "304", "305"}) {
            WebTableDetailActivity.launch(examine, id, "10001", true, true);
            Activity web = next();
            await(() -> web.findViewById(R.id.web_table_detail_ll_bottom).isShown());
            assertEquals("添加到我的调查表", text(web, R.id.web_table_detail_tv_right));
        }
        // the one added (睡眠质量量表 PSQI) keeps its title and page, so the search below finds it
        WebTableDetailActivity.launch(examine, "304", "10001", true, true);
        Activity sleep = next();
        await(() -> sleep.findViewById(R.id.web_table_detail_ll_bottom).isShown());
        sleep.findViewById(R.id.web_table_detail_tv_right).performClick();
        await(() -> BackendServer.store().records("p08_my_questionnaires").stream().anyMatch(q -> "304".equals(q.get("id").getAsString())
                && q.has("table_url") && "睡眠质量量表 PSQI".equals(q.get("title").getAsString())));

        // its search finds the doctor's questionnaires whose titles hold the word, none for a word none holds
        examine.findViewById(R.id.tv_search).performClick();
        Activity search = next();
        EditText word = search.findViewById(R.id.inquiry_table_edt_search);
        RecyclerView found = search.findViewById(R.id.inquiry_table_search_rv_content);
        for (String[] searched : new String[][] {{"高血压", "高血压患者生活方式调查"}, {"评估", "糖尿病足风险评估"}, {"睡眠", "睡眠质量量表 PSQI"}}) {
            word.setText(searched[0]);
            word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            await(() -> {
                java.util.ArrayList<View> title = new java.util.ArrayList<>();
                found.findViewsWithText(title, searched[1], View.FIND_VIEWS_WITH_TEXT);
                return found.getAdapter().getItemCount() == 1 && found.isShown() && !title.isEmpty();
            });
        }
        word.setText("心衰");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.findViewById(R.id.inquiry_table_search_tv_empty).isShown());
        assertEquals(0, found.getAdapter().getItemCount());
        BackendServer.stop(); // the seeded two for the other tests' counts
        BackendServer.start();
    }

    /** 待随访's and 待复诊's first page failing with no list loaded yet leaves their no-data view, and their loading ends. */
    @Test
    public void aFailedFirstPageOfTheReturnVisitsEndsItsLoading() throws Exception {
        login("13800000001");
        BackendServer.stop(); // the tabs' first page fails
        try {
            FragmentActivity track = (FragmentActivity) open(TrackPatientActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TrackPatientActivity.class));
            settle(2500);
            ToBeFollowedUpFragment followUps = (ToBeFollowedUpFragment) track.getSupportFragmentManager().findFragmentByTag("f0");
            assertTrue(followUps.getView().findViewById(R.id.ll_no_data).isShown());
            assertFalse(followUps.isLoading());
            ((androidx.viewpager2.widget.ViewPager2) track.findViewById(R.id.viewPager2Answer)).setCurrentItem(1, false);
            settle(2500);
            ToBeOperatedOnFragment visits = (ToBeOperatedOnFragment) track.getSupportFragmentManager().findFragmentByTag("f1");
            assertTrue(visits.getView().findViewById(R.id.ll_no_data).isShown());
            assertFalse(visits.isLoading());
        } finally {
            BackendServer.start();
        }
    }

    /** Confirms the bottom dialog the screen shows, as its sure button does. */
    private static void confirmDialog(FragmentActivity screen) throws Exception {
        settle(300);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                ((DialogFragment) f).getDialog().findViewById(R.id.tvSure).performClick();
                settle(700); // past the row's fast-click guard
                return;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** A return-visit reminder reaches its patient, 1, 15 or 30 days (复诊前1天, 前半个月, 前1个月) before the visit. */
    @Test
    public void aReturnVisitReminderIsSentToThePatient() throws Exception {
        login("13800000001");
        for (String[] option : new String[][] {{"复诊前1天", "1"}, {"复诊前半个月", "15"}, {"复诊前1个月", "30"}}) {
            int before = BackendServer.store().records("p08_reminds").size();
            // As the chat's send-reminder action opens it for its patient.
            SendRemindActivity.launchForPatient(host(), 1, "10001", "20002", "李娜");
            FragmentActivity send = (FragmentActivity) next();
            send.findViewById(R.id.ctb_return_visit_date).performClick();
            confirmDialog(send);
            send.findViewById(R.id.ctb_remind_time).performClick();
            settle(300);
            View picker = send.getSupportFragmentManager().findFragmentByTag("chooseRemindTimeDialog").getView();
            com.quaneto.scrollselect.WheelView wheel = picker.findViewById(R.id.wv_remind_time);
            int to = 0;
            while (!option[0].equals(wheel.getItem(to).toString())) to++;
            wheel.setCurrentIndex(to); // as a finger's turn settles on it
            confirmDialog(send);
            send.findViewById(R.id.ctb_remind_content).performClick();
            Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            Activity templates = next();
            RecyclerView rows = templates.findViewById(R.id.recycler_view);
            rows.getChildAt(0).findViewById(R.id.mtv_choose_template).performClick();
            shadowOf(send).receiveResult(pick, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
            settle(700);

            send.findViewById(R.id.include_send_butt).performClick();
            await(() -> BackendServer.store().records("p08_reminds").size() == before + 1);
            java.util.List<JsonObject> reminds = BackendServer.store().records("p08_reminds");
            JsonObject sent = reminds.get(reminds.size() - 1);
            assertEquals("[\"20002\"]", sent.get("to_ids").getAsString());
            assertEquals("1401", sent.get("template_id").getAsString());
            assertEquals(option[1], sent.get("remind_type").getAsString());
            assertEquals(sent.get("handle_time").getAsLong() - Long.parseLong(option[1]) * 86400, sent.get("remind_time").getAsLong());
            await(send::isFinishing);
        }
        BackendServer.stop(); // the seeded reminders for the other tests' counts
        BackendServer.start();
    }

    /** On the start command's screen the five tiles (three a row) leave the list its room, and each tab's patients show. */
    @Test
    public void sentQuestionnairesAndTheirStatisticsRemindThePatients() throws Exception {
        click(patientTab(), "调查表");
        Activity tables = next();
        tables.findViewById(R.id.rtv_examine_list).performClick();
        Activity sentList = next();
        await(() -> rows(sentList, R.id.rv_content) == BackendServer.store().records("p08_questionnaire_sends").size()); // the questionnaires sent

        // As a row of the statistics overview opens it.
        ExamineStatisticsActivity.start(tables, "301", "高血压患者生活方式调查");
        Activity stats = next();
        find(stats.getWindow().getDecorView(), "高血压患者生活方式调查"); // its title
        View filled = (View) find(stats.getWindow().getDecorView(), "已填写表数").getParent();
        assertEquals("2", ((TextView) filled.findViewById(R.id.tv_num)).getText().toString()); // counted from its rows
        int noticed = BackendServer.store().records("p08_questionnaire_notices").size();
        stats.findViewById(R.id.tv_remind).performClick();
        await(() -> "已提醒".equals(ShadowToast.getTextOfLatestToast()));
        java.util.List<JsonObject> notices = BackendServer.store().records("p08_questionnaire_notices");
        assertEquals(noticed + 1, notices.size()); // the reminder reached this questionnaire's patients
        assertEquals("301", notices.get(notices.size() - 1).get("questionnaire_id").getAsString());

        RecyclerView patients = stats.findViewById(R.id.rv_examine_statistics_list);
        await(() -> patients.getChildCount() > 0); // 全部: its rows laid out on the screen
        stats.findViewById(R.id.rb_2).performClick();
        await(() -> rows(stats, R.id.rv_examine_statistics_list) == 1 && patients.getChildCount() == 1);
        stats.findViewById(R.id.rb_3).performClick(); // the filled ones, whose answers open
        await(() -> rows(stats, R.id.rv_examine_statistics_list) == 2);
        click(stats.findViewById(R.id.rv_examine_statistics_list), "张伟");
        assertTrue(shadowOf(stats).getNextStartedActivity().getStringExtra("url").contains("patient_id=20001"));
    }

    @Test
    public void aQuestionnaireIsSentToTheSelectedPatients() throws Exception {
        login("13800000001");
        int before = BackendServer.store().records("p08_questionnaire_sends").size();
        SendExamineActivity.start(host(), ""); // the sent list, open while these are sent
        Activity sentList = next();
        await(() -> rows(sentList, R.id.rv_content) == before);
        // As the patient picker opens it once the patients are chosen.
        SendExamineMessageActivity.start(host(), "301", "高血压患者生活方式调查",
                new java.util.ArrayList<>(java.util.Arrays.asList("20001", "20003")), "10001");
        Activity send = next();
        assertEquals("2", text(send, R.id.tv_num));
        send.findViewById(R.id.rtv_send).performClick();
        await(() -> BackendServer.store().records("p08_questionnaire_sends").size() == before + 2); // one a patient
        java.util.List<JsonObject> sends = BackendServer.store().records("p08_questionnaire_sends");
        JsonObject sent = sends.get(sends.size() - 1);
        assertEquals("301", sent.get("questionnaire_id").getAsString());
        assertEquals("高血压患者生活方式调查", sent.get("title").getAsString()); // as the sent list names them
        assertEquals("张伟", sends.get(sends.size() - 2).get("patient_name").getAsString());
        assertEquals("王芳", sent.get("patient_name").getAsString());
        await(send::isFinishing);
        // the sent list's refresh shows the new sends on top (the newest first)
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) sentList.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView sentRows = sentList.findViewById(R.id.rv_content);
        await(() -> sentRows.getChildCount() > 0 && "发送对象：张伟".equals(((TextView) sentRows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        ExamineStatisticsActivity.start(host(), "301", "高血压患者生活方式调查"); // the sends are counted: 3 seeded + 2
        View sentTables = (View) find(next().getWindow().getDecorView(), "总发送表数").getParent();
        assertEquals("5", ((TextView) sentTables.findViewById(R.id.tv_num)).getText().toString());
    }

    /** The validity date's 31st, turned to a shorter month, becomes that month's last day (it rolled into the next month). */
    @Test
    public void aValidityDayPastAShorterMonthsEndKeepsThatMonth() throws Exception {
        login("13800000001");
        SendExamineMessageActivity.start(host(), "301", "高血压患者生活方式调查",
                new java.util.ArrayList<>(java.util.Arrays.asList("20001")), "10001");
        FragmentActivity send = (FragmentActivity) next();
        send.findViewById(R.id.ll_time).performClick();
        settle(300);
        View picker = send.getSupportFragmentManager().findFragmentByTag("datePickerDialog").getView();
        java.util.Calendar shorter = java.util.Calendar.getInstance(); // a month of fewer than 31 days, 2 to 5 months on
        shorter.set(java.util.Calendar.DAY_OF_MONTH, 1);
        shorter.add(java.util.Calendar.MONTH, 2);
        while (shorter.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) == 31) shorter.add(java.util.Calendar.MONTH, 1);
        turn(picker, R.id.wv_year, shorter.get(java.util.Calendar.YEAR) + "年");
        turn(picker, R.id.wv_month, "1月");
        turn(picker, R.id.wv_day, "31日");
        turn(picker, R.id.wv_month, (shorter.get(java.util.Calendar.MONTH) + 1) + "月");
        picker.findViewById(R.id.tvSure).performClick();
        shorter.set(java.util.Calendar.DAY_OF_MONTH, shorter.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd").format(shorter.getTime()), text(send, R.id.tv_time));
    }

    /** Turns the wheel to that entry as a finger's drag does. */
    private static void turn(View picker, int id, String entry) {
        com.quaneto.scrollselect.WheelView wheel = picker.findViewById(id);
        int to = 0;
        while (!entry.equals(wheel.getItem(to).toString())) to++;
        wheel.getOnWheelChangedListener().onScrolling(wheel, wheel.getCurrentIndex(), to);
        wheel.setCurrentIndex(to);
    }

    /**
     * From the start: a return-visit reminder sent to two picked patients
     * lists them in its row, its detail shows the first, the content and address, and each patient; a surgery
     * reminder's detail shows its patient's report date; 待跟踪患者 lists both patients under 待复诊, counted.
     * Its 复诊前3天 reminds three days before the visit.
     */
    @Test
    public void aSentReminderListsItsPatientsAndASurgeryDetailItsReportDate() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        try {
            host.steps("click:iv_close;click:close_btn;click:患者;click:复诊提醒;click:ll_send_return_visit_remind;click:ctb_send_obj;"
                    + "click:张伟;click:李娜;click:tv_team_group_select_all_submit;click:ctb_return_visit_date;click:tvSure;click:ctb_remind_time;"
                    + "drag:wv_remind_time=0,-0.35;click:tvSure;click:ctb_remind_content;click:mtv_choose_template@1;click:include_send_butt");
            assertTrue(host.until("张伟等2人"));
            host.step("click:张伟等2人");
            assertTrue(host.until("提醒时间：" + java.time.LocalDate.now().minusDays(3) + " 00:00:00")); // 复诊前3天 of today's visit
            assertTrue(host.until("请于约定时间到心内科门诊复诊，携带近期检查结果。") && host.until("示例市第一人民医院门诊 3 楼") && host.until("等2名患者"));
            host.step("click:查看详情");
            assertTrue(host.until("示例省示例市,报到于2026-11-21")); // 李娜's row

            host.steps("back;back;back;click:手术提醒;click:陈静");
            assertTrue(host.until("示例省示例市,报到于2026-10-25"));
            host.steps("back;back;click:首页;end:rv_doctor_office;click:待跟踪患者;click:tabLayout/1/2;pull:smart_refresh_layout");
            long due = BackendServer.store().records("p08_wait_reminds").stream().filter(r -> "1".equals(r.get("type").getAsString())).count();
            assertTrue(host.until("待复诊(" + due + ")") && host.until("李娜 女 38") && host.until("张伟 男 45"));
        } finally {
            host.close();
            BackendServer.stop(); // the other tests count the seeded reminders
            BackendServer.start();
        }
    }
}
