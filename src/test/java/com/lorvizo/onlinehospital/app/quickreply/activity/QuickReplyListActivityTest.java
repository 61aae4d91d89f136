package com.lorvizo.onlinehospital.app.quickreply.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Quick replies (P05 job 3): the list shows the doctor's own replies from the server. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyListActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static int ownReplies(String type) {
        int n = 0;
        for (JsonObject r : BackendServer.store().records("quick_replies")) {
            if ("10001".equals(r.get("doctor_id").getAsString()) && type.equals(r.get("type").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void listShowsTheDoctorsReplies() throws Exception {
        ChatHelperTest.login();
        QuickReplyListActivity list = Robolectric.buildActivity(QuickReplyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        assertEquals(ownReplies("2"), rows.getAdapter().getItemCount());
    }
}
