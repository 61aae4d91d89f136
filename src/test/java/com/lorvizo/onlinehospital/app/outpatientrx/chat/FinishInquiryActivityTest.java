/*
 * Drives the finish-inquiry screen for order 60001 against a local BackendServer. Choosing the
 * other reason with no text must be refused with a toast; with text, the order must be closed and
 * the screen must finish. The outcome is read back from the first p07_kymz_orders record.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Finishing an outpatient inquiry: another reason must be written out, then the order is closed with it. */
@RunWith(RobolectricTestRunner.class)
public class FinishInquiryActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void anOtherReasonMustBeWrittenThenTheInquiryEnds() throws Exception {
        ChatHelperTest.login();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FinishInquiryActivity.class).putExtra("order_id", "60001");
        FinishInquiryActivity screen = Robolectric.buildActivity(FinishInquiryActivity.class, open).setup().get();
        screen.findViewById(com.selrero.perfectdoctor.R.id.tv_other).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        // The toast is read with no wait, so the refusal must happen within the click itself.
        assertEquals("请输入具体问题", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edittext)).setText("患者要求线下就诊");
        screen.findViewById(R.id.tv_confirm).performClick();
        // Finishing is awaited as the sign that the close request has been answered.
        ChatHelperTest.settleUntil(screen::isFinishing, 10000);
        assertTrue(screen.isFinishing());
        // Only the first record is read, so order 60001 must be first in the store; its type,
        // reason and state must show the change just made.
        JsonObject order = BackendServer.store().records("p07_kymz_orders").get(0);
        assertEquals("2", order.get("type").getAsString());
        assertEquals("患者要求线下就诊", order.get("reason").getAsString());
        assertEquals("3", order.get("state").getAsString());
    }
}
