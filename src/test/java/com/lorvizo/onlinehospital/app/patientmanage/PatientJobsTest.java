package com.lorvizo.onlinehospital.app.patientmanage;

import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.login;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.next;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.open;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.settle;
import static com.lorvizo.onlinehospital.app.team.MyTeamNewActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.lorvizo.onlinehospital.app.patient.view.TabPatientHomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

/**
 * The patients tab and patient groups as the program opens them, against the backend stand-in:
 * the tab's conversations, all patients, group messages and the group settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The patients tab's list, as MainActivity shows it after login. */
    public static RecyclerView patientTab() throws Exception {
        login("13800000001");
        FragmentActivity main = (FragmentActivity) open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(ImConstants.PAGE_TYPE_KEY, ImConstants.SWITCH_PATIENT_TAB_ACTION));
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TabPatientHomeFragment) {
                return tab.requireView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no patients tab in " + main.getSupportFragmentManager().getFragments());
    }

    /** The view that shows the text. */
    public static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Clicks the entry that shows the text, as a finger on it would. */
    public static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void patientsTabListsConversationsAndAllPatients() throws Exception {
        RecyclerView list = patientTab();
        // The service entries' header, then the three seeded conversations.
        assertEquals(4, list.getAdapter().getItemCount());

        click(list, "全部患者");
        RecyclerView patients = next().findViewById(R.id.rv_team_patient);
        assertEquals(5, patients.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsAPatientByPinyin() throws Exception {
        RecyclerView tab = patientTab();
        click(tab, "全部患者");
        next(); // the list keeps the doctor's patients on the device, where the search looks
        tab.getRootView().findViewById(R.id.rl_patient_search).performClick();
        Activity search = next();
        EditText box = search.findViewById(R.id.edit_patient_search);
        box.setText("lina");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        RecyclerView found = search.findViewById(R.id.rv_patient_search);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void groupMessagesAndGroupsOfTheDoctor() throws Exception {
        click(patientTab(), "群发消息");
        Activity history = next();
        RecyclerView messages = history.findViewById(R.id.rv_group_msg);
        assertEquals(1, messages.getAdapter().getItemCount());
        click(messages, "各位患者好，本周六上午门诊正常开放。");
        assertEquals("张伟、王芳", text(next(), R.id.tv_group_msg_obj_content)); // the message's detail

        PatientGroupSettingActivity.Companion.start(history, "10001", "1", "1", "", 0);
        RecyclerView groups = next().findViewById(R.id.rv_team_patient_group);
        assertEquals(2, groups.getAdapter().getItemCount());
    }
}
