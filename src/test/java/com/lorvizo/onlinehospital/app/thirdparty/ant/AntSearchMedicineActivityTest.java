package com.lorvizo.onlinehospital.app.thirdparty.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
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
        UserPrefs.getInstance(app).setLoginKey(""); // the prefs object outlives a test
        LoginHelper.loginWithRawPassword(app, "13800000001", "123456", null);
        settle(10000, () -> !UserPrefs.getInstance(app).getLoginKey().isEmpty());
        assertFalse(UserPrefs.getInstance(app).getLoginKey().isEmpty());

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
        host.step("click:layout_order_pool");
        host.settle(2000);
        host.step("click:tv_sure");
        host.step("click:待处理(2)");
        host.settle(1500);
        assertTrue(host.step("click:去回复"));
        host.settle(2000);
        assertTrue(String.valueOf(host.top()), host.top() instanceof AntChatRoomActivity);
        assertEquals("张伟", ((TextView) host.find("tvName")).getText().toString());

        host.step("click:layoutMakeAPrescription");
        host.settle(2000);
        assertTrue(String.valueOf(host.top()), host.top() instanceof AntMedicineSuggestV2Activity);
        assertEquals("张伟 男 45", ((TextView) host.find("tvPatientInfo")).getText().toString());
    }
}
