/*
 * Opens a finished consult's message history with the same extras its caller passes, waits for the
 * messages to load from a local BackendServer, and checks their count against the server's
 * records. With showBottomKey set to 1 the bottom bar must show, and its send button must start
 * the chat screen with a peer built from the patient id.
 */
package com.lorvizo.onlinehospital.app.newim.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A past consult's messages, as the consult history opens them, and going on to the chat. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void showsTheConsultsMessagesAndOpensTheChat() throws Exception {
        ChatHelperTest.login();
        // as MyAskHistoryActivity opens a finished consult that may be continued
        Intent intent = new Intent(MSApplication.mContext, HistoryActivity.class)
                .putExtra("startTime", 1765849000L).putExtra("endTime", 1765853000L)
                .putExtra("name", "李四").putExtra(HistoryActivity.patientIdKey, "20001")
                .putExtra(HistoryActivity.showBottomKey, 1);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        RecyclerView messages = history.findViewById(R.id.message_list);
        ChatHelperTest.settleUntil(() -> messages.getAdapter().getItemCount() > 0, 10000);
        // Every p05_history_messages record is expected in the list, so any seeded message that is
        // not this consult's would break the equality.
        assertEquals(BackendServer.store().records("p05_history_messages").size(), messages.getAdapter().getItemCount());
        // With showBottomKey set to 1 the bottom bar is expected to be visible.
        assertEquals(View.VISIBLE, history.findViewById(R.id.activity_history_ll_bottom).getVisibility());

        history.findViewById(R.id.activity_history_tv_send).performClick();
        Intent chat = shadowOf(history).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
        // The peer is the patient id 20001 with a _2 suffix, so a change to how the chat peer is
        // formed fails here.
        assertEquals("20001_2", chat.getStringExtra("peer"));
    }
}
