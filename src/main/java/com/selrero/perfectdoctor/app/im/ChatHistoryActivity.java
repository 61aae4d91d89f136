/*
 * Shows one chat session's messages between a start and an end time, paging them from the local
 * message database and asking the IM server when a page is empty. onCreate builds the list and
 * adapter, reads the time range and session key from the Intent, and connects to the IM service;
 * the connect callback runs initSession, which resolves the peer and loads page 0. A
 * HISTORY_MSG_OBTAIN event on the EventBus re-runs the database lookup for the current page, and
 * each pull-down moves to the next page. A 10-second timeout hides the loading view whether or not
 * any data came back.
 */
package com.selrero.perfectdoctor.app.im;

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
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.brivazo.tt.utils.Logger;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.store.DateUtils;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;
import com.selrero.perfectdoctor.utils.LogUtil;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 医生和患者的聊天历史记录
 */
public class ChatHistoryActivity extends BaseActivity3
        implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Each page holds at most 20 messages; the server offset is pageNum times this, so page 3
     * starts at message 60.
     */
    private final int pageSize = 20;
    private Logger logger = Logger.getLogger(MessageActivity.class);

    private UserEntity loginUser;
    private PeerEntity peerEntity;
    private String sessionKey;
    private IMService imService;

    private PullToRefreshListView listView = null;
    private MessageAdapter messageAdapter;
    /**
     * startTime and endTime are epoch seconds taken from the Intent, 0 when the extra is absent.
     */
    private int startTime;
    private int endTime;
    /**
     * Zero-based page index; initSession resets it to 0 and each pull-down adds one.
     */
    private int pageNum = 0;
    private String patientName;
    /**
     * The what code of the delayed message that only hides the loading view.
     */
    private static final int MSG_TIMEOUT = 0x111;
    private HistoryHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the service is connected, so a HISTORY_MSG_OBTAIN answering the first
        // server request finds this screen subscribed.
        EventBus.getDefault().register(this);
        // The layout and messageAdapter must exist before readIntentExtras connects the service,
        // because initSession clears and fills that adapter.
        initContentView();
        readIntentExtras();
        handler = new HistoryHandler(this);
        showLoading();
        // Hides the loading view after 10000 ms even if neither the database nor the server
        // supplies messages.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 10000);
    }

    private void readIntentExtras() {
        sessionKey = getIntent().getStringExtra("chat_session_key");
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        if (getIntent().hasExtra("patientName")) {
            patientName = getIntent().getStringExtra("patientName");
        }
        LogUtil.d("=" + "startTime" + "=" + "秒数" + "==" + startTime);
        LogUtil.d("=" + "endTime" + "=" + "秒数" + "==" + endTime);
        LogUtil.d("=" + "startTime" + "=" + "具体时间" + "==" + DateUtils.formatTime(startTime));
        LogUtil.d("=" + "endTime" + "=" + "具体时间" + "====" + DateUtils.formatTime(endTime));
        // Connecting last means sessionKey and the time range are already set when
        // onIMServiceConnected calls initSession.
        imServiceConnector.connect(this);
    }

    public void onEventMainThread(MessageEvent messageEvent) {
        MessageEvent.Event event = messageEvent.getEvent();
        switch (event) {
            // On this event the same page and range are looked up again; if that lookup is still
            // empty, loadHistoryMessages sends another server request for the same page.
            case HISTORY_MSG_OBTAIN:
                loadHistoryMessages();// 更新消息记录，更新界面
                hideLoading();
                break;
        }
    }

    private void initSession() {
        // A fresh session starts from page 0 with an empty adapter and an empty static image list,
        // so nothing from an earlier session stays visible.
        pageNum = 0;
        messageAdapter.clearItem();
        ImageMessage.clearImageMessageList();
        peerEntity = imService.getSessionManager().findPeerEntity(sessionKey);
        // The peer's name is replaced only when it is the placeholder 未知 and the Intent supplied a
        // non-empty patientName; the null check keeps this line from failing before the close
        // below.
        if (null != peerEntity && peerEntity.getMainName().equals("未知")
                && !TextUtils.isEmpty(patientName)) {
            peerEntity.setMainName(patientName);
        }
        // The screen closes when the session key does not resolve to a known peer.
        if (null == peerEntity) {
            finish();
            return;
        }
        // The title is the peer name, which may just have been replaced above.
        ChatHistoryActivity.super.setTitle(peerEntity.getMainName());
        loginUser = imService.getLoginManager().getLoginInfo();
        loadHistoryMessages();
        // The adapter gets the service and logged-in user after the first lookup; scrollToBottom
        // then selects past the last row so the newest messages show.
        messageAdapter.setImService(imService, loginUser);
        scrollToBottom();
    }

    // 数据库层面查询历史消息，在查询数据库为空的情况下请求网络消息
    private void loadHistoryMessages() {
        // Asks the local database for page pageNum of at most pageSize messages in this session
        // and time range.
        List<MessageEntity> historyMessageList = DBInterface.instance()
                .getHistoryMsgByDate(sessionKey, startTime, endTime, pageNum,
                        pageSize);
        // An empty page triggers a server request whose offset counts messages rather than pages,
        // e.g. pageNum 2 gives offset 40 and count 20; the loading view stays until the event or
        // the timeout.
        if (historyMessageList.isEmpty()) {
            imService.getMessageManager().reqTimeMsgList(
                    peerEntity.getPeerId(), peerEntity.getType(), startTime,
                    endTime, pageNum * pageSize, pageSize);
            logger.e("数据库 数据为空，请求数据   pageNum" + pageNum);
        } else {
            logger.e("数据库 数据不为空，去加载数据库数据  pageNum" + pageNum);
            // A non-empty page is handed straight to the adapter and the loading view is hidden at
            // once, since no server round trip is needed.
            messageAdapter.loadHistoryList(historyMessageList);
            hideLoading();
        }
        LogUtil.d("=" + "reqHistoryMsg" + "=" + "startTime" + "=" + "秒数" + "==" + startTime);
        LogUtil.d("=" + "reqHistoryMsg" + "=" + "endTime" + "=" + "秒数" + "==" + endTime);
        LogUtil.d("=" + "reqHistoryMsg" + "=" + "startTime" + "=" + "具体时间" + "=="
                + DateUtils.formatTime(startTime));
        LogUtil.d("=" + "reqHistoryMsg" + "=" + "endTime" + "=" + "具体时间" + "===="
                + DateUtils.formatTime(endTime));
    }

    private void initContentView() {
        setContentView(R.layout.tt_activity_chat_history);
        initListView();
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        super.setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initListView() {
        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_chat_history_list);
        ((ListView) listView.getRefreshableView())
                .addHeaderView(LayoutInflater.from(this).inflate(R.layout.tt_messagelist_header,
                        (ViewGroup) listView.getRefreshableView(), false));
        /** 设置下拉刷新的图片 */
        Drawable drawable = getResources()
                .getDrawable(R.drawable.pull_to_refresh_indicator);
        // Converts 29dp to pixels for the current screen; at density 2.0 this is 58.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 29, getResources()
                        .getDisplayMetrics());
        drawable.setBounds(new Rect(0, px, 0, px));
        listView.getLoadingLayoutProxy().setLoadingDrawable(
                drawable);
        ((ListView) listView.getRefreshableView())
                .setCacheColorHint(Color.WHITE);
        ((ListView) listView.getRefreshableView()).setSelector(new ColorDrawable(Color.WHITE));
        // The activity itself handles pull events; only pull-down does anything.
        listView.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(this);
        listView.setAdapter(messageAdapter);
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // The 200 ms delay lets the pull animation show; pageNum grows before the lookup, so each
        // pull asks for the next page, and the refresh indicator is closed afterwards.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum++;
                loadHistoryMessages();
                refreshView.onRefreshComplete();
            }
        }, 200);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        logger.d("chat_history_activity#onDestroy:%s", this);
        // Teardown disconnects the service, drops adapter items and the static image list, then
        // unregisters from EventBus so no event reaches a destroyed screen.
        imServiceConnector.disconnect(this);
        messageAdapter.clearItem();
        ImageMessage.clearImageMessageList();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void scrollToBottom() {
        logger.d("message_activity#scrollToBottomListItem");
        ListView lv = (ListView) listView.getRefreshableView();
        if (lv != null) {
            // Selects one past the adapter count because the header view added in initListView
            // shifts every list position by one.
            lv.setSelection(messageAdapter.getCount() + 1);
        }
    }

    /**
     * Static and holding only a weak reference, so the pending 10-second timeout message does not
     * keep a finished activity in memory; once the activity is collected the message is dropped.
     */
    private static class HistoryHandler extends Handler {
        private WeakReference<BaseActivity3> activityRef;

        public HistoryHandler(BaseActivity3 baseActivity3) {
            activityRef = new WeakReference<>(baseActivity3);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity3 baseActivity3 = activityRef.get();
            if (baseActivity3 != null) {
                switch (msg.what) {
                    case MSG_TIMEOUT:
                        baseActivity3.hideLoading();
                        break;
                }
            }
        }

    }

    /**
     * Created at field initialisation, so it already exists when onCreate runs readIntentExtras
     * and connect.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {

        @Override
        public void onIMServiceConnected() {
            logger.d("chat_history_activity#onIMServiceConnected");
            // initSession runs only after the service reference is stored, since it reads the
            // session, login and message managers from it.
            imService = imServiceConnector.getIMService();
            initSession();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
}
