/*
 * Drives the program through ProgramHost with the same step strings the start command takes, and
 * checks where each step lands: the screen on top, a view found by text or id, a toast, or a
 * record kept by BackendServer. Most tests build their host through ProgramHost.loggedIn, and the
 * backend is started once for the class. A step's boolean result is asserted wherever the test
 * needs its target to be there or, with assertFalse, to be absent.
 */
package com.lorvizo.onlinehospital.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity;
import com.lorvizo.onlinehospital.app.patientmanage.PatientSearchActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;

import backend.BackendServer;

/** The start command's steps reach the program's jobs as a finger and a keyboard do (README). */
@RunWith(RobolectricTestRunner.class)
public class StartStepsTest {

    /**
     * Runs once before the class's tests, which reach the backend only through the program's own
     * calls.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void aTileARowAndTheSearchKeyReachTheirScreensAndAStoredLoginStartsQuietly() {
        ProgramHost host = ProgramHost.loggedIn();

        // The tile is addressed by its text; the step must succeed and leave the pharmacy screen
        // on top, and the assertion message prints whatever screen is on top instead.
        assertTrue(host.step("click:我的药房"));
        assertTrue(String.valueOf(host.top()), host.top() instanceof MyPharmacyActivity);
        host.step("back");

        host.step("click:患者");
        host.step("click:全部患者");
        // This patient row must be in the loaded list before the search is opened.
        assertNotNull(host.find("张伟"));
        host.step("click:rl_team_patient_search");
        assertTrue(host.top() instanceof PatientSearchActivity);
        // A type step names the field by id and gives the text after '='; the enter step then
        // fires the field's editor action, as the keyboard's search key does.
        host.step("type:edit_patient_search=李娜");
        host.step("enter:edit_patient_search");
        // Finding a shown name row in the results is what proves the search returned something.
        assertTrue(host.find("tv_team_patient_name") instanceof TextView);
        assertTrue(host.find("tv_team_patient_name").isShown());

        // A relaunch with the login still stored must end on MainActivity without passing the
        // login screen, so tv_login is not there and clicking it fails.
        host.relaunch();
        host.settle(3000);
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        assertFalse(host.step("click:tv_login"));
    }

    @Test
    public void anSmsCodeLoginTypesTheCodeSentAndTheBoardsListShowsItsRows() {
        // Output is discarded, and the host is started bare because this test logs in through the
        // screens instead of through loggedIn.
        ProgramHost host = new ProgramHost(new PrintStream(OutputStream.nullOutputStream()));
        LoginInfoHolder.clear(); // an earlier test's login ends
        host.start();
        for (String step : new String[] {"click:dialog_agreement_tv_agree", "click:tvEnterApp", "type:edt_phone=13800000001",
                "click:activity_login_checkBox", "click:tv_get_msg_code", "type:edt_msg_code=$code", "click:tv_login"}) {
            host.step(step);
        }
        // The login's answer arrives off the main thread, so the host settles for up to 20 s until
        // MainActivity is on top.
        assertTrue(String.valueOf(host.top()), host.settle(20000, () -> host.top() instanceof MainActivity));

        host.step("click:iv_close"); // the home's banner and ad popups lie over the tabs
        host.step("click:close_btn");
        host.step("click:圈子");
        host.step("click:所有版区");
        // Both rows must be found and the later one must carry text, which shows the list was
        // filled from the backend.
        assertNotNull(host.find("tv_edition_name@2"));
        assertTrue(((TextView) host.find("tv_edition_name@3")).getText().length() > 0);
    }

    @Test
    public void aSwipeOpensACommonPhraseRowsMenuAndItsDeleteRemovesThePhrase() {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : new String[] {"click:iv_close", "click:close_btn", "click:我的",
                "click:tab_personal_center_iv_setting", "click:activity_setting_ll_common_phrase"}) {
            host.step(step);
        }
        assertNotNull(host.find("请上传近期的检查报告"));
        // Before any swipe the row's delete action is not reachable, so a click on its text fails.
        assertFalse(host.step("click:删除"));

        // The swipe opens the menu of the first phrase row; the click then goes inside that row
        // and must remove its phrase while the other phrase stays listed.
        assertTrue(host.step("swipe:lv_common_phrase/1"));
        assertTrue(host.step("click:lv_common_phrase/1/3"));
        assertNull(host.find("请上传近期的检查报告"));
        assertNotNull(host.find("建议线下门诊复查"));
    }

    @Test
    public void theGallerysPhotoIsPickedAndUploadedAsAChatsPrescriptionPhoto() {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:患者");
        host.step("click:张伟");
        host.settle(2000);
        for (String step : new String[] {"click:拍方上传", "click:我知道了", "click:tvSelectPicture", "click:positive_btn"}) {
            assertTrue(step, host.step(step));
        }
        // After the first gallery cell is picked, the done button reads 完成(1/1), which is the
        // exact text the next step clicks.
        assertTrue(host.step("click:GridView/1"));
        assertTrue(host.step("click:完成(1/1)"));
        for (int i = 0; i < 20 && host.find("llAddPicture") != null; i++) host.settle(500); // until the photo's upload has answered
        assertTrue(host.step("click:tvSubmit"));
        // The toast is read through Robolectric's shadow; the loop polls up to 20 × 500 ms for the
        // submit's success toast.
        for (int i = 0; i < 20 && !"提交成功".equals(ShadowToast.getTextOfLatestToast()); i++) host.settle(500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The photo must have reached BackendServer as one record in p06_uploads.
        assertEquals(1, BackendServer.store().records("p06_uploads").size());
    }
}
