package com.lorvizo.onlinehospital.app.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.AudioAskActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.RecommendAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.SetDiseaseActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.RecordAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.UploadAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.AskCenterActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EduCenterActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.NewExpertReplyActivity;
import com.lorvizo.onlinehospital.app.subject.activity.MyCourseHomeActivity;
import com.lorvizo.onlinehospital.app.subject.activity.MedicalManagementSchoolActivity;
import com.lorvizo.onlinehospital.app.subject.activity.MyCourseListActivity;
import com.lorvizo.onlinehospital.app.subject.activity.SubjectNoticeActivity;
import com.lorvizo.onlinehospital.app.study.StudySearchActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.ui.WebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Learning and patient education as the program reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the main looper run while requests answer on their threads, until done or timeout. */
    private static void settle(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static Application login() throws InterruptedException {
        com.lorvizo.onlinehospital.app.home.SharedSteps.login("13800000001");
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Starts the activity that {@code from} asked for last. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Checks the screen that {@code from} asked to start last. */
    private static void assertStarted(Activity from, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Opens the study tab the program's own way (e.g. from a notification): page_type switch_study_tab. */
    private static RecyclerView studyTabLives(Application app) throws InterruptedException {
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra(ImConstants.PAGE_TYPE_KEY, ImConstants.SWITCH_STUDY_TAB_ACTION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(8000, () -> count(main, R.id.rv_live) > 0 && ((RecyclerView) main.findViewById(R.id.rv_live)).getChildCount() > 0);
        return main.findViewById(R.id.rv_live);
    }

    @Test
    public void theStudyTabListsTheSubscribedLivesAndCancelsOne() throws Exception {
        RecyclerView lives = studyTabLives(login());
        assertEquals(2, lives.getAdapter().getItemCount());
        // the ended live shows 观看 and no booking; the coming one its booking's word
        assertTrue(lives.getChildAt(0).findViewById(R.id.tv_look).isShown());
        assertFalse(lives.getChildAt(0).findViewById(R.id.tv_reservation).isShown());
        assertEquals("已预约", ((TextView) lives.getChildAt(1).findViewById(R.id.tv_reservation)).getText().toString());

        lives.getChildAt(1).findViewById(R.id.tv_reservation).performClick();
        settle(5000, () -> lives.getAdapter().getItemCount() == 1);

        assertEquals(1, lives.getAdapter().getItemCount());
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNotificationsOffASubscriptionAsksToTurnThemOnAndSendsNothing() throws Exception {
        Application app = login();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        RecyclerView lives = studyTabLives(app);
        int subscribed = lives.getAdapter().getItemCount();

        lives.getChildAt(0).findViewById(R.id.tv_reservation).performClick();
        settle(1000, () -> false);

        assertEquals("开启直播通知", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(subscribed, lives.getAdapter().getItemCount());
    }

    @Test
    public void myCoursesShowTheBoughtCourseAndTheFullList() throws Exception {
        login();
        MyCourseHomeActivity home = open(MyCourseHomeActivity.class);
        settle(6000, () -> count(home, R.id.rv_course) > 0);
        assertEquals(1, count(home, R.id.rv_course));

        home.findViewById(R.id.tv_course_more).performClick();
        MyCourseListActivity list = follow(home, MyCourseListActivity.class);
        settle(6000, () -> count(list, R.id.rv_content) > 0);
        assertEquals(1, count(list, R.id.rv_content));
        assertFalse(list.findViewById(R.id.tv_empty_prompt).isShown());

        // turned: the restored course list is not joined by a second one
        org.robolectric.android.controller.ActivityController<MyCourseListActivity> turned =
                Robolectric.buildActivity(MyCourseListActivity.class, list.getIntent()).setup();
        turned.recreate();
        settle(6000, () -> count(turned.get(), R.id.rv_content) > 0);
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lorvizo.onlinehospital.app.subject.fragment.MyCourseFragment).count());
    }

    /** From the start command: the study tab's function row 医管学院 opens the school; the search shows its hot keywords. */
    @Test
    public void theStudyTabsSchoolRowAndTheSearchsHotKeywords() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:学习");
        assertTrue(host.find("page_loading_view") == null); // no spinner once loaded
        host.step("click:医管学院");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MedicalManagementSchoolActivity);
        host.settle(1500);
        assertTrue(host.find("急性胸痛的鉴别诊断") != null);

        host.step("back");
        host.step("click:ll_search");
        host.settle(1500);
        assertTrue(String.valueOf(host.top()), host.top() instanceof StudySearchActivity);
        assertEquals("高血压", ((TextView) host.find("view_search_tv_title")).getText().toString());
        // the search key on the 文章 tab searches 文章, of which the seeds hold none
        host.steps("type:edt_search_key=高血压;enter:edt_search_key");
        assertTrue(shows(host, "高血压患者的家庭血压监测要点"));
        host.step("click:文章");
        assertTrue(host.settle(10000, () -> host.find("高血压患者的家庭血压监测要点") == null));
        host.step("enter:edt_search_key");
        assertFalse(host.settle(5000, () -> host.find("高血压患者的家庭血压监测要点") != null));

        // 我的 → 我的关注 lists the followed doctor, special and zone, without an error
        for (String step : "back;click:我的;click:我的关注".split(";")) host.step(step);
        assertTrue(shows(host, "周静 主治医师"));
        host.step("click:直播");
        assertTrue(shows(host, "心血管专题"));
        host.step("click:专区");
        assertTrue(shows(host, "心血管专区"));
        assertTrue(!"网络请求异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the start command: two feedback terms tapped by their text are sent, and 我的反馈 shows their text. */
    @Test
    public void feedbackOnTwoTermsShowsTheirText() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : "end:rv_function_menu;click:科普中心".split(";")) host.step(step);
        assertTrue(shows(host, "edu_center_ll_expert_reply"));
        host.step("click:edu_center_ll_expert_reply");
        agreeIfAsked(host, "ask_center_start_answer_tv");
        for (String step : "click:ask_center_start_answer_tv;click:反馈".split(";")) host.step(step);
        assertTrue(shows(host, "题目重复"));
        for (String step : "click:题目重复;click:题目表述不清;click:activity_feedback_tv_submit".split(";")) host.step(step);
        assertTrue(host.settle(10000, () -> "反馈内容提交成功".equals(ShadowToast.getTextOfLatestToast())));
        for (String step : "click:反馈;click:activity_feedback_tv_my".split(";")) host.step(step);
        assertTrue(shows(host, "我：题目重复,题目表述不清"));
    }

    /**
     * From the start command: 科普中心's guide buttons and 音频's links open the pages that the seeds
     * name; 设置擅长疾病 offers as 可选疾病 only the tags not chosen, a removed one once, and takes it back.
     */
    @Test
    public void theGuidesOpenTheirPagesAndARemovedDiseaseIsOfferedOnce() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : "end:rv_function_menu;click:科普中心".split(";")) host.step(step);
        assertTrue(shows(host, "edu_center_ll_expert_reply"));
        host.step("click:录音技巧");
        assertTrue(host.until(WebViewActivity.class, null));
        assertTrue(host.top().getIntent().getStringExtra("url").contains("/edu/guide/audio-record?doctor_id=10001"));
        host.step("back");
        host.step("click:edu_center_ll_audio");
        agreeIfAsked(host, "activity_audio_ask_tv_start_answer");
        assertTrue(host.steps("until:答题标准;click:答题标准"));
        assertTrue(host.until(WebViewActivity.class, null));
        assertTrue(host.top().getIntent().getStringExtra("url").contains("/edu/audio/standard?doctor_id=10001"));
        host.steps("back;back;click:edu_center_ll_expert_reply");
        agreeIfAsked(host, "ask_center_start_answer_tv");
        host.steps("click:ask_center_start_answer_tv;click:rb_my_good;until:fragment_my_good_tv_set_good;click:fragment_my_good_tv_set_good");
        assertTrue(host.until(SetDiseaseActivity.class, "冠心病"));
        assertTrue(host.find("高血压") != null && host.find("高血压@2") == null);
        host.step("click:高血压"); // chosen: removed, offered again once
        assertTrue(host.settle(10000, () -> "0".equals(diseaseTag("501"))));
        host.layOut();
        assertTrue(host.find("高血压") != null && host.find("高血压@2") == null);
        host.step("click:高血压"); // offered: chosen again
        assertTrue(host.settle(10000, () -> "1".equals(diseaseTag("501"))));
        // 音频's 我的擅长 lists the titles of the diseases chosen, 心力衰竭 alone, then 高血压 again
        host.layOut();
        host.step("click:心力衰竭");
        assertTrue(host.settle(10000, () -> "1".equals(diseaseTag("503"))));
        host.layOut();
        host.step("click:高血压");
        assertTrue(host.settle(10000, () -> "0".equals(diseaseTag("501"))));
        host.steps("back;back;back;click:edu_center_ll_audio");
        agreeIfAsked(host, "activity_audio_ask_tv_start_answer");
        assertTrue(host.steps("click:activity_audio_ask_tv_start_answer;click:rb_my_good;until:心衰患者夜间憋醒怎么办？"));
        assertTrue(host.find("降压药漏服了怎么办？") == null && host.find("高血压患者能不能吃盐？") == null);
        host.step("click:fragment_my_good_tv_set_good");
        assertTrue(host.until(SetDiseaseActivity.class, "高血压"));
        host.step("click:高血压");
        assertTrue(host.settle(10000, () -> "1".equals(diseaseTag("501"))));
        host.layOut();
        host.step("click:心力衰竭");
        assertTrue(host.settle(10000, () -> "0".equals(diseaseTag("503"))));
        assertTrue(host.steps("back;until:降压药漏服了怎么办？;until:高血压患者能不能吃盐？"));
        assertTrue(host.find("心衰患者夜间憋醒怎么办？") == null);
    }

    /** Whether the stand-in keeps the doctor's disease tag as chosen ("1") or offered ("0"). */
    private static String diseaseTag(String id) {
        return BackendServer.store().records("p12_disease_tags").stream().filter(t -> id.equals(t.get("tag_id").getAsString())
                && "10001".equals(t.get("doctor_id").getAsString())).findFirst().get().get("mine").getAsString();
    }

    /** Lets the host run until a shown view matches the key, with a ceiling of 10 s. */
    private static boolean shows(ProgramHost host, String key) {
        long end = System.currentTimeMillis() + 10000;
        while (host.find(key) == null && System.currentTimeMillis() < end) host.settle(200);
        return host.find(key) != null;
    }

    /** Lets the program run until the view that the key names reads the text, for at most 10 s; whether it does. */
    private static boolean reads(ProgramHost host, String key, String text) {
        return host.settle(10000, () -> host.find(key) instanceof TextView && text.equals(((TextView) host.find(key)).getText().toString()));
    }

    /** The number that the view the key names shows, once it shows one (a count that its screen's request sets). */
    private static int number(ProgramHost host, String key) {
        host.settle(10000, () -> host.find(key) instanceof TextView && ((TextView) host.find(key)).getText().toString().matches("\\d+"));
        return Integer.parseInt(((TextView) host.find(key)).getText().toString());
    }

    /** From the start command: the school's themes and schools, the course search, 最新资讯 and my follows list their rows. */
    @Test
    public void theStudyListsShowTheirSeededRows() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:学习");
        assertTrue(shows(host, "高血压患者的家庭血压监测要点"));
        assertTrue(host.find("暂无动态") == null); // 推荐's empty prompt sits in the container the code hides
        host.step("click:最新资讯");
        assertTrue(shows(host, "基层慢病管理年会召开"));
        host.step("click:title_left_tv"); // the title bar's back: a back key goes to the focused tab bar, which takes it to move the focus

        host.step("click:医管学院");
        host.step("click:tv_suggest_themes_more");
        assertTrue(shows(host, "急诊急救"));
        assertTrue(host.find("暂无主题") == null);
        host.step("back");
        host.step("click:tv_manage_school_more");
        assertTrue(shows(host, "内分泌学院"));
        // 内分泌学院 followed, 心血管学院 no longer; the school's page lists its course
        for (String step : "click:tv_care_state@2;click:tv_care_state@1;click:positive_btn_layout".split(";")) host.step(step);
        assertTrue(host.settle(10000, () -> "1".equals(follows("ch02")) && "0".equals(follows("ch01"))));
        host.step("click:内分泌学院");
        assertTrue(shows(host, "tv_course_name"));
        assertEquals("胰岛素的起始与调整", ((TextView) host.find("tv_course_name")).getText().toString());
        assertTrue(host.find("暂无数据") == null);
        host.step("back");
        // a theme picked on 心血管学院 and unpicked again lists both its courses again
        host.steps("click:心血管学院;click:tv_select_themes;click:慢病管理;click:tvConfirm");
        assertTrue(host.settle(10000, () -> count(host.top(), R.id.rv_list) == 1));
        host.steps("click:tv_select_themes;click:慢病管理;click:tvConfirm");
        assertTrue(host.settle(10000, () -> count(host.top(), R.id.rv_list) == 2));
        host.step("back");
        host.step("back");

        host.step("click:直播");
        host.step("click:ll_search_course");
        host.step("type:edt_search_key=高血压");
        host.step("enter:edt_search_key");
        assertTrue(shows(host, "高血压的规范化诊疗"));
        assertTrue(host.find("layout_empty") == null);
        host.step("back");
        host.step("back");
        host.step("back");

        host.step("click:直播");
        host.step("click:tvLiveMore");
        assertTrue(String.valueOf(host.top()), host.top() instanceof LiveFollowSubscribeActivity);
        assertTrue(shows(host, "糖尿病足的早期识别"));
        assertTrue(host.find("高血压的家庭管理") != null);
    }

    private static String follows(String school) {
        return BackendServer.store().records("p12_school_list").stream().filter(r -> school.equals(r.get("channel_hash_id").getAsString()))
                .findFirst().get().get("is_follow").getAsString();
    }

    /** From the start command: 消息中心's 课程通知 opens the subject notices (SubjectNoticeActivity), which list theirs. */
    @Test
    public void theMessageCentresCourseNoticesListTheirNotice() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:layout_msg_center");
        assertTrue(shows(host, "课程通知"));
        host.step("click:课程通知");
        assertTrue(String.valueOf(host.top()), host.top() instanceof SubjectNoticeActivity);
        assertTrue(shows(host, "tvMsgNoticeContent"));
        assertEquals("心血管学院的课程新增了一节", ((TextView) host.find("tvMsgNoticeContent")).getText().toString());
        assertEquals("心血管学院", ((TextView) host.find("tvMsgNoticeName")).getText().toString());
    }

    /**
     * From the start command: a tap on the calendar's month reaches the month (the dialog stays); the
     * day tapped (2099-12-17) lists only that day's lives, and 重置 lists all again. 讲师 周敏 lists
     * only hers, and 科室 呼吸内科 only its live. The 科室 popup opens on 全部, which
     * 确定 without a change keeps (周敏's live still listed), and 内科's 呼吸内科 is picked alone.
     */
    @Test
    public void aTappedDayALecturerAndADepartmentListOnlyTheirLives() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : "click:学习;click:直播;click:tvNewLive".split(";")) host.step(step);
        assertTrue(scrolledTo(host, "rvLive", "心衰患者的容量管理"));
        for (String step : "click:tvFilterDate;end:calendar_view;click:RangeMonthView".split(";")) assertTrue(step, host.step(step));
        assertTrue(host.find("tvConfirm") != null);
        for (String step : "click:RangeMonthView@2=0.5,0.42;click:tvConfirm".split(";")) assertTrue(step, host.step(step));
        for (int i = 0; i < 50 && host.find("心衰患者的容量管理") != null; i++) host.settle(200);
        assertTrue(host.find("心衰患者的容量管理") == null);
        assertTrue(host.find("慢阻肺的家庭氧疗") != null);
        for (String step : "click:tvFilterDate;click:tvReset".split(";")) assertTrue(step, host.step(step));
        assertTrue(scrolledTo(host, "rvLive", "心衰患者的容量管理"));
        host.step("back");

        assertTrue(host.steps("click:tvFilterDepartment;until:全部;click:tvConfirm"));
        for (String step : "click:tvFilterLecturer;click:周敏;click:tvConfirm".split(";")) assertTrue(step, host.step(step));
        assertTrue(host.settle(10000, () -> host.find("心衰患者的容量管理") == null && host.find("糖尿病患者的血糖监测") != null));
        assertTrue(host.find("慢阻肺的家庭氧疗") == null);
        // 周敏 tapped again is taken off: all lives list again
        assertTrue(host.steps("click:tvFilterLecturer;click:周敏;wait:700;click:周敏;click:tvConfirm"));
        assertTrue(host.until("慢阻肺的家庭氧疗"));
        for (String step : "click:tvFilterLecturer;click:tvReset;back".split(";")) assertTrue(step, host.step(step));
        assertTrue(host.until("慢阻肺的家庭氧疗"));
        assertTrue(host.steps("click:tvFilterDepartment;until:内科;click:内科;click:呼吸内科;click:tvConfirm"));
        assertTrue(host.settle(10000, () -> host.find("糖尿病患者的血糖监测") == null && host.find("慢阻肺的家庭氧疗") != null));
        assertTrue(host.find("心衰患者的容量管理") == null);
    }

    /** Scrolls the list that the key names row by row until a shown view matches the text, with a ceiling of 10 s (its rows below its edge are not made). */
    private static boolean scrolledTo(ProgramHost host, String list, String text) {
        long end = System.currentTimeMillis() + 10000;
        while (host.find(text) == null && System.currentTimeMillis() < end) {
            RecyclerView rv = (RecyclerView) host.find(list);
            int rows = rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < rows && host.find(text) == null; i++) {
                int row = i;
                rv.scrollToPosition(row);
                host.settle(2000, () -> rv.findViewHolderForAdapterPosition(row) != null);
            }
            host.settle(200);
        }
        return host.find(text) != null;
    }

    /** Agrees to the informed-consent dialog where the entry asks for it (once agreed, the prefs remember it), until the next screen's key shows. */
    private static void agreeIfAsked(ProgramHost host, String next) {
        long end = System.currentTimeMillis() + 10000;
        while (host.find(next) == null && System.currentTimeMillis() < end) {
            if (host.find("positive_btn") != null) host.step("click:positive_btn");
            host.settle(200);
        }
        assertTrue(host.find(next) != null);
    }

    /**
     * From the start command: a failed reply (1702, no appeal yet) offers 申诉; the appeal sent is
     * kept on the reply, whose detail then shows it pending, without 申诉. A question answered
     * first is listed under 待审核 with its title and counted in 科普中心's reply total; the failed reply's week to
     * change it still runs.
     */
    @Test
    public void aFailedReplyIsAppealedAndShowsPending() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : "end:rv_function_menu;click:科普中心".split(";")) host.step(step);
        assertTrue(shows(host, "edu_center_ll_expert_reply"));
        int replies = number(host, "edu_center_my_reply_tv_num");
        host.step("click:edu_center_ll_expert_reply");
        agreeIfAsked(host, "ask_center_myask_tv");
        host.step("click:ask_center_start_answer_tv");
        assertTrue(shows(host, "adapter_reply_title_tv_record"));
        host.steps("click:adapter_reply_title_tv_record@1;until:activity_expert_reply_edt_reply;type:activity_expert_reply_edt_reply="
                + "高血压患者在血压控制平稳时可以运动，建议选择快走、慢跑、游泳、骑车等中等强度的有氧运动，运动前后各测一次血压，出现头晕、胸闷、心悸或视物模糊时要立即停止运动并休息，必要时及时就医。"
                + ";type:activity_expert_reply_edt_reply_solution="
                + "建议每周运动五次，每次三十分钟左右，循序渐进增加强度，避免清晨血压高峰时段运动，避免憋气和举重等无氧运动，按时服用降压药物，血压高于一百八十时暂停运动。"
                + ";click:activity_expert_reply_detail_tv_submit");
        assertTrue(host.settle(10000, () -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        host.steps("back;back");
        assertTrue(reads(host, "edu_center_my_reply_tv_num", String.valueOf(replies + 1)));
        host.step("click:edu_center_ll_expert_reply");
        agreeIfAsked(host, "ask_center_myask_tv");
        host.step("click:ask_center_myask_tv");
        assertTrue(shows(host, "高血压患者能运动吗？")); // the 待审核 tab
        host.step("click:审核失败");
        assertTrue(shows(host, "查看修改"));
        host.step("click:查看修改");
        assertTrue(shows(host, "申诉"));
        String left = ((TextView) host.find("activity_expert_reply_tv_notpass_time")).getText().toString();
        assertTrue(left, left.matches("[67]天 .*")); // seven days from the first check, today
        host.step("click:申诉");
        host.step("type:activity_appeal_et=回答已写明早搏的分类、危险信号和就医建议，请重新审核");
        host.step("click:activity_appeal_submitTv");
        long end = System.currentTimeMillis() + 10000;
        while (!"申诉成功".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) host.settle(200);
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast());

        assertTrue(shows(host, "查看修改"));
        host.step("click:查看修改");
        assertTrue(shows(host, "回答已写明早搏的分类、危险信号和就医建议，请重新审核"));
        assertTrue(host.find("申诉") == null);
    }

    /**
     * From the start command: a recommended audio question's 录制 opens its recording with its title
     * (/recrecord/info finds the row's rec_id); recorded for a minute (the least it takes), finished and uploaded,
     * /recrecord/create keeps it with the question's rec_id and its content as info; 科普中心's audio total then counts it.
     * The title answered no longer offers 录制, and today's count and income count it (the seeded one of today, and it).
     */
    @Test
    public void aRecommendedAudioQuestionIsRecordedAndUploaded() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : "end:rv_function_menu;click:科普中心".split(";")) host.step(step);
        assertTrue(shows(host, "edu_center_ll_audio"));
        int audios = number(host, "edu_center_audio_tv_num");
        host.step("click:edu_center_ll_audio");
        agreeIfAsked(host, "activity_audio_ask_tv_start_answer");
        host.step("click:activity_audio_ask_tv_start_answer");
        assertTrue(shows(host, "adapter_audio_title_tv_record"));
        assertTrue(host.until("今日已回答1题，预估收入30.00元"));
        host.step("click:adapter_audio_title_tv_record@1");
        assertTrue(shows(host, "txt_audio_title"));
        assertTrue(String.valueOf(host.top()), host.top() instanceof RecordAudioActivity);
        assertEquals("降压药漏服了怎么办？", ((TextView) host.find("txt_audio_title")).getText().toString());
        host.step("click:start_ardio_tv");
        assertTrue(host.settle(75000, () -> ((TextView) host.find("txt_record_time")).getText().toString().compareTo("01:01") >= 0));
        host.step("click:start_ardio_tv");
        assertTrue(shows(host, "iv_pause_record_complete"));
        host.step("click:iv_pause_record_complete");
        assertTrue(shows(host, "positive_btn_layout"));
        host.step("click:positive_btn_layout");
        assertTrue(host.until(UploadAudioActivity.class, "edt_audio_title"));
        assertEquals("降压药漏服了怎么办？", ((TextView) host.find("edt_audio_title")).getText().toString());
        host.step("click:title_right_tv");
        if (host.find("仍然上传") != null) host.step("click:仍然上传"); // on mobile data
        long end = System.currentTimeMillis() + 10000;
        while (!"上传成功！".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) host.settle(200);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().records("p12_audio_records").stream().anyMatch(r -> r.has("rec_id")
                && r.get("title").getAsString().equals("降压药漏服了怎么办？") && r.has("info")
                && r.get("info").getAsString().equals("请说明漏服后是否补服、如何补服")));
        assertTrue(host.until(RecommendAudioActivity.class, "今日已回答2题，预估收入60.00元"));
        assertTrue(host.settle(10000, () -> host.find("降压药漏服了怎么办？") == null));
        assertTrue(host.find("高血压患者能不能吃盐？") != null);
        host.steps("back;back"); // 科普中心's audio total counts it
        assertTrue(reads(host, "edu_center_audio_tv_num", String.valueOf(audios + 1)));
        host.close(); // while its receivers are still registered (the test's end drops them, and its onDestroy unregisters them)
        BackendServer.stop(); // the seeded audios again for the other tests' counts
        BackendServer.start();
    }

    /** Opens the education centre as the home tab does and waits for the doctor's counts. */
    private static EduCenterActivity eduCentre() throws InterruptedException {
        EduCenterActivity edu = open(EduCenterActivity.class);
        settle(6000, () -> edu.findViewById(R.id.edu_center_article_tv_num) != null
                && text(edu, R.id.edu_center_article_tv_num).equals("3"));
        return edu;
    }

    /**
     * Clicks an entry of the education centre; its power and face checks end in the informed-consent
     * dialog, agreed to (once agreed, and the face check once passed, the prefs singletons remember it).
     */
    private static void enter(EduCenterActivity edu, int entry) throws InterruptedException {
        edu.findViewById(entry).performClick();
        BooleanSupplier asking = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        settle(6000, () -> asking.getAsBoolean() || shadowOf(edu).peekNextStartedActivity() != null);
        if (asking.getAsBoolean()) ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
    }

    @Test
    public void theEducationCentreShowsTheDoctorsCounts() throws Exception {
        login();
        EduCenterActivity edu = eduCentre();

        assertEquals("3", text(edu, R.id.edu_center_article_tv_num));
        assertEquals("2", text(edu, R.id.edu_center_audio_tv_num));
    }

    /** Expert replies: the education centre's entry opens the ask centre, then answering. */
    @Test
    public void theAskCentreShowsTheDoctorsCountsAndStartsAnswering() throws Exception {
        login();
        EduCenterActivity edu = eduCentre();
        enter(edu, R.id.edu_center_ll_expert_reply);
        AskCenterActivity ask = follow(edu, AskCenterActivity.class);
        settle(6000, () -> text(ask, R.id.ask_center_total_count_tv).equals("25"));

        assertEquals("25", text(ask, R.id.ask_center_total_count_tv));
        assertEquals("开始答题(30.00元/题)", text(ask, R.id.ask_center_start_answer_tv));
        ask.findViewById(R.id.ask_center_start_answer_tv).performClick();
        NewExpertReplyActivity reply = follow(ask, NewExpertReplyActivity.class);
        reply.findViewById(R.id.rb_my_good).performClick(); // 我的擅长 lists its title, without 暂无相关标题
        settle(6000, () -> reply.findViewById(R.id.fragment_my_good_rv_title) != null
                && ((android.widget.ListView) reply.findViewById(R.id.fragment_my_good_rv_title)).getCount() > 0);
        assertTrue(((android.widget.ListView) reply.findViewById(R.id.fragment_my_good_rv_title)).getCount() > 0);
        assertFalse(reply.findViewById(R.id.fragment_my_good_tv_empty).isShown());
    }

    /** Audio answers: the education centre's entry opens them, then the titles to answer. */
    @Test
    public void audioAnswersShowTheStatisticsAndGoOnToTheTitles() throws Exception {
        login();
        EduCenterActivity edu = eduCentre();
        enter(edu, R.id.edu_center_ll_audio);
        AudioAskActivity ask = follow(edu, AudioAskActivity.class);
        settle(6000, () -> text(ask, R.id.activity_audio_ask_tv_num).equals("2"));

        assertEquals("2", text(ask, R.id.activity_audio_ask_tv_num)); // the doctor's two audio answers
        assertEquals("60.00", text(ask, R.id.activity_audio_ask_tv_income));
        ask.findViewById(R.id.activity_audio_ask_tv_start_answer).performClick();
        assertStarted(ask, RecommendAudioActivity.class);
    }
}
