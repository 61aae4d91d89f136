/*
 * Replays a time-bounded slice of one chat session's history and lets the doctor open a live chat
 * with the patient. onCreate builds the list, then reads the session key, time window and patient
 * name from the intent and connects to IMService. When the service connects, initSession resolves
 * the peer, fetches the patient for the title and loads the first page. loadHistory reads pages of
 * 20 messages from DBInterface; when a page is empty, it asks the message manager for that page
 * over the network, and a HISTORY_MSG_OBTAIN event reruns loadHistory. Pulling down advances the
 * page, and a delayed handler message hides the loading indicator after 10 seconds in any case.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.a.b_2;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.im.helper.ChatLauncher;
import com.lorvizo.onlinehospital.app.patient.repository.PatientRepository;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PageController;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.MessageAdapter;

import io.reactivex.ai;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChatHistoryActivity extends BaseActivity
        implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ListView>{

    /**
     * Intent extra key under which callers pass the patient id that onCreate reads.
     */
    public static String PATIENT_ID_KEY = "patient_id";

    private PageController titleBar;
    private PullToRefreshListView listView = null;
    private RelativeLayout bottomLayout;
    private MessageAdapter messageAdapter;
    private IMService imService;
    private PeerEntity peer;
    private UserEntity loginUser;
    private String sessionKey;
    private String patientId; //病人的id
    private String patientName;
    /**
     * Zero-based page index shared by loadHistory and the pull-down handler, and reset to 0 in
     * initSession. Network requests use pageNum * pageSize as the offset, so page 2 starts at
     * message 40.
     */
    private int pageNum = 0;
    private final int pageSize = 20;
    /**
     * Window bounds in seconds from the intent, defaulting to 0. readIntent moves startTime 60
     * seconds earlier, so 1000 becomes 940.
     */
    private int startTime;
    private int endTime;
    /**
     * The what code of the delayed timeout message that RefreshHandler handles.
     */
    private static final int MSG_REFRESH = 0x111;
    private RefreshHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.a.b.c_2.a().a(this);
        // initLayout must run before readIntent because readIntent connects to IMService, and
        // initSession, which runs on connection, uses the messageAdapter created in initListView.
        initLayout();
        readIntent();
        patientId = getIntent().getStringExtra(PATIENT_ID_KEY);
        handler = new RefreshHandler(this);
        showLoading();
        // Safety timeout: after 10000 ms, RefreshHandler hides the loading indicator whether or
        // not any history has loaded.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 10000);
    }

    private void readIntent() {
        sessionKey = getIntent().getStringExtra("chat_session_key");
        startTime = getIntent().getIntExtra("startTime", 0);
        // 开始时间提前一分钟
        startTime = startTime - 60;
        endTime = getIntent().getIntExtra("endTime", 0);
        if (getIntent().hasExtra("patientName")) {
            patientName = getIntent().getStringExtra("patientName");
        }
        b_2.e("=startTime=秒数==" + startTime);
        b_2.e("=endTime=秒数==" + endTime);
        b_2.e("=startTime=具体时间==" + TimeUtils.formatDateDash(startTime));
        b_2.e("=endTime=具体时间====" + TimeUtils.formatDateDash(endTime));
        // Connecting last means the session key and time window are already set when initSession
        // runs on connection.
        serviceConnector.connect(this);
    }

    /**
     * Handles only HISTORY_MSG_OBTAIN. It rereads the current page through loadHistory, with the
     * same pageNum that caused the network request, and then hides the indicator; other event
     * types are ignored.
     */
    public void onEventMainThread(MessageEvent event) {
        MessageEvent.Event type = event.getEvent();
        switch (type) {
            case HISTORY_MSG_OBTAIN:
                loadHistory();
                hideLoading();
                break;
        }
    }

    /**
     * On connection, the service reference is stored before initSession runs, because initSession
     * needs it for the session, login and message managers.
     */
    private IMServiceConnector serviceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("chat_history_activity#onIMServiceConnected");
            imService = serviceConnector.getIMService();
            // 加载会话数据
            initSession();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    private void initSession() {
        // Resets paging and empties the adapter and the static image message list, so that a
        // reconnection starts from the first page without stale rows.
        pageNum = 0;
        messageAdapter.clearItem();
        ImageMessage.clearImageMessageList();
        // The peer supplies the id and type that loadHistory uses for network history requests.
        peer = imService.getSessionManager().findPeerEntity(sessionKey);

        // Looks up the patient asynchronously. Only a non-null result, with a title bar present,
        // updates the title. The Throwable overload does nothing, and the subscription handle goes
        // to addDisposable.
        PatientRepository.getInstance().getPatient(patientId).c(io.reactivex.k.b_2.b()).a(io.reactivex.a.b.a_2.a())
        .d(new ai<Patient>() {
            @Override
            public void a_(Patient patient) {
                if (patient != null) {
                    if (titleBar != null) {
                        titleBar.setTitleContent(patient.getName());
                    }
                }
            }

            @Override
            public void a(Throwable e) {

            }

            @Override
            public void n_() {

            }

            @Override
            public void a(io.reactivex.b.c_2 disposable) {
                addDisposable(disposable);
            }
        });
        loginUser = imService.getLoginManager().getLoginInfo();
        loadHistory();
        // The adapter receives the service and the login user only after loadHistory has already
        // handed it a page.
        messageAdapter.setImService(imService, loginUser);
        scrollToBottom();
    }

    /**
     * 加载历史会话数据
     */
    private void loadHistory() {
        // 从数据库中查询获取历史记录
        List<MessageEntity> messageList = DBInterface.instance().getHistoryMsgByDate(sessionKey, startTime, endTime,pageNum, pageSize);
        // An empty page triggers a network request for the same window at offset pageNum *
        // pageSize, and the indicator stays up until onEventMainThread handles HISTORY_MSG_OBTAIN
        // or the timeout fires. A non-empty page shows the bottom bar, passes the rows to the
        // adapter and hides the indicator.
        if (messageList.isEmpty()) {
            // 通过网络请求获取历史记录
            imService.getMessageManager().reqTimeMsgList(peer.getPeerId(),peer.getType(),startTime, endTime,pageNum * pageSize, pageSize);
            b_2.e("数据库 数据为空，请求数据   pageNum" + pageNum);
        } else {
            b_2.e("数据库 数据不为空，去加载数据库数据  pageNum" + pageNum);
            bottomLayout.setVisibility(View.VISIBLE);
            messageAdapter.loadHistoryList(messageList);
            hideLoading();
        }
        b_2.e("=reqHistoryMsg=startTime=秒数==" + startTime);
        b_2.e("=reqHistoryMsg=endTime=秒数==" + endTime);
        b_2.e("=reqHistoryMsg=startTime=具体时间==" + TimeUtils.formatDateDash(startTime));
        b_2.e("=reqHistoryMsg=endTime=具体时间====" + TimeUtils.formatDateDash(endTime));

    }

    private void initLayout() {
        setContentLayout(R.layout.tt_activity_chat_history);
        initTitleBar();
        initListView();
    }

    private void initTitleBar() {
        titleBar = getPageController();
        titleBar.setLeftTitle("", R.drawable.ic_top_left_back);
        titleBar.setTitleClickListener(this);
    }

    private void initListView() {
        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_chat_history_list);

        ListView actualListView = listView.getRefreshableView();
        // Adds a header row at position 0 of the inner ListView, which shifts every message
        // position by one.
        actualListView.addHeaderView(LayoutInflater.from(this).inflate(R.layout.tt_messagelist_header, listView.getRefreshableView(), false));
        Drawable drawable = getResources().getDrawable( R.drawable.pull_to_refresh_indicator);
        // 29 dp converted to pixels for the screen density (58 px at density 2.0), used as the top
        // and bottom of the indicator drawable's bounds.
        int pading = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics());
        drawable.setBounds(new Rect(0, pading, 0, pading));
        listView.getLoadingLayoutProxy().setLoadingDrawable(drawable);

        actualListView.setCacheColorHint(Color.WHITE);
        actualListView.setSelector(new ColorDrawable(Color.WHITE));
        listView.setOnRefreshListener(this);

        bottomLayout = (RelativeLayout) findViewById(R.id.tt_layout_bottom);
        View bottomView = View.inflate(this, R.layout.view_bottom_btn_layout, null);
        TextView sendBtn = (TextView) bottomView.findViewById(R.id.view_bottom_tv_send);
        bottomView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        bottomLayout.addView(bottomView);
        sendBtn.setOnClickListener(this);
        // The bottom bar with the send button stays hidden until loadHistory gets a non-empty page
        // from the database.
        bottomLayout.setVisibility(View.GONE);



        messageAdapter = new MessageAdapter(this);
        listView.setAdapter(messageAdapter);
    }


    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // After a 200 ms delay, pageNum advances by one and loadHistory reads that page. The index
        // is not rolled back when the page comes back empty, so the next pull asks for the page
        // after it.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = pageNum + 1;
                loadHistory();
                refreshView.f();
            }
        },200);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.view_bottom_tv_send:
                // With an empty patientId the button does nothing. Otherwise it opens a chat
                // between the logged-in doctor and the patient, passing the title bar and the
                // value 2, and then closes this history screen.
                if (!TextUtils.isEmpty(patientId)) {
                    ChatLauncher.openChatFromOrder(v.getContext(), LoginInfoHolder.getLoginInfo().getDoctor_id(),
                            patientId, titleBar, 2);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        b_2.b("chat_history_activity#onDestroy:%s", this);
        // Disconnects from IMService and clears the adapter and the static image message list, so
        // that no rows from this session remain for the next screen.
        serviceConnector.disconnect(this);
        messageAdapter.clearItem();
        ImageMessage.clearImageMessageList();
        a.a.b.c_2.a().d(this);
        super.onDestroy();
    }

    /**
     * 滚动到list的最底部
     */
    private void scrollToBottom() {
        b_2.b("message_activity#scrollToBottomListItem");
        ListView refreshableView = listView.getRefreshableView();
        if (refreshableView != null) {
            // Selects one past the adapter count, because the header view added in initListView
            // takes position 0 and the messages follow it; 20 messages target position 21.
            refreshableView.setSelection(messageAdapter.getCount() + 1);
        }
    }

    /**
     * 超时后隐藏加载框
     */
    private static class RefreshHandler extends Handler {
        /**
         * The activity is held weakly so the delayed message does not keep a finished activity
         * alive; if it has been collected, the message is dropped.
         */
        private WeakReference<BaseActivity> activityRef;
        public RefreshHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = activityRef.get();
            if (activity != null) {
                switch(msg.what) {
                    case MSG_REFRESH:
                        activity.hideLoading();
                        break;
                }
            }

        }
    }
}
