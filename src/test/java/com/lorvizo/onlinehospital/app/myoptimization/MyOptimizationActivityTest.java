/*
 * Robolectric tests of the preferred pharmacy's product search screen and its store switch, run
 * against a BackendServer that is started once for the class and shared by both tests. The search
 * test logs in, types a keyword and fires the keyboard's search action, then uses waitUntil, which
 * repeatedly calls settle, to poll the RecyclerView's adapter until rows arrive. It then triggers
 * a load-more and searches a second keyword. The store test drives a ProgramHost through a step
 * script and counts the bound pharmacy rows.
 */
package com.lorvizo.onlinehospital.app.myoptimization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.activity.NewMyIncomeActivityTest;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The preferred pharmacy's product search, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyOptimizationActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the main looper run while the requests' background threads answer. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 50 ms and runs the tasks due, then
            // sleeps 20 ms of real time so the request threads can post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the requests answer until the condition holds, for at most 15 s. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before each 100 ms settle, and a timeout returns quietly, so
        // the assertion that follows reports the failure.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
    }

    @Test
    public void theSearchListsOnlyTheMatchingProducts() throws Exception {
        com.lorvizo.onlinehospital.app.home.SharedSteps.login("13800000001");
        Activity activity = Robolectric.buildActivity(NyOptimizationSearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.input_edt);
        input.setText("布洛芬");
        // Sends the search key's action to the field, as the keyboard would, so the screen's
        // editor-action handling starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The null check lets the condition be polled even before any adapter is attached to the
        // list.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        // after a load-more, a new keyword is searched from its first page
        ((SmartRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout)).autoLoadMore();
        // A fixed wait, since no condition here marks the end of the load-more's request.
        settle(2000);
        input.setText("胶囊");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Expecting exactly 2 means the second keyword's results replace the earlier rows rather
        // than being added after the loaded-more page.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theStoreSwitchListsTheDoctorsPharmacy() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // The steps run in order, separated by semicolons, each naming an action and its view id
        // or text.
        NewMyIncomeActivityTest.steps(host, "end:rv_function_menu;click:优选药房;until:pharmacy_change_tv;click:pharmacy_change_tv;until:rv_bind_pharmacy_view/1");
        // Lays the host's views out first, because RecyclerView.getChildCount counts only the row
        // views created during layout.
        host.layOut();

        assertEquals(1, ((RecyclerView) host.find("rv_bind_pharmacy_view")).getChildCount());
    }
}
