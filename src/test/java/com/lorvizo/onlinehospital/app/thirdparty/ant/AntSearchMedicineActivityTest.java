package com.lorvizo.onlinehospital.app.thirdparty.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntMedicineSuggestV2Activity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntSearchMedicineActivity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel;
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource;
import com.lorvizo.onlinehospital.host.ProgramHost;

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

/** Prescribing through the partner pharmacy (job 1): searching its medicines lists the matches. */
@RunWith(RobolectricTestRunner.class)
public class AntSearchMedicineActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static void settle(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void searchingTheCartListsOnlyTheMedicinesWhoseNameMatches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.lorvizo.onlinehospital.app.home.P04Steps.login("13800000001");

        // Opened from the prescribing screen, which first sets up the shared view model for its order.
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AntMedicineSuggestV2ViewModel.Companion.obtain(host).initialize("CO1001", "10001", "20001", IMSource.CartSource.INSTANCE);
        AntSearchMedicineActivity.start(host, IMSource.CartSource.INSTANCE, 0, "CO1001", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        AntSearchMedicineActivity activity =
                Robolectric.buildActivity(AntSearchMedicineActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.edtSearch)).setText("布洛芬");
        activity.findViewById(R.id.tvSearch).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        settle(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Job 6, from the start: my inquiry of the partner (lob_id 3) replies in its chat room, which opens the medicine suggestion for the patient. */
    @Test
    public void aPartnerInquiryRepliesInItsChatRoomWhichSuggestsMedicineForThePatient() {
        ProgramHost host = ProgramHost.loggedIn();
        host.steps("click:layout_order_pool;until:待处理(2);click:tv_sure;click:待处理(2);until:去回复");
        assertTrue(host.step("click:去回复"));
        assertTrue(String.valueOf(host.top()), host.until(AntChatRoomActivity.class, "张伟"));
        assertEquals("张伟", ((TextView) host.find("tvName")).getText().toString());

        host.step("click:layoutMakeAPrescription");
        assertTrue(String.valueOf(host.top()), host.until(AntMedicineSuggestV2Activity.class, "张伟 男 45"));
        assertEquals("张伟 男 45", ((TextView) host.find("tvPatientInfo")).getText().toString());
    }
}
