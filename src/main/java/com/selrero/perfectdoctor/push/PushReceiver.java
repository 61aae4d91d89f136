/*
 * Turns an incoming push broadcast into a system notification. The broadcast is handled only when
 * its "flag" extra equals the app package string. onReceive parses the "msg" JSON and stores its
 * fields in instance fields; buildResultIntent then reads those fields to choose the target
 * screen, fill resultIntent and send refresh broadcasts along the way. The order matters:
 * notificationId is reset before buildResultIntent runs, because a chat push replaces it with the
 * sender id. Chat pushes also register the sender as an IM contact and post a sticky unread event.
 */
package com.selrero.perfectdoctor.push;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.event.UnreadEvent;
import com.brivazo.tt.imservice.manager.IMContactManager;
import com.brivazo.tt.imservice.manager.IMSessionManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.im.MessageActivity;
import com.selrero.perfectdoctor.app.invitation.activity.InvitationListActivity;
import com.selrero.perfectdoctor.app.mypatient.activity.MyPatientActivity;
import com.selrero.perfectdoctor.app.order.activity.MyOrderPatientActivity;
import com.selrero.perfectdoctor.app.personalcenter.activity.UseDrugSuggestActivity;
import com.selrero.perfectdoctor.app.personalcenter.store.UserSession;
import com.selrero.perfectdoctor.app.placeOrder.activity.InsteadOrderDetailsActivity;
import com.selrero.perfectdoctor.app.question.activity.CertifiedPromptActivity;
import com.selrero.perfectdoctor.app.question.activity.GrabNoticeActivity;
import com.selrero.perfectdoctor.app.question.activity.NetAskingActivity;
import com.selrero.perfectdoctor.im.IMLoginState;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.MainActivity;
import com.selrero.perfectdoctor.ui.activity.WebViewActivity;
import com.selrero.perfectdoctor.utils.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = PushReceiver.class.getSimpleName();
    /**
     * Full class name compared against the top activity's class name by isActivityOnTop in the
     * ask, reply and evaluate case.
     */
    private static final String NET_ASKING_ACTIVITY_NAME = "com.selrero.perfectdoctor.app.question.activity.NetAskingActivity";
    private static final String MY_PATIENT_ACTIVITY_NAME = "com.selrero.perfectdoctor.app.mypatient.activity.MyPatientActivity";
    /**
     * Set by buildResultIntent and read back by onReceive to build the PendingIntent, so it always
     * reflects the most recent push handled.
     */
    private Intent resultIntent;
    /**
     * Every non-chat push is posted under this one id, so a new one replaces the previous
     * notification instead of stacking. onReceive also compares against it to tell whether
     * buildResultIntent switched to a chat id.
     */
    private static final int NOTIFICATION_ID = 10086;
    private String appTitle;
    private boolean hasPendingAction;
    private String type;
    private String url;
    private String isAuth;
    private String attach;
    private String messageId;
    int notificationId = NOTIFICATION_ID;
    /**
     * Assigned only when the type is "chat". buildResultIntent reads it there and returns false
     * when it is null.
     */
    JSONObject chatParams = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        LogUtil.debug("医生端===" + "PushReceiver======" + bundle.getString("flag"));
        String msg = bundle.getString("msg");
        // Any other flag skips everything inside the try, so no request, broadcast or notification
        // happens for it.
        boolean isPerfectDoctor = bundle.getString("flag").equals("com.selrero.perfectdoctor");
        // A JSON parse failure or any runtime error below is caught and only logged, so a bad
        // payload produces no notification.
        try {
            if (isPerfectDoctor) {
                UserSession userSession = UserSession.getInstance(context);
                // The auth status and attach value are read fresh on each push; only the ask,
                // reply and evaluate case uses them.
                isAuth = userSession.getIsAuth();
                attach = userSession.getAttach();
                JSONObject msgJObj = new JSONObject(msg);
                String content = msgJObj.optString("content");
                messageId = msgJObj.optString("msg_id");
                // optString returns "" when the key is absent, and "" matches no case in
                // buildResultIntent, so it falls to the default main-screen intent.
                type = msgJObj.optString("type");
                // 遇到有messageId字段,标记为已读
                if (!TextUtils.isEmpty(messageId)) {
                    // markMessageRead reads the messageId field rather than taking a parameter, so
                    // the field must be assigned first.
                    markMessageRead();
                }

                if (type.equals("chat")){
                    chatParams = msgJObj.optJSONObject("params");
                } else if (type.equals("all")) {
                    // 应该来自网页
                    if (userSession.isLogin()) {
                        // The query is appended directly, so url "page" with uid 7 becomes
                        // "page?uid=7"; logged-out users get their uuid instead.
                        url = msgJObj.optString("url") + "?uid=" + userSession.getUid();
                    } else {
                        url = msgJObj.optString("url") + "?uuid=" + userSession.getUuid();
                    }
                } else if (type.equals("proxy_order")) {
                    proxyOrderParams = msgJObj.optJSONObject("params");
                }
                LogUtil.info(TAG, "[PushReceiver] 接收到推送下来的EXTRA = " + msg + " type = " + type);
                // 默认notificationId,聊天推送会改为对方的id
                notificationId = NOTIFICATION_ID;
                appTitle = PDApplication.appContext.getResources().getString(R.string.perfect_doctor_name);

                // Returns false only for a chat push without params; in that case no notification
                // is posted.
                if (buildResultIntent(context, type)) {
                    PendingIntent pendingIntent;
                    // Non-chat pushes share request code 0 with FLAG_UPDATE_CURRENT, so the single
                    // PendingIntent takes the latest extras. Chat pushes use the sender id, so a
                    // chat from toid 5021 gets request code 5021 and notification id 5021,
                    // separate from other conversations.
                    if (notificationId == NOTIFICATION_ID) {
                        pendingIntent =
                                PendingIntent.getActivity(PDApplication.appContext, 0, resultIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        pendingIntent =
                                PendingIntent.getActivity(PDApplication.appContext, notificationId,
                                        resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    // The vibration pattern {0, 100, 100, 100} starts at once, vibrates 100 ms,
                    // pauses 100 ms and vibrates 100 ms again.
                    NotificationCompat.Builder builder =
                            new NotificationCompat.Builder(PDApplication.appContext).setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle(appTitle).setContentText(content)
                                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                                    .setDefaults(Notification.DEFAULT_SOUND).setVibrate(new long[] {0, 100, 100, 100})
                                    .setTicker(content);
                    builder.setContentIntent(pendingIntent);
                    // Auto-cancel removes the notification when it is tapped.
                    builder.setAutoCancel(true);

                    NotificationManager manager =
                            (NotificationManager) PDApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    // notificationId用于修改、更新当前的通知栏显示内容
                    manager.notify(notificationId, builder.build());
                }
            }
        } catch (Exception e) {
            LogUtil.info(TAG, "[PushReceiver] 处理推送消息失败: " + e);
        }
    }

    /**
     * Assigned only for a "proxy_order" push and read only in that case of buildResultIntent.
     */
    private JSONObject proxyOrderParams;

    /**
     * Maps the push type to a target activity and its extras in resultIntent. Some cases also send
     * broadcasts so that screens already open can reload. Returns true in every case except a chat
     * push whose params are missing.
     */
    private boolean buildResultIntent(Context context, String type) {
        switch (type) {
            case "all":
                resultIntent = new Intent(context, WebViewActivity.class);
                resultIntent.putExtra("url", url);
                resultIntent.putExtra("fromPush",1);
                break;
            case "ask":
            case "reply":
            case "evaluate":
                // This refresh broadcast always goes out; the second broadcast is sent only when
                // the net-asking screen is in front.
                context.sendBroadcast(new Intent("ACTION_REFRESH_SEEK_ADVICE_FROM_LINE"));
                // 查询栈顶activity
                if (isActivityOnTop(context, NET_ASKING_ACTIVITY_NAME)) {
                    context.sendBroadcast(new Intent("INTERNET_CONSULT_MESSAGE_NOTICE"));
                }
                // Only the exact string "2" opens the asking list; any other value, including null
                // or "", opens the certification prompt with the status and attach value.
                if("2".equals(isAuth)){
                    resultIntent = new Intent(context, NetAskingActivity.class);
                }else{
                    resultIntent = new Intent(context, CertifiedPromptActivity.class);
                    resultIntent.putExtra("isAuth", isAuth);
                    resultIntent.putExtra("attach", attach);
                }
                LogUtil.debug("type = " + type);
                LogUtil.debug("isAuth = " + isAuth);
                LogUtil.debug("resultIntent = " + resultIntent);
                break;
            case "wechat":
                context.sendBroadcast(new Intent("ACTION_REFRESH_MY_PATIENT_APPLY"));
                resultIntent = new Intent(PDApplication.appContext, MyPatientActivity.class);
                break;
            // These types open the invitation list from the expert side (KEY_IS_EXPERT 1); the
            // next group of types opens it from the inviter side (0).
            case "new_order":
            case "cancel_order":
            case "pay_order":
            case "failed_order_expert":
            case "success_order_expert":
                context.sendBroadcast(new Intent("ACTION_REFRESH_INVITATION_DETAILS"));
                context.sendBroadcast(new Intent("ACTION_REFRESH_INVITATION_LIST"));
                resultIntent = new Intent(PDApplication.appContext, InvitationListActivity.class);
                resultIntent.putExtra("KEY_IS_EXPERT", 1);
                break;
            case "apply_order":
            case "reject_order":
            case "failed_order_inviter":
            case "success_order_inviter":
                context.sendBroadcast(new Intent("ACTION_REFRESH_INVITATION_DETAILS"));
                context.sendBroadcast(new Intent("ACTION_REFRESH_INVITATION_LIST"));
                resultIntent = new Intent(PDApplication.appContext, InvitationListActivity.class);
                resultIntent.putExtra("KEY_IS_EXPERT", 0);
                break;
            case "order_list":
                resultIntent = new Intent(PDApplication.appContext, MyOrderPatientActivity.class);
                break;
            case "certification":
                // Asks the personal center to refresh, then opens the main screen on tab 0.
                PDApplication.appContext.sendBroadcast(new Intent("intent_refresh_personal_center"));
                resultIntent = new Intent(PDApplication.appContext, MainActivity.class);
                resultIntent.putExtra("tab_id", 0);
                break;
            case "helper":
                resultIntent = new Intent(PDApplication.appContext, MainActivity.class);
                resultIntent.putExtra("tab_id", 0);
                break;
            case "chat":
                if (chatParams != null) {
                    // A missing "toid" gives 0. With toid 5021 the session key becomes "1_5021"
                    // and the notification id 5021.
                    int chatFromUserId = chatParams.optInt("toid", 0);
                    String toName = chatParams.optString("toname");
                    String avatar = chatParams.optString("avatar");
                    String fromType = chatParams.optString("fromtype");
                    // onReceive reads this field back after the call to choose the request code
                    // and the notification id.
                    this.notificationId = chatFromUserId;
                    // Registers the sender before the notification exists, so the chat screen can
                    // find the contact when it is opened.
                    saveChatContact(chatFromUserId, toName, avatar, fromType);
                    resultIntent = new Intent(PDApplication.appContext, MessageActivity.class);
                    resultIntent.putExtra("chat_session_key", "1_" + chatFromUserId);
                } else {
                    return false;
                }
                break;
            case "docanswer":
                resultIntent = new Intent(PDApplication.appContext, GrabNoticeActivity.class);
                break;
            case "buyrecipe":
                // Posted sticky, so a subscriber that registers later, such as the screen opened
                // from the notification, still receives the "buyrecipe" string.
                EventBus.getDefault().postSticky("buyrecipe");
                LogUtil.verbose(TAG, "resultIntent = new Intent(PDApplication.context, UseDrugSuggestActivity.class);");
                resultIntent = new Intent(PDApplication.appContext, UseDrugSuggestActivity.class);
                break;
            case "proxy_order": // 代下单
                resultIntent = new Intent(PDApplication.appContext, InsteadOrderDetailsActivity.class);
                // The order id is read from the params stored by onReceive for this type.
                String order_id = proxyOrderParams.optString("order_id");
                resultIntent.putExtra("order_id", order_id);
                LogUtil.infoLine(TAG + " order_id = " + order_id);
                break;
            // Covers unknown types, including "" when the payload has no type.
            default:
                resultIntent = new Intent(PDApplication.appContext, MainActivity.class);
                resultIntent.putExtra("tab_id", 0);
                break;
        }
        return true;
    }

    // 标记服务器消息已读
    private void markMessageRead() {
        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<>();
        params.put("message_id", messageId);
        requestQueue.add(new ApiRequest2(ApiUrls.MARK_MESSAGE_READ, params, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public boolean onPreHandle(Object response) {
                return false;
            }

            @Override
            public void onError(VolleyError error) {

            }
        }));
    }

    // 栈顶Activity不属于本应用时返回true
    public boolean isAppInBackground(Context context) {
        List<ActivityManager.RunningTaskInfo> tasks =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    // 检查当前Activity是否位于最上层
    public boolean isActivityOnTop(Context context, String activityName) {
        List<ActivityManager.RunningTaskInfo> tasks =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (topActivity.getClassName().equals(activityName)) {
                return true;
            }
        }

        return false;
    }

    /*功能:将来自推送的联系人放入IM的聊天列表中*/
    private void saveChatContact(int toId, String name, String avatar, String fromType) {
        if (IMLoginState.isLoggedIn()) {
            UserEntity user = IMContactManager.instance().findContact(toId);
            // 当前联系人列表不存在,添加到联系人中
            if (user == null) {
                UserEntity entity = new UserEntity();
                entity.setPeerId(toId);
                // Seconds since the epoch, cast to int and used for both the created and updated
                // times.
                int lastUpdateTime = (int)(System.currentTimeMillis() / 1000L);
                entity.setAvatar(avatar);
                entity.setCreated(lastUpdateTime);
                entity.setUpdated(lastUpdateTime);
                entity.setPhone("");
                entity.setPinyinName("");
                entity.setEmail("");
                entity.setRealName(name);
                entity.setMainName(name);
                // The cutoff is inclusive: toId 100000 gets user type 2, while 99999 gets 0.
                if (toId >= 100000) {
                    entity.setUserType(2);
                } else {
                    entity.setUserType(0);
                }
                IMContactManager.instance().getUserMap().put(toId, entity);
            }
        }
        // These calls run even when IM is not logged in, so unread state is refreshed for every
        // chat push.
        IMSessionManager.instance().onLocalNetOk();
        IMUnreadMsgManager.instance().onLocalNetOk();
        UnreadEvent event = new UnreadEvent();
        event.event = UnreadEvent.Event.UNREAD_MSG_RECEIVED_FROM_PUSH;
        // Posted sticky so that a subscriber registering after this push still receives the unread
        // event.
        EventBus.getDefault().postSticky(event);
    }
}
