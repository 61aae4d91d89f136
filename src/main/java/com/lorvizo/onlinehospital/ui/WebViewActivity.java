/*
 * Hosts one WebView page for the doctor app: it builds the address to load from the launch extras
 * and changes the title bar's right-hand button as the page navigates. onCreate registers two
 * local broadcast receivers and creates the study and subject view models. It then calls
 * initViews, which loads the URL, installs the clients and observes the view models, and only
 * after that initTitleBar, which reads the url field that initViews filled. The WebViewClient
 * routes navigation: payment schemes and some page types leave for native screens, and other URLs
 * switch download or share state. A file request from the page waits in a field until
 * onActivityResult or a cancel answers it, and full-screen video moves into videoFullView until
 * onHideCustomView or goBackOrFinish restores it.
 */
package com.lorvizo.onlinehospital.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity;
import com.lorvizo.onlinehospital.app.followup.activity.SendFollowUpActivity;
import com.lorvizo.onlinehospital.app.followup.activity.SingleFollowUpActivity;
import com.lorvizo.onlinehospital.app.home.model.ShareBean;
import com.lorvizo.onlinehospital.app.home.toutiao.ToutiaoActivity;
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil;
import com.lorvizo.onlinehospital.app.medicalguide.download.listener.DownloadListener;
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity;
import com.lorvizo.onlinehospital.app.myoptimization.bean.YXShareInfo;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.EducationPowerRouter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.JsCallbackBridge;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel;
import com.lorvizo.onlinehospital.app.subject.bean.SubjectShareDataBean;
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel;
import com.lorvizo.onlinehospital.data.Result;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitManager;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.utils.ShareDialog;
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat;
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog;
import com.lorvizo.onlinehospital.utils.AppManager;
import com.lorvizo.onlinehospital.utils.ImagePickerDialogs;
import com.lorvizo.onlinehospital.utils.DialogUtils;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.QueryParam;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.UriPathUtils;
import com.lorvizo.onlinehospital.utils.StatusBarUtil;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.QueryParser;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.WebViewUtils;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import debug.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    /**
     * Address to load. loadIntentUrl sets it from the extras and initViews then appends a loginkey
     * parameter. The live-room check and the live-room share both read this field, not the
     * WebView's current address.
     */
    protected String url;
    /**
     * Launch mode from the "type" extra, 0 when absent. initTitleBar, updateTitle, onClick and
     * goBackOrFinish branch on it; for example 7 is follow-up sending, and 9 or 10 hide the title
     * bar and ask before closing.
     */
    protected int type;
    public static final String INPUT_TYPE = "input_type";
    /**
     * When this is "1", the back action finishes the activity at once instead of walking back
     * through the WebView history.
     */
    protected String inputType;
    protected WebView mWebView;
    protected ProgressBar progressBar;
    protected Intent intent;
    /**
     * True while the right button should download a document. It starts from the launch extra, and
     * doUpdateVisitedHistory flips it for the downloadable and non-downloadable page URLs.
     */
    private boolean isDownload = false;
    /**
     * Name of the downloaded file. When it is empty, saveDownloadedFile falls back to the page
     * title, and keywords in this name choose which document URL is fetched.
     */
    private String fileName;
    private StudyViewModel studyViewModel;
    private SubjectViewModel subjectViewModel;
    /**
     * Course, task and collect state arrive together through the SUBJECT_SET_WEB_RIGHT_ACTION
     * broadcast. A course id with an empty task_id marks a course page, whose share and collect
     * buttons use courseId.
     */
    private String courseId;
    private String task_id;
    /**
     * "0" means not collected and "1" means collected. onCollectResult and onUncollectResult keep
     * it in step with the icon after each successful request.
     */
    private String focusStatus;
    private TextView titleRightTv;
    private TextView titleContentTv;
    private TitleBarHelper titleBar;
    public static final String CLOSE_WEB_VIEW_ACTION = "close_web_view";
    public static final String REFRESH_WEB_VIEW_ACTION = "refresh_web_view";
    public static final String SUBJECT_SET_WEB_RIGHT_ACTION = "subject_set_web_right";
    public static final String SET_WEB_TITLE_BACKGROUND_ACTION = "set_web_title_background";
    public static final String HIDE_RIGHT_TOP_BUTTON_ACTION = "hide_right_top_button";
    /**
     * Static, so the card id taken from the last bank-card view URL is shared by all instances and
     * outlives this activity.
     */
    protected static String cardId;
    public static final String GOBACK_WEB_VIEW_ACTION = "goback_web_view";
    public static final String PATIENT_EDU_TITLE_KEY = "patient_edu_title";
    public static final String PATIENT_EDU_CONTENT_KEY = "patient_edu_content";
    public static final String PATIENT_EDU_TID_KEY = "patient_edu_tid";
    public static final String NEWS_ID_KEY = "news_id";
    public static final String IS_HIDDEN_NAVBAR_KEY = "is_hidden_navbar";
    /**
     * Set in initTitleBar when url holds the live-room fragment. While it is true,
     * shouldOverrideUrlLoading keeps the share button on navigation instead of clearing it.
     */
    private boolean isLiveRoom = false;
    /**
     * Read once from IS_HIDDEN_NAVBAR_KEY. Leaving full-screen video shows the toolbar again only
     * when this is false.
     */
    private boolean isNavbarHidden = false;

    // 人脸认证承诺是否已勾选
    private boolean isChecked;
    private String eduIdentifier;
    private String patientEduTypeId;
    private String patientEduUrl;
    private String patientEduShareUrl;
    private String patientEduMsgContent;
    private String eduTypeName;
    private FrameLayout videoFullView;// 全屏时视频加载view
    /**
     * The page's full-screen view while video is full screen, null otherwise. onShowCustomView
     * turns away a second request while it is set.
     */
    private View customView;
    /**
     * Must be told onCustomViewHidden when full screen ends, either from onHideCustomView or from
     * goBackOrFinish on a back press.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private WebChromeClient webChromeClient;
    /**
     * Follow-up send flag read from the launch extras for type 7. Only "1" shows the send label
     * and makes a click open the send screen.
     */
    private String send_status;
    private String followUpId;
    private String project_id;
    /**
     * Id query value of the mall exchange-detail page, captured in doUpdateVisitedHistory and sent
     * as goods_id by shareGoods.
     */
    private String goodsId;
    /**
     * Pending single-file callback from the older openFileChooser path. deliverFileChooserResult
     * uses it only below Lollipop.
     */
    private ValueCallback<Uri> fileChooserCallback;
    /**
     * Pending callback from onShowFileChooser on Lollipop and later. It must receive one value,
     * even null, and is cleared after delivery so the page can open the chooser again.
     */
    private ValueCallback<Uri[]> fileChooserCallbacks;

    private PopupWindow popupWindow;
    private Bitmap bitmap;

    /**
     * Runs on the main thread. A message with what 1 opens the face-certification promise dialog,
     * and any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 人脸认证承诺弹窗
                FaceCertifiedDialog.show(WebViewActivity.this, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                        // Tracks the promise checkbox so that the jump button below can require
                        // it.
                        isChecked = checked;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.dialog_face_certified_tv_jump) {
                            // The jump goes ahead only when the promise is checked and camera
                            // permission is granted. isChecked is then reset so a later dialog
                            // starts unchecked, and without the check a toast asks for the
                            // promise.
                            if (isChecked) {
                                requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        isChecked = false;
                                        FaceCertifiedDialog.dismiss();
                                        startActivity(new Intent(WebViewActivity.this, FaceLivenessExpActivity.class));
                                    }

                                    // Both the never-ask-again case and a plain denial show the
                                    // same camera settings hint.
                                    @Override
                                    public boolean onNeverAskAgain() {
                                        PermissionUtils.showDeniedDialog(WebViewActivity.this, "拍照");
                                        return true;
                                    }

                                    @Override
                                    public void onDenied() {
                                        PermissionUtils.showDeniedDialog(WebViewActivity.this, "拍照");
                                    }
                                });
                            } else {
                                ToastUtils.show("请选择承诺");
                            }
                        }
                    }
                });
            }
        }
    };


    /**
     * Minimal launcher with only the "url" extra, so type defaults to 0 and the title bar stays
     * visible.
     */
    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * setFlags replaces any flags already on the intent with the given ones.
     */
    public static void startWithFlags(Context context, String url, int flags) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(flags);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    //隐藏导航栏接口
    public static void startWithFlagsNavbar(Context context, String url, int flags, Boolean flag) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(flags);
        intent.putExtra("url", url);
        intent.putExtra(WebViewActivity.IS_HIDDEN_NAVBAR_KEY, flag);
        context.startActivity(intent);
    }

    public static void startWithNavbar(Context context, String url, Boolean flag) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(WebViewActivity.IS_HIDDEN_NAVBAR_KEY, flag);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can start it. The isDownload extra
     * makes initTitleBar show the download icon.
     */
    public static void startDownload(Context context, String fileName, String url, boolean flag) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("file_name", fileName);
        intent.putExtra("url", url);
        intent.putExtra("isDownload", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Four actions go to one receiver and the close action to another; onDestroy unregisters
        // both.
        IntentFilter filter = new IntentFilter();
        filter.addAction(SUBJECT_SET_WEB_RIGHT_ACTION);
        filter.addAction(REFRESH_WEB_VIEW_ACTION);
        filter.addAction(HIDE_RIGHT_TOP_BUTTON_ACTION);
        filter.addAction(SET_WEB_TITLE_BACKGROUND_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(CLOSE_WEB_VIEW_ACTION));
        // Download state is read here, before initTitleBar uses it to choose the right icon.
        isDownload = getIntent().getBooleanExtra("isDownload", false);
        fileName = getIntent().getStringExtra("file_name");
        // The view models must exist before initViews, whose last step, observeViewModels,
        // subscribes to them.
        studyViewModel = new ViewModelProvider(this).get(StudyViewModel.class);
        subjectViewModel = new ViewModelProvider(this).get(SubjectViewModel.class);
        initViews();
        // Runs after initViews because it tests the url field that loadIntentUrl filled.
        initTitleBar();
        AppManager.getInstance().pushActivity(getClass().getSimpleName(), this);
    }

    private void initTitleBar() {
        // A missing type extra gives 0, which matches none of the branches below. Only the back
        // button and any download or live-room button are then shown.
        type = getIntent().getIntExtra("type", 0);
        titleBar = getHelper2();
        titleContentTv = titleBar.getView().findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
        titleRightTv = titleBar.getView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        titleBar.setTitle("");
        // 右侧按钮
        if (type == 1) {
            setRightButton("发放记录", 0, this);
        } else if (type == 2 || type == 3) { //我的账户右侧的历史记录按钮
            setRightButton("历史记录", 0, this);
        } else if (type == 7) {
            // For type 7, a status of "1" turns the right text into a blue send label. The project
            // and follow-up ids are kept for SendFollowUpActivity.
            send_status = getIntent().getStringExtra(SingleFollowUpActivity.EXTRA_SEND_STATUS);
            if ("1".equals(send_status)) {
                titleRightTv.setText("发送");
                titleRightTv.setTextColor(getResources().getColor(R.color.color_0078fd));
            }
            project_id = getIntent().getStringExtra(SingleFollowUpActivity.EXTRA_PROJECT_ID);
            followUpId = getIntent().getStringExtra(SingleFollowUpActivity.EXTRA_FOLLOW_UP_ID);
        } else if (type == 8) {
            setRightButton("", R.drawable.ic_beans_mall_search_icon, this);
        } else if (9 == type || 10 == type) {
            // Types 9 and 10 hide the title bar and make the status bar translucent.
            // goBackOrFinish asks these types to confirm before closing.
            titleBar.hide();
            ZXStatusBarCompat.setTranslucent(this);
        }
        // Checked after the type branches, so a download launch replaces whatever right button a
        // type set.
        if (isDownload) {
            setRightButton("", R.drawable.download_iv, this);
        }
        // Also checked after the type branches, so a live-room URL ends with the share icon on the
        // right. shareLiveRoom later shares this same url.
        if (!TextUtils.isEmpty(url) && url.contains("ihs.medapp.example/vzan-live")) {
            //云医直播间
            isLiveRoom = true;
            setRightButton("", R.drawable.ic_tou_tiao_share, this);
        }
        setLeftButton("", R.drawable.ic_top_left_back, this);
    }

    protected void initViews() {
        // The layout must be set before the findViewById calls below.
        setContentLayoutRes(R.layout.activity_webview);
        inputType = getIntent().getStringExtra(INPUT_TYPE);
        isNavbarHidden = getIntent().getBooleanExtra(IS_HIDDEN_NAVBAR_KEY, false);
        getToolbar().setVisibility(isNavbarHidden ? View.GONE : View.VISIBLE);
        mWebView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress);
        videoFullView = findViewById(R.id.video_fullView);
        // loadIntentUrl fills url and installs the clients before anything loads, so the first
        // page already goes through them.
        loadIntentUrl(getIntent());
        // Cookies are synced before loadUrl so the first request carries them.
        WebViewUtils.syncCookies(getApplicationContext(), "medapp");
        // The login key is appended only once. For example "…/page?a=1" becomes
        // "…/page?a=1&loginkey=K" and "…/page" becomes "…/page?loginkey=K", while a URL that
        // already holds loginkey is left as it is.
        if (!url.contains("loginkey")) {
            if (url.contains("?")) {
                url += "&loginkey=" + UserPrefs.getInstance(this).getLoginKey();
            } else {
                url += "?loginkey=" + UserPrefs.getInstance(this).getLoginKey();
            }
        }
        mWebView.loadUrl(url);
        // 日志中不输出loginkey
        Logger.e("======Web_url====" + url.split("loginkey=")[0]);
        // Subscribes here because the view models from onCreate already exist at this point.
        observeViewModels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    /**
     * Sets the right button's text or icon through the title helper and rebinds its click listener
     * on each call. Passing null leaves the button with no click handling.
     */
    public void setRightButton(String text, int rId, View.OnClickListener onClickListener) {
        Logger.e("======" + text + rId);
        getHelper2().setRightButton(text, rId);
        getHelper2().getView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv).setOnClickListener(onClickListener);
    }

    /**
     * Same pattern for the left button: content first, then the listener is bound to the left text
     * view.
     */
    public void setLeftButton(String text, int rId, View.OnClickListener onClickListener) {
        getHelper2().setLeftContent(text, rId);
        getHelper2().getView().findViewById(com.selrero.perfectdoctor.R.id.title_left_tv).setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Three buttons share this listener: back, the right button whose meaning depends on its
        // text and the page, and the second right button for collecting.
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                goBackOrFinish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                // On course pages a click asks for share data, type "1" with the course id or "2"
                // with the task id, and onSubjectShareResult opens the dialog later. This runs
                // before the text checks below and does not depend on them.
                if (!TextUtils.isEmpty(courseId)) {
                    if (TextUtils.isEmpty(task_id)) {
                        subjectViewModel.loadSubjectShare("1", courseId, "");
                    } else {
                        subjectViewModel.loadSubjectShare("2", "", task_id);
                    }
                }
                intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                // 设置右侧按钮点击事件
                if ("我回复的专家问答".equals(titleContentTv.getText().toString().trim()) || "我回复的科普问答".equals(titleContentTv.getText().toString().trim())) {
                    //去回答
                    EducationPowerRouter.handleType(this, "3", handler);
                } else if ("发布".equals(titleRightTv.getText().toString().trim())) {
                    // SDK 19 is KitKat, and publishing an article needs at least that level.
                    if (Build.VERSION.SDK_INT < 19) {
                        ToastUtils.show("您的手机系统版本过低，暂不支持该功能");
                    } else {
                        //发布文章
                        EducationPowerRouter.handleType(this, "1", handler);
                    }
                } else if ("录制".equals(titleRightTv.getText().toString().trim())) {
                    //录制语音
                    EducationPowerRouter.handleType(this, "2", handler);
                } else if ("去答题".equals(titleRightTv.getText().toString().trim())) {
                    //去答题
                    EducationPowerRouter.handleType(this, "2", handler);
                } else if (type == 7) {
                    if ("1".equals(send_status)) {
                        Intent intent = new Intent(WebViewActivity.this, SendFollowUpActivity.class);
                        intent.putExtra(SingleFollowUpActivity.EXTRA_PROJECT_ID, project_id);
                        intent.putExtra(SingleFollowUpActivity.EXTRA_FOLLOW_UP_ID, followUpId);
                        startActivity(intent);
                    }
                } else if ("分享".equals(titleRightTv.getText().toString().trim())) {//商城兑换详情
                    if (!TextUtils.isEmpty(goodsId)) {
                        shareGoods();
                    }
                } else if (ApiUrls.BEANS_MALL_LIST_URL.equals(mWebView.getUrl()) || mWebView.getUrl().contains("jf.medapp.example/beans_list")) {
                    Intent intent = new Intent(this, com.lorvizo.onlinehospital.ui.WebViewActivity.class);
                    intent.putExtra("url", ApiUrls.BEANS_MALL_SEARCH_URL);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(url) && url.contains("ihs.medapp.example/vzan-live")) {
                    //云医直播间
                    shareLiveRoom();
                }
                // The download check sits outside the if-else chain, so it also runs when one of
                // the branches above matched.
                if (isDownload) {
                    //已有存储权限时直接下载
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        saveDownloadedFile();
                    } else {
                        // Without storage permission an explanation dialog comes first. Its
                        // confirm action is requestStoragePermission and its cancel action does
                        // nothing.
                        CommonDialog2.INSTANCE.showIconDialog(this, "", "下载需要存储权限,是否允许申请相应权限？", "确定", "取消", -1, true, WebViewActivity::noOpAction, WebViewActivity.this::requestStoragePermission);
                    }
                }
                break;
            case R.id.title_right_tv_else:
                // Collecting applies only to course pages without a task. The result handlers
                // update focusStatus and the icon once the request succeeds.
                if (TextUtils.isEmpty(task_id) && !TextUtils.isEmpty(courseId)) {
                    if ("0".equals(focusStatus)) {
                        studyViewModel.selectFocus(courseId, "1");
                    } else if ("1".equals(focusStatus)) {
                        studyViewModel.cancelFocus(courseId, "1");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns Unit so it fits the dialog's Kotlin Function0 callback. A granted permission goes
     * straight on to saveDownloadedFile.
     */
    private Unit requestStoragePermission() {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                saveDownloadedFile();
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showDeniedDialog(WebViewActivity.this, "储存空间");
                return true;
            }

            @Override
            public void onDenied() {
                PermissionUtils.showDeniedDialog(WebViewActivity.this, "储存空间");
            }
        });
        return null;
    }


    /**
     * 点击右上角的直播分享图标之后，会弹出一个ShareDialog展示各种分享的图标渠道
     */
    private void shareLiveRoom() {
        // The share uses the current page title, the activity's url and an empty thumbnail.
        // Nothing is shown when url is empty.
        String title = mWebView.getTitle();
        if (!TextUtils.isEmpty(url)) {
            new ShareDialog.Builder(this)
                    .setShareDescription("安康医生直播间：名医面对面 医患零距离")
                    .setShareTitle(title)
                    .setShareUrl(url)
                    .setShareThumbUrl("").build().show();
        }
    }

    // 下载协议文件
    private void saveDownloadedFile() {
        try {
            // The document URL is chosen by keywords in the file name, tested in order: privacy
            // policy, then children's policy, then service agreement. A name that matches none
            // shows an invalid-link toast and downloads nothing.
            String downloadUrl = "";
            // An empty name falls back to the page title. If the title is empty too, the name
            // stays empty and no keyword matches.
            if (TextUtils.isEmpty(fileName)) {
                fileName = TextUtils.isEmpty(mWebView.getTitle()) ? "" : mWebView.getTitle();
            }
            if (fileName.contains("隐私政策")) {
                downloadUrl = ApiUrls.PRIVACY_POLICY_DOWNLOAD_URL;
            } else if (fileName.contains("儿童")) {
                downloadUrl = ApiUrls.CHILDREN_POLICY_DOWNLOAD_URL;
            } else if (fileName.contains("服务协议")) {
                downloadUrl = ApiUrls.SERVICE_AGREEMENT_DOWNLOAD_URL;
            }
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtils.show("无效的下载链接");
                return;
            }
            // Files are saved under the chosen name in the public Downloads directory.
            DownloadUtil fileDownLoader = new DownloadUtil(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
            fileDownLoader.download(downloadUrl, fileName, new DownloadListener() {
                @Override
                public void onStart() {
                    // Every listener callback is posted with runOnUiThread because the progress
                    // bar and toasts belong to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {
                    // Progress updates are posted but change nothing on screen; the bar only
                    // switches visibility at start and end.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onFinish(String path) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            ToastUtils.show("下载完成");
                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            ToastUtils.show(msg);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareGoods() {
        // The loading indicator shown here is dismissed in onRequestEnd once the request ends.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        RetrofitManager.getMallInstance().create(PersonalCenterApi.class).getGoodsShare(map).enqueue(new RetrofitCallback<HttpResponse<ShareBean>>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> response) {
                if (response != null) {
                    // A non-null response first tells ToutiaoActivity to refresh. The share dialog
                    // opens only when the response carries data.
                    LocalBroadcastManager.getInstance(WebViewActivity.this).sendBroadcast(new Intent(ToutiaoActivity.REFRESH_ACTION));
                    ShareBean shareBean = response.data;
                    if (shareBean != null) {
                        new ShareDialog.Builder(WebViewActivity.this)
                                .setShowWechat(true)
                                .setShowWechatCircle(true)
                                .setShowQq(true)
                                .setShareDescription(shareBean.getDesc())
                                .setShareTitle(shareBean.getTitle())
                                .setShareUrl(shareBean.getLink())
                                .setShareThumbUrl(shareBean.getImg())
                                .build()
                                .show();
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 重新获取分享内容，弹框
     */
    private void shareInvitePoster() {
        showLoading();
        // Fetches invite-registration share info from the share service with the argument "1".
        RetrofitManager.getShareInstance().create(PersonalCenterApi.class).getInvitationRegisterInfo("1").enqueue(new RetrofitCallback<HttpResponse<YXShareInfo>>() {
            @Override
            public void onSuccess(HttpResponse<YXShareInfo> response) {
                if (response != null) {
                    final YXShareInfo yxShareInfo = response.data;
                    new ShareDialog.Builder(WebViewActivity.this)
                            .setShowWechat(true)
                            .setShowWechatCircle(true)
                            .setShowQq(true)
                            .setOnWechatClickListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    UMMin umMin = new UMMin(yxShareInfo.getLink());
                                    umMin.setThumb(new UMImage(WebViewActivity.this, yxShareInfo.getHdImage()));
                                    umMin.setTitle(yxShareInfo.getTitle());
                                    umMin.setDescription(yxShareInfo.getDesc());
                                    umMin.setPath(yxShareInfo.getPath());
                                    umMin.setUserName(yxShareInfo.getUserName());
                                    new ShareAction(WebViewActivity.this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).share();
                                    return null;
                                }
                            })
                            .setShareDescription(yxShareInfo.getDesc())
                            .setShareTitle(yxShareInfo.getTitle())
                            .setShareUrl(yxShareInfo.getLink())
                            .setShareThumbUrl(yxShareInfo.getImgUrl())
                            .build()
                            .show();
                }
            }
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    protected void loadIntentUrl(Intent intent) {
        // Starts from the plain "url" extra; the two cases below may replace it.
        url = intent.getStringExtra("url");

        // Patient-education launches sign the page URL. The tid query value is read from
        // patientEduUrl, or left empty if missing, and key = md5(md5(doctorId + tid) + a fixed
        // salt). doctor_id and key are appended after ? or &, depending on whether the URL already
        // has a query; for example, doctor 5 with tid 9 hashes "59" first.
        if (intent.hasExtra("patient_edu_type")) {
            patientEduMsgContent = intent.getStringExtra("patient_edu_msg_content");
            patientEduShareUrl = intent.getStringExtra("patient_edu_share_url");
            patientEduUrl = intent.getStringExtra("patient_edu_url");
            patientEduTypeId = intent.getStringExtra("patient_edu_type_id");
            try {
                Iterable<QueryParam> pairs = QueryParser.parse(new URI(patientEduUrl), "UTF-8");
                String tid = "";
                for (QueryParam nameValuePair : pairs) {
                    if ("tid".equals(nameValuePair.getName())) {
                        tid = nameValuePair.getValue();
                        break;
                    }
                }
                String oldKey = CommonUtils.md5(UserSession.getInstance().getDoctor_id() + tid);
                String key = CommonUtils.md5(oldKey + "YOUR_KEY_SALT");
                if (patientEduUrl.contains("?")) {
                    url = patientEduUrl + "&doctor_id=" + UserSession.getInstance().getDoctor_id() + "&" + "key=" + key;
                } else {
                    url = patientEduUrl + "?doctor_id=" + UserSession.getInstance().getDoctor_id() + "&" + "key=" + key;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        String action = intent.getAction();
        // Question-detail launches build the URL from the id inside the JSON's data object, plus
        // the doctor id and the user id from the second extra.
        if ("com.selrero.perfectdoctor.ACTION_QUESTION_DETAIL".equals(action)) {
            String extraDataJson = intent.getStringExtra("extra_params");
            String userId = intent.getStringExtra("extra_params_2");
            try {
                JSONObject dataObject = new JSONObject(extraDataJson).optJSONObject("data");
                String oId = dataObject.optString("id");
                url = ApiUrls.QUESTION_DETAIL_URL + "?o_id=" + oId + "&doctor_id=" + UserSession.getInstance().getDoctor_id() + "&user_id=" + userId;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Settings apply to every URL, but the clients below are installed only for network URLs
        // while a connection exists.
        configureWebSettings();
        // With a network URL and no connection, the activity shows a toast and finishes.
        // Non-network URLs keep the WebView's default clients.
        if (URLUtil.isNetworkUrl(url)) {
            //联网情况
            if (CommonUtils.isNetworkConnected()) {
                //web事件处理
                mWebView.setWebViewClient(new WebViewClient() {
                    // Runs on every history update, including in-page changes. Here the right
                    // button is chosen again from the new URL, and some page types are handed to
                    // native screens, finishing this one.
                    @Override
                    public void doUpdateVisitedHistory(WebView view, final String url, boolean isReload) {
                        // 日志中不输出loginkey
                        Logger.e("====doUpdateVisitedHistory===" + url.split("loginkey=")[0]);
                        // Mall exchange-detail pages keep the id query value for shareGoods and
                        // show a share label. Mall list pages show the search icon, and other mall
                        // pages clear the button.
                        if (url.contains("jf.medapp.example/beans_detail")) { //商城兑换详情页
                            goodsId = Uri.parse(url).getQueryParameter("id");
                            setRightButton("分享", 0, WebViewActivity.this);
                        } else if (ApiUrls.BEANS_MALL_LIST_URL.equals(url) || url.contains("jf.medapp.example/beans_list")) { //兑换列表页
                            setRightButton("", R.drawable.ic_beans_mall_search_icon, WebViewActivity.this);
                        } else {
                            if (url.contains("jf.medapp.example")) {
                                setRightButton("", 0, null);
                            } else if (url.contains("m.medapp-net.example/doctornews/")) {
                                // The news id is the text between the news path and ".html"; for
                                // example "…/doctornews/123.html" gives "123". A URL without
                                // ".html" gives no id, and the page stays in the WebView.
                                String idStr = "";
                                String[] split = url.split("m.medapp-net.example/doctornews/");
                                if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                                    if (split[1].contains(".html")) {
                                        String[] idArr = split[1].split(".html");
                                        if (idArr.length > 0) {
                                            idStr = idArr[0];
                                        }
                                    }
                                }
                                //说明用户点击了文章
                                if (!TextUtils.isEmpty(idStr)) {
                                    InforDetailActivity.start(WebViewActivity.this, idStr);
                                    WebViewActivity.this.finish();
                                }
                            } else if (url.contains("m-activity.medapp.example/activity/detail")) {
                                // 最新活动
                                Uri uri = Uri.parse(url);
                                String id = uri.getQueryParameter("id");
                                if (!TextUtils.isEmpty(id)) {
                                    NewestActInfoActivity.start(WebViewActivity.this, id);
                                    WebViewActivity.this.finish();
                                }

                            } else if (url.contains("/guides/")) {
                                String idStr = "";
                                String[] split = url.split("m.medapp-net.example/guides/");
                                if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                                    if (split[1].contains(".html")) {
                                        String[] idArr = split[1].split(".html");
                                        if (idArr.length > 0) {
                                            idStr = idArr[0];
                                        }
                                    }
                                }
                                //说明用户点击了指南
                                if (!TextUtils.isEmpty(idStr)) {
                                    // A fast repeat skips opening the details screen, but this
                                    // page still finishes.
                                    if (!ClickGuard.isFastClick()) {
                                        Intent intent = new Intent(WebViewActivity.this, MedicalGuideDetailsActivity.class);
                                        intent.putExtra("guide_id", idStr);
                                        startActivity(intent);
                                    }
                                    WebViewActivity.this.finish();
                                }
                            } else if (url.contains("ad/guide-view")) {//广告 跳入指南详情
                                Uri uri = Uri.parse(url);
                                String id = uri.getQueryParameter("id");
                                if (!TextUtils.isEmpty(id)) {
                                    if (!ClickGuard.isFastClick()) {
                                        Intent intent = new Intent(WebViewActivity.this, MedicalGuideDetailsActivity.class);
                                        intent.putExtra("guide_id", id);
                                        startActivity(intent);
                                    }
                                    WebViewActivity.this.finish();
                                }
                            } else {
                                // The query is cut off before comparing, so "page?x=1" can match
                                // the downloadable or non-downloadable page URL. A match sets
                                // isDownload and takes the file name from the page title.
                                String temUrl = url;
                                if (url != null && url.contains("?")) {
                                    temUrl = url.substring(0, url.indexOf("?"));
                                }
                                if (temUrl.equals(ApiUrls.DOWNLOADABLE_PAGE_URL)) {
                                    isDownload = true;
                                    fileName = view.getTitle();
                                    setRightButton("", R.drawable.download_iv, WebViewActivity.this);
                                } else if (temUrl.equals(ApiUrls.NON_DOWNLOADABLE_PAGE_URL)) {
                                    isDownload = false;
                                    fileName = view.getTitle();
                                    setRightButton("", 0, WebViewActivity.this);
                                }
                            }
                        }
                        super.doUpdateVisitedHistory(view, url, isReload);
                    }

                    @Override
                    public void onPageFinished(WebView view, final String url) {
                        // Focus is dropped when navigation starts in shouldOverrideUrlLoading and
                        // given back here, so tapping an input field can raise the keyboard.
                        if (!view.hasFocus()) {
                            view.requestFocus();
                            view.setFocusable(true);
                            view.setFocusableInTouchMode(true);
                        }
                        // The title and right button are refreshed from the finished page's title.
                        progressBar.setVisibility(View.GONE);
                        updateTitle(url, view.getTitle());

                        super.onPageFinished(view, url);
                    }

                    // Only the progress bar is hidden; the WebView shows the error page itself.
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        progressBar.setVisibility(View.GONE);
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    @Override
                    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                        // 证书校验失败时不继续加载
                        sslErrorHandler.cancel();
                    }

                    // Returning true stops the WebView from loading the URL. The super call at the
                    // end returns false, so the WebView loads it normally.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        Logger.e("=====shouldOverrideUrlLoading=====" + url);
                        // 说明这是要跳转的支付宝页面
                        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                            // Payment-app schemes go to an external app. If no app can handle
                            // them, a toast asks the user to install one, and true is returned
                            // either way.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.showMessage("未检测到支付宝客户端，请安装后重试。");
                            }
                            return true;
                        }
                        // URLs on that host are opened by an external viewer rather than in the
                        // WebView.
                        if (url.contains("alipayobjects.com")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        // Focus is dropped during navigation and regained in onPageFinished or on
                        // the next touch.
                        if (webView != null) {
                            webView.setFocusable(false);
                            webView.setFocusableInTouchMode(false);
                            webView.clearFocus();
                        }
                        // Empty URLs are swallowed, and the invite-poster scheme opens the share
                        // flow instead of loading a page.
                        if (url == null || "".equals(url)) {
                            return true;
                        } else if (url.startsWith("pd://share-invite-poster")) {//邀请海报分享
                            shareInvitePoster();
                            return true;
                        }
                        // WebViewUtils.handleUrl gets the first say over every remaining URL. Only
                        // when it returns false does the WebView load the URL here.
                        if (WebViewUtils.handleUrl(WebViewActivity.this, mWebView, url)) {
                            return true;
                        } else {
                            //获取card_id
                            if (url.contains("docbankcard/view")) {
                                // The card id is everything after the last "card_id=", which is 8
                                // characters long. For example "…docbankcard/view?card_id=42"
                                // gives "42".
                                cardId = url.substring(url.lastIndexOf("card_id=") + 8);
                            }
                            // Outside the live room, each new page starts with no right button
                            // until updateTitle or doUpdateVisitedHistory sets one.
                            if (!isLiveRoom) {
                                setRightButton("", 0, null);
                            }

                            progressBar.setVisibility(View.VISIBLE);
                        }
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                });

                mWebView.setWebChromeClient(new WebChromeClient() {
                    // Not an override: older WebViews call openFileChooser by name for file input
                    // fields. The single Uri result comes back through deliverFileChooserResult.
                    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                        fileChooserCallback = uploadFile;
                        showPicChooser();
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                        // Any earlier pending callback is answered with null before it is
                        // replaced, which closes the page's previous request.
                        if (fileChooserCallbacks != null) {
                            fileChooserCallbacks.onReceiveValue(null);
                        }
                        fileChooserCallbacks = filePathCallback;
                        showPicChooser();
                        // Returning true tells the WebView that this activity will answer the
                        // callback.
                        return true;
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progressBar.setProgress(newProgress);
                        // The bar is hidden at 100, and also in onPageFinished and
                        // onReceivedError.
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Passes the activity's url field, not the view's current address.
                        updateTitle(url, title);
                    }

                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        super.onShowCustomView(view, callback);
                        mWebView.setVisibility(View.GONE);
                        // 已有全屏视图时直接结束新的全屏请求
                        if (customView != null) {
                            callback.onCustomViewHidden();
                            return;
                        }
                        // The custom view fills videoFullView in landscape proportions: screen
                        // height as width, and screen width minus the status bar as height. On a
                        // 1080×2340 portrait screen with an 80-pixel status bar, it is 2340 wide
                        // and 1000 high.
                        customView = view;
                        customViewCallback = callback;
                        videoFullView.addView(customView, new FrameLayout.LayoutParams(CommonUtils.getScreenHeight(MSApplication.mContext), CommonUtils.getScreenWidth(MSApplication.mContext) - StatusBarUtil.getStatusBarHeight(MSApplication.mContext)));
                        videoFullView.setVisibility(View.VISIBLE);
                        videoFullView.bringToFront();
                        // Hides the toolbar and forces landscape; onHideCustomView and
                        // goBackOrFinish undo both.
                        getToolbar().setVisibility(View.GONE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置横屏
                    }

                    @Override
                    public void onHideCustomView() {
                        super.onHideCustomView();
                        // Nothing is restored when no custom view is showing.
                        if (customView == null)
                            return;

                        customView.setVisibility(View.GONE);
                        videoFullView.removeView(customView);
                        customView = null;
                        videoFullView.setVisibility(View.GONE);
                        mWebView.setVisibility(View.VISIBLE);
                        try {
                            // The callback is told only after the views are restored. An exception
                            // here is printed, and the rest of the restore still runs.
                            customViewCallback.onCustomViewHidden();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The toolbar comes back only if the launch did not ask to hide it.
                        if (!isNavbarHidden) {
                            getToolbar().setVisibility(View.VISIBLE);
                        }
                        //全屏播放退出全屏，将屏幕设置为竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                    @Override
                    public Bitmap getDefaultVideoPoster() {
                        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                });
            } else {
                ToastUtils.showRes(R.string.tips_not_responding);
                this.finish();
            }
        }
    }


    /**
     * base64转为bitmap
     */
    private static Bitmap base64ToBitmap(String base64Data) {

        // Decodes the Base64 text to bytes and then to a Bitmap. BitmapFactory returns null when
        // the bytes are not an image.
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }


    private void showPicChooser() {
        // The picture dialog offers camera, gallery and cancel. The page's pending callback is
        // answered by the cancel button or later by the results in onActivityResult.
        ImagePickerDialogs.showPicDialogModal(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before any choice is handled.
                ImagePickerDialogs.cancelDialog();
                switch (v.getId()) {
                    case R.id.dialog_get_pic_btn_start_camera: //相机
                        // When camera permission is already held, requestPermission is still
                        // called, and its onGranted takes the photo. Without it, an explanation
                        // dialog comes first, and its confirm action asks for permission.
                        if (PermissionUtils.hasSelfPermissions(WebViewActivity.this, Manifest.permission.CAMERA)) {
                            requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    ImagePickerDialogs.cancelDialog();
                                    // 拍照
                                    getHelper2().takePhoto();
                                }

                                @Override
                                public boolean onNeverAskAgain() {
                                    PermissionUtils.showDeniedDialog(WebViewActivity.this, "拍照");
                                    return true;
                                }

                                @Override
                                public void onDenied() {
                                    PermissionUtils.showDeniedDialog(WebViewActivity.this, "拍照");
                                }
                            });
                        } else {
                            CommonDialog2.INSTANCE.showIconDialog(WebViewActivity.this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消", -1, true, this::noOpCamera, this::requestCameraPermission);
                        }
                        break;
                    case R.id.dialog_get_pic_btn_select:  //相册
                        //已有存储权限时直接打开图片选择
                        if (PermissionUtils.hasSelfPermissions(WebViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new TitleBarHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    ImagePickerDialogs.pickImage(WebViewActivity.this); // 从本地文件中选取
                                }

                                @Override
                                public boolean onNeverAskAgain() {
                                    PermissionUtils.showDeniedDialog(WebViewActivity.this, "存储");
                                    return true;
                                }

                                @Override
                                public void onDenied() {
                                    PermissionUtils.showDeniedDialog(WebViewActivity.this, "存储");
                                }
                            });
                        } else {
                            CommonDialog2.INSTANCE.showIconDialog(WebViewActivity.this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消", -1, true, this::noOpStorage, this::requestStorageAction);
                        }
                        break;
                    case R.id.dialog_get_pic_btn_cancel:  //关闭
                        //交付文件选择结果
                        deliverFileChooserResult(null);
                        break;
                    default:
                        break;
                }
            }


            /**
             * 申请存储权限后从本地选取图片
             */
            private Unit requestStorageAction() {
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ImagePickerDialogs.pickImage(WebViewActivity.this); // 从本地文件中选取
                    }

                    @Override
                    public boolean onNeverAskAgain() {
                        PermissionUtils.showDeniedDialog(WebViewActivity.this, "存储");
                        return true;
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showDeniedDialog(WebViewActivity.this, "存储");
                    }
                });
                return null;
            }

            /**
             * 申请相机权限后拍照
             */
            private Unit requestCameraPermission() {
                requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ImagePickerDialogs.cancelDialog();
                        // 拍照
                        getHelper2().takePhoto();
                    }

                    @Override
                    public boolean onNeverAskAgain() {
                        PermissionUtils.showDeniedDialog(WebViewActivity.this, "拍照");
                        return true;
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showDeniedDialog(WebViewActivity.this, "拍照");
                    }
                });
                return null;
            }

            /**
             * 不申请存储权限时不做处理
             */
            private Unit noOpStorage() {
                return null;
            }

            /**
             * 不申请相机权限时不做处理
             */
            private Unit noOpCamera() {
                return null;
            }
        });
    }

    /**
     * Hands one chosen file to whichever callback the page opened. On Lollipop and later the array
     * callback gets a one-item array or null; below that, the single callback gets a file Uri.
     * Each callback is cleared after delivery, so a second call does nothing.
     */
    private void deliverFileChooserResult(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fileChooserCallbacks != null) {
                if (uri != null) {
                    fileChooserCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    fileChooserCallbacks.onReceiveValue(null);
                }
                fileChooserCallbacks = null;
            }
        } else {
            if (fileChooserCallback != null) {
                if (uri != null) {
                    // The content Uri is resolved to a filesystem path first, so the older
                    // callback receives a file: Uri.
                    String path = UriPathUtils.getPath(WebViewActivity.this, uri);
                    Uri resultUri = Uri.fromFile(new File(path));
                    fileChooserCallback.onReceiveValue(resultUri);
                } else {
                    fileChooserCallback.onReceiveValue(null);
                }
                fileChooserCallback = null;
            }
        }
    }


    /**
     * Sets the title from the page title, except that type 5 always shows a fixed headline title.
     * The right button is chosen by exact title text, and onClick later dispatches on those same
     * labels. An empty title shows the default app name, and "about:blank" leaves the title
     * unchanged.
     */
    protected void updateTitle(String url, String title) {
        if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
            if (type == 5) {
                setTitle("安康头条");
            } else {
                setTitle(title);
            }
            if ("绑定银行卡".equals(title)) {
                setRightButton("", 0, this);
            } else if ("银行卡信息".equals(title)) {
                setRightButton("编辑", 0, this);
            } else if ("我的账户".equals(title)) {
                // Only type 2 keeps the history button on the account page; any other type clears
                // it.
                if (2 == type) {
                    setRightButton("历史记录", 0, this);
                } else {
                    setRightButton("", 0, this);
                }
            } else if ("网上咨询补贴".equals(title)) {
                setRightButton("发放记录", 0, this);
            } else if ("活动收入".equals(title)) {
                setRightButton("发放记录", 0, this);
            } else if ("视频问诊收入".equals(title)) {
                setRightButton("发放记录", 0, this);
            } else if ("语音科普收入".equals(title)) {
                setRightButton("发放记录", 0, this);
            } else if ("专家问答收入".equals(title) || "科普问答收入".equals(title)) {
                setRightButton("发放记录", 0, this);
            } else if ("我回复的专家问答".equals(title) || "我回复的科普问答".equals(title)) {
                setRightButton("去回答", 0, this);
            } else if ("我发表的科普文章".equals(title)) {
                setRightButton("发布", 0, this);
            } else if ("我录制的语音科普".equals(title)) {
                setRightButton("录制", 0, this);
            } else if ("我的语音".equals(title)) {
                setRightButton("去答题", 0, this);
            } else if ("安康云医隐私政策".equals(title)) {
                // The privacy page gets the download icon only while isDownload is true.
                if (isDownload) {
                    setRightButton("", R.drawable.download_iv, this);
                }
            }
        } else {
            if (!"about:blank".equals(title)) {
                setTitle("安康云医");
            }
        }
    }

    /**
     * Applies every setting and the JavaScript bridge before any URL loads; loadIntentUrl calls it
     * before installing the clients.
     */
    protected void configureWebSettings() {
        // API levels 11 to 16 render this WebView in software.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings webSettings = mWebView.getSettings();
        // The app tag is placed in front of the default user agent, so pages can tell they run
        // inside the app.
        webSettings.setUserAgentString("doctor_v7.5.93 " + webSettings.getUserAgentString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 允许https页面加载部分http内容
        }
        // 设置webview屏幕自适应
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否显示字体缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);//支持JavaScript脚本
        webSettings.setPluginState(WebSettings.PluginState.ON);//启用插件
        webSettings.setLightTouchEnabled(true);
        webSettings.setAppCacheEnabled(true);//开启缓存
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); //默认使用缓存
        // Pages reach the bridge as AndroidDelegate. The bridge is given a WeakHandler, and each
        // message it posts reaches handleJsCallback on the main thread.
        mWebView.addJavascriptInterface(new JsCallbackBridge(new WeakHandler(this)), "AndroidDelegate");
        webSettings.setDomStorageEnabled(true);//启用DOM storage API

        // The view starts unfocusable; the touch listener below and onPageFinished give focus
        // back.
        mWebView.setFocusable(false);

        // 触摸时重新获取焦点，保证点击输入框能弹出软键盘
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            v.setFocusable(true);// 重新得到焦点
                            v.setFocusableInTouchMode(true);// 重新在触摸模式获取焦点
                        }
                        break;
                }
                // Returning false lets the WebView still handle the touch itself.
                return false;
            }
        });
    }

    /**
     * Holds the activity weakly so queued bridge messages do not keep a finished activity alive.
     * Messages that arrive after it is collected are dropped.
     */
    static class WeakHandler extends Handler {

        WeakReference<WebViewActivity> activityRef;

        public WeakHandler(WebViewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            WebViewActivity activity = activityRef.get();
            if (activity != null) {
                // msg.obj goes through String.valueOf, so a null object arrives as the text
                // "null".
                activity.handleJsCallback(String.valueOf(msg.obj));
            }
        }
    }


    /**
     * Bridge messages are treated as URLs and passed to the same WebViewUtils.handleUrl that
     * navigation uses.
     */
    private void handleJsCallback(String url) {
        Logger.e("====doctor_jsCallback111=======%s", url);
        // 处理回调
        WebViewUtils.handleUrl(this, mWebView, url);
    }

    /**
     * Android 返回键绑定
     */
    @Override
    public void onBackPressed() {
        // The back key and the title bar's back button share goBackOrFinish.
        goBackOrFinish();
    }

    /**
     * webview 页面回退或关闭
     */
    public void goBackOrFinish() {
        mWebView.getTitle();
        // 按返回键取消视频播放
        if (videoFullView.getVisibility() == View.VISIBLE) {
            // Leaving full screen mirrors onHideCustomView, then returns, so one back press only
            // exits the video.
            customView.setVisibility(View.GONE);
            // 退出全屏播放
            videoFullView.removeView(customView);
            customView = null;
            videoFullView.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (!isNavbarHidden) {
                getToolbar().setVisibility(View.VISIBLE);
            }
            return;
        }

        // After full screen, an inputType of "1" finishes at once. Otherwise the WebView goes back
        // one page in its history; with no history left, types 9 and 10 ask to confirm and other
        // types finish.
        if ("1".equals(inputType)) {
            this.finish();
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
            Log.d("tag", "--d-f-d-f-d-f-d-fd");
        } else {
            if (9 == type) {
                // 提示确认取消编辑
                DialogUtils.showDialog(this, "确定取消编辑？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // Only the confirm button finishes; any other click leaves the page
                            // open.
                            case R.id.positive_btn_layout: //确定
                                finish();
                                break;
                        }
                    }
                });
            } else if (10 == type) {
                // 取消调查表创建提示
                DialogUtils.showDialog(this, "确定取消创建调查表？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.positive_btn_layout: //确定
                                finish();
                                break;
                        }
                    }
                });
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
        // When finishing, loading a blank page unloads the current one, so its media and scripts
        // stop before onDestroy.
        if (isFinishing()) {
            mWebView.loadUrl("about:blank");
        }
    }

    private void observeViewModels() {
        // Each LiveData is observed with this activity as its lifecycle owner, so updates arrive
        // only while the activity is started.
        studyViewModel.getGetFocusSelectResult().observe(this, state -> onCollectResult(state));
        studyViewModel.getGetCancelFocusResult().observe(this, state -> onUncollectResult(state));
        subjectViewModel.getSubjectShare().observe(this, state -> onSubjectShareResult(state));
    }

    /**
     * Only Success results change anything: a toast, focusStatus "1" and the collected icon. Other
     * results are ignored.
     */
    private void onCollectResult(Result viewState) {
        if (viewState instanceof Result.Success) {
            ToastUtils.showMessage("收藏成功");
            focusStatus = "1";
            setRightElseButton("", R.drawable.ic_article_detail_collect_icon);
        }
    }

    /**
     * Mirror of onCollectResult; it sets focusStatus back to "0" and shows the uncollected icon.
     */
    private void onUncollectResult(Result viewState) {
        if (viewState instanceof Result.Success) {
            ToastUtils.showMessage("已取消收藏");
            focusStatus = "0";
            setRightElseButton("", R.drawable.ic_article_detail_uncollect_icon);
        }
    }

    private void onSubjectShareResult(Result viewState) {
        // The success data is cast to SubjectShareDataBean and shown in a share dialog with its
        // intro, title, original URL and cover.
        if (viewState instanceof Result.Success) {
            if (viewState != null) {
                SubjectShareDataBean subjectShareDataBean = (SubjectShareDataBean) ((Result.Success) viewState).getData();
                new ShareDialog.Builder(this)
                        .setShowWechat(true)
                        .setShowWechatCircle(true)
                        .setShowQq(true)
                        .setShareDescription(subjectShareDataBean.getIntro())
                        .setShareTitle(subjectShareDataBean.getTitle())
                        .setShareUrl(subjectShareDataBean.getOriginalUrl())
                        .setShareThumbUrl(subjectShareDataBean.getCover())
                        .build()
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result first; the request code then decides what goes to the
        // page's file callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        // 3023 is the camera result. A photo file with a non-empty path becomes a file Uri, and
        // anything else delivers null.
        case 3023:  //相机
            File imageFile = getHelper2().getPhotoFile(requestCode, resultCode);
            if (imageFile != null) {
                String pathStr = imageFile.getPath();
                if (!TextUtils.isEmpty(pathStr)) {
                    Uri fileUri = Uri.fromFile(new File(pathStr));
                    //交付文件选择结果
                    deliverFileChooserResult(fileUri);
                } else {
                    //交付文件选择结果
                    deliverFileChooserResult(null);
                }
            } else {
                //交付文件选择结果
                deliverFileChooserResult(null);
            }
            break;
        // 8888 is the gallery result, parsed by ImagePickerDialogs; a null Uri delivers null.
        case 8888: // 从文件选择
            Uri uri = ImagePickerDialogs.parseImageResult(this, requestCode, resultCode, data);
            if (uri != null) {
                //交付文件选择结果
                deliverFileChooserResult(uri);
            } else {
                //交付文件选择结果
                deliverFileChooserResult(null);
            }
            break;
        default:
            // Any other request code closes the picker dialog and answers a pending file callback
            // with null, so the page is not left waiting.
            ImagePickerDialogs.cancelDialog();
            //交付文件选择结果
            deliverFileChooserResult(null);
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and nulled; removing the bridge beforehand happens only below
        // API 18.
        if (mWebView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mWebView.removeJavascriptInterface("AndroidDelegate");
            }
            mWebView.destroy();
            mWebView = null;
        }
        // Share SDK resources and both receivers registered in onCreate are released here.
        UMShareAPI.get(this).release();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);

    }

    /**
     * Handles the four actions registered in onCreate: reload, the course right buttons, hiding
     * both right buttons, and the title bar color.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(REFRESH_WEB_VIEW_ACTION)) {
                mWebView.reload();
            } else if (intent.getAction().equals(SUBJECT_SET_WEB_RIGHT_ACTION)) {
                courseId = intent.getStringExtra("course_id");
                task_id = intent.getStringExtra("task_id");
                focusStatus = intent.getStringExtra("focus_status");
                // A course without a task gets the share icon and a collect icon that matches
                // focusStatus. With a task the second button is cleared, and the first keeps what
                // it had.
                if (TextUtils.isEmpty(task_id)) {
                    setRightButton("", R.drawable.ic_medical_school_share);
                    if ("0".equals(focusStatus)) {
                        setRightElseButton("", R.drawable.ic_article_detail_uncollect_icon);
                    } else if ("1".equals(focusStatus)) {
                        setRightElseButton("", R.drawable.ic_article_detail_collect_icon);
                    }
                } else {
                    setRightElseButton("", 0);
                }

            } else if (intent.getAction().equals(HIDE_RIGHT_TOP_BUTTON_ACTION)) {
                setRightButton("", 0);
                setRightElseButton("", 0);
            } else if (intent.getAction().equals(SET_WEB_TITLE_BACKGROUND_ACTION)) {
                // The color string goes to setTitleBarColor, which adds a missing "#".
                String color = intent.getStringExtra("color");
                setTitleBarColor(color);
            }
        }
    };

    /**
     * 关闭当前页面
     */
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each open instance registers its own receiver in onCreate, so one
            // CLOSE_WEB_VIEW_ACTION broadcast finishes all of them.
            finish();
        }
    };

    /**
     * Colors the title bar and the status bar alike. An empty string or one containing "ffffff"
     * gives white; "#ff0000" is used as is, and "ff0000" becomes "#ff0000". Text that
     * Color.parseColor cannot read makes it throw IllegalArgumentException.
     */
    public void setTitleBarColor(String color) {
        View titleBar = getHelper2().getView().findViewById(R.id.title_bar_container);
        if (!TextUtils.isEmpty(color) && !color.contains("ffffff")) {
            if (color.contains("#")) {
                titleBar.setBackgroundColor(Color.parseColor(color));
                StatusBarUtil.setStatusBarColor(this, color);
            } else {
                titleBar.setBackgroundColor(Color.parseColor("#" + color));
                StatusBarUtil.setStatusBarColor(this, "#" + color);
            }
        } else {
            titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
            StatusBarUtil.setStatusBarColor(this, "#ffffff");
        }
    }

    /**
     * 不申请下载所需权限时不做处理
     */
    private static Unit noOpAction() {
        // Returns null as the Unit value that the dialog's Kotlin cancel callback expects.
        return null;
    }
}
