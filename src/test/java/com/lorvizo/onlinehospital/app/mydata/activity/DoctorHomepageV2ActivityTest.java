package com.lorvizo.onlinehospital.app.mydata.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.activity.NewMyIncomeActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Jobs 1 and 2: the doctor's own homepage and the education records, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomepageV2ActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theOwnHomepageIsTitledWithTheDoctorsName() throws Exception {
        NewMyIncomeActivityTest.login();
        Activity activity = Robolectric.buildActivity(DoctorHomepageV2Activity.class).setup().get();
        NewMyIncomeActivityTest.settle(2000);

        assertEquals("林志远医生", ((TextView) activity.findViewById(R.id.tv_float_title)).getText().toString());
    }

    @Test
    public void theEducationListShowsTheDoctorsRecords() throws Exception {
        NewMyIncomeActivityTest.login();
        Activity activity = Robolectric.buildActivity(MyEducationActivity.class).setup().get();
        NewMyIncomeActivityTest.settle(2000);

        RecyclerView list = activity.findViewById(R.id.activity_edu_list_rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
