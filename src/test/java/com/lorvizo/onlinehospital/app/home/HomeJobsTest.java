package com.lorvizo.onlinehospital.app.home;

import static com.lorvizo.onlinehospital.app.home.P04Steps.intent;
import static com.lorvizo.onlinehospital.app.home.P04Steps.login;
import static com.lorvizo.onlinehospital.app.home.P04Steps.open;
import static com.lorvizo.onlinehospital.app.home.P04Steps.showsSoon;
import static com.lorvizo.onlinehospital.app.home.P04Steps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Home tab jobs against the backend stand-in, each opened as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void homeTabShowsTheDoctorTilesAndCountsAndOpensTheOrderPool() throws Exception {
        login("13800000001");
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        assertTrue(showsSoon(main, "林志远"));
        assertTrue(showsSoon(main, "问诊待处理"));
        assertTrue(showsSoon(main, "我的药房"));

        main.findViewById(R.id.layout_order_pool).performClick();
        assertTrue(P04Steps.waitFor(() -> true));
        assertEquals(OrderPoolAndMyInquiryActivity.class.getName(), started().getComponent().getClassName());
    }
}
