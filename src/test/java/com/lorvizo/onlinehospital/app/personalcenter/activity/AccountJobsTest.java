package com.lorvizo.onlinehospital.app.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EduCenterActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsDetailActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.utils.CommonUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * The account jobs on the screens as the program opens them, logged in
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        try {
            BackendServer.start();
        } catch (java.io.IOException boundInTheOtherSandbox) {
            // the native-graphics test runs in a sandbox of its own, which loads this class again
        }
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Each test's clock starts again near zero while the program's click guard keeps the last click of the test
     * before (a time far ahead), so a test's first taps were taken for double taps: the guard starts afresh too.
     */
    @Before
    public void clickGuardStartsAfresh() throws Exception {
        java.lang.reflect.Field last = com.lorvizo.onlinehospital.utils.ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void login(String mobile) {
        UserPrefs prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.setLoginKey("");
        LoginHelper.loginWithRawPassword(RuntimeEnvironment.getApplication(), mobile, "123456", null);
        for (int i = 0; i < 50 && prefs.getLoginKey().isEmpty(); i++) settle(100);
        assertTrue("login of " + mobile, !prefs.getLoginKey().isEmpty());
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle(1500);
        return activity;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(1500);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The class of the screen the program started last. */
    static String started() {
        Intent last = next();
        return last == null ? null : last.getComponent().getClassName();
    }

    /** Whether a shown text view of the screen holds the text. */
    static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    static Intent next() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    static JsonObject doctor(String mobile) {
        for (JsonObject d : BackendServer.store().records("doctors")) {
            if (d.get("mobile").getAsString().equals(mobile)) return d;
        }
        return null;
    }

    /** Change the password with an SMS code from the settings; the program logs out. */
    @Test
    public void alterPasswordWithSmsCodeLogsOut() {
        login("13800000004");
        AlterPwdActivity a = open(AlterPwdActivity.class);
        click(a, R.id.activity_alter_pwd_tv_get_code);
        String code = BackendServer.store().smsCode("13800000004");
        assertNotNull(code);
        String before = doctor("13800000004").get("password").getAsString();
        type(a, R.id.activity_alter_pwd_edt_code, code.equals("0000") ? "1111" : "0000");
        type(a, R.id.activity_alter_pwd_edt_pwd, "abcd12345");
        click(a, R.id.activity_alter_pwd_tv_submit);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(before, doctor("13800000004").get("password").getAsString());
        type(a, R.id.activity_alter_pwd_edt_code, code);
        type(a, R.id.activity_alter_pwd_edt_pwd, "1234567");
        click(a, R.id.activity_alter_pwd_tv_submit);
        assertEquals("输入密码应不少于8位", ShadowToast.getTextOfLatestToast());
        type(a, R.id.activity_alter_pwd_edt_pwd, "abcd12345");
        click(a, R.id.activity_alter_pwd_tv_submit);
        assertEquals(CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5("abcd12345")),
                doctor("13800000004").get("password").getAsString());
        assertEquals(LoginMsgActivity.class.getName(), started());
        assertEquals("", UserPrefs.getInstance(a).getLoginKey());
    }

    /** The doctor's own information shows; the nickname is changed and the login info is read again. */
    @Test
    public void alterNickNameRefreshesTheLoginInfo() {
        login("13800000001");
        DoctorInfoActivity info = open(DoctorInfoActivity.class);
        assertEquals("林志远", ((TextView) info.findViewById(R.id.activity_doctor_info_tv_name)).getText().toString());
        info.findViewById(R.id.activity_doctor_info_ll_learn_title).performClick();
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || !shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "主治医师")); i++) settle(100);
        assertTrue("the teaching titles to choose from", shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "主治医师"));
        ShadowDialog.getLatestDialog().dismiss();
        AlterNickNameActivity a = open(AlterNickNameActivity.class);
        type(a, R.id.edt_nick_name, "abcdefghijklmnopqrstuvwxy");
        assertEquals("abcdefghijklmnopqrst", ((TextView) a.findViewById(R.id.edt_nick_name)).getText().toString());
        type(a, R.id.edt_nick_name, "林医生");
        click(a, com.selrero.perfectdoctor.R.id.tv_submit);
        assertEquals("林医生", doctor("13800000001").get("nickname").getAsString());
        assertEquals("林医生", LoginInfoHolder.getLoginInfo().getNickname());
        assertTrue(a.isFinishing());
    }

    /** The inquiry settings list the services; a service opens its detail. */
    @Test
    public void inquirySettingsListOpensADetail() {
        login("13800000001");
        InquirySettingsActivity a = open(InquirySettingsActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_inquiry_settings);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(InquirySettingsDetailActivity.class.getName(), started());
    }

    /** A feedback of at least three characters goes to the server and the screen closes. */
    @Test
    public void feedbackIsSubmitted() {
        login("13800000001");
        FeedBackActivity a = open(FeedBackActivity.class);
        type(a, R.id.edit_text, "好");
        click(a, R.id.tv_commit);
        assertEquals("内容少于3个字", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_text, "列表加载太慢");
        click(a, R.id.tv_commit);
        JsonObject saved = BackendServer.store().records("p03_feedbacks").get(0);
        assertEquals("列表加载太慢", saved.get("content").getAsString());
        assertTrue(a.isFinishing());
    }

    /** The account settings copy the account's details and lead to the password change. */
    @Test
    public void accountSettingCopiesInfoAndOpensPasswordChange() {
        login("13800000001");
        AccountSettingActivity a = open(AccountSettingActivity.class);
        click(a, R.id.tvCopyInfo);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("账号：13800000001"));
        click(a, R.id.ll_change_password);
        assertEquals(AlterPwdActivity.class.getName(), started());
    }

    /** The credit details show the doctor's points and their log from the server. */
    @Test
    public void creditDetailsShowThePoints() {
        login("13800000001");
        CreditDetailsNewActivity a = open(CreditDetailsNewActivity.class);
        assertEquals("120", ((TextView) a.findViewById(R.id.tvCount)).getText().toString());
        RecyclerView log = a.findViewById(R.id.rvBeansDetail);
        log.measure(0, 0);
        log.layout(0, 0, 1080, 1920);
        assertTrue(shows(log, "每日签到"));
    }

    /** A patient's visit credentials list the going applications. */
    @Test
    public void visitCredentialsListTheGoingOnes() {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.lorvizo.onlinehospital.app.credentials.VisitsCredentialsActivity.class)
                .putExtra("patient_id", "20003").putExtra("chief_id", "");
        Activity a = Robolectric.buildActivity(com.lorvizo.onlinehospital.app.credentials.VisitsCredentialsActivity.class, intent).setup().get();
        settle(2500);
        a.getWindow().getDecorView().measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY)); // the pager fills the screen's rest
        a.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        assertTrue(shows(a.getWindow().getDecorView(), "王芳"));
        a.findViewById(R.id.item_pass_tv).performClick();
        settle(1500);
        JsonObject credential = BackendServer.store().records("p03_credentials").get(0);
        assertEquals("1", credential.get("is_meets").getAsString());
        assertEquals("0", credential.get("is_activity").getAsString());
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** A new doctor registers with phone, SMS code and password, is logged in and goes on to the profile. */
    @Test
    public void registerANewDoctorThenCompleteTheProfile() throws Exception {
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setLoginKey("");
        RegisterFirstActivity first = open(RegisterFirstActivity.class);
        type(first, R.id.activity_register_first_edt_phone, "13900000009");
        click(first, R.id.activity_register_first_tv_next);
        Activity second = open(next());
        type(second, R.id.activity_register_second_edt_code, BackendServer.store().smsCode("13900000009"));
        click(second, R.id.activity_register_second_tv_next);
        Activity third = open(next());
        type(third, R.id.activity_register_third_edt_pwd, "abc123");
        ((android.widget.CheckBox) third.findViewById(R.id.activity_register_third_cb_agree)).setChecked(true);
        click(third, R.id.activity_register_third_tv_register);
        settle(2000);
        assertNotNull(doctor("13900000009"));
        assertEquals(ImproveInfoActivity.class.getName(), started());
        assertEquals("13900000009", LoginInfoHolder.getLoginInfo().getMobile());
        // the account is a doctor's, so 我的 shows his title line and certification
        assertEquals("1", LoginInfoHolder.getLoginInfo().getDoctor_type());
        IdentitySelectionActivity identities = open(IdentitySelectionActivity.class);
        RecyclerView roles = identities.findViewById(R.id.rv_identity);
        roles.measure(0, 0);
        roles.layout(0, 0, 1080, 1920);
        assertTrue(shows(roles, "医生"));
        roles.getChildAt(0).performClick();
        Intent profile = next();
        assertEquals(ImproveInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1", profile.getStringExtra("role_id"));
    }

    /** The real-name basic information (filled from the login info) is submitted and leads to the certificate upload. */
    @Test
    public void realNameBasicInfoIsSubmittedAndLeadsToTheCertificates() throws Exception {
        login("13800000001");
        RealNameBasicInfoActivity a = open(RealNameBasicInfoActivity.class);
        assertEquals("林志远", ((TextView) a.findViewById(R.id.activity_real_name_basic_info_et_name)).getText().toString());
        type(a, R.id.activity_real_name_basic_info_et_intro, "从事心内科临床工作二十年");
        type(a, R.id.activity_real_name_basic_info_et_good, "高血压、冠心病的诊治");
        // a submission that does not reach the server keeps the screen open
        next();
        BackendServer.stop();
        try {
            click(a, R.id.activity_real_name_basic_info_tv_next);
            assertNull(next());
            assertTrue(!a.isFinishing());
        } finally {
            BackendServer.start();
        }
        login("13800000001");
        click(a, R.id.activity_real_name_basic_info_tv_next);
        settle(1500);
        assertEquals("从事心内科临床工作二十年", doctor("13800000001").get("profile").getAsString());
        Activity certificates = open(next());
        assertTrue(certificates instanceof RealNameCertifiedActivity);
        // The certified screen shows the doctor's auth data from the server: both ID card sides, the
        // physician qualification and two practice certificates before the add entry.
        assertEquals(android.view.View.GONE, certificates.findViewById(R.id.activity_realname_certified_idTv01).getVisibility());
        assertEquals(android.view.View.GONE, certificates.findViewById(R.id.activity_realname_certified_idTv02).getVisibility());
        assertEquals(android.view.View.VISIBLE, certificates.findViewById(R.id.activity_realname_certified_zgziv_image_delete_01).getVisibility());
        assertEquals(3, ((android.widget.AdapterView<?>) certificates.findViewById(R.id.activity_realname_certified_gv_practice)).getAdapter().getCount());
    }

    /** The collections screen shows the collected study content. */
    @Test
    public void collectionsShowTheStudyContent() throws Exception {
        login("13800000001");
        CollectActivity a = open(CollectActivity.class);
        settle(2000);
        RecyclerView list = a.findViewById(R.id.rv_content_layout);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(list, "高血压患者的家庭血压监测要点"));
    }

    static void keypad(Activity a, int... positions) {
        android.widget.GridView keys = a.findViewById(R.id.MyPwdInput_list);
        for (int p : positions) keys.performItemClick(null, p, p);
        settle(500);
    }

    /** The prescription password is entered twice on the keypad and set on the server. */
    @Test
    public void prescriptionPasswordIsSetAfterItsConfirmation() throws Exception {
        login("13800000001");
        SetRecipePwdActivity first = open(SetRecipePwdActivity.class);
        keypad(first, 0, 1, 2, 3, 4, 5);
        Activity again = open(next());
        keypad(again, 0, 1, 2, 3, 4, 4);
        assertEquals("两次输入结果不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(!again.findViewById(R.id.tv_recipe_pwd_complete).isClickable()); // a tap sends nothing yet
        keypad(again, 11, 5);
        click(again, R.id.tv_recipe_pwd_complete);
        JsonObject saved = null;
        for (JsonObject r : BackendServer.store().records("recipe_passwords")) if ("10001".equals(r.get("doctor_id").getAsString())) saved = r;
        assertEquals("123456", saved.get("recipe_password").getAsString());
        assertTrue(again.isFinishing());
    }

    /** A complaint about a patient is sent from the chat's panel, listed in the history, and its detail opens. */
    @Test
    public void complaintIsSentAndListed() {
        ProgramHost host = steps(ProgramHost.loggedIn("13800000001"), "?click:iv_close", "?click:close_btn", "click:患者", "click:张伟",
                "click:input_view_lay/2/4", "page:banner_layout=2", "click:投诉反馈", "type:etFeedbackContent=患者多次辱骂", "click:tvSubmit");
        for (int i = 0; i < 100 && !ShadowToast.showedToast("已投诉，客服将尽快安排处理！"); i++) host.settle(100);
        assertTrue(ShadowToast.showedToast("已投诉，客服将尽快安排处理！"));
        steps(host, "click:投诉反馈", "click:title_right_tv");
        assertTrue(waitFor(host, "患者多次辱骂", false));
        steps(host, "click:患者多次辱骂");
        assertTrue(host.top() instanceof com.lorvizo.onlinehospital.app.feedback.ComplaintFeedBackDetailActivity);
        assertTrue(waitFor(host, "等待客服处理！", false));
        assertNotNull(host.find("患者多次辱骂"));
        assertTrue(!ShadowToast.showedToast("数据解析异常"));
    }

    static JsonObject phrase(String id) {
        for (JsonObject r : BackendServer.store().records("p03_phrases")) if (id.equals(r.get("id").getAsString())) return r;
        return null;
    }

    /** The common phrases from the settings are listed; one is added in the editor, one deleted through its swipe menu. */
    @Test
    public void commonPhrasesAreListedAddedAndDeleted() throws Exception {
        login("13800000001");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.activity_setting_ll_common_phrase);
        Activity phrases = open(next());
        android.widget.ListView list = phrases.findViewById(R.id.lv_common_phrase);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(shows(phrases.findViewById(R.id.lv_system_phrase), "请按时服药，注意休息。"));
        click(phrases, R.id.btn_create_phrase);
        Activity edit = open(next());
        type(edit, R.id.activity_edit_edt_content, "明天上午来门诊复查");
        click(edit, com.selrero.perfectdoctor.R.id.title_right_tv);
        assertTrue(edit.isFinishing());
        settle(1500);
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(shows(list, "明天上午来门诊复查"));
        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
        settle(1500);
        assertNull(phrase("1"));
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(!shows(list, "请上传近期的检查报告"));
    }

    /** The downloads of the "me" tab list the guides the guide download saved, newest first, on the screen; a row opens the guide. */
    @Test
    public void downloadsListTheSavedGuides() throws Exception {
        ProgramHost host = ProgramHost.loggedIn("13800000001");
        com.lidroid.xutils.DbUtils db = com.lidroid.xutils.DbUtils.create(RuntimeEnvironment.getApplication());
        for (String[] g : new String[][]{{"501", "高血压防治指南"}, {"502", "冠心病诊疗解读"}}) {
            com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean bean = new com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean();
            bean.setId(g[0]);
            bean.setTitle(g[1]);
            bean.setType("1");
            db.saveOrUpdate(bean);
        }
        steps(host, "?click:iv_close", "?click:close_btn", "click:我的", "click:我的下载");
        assertTrue(host.until(DownloadActivity.class, "高血压防治指南"));
        RecyclerView list = host.top().findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(list.getChildAt(0), "冠心病诊疗解读"));
        steps(host, "click:冠心病诊疗解读"); // its row is on the screen
        assertTrue(host.until(com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity.class, null));
        assertEquals("502", host.top().getIntent().getStringExtra("guide_id"));
    }

    /** The profile screen as registration and the old login open it (no role given) saves the doctor's profile. */
    @Test
    public void profileWithoutARoleIsSaved() {
        login("13800000002");
        ImproveInfoActivity a = open(ImproveInfoActivity.class);
        type(a, R.id.activity_improve_info_edt_name, "王磊");
        type(a, R.id.activity_improve_info_tv_hospital, "示例市第一人民医院");
        type(a, R.id.activity_improve_info_tv_class, "内科");
        type(a, R.id.activity_improve_info_tv_title, "主治医师");
        click(a, R.id.activity_improve_info_tv_next);
        assertEquals("1", doctor("13800000002").get("is_full").getAsString());
        assertEquals("王磊", doctor("13800000002").get("realname").getAsString());
    }

    /** The profile screen's 退出登录 asks first, then logs out. */
    @Test
    public void profileScreenLogsOutAfterConfirming() {
        login("13800000002");
        ImproveInfoActivity a = open(ImproveInfoActivity.class);
        click(a, R.id.activity_improve_info_tv_logout);
        assertNotNull("the logout confirmation", ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        for (int i = 0; i < 100 && !UserPrefs.getInstance(a).getLoginKey().isEmpty(); i++) settle(100);
        assertEquals("", UserPrefs.getInstance(a).getLoginKey());
    }

    /** A non-doctor's profile (pharmacist 10005, from the "me" tab) opens filled from the login info. */
    @Test
    public void nonDoctorProfileOpensFilledIn() throws Exception {
        login("13800000005");
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), OtherImproveInfoActivity.class)
                .putExtra("role_id", "5").putExtra(OtherImproveInfoActivity.INPUT_TYPE, "1"));
        assertEquals("示例大药房", ((TextView) a.findViewById(R.id.tv_organ_select)).getText().toString());
        assertEquals("执业药师", ((TextView) a.findViewById(R.id.tv_job_select)).getText().toString());
    }

    /** A doctor whose real name passed submits the internet qualification (his certificates from the server); it goes under review. */
    @Test
    public void internetQualificationIsSubmittedForReview() {
        login("13800000007");
        InternetCertifiedActivity a = open(InternetCertifiedActivity.class);
        click(a, R.id.activity_internet_certified_tv_submit);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        click(a, R.id.activity_internet_certified_cb_agree);
        click(a, R.id.activity_internet_certified_tv_submit);
        for (int i = 0; i < 2; i++) {
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
            settle(1500);
        }
        assertEquals("1", doctor("13800000007").get("is_hospital_auth_alias").getAsString());
        assertEquals(CommitSuccessActivity.class.getName(), started());
    }

    /** A signature drawn on the pad (native graphics keep its pixels) is uploaded from the signature screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aDrawnSignatureIsUploaded() throws Exception {
        try {
            signAndUpload();
        } finally {
            BackendServer.stop(); // this sandbox's own backend, if it started one, so the other sandbox starts its own
        }
    }

    private static void signAndUpload() {
        login("13800000007");
        SignatureCertifiedActivity a = open(SignatureCertifiedActivity.class);
        click(a, R.id.btn_internet_register);
        Intent toPad = shadowOf(a).getNextStartedActivityForResult().intent;
        SignaturePadActivity pad = Robolectric.buildActivity(SignaturePadActivity.class, toPad).setup().get();
        android.view.View drawn = pad.findViewById(R.id.signaturePad);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            drawn.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20L, action, 100 + i * 40, 200 + i * 15, 0));
        }
        pad.findViewById(R.id.activity_signature_confirm).performClick();
        for (int i = 0; i < 50 && !pad.isFinishing(); i++) settle(100);
        shadowOf(a).receiveResult(toPad, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        click(a, R.id.btn_submit_internet_name);
        assertTrue(a.isFinishing());
        assertEquals("1", LoginInfoHolder.getLoginInfo().getSign_auth());
    }

    /**
     * The education centre's face check of a doctor whose face is not verified (10007) opens face liveness;
     * only once the pledge is ticked, before which 去认证 asks for it.
     */
    @Test
    public void faceCheckOpensFaceLiveness() {
        login("13800000007");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity edu = open(EduCenterActivity.class);
        edu.findViewById(R.id.edu_center_ll_audio).performClick();
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout) == null); i++) settle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_face_certified_check) == null; i++) settle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_face_certified_tv_jump).performClick(); // not ticked yet
        assertEquals("请选择承诺", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_face_certified_check).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_face_certified_tv_jump).performClick();
        assertEquals(FaceLivenessExpActivity.class.getName(), started());
    }

    /** A refused field of the certified data opens its reason. */
    @Test
    public void refusedFieldShowsItsReason() throws Exception {
        login("13800000001");
        CertifiedActivity a = open(CertifiedActivity.class);
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.rl_data_good).getVisibility());
        click(a, R.id.rl_data_good);
        Activity reason = open(next());
        assertEquals("擅长描述过于笼统，请写明具体病种", ((TextView) reason.findViewById(R.id.activity_real_name_not_pass_tv_content)).getText().toString());
    }

    /** Runs the steps on the host, each of which must name a view on the screen ("?step": only if it does, as the home's once-a-day popups). */
    static ProgramHost steps(ProgramHost host, String... steps) {
        for (String step : steps) {
            if (step.startsWith("?")) host.step(step.substring(1));
            else assertTrue(step, host.step(step));
        }
        return host;
    }

    /** Lets the program run until the view KEY is shown (or, with gone, is not), ten seconds at most. */
    static boolean waitFor(ProgramHost host, String key, boolean gone) {
        for (int i = 0; i < 100 && (host.find(key) == null) != gone; i++) host.settle(100);
        return (host.find(key) == null) == gone;
    }

    /** The pad's confirm with nothing drawn gives the program's message; the signature screen offers no submit before a signature. */
    @Test
    public void signatureWithNothingDrawnGivesTheMessage() {
        ProgramHost host = steps(ProgramHost.loggedIn("13800000007"), "?click:iv_close", "click:我的", "click:rl_func_zzrz",
                "click:dialog_qualification_layout_certified_tv", "click:activity_internet_certified_ll_signature");
        assertNull(host.find("btn_submit_internet_name"));
        steps(host, "click:btn_internet_register", "click:activity_signature_confirm");
        for (int i = 0; i < 100 && !"请输入签名".equals(ShadowToast.getTextOfLatestToast()); i++) host.settle(100);
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof SignaturePadActivity);
    }

    /** Province, city and its hospitals, department and sub-department, and the organisation search by name. */
    @Test
    public void pickersGoDownTheirLevelsAndTheOrganisationSearchFilters() throws Exception {
        seededBackend();
        ProgramHost host = steps(ProgramHost.loggedIn("13800000002"), "click:医生", "click:activity_improve_info_rl_hospital", "click:示例市");
        assertTrue(waitFor(host, "示例省 > 示例市", false));
        steps(host, "click:示例市第一人民医院", "click:activity_improve_info_rl_class", "click:外科", "click:普通外科");
        assertEquals("示例市第一人民医院", ((TextView) host.find("activity_improve_info_tv_hospital")).getText().toString());
        assertEquals("普通外科", ((TextView) host.find("activity_improve_info_tv_class")).getText().toString());
        host = steps(ProgramHost.loggedIn("13800000002"), "click:药师", "click:tv_organ_select", "type:edt_search=不存在药房");
        assertTrue(waitFor(host, "rl_add_organ", false));
        assertNull(host.find("示例大药房"));
        steps(host, "type:edt_search=大药房");
        assertTrue(waitFor(host, "示例大药房", false));
    }

    /** A consult service closed and opened again shows its state in the inquiry settings list. */
    @Test
    public void consultServiceClosedAndReopenedShowsInTheList() {
        ProgramHost host = steps(ProgramHost.loggedIn("13800000001"), "?click:iv_close", "?click:close_btn", "click:问诊设置",
                "click:图文咨询", "click:iv_switch_status", "click:确认");
        // a questionnaire chosen while the close waits is saved with the close, which stays
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host.top()).sendBroadcast(
                new Intent(com.lorvizo.onlinehospital.utils.AppConstants.actionInquiryTableSetSuccess)
                        .putExtra("questionnaireID", "77").putExtra("title", "初诊问诊表"));
        java.util.function.Supplier<JsonObject> settings = () -> BackendServer.store().records("inquiry_settings").get(0); // 10001's
        assertTrue(host.settle(10000, () -> "77".equals(settings.get().get("consult_questionnaire_id").getAsString())));
        assertEquals("0", settings.get().get("is_consult_fee").getAsString());
        steps(host, "click:title_right_tv");
        assertEquals("未开通", firstStatus(host, "未开通"));
        assertTrue(host.top() instanceof InquirySettingsActivity);
        steps(host, "click:图文咨询", "click:iv_switch_status", "click:title_right_tv");
        assertEquals("已开通", firstStatus(host, "已开通"));
        // 复诊开方 (the fourth row) switched on and saved shows in the list
        steps(host, "end:rv_inquiry_settings", "click:复诊开方", "click:iv_switch_status", "click:title_right_tv");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        String shown = null;
        for (int i = 0; i < 100 && !"已开通".equals(shown); i++) {
            host.settle(100);
            android.view.View title = host.top() instanceof InquirySettingsActivity ? host.find("复诊开方") : null;
            shown = title == null ? null : ((TextView) ((android.view.View) title.getParent()).findViewById(R.id.rtv_inquiry_setting_status)).getText().toString();
        }
        assertEquals("已开通", shown);
    }

    /** 我的资料's hospital change with a proof picture from the add cell is submitted and goes under review. */
    @Test
    public void hospitalChangeWithAProofIsSubmitted() throws Exception {
        seededBackend();
        ProgramHost host = steps(ProgramHost.loggedIn("13800000001"), "?click:iv_close", "?click:close_btn", "click:我的", "click:rl_func_wdzl",
                "click:我的认证资料", "click:ll_hospital", "click:activity_doctor_related_edit_edt_select", "click:示例市");
        assertTrue(waitFor(host, "示例市中医医院", false));
        steps(host, "click:示例市中医医院", "click:view_doctor_prove_ll_camera", "click:dialog_get_pic_btn_select", "click:positive_btn",
                "click:GridView/1", "click:完成(1/1)");
        assertTrue(waitFor(host, "view_realname_certified_practice_img_iv@2", false));
        steps(host, "click:activity_doctor_related_edit_tv_submit");
        assertTrue(host.until(CommitSuccessActivity.class, null));
        JsonObject change = null;
        for (JsonObject r : BackendServer.store().records("p03_data_updates")) if ("hospital".equals(r.get("field").getAsString())) change = r;
        assertEquals("示例市中医医院", change.get("value").getAsString());
        assertEquals("0", change.get("status").getAsString());
        assertTrue(change.get("prove").getAsString().startsWith("http"));
    }

    /** The 图文咨询 row's status, once the list reloaded after the save shows the one expected (ten seconds at most). */
    private static String firstStatus(ProgramHost host, String expected) {
        String shown = null;
        for (int i = 0; i < 100 && !expected.equals(shown); i++) {
            host.settle(100);
            android.view.View status = host.top() instanceof InquirySettingsActivity ? host.find("rtv_inquiry_setting_status") : null;
            shown = status == null ? null : ((TextView) status).getText().toString();
        }
        return shown;
    }

    /** A prescription apply refused with a reason leaves the waiting list, and the server keeps the reason. */
    @Test
    public void refusedPrescriptionApplyLeavesTheListWithItsReason() {
        ProgramHost host = steps(ProgramHost.loggedIn("13800000001"), "?click:iv_close", "?click:close_btn", "click:复诊待开方");
        assertTrue(waitFor(host, "张伟", false));
        steps(host, "click:item_delete_tv", "type:etInput=患者需线下面诊，暂不开方", "click:tvSure");
        assertTrue(waitFor(host, "张伟", true));
        assertEquals("已拒方", ShadowToast.getTextOfLatestToast());
        JsonObject apply = BackendServer.store().records("p07_visit_applies").get(0);
        assertEquals("患者需线下面诊，暂不开方", apply.get("refuse_reason").getAsString());
    }

    /** The stand-in's seeded records again: 13800000002's profile not complete (other tests of this class complete it). */
    static void seededBackend() throws java.io.IOException {
        BackendServer.stop();
        BackendServer.start();
    }

    /** A profile completed as 其他医疗从业者 opens the non-doctor real-name certification from 我的. */
    @Test
    public void nonDoctorCertificationOpensFromTheMeTab() throws Exception {
        seededBackend();
        ProgramHost host = steps(ProgramHost.loggedIn("13800000002"), "click:其他医疗从业者", "?click:tv_submit");
        host.settle(1500); // no submit before a name is typed
        assertTrue(host.top() instanceof UnDoctorImproveInfoActivity);
        steps(host, "type:edt_name=赵敏", "click:tv_submit");
        for (int i = 0; i < 100 && !(host.top() instanceof com.lorvizo.onlinehospital.MainActivity); i++) host.settle(100);
        steps(host, "click:我的", "click:tab_personal_center_tv_certified");
        assertTrue(host.top() instanceof OtherRealNameCertifiedActivity);
        assertTrue(!ShadowToast.showedToast("数据异常")); // the study lives' filter read the record's kid, which it lacked
    }

    /** A credential passed from 王芳's chat leaves the going list and, opened again, is in the history. */
    @Test
    public void aPassedCredentialMovesToTheHistory() throws Exception {
        seededBackend();
        ProgramHost host = steps(ProgramHost.loggedIn("13800000001"), "?click:iv_close", "?click:close_btn", "click:患者", "end:recyclerview",
                "click:王芳", "end:input_view_lay/1", "click:更多", "click:复诊凭证");
        assertTrue(waitFor(host, "item_pass_tv", false));
        steps(host, "click:item_pass_tv");
        assertTrue(waitFor(host, "咨询中(0)", false));
        steps(host, "click:close_iv", "?end:input_view_lay/1", "?click:更多", "click:复诊凭证"); // 更多's menu may still be open over the chat
        assertTrue(waitFor(host, "历史记录(1)", false));
        steps(host, "click:历史记录(1)");
        assertTrue(waitFor(host, "符合复诊条件", false));
    }

    /** Taps the key at the position of a number pad the given times, as a finger does (the sheet's keys take the tap, the screens' grids pass it on). */
    static void keys(ProgramHost host, String pad, int position, int times) {
        for (int i = 0; i < times; i++) {
            assertTrue(pad + "/" + (position + 1), host.step("click:" + pad + "/" + (position + 1)));
        }
    }

    /** After a wrong password's 忘记密码 resets it, the new password typed on the pad is checked and the prescription goes on to its detail. */
    @Test
    public void aResetPrescriptionPasswordIsCheckedAndThePrescriptionGoesOn() throws Exception {
        seededBackend();
        ProgramHost host = steps(ProgramHost.loggedIn("13800000006"), "?click:iv_close", "click:用药建议", "click:张伟", "click:add_medicine_advice",
                "click:template_add_tv", "click:item_confirm_tv", "click:visit_info_edit", "type:patient_info_edt_name=张伟",
                "type:patient_info_edt_id_card=110101197901011234", "click:patient_info_tv_ok", "click:prescribe_preview_btn");
        assertTrue(waitFor(host, "MyPwdInput_list", false)); // no password yet: it is set first
        keys(host, "MyPwdInput_list", 0, 11);
        keys(host, "MyPwdInput_list", 1, 1); // a mismatch, then its last key deleted and typed again
        assertEquals("两次输入结果不一致", ShadowToast.getTextOfLatestToast());
        keys(host, "MyPwdInput_list", 11, 1);
        keys(host, "MyPwdInput_list", 0, 1);
        steps(host, "click:tv_recipe_pwd_complete", "click:prescribe_preview_btn");
        assertTrue(waitFor(host, "prescribe_pwd_input_keybord", false));
        keys(host, "prescribe_pwd_input_keybord", 1, 6);
        assertTrue(waitFor(host, "忘记密码", false));
        steps(host, "click:忘记密码", "type:edt_doctor_name=郑宇", "type:edt_recipe_id_card=110101197203033456", "click:tv_recipe_id_card_next");
        assertTrue(waitFor(host, "MyPwdInput_list", false));
        keys(host, "MyPwdInput_list", 2, 12);
        steps(host, "click:tv_recipe_pwd_complete");
        for (int i = 0; i < 100 && !(host.top() instanceof com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity); i++) host.settle(100);
        keys(host, "prescribe_pwd_input_keybord", 2, 4);
        keys(host, "prescribe_pwd_input_keybord", 1, 1); // a mistyped digit, erased by the delete key
        keys(host, "prescribe_pwd_input_keybord", 11, 1);
        keys(host, "prescribe_pwd_input_keybord", 2, 2);
        for (int i = 0; i < 100 && !(host.top() instanceof com.lorvizo.onlinehospital.app.mydrugs.prescription.PrescribeDetailActivity); i++) host.settle(100);
        assertTrue(host.top() instanceof com.lorvizo.onlinehospital.app.mydrugs.prescription.PrescribeDetailActivity);
    }
}
