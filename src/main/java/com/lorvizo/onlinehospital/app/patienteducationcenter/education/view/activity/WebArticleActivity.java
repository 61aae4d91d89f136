/*
 * Shows one article, passed in as an ArticleListBean extra, in a WebView and builds the bottom
 * buttons from the static AppConstants.articlePageIndex plus the article's status, list type and
 * owner. Buttons can edit the article, toggle whether it is collected, share it, send it to a
 * patient, or return it to the calling screen. Collect state is fetched once into
 * initialCollectState and currentCollectState. Each toggle updates only currentCollectState.
 * goBack compares the two to decide which refresh broadcasts to send before finishing. A local
 * broadcast receiver, registered in onCreate and removed in onDestroy, lets other screens close
 * this page or reload its content.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.friendcircle.DoctorFriendCircleWriteDynamicActivity;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleCollectBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.service.ArticleShareService;
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity;
import com.lorvizo.onlinehospital.app.patientmanage.events.ArticleEvent;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ShareDialog;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.WebUrlRouter;

import debug.log.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.android.agoo.common.CallBack;

/**
 *  单独 webview 展示文章
 */
public class WebArticleActivity extends BaseActivity {

    /**
     * Intent extra key; initView reads it into showType.
     */
    public static String showTypeExtra = "web_show_type";
    /**
     * Intent extra key for the Serializable ArticleListBean. When it is absent, nothing is loaded,
     * customInfo stays null and the status switch takes its default branch.
     */
    public static String articleListBeanExtra = "article_list_bean";

    private String patientId;
    private String chiefID;
    private String showType;
    private WebView mWebView;
    private ArticleListBean articleBean;
    private TextView collectView;
    private CustomInfo customInfo;
    /**
     * Collect state as first returned by queryCollectState. It stays "" if that query never runs
     * or never returns data, so goBack then sees a change only when currentCollectState differs
     * from "".
     */
    private String initialCollectState = "";
    /**
     * Collect state after the user's toggles. onClick flips it only from "0" or "1", so no toggle
     * happens before queryCollectState has succeeded.
     */
    private String currentCollectState = "";
    private Intent intent;
    private FrameLayout videoContainer;
    /**
     * Full-screen video view supplied by the WebChromeClient. It is non-null only while that view
     * sits in videoContainer, and it is cleared by onHideCustomView or goBack.
     */
    private View mCustomView;
    /**
     * Callback saved in onShowCustomView, so that onHideCustomView and goBack can tell the WebView
     * the full-screen view has closed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private RelativeLayout topLayout;

    /**
     * The receiver is a field initializer, so it already exists when it is registered here, before
     * initView runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_article_layout);
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_web_view");
        filter.addAction(AppConstants.finishArticleTableAboutActivityAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        initView();
    }

    private void initView() {
        // The patient to send to is taken from a static AppConstants field, not from the intent.
        // The send paths do nothing when it is empty.
        patientId = AppConstants.pendingImagePath;
        showType = getIntent().getStringExtra(showTypeExtra);
        chiefID = getIntent().getStringExtra("params_chief_id");
        articleBean = (ArticleListBean) getIntent().getSerializableExtra(articleListBeanExtra);
        collectView = findViewById(R.id.activity_web_article_tv_collect);
        collectView.setOnClickListener(this);
        findViewById(R.id.activity_web_article_tv_share).setOnClickListener(this);
        mWebView = findViewById(R.id.activity_web_article_webView);
        videoContainer = findViewById(R.id.patient_case_details_fl_video);
        topLayout = findViewById(R.id.activity_web_article_rl_top);
        TextView sendTextView = findViewById(R.id.activity_web_article_tv_send);
        sendTextView.setOnClickListener(this);
        // Each articlePageIndex value picks its own button layout. For 1, 5 and 6 the bottom bar
        // is hidden and the separate btn_send is shown. For 3 and 7 the bottom send button is
        // relabelled. For 4 it is hidden.
        if (3 == AppConstants.articlePageIndex) {
            sendTextView.setText("确认选择");
            findViewById(R.id.activity_web_article_tv_share).setVisibility(View.GONE);
        } else if (1 == AppConstants.articlePageIndex) {  //  查看文章，不显示底部布局，有发送按钮
            findViewById(R.id.activity_web_article_ll_bottom).setVisibility(View.GONE);
            findViewById(R.id.activity_web_article_tv_share).setVisibility(View.GONE);
            findViewById(R.id.btn_send).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_send).setOnClickListener(this);
            sendTextView.setText("确认选择");
        }else if (4 == AppConstants.articlePageIndex){
            sendTextView.setVisibility(View.GONE);
        }else if (5 == AppConstants.articlePageIndex||6 == AppConstants.articlePageIndex){
            findViewById(R.id.activity_web_article_ll_bottom).setVisibility(View.GONE);
            findViewById(R.id.activity_web_article_tv_share).setVisibility(View.GONE);
            TextView sendView = findViewById(R.id.btn_send);
            sendView.setVisibility(View.VISIBLE);
            sendView.setOnClickListener(this);
            sendView.setText("确定选择");
        }else if(7 == AppConstants.articlePageIndex){
            findViewById(R.id.activity_web_article_ll_bottom).setVisibility(View.VISIBLE);
            findViewById(R.id.activity_web_article_tv_collect).setVisibility(View.GONE);
            findViewById(R.id.activity_web_article_tv_share).setVisibility(View.GONE);
            sendTextView.setVisibility(View.VISIBLE);
            sendTextView.setText("确认选择");
        }

        findViewById(R.id.activity_web_article_iv_back).setOnClickListener(this);
        collectView.setOnClickListener(this);
        // Without an article, no page loads and customInfo stays null. Later send handlers test
        // customInfo for this case.
        if (articleBean != null) {
            initWebView(getIntent());
            // Cookies are synced before loadUrl so the first request already carries them.
            // initWebView must run before loadUrl for the clients and settings to apply to that
            // load.
            WebUrlRouter.syncCookies(getApplicationContext(), "lorvizo");
            mWebView.loadUrl(articleBean.getUrl());
            // The loading indicator shown here is dismissed by the WebViewClient's onPageFinished.
            showLoading();

            //获取文章自定义信息
            customInfo = new CustomInfo();
            customInfo.setUrl(articleBean.getUrl());
            customInfo.setMsg(articleBean.getTitle());
            customInfo.setIntro(articleBean.getIntro());
            // customInfo is the payload later serialized and sent as a chat message. For example,
            // origin_type "6" or "7" forces typeid "1", while any other origin_type uses the
            // article's list_type as the typeid.
            if ("6".equals(articleBean.getOrigin_type()) ||
                    "7".equals(articleBean.getOrigin_type())) {
                customInfo.setTypeid("1");
            } else {
                customInfo.setTypeid(articleBean.getList_type());
            }
        }
        String listType = articleBean != null ? articleBean.getList_type() : "";
        // With page index 3, the status-based button rules below are skipped entirely.
        if (3 == AppConstants.articlePageIndex) {
            return;
        }
        // A missing article maps to "", which always falls to the default branch. So the "0" and
        // "1" branches may dereference articleBean without a null check.
        switch (articleBean != null ? articleBean.getStatus() : "") {
            case "0": {
                // When a chief doctor id is given and it is not the logged-in doctor, the collect
                // button is hidden and no collect query is made. refreshCollectButton applies the
                // same guard.
                if (!TextUtils.isEmpty(chiefID) && !chiefID.equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
                    collectView.setVisibility(View.GONE);
                    return;
                }

                // List type "9" never shows edit. It only queries collect state, and the button
                // reappears when the query returns a state.
                if (listType.equals("9")) {
                    collectView.setVisibility(View.GONE);
                    queryCollectState();
                    return;
                }

                // For the article's own author, the collect button becomes an edit button. The
                // exception is list type "8", where it is hidden. For example, the author opening
                // a list type "2" article sees the edit label.
                if (articleBean.getDoctor_id().equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
                    if ("8".equals(listType)) {
                        collectView.setVisibility(View.GONE);
                    } else {
                        // Page index 7 already hid the collect view above, so the edit button
                        // stays hidden.
                        if (7 == AppConstants.articlePageIndex){
                            return;
                        }
                        // 只有自己编辑的文章 才有编辑按钮
                        collectView.setVisibility(View.VISIBLE);
                        collectView.setText("编辑文章");
                    }
                } else {
                    // For articles by other doctors, the button stays hidden until
                    // queryCollectState returns and refreshCollectButton shows it with the
                    // matching label.
                    collectView.setVisibility(View.GONE);
                    // 查询是否被收藏
                    queryCollectState();
                }
                break;
            }
            // For status "1", share and btn_send are always hidden. Only the author of a list type
            // other than "8" keeps the bottom bar, now showing edit instead of send.
            case "1": {
                if (articleBean.getDoctor_id().equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
                    if ("8".equals(listType)) {
                        findViewById(R.id.activity_web_article_ll_bottom).setVisibility(View.GONE);
                    } else {
                        if (7 != AppConstants.articlePageIndex) {
                            // 只有自己编辑的文章 才有编辑按钮
                            collectView.setVisibility(View.VISIBLE);
                            collectView.setText("编辑文章");
                            sendTextView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    findViewById(R.id.activity_web_article_ll_bottom).setVisibility(View.GONE);
                }
                findViewById(R.id.activity_web_article_tv_share).setVisibility(View.GONE);
                findViewById(R.id.btn_send).setVisibility(View.GONE);
                break;
            }
            default: {
                findViewById(R.id.activity_web_article_ll_bottom).setVisibility(View.GONE);
                findViewById(R.id.activity_web_article_tv_share).setVisibility(View.GONE);
                findViewById(R.id.btn_send).setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_web_article_iv_back:
                goBack();
                break;
            case R.id.activity_web_article_tv_collect:
                // The collect view serves as both edit and collect toggle, and its current label
                // decides which action runs. The editor is opened with the article's origin_id,
                // and this page finishes.
                if (collectView.getText().equals("编辑文章")) {
                    if (articleBean != null) {
                        intent = new Intent(this, YLEditorActivity.class);
                        intent.putExtra("input_type", 1);
                        intent.putExtra("patient_edu_tid", articleBean.getOrigin_id());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // State "0" is the collected state, matching the parameter note in
                    // updateCollect. For example, with state "0" the label reads remove, and a
                    // click sends "1". On success, state becomes "1", a "removed" toast is shown
                    // and the label changes to add.
                    if ("0".equals(currentCollectState)) {
                        updateCollect("1");
                    } else if ("1".equals(currentCollectState)) {
                        updateCollect("0");
                    }
                }
                break;
            case R.id.activity_web_article_tv_share:
                // The customInfo JSON goes along as extra patient info so that the share dialog's
                // patient target can send the same chat payload.
                ShareDialog.Builder shareBuilder = new ShareDialog.Builder(this);
                shareBuilder.setShowWechat(true)
                        .setShowWechatCircle(true)
                        .setShowMyPatient(true)
                        .setShareTitle(articleBean.getTitle())
                        .setShareUrl(articleBean.getUrl())
                        .setExtraPatientInfo(new Gson().toJson(customInfo))
                        .setPatientRemark(customInfo.getMsg())
                        .setDocId(chiefID)
                        .setMessageType(1)
                        .setPatientGroupSelectable(false)
                        .build()
                        .show();
                break;
            case R.id.activity_web_article_tv_send:
                //  底部发送按钮
                if (customInfo != null) {
                    // Page index 1 sends straight to the single patient in patientId. On success,
                    // listening article screens are told to finish by broadcast, the chat is
                    // opened with the logged-in doctor when chiefID is empty, and this page
                    // finishes.
                    if (1 == AppConstants.articlePageIndex) {
                        if (!TextUtils.isEmpty(patientId)) {
                            List<String> list = new ArrayList<>();
                            list.add(patientId);
                            showLoading();
                            ArticleShareService.sendArticle(this, JSON.toJSONString(customInfo), chiefID, list, articleBean.getOrigin_id(), articleBean.getOrigin_type(), articleBean.getCreate_time(), new CallBack() {
                                @Override
                                public void onSuccess() {
                                    dismissLoading();
                                    LocalBroadcastManager.getInstance(WebArticleActivity.this).sendBroadcast(new Intent(AppConstants.finishArticleTableAboutActivityAction));
                                    String chiefId = TextUtils.isEmpty(chiefID) ? LoginInfoHolder.getLoginInfo().getDoctor_id() : chiefID;
                                    ChatHelper.startChatWithUi(WebArticleActivity.this, chiefId, patientId, WebArticleActivity.this);
                                    ToastUtils.showToastMessage("发送成功");
                                    finish();
                                }

                                @Override
                                public void onFailure(String errorCode, String errorMessage) {
                                    // On failure only the loading indicator is removed, and the
                                    // page stays open so the user can retry.
                                    dismissLoading();
                                }
                            });
                        }
                    } else if (3 == AppConstants.articlePageIndex){
                        // Page index 3 hands the article back to the Flutter screen. CLEAR_TOP
                        // with SINGLE_TOP reuses an existing instance of that screen in the task.
                        // This page does not finish itself here.
                        Intent intent = new Intent(this, YXFlutterActivity.class);
                        intent.putExtra("data", articleBean);
                        intent.putExtra("type", "wenzhang");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }else if (7 == AppConstants.articlePageIndex){
                        // Page index 7 returns the article by posting an ArticleEvent on EventBus.
                        // This page's own receiver also handles the finish broadcast.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppConstants.finishArticleTableAboutActivityAction));
                        if (articleBean != null) {
                            EventBus.getDefault().post(new ArticleEvent(articleBean));
                        }
                        finish();
                    }else{
                        // startOriginSelect is given "" rather than null when no chief doctor id
                        // was passed.
                        if (chiefID == null) {
                            chiefID = "";
                        }
                        PatientGroupSelectActivity.startOriginSelect(
                                this,
                                chiefID,
                                2,
                                JSON.toJSONString(customInfo),
                                1,
                                articleBean.getTitle(),
                                articleBean.getUrl(),
                                "1",
                                articleBean.getOrigin_id(),
                                articleBean.getOrigin_type(),
                                articleBean.getCreate_time());
                    }
                }
                break;
            case R.id.btn_send:
                // btn_send is shown only for page indexes 1, 5 and 6. Index 5 opens the
                // friend-circle editor with the article, index 6 returns it like index 7 above,
                // and the rest send to patientId like the bottom button.
                if (5 == AppConstants.articlePageIndex){
                    DoctorFriendCircleWriteDynamicActivity.start(this,"2",articleBean);
                    finish();
                }else if (6 == AppConstants.articlePageIndex){
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppConstants.finishArticleTableAboutActivityAction));
                    if (articleBean != null) {
                        EventBus.getDefault().post(new ArticleEvent(articleBean));
                    }
                    finish();
                }else {
                    if (!TextUtils.isEmpty(patientId)) {
                        List<String> list = new ArrayList<>();
                        list.add(patientId);
                        showLoading();
                        ArticleShareService.sendArticle(this, JSON.toJSONString(customInfo), chiefID, list, articleBean.getOrigin_id(), articleBean.getOrigin_type(), articleBean.getCreate_time(), new CallBack() {
                            @Override
                            public void onSuccess() {
                                dismissLoading();
                                LocalBroadcastManager.getInstance(WebArticleActivity.this).sendBroadcast(new Intent(AppConstants.finishArticleTableAboutActivityAction));
                                String chiefId = TextUtils.isEmpty(chiefID) ? LoginInfoHolder.getLoginInfo().getDoctor_id() : chiefID;
                                ChatHelper.startChatWithUi(WebArticleActivity.this, chiefId, patientId, WebArticleActivity.this);
                                ToastUtils.showToastMessage("发送成功");
                                finish();
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMessage) {
                                dismissLoading();
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化 WebView
     */
    private void initWebView(Intent intent) {
        configureWebSettings();

        // Logs history updates, routes link clicks through WebUrlRouter and removes the loading
        // indicator when a page finishes.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                Logger.e("=======doUpdateVisitedHistory======="+url);
                super.doUpdateVisitedHistory(view, url, isReload);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null or empty URL returns true, which cancels that navigation. Otherwise
                // WebUrlRouter gets the first chance to consume it. If it declines, the default
                // handling lets the WebView load the link itself.
                if (url != null && !"".equals(url)) {
                    if (WebUrlRouter.handleUrl(WebArticleActivity.this, mWebView, url)) {
                        return true;
                    }
                    // 如果没有截取到，往下执行
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.e("======onPageFinished=======");
                dismissLoading();
                super.onPageFinished(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);
                customViewCallback = callback;
                videoContainer.addView(mCustomView);
                videoContainer.setVisibility(View.VISIBLE);
                videoContainer.bringToFront();
                topLayout.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                // This mirrors onShowCustomView. The view is detached, the container and top bar
                // are restored, and the WebView is notified. Calls made when nothing is shown do
                // nothing.
                super.onHideCustomView();
                if (mCustomView == null) {
                    return;
                } else {
                    mCustomView.setVisibility(View.GONE);
                    videoContainer.removeView(mCustomView);
                    mCustomView = null;
                    videoContainer.setVisibility(View.GONE);
                    topLayout.setVisibility(View.VISIBLE);
                    try {
                        customViewCallback.onCustomViewHidden();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // A 1x1 bitmap replaces the WebView's default poster, which is drawn before a
                // video starts.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        });
    }

    /**
     * 把文章收藏到我的文章列表或从中移除
     *
     * @param isCollection 是否收藏
     */
    private void updateCollect(final String isCollection) {
        // The server call depends on the stored role. Role "4" uses the retrofit14 client's
        // createCollectionItem and also sends chiefID as real_doctor_id. Any other role uses the
        // retrofit05 client's createCollection.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("origin_id", articleBean.getOrigin_id());
        params.put("origin_type", articleBean.getOrigin_type());
        params.put("chief_doctor_id", chiefID);
        //状态  0：收藏 1：取消收藏
        params.put("is_collection", isCollection);
        params.put("uc_login_key", UserPrefs.getInstance(this).getLoginKey());
        if ("4".equals(UserPrefs.getInstance(this).getRole())) {
            params.put("real_doctor_id", chiefID);
            RetrofitRegistry.getRetrofit14().create(EducationApi.class).createCollectionItem(params)
                    .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                        @Override
                        public void onSuccess(HttpResponse<Object> response) {
                            // The local state changes only on success. Otherwise the label and
                            // state keep their previous values while onRequestEnd still removes
                            // the loading indicator.
                            currentCollectState = isCollection;
                            if ("0".equals(currentCollectState)) {
                                ToastUtils.showToastText("已添加进我的科普文章");
                            } else if ("1".equals(currentCollectState)) {
                                ToastUtils.showToastText("已从我的文章移除");
                            }
                            refreshCollectButton();
                        }

                        @Override
                        public void onRequestEnd() {
                            dismissLoading();
                        }
                    });

        } else {
            RetrofitRegistry.getRetrofit05().create(EducationApi.class).createCollection(params)
                    .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                        @Override
                        public void onSuccess(HttpResponse<Object> response) {
                            currentCollectState = isCollection;
                            if ("0".equals(currentCollectState)) {
                                ToastUtils.showToastText("已添加进我的科普文章");
                            } else if ("1".equals(currentCollectState)) {
                                ToastUtils.showToastText("已从我的文章移除");
                            }
                            refreshCollectButton();
                        }

                        @Override
                        public void onRequestEnd() {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * 查询文章是否被收藏
     */
    private void queryCollectState() {
        // Runs without a loading indicator, so onRequestEnd below has nothing to dismiss. A
        // response with null data leaves both states and the button unchanged.
        EducationApi articleApi = RetrofitRegistry.getRetrofit05().create(EducationApi.class);
        HashMap<String, String> modParams = new HashMap<>();
        modParams.put("origin_id", articleBean.getOrigin_id());
        modParams.put("origin_type", articleBean.getOrigin_type());
        modParams.put("chief_doctor_id", chiefID);
        modParams.put("uc_login_key", UserPrefs.getInstance(this).getLoginKey());
        articleApi.getCollectionStatus(modParams).enqueue(new RetrofitCallback<HttpResponse<ArticleCollectBean>>() {
            @Override
            public void onSuccess(HttpResponse<ArticleCollectBean> response) {
                if (response != null && response.data != null) {
                    ArticleCollectBean articleCollectBean = response.data;
                    // Both fields are set together, so goBack sees no change until the user
                    // toggles.
                    initialCollectState = articleCollectBean.getIs_collection();
                    currentCollectState = articleCollectBean.getIs_collection();
                    refreshCollectButton();
                }
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The finish action comes from other article screens and from this page's own send
            // paths. "refresh_web_view" reloads the current page in place.
            if (AppConstants.finishArticleTableAboutActivityAction.equals(intent.getAction())) {
                finish();
            } else if ("refresh_web_view".equals(intent.getAction())) {
                mWebView.reload();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key routes it through goBack, so full-screen video is closed and the
        // refresh broadcasts are sent before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * webView 回退
     */
    private void goBack() {
        // If full-screen video is showing, it is torn down the same way as in onHideCustomView.
        // The page still finishes afterwards rather than only leaving the video.
        if (videoContainer.getVisibility() == View.VISIBLE) {
            topLayout.setVisibility(View.VISIBLE);
            mCustomView.setVisibility(View.GONE);
            videoContainer.removeView(mCustomView);
            mCustomView = null;
            videoContainer.setVisibility(View.GONE);
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }
        }
        // When pendingSyncCount is 1 and the article went from not collected to collected, its
        // title and chat payload are broadcast as a newly added article, followed by a list
        // refresh.
        if (1 == AppConstants.pendingSyncCount) {
            if ("0".equals(currentCollectState) && !initialCollectState.equals(currentCollectState)) {
                if (customInfo != null) {
                    Intent intent = new Intent(AppConstants.addUrlArticleSuccessAction);
                    intent.putExtra(AppConstants.articleTitleKey, articleBean.getTitle());
                    intent.putExtra(AppConstants.sendPatientImContentKey, JSON.toJSONString(customInfo));
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppConstants.refreshMyArticleListAction));
            }
        }
        // For example, initial "1" and current "0" satisfies both this check and the one above, so
        // the refresh action is broadcast twice.
        if (!initialCollectState.equals(currentCollectState)) {
            // 收藏状态发生了改变，需要刷新我的文章主列表
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppConstants.refreshMyArticleListAction));
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppConstants.canRefreshArticleActivityKey));
        finish();
    }

    /**
     * 刷新底部收藏按钮
     */
    private void refreshCollectButton() {
        // Same guard as in initView: on another doctor's behalf, the collect button is never
        // shown.
        if (!TextUtils.isEmpty(chiefID) && !chiefID.equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
            collectView.setVisibility(View.GONE);
            return;
        }

        // State "0" (collected) shows the remove label and "1" shows the add label. Any other
        // value leaves the button as it is.
        if ("0".equals(currentCollectState)) {
            collectView.setVisibility(View.VISIBLE);
            collectView.setText("从我的文章移除");
        } else if ("1".equals(currentCollectState)) {
            collectView.setVisibility(View.VISIBLE);
            collectView.setText("添加进我的科普文章");
        }
    }

    private Drawable getScaledDrawable(int drawableId) {
        Drawable drawable = null;
        // Ids of zero or less return null. Otherwise the drawable's bounds are set to its
        // intrinsic size.
        if (drawableId > 0) {
            drawable = getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    protected void configureWebSettings() {
        // 在load数据之前调用下面的方法将数据的加载方式设置成软件渲染
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Software rendering is used only on API levels 11 through 16, before JELLY_BEAN_MR1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Use software rendering. Don't use hardware acceleration
                mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        // A fixed app identifier is prepended to the stock user-agent, and the rest of the string
        // is kept.
        final WebSettings settings = mWebView.getSettings();
        // 设置添加user-agent
        String customUserAgent = settings.getUserAgentString();
        // 添加user-agent标识
        customUserAgent = "doctor_v7.5.60 " + customUserAgent;
        // 自定义的user-agent
        settings.setUserAgentString(customUserAgent);
        if (Build.VERSION.SDK_INT >= 21) {
            // 开启Android5.0网页的混合模式
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // 设置是否需要把宽，高应用到web内容
        settings.setUseWideViewPort(true);
        // 设置将网页内容缩放到屏幕大小
        settings.setLoadWithOverviewMode(true);
        // JavaScript, DOM storage, database, app cache and geolocation are enabled, while file
        // access and file-URL cross-origin access are turned off.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否允许webView调用JS
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLightTouchEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM存储API权限
        settings.setDomStorageEnabled(true);

        // The WebView starts unfocusable. The touch listener below makes it focusable on the first
        // press or release. It returns false so the WebView still receives every touch for
        // scrolling and clicks.
        mWebView.setFocusable(false);
        // 按下或抬起时让 WebView 获取焦点
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                        }
                        break;
                }
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, so they are paired
        // across onResume and onPause.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
        // When leaving for good, a blank page is loaded and the content view is replaced, which
        // detaches the WebView from the window before onDestroy destroys it.
        if (isFinishing()) {
            mWebView.loadUrl("about:blank");
            setContentView(new FrameLayout(this));
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and nulled after super.onDestroy. Anything that still reaches
        // mWebView after this point would hit null.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        // This undoes the registration made in onCreate, so closing or reload broadcasts no longer
        // reach this finished activity.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }
}
