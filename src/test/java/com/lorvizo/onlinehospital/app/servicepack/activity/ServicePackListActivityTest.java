/*
 * Exercises the service-pack screens against BackendServer, started and stopped once for the
 * class. Two tests build a single screen with Robolectric and poll its RecyclerView through
 * waitUntil, which repeats settle until a count or a finish holds or 15 s pass. The other tests
 * drive the whole program from login with ProgramHost step scripts. Store records read after a
 * recommendation show what the screen sent. The pack-creating test restarts the server so that the
 * pack it adds does not change later tests' counts.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.SharedSteps;
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllOrSelectActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.ui.BaseFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The doctor's service packs, their status filter and recommending one to a patient. */
@RunWith(RobolectricTestRunner.class)
public class ServicePackListActivityTest {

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
        // Runs on wall-clock time: each round advances the main looper 50 ms, then sleeps 20 ms so
        // that background request threads can post their answers. A settle(100) therefore gets at
        // most about five rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the requests answer until the condition holds, for at most 15 s. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each settle(100), so it returns at once when the condition
        // already holds. On timeout it returns quietly, and the caller's assertion reports the
        // failure.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
    }

    private static void login() throws InterruptedException {
        SharedSteps.login("13800000001");
    }

    @Test
    public void theListShowsTheDoctorsPacksAndTheOnSaleFilterOnlyThoseOnSale() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePackListActivity.class)
                .putExtra(ServicePackListActivity.CHIEF_DOCTOR_ID, "");
        Activity activity = Robolectric.buildActivity(ServicePackListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_service_pack_tobe_confirm);
        // Two packs are expected in all; after the on-sale tab is tapped, the same adapter must
        // drop to one.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_service_pack_nav_sale).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void recommendingAPackSendsItToThePatientAndCloses() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePackRecommendActivity.class)
                .putExtra(ServicePackRecommendActivity.PATIENT_ID_KEY, "20001")
                .putExtra(ServicePackRecommendActivity.CHIEF_DOCTOR_ID_KEY, "10001");
        Activity activity = Robolectric.buildActivity(ServicePackRecommendActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_service_pack_recommend);
        // A bound first row is needed, not just a count, because the next step clicks inside that
        // row's view.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null); // laid out
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_service_pack_recommend).performClick();
        waitUntil(activity::isFinishing);

        // Reads the first recommend record, so this test expects no earlier recommendation in the
        // store since the server started.
        JsonObject sent = BackendServer.store().records("p10_pack_recommends").get(0);
        assertEquals("301", sent.get("service_pack_id").getAsString());
        assertEquals("20001", sent.get("user_id").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPackFromTheHomeOpensItsDetailWithItsDiagnosis() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // The whole walk is one script whose result is asserted: from the home function menu,
        // through the pack list, to the detail screen and its diagnosis text.
        assertTrue(host.steps("end:rv_function_menu;click:服务套餐;until:高血压随访套餐;click:高血压随访套餐;until:itemDescTv;end:recyclerView;until:高血压"));
        assertEquals(ServicePackDetailActivity.class, host.top().getClass()); // with the doctor's diagnosis tag of the pack

        // sent to a patient picked in the patient list, once the list's load has ended (its rows are bound again as it reloads)
        assertTrue(host.steps("click:recommendTv;until:张伟"));
        assertTrue(host.settle(10000, () -> host.top() instanceof PatientManageAllOrSelectActivity && ((FragmentActivity) host.top())
                .getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BaseFragment && ((BaseFragment) f).isLoading())));
        assertTrue(host.steps("click:张伟;click:tv_team_group_select_all_submit"));
        assertTrue(host.settle(10000, () -> !(host.top() instanceof PatientManageAllOrSelectActivity))); // the chat opens
        // Reads the last record, because other tests in the class may already have added
        // recommendations to the same store.
        java.util.List<JsonObject> sent = BackendServer.store().records("p10_pack_recommends");
        assertEquals("20001", sent.get(sent.size() - 1).get("user_id").getAsString());
    }

    /** A pack made with a poster, an article and a drug opens its detail; the seeded pack's edit shows its price and drug. */
    @Test
    public void aNewPackOpensItsDetailAndTheSeededPacksEditShowsItsDrug() throws Exception {
        // The finally restarts the server even when an assertion fails, which drops the pack
        // created here.
        try {
            ProgramHost host = ProgramHost.loggedIn();
            // One script creates a pack: it types the title and description, picks a poster, an
            // article and a drug by index or text, then submits with rackingTv.
            assertTrue(host.steps("end:rv_function_menu;click:服务套餐;until:ll_service_pack_create;click:ll_service_pack_create;"
                    + "type:servicePackTitleEt=冠心病随访套餐;type:servicePackDescEt=随访与用药;click:servicePackPosterEdit;until:itemServicePackPosterIv;"
                    + "click:itemServicePackPosterIv@1;click:确定;click:servicePackContentArticleAdd;until:如何正确服用阿司匹林;click:如何正确服用阿司匹林;"
                    + "until:确认选择;click:确认选择;click:servicePackContentMedicineAdd;until:ll_add_drug_layout;click:ll_add_drug_layout@1;"
                    + "click:drugs_submit_tv;click:rackingTv"));
            // The detail screen must appear with its description row before the list is scrolled
            // to its end for the price.
            assertTrue(String.valueOf(host.top()), host.until(ServicePackDetailActivity.class, "itemDescTv")
                    && host.steps("end:recyclerView;until:￥32.50"));
            assertTrue(host.steps("until:如何正确服用阿司匹林;until:x1"));

            // Back on the list, the test opens the seeded pack's edit screen to check that its
            // saved price and drug load into the form.
            assertTrue(host.steps("back;until:高血压随访套餐;click:高血压随访套餐;until:itemEditCl;click:itemEditCl"));
            assertTrue(String.valueOf(host.top()), host.until(ServicePackEditActivity.class, "99.00")); // its price
            assertTrue(host.until("numEt")); // its drug's row
        } finally { // the seeded packs again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }

    /** 套餐待确认 → 确认 opens 用药建议 with the pack's drugs and their price. */
    @Test
    public void confirmingAPackOpensItsPrescription() {
        // This test reads nothing from the store. It follows the pending-pack list to the
        // prescription screen and checks the drug's count and price texts.
        ProgramHost host = ProgramHost.loggedIn();
        assertTrue(host.steps("click:套餐待确认;until:tv_service_pack_confirm;click:tv_service_pack_confirm;until:拜新同 硝苯地平控释片"));
        assertEquals(com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity.class, host.top().getClass());
        assertTrue(host.until("x3") && host.until("¥99.00"));
        host.close(); // its screens end, and the cart with them
    }
}
