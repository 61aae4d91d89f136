/*
 * Runs the chat screen for one instant-messaging session between the logged-in doctor and the peer
 * named by the "chat_session_key" intent extra. onCreate reads the patient and order JSON extras,
 * builds the UI handler, registers the proximity sensor, inflates the views and connects to
 * IMService. Once the connector reports the service, loadSessionData fills the adapter from stored
 * history, restores any draft, and starts the patient, order and price requests whose callbacks
 * redraw the title bar and bottom area. Text, image, voice and custom messages are built from
 * loginUser and peerEntity, handed to the service's message manager and appended to the adapter.
 * Later events from the service update each item's send state. imService, loginUser and peerEntity
 * stay null until the connection and session load finish, and most send paths need them.
 */
package com.lorvizo.onlinehospital.app.im.view;

import a.a.b.c_2;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.a.b_2;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvizo.imagepicker.event.SelectionHolder;
import com.lorvizo.imagepicker.model.Image;
import com.lorvizo.imagepicker.view.PickImageActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.im.api.ImRepository;
import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.im.helper.ReconnectBanner;
import com.lorvizo.onlinehospital.app.im.holder.PrescribeSignHolder;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyDrugsActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.UploadRecipePhotoActivity;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.patient.repository.PatientRepository;
import com.lorvizo.onlinehospital.app.patient.view.AskRecordActivity;
import com.lorvizo.onlinehospital.app.patient.view.PatientCaseActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CommonPhraseActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SetAskPriceActivity;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.view.CertificationChecker;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.http.RxObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.entity.AudioMessage;
import com.brivazo.tt.imservice.entity.CustomType01Message;
import com.brivazo.tt.imservice.entity.CustomType03Message;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.entity.UnreadEntity;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.PriorityEvent;
import com.brivazo.tt.imservice.event.ReconnectEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.event.UnreadEvent;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.manager.IMStackManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.activity.MainActivity;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.brivazo.tt.ui.helper.AudioPlayerHandler;
import com.brivazo.tt.ui.helper.AudioRecordHandler;
import com.brivazo.tt.utils.CommonUtil;
import com.brivazo.tt.utils.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.ai;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements five listener interfaces itself, so one instance takes proximity-sensor readings,
 * text changes (all empty here), clicks for the in-screen buttons and the popup menu items (told
 * apart by view id in onClick), touches on the record button, and pull-to-refresh callbacks on the
 * message list.
 */
public class MessageActivity extends BaseActivity implements SensorEventListener, TextWatcher, View.OnClickListener, View.OnTouchListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Request codes are matched in onActivityResult. A REQUEST_SEND_TEXT result carries a string
     * list under EXTRA_SEND_TEXT_LIST, which is joined and sent as one text message.
     */
    public static final int REQUEST_SEND_TEXT = 1000;
    public static final int REQUEST_COMMON_PHRASE = 1001;
    public static final String EXTRA_SEND_TEXT_LIST = "msg_send_text";
    public static final int REQUEST_PATIENT_EDU = 1002;
    public static final int REQUEST_EXTRA = 1003;
    /**
     * EXTRA_PATIENT_INFO and EXTRA_ORDER_INFO hold JSON strings that initIntentData parses with
     * fastjson. EXTRA_KEY_FROM holds an int, and the value 1 makes updateConsultViews show the
     * reopen title and description.
     */
    public static final String EXTRA_PATIENT_INFO = "patient_info";
    public static final String EXTRA_ORDER_INFO = "order_info";
    public static final String EXTRA_KEY_FROM = "key_from";

    /**
     * Consult states come from getConsultState. STATE_CLOSED hides the input bar and shows the
     * reopen layout. STATE_WAITING and STATE_IN_CONSULT both keep the input bar visible.
     */
    private static final int STATE_CLOSED = 0;
    private static final int STATE_WAITING = 1;
    private static final int STATE_IN_CONSULT = 2;
    /**
     * Each instance builds its own handler in onCreate through initHandler. Messages from the
     * recorder and from received-message events go to the handler of the instance that sent them.
     */
    private Handler uiHandler;
    Intent createRxIntent;
    private View noNetworkView;
    private PullToRefreshListView messageListView = null;
    private AppCompatEditText messageInput = null;
    private TextView recordHintText = null;
    private View audioLayout = null;
    private View showMoreButton = null;
    private View morePanel = null;
    private ImageView volumeImage = null;
    private LinearLayout volumeBackground = null;
    /**
     * Path of the recording in progress. Each press on the record button chooses a new path, and
     * sendVoiceMessage reads it later, so a new press replaces the file that the next voice
     * message points at.
     */
    private String audioPath = null;

    private InputMethodManager inputMethodManager = null;
    private AudioRecordHandler audioRecorder = null;
    private TextView newMsgTip = null;
    private MessageAdapter messageAdapter = null;
    private Dialog volumeDialog = null;

    private PopupWindow moreMenuPopup;
    private SensorManager sensorManager = null;
    private Sensor proximitySensor = null;

    /**
     * Null until the connector calls back. Click, event and lifecycle paths that reach it without
     * a null check depend on the connection having been made.
     */
    private IMService imService;
    /**
     * Both are assigned in loadSessionData. Send methods check peerEntity but use loginUser as it
     * stands.
     */
    private UserEntity loginUser;
    private PeerEntity peerEntity;
    private Logger logger = Logger.getLogger(MessageActivity.class);
    /**
     * Stays in its prefixed form. Patient, order and price requests strip every "1_" with replace
     * to get the user id, e.g. "1_42" becomes "42".
     */
    private String sessionKey;
    /**
     * Records which session key the draft was last restored for. loadSessionData runs again after
     * unread, login and new-intent events, and this key stops the same draft from being appended a
     * second time.
     */
    private String draftSessionKey;
    /**
     * Count of history pages already shown. loadHistoryPage increments it before loading, so after
     * a reset to 0 the first request is page 1. A pull-down passes the current value and
     * increments it only when older messages come back. It is reset to 0 in onCreate's session
     * load, onNewIntent, onResume and onDestroy.
     */
    private int historyPage = 0;
    /**
     * True only when the session key equals "1_10000", ignoring case. It hides the more panel,
     * prescription and mic buttons, and skips the patient, order and price requests.
     */
    private boolean isAssistant;
    /**
     * Rebuilt on every loadSessionData call. The login, socket and reconnect handlers call it
     * without a null check, so they need a session load to have happened first.
     */
    private ReconnectBanner statusPresenter;
    /**
     * When pendingAction is 3 and pendingMessage is non-empty, each loadSessionData call sends
     * pendingMessage as a text message.
     */
    private int pendingAction = 0;
    public String pendingMessage;
    /**
     * On connection it caches the service and loads the session. It returns early on a null
     * service, so no session data is loaded and the c_2 call after the load is skipped.
     * onServiceDisconnected makes the same c_2 call that onDestroy makes.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("message_activity#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            loadSessionData();


            logger.d("message_activity#register im service and eventBus");
            c_2.a().b(MessageActivity.this, 100);
        }

        @Override
        public void onServiceDisconnected() {
            c_2.a().d(MessageActivity.this);
        }
    };
    private int fromType;
    private View bottomLayout;
    private View reopenLayout;
    private ImageView miniCaseIcon;
    /**
     * Registered in initViews on the application's LocalBroadcastManager and unregistered in
     * onDestroy. Each action is matched by string: a price refresh, a phrase to save from the
     * "phrase" extra, a withdraw confirmation for the MessageEntity serialized under "msgInfo", or
     * a toast for a failed or timed-out withdraw. A null action is ignored.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "refresh_price":
                    loadConsultPrice();
                    break;
                case "ACTION_ADD_PHRASE":
                    String content = intent.getStringExtra("phrase");
                    addCommonPhrase(content);
                    break;
                case "ACTION_REVOKE_MSG":
                    MessageEntity msgEntity = (MessageEntity) intent.getSerializableExtra("msgInfo");
                    confirmWithdraw(msgEntity);
                    break;
                case "ACTION_REVOKE_MSG_FAILED":
                    ToastUtils.show("撤回消息失败");
                    break;
                case "ACTION_REVOKE_MSG_TIMEOUT":
                    ToastUtils.show("撤回消息超时");
                    break;
            }
        }
    };
    private Patient patient;
    private View pricePanel;
    private TextView priceTipText;
    private TextView setPriceButton;
    /**
     * Set just before the image picker is launched. onEvent(SelectionHolder) ignores selections
     * while it is false and clears it on the first one it takes, so one pick is sent at most once.
     */
    private boolean awaitingImagePick = false;
    private OrderInfo orderInfo;
    /**
     * A press on the list clears input focus, collapses the audio and more panels, resets the
     * plus-button rotation and hides the keyboard. It returns false so the list still scrolls and
     * its items still get the touch.
     */
    private View.OnTouchListener listTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                messageInput.clearFocus();
                if (audioLayout.getVisibility() == View.VISIBLE) {
                    audioLayout.setVisibility(View.GONE);
                }
                if (morePanel.getVisibility() == View.VISIBLE) {
                    morePanel.setVisibility(View.GONE);
                    showMoreButton.setRotation(0);
                }
                inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
            }
            return false;
        }
    };
    /**
     * Gaining focus closes the audio and more panels, so the keyboard does not open on top of
     * either one.
     */
    private View.OnFocusChangeListener inputFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                audioLayout.setVisibility(View.GONE);
                morePanel.setVisibility(View.GONE);
                showMoreButton.setRotation(0);
            }
        }
    };
    /**
     * Cached result of getConsultState. updateConsultViews and handleSendSuccess refresh it.
     */
    private int consultState = STATE_CLOSED;
    private View patientPromptLayout;
    private ImRepository imRepository;
    private Toast toast;
    /**
     * touchDownY and touchMoveY hold the Y of the press and of the latest move on the record
     * button. If the first exceeds the second by more than 180 pixels, the gesture counts as
     * cancel.
     */
    protected float touchDownX;
    protected float touchDownY;
    protected float touchMoveX;
    protected float touchMoveY = 0;
    /**
     * Width in pixels, used as translationX to park the patient prompt just off the right edge and
     * to slide it back in.
     */
    private int screenWidth;

    /**
     * The order matters. Intent data must be read before initViews, which checks orderInfo and
     * isAssistant to decide whether to fetch the order. Views must exist before the connection,
     * because loadSessionData clears the adapter and writes into messageInput. The loading
     * indicator shown last is hidden by addHistoryMessages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.d("message_activity#onCreate:%s", this);
        super.onCreate(savedInstanceState);
        initIntentData();
        initHandler();

        registerSensor();
        initViews();

        connectIMService();
        showLoading();
    }

    /**
     * Also called from onNewIntent after patient and orderInfo are cleared. Fields are set only
     * when their extra is non-empty, so a new intent without them leaves both null. A new
     * ImRepository is created on every call.
     */
    private void initIntentData() {
        sessionKey = getIntent().getStringExtra("chat_session_key");
        fromType = getIntent().getIntExtra(EXTRA_KEY_FROM, 0);
        // e.g. "1_10000" or "1_10000" in any letter case gives true; "1_10001" gives false.
        isAssistant = "1_10000".equalsIgnoreCase(sessionKey);
        String patientStr = getIntent().getStringExtra(EXTRA_PATIENT_INFO);
        if (!TextUtils.isEmpty(patientStr)) {
            patient = JSON.parseObject(patientStr, Patient.class);
        }
        String orderStr = getIntent().getStringExtra(EXTRA_ORDER_INFO);
        if (!TextUtils.isEmpty(orderStr)) {
            orderInfo = JSON.parseObject(orderStr, OrderInfo.class);

            b_2.e(orderInfo.getStatus());
        }
        imRepository = new ImRepository();
    }

    /**
     * Maps the order status string to a state. The special session key returns STATE_IN_CONSULT
     * before the order is checked.
     */
    private int getConsultState() {
        if ("1_10000".equalsIgnoreCase(sessionKey)) {
            return STATE_IN_CONSULT;
        }
        if (orderInfo == null) {
            return STATE_CLOSED;
        }
        // "2" gives waiting and "3" gives in consult. Any other status, including null (equals
        // returns false), gives closed, and so does a missing order.
        if ("2".equals(orderInfo.getStatus())) {
            return STATE_WAITING;
        } else if ("3".equals(orderInfo.getStatus())) {
            return STATE_IN_CONSULT;
        } else {
            return STATE_CLOSED;
        }
    }

    /**
     * Does nothing while there is no order, so the assistant session and sessions whose order
     * request has not returned keep the layout as inflated. The closed branch also collapses both
     * panels, so nothing stays open beneath the reopen layout.
     */
    private void updateConsultViews() {
        if (orderInfo == null) {
            return;
        }
        consultState = getConsultState();
        if (consultState == STATE_IN_CONSULT || consultState == STATE_WAITING) {
            bottomLayout.setVisibility(View.VISIBLE);
            reopenLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            audioLayout.setVisibility(View.GONE);
            morePanel.setVisibility(View.GONE);
            showMoreButton.setRotation(0);
            reopenLayout.setVisibility(View.VISIBLE);
            if (fromType == 1) {
                findViewById(R.id.activity_message_reopen_title).setVisibility(View.VISIBLE);
                findViewById(R.id.activity_message_reopen_desc).setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Runs on every send acknowledgement but acts only in the closed or waiting state. It sets the
     * local status to "3", so later acks see in-consult and skip the first-response post. With no
     * order, getConsultState keeps returning closed (except for the special key), so every ack
     * goes on to submitCaseInfo.
     */
    private void handleSendSuccess(final MessageEntity messageEntity) {
        consultState = getConsultState();
        if (consultState == STATE_CLOSED || consultState == STATE_WAITING) {
            if (orderInfo != null) {
                orderInfo.setStatus("3");
            }
            updateConsultViews();
            submitCaseInfo(messageEntity);
        }
    }

    /**
     * Posts the doctor id (the login user's peer id), the user id (the peer's id), the patient
     * name when known, the sent message's display text as case description, and its msg id. On
     * success it fetches the order again with the same two ids, so the server's status replaces
     * the local "3".
     */
    private void submitCaseInfo(MessageEntity messageEntity) {
        Map<String, String> params = new HashMap<>();
        final String userId = String.valueOf(loginUser.getPeerId());
        final String patientId = String.valueOf(peerEntity.getPeerId());
        params.put("doctor_id", "" + loginUser.getPeerId());
        params.put("user_id", "" + peerEntity.getPeerId());
        if (patient != null) {
            params.put("user_name", "" + patient.getName());
        }
        params.put("case_description", messageEntity.getMessageDisplay());
        params.put("msg_id", "" + messageEntity.getMsgId());
        imRepository.sendFirstRespond(params)
                .d(new RxObserver<HttpResponse<String>>() {
                    @Override
                    public void onSuccess2(HttpResponse<String> stringHttpResponse) {
                        refreshOrder(userId, patientId);
                    }

                    @Override
                    public void onComplete2() {

                    }
                });


    }

    /**
     * Withdraw is requested only when the positive button was pressed, the service is connected
     * and the message is non-null. Any other button just closes the dialog.
     */
    private void confirmWithdraw(final MessageEntity msgInfo) {
        DialogHelper.showSimpleDialog(this, "是否撤回该条消息", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.positive_btn_layout && imService != null && msgInfo != null) {
                    imService.getMessageManager().sendMessageWithdraw(msgInfo);
                }
            }
        });
    }

    /**
     * Saves the phrase with type "2" for the doctor from LoginInfoHolder. The loading indicator
     * shown here is hidden in onFinish. A null phrase returns before any request.
     */
    private void addCommonPhrase(String content) {
        if (content == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        params.put("doctor_id", doctorId);
        params.put("content", content);
        params.put("type", "2");
        showLoading();
        PersonalCenterApi api = RetrofitHolder.getApiRetrofit().a(PersonalCenterApi.class);
        api.addCommonPhrase(params).a(new RetrofitCallback<HttpResponse<List<String>>>() {
            @Override
            public void onSuccess(HttpResponse<List<String>> httpResponse) {
                ToastUtils.showSuccess("设置成功!");
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * The subscription goes to addDisposable. The order is replaced, and the views redrawn, only
     * when the response has data. The response code is not checked here, unlike in
     * loadConsultOrder.
     */
    private void refreshOrder(final String doctorId, final String patientId) {
        imRepository.getOrderInfo(doctorId, patientId).d(new RxObserver<HttpResponse<OrderInfo>>() {
            @Override
            public void a(Disposable d) {
                super.a(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess2(HttpResponse<OrderInfo> orderInfoHttpResponse) {
                if (orderInfoHttpResponse.data != null) {
                    orderInfo = orderInfoHttpResponse.data;
                    updateConsultViews();
                }
            }

            @Override
            public void onComplete2() {

            }
        });

    }

    private void connectIMService() {
        imServiceConnector.connect(this);
    }


    /**
     * Resets paging and clears the adapter and the static image-message list before reloading, so
     * repeated calls rebuild the list instead of duplicating it. With no login info it shows the
     * offline banner and stops, leaving peerEntity unset.
     */
    private void loadSessionData() {
        historyPage = 0;
        messageAdapter.clearItem();
        ImageMessage.clearImageMessageList();
        loginUser = imService.getLoginManager().getLoginInfo();
        statusPresenter = new ReconnectBanner(this, imService, noNetworkView);
        if (loginUser == null) {
            statusPresenter.setReconnecting(false);
            statusPresenter.showBanner();
            return;
        }
        // The login user gets the avatar from LoginInfoHolder and is put into the contact map
        // under its peer id before the adapter gets the service and user.
        loginUser.setAvatar(LoginInfoHolder.getLoginInfo().getAvatar());
        imService.getContactManager().getUserMap().put(loginUser.getPeerId(), loginUser);
        // Looked up before the history load, which takes the peer entity as an argument.
        peerEntity = imService.getSessionManager().findPeerEntity(sessionKey);
        SessionEntity sessionEntity = imService.getSessionManager().findSession(sessionKey);
        // A saved draft is appended to the input once per loaded session, not set, and the input
        // takes focus.
        if (sessionEntity != null && !TextUtils.isEmpty(sessionEntity.getDraftMsg())
                && !sessionKey.equals(draftSessionKey)) {
            messageInput.append(sessionEntity.getDraftMsg());
            messageInput.requestFocus();
        }
        // Set even when there was no draft, so a draft saved later for this same session is not
        // appended on the next reload.
        draftSessionKey = sessionKey;
        setupTitleBar();
        loadHistoryPage();
        messageAdapter.setImService(imService, loginUser);
        // Marks the session read and removes its notifications each time the session is loaded.
        imService.getUnReadMsgManager().readUnreadSession(sessionKey);
        imService.getNotificationManager().cancelSessionNotifications(sessionKey);

        if (3 == pendingAction && !TextUtils.isEmpty(pendingMessage)) {
            sendTextMessage(pendingMessage);
        }
        loadPatientInfo();
    }

    /**
     * Reuses this instance for another session. patient and orderInfo are cleared so the previous
     * session's data cannot carry over. If the intent or its session key is null, it returns
     * early, but the intent has already been replaced and historyPage reset.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        logger.d("message_activity#onNewIntent:%s", this);
        super.onNewIntent(intent);
        setIntent(intent);
        historyPage = 0;
        // 获取传过来的参数
        if (intent == null) {
            return;
        }
        String newSessionKey = getIntent().getStringExtra("chat_session_key");
        if (newSessionKey == null) {
            return;
        }
        logger.d("chat#newSessionInfo:%s", newSessionKey);
        sessionKey = newSessionKey;
        patient = null;
        orderInfo = null;
        initIntentData();
        if (orderInfo == null && !isAssistant) {
            loadConsultOrder();
        }
        updateConsultViews();
        // With a live service the session reloads at once. Otherwise loadSessionData runs from the
        // connector's callback.
        if (imService == null) {
            connectIMService();
        } else {
            loadSessionData();
        }
    }

    /**
     * Sets IMApplication.gifRunning, which exitChat clears. Unread handling runs only once the
     * service is connected.
     */
    @Override
    protected void onResume() {
        logger.d("message_activity#onresume:%s", this);
        super.onResume();
        IMApplication.gifRunning = true;
        historyPage = 0;
        if (imService != null) {
            handleUnreadMsgs();
        }
    }

    /**
     * Undoes what onCreate and initViews set up: the service connection, the c_2 call made with
     * this activity, the adapter items, the sensor listener, the static image list and the local
     * receiver.
     */
    @Override
    protected void onDestroy() {
        logger.d("message_activity#onDestroy:%s", this);
        historyPage = 0;
        imServiceConnector.disconnect(this);
        c_2.a().d(this);
        messageAdapter.clearItem();
        sensorManager.unregisterListener(this, proximitySensor);
        ImageMessage.clearImageMessageList();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(actionReceiver);
        super.onDestroy();
    }

    /**
     * There are three cases. A known patient outside the assistant session gets the patient's name
     * and the more-menu icon. The assistant session gets a fixed title and avatar and loses the
     * more, prescription and mic buttons. Anything else hides the right icon. It runs again from
     * onPatientLoaded, so the name appears once the patient arrives.
     */
    private void setupTitleBar() {
        setLeftTitle("", R.drawable.ic_top_left_back);
        if (patient != null && !isAssistant) {
            setTitleContent(patient.getName());
            getPageController().getTitleBar().findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
            setRightTitle("", R.drawable.ic_more_horiz_black_24dp);
        } else if (isAssistant) {
            setTitleContent(getString(R.string.assist_name));
            showMoreButton.setVisibility(View.GONE);
            findViewById(R.id.activity_message_create_rx_btn).setVisibility(View.INVISIBLE);
            findViewById(R.id.activity_message_mic_btn).setVisibility(View.GONE);
            if (peerEntity != null) {
                peerEntity.setAvatar("http://img.cdn.example/pec/images/2017-12-12/20171212095219_37970.png");
            }
            getPageController().getTitleBar().findViewById(R.id.title_right_tv).setVisibility(View.INVISIBLE);
        } else {
            getPageController().getTitleBar().findViewById(R.id.title_right_tv).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any result other than RESULT_OK returns before super is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // Picker result. Only the returned intent is stored here; picked images are sent from
            // onEvent(SelectionHolder), gated by awaitingImagePick.
            case 5:
                logger.d("pic#ALBUM_BACK_DATA");
                setIntent(data);
                break;
            // Camera result. It stops when the login state rejects sending; otherwise the codes
            // are passed on so the page controller can locate the captured file.
            case 3023:
                if (isLoginError()) {
                    break;
                }
                sendCameraImage(requestCode, resultCode);
                break;
            // Items are joined with a blank line between them, e.g. ["a", "b"] gives "a\n\nb". An
            // empty list builds an empty string and sends nothing.
            case REQUEST_SEND_TEXT:
                if (data != null) {
                    ArrayList<String> textList = data.getStringArrayListExtra(EXTRA_SEND_TEXT_LIST);
                    if (textList != null) {
                        StringBuilder sb = new StringBuilder();
                        int size = textList.size();
                        for (int i = 0; i < size; i++) {
                            sb.append(textList.get(i));
                            if (i != size - 1) {
                                sb.append("\n\n");
                            }
                        }
                        if (sb.length() > 0) {
                            sendTextMessage(sb.toString());
                        }
                    }
                }
                break;
            // The chosen phrase replaces the input text with the cursor at its end. It is not sent
            // until the user presses send.
            case REQUEST_COMMON_PHRASE:
                if (data != null) {
                    String string = data.getStringExtra(CommonPhraseActivity.EXTRA_CONTENT_KEY);
                    messageInput.setText(string);
                    Editable e = messageInput.getText();
                    if (null != e) {
                        Spannable spant = e;
                        Selection.setSelection(spant, e.length());
                    }
                }
                break;
            // The four education extras are passed unchanged to sendCustomMessage, with the
            // message content as the last argument.
            case REQUEST_PATIENT_EDU:
                if (data != null) {
                    String shareUrl = data.getStringExtra("patient_edu_share_url");
                    String url = data.getStringExtra("patient_edu_url");
                    String eduTitle = data.getStringExtra("patient_edu_msg_content");
                    String typeId = data.getStringExtra("patient_edu_type_id");
                    sendCustomMessage(shareUrl, url, typeId, eduTitle);
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds one ImageMessage per picked image and adds each to the adapter. All of them then go
     * to the message manager in one batch. Without a peer entity nothing is built or sent.
     */
    private void sendImages2(List<Image> items) {
        List<ImageMessage> msgList = new ArrayList<>();
        if (peerEntity != null) {
            for (Image item : items) {
                ImageMessage imageMessage = ImageMessage.buildForSend(item, loginUser, peerEntity);
                msgList.add(imageMessage);
                addMessage(imageMessage);
            }
            imService.getMessageManager().sendImages(msgList);
        }
    }

    /**
     * Acts only on a selection that this screen asked for. The flag is cleared before the login
     * check, so a selection rejected for login state is dropped rather than kept for later.
     */
    public void onEvent(SelectionHolder item) {
        if (!awaitingImagePick) {
            return;
        }
        awaitingImagePick = false;
        if (isLoginError()) {
            return;
        }
        List<Image> items = item.getSelected();
        if (items == null || items.size() <= 0) {
            return;
        }
        sendImages2(items);
    }
	
	/**
	 * Returns true and shows a toast while logging in, and for the logged-out, kick-failed,
	 * auth-failed and inner-failed states. Any other status allows sending. It reads the status
	 * from imService.
	 */
	private boolean isLoginError(){
        LoginEvent loginStatus = imService.getLoginManager().getLoginStatus();
        if (loginStatus == LoginEvent.LOGINING) {
            ToastUtils.show(getString(R.string.session_is_reconnecting));
            return true;
        } else if (loginStatus == LoginEvent.LOGIN_OUT
                || loginStatus == LoginEvent.KICK_PC_FAILED
                || loginStatus == LoginEvent.LOGIN_AUTH_FAILED
                || loginStatus == LoginEvent.LOGIN_INNER_FAILED) {
            ToastUtils.show(getString(R.string.session_breaked_relogin));
            return true;
        }

        return false;
	}
	

    /**
     * Only received messages for the current session are handled. Each one is passed to uiHandler
     * as what 5, so onMsgReceived runs on the handler's thread. c_2.a().f is then called with the
     * event. Messages for other sessions are not touched here.
     */
    public void onEvent(PriorityEvent event) {
        switch (event.event) {
            case MSG_RECEIVED_MESSAGE:
                MessageEntity entity = (MessageEntity) event.object;
                if (sessionKey.equals(entity.getSessionKey())) {
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = entity;
                    uiHandler.sendMessage(message);
                    c_2.a().f(event);
                }
                break;
        }
    }

    /**
     * Calls c_2.a().b with PrescribeSignHolder.class, then sends the holder's prescription as a
     * type-03 custom message.
     */
    public void onEventMainThread(PrescribeSignHolder holder) {
        c_2.a().b(PrescribeSignHolder.class);
        sendPrescription(holder.prescribeSign);
    }

    /**
     * Retitles the screen when the incoming user has the peer's id. It reads peerEntity without a
     * null check.
     */
    public void onEventMainThread(UserEntity user) {
        if (peerEntity.getPeerId() == user.getPeerId()) {
            setTitleContent(user.getMainName());
        }
    }

    /**
     * Each of the three unread events triggers a full session reload. Any other unread event is
     * ignored.
     */
    public void onEventMainThread(UnreadEvent event) {
        UnreadEvent.Event errorEvent = event.event;
        switch (errorEvent) {
            case UNREAD_MSG_RECEIVED:
            case UNREAD_MSG_LIST_OK:
            case SESSION_READED_UNREAD_MSG:
                loadSessionData();
                break;
            default:
                break;

        }

    }

    /**
     * Send outcomes update the matching adapter item. ACK_SEND_MESSAGE_FAILURE has no break, so
     * after its toast it runs the timeout branch as well. Image upload results refresh the item,
     * and only a failed upload shows a toast.
     */
    public void onEventMainThread(final MessageEvent event) {
        MessageEvent.Event type = event.getEvent();
        switch (type) {
            case ACK_SEND_MESSAGE_OK:
                onMsgAck(event.getMessageEntity());
                handleSendSuccess(event.getMessageEntity());
                break;
            case ACK_SEND_MESSAGE_FAILURE:
                showToast(R.string.message_send_failed);
            case ACK_SEND_MESSAGE_TIME_OUT:
                onMsgSendTimeout(event.getMessageEntity());
                break;
            case HANDLER_IMAGE_UPLOAD_FAILD: {
                logger.d("pic#onUploadImageFaild");
                ImageMessage entity = (ImageMessage) event.getMessageEntity();
                messageAdapter.updateItemState(entity);
                showToast(R.string.message_send_failed);
                break;
            }
            case HANDLER_IMAGE_UPLOAD_SUCCESS: {
                ImageMessage entity = (ImageMessage) event.getMessageEntity();
                messageAdapter.updateItemState(entity);
                break;
            }
            case HISTORY_MSG_OBTAIN:
                // Clears and reloads only while a single page has been loaded, so older pages
                // already pulled in are not discarded.
                if (historyPage == 1) {
                    messageAdapter.clearItem();
                    loadHistoryPage();
                }
                break;


        }


    }

    /**
     * LOCAL_LOGIN_SUCCESS and LOGINING show progress. Auth and inner failures show the error. Kick
     * and PC events update the kicked banner. LOCAL_LOGIN_MSG_SERVICE and LOGIN_OK hide the banner
     * and reload the session. Anything else hides progress.
     */
    public void onEventMainThread(LoginEvent event) {
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
            case LOGINING:
                statusPresenter.showProgress();
                break;
            case LOGIN_AUTH_FAILED:
            case LOGIN_INNER_FAILED:
                statusPresenter.hideProgress();
                statusPresenter.showLoginError(event);
                break;
            case KICK_PC_SUCCESS:
            case PC_OFFLINE:
                statusPresenter.showPcKickedStatus(false);
                break;
            case KICK_PC_FAILED:
                Toast.makeText(this, getString(R.string.kick_pc_failed), Toast.LENGTH_SHORT).show();
                break;
            case PC_ONLINE:
                statusPresenter.showPcKickedStatus(true);
                break;
            case LOCAL_LOGIN_MSG_SERVICE:
            case LOGIN_OK:
                statusPresenter.setReconnecting(false);
                statusPresenter.hideBanner();
                loadSessionData();
                break;
            default:
                statusPresenter.hideProgress();
                break;

        }
    }


    /**
     * Both connection failures show the offline banner and then the socket error. A server
     * disconnect shows only the banner.
     */
    public void onEventMainThread(SocketEvent event) {
        switch (event) {
            case MSG_SERVER_DISCONNECTED:
                statusPresenter.showKickoutOrNoNetwork();
                break;
            case CONNECT_MSG_SERVER_FAILED:
            case REQ_MSG_SERVER_ADDRS_FAILED:
                statusPresenter.showKickoutOrNoNetwork();
                statusPresenter.showSocketError(event);
                break;
        }

    }

    /**
     * Only DISABLE is handled. It shows the offline banner.
     */
    public void onEventMainThread(ReconnectEvent event) {
        switch (event) {
            case DISABLE:
                statusPresenter.showKickoutOrNoNetwork();
                break;
        }
    }

    /**
     * Codes: 1 sends a voice message whose length is in msg.obj, 3 sets the volume icon from an
     * Integer, 4 cancels and sends the recording, and 5 shows a received MessageEntity. Each obj
     * is cast to the type its code expects.
     */
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        sendVoiceMessage((Float) msg.obj);
                        break;
                    case 3:
                        updateVolumeIcon((Integer) msg.obj);
                        break;
                    case 4:
                        cancelRecording();
                        break;
                    case 5:
                        MessageEntity entity = (MessageEntity) msg.obj;
                        onMsgReceived(entity);
                        break;
                }
            }
        };
    }

    /**
     * Picks one of seven icons by amplitude band. For example, 500 falls in the 200 to 600 band
     * and shows icon 02, and 30000 is above 28000 and shows icon 07.
     */
    private void updateVolumeIcon(int num) {
        if (num < 200.0) {
            volumeImage.setImageResource(R.drawable.tt_sound_volume_01);
        } else if (num > 200.0 && num < 600) {
            volumeImage.setImageResource(R.drawable.tt_sound_volume_02);
        } else if (num > 600.0 && num < 1200) {
            volumeImage.setImageResource(R.drawable.tt_sound_volume_03);
        } else if (num > 1200.0 && num < 2400) {
            volumeImage.setImageResource(R.drawable.tt_sound_volume_04);
        } else if (num > 2400.0 && num < 10000) {
            volumeImage.setImageResource(R.drawable.tt_sound_volume_05);
        } else if (num > 10000.0 && num < 28000.0) {
            volumeImage.setImageResource(R.drawable.tt_sound_volume_06);
        } else if (num > 28000.0) {
            volumeImage.setImageResource(R.drawable.tt_sound_volume_07);
        }
    }

    /**
     * Refreshes the acknowledged item's state in the adapter.
     */
    private void onMsgAck(MessageEntity entity) {
        logger.d("message_activity#onMsgAck");
        int msgId = entity.getMsgId();
        logger.d("chat#onMsgAck, msgId:%d", msgId);
        entity.getId().longValue();
        messageAdapter.updateItemState(entity);
    }

    /**
     * With no unread entry, or a count of zero, nothing changes. Otherwise the session's
     * notifications are removed and the list is redrawn and scrolled to the end.
     */
    private void handleUnreadMsgs() {
        logger.d("messageacitivity#handleUnreadMsgs sessionId:%s", sessionKey);
        UnreadEntity unreadEntity = imService.getUnReadMsgManager().findUnread(sessionKey);
        if (unreadEntity == null) {
            return;
        }
        if (unreadEntity.getUnReadCnt() > 0) {
            imService.getNotificationManager().cancelSessionNotifications(sessionKey);
            messageAdapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }


    /**
     * Marks the message read through the unread manager before adding it. If the last visible row
     * is below the adapter count, the new-message tip is shown; otherwise the list scrolls to the
     * bottom.
     */
    private void onMsgReceived(MessageEntity entity) {
        logger.d("message_activity#onMsgRecv");
        imService.getUnReadMsgManager().ackReadMsg(entity);
        logger.d("chat#start pushList");
        addMessage(entity);
        ListView actualListView = messageListView.getRefreshableView();
        if (actualListView != null) {
            if (actualListView.getLastVisiblePosition() < messageAdapter.getCount()) {
                newMsgTip.setVisibility(View.VISIBLE);
            } else {
                scrollToBottom();
            }
        }
    }

    /**
     * Refreshes the item so the adapter can show the failed or timed-out state.
     */
    private void onMsgSendTimeout(MessageEntity entity) {
        logger.d("chat#onMsgUnAckTimeoutOrFailure, msgId:%s", entity.getMsgId());
        messageAdapter.updateItemState(entity);
    }


    /**
     * Registers for the default proximity sensor. onSensorChanged uses it to switch audio mode
     * while a voice message plays, and onDestroy unregisters it.
     */
    private void registerSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorManager.registerListener(MessageActivity.this, proximitySensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Inflates the layout and binds every control. It adds a header row to the list, sets up the
     * pull indicator, attaches the touch, scroll and click listeners, fetches the order when none
     * came with the intent, registers the local receiver and parks the patient prompt off-screen.
     */
    private void initViews() {
        setContentLayout(R.layout.activity_message_layout);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        noNetworkView = findViewById(R.id.layout_no_network);

        messageListView = (PullToRefreshListView) findViewById(R.id.message_list);
        newMsgTip = (TextView) findViewById(R.id.tt_new_msg_tip);

        // 这里加一个padding_header
        ((ListView) messageListView.getRefreshableView()).addHeaderView(LayoutInflater.from(this).inflate(R.layout.tt_messagelist_header, (ViewGroup) messageListView.getRefreshableView(), false));
        // The header row is added before the adapter is set. The indicator drawable gets
        // degenerate bounds offset 29 dp down; e.g. at density 2.0, top is 58 px and the bounds
        // are (0, 58, 0, 58).
        Drawable drawable = getResources().getDrawable(R.drawable.pull_to_refresh_indicator);
        final int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics());
        drawable.setBounds(new Rect(0, top, 0, top));
        messageListView.getLoadingLayoutProxy().setLoadingDrawable(drawable);


        ((ListView) messageListView.getRefreshableView()).setOnTouchListener(listTouchListener);
        messageAdapter = new MessageAdapter(this);
        messageListView.setAdapter(messageAdapter);
        messageListView.setOnRefreshListener(this);
        // PauseOnScrollListener is created with both flags true, and this override replaces its
        // scroll-state handling. When scrolling stops with the final row visible, the new-message
        // tip is hidden.
        messageListView
                .setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true) {
                    @Override
                    public void onScrollStateChanged(AbsListView view,
                                                     int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE) {
                            // 如果滚动到最后一行
                            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                                newMsgTip.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        newMsgTip.setOnClickListener(this);
        findViewById(R.id.activity_message_send_btn).setOnClickListener(this);
        bottomLayout = findViewById(R.id.bottom_layout);
        messageInput = (AppCompatEditText) findViewById(R.id.message_text);
        messageInput.setOnFocusChangeListener(inputFocusListener);
        reopenLayout = findViewById(R.id.activity_message_reopen_layout);
        audioLayout = findViewById(R.id.activity_message_record_audio_layout);
        morePanel = findViewById(R.id.activity_message_bottom_more_panel_fl);
        showMoreButton = findViewById(R.id.activity_message_show_more_btn);
        showMoreButton.setOnClickListener(this);

        pricePanel = findViewById(R.id.activity_message_price_layout);
        priceTipText = (TextView) findViewById(R.id.tv_set_price_prompt);
        setPriceButton = (TextView) findViewById(R.id.btn_goto_set_price);
        miniCaseIcon = (ImageView) findViewById(R.id.message_completecase_mini);
        miniCaseIcon.setOnClickListener(this);
        setPriceButton.setOnClickListener(this);

        patientPromptLayout = findViewById(R.id.activity_message_prompt_patient_layout);
        findViewById(R.id.activity_message_prompt_patient_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_prompt_close_btn).setOnClickListener(this);

        findViewById(R.id.activity_message_camera_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_image_picker_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_mic_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_common_phrase_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_create_rx_btn).setOnClickListener(this);
        recordHintText = (TextView) findViewById(R.id.activity_message_record_audio_tv);
        findViewById(R.id.activity_message_record_audio_btn).setOnTouchListener(this);
        findViewById(R.id.activity_message_reopen_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_take_recipe_upload_btn).setOnClickListener(this);
        // Closing the price prompt also zeroes the list's top margin, so the list moves up into
        // the space the panel used.
        findViewById(R.id.iv_close_prompt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pricePanel.setVisibility(View.GONE);
                RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) messageListView.getLayoutParams();
                llParams.topMargin = 0;
                messageListView.setLayoutParams(llParams);
            }
        });
        initVolumeDialog();

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs only when no order came with the intent. When one did, updateConsultViews lays the
        // screen out from it at once.
        if (orderInfo == null && !isAssistant) {
            loadConsultOrder();
        }
        updateConsultViews();
        // The action strings must match the cases in actionReceiver exactly. An action missing
        // from the filter never reaches the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_price");
        filter.addAction("ACTION_ADD_PHRASE");
        filter.addAction("ACTION_REVOKE_MSG");
        filter.addAction("ACTION_REVOKE_MSG_FAILED");
        filter.addAction("ACTION_REVOKE_MSG_TIMEOUT");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(actionReceiver, filter);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // A zero-length animation sets translationX to the screen width right away, parking the
        // prompt off the right edge. The mini-case click animates it back from there.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(patientPromptLayout, "translationX", 0, screenWidth);
        objectAnimator.setDuration(0);
        objectAnimator.start();

    }

    /**
     * Skipped in the assistant session. The request runs on the io scheduler and delivers on the
     * Android main thread. Errors and completion are ignored, so the title and price keep their
     * current state when the lookup fails.
     */
    private void loadPatientInfo() {
        if (!isAssistant) {
            PatientRepository.getInstance()
                    .getPatient(sessionKey.replace("1_", ""))
                    .c(io.reactivex.schedulers.Schedulers.io())
                    .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .d(new ai<Patient>() {
                        @Override
                        public void a(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void a_(Patient patient) {
                            onPatientLoaded(patient);
                        }

                        @Override
                        public void a(Throwable e) {

                        }

                        @Override
                        public void n_() {

                        }
                    });
        }
    }

    /**
     * Keyed by the doctor id from LoginInfoHolder and the stripped session key. The order is
     * replaced only when the code is 200 and data is present.
     */
    private void loadConsultOrder() {
        imRepository.getOrderInfo(LoginInfoHolder.getLoginInfo().getDoctor_id(), sessionKey.replace("1_", ""))
                .d(new RxObserver<HttpResponse<OrderInfo>>() {
                    @Override
                    public void a(Disposable d) {
                        super.a(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess2(HttpResponse<OrderInfo> orderInfoHttpResponse) {
                        if (orderInfoHttpResponse.code == 200 && orderInfoHttpResponse.data != null) {
                            orderInfo = orderInfoHttpResponse.data;
                            updateConsultViews();
                        }
                    }

                    @Override
                    public void onComplete2() {

                    }
                });
    }

    /**
     * Skipped in the assistant session. Also triggered by the "refresh_price" broadcast after the
     * price is edited.
     */
    private void loadConsultPrice() {
        if (!isAssistant) {
            PersonalCenterApi api = RetrofitHolder.getApiRetrofit().a(PersonalCenterApi.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
            params.put("user_id", sessionKey.replace("1_", ""));
            api.getConsultFee(params).a(new RetrofitCallback<HttpResponse<CommonBean>>() {
                @Override
                public void onSuccess(HttpResponse<CommonBean> commonBeanHttpResponse) {

                    if (commonBeanHttpResponse.data != null) {
                        CommonBean bean = commonBeanHttpResponse.data;
                        try {
                            // The fee arrives as a string. A non-numeric fee throws
                            // NumberFormatException and leaves the panel as it was. A parsed fee
                            // always makes the panel visible.
                            float fee = Float.parseFloat(bean.getConsult_fee());
                            pricePanel.setVisibility(View.VISIBLE);
                            // A positive fee is formatted into the tip, e.g. "30" gives 30.0. Zero
                            // or a negative fee shows the no-price tip instead.
                            if (fee > 0) {
                                priceTipText.setText(getString(R.string.im_message_price_tip, fee));
                                setPriceButton.setText(getString(R.string.im_message_set_price));
                            } else {
                                priceTipText.setText(getString(R.string.im_message_price_tip_1));
                                setPriceButton.setText(getString(R.string.im_message_set_price));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    hideLoading();
                }
            });

        }
    }

    /**
     * The parameter shadows the field and is stored first. Check-in status "1" or "2" reveals the
     * mini-case icon, which lets the patient prompt slide in. The title and price are then
     * refreshed.
     */
    private void onPatientLoaded(Patient patient) {
        this.patient = patient;
        if (peerEntity != null) {
            peerEntity.setAvatar(patient.getAvatar());
        }
        if ("2".equals(patient.getCheck_in_status())
                || "1".equals(patient.getCheck_in_status())) {
            miniCaseIcon.setVisibility(View.VISIBLE);
        }
        setupTitleBar();
        loadConsultPrice();

    }

    /**
     * The recording dialog shows the volume image over a background. onTouch swaps that background
     * between default, cancel and too-short states.
     */
    private void initVolumeDialog() {
        volumeDialog = new Dialog(this, R.style.SoundVolumeStyle);
        volumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        volumeDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        volumeDialog.setContentView(R.layout.tt_sound_volume_dialog);
        volumeDialog.setCanceledOnTouchOutside(true);
        volumeImage = (ImageView) volumeDialog.findViewById(R.id.sound_volume_img);
        volumeBackground = (LinearLayout) volumeDialog.findViewById(R.id.sound_volume_bk);
    }

    /**
     * Increments before loading, so after a reset to 0 the first call loads page 1.
     */
    private void loadHistoryPage() {
        historyPage++;
        List<MessageEntity> msgList = imService.getMessageManager().loadHistoryMsg(historyPage, sessionKey, peerEntity);
        addHistoryMessages(msgList);
        scrollToBottom();
    }

    public void addMessage(MessageEntity entity) {
        logger.d("chat#pushList msgInfo:%s", entity);
        messageAdapter.addItem(entity);
    }

    /**
     * Hides the loading indicator started in onCreate, whether or not the list is empty.
     */
    public void addHistoryMessages(List<MessageEntity> entityList) {
        logger.d("chat#pushList list:%d", entityList.size());
        messageAdapter.loadHistoryList(entityList);
        hideLoading();
    }

    /**
     * Reached through handler code 4. It stops recording, closes the dialog, fixes the length at
     * 60 and sends a 60-second voice message. Any exception, including one from a recorder never
     * created, is ignored.
     */
    public void cancelRecording() {
        try {
            if (audioRecorder.isRecording()) {
                audioRecorder.setRecording(false);
            }
            if (volumeDialog.isShowing()) {
                volumeDialog.dismiss();
            }
            audioRecorder.setRecordTime(60.0F);
            sendVoiceMessage(60.0F);
        } catch (Exception e) {

        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * The file comes from the page controller using the result codes. Here the send is issued
     * before the item is added to the adapter, the reverse of sendImages2. Nothing happens without
     * a peer entity or a file.
     */
    private void sendCameraImage(int requestCode, int resultCode) {
        if (peerEntity != null) {
            File file = getPageController().getCaptureFile(requestCode, resultCode);
            if (file != null) {
                ImageMessage imageMessage = ImageMessage.buildForSend(file.getAbsolutePath(), loginUser, peerEntity);
                List<ImageMessage> imgList = new ArrayList<ImageMessage>(1);
                imgList.add(imageMessage);
                imService.getMessageManager().sendImages(imgList);
                addMessage(imageMessage);
                messageInput.clearFocus();

            }
        }

    }

    /**
     * Uses the audioPath of the latest press, so it must run before another recording starts.
     */
    private void sendVoiceMessage(float audioLen) {
        logger.d("message_activity#chat#audio#onRecordVoiceEnd audioLen:%f", audioLen);
        if (peerEntity != null) {
            AudioMessage entity = AudioMessage.buildForSend(audioLen, audioPath, loginUser, peerEntity);
            imService.getMessageManager().sendVoice(entity);
            addMessage(entity);
        }
    }

    /**
     * Waits 200 ms, then loads messages older than the adapter's top entity. historyPage advances
     * only when something came back.
     */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The row count before loading lets the list keep the previous top row in place.
                // For example, 30 rows before and 50 after gives setSelection(20).
                ListView actualListView = messageListView.getRefreshableView();
                int total = actualListView.getCount();
                MessageEntity tmpEntity = messageAdapter.getTopMsgEntity();
                if (tmpEntity != null) {
                    List<MessageEntity> historyList = imService.getMessageManager().loadHistoryMsg(tmpEntity, historyPage);
                    if (historyList.size() > 0) {
                        historyPage++;
                        messageAdapter.loadHistoryList(historyList);
                    }
                }
                // 保持上一屏的第一个可视item在刷新后的位置
                actualListView.setSelection(actualListView.getCount() - total);
                refreshView.f();
            }
        }, 200);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * Handles in-screen buttons and popup menu items by view id. The popup items and the set-price
     * button read patient directly, so they depend on the patient having loaded.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tt_new_msg_tip:
                scrollToBottom();
                newMsgTip.setVisibility(View.GONE);
                break;
            case R.id.activity_message_send_btn:
                if (!isLoginError()) {
                    logger.d("message_activity#send btn clicked");
                    sendTextMessage(messageInput.getText().toString());
                }
                break;
            // Slides the patient prompt in from the right over 500 ms, but only when it is not
            // already visible.
            case R.id.message_completecase_mini: {
                if (patientPromptLayout.getVisibility() != View.VISIBLE) {
                    patientPromptLayout.setVisibility(View.VISIBLE);
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(patientPromptLayout, "translationX", screenWidth, 0);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                }
                break;
            }
            case R.id.title_right_tv:
                showPopupMenu();
                break;
            // Toggles the more panel and rotates the plus button between 0 and 45 degrees over 100
            // ms. Opening also hides the keyboard and clears focus. The audio panel is hidden
            // either way.
            case R.id.activity_message_show_more_btn: {
                audioLayout.setVisibility(View.GONE);
                ObjectAnimator objectAnimator;
                if (morePanel.getVisibility() == View.VISIBLE) {
                    objectAnimator = ObjectAnimator.ofFloat(showMoreButton, "rotation", 45, 0);
                    morePanel.setVisibility(View.GONE);
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(showMoreButton, "rotation", 0, 45);
                    morePanel.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                    messageInput.clearFocus();
                }
                objectAnimator.setDuration(100);
                objectAnimator.start();
                break;
            }
            // Only an Isauth value of "2" allows the upload. The confirm dialog opens the upload
            // screen on its positive button, while other accounts see an information dialog whose
            // button does nothing.
            case R.id.activity_message_take_recipe_upload_btn:
                if ("2".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                    DialogHelper.showSimpleDialog(MessageActivity.this, "您与患者已确认将处方照片上传至晴川互联网医院平台", "确认上传", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                Intent intent = new Intent(ContextUtil.getContext(), UploadRecipePhotoActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    morePanel.setVisibility(View.GONE);
                    showMoreButton.setRotation(0);
                } else {
                    DialogHelper.showSimpleDialog(MessageActivity.this, "认证未通过不可上传处方", "我知道了", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;
            // After the camera permission is granted, capture starts through the page controller.
            // Both the rationale and the denial show the same permission dialog, and the rationale
            // callback returns true.
            case R.id.activity_message_camera_btn:
                requestPermissionsWithCallback(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        getPageController().startCapture();
                    }

                    @Override
                    public boolean shouldShowRationale() {
                        PermissionUtils.showPermissionDialog(MessageActivity.this, "拍照");
                        return true;
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDialog(MessageActivity.this, "拍照");
                    }
                });
                break;
            // After the record-audio permission is granted, the keyboard is hidden and the audio
            // panel toggles. Opening it also closes the more panel.
            case R.id.activity_message_mic_btn:
                requestPermissionsWithCallback(new String[]{Manifest.permission.RECORD_AUDIO}, new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                        messageInput.clearFocus();
                        if (audioLayout.getVisibility() == View.VISIBLE) {
                            audioLayout.setVisibility(View.GONE);
                        } else {
                            audioLayout.setVisibility(View.VISIBLE);
                            morePanel.setVisibility(View.GONE);
                            showMoreButton.setRotation(0);
                        }
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDialog(MessageActivity.this, "录音");
                    }

                    @Override
                    public boolean shouldShowRationale() {
                        PermissionUtils.showPermissionDialog(MessageActivity.this, "录音");
                        return true;
                    }
                });

                break;
            // The flag must be set before launch, or the returning selection is ignored. The
            // picker allows up to 6 images and uses request code 5.
            case R.id.activity_message_image_picker_btn:
                awaitingImagePick = true;
                Intent picker = new Intent(this, PickImageActivity.class);
                picker.putExtra("maximum_selection", 6);
                startActivityForResult(picker, 5);
                overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
                messageInput.clearFocus();
                break;
            // Shows the input bar locally and opens the keyboard. consultState is left unchanged
            // until a send ack passes through handleSendSuccess.
            case R.id.activity_message_reopen_btn:
                reopenLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                messageInput.requestFocus();
                KeyboardUtils.toggleSoftInput(v.getContext(), messageInput);
                break;
            case R.id.activity_message_common_phrase_btn:
                CommonPhraseActivity.start(this, "MessageActivity", REQUEST_COMMON_PHRASE);
                morePanel.setVisibility(View.GONE);
                showMoreButton.setRotation(0);
                break;
            // Opens the drug screen only for a certified doctor, passing input type 1 and the
            // peer's id as the patient id.
            case R.id.activity_message_create_rx_btn:
                if (CertificationChecker.isCertified(
                        this
                )) {
                    final String patientId = String.valueOf(peerEntity.getPeerId());
                    createRxIntent = new Intent(this, MyDrugsActivity.class);
                    createRxIntent.putExtra(MyDrugsActivity.inputTypeKey, 1);
                    createRxIntent.putExtra(MyDrugsActivity.patientIdKey, patientId);
                    startActivity(createRxIntent);

                }
                break;
            case R.id.activity_message_prompt_close_btn:
                patientPromptLayout.setVisibility(View.GONE);
                break;
            // Hides the prompt, then asks the server to push the template message for this
            // patient's uid and name. The response is not used.
            case R.id.activity_message_prompt_patient_btn:
                patientPromptLayout.setVisibility(View.GONE);
                imRepository.pushTemplateMessage(patient.getUid(), patient.getName())
                        .d(new RxObserver<HttpResponse<String>>() {
                            @Override
                            public void a(Disposable d) {
                                super.a(d);
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess2(HttpResponse<String> stringHttpResponse) {

                            }

                            @Override
                            public void onComplete2() {

                            }
                        });
                break;
            // Opens the price setting screen with input type "1" and the patient's uid and name.
            // pop_menu_setting_tv builds the same intent.
            case R.id.btn_goto_set_price:
                Intent intent = new Intent(this, SetAskPriceActivity.class);
                intent.putExtra(SetAskPriceActivity.INPUT_TYPE_EXTRA, "1");
                intent.putExtra(SetAskPriceActivity.PATIENT_ID_EXTRA, patient.getUid());
                intent.putExtra(SetAskPriceActivity.PATIENT_NAME_EXTRA, patient.getName());
                this.startActivity(intent);
                break;
            case R.id.title_left_tv:
                onBackPressed();
                break;
            case R.id.pop_menu_setting_tv:
                Intent priceIntent = new Intent(this, SetAskPriceActivity.class);
                priceIntent.putExtra(SetAskPriceActivity.INPUT_TYPE_EXTRA, "1");
                priceIntent.putExtra(SetAskPriceActivity.PATIENT_ID_EXTRA, patient.getUid());
                priceIntent.putExtra(SetAskPriceActivity.PATIENT_NAME_EXTRA, patient.getName());
                startActivity(priceIntent);
                break;
            case R.id.pop_menu_patient_case_tv:
                Intent caseIntent = new Intent(this, PatientCaseActivity.class);
                caseIntent.putExtra(PatientCaseActivity.INPUT_TYPE_KEY, 0);
                caseIntent.putExtra(PatientCaseActivity.PATIENT_ID_KEY, patient.getUid());
                startActivity(caseIntent);
                break;
            case R.id.pop_menu_history_tv:
                Intent historyIntent = new Intent(this, AskRecordActivity.class);
                historyIntent.putExtra(AskRecordActivity.PATIENT_ID_KEY, patient.getUid());
                historyIntent.putExtra(AskRecordActivity.PATIENT_AVATAR_KEY, patient.getAvatar());
                startActivity(historyIntent);
                break;


        }
    }

    /**
     * Converts dp to whole pixels using ContextUtil's display metrics. For example, 10 dp at
     * density 3.0 gives 30.
     */
    private int dpToPx(int dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, ContextUtil.getContext().getResources().getDisplayMetrics());
    }

    /**
     * The popup is built on first use and reused afterwards. Its fixed width comes from
     * dimen_250px, and it is anchored under the title's right icon. It is not shown again while it
     * is already showing.
     */
    private void showPopupMenu() {
        if (moreMenuPopup == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.pop_message_activity_layout, null);
            v.findViewById(R.id.pop_menu_history_tv).setOnClickListener(this);
            v.findViewById(R.id.pop_menu_setting_tv).setOnClickListener(this);
            v.findViewById(R.id.pop_menu_patient_case_tv).setOnClickListener(this);
            moreMenuPopup = new PopupWindow(v, getResources().getDimensionPixelSize(R.dimen.dimen_250px), ViewGroup.LayoutParams.WRAP_CONTENT);
            moreMenuPopup.setFocusable(true);
            moreMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!moreMenuPopup.isShowing()) {
            PopupWindowCompat.showAsDropDown(moreMenuPopup, getPageController().getTitleBar().findViewById(R.id.title_right_tv), 0, 0, 0);
        }
    }

    /**
     * Whitespace-only content shows a toast and sends nothing. Without a peer entity the input
     * text is kept. Otherwise the input is cleared after the message is handed to the manager.
     */
    public void sendTextMessage(String content) {
        logger.d("message_activity#chat content:%s", content);
        if (content.trim().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.message_null), Toast.LENGTH_LONG).show();
            return;
        }
        if (peerEntity != null) {
            TextMessage textMessage = TextMessage.buildForSend(content, loginUser, peerEntity);
            imService.getMessageManager().sendText(textMessage);
            messageInput.setText("");
            addMessage(textMessage);
            scrollToBottom();
        }
    }

    /**
     * A null content passes the blank check and is sent as null. The message is given status 1 and
     * written to the database and the session before it is sent. The input is cleared even though
     * the content did not come from it.
     */
    public void sendCustomMessage(String shareUrl, String url, String typeId, String content) {
        logger.d("message_activity#chat content:%s", content);
        if (content != null && content.trim().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.message_null), Toast.LENGTH_LONG).show();
            return;
        }
        if (peerEntity != null) {
            CustomType01Message customType01Message = CustomType01Message.buildForSend(shareUrl, url, typeId, content, loginUser, peerEntity);
            customType01Message.setStatus(1);
            DBInterface.instance().insertOrUpdateMessage(customType01Message);
            imService.getSessionManager().updateSession(customType01Message);
            imService.getMessageManager().sendMessage(customType01Message);
            messageInput.setText("");
            addMessage(customType01Message);
            scrollToBottom();
        }
    }

    /**
     * The prescription bean is serialized to JSON as the message body. Unlike sendCustomMessage,
     * it is not written to the database here.
     */
    public void sendPrescription(PrescribeSignBean data) {
        if (peerEntity != null) {
            CustomType03Message customType03Message = CustomType03Message.buildForSend(JSON.toJSONString(data), loginUser, peerEntity);
            customType03Message.setStatus(1);
            imService.getSessionManager().updateSession(customType03Message);
            imService.getMessageManager().sendMessage(customType03Message);
            messageInput.setText("");
            addMessage(customType03Message);
            scrollToBottom();
        }
    }

    /**
     * Every touch scrolls the list to the bottom. Only the record button is handled further, and
     * false is returned so the view still handles the event itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        scrollToBottom();
        if (id == R.id.activity_message_record_audio_btn) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (AudioPlayerHandler.getInstance().isPlaying()) {
                    AudioPlayerHandler.getInstance().stopPlayer();
                }
                touchDownY = event.getY();
                recordHintText.setText(getResources().getString(R.string.release_to_send_voice));
                volumeImage.setImageResource(R.drawable.tt_sound_volume_01);
                volumeImage.setVisibility(View.VISIBLE);
                volumeBackground.setBackgroundResource(R.drawable.tt_sound_volume_default_bk);
                volumeDialog.show();
                // Each press creates a new file path and a new recorder. The recorder runs on its
                // own thread and is given uiHandler for its updates.
                audioPath = CommonUtil.getAudioSavePath(IMLoginManager.instance().getLoginId());
                audioRecorder = new AudioRecordHandler(audioPath);
                audioRecorder.setUiHandler(uiHandler);
                Thread thread = new Thread(audioRecorder);
                audioRecorder.setRecording(true);
                logger.d("message_activity#audio#audio record thread starts");
                thread.start();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                touchMoveY = event.getY();
                // Dragging up more than 180 pixels switches the dialog to the cancel look. Moving
                // back within range restores the normal look.
                if ((touchDownY - touchMoveY) > 180) {
                    volumeImage.setVisibility(View.GONE);
                    volumeBackground
                            .setBackgroundResource(R.drawable.tt_sound_volume_cancel_bk);
                } else {
                    volumeImage.setVisibility(View.VISIBLE);
                    volumeBackground
                            .setBackgroundResource(R.drawable.tt_sound_volume_default_bk);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                touchMoveY = event.getY();
                // Release stops recording and closes the dialog before the outcome is decided.
                if (audioRecorder.isRecording()) {
                    audioRecorder.setRecording(false);
                }
                if (volumeDialog.isShowing()) {
                    volumeDialog.dismiss();
                }
                recordHintText.setText(getResources().getString(R.string.tip_for_voice_forward));
                // For example, a press at y=900 released at y=650 gives 250, which is over 180, so
                // the recording is not sent.
                if ((touchDownY - touchMoveY) > 180) {

                } else if (audioRecorder.getRecordTime() < 0.5) {
                    volumeImage.setVisibility(View.GONE);
                    volumeBackground.setBackgroundResource(R.drawable.tt_sound_volume_short_tip_bk);
                    volumeDialog.show();
                    Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            if (volumeDialog.isShowing()) {
                                volumeDialog.dismiss();
                            }
                            this.cancel();
                        }
                    };
                    // Recordings under 0.5 s show the too-short tip for 700 ms and send nothing.
                    timer.schedule(task, 700);
                } else if (audioRecorder.getRecordTime() >= 60f) {

                } else {
                    // Lengths from 0.5 up to, but not including, 60 are sent through handler code
                    // 1. At 60 or more nothing is sent here; the only 60-second send is
                    // cancelRecording, reached through code 4.
                    Message msg = uiHandler.obtainMessage();
                    msg.what = 1;
                    msg.obj = audioRecorder.getRecordTime();
                    uiHandler.sendMessage(msg);
                }

            }
        }
        return false;
    }

    /**
     * Closes any adapter popup and clears the audio player when the screen leaves view.
     */
    @Override
    protected void onStop() {
        logger.d("message_activity#onStop:%s", this);
        if (messageAdapter != null) {
            messageAdapter.hidePopup();
        }
        AudioPlayerHandler.getInstance().clear();
        super.onStop();
    }


    @Override
    protected void onStart() {
        logger.d("message_activity#onStart:%s", this);
        super.onStart();


    }

    /**
     * Selects position count + 1, then hides the new-message tip.
     */
    private void scrollToBottom() {
        logger.d("message_activity#scrollToBottomListItem");
        ListView actualListView = messageListView.getRefreshableView();
        if (actualListView != null) {
            actualListView.setSelection(messageAdapter.getCount() + 1);
        }
        newMsgTip.setVisibility(View.GONE);

    }

    @Override
    protected void onPause() {
        logger.d("message_activity#onPause:%s", this);
        super.onPause();

    }

    /**
     * Acts only while audio plays. A reading equal to the sensor's maximum range counts as far and
     * sets normal mode; any closer reading sets in-call mode. Errors are logged.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            if (!AudioPlayerHandler.getInstance().isPlaying()) {
                return;
            }
            float distance = event.values[0];
            if (proximitySensor != null
                    && distance == proximitySensor.getMaximumRange()) {
                AudioPlayerHandler.getInstance().setAudioMode(
                        AudioManager.MODE_NORMAL, this);
            } else {
                AudioPlayerHandler.getInstance().setAudioMode(
                        AudioManager.MODE_IN_CALL, this);
            }
        } catch (Exception e) {
            logger.error(e);
        }

    }

    /**
     * Inflates im_message_menu into the options menu before the default handling.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.im_message_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Reuses one Toast instance, so a new message replaces the text of a visible one instead of
     * queuing another. It is always centered.
     */
    public void showToast(int resId) {
        String text = getResources().getString(resId);
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Called from exitChat so a toast does not stay on screen after the chat closes.
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * exitChat already calls finish before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        exitChat();
        super.onBackPressed();
    }

    /**
     * Saves the draft, cancels the toast and hides the keyboard, then calls IMStackManager with
     * MainActivity.class. gifRunning is cleared before finish.
     */
    private void exitChat() {
        saveDraft();
        cancelToast();
        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        IMStackManager.getStackManager().popTopActivitys(MainActivity.class);
        IMApplication.gifRunning = false;
        finish();
    }

    /**
     * The trimmed input is stored for this session even when it is empty. It is saved only when
     * the service and peer entity exist, so leaving before the session loads stores nothing.
     */
    private void saveDraft() {
        String draft = messageInput.getText().toString().trim();
        if (imService != null && peerEntity != null) {
            imService.getSessionManager().updateSession(sessionKey, peerEntity.getPeerId(), draft);
        }

    }


}
