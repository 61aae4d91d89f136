package com.lorvizo.onlinehospital.app.followup;

import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.click;
import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.find;
import static com.lorvizo.onlinehospital.app.patientmanage.PatientJobsTest.patientTab;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.login;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.next;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.open;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.activity.MyFollowUpActivity;
import com.lorvizo.onlinehospital.app.followup.template.TemplateListActivity;
import com.lorvizo.onlinehospital.app.inquirytable.activity.WebTableDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Follow-up projects, return-visit reminders and questionnaires as the program opens them,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void followUpProjectsListAndOpenTheirPrograms() throws Exception {
        login("13800000001");
        Activity projects = open(MyFollowUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFollowUpActivity.class));
        assertEquals(2, rows(projects, R.id.activity_my_follow_up_rv));

        click(projects.findViewById(R.id.activity_my_follow_up_rv), "高血压患者术后随访");
        assertEquals(2, rows(next(), R.id.activity_single_follow_up_rv)); // its two programs

        TemplateListActivity.Companion.start(projects, 1, "");
        RecyclerView templates = next().findViewById(R.id.recycler_view);
        assertEquals(1, templates.getAdapter().getItemCount());
        find(templates, "复诊提醒"); // the return-visit template's row is laid out
    }

    @Test
    public void returnVisitRemindersListAndOpenTheirDetail() throws Exception {
        RecyclerView tab = patientTab();
        // The tab's entry counts the return visits due (the seeded remind statistics).
        View entry = (View) find(tab, "复诊提醒").getParent();
        assertEquals("1", ((TextView) entry.findViewById(R.id.tv_num)).getText().toString());
        click(tab, "复诊提醒");
        RecyclerView reminders = next().findViewById(R.id.recycler_view);
        assertEquals(1, reminders.getAdapter().getItemCount());

        reminders.getChildAt(0).performClick();
        assertEquals("王芳", text(next(), R.id.tv_patient_name)); // the reminder's detail
    }

    @Test
    public void questionnairesListTheDoctorsOwnTablesAndOpenOne() throws Exception {
        click(patientTab(), "调查表");
        RecyclerView tables = next().findViewById(R.id.lv_content);
        assertEquals(2, tables.getAdapter().getItemCount());

        click(tables, "高血压患者生活方式调查");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebTableDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
