package com.lorvizo.onlinehospital.app.thirdparty.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntSearchMedicineActivity;
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel;
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource;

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
        settle(5000, () -> !UserPrefs.getInstance(app).getLoginKey().isEmpty());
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
        settle(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
