/*
 * Drives the login screens through ProgramHost steps against BackendServer, which is started once
 * for the class and not stopped here. Each test clears LoginInfoHolder, opens the SMS-code login
 * through openLogin, then types and taps by view id or text. After each tap, submit settles so the
 * server's reply can show. A wrong SMS code or password must leave the screen in place with the
 * server's toast. The right one must reach MainActivity or the blacklist screen, or, after a
 * reset, a login with the new password.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;

import backend.BackendServer;

/**
 * From the start (launcher, agreement, guide, SMS-code login screen) log in with an SMS code
 * and with the password against the backend stand-in; wrong ones show the server's message; log out
 * from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPwdActivityTest {
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * Runs before every test so that a login kept from an earlier test cannot send openLogin past
     * the SMS-code screen, which it asserts.
     */
    @Before
    public void loggedOut() {
        LoginInfoHolder.clear();
    }

    /**
     * The host's output goes to a discarded stream. The agreement dialog and the guide are passed
     * in that order, and if the top screen is not LoginMsgActivity, the assertion's message names
     * it.
     */
    private static ProgramHost openLogin() {
        ProgramHost host = new ProgramHost(new PrintStream(OutputStream.nullOutputStream()));
        host.start();
        host.step("click:dialog_agreement_tv_agree");
        host.step("click:tvEnterApp");
        assertTrue(String.valueOf(host.top()), host.top() instanceof LoginMsgActivity);
        return host;
    }

    /**
     * Typing and tapping only send the request; the 2000 ms settle lets its reply come back before
     * the caller checks the top screen or the latest toast.
     */
    private static void submit(ProgramHost host, String field, String value) {
        host.step("type:" + field + "=" + value);
        host.step("click:tv_login");
        host.settle(2000);
    }

    @Test
    public void smsCodeLoginThenLogoutFromSettings() {
        ProgramHost host = openLogin();
        host.step("type:edt_phone=" + PHONE);
        host.step("click:activity_login_checkBox");
        host.step("click:tv_get_msg_code");
        String code = BackendServer.store().smsCode(PHONE);
        // Picks a code that cannot be the one sent: a sent 0000 makes it type 1111, and any other
        // sent code makes it type 0000.
        submit(host, "edt_msg_code", code.equals("0000") ? "1111" : "0000");
        assertTrue(host.top() instanceof LoginMsgActivity);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        submit(host, "edt_msg_code", code);
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        host.steps("click:iv_close;click:close_btn"); // the home's popups take the touches
        ((MainActivity) host.top()).switchTab(4);
        host.step("click:tab_personal_center_iv_setting");
        assertTrue(host.top() instanceof SettingActivity);
        host.step("click:activity_setting_tv_logout");
        host.step("click:positive_btn_layout");
        assertTrue(String.valueOf(host.top()), host.top() instanceof LoginHomeActivity);
    }

    @Test
    public void passwordLoginShowsTheServersErrorThenReachesMain() {
        ProgramHost host = openLogin();
        assertTrue(host.step("click:tv_go_pwd_login"));
        assertTrue(host.top() instanceof LoginPwdActivity);
        host.step("type:edt_phone=" + PHONE);
        host.step("click:activity_login_checkBox");
        submit(host, "edt_pwd", "654321");
        assertTrue(host.top() instanceof LoginPwdActivity);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        submit(host, "edt_pwd", "123456");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        // the password is remembered for the next login
        LoginPwdActivity again = org.robolectric.Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // The fresh LoginPwdActivity is built outside the host, so its edt_pwd can only be filled
        // from what the program kept after the successful login.
        assertEquals("123456", ((android.widget.EditText) again.findViewById(com.lorvizo.onlinehospital.R.id.edt_pwd)).getText().toString());
    }

    /** A wrong code is refused, the sent one (typed after it) leads on; the new password logs in. */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ProgramHost host = openLogin();
        host.step("click:tv_go_pwd_login");
        host.step("click:tv_forget_pwd");
        host.step("type:edt_phone=13800000004");
        host.step("click:tv_get_msg_code");
        // Uses the same choice as the SMS-code test, against the code the store holds for this
        // account, so the first try is refused.
        submit(host, "edt_msg_code", "0000".equals(BackendServer.store().smsCode("13800000004")) ? "1111" : "0000");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        submit(host, "edt_msg_code", "$code");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ForgetPwdActivity);
        host.step("type:edt_pwd=abc12345");
        host.step("click:tv_submit");
        host.settle(1000);
        // The same account then logs in with abc12345, the password just submitted on the reset
        // screen.
        host.step("type:edt_phone=13800000004");
        host.step("click:activity_login_checkBox");
        submit(host, "edt_pwd", "abc12345");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
    }

    /** The blacklisted doctor's home call is answered 20011, and the program shows the blacklist screen. */
    @Test
    public void blacklistedDoctorGetsTheBlacklistScreen() {
        ProgramHost host = openLogin();
        host.step("click:tv_go_pwd_login");
        host.step("type:edt_phone=13800000003");
        host.step("click:activity_login_checkBox");
        // This account's correct password must land on BlackListActivity rather than MainActivity,
        // with the text checked next shown on it.
        submit(host, "edt_pwd", "123456");
        assertTrue(String.valueOf(host.top()), host.top() instanceof com.lorvizo.onlinehospital.app.blacklist.BlackListActivity);
        assertTrue(host.find("多次未按时回复患者") != null);
    }
}
