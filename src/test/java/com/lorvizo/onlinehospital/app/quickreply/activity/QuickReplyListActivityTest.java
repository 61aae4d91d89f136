/*
 * Checks the quick-reply screens against BackendServer's quick_replies records. The server is
 * started and stopped once for the class, and each test first logs in through ChatHelperTest.
 * Screens are built with Robolectric, and each screen the code under test starts is rebuilt from
 * the intent its shadow recorded, so the tests walk from list to editor and from list to search by
 * hand. Results travel the same way: the search screen's result is handed back to the list with
 * receiveResult.
 */
package com.lorvizo.onlinehospital.app.quickreply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.app.quickreply.bean.QuickReplyBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** Quick replies: the list shows the doctor's own replies from the server. */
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

    /**
     * Counts the store's records owned by doctor 10001 with the given type. For example, records
     * (10001, 2), (10001, 1) and (10002, 2) give 1 for type 2.
     */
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
        // Only that doctor's type 2 replies are expected in the list, so rows of another doctor or
        // another type would change the count.
        assertEquals(ownReplies("2"), rows.getAdapter().getItemCount());
    }

    @Test
    public void addingAReplySavesItTrimmed() throws Exception {
        ChatHelperTest.login();
        QuickReplyListActivity list = Robolectric.buildActivity(QuickReplyListActivity.class).setup().get();
        list.findViewById(R.id.add_replay).performClick();
        // The list only asks for the editor to start; the test builds the editor from the intent
        // the list's shadow recorded.
        EditQuickReplyActivity edit = Robolectric.buildActivity(EditQuickReplyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.id_text_reply)).setText("  请多喝水，注意休息。\n");
        // Saves text with leading spaces and a trailing newline; the check below expects the
        // stored content without them.
        edit.findViewById(R.id.title_right_tv).performClick();
        ChatHelperTest.settleUntil(edit::isFinishing, 10000);
        assertTrue(edit.isFinishing());
        // Because of the |=, every record is scanned, and the flag ends true when any one record
        // has the trimmed text and the doctor's id.
        boolean saved = false;
        for (JsonObject r : BackendServer.store().records("quick_replies")) {
            saved |= "请多喝水，注意休息。".equals(r.get("content").getAsString()) && "10001".equals(r.get("doctor_id").getAsString());
        }
        assertTrue(saved);
    }

    @Test
    public void aReplyFoundBySearchGoesBackToTheChat() throws Exception {
        ChatHelperTest.login();
        // as the chat opens it to pick a reply
        Intent open = new Intent(com.lorvizo.onlinehospital.MSApplication.mContext, QuickReplyListActivity.class)
                .putExtra(QuickReplyListActivity.EXTRA_IS_CLICK, true);
        // With EXTRA_IS_CLICK set, the list must finish with the picked reply as its result, which
        // the last assertions check.
        QuickReplyListActivity list = Robolectric.buildActivity(QuickReplyListActivity.class, open).setup().get();
        list.findViewById(R.id.activity_list_top_search).performClick();
        // The search is started for a result, so its intent comes from the for-result queue. The
        // same intent is later passed to receiveResult.
        Intent searchIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        SelectQuickReplyActivity search = Robolectric.buildActivity(SelectQuickReplyActivity.class, searchIntent).setup().visible().get();
        EditText term = search.findViewById(R.id.activity_select_list_term);
        term.setText("复诊");
        // Firing the search action on the term field runs the search the way the keyboard's search
        // key would.
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recycler_select_list);
        ChatHelperTest.settleUntil(() -> found.findViewHolderForAdapterPosition(0) != null, 10000); // laid out
        assertEquals(1, found.getAdapter().getItemCount());

        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_data_title).performClick();
        ShadowActivity picked = shadowOf(search);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        // Delivers the search's result code and intent to the list as if the search had returned.
        // The list must then finish, carrying a QuickReplyBean under select_quickreply.
        shadowOf(list).receiveResult(searchIntent, Activity.RESULT_OK, picked.getResultIntent());
        assertTrue(list.isFinishing());
        QuickReplyBean bean = (QuickReplyBean) shadowOf(list).getResultIntent().getSerializableExtra("select_quickreply");
        assertEquals("请按时服药，一周后复诊。", bean.getContent());
    }
}
