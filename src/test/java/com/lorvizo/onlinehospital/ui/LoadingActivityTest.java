/*
 * Checks the program's launch path and what hangs off it. That covers the agreement dialog and
 * guide on a fresh install, a quiet login from a stored login key, and the version check with its
 * update download. It also covers the screen each push payload opens and the seeded ads on the
 * home and splash screens. Before each test the agreement, first-enter and last-version
 * preferences are removed and the login key is emptied. Some tests drive LoadingActivity through
 * Robolectric controllers and read the next started intent; others use ProgramHost steps. Tests
 * that need the network start BackendServer and stop it in finally.
 */
package com.lorvizo.onlinehospital.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.lorvizo.onlinehospital.R;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.app.home.view.TabHomeV2Fragment;
import com.lorvizo.onlinehospital.app.personalcenter.activity.LoginMsgActivity;
import com.lorvizo.onlinehospital.app.update.UpdateActivity;
import com.lorvizo.onlinehospital.app.update.UpdateService;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.navigation.IntentKeys;
import com.lorvizo.onlinehospital.push.PushMessageRouter;
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MedicationApplyActivity;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.AppointmentCardDetailActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.TelephoneInquiringListActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.videowaitask.directional.VideoWaitAskActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;

import com.lorvizo.onlinehospital.utils.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * The start: a fresh install shows the agreement dialog; agreeing goes on to the guide. A later
 * launch with a stored, unexpired login logs in quietly and opens MainActivity with the role tabs.
 * The version check and the seeded ads (splash, home banner, interstitial), from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /** A fresh install: the program's preference singletons outlive the tests run before this one. */
    @Before
    public void freshInstall() {
        SharedPrefs prefs = SharedPrefs.getInstance(RuntimeEnvironment.getApplication());
        for (String key : new String[] {"agreement_is_agree", "KEY_IS_FIRST_ENTER", "KEY_LAST_VERSION_CODE"}) {
            prefs.remove(key);
        }
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setLoginKey("");
    }

    @Test
    public void freshInstallShowsTheAgreementAndAgreeingGoesToTheGuide() {
        // setup runs create, start and resume, so the dialog is already showing when it is read.
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.dialog_agreement_tv_agree).performClick();
        // The click's work is posted to the main looper; idling runs it before the dialog and the
        // next intent are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Robolectric does not start the next activity; it only records the intent on the shadow,
        // where it is read here.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GuidPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    /**
     * Waits in real time while driving the main looper. Each pass advances the looper 50 ms, then
     * sleeps 20 ms so network threads get time to answer. For example, settle(3000) makes at most
     * about 43 passes, moving the looper about 2.1 s.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void storedLoginGoesOnToMainActivityWithTheDoctorsTabs() throws Exception {
        BackendServer.start();
        try {
            // the first launch (the agreement, once per install) leads to the guide
            Robolectric.buildActivity(LoadingActivity.class).setup();
            Dialog agreement = ShadowDialog.getLatestDialog();
            // The dialog appears only while the agreement is not yet stored, so it is clicked only
            // when showing.
            if (agreement != null && agreement.isShowing()) {
                agreement.findViewById(R.id.dialog_agreement_tv_agree).performClick();
            }
            UserPrefs prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication());
            // The login runs in the background; the loop waits up to 100 × settle(100), about 10
            // s, for the key to be stored.
            LoginHelper.loginWithRawPassword(RuntimeEnvironment.getApplication(), "13800000001", "123456", null);
            for (int i = 0; i < 100 && prefs.getLoginKey().isEmpty(); i++) {
                settle(100);
            }
            assertFalse(prefs.getLoginKey().isEmpty());

            // A second launch with the key stored must hand on to MainActivity once settled.
            ActivityController<LoadingActivity> again = Robolectric.buildActivity(LoadingActivity.class).setup();
            settle(3000);
            Intent next = shadowOf(again.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            // MainActivity is built from that intent, so the extras the launch put in it reach it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            settle(3000);
            assertFalse(main.isFinishing());
            ViewPager2 pager = main.findViewById(R.id.viewPager2);
            // The pager must hold five pages with the home fragment first: the doctor's tab set.
            assertEquals(5, pager.getAdapter().getItemCount());
            assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof TabHomeV2Fragment);
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * A host with its output discarded and no login, so its first screen is the launch that
     * freshInstall prepared.
     */
    private static ProgramHost host() {
        ProgramHost host = new ProgramHost(new PrintStream(OutputStream.nullOutputStream()));
        host.start();
        return host;
    }

    @Test
    public void disagreeingOffersTheAgreementAgainAndTheGuideLeadsToTheLogin() {
        ProgramHost host = host();
        // Disagreeing must leave a way back: 查看协议 is then clickable and offers the agreement
        // again.
        assertTrue(host.step("click:dialog_agreement_tv_disagree"));
        assertTrue(host.step("click:查看协议"));
        assertTrue(host.step("click:dialog_agreement_tv_agree"));
        // After the guide's pager is turned, tvEnterApp must lead to LoginMsgActivity.
        assertTrue(host.step("page:vp_guide=5"));
        assertTrue(host.step("click:tvEnterApp"));
        assertTrue(String.valueOf(host.top()), host.top() instanceof LoginMsgActivity);
    }

    /** The update downloads the seeded release from the stand-in, on this fork's port too. */
    @Test
    public void theVersionCheckOpensTheUpdateForTheSeededNewerVersionAndDownloadsIt() throws Exception {
        BackendServer.start();
        try {
            // Robolectric binds no service by itself: the update's download service answers as on a device
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), UpdateService.class),
                    Robolectric.setupService(UpdateService.class).onBind(null));
            // The settings are reached by switching MainActivity to tab 4 directly. The
            // check-update item's answer must then open UpdateActivity for the newer release.
            ProgramHost host = ProgramHost.loggedIn();
            ((MainActivity) host.top()).switchTab(4);
            host.step("click:tab_personal_center_iv_setting");
            host.step("click:activity_setting_ll_check_update");
            host.settle(2000);
            assertTrue(String.valueOf(host.top()), host.top() instanceof UpdateActivity);

            host.step("click:立即更新");
            host.step("click:立即下载");
            // downloaded whole (the seeded checksum), the release is kept as its package and handed to the installer
            java.io.File apk = new java.io.File(RuntimeEnvironment.getApplication()
                    .getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "com.selrero.perfectdoctor_3.9.3.apk");
            // settle with a condition polls up to 10 s for the file and returns whether it
            // appeared.
            assertTrue(host.settle(10000, apk::isFile));
            host.settle(1000);
            // No toast at all may follow the finished download.
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * Polls up to 30 × 300 ms, about 9 s, for an instance of the screen's class to be on top, and
     * returns either way; the callers assert the outcome.
     */
    private static void opened(ProgramHost host, Class<?> screen) {
        for (int i = 0; i < 30 && !screen.isInstance(host.top()); i++) {
            host.settle(300);
        }
    }

    /** A push of each type opens its screen; a consult question the inquiries, in front or through the launch. */
    @Test
    public void eachPushOpensItsScreen() throws Exception {
        BackendServer.start();
        try {
            ProgramHost host = ProgramHost.loggedIn();
            String h5 = ApiUrls.H5_BASE_URL;
            // Each row pairs a push payload, written as lenient JSON with unquoted keys, with the
            // screen it must open.
            Object[][] pushes = {
                {"{type:reservation,data:{reservation_id:'81',doctor_id:'10001'}}", AppointmentCardDetailActivity.class},
                {"{type:web_cast,data:{id:'9102'}}", LiveWatchActivity.class},
                {"{type:web_cast_res,data:{id:'9003'}}", LiveWatchActivity.class},
                {"{type:appointment,data:{}}", TelephoneInquiringListActivity.class},
                {"{type:advert,data:{url:'" + h5 + "ad/801'}}", WebViewActivity.class},
                {"{type:cvr_doctor,data:{custom_id:'7001'}}", VideoWaitAskActivity.class},
                {"{type:prescribe_ask,data:{}}", MedicationApplyActivity.class},
                {"{type:web_live,data:{custom_id:'9102'}}", WebViewActivity.class},
                {"{type:doctor_course_center,data:{custom_id:'co01',extend_params:{course_type:'1'}}}", WebViewActivity.class},
                {"{type:consult_question_receive,data:{}}", OrderPoolAndMyInquiryActivity.class},
                {"{type:im_message,data:{custom_id:'1_20001'}}", MainActivity.class},
            };
            for (Object[] push : pushes) {
                PushMessageRouter.handlePushPayload(RuntimeEnvironment.getApplication(), (String) push[0]);
                opened(host, (Class<?>) push[1]);
                // The screen must be on top and not finishing, so one that opens and closes at
                // once fails.
                assertTrue(push[0] + " opened " + host.top(), ((Class<?>) push[1]).isInstance(host.top()) && !host.top().isFinishing());
                if (host.top() instanceof MainActivity) { // the im message's shows the patient tab
                    assertEquals(1, ((ViewPager2) host.top().findViewById(R.id.viewPager2)).getCurrentItem());
                }
                // Back leaves the opened screen before the next payload is routed.
                host.step("back");
            }
            // a push without its data opens nothing
            Activity shown = host.top();
            // Compared by identity: a push with a type but no data must neither open nor replace a
            // screen.
            PushMessageRouter.handlePushPayload(RuntimeEnvironment.getApplication(), "{type:advert}");
            host.settle(300);
            assertTrue(String.valueOf(host.top()), shown == host.top());

            // from the background, the push launches the program, which hands "issus" on to MainActivity
            Intent launch = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class)
                    .putExtra(LoadingActivity.INPUT_TYPE, IntentKeys.issues);
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. The
            // INPUT_TYPE extra set to issues is what the launch must pass on.
            RuntimeEnvironment.getApplication().startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            opened(host, OrderPoolAndMyInquiryActivity.class);
            assertTrue(String.valueOf(host.top()), host.top() instanceof OrderPoolAndMyInquiryActivity);
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void theSeededAdsShowOnTheHomeAndTheSplashAdOnALaterLaunch() throws Exception {
        BackendServer.start();
        try {
            ProgramHost host = ProgramHost.loggedIn("13800000001", false);
            assertEquals(View.VISIBLE, host.top().findViewById(R.id.banner_home).getVisibility());
            assertTrue(host.step("click:iv_close"));
            host.relaunch(); // the splash ads are fetched for the next launch
            host.settle(2000);
            // The second relaunch must stay on LoadingActivity, where the splash ad fetched during
            // the first one now shows.
            host.relaunch();
            assertTrue(host.top() instanceof LoadingActivity);
            // A one-element array, because the anonymous class can only capture effectively final
            // locals. It counts each MainActivity created from this point on.
            int[] homes = {0};
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle state) { if (a instanceof MainActivity) homes[0]++; }
                public void onActivityStarted(Activity a) {}
                public void onActivityResumed(Activity a) {}
                public void onActivityPaused(Activity a) {}
                public void onActivityStopped(Activity a) {}
                public void onActivitySaveInstanceState(Activity a, Bundle state) {}
                public void onActivityDestroyed(Activity a) {}
            });
            // tv_close skips the ad and must put MainActivity on top at once.
            assertTrue(host.step("click:tv_close"));
            assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the skipped ad's countdown
            host.settle(100);
            assertEquals("skipping stops the countdown: one home opens", 1, homes[0]);
            // the ad's link opens its page through the program's router
            host.relaunch();
            // Clicking the splash ad itself must open the linked activity page showing 春季义诊周.
            assertTrue(host.step("click:tv_click"));
            assertTrue(host.until(com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity.class, "春季义诊周"));
        } finally {
            BackendServer.stop();
        }
    }
}
