/*
 * Robolectric tests that finish consult orders from a chat, checking both the screen and the
 * records in BackendServer's store. The first test builds two order items, launches
 * FinishOrderActivity through its Companion.start from a bare activity, and replays the captured
 * intent. It then taps a row and checks which consult is finished on the server and that the
 * chat's ongoing orders were cleared. The second test drives the whole app through ProgramHost to
 * close a chat's orders and reopen the chat. Both tests change records the other relies on, so
 * each restarts BackendServer when it ends to reload the seeded data.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Finishing an order from the chat: the picked consult is finished on the server and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class FinishOrderActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Sets only the consult id, user and patient name, and both rows use patient 20001.
     */
    private static FinishOrderItem order(String consultId) {
        FinishOrderItem item = new FinishOrderItem();
        item.setConsultId(consultId);
        item.setUserId("20001");
        item.setPatientName("张三");
        return item;
    }

    /**
     * Returns the is_finished value of the first record with this consult id as a string, or null
     * when there is none.
     */
    private static String finished(String consultId) {
        for (JsonObject r : BackendServer.store().records("p06_open_consults")) {
            if (consultId.equals(r.get("consult_id").getAsString())) return r.get("is_finished").getAsString();
        }
        return null;
    }

    @Test
    public void finishingAConsultRemovesItsRow() throws Exception {
        ChatHelperTest.login();
        ArrayList<FinishOrderItem> orders = new ArrayList<>();
        orders.add(order("8003"));
        orders.add(order("7102"));
        // Under Robolectric, the started activity is only recorded on the launching activity, so
        // getNextStartedActivity returns the intent that start built, and that intent opens the
        // real screen.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FinishOrderActivity.Companion.start(host, orders);
        FinishOrderActivity screen = Robolectric.buildActivity(FinishOrderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvFinishOrder);
        // Waits for laid-out row views, not only the adapter's count, so that getChildAt(0) has a
        // view to click.
        ChatHelperTest.settleUntil(() -> rows.getChildCount() == 2, 10000);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The first row is consult 8003, which the click finishes, so the list drops to one row.
        rows.getChildAt(0).performClick();
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() == 1, 10000);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Only the tapped consult becomes "1", and 7102 keeps "0".
        assertEquals("1", finished("8003"));
        assertEquals("0", finished("7102"));
        // the chat's ongoing orders end with it (the backend is reloaded for the next test)
        assertTrue(BackendServer.store().records("p14_ongoing_orders").get(0).get("consult").isJsonNull());
        // Restarting reloads the seeded store, so the next test finds the orders open again.
        BackendServer.stop();
        BackendServer.start();
    }

    /**
     * Closing the orders from the chat: after reopening, the chat has no countdown,
     * no call banners and no finish button. The backend is reloaded after, as the other tests' orders are open.
     */
    @Test
    public void closedOrdersLeaveTheChatsOngoingState() throws Exception {
        // The finally restarts the backend even when an assertion fails midway.
        try {
            ProgramHost host = ProgramHost.loggedIn();
            host.step("click:患者");
            assertTrue(host.step("click:张伟"));
            // A countdown text ending in 后结束 shows the chat still has an ongoing order before it
            // is closed.
            assertTrue(host.until("top_tip_state_tv") && ((TextView) host.find("top_tip_state_tv")).getText().toString().endsWith("后结束"));
            assertTrue(host.step("click:title_right_iv"));
            assertTrue(host.until("close_order_lay") && host.step("click:close_order_lay"));
            assertTrue(host.until("患者长时间未回复") && host.step("click:患者长时间未回复")); // once the reasons are read
            assertTrue(host.step("click:enter_tv"));
            // Waits until every field of the first ongoing-orders record except user_id is JSON
            // null.
            ChatHelperTest.settleUntil(() -> BackendServer.store().records("p14_ongoing_orders").get(0).entrySet().stream()
                    .allMatch(e -> e.getKey().equals("user_id") || e.getValue().isJsonNull()), 10000); // the three closes are answered
            host.step("back");
            assertTrue(host.step("click:张伟"));
            ChatHelperTest.settleUntil(() -> host.find("top_tip_state_tv") != null
                    && !((TextView) host.find("top_tip_state_tv")).getText().toString().endsWith("后结束"), 10000); // once the orders are read
            assertTrue(!((TextView) host.find("top_tip_state_tv")).getText().toString().endsWith("后结束"));
            // step returns false when it finds nothing to click, so the negation asserts that the
            // phone-call banner is gone.
            assertTrue(!host.step("click:患者正在等待您发起电话通话"));
            ChatHelperTest.settleUntil(() -> host.find("ivFinishInquiry") == null, 10000); // hidden once the open orders are read
            assertTrue(host.find("ivFinishInquiry") == null);
        } finally {
            // Reloads the seeded data that this test's closes changed.
            BackendServer.stop();
            BackendServer.start();
        }
    }
}
