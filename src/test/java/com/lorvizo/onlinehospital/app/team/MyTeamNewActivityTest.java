/*
 * Drives the app's team, outpatient, appointment, visit-information and practice-achievement
 * screens under Robolectric against a backend server that the class starts once and shares across
 * all tests. Each test logs in as a seeded account and then opens screens in one of two ways. Some
 * use the static open and next helpers, which build a screen and then settle the main looper while
 * requests answer on other threads. Others drive a ProgramHost through semicolon-separated step
 * scripts handed to NewMyIncomeActivityTest.steps. Assertions read the shown views and, through
 * record, the rows the backend now stores. Tests that change seeded data stop and restart the
 * server in a finally block so later tests see the seeded state again.
 */
package com.lorvizo.onlinehospital.app.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.activity.NewMyIncomeActivityTest;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.app.outpatientappointment.activity.OfflineOutpatientManageActivity;
import com.lorvizo.onlinehospital.app.practice.PracticeAchieveActivity;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.MyAppointmentActivity;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.activity.PlusSettingDetailActivity;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.PatientAppointmentCardActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInformationActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.VisitInfoListActivity;
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

/**
 * Teams and appointments as the program opens them, against the backend stand-in: the doctor's own
 * team, the teams an assistant joined, the create-team rule, a team's patients, the clinic list,
 * patient appointments, visit information and practice achievements.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamNewActivityTest {

    /**
     * One server serves every test in the class; a test that changes stored rows and needs the
     * seed back restarts it itself rather than relying on this hook.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Must run before any login, because the login helper and every screen's requests go to
        // this server.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the server once after the last test, including when a test failed.
        BackendServer.stop();
    }

    /** Lets the main looper run while requests answer on their own threads. */
    public static void settle(long millis) throws InterruptedException {
        // Runs until real time reaches the deadline, not for a count of looper steps; each pass
        // idles the paused main looper by 50 ms of virtual time and then sleeps 20 ms of real
        // time, so settle(2500) makes roughly 35 passes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the main looper's clock forward and runs the messages and delayed
            // posts that fall due, which is how responses posted back from request threads reach
            // the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives the request threads wall-clock time to finish; idling the
            // looper alone would not wait for them.
            Thread.sleep(20);
        }
    }

    /** Logs in through the program's own login with the seeded password 123456. */
    public static void login(String mobile) throws InterruptedException {
        // Delegates to the shared login steps, so every test here starts from the same logged-in
        // state that the app's own login screen produces.
        com.lorvizo.onlinehospital.app.home.SharedSteps.login(mobile);
    }

    /**
     * setup() takes the screen through create, start and resume; the 2.5 s settle that follows
     * lets its first requests answer, so callers can assert on loaded lists right away.
     */
    public static Activity open(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        // The intent is passed to the builder so the screen reads its extras exactly as it would
        // when started by the app.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(2500);
        return activity;
    }

    /** Opens the screen that the program started last. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws Exception {
        Intent intent = null;
        // Drains the whole queue of started intents and keeps only the last one, so earlier starts
        // (for example a login redirect) are dropped and not replayed by a later next() call.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        // The screen class is loaded from the intent's component name, and the same intent is
        // reused so its extras reach the new screen; open then settles 2.5 s before returning.
        return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static String text(Activity activity, int id) {
        // The id must name a TextView or a subclass such as an EditText or a Button; any other
        // view type fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myTeamShowsTheChiefDoctorAndMembers() throws Exception {
        // This account sees the chief doctor's own team, so the created-team tab shows its
        // details.
        login("13800000001");
        // A sort value of "1" is used wherever these tests check the created-team part of the
        // screen, and "2" where they check the joined-team list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTeamNewActivity.class)
                .putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "1");
        Activity activity = open(MyTeamNewActivity.class, intent);

        ArrayList<View> chief = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given string, ignoring case, so
        // any label that includes the chief doctor's name counts.
        activity.getWindow().getDecorView().findViewsWithText(chief, "林志远", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(chief.size() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_my_create_detail).getVisibility());
        RecyclerView members = activity.findViewById(R.id.rv_team_detail_doctor);
        // The seeded team has exactly one member besides the chief, so the member list has one
        // row.
        assertEquals(1, members.getAdapter().getItemCount());
    }

    @Test
    public void onlyACertifiedAttendingDoctorMayCreateATeam() throws Exception {
        // The assistant account has no title level, so the create button shows the notice instead
        // of the create dialog.
        login("13800000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTeamNewActivity.class)
                .putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "1");
        Activity activity = open(MyTeamNewActivity.class, intent);

        activity.findViewById(R.id.tv_create_team).performClick();
        settle(300);
        // A dialog does show after the tap; the next line tells the notice apart from the create
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only the create dialog has the agree view, so finding no view with that id shows that
        // the dialog is the notice.
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.tv_team_agree));
    }

    @Test
    public void outpatientSettingsListTheDoctorsClinics() throws Exception {
        login("13800000001");
        Activity activity = open(OfflineOutpatientManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineOutpatientManageActivity.class));

        RecyclerView clinics = activity.findViewById(R.id.offline_rv);
        assertEquals(View.VISIBLE, clinics.getVisibility());
        // The seeded doctor has one clinic, so the list is visible with one row.
        assertEquals(1, clinics.getAdapter().getItemCount());
    }

    @Test
    public void teamPatientsListTheChiefDoctorsPatients() throws Exception {
        // The assistant opens the patients of the chief doctor whose team it joined.
        login("13800000004");
        // Opened only to serve as the Context that the launcher starts from; next() then picks up
        // the intent that the launcher queued.
        Activity teams = open(MyTeamNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyTeamNewActivity.class).putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "2"));
        // Only the second and third arguments carry data, the chief's id and name; the later
        // service-management test shows that the id travels on as the chief id.
        ChiefDoctorBean chief = new ChiefDoctorBean("", "10001", "林志远", "1", "", "", "", "", "");
        MyTeamPatientManageActivity.Launcher.start(teams, chief, "1", "1");
        Activity activity = next();

        // The patients screen titles itself with the chief's name taken from the bean.
        assertEquals("林志远", text(activity, R.id.tv_team_patient_title));
        RecyclerView patients = activity.findViewById(R.id.rv_team_patient);
        assertEquals(2, patients.getAdapter().getItemCount()); // the two the chief shares with the assistant
    }

    /** Turned (the activity made anew from its saved state), the team's patients screen holds one list of each sort. */
    @Test
    public void teamPatientsKeepOneListOfEachSortWhenTheScreenTurns() throws Exception {
        login("13800000004");
        ChiefDoctorBean chief = new ChiefDoctorBean("", "10001", "林志远", "1", "", "", "", "", "");
        // The cast selects putExtra's Serializable overload, so the bean travels under that extra
        // key exactly as the screen expects to read it.
        org.robolectric.android.controller.ActivityController<MyTeamPatientManageActivity> screen = Robolectric.buildActivity(
                MyTeamPatientManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyTeamPatientManageActivity.class)
                        .putExtra(MyTeamPatientManageActivity.EXTRA_CHIEF_DOCTOR, (java.io.Serializable) chief)).setup();
        settle(2500);
        // recreate destroys the screen and rebuilds it from its saved state, the path a rotation
        // takes; fragments restored from that state and then added again would push the child
        // count above two.
        screen.recreate();
        settle(2500);

        android.view.ViewGroup lists = screen.get().findViewById(R.id.fragment_patient);
        // The first child, the time-sorted list, is the one shown after a rebuild; the grouped
        // list stays hidden.
        assertEquals(2, lists.getChildCount()); // the time-sorted list and the grouped one
        assertEquals(View.VISIBLE, lists.getChildAt(0).getVisibility());
        assertEquals(View.GONE, lists.getChildAt(1).getVisibility());
    }

    @Test
    public void appointmentsShowTheHospitalScheduleAndASlotsCards() throws Exception {
        login("13800000001");
        Activity activity = open(MyAppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAppointmentActivity.class));

        RecyclerView hospitals = activity.findViewById(R.id.activity_myappointment_recyclerview);
        assertEquals(View.VISIBLE, hospitals.getVisibility());
        // The header row, then the seeded hospital.
        assertEquals(2, hospitals.getAdapter().getItemCount());

        // A morning slot of the hospital opens its appointment cards (as a tap on the day does).
        PatientAppointmentCardActivity.launch(activity, "31", 1796054400L, "1");
        // next() opens the card screen that launch queued, and the ListView's adapter holds one
        // card for that slot.
        ListView cards = next().findViewById(R.id.fragment_list_view);
        assertEquals(1, cards.getAdapter().getCount());
    }

    @Test
    public void visitInformationShowsTheBookingStateAndOpensTheSchedule() throws Exception {
        login("13800000001");
        Activity activity = open(VisitInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitInformationActivity.class));
        // The seeded booking state for this doctor makes the state label read 已开通.
        assertEquals("已开通", text(activity, R.id.tv_plus_set_state));

        activity.findViewById(R.id.set_visit_info_ll).performClick();
        // The tap only queues the list screen; next() opens it and settles so that its hospitals
        // load.
        Activity list = next();
        assertEquals(VisitInfoListActivity.class, list.getClass());
        RecyclerView hospitals = list.findViewById(R.id.visit_info_list_recyclerview);
        // As with the appointment list, one seeded hospital plus a leading prompt row gives 2.
        assertEquals(2, hospitals.getAdapter().getItemCount()); // the prompt row and the hospital
    }

    @Test
    public void plusSettingsWithoutVisitInformationAskToSetItFirst() throws Exception {
        // Because this doctor has no visit information, tapping the plus-settings entry shows a
        // dialog instead of opening the settings.
        login("13800000003"); // a doctor who has set no visit information (booking state 100)
        Activity activity = open(VisitInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitInformationActivity.class));

        activity.findViewById(R.id.set_visit_info_ll_plus).performClick();
        settle(300);
        ArrayList<View> notice = new ArrayList<>();
        // The text search runs over the dialog's own window, not the activity's, because the
        // dialog is drawn in a separate window.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(notice, "您还未设置出诊信息，请先去设置出诊信息。", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, notice.size());
    }

    /** A price cleared in the plus settings is sent as none, not as the price the field held. */
    @Test
    public void plusSettingsSendAClearedPriceAsNone() throws Exception {
        // The submit below rewrites the seeded price of visit "31", so the finally block restarts
        // the server to restore it.
        try {
            login("13800000001");
            Activity activity = open(PlusSettingDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    PlusSettingDetailActivity.class).putExtra(PlusSettingDetailActivity.VISIT_ID_EXTRA, "31"));
            // Polls for up to 10 s until the price field reads the seeded "15", so the edit never
            // acts on a form that is still loading; if it never loads, the test goes on and fails
            // later.
            for (long end = System.currentTimeMillis() + 10000; !"15".equals(text(activity, R.id.activity_plus_setting_price_edt_num))
                    && System.currentTimeMillis() < end; ) settle(100);
            // The same title button first switches the form to edit mode and, tapped again after
            // the change, submits it.
            activity.findViewById(R.id.title_right_tv).performClick(); // edit
            ((TextView) activity.findViewById(R.id.activity_plus_setting_price_edt_num)).setText("");
            activity.findViewById(R.id.title_right_tv).performClick(); // submit
            // Waits up to 10 s for the stored row's status to turn "0", the sign in this test that
            // the submit reached the server, before reading the price.
            for (long end = System.currentTimeMillis() + 10000; !"0".equals(record("p09_booking_hospitals", "visit_id", "31")
                    .get("status").getAsString()) && System.currentTimeMillis() < end; ) settle(100);
            // The cleared field reaches the store as "0", not as the "15" the field held before.
            assertEquals("0", record("p09_booking_hospitals", "visit_id", "31").get("visit_cost").getAsString());
        } finally { // the seeded settings again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }

    @Test
    public void practiceAchievementsShowYesterdaysFigures() throws Exception {
        login("13800000001");
        Activity activity = open(PracticeAchieveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PracticeAchieveActivity.class));

        // These three values come straight from the seeded daily figures; the minute, count and
        // percent suffixes are added by the screen.
        assertEquals("12分钟", text(activity, R.id.tvReceptionTime));
        assertEquals("8", text(activity, R.id.tvReceptionCount));
        assertEquals("2%", text(activity, R.id.tvDropoutRate));
    }

    /** 数据说明 in the title bar opens the data note, and the back arrow goes back to 我的. */
    @Test
    public void practiceAchievementsDataNoteOpensTheNoteAndTheBackArrowGoesBack() throws Exception {
        // loggedIn() returns a host already past login, and the step script then walks from the
        // home screen to the achievements screen and taps 数据说明.
        ProgramHost host = ProgramHost.loggedIn();
        NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的;click:tab_personal_center_ll_practice_achieve;until:tvFilterMonth;click:数据说明");
        // host.settle with a condition waits up to 5 s until the top screen is the achievements
        // screen and its fragment manager holds the note dialog under its tag.
        assertTrue(host.settle(5000, () -> host.top() instanceof PracticeAchieveActivity && ((PracticeAchieveActivity) host.top())
                .getSupportFragmentManager().findFragmentByTag("PracticeAchieveDescDialog") != null));

        // back closes the note dialog first, so the next tap hits the title bar's back arrow on
        // the screen beneath.
        NewMyIncomeActivityTest.steps(host, "back;click:title_left_tv");
        // Passes once the achievements screen is no longer on top, waiting up to 10 s.
        assertTrue(host.settle(10000, () -> !(host.top() instanceof PracticeAchieveActivity)));
    }

    @Test
    public void practiceAchievementsShowTheMonthsAndTheYearsFigures() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // until:203 waits for the month's seeded count to show after the month filter is tapped,
        // so the assertion reads the updated figure.
        NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的;click:tab_personal_center_ll_practice_achieve;until:tvFilterMonth;click:tvFilterMonth;until:203");
        assertEquals("203", text(host.top(), R.id.tvReceptionCount));

        // The year filter is checked on the same screen; until:2410 waits for the year's seeded
        // count.
        NewMyIncomeActivityTest.steps(host, "click:tvFilterYear;until:2410");
        assertEquals("2410", text(host.top(), R.id.tvReceptionCount));
    }

    @Test
    public void aCertifiedChiefDoctorCreatesATeam() throws Exception {
        login("13800000006"); // 郑宇 has no team yet
        Activity activity = open(MyTeamNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyTeamNewActivity.class).putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "1"));
        // This account has no team yet but meets the rule for creating one, so the tap opens the
        // create dialog rather than the notice.
        activity.findViewById(R.id.tv_create_team).performClick();
        settle(10000); // the create button takes a tap once its six-second count-down ends
        // The agree view exists only in the create dialog; tapping it sends the create request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_team_agree).performClick();
        settle(2000);

        // The new team's name is the doctor's name followed by 医生团队, shown on the same screen
        // without reopening it.
        assertEquals("郑宇医生团队", text(activity, R.id.tv_team_name));
    }

    @Test
    public void theDoctorsConsultRoomShowsTheTeamItJoined() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // The step waits until the banner text appears before the assertion reads it.
        NewMyIncomeActivityTest.steps(host, "click:ll_team_doctor_consult_room;until:周静医生团队的患者");

        assertEquals("周静医生团队的患者", text(host.top(), R.id.tv_team_banner_doctor_team));
    }

    /** The record of a collection of the backend stand-in whose field has the value. */
    static com.google.gson.JsonObject record(String collection, String field, String value) {
        // A linear scan over the collection's stored rows that returns the first one whose field,
        // compared as a string, equals the value; when nothing matches the result is null, which
        // several tests assert for deleted rows.
        for (com.google.gson.JsonObject r : BackendServer.store().records(collection)) {
            if (value.equals(r.get(field).getAsString())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void invitationsToConfirmAreRefusedAndAccepted() throws Exception {
        login("13800000004");
        // A bare Activity built only to serve as the starting Context; start queues the intent and
        // next() opens it.
        MyTeamInviteTobeConfirmActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity first = next();
        RecyclerView firstInvites = first.findViewById(R.id.rv_team_invite_tobe_confirm);
        assertEquals(2, firstInvites.getAdapter().getItemCount());
        // both are handled on a second copy of the screen, then the first one is pulled to refresh
        MyTeamInviteTobeConfirmActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity activity = next();
        RecyclerView invites = activity.findViewById(R.id.rv_team_invite_tobe_confirm);
        assertEquals(2, invites.getAdapter().getItemCount());

        // Trace: the rows start as invitations 71 then 72; rejecting row 0 removes 71, so 72 moves
        // to position 0 and is the one accepted below.
        invites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_team_reject).performClick();
        settle(1500);
        invites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_team_agree).performClick();
        settle(1500);
        // Stored status "2" marks the rejected invitation and "1" the accepted one.
        assertEquals("2", record("p09_invites", "invite_id", "71").get("status").getAsString());
        assertEquals("1", record("p09_invites", "invite_id", "72").get("status").getAsString());
        // Both handled rows leave this copy's list without a reload.
        assertEquals(0, invites.getAdapter().getItemCount());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) first.findViewById(R.id.refreshLayout)).autoRefresh();
        settle(2500);
        assertEquals(0, firstInvites.getAdapter().getItemCount());

        // the joined teams: the seeded team of the chief doctor and the accepted one
        Activity teams = open(MyTeamNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyTeamNewActivity.class).putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "2"));
        RecyclerView joined = teams.findViewById(R.id.rv_my_join_team);
        // The joined list holds the team seeded for this assistant plus the team just accepted, in
        // that order, so position 1 is the new one.
        assertEquals(2, joined.getAdapter().getItemCount());
        assertEquals("周静医生团队", ((TextView) joined.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_team_name)).getText().toString());
    }

    /** Clicks a view of the row at an adapter position of a list. */
    static void clickInRow(RecyclerView list, int position, int id) {
        // The row must be bound and laid out; a position scrolled off screen has no view holder,
        // and the lookup then fails.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void addingMembersListsTheTeamsInvitationsAndDeletesOne() throws Exception {
        login("13800000001");
        Activity team = open(MyTeamNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyTeamNewActivity.class).putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "1"));
        // Tapping add queues the add-members screen, which next() opens with its list loaded.
        team.findViewById(R.id.ll_team_add).performClick();
        Activity activity = next();
        RecyclerView rows = activity.findViewById(R.id.rv_team_add_medical);
        // Row 0 is always the search entry, so the one sent invitation sits at position 1.
        assertEquals(2, rows.getAdapter().getItemCount()); // the search row and the sent invitation

        clickInRow(rows, 1, R.id.tv_team_delete_invite_record);
        settle(1500);
        // Deleting the record removes the stored log row, so the lookup finds nothing.
        assertEquals(null, record("p09_invite_logs", "invite_id", "81"));
    }

    @Test
    public void searchFindsAMedicalAndInvitesIt() throws Exception {
        login("13800000001");
        // "901" is the team id, the same value the member removal test looks up in
        // p09_team_members.
        MyTeamAddMedicalActivity.Navigator.start(Robolectric.buildActivity(Activity.class).setup().get(), "901");
        RecyclerView rows = next().findViewById(R.id.rv_team_add_medical);
        // The search entry in row 0 opens the search screen, which next() picks up.
        clickInRow(rows, 0, R.id.ll_team_search);
        Activity search = next();
        ((TextView) search.findViewById(R.id.ed_team_search)).setText("许");
        search.findViewById(R.id.tv_team_search).performClick();
        // The search runs a request, so the settle lets the results come back before the count is
        // read.
        settle(1500);
        RecyclerView found = search.findViewById(R.id.rv_team_add_medical_search);
        assertEquals(1, found.getAdapter().getItemCount());

        // The invite button opens the invitation form for the found doctor, prefilled with their
        // name.
        clickInRow(found, 0, R.id.tv_team_invite);
        Activity invite = next();
        assertEquals("许宁", text(invite, R.id.tv_team_doctor_name));
        invite.findViewById(R.id.tv_team_confirm).performClick();
        settle(1500);
        // The confirm sends the form's default message, which is then stored as the remark of the
        // new log row for that doctor.
        assertEquals("诚挚邀请您加入我的服务协作团队！", record("p09_invite_logs", "doctor_id", "10005").get("remark").getAsString());
    }

    @Test
    public void editingAMembersPermissionsSavesThem() throws Exception {
        login("13800000001");
        Activity team = open(MyTeamNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyTeamNewActivity.class).putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "1"));
        // Row 0 of the member list is the single seeded member; its button opens that member's
        // permission screen.
        clickInRow(team.findViewById(R.id.rv_team_detail_doctor), 0, R.id.tv_team_edit_or_permission);
        Activity activity = next();
        assertEquals("陈晓", text(activity, R.id.tv_team_doctor_name));

        ((android.widget.CompoundButton) activity.findViewById(R.id.cb_team_permission_patient_manage)).setChecked(false);
        activity.findViewById(R.id.tv_team_confirm).performClick();
        settle(1500);
        com.google.gson.JsonObject auths = record("p09_member_auths", "doctor_nurse_id", "10004");
        // A right that is off is stored as "0", while the untouched service right stays "1".
        assertEquals("0", auths.get("patient_manage_auth").getAsString());
        assertEquals("1", auths.get("service_auth").getAsString());
    }

    @Test
    public void removingAMemberTakesThemOffTheTeam() throws Exception {
        // The try covers only the steps after login, which are the ones that change the seeded
        // team.
        login("13800000001");
        try {
            Activity team = open(MyTeamNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    MyTeamNewActivity.class).putExtra(MyTeamNewActivity.TEAM_SHOW_SORT, "1"));
            RecyclerView members = team.findViewById(R.id.rv_team_detail_doctor);
            clickInRow(members, 0, R.id.tv_team_edit_or_permission);
            Activity member = next();
            member.findViewById(R.id.tv_team_remove).performClick();
            // positive_btn_layout is the confirm button of the shared confirm dialog, reached
            // through the latest dialog shown.
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
            settle(1500);
            // A removal that succeeds closes the member screen.
            assertTrue(member.isFinishing());
            // With the only member gone, no membership row for team "901" remains.
            assertNull(record("p09_team_members", "team_id", "901"));
            // The team screen's list empties too, which means it reloaded after the member screen
            // closed.
            assertEquals(0, members.getAdapter().getItemCount());
        } finally { // the seeded team again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }

    @Test
    public void consultingRoomShowsTheJoinedTeamAndOpensTheOrders() throws Exception {
        login("13800000004");
        MyTeamDoctorConsultingRoomActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity activity = next();
        // The top banner appears only when the account has joined a team.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_top_banner).getVisibility());
        ArrayList<View> team = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(team, "林志远医生团队的患者", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(team.size() > 0);
        // the banner counts the team's patients that 全部患者 lists (张伟, 李娜)
        assertEquals("2名患者，待回复0人", text(activity, R.id.tv_team_banner_content));

        activity.findViewById(R.id.tv_order_list).performClick();
        // The tap is checked only by the intent it queued; the order screen is not opened here.
        assertEquals(TeamOrderListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teamOrdersShowTheAssistantsApplicationsAndCancelOne() throws Exception {
        login("13800000004");
        // The start method sits on the Kotlin companion object, which Java reaches through
        // Companion.
        TeamOrderListActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity activity = next();
        RecyclerView orders = activity.findViewById(R.id.rv_content);
        assertEquals(1, orders.getAdapter().getItemCount());
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the seeded amount with a currency sign and two decimals.
        assertEquals("¥25.00", ((TextView) row.findViewById(R.id.drugs_order_tv_money)).getText().toString());

        row.findViewById(R.id.ll_drugs_order_tv_immediately).performClick();
        // The row's action asks for confirmation; this confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        settle(1500);
        // A cancelled order is stored with status "3", the same value the detail screen's cancel
        // produces below.
        assertEquals("3", record("p09_drug_orders", "order_sn", "RX601").get("status").getAsString());
    }

    @Test
    public void serviceDataListsTheTeamsBusinessByDay() throws Exception {
        login("13800000004");
        ChiefDoctorBean chief = new ChiefDoctorBean("", "10001", "林志远", "1", "", "", "", "", "");
        MyTeamServiceDataActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), chief);
        Activity activity = next();
        assertEquals("林志远", text(activity, R.id.tv_team_patient_title));
        ArrayList<View> order = new ArrayList<>();
        // The seeded service order's number must appear once on the day list.
        activity.getWindow().getDecorView().findViewsWithText(order, "SD7001", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, order.size());
        ArrayList<View> patient = new ArrayList<>(); // the sex as the other seeds give it
        activity.getWindow().getDecorView().findViewsWithText(patient, "王芳 女 45", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, patient.size());
    }

    @Test
    public void aServiceOrderOpensItsDetailWithThePatientMasked() throws Exception {
        login("13800000004");
        ChiefDoctorBean chief = new ChiefDoctorBean("", "10001", "林志远", "1", "", "", "", "", "");
        MyTeamServiceDataActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), chief);
        Activity activity = next();
        RecyclerView rows = activity.findViewById(R.id.rv_team_service_data);
        ArrayList<View> order = new ArrayList<>();
        rows.findViewsWithText(order, "SD7001", View.FIND_VIEWS_WITH_TEXT);
        View row = order.get(0);
        // Climbs from the matched text view up to the row that is a direct child of the list,
        // because the tap is handled on the row itself.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = next();
        // The detail shows the patient's name masked after the first character, followed by the
        // sex and the age with its unit.
        assertEquals("王* 女 45岁", text(detail, R.id.tv_see_doctor_name));
        assertEquals("¥30.00", text(detail, R.id.tv_payable));
    }

    @Test
    public void aTeamOrdersDetailsShowItsCostAndCancelIt() throws Exception {
        // This account is one whose first team order waits for confirmation.
        login("13800000006");
        TeamOrderListActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get());
        RecyclerView orders = next().findViewById(R.id.rv_content);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity activity = next();
        assertEquals("待确认", text(activity, R.id.tv_status));
        assertEquals("¥50.00", text(activity, R.id.tv_sfje)); // two boxes at 12.50 and the 25.00 fee

        // The refund action asks for confirmation, which the next line gives.
        activity.findViewById(R.id.tv_refunded).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        settle(1500);
        // After cancelling, the detail screen updates its status to 已关闭 without being reopened.
        assertEquals("已关闭", text(activity, R.id.tv_status));
        assertEquals("3", record("p09_drug_orders", "order_sn", "RX602").get("status").getAsString());
    }

    @Test
    public void aTeamPrescriptionToConfirmIsVoided() throws Exception {
        login("13800000001");
        MyTeamPrescriptionTobeConfirmActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity activity = next();
        RecyclerView prescriptions = activity.findViewById(R.id.rv_team_tobe_confirm);
        // The seeded prescription application waiting for confirmation is the only row.
        assertEquals(1, prescriptions.getAdapter().getItemCount());

        clickInRow(prescriptions, 0, R.id.tv_team_invalid);
        // Voiding asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        settle(1500);
        // A voided application is stored with status "2" and drops out of the list without a
        // reload.
        assertEquals("2", record("p09_prescription_applies", "apply_id", "501").get("status").getAsString());
        assertEquals(0, prescriptions.getAdapter().getItemCount());
    }

    @Test
    public void serviceManagementOpensTheChiefDoctorsInquirySettings() throws Exception {
        login("13800000004");
        ChiefDoctorBean chief = new ChiefDoctorBean("", "10001", "林志远", "1", "", "", "", "", "");
        MyTeamServiceManageActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), chief);
        Activity activity = next();
        assertEquals("林志远", text(activity, R.id.tv_team_doctor_name));

        activity.findViewById(R.id.ll_team_inquiry_setting).performClick();
        // Only the queued intent is checked; the settings screen is not opened.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity.class.getName(),
                settings.getComponent().getClassName());
        // The chief's id from the bean is passed on under param_chief_id, so the settings opened
        // are the chief's and not the assistant's.
        assertEquals("10001", settings.getStringExtra("param_chief_id"));
    }

    @Test
    public void aMedicalsDetailShowsTheirProfile() throws Exception {
        login("13800000004");
        // The second argument is the tag the detail shows as given; the last one is passed through
        // as is.
        MyMedicalCaseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "10001", "首席医生", "1");
        Activity activity = next();
        assertEquals("林志远", text(activity, R.id.tv_doctor_name));
        // The hospital and the department are joined by one space in a single label.
        assertEquals("示例市第一人民医院 心血管内科", text(activity, R.id.tv_hospital_and_class_level));
        assertEquals("首席医生", text(activity, R.id.tvTag));
    }

    /** Lets the program run until the shown view named by the key is there (else null after 10 s). */
    public static View shown(ProgramHost host, String key) {
        // Polls in 100 ms steps through host.settle, so the program keeps running between lookups;
        // after 10 s the result is null rather than an exception.
        long end = System.currentTimeMillis() + 10000;
        View v;
        while ((v = host.find(key)) == null && System.currentTimeMillis() < end) {
            host.settle(100);
        }
        return v;
    }

    /** The assistant's doctor row opens that doctor's service data. */
    @Test
    public void theAssistantsDoctorRowOpensTheDoctor() {
        // Logs in as the assistant account instead of the default account used by loggedIn().
        ProgramHost host = ProgramHost.loggedIn("13800000004");
        NewMyIncomeActivityTest.steps(host, "click:我的医生;click:林志远");

        // The message argument prints the screen actually on top when the check fails.
        assertTrue(String.valueOf(host.top()), host.top() instanceof MyTeamServiceDataActivity);
        assertEquals("林志远", text(host.top(), R.id.tv_team_patient_title));
    }

    /**
     * An invitation just sent is listed under 添加医护 as waiting; the invitee accepts it and is a member in 团队详情;
     * of two invited, the inviter's 添加医护 shows the one who accepted joined and the other still waiting;
     * the nurse who joined (not the team's first stored member) opens 患者管理 and 服务数据, and 查看权限 shows her rights.
     */
    @Test
    public void aSentInvitationIsListedUnderAddingMembers() throws Exception {
        try {
            ProgramHost host = ProgramHost.loggedIn();
            // Two searches and two invitations are sent in a row, the second starting again from
            // the search row; until: waits for the first invitee's name to show before the second
            // search begins.
            NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的团队;click:ll_team_add;click:ll_team_search;"
                    + "type:ed_team_search=许;click:tv_team_search;click:tv_team_invite;click:tv_team_confirm;until:许宁;"
                    + "click:ll_team_search;type:ed_team_search=郑;click:tv_team_search;click:tv_team_invite;click:tv_team_confirm");
            host.settle(10000, () -> host.step("end:rv_team_add_medical") && host.find("郑宇") != null); // the reread list's new last row, below the screen's edge

            // After the second invitation the add-members screen is on top again and lists both
            // invitees.
            assertTrue(String.valueOf(host.top()), host.top() instanceof MyTeamAddMedicalActivity);
            assertNotNull(shown(host, "许宁"));
            // The first invitee's row is still pending at this point.
            assertNotNull(host.find("待确认"));

            // Logs out, logs in as the first invitee, accepts the third pending row, and waits
            // until the pending count shows the remaining two; it then opens the team just joined
            // from 我加入的团队.
            NewMyIncomeActivityTest.steps(host, "relaunch;click:我的;click:tab_personal_center_iv_setting;click:activity_setting_tv_logout;click:positive_btn_layout;"
                    + "click:activity_login_home_tv_login;type:activity_login_edt_pwd_phone=13800000005;type:activity_login_edt_pwd=123456;"
                    + "click:activity_login_tv_pwd_login;until:ll_team_invite;click:ll_team_invite;until:诚挚邀请您加入我的服务协作团队！;click:iv_team_agree@3;"
                    + "until:团队邀请待确认(2);back;click:cl_my_team;click:我加入的团队;until:林志远医生团队;click:林志远医生团队");
            // host.until waits for the joined-team detail screen to show the new member's name.
            assertTrue(String.valueOf(host.top()), host.until(MyJoinTeamDetailActivity.class, "许宁"));
            NewMyIncomeActivityTest.steps(host, "click:ll_team_patient_manage");
            assertTrue(String.valueOf(host.top()), host.top() instanceof MyTeamPatientManageActivity);
            NewMyIncomeActivityTest.steps(host, "back;click:ll_team_service_data");
            assertTrue(String.valueOf(host.top()), host.top() instanceof MyTeamServiceDataActivity);
            NewMyIncomeActivityTest.steps(host, "back;click:查看权限;until:iv_team_tips_patient_manage_status");
            // Every one of the four rights must show as granted: its status image must be selected
            // and have a drawable.
            for (String right : new String[] {"service_auth", "receive_safeguard", "patient_manage", "business_data"}) {
                android.widget.ImageView granted = (android.widget.ImageView) host.find("iv_team_tips_" + right + "_status");
                assertTrue(right, granted.isSelected() && granted.getDrawable() != null);
            }
            NewMyIncomeActivityTest.steps(host, "back");

            // Logs back in as the inviter and opens 添加医护, scrolling to the list's end so that both
            // invitee rows are laid out.
            NewMyIncomeActivityTest.steps(host, "relaunch;until:我的;click:我的;click:tab_personal_center_iv_setting;click:activity_setting_tv_logout;click:positive_btn_layout;"
                    + "click:activity_login_home_tv_login;type:activity_login_edt_pwd_phone=13800000001;type:activity_login_edt_pwd=123456;"
                    + "click:activity_login_tv_pwd_login;until:我的团队;click:我的团队;click:ll_team_add;until:已加入;end:rv_team_add_medical");
            // The invitee who accepted now shows as joined, and the one who did not still shows as
            // pending.
            assertEquals("已加入", inviteStatus(host, "许宁"));
            assertEquals("待确认", inviteStatus(host, "郑宇"));
        } finally { // the seeded invitations again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }

    /** The status shown in the 添加医护 row of that invitee. */
    private static String inviteStatus(ProgramHost host, String name) {
        // Starts from the name's view and climbs its parents until one contains the status view;
        // the first such parent is that invitee's row.
        View row = shown(host, name);
        while (row.findViewById(R.id.tv_team_status) == null) row = (View) row.getParent();
        // The row found this way holds the status label belonging to that name.
        return ((TextView) row.findViewById(R.id.tv_team_status)).getText().toString();
    }

    /** After 解散 the created-team tab shows no team, only the way to create one. */
    @Test
    public void aDissolvedTeamLeavesNoTeamShown() throws Exception {
        try {
            ProgramHost host = ProgramHost.loggedIn();
            // Taps 解散 on the created team and confirms it in the dialog.
            NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;click:我的团队;click:tv_team_disband;click:positive_btn_layout");

            // The empty-state prompt must appear, and the team's name and the disband button must
            // both be gone.
            assertNotNull(shown(host, "您还没有创建自己的团队！"));
            assertNull(host.find("林志远医生团队"));
            assertNull(host.find("tv_team_disband"));
        } finally { // the seeded team again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }

    /** The week grid marks today under its weekday, and a half day saved shows on it. */
    @Test
    public void aSavedSlotShowsOnTheWeekGridUnderToday() throws Exception {
        // The default zone is saved here so that the finally block can restore it for the other
        // tests.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // noon where the program runs: today's night is still open, and today in this week's and this month's grid
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(12 - java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour())));
        try {
            ProgramHost host = ProgramHost.loggedIn();
            // end:rv_function_menu reaches the 门诊预约 entry in the function menu, then the edit
            // action opens the week grid.
            NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;end:rv_function_menu;click:门诊预约;click:offline_outpatient_manage_tv_edit");
            View today = shown(host, "今日");
            assertNotNull(today);
            // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday; subtracting 1
            // indexes the seven-character string, so Wednesday gives index 2.
            String weekday = String.valueOf("一二三四五六日".charAt(java.time.LocalDate.now().getDayOfWeek().getValue() - 1));
            // The weekday label sits in the same cell as 今日, which is why the lookup goes through
            // its parent.
            assertEquals(weekday, ((TextView) ((View) today.getParent()).findViewById(R.id.offline_outpatient_scheduling_gv_tv_week)).getText().toString());
            // Counts the 坐诊 cells before saving, so the check below allows for slots that already
            // exist.
            int sitting = count(host, "坐诊");

            // the first half day still open (today's night)
            NewMyIncomeActivityTest.steps(host, "click:offline_outpatient_scheduling_gv_ll_visit_night@1;click:ll_form;click:仅坐诊，不放号;click:iv_confirm");
            // One more 坐诊 cell than before shows that the saved half day reached the grid.
            assertNotNull(shown(host, "坐诊@" + (sitting + 1)));
        } finally {
            java.util.TimeZone.setDefault(zone);
            BackendServer.stop();
            BackendServer.start();
        }
    }

    /** A stop saved for today shows on its hospital's row; in effect (已生效), and one from a later day pending (待生效). */
    @Test
    public void aSavedStopShowsOnItsHospitalsRow() throws Exception {
        try {
            ProgramHost host = ProgramHost.loggedIn();
            // Today's day of the month is used as the text of the calendar cell to tap.
            String day = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
            NewMyIncomeActivityTest.steps(host, "click:iv_close;click:close_btn;end:rv_function_menu;click:门诊预约;click:offline_outpatient_manage_tv_stop;"
                    + "click:ll_date;click:" + day + "@1;click:" + day + "@1;type:see_instructions_setting_et=外出学习停诊;click:tv_submit");

            // After the submit, the manage screen is back on top with the new stop on the
            // hospital's row.
            assertTrue(String.valueOf(host.top()), host.top() instanceof OfflineOutpatientManageActivity);
            assertNotNull(shown(host, "外出学习停诊"));
            // A stop that starts today shows as in effect and not as pending.
            assertNotNull(host.find("已生效"));
            assertNull(host.find("待生效"));

            // cancelled, then stopped from tomorrow (the calendar's next month when today is its last day)
            java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
            // When tomorrow is the 1st, the first cell reading "1" belongs to this month, so the
            // second match is taken; for example, today the 31st gives "1@2".
            String later = tomorrow.getDayOfMonth() + (tomorrow.getDayOfMonth() == 1 ? "@2" : "@1");
            // Cancels the current stop through its confirm dialog and waits for the stop button to
            // return before setting the later one.
            NewMyIncomeActivityTest.steps(host, "click:offline_outpatient_manage_tv_stop_cancel;until:positive_btn_layout;click:positive_btn_layout;until:offline_outpatient_manage_tv_stop;"
                    + "click:offline_outpatient_manage_tv_stop;click:ll_date;click:" + later + ";click:" + later + ";type:see_instructions_setting_et=明日起停诊;click:tv_submit");
            assertTrue(String.valueOf(host.top()), host.top() instanceof OfflineOutpatientManageActivity);
            assertNotNull(shown(host, "明日起停诊"));
            // A stop starting tomorrow shows as pending and not as in effect.
            assertNotNull(host.find("待生效"));
            assertNull(host.find("已生效"));
        } finally {
            BackendServer.stop();
            BackendServer.start();
        }
    }

    private static int count(ProgramHost host, String text) {
        int n = 0;
        while (host.find(text + "@" + (n + 1)) != null) {
            n++;
        }
        return n;
    }
}
