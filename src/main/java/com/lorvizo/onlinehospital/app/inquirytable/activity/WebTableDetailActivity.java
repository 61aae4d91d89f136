/*
 * Shows one questionnaire as a web page in a WebView and, under it, a bottom bar whose two buttons
 * depend on the launch flags, the shared index AppConstants.articleSelectedIndex and the
 * questionnaire's audit status. The flow runs from launch, which packs the extras, to onCreate,
 * which reads them, registers for a local finish broadcast and for EventBus, and builds the page
 * URL. initViews then sets up the WebView, loads the page and calls fetchStatus, whose reply
 * stores the status and title and rebuilds the bar through updateBottomBar. onClick uses those
 * stored values to open, send, return or delete the questionnaire. Links and JavaScript bridge
 * messages both go through WebUrlRouter, and onDestroy undoes the registrations made in onCreate.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.inquirytable.bean.AddMyTableBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.StatusInfo;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean;
import com.lorvizo.onlinehospital.app.inquirytable.event.QuestionnaireIdBean;
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity;
import com.lorvizo.onlinehospital.app.patientmanage.events.QuestionnaireEvent;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.JsCallbackBridge;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.WebUrlRouter;

import com.lorvizo.onlinehospital.app.inquirytable.activity.ExamineStatisticsActivity;

import debug.log.Logger;
import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class WebTableDetailActivity extends BaseActivity {

    /**
     * Extra keys written by launch and read back in onCreate; both sides use these fields, so
     * renaming a value changes both together.
     */
    public static String chiefIdKey = "params_chief_id";
    public static String questionnaireIdKey = "table_questionnaire_id";
    public static String allDateKey = "params_all_date";
    public static String showBottomKey = "params_show_bottom";

    /**
     * An empty or null chiefId is allowed, because onCreate then falls back to the logged-in
     * doctor. allDate true switches the bar to its two "add" buttons, and showBottom false hides
     * the bar whatever the status.
     */
    public static void launch(Context context, String questionnaireId, String chiefId, boolean allDate, boolean showBottom) {
        Intent intent = new Intent(context, WebTableDetailActivity.class);
        intent.putExtra(chiefIdKey, chiefId);
        intent.putExtra(questionnaireIdKey, questionnaireId);
        intent.putExtra(allDateKey, allDate);
        intent.putExtra(showBottomKey, showBottom);
        context.startActivity(intent);
    }


    private LinearLayout bottomLayout;
    private TextView leftButton, rightButton;
    /**
     * Starts as "0" until fetchStatus answers, so in the index-0 branches of onClick a tap made
     * before the reply arrives does nothing.
     */
    private String auditStatus = "0";
    private String questionnaireId;
    private String questionnaireTitle;
    /**
     * Either the chiefId extra or the logged-in doctor's id; addToMyTable, the patient group
     * picker and the send screen receive it.
     */
    private String doctorId;
    /**
     * Cleared by the "added" dialog in addToMyTable, after which the bar leaves the add mode and
     * follows the shared index and the audit status.
     */
    private boolean allDate;
    private boolean showBottom;

    protected WebView mWebView;
    protected ProgressBar progressBar;
    protected String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chiefId = getIntent().getStringExtra(chiefIdKey);
        questionnaireId = getIntent().getStringExtra(questionnaireIdKey);
        // A missing extra means no add mode and a visible bar, because the two reads use different
        // defaults.
        allDate = getIntent().getBooleanExtra(allDateKey, false);
        showBottom = getIntent().getBooleanExtra(showBottomKey, true);
        IntentFilter receiverFilter = new IntentFilter();
        receiverFilter.addAction(AppConstants.finishArticleTableAboutActivityAction);
        // Any local broadcast with this action closes the screen; onDestroy unregisters the
        // receiver, so the two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, receiverFilter);
        // Registration lets onEventMainThread receive QuestionnaireIdBean posts; without the
        // unregister in onDestroy the bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);

        // A non-empty chiefId takes priority; otherwise LoginInfoHolder must already hold a login,
        // or getDoctor_id is called on its result regardless.
        if (!TextUtils.isEmpty(chiefId)) {
            doctorId = chiefId;
        } else {
            doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        }
        // Example: questionnaireId "42" with index 0 gives questionnaireDetailUrl +
        // "?questionnaire_id=42&source=doctor&editsource=my_questionnaire". The id is concatenated
        // without encoding.
        url = ApiUrls.questionnaireDetailUrl + "?questionnaire_id=" + questionnaireId + "&source=doctor";
        // Only the first build adds editsource; reloadPage rebuilds the URL without it.
        if (AppConstants.articleSelectedIndex == 0) {
            url += "&editsource=my_questionnaire";
        }
        // Must come after url is set, because initViews loads url straight away.
        initViews();
    }

    /**
     * Called by EventBus on the main thread whenever a QuestionnaireIdBean is posted, which makes
     * this screen switch to another questionnaire in place.
     */
    public void onEventMainThread(QuestionnaireIdBean questionnaireIdBean) {
        questionnaireId = questionnaireIdBean.getQuestionnaireId();
        reloadPage();
    }

    /**
     * Maps shared index 4 to 0 and 5 to 3, the cases updateBottomBar and onClick handle; for
     * example index 5 becomes 3, so the bar shows the confirm-selection button. The status request
     * and the page load then run at the same time, and the bar changes only when the status reply
     * arrives.
     */
    public void reloadPage() {
        if (AppConstants.articleSelectedIndex == 4) {
            AppConstants.articleSelectedIndex = 0;
        }
        if (AppConstants.articleSelectedIndex == 5) {
            AppConstants.articleSelectedIndex = 3;
        }
        fetchStatus(questionnaireId);
        url = ApiUrls.questionnaireDetailUrl + "?questionnaire_id=" + questionnaireId + "&source=doctor";
        mWebView.loadUrl(url);
    }

    /**
     * Closes this screen when the finish action is broadcast locally; the action check repeats the
     * filter registered in onCreate.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppConstants.finishArticleTableAboutActivityAction.equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * setContentView must run before the findViewById calls, and setupWebView before loadUrl, so
     * that the settings, clients and JavaScript bridge are in place for the first load. Until
     * fetchStatus answers, the bar keeps whatever visibility the layout gives it.
     */
    protected void initViews() {
        setContentView(R.layout.activity_web_table_detail_layout);
        mWebView = (WebView) findViewById(R.id.webView);
        bottomLayout = (LinearLayout) findViewById(R.id.web_table_detail_ll_bottom);
        leftButton = (TextView) findViewById(R.id.web_table_detail_tv_left);
        rightButton = (TextView) findViewById(R.id.web_table_detail_tv_right);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        findViewById(R.id.web_table_detail_iv_back).setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        setupWebView();
        mWebView.loadUrl(url);
        fetchStatus(questionnaireId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers acts on all WebViews in the process, not only this one.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    /**
     * Chooses the bar's contents in this order: showBottom false hides the bar, then status "0"
     * hides it, then allDate shows both "add" buttons, and otherwise the shared index decides.
     * Example: showBottom true, status "1", allDate false and index 0 show both buttons, with the
     * left one opening statistics and the right one sending. For an index outside 0, 1, 2, 3 and 6
     * the bar becomes visible but the buttons keep their earlier state.
     */
    private void updateBottomBar(String status) {
        if (!showBottom) {
            bottomLayout.setVisibility(View.GONE);
            return;
        }
        if ("0".equals(status)) {
            bottomLayout.setVisibility(View.GONE);
            return;
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            // In add mode the shared index and the particular non-zero status are ignored; onClick
            // uses the same allDate check, so labels and actions stay matched.
            if (allDate) {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setText("添加并编辑");
                rightButton.setText("添加到我的调查表");
            } else {
                switch (AppConstants.articleSelectedIndex) {
                    case 0:
                        // For index 0 the status also picks the labels: "1" offers statistics and
                        // send, "2" offers delete and re-edit. Any other value leaves the buttons
                        // unchanged.
                        switch (status) {
                            case "0":
                                leftButton.setVisibility(View.GONE);
                                rightButton.setVisibility(View.GONE);
                                break;
                            case "1":
                                leftButton.setVisibility(View.VISIBLE);
                                rightButton.setVisibility(View.VISIBLE);
                                leftButton.setText("查看统计结果");
                                rightButton.setText("发送调查表");
                                break;
                            case "2":
                                leftButton.setVisibility(View.VISIBLE);
                                rightButton.setVisibility(View.VISIBLE);
                                leftButton.setText("删除");
                                rightButton.setText("重新编辑");
                                break;
                        }
                        break;
                    // Indexes 6 and 2 share one label but behave differently in onClick: 2 sends a
                    // broadcast with extras, while 6 sends a broadcast and also posts an EventBus
                    // event.
                    case 6:
                    case 2:
                        leftButton.setVisibility(View.GONE);
                        rightButton.setVisibility(View.VISIBLE);
                        rightButton.setText("确认设置");
                        break;
                    case 3:
                    case 1:
                        leftButton.setVisibility(View.GONE);
                        rightButton.setVisibility(View.VISIBLE);
                        rightButton.setText("确认选择");
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web_table_detail_iv_back:
                finish();
                break;
            case R.id.web_table_detail_tv_left:
                // In add mode the left button opens the edit page in WebViewActivity. The page
                // gets the logged-in doctor's id and real name, not doctorId.
                if (allDate) {
                    String editUrl = ApiUrls.questionnaireEditUrl + "?questionnaire_id=" + questionnaireId +
                            "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id() +
                            "&username=" + LoginInfoHolder.getLoginInfo().getRealname();
                    Intent mIntent = new Intent(this, WebViewActivity.class);
                    mIntent.putExtra("url", editUrl);
                    mIntent.putExtra("type", 9);
                    startActivity(mIntent);
                } else {
                    // Only index 0 acts on the left button; for the other handled indexes
                    // updateBottomBar hides it.
                    if (AppConstants.articleSelectedIndex == 0) {
                        switch (auditStatus) {
                            case "0":
                                break;
                            case "1": // 统计结果
                                ExamineStatisticsActivity.start(this, questionnaireId, questionnaireTitle);
                                break;
                            case "2"://删除
                                confirmDelete(questionnaireId);
                                break;
                        }
                    }
                }

                break;
            case R.id.web_table_detail_tv_right:
                if (allDate) {
                    // Adds the questionnaire to the doctor's own list; the later reply may turn
                    // off add mode.
                    addToMyTable();
                } else {
                    switch (AppConstants.articleSelectedIndex) {
                        case 0:
                            switch (auditStatus) {
                                case "0":
                                    break;
                                // Status "1" opens the patient group picker for sending this
                                // questionnaire, passing doctorId, the id and the title.
                                case "1":
                                    PatientGroupSelectActivity.startGroupSelect(this, doctorId, "",
                                            "", new ArrayList<String>(), 2, "", "",
                                            questionnaireId, 9, questionnaireTitle, "", "", false, false);
                                    break;
                                // Status "2" opens the same edit page as the add-mode left button,
                                // with the same query parameters.
                                case "2": // 编辑页面
                                    String editUrl = ApiUrls.questionnaireEditUrl + "?questionnaire_id=" + questionnaireId +
                                            "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id() +
                                            "&username=" + LoginInfoHolder.getLoginInfo().getRealname();
                                    Intent mIntent = new Intent(this, WebViewActivity.class);
                                    mIntent.putExtra("url", editUrl);
                                    mIntent.putExtra("type", 9);
                                    startActivity(mIntent);
                                    break;
                            }
                            break;
                        // Continues only when AppConstants.pendingImagePath is set. It then opens
                        // the send screen with that single image and closes this one; otherwise
                        // the tap does nothing.
                        case 1: // 发送调查表
                            if (!TextUtils.isEmpty(AppConstants.pendingImagePath)) {
                                ArrayList<String> mSelectedAlbumList = new ArrayList<>();
                                mSelectedAlbumList.add(AppConstants.pendingImagePath);
                                SendExamineMessageActivity.start(this, questionnaireId, questionnaireTitle, mSelectedAlbumList, doctorId);
                                finish();
                            }
                            break;
                        // Hands the chosen questionnaire back through a local broadcast carrying
                        // the title and id, then closes.
                        case 2: // 回传id
                            Intent intent = new Intent(AppConstants.actionInquiryTableSetSuccess);
                            intent.putExtra("title", questionnaireTitle);
                            intent.putExtra("questionnaireID", questionnaireId);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                            finish();
                            break;
                        // Returns the title and id to the caller as an activity result, which only
                        // arrives if the screen was started for a result.
                        case 3:
                            Intent intent1 = new Intent();
                            intent1.putExtra("title", questionnaireTitle);
                            intent1.putExtra("questionnaireID", questionnaireId);
                            this.setResult(RESULT_OK, intent1);
                            this.finish();
                            break;
                        // Sends the same broadcast action without extras and posts the title and
                        // id on EventBus, so listeners of either kind are told.
                        case 6:
                            Intent broadIntent = new Intent(AppConstants.actionInquiryTableSetSuccess);
                            LocalBroadcastManager.getInstance(WebTableDetailActivity.this).sendBroadcast(broadIntent);
                            EventBus.getDefault().post(new QuestionnaireEvent(questionnaireTitle, questionnaireId));
                            finish();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Copies the questionnaire into the doctor's list with from=1 while the loading indicator
     * shows. When the reply has data, an acknowledge dialog appears. Tapping its positive button
     * leaves add mode, switches to the id returned for the copy and reloads, so the page and the
     * bar now describe the copy. A reply without data shows nothing.
     */
    private void addToMyTable() {
        showLoading();
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofitBase().create
                (QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("questionnaire_id", questionnaireId);
        params.put("doctor_id", doctorId);
        params.put("from", "1");
        questionnaireApi.addToMy(params).enqueue(new RetrofitCallback<HttpResponse<AddMyTableBean>>() {
            @Override
            public void onSuccess(final HttpResponse<AddMyTableBean> response) {
                if (response != null && response.data != null) {
                    DialogUtils2.showConfirmDialog(WebTableDetailActivity.this, "添加成功", "我知道了", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                allDate = false;
                                questionnaireId = response.data.getQuestionnaire_id();
                                reloadPage();
                            }
                        }
                    });
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * The parameter hides the field of the same name; the callers pass the current
     * questionnaireId. The request uses getRetrofit14 and not getRetrofitBase, and it shows no
     * loading indicator.
     */
    private void fetchStatus(String questionnaireId) {
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofit14().create(QuestionnaireApi
                .class);
        HashMap<String, String> params = new HashMap<>();
        params.put("questionnaire_id", questionnaireId);
        questionnaireApi.getAuditInfo(params).enqueue(new RetrofitCallback<HttpResponse<StatusInfo>>() {

            @Override
            public void onSuccess(HttpResponse<StatusInfo> response) {
                // A missing response or data keeps the previous status and title, so the bar stays
                // as it was.
                if (response != null && response.data != null) {
                    auditStatus = response.data.getAudit_status();
                    questionnaireTitle = response.data.getQuestionnaire_title();
                    updateBottomBar(auditStatus);
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Before deleting, asks for the questionnaire's submission counts. Example: un_submited "3"
     * shows the warning about records still waiting to be filled in, while "0" or empty shows the
     * plain titled confirmation. Either dialog deletes only on the positive button, and a reply
     * without data shows no dialog, so nothing is deleted.
     */
    private void confirmDelete(final String questionnaireId) {
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("questionnaire_id", questionnaireId);
        questionnaireApi.getSubmitStatistics(params).enqueue(new RetrofitCallback<HttpResponse<WriteTableBean>>() {

            @Override
            public void onSuccess(HttpResponse<WriteTableBean> response) {
                if (response != null && response.data != null) {
                    WriteTableBean writeTableBean = response.data;
                    boolean showUnsubmitted = false;
                    if (!TextUtils.isEmpty(writeTableBean.getUn_submited()) && !"0".equals(writeTableBean.getUn_submited())) {
                        showUnsubmitted = true;
                    }
                    if (showUnsubmitted) {
                        DialogUtils2.showConfirmDialog(WebTableDetailActivity.this, "存在“待填写”的问诊记录，确定删除？", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    deleteQuestionnaire(questionnaireId);
                                }
                            }
                        });
                    } else {
                        DialogUtils2.showTitledConfirmDialog(WebTableDetailActivity.this, "确定删除？", "删除后，历史记录中已发送的调查表仍可点击查看！", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    deleteQuestionnaire(questionnaireId);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * On success shows a toast and closes the screen; the response body is not inspected.
     */
    private void deleteQuestionnaire(String questionnaireId) {
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofit14().create(QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("questionnaire_id", questionnaireId);
        questionnaireApi.removeConsultQuestionnaire(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                ToastUtils.showToastMessage("已删除");
                finish();
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Cookies are synced and settings applied for every URL. The clients are attached only when
     * url is an http(s) URL, and then only while online. When offline the screen shows a toast and
     * finishes.
     */
    protected void setupWebView() {
        WebUrlRouter.syncCookies(getApplicationContext(), "lorvizo");
        configureWebSettings();
        if (URLUtil.isNetworkUrl(url)) {
            if (CommonUtils.isNetworkConnected()) {
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                        Logger.e("====doUpdateVisitedHistory===" + s + webView.getTitle());
                        super.doUpdateVisitedHistory(webView, s, b);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Gives focus back after shouldOverrideUrlLoading cleared it during
                        // navigation, so page inputs can receive typing again.
                        if (!view.hasFocus()) {
                            view.requestFocus();
                            view.setFocusable(true);
                            view.setFocusableInTouchMode(true);
                        }
                        // Together with onReceivedError and the progress callback, this hides the
                        // bar that shouldOverrideUrlLoading shows.
                        progressBar.setVisibility(View.GONE);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description,
                                                String failingUrl) {
                        progressBar.setVisibility(View.GONE);
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    @Override
                    public void onReceivedSslError(WebView view,
                                                   SslErrorHandler handler,
                                                   SslError error) {
                        // Any certificate error cancels the load instead of continuing.
                        handler.cancel();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Logger.e("=====shouldOverrideUrlLoading=====" + url);
                        if (view != null) {
                            view.setFocusable(false);
                            view.setFocusableInTouchMode(false);
                            view.clearFocus();
                        }

                        if (url == null || "".equals(url)) {
                            return true;
                        }

                        if (WebUrlRouter.handleUrl(WebTableDetailActivity.this, mWebView, url)) {
                            return true;
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                });

                mWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // The bar tracks 0 to 100 and is hidden once loading reaches 100.
                        progressBar.setProgress(newProgress);
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }


                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        return true;
                    }
                });

            } else {
                ToastUtils.showToastResId(R.string.tips_not_responding);
                finish();
            }

        }
    }

    /**
     * Software rendering is forced only on API 11 to 16. Pages can recognise the app by the
     * User-Agent prefix, and mixed content is allowed in compatibility mode from API 21 on.
     */
    protected void configureWebSettings() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        WebSettings webSettings = mWebView.getSettings();
        //设置额外的User-Agent标识
        webSettings.setUserAgentString("doctor_v7.5.60 " + webSettings.getUserAgentString());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLightTouchEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages reach the app through the JavaScript name "AndroidDelegate". The bridge is given a
        // JsCallbackHandler, whose messages are sent to handleJsCallback on that handler's thread.
        mWebView.addJavascriptInterface(new JsCallbackBridge(new JsCallbackHandler(this)), "AndroidDelegate");
        webSettings.setDomStorageEnabled(true);
        // The view starts unfocusable; the touch listener below makes it focusable again on the
        // first press or release.
        mWebView.setFocusable(false);
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_DOWN:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                        }
                        break;
                }

                // Returning false lets the WebView still handle the touch itself, for scrolling
                // and taps.
                return false;
            }
        });
    }

    /**
     * Bridge messages go through the same WebUrlRouter as links clicked in the page; whether the
     * router handled the URL is ignored.
     */
    private void handleJsCallback(String url) {
        Logger.e("====doctor_jsCallback=======%s", url);
        WebUrlRouter.handleUrl(WebTableDetailActivity.this, mWebView, url);
    }

    /**
     * Undoes both registrations from onCreate. The JavaScript interface is removed explicitly only
     * below API 18. Setting mWebView to null makes any later bridge message stop at the check in
     * JsCallbackHandler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);

        if(mWebView != null) {
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2){
                mWebView.removeJavascriptInterface("AndroidDelegate");
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    // Passes messages posted from the JavaScript bridge back to the activity
    static class JsCallbackHandler extends Handler {

        /**
         * A weak reference, so a message still queued does not keep a closed activity in memory;
         * get returns null once it has been collected.
         */
        WeakReference<WebTableDetailActivity> activityRef;

        public JsCallbackHandler(WebTableDetailActivity activity) {
            activityRef = new WeakReference<WebTableDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebTableDetailActivity activity = activityRef.get();
            // Drops messages that arrive after the activity is collected or after onDestroy has
            // cleared the WebView.
            if (activity == null || activity.mWebView == null) {
                return;
            }
            // String.valueOf turns a null msg.obj into the text "null", which still goes to the
            // router.
            activity.handleJsCallback(String.valueOf(msg.obj));


        }


    }
}
