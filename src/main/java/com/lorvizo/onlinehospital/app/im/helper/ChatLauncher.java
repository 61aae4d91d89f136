/*
 * Turns IM login and socket failure events into string resources and opens MessageActivity.
 * openChatFromOrder fetches the consult order through ImRepository and then calls
 * openChatWithPatient. That method adds or updates the peer's UserEntity in IMContactManager's
 * user map, using the doctor's locally stored Patient row, before it starts the chat with session,
 * patient, order and origin extras. openChat starts the same screen with only a session key.
 * ReconnectBanner uses the two error mappers for its toasts.
 */
package com.lorvizo.onlinehospital.app.im.helper;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.im.api.ImRepository;
import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.im.view.MessageActivity;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxObserver;
import com.lorvizo.onlinehospital.ui.PageView;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.manager.IMContactManager;
import com.brivazo.tt.utils.pinyin.PinYin;

/**
 * <IM 错误提示及打开聊天界面>
 *
 * */

public class ChatLauncher {

    /**
     * 打开聊天界面的方式 ( 示意进入 MessageActivity 的方式 )
     *
     * */
    public static final int
            /**
             * 1. 消息列表, 进入聊天 MessageActivity.
             *
             * @see MessageActivity
             * */
            KEY_FROM_LIST = 1
            /**
             * 2. 详情页进入聊天 MessageActivity.
             *
             * @see MessageActivity
             * */
            , KEY_FROM_DETAIL = 2;

    /**
     * <return int R.string >
     *
     * */
    public static int getLoginErrorRes(LoginEvent event) {
        // The -1 start value is always replaced, because the default branch also assigns a
        // resource.
        int resId = -1;
        // 根据实际返回的 事件错误代码 调整错误消息
        switch (event) {
            // Only an auth failure gets the general-failure text; an inner failure and every other
            // event share the unexpected-error text.
            case LOGIN_AUTH_FAILED:
                resId = R.string.login_error_general_failed;
                break;

            case LOGIN_INNER_FAILED:
                resId = R.string.login_error_unexpected;
                break;

            default:
                resId = R.string.login_error_unexpected;
        }
        return resId;
    }

    /**
     * <return int R.string >
     *
     * */
    public static int getSocketErrorRes(final SocketEvent event) {
        // Same pattern as getLoginErrorRes: two socket failures get their own text and any other
        // event falls back to the unexpected-error text.
        int resId = -1;
        // 根据实际返回的 事件错误代码 调整错误消息
        switch (event) {
            case CONNECT_MSG_SERVER_FAILED:
                resId = R.string.connect_msg_server_failed;
                break;

            case REQ_MSG_SERVER_ADDRS_FAILED:
                resId = R.string.req_msg_server_addrs_failed;
                break;

            default:
                resId = R.string.login_error_unexpected;
        }

        return resId;
    }

    public static void openChatWithPatient(Context context, String userId, OrderInfo orderInfo, int keyFrom) {
        // If userId is not numeric, for example "abc", imId stays 0, and the contact lookup and
        // the user-map entry below use peer id 0.
        int imId = 0;
        try {
            imId = Integer.parseInt(userId);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
        // 填充一个 IM 用户, 使开启聊天成功
        UserEntity tmpData = IMContactManager.instance().findContact(imId);
        // Stays null when no Patient row matches or the query throws, and the code below handles
        // both cases.
        Patient tmpPatient = null;
        try {
            // Looks up the patient by uid, limited to rows of the logged-in doctor, so the same
            // uid under another doctor is not used.
            tmpPatient = DbUtils.a(MSApplication.appContext).a(Selector.a(Patient.class)
                    .a("doctor_id", "=", LoginInfoHolder.getLoginInfo().getDoctor_id())
                    .b("uid", "=", userId));
        } catch (DbException e) {
            e.printStackTrace();
        }

        // A new entity is built only when the contact manager has no one with this peer id. An
        // existing contact is reused and updated in place.
        if (tmpData == null) {
            tmpData = new UserEntity();
            tmpData.setPeerId(imId);
            // Milliseconds are divided by 1000 before the int cast, so the value is epoch seconds
            // (1,234,567,890,123 ms becomes 1,234,567,890), which fits in an int while 1000 times
            // the int range does not.
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            tmpData.setCreated(timestamp);
            tmpData.setUpdated(timestamp);
            tmpData.setEmail("");
        }

        // Patient data overwrites phone, pinyin, avatar and both names even on an existing
        // contact, so the local patient record wins.
        if (tmpPatient != null) {
            tmpData.setPhone(tmpPatient.getMobile());
            tmpData.setPinyinName(tmpPatient.getUserpy());
            tmpData.setAvatar(tmpPatient.getAvatar());
            tmpData.setRealName(tmpPatient.getName());
            tmpData.setMainName(tmpPatient.getName());
        }
        tmpData.setUserType(2);
        // Pinyin is derived from the main name after the patient data is applied, so it follows
        // the patient's name when a row was found.
        PinYin.getPinYin(tmpData.getMainName(), tmpData.getPinyinElement());
        // Puts the entity under imId and replaces any earlier entry, so the chat screen can find
        // the peer even if the contact list never loaded it.
        IMContactManager.instance().getUserMap().put(imId, tmpData);
        // 传递所需要的参数
        try {
            Intent intent = new Intent(context, MessageActivity.class);
            // Built from the raw userId string, not from the parsed imId: userId "123" gives
            // "1_123".
            intent.putExtra("chat_session_key", "1_" + userId);
            // tmpPatient and orderInfo may be null here, and both are serialized as they are.
            intent.putExtra("patient_info", JSON.toJSONString(tmpPatient));
            intent.putExtra("order_info", JSON.toJSONString(orderInfo));
            intent.putExtra("key_from",
                    keyFrom);
            // A NullPointerException while building or starting the Intent is only printed, and no
            // chat opens.
            context.startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends no patient, order or origin extras, so only the session key reaches MessageActivity.
     */
    public static void openChat(Context context, String sessionKey) {
        try {
            Intent intent = new Intent(context, MessageActivity.class);
            intent.putExtra("chat_session_key", sessionKey);
            context.startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void openChatFromOrder(final Context context, String doctorId, final String userId
            , final PageView page, final int keyFrom) {
        // The loading view is shown before the request. The success and completion callbacks below
        // each hide it.
        page.showLoading();
        new ImRepository().getOrderInfo(doctorId, userId).d(new RxObserver<HttpResponse<OrderInfo>>() {
            @Override
            public void onSuccess2(HttpResponse<OrderInfo> response) {
                page.hideLoading();
                // response.data goes through unchecked and may be null, in which case the order
                // extra carries a serialized null.
                openChatWithPatient(context, userId, response.data, keyFrom);
            }

            @Override
            public void onComplete() {
                // Runs after onSuccess2 on a normal finish, so hideLoading can be called twice;
                // that is harmless for a visibility toggle.
                page.hideLoading();
            }
        });
    }

}
