/*
 * Runs one chat conversation screen. It shows the message list, a text input, voice recording, an
 * image picker, camera capture and shortcut panels. The session key from the launching Intent
 * drives everything: it picks the ChatSendPresenter, the patient and order lookups and the
 * assistant-only layout. Sending goes through the presenter, whose success callback comes back
 * into sendMessage and moves the order into its active state. State is shared between the touch
 * handlers, a Handler that receives recorder results, event-bus callbacks and a local broadcast
 * receiver. Setup must run as initData, then initHandler, then initViews.
 */
package com.lorvizo.onlinehospital.app.newim.chat.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lorvizo.imagepicker.event.SelectionHolder;
import com.lorvizo.imagepicker.model.Image;
import com.lorvizo.imagepicker.view.PickImageActivity;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.im.holder.PrescribeSignHolder;
import com.lorvizo.onlinehospital.app.im.api.ImRepository;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyDrugsActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.UploadRecipePhotoActivity;
import com.lorvizo.onlinehospital.app.newim.IMConfig;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.audio.AudioChecker;
import com.lorvizo.onlinehospital.app.newim.audio.Mp3Recorder;
import com.lorvizo.onlinehospital.app.newim.audio.SpeexPlayer;
import com.lorvizo.onlinehospital.app.newim.audio.VoiceManager;
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfoResult;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.bean.PeerEntity;
import com.lorvizo.onlinehospital.app.newim.callback.DataCallback;
import com.lorvizo.onlinehospital.app.newim.callback.MessageItemListener;
import com.lorvizo.onlinehospital.app.newim.callback.StringCallback;
import com.lorvizo.onlinehospital.app.newim.chat.ChatContract;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.ChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.ChatListView;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageDataSource;
import com.lorvizo.onlinehospital.app.newim.chat.send.ChatSendPresenter;
import com.lorvizo.onlinehospital.app.newim.event.EventParams;
import com.lorvizo.onlinehospital.app.newim.event.SendStatusEvent;
import com.lorvizo.onlinehospital.app.newim.imsdk.MessageConverter;
import com.lorvizo.onlinehospital.app.newim.util.ChatInputFilter;
import com.lorvizo.onlinehospital.app.newim.util.ImToastUtils;
import com.lorvizo.onlinehospital.app.newim.widget.MessageMenuPopup;
import com.lorvizo.onlinehospital.app.newim.widget.photoview.PhotoViewActivity;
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
import com.brivazo.tt.config.IntentConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import a.a.b.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each interface feeds a separate input path: proximity readings switch audio routing during
 * playback, one onClick handles every button by view id, the record-duration callback does
 * nothing, and ChatView receives list, progress, scroll and order updates from the presenter.
 */
public class NewMessageActivity extends BaseActivity implements SensorEventListener, View.OnClickListener, VoiceManager.OnRecordDurationListener, ChatContract.ChatView {


    /**
     * Created in initHandler and passed to each lazily built Mp3Recorder, so recorder results
     * arrive here as Message objects and are handled on the thread that created the handler.
     */
    private Handler uiHandler;

    public static final String ADD_PHRASE_ACTION = "ACTION_ADD_PHRASE";
    public static final String REVOKE_MSG_ACTION = "ACTION_REVOKE_MSG";
    public static final String REVOKE_MSG_FAILED_ACTION = "ACTION_REVOKE_MSG_FAILED";
    public static final String REVOKE_MSG_TIMEOUT_ACTION = "ACTION_REVOKE_MSG_TIMEOUT";
    public static final String CHAT_SESSION_KEY_EXTRA = "chat_session_key";
    public static final String PATIENT_EDU_TYPE_EXTRA = "patient_edu_type";
    public static final String PATIENT_EDU_URL_EXTRA = "patient_edu_url";
    public static final String PATIENT_EDU_SHARE_URL_EXTRA = "patient_edu_share_url";
    public static final String PATIENT_EDU_TYPE_ID_EXTRA = "patient_edu_type_id";
    public static final String PATIENT_EDU_MSG_CONTENT_EXTRA = "patient_edu_msg_content";
    /**
     * 0x3E8 is 1000, the request code onActivityResult handles as a list of texts to send; the
     * next two constants are 1001 for common phrases and 0x3EA, which is 1002, for patient
     * education.
     */
    public static final int REQUEST_SEND_TEXT = 0x3E8;
    public static final int REQUEST_COMMON_PHRASE = 0x3E9;
    public static final int REQUEST_CODE_RESERVED = 1003;
    public static final String MSG_SEND_TEXT_EXTRA = "msg_send_text";
    public static final int REQUEST_PATIENT_EDU = 0x3EA;
    public static final String PATIENT_INFO_EXTRA = "patient_info";
    public static final String ORDER_INFO_EXTRA = "order_info";
    public static final String KEY_FROM_EXTRA = "key_from";

    /**
     * Starts at 0; refreshChat sends pendingMessage automatically only when this equals 3.
     */
    private int entryMode = 0;

    private String sessionKey;
    /**
     * Text that refreshChat sends through sendText when entryMode is 3 and the text is not empty.
     */
    public String pendingMessage;
    private int fromSource;
    /**
     * True when the session key equals "10000_0", ignoring case. It hides the more button, the
     * prescription and mic buttons and the title menu, and it skips the patient, order and price
     * requests.
     */
    private boolean isAssistantChat;
    /**
     * Only ever null-checked in the code shown; sendPatientEducation clears the input and scrolls
     * only when it is set, and avatar updates are skipped when it is null.
     */
    private PeerEntity peerEntity;

    private View noNetworkView;

    private ChatSendPresenter chatPresenter;
    /**
     * Set by login and connection events in onEventMainThread(EventParams); codes 1 and 2 through
     * 4 write it.
     */
    private boolean isConnected = false;


    private ChatListView messageList;
    private AppCompatEditText messageInput = null;
    private TextView recordAudioText = null;
    private View recordAudioLayout = null;
    private ImageView volumeImage = null;

    private ChatAdapter chatAdapter = null;
    private SmartRefreshLayout refreshLayout;
    private InputMethodManager inputMethodManager = null;
    private View showMoreButton = null;
    private View morePanel = null;
    private View reopenLayout = null;

    private View bottomLayout;
    private ImageButton recordAudioButton;
    private LinearLayout volumeBackground = null;
    private Dialog volumeDialog = null;
    private TextView newMessageTip = null;

    private View priceLayout;
    private View patientPromptLayout;
    private ImageView completeCaseMini;
    private int screenWidth;

    private TextView priceTipView;
    private TextView setPriceButton;

    private PopupWindow popupWindow;

    /**
     * Holds one of the three ORDER_STATE constants. Once sendMessage sets it to ACTIVE it stays
     * there and is not recomputed. Only onNewIntent resets it to NONE.
     */
    private int orderState = 0;
    private static final int ORDER_STATE_NONE = 0;
    private static final int ORDER_STATE_PENDING = 1;
    private static final int ORDER_STATE_ACTIVE = 2;
    /**
     * Set when the image picker is launched and cleared by the first SelectionHolder event, so
     * selection events that arrive at other times are ignored.
     */
    private boolean isPickingImages = false;
    /**
     * Blocks a second startRecording while one is running. It is cleared when a recording is sent,
     * when a short recording is rejected after its 700 ms tip, when a slide-up cancels it, or when
     * startRecording throws.
     */
    private boolean isRecording;
    /**
     * Guards pull-to-refresh so that only one history request is in flight at a time. It is
     * cleared in both the success and error callbacks.
     */
    private boolean isLoadingHistory = false;

    private SensorManager sensorManager = null;
    private Sensor proximitySensor = null;
    /**
     * Reset to 0 in refreshChat, onNewIntent, onResume and onDestroy.
     */
    private int loadState = 0;
    private Mp3Recorder audioRecorder;
    protected float touchInitialY;
    /**
     * touchDownY is stored on ACTION_DOWN and touchMoveY on each move and on release. A difference
     * above 180 px means the finger slid up far enough to cancel the recording.
     */
    protected float touchDownY = 0;
    protected float touchReleaseY;
    protected float touchMoveY = 0;

    /**
     * One Toast reused by showToast and cancelled by cancelToast, so rapid calls replace the shown
     * text instead of queueing several toasts.
     */
    private Toast toast;

    private Patient patient;
    private OrderInfo orderInfo;

    private ImRepository orderService;

    /**
     * Receives the local broadcasts registered in initViews. Phrase additions and price refreshes
     * have effects here; the three revoke actions are accepted but do nothing.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null){
                switch (intent.getAction()){
                    case ADD_PHRASE_ACTION:
                        // The phrase comes from addToPhrases in the long-press menu, which
                        // broadcasts ADD_PHRASE_ACTION to this same receiver.
                        chatPresenter.insertPhrase(intent.getStringExtra("phrase"));
                        break;
                    case REVOKE_MSG_ACTION:
                        break;
                    case REVOKE_MSG_FAILED_ACTION:
                        break;
                    case REVOKE_MSG_TIMEOUT_ACTION:
                        break;
                    // A plain action string with no constant; any local broadcast with it reloads
                    // the consult price banner.
                    case "refresh_price":
                        loadConsultPrice();
                        break;
                    default:
                        break;
                }
            }
        }
    };


    /**
     * Shared by every send in this screen, including text, image, voice, prescription and resend.
     * Only success has an effect; errors are ignored here.
     */
    private DataCallback<MessageInfo> sendCallback = new DataCallback<MessageInfo>() {
        @Override
        public void onSuccess(MessageInfo messageInfo) {
            // Each successful send goes back into sendMessage, which may move the order to active
            // and create the consultation.
            NewMessageActivity.this.sendMessage(messageInfo);
        }

        @Override
        public void onError(String message, int code, String statContext) {

        }
    };
    private int sendCount = 0;

    /**
     * initData must run first because initHandler and initViews use the presenter, patient and
     * order it reads. initViews ends in refreshChat, which starts the history and patient loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_message_layout_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initData();
        initHandler();
        initViews();
        // The loading indicator is hidden later by the patient request's error path, by the
        // consult price request's onComplete, or by the presenter through hideProgress.
        showLoading();
        c_2.a().b(this, 100);
    }

    /**
     * Reads the Intent extras and builds the presenter. The patient and order extras may be
     * missing, in which case they stay null and are fetched in initViews.
     */
    private void initData() {
        sessionKey = getIntent().getStringExtra(CHAT_SESSION_KEY_EXTRA);
        fromSource = getIntent().getIntExtra(KEY_FROM_EXTRA, 0);
        // The same check runs again in onNewIntent, so the assistant layout follows whichever
        // session is current.
        isAssistantChat = "10000_0".equalsIgnoreCase(sessionKey);

        patient = (Patient) getIntent().getSerializableExtra(PATIENT_INFO_EXTRA);
        orderInfo = (OrderInfo) getIntent().getSerializableExtra(ORDER_INFO_EXTRA);

        orderService = new ImRepository();

        // Bound to this view and the session key. It is released in onDestroy and replaced in
        // onNewIntent when the session changes.
        chatPresenter = new ChatSendPresenter(this, sessionKey);
    }

    /**
     * Creates the UI Handler and registers this activity for proximity readings at normal rate;
     * onDestroy unregisters the listener with the same sensor.
     */
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        // Message codes: 1 sends a voice message with arg1 seconds and obj as the file path, 3
        // updates the volume icon from an Integer obj, and 4 closes the dialog and sends a capped
        // 60-second voice message. Each instance of this activity keeps its own handler.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message inputMessage) {
                super.handleMessage(inputMessage);
                switch (inputMessage.what) {
                    case 1:
                        sendVoiceMessage(inputMessage.arg1, String.valueOf(inputMessage.obj));
                        break;
                    case 3:
                        updateVolumeIcon((Integer) inputMessage.obj);
                        break;
                    case 4: {
                        // This path runs when a recording reached 60 seconds while the finger is
                        // still down, so the volume dialog may still be visible and has to be
                        // closed here.
                        if (volumeDialog.isShowing()) {
                            volumeDialog.dismiss();
                        }
                        // The duration is fixed at 60 instead of arg1, so a 61.4-second recording
                        // is sent as 60 seconds.
                        sendVoiceMessage(60, String.valueOf(inputMessage.obj));
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorManager.registerListener(this, proximitySensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        noNetworkView = findViewById(R.id.layout_no_network);
        messageList = findViewById(R.id.message_list);
        newMessageTip = findViewById(R.id.tt_new_msg_tip);
        // The adapter gets the patient avatar, or an empty string when no patient came with the
        // Intent.
        chatAdapter = new ChatAdapter(patient == null ? "" : patient.getAvatar());
        chatAdapter.setListener(new MessageItemListener() {
            @Override
            public void onItemClick(View view, int position, final MessageInfo messageInfo) {
                // Message type 116 opens a detail screen through an implicit action. The payload
                // is wrapped in a CustomInfoResult with type "2" and serialised as JSON.
                if (messageInfo.getMsgType() == 116) {
                    try {
                        Intent intent = new Intent(IntentConstant.INTENT_ACTION_QUESTION_DETAIL);
                        CustomInfoResult item = new CustomInfoResult();
                        item.setData(messageInfo.getCustomInfo());
                        item.setType("2");
                        intent.putExtra("extra_params", JSON.toJSONString(item));
                        // For your own messages the second extra is the logged-in doctor id.
                        // Otherwise it is the peer with "_2" and "_1" removed, so a peer of
                        // "5871_2" becomes "5871".
                        intent.putExtra("extra_params_2", messageInfo.isSelf() ? LoginInfoHolder.getLoginInfo().getDoctor_id() : messageInfo.getPeer().replace("_2", "").replace("_1", ""));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed activity handles the action; the click is dropped after
                        // logging.
                        e.printStackTrace();
                    }
                } else if (messageInfo.getMsgType() == 32) {
                    // The viewer is started from the application context, which has no task of its
                    // own, so FLAG_ACTIVITY_NEW_TASK is required.
                    Intent imageIntent = new Intent(IMManager.getAppContext(), PhotoViewActivity.class);
                    imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    imageIntent.putExtra("image_data", messageInfo.getDataPath());
                    imageIntent.putExtra("self_message", messageInfo.isSelf());
                    IMManager.getAppContext().startActivity(imageIntent);
                }
            }

            @Override
            public void onItemAvatarClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onItemLongClick(final View parentView, int viewType, final MessageInfo messageInfo) {
                // Builds a context menu for the pressed message. The actions are wired first, then
                // a bit flag chosen from the message's status and type decides what the popup
                // offers.
                final MessageMenuPopup messageMenuPopup = MessageMenuPopup.create(NewMessageActivity.this, parentView);

                messageMenuPopup.setActionListener(new MessageMenuPopup.MenuActionListener() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void copyText() {
                        try {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the message content as plain text to the clipboard; any
                            // exception from the clipboard service is only logged.
                            ClipData clip = ClipData.newPlainText("data", messageInfo.getContent());
                            clipboard.setPrimaryClip(clip);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void resend() {
                        // Sends the same MessageInfo again with true as the second argument, where
                        // new messages pass false.
                        chatPresenter.sendMessage(messageInfo, true, sendCallback);
                    }

                    @Override
                    public void toggleSpeaker() {
                        // Flips the shared player between MODE_NORMAL and MODE_IN_CALL and shows a
                        // toast naming the new mode.
                        SpeexPlayer mp3Player = SpeexPlayer.getInstance();
                        if (mp3Player.getAudioMode(NewMessageActivity.this) == AudioManager.MODE_NORMAL) {
                            mp3Player.setAudioMode(AudioManager.MODE_IN_CALL, NewMessageActivity.this);
                            ImToastUtils.showTopToast(NewMessageActivity.this, getText(R.string.audio_in_call), Toast.LENGTH_SHORT);
                        } else {
                            mp3Player.setAudioMode(AudioManager.MODE_NORMAL, NewMessageActivity.this);
                            ImToastUtils.showTopToast(NewMessageActivity.this, getText(R.string.audio_in_speeker), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void addToPhrases() {
                        String content = messageInfo.getContent();
                        // The phrase is not stored here. It is broadcast locally, and
                        // actionReceiver passes it to chatPresenter.insertPhrase.
                        Intent intent = new Intent(ADD_PHRASE_ACTION);
                        intent.putExtra("phrase", content);
                        LocalBroadcastManager.getInstance(NewMessageActivity.this).sendBroadcast(intent);
                    }

                });
                // Flags are ORed together. A message with status 2 and type 0 that you sent gives
                // 2 | 4 | 0x10 = 0x16; the same message from the peer gives 6; type 48 adds 1;
                // type 32 adds nothing.
                int flag = 0;
                if (messageInfo.getStatus() == 2 || messageInfo.getStatus() == 22) {
                    flag = flag | 2;
                }
                if (messageInfo.getMsgType() == 0) {
                    flag = flag | 4;
                    if (messageInfo.isSelf()) {
                        flag = flag | 0x10;
                    }
                } else if (messageInfo.getMsgType() == 32) {

                } else if (messageInfo.getMsgType() == 48) {
                    flag = flag | 1;

                }

                messageMenuPopup.show(parentView, flag, messageInfo.isSelf());
            }
        });

        // The adapter reports an order id from prescription items. onSelect opens the prescription
        // action and onCancel opens the renew action, each with the id in "extra_params".
        chatAdapter.setSendCallback(new StringCallback() {
            @Override
            public void onSelect(String orderId) {
                Intent intent = new Intent(IntentConstant.INTENT_ACTION_OPEN_PRESCRIPTION);
                intent.putExtra("extra_params", orderId);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(String orderId) {
                Intent intent = new Intent(IntentConstant.INTENT_ACTION_RENEW_PRESCRIPTION);
                intent.putExtra("extra_params", orderId);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        messageList.setAdapter(chatAdapter);
        // Touching the list closes the input panels and keyboard but does not consume the touch,
        // so the list still scrolls.
        messageList.setOnTouchListener(bottomTouchListener);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.a(new com.scwang.smartrefresh.layout.e.d() {
            @Override
            public void a_(@NonNull final j layout) {
                // Ignores a pull while an earlier history load is still running.
                if (isLoadingHistory) {
                    return;
                }
                isLoadingHistory = true;
                // The first message in the adapter is the anchor for loading older history.
                MessageInfo firstMessage = chatAdapter.getMessage(0);
                chatPresenter.loadHistory(firstMessage, new DataCallback<String>() {
                    @Override
                    public void onSuccess(final String obj) {
                        isLoadingHistory = false;
                        layout.o();
                    }

                    @Override
                    public void onError(final String message, final int code, final String statContext) {
                        isLoadingHistory = false;
                        layout.o();
                    }
                });
            }
        });

        newMessageTip.setOnClickListener(this);
        findViewById(R.id.activity_message_send_btn).setOnClickListener(this);


        bottomLayout = findViewById(R.id.bottom_layout);
        messageInput = findViewById(R.id.message_text);
        // Every character typed or pasted passes through ChatInputFilter before it reaches the
        // input.
        messageInput.setFilters(new InputFilter[]{new ChatInputFilter()});
        // Focusing the input closes the record and more panels so that only the keyboard is
        // showing.
        messageInput.setOnFocusChangeListener(focusListener);
        reopenLayout = findViewById(R.id.activity_message_reopen_layout);
        recordAudioLayout = findViewById(R.id.activity_message_record_audio_layout);
        morePanel = findViewById(R.id.activity_message_bottom_more_panel_fl);
        showMoreButton = findViewById(R.id.activity_message_show_more_btn);
        showMoreButton.setOnClickListener(this);

        priceLayout = findViewById(R.id.activity_message_price_layout);
        priceTipView = (TextView) findViewById(R.id.tv_set_price_prompt);
        setPriceButton = (TextView) findViewById(R.id.btn_goto_set_price);
        completeCaseMini = (ImageView) findViewById(R.id.message_completecase_mini);
        completeCaseMini.setOnClickListener(this);
        setPriceButton.setOnClickListener(this);
        patientPromptLayout = findViewById(R.id.activity_message_prompt_patient_layout);
        findViewById(R.id.activity_message_prompt_patient_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_prompt_close_btn).setOnClickListener(this);

        findViewById(R.id.activity_message_camera_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_image_picker_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_mic_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_common_phrase_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_create_rx_btn).setOnClickListener(this);

        recordAudioText = (TextView) findViewById(R.id.activity_message_record_audio_tv);
        recordAudioButton = (ImageButton) findViewById(R.id.activity_message_record_audio_btn);
        // Press-and-hold recording. Pressing starts the recorder and shows the volume dialog.
        // Moving switches between the normal and cancel visuals. Releasing or cancelling stops the
        // recorder, and its finish listener decides whether to send.
        recordAudioButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Raw action codes are used here: 0 is ACTION_DOWN, 2 is ACTION_MOVE and 1 is
                // ACTION_UP. ACTION_CANCEL is handled like ACTION_UP.
                if (event.getAction() == 0) {
                    // Stops any voice message that is playing so that playback and recording do
                    // not overlap.
                    if (SpeexPlayer.getInstance().isPlaying()) {
                        SpeexPlayer.getInstance().stop();
                    }
                    touchDownY = event.getY();
                    recordAudioText.setText(getResources().getString(R.string.release_to_send_voice));
                    // The recorder and its finish listener are created on the first press only and
                    // reused afterwards; the recorder posts volume and result messages to
                    // uiHandler.
                    if (audioRecorder == null) {
                        audioRecorder = new Mp3Recorder(uiHandler);
                        audioRecorder.setListener(new Mp3Recorder.OnRecordFinishedListener() {
                            public void onFinished(String filePath) {
                                // sliding up more than 180px cancels the recording
                                if (touchDownY - touchMoveY <= 180.0F) {
                                    // Recordings shorter than 1 second are not sent; a
                                    // short-recording tip is shown instead.
                                    if (audioRecorder.getElapsedSeconds() >= 1.0F) {
                                        // Under 60 seconds the truncated length goes as code 1, so
                                        // 12.7 seconds is sent as 12. From 60 seconds on, code 4
                                        // is used, which closes the dialog and sends 60.
                                        if (audioRecorder.getElapsedSeconds() < 60) {
                                            Message msg = new Message();
                                            msg.what = 1;
                                            msg.obj = audioRecorder.getFilePath();
                                            msg.arg1 = (int) audioRecorder.getElapsedSeconds();
                                            uiHandler.sendMessage(msg);
                                        } else {
                                            Message msg = new Message();
                                            msg.what = 4;
                                            msg.obj = audioRecorder.getFilePath();
                                            msg.arg1 = (int) audioRecorder.getElapsedSeconds();
                                            uiHandler.sendMessage(msg);
                                        }
                                        isRecording = false;
                                    } else {
                                        // The tip is shown through runOnUiThread with the volume
                                        // icon hidden. A Timer closes it after 700 ms and only
                                        // then clears isRecording, so a new press within that time
                                        // does not start a recording.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                volumeImage.setVisibility(View.GONE);
                                                volumeBackground.setBackgroundResource(R.drawable.tt_sound_volume_short_tip_bk);
                                                volumeDialog.show();
                                                final Timer timer = new Timer();
                                                timer.schedule(new TimerTask() {
                                                    public void run() {
                                                        if (volumeDialog.isShowing()) {
                                                            volumeDialog.dismiss();
                                                        }
                                                        cancel();
                                                        timer.cancel();
                                                        isRecording = false;
                                                    }
                                                }, 700);
                                            }
                                        });
                                    }
                                } else {
                                    isRecording = false;
                                }
                            }
                        });
                    }
                    // A press while isRecording is still set, for example during the
                    // short-recording tip, shows nothing and does not restart the recorder.
                    if (!isRecording) {
                        isRecording = true;
                        volumeImage.setImageResource(R.drawable.tt_sound_volume_01);
                        volumeImage.setVisibility(View.VISIBLE);
                        volumeBackground.setBackgroundResource(R.drawable.tt_sound_volume_default_bk);
                        volumeDialog.show();
                        try {
                            audioRecorder.startRecording();
                        } catch (Exception e) {
                            // If the recorder fails to start, the flag is cleared so that the next
                            // press can try again; the dialog opened just before remains visible
                            // until release.
                            isRecording = false;
                            e.printStackTrace();
                        }
                    }
                } else if (event.getAction() == 2) {
                    touchMoveY = event.getY();
                    // Example: pressing at y=900 and moving to y=700 is a 200 px slide, which is
                    // over 180, so the cancel background is shown and the finish listener will
                    // drop the recording.
                    if (touchDownY - touchMoveY > 180.0F) {
                        volumeImage.setVisibility(View.GONE);
                        volumeBackground.setBackgroundResource(R.drawable.tt_sound_volume_cancel_bk);
                    } else {
                        volumeImage.setVisibility(View.VISIBLE);
                        volumeBackground.setBackgroundResource(R.drawable.tt_sound_volume_default_bk);
                    }
                } else if (event.getAction() == 1 || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The release position is stored before stopping, because the finish listener
                    // compares touchDownY with touchMoveY to decide between sending and
                    // cancelling.
                    touchMoveY = event.getY();
                    if (volumeDialog.isShowing()) {
                        volumeDialog.dismiss();
                    }
                    recordAudioText.setText(getResources().getString(R.string.tip_for_voice_forward));
                    try {
                        if (audioRecorder != null) {
                            audioRecorder.stopRecording();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });

        findViewById(R.id.activity_message_reopen_btn).setOnClickListener(this);
        findViewById(R.id.activity_message_take_recipe_upload_btn).setOnClickListener(this);

        // Closing the price banner also resets the list's top margin to 0 so that the list takes
        // over the banner's space.
        findViewById(R.id.iv_close_prompt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messageList.getLayoutParams();
                layoutParams.topMargin = 0;
                messageList.setLayoutParams(layoutParams);
            }
        });

        // The volume dialog must exist before the first press, since the record touch handler uses
        // it without a null check.
        initVolumeDialog();

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // The order is fetched only when the Intent carried none and this is not the assistant
        // chat; the result arrives asynchronously and updates the views.
        if (orderInfo == null && !isAssistantChat) {
            loadOrderInfo();
        }

        // If orderInfo is still null here, this call changes nothing and the layout's default
        // visibility stays until an order arrives.
        updateOrderViews();

        // Registered with the application context's local broadcast manager; onDestroy unregisters
        // the same receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_price");
        filter.addAction(ADD_PHRASE_ACTION);
        filter.addAction(REVOKE_MSG_ACTION);
        filter.addAction(REVOKE_MSG_FAILED_ACTION);
        filter.addAction(REVOKE_MSG_TIMEOUT_ACTION);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(actionReceiver, filter);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        // A zero-length animation moves the patient prompt one screen width to the right at once,
        // so that completeCaseMini can slide it in later.
        ObjectAnimator animator = ObjectAnimator.ofFloat(patientPromptLayout, "translationX", 0, screenWidth);
        animator.setDuration(0);
        animator.start();
        // Must come last: it uses messageInput, showMoreButton and the presenter, all set up
        // above.
        refreshChat();
    }

    /**
     * Maps the session and order to a state. Session "1_10000" is always ACTIVE. Otherwise a null
     * order is NONE, status "2" is PENDING, "3" is ACTIVE and anything else is NONE.
     */
    private int resolveOrderState() {
        if ("1_10000".equalsIgnoreCase(sessionKey)) {
            return ORDER_STATE_ACTIVE;
        }
        if (orderInfo == null) {
            return ORDER_STATE_NONE;
        }
        if ("2".equals(orderInfo.getStatus())) {
            return ORDER_STATE_PENDING;
        } else if ("3".equals(orderInfo.getStatus())) {
            return ORDER_STATE_ACTIVE;
        }
        return ORDER_STATE_NONE;
    }

    /**
     * ACTIVE and PENDING show the input bar. Any other state hides it and the record and more
     * panels, and shows the reopen bar. When the screen was opened with source 1, the reopen title
     * and description are also shown. With no order nothing changes.
     */
    public void updateOrderViews() {
        if (orderInfo != null) {
            orderState = resolveOrderState();
            if (orderState == ORDER_STATE_ACTIVE || orderState == ORDER_STATE_PENDING) {
                bottomLayout.setVisibility(View.VISIBLE);
                reopenLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.GONE);
                reopenLayout.setVisibility(View.VISIBLE);
                recordAudioLayout.setVisibility(View.GONE);
                morePanel.setVisibility(View.GONE);
                showMoreButton.setRotation(0);
                if (fromSource == 1) {
                    findViewById(R.id.activity_message_reopen_title).setVisibility(View.VISIBLE);
                    findViewById(R.id.activity_message_reopen_desc).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showOrder(OrderInfo orderNew) {
        this.orderInfo = orderNew;
        updateOrderViews();
    }

    /**
     * Runs after every successful send. The first send in a NONE or PENDING state marks the order
     * status "3", shows the input bar, stamps the patient name as sender and asks the presenter to
     * create the consultation. Because the state then becomes ACTIVE, later sends skip all of
     * this.
     */
    private void sendMessage(MessageInfo messageInfo) {
        if (orderState != ORDER_STATE_ACTIVE) {
            orderState = resolveOrderState();
        }
        if (orderState == ORDER_STATE_NONE || orderState == ORDER_STATE_PENDING) {
            if (orderInfo != null) {
                orderInfo.setStatus("3");
            }
            updateOrderViews();

            messageInfo.setFromUser(patient == null ? "" : patient.getName());
            chatPresenter.createConsultation(messageInfo);
            orderState = ORDER_STATE_ACTIVE;
        }
    }

    private void confirmRevokeMessage(final MessageInfo messageInfo) {
        // The click listener receives clicks from both dialog buttons and acts only when the
        // clicked view is the positive button.
        DialogHelper.showSimpleDialog(this, "是否撤回该条消息", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.positive_btn_layout) {
                    if (messageInfo != null) {
                        IMManager.reset();
                    }
                }
            }
        });
    }

    /**
     * Reloads the screen for the current sessionKey. It sets the title bar, restores any saved
     * draft into the input, loads the latest history, sends pendingMessage when entryMode is 3,
     * and requests patient data.
     */
    private void refreshChat() {
        this.loadState = 0;
        updateTitleBar();

        // A draft saved by saveDraft for this session is put back into the input; null or empty
        // drafts leave the input as it is.
        String draft = IMManager.getSessionData(sessionKey);
        if (draft != null && !"".equals(draft)) {
            messageInput.setText(draft);

        }

        loadHistory();

        if (3 == this.entryMode && !TextUtils.isEmpty(this.pendingMessage)) {
            sendText(this.pendingMessage);
        }

        loadPatientInfo();
    }

    /**
     * Patient chats show the patient name and the more button. The assistant chat shows a fixed
     * name and hides several input buttons. Any other case hides the more button.
     */
    private void updateTitleBar() {
        setLeftTitle("", R.drawable.ic_top_left_back);
        if (patient != null && !isAssistantChat) {
            setTitleContent(patient.getName());
            getPageController().getTitleBar().findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
            setRightTitle("", R.drawable.ic_more_horiz_black_24dp);
        } else if (isAssistantChat) {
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
     * Reuses this screen for another conversation. Without a session key in the new Intent, the
     * current chat stays. Otherwise the key, the assistant flag and the order state are reset, the
     * old presenter is released and replaced, and the chat is reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadState = 0;
        if (intent == null) {
            return;
        }
        String sessionKey = getIntent().getStringExtra(CHAT_SESSION_KEY_EXTRA);
        if (sessionKey == null) {
            return;
        }

        this.sessionKey = sessionKey;
        isAssistantChat = "10000_0".equalsIgnoreCase(sessionKey);
        orderState = ORDER_STATE_NONE;
        // Releasing the old presenter before creating the new one keeps only one session's
        // presenter alive.
        chatPresenter.release();
        chatPresenter = new ChatSendPresenter(this, sessionKey);
        refreshChat();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Turned back on whenever the screen is resumed; exitChat turns it off when the user
        // leaves.
        IMConfig.enabled = true;
        this.loadState = 0;
    }

    /**
     * Undoes the registrations from onCreate: the event registration through c_2, voice playback,
     * the proximity listener, the presenter and the local broadcast receiver.
     */
    @Override
    protected void onDestroy() {
        this.loadState = 0;
        c_2.a().d(this);
        VoiceManager.getInstance().stopPlayback();
        sensorManager.unregisterListener(this, proximitySensor);
        this.chatPresenter.release();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(actionReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other result returns here before the switch and before
        // super.onActivityResult.
        if (-1 != resultCode) {
            return;
        }
        switch (requestCode) {
            case 5:
                // Request 5 is the image picker launched in onClick. The images themselves arrive
                // through onEvent(SelectionHolder); here only the result Intent is kept.
                setIntent(data);
                break;
            case 1000: {
                if (data != null) {
                    ArrayList<String> sendTextList = data.getStringArrayListExtra(MSG_SEND_TEXT_EXTRA);
                    if (sendTextList != null) {
                        // The texts are joined with a blank line between them, so ["a", "b", "c"]
                        // becomes "a\n\nb\n\nc" and is sent as one text message; an empty list
                        // sends nothing.
                        StringBuilder finalText = new StringBuilder();
                        int length = sendTextList.size();
                        for (int i = 0; i < length; i++) {
                            finalText.append(sendTextList.get(i));
                            if (i != length - 1) {
                                finalText.append("\n\n");
                            }
                        }
                        if (finalText.length() > 0) {
                            sendText(finalText.toString());
                        }
                    }
                }
            }
            break;
            // The chosen phrase replaces the input text and the caret moves to the end; it is not
            // sent automatically.
            case REQUEST_COMMON_PHRASE:
                if (data != null) {
                    String content = data.getStringExtra(CommonPhraseActivity.EXTRA_CONTENT_KEY);
                    messageInput.setText(content);
                    Editable editable = messageInput.getText();
                    if (editable != null) {
                        Selection.setSelection(editable, editable.length());
                    }
                }
                break;
            case REQUEST_PATIENT_EDU:
                if (data != null) {
                    String url = data.getStringExtra(PATIENT_EDU_SHARE_URL_EXTRA);
                    String shareUrl = data.getStringExtra(PATIENT_EDU_URL_EXTRA);
                    String typeId = data.getStringExtra(PATIENT_EDU_TYPE_ID_EXTRA);
                    String content = data.getStringExtra(PATIENT_EDU_MSG_CONTENT_EXTRA);
                    sendPatientEducation(url, shareUrl, typeId, content);
                }
                break;
            // The captured image is looked up from the page controller with this request and
            // result code.
            case 3023:
                sendCapturedImage(requestCode, resultCode);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the picker's selection. The event counts only after the picker was started from this
     * screen. Each selected image is sent as its own image message with the shared callback.
     */
    public void onEvent(SelectionHolder selection) {

        if (!isPickingImages) {
            return;
        }
        isPickingImages = false;
        List<Image> images = selection.getSelected();
        if (images == null || images.size() <= 0) {
            return;
        }
        for (Image img : images) {
            String path = "";
            // Prefers the full image file, falls back to the thumbnail, and uses an empty path
            // when neither file exists.
            if (new File(img.getPath()).exists()) {
                path = img.getPath();
            } else if (new File(img.getThumbnailPath()).exists()) {
                path = img.getThumbnailPath();
            }
            MessageInfo msg = MessageConverter.createImageMessage(path);
            chatPresenter.sendMessage(msg, false, sendCallback);
        }
    }


    public void onEventMainThread(PrescribeSignHolder signHolder) {
        c_2.a().b(PrescribeSignHolder.class);
        // Turns a signed prescription into a message and sends it like any other message.
        MessageInfo msg = MessageConverter.createPrescribeMessage(signHolder.prescribeSign);
        chatPresenter.sendMessage(msg, false, sendCallback);
    }


    /**
     * A successful send ack goes into sendMessage. Both failure statuses end at the same message
     * through showToast; because one Toast is reused, repeated calls replace its text instead of
     * stacking.
     */
    public void onEventMainThread(SendStatusEvent statusEvent) {
        SendStatusEvent.SendStatus status = statusEvent.getStatus();
        switch (status) {
            case ACK_SEND_MESSAGE_OK:
                sendMessage(statusEvent.getMessage());
                break;
            case ACK_SEND_MESSAGE_FAILURE:
                showToast(R.string.message_send_failed);
            case HANDLER_IMAGE_UPLOAD_FAILD:
                showToast(R.string.message_send_failed);
                break;
        }
    }

    /**
     * Connection and login events drive isConnected and the no-network banner. Codes 1 and 5 hide
     * the banner, 6 shows it with a warning icon and text, and 2 and 4 also show a toast.
     */
    public void onEventMainThread(EventParams event) {
        switch (event.getCode()) {
            case 1:
                // 登陆成功
                isConnected = true;
                noNetworkView.setVisibility(View.GONE);
                break;
            case 2:
                //  登陆失败
                isConnected = false;
                String loginErrorMessage;
                // Extra value 66 picks the account-or-password message; any other extra shows the
                // generic network message.
                if (event.getExtra() == 66) {
                    loginErrorMessage = "帐号或密码错误，请重新填写";
                } else {
                    loginErrorMessage = "登陆失败, 请检查你的网络或稍后重试";
                }
                Toast.makeText(NewMessageActivity.this, loginErrorMessage, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                isConnected = false;
                break;
            case 4:
                isConnected = false;
                Toast.makeText(NewMessageActivity.this, "帐号或密码错误，请重新填写", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                // 连接成功
                noNetworkView.setVisibility(View.GONE);
                break;
            case 6:
                // 连接失败
                ((TextView) noNetworkView.findViewById(R.id.disconnect_text)).setText("网络连接不可用");
                ((ImageView) noNetworkView.findViewById(R.id.imageWifi)).setImageResource(R.drawable.warning);
                noNetworkView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Maps a volume level to one of seven icons by range. For example 500 falls between 200 and
     * 600 and shows icon 02, and 5000 falls between 2400 and 10000 and shows icon 05.
     */
    private void updateVolumeIcon(int volume) {
        if ((double) volume < 200.0D) {
            this.volumeImage.setImageResource(R.drawable.tt_sound_volume_01);
        } else if ((double) volume > 200.0D && volume < 600) {
            this.volumeImage.setImageResource(R.drawable.tt_sound_volume_02);
        } else if ((double) volume > 600.0D && volume < 1200) {
            this.volumeImage.setImageResource(R.drawable.tt_sound_volume_03);
        } else if ((double) volume > 1200.0D && volume < 2400) {
            this.volumeImage.setImageResource(R.drawable.tt_sound_volume_04);
        } else if ((double) volume > 2400.0D && volume < 10000) {
            this.volumeImage.setImageResource(R.drawable.tt_sound_volume_05);
        } else if ((double) volume > 10000.0D && (double) volume < 28000.0D) {
            this.volumeImage.setImageResource(R.drawable.tt_sound_volume_06);
        } else if ((double) volume > 28000.0D) {
            this.volumeImage.setImageResource(R.drawable.tt_sound_volume_07);
        }
    }


    /**
     * Fetches the patient whose id is the session key with "_2" removed, for example "5871_2"
     * gives "5871". The result replaces the stored patient, updates the avatar, shows the case
     * button for check-in status "1" or "2", and then refreshes the title and price.
     */
    private void loadPatientInfo() {


        if (!isAssistantChat) {
            PatientRepository.getInstance().getPatient(sessionKey.replace("_2", "")).c(io.reactivex.schedulers.Schedulers.io()).a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).d(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(Object response) {
                    bindPatient((Patient) response);
                }

                public void bindPatient(Patient data) {
                    patient = data;
                    if (peerEntity != null) {
                        peerEntity.setAvatar(data.getAvatar());
                    }
                    if ("2".equals(data.getCheck_in_status()) || "1".equals(data.getCheck_in_status())) {
                        completeCaseMini.setVisibility(View.VISIBLE);
                    }
                    updateTitleBar();
                    // The price is loaded only after the patient arrives, and its onComplete hides
                    // the loading indicator from onCreate.
                    loadConsultPrice();
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the loading indicator is hidden here, because the price request
                    // that would hide it is never started.
                    hideLoading();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void loadOrderInfo() {
        // Uses the logged-in doctor id and the session key without "_2" as the patient id; the
        // subscription is added to the activity's disposables.
        orderService.getOrderInfo(LoginInfoHolder.getLoginInfo().getDoctor_id(), sessionKey.replace("_2", "")).d(new RxObserver<HttpResponse<OrderInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess2(HttpResponse<OrderInfo> data) {
                // The order is used only when the response code is 200 and data is present;
                // otherwise the current views stay as they are.
                if (data.code == 200 && data.data != null) {
                    orderInfo = data.data;
                    updateOrderViews();
                }
            }

            @Override
            public void onFailedBefore() {

            }
        });
    }


    /**
     * Asks for the consult fee for this doctor and patient, and shows the price banner once a fee
     * parses as a number. The request is made again whenever a "refresh_price" broadcast arrives.
     */
    private void loadConsultPrice() {
        if (!isAssistantChat) {
            PersonalCenterApi userApi = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
            map.put("user_id", sessionKey.replace("_2", ""));
            userApi.getConsultFee(map).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {
                @Override
                public void onSuccess(HttpResponse<CommonBean> data) {
                    if (data.data != null) {
                        CommonBean bean = data.data;
                        try {
                            float price = Float.parseFloat(bean.getConsult_fee());
                            priceLayout.setVisibility(View.VISIBLE);
                            // A fee of "25.5" shows the priced tip filled in with 25.5, while "0"
                            // shows the tip for no price set. A fee that does not parse leaves the
                            // banner hidden, and onComplete still hides the loading indicator.
                            if (price > 0f) {
                                priceTipView.setText(getString(R.string.im_message_price_tip, price));
                                setPriceButton.setText(getString(R.string.im_message_set_price));
                            } else {
                                priceTipView.setText(getString(R.string.im_message_price_tip_1));
                                setPriceButton.setText(getString(R.string.im_message_set_price));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });
        }
    }

    /**
     * Builds the volume dialog once. Touches outside do not close it; it only closes from the
     * record handler.
     */
    private void initVolumeDialog() {
        volumeDialog = new Dialog(this, R.style.SoundVolumeStyle);
        volumeDialog.requestWindowFeature(1);
        volumeDialog.getWindow().setFlags(1024, 1024);
        volumeDialog.setContentView(R.layout.tt_sound_volume_dialog);
        volumeDialog.setCanceledOnTouchOutside(false);
        volumeImage = (ImageView) volumeDialog.findViewById(R.id.sound_volume_img);
        volumeBackground = (LinearLayout) volumeDialog.findViewById(R.id.sound_volume_bk);
    }

    /**
     * Shared by the message list. On the first touch it clears input focus, closes the record and
     * more panels, resets the more button's rotation and hides the keyboard.
     */
    private View.OnTouchListener bottomTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                messageInput.clearFocus();
                if (recordAudioLayout.getVisibility() == View.VISIBLE) {
                    recordAudioLayout.setVisibility(View.GONE);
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
     * A null anchor asks the presenter for the latest page of history; the results reach the
     * screen through setMessageList, so both callbacks are empty here.
     */
    private void loadHistory() {
        chatPresenter.loadHistory(null, new DataCallback<String>() {
            @Override
            public void onSuccess(String obj) {

            }

            @Override
            public void onError(String message, int code, String statContext) {

            }
        });
    }


    /**
     * The captured file is looked up with the request and result codes from onActivityResult; if
     * there is no file, nothing is sent.
     */
    private void sendCapturedImage(int permissionCode, int resultCode) {
        File image = this.getPageController().getCaptureFile(permissionCode, resultCode);
        if (image != null) {
            MessageInfo msg = MessageConverter.createImageMessage(image.getAbsolutePath());
            chatPresenter.sendMessage(msg, false, sendCallback);
            messageInput.clearFocus();
        }
    }

    /**
     * Duration is in whole seconds, as computed by the record handler: truncated, or fixed at 60
     * when the recording is capped.
     */
    private void sendVoiceMessage(int duration, String filePath) {
        MessageInfo msg = MessageConverter.createVoiceMessage(filePath, duration);
        chatPresenter.sendMessage(msg, false, sendCallback);
    }

    /**
     * All registered buttons and menu rows share this handler and are told apart by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.activity_message_send_btn:
                Editable editable = messageInput.getText();
                String content = editable != null ? editable.toString() : "";

                // Texts longer than 1000 characters are rejected with a toast and stay in the
                // input; shorter ones go to sendText.
                if (content.length() > 1000) {
                    com.lorvizo.onlinehospital.utils.ToastUtils.show("内容过长");
                } else {
                    sendText(content);
                }
                break;
            case R.id.title_right_tv:
                showMoreMenu();
                break;
            case R.id.title_left_tv:
                onBackPressed();
                break;
            case R.id.btn_goto_set_price: {
                Intent intent = new Intent(NewMessageActivity.this, SetAskPriceActivity.class);
                intent.putExtra(SetAskPriceActivity.INPUT_TYPE_EXTRA, "1");
                intent.putExtra(SetAskPriceActivity.PATIENT_ID_EXTRA, patient.getUid());
                intent.putExtra(SetAskPriceActivity.PATIENT_NAME_EXTRA, patient.getName());
                startActivity(intent);
            }
            break;
            case R.id.message_completecase_mini:
                // Slides the patient prompt in from the right over 500 ms, starting from the
                // off-screen position set in initViews; taps while it is visible do nothing.
                if (patientPromptLayout.getVisibility() != View.VISIBLE) {
                    patientPromptLayout.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(patientPromptLayout, "translationX", screenWidth, 0);
                    animator.setDuration(500);
                    animator.start();
                }
                break;
            case R.id.activity_message_prompt_patient_btn:
                patientPromptLayout.setVisibility(View.GONE);
                // The prompt is hidden first, then a request is sent for the patient; its result
                // is ignored apart from keeping the disposable.
                orderService.pushTemplateMessage(patient.getUid(), patient.getName()).d(new RxObserver<HttpResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess2(HttpResponse<String> data) {

                    }

                    @Override
                    public void onFailedBefore() {

                    }
                });
                break;
            case R.id.activity_message_prompt_close_btn:
                patientPromptLayout.setVisibility(View.GONE);
                break;
            // Toggles the more panel and rotates the plus button 0 to 45 degrees when opening and
            // back when closing; opening also hides the keyboard and clears focus.
            case R.id.activity_message_show_more_btn:
                recordAudioLayout.setVisibility(View.GONE);
                ObjectAnimator animator;
                if (morePanel.getVisibility() == View.VISIBLE) {
                    animator = ObjectAnimator.ofFloat(showMoreButton, "rotation", 45, 0);
                    morePanel.setVisibility(View.GONE);
                } else {
                    animator = ObjectAnimator.ofFloat(showMoreButton, "rotation", 0, 45);
                    morePanel.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                    messageInput.clearFocus();
                }
                animator.setDuration(100);
                animator.start();


                break;
            case R.id.activity_message_camera_btn:
                // The camera opens only when permission is granted. Denial, and any time a
                // rationale is due, show the same explanation dialog.
                requestPermissionsWithCallback(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        NewMessageActivity.this.getPageController().startCapture();
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDialog(NewMessageActivity.this, "拍照");
                    }

                    @Override
                    public boolean shouldShowRationale() {
                        PermissionUtils.showPermissionDialog(NewMessageActivity.this, "拍照");
                        // Returning true tells the helper that a rationale dialog was already
                        // shown.
                        return true;
                    }
                });

                break;
            case R.id.activity_message_image_picker_btn:
                // Must be set before launching, or the picker's SelectionHolder event will be
                // ignored by onEvent.
                isPickingImages = true;
                Intent intent = new Intent(NewMessageActivity.this, PickImageActivity.class);
                // At most 6 images per pick; each becomes its own message.
                int maxSelection = 6;
                intent.putExtra("maximum_selection", maxSelection);
                startActivityForResult(intent, 5);
                overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
                messageInput.clearFocus();
                break;
            case R.id.activity_message_mic_btn:
                // Once permission is granted, the record panel is toggled; opening it closes the
                // more panel and the keyboard.
                TitleBarHelper.PermissionCallback recordCallback = new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                        messageInput.clearFocus();
                        if (recordAudioLayout.getVisibility() == View.VISIBLE) {
                            recordAudioLayout.setVisibility(View.GONE);
                        } else {
                            recordAudioLayout.setVisibility(View.VISIBLE);
                            morePanel.setVisibility(View.GONE);
                            showMoreButton.setRotation(0);
                        }
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDialog(NewMessageActivity.this, "录音");
                    }

                    @Override
                    public boolean shouldShowRationale() {
                        PermissionUtils.showPermissionDialog(NewMessageActivity.this, "录音");
                        return true;
                    }
                };
                // On that device brand below API 23, AudioChecker.canRecord is checked first. A
                // false result shows the permission dialog without a request, and any exception is
                // only logged.
                if (("OPPO".equalsIgnoreCase(Build.BRAND) || "OPPO".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    try {
                        if (AudioChecker.canRecord(this)) {
                            requestPermissionsWithCallback(new String[]{Manifest.permission.RECORD_AUDIO}, recordCallback);
                        } else {
                            PermissionUtils.showPermissionDialog(NewMessageActivity.this, "录音");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                requestPermissionsWithCallback(new String[]{Manifest.permission.RECORD_AUDIO}, recordCallback);
                break;
            case R.id.activity_message_common_phrase_btn:
                // Opens the phrase list for a result handled under REQUEST_COMMON_PHRASE and
                // closes the more panel.
                CommonPhraseActivity.start(this, "MessageActivity", REQUEST_COMMON_PHRASE);
                morePanel.setVisibility(View.GONE);
                showMoreButton.setRotation(0);
                break;
            case R.id.activity_message_create_rx_btn:
                // Prescription creation opens only for certified accounts, passing the patient id
                // as a string.
                if (CertificationChecker.isCertified(this)) {
                    Intent myRecipeIntent = new Intent(NewMessageActivity.this, MyDrugsActivity.class);
                    myRecipeIntent.putExtra(MyDrugsActivity.inputTypeKey, 1);
                    myRecipeIntent.putExtra(MyDrugsActivity.patientIdKey, String.valueOf(patient.getUid()));
                    startActivity(myRecipeIntent);
                }

                break;
            // Reopening only changes the views locally: it shows the input bar, focuses the input
            // and toggles the keyboard. The order state is not changed here.
            case R.id.activity_message_reopen_btn:
                this.reopenLayout.setVisibility(View.GONE);
                this.bottomLayout.setVisibility(View.VISIBLE);
                this.messageInput.requestFocus();
                KeyboardUtils.toggleSoftInput(v.getContext(), this.messageInput);
                break;
            case R.id.activity_message_take_recipe_upload_btn:
                // Upload is offered only when the login's auth status is "2"; otherwise a dialog
                // with one button explains why.
                if ("2".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                    DialogHelper.showSimpleDialog(this, "您与患者已确认将处方照片上传至示例医疗平台", "确认上传", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                startActivity(new Intent(ContextUtil.getContext(), UploadRecipePhotoActivity.class));
                            }
                        }
                    });
                    morePanel.setVisibility(View.GONE);
                    showMoreButton.setRotation(0);
                } else {
                    DialogHelper.showSimpleDialog(this, "认证未通过不可上传处方", "我知道了", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;
            case R.id.tt_new_msg_tip:
                // Tapping the new-message tip jumps to the newest message and hides the tip.
                scrollToBottom2();
                newMessageTip.setVisibility(View.GONE);
                break;
            // The three pop_menu rows come from showMoreMenu's popup and open screens for the
            // current patient.
            case R.id.pop_menu_history_tv: {
                Intent intent1 = new Intent(NewMessageActivity.this, AskRecordActivity.class);
                intent1.putExtra(AskRecordActivity.PATIENT_ID_KEY, patient.getUid());
                intent1.putExtra(AskRecordActivity.PATIENT_AVATAR_KEY, patient.getAvatar());
                intent1.putExtra(AskRecordActivity.PATIENT_NAME_KEY, patient.getName());
                startActivity(intent1);
            }
            break;
            case R.id.pop_menu_setting_tv: {
                Intent intent2 = new Intent(this, SetAskPriceActivity.class);
                intent2.putExtra(SetAskPriceActivity.INPUT_TYPE_EXTRA, "1");
                intent2.putExtra(SetAskPriceActivity.PATIENT_ID_EXTRA, patient.getUid());
                intent2.putExtra(SetAskPriceActivity.PATIENT_NAME_EXTRA, patient.getName());
                startActivity(intent2);
            }
            break;
            case R.id.pop_menu_patient_case_tv:
                Intent intent3 = new Intent(NewMessageActivity.this, PatientCaseActivity.class);
                intent3.putExtra(PatientCaseActivity.INPUT_TYPE_KEY, 0);
                intent3.putExtra(PatientCaseActivity.PATIENT_ID_KEY, patient.getUid());
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * Focusing the input closes the other bottom panels, so only one input mode is open at a time.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                recordAudioLayout.setVisibility(View.GONE);
                morePanel.setVisibility(View.GONE);
                showMoreButton.setRotation(0);
            }
        }
    };

    /**
     * The popup is inflated once and reused. Its rows use this activity's onClick, and it drops
     * down under the title's right button unless it is already showing.
     */
    private void showMoreMenu() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_message_activity_layout, null);
            contentView.findViewById(R.id.pop_menu_history_tv).setOnClickListener(this);
            contentView.findViewById(R.id.pop_menu_setting_tv).setOnClickListener(this);
            contentView.findViewById(R.id.pop_menu_patient_case_tv).setOnClickListener(this);
            popupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dimen_250px), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (!popupWindow.isShowing()) {
            PopupWindowCompat.showAsDropDown(popupWindow, getPageController().getTitleBar().findViewById(R.id.title_right_tv), 0, 0, 0);
        }
    }


    /**
     * Rejects text that is empty after trimming, with a long toast. Otherwise it sends the
     * untrimmed text and clears the input.
     */
    public void sendText(String content) {
        if (content.trim().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.message_null), Toast.LENGTH_LONG).show();
            return;
        }
        MessageInfo msg = MessageConverter.createTextMessage(content);
        chatPresenter.sendMessage(msg, false, sendCallback);
        this.messageInput.setText("");
    }

    /**
     * Content that is blank after trimming is rejected; null content passes the check. The input
     * is cleared and the list scrolled only when peerEntity is set.
     */
    public void sendPatientEducation(String url, String shareUrl, String typeId, String content) {
        if (content != null && content.trim().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.message_null), Toast.LENGTH_LONG).show();
            return;
        }
        if (this.peerEntity != null) {
            messageInput.setText("");

            scrollToBottom2();
        }
    }

    @Override
    protected void onStop() {
        ChatAdapter adapter = chatAdapter;
        SpeexPlayer.getInstance().release();
        super.onStop();
    }

    private void scrollToBottom2() {
        // The list is scrolled to the last index so that the newest message is fully in view.
        messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
        newMessageTip.setVisibility(View.GONE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            if (!SpeexPlayer.getInstance().isPlaying()) {
                return;
            }
            float distance = event.values[0];

            if (proximitySensor != null && distance == proximitySensor.getMaximumRange()) {
                // 没有遮住
                SpeexPlayer.getInstance().setAudioMode(AudioManager.MODE_NORMAL, NewMessageActivity.this);
            } else {
                SpeexPlayer.getInstance().setAudioMode(AudioManager.MODE_IN_CALL, NewMessageActivity.this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.im_message_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDuration(long duration) {

    }

    /**
     * The message is looked up by resource id and shown centred; the shared Toast is created on
     * the first call and reused afterwards.
     */
    public void showToast(int idRes) {
        String toastInfo = getResources().getString(idRes);
        if (this.toast == null) {
            this.toast = Toast.makeText(this, toastInfo, Toast.LENGTH_SHORT);
        } else {
            this.toast.setText(toastInfo);
            this.toast.setDuration(Toast.LENGTH_SHORT);
        }

        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    public void cancelToast() {
        if (this.toast != null) {
            this.toast.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        exitChat();
        super.onBackPressed();
    }

    /**
     * Saves the draft, closes the toast and keyboard, and turns IMConfig.enabled off. When the
     * screen was opened with source 3, MainActivity is started before finishing.
     */
    private void exitChat() {
        saveDraft();
        cancelToast();
        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        IMConfig.enabled = false;
        if (fromSource == 3) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Non-empty input is stored as the session draft. Empty input clears a stored draft only when
     * the conversation is active; otherwise nothing is written.
     */
    private void saveDraft() {
        if (this.messageInput.getText() != null) {
            String msg = this.messageInput.getText().toString();
            if (!"".equals(msg)) {
                IMManager.saveSessionData(msg, sessionKey);
            } else if (IMManager.isConversationActive(sessionKey)) {
                IMManager.saveSessionData(null, sessionKey);
            }
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void setMessageList(MessageDataSource list) {
        chatAdapter.bindMessages(list, false);
    }

    @Override
    public void scrollToBottom() {
        // Scrolling is handed to ChatListView itself, unlike scrollToBottom2, which scrolls to the
        // last adapter index and hides the tip.
        this.messageList.scrollToBottom();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
