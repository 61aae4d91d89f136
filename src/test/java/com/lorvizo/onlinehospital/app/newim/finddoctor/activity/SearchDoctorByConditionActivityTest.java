/*
 * Drives the doctor-referral search screens under Robolectric against a local BackendServer that
 * one class-level setup starts for all three tests. Each test logs in, builds a screen, waits for
 * the asynchronous search to fill a RecyclerView, then checks the row count against the server's
 * records or against one expected match. The second test follows the handoff: the condition screen
 * starts the name search for a result, the chosen row's result intent is passed back by hand, and
 * the condition screen finishes carrying the doctor bean.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** Finding a doctor to refer to: the unfiltered search lists the server's doctors; a doctor found by name goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class SearchDoctorByConditionActivityTest {

    /**
     * Static, so one server serves all three tests and its records carry over between them until
     * stopBackend runs after the last one.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void listsTheDoctorsTheServerFinds() throws Exception {
        ChatHelperTest.login();
        SearchDoctorByConditionActivity screen = Robolectric.buildActivity(SearchDoctorByConditionActivity.class).setup().get();
        RecyclerView results = screen.findViewById(R.id.rv_search_result);
        // The search answers asynchronously, so the count is read only once the adapter has a row
        // or the 10000 limit passes.
        ChatHelperTest.settleUntil(() -> results.getAdapter().getItemCount() > 0, 10000);
        // The expected count is taken from the server's search_doctors records, so the test
        // follows whatever doctors are seeded.
        assertEquals(BackendServer.store().records("search_doctors").size(), results.getAdapter().getItemCount());
    }

    @Test
    public void aDoctorFoundByNameGoesBackToTheCaller() throws Exception {
        ChatHelperTest.login();
        SearchDoctorByConditionActivity screen = Robolectric.buildActivity(SearchDoctorByConditionActivity.class).setup().get();
        screen.findViewById(R.id.ll_to_search).performClick();
        // The click must start the name search for a result; its intent is kept because
        // receiveResult below matches the result to that request.
        Intent searchIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        // visible() attaches the window so the list is laid out and
        // findViewHolderForAdapterPosition can return a holder.
        SearchDoctorV2Activity search = Robolectric.buildActivity(SearchDoctorV2Activity.class, searchIntent).setup().visible().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("王晓雯");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // A laid-out holder is needed, not only a count, because the recommend button inside row 0
        // is clicked next.
        ChatHelperTest.settleUntil(() -> results.findViewHolderForAdapterPosition(0) != null, 10000); // laid out
        assertEquals(1, results.getAdapter().getItemCount());

        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_recommend).performClick();
        ShadowActivity picked = shadowOf(search);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        // Robolectric does not deliver results between activities, so the search's result code and
        // intent are handed to the condition screen here.
        shadowOf(screen).receiveResult(searchIntent, Activity.RESULT_OK, picked.getResultIntent());
        assertTrue(screen.isFinishing());
        // The picked doctor travels as a Serializable extra under doctor_bean, from the search's
        // result into the condition screen's own result.
        DoctorInfoV2Bean doctor = (DoctorInfoV2Bean) shadowOf(screen).getResultIntent().getSerializableExtra("doctor_bean");
        assertEquals("王晓雯", doctor.getRealname());
    }
    /** 推荐医生: the page opens without the "not found" prompt; an empty search gives the program's message, one with no match the prompt, and a name search after them still lists that doctor. */
    @Test
    public void aNameSearchAfterAnEmptyOneListsTheDoctor() throws Exception {
        ChatHelperTest.login();
        SearchDoctorV2Activity search = Robolectric.buildActivity(SearchDoctorV2Activity.class).setup().visible().get();
        // Checked before any search, so the empty view must start hidden.
        assertEquals(android.view.View.GONE, search.findViewById(R.id.mEmptyView).getVisibility());
        EditText input = search.findViewById(R.id.et_search);
        // An empty query should give only a toast; idling the main looper lets the toast post
        // before it is read.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("请输入搜索内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        input.setText("不存在的医生");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The no-match search is done once the empty view turns visible.
        ChatHelperTest.settleUntil(() -> search.findViewById(R.id.mEmptyView).getVisibility() == android.view.View.VISIBLE, 10000);
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.mEmptyView).getVisibility());
        // The same screen searches again after the empty and no-match searches, and must still
        // fill the list with exactly one row.
        input.setText("王晓雯");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        ChatHelperTest.settleUntil(() -> results.getAdapter().getItemCount() > 0, 10000);
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
