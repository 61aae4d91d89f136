/*
 * Robolectric test of the screen shown before a phone consult, run against a BackendServer started
 * once for the class. The user logs in through ChatHelperTest.login, then open launches the screen
 * for a patient id and waits for its loading indicator to disappear. Patient 20001 should show the
 * details of their last phone consult, while 29999 should get the empty layout with the history
 * section hidden.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Before a phone consult: the patient's last phone consult, or the empty state. */
@RunWith(RobolectricTestRunner.class)
public class TeleBeforeActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Returns once the progress bar is GONE or after 10 s, so a request that never ends still
     * returns the screen and the assertions that follow fail.
     */
    private static TeleBeforeActivity open(String userId) throws InterruptedException {
        Intent intent = new Intent(MSApplication.mContext, TeleBeforeActivity.class).putExtra("user_id", userId);
        TeleBeforeActivity screen = Robolectric.buildActivity(TeleBeforeActivity.class, intent).setup().get();
        View loading = screen.findViewById(R.id.progressBar); // shown until the request ends
        ChatHelperTest.settleUntil(() -> loading.getVisibility() == View.GONE, 10000);
        return screen;
    }

    @Test
    public void showsTheLastPhoneConsultOrTheEmptyState() throws Exception {
        // Logs in first so the login info, token and key are saved before either screen sends its
        // request.
        ChatHelperTest.login();
        TeleBeforeActivity screen = open("20001");
        assertEquals("张三 45 男", ((TextView) screen.findViewById(R.id.name_sex_age_tv)).getText().toString());
        assertEquals("电话咨询", ((TextView) screen.findViewById(R.id.consult_type_tv)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.see_more_tv).getVisibility());

        // A patient id with no phone consult in the seeded data, so the empty layout is expected.
        TeleBeforeActivity none = open("29999");
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_lay).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.history_lay).getVisibility());
    }
}
