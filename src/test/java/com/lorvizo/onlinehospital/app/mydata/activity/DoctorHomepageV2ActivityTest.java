package com.lorvizo.onlinehospital.app.mydata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.activity.NewMyIncomeActivityTest;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Jobs 1 and 2: the doctor's own homepage and education records, opened from the personal centre, against the backend stand-in. */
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
        Intent started = NewMyIncomeActivityTest.fromPersonalCentre(R.id.tab_personal_center_ll_wdzy);
        Activity activity = Robolectric.buildActivity(DoctorHomepageV2Activity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.tv_float_title);
        NewMyIncomeActivityTest.waitUntil(() -> "林志远医生".equals(title.getText().toString()));

        assertEquals("林志远医生", title.getText().toString());
    }

    @Test
    public void theEducationListShowsTheDoctorsRecords() throws Exception {
        NewMyIncomeActivityTest.login();
        Activity data = Robolectric.buildActivity(MyDataInfoActivity.class, NewMyIncomeActivityTest.fromPersonalCentre(R.id.rl_func_wdzl)).setup().get();
        ListView rows = data.findViewById(R.id.my_data_list);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Activity activity = Robolectric.buildActivity(MyEducationActivity.class, shadowOf(data).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_edu_list_rv_content);
        NewMyIncomeActivityTest.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theDegreePopupListsTheDegreesAndTakesTheOneTapped() {
        Activity activity = Robolectric.buildActivity(EditEduActivity.class).setup().visible().get();
        activity.findViewById(R.id.edu_text).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView degrees = activity.getWindow().getDecorView().findViewById(R.id.recyclerView);
        assertEquals(6, degrees.getChildCount());

        degrees.getChildAt(1).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.ok_but).performClick();
        assertEquals("本科", ((TextView) activity.findViewById(R.id.edu_text)).getText().toString());
    }

    @Test
    public void theHomepageShowsTheCommentsPennantsAndLetters() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        NewMyIncomeActivityTest.steps(host, "click:我的;click:close_btn;click:tab_personal_center_ll_wdzy;wait:2500");

        assertNotNull(host.find("评价(2)"));
        host.step("end:tab_layout"); // the tabs beyond the screen's edge
        assertNotNull(host.find("锦旗(1)"));
        assertNotNull(host.find("感谢信"));
    }

    @Test
    public void myCardIsDrawnToBeSaved() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        NewMyIncomeActivityTest.steps(host, "click:我的;click:close_btn;click:tab_personal_center_ll_wdmp;wait:1500;click:保存名片");

        // drawn into a bitmap, the card asks for the storage permission to save it
        assertNotNull(host.find("保存名片,需要用到存储权限,是否允许申请相应权限？"));
    }

    @Test
    public void theAssistantSwitchesToItsAssistantAccount() throws Exception {
        com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.login("13800000004");
        Activity activity = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        activity.findViewById(R.id.rl_switch).performClick();
        NewMyIncomeActivityTest.waitUntil(activity::isFinishing);

        assertEquals("4", UserPrefs.getInstance(RuntimeEnvironment.getApplication()).getRole());
    }
}
