package com.lorvizo.onlinehospital.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.easefun.polyv.livescenes.playback.video.PolyvPlaybackVideoView;
import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonObject;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.live.activity.DoctorLiveDataActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.LorviZoLiveActivity;
import com.lorvizo.onlinehospital.app.home.live.activity.OtherDoctorLiveActivity;
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean;
import com.lorvizo.onlinehospital.app.live.morelive.MoreLiveActivity;
import com.lorvizo.onlinehospital.app.live.mylive.MyLiveActivity;
import com.lorvizo.onlinehospital.app.live.mylive.MyLiveListActivity;
import com.lorvizo.onlinehospital.app.live.mylive.MyOrderActivity;
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.playbefore.LivePlayBeforeActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.LiveApplyActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.LiveStreamingInviteProtocolActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.LiveStreamingFinishedActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.LiveStreamingRoomActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.MyLiveStreamingListActivity;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.TelephoneInquiringActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.appointmentdetail.TelephoneAppointmentDetailActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.TelephoneReservationListActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.activity.VideoInterrogationActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.activity.VideoSchedulingActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.activity.VideoServiceActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.videowaitask.directional.VideoWaitAskActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.TelephoneInquiringListActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.open.TelephoneInquiringRealOpenActivity;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.polvywatch.scenes.PLVECLiveEcommerceActivity;
import com.lorvizo.onlinehospital.utils.ClickRouter;
import com.lorvizo.onlinehospital.widget.NumberPickerView;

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

/** Live broadcasts, the doctor's own live streaming and phone consults against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoPhoneJobsTest {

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
        return login("13800000001");
    }

    private static Application login(String mobile) throws InterruptedException {
        com.lorvizo.onlinehospital.app.home.SharedSteps.login(mobile);
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that {@code from} asked for last. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The pre-live page (nothing starts it; opened as its callers would). Polyv's players can't load here (README). */
    @Test
    public void thePreLivePageShowsTheDoctorsNextLive() throws Exception {
        Application app = login();
        LivePlayBeforeActivity before = Robolectric.buildActivity(LivePlayBeforeActivity.class,
                new Intent(app, LivePlayBeforeActivity.class)).setup().get();
        settle(6000, () -> text(before, R.id.live_play_before_title).length() > 0);

        assertEquals("高血压的家庭管理", text(before, R.id.live_play_before_title));
        assertEquals("主讲人：林志远", text(before, R.id.live_play_before_speaker));
        assertEquals(View.VISIBLE, before.findViewById(R.id.live_play_before_live).getVisibility());
    }

    /**
     * A course's playback, as more playbacks opens it: the course, its catalog and comments from the server; off
     * Wi-Fi the first video waits for the data-use prompt. (Playing needs the native GIF and ijkplayer engines: README.)
     */
    @Test
    public void aCoursePlaybackShowsItsCatalogAndCommentsAndAsksBeforeUsingData() throws Exception {
        Application app = login();
        LivePlaybackActivity play = Robolectric.buildActivity(LivePlaybackActivity.class,
                new Intent(app, LivePlaybackActivity.class).putExtra("id", "5001")).setup().get();
        RecyclerView catalog = play.findViewById(R.id.live_play_list_content_rv);
        RecyclerView comments = play.findViewById(R.id.live_play_comment_content_rv);
        settle(6000, () -> catalog.getAdapter().getItemCount() > 0 && comments.getAdapter().getItemCount() > 0);

        assertEquals("心电图快速判读", text(play, R.id.live_playback_title));
        assertEquals(2, catalog.getAdapter().getItemCount());
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("精彩评论(2)", text(play, R.id.live_play_comment_content_title_tv));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("播放将消耗您的流量，建议您在WIFI网络环境下播放", ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("", ((PolyvVideoView) play.findViewById(R.id.live_playback_polyvvideoview)).getCurrentVid());
        // Back in full screen only turns the screen upright again.
        play.findViewById(R.id.live_play_back_full_screen_lay).performClick();
        play.onBackPressed();
        assertFalse(play.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());

        // Two comments of the doctor's own show his name, also when the course opens again.
        for (String said : new String[] {"第一条评论", "第二条评论"}) {
            int shown = comments.getAdapter().getItemCount();
            play.findViewById(R.id.tv_comment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View sheet = ((DialogFragment) play.getSupportFragmentManager().findFragmentByTag("谈谈你的看法吧~")).requireView();
            ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText(said);
            sheet.findViewById(R.id.dialog_comment_bt).performClick();
            settle(6000, () -> comments.getAdapter().getItemCount() > shown);
        }
        LivePlaybackActivity again = Robolectric.buildActivity(LivePlaybackActivity.class,
                new Intent(app, LivePlaybackActivity.class).putExtra("id", "5001")).setup().get();
        RecyclerView reloaded = again.findViewById(R.id.live_play_comment_content_rv);
        settle(6000, () -> reloaded.getAdapter().getItemCount() == 4);
        again.findViewById(R.id.live_expert_comment).performClick(); // the comments show under their own tab
        assertEquals("精彩评论(4)", text(again, R.id.live_play_comment_content_title_tv));
        for (int i = 0; i < 2; i++) { // the latest first: the two new ones, scrolled to (the tab shows about one row)
            int position = i;
            reloaded.scrollToPosition(position);
            settle(6000, () -> reloaded.findViewHolderForAdapterPosition(position) != null);
            View row = reloaded.findViewHolderForAdapterPosition(position).itemView;
            assertTrue(((TextView) row.findViewById(R.id.live_back_comment_description_tv)).getText().toString().endsWith("条评论"));
            assertEquals("林志远", ((TextView) row.findViewById(R.id.live_back_comment_name_tv)).getText().toString());
        }
    }

    /** Lets the started program run until done, within a ceiling (a busy machine answers later). */
    private static void settle(ProgramHost host, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) host.settle(50);
    }

    private static String collected(String courseId) {
        return BackendServer.store().records("p13_collects").stream().filter(c -> courseId.equals(c.get("origin_id").getAsString()))
                .findFirst().map(c -> c.get("is_collect").getAsString()).orElse("");
    }

    /** From the start: the study banner's third, a course, is collected and uncollected with the program's messages. */
    @Test
    public void aCourseFromTheStudyBannerIsCollectedAndUncollected() {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:iv_close");
        host.step("click:close_btn"); // the home's ad and banner popups lie over the tabs
        host.step("click:学习");
        ViewPager2 banner = (ViewPager2) host.find("banner_study_suggest/1");
        settle(host, () -> banner.getAdapter().getItemCount() == 5); // three banners and the loop's two
        host.step("page:banner_study_suggest=4");
        host.step("click:adapter_home_banner2_item_iv");
        settle(host, () -> host.top() instanceof LivePlaybackActivity);
        assertTrue(String.valueOf(host.top()), host.top() instanceof LivePlaybackActivity);
        assertEquals("5001", host.top().getIntent().getStringExtra("id"));

        host.step("click:继续播放"); // off Wi-Fi, the data-use prompt lies over the page first
        host.step("click:ll_collect");
        settle(host, () -> "您已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("1", collected("5001"));
        host.step("click:ll_collect");
        settle(host, () -> "您已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("0", collected("5001"));
        host.close(); // while its receivers are still registered (the test's end drops them, and its onDestroy unregisters them)
    }

    /**
     * Ending the live, after a while, shows on its finished page how long it ran (from its start);
     * from the start, once the landscape room is left, the upright screens below take touches over the whole screen.
     */
    @Test
    public void theDoctorsLiveListOpensAWaitingRoomThatStartsAndEndsTheLive() throws Exception {
        ProgramHost steps = ProgramHost.loggedIn();
        assertTrue(steps.step("click:我的"));
        assertTrue(steps.step("click:tvMyLiveStreaming"));
        assertTrue(steps.until(MyLiveStreamingListActivity.class, "开始直播"));
        assertTrue(steps.step("click:开始直播"));
        assertTrue(steps.until(LiveStreamingRoomActivity.class, "ivExitRoom"));
        assertTrue(steps.step("click:ivExitRoom"));
        assertTrue(steps.step("click:退出直播间"));
        assertTrue(steps.until(MyLiveStreamingListActivity.class, "申请直播"));
        assertTrue(steps.step("click:申请直播"));
        assertTrue(String.valueOf(steps.top()), steps.top() instanceof LiveApplyActivity);
        steps.step("back");
        steps.step("back");
        assertTrue(steps.step("click:首页"));
        assertTrue(steps.step("click:我的"));
        steps.close();

        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyLiveStreamingListActivity.start(host);
        MyLiveStreamingListActivity list = follow(host, MyLiveStreamingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        settle(6000, () -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The latest first: 9001, audited and not started yet, with its time as the doctor chose it.
        assertEquals("2036-12-17 12:00 开播", ((TextView) rv.getChildAt(0).findViewById(R.id.tvStartTimeOfLS)).getText().toString());
        rv.getChildAt(0).performClick();
        LiveStreamingRoomActivity room = follow(list, LiveStreamingRoomActivity.class);
        settle(10000, () -> text(room, R.id.tvPlayTime).length() > 0);

        assertEquals(View.VISIBLE, room.findViewById(R.id.tvWaitTag).getVisibility());
        assertEquals("开播时间：2036/12/17  12:00:00", text(room, R.id.tvPlayTime));

        // Starting the live tells the server and turns the button into the end button.
        room.findViewById(R.id.tvSwitch).performClick();
        settle(10000, () -> "结束直播".equals(text(room, R.id.tvSwitch)));
        assertEquals("结束直播", text(room, R.id.tvSwitch));
        for (JsonObject live : BackendServer.store().records("p13_lives")) {
            if ("9001".equals(live.get("live_id").getAsString())) assertEquals("2", live.get("status").getAsString());
        }

        Thread.sleep(2000); // the live runs (the server counts real seconds)
        room.findViewById(R.id.tvSwitch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick(); // 结束直播
        Intent[] finished = new Intent[1];
        settle(10000, () -> {
            for (Intent i; finished[0] == null && (i = shadowOf(room).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && LiveStreamingFinishedActivity.class.getName().equals(i.getComponent().getClassName())) finished[0] = i;
            }
            return finished[0] != null;
        });
        LiveStreamingFinishedActivity done = Robolectric.buildActivity(LiveStreamingFinishedActivity.class, finished[0]).setup().get();
        settle(10000, () -> text(done, R.id.tvLSDataTime).length() > 0);
        assertTrue(text(done, R.id.tvLSDataTime), text(done, R.id.tvLSDataTime).matches("00:00:0[2-9]|00:00:[1-5]\\d"));
    }

    /** Applying for a live from the doctor's live list (another doctor, so the list tests keep their two lives). */
    @Test
    public void applyingForALiveSendsTheTitleAndChosenTime() throws Exception {
        login("13800000002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyLiveStreamingListActivity.start(host);
        MyLiveStreamingListActivity list = follow(host, MyLiveStreamingListActivity.class);
        list.findViewById(R.id.tvApplyLive).performClick();
        LiveApplyActivity apply = follow(list, LiveApplyActivity.class);

        ((EditText) apply.findViewById(R.id.editLiveTitle)).setText("糖尿病饮食指导");
        apply.findViewById(R.id.llSelectedTime).performClick();
        settle(1000, () -> apply.getSupportFragmentManager().findFragmentByTag("TimeLiveDialog") != null);
        apply.getSupportFragmentManager().findFragmentByTag("TimeLiveDialog").getView().findViewById(R.id.tvConfirm).performClick();
        String time = text(apply, R.id.tvSelectedTime);
        apply.findViewById(R.id.tvApplyLive).performClick();
        settle(10000, apply::isFinishing);

        assertTrue(apply.isFinishing());
        JsonObject live = BackendServer.store().records("p13_lives").stream()
                .filter(l -> "糖尿病饮食指导".equals(l.get("title").getAsString())).findFirst().get();
        assertEquals(time, live.get("live_start_time").getAsString());
        assertEquals("10002", live.get("doctor_id").getAsString());
    }

    /** A live invitation's protocol, as a message click opens it: agreeing once the page and the doctor's settings are in. */
    @Test
    public void agreeingToTheLiveProtocolIsKeptInTheDoctorsSettings() throws Exception {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClickRouter.INSTANCE.handleClick(host, "50", "about:blank", null, null);
        LiveStreamingInviteProtocolActivity protocol = follow(host, LiveStreamingInviteProtocolActivity.class);
        WebView page = protocol.findViewById(R.id.webView);
        // The button stays hidden until the page and the doctor's settings are in (the layout holds it gone).
        View agree = protocol.findViewById(R.id.tvAgreeBtn);
        assertEquals(View.GONE, agree.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        settle(20000, () -> agree.getVisibility() == View.VISIBLE);
        assertEquals("同意", text(protocol, R.id.tvAgreeBtn));

        protocol.findViewById(R.id.tvAgreeBtn).performClick();
        settle(20000, () -> "已同意".equals(text(protocol, R.id.tvAgreeBtn)));
        assertEquals("已同意", text(protocol, R.id.tvAgreeBtn));
        assertEquals("1", BackendServer.store().records("inquiry_settings").stream()
                .filter(r -> "10001".equals(r.get("doctor_id").getAsString())).findFirst().get().get("is_live_agreement").getAsString());
    }

    @Test
    public void aFinishedLiveInTheListOpensItsFigures() throws Exception {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyLiveStreamingListActivity.start(host);
        MyLiveStreamingListActivity list = follow(host, MyLiveStreamingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        settle(6000, () -> rv.getChildCount() > 1);

        // 9002 has ended: its figures, fetched by its id, instead of the room.
        rv.getChildAt(1).performClick();
        LiveStreamingFinishedActivity done = follow(list, LiveStreamingFinishedActivity.class);
        settle(10000, () -> text(done, R.id.tvLSDataWatchNum).length() > 0);

        assertEquals("128", text(done, R.id.tvLSDataWatchNum));
        assertEquals("16", text(done, R.id.tvLSDataCommentNum));
    }

    /** The doctor's own lives, as the e-classroom opens them: the study summary and the watched lives, which open to watch or play back. */
    @Test
    public void myLivesShowTheStudySummaryAndOpenAWatchedLive() throws Exception {
        Application app = login();
        MyLiveActivity my = Robolectric.buildActivity(MyLiveActivity.class, new Intent(app, MyLiveActivity.class)).setup().get();
        settle(10000, () -> text(my, R.id.live_my_live_heji).contains("12"));
        assertEquals("您共计学习12次 / 总计3小时25分", text(my, R.id.live_my_live_heji));

        my.findViewById(R.id.ll_my_live).performClick();
        MyLiveListActivity list = follow(my, MyLiveListActivity.class);
        RecyclerView rv = list.findViewById(R.id.live_my_live_recyclerview);
        settle(10000, () -> rv.getChildCount() > 1);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The ended live plays back by its id; the one on air opens the watch page.
        rv.getChildAt(1).performClick();
        assertEquals("9003", shadowOf(list).getNextStartedActivity().getStringExtra("id"));
        rv.getChildAt(0).performClick();
        LiveWatchActivity watch = follow(list, LiveWatchActivity.class);
        assertEquals("9102", watch.getIntent().getStringExtra("id"));
    }

    /** A live on air, from its doctor's head in the other doctors' ranking: the viewer logs in and the watch scene opens for the live's channel. */
    @Test
    public void aLiveOnAirOpensTheWatchSceneForItsChannel() throws Exception {
        Application app = login();
        OtherDoctorLiveActivity others = Robolectric.buildActivity(OtherDoctorLiveActivity.class,
                new Intent(app, OtherDoctorLiveActivity.class)).setup().get();
        settle(10000, () -> others.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_anim_head) != null);
        others.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_anim_head).performClick();
        settle(10000, () -> shadowOf(others).peekNextStartedActivity() != null);

        PLVECLiveEcommerceActivity watch = follow(others, PLVECLiveEcommerceActivity.class);
        assertNotEquals("频道类型获取失败", ShadowToast.getTextOfLatestToast()); // the launch went well
        assertEquals("3150902", watch.getIntent().getStringExtra("channelId"));
        LiveIndexBean live = (LiveIndexBean) watch.getIntent().getSerializableExtra("liveIndexBean");
        assertEquals("心衰患者的居家护理", live.getLive_data().getTitle());
        assertEquals("10003", live.getLive_data().getDoctor_id());
        ViewGroup scene = (ViewGroup) ((ViewGroup) watch.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(scene.getChildAt(0) instanceof PolyvLiveVideoView); // a live, not a playback
    }

    /** A doctor's row in the other doctors' ranking opens the doctor's live figures: averages per live, the header of a doctor on air. */
    @Test
    public void aRankedDoctorsRowOpensTheDoctorsLiveFigures() throws Exception {
        Application app = login();
        OtherDoctorLiveActivity others = Robolectric.buildActivity(OtherDoctorLiveActivity.class,
                new Intent(app, OtherDoctorLiveActivity.class)).setup().get();
        RecyclerView ranking = others.findViewById(R.id.live_list);
        settle(10000, () -> ranking.getChildCount() > 0);
        ranking.getChildAt(0).performClick();
        DoctorLiveDataActivity data = follow(others, DoctorLiveDataActivity.class);
        RecyclerView lives = data.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
        settle(10000, () -> lives.getAdapter().getItemCount() > 0);

        assertEquals("周静", text(data, R.id.doctor_name_tv));
        assertEquals("12场", text(data, R.id.live_num_tv));
        assertEquals("15小时0分钟", text(data, R.id.live_time_tv));
        assertEquals("1小时15分钟", text(data, R.id.live_average_time_tv)); // 54000 s over 12 lives
        assertEquals("29人", text(data, R.id.live_average_look_tv)); // 356 over 12, whole people
        assertEquals(View.VISIBLE, data.findViewById(R.id.live_tag_tv).getVisibility()); // on air, as the ranking said
        assertEquals(1, lives.getAdapter().getItemCount());

        // a doctor with no lives yet: the averages per live show 0
        DoctorLiveDataActivity none = Robolectric.buildActivity(DoctorLiveDataActivity.class, new Intent(app, DoctorLiveDataActivity.class)
                .putExtra("doctor_id", "10002").putExtra("live_status", "0")).setup().get();
        settle(10000, () -> text(none, R.id.live_average_look_tv).endsWith("人"));
        assertEquals("0场", text(none, R.id.live_num_tv));
        assertEquals("00分钟", text(none, R.id.live_average_time_tv));
        assertEquals("0人", text(none, R.id.live_average_look_tv));
    }

    /** A replay from the home live's playback tab opens the watch scene on the replay's first video. */
    @Test
    public void aReplayOpensTheWatchSceneOnItsFirstVideo() throws Exception {
        Application app = login();
        LorviZoLiveActivity live = Robolectric.buildActivity(LorviZoLiveActivity.class,
                new Intent(app, LorviZoLiveActivity.class)).setup().get();
        ((ViewPager2) live.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        settle(10000, () -> live.getSupportFragmentManager().findFragmentByTag("f1") != null); // ViewPager2's tag of page 1
        ListView replays = live.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.lv_content);
        settle(10000, () -> replays.getAdapter().getCount() > 0);
        replays.performItemClick(null, 0, 0);
        settle(10000, () -> shadowOf(live).peekNextStartedActivity() != null);

        PLVECLiveEcommerceActivity watch = follow(live, PLVECLiveEcommerceActivity.class);
        assertNotEquals("频道类型获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals("v502", watch.getIntent().getStringExtra("vid"));
        ViewGroup scene = (ViewGroup) ((ViewGroup) watch.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(scene.getChildAt(0) instanceof PolyvPlaybackVideoView);
    }

    /** The lives to come, as the e-classroom opens them (nothing in the program starts it), and reserving one, which my reservations then list. */
    @Test
    public void moreLivesListTheComingLivesAndReserveOneThatMyOrdersList() throws Exception {
        Application app = login();
        MoreLiveActivity more = Robolectric.buildActivity(MoreLiveActivity.class, new Intent(app, MoreLiveActivity.class)).setup().get();
        RecyclerView rv = more.findViewById(R.id.more_live_recyclerview);
        settle(6000, () -> rv.getAdapter().getItemCount() > 1 && !more.isLoading());
        assertEquals(2, rv.getAdapter().getItemCount());

        // 9101 starts later: it can be reserved, and shows so once the list reloads.
        rv.scrollToPosition(1);
        settle(1000, () -> rv.findViewHolderForAdapterPosition(1) != null);
        TextView state = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_live_state);
        assertEquals("预约", state.getText().toString());
        state.performClick();
        settle(10000, () -> rv.findViewHolderForAdapterPosition(1) != null && "已预约".equals(
                ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_live_state)).getText().toString()));

        assertEquals("已预约", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_live_state)).getText().toString());

        // My lives' "my reservations" list it.
        MyLiveActivity my = Robolectric.buildActivity(MyLiveActivity.class, new Intent(app, MyLiveActivity.class)).setup().get();
        my.findViewById(R.id.ll_my_order).performClick();
        MyOrderActivity orders = follow(my, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.live_my_live_recyclerview);
        settle(10000, () -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("慢性心衰的长期管理", ((TextView) list.getChildAt(0).findViewById(R.id.my_live_title)).getText().toString());
        assertEquals("已预约", ((TextView) list.getChildAt(0).findViewById(R.id.my_live_state)).getText().toString());
    }

    /** More playbacks, as the e-classroom and the college tab open it: featured courses, then one channel. */
    @Test
    public void morePlaybacksListTheFeaturedCoursesAndAChannelsOwn() throws Exception {
        Application app = login();
        MorePlaybackActivity more = Robolectric.buildActivity(MorePlaybackActivity.class, new Intent(app, MorePlaybackActivity.class)).setup().get();
        RecyclerView courses = more.findViewById(R.id.more_playback_recyclerview);
        RecyclerView channels = more.findViewById(R.id.recyclerview_channel);
        settle(6000, () -> courses.getAdapter().getItemCount() > 0 && channels.getChildCount() > 0);
        assertEquals(2, courses.getAdapter().getItemCount());

        channels.getChildAt(0).performClick();
        settle(10000, () -> courses.getAdapter().getItemCount() == 1);
        assertEquals(1, courses.getAdapter().getItemCount());
    }

    /** Video consults from the features: a waiting order opens its detail. */
    @Test
    public void videoConsultsListTheOrdersAndAWaitingOneOpensItsDetail() throws Exception {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FeatureRouter.openFeature(host, "视频问诊", null);
        VideoInterrogationActivity list = follow(host, VideoInterrogationActivity.class);
        ListView lv = list.findViewById(R.id.activity_video_interrogation_lv);
        settle(6000, () -> lv.getAdapter().getCount() > 0);
        assertEquals(3, lv.getAdapter().getCount());

        // The later booking first: 7002 is in the chat already, 7001 still waits.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        VideoWaitAskActivity wait = follow(list, VideoWaitAskActivity.class);
        settle(10000, () -> text(wait, R.id.video_wait_sex_age_tv).length() > 0);

        assertEquals("张晓雨 女 32岁", text(wait, R.id.video_wait_sex_age_tv));
        assertEquals("待接诊", text(wait, R.id.order_status_tv));
        // Posted days ago: the post time is shown with its date.
        assertEquals(CommonUtils.formatTime(1797292800L, "yyyy-MM-dd HH:mm"), text(wait, R.id.time_tv));
    }

    /** The video service, as the consult list opens it once the doctor agreed: a new fee and the repeating schedule reach the server. */
    @Test
    public void theVideoServiceSetsTheFeeAndTurnsOnTheRepeatingSchedule() throws Exception {
        Application app = login();
        VideoServiceActivity service = Robolectric.buildActivity(VideoServiceActivity.class,
                new Intent(app, VideoServiceActivity.class)).setup().get();
        service.findViewById(R.id.activity_video_service_moneyLl).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // A fee past the number's range is refused with a message.
        ((EditText) popup.findViewById(R.id.popuwindow_video_service_moneyEt)).setText("99999999999");
        popup.findViewById(R.id.popuwindow_video_service_confirmTv).performClick();
        assertEquals("请输入正确的单价", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.popuwindow_video_service_moneyEt)).setText("60");
        popup.findViewById(R.id.popuwindow_video_service_confirmTv).performClick();
        settle(10000, () -> "60元/次".equals(text(service, R.id.activity_video_service_moneyTv)));
        assertEquals("60", doctor("10001").get("video_fee").getAsString());

        service.findViewById(R.id.activity_video_service_mySchedulingLl).performClick();
        VideoSchedulingActivity scheduling = follow(service, VideoSchedulingActivity.class);
        View cycle = scheduling.findViewById(R.id.activity_video_scheduling_cycleTv);
        settle(10000, () -> cycle.getBackground() != null && !scheduling.isLoading()); // the icon the cycle answer sets
        scheduling.findViewById(R.id.activity_video_scheduling_cycleTv).performClick();
        settle(10000, () -> "1".equals(BackendServer.store().records("p13_video_cyclic").get(0).get("is_open").getAsString()));
        assertEquals("1", BackendServer.store().records("p13_video_cyclic").get(0).get("is_open").getAsString());
    }

    private static JsonObject doctor(String id) {
        return BackendServer.store().records("doctors").stream().filter(d -> id.equals(d.get("doctor_id").getAsString())).findFirst().get();
    }

    @Test
    public void phoneConsultsOpenTheDoctorsBookings() throws Exception {
        Application app = login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FeatureRouter.openFeature(host, "电话问诊", null);
        TelephoneReservationListActivity list = follow(host, TelephoneReservationListActivity.class);
        RecyclerView rv = list.findViewById(R.id.telephone_reservation_list);
        settle(6000, () -> rv.getAdapter() != null && rv.getChildCount() > 0);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The latest booking first; its detail shows the patient.
        rv.getChildAt(0).performClick();
        Activity detail = follow(list, TelephoneAppointmentDetailActivity.class);
        assertEquals("李梅", text(detail, R.id.telephone_appointment_detail_name));
    }

    /** Opening the phone service, as the visit settings open it: the hours, length and fee reach the server. */
    @Test
    public void openingThePhoneServiceSendsItsHoursLengthAndFee() throws Exception {
        Application app = login();
        TelephoneInquiringActivity intro = Robolectric.buildActivity(TelephoneInquiringActivity.class,
                new Intent(app, TelephoneInquiringActivity.class)).setup().get();
        intro.findViewById(R.id.telephone_inquiring_open_tv).performClick();
        TelephoneInquiringRealOpenActivity open = follow(intro, TelephoneInquiringRealOpenActivity.class);

        // A length and fee without hours are not sent: the hours are asked for first.
        ((EditText) open.findViewById(R.id.telephone_inquiring_open_duration_et)).setText("30");
        ((EditText) open.findViewById(R.id.telephone_inquiring_open_price_et)).setText("25");
        open.findViewById(R.id.telephone_inquiring_open_submit).performClick();
        assertEquals("请选择开通时间", ShadowToast.getTextOfLatestToast());

        open.findViewById(R.id.telephone_inquiring_open_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPickerView) picker.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour2)).setValue(3);
        picker.findViewById(R.id.dialog_telephone_inquiring_open_set_enter).performClick();
        assertEquals("09:00至12:00", text(open, R.id.telephone_inquiring_open_time_tv));
        ((EditText) open.findViewById(R.id.telephone_inquiring_open_duration_et)).setText("30");
        ((EditText) open.findViewById(R.id.telephone_inquiring_open_price_et)).setText("25");
        open.findViewById(R.id.telephone_inquiring_open_submit).performClick();
        settle(10000, () -> ShadowDialog.getLatestDialog() != picker); // the notice, once the answer is in

        JsonObject opened = BackendServer.store().records("p13_call_times").stream()
                .filter(t -> "25".equals(t.get("cost").getAsString())).findFirst().get();
        assertEquals("09:00至12:00", opened.get("open_time").getAsString());
        assertEquals("30", opened.get("duration").getAsString());

        // Acknowledging the notice lists the doctor's phone hours: the two seeded and the new ones.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        TelephoneInquiringListActivity list = follow(open, TelephoneInquiringListActivity.class);
        RecyclerView rv = list.findViewById(R.id.telephone_list);
        settle(10000, () -> rv.getAdapter().getItemCount() > 2);
        assertEquals(3, rv.getAdapter().getItemCount());
    }
}
