package com.lorvizo.onlinehospital.app.newim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.utils.SharedPrefs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** IM login after the app login. */
@RunWith(RobolectricTestRunner.class)
public class ChatHelperTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the main looper run while requests answer on their threads, until done or timed out. */
    public static void settleUntil(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as the seeded doctor 13800000001 with the login request of the program's login
     * screen and keeps the answer as LoginHelper.handleLoginSuccess does (login info, key, token).
     */
    public static void login() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5("123456")));
        params.put("login_type", "1");
        LoginInfoBean info = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class)
                .login(params).execute().body().data;
        LoginInfoHolder.saveLoginInfo(info);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserFlag(true);
        prefs.setLoginToken(info.getLogin_token());
        prefs.setLoginKey(info.getLoginkey());
    }

    private static String conversation(String convId, String field) {
        for (JsonObject c : BackendServer.store().records("p08_conversations")) {
            if (convId.equals(c.get("conv_id").getAsString())) return c.get(field).getAsString();
        }
        return null;
    }

    /** The patient tab's conversations: a conversation is marked read and pinned on the server. */
    @Test
    public void thePatientTabMarksAConversationReadAndPinsIt() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:iv_close"); // the home's ad and banner popups lie over the list a finger drags
        host.step("click:close_btn");
        assertTrue(host.step("click:患者"));
        assertEquals("1", conversation("20001_2", "unread"));
        host.step("swipe:张伟"); // the row's menu: 置顶, 标为已读, 删除
        assertTrue(host.step("click:标为已读"));
        assertTrue(host.settle(10000, () -> "0".equals(conversation("20001_2", "unread"))));
        host.step("end:recyclerview"); // 王芳's row lies at the screen's bottom edge until the list is scrolled
        host.step("swipe:王芳"); // 王芳 is pinned, and the deleted 李娜 stays gone after relaunch
        assertTrue(host.step("click:置顶"));
        assertTrue(host.settle(10000, () -> "1".equals(conversation("20003_2", "top"))));
        host.step("swipe:李娜");
        assertTrue(host.step("click:删除"));
        assertTrue(host.settle(10000, () -> "1".equals(conversation("20002_2", "del"))));
        host.steps("relaunch;click:iv_close;click:close_btn");
        assertTrue(host.steps("click:患者;until:张伟;end:recyclerview;until:王芳")); // once the list has come: 王芳's row lies below the screen's edge until it is scrolled
        assertNull(host.find("李娜"));
    }

    @Test
    public void appLoginLogsIntoImWithTheServersUserSig() throws Exception {
        login();
        ChatHelper.INSTANCE.login();
        SharedPrefs prefs = SharedPrefs.getInstance(MSApplication.mContext);
        settleUntil(() -> !prefs.getStringData("video_call_usersig", "").isEmpty(), 10000);

        String expected = null;
        for (JsonObject sig : BackendServer.store().records("im_usersigs")) {
            if ("10001_1".equals(sig.get("uid").getAsString())) expected = sig.get("usersig").getAsString();
        }
        assertEquals(expected, prefs.getStringData("video_call_usersig", ""));
    }
}
