/*
 * Shows one consultation invitation order and the actions allowed on it. onCreate reads the order
 * id and the viewer's role from the launching intent, then requests the order details.
 * parseDetails turns the JSON reply into an InvitationOrder, stores status, the last log entry and
 * both parties' ids, names and avatars in fields, and sets the list adapter. performStatusAction
 * and onClick then read those fields, so they only make sense after a successful parse. A handler
 * message with what equal to 1 and the ACTION_REFRESH_DETAILS broadcast both end in
 * refreshInvitation, which asks the invitation list to refresh and requests the details again.
 */
package com.selrero.perfectdoctor.app.invitation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.im.ChatLauncher;
import com.selrero.perfectdoctor.app.invitation.adapter.InvitationDetailAdapter;
import com.selrero.perfectdoctor.app.invitation.bean.DoctorInfo2;
import com.selrero.perfectdoctor.app.invitation.bean.InvitationItem;
import com.selrero.perfectdoctor.app.invitation.bean.InvitationOrder;
import com.selrero.perfectdoctor.app.invitation.bean.InvitationPatientInfo;
import com.selrero.perfectdoctor.app.invitation.bean.InvitationStatus;
import com.selrero.perfectdoctor.app.invitation.bean.OrderLog;
import com.selrero.perfectdoctor.app.invitation.helper.InvitationRequests;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvitationDetailsActivity extends BaseActivity2 {

    /**
     * The extra name stored in this constant differs from the constant's own name, so senders must
     * use the constant rather than retyping its name.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDERID_WEB_VIEW";

    private final String tag = "InvitationDetailsActivity";
    /**
     * Set by readIntent and sent as order_id in every details request, so it must be known before
     * loadData runs.
     */
    private String orderId = null;
    private String expertId = null;
    private String expertName = null;
    private String expertAvatar = null;
    private String doctorId = null;
    private String doctorName = null;
    private String doctorAvatar = null;
    /**
     * 1 means the current user is the invited expert and 0 means the inviter. If the intent has no
     * KEY_IS_EXPERT extra, the field keeps Java's default of 0 and the screen behaves as the
     * inviter's view.
     */
    private int isExpert;
    private String status;
    /**
     * Holds the last entry of the logs array from the latest parse. If a later reply has an empty
     * logs array, the field keeps its earlier value.
     */
    OrderLog lastLog;
    private RecyclerView recyclerView;
    private o requestQueue;
    private InvitationItem invitationItem;
    private InvitationOrder invitationOrder;
    InvitationOrder.AliOrderInfo aliOrderInfo = null;

    public static final int REQUEST_CODE = 1;
    public static final String ACTION_REFRESH_DETAILS = "ACTION_REFRESH_INVITATION_DETAILS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_details);
        // The refresh receiver is registered here and unregistered in onDestroy, so the two calls
        // stay paired across the activity's lifetime.
        initServices();
        // Must run before loadData, because requestDetails builds its parameters from orderId and
        // isExpert.
        readIntent(getIntent());
        initRecyclerView();
        loadData();
    }

    private void initServices() {
        requestQueue = RequestManager.getRequestQueue();

        registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH_DETAILS));
    }

    private void readIntent(Intent intent) {
        // When both the serialized item and KEY_ORDER_ID are present, the later KEY_ORDER_ID read
        // overwrites the item's order id.
        if (intent.hasExtra("KEY_INVITATION_ITEM")) {
            invitationItem = (InvitationItem) intent.getSerializableExtra("KEY_INVITATION_ITEM");
            orderId = invitationItem.getOrderId();
        }

        if (intent.hasExtra(KEY_ORDER_ID)) {
            orderId = intent.getStringExtra(KEY_ORDER_ID);
        }

        if (intent.hasExtra("KEY_IS_EXPERT")) {
            // The -1 default only applies if the extra exists under another type. That value
            // matches neither role in performStatusAction or onClick, so no actions and no chat
            // target are chosen.
            isExpert = intent.getIntExtra("KEY_IS_EXPERT", -1);
        }
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_invitation_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        showLoading();
        requestDetails();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        super.setTitleLeft("", R.drawable.selector_title_back);
        super.setTitle(getString(R.string.invitation_detail));
    }

    /**
     * 根据订单状态，后台返回状态，进行操作
     */
    private void performStatusAction() {
        // Chooses which InvitationRequests action set to bind to the order from the parsed status
        // and the viewer's role. For example, status WAITING_ACCEPT with isExpert 1 binds the
        // expert actions, and with isExpert 0 binds the inviter actions. Every set receives this
        // activity's handler, which is how its actions trigger a refresh.
        LogUtil.d(status);
        if (status.equals(InvitationStatus.WAITING_ACCEPT.getValue())) {        // 状态为 等待接受时
            if (isExpert == 1) {
                InvitationRequests.expertActions(this, status, handler).bind(invitationOrder);
            } else if (isExpert == 0) {
                InvitationRequests.inviterActions(this, status, handler).bind(invitationOrder);
            }
        } else if (status.equals(InvitationStatus.WAITING_PAY.getValue())) {        // 状态为 等待支付时
            if (isExpert == 1) {
                InvitationRequests.expertActions(this, status, handler);
            } else if (isExpert == 0) {
                InvitationRequests.inviterActions(this, status, handler).bind(invitationOrder);
            }
        } else if (status.equals(InvitationStatus.WAITING_DO.getValue())) {         // 状态为 等待邀请者处理时
            if (isExpert == 1) {
                InvitationRequests.expertActions(this, status, handler).bind(invitationOrder);
            } else if (isExpert == 0) {
                InvitationRequests.inviterActions(this, status, handler).bind(invitationOrder);
            }
        } else if (status.equals(InvitationStatus.DONE_DOCTOR.getValue())) {        // 状态为 会诊完成(医生端)时
            InvitationRequests.doneDoctorActions(this, status, isExpert, handler).bind(invitationOrder);
        } else if (status.equals(InvitationStatus.DONE_INVITER.getValue())) {       // 状态为 会诊完成(邀请者端)时
            InvitationRequests.doneInviterActions(this, status, isExpert, handler).bind(invitationOrder);
        } else if (status.equals(InvitationStatus.FAILED_PAIED_REJECT.getValue())) {// 状态为 医生确认，后邀请拒绝
            // The operator type of the newest log tells the two paid-then-failed branches which
            // party ended the order.
            String operatorType = lastLog.getOperatorType();
            InvitationRequests.paidRejectActions(this, status, handler, isExpert, operatorType).bind(invitationOrder);
        } else if (status.equals(InvitationStatus.FAILED_PAIED_CANCEL.getValue())) {// 状态为 患者确认，后患者取消订单
            String operatorType = lastLog.getOperatorType();
            InvitationRequests.paidCancelActions(this, status, handler, isExpert, operatorType).bind(invitationOrder);
        } else if (status.equals(InvitationStatus.FAILED_CANCEL.getValue())) {      // 状态为 任何一方取消邀请时候
            InvitationRequests.inviterActions(this, status, handler).bind(invitationOrder);
        } else if (status.equals(InvitationStatus.FAILED_REJECT.getValue())) {      // 拒绝邀请
            InvitationRequests.expertActions(this, status, handler).bind(invitationOrder);
        } else if (status.equals(InvitationStatus.DONE_FAILED.getValue())) {        // 会诊未成功
            InvitationRequests.doneFailedActions(this, status, handler).bind(invitationOrder);
        } else if (status.equals(InvitationStatus.DONE_SUCCESS.getValue())){        // 真正会诊完成
            InvitationRequests.doneSuccessActions(this, status, handler).bind(invitationOrder);
        }else if (status.equals(InvitationStatus.FAILED_CONFLICT.getValue())){      // 时间冲突
            InvitationRequests.conflictActions(this, status, handler);
        }

    }


    /**
     * 用户点击按钮
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                //自己是医生，右键的就是 邀请者
                if (isExpert == 1) {
                    ChatLauncher.startChat(this, doctorId, doctorName, doctorAvatar, 1);
                    //自己是邀请者，右键的就是 医生
                } else if (isExpert == 0) {
                    ChatLauncher.startChat(this, expertId, expertName, expertAvatar, 1);
                }
                break;
        }
    }

    private final String REQUEST_TAG = "TAG_DETAILS_REQUEST";

    /**
     * The handler is created on the thread that builds the activity and is passed to the
     * InvitationRequests action sets. A message with what 1 shows the loading indicator, then
     * refreshes after a 200 ms delay. Any other what value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 先弹出一个dialog 然后刷新页面
                    showLoading();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshInvitation();
                        }
                    }, 200);
            }
        }
    };

    private void requestDetails() {
        // Sends the session doctor id, the role as the string "1" or "0", and the order id. For
        // example, an inviter viewing order 42 sends is_expert "0" and order_id "42".
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", UserSession.getDoctorId());
        params.put("is_expert", "" + isExpert);
        params.put("order_id", orderId);

        ApiRequest3 request = new ApiRequest3(ApiUrls.INVITATION_DETAILS, params, new ResponseCallback() {
            @Override
            public boolean onFail(Object errorObj) {
                // Shows a toast, hides the loading indicator and returns false.
                return handleFailure((JSONObject)errorObj);
            }

            @Override
            public void onSuccess(Object successObj) {
                handleSuccess((JSONObject)successObj);
            }

            @Override
            public void onError(u error) {
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoading();
            }

            public void handleSuccess(JSONObject response) {
                // Loading is dismissed before parsing, so a parse error leaves the screen without
                // a spinner and shows only the toast.
                dismissLoading();
                try {
                    parseDetails(response);
                    // Runs only if parseDetails finished without throwing, so it always sees
                    // fields from the same reply.
                    performStatusAction();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show(R.string.tips_not_responding);
                }
            }

            public boolean handleFailure(JSONObject response) {
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoading();
                return false;
            }
        });
        // The same tag is passed to requestQueue in onDestroy, so every details request shares it.
        request.setTag(REQUEST_TAG);
        requestQueue.a(request);
    }

    private void parseDetails(JSONObject response) throws JSONException {
        // A fresh order object is built on each call, so a refresh replaces the adapter's data
        // rather than merging into it.
        invitationOrder = new InvitationOrder();
        if (response != null) {
            // getJSONObject and getJSONArray throw JSONException when a key is missing, and
            // handleSuccess catches that. optString instead yields an empty string for a missing
            // field.
            JSONObject data = response.getJSONObject("data");
            invitationOrder.setOrderId(data.optString("order_id"));
            invitationOrder.setOrderStatus(data.optString("order_status"));
            status = invitationOrder.getOrderStatus();
            invitationOrder.setStatusDescription(data.optString("order_status_description"));
            invitationOrder.setInviteTime(data.optString("order_invite_time"));
            invitationOrder.setExpectTime(data.optString("order_expect_time"));
            invitationOrder.setRemark(data.optString("remark"));
            // The server key is read exactly as spelled here, so it must match the response field
            // name.
            invitationOrder.setDiagnose(data.optString("dignose"));

            JSONObject expertJson = data.getJSONObject("expert");
            DoctorInfo2 expert = new DoctorInfo2();
            expert.setDoctorId(expertJson.optString("doctor_id"));
            expertId = expert.getDoctorId();

            expert.setRealName(expertJson.optString("realname"));
            expertName = expert.getRealName();
            expert.setDepartment(expertJson.optString("keshi_text"));
            expert.setTitle(expertJson.optString("title"));
            expert.setDegree(expertJson.optString("degree"));
            expert.setHospital(expertJson.optString("hospital"));
            expert.setAvatar(expertJson.optString("avatar"));

            expertAvatar = expert.getAvatar();
            invitationOrder.setExpert(expert);

            JSONObject doctorJson = data.getJSONObject("doctor");
            DoctorInfo2 doctor = new DoctorInfo2();
            doctor.setDoctorId(doctorJson.optString("doctor_id"));
            doctorId = doctor.getDoctorId();

            doctor.setRealName(doctorJson.optString("realname"));
            doctorName = doctor.getRealName();
            doctor.setDepartment(doctorJson.optString("keshi_text"));
            doctor.setTitle(doctorJson.optString("title"));
            doctor.setHospital(doctorJson.optString("hospital"));
            doctor.setDegree(doctorJson.optString("degree"));
            doctor.setAvatar(doctorJson.optString("avatar"));

            doctorAvatar = doctor.getAvatar();
            invitationOrder.setDoctor(doctor);

            JSONObject patientJson = data.getJSONObject("patient");
            InvitationPatientInfo patient = new InvitationPatientInfo();
            patient.setName(patientJson.optString("name"));
            patient.setAge(patientJson.optString("age"));
            patient.setSex(patientJson.optString("sex"));
            patient.setDisease(patientJson.optString("disease"));
            patient.setCondition(patientJson.optString("condition"));
            invitationOrder.setPatient(patient);

            // Picture URLs are copied in the order the server sends them.
            JSONArray picture_urls = data.getJSONArray("pictures");
            ArrayList<String> pictures = new ArrayList<>();
            for (int i = 0; i < picture_urls.length(); i++) {
                pictures.add(picture_urls.getString(i));
            }
            invitationOrder.setPictures(pictures);

            // Logs keep the server's order, and the last element becomes lastLog.
            JSONArray logs = data.getJSONArray("logs");
            LogUtil.d("JSONArray = " + logs);
            List<OrderLog> logList = new ArrayList<>();
            for (int i = 0; i < logs.length(); i++) {
                JSONObject logJson = logs.getJSONObject(i);
                OrderLog log = new OrderLog();
                log.setLogId(logJson.optString("order_log_id"));
                log.setDoctorId(logJson.optString("doctor_id"));
                log.setName(logJson.optString("name"));
                log.setOperatorType(logJson.optString("operator_type"));
                log.setMessage(logJson.optString("message"));
                log.setDate(logJson.optString("date"));
                logList.add(log);
            }
            invitationOrder.setLogs(logList);
            if (!logList.isEmpty()) {
                lastLog = logList.get(logList.size() - 1);
            }

            // 为会诊订单请求需要用到的数据
            JSONObject ali_order_info = data.getJSONObject("ali_order_info");

            // AliOrderInfo is an inner class and needs an enclosing instance. A throwaway
            // InvitationOrder supplies it, and the result is then attached to invitationOrder.
            aliOrderInfo = (new InvitationOrder()).new AliOrderInfo();
            // These three fields use getString, so a missing name, description or price aborts the
            // parse with a JSONException.
            aliOrderInfo.setOrderName(ali_order_info.getString("order_name"));
            aliOrderInfo.setDescribe(ali_order_info.getString("describe"));
            aliOrderInfo.setPrice(ali_order_info.getString("price"));
            invitationOrder.setAliOrderInfo(aliOrderInfo);
        }

        // 根据状态决定标题栏右侧发送消息按钮是否显示
        if (status.equals(InvitationStatus.WAITING_ACCEPT.getValue()) || status.equals(InvitationStatus.DONE_FAILED.getValue())
                || status.equals(InvitationStatus.DONE_SUCCESS.getValue()) || status.equals(InvitationStatus.WAITING_PAY.getValue())) {
            super.setTitleRight("", 0);
            titleRight.setVisibility(View.INVISIBLE);
        } else {
            titleRight.setVisibility(View.VISIBLE);
            super.setTitleRight(getString(R.string.sending_msg), 0);
        }
        // The adapter is replaced on every successful parse, so each refresh redraws the whole
        // list from the new order.
        recyclerView.setAdapter(new InvitationDetailAdapter(this, invitationOrder));
    }

    private void refreshInvitation() {
        LogUtil.d("刷新邀请单列表 并 刷新邀请单详情");
        // Tells the invitation list screen to reload, then reloads this screen's details, so both
        // show the new status after an action.
        Intent intent = new Intent("ACTION_REFRESH_INVITATION_LIST");
        sendBroadcast(intent);

        requestDetails();
    }

    /**
     * Receives ACTION_REFRESH_DETAILS while the activity exists and runs the same refresh path as
     * handler message 1, but without first showing the loading indicator.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 刷新 邀请单列表和详情
            refreshInvitation();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the tag string here and passes the same tag again in onPause.
        com.umeng.a.c.a(tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.c.b(tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initServices. The receiver must be unregistered before the
        // activity goes away.
        unregisterReceiver(refreshReceiver);
        // Passes the shared request tag that requestDetails sets on each request.
        requestQueue.a(REQUEST_TAG);
    }
}
