package com.lorvizo.onlinehospital.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.morelive.MoreLiveActivity;
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.playbefore.LivePlayBeforeActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.LiveStreamingFinishedActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.LiveStreamingRoomActivity;
import com.lorvizo.onlinehospital.app.live.v2.activities.MyLiveStreamingListActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.appointmentdetail.TelephoneAppointmentDetailActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.TelephoneReservationListActivity;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Live broadcasts, the doctor's own live streaming and phone consults (P13) against the backend stand-in. */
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
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.getInstance(app).setLoginKey(""); // the prefs object outlives a test
        LoginHelper.loginWithRawPassword(app, "13800000001", "123456", null);
        settle(5000, () -> !UserPrefs.getInstance(app).getLoginKey().isEmpty());
        assertFalse(UserPrefs.getInstance(app).getLoginKey().isEmpty());
        return app;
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

    /** Job 1: the pre-live page (nothing starts it; opened as its callers would). Polyv's players can't load here (README). */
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

    @Test
    public void theDoctorsLiveListOpensAWaitingRoomThatStartsTheLive() throws Exception {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyLiveStreamingListActivity.start(host);
        MyLiveStreamingListActivity list = follow(host, MyLiveStreamingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        settle(6000, () -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The latest first: 9001, audited and not started yet.
        rv.getChildAt(0).performClick();
        LiveStreamingRoomActivity room = follow(list, LiveStreamingRoomActivity.class);
        settle(6000, () -> room.findViewById(R.id.layoutContent).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, room.findViewById(R.id.tvWaitTag).getVisibility());
        assertTrue(text(room, R.id.tvPlayTime).startsWith("开播时间："));

        // Starting the live tells the server and turns the button into the end button.
        room.findViewById(R.id.tvSwitch).performClick();
        settle(5000, () -> "结束直播".equals(text(room, R.id.tvSwitch)));
        assertEquals("结束直播", text(room, R.id.tvSwitch));
        for (JsonObject live : BackendServer.store().records("p13_lives")) {
            if ("9001".equals(live.get("live_id").getAsString())) assertEquals("2", live.get("status").getAsString());
        }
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
        settle(5000, () -> text(done, R.id.tvLSDataWatchNum).length() > 0);

        assertEquals("128", text(done, R.id.tvLSDataWatchNum));
        assertEquals("16", text(done, R.id.tvLSDataCommentNum));
    }

    /** Job 3: the lives to come, as the e-classroom opens them (nothing in the program starts it), and reserving one. */
    @Test
    public void moreLivesListTheComingLivesAndReserveOne() throws Exception {
        Application app = login();
        MoreLiveActivity more = Robolectric.buildActivity(MoreLiveActivity.class, new Intent(app, MoreLiveActivity.class)).setup().get();
        RecyclerView rv = more.findViewById(R.id.more_live_recyclerview);
        settle(6000, () -> rv.getAdapter().getItemCount() > 1);
        assertEquals(2, rv.getAdapter().getItemCount());

        // 9101 starts later: it can be reserved, and shows so once the list reloads.
        rv.scrollToPosition(1);
        settle(1000, () -> rv.findViewHolderForAdapterPosition(1) != null);
        TextView state = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_live_state);
        assertEquals("预约", state.getText().toString());
        state.performClick();
        settle(5000, () -> rv.findViewHolderForAdapterPosition(1) != null && "已预约".equals(
                ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_live_state)).getText().toString()));

        assertEquals("已预约", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_live_state)).getText().toString());
    }

    /** Job 3: more playbacks, as the e-classroom and the college tab open it: featured courses, then one channel. */
    @Test
    public void morePlaybacksListTheFeaturedCoursesAndAChannelsOwn() throws Exception {
        Application app = login();
        MorePlaybackActivity more = Robolectric.buildActivity(MorePlaybackActivity.class, new Intent(app, MorePlaybackActivity.class)).setup().get();
        RecyclerView courses = more.findViewById(R.id.more_playback_recyclerview);
        RecyclerView channels = more.findViewById(R.id.recyclerview_channel);
        settle(6000, () -> courses.getAdapter().getItemCount() > 0 && channels.getChildCount() > 0);
        assertEquals(2, courses.getAdapter().getItemCount());

        channels.getChildAt(0).performClick();
        settle(5000, () -> courses.getAdapter().getItemCount() == 1);
        assertEquals(1, courses.getAdapter().getItemCount());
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
}
