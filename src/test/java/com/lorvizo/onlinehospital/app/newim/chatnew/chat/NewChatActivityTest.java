package com.lorvizo.onlinehospital.app.newim.chatnew.chat;

import static com.lorvizo.onlinehospital.app.home.SharedSteps.restoredInANewProcess;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.started;
import static com.lorvizo.onlinehospital.app.home.SharedSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.MissionAdapter;
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.NewChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.NewChatFollowUp21Layout;
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog.PrescriptionBottomDialog;
import com.lorvizo.onlinehospital.app.newim.chatnew.orderlist.OrderListActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.selrero.imui.ChatInputBtnLay;
import com.selrero.yx_im_trtc.trtc.ui.VideoCallNewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import backend.BackendServer;

/** Chat with a patient: the chat opens for the patient and a typed text is sent. */
@RunWith(RobolectricTestRunner.class)
public class NewChatActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void opensThePatientsChatAndSendsText() throws Exception {
        ChatHelperTest.login();
        ChatHelper.INSTANCE.startChat(RuntimeEnvironment.getApplication(), "10001", "20001");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("20001_2", started.getStringExtra("peer"));
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, started).setup().get();
        ChatHelperTest.settleUntil(() -> chat.findViewById(R.id.input_view_lay) != null, 10000);
        RecyclerView list = chat.findViewById(R.id.message_list);
        EditText input = ((ChatInputBtnLay) chat.findViewById(R.id.input_view_lay)).getInputView();
        int before = list.getAdapter().getItemCount();

        input.setText("请问今天服药后还有头痛吗？");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ChatHelperTest.settleUntil(() -> list.getAdapter().getItemCount() > before, 10000);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertEquals("", input.getText().toString());
    }

    /** A chat killed in the background while a prescription request's details show comes back without them (its message went with the process). */
    @Test
    public void aChatRestoredInANewProcessDropsThePrescriptionDetails() throws Exception {
        ChatHelperTest.login();
        ChatHelper.INSTANCE.startChat(RuntimeEnvironment.getApplication(), "10001", "20001");
        ActivityController<NewChatActivity> chat = Robolectric.buildActivity(NewChatActivity.class, started()).setup();
        PrescriptionBottomDialog.Companion.show(chat.get().getSupportFragmentManager(), new MessageInfo(), () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        assertTrue(waitFor(() -> chat.get().getSupportFragmentManager().findFragmentByTag("PrescriptionBottomDialog") != null));

        ActivityController<NewChatActivity> restored = restoredInANewProcess(chat, PrescriptionBottomDialog.class);
        assertTrue(waitFor(() -> restored.get().getSupportFragmentManager().findFragmentByTag("PrescriptionBottomDialog") == null));
    }

    /**
     * The chat from the patient tab: the seeded doctor gets the input bar and the finish
     * button of his open orders, the service panel counts the patient's orders and opens them, and
     * closing an order asks for a reason first; its call banners open the phone and video consults.
     */
    @Test
    public void theChatFromThePatientTabShowsItsInputFinishButtonAndServices() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true"); // as the start command: the phone call's service binds
        ProgramHost host = ProgramHost.loggedIn();
        host.steps("click:iv_close;click:close_btn;click:患者"); // the home's ads closed: no finger scrolls the list under them
        // 李娜's 在线问诊 lists her own order, with her name and age
        assertTrue(host.steps("drag:recyclerview=0,-0.5;click:李娜;page:viewPager2=3;until:tw_count_tv")); // her row lies below the screen's edge until the conversations are scrolled
        assertEquals("1", ((TextView) host.find("tw_count_tv")).getText().toString());
        assertTrue(host.steps("click:imagetext_order_list_lay;until:consult_order_tv_user"));
        assertEquals("李娜 女 38", ((TextView) host.find("consult_order_tv_user")).getText().toString());
        assertNull(host.find("consult_order_tv_user@2"));
        host.steps("back;click:rl_back"); // the chat's 返回 tapped: its tab bar (the first focusable view, 返回 lying in the toolbar) takes a back key to move its focus
        assertTrue(host.step("click:张伟"));
        NewChatActivity chat = (NewChatActivity) host.top();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.bottom_lay).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ivFinishInquiry).getVisibility());
        assertEquals("1", ((TextView) chat.findViewById(R.id.yp_count_tv)).getText().toString());
        assertEquals("5", ((TextView) chat.findViewById(R.id.tw_count_tv)).getText().toString()); // his ongoing consults too
        assertEquals("2", ((TextView) chat.findViewById(R.id.tv_medical_record_num)).getText().toString());

        host.step("page:viewPager2=3");
        assertTrue(host.step("click:medicinal_order_list_lay"));
        assertTrue(host.top() instanceof OrderListActivity);
        host.step("back");

        host.step("click:title_right_iv");
        host.step("click:close_order_lay");
        host.step("click:enter_tv");
        assertEquals("请选择关闭原因", ShadowToast.getTextOfLatestToast());
        host.step("click:cancel_tv");
        host.step("page:viewPager2=2");

        // the call banners: the phone consult places its call, the video consult opens the TRTC call
        assertTrue(host.step("click:患者正在等待您发起电话通话@1"));
        assertNotEquals("00:00:00", ((TextView) host.top().findViewById(R.id.countdown_view)).getText().toString());
        assertEquals("开始呼叫", ((TextView) host.top().findViewById(R.id.private_telephone_tv_call)).getText().toString()); // its word before the call
        host.step("click:private_telephone_tv_call");
        assertEquals("拨打成功", ShadowToast.getTextOfLatestToast());
        host.step("back");
        assertTrue(host.step("click:向患者发起视频通话")); // the video banner carries the video title, not the phone's
        assertNotEquals("00:00:00", ((TextView) host.top().findViewById(R.id.countdown_view)).getText().toString());
        host.step("click:video_before_send_tv");
        assertTrue(String.valueOf(host.top()), host.top() instanceof VideoCallNewActivity);
    }
    /** A picture picked from the gallery in 张伟's chat is uploaded, and its row shows. */
    @Test
    public void aPicturePickedInTheChatIsUploadedAndItsRowShows() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:患者");
        assertTrue(host.step("click:张伟"));
        RecyclerView list = host.top().findViewById(R.id.message_list);
        int before = list.getAdapter().getItemCount();
        int uploads = BackendServer.store().records("p05_uploads").size();
        host.step("click:input_view_lay/2/4");
        assertTrue(host.step("click:图片"));
        host.step("click:dialog_get_pic_btn_select");
        host.step("click:positive_btn");
        host.step("click:GridView/1");
        assertTrue(host.step("click:完成(1/9)"));
        ChatHelperTest.settleUntil(() -> BackendServer.store().records("p05_uploads").size() > uploads, 10000);
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    /** Two voice messages held on 按住 说话 in 张伟's chat are recorded and sent, each row showing its length. */
    @Test
    public void twoHeldVoiceMessagesAreSentWithTheirLengths() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:患者");
        assertTrue(host.step("click:张伟"));
        RecyclerView list = host.top().findViewById(R.id.message_list);
        int before = list.getAdapter().getItemCount();
        host.step("click:input_view_lay/2/1");
        host.step("hold:按住 说话=1000"); // the first press asks for the microphone
        assertTrue(host.step("click:确定"));
        assertTrue(host.step("hold:按住 说话=2000"));
        assertTrue(host.step("hold:按住 说话=3000"));
        assertEquals(before + 2, list.getAdapter().getItemCount());
        List<String> lengths = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            int at = row;
            list.scrollToPosition(at); // the list shows about one voice row at a time: each row is scrolled to
            assertTrue(host.settle(10000, () -> {
                host.layOut();
                return list.findViewHolderForAdapterPosition(at) != null;
            }));
            TextView length = list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_audio_time);
            if (length != null) lengths.add(length.getText().toString());
        }
        assertEquals(2, lengths.size());
        for (String length : lengths) assertTrue(String.valueOf(lengths), length.matches("0:0[1-9]"));
    }

    /** A follow-up plan whose tasks repeat a title keeps their groups and order when its row is bound again. */
    @Test
    public void aFollowUpPlanKeepsItsTaskGroupsWhenBoundAgain() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        NewChatActivity chat = opened(host);
        RecyclerView list = chat.findViewById(R.id.message_list);
        CustomInfo plan = new CustomInfo();
        plan.setTask_id("1");
        plan.setStatus("1");
        plan.setTask_list(Arrays.asList(task("饮食", "低盐"), task("运动", "散步"), task("饮食", "少油")));
        RecyclerView.ViewHolder row = shown(host, chat, list, message(68, plan));
        MissionAdapter tasks = (MissionAdapter) ((NewChatFollowUp21Layout.ChatPatientCaseHolder) row).getRecyclerView().getAdapter();
        List<CustomInfo.TaskList> first = tasks.getCurrentList();
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, row.getAbsoluteAdapterPosition()); // as when scrolled back to
        host.settle(5000, () -> tasks.getCurrentList() != first);
        for (List<CustomInfo.TaskList> shownTasks : Arrays.asList(first, tasks.getCurrentList())) {
            List<String> lines = new ArrayList<>();
            for (CustomInfo.TaskList task : shownTasks) lines.add(task.getTitle() + task.getSub_title());
            assertEquals("[饮食低盐, 少油, 运动散步]", lines.toString());
        }
    }

    /** A sent picture whose upload fails gets the failed mark on its row, as a full bind of that row shows it. */
    @Test
    public void aPictureWhoseUploadFailsShowsTheFailedMark() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        NewChatActivity chat = opened(host);
        RecyclerView list = chat.findViewById(R.id.message_list);
        MessageInfo picture = message(2, null);
        picture.setSelf(true);
        picture.setStatus(2001); // being uploaded
        RecyclerView.ViewHolder row = shown(host, chat, list, picture);
        int at = row.getAbsoluteAdapterPosition();
        MessageInfo failed = message(2, null);
        failed.setSelf(true);
        failed.setMsgId(picture.getMsgId());
        failed.setMsgTime(picture.getMsgTime());
        failed.setStatus(2004); // as the upload's error marks it
        new ViewModelProvider(chat).get(ChatViewModel.class).replaceMessage(failed, picture.getMsgId());
        NewChatAdapter messages = (NewChatAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        assertTrue(host.settle(10000, () -> {
            host.layOut();
            return messages.getCurrentList().contains(failed) && list.findViewHolderForAdapterPosition(at) != null;
        }));
        View itemView = list.findViewHolderForAdapterPosition(at).itemView;
        assertEquals(View.GONE, itemView.findViewById(R.id.message_sending).getVisibility());
        assertEquals(View.VISIBLE, itemView.findViewById(R.id.message_status).getVisibility());
    }

    private static CustomInfo.TaskList task(String title, String subTitle) {
        CustomInfo.TaskList task = new CustomInfo.TaskList();
        task.setTitle(title);
        task.setSub_title(subTitle);
        return task;
    }

    /** Opens the seeded doctor's chat with his patient 20001. */
    private static NewChatActivity opened(ProgramHost host) {
        ChatHelper.INSTANCE.startChat(host.top(), "10001", "20001");
        assertTrue(host.settle(10000, () -> host.top() instanceof NewChatActivity
                && host.top().findViewById(R.id.input_view_lay) != null));
        return (NewChatActivity) host.top();
    }

    private static MessageInfo message(int type, CustomInfo info) {
        MessageInfo msg = new MessageInfo();
        msg.setMsgType(type);
        msg.setMsgTime(System.currentTimeMillis() / 1000);
        msg.setCustomInfo(info);
        return msg;
    }

    /** Adds the message to the chat and returns its row once laid out. */
    private static RecyclerView.ViewHolder shown(ProgramHost host, NewChatActivity chat, RecyclerView list, MessageInfo msg) {
        NewChatAdapter messages = (NewChatAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0); // a placeholder row follows
        new ViewModelProvider(chat).get(ChatViewModel.class).addMessage(msg);
        assertTrue(host.settle(10000, () -> messages.getCurrentList().contains(msg)));
        int at = messages.getCurrentList().indexOf(msg);
        list.scrollToPosition(at);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(host.settle(10000, () -> {
            host.layOut();
            row[0] = list.findViewHolderForAdapterPosition(at);
            return row[0] != null;
        }));
        return row[0];
    }
}
