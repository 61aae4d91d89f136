package com.lorvizo.onlinehospital.app.income.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/** Job 3: the doctor's income, its details and the bound bank card, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewMyIncomeActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the main looper run while the requests' background threads answer. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    public static void login() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginHelper.loginWithRawPassword(app, "13800000001", "123456", null);
        settle(1500);
    }

    @Test
    public void theOverviewShowsTheBalanceAndHidesItOnTap() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(NewMyIncomeActivity.class).setup().get();
        settle(2000);

        TextView balance = activity.findViewById(R.id.txt_balance_num);
        assertEquals("860.00", balance.getText().toString());
        activity.findViewById(R.id.income_show).performClick();
        assertEquals("****", balance.getText().toString());
    }

    @Test
    public void theDetailListShowsEveryRecordOfTheDoctor() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(MyIncomeDetailedActivity.class).setup().get();
        settle(2000);

        RecyclerView list = activity.findViewById(R.id.income_detailed_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("总收入：1280.00", ((TextView) activity.findViewById(R.id.income_total)).getText().toString());
    }
}
