package com.lorvizo.onlinehospital.app.interrogation.v2;

import static com.lorvizo.onlinehospital.app.home.SharedSteps.intent;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.login;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.open;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.restoredInANewProcess;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.row;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.showsSoon;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.started;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.startedSoon;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.SharedSteps;
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentOrderDetailsActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentWaitReplyActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.ConsultOrderDetailsActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.DrugsOrderDetailsActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.OrderManagementActivity;
import com.lorvizo.onlinehospital.app.home.order.activity.PrivateTelephoneActivity;
import com.lorvizo.onlinehospital.app.home.order.service.LastCallDetailsService;
import com.lorvizo.onlinehospital.app.interrogation.history.MyAskHistoryActivity;
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderDialog;
import com.lorvizo.onlinehospital.app.interrogation.opening.OpenNoDirectionalActivity;
import com.lorvizo.onlinehospital.app.interrogation.opening.imagetext.SpeedImageTextFragment;
import com.lorvizo.onlinehospital.app.interrogation.opening.imagetext.SpeedImageTextRealOpenActivity;
import com.lorvizo.onlinehospital.app.interrogation.opening.video.SpeedVideoFragment;
import com.lorvizo.onlinehospital.app.interrogation.roborder.OrderTransferStationActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SubmitResultActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Order jobs of the home tab against the backend stand-in: the order pool and my inquiries, order details, opening services. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * Each test's clock starts again near zero while the program's click guard keeps the last click of the test
     * before (a time far ahead), so a test's first taps were taken for double taps: the guard starts afresh too.
     */
    @Before
    public void clickGuardStartsAfresh() throws Exception {
        java.lang.reflect.Field last = com.lorvizo.onlinehospital.utils.ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static String poolLock(String hashConsultId) {
        for (JsonObject order : BackendServer.store().records("p04_pool_orders")) {
            if (hashConsultId.equals(order.get("hash_consult_id").getAsString())) return order.get("is_lock").getAsString();
        }
        return null;
    }

    /** The pool page's row of 血压控制不稳, or null; my inquiries' page beside it lists 孙磊's order with the same words. */
    private static View poolRow(Activity activity) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page instanceof OrderPoolV2Fragment && page.getView() != null) return row(page.getView(), "血压控制不稳");
        }
        return null;
    }

    @Test
    public void myInquiriesListMineAndAPoolOrderIsTakenOnceForTheTransferStation() throws Exception {
        login("13800000001");
        // The home tab's order pool tile opens it on my inquiries.
        Activity activity = open(OrderPoolAndMyInquiryActivity.class, intent(OrderPoolAndMyInquiryActivity.class)
                .putExtra("INDEX", OrderPoolAndMyInquiryActivity.TAB_MY_INQUIRY));
        assertTrue(showsSoon(activity, "赵"));

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(OrderPoolAndMyInquiryActivity.TAB_ORDER_POOL).select();
        assertTrue(waitFor(() -> poolRow(activity) != null));
        poolRow(activity).performClick();
        Intent next = startedSoon();
        assertEquals("1", poolLock("h7002"));
        assertEquals(OrderTransferStationActivity.class.getName(), next.getComponent().getClassName());

        // A taken order is not handed out again: the server's refusal shows and nothing opens.
        Thread.sleep(700); // the row takes one tap in 600 ms (not a wait for a request: the lock above has answered)
        poolRow(activity).performClick();
        assertTrue(waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(started());
    }

    /** The close-reason dialog under a fragment manager, or null. */
    private static CloseOrderDialog closeDialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof CloseOrderDialog) return (CloseOrderDialog) fragment;
            CloseOrderDialog inner = fragment.isAdded() ? closeDialog(fragment.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** My inquiries killed in the background while a close-reason dialog shows come back without it (its reasons went with the process). */
    @Test
    public void myInquiriesRestoredInANewProcessDropTheCloseDialog() throws Exception {
        login("13800000001");
        ActivityController<OrderPoolAndMyInquiryActivity> inquiries = Robolectric.buildActivity(OrderPoolAndMyInquiryActivity.class,
                intent(OrderPoolAndMyInquiryActivity.class).putExtra("INDEX", OrderPoolAndMyInquiryActivity.TAB_MY_INQUIRY)).setup();
        assertTrue(showsSoon(inquiries.get(), "赵"));
        row(inquiries.get().getWindow().getDecorView(), "赵").findViewById(R.id.rtv_close).performClick();
        assertTrue(waitFor(() -> closeDialog(inquiries.get().getSupportFragmentManager()) != null));

        ActivityController<OrderPoolAndMyInquiryActivity> restored = restoredInANewProcess(inquiries, CloseOrderDialog.class);
        assertTrue(showsSoon(restored.get(), "赵"));
        assertTrue(waitFor(() -> closeDialog(restored.get().getSupportFragmentManager()) == null));
    }

    @Test
    public void consultOrderDetailsShowThePatientAndTheOrderNumber() throws Exception {
        login("13800000001");
        // As a consult message or a service notice opens it.
        Activity details = open(ConsultOrderDetailsActivity.class, intent(ConsultOrderDetailsActivity.class).putExtra("orderId", "8001"));
        assertTrue(showsSoon(details, "C20261216001"));
        assertTrue(showsSoon(details, "赵敏"));
    }

    /** The close-reason dialog of an order's details, recreated when the screen turns, has lost what closes the order, so it does not stay open. */
    @Test
    public void aTurnedOrderDetailsDropsTheCloseDialogThatCouldNotClose() throws Exception {
        login("13800000001");
        ActivityController<ConsultOrderDetailsActivity> details = Robolectric.buildActivity(ConsultOrderDetailsActivity.class,
                intent(ConsultOrderDetailsActivity.class).putExtra("orderId", "8001")).setup();
        assertTrue(showsSoon(details.get(), "C20261216001"));
        details.get().findViewById(R.id.tv_close_inquiry).performClick();
        assertTrue(waitFor(() -> details.get().getSupportFragmentManager().findFragmentByTag("CloseConsultOrderDialog") != null));

        details.recreate();
        assertTrue(waitFor(() -> details.get().getSupportFragmentManager().findFragmentByTag("CloseConsultOrderDialog") == null));
    }

    @Test
    public void openingImageTextConsultsShowsWhyTheReviewFailed() throws Exception {
        login("13800000001");
        Activity opening = open(OpenNoDirectionalActivity.class, intent(OpenNoDirectionalActivity.class));
        assertTrue(showsSoon(opening, "执业证书照片不清晰"));
    }

    /** 去抢单 on either service's page first asks a doctor not yet face-verified for the face certification, over the page. */
    @Test
    public void goingToTheOrderPoolFromTheOpeningAsksForTheFaceCertification() throws Exception {
        login("13800000004"); // real-name certified, not face-verified
        for (Class<?> service : new Class<?>[] {SpeedImageTextFragment.class, SpeedVideoFragment.class}) {
            FragmentActivity opening = open(OpenNoDirectionalActivity.class, intent(OpenNoDirectionalActivity.class));
            View page = null;
            for (Fragment fragment : opening.getSupportFragmentManager().getFragments()) {
                if (service.isInstance(fragment)) page = fragment.getView();
            }
            page.findViewById(R.id.image_text_go_ask_tv).performClick(); // shown once the service is open
            assertTrue(service.getSimpleName(), waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && SharedSteps.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "诚邀您进行人脸认证")));
            assertFalse(opening.isFinishing());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void askHistoryListsTheDoctorsPastConsultsWithTheirCount() throws Exception {
        login("13800000001");
        // As the video consult screen opens it.
        Activity history = open(MyAskHistoryActivity.class, intent(MyAskHistoryActivity.class).putExtra("videoType", "1"));
        assertTrue(showsSoon(history, "视频复诊，血糖偏高"));
        assertTrue(showsSoon(history, "历史问诊(2)"));
        assertEquals("视频问诊", ((TextView) history.findViewById(R.id.activity_my_ask_history_tv_type)).getText().toString()); // its type preselected
    }

    @Test
    public void aPhoneConsultShowsThePatientAndTheCallLength() throws Exception {
        login("13800000001");
        // Robolectric binds no service by itself: the call status service answers as on a device
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LastCallDetailsService.class),
                Robolectric.setupService(LastCallDetailsService.class).onBind(null));
        // As the chat's phone tag opens it.
        ActivityController<PrivateTelephoneActivity> screen = Robolectric.buildActivity(PrivateTelephoneActivity.class,
                intent(PrivateTelephoneActivity.class).putExtra("consult_id", "8002")).setup();
        Activity phone = screen.get();
        assertTrue(showsSoon(phone, "开始呼叫（15分钟通话）"));
        assertTrue(showsSoon(phone, "孙磊"));
        // A call placed, then the screen closed: the closed screen takes no more call status broadcasts
        phone.findViewById(R.id.private_telephone_tv_call).performClick();
        assertTrue(waitFor(() -> "拨打成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(LastCallDetailsService.ACTION)).size());
        screen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(LastCallDetailsService.ACTION)).isEmpty());
    }

    @Test
    public void appointmentOrderDetailsShowTheVisitAndHowItIsPaid() throws Exception {
        login("13800000001");
        // As an appointment message or notice opens it.
        Activity details = open(AppointmentOrderDetailsActivity.class, intent(AppointmentOrderDetailsActivity.class).putExtra("order_id", "301"));
        assertTrue(showsSoon(details, "A20261216001"));
        assertTrue(showsSoon(details, "线下门诊缴费"));
        assertTrue(showsSoon(details, "钱军"));
    }

    /** An appointment refunded in its details shows as closed in the list that opened it. */
    @Test
    public void anAppointmentRefundedInItsDetailsShowsClosedInItsList() {
        ProgramHost host = SharedSteps.host("13800000001", "end:rv_doctor_office", "click:门诊待接诊", "click:待就诊",
                "click:appointment_order_details_tv_refunded", "click:positive_btn_layout", "until:退号成功，订单已关闭！", "back");
        assertTrue(host.top() instanceof AppointmentWaitReplyActivity);
        assertTrue(host.steps("until:已关闭"));
    }

    @Test
    public void drugOrderDetailsShowTheMedicinesAndTheDelivery() throws Exception {
        login("13800000001");
        // As a drug order message or notice opens it.
        Activity details = open(DrugsOrderDetailsActivity.class, intent(DrugsOrderDetailsActivity.class).putExtra("order_sn", "D20261216001"));
        assertTrue(showsSoon(details, "氨溴索口服溶液"));
        assertTrue(showsSoon(details, "快递配送"));
    }

    @Test
    public void applyingForImageTextConsultsSendsTheApplicationAndShowsTheResult() throws Exception {
        login("13800000001");
        Activity open = open(SpeedImageTextRealOpenActivity.class, intent(SpeedImageTextRealOpenActivity.class));
        open.findViewById(R.id.submit_tv).performClick();
        assertEquals(SubmitResultActivity.class.getName(), startedSoon().getComponent().getClassName());
        assertEquals("1", BackendServer.store().records("p04_fast_ask").get(0).get("applied_types").getAsString());
    }

    @Test
    public void orderManagementListsTheConsultOrdersWithTheirKind() throws Exception {
        login("13800000001");
        Activity orders = open(OrderManagementActivity.class, intent(OrderManagementActivity.class));
        // The consult tab lists all eight of the doctor's consult orders (张伟's ongoing ones first), each named by its kind (laid out as on a screen).
        View decor = orders.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return SharedSteps.shows(decor, "张伟 男 45") && SharedSteps.shows(decor, "电话咨询");
        }));
        assertEquals(8, ((RecyclerView) orders.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /**
     * An order that 在线问诊 lists only there (closed, 8006) opens its details; the
     * details show the row's patient, complaint and time (a finished order's too, 8005).
     */
    @Test
    public void everyListedOnlineInquiryOpensItsDetails() {
        ProgramHost host = SharedSteps.host("13800000001", "click:layout_inquiry_online");
        String[][] orders = {{"已关闭", "头晕乏力三天", "孙磊  男  52", "C20261214006"}, {"已完成", "胸闷气短一月", "张伟  男  45", "C20261215005"}};
        for (String[] order : orders) {
            assertTrue(host.steps("click:" + order[0] + ";until:" + order[1]));
            String time = ((TextView) host.find("consult_order_tv_time")).getText().toString().replace("  ", " ");
            assertNotNull(host.find(order[2].replace("  ", " ")));
            assertTrue(host.step("click:" + order[1]));
            assertTrue(host.top() instanceof ConsultOrderDetailsActivity);
            assertNotNull(host.find(order[3]));
            assertNotNull(host.find(order[2]));
            assertEquals(order[1], ((TextView) host.find("tv_disease_description")).getText().toString());
            assertEquals(time.substring(0, 16), ((TextView) host.find("mTvOrderTime")).getText().toString());
            host.step("back");
        }
    }

    /** 去回复 on an order of 我的问诊 (a patient only the order pool knows) opens a chat named after the patient. */
    @Test
    public void aMyInquiryReplyOpensTheNamedChat() {
        ProgramHost host = SharedSteps.host("13800000001", "click:layout_order_pool", "?until:我知道了", "?click:tv_sure", "click:rtv_reply");
        assertTrue(host.top() instanceof com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity);
        assertNotNull(host.find("赵敏"));
    }

    /** 13800000007's order pool opens with its refresh settings (it toasted 记录不存在) and lists the pool. */
    @Test
    public void anotherDoctorsOrderPoolOpensWithItsSettings() {
        ShadowToast.reset();
        ProgramHost host = SharedSteps.host("13800000007", "click:layout_order_pool", "?until:我知道了", "?click:tv_sure", "click:抢单池");
        assertTrue(host.top() instanceof OrderPoolAndMyInquiryActivity);
        assertNotNull(host.find("王**"));
        assertFalse("记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
