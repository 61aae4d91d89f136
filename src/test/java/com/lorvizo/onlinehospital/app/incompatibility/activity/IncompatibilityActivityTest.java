/*
 * Exercises the drug-incompatibility record list against BackendServer, logging in and waiting
 * through ChatHelperTest's login and settleUntil. The record RecyclerView is measured and laid out
 * by hand at 1080x1920 so that view holders exist for findViewHolderForAdapterPosition. One test
 * opens the oldest saved check and follows the started intent into the results screen. The other
 * deletes the first row and compares both the list and the backend's p07_taboo_logs records with
 * the count taken before.
 */
package com.lorvizo.onlinehospital.app.incompatibility.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Checking drug incompatibility: the saved checks, analysing one, its results. */
@RunWith(RobolectricTestRunner.class)
public class IncompatibilityActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void analysingASavedCheckShowsItsResults() throws Exception {
        ChatHelperTest.login();
        IncompatibilityActivity screen = Robolectric.buildActivity(IncompatibilityActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_record_list);
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        // Until the list is measured and laid out it binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        int last = rows.getAdapter().getItemCount() - 1; // the oldest check
        TextView first = rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.record_date);
        assertEquals("阿司匹林 VS 华法林", first.getText().toString());

        first.performClick();
        // Peeking leaves the intent queued, so getNextStartedActivity below can still take it.
        ChatHelperTest.settleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The saved check passes the ids of its two drugs to the results screen.
        assertArrayEquals(new String[]{"1", "2"}, started.getStringArrayExtra(AnalysisResultsActivity.SELECT_IDS_KEY));
        AnalysisResultsActivity results = Robolectric.buildActivity(AnalysisResultsActivity.class, started).setup().get();
        TextView count = results.findViewById(R.id.results_count);
        // The count text stays empty until the results request has answered.
        ChatHelperTest.settleUntil(() -> count.getText().length() > 0, 10000);
        assertEquals("有2个结果：", count.getText().toString());
    }

    /** Deleting a saved check asks first, then the list is loaded again without it. */
    @Test
    public void aDeletedCheckLeavesTheListAfterConfirming() throws Exception {
        ChatHelperTest.login();
        IncompatibilityActivity screen = Robolectric.buildActivity(IncompatibilityActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_record_list);
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        int before = rows.getAdapter().getItemCount();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_delete_record).performClick();
        // Tapping delete only opens the confirmation, so the backend still holds every record at
        // this point.
        assertEquals(before, BackendServer.store().records("p07_taboo_logs").size());

        // Confirming sends the delete, and the list then reloads with one row fewer.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        ChatHelperTest.settleUntil(() -> rows.getAdapter().getItemCount() < before, 10000);
        assertEquals(before - 1, rows.getAdapter().getItemCount());
        assertEquals(before - 1, BackendServer.store().records("p07_taboo_logs").size());
    }
}
