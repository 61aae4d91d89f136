/*
 * Adapts the Tencent IM SDK to the app's IMSdkWrapper interface through one eagerly created shared
 * instance. init2 has to run first, in the main process: it configures the SDK and installs the
 * connection, refresh and message listeners, which feed EventBus events, SessionListManager
 * updates, notifications and the registered NewMessageListener. login2 clears skipReconnect so
 * that later reconnects can retry login. Its result sets MSApplication.debugFlag, which
 * onConnected and loadConversations read to decide between retrying, building the session list or
 * asking for a refresh. The draft, read, send and history methods each open the one-to-one
 * conversation for a peer and turn the SDK callbacks into DataCallback results.
 */
package com.lorvizo.onlinehospital.app.newim.imsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.newim.IMConfig;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.callback.DataCallback;
import com.lorvizo.onlinehospital.app.newim.callback.SessionListener;
import com.lorvizo.onlinehospital.app.newim.callback.TaskExecutor;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionListManager;
import com.lorvizo.onlinehospital.app.newim.event.EventParams;
import com.lorvizo.onlinehospital.app.newim.utils.NotificationUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.tencent.imsdk.log.QLog;
import com.tencent.imsdk.session.SessionWrapper;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentImClient implements IMSdkWrapper {

    /**
     * Created when the class loads, so getInstance always returns this same object without lazy
     * creation or locking.
     */
    private static TencentImClient instance = new TencentImClient();

    static String TAG = "tim";

    /**
     * Set through setMessageListener and read inside the SDK message callback; while it is null,
     * incoming messages only produce the foreground notification.
     */
    private NewMessageListener messageListener;
    /**
     * Starts true and is cleared by the first login2 call; while it is true, onConnected never
     * refreshes the user sig, so connections before any login attempt do not start a login.
     */
    private boolean skipReconnect = true;

    public static TencentImClient getInstance() {
        return instance;
    }


    @Override
    public String getLoginUser2() {
        return TIMManager.getInstance().getLoginUser();
    }

    @Override
    public void init2(Context context) {
        // Other processes skip the whole setup, so no SDK config, listeners or message callback
        // are installed there.
        if (SessionWrapper.isMainProcess(context)) {
            // SDK log printing is turned off and the log level is set to 0.
            TIMSdkConfig config = new TIMSdkConfig(IMConfig.sdkAppId)
                    .enableLogPrint(false)
                    .setLogLevel(0);
            TIMManager.getInstance().init(context, config);
            TIMUserConfig userConfig = new TIMUserConfig()
                    .setUserStatusListener(new TIMUserStatusListener() {
                        @Override
                        public void onForceOffline() {
                            Log.i(TAG, "onForceOffline");
                        }

                        @Override
                        public void onUserSigExpired() {
                            Log.i(TAG, "onUserSigExpired");
                        }
                    })
                    .setConnectionListener(new TIMConnListener() {
                        @Override
                        public void onConnected() {
                            Log.i(TAG, "onConnected");
                            // Subscribers tell the connection events apart by the code passed to
                            // EventParams: 5 here and 6 in onDisconnected.
                            de.greenrobot.event.EventBus.getDefault().post(new EventParams(5));
                            // 已尝试过登录但当前未登录成功时，重新发起登录
                            if (!MSApplication.debugFlag && !"".equals(MSApplication.currentSession) && !skipReconnect) {
                                IMManager.refreshUserSig();
                            }
                        }

                        @Override
                        public void onDisconnected(int code, String desc) {
                            Log.i(TAG, "onDisconnected");
                            de.greenrobot.event.EventBus.getDefault().post(new EventParams(6));
                        }

                        @Override
                        public void onWifiNeedAuth(String name) {
                            Log.i(TAG, "onWifiNeedAuth");
                        }
                    })
                    .setRefreshListener(new TIMRefreshListener() {
                        @Override
                        public void onRefresh() {
                            Log.i(TAG, "onRefresh");
                        }

                        @Override
                        public void onRefreshConversation(List<TIMConversation> conversations) {
                            // Only the conversations the SDK reports as changed are rebuilt, using
                            // the same "_0" and toSessionInfo filters as loadConversations.
                            ArrayList<SessionInfo> sessionInfos = new ArrayList<>();
                            for (int i = 0; i < conversations.size(); i++) {
                                TIMConversation conversation = conversations.get(i);
                                // 跳过 peer 中含有 "_0" 的会话
                                if (!conversation.getPeer().contains("_0")) {
                                    // Returns null for reserved or empty peers and for
                                    // conversations with no last message, so those are left out.
                                    SessionInfo info = toSessionInfo(conversation);
                                    if (info != null) {

                                        sessionInfos.add(info);
                                    }
                                }

                            }
                            // An empty result skips the update, so SessionListManager is never
                            // called with an empty list.
                            if (sessionInfos.size() > 0) {
                                SessionListManager.getInstance().updateSessions(sessionInfos);

                            }
                        }
                    });
            // The message extension wraps the user config built above and turns off read receipts
            // and auto report before the config is applied; the config goes to the SDK after init
            // and before any login.
            TIMUserConfigMsgExt ext = new TIMUserConfigMsgExt(userConfig);
            ext.enableReadReceipt(false);
            ext.enableAutoReport(false);
            TIMManager.getInstance().setUserConfig(ext);

            TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
                @Override
                public boolean onNewMessages(List<TIMMessage> list) {
                    // Converted with the group flag false, so every batch is handled as one-to-one
                    // messages.
                    List<MessageInfo> messageInfos = com.lorvizo.onlinehospital.app.newim.imsdk.MessageConverter.convertMessages(list, false);
                    // 消息推送和通知栏
                    if (messageInfos.size() > 0) {
                        // The notification shows only the first converted message's extra and
                        // peer, so a batch of several messages produces a single notification.
                        if (MSApplication.isAppInForeground()) {
                            NotificationUtils.showNotification("在线问诊", messageInfos.get(0).getExtra(), messageInfos.get(0).getPeer());
                        }
                        if (messageListener != null) {
                            messageListener.onNewMessages(messageInfos);
                        }
                    }


                    // Returning false lets any other registered message listener still receive the
                    // same messages.
                    return false; //此处返回false，若有其他消息监听器则消息还会继续派发
                }
            });
        }
    }

    @Override
    public void login2(String username, String sig) {
        // Cleared before the request is sent, so reconnect retries are allowed even when this
        // login fails.
        skipReconnect = false;
        TIMManager.getInstance().login(username, sig, new TIMCallBack() {//发起登录请求
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "login failed. code: " + code + " errmsg: " + desc);
                // Besides skipping calls, this makes loadConversations ask for a refresh and lets
                // onConnected retry login after the next reconnect.
                MSApplication.debugFlag = false; // 通讯登录失败，变量为false，跳过通讯调用
                // Failure codes are split at 70107: for example code 6208 posts EventParams(2,
                // 66), while 70107 or higher posts EventParams(2, 67).
                if (code < 70107) {
                    de.greenrobot.event.EventBus.getDefault().post(new EventParams(2, 66));
                } else {
                    de.greenrobot.event.EventBus.getDefault().post(new EventParams(2, 67));
                }
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "login succ");
                MSApplication.debugFlag = true;
                // Push setup runs on the task executor rather than in the login callback: SDK
                // offline push is enabled first, then PushManager is enabled and started.
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                        settings.setEnabled(true);
                        TIMManager.getInstance().setOfflinePushSettings(settings);
                        PushManager.getInstance().setEnabled(true);
                        PushManager.getInstance().start();
                    }
                });
            }
        });
    }

    @Override
    public boolean hasDraft2(String peer) {
        // Draft checks and edits always use the C2C conversation for the peer, so group drafts are
        // never touched here.
        TIMConversationExt ext = new TIMConversationExt(TIMManager.getInstance().getConversation(
                TIMConversationType.C2C
                , peer            //会话类型：单聊
        ));
        boolean hasDraft = ext.hasDraft();
        return hasDraft;
    }

    @Override
    public void setDraft(String text, String peer) {
        TIMConversationExt ext = new TIMConversationExt(TIMManager.getInstance().getConversation(
                TIMConversationType.C2C
                , peer            //会话类型：单聊
        ));
        // The draft holds exactly one text element, which is the shape getDraft expects to read
        // back.
        TIMMessageDraft draft = new TIMMessageDraft();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        draft.addElem(elem);
        ext.setDraft(draft);
    }

    @Override
    public String getDraft(String peer) {
        TIMConversationExt ext = new TIMConversationExt(TIMManager.getInstance().getConversation(
                TIMConversationType.C2C
                , peer            //会话类型：单聊
        ));
        // Reads only the first draft element and casts it to a text element, matching what
        // setDraft stores; when there is no draft, the result is "" rather than null.
        if (ext.hasDraft()) {
            return ((TIMTextElem) ext.getDraft().getElems().get(0)).getText();
        }

        return "";
    }

    @Override
    public void logout2() {
        // Only a failed logout is logged; neither outcome changes skipReconnect, debugFlag or the
        // message listener.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {//发生错误时回调，具体请查阅错误码表
                Log.d(TAG, "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void setMessageListener(final NewMessageListener messageListener) {
        this.messageListener = messageListener;
    }


    @Override
    public void markRead(String peer, MessageInfo last, final DataCallback callback) {
        // The read mark is applied with a null message argument rather than the message from last;
        // callback may be null, and each outcome is checked for that.
        TIMConversationExt ext = new TIMConversationExt(TIMManager.getInstance().
                getConversation(
                        TIMConversationType.C2C    //会话类型：单聊
                        , peer));
        ext.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    // Errors pass an empty first argument plus the SDK code and description;
                    // success passes null.
                    callback.onError("", code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    @Override
    public void sendMessage2(MessageInfo info, final DataCallback<String> callback) {
        //发送消息
        try {
            // callback is dereferenced without a null check in both branches. If an exception is
            // thrown before the SDK call returns, it is only printed and callback is never
            // invoked.
            TIMManager.getInstance().getConversation(
                    TIMConversationType.C2C    //会话类型：单聊
                    , info.getPeer())                      //会话对方用户帐号
                    .sendMessage(info.getTIMMessage(), new TIMValueCallBack() {//发送消息回调
                        @Override
                        public void onError(int code, String desc) {//发送消息失败
                            //错误码 code 和错误描述 desc，可用于定位请求失败原因
                            //错误码 code 含义请参见错误码表
                            callback.onError("", code, desc);
                        }

                        @Override
                        public void onSuccess(Object o) {//发送消息成功
                            handleSent((TIMMessage) o);

                        }

                        public void handleSent(TIMMessage timMessage) {
                            // A successful send reports the SDK-assigned message id.
                            callback.onSuccess(timMessage.getMsgId());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadChatMessages2(String peer, int count, MessageInfo last, final DataCallback<List<MessageInfo>> callback) {
        // 拉取会话的消息
        try {
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
            final TIMConversationExt conversationExt = new TIMConversationExt(conversation);
            // The pull count is raised to at least the unread count, so all unread messages fit in
            // one page: with count 20 and 35 unread it pulls 35, and with 5 unread it pulls 20.
            final int unreadCount = (int) conversationExt.getUnreadMessageNum();
            int pullCount = count;
            if (unreadCount > count) {
                pullCount = unreadCount;
            }
            // A null last asks the SDK without an anchor message; otherwise last's underlying
            // TIMMessage is passed as the anchor.
            conversationExt.getMessage(pullCount,
                    last == null ? null : last.getTIMMessage(),
                    new TIMValueCallBack() {//回调接口

                        @Override
                        public void onError(int code, String desc) {//获取消息失败
                            //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                            //错误码 code 含义请参见错误码表
                            callback.onError("", code, desc);
                            QLog.e("", "loadChatMessages() getMessage failed, code = " + code + ", desc = " + desc);
                        }

                        @Override
                        public void onSuccess(Object o) {//获取消息成功
                            handleMessages((List<TIMMessage>) o);
                        }

                        public void handleMessages(List<TIMMessage> timMessages) {
                            // Uses the unread count captured before the fetch; the result of the
                            // read mark is ignored, so a failure never reaches the callback.
                            if (unreadCount > 0) {
                                conversationExt.setReadMessage(null, new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onSuccess() {

                                    }
                                });
                            }
                            // Reversing a copy flips the order handed to callers without changing
                            // the list the SDK returned.
                            List<TIMMessage> temp = new ArrayList<TIMMessage>(timMessages);
                            Collections.reverse(temp);
                            List<MessageInfo> messageInfos = com.lorvizo.onlinehospital.app.newim.imsdk.MessageConverter.convertMessages(temp, false);
                            callback.onSuccess(messageInfos);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadConversations(final SessionListener callback) {
        // debugFlag is true only after a successful login; before that, the listener is asked to
        // refresh instead of receiving an empty list.
        if (MSApplication.debugFlag) {
            List<TIMConversation> tims = TIMManagerExt.getInstance().getConversationList();
            ArrayList<SessionInfo> infos = new ArrayList<>();
            int tUnRead = 0;
            // Unread counts are summed only over the sessions kept: for example, sessions with 3
            // and 2 unread give tUnRead 5, and a skipped "_0" peer adds nothing.
            for (int i = 0; i < tims.size(); i++) {
                TIMConversation t = tims.get(i);
                // 跳过 peer 中含有 "_0" 的会话
                if (!t.getPeer().contains("_0")) {
                    SessionInfo info = toSessionInfo(t);
                    if (info != null) {
                        tUnRead += info.getUnRead();
                        infos.add(info);
                    }
                }

            }

            if (callback != null) {
                callback.onSessionsLoaded(infos, tUnRead);
            }
        }else {
            if (callback != null) {
                callback.onRefresh();
            }
        }

    }


    @Override
    public void recallMessage(@NonNull TIMMessage msg, @NonNull TIMCallBack cb) {

    }


    /**
     * Returns null when a non-null conversation has an empty peer or one of the three reserved
     * peer ids, and when it has no last message; otherwise it builds the list entry from the last
     * message.
     */
    private SessionInfo toSessionInfo(TIMConversation conv) {
        if (conv != null && (TextUtils.isEmpty(conv.getPeer()) || conv.getPeer().equals("adminTest") || conv.getPeer().equals("0_0") || conv.getPeer().equals("administrator")))
            return null;
        TIMConversationExt ext = new TIMConversationExt(conv);
        TIMMessage last = ext.getLastMsg();
        if (last == null) {
            return null;
        }
        SessionInfo info = new SessionInfo();
        // Group conversations use the group name as the title and convert the last message with
        // the group flag set; one-to-one conversations use the peer id.
        boolean isGroup = conv.getType() == TIMConversationType.Group;
        info.setLastMessageTime(last.timestamp());
        info.setLastMessage(com.lorvizo.onlinehospital.app.newim.imsdk.MessageConverter.convertMessage(last, isGroup));

        if (isGroup) {
            info.setTitle(conv.getGroupName());
        } else {
            info.setTitle(conv.getPeer());
        }
        info.setPeerId(conv.getPeer());
        info.setGroup(conv.getType() == TIMConversationType.Group);
        // Unread is set only when it is positive, so conversations with no unread messages keep
        // the SessionInfo default.
        if (ext.getUnreadMessageNum() > 0) {
            info.setUnRead((int) ext.getUnreadMessageNum());
        }
        return info;
    }

    /**
     * Callback shape for receiving a whole list of sessions.
     */
    public interface ConversationListener {
        void onConversations(List<SessionInfo> sessionInfos);
    }

    /**
     * Callback shape for receiving a single unread total.
     */
    public interface UnreadListener {
        void onUnreadCount(int count);
    }

}
