package com.lorvizo.onlinehospital.app.newim.finddoctor.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Finding a doctor to refer to (P05 job 4): the unfiltered search lists the server's doctors. */
@RunWith(RobolectricTestRunner.class)
public class SearchDoctorByConditionActivityTest {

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
        ChatHelperTest.settleUntil(() -> results.getAdapter().getItemCount() > 0, 10000);
        assertEquals(BackendServer.store().records("search_doctors").size(), results.getAdapter().getItemCount());
    }
}
