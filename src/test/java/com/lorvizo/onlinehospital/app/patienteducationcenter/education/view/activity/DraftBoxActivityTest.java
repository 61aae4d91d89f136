package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

/** Job 3: the article drafts of the logged-in doctor, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DraftBoxActivityTest {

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void theDraftBoxListsTheDoctorsDrafts() throws Exception {
        LoginHelper.loginWithRawPassword(RuntimeEnvironment.getApplication(), "13800000001", "123456", null);
        settle(1500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DraftBoxActivity.class)
                .putExtra("doctor_id", "10001");
        Activity activity = Robolectric.buildActivity(DraftBoxActivity.class, intent).setup().get();
        settle(2000);

        RecyclerView list = activity.findViewById(R.id.rv_draft_box);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
