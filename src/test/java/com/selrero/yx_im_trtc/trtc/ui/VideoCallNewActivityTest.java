/*
 * Drives the video-call screen under Robolectric against a local backend that runs for the whole
 * class. Each call test sets TrtcManager up as a doctor and builds the screen from an intent made
 * by VideoCallLauncher. It then clicks a button or lets startup run, pumping the main looper while
 * background requests answer. Finally it checks the backend's stored orders, the latest toast,
 * whether the screen is finishing, or the room session. One test checks only the elapsed-time
 * formatter.
 */
package com.selrero.yx_im_trtc.trtc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrero.yx_im_trtc.trtc.R;
import com.selrero.yx_im_trtc.trtc.TrtcManager;
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager;
import com.selrero.yx_im_trtc.trtc.utils.RoleType;
import com.selrero.yx_im_trtc.trtc.utils.VideoCallLauncher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCallNewActivityTest {

    /**
     * BackendServer starts once before the first test and stops after the last, so every test
     * talks to the same server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the main looper run while the request's background thread answers. */
    private static void settle(VideoCallNewActivity activity, long millis) throws InterruptedException {
        // Each round advances the main looper's clock by 50 ms, then sleeps 20 ms of real time so
        // the request thread can answer. The loop ends at the deadline or as soon as the activity
        // is finishing, so a call that closes returns early.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void refusingAnInvitationReportsTheStopAndClosesTheCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TrtcManager is a singleton, so each test sets the role again before building its
        // activity.
        TrtcManager.getInstance().init(app, true, RoleType.DOCTOR);
        // An incoming call (type 1), as the IM invitation opens it.
        Intent intent = VideoCallLauncher.Companion.getInstance().createIntent(app, "", 1400229301, "", "10001",
                "张晓雨", "", "女 32岁", "7001", 0L, 0L, 1, true, false, false);
        // setup() takes the activity through create, start and resume, so its startup work is
        // queued before anything is clicked.
        VideoCallNewActivity activity = Robolectric.buildActivity(VideoCallNewActivity.class, intent).setup().get();

        assertEquals("张晓雨", ((TextView) activity.findViewById(R.id.user_name_tv)).getText().toString());
        activity.findViewById(R.id.beinvited_refuse_lay).performClick();
        // Waits up to 10 s, or until the refusal finishes the activity.
        settle(activity, 10000);

        assertTrue(activity.isFinishing());
        // Keeps the last stored order whose consult_id is 7001, the id passed in the intent. If
        // none exists, order stays null and the next assertion fails with a NullPointerException.
        JsonObject order = null;
        for (JsonObject o : BackendServer.store().records("p13_video_orders")) {
            if ("7001".equals(o.get("consult_id").getAsString())) order = o;
        }
        // Refusing is expected to have saved stop_way 1 on that order.
        assertEquals("1", order.get("stop_way").getAsString());
    }

    @Test
    public void acceptingAnOrderTheServerRefusesShowsItsMessageAndKeepsTheCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrtcManager.getInstance().init(app, true, RoleType.DOCTOR);
        // The test expects the server to refuse consult id 7999 with the message checked below.
        Intent intent = VideoCallLauncher.Companion.getInstance().createIntent(app, "", 1400229301, "", "10001",
                "王建国", "", "男 58岁", "7999", 0L, 0L, 1, true, false, false);
        VideoCallNewActivity activity = Robolectric.buildActivity(VideoCallNewActivity.class, intent).setup().get();

        activity.findViewById(R.id.beinvited_accept_lay).performClick();
        // Unlike settle, this loop waits for the expected toast rather than for the activity to
        // finish, since here the call must stay open.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !"记录不存在".equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void callTimeIsShownAsHoursMinutesSecondsWithoutCappingTheHours() {
        // 3725 s is 1 h, 2 min and 5 s, giving 01:02:05. 360000 s is 100 h, shown as 100:00:00, so
        // hours grow past two digits and past 24.
        assertEquals("01:02:05", VideoCallManager.INSTANCE.formatElapsedTime(3725));
        assertEquals("100:00:00", VideoCallManager.INSTANCE.formatElapsedTime(360000));
    }

    @Test
    public void aDoctorsCallChecksTheDeviceFetchesTheRoomAndEntersIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted to the application before the activity starts, so any
        // permission check it makes finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS);
        TrtcManager.getInstance().init(app, true, RoleType.DOCTOR);
        // The doctor calls the patient (type 0), as the consult screen starts it.
        Intent intent = VideoCallLauncher.Companion.getInstance().createIntent(app, "sig", 1400229301, "", "10001",
                "张晓雨", "", "女 32岁", "7001", 0L, 0L, 0, true, false, false);
        // Call type 0 and a non-empty signature, unlike the invitation tests, lead the screen to
        // fetch and enter a room during startup.
        VideoCallNewActivity activity = Robolectric.buildActivity(VideoCallNewActivity.class, intent).setup().get();
        settle(activity, 6000);

        assertNotNull(TrtcManager.getInstance().getRoomSession());
        // After entering the room, the first child of rtc_video_lay must be the TRTC layout
        // manager holding exactly one child view.
        ViewGroup videos = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rtc_video_lay)).getChildAt(0);
        assertTrue(videos instanceof TRTCVideoLayoutManager);
        assertEquals(1, videos.getChildCount());
    }
}
