/*
 * Drives the doctor's income screens under Robolectric against BackendServer, which is started
 * once before this class's tests and stopped after them. Tests either log in through
 * SharedSteps.login and build a screen directly, or script a ProgramHost with steps of taps,
 * typing and waits. Requests answer on other threads, so checks first let the main looper run
 * through settle or waitUntil, or a host "until:" step, until the expected text or item count
 * appears. The bank card test restarts the backend when it ends so that later tests see the seeded
 * card again.
 */
package com.lorvizo.onlinehospital.app.income.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The doctor's income, opened from the personal centre tab, and its details, against the backend stand-in. */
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
        // The wait lasts the full time however early the screen is ready. Each round advances the
        // looper 50 ms and sleeps at least 20 ms of real time, so settle(2000) runs at most about
        // 100 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the requests answer until the screen shows what is expected, for at most 15 s. */
    public static void waitUntil(BooleanSupplier shown) throws InterruptedException {
        // The condition is checked before each 100 ms settle. A timeout returns silently, so each
        // caller asserts the same condition again afterwards.
        long end = System.currentTimeMillis() + 15000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
    }

    public static void login() throws InterruptedException {
        // This is the account that the directly built screens run as. SharedSteps.login fails the
        // test itself if the login does not end logged in with a key.
        com.lorvizo.onlinehospital.app.home.SharedSteps.login("13800000001");
    }

    /** The screen the personal centre tab of the main screen starts when the entry with this id is tapped. */
    public static Intent fromPersonalCentre(int entry) throws InterruptedException {
        // The 2000 ms settle lets the main screen's first requests answer before its tabs are
        // tapped.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2000);
        // the screen's own tabs, last under its root: the pages' fragments, laid out before them, hold tabLayouts of their own
        ViewGroup screen = (ViewGroup) main.findViewById(R.id.container).getParent();
        ((TabLayout) screen.getChildAt(screen.getChildCount() - 1)).getTabAt(4).view.performClick();
        // The entry is looked up on the main activity only after tab index 4 has been clicked, so
        // it must belong to that tab's page.
        main.findViewById(entry).performClick();
        // The started intent is only recorded by the shadow and not run, so the caller builds the
        // screen from it. The result is null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    public static void steps(ProgramHost host, String steps) {
        // The result of host.steps is dropped here, unlike in SharedSteps.host, so a failed step
        // only shows up through the assertions that follow.
        host.steps(steps);
    }

    /** The bank picked from the list is saved with the card. */
    @Test
    public void theBankCardChangeChecksTheIdentityThenTheSmsCodeAndSavesThePickedBank() throws Exception {
        // The host here gets no mobile number, unlike the login(String) path the other tests use.
        ProgramHost host = ProgramHost.loggedIn();
        // The script closes the opening popups, opens the 我的 tab, then the income entry, then the
        // bank card screen, and asks to modify the card. It then fills the identity form and
        // confirms the dialog that follows.
        steps(host, "click:iv_close;click:close_btn;click:我的;click:rl_func_wdsr;until:id_my_bank_card;click:id_my_bank_card;until:activity_my_bank_tv_modify;"
                + "click:activity_my_bank_tv_modify;type:verify_id_card_edt_name=林志远;type:verify_id_card_edt_number=110101198001011234;"
                + "click:verify_id_card_tv_next;until:positive_btn_layout;click:positive_btn_layout");
        // A null view id makes the host wait only for the screen type.
        assertTrue(String.valueOf(host.top()), host.until(MsgVerifyActivity.class, null));
        steps(host, "click:$code"); // the screen's keypad

        assertTrue(String.valueOf(host.top()), host.until(BindingBankCardActivity.class, "binding_bank_card_tv_bank_name"));

        // Saving the card changes the backend's store, and the restart in finally runs even when
        // an assertion fails.
        try {
            steps(host, "click:binding_bank_card_tv_bank_name;click:建设银行");
            assertEquals("建设银行", ((TextView) host.top().findViewById(R.id.binding_bank_card_tv_bank_name)).getText().toString());
            steps(host, "type:binding_bank_card_edt_number=622848000000567088;click:binding_bank_card_tv_submit");
            assertTrue(String.valueOf(host.top()), host.top() instanceof MyBankActivity);
            TextView lastDigits = host.top().findViewById(R.id.tv_last_number);
            // The card number typed above ends in 7088, so the bank screen shows those digits once
            // it has reloaded the new card.
            waitUntil(() -> "7088".equals(lastDigits.getText().toString()));
            assertEquals("建设银行", ((TextView) host.top().findViewById(R.id.tv_title)).getText().toString());
        } finally { // the seeded card again for the other tests
            BackendServer.stop();
            BackendServer.start();
        }
    }

    @Test
    public void thePeriodSwitchShowsTheWeeksAndTheYearsIncome() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        steps(host, "click:iv_close;click:close_btn;click:我的;click:rl_func_wdsr;until:check_button2;click:check_button2;until:¥305.50");
        assertEquals("¥305.50", ((TextView) host.top().findViewById(R.id.total_income_num)).getText().toString());

        // Switching the period refetches the total. The "until:" step waits for the new figure
        // before the view is read.
        steps(host, "click:check_button4;until:¥1280.00");
        assertEquals("¥1280.00", ((TextView) host.top().findViewById(R.id.total_income_num)).getText().toString());
    }

    @Test
    public void theOverviewShowsTheBalanceAndHidesItOnTap() throws Exception {
        login();
        // The intent comes from the personal centre tap, so the screen gets whatever extras the
        // program really sends.
        Activity activity = Robolectric.buildActivity(NewMyIncomeActivity.class, fromPersonalCentre(R.id.rl_func_wdsr)).setup().get();
        TextView balance = activity.findViewById(R.id.txt_balance_num);
        waitUntil(() -> "860.00".equals(balance.getText().toString()));

        assertEquals("860.00", balance.getText().toString());
        activity.findViewById(R.id.income_show).performClick();
        // The same tap masks the balance at once, without waiting for any request.
        assertEquals("****", balance.getText().toString());
    }

    @Test
    public void theBoundBankCardShowsItsLastFourDigits() throws Exception {
        login();
        // Unlike the test above, this one builds the screen with no intent.
        Activity income = Robolectric.buildActivity(NewMyIncomeActivity.class).setup().get();
        TextView balance = income.findViewById(R.id.txt_balance_num);
        waitUntil(() -> "860.00".equals(balance.getText().toString()));
        income.findViewById(R.id.id_my_bank_card).performClick();
        // The bank screen is built from the intent that the income screen's tap recorded.
        Activity bank = Robolectric.buildActivity(MyBankActivity.class, shadowOf(income).getNextStartedActivity()).setup().get();
        TextView lastDigits = bank.findViewById(R.id.tv_last_number);
        // 1234 belongs to the seeded card, which the bank card test's backend restart puts back.
        waitUntil(() -> "1234".equals(lastDigits.getText().toString()));

        assertEquals("1234", lastDigits.getText().toString());
    }

    @Test
    public void theDetailListShowsEveryRecordOfTheDoctor() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(MyIncomeDetailedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.income_detailed_list);
        // The adapter may still be null before the first answer, so it is checked before its
        // count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("总收入：1280.00", ((TextView) activity.findViewById(R.id.income_total)).getText().toString());
    }
}
