/*
 * Screen that shows past chat messages between the logged-in doctor and one patient, with the time
 * range, patient id, name and bottom mode passed in as Intent extras. onCreate reads those extras,
 * wires the list and adapter into a ChatPageController, then calls loadHistory. loadHistory
 * fetches the messages for that range on an IO thread and submits the converted list to the
 * adapter on the main thread. An optional bottom button opens a live chat with the same patient.
 */
package com.lorvizo.onlinehospital.app.newim.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.newim.audio.AudioPlayer;
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter;
import com.lorvizo.onlinehospital.app.newim.chatnew.ChatPageController;
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.NewChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView;
import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity {

    /**
     * Intent extra keys that callers use when starting this screen.
     */
    public static String patientIdKey = "patient_id";
    public static String showBottomKey = "show_bottom";

    private ChatListView messageList;
    private NewChatAdapter chatAdapter;
    /**
     * Bounds of the query window, read from the "startTime" and "endTime" extras and sent as
     * strings; both default to 0 when missing.
     */
    private long startTime;
    private long endTime;

    private String peer;
    private String avatar;
    private String mName;
    private TitleBarHelper titleBar;
    private LinearLayout bottomLayout;
    private int bottomMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_history);

        startTime = getIntent().getLongExtra("startTime",0L);
        // Widens the window backwards by 60 units, so a passed start of 1000 queries from 940.
        startTime = startTime - 60;
        endTime = getIntent().getLongExtra("endTime",0L);
        peer = getIntent().getStringExtra(patientIdKey);
        avatar = getIntent().getStringExtra("Avatar");
        avatar = "";
        mName = getIntent().getStringExtra("name");
        // A value of 0 (also the default) hides the bottom bar, 1 shows it, and any other value
        // leaves the layout's own visibility.
        bottomMode = getIntent().getIntExtra(showBottomKey,0);

        initTitleBar();
        messageList = findViewById(R.id.message_list);
        bottomLayout = findViewById(R.id.activity_history_ll_bottom);
        findViewById(R.id.activity_history_tv_send).setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        messageList.setLayoutManager(linearLayoutManager);
        chatAdapter = new NewChatAdapter(avatar, LoginInfoHolder.getLoginInfo().getRealname(), this);
        // peer must be non-null here because replace is called on it; every "_2" in the id is
        // removed before the controller gets it, while the request and chat calls below append
        // "_2" to the id instead.
        new ChatPageController(peer.replace("_2",""),true, this, null, null,
                null, null, null, null, chatAdapter,
                null, messageList, null, null, null, null ,null);

        if (0 == bottomMode){
            bottomLayout.setVisibility(View.GONE);
        }else if (1 == bottomMode){
            bottomLayout.setVisibility(View.VISIBLE);
        }
        loadHistory();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Falls back to the anonymous-user label when the name extra is null or empty.
        titleBar.setTitle(TextUtils.isEmpty(mName) ? "匿名用户" : mName);
        titleBar.setClickListeners(this);
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.activity_history_tv_send) {
            // The send button does nothing without a patient id, and ClickGuard drops rapid repeat
            // taps so only one chat is started.
            if (!TextUtils.isEmpty(peer)){
                if (!ClickGuard.isFastDoubleClick()){
                    ChatHelper.INSTANCE.startChatWithUi(this, LoginInfoHolder.getLoginInfo().getDoctor_id(), peer + "_2", this);
                }
            }
        }else if (clickId == com.selrero.perfectdoctor.R.id.title_left_tv) {
            onBackPressed();
        }
    }

    private void loadHistory() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The doctor side carries the "_1" suffix and the patient side "_2"; both ids must follow
        // this form for the server to match the conversation.
        map.put("from_id", LoginInfoHolder.getLoginInfo().getDoctor_id() + "_1");
        map.put("to_id", peer + "_2");
        map.put("start_time", startTime + "");
        map.put("end_time", endTime + "");
        map.put("sort", "1");
        ImApiService api = RetrofitRegistry.getInstance().create(ImApiService.class);
        // The request runs on an IO thread, and the callbacks run on the main thread so they can
        // touch the adapter and loading view.
        api.getMessageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<HistoryMessage>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<HistoryMessage>> listHttpResponse) {
                        // A null or empty result leaves the adapter untouched, so the list stays
                        // empty rather than being cleared.
                        if (listHttpResponse.data != null && listHttpResponse.data.size() > 0){
                            // The conversation key is "2_" + doctor id + "_" + peer, for example
                            // doctor 7 and peer "p9" give "2_7_p9".
                            List<MessageInfo> msgList = MessageConverter.toMessageInfoList(listHttpResponse.data,"2_" + LoginInfoHolder.getLoginInfo().getDoctor_id() + "_" + peer);
                            chatAdapter.submitList(msgList);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared audio player on destroy so a voice message from this screen does not
        // keep its player state.
        AudioPlayer.getInstance().clear();
    }
}
