/*
 * Lets a doctor write, or edit and resubmit, a two-part answer (condition analysis and advice) to
 * a patient-education question, with voice dictation and a view of its review and appeal status.
 * initViews reads the intent extras and wires the views. When a reply id is present,
 * loadReplyDetail fetches the saved reply, fills both fields and picks which status panel to show.
 * onClick validates the text and sends it to submitNewReply when a question id came in, or to
 * submitEditedReply when a post id came back from the server. Shared fields carry state between
 * these steps: isSubmitting blocks overlapping requests, focusedEditIndex routes dictated text,
 * and remainingSeconds drives a handler countdown that disables submission when it reaches zero.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.iwgang.countdownview.CountdownView;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.ImagePreviewAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.QuestionDetailBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.KeyboardHeightObserver;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import debug.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家回复详情页面(带类型：回复 建议)
 */
public class ExpertReplyDetailActivity extends BaseActivity {

    /**
     * Intent extra keys. A caller passes the question id for a first reply, or the reply id to
     * edit an existing one. The countdown value is read as a long, and 0 (the default) means no
     * countdown is shown.
     */
    public static String QUESTION_ID_KEY = "question_id";
    public static String REPLY_ID_KEY = "reply_id";
    public static String COUNT_DOWN_TIME_KEY = "count_down_time";
    public static String QUESTION_TITLE_KEY = "question_title";
    private KeyboardLayout keyboardLayout;
    private EditText solutionEdit;
    private TextView replyVoiceButton;
    private TextView submitButton;
    private EditText replyEdit;
    /**
     * Built on first use in showRecognizerDialog and reused after that, so its parameters are set
     * only once.
     */
    RecognizerDialog recognizerDialog;
    /**
     * Status bar height in pixels, passed to keyboardLayout's keyboard-state listener.
     */
    private int statusBarHeight;
    private ImageView closeNotPassButton;
    private CountdownView notPassCountdown;
    private TextView notPassReasonText;
    private TextView editCountText;
    private TitleBarHelper titleBar;
    private RelativeLayout notPassLayout;
    private ClipboardManager mClipboard;
    private String question_id;
    /**
     * Set to 1 when replyEdit gains focus and 2 when solutionEdit does; it starts at 0. Any value
     * other than 2 sends dictated text and back-key keyboard hiding to replyEdit.
     */
    private int focusedEditIndex;
    private TextView solutionCountText;
    private TextView replyCountText;
    private LinearLayout topLayout;
    private LinearLayout audioLayout;
    private ScrollView scrollView;
    private ImageView audioOpenButton;
    private String title;
    private TextView titleText;
    private RelativeLayout failLayout;
    private LinearLayout reviewLayout;
    private TextView notPassTitleText;
    private TextView reviewContentText;
    private LinearLayout toolbarLayout;
    private GridView imageGrid;
    private ImagePreviewAdapter imageAdapter;
    private String reply_id;
    private LinearLayout countDownLayout;
    private TextView countDownText;
    /**
     * Seconds left to answer, taken from the intent and decremented once per handler tick.
     */
    private long remainingSeconds;
    private TextView overtimeText;
    /**
     * Filled only from the loaded reply detail. It selects the edit-and-resubmit path and is sent
     * with an appeal.
     */
    private String post_id;
    private String replyContent;
    private String solutionContent;
    /**
     * Request code for AppealActivity, checked in onActivityResult.
     */
    private final int APPEAL_REQUEST_CODE = 100;
    /**
     * Server text as loaded, compared against the trimmed field text on submit to reject an
     * unchanged resubmission.
     */
    private String originalReplyContent;
    private String originalSolutionContent;
    private List<String> imageList;
    /**
     * True from the start of a create or update request until onSuccess or onRequestEnd clears it.
     */
    private boolean isSubmitting = false;  // 防重复点击标志

    /**
     * The speech SDK is initialised before any RecognizerDialog is built in showRecognizerDialog.
     * An exception there is only printed, so the screen still opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_expert_reply_detail_layout_new);
        try {
            SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Looks up the platform's own status-bar height dimension by name, rather than an app
        // resource.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);

        // initTitleBar must run before initViews, because loadReplyDetail, started from initViews,
        // may change the title bar's right button.
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // setClickListeners(this) routes title bar taps to onClick, where the left view finishes
        // the screen and the right view opens an appeal.
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("科普问答详情");
        titleBar.setClickListeners(this);
    }

    private void initViews() {

        // The list is created before the adapter, so the adapter and loadReplyDetail share one
        // instance. Appeal images added later appear after notifyDataSetChanged.
        imageList = new ArrayList<>();
        imageAdapter = new ImagePreviewAdapter(this, imageList);

        // A non-empty question_id means a first reply. A non-empty reply_id triggers loading of an
        // existing reply for editing.
        question_id = getIntent().getStringExtra(QUESTION_ID_KEY);
        reply_id = getIntent().getStringExtra(REPLY_ID_KEY);
        title = getIntent().getStringExtra(QUESTION_TITLE_KEY);
        remainingSeconds = getIntent().getLongExtra(COUNT_DOWN_TIME_KEY, 0);

        keyboardLayout = (KeyboardLayout) findViewById(R.id.activity_expert_reply_rl_content);
        titleText = (TextView) findViewById(R.id.activity_expert_reply_tv_title);
        replyEdit = (EditText) findViewById(R.id.activity_expert_reply_edt_reply);
        solutionEdit = (EditText) findViewById(R.id.activity_expert_reply_edt_reply_solution);
        replyVoiceButton = (TextView) findViewById(R.id.activity_expert_reply_detail_iv_input);
        toolbarLayout = (LinearLayout) findViewById(R.id.activity_expert_reply_detail_iv_input2);
        topLayout = (LinearLayout) findViewById(R.id.activity_expert_reply_ll_top);
        replyCountText = (TextView) findViewById(R.id.activity_expert_reply_detail_tv_num);
        solutionCountText = (TextView) findViewById(R.id.activity_expert_reply_detail_tv_num2);
        audioLayout = (LinearLayout)findViewById(R.id.activity_expert_reply_detail_ll_audio);
        scrollView = (ScrollView)findViewById(R.id.activity_expert_reply_detail_sv);
        submitButton = (TextView) findViewById(R.id.activity_expert_reply_detail_tv_submit);
        audioOpenButton = (ImageView) findViewById(R.id.activity_expert_reply_detail_ll_open);
        notPassLayout = (RelativeLayout) findViewById(R.id.activity_expert_reply_rl_notpass);
        notPassCountdown = (CountdownView) findViewById(R.id.activity_expert_reply_tv_notpass_time);
        notPassReasonText = (TextView) findViewById(R.id.activity_expert_reply_tv_notpass_content);
        editCountText = (TextView) findViewById(R.id.activity_expert_reply_tv_notpass_count);
        closeNotPassButton = (ImageView) findViewById(R.id.activity_expert_reply_iv_close);
        failLayout = (RelativeLayout) findViewById(R.id.activity_expert_reply_rl_fail);
        notPassTitleText = (TextView) findViewById(R.id.activity_expert_reply_tv_notpass_title);
        reviewLayout = (LinearLayout)findViewById(R.id.activity_expert_reply_ll_review);
        reviewContentText = (TextView)findViewById(R.id.activity_expert_reply_tv_content);
        imageGrid = (GridView) findViewById(R.id.activity_expert_reply_gv_image);
        countDownLayout = (LinearLayout)findViewById(R.id.activity_expert_reply_ll_count_down);
        countDownText = (TextView)findViewById(R.id.activity_expert_reply_tv_time);
        overtimeText = (TextView)findViewById(R.id.activity_expert_reply_tv_overtime);

        imageGrid.setAdapter(imageAdapter);

        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Guards the index, then opens the browser with the whole list and the tapped
                // position. show_delete is false because appeal images are read-only here.
                if (imageList != null && imageList.size() > position) {
                    Intent intent = new Intent(ExpertReplyDetailActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("images", (Serializable) imageList);
                    intent.putExtra("index", position);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }
            }
        });

        replyVoiceButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        audioOpenButton.setOnClickListener(this);

        closeNotPassButton.setOnClickListener(this);

        // Shows the intent title at once. loadReplyDetail later overwrites it with the server
        // title.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        // Only edit mode fetches server data. A first reply starts with empty fields.
        if (!TextUtils.isEmpty(reply_id)) {
            topLayout.setFocusable(true);
            topLayout.setFocusableInTouchMode(true);
            loadReplyDetail();
        }


        // 禁止编辑框的粘贴复制
        replyEdit.setLongClickable(false);
        // Together with the action-mode callbacks below and the clipboard overwrite in onResume,
        // this keeps users from copying or pasting text in either field.
        solutionEdit.setLongClickable(false);

        replyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Remembers replyEdit as the dictation target.
                if (hasFocus) {
                    focusedEditIndex = 1;
                }

            }
        });

        solutionEdit.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // solutionEdit sits below replyEdit in the scroll view, so the view scrolls to
                    // the bottom to keep it in sight.
                    focusedEditIndex = 2;
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });


        // Returning false from onCreateActionMode cancels the text-selection toolbar, so no copy,
        // cut or paste menu appears.
        replyEdit.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });

        solutionEdit.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });


        // Insertion action mode (the paste popup at the cursor) can only be customised from API
        // 23, hence the version check.
        if (Build.VERSION.SDK_INT >= 23) {

            replyEdit.setCustomInsertionActionModeCallback(new android.view.ActionMode.Callback() {

                @Override
                public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(android.view.ActionMode mode) {
                }
            });

            solutionEdit.setCustomInsertionActionModeCallback(new android.view.ActionMode.Callback() {

                @Override
                public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(android.view.ActionMode mode) {
                }
            });
        }

        // 解决scrollview和edittext滑动冲突的问题
        replyEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the field can scroll its own text, the outer ScrollView is told not to
                // steal the drag. That lock is released on ACTION_UP. Returning false leaves
                // normal EditText touch handling in place.
                if (canScrollText((EditText)v)) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    if(event.getAction()==MotionEvent.ACTION_UP){
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        solutionEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canScrollText((EditText)v)) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    if(event.getAction()==MotionEvent.ACTION_UP){
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        replyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                // Counts trimmed characters, the same measure the submit checks use. For example,
                // "  abc " shows 3.
                int length = s.toString().trim().length();

                replyCountText.setText(length + "");
            }
        });

        solutionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Same trimmed count as replyEdit. Setting the loaded text in loadReplyDetail also
                // fires this watcher, so the counters are filled then.
                int length = s.toString().trim().length();

                solutionCountText .setText(length + "");
            }
        });

        mClipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);

        // Only the codes -2 and -3 change the layout; any other value is ignored.
        keyboardLayout.setOnKeyboardStateListener(new KeyboardLayout.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(int keyboardHeight) {
                if (keyboardHeight == -2) {
                    // 正常键盘

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
                    // Height 0 with weight 3 makes the top area share height by weight, leaving
                    // room for the audio bar. The voice button in onClick applies the same layout.
                    params.height = 0;
                    params.weight = 3;
                    topLayout.setLayoutParams(params);

                    audioLayout.setVisibility(View.VISIBLE);
                    toolbarLayout.setVisibility(View.GONE);

                } else if(keyboardHeight == -3) {
                    // 隐藏

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
                    // Back to wrap-content height, with the toolbar shown instead of the audio
                    // bar.
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    topLayout.setLayoutParams(params);

                    audioLayout.setVisibility(View.GONE);
                    toolbarLayout.setVisibility(View.VISIBLE);
                }
            }
        }, statusBarHeight);


        // Keeps solutionEdit visible when the keyboard opens while it has focus. The focus
        // listener alone scrolls only when focus changes.
        KeyboardHeightObserver.attach(this, new KeyboardHeightObserver.KeyboardHeightListener(){

            @Override
            public void onKeyboardHidden(int height) {
            }

            @Override
            public void onKeyboardShown(int height) {
                if (solutionEdit.isFocused()) {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });

        // Any nonzero value starts the countdown, and the first tick runs at once. A negative
        // value shows the layout, and that first tick immediately switches to the overtime state
        // and disables submit.
        if (0 != remainingSeconds) {
            countDownLayout.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Creates a new text clip to put on the clipboard
        if(null != mClipboard) {
            // Each time the screen returns to the foreground, the clipboard's primary clip is
            // replaced with a single space.
            ClipData clip = ClipData.newPlainText("data", " ");
            // Set the clipboard's primary clip.
            mClipboard.setPrimaryClip(clip);
        }
    }

    private void loadReplyDetail() {

        // Requests the saved reply for the logged-in doctor and the given reply_id. Loading is
        // dismissed in both onSuccess and onRequestEnd, so it closes whichever one runs.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("reply_id", reply_id);

        RetrofitRegistry.getUncachedRetrofit01().create(EducationApi.class)
                .getPostReplyContent(map)
                .enqueue(new RetrofitCallback<HttpResponse<QuestionDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<QuestionDetailBean> result) {

                        dismissLoading();

                        if (result != null) {

                            QuestionDetailBean data = result.data;

                            if (data != null) {

                                // Kept for submitEditedReply and for the appeal intent.
                                post_id = data.getPost_id();

                                // The originals feed the unchanged-text check on submit. Setting
                                // them into the fields also updates both counters through the text
                                // watchers.
                                originalReplyContent = data.getContent();
                                originalSolutionContent = data.getAdvice();

                                title = data.getTitle();
                                titleText.setText(title);
                                replyEdit.setText(originalReplyContent);
                                solutionEdit.setText(originalSolutionContent);

                                // Status "-2" opens the failed-review notice. Under it the appeal
                                // state chooses the panel: no appeal, "0", "1" or "-1". Any other
                                // status hides the notice.
                                if ("-2".equals(data.getStatus())) {

                                    notPassLayout.setVisibility(View.VISIBLE);
                                    failLayout.setVisibility(View.VISIBLE);
                                    reviewLayout.setVisibility(View.GONE);

                                    notPassTitleText.setText("审核不通过");

                                    if (data.getAppeal() == null || "".equals(data.getAppeal())) {

                                        // Remaining time is first_check_time plus 7 days, minus
                                        // now. For example, a first check 2 days ago leaves about
                                        // 5 days on the countdown.
                                        notPassCountdown.start(DateTimeUtils.plusDaysMillis(Long.parseLong(data.getFirst_check_time()), 7) - System.currentTimeMillis());

                                        notPassReasonText.setText(data.getCheck_faild_reason());

                                        if (!TextUtils.isEmpty(data.getEdit_num())) {

                                            // Remaining edits are 3 minus edit_num. For example,
                                            // edit_num "1" shows 2.
                                            editCountText.setText("可修改次数: " + (3 - Integer.valueOf(data.getEdit_num())));
                                        }

                                        // onClick opens an appeal only when this right-button text
                                        // is non-empty, so setting "申诉" here is what enables
                                        // appealing.
                                        titleBar.setRightButton("申诉", 0);
                                        titleBar.setClickListeners(ExpertReplyDetailActivity.this);

                                    } else {
                                        // Status "0" shows the submitted appeal in place of the
                                        // failure panel. Clearing the right-button text disables
                                        // further appeals while this one is pending.
                                        if ("0".equals(data.getAppeal().getStatus())) {

                                            reviewLayout.setVisibility(View.VISIBLE);
                                            failLayout.setVisibility(View.GONE);

                                            reviewContentText.setText("" + data.getAppeal().getContent());

                                            titleBar.setRightButton("", 0);

                                            String image_str = data.getAppeal().getImage_str();

                                            if(!TextUtils.isEmpty(image_str)){
                                                // Values separated by ";" become several entries.
                                                // For example, "a.jpg;b.jpg" gives two images, and a
                                                // value without ";" is added as one entry. An empty
                                                // value hides the grid.
                                                if(image_str.contains(";")){

                                                    imageList.addAll(Arrays.asList(data.getAppeal().getImage_str().split(";")));
                                                }else {
                                                    imageList.add(image_str);
                                                }

                                                Logger.e("imglist===" + imageList.toString());
                                                imageAdapter.notifyDataSetChanged();
                                            }else{
                                                imageGrid.setVisibility(View.GONE);

                                            }

                                        } else if ("1".equals(data.getAppeal().getStatus())) {

                                            // Status "1" reuses the failure panel made visible
                                            // above, retitles it, and shows the appeal's own
                                            // failure reason. The right button is not set in this
                                            // branch.
                                            notPassTitleText.setText("申诉结果");
                                            notPassCountdown.start(DateTimeUtils.plusDaysMillis(Long.parseLong(data.getFirst_check_time()), 7) - System.currentTimeMillis());
                                            notPassReasonText.setText(data.getAppeal().getCheck_faild_reason());

                                            if (!TextUtils.isEmpty(data.getEdit_num())) {

                                                editCountText.setText("可修改次数: " + (3 - Integer.valueOf(data.getEdit_num())));
                                            }

                                        }else if("-1".equals(data.getAppeal().getStatus())){

                                            // Status "-1" repeats the no-appeal display, including
                                            // the appeal button, so the doctor can appeal again.
                                            notPassLayout.setVisibility(View.VISIBLE);
                                            failLayout.setVisibility(View.VISIBLE);
                                            reviewLayout.setVisibility(View.GONE);
                                            notPassTitleText.setText("审核不通过");

                                            notPassCountdown.start(DateTimeUtils.plusDaysMillis(Long.parseLong(data.getFirst_check_time()), 7) - System.currentTimeMillis());
                                            notPassReasonText.setText(data.getCheck_faild_reason());

                                            if (!TextUtils.isEmpty(data.getEdit_num())) {

                                                editCountText.setText("可修改次数: " + (3 - Integer.valueOf(data.getEdit_num())));
                                            }

                                            titleBar.setRightButton("申诉", 0);
                                            titleBar.setClickListeners(ExpertReplyDetailActivity.this);

                                        }

                                    }

                                } else {

                                    // Any status other than "-2" hides the notice entirely.
                                    notPassLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.activity_expert_reply_detail_iv_input:  // 开启语音

                // Hides the keyboard and switches to the audio layout before opening the
                // recogniser, matching the keyboardLayout -2 case.
                KeyboardUtils.hideKeyboard(this, replyEdit);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
                params.height = 0;
                params.weight = 3;
                topLayout.setLayoutParams(params);

                audioLayout.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.GONE);

                startRecording();

                break;

            case R.id.activity_expert_reply_detail_ll_open:  //  开启语音

                startRecording();

                break;

            case R.id.activity_expert_reply_detail_tv_submit:  // 提交

                // The title comes from the title view, which holds either the intent title or the
                // server title.
                title = titleText.getText().toString().trim();
                replyContent = replyEdit.getText().toString().trim();
                solutionContent = solutionEdit.getText().toString().trim();

                if (TextUtils.isEmpty(title)) {

                    ToastUtils.showToastMessage("问题标题不能为空");
                    return;
                }

                if (TextUtils.isEmpty(replyContent)) {

                    ToastUtils.showToastMessage("病情分析内容不能为空");
                    return;
                }

                if (TextUtils.isEmpty(solutionContent)) {

                    ToastUtils.showToastMessage("您的建议内容不能为空");
                    return;
                }

                // Each part needs at least 50 trimmed characters, and both together need 150. For
                // example, 60 + 70 passes each part's check but fails the total of 130.
                if (replyContent.length() < 50) {

                    ToastUtils.showToastMessage("病情分析内容不能少于50字");
                    return;
                }

                if (solutionContent.length() < 50) {

                    ToastUtils.showToastMessage("您的建议内容不能少于50字");
                    return;
                }


                if (replyContent.length() + solutionContent.length() < 150) {
                    ToastUtils.showToastMessage("回复内容不能少于150字，将无法提交");
                    return;
                }

                // Applies only when both originals are non-empty, that is, after an edit-mode
                // load. Changing either field is enough to pass.
                if(!TextUtils.isEmpty(originalReplyContent) && !TextUtils.isEmpty(originalSolutionContent)){

                    if (originalReplyContent.equals(replyContent)&&originalSolutionContent.equals(solutionContent)) {

                        ToastUtils.showToastMessage("系统监测到您还未修改暂时不可提交");
                        return;
                    }

                }

                // 防重复点击：如果已经在提交中，直接返回
                if (isSubmitting) {
                    return;
                }

                // 检查快速重复点击
                if (ClickGuard.isFastDoubleClick()) {
                    return;
                }

                // question_id takes precedence over post_id. If both are empty, the tap does
                // nothing.
                if (!TextUtils.isEmpty(question_id)) {  // 首次回复提交

                    submitNewReply();
                }else if(!TextUtils.isEmpty(post_id)){  // 编辑后重新提交

                    submitEditedReply();
                }

                break;

            case R.id.activity_expert_reply_iv_close:  // 关闭通知View

                notPassLayout.setVisibility(View.GONE);

                break;

            // The right-button text decides access: empty text, set in the pending-appeal state,
            // makes the tap do nothing. A successful appeal is handled in onActivityResult.
            case com.selrero.perfectdoctor.R.id.title_right_tv:  // 申诉

                TextView view = (TextView) titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
                String content = view.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    KeyboardUtils.hideKeyboard(this, replyEdit);
                    intent = new Intent(this, AppealActivity.class);
                    intent.putExtra(AppealActivity.REPLY_ID_EXTRA, reply_id);
                    intent.putExtra(AppealActivity.POST_ID_EXTRA, post_id);
                    intent.putExtra(AppealActivity.REPLY_TYPE_EXTRA, "4");
                    startActivityForResult(intent, APPEAL_REQUEST_CODE);
                }

                break;

            case com.selrero.perfectdoctor.R.id.title_left_tv:
                // Hides the keyboard before finishing, so it does not remain over the previous
                // screen.
                KeyboardUtils.hideKeyboard(this, replyEdit);
                finish();
                break;

            default:

                break;
        }
    }

    /**
     * requestPermission, from the base class, runs onGranted once RECORD_AUDIO is available. Each
     * result is appended to the field chosen by focusedEditIndex. Recognition errors are ignored.
     */
    private void startRecording() {  // 开启语音识别

        //检查并申请录音权限
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO},new TitleBarHelper.PermissionCallback() {

            @Override
            public void onGranted() {

                showRecognizerDialog(new RecognizerDialogListener() {

                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean b) {

                        if (focusedEditIndex == 2) {
                            appendRecognizedText(solutionEdit, recognizerResult.getResultString());
                        } else {
                            appendRecognizedText(replyEdit, recognizerResult.getResultString());
                        }
                    }

                    @Override
                    public void onError(SpeechError speechError) {

                    }
                });
            }

            @Override
            public boolean onNeverAskAgain() {

                // Denial and never-ask-again both show the same permission dialog for the voice
                // feature.
                PermissionUtils.showPermissionDeniedDialog(ExpertReplyDetailActivity.this, "语音");

                return true;
            }

            @Override
            public void onDenied() {

                PermissionUtils.showPermissionDeniedDialog(ExpertReplyDetailActivity.this, "语音");
            }

        });

    }

    /**
     * Sends the question id as title_id together with both texts. On success it shows a message,
     * returns RESULT_OK and finishes. onRequestEnd also clears isSubmitting, so a failed request
     * unblocks the button.
     */
    private void submitNewReply() {  // 提交新回复（首次回复）
        // 设置提交标志，防止重复点击
        isSubmitting = true;
        showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("title_id", question_id);
        map.put("content", replyContent);
        map.put("advice", solutionContent);

        RetrofitRegistry.getUncachedRetrofit01().create(EducationApi.class)
                .createPost(map)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<Object>> result) {

                        dismissLoading();
                        isSubmitting = false;  // 重置提交标志

                        ToastUtils.showToastMessage("提交成功");

                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                        isSubmitting = false;  // 重置提交标志
                    }
                });
    }

    /**
     * Unlike a first reply, this request carries post_id and reply_id. On success it sends the
     * local broadcast "refresh_my_ask_answer" before returning RESULT_OK.
     */
    private void submitEditedReply() {  // 提交编辑后的回复
        // 设置提交标志，防止重复点击
        isSubmitting = true;
        showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("post_id", post_id);
        map.put("content", replyContent);
        map.put("advice", solutionContent);
        map.put("reply_id", reply_id);

        RetrofitRegistry.getUncachedRetrofit01().create(EducationApi.class)
                .updatePost(map)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<Object>> result) {

                        dismissLoading();
                        isSubmitting = false;  // 重置提交标志

                        LocalBroadcastManager.getInstance(ExpertReplyDetailActivity.this).sendBroadcast(new Intent("refresh_my_ask_answer"));
                        ToastUtils.showToastMessage("编辑成功");
                        ExpertReplyDetailActivity.this.setResult(RESULT_OK);
                        ExpertReplyDetailActivity.this.finish();

                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                        isSubmitting = false;  // 重置提交标志
                    }
                });
    }

    /**
     * Builds the text from the first candidate "w" of each "ws" entry's "cw" array. For example,
     * {"ws":[{"cw":[{"w":"to"}]},{"cw":[{"w":"day"}]}]} appends "today". Text is always appended
     * at the end of the field, not at the cursor. Malformed JSON is only printed.
     */
    private void appendRecognizedText(EditText edit, String result) {  // 语音识别文本
        // Requesting focus also fires that field's focus listener, so focusedEditIndex still
        // points at the field that receives the text.
        edit.requestFocus();
        try {
            StringBuilder ret = new StringBuilder();
            JSONObject resultJson = new JSONObject(result);
            JSONArray array = resultJson.optJSONArray("ws");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);

                    if (object != null) {
                        JSONArray array2 = object.optJSONArray("cw");
                        if (array2 != null && array2.length() >= 1) {
                            JSONObject w = array2.optJSONObject(0);
                            if (w != null) {
                                ret.append(w.optString("w", ""));
                            }
                        }
                    }

                }

                edit.append(ret);
                // Lets the field scroll its text, which canScrollText and the touch listeners rely
                // on.
                edit.setMovementMethod(ScrollingMovementMethod.getInstance());

                //让editview中的文字显示出来
                edit.setSelection(edit.getText().length(), edit.getText().length());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is replaced on every call, so only the latest caller's callbacks receive
     * results.
     */
    private void showRecognizerDialog(RecognizerDialogListener listener) {  // 显示语音识别语音框

        if (recognizerDialog == null) {
            recognizerDialog = new RecognizerDialog(this, null);
            recognizerDialog.setParameter("domain", "iat");  // 识别领域
            recognizerDialog.setParameter("language", "zh_cn");  // 设置语音识别的语种
            recognizerDialog.setParameter("accent", "mandarin"); // 设置方言
            recognizerDialog.setParameter("vad_bos", "5000");  //录音前端点
        }

        recognizerDialog.setListener(listener);
        recognizerDialog.show();
    }

    /**
     * The back key hides the keyboard from the field last focused, then finishes. Returning true
     * consumes the key, so default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(focusedEditIndex == 2){
                KeyboardUtils.hideKeyboard(this,solutionEdit);
            }else{
                KeyboardUtils.hideKeyboard(this,replyEdit);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * One tick per second, driven by message 0. For example, remainingSeconds 3 shows 2 at once,
     * then 1 and 0 a second apart. The next tick finds 0, hides the countdown, shows the overtime
     * text and disables submit.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (remainingSeconds > 0) {
                    remainingSeconds--;
                    handler.sendEmptyMessageDelayed(0, 1000);
                    countDownText.setText(DateTimeUtils.formatCountdownHms(remainingSeconds));
                } else {
                    handler.removeMessages(0);
                    countDownLayout.setVisibility(View.GONE);
                    overtimeText.setVisibility(View.VISIBLE);
                    // Setting submit to non-clickable stops onClick from ever reaching the submit
                    // branch once time runs out.
                    submitButton.setClickable(false);
                    submitButton.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick, so the handler no longer updates views of the destroyed screen.
        handler.removeMessages(0);
    }

    /**
     * 方法描述：判断edittext是否可以滚动
     * */
    private boolean canScrollText(EditText editText) {
        // scrollRange is the laid-out text height minus the visible height inside the compound
        // padding. For example, 500 px of text in a 300 px area gives 200, and scrollY 0 returns
        // true because 0 < 199. Text shorter than the area gives a negative range, which returns
        // false at scrollY 0.
        int range = editText.getScrollY();
        // 可显示内容区域的高度
        int compoundPadding = editText.getHeight()-editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom();
        // 获取最大滚动区域，动态所以需要获取
        int scrollRange = editText.getLayout().getHeight()-compoundPadding;
        if (scrollRange == 0) {
            return false;
        }else if(range > 0 || range < scrollRange - 1) {
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful appeal, the page broadcasts the list refresh, passes RESULT_OK to its
        // own caller and closes.
        if(RESULT_OK == resultCode && requestCode == APPEAL_REQUEST_CODE){

            LocalBroadcastManager.getInstance(ExpertReplyDetailActivity.this).sendBroadcast(new Intent("refresh_my_ask_answer"));

            setResult(RESULT_OK);
            ExpertReplyDetailActivity.this.finish();
        }

    }
}
