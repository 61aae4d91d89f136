package com.lorvizo.onlinehospital.app.home;

import static com.lorvizo.onlinehospital.app.home.SharedSteps.host;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.intent;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.login;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.open;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.restoredInANewProcess;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.row;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.showsSoon;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.startedSoon;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.started;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.drug.NewDrugNoticeDrugListActivity;
import com.lorvizo.onlinehospital.app.drug.dialog.DoctorAddWxQrcodeDialog;
import com.lorvizo.onlinehospital.app.home.activity.QRResultActivity;
import com.lorvizo.onlinehospital.app.home.activity.VisitorActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.DoctorLiveDataActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.LiveNoticeActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.LiveRemindActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.LorviZoLiveActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.OtherDoctorLiveActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.ReleaseTrailerActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentWaitReplyActivity;
import com.lorvizo.onlinehospital.app.home.order.appeal.OrderAppealActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.PatientMessageActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.PromotionManagementActivity;
import com.lorvizo.onlinehospital.app.home.order.fragment.HistoryPromotionFragment;
import com.lorvizo.onlinehospital.app.home.team.activity.MyTeamActivity;
import com.lorvizo.onlinehospital.app.home.team.activity.TeamDetailActivity;
import com.lorvizo.onlinehospital.app.home.toutiao.ToutiaoActivity;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.ToutiaoChannelActivity;
import com.lorvizo.onlinehospital.app.home.view.HomeAppActivity;
import com.lorvizo.onlinehospital.app.home.view.InvitePatientActivity;
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity;
import com.lorvizo.onlinehospital.app.msgcenter.MsgCenterActivity;
import com.lorvizo.onlinehospital.app.msgcenter.ZoneTaskNoticeActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity;
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.PatientReportActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.polvylive.scenes.PLVSAStreamerAloneActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Home tab jobs against the backend stand-in, each opened as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void homeTabShowsTheDoctorTilesAndCountsAndOpensTheOrderPool() throws Exception {
        login("13800000001");
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        assertTrue(showsSoon(main, "林志远"));
        assertTrue(showsSoon(main, "问诊待处理"));
        assertTrue(showsSoon(main, "我的药房"));

        main.findViewById(R.id.layout_order_pool).performClick();
        assertEquals(OrderPoolAndMyInquiryActivity.class.getName(), startedSoon().getComponent().getClassName());
    }

    /** A received consult question opens the inquiries once: not again when the home is recreated (the screen turned). */
    @Test
    public void theHomeOpensTheInquiriesOfAQuestionOnceThoughItIsRecreated() throws Exception {
        login("13800000001");
        org.robolectric.android.controller.ActivityController<MainActivity> home = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                intent(MainActivity.class).putExtra(com.lorvizo.onlinehospital.ui.LoadingActivity.INPUT_TYPE,
                        com.lorvizo.onlinehospital.navigation.IntentKeys.issues)).setup();
        assertEquals(OrderPoolAndMyInquiryActivity.class.getName(), startedSoon().getComponent().getClassName());
        home.recreate();
        for (Intent next; (next = started()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains(OrderPoolAndMyInquiryActivity.class.getName()));
        }
    }

    /** 报到设置's 赠送消息 picker, recreated when the screen turns, has lost its title and what saves the count, so it does not stay open. */
    @Test
    public void aTurnedCheckInSettingDropsTheCountPicker() throws Exception {
        login("13800000001");
        org.robolectric.android.controller.ActivityController<PatientReportActivity> report =
                org.robolectric.Robolectric.buildActivity(PatientReportActivity.class, intent(PatientReportActivity.class)).setup();
        report.get().findViewById(R.id.ll_report_num).performClick();
        assertTrue(SharedSteps.waitFor(() -> report.get().getSupportFragmentManager().findFragmentByTag("PatientReportNumDialog") != null));

        report.recreate();
        assertTrue(SharedSteps.waitFor(() -> report.get().getSupportFragmentManager().findFragmentByTag("PatientReportNumDialog") == null));
    }

    private static JsonObject savedApps() {
        return BackendServer.store().records("home_apps").get(0);
    }

    @Test
    public void allToolsAddARecommendedAppToMyApps() throws Exception {
        login("13800000001");
        Activity tools = open(HomeAppActivity.class, intent(HomeAppActivity.class));
        assertTrue(showsSoon(tools, "随访管理"));
        tools.findViewById(R.id.home_app_edit).performClick();
        row(tools.getWindow().getDecorView(), "随访管理").performClick();
        tools.findViewById(R.id.home_app_edit).performClick();
        assertTrue(SharedSteps.waitFor(() -> "1,2,3".equals(savedApps().get("ids").getAsString())));
    }

    @Test
    public void anAssistantGetsTheAssistantHomeAndTheDoctorsBoundToHer() throws Exception {
        login("13800000004");
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        assertTrue(showsSoon(main, "林志远医生团队的患者"));
        assertTrue(showsSoon(main, "已绑定认证医生: 2"));
        assertFalse(shows(main.getWindow().getDecorView(), "学习"));
    }

    @Test
    public void aDoctorWhoIsAlsoAnAssistantSwitchesToTheAssistantTabs() throws Exception {
        login("13800000006");
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        assertTrue(showsSoon(main, "学习"));
        main.findViewById(R.id.iv_float_switch).performClick();
        assertTrue(showsSoon(main, "我的医生"));
        assertFalse(shows(main.getWindow().getDecorView(), "学习"));
    }

    /** The assistant's doctors after choosing the filter item in her filter dialog. */
    private static MainActivity filterAssistantDoctors(int item) throws Exception {
        login("13800000004");
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        assertTrue(showsSoon(main, "已绑定认证医生: 2"));
        main.findViewById(R.id.layout_filter).performClick();
        SharedSteps.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MyDoctorFilterDialogFragment") != null);
        android.app.Dialog filter = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("MyDoctorFilterDialogFragment")).requireDialog();
        filter.findViewById(item).performClick();
        filter.findViewById(R.id.rtv_sure).performClick();
        return main;
    }

    @Test
    public void anAssistantFiltersHerDoctorsByScheme() throws Exception {
        MainActivity main = filterAssistantDoctors(R.id.layout_programme_2);
        assertTrue(showsSoon(main, "已绑定认证医生: 1"));
        assertTrue(SharedSteps.waitFor(() -> !shows(main.getWindow().getDecorView(), "周静"))); // the list's rows follow at its next layout
    }

    /** A date range narrows the assistant's doctors (one of them was bound long ago). */
    @Test
    public void anAssistantNarrowsHerDoctorsByBindDate() throws Exception {
        assertTrue(showsSoon(filterAssistantDoctors(R.id.layout_one_year), "已绑定认证医生: 1"));
    }

    /** A custom date range (from an earlier year to today) still holds when the assistant pulls her doctors again. */
    @Test
    public void anAssistantsCustomDateRangeHoldsWhenSheRefreshes() throws Exception {
        ProgramHost host = host("13800000004", "click:我的医生", "until:已绑定认证医生: 2", "click:layout_filter", "click:layout_programme_2",
                "click:tv_start_time", "drag:wv_year=0,0.5", "click:rtv_sure", "click:rtv_sure", "click:rtv_sure", "until:已绑定认证医生: 1",
                "pull:smart_refresh_layout");
        assertTrue(host.settle(10000, () -> ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.find("smart_refresh_layout")).getState()
                == com.scwang.smartrefresh.layout.constant.RefreshState.None));
        assertNotNull(host.find("已绑定认证医生: 1"));
    }

    @Test
    public void aNurseGetsTheNurseHomeWithHerTeamCounts() throws Exception {
        login("13800000005");
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        // The nurse home shows her patients to treat (the personal tab also shows her name).
        assertTrue(SharedSteps.waitFor(() -> {
            android.widget.TextView toTreat = main.findViewById(R.id.tv_team_patient_to_treat_num);
            return toTreat != null && "3".contentEquals(toTreat.getText());
        }));
        assertTrue(showsSoon(main, "主管护师"));
    }

    @Test
    public void aVisitorSeesTheHomeToolsWithoutLoggingIn() throws Exception {
        Activity visitor = open(VisitorActivity.class, intent(VisitorActivity.class));
        assertTrue(showsSoon(visitor, "患者报到码"));
        assertTrue(visitor.findViewById(R.id.tv_login).isShown());
    }

    /** Function buttons given once the visitor header row shows appear in its button row. */
    @Test
    public void functionButtonsGivenAfterTheVisitorHeaderShowsAppearInIt() throws Exception {
        Activity visitor = open(VisitorActivity.class, intent(VisitorActivity.class));
        androidx.recyclerview.widget.RecyclerView header = new androidx.recyclerview.widget.RecyclerView(visitor);
        header.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(visitor));
        com.lorvizo.onlinehospital.app.home.adapter.HomeVisitorAdapter adapter = new com.lorvizo.onlinehospital.app.home.adapter.HomeVisitorAdapter(visitor);
        header.setAdapter(adapter);
        visitor.setContentView(header);
        assertTrue(SharedSteps.waitFor(() -> header.getChildCount() == 1 && header.getChildAt(0).isShown()));
        adapter.setFunctionButtons(java.util.Collections.singletonList(new com.lorvizo.onlinehospital.app.home.model.FunctionButtonInfo(
                "我的随访", R.drawable.ic_home_me_next, true, open -> kotlin.Unit.INSTANCE)));
        assertTrue(showsSoon(visitor, "我的随访"));
    }

    @Test
    public void messageCentreListsTheStationsAndOpensTheTaskNotices() throws Exception {
        login("13800000001");
        Activity centre = open(MsgCenterActivity.class, intent(MsgCenterActivity.class));
        assertTrue(showsSoon(centre, "完成本周问诊任务"));
        row(centre.getWindow().getDecorView(), "完成本周问诊任务").performClick();
        Intent next = startedSoon();
        assertEquals(ZoneTaskNoticeActivity.class.getName(), next.getComponent().getClassName());
        Activity notices = open(ZoneTaskNoticeActivity.class, next);
        assertTrue(showsSoon(notices, "回复三位患者的咨询"));
        assertTrue(shows(notices.getWindow().getDecorView(), "每周任务")); // the rows' name
    }

    /** The task notices' back arrow in the title bar goes back to the message centre. */
    @Test
    public void theTaskNoticesBackArrowGoesBackToTheMessageCentre() {
        ProgramHost host = host("13800000001", "click:layout_msg_center", "click:完成本周问诊任务", "click:title_left_tv");
        assertTrue(host.settle(10000, () -> host.top() instanceof MsgCenterActivity));
    }

    @Test
    public void newsListsTheChosenChannelsNewsAndManagesChannels() throws Exception {
        login("13800000001");
        Activity news = open(ToutiaoActivity.class, intent(ToutiaoActivity.class));
        assertTrue(showsSoon(news, "冬季心脑血管疾病的预防"));
        news.findViewById(R.id.toutiao_add_channel_iv).performClick();
        Intent next = startedSoon();
        assertEquals(ToutiaoChannelActivity.class.getName(), next.getComponent().getClassName());
        Activity channels = open(ToutiaoChannelActivity.class, next);
        assertTrue(showsSoon(channels, "心血管"));
        assertTrue(showsSoon(channels, "用药"));
    }

    @Test
    public void promotionsShowThisMonthAndThePastMonths() throws Exception {
        login("13800000001");
        Activity promotions = open(PromotionManagementActivity.class, intent(PromotionManagementActivity.class));
        assertTrue(showsSoon(promotions, "本月有效患者报到数：7"));
        ((TabLayout) promotions.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(showsSoon(promotions, "2026年11月份"));
    }

    /** A load-more of past promotions that fails (the server away) is asked again by the next load-more: no month is skipped. */
    @Test
    public void aFailedLoadMoreOfPastPromotionsLoadsThatPageNext() throws Exception {
        login("13800000006"); // eleven past months, ten a page
        Activity promotions = open(PromotionManagementActivity.class, intent(PromotionManagementActivity.class));
        ((TabLayout) promotions.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(showsSoon(promotions, "2025年11月份"));
        View history = null;
        for (Fragment page : ((FragmentActivity) promotions).getSupportFragmentManager().getFragments()) {
            if (page instanceof HistoryPromotionFragment) history = page.getView();
        }
        SmartRefreshLayout refresh = history.findViewById(R.id.fragment_refresh);
        RecyclerView rows = history.findViewById(R.id.rv_content);
        assertEquals(10, rows.getAdapter().getItemCount());
        BackendServer.stop();
        try {
            assertTrue(refresh.autoLoadMore());
            assertTrue(SharedSteps.waitFor(() -> refresh.getState() == RefreshState.None));
        } finally {
            BackendServer.start();
        }
        login("13800000006");
        assertTrue(refresh.autoLoadMore());
        assertTrue(SharedSteps.waitFor(() -> rows.getAdapter().getItemCount() == 11));
    }

    @Test
    public void invitingPatientsShowsTheDoctorsCard() throws Exception {
        login("13800000001");
        Activity invite = open(InvitePatientActivity.class, intent(InvitePatientActivity.class));
        assertTrue(showsSoon(invite, "示例市第一人民医院"));
        // A feature title from the server, with a space around it, opens the same page.
        FeatureRouter.openFeature(invite, " 我的患者 ", null);
        assertEquals(InvitePatientActivity.class.getName(), startedSoon().getComponent().getClassName());
    }

    /** The home tab's scan: the scanner hands an assistant's code to the program, which binds the assistant. */
    @Test
    public void aScannedAssistantsCodeBindsTheAssistant() throws Exception {
        login("13800000001");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        assertTrue(showsSoon(main, "林志远"));
        main.findViewById(R.id.layout_scan).performClick();
        java.lang.reflect.Field scanner = cn.bertsir.zbar.QrManager.class.getDeclaredField("callback");
        scanner.setAccessible(true);
        ((cn.bertsir.zbar.QrManager.OnScanResultCallback) scanner.get(cn.bertsir.zbar.QrManager.getInstance()))
                .onScanSuccess(new cn.bertsir.zbar.Qr.ScanResult("https://h5.example/bind?broker_id=10004"));

        Intent next = startedSoon();
        assertEquals(QRResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = open(QRResultActivity.class, next);
        assertTrue(showsSoon(result, "您是否确定绑定医生助理陈晓？"));
        result.findViewById(R.id.tv_bind).performClick();
        assertTrue(SharedSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "绑定成功！陈晓已成为您的助理！")));
        assertEquals("10001", BackendServer.store().records("p04_brokers").get(0).get("doctor_id").getAsString());
    }

    /** A pharmacy's code binds only for a real-name-certified doctor: else the result stops at the notice. */
    @Test
    public void aPharmacysCodeNeedsARealNameCertifiedDoctor() throws Exception {
        login("13800000002");
        QRResultActivity.start(open(Activity.class, intent(Activity.class)), "10004", "7");
        open(QRResultActivity.class, startedSoon());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请用通过示例健康实名认证的手机号扫描才可以绑定或者切换药店"));
    }

    @Test
    public void myTeamsListTheTeamAndOpenItsDetail() throws Exception {
        login("13800000001");
        Activity teams = open(MyTeamActivity.class, intent(MyTeamActivity.class));
        assertTrue(showsSoon(teams, "心衰管理团队"));
        row(teams.getWindow().getDecorView(), "心衰管理团队").performClick();
        Intent next = startedSoon();
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(TeamDetailActivity.class, next);
        assertTrue(showsSoon(detail, "周静"));
        assertTrue(showsSoon(detail, "首席医生"));
    }

    @Test
    public void homeLiveListsTheTrailersAndOpensTheirNotice() throws Exception {
        login("13800000001");
        // As a notice or web page opens it through ClickRouter.
        Activity live = open(LorviZoLiveActivity.class, intent(LorviZoLiveActivity.class));
        assertTrue(showsSoon(live, "心衰患者的长期管理"));
        row(live.getWindow().getDecorView(), "心衰患者的长期管理").findViewById(R.id.live_trailer_tv_details).performClick();
        Intent next = startedSoon();
        assertEquals(LiveNoticeActivity.class.getName(), next.getComponent().getClassName());
        Activity notice = open(LiveNoticeActivity.class, next);
        assertTrue(showsSoon(notice, "从事心血管内科临床工作二十年。"));
        assertTrue(showsSoon(notice, "心衰患者的长期管理"));
    }

    /** A trailer of the doctor's own goes live: the streamer logs in to the live's channel and the streamer scene opens. */
    @Test
    public void startingOwnTrailerOpensTheStreamerSceneForItsChannel() throws Exception {
        login("13800000001");
        Activity live = open(LorviZoLiveActivity.class, intent(LorviZoLiveActivity.class));
        assertTrue(showsSoon(live, "心衰患者的长期管理"));
        row(live.getWindow().getDecorView(), "心衰患者的长期管理").findViewById(R.id.live_trailer_tv_immediately).performClick();
        Activity remind = open(LiveRemindActivity.class, startedSoon());
        remind.findViewById(R.id.live_remind_tv_next).performClick();

        Intent next = startedSoon();
        assertEquals(PLVSAStreamerAloneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3150501", next.getStringExtra("channelId"));
        assertTrue(remind.isFinishing());
        Activity streamer = open(PLVSAStreamerAloneActivity.class, next);
        ViewGroup scene = (ViewGroup) ((ViewGroup) streamer.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(scene.getChildAt(0) instanceof PolyvLiveVideoView); // the camera area; it streams nothing here
    }

    @Test
    public void patientMessagesOfferOnlyTheTypesWithMessagesAndListAll() throws Exception {
        login("13800000001");
        Activity messages = open(PatientMessageActivity.class, intent(PatientMessageActivity.class));
        assertTrue(showsSoon(messages, "门诊预约很方便"));
        assertTrue(shows(messages.getWindow().getDecorView(), "全部"));
        assertFalse(shows(messages.getWindow().getDecorView(), "电话咨询"));
    }

    @Test
    public void otherDoctorsLivesAreRankedAndOpenTheDoctorsLiveData() throws Exception {
        login("13800000001");
        Activity live = open(LorviZoLiveActivity.class, intent(LorviZoLiveActivity.class));
        live.findViewById(R.id.lorvizo_live_ll_other).performClick();
        Activity others = open(OtherDoctorLiveActivity.class, startedSoon());
        assertTrue(showsSoon(others, "当前直播前1名"));
        row(others.getWindow().getDecorView(), "周静").performClick();
        assertEquals(DoctorLiveDataActivity.class.getName(), startedSoon().getComponent().getClassName());
    }

    @Test
    public void goingLiveNowStartsNowButStillNeedsAnEndTime() throws Exception {
        login("13800000001");
        Activity release = open(ReleaseTrailerActivity.class, intent(ReleaseTrailerActivity.class).putExtra("live_status", "2"));
        assertTrue(showsSoon(release, "下一步"));
        release.findViewById(R.id.release_trailer_tv_btn).performClick();
        assertEquals("直播结束时间不能为空", ShadowToast.getTextOfLatestToast());
        // the pickers' 完成 fills the end date and time: the pickers open at now, today's date
        release.findViewById(R.id.release_trailer_ll_end_date).performClick();
        release.getWindow().getDecorView().findViewById(R.id.tv_finish).performClick();
        release.findViewById(R.id.release_trailer_ll_end_time).performClick();
        release.getWindow().getDecorView().findViewById(R.id.tv_finish).performClick();
        assertEquals(((TextView) release.findViewById(R.id.release_trailer_tv_start_date)).getText().toString(),
                ((TextView) release.findViewById(R.id.release_trailer_tv_end_date)).getText().toString());
        release.findViewById(R.id.release_trailer_tv_btn).performClick();
        assertFalse("直播结束时间不能为空".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The home shortcut row lays out five a screen; the last ones show once the row is scrolled. */
    @Test
    public void everyHomeShortcutIsReachable() {
        ProgramHost host = host("13800000001");
        assertNotNull(host.find("我的团队"));
        assertTrue(host.step("end:rv_function_menu"));
        assertNotNull(host.find("门诊预约"));
    }

    /**
     * Closing an order of my inquiries asks for a reason first, then the order leaves the list;
     * 张**'s 门诊险 order under 待处理 (closed through end-order) leaves the orders that 待处理 and its count list.
     */
    @Test
    public void closingAnInquiryNeedsAReasonAndRemovesIt() {
        ProgramHost host = host("13800000001", "click:layout_order_pool", "?until:我知道了", "?click:tv_sure", "click:rtv_close@1",
                "click:rtv_sure_close", "click:iv_check@1", "click:rtv_sure_close");
        assertNull(host.find("赵**"));
        assertTrue(BackendServer.store().records("p04_my_consults").stream().noneMatch(r -> "8001".equals(r.get("consult_id").getAsString())));
        assertTrue(host.steps("click:tv_tab_title@2;until:张**;click:rtv_close@1;click:iv_check@2;click:rtv_sure_close"));
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().records("p04_my_consults").stream().noneMatch(r -> "8003".equals(r.get("consult_id").getAsString())));
    }

    /**
     * A pool order taken from its row gets its first reply on the transfer page, which opens its
     * chat; the home's 抢单池 count falls with the pool, and 我的问诊 lists the order with its reply.
     */
    @Test
    public void aTakenPoolOrdersFirstReplyOpensItsChat() {
        ProgramHost host = host("13800000001", "click:layout_order_pool", "?until:我知道了", "?click:tv_sure", "click:抢单池", "until:王**",
                "click:王**", "type:edit_image_text=您好，头痛时恶心吗？", "click:rtv_send");
        assertTrue(host.top() instanceof com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity);
        // the chat's 返回, as a user taps it: the host's back key (no touch mode here) reaches the focused tab bar, which keeps it to move its focus to a laid-out tab
        host.steps("click:rl_back;until:我知道了;click:tv_sure;click:ivBack"); // the rules show again on the pool's return
        assertTrue(host.settle(10000, () -> {
            host.layOut();
            return host.find("tv_rob_order_pool_num") instanceof TextView
                    && "1".contentEquals(((TextView) host.find("tv_rob_order_pool_num")).getText());
        }));
        assertTrue(host.steps("click:layout_order_pool;until:tvInquiryType"));
        host.steps("until:我知道了;click:tv_sure");
        assertTrue(host.steps("end:recycler_view;until:回复内容：您好，头痛时恶心吗？"));
        // the video order is taken without a reply, and waits under 待处理 for its video
        assertTrue(host.steps("click:抢单池;until:李**;click:李**;click:tv_phone_or_video"));
        assertTrue(host.top() instanceof com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity);
        assertTrue(BackendServer.store().records("p04_my_consults").stream().anyMatch(r -> "7002".equals(r.get("consult_id").getAsString())
                && "1".equals(r.get("process_type").getAsString()) && "7".equals(r.get("addition_type").getAsString())));
    }

    /**
     * The message centre's 热点头条 row lists its news, and a news row opens the detail with its title and
     * text (the detail's WebView sits in a LinearLayout, whose params its code gives it).
     */
    @Test
    public void aHotNewsRowOpensItsDetail() {
        ProgramHost host = host("13800000001", "click:layout_msg_center", "click:冬季心血管疾病的预防", "click:冬季心血管疾病的预防");
        assertTrue(String.valueOf(host.top()), host.until(InforDetailActivity.class, null));
        assertTrue(host.settle(10000, () -> "冬季心血管疾病的预防".contentEquals(((TextView) host.find("title_content_tv")).getText())));
        WebView page = (WebView) host.find("patientWebView");
        assertTrue(host.settle(10000, () -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("天气转冷，血管收缩，血压容易升高。"));

        // a comment sent from 写评论 is kept and shows in 医友评论 with the count
        assertTrue(host.steps("click:tv_comment;type:dialog_comment_et=冬季晨练要注意保暖;click:dialog_comment_bt"));
        assertTrue(host.until("冬季晨练要注意保暖"));
        assertTrue(host.until("医友评论（2）"));
        // loading more asks for page 2, which holds none of the two comments that page 1 listed
        com.scwang.smartrefresh.layout.SmartRefreshLayout more = (com.scwang.smartrefresh.layout.SmartRefreshLayout) host.find("refreshLayout");
        assertTrue(host.steps("end:rv_news_comment_list"));
        assertTrue(host.settle(10000, () -> more.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) host.find("rv_news_comment_list")).getAdapter().getItemCount());
        // the news drug's 取消常用 takes it out of the doctor's drugs, and its row then offers 设为常用
        assertTrue(host.steps("click:络活喜 苯磺酸氨氯地平片;until:取消常用;click:取消常用;until:设为常用"));
        assertEquals("0", BackendServer.store().records("p07_drugs").stream()
                .filter(d -> "30001".equals(d.get("product_id").getAsString())).findFirst().get().get("mine_medicine").getAsString());
        assertTrue(host.steps("click:设为常用;until:取消常用"));
    }

    /** A news drug's store QR code (shown for a store not bound) comes back when the system restores the drugs in a new process. */
    @Test
    public void aNewsDrugsStoreQrCodeComesBackInANewProcess() throws Exception {
        login("13800000001");
        org.robolectric.android.controller.ActivityController<NewDrugNoticeDrugListActivity> drugs =
                org.robolectric.Robolectric.buildActivity(NewDrugNoticeDrugListActivity.class, intent(NewDrugNoticeDrugListActivity.class)).setup();
        DoctorAddWxQrcodeDialog.Companion.show(drugs.get().getSupportFragmentManager(), "", () -> kotlin.Unit.INSTANCE);
        assertTrue(SharedSteps.waitFor(() -> drugs.get().getSupportFragmentManager().findFragmentByTag("DoctorAddWxQrcodeDialog") != null));

        org.robolectric.android.controller.ActivityController<NewDrugNoticeDrugListActivity> restored =
                restoredInANewProcess(drugs, DoctorAddWxQrcodeDialog.class);
        DoctorAddWxQrcodeDialog qrcode = (DoctorAddWxQrcodeDialog) restored.get().getSupportFragmentManager().findFragmentByTag("DoctorAddWxQrcodeDialog");
        assertTrue(qrcode.getDialog().isShowing());
    }

    /**
     * A notice read in its list clears its row's unread count in the message centre; the count is
     * the number of the type's unread notices, so reading one already read leaves it.
     */
    @Test
    public void aReadTaskNoticeClearsItsRowsUnreadCount() {
        ProgramHost host = host("13800000001", "click:layout_msg_center", "click:完成本周问诊任务", "click:回复三位患者的咨询", "back", "back");
        assertTrue(host.settle(10000, () -> host.top() instanceof MsgCenterActivity
                && "1".contentEquals(((TextView) row(host.top().getWindow().getDecorView(), "任务通知").findViewById(R.id.tvMsgUnReadCount)).getText())));
        assertTrue(host.steps("click:完成本周问诊任务;click:完成本周问诊任务;back;back"));
        assertTrue(host.top() instanceof MsgCenterActivity);
        assertFalse(row(host.top().getWindow().getDecorView(), "任务通知").findViewById(R.id.tvMsgUnReadCount).isShown());
    }

    /** The online inquiries filter by tab and audit state; a rejected order opens its appeal. */
    @Test
    public void onlineInquiriesFilterByStatusAndAuditAndARejectedOneIsAppealed() {
        ProgramHost host = host("13800000001", "click:layout_order_pool", "?until:我知道了", "?click:tv_sure", "click:tvRightTitle",
                "click:已关闭", "click:checkTv", "click:审核不通过");
        assertNotNull(host.find("不通过原因：问诊回复过于简单"));
        assertNull(host.find("血压控制不稳"));
        assertTrue(host.step("click:llAppeal"));
        assertTrue(host.top() instanceof OrderAppealActivity);
    }

    /** The home's outpatient count opens the appointments waiting for reply. */
    @Test
    public void outpatientAppointmentsWaitingForReplyOpenFromTheHome() {
        ProgramHost host = host("13800000001", "end:rv_doctor_office");
        // each home count is the number its screen lists
        String[][] counts = {{"问诊待处理", "2"}, {"复诊待开方", "1"}, {"新患者", "1"}, {"门诊待接诊", "1"}, {"处方待确认", "1"}};
        assertTrue(host.settle(10000, () -> { host.layOut(); return java.util.Arrays.stream(counts).allMatch(c -> row(host.top().getWindow().getDecorView(), c[0]) != null
                && c[1].contentEquals(((TextView) row(host.top().getWindow().getDecorView(), c[0]).findViewById(R.id.tv_home_office_num)).getText())); }));
        assertTrue(host.step("click:门诊待接诊"));
        assertTrue(host.top() instanceof AppointmentWaitReplyActivity);
        assertNotNull(host.find("门诊预约待就诊（1）"));
        // an appointment marked 已就诊 leaves the appointments waiting (the home counts them alike)
        assertTrue(host.steps("click:appointment_order_tv_immediately;click:positive_btn_layout;until:已完成;pull:fragment_refresh;until:门诊预约待就诊（0）"));
        // a refresh that finds none empties the list and shows its empty view
        assertNull(host.find("已完成"));
        assertNotNull(host.find("暂无记录"));
        assertTrue(host.steps("back;click:门诊待接诊;until:门诊预约待就诊（0）"));
    }

    /** The home's counts follow the seeded reports and orders; 报到设置 saves its reply and shows it again. */
    @Test
    public void homeCountsFollowTheOrdersAndTheCheckInReplyIsSaved() {
        ProgramHost host = host("13800000001");
        assertNotNull(host.find("患者报到 5"));
        assertNotNull(host.find("在线问诊 5"));
        assertNotNull(host.find("用药建议 2"));
        assertTrue(host.step("click:报到设置"));
        assertNotNull(host.find("您好，我是林志远医生，报到成功后可在这里给我留言，我会尽快回复。"));
        host.step("click:tv_edit");
        host.step("type:et_content=报到后请先描述您的病情");
        host.step("click:确定");
        assertTrue(host.top() instanceof PatientReportActivity);
        assertNotNull(host.find("报到后请先描述您的病情"));
        // 赠送消息's picker changes the count, which is saved and shown
        for (String n : new String[] {"3", "1"}) {
            assertTrue(host.steps("click:ll_report_num;click:" + n + "条;click:tv_ok"));
            assertEquals(n + "条", ((TextView) host.find("tv_bind_num")).getText().toString());
            assertTrue(host.settle(10000, () -> n.equals(BackendServer.store().records("p04_check_ins").get(0).get("msg_num").getAsString())));
        }
        // 自定义 refuses 25, saves 12, and its 取消 closes it
        assertTrue(host.steps("click:ll_report_num;click:自定义;type:dialog_message=25;click:确定"));
        assertEquals("请输入1~20数字", ShadowToast.getTextOfLatestToast());
        assertTrue(host.steps("click:自定义;type:dialog_message=12;click:确定;until:12条"));
        assertTrue(host.steps("click:ll_report_num;click:自定义;click:取消"));
        assertNull(host.find("dialog_message"));
    }

    /** The appeal's submit does nothing until a description is written. */
    @Test
    public void anAppealIsSubmittedOnlyWithADescription() {
        ProgramHost host = host("13800000001", "click:layout_inquiry_online", "click:已关闭", "click:llAppeal", "click:tvSubmit");
        assertTrue(host.top() instanceof OrderAppealActivity);
        assertTrue(BackendServer.store().records("p04_order_appeals").isEmpty());
        host.step("type:etAppealContent=已按规范回复患者");
        host.step("click:tvSubmit");
        assertTrue(host.settle(10000, () -> !BackendServer.store().records("p04_order_appeals").isEmpty()));
        assertEquals("已按规范回复患者", BackendServer.store().records("p04_order_appeals").get(0).get("description").getAsString());
    }

    /** 患者留言's type chips sit side by side above the list, and a chip filters it. */
    @Test
    public void patientMessageChipsSitInARowAndFilterTheList() {
        ProgramHost host = host("13800000001", "click:marqueeview_item_tv", "click:门诊预约 1");
        assertTrue(host.top() instanceof PatientMessageActivity);
        int[] all = new int[2];
        int[] visits = new int[2];
        host.find("全部 3").getLocationOnScreen(all);
        host.find("门诊预约 1").getLocationOnScreen(visits);
        assertEquals(all[1], visits[1]);
        assertTrue(visits[0] > all[0]);
        assertNotNull(host.find("门诊预约很方便"));
        assertNull(host.find("讲解耐心细致"));
    }

    /** Each home banner type opens its page (the banner turns by itself: page:, then the shown item). */
    @Test
    public void eachHomeBannerTypeOpensItsPage() {
        ProgramHost host = host("13800000001");
        Class<?>[] pages = {NewestActInfoActivity.class, WebViewActivity.class, LivePlaybackActivity.class, MedicalGuideDetailsActivity.class};
        for (int i = 0; i < pages.length; i++) {
            assertTrue(host.step("page:banner_home=" + (i + 2)));
            assertTrue(host.step("click:adapter_home_banner2_item_iv"));
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(host.top()));
            host.step("back");
        }
    }
}
