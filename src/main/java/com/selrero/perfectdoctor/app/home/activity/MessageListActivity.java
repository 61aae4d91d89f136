/*
 * Shows the doctor's recent IM chat sessions, either patient sessions (state 2) or doctor sessions
 * (state 1), as chosen by an intent extra. When the service connector reports the IM service, the
 * activity loads the list and registers for sticky EventBus events. From then on, session, group,
 * unread and user-info events rebuild the list through refreshRecentList. Login, socket and
 * reconnect events drive a single banner layout that shows disconnection or a PC-online notice.
 * Tapping a session first asks the server for consultation times and opens the chat only when they
 * arrive.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.e.a.b.d_2;
import com.e.a.b.f.c;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.entity.RecentInfo;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.ReconnectEvent;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.event.UnreadEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.manager.IMSessionManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.ChatAdapter;
import com.brivazo.tt.utils.NetworkUtil;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.im.ChatLauncher;
import com.selrero.perfectdoctor.app.im.request.ChatAskTimeFetcher;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseActivity2 implements AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener,AdapterView.OnItemSelectedListener{

    /**
     * Intent extra key read in loadMessageState; 2 selects the patient list, 1 the doctor list,
     * and the default is 0.
     */
    public static final String EXTRA_MESSAGE_STATE="intent_message_state";

    private ImageView wifiImage;
    private TextView disconnectText;
    private ListView contactListView;
    private View noNetworkLayout;
    private View noChatLayout;
    private ProgressBar reconnectProgress;
    /**
     * Set once in loadMessageState; refreshRecentList reads it on every rebuild to pick which
     * session list to show.
     */
    private int messageState;

    private ChatAdapter chatAdapter;
    private IMService imService;
    /**
     * Set true only when the user taps the disconnect banner with network available.
     * showLoginError and showSocketError toast an error only while it is true and then clear it,
     * so failures of reconnects the user did not start stay silent.
     */
    private volatile boolean reconnecting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        // imServiceConnector is a field initializer, so it already exists here even though it is
        // declared further down the class.
        imServiceConnector.connect(this);
        loadMessageState();

        IMSessionManager.instance().onLocalNetOk();

        IMUnreadMsgManager.instance().onLocalNetOk();
        noNetworkLayout = findViewById(R.id.layout_no_network);
        noChatLayout =findViewById(R.id.layout_no_chat);
        reconnectProgress = (ProgressBar) findViewById(R.id.progressbar_reconnect);
        disconnectText = (TextView) findViewById(R.id.disconnect_text);
        wifiImage = (ImageView) findViewById(R.id.imageWifi);

        // Only fills in the empty view's icon and texts; whether it is visible is decided later by
        // toggleEmptyView.
        showEmptyView();
        initContactList();
        // The spinner stays up until refreshRecentList finds both session and group data ready.
        showLoading();
    }

    private void showEmptyView(){
        View emptyView = noChatLayout.findViewById(R.id.include_empty_view);
        ((ImageView) emptyView.findViewById(R.id.iv_empty_view)).setImageResource(R.drawable.ic_empty_msg);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无咨询");
        ((TextView) emptyView.findViewById(R.id.tv_empty_desc)).setText("记录患者向您咨询的问题");
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setLeftButton("",R.drawable.selector_title_back);
    }

    private void loadMessageState(){
        // Any value other than 1 or 2 leaves the default title in place.
        messageState=getIntent().getIntExtra(EXTRA_MESSAGE_STATE,0);
        if(messageState==2){
            titleView.setText("患者咨询");
        }else if(messageState==1){
            titleView.setText("会诊沟通消息");
        }
    }

    /**
     * @Description 初始化联系人列表
     */
    private void initContactList() {
        contactListView = (ListView) findViewById(R.id.ContactListView);
        contactListView.setOnItemClickListener(this);
        contactListView.setOnItemLongClickListener(this);
        chatAdapter = new ChatAdapter(this);
        contactListView.setAdapter(chatAdapter);
        contactListView.setOnScrollListener(new c(d_2.a(), true, true));
    }

    /**---------------------------------服务绑定与解绑---------------------------------------*/
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {

        @Override
        public void onServiceDisconnected() {
            if (EventBus.getDefault().isRegistered(MessageListActivity.this)) {
                EventBus.getDefault().unregister(MessageListActivity.this);
            }

        }

        @Override
        public void onIMServiceConnected() {
            logger.d("chatfragment#recent#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService != null) {
                refreshRecentList();
                EventBus.getDefault().registerSticky(MessageListActivity.this);
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(MessageListActivity.this)) {
            EventBus.getDefault().unregister(MessageListActivity.this);
        }
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press, so no item click follows it and no chat is
        // opened.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecentInfo recentInfo = chatAdapter.getItem(position);
        if (recentInfo != null){
            openRecentChat(recentInfo);
        }
    }

    /**
     * The chat needs the doctor's first reply time, the server time and the ask time, so these are
     * fetched first. The loading spinner covers the request and is hidden on both success and
     * failure.
     */
    private void openRecentChat(final RecentInfo recentInfo){
        showLoading();
        ChatAskTimeFetcher chatAskTimeFetcher = new ChatAskTimeFetcher();
        Map<String, Object> params = new HashMap<>();
        params.put("doctor_id", UserSession.getDoctorId());
        // Appending an empty string turns the numeric peer id into the string form used for the
        // request, and again for startChat below.
        params.put("user_id", recentInfo.getPeerId() + "");

        chatAskTimeFetcher.request(params, new ChatAskTimeFetcher.ChatAskTimeListener() {
            @Override
            public void onSuccess(long lDoctorFirstReplyTime, long lServerSystemTime, long lAskTime) {
                LogUtil.d("doctorFirsReply = " + lDoctorFirstReplyTime);
                LogUtil.d("serverSystemTime = " + lServerSystemTime);
                LogUtil.d("lAskTime = " + lAskTime);
                String picUrl = null;
                // Only the first avatar URL is passed on; with a null or empty avatar list the
                // chat starts with a null picture.
                if (recentInfo.getAvatar() != null && !recentInfo.getAvatar().isEmpty()) {
                    picUrl = recentInfo.getAvatar().get(0);
                }

                ChatLauncher.startChat(MessageListActivity.this, recentInfo.getPeerId() + "", recentInfo.getName(), picUrl,
                        2, recentInfo.getSessionKey(), lDoctorFirstReplyTime, lAskTime, lServerSystemTime);
                hideLoading();
            }

            @Override
            public void onFailure() {
                ToastUtils.show(R.string.tips_not_responding);
                hideLoading();
            }
        });
    }

    /**
     * -----------------------------内部消息处理--------------------------------------------------
     */
    public void onEventMainThread(SessionEvent sessionEvent) {
        LogUtil.e("++++UnreadEvent" + sessionEvent);
        // Only the listed session events rebuild the list; any other value is ignored.
        switch (sessionEvent) {
            case RECENT_SESSION_LIST_UPDATE:
            case RECENT_SESSION_LIST_SUCCESS:
            case SET_SESSION_TOP:
                refreshRecentList();
                break;
        }
    }

    public void onEventMainThread(GroupEvent groupEvent) {
        switch (groupEvent.getEvent()) {
            case GROUP_INFO_OK:
            case CHANGE_GROUP_MEMBER_SUCCESS:
                refreshRecentList();
                break;
            case GROUP_INFO_UPDATED:
                refreshRecentList();
                break;
            // A shielding change is applied to the matching adapter entry in place, with no full
            // rebuild.
            case SHIELD_GROUP_OK:
                updateShieldedGroup(groupEvent.getGroupEntity());
                break;
            case SHIELD_GROUP_FAIL:
            case SHIELD_GROUP_TIMEOUT:
                showRequestFailed();
                break;
        }
    }

    public void onEventMainThread(UnreadEvent event) {
        LogUtil.e("++++UnreadEvent" + event.event);
        switch (event.event) {
            case UNREAD_MSG_RECEIVED:
            case UNREAD_MSG_LIST_OK:
                refreshRecentList();
                break;
            case SESSION_READED_UNREAD_MSG: {
                refreshRecentList();
            }
            break;
        }
    }

    public void onEventMainThread(UserInfoEvent userInfoEvent) {
        switch (userInfoEvent) {
            case USER_INFO_UPDATE:
            case USER_INFO_OK:
                refreshRecentList();
                break;
        }
    }

    public void onEventMainThread(UserEntity user) {
        // Only redraws the current rows; the list contents are not reloaded.
        LogUtil.e("++++UserEntity");
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    public void onEventMainThread(LoginEvent event) {
        switch (event) {
            // Both the local login and the in-progress login show the reconnect spinner; the later
            // outcome events hide it again.
            case LOCAL_LOGIN_SUCCESS:
            case LOGINING:
                if (reconnectProgress != null) {
                    reconnectProgress.setVisibility(View.VISIBLE);
                }
                break;
            case LOCAL_LOGIN_MSG_SERVICE:
            case LOGIN_OK:
                // A successful login ends any user-started reconnect and hides the banner, whether
                // it was showing disconnection or the PC notice.
                reconnecting = false;
                noNetworkLayout.setVisibility(View.GONE);
                break;
            case LOGIN_AUTH_FAILED:
            case LOGIN_INNER_FAILED:
                reconnectProgress.setVisibility(View.GONE);
                // The spinner is hidden unconditionally, but the error toast only appears for a
                // reconnect the user started.
                showLoginError(event);
                break;
            case PC_OFFLINE:
            case KICK_PC_SUCCESS:
                setPcOnlineState(false);
                break;
            case KICK_PC_FAILED:
                Toast.makeText(MessageListActivity.this, getString(R.string.kick_pc_failed), Toast.LENGTH_SHORT).show();
                break;
            case PC_ONLINE:
                setPcOnlineState(true);
                break;
            default:
                // Any login event not listed above just hides the spinner.
                reconnectProgress.setVisibility(View.GONE);
                break;
        }
    }

    public void onEventMainThread(SocketEvent event) {
        switch (event) {
            case MSG_SERVER_DISCONNECTED:
                showDisconnected();
                break;
            case CONNECT_MSG_SERVER_FAILED:
            case REQ_MSG_SERVER_ADDRS_FAILED:
                showDisconnected();
                // showDisconnected runs first so the banner is up even when the toast is skipped
                // because reconnecting is false.
                showSocketError(event);
                break;
        }
    }

    public void onEventMainThread(ReconnectEvent event) {
        switch (event) {
            case DISABLE:
                showDisconnected();
                break;
        }
    }

    private void showLoginError(LoginEvent event) {
        if (reconnecting) {
            reconnecting = false;
            String error = getString(ChatLauncher.getLoginErrorResId(event));
            reconnectProgress.setVisibility(View.GONE);
            Toast.makeText(MessageListActivity.this, error, Toast.LENGTH_SHORT).show();
        }
    }

    private void showSocketError(SocketEvent event) {
        if (reconnecting) {
            reconnecting = false;
            String error = getString(ChatLauncher.getSocketErrorResId(event));
            reconnectProgress.setVisibility(View.GONE);
            Toast.makeText(MessageListActivity.this, error, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateShieldedGroup(GroupEntity entity) {
        if (entity != null) {
            chatAdapter.updateRecentInfoByShield(entity);
        }
    }

    private void showRequestFailed() {
        Toast.makeText(MessageListActivity.this, R.string.req_msg_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses the disconnect banner with a PC icon and text. Tapping it asks the login manager to
     * kick the PC client, and the outcome comes back as a KICK_PC_SUCCESS or KICK_PC_FAILED login
     * event. Each call replaces the banner's click listener, so the tap action always follows
     * whichever of this method or showDisconnected ran last.
     */
    public void setPcOnlineState(boolean isOnline) {
        if (isOnline) {
            reconnectProgress.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            wifiImage.setImageResource(R.drawable.pc_notify);
            disconnectText.setText(R.string.pc_status_notify);
            noNetworkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reconnectProgress.setVisibility(View.VISIBLE);
                    MessageListActivity.this.imService.getLoginManager().reqKickPCClient();
                }
            });
        } else {
            noNetworkLayout.setVisibility(View.GONE);
        }
    }

    private void showDisconnected() {
        if (reconnectProgress != null) {
            reconnectProgress.setVisibility(View.GONE);
        }

        if (noNetworkLayout != null) {
            wifiImage.setImageResource(R.drawable.warning);
            noNetworkLayout.setVisibility(View.VISIBLE);
            if (imService != null) {
                // The text is only updated when a service is bound; without one, the banner keeps
                // its previous text.
                if (imService.getLoginManager().isKickout()) {
                    disconnectText.setText(R.string.disconnect_kickout);
                } else {
                    disconnectText.setText(R.string.no_network);
                }
            }
            noNetworkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imService.getReconnectManager();
                    // With network available, the reconnecting flag is raised before relogin so
                    // that a failing login or socket event can toast the reason. Without network,
                    // only a toast is shown and no login is tried.
                    if (NetworkUtil.isNetWorkAvalible(MessageListActivity.this)) {
                        reconnecting = true;
                        IMLoginManager.instance().relogin();
                        reconnectProgress.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(MessageListActivity.this, R.string.no_network_toast, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    /**
     * Rebuilds only when both the session list and the group data are ready; otherwise it returns
     * with the spinner still shown and waits for a later event. For example, if sessions are ready
     * but groups are not, nothing happens until GROUP_INFO_OK arrives and calls this again.
     */
    private void refreshRecentList() {
        boolean sessionOk = imService.getSessionManager().isSessionListReady();
        boolean groupOk = imService.getGroupManager().isGroupReady();
        if (sessionOk && groupOk) {
            List<RecentInfo> recentSessionList=null;
            if(messageState==2){
                recentSessionList= imService.getSessionManager().getRecentPatientListInfo();
            }else if(messageState==1){
                 recentSessionList=imService.getSessionManager().getDoctorListInfo();
            }
            // The empty layout is switched from the new list before the adapter receives it.
            toggleEmptyView(recentSessionList);
            chatAdapter.setData(recentSessionList);
            hideLoading();
        }
    }

    private void toggleEmptyView(List<RecentInfo> sessionList){
        // A list of size 0 shows the no-chat layout on top; any entries hide it.
        if (sessionList.size()==0){
            noChatLayout.setVisibility(View.VISIBLE);
        }else{
            noChatLayout.setVisibility(View.GONE);
        }
    }
}
