package com.lorvizo.onlinehospital.app.newim.chatnew.chat;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem;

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

/** Finishing an order from the chat (P06 job 2): the picked consult is finished on the server and leaves the list. */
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

    private static FinishOrderItem order(String consultId) {
        FinishOrderItem item = new FinishOrderItem();
        item.setConsultId(consultId);
        item.setUserId("20001");
        item.setPatientName("张三");
        return item;
    }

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
        orders.add(order("7101"));
        orders.add(order("7102"));
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FinishOrderActivity.Companion.start(host, orders);
        FinishOrderActivity screen = Robolectric.buildActivity(FinishOrderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvFinishOrder);
        ChatHelperTest.settleUntil(() -> rows.getChildCount() == 2, 10000);
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.getChildAt(0).performClick();
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() == 1, 10000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("1", finished("7101"));
        assertEquals("0", finished("7102"));
    }
}
