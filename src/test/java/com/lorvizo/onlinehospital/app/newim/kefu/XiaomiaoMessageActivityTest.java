/*
 * Sends a typed message from the assistant message screen with the input's send key, and checks
 * that the list grows by exactly one row and the input clears; text of only spaces must add
 * nothing.
 */
package com.lorvizo.onlinehospital.app.newim.kefu;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.selrero.imui.ChatInputBtnLay;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Assistant messages: a typed message is sent into the service conversation. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiaoMessageActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theSendKeySendsTheTypedTextAndClearsTheInput() throws Exception {
        ChatHelperTest.login();
        XiaomiaoMessageActivity screen = Robolectric.buildActivity(XiaomiaoMessageActivity.class).setup().get();
        // The condition never holds, so this only lets the screen's first load run for the whole
        // second before the baseline is taken.
        ChatHelperTest.settleUntil(() -> false, 1000);
        RecyclerView list = screen.findViewById(R.id.message_list);
        // The rows already loaded are the baseline, so the test does not depend on how many
        // messages the server holds.
        int before = list.getAdapter().getItemCount();
        EditText input = ((ChatInputBtnLay) screen.findViewById(R.id.input_view)).getInputView();

        input.setText("您好，我想咨询开方流程");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ChatHelperTest.settleUntil(() -> list.getAdapter().getItemCount() > before, 10000);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertEquals("", input.getText().toString());

        // Spaces only; the wait below has nothing to end it early, so it runs its whole half
        // second before the count is checked unchanged.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ChatHelperTest.settleUntil(() -> false, 500);
        assertEquals("blank input is not sent", before + 1, list.getAdapter().getItemCount());
    }
}
