/*
 * Lets a user add an article by its web link. A URL typed into the edit box (on the search key or
 * when the box loses focus), or offered from the clipboard, is loaded into a WebView; this reveals
 * the preview and submit areas and prefills the title from the page. On resume a delayed Handler
 * message triggers the clipboard check, and onDestroy drops any pending one. Submitting checks the
 * link and title, then creates the article through the broker or the ordinary endpoint depending
 * on role. The shared callback either broadcasts the result for sending or opens it for review,
 * then finishes the screen.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AddUrlArticleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.flutter.Log;

import java.util.HashMap;

public class UrlAddArticleActivity extends BaseActivity {
    private TitleBarHelper titleBar;

    private LinearLayout contentLayout;
    private LinearLayout promptLayout;
    private LinearLayout bottomLayout;
    private EditText urlEdit;
    private EditText titleEdit;
    private WebView mWebView;
    /**
     * Last link taken from the edit box or the clipboard; onClick reads urlEdit again before
     * submitting, so this value only lasts until then.
     */
    private String url;
    private String articleTitle;
    private String doctorId;
    /**
     * Read from the is_from extra, default false; when true, an accepted article also sends the
     * two extra broadcasts in articleCallback.
     */
    private boolean isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_url_add_article_layout);
        isFrom = getIntent().getBooleanExtra("is_from",false);
        // Only used as real_doctor_id on the broker path in submitArticle; it is null when the
        // extra is absent.
        doctorId = getIntent().getStringExtra("doctor_id");
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setTitle("链接添加文章");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        contentLayout = findViewById(R.id.activity_url_add_article_ll_content);
        promptLayout = findViewById(R.id.activity_url_add_article_ll_prompt);
        bottomLayout = findViewById(R.id.activity_url_add_article_ll_bottom);
        urlEdit = findViewById(R.id.activity_url_add_article_edt_url);
        titleEdit = findViewById(R.id.activity_url_add_article_edt_title);
        mWebView = findViewById(R.id.activity_url_add_article_webView);
        WebSettings webSettings = mWebView.getSettings();
        // setMixedContentMode exists from API 21, so older devices keep the WebView default for
        // pages that mix https and http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // A wide viewport plus overview mode loads pages zoomed out to the screen width, so
        // desktop-sized articles fit the preview.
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
        webSettings.setDomStorageEnabled(true);
        mWebView.setFocusable(false);

        findViewById(R.id.activity_url_add_article_tv_submit).setOnClickListener(this);
        // Only the prompt is visible at first; each path that loads a link hides it and shows the
        // preview and the submit bar.
        contentLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        urlEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled, and returning false for other actions
                // leaves them to the default behaviour. On empty input, returning true keeps the
                // keyboard open alongside the toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    url = v.getText().toString().trim();
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }
                    KeyboardUtils.hideKeyboard(UrlAddArticleActivity.this, urlEdit);
                    mWebView.loadUrl(url);
                    int position = url.length();
                    // Writing the trimmed text back and moving the cursor to its length, say 20
                    // for a 20-character link, puts the caret at the end.
                    urlEdit.setText(url);
                    urlEdit.setSelection(position);
                    promptLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });
        urlEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus runs the same load as the search key, but empty input is ignored
                // silently instead of showing a toast.
                if (!hasFocus) {
                    url = urlEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(url)) {
                        KeyboardUtils.hideKeyboard(UrlAddArticleActivity.this, urlEdit);
                        mWebView.loadUrl(url);
                        int position = url.length();
                        urlEdit.setText(url);
                        urlEdit.setSelection(position);
                        promptLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the loading indicator that is started when a clipboard link is accepted.
                dismissLoading();
                // Prefill the article title with the page title
                if (!TextUtils.isEmpty(view.getTitle())) {
                    // Runs on every finished page, including redirects, so a non-empty page title
                    // replaces whatever is in the title box at that moment.
                    titleEdit.setText(view.getTitle());
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("onReceivedError", errorCode +"msg"+ description);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_url_add_article_tv_submit) {
            // Both fields are re-read and trimmed here, so the link sent is the box text even if
            // it differs from the page shown in the preview; the link is checked before the title.
            articleTitle = titleEdit.getText().toString().trim();
            url = urlEdit.getText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showToastMessage("请输入文章链接");
            } else if (TextUtils.isEmpty(articleTitle)) {
                ToastUtils.showToastMessage("请输入文章标题");
            } else {
                // submitArticle shows the loading state and onRequestEnd clears it, so repeated
                // taps during a pending request are ignored.
                if (!isLoading()) {
                    submitArticle();
                }
            }
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * Created without a Looper argument while the activity is constructed, so it runs on the main
     * thread's looper, where the clipboard and dialog calls are made.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                checkClipboardUrl();
            }
        }
    };

    @Override
    protected void onResume() {
        // Check the clipboard for a link shortly after the screen resumes
        handler.sendEmptyMessageDelayed(0, 1000);
        // Each resume schedules another check, so returning to the screen can show the dialog
        // again for the same clip.
        super.onResume();
    }

    /**
     * Only the first clip item is checked, and any text containing "http" qualifies. The text from
     * the first "http" up to the next whitespace becomes the URL. url is overwritten before the user answers, but submit reads urlEdit
     * again, so cancelling has no effect on what is sent.
     */
    private void checkClipboardUrl() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            if (clipboard.getPrimaryClip().getItemAt(0) != null && clipboard.getPrimaryClip().getItemAt(0).getText() != null
                    && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("http")) {
                String clipText = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                // The contains("http") test above guarantees indexOf is not -1. For a clip "see
                // http-page next", the substring is "http-page next" and its first
                // whitespace-separated piece is "http-page".
                url = clipText.substring(clipText.indexOf("http")).split("\\s+")[0];
                if (!TextUtils.isEmpty(url)) {
                    DialogUtils2.showTitledDialog(this, "已检测到剪切板有可粘贴链接", url + "",
                            "粘贴链接", "取消", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the positive button loads the link; the loading
                                    // indicator started here is closed in onPageFinished.
                                    if (view.getId() == R.id.positive_btn_layout) {
                                        showLoading();
                                        mWebView.loadUrl(url);
                                        int position = url.length();
                                        urlEdit.setText(url);
                                        urlEdit.setSelection(position);
                                        promptLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.VISIBLE);
                                        bottomLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, false);


                }
            }
        }
    }

    private void addArticleFromUrl() {
        showLoading();
        EducationApi educationApi = RetrofitRegistry.getRetrofit05().create(EducationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("uc_login_key", UserPrefs.getInstance(this).getLoginKey());
        params.put("url_link", url);
        params.put("title", articleTitle);
        educationApi.createAppUrlArticle(params).enqueue(new RetrofitCallback<HttpResponse<AddUrlArticleBean>>() {
            @Override
            public void onSuccess(HttpResponse<AddUrlArticleBean> response) {
                if (response != null) {
                    if (response.data != null) {
                        CustomInfo info = new CustomInfo();
                        info.setUrl(response.data.getUrl());
                        info.setMsg(articleTitle);
                        info.setTypeid("1");
                        Intent intent_1 = new Intent(AppConstants.addUrlArticleSuccessAction);
                        intent_1.putExtra(AppConstants.articleTitleKey, articleTitle);
                        intent_1.putExtra(AppConstants.sendPatientImContentKey, JSON.toJSONString(info));
                        LocalBroadcastManager.getInstance(UrlAddArticleActivity.this).sendBroadcast(intent_1);
                        Intent intent = new Intent(AppConstants.refreshMyArticleListAction);
                        LocalBroadcastManager.getInstance(UrlAddArticleActivity.this).sendBroadcast(intent);
                        finish();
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
     * Sends the login key as token with create_type "2". Role "4" goes to createBrokerArticle with
     * real_doctor_id added, and any other role goes to createArticle; both use the same client and
     * articleCallback.
     */
    private void submitArticle() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserPrefs.getInstance(this).getLoginKey());
        params.put("create_type", "2");
        params.put("url_link", url);
        params.put("title", articleTitle);
        if ("4".equals(UserPrefs.getInstance(this).getRole())) {
            params.put("real_doctor_id", doctorId);
            EducationApi addUrlArticleApi = RetrofitRegistry.getRetrofit14().create(EducationApi.class);
            addUrlArticleApi.createBrokerArticle(params).enqueue(articleCallback);
        } else {
            EducationApi createArticleApi = RetrofitRegistry.getRetrofit14().create(EducationApi.class);
            createArticleApi.createArticle(params).enqueue(articleCallback);
        }
    }


    /**
     * Shared by both create paths. When data is present and the audit status is "1", it broadcasts
     * the title and a CustomInfo JSON (type "1", the article URL) for sending. It then adds the
     * two isFrom broadcasts when that flag is set, and a list refresh. Any other status opens
     * WebArticleActivity with the returned bean. Either way the screen then finishes; with no
     * response or no data it stays open.
     */
    private final RetrofitCallback<HttpResponse<ArticleListBean>> articleCallback =
            new RetrofitCallback<HttpResponse<ArticleListBean>>() {
                @Override
                public void onSuccess(HttpResponse<ArticleListBean> response) {
                    if (response != null) {
                        if (response.data != null) {
                            // Audit status "1": send the article right away; otherwise show it for review
                            if (response.data.getAudit_status().equals("1")) {
                                CustomInfo info = new CustomInfo();
                                info.setUrl(response.data.getArticle_url());
                                info.setMsg(articleTitle);
                                info.setTypeid("1");
                                Intent intent_1 = new Intent(AppConstants.addUrlArticleSuccessAction);
                                intent_1.putExtra(AppConstants.articleTitleKey, articleTitle);
                                intent_1.putExtra(AppConstants.sendPatientImContentKey, JSON.toJSONString(info));
                                LocalBroadcastManager.getInstance(UrlAddArticleActivity.this).sendBroadcast(intent_1);
                                if (isFrom){
                                    LocalBroadcastManager.getInstance(UrlAddArticleActivity.this).sendBroadcast(new Intent(AppConstants.finishArticleTableAboutActivityAction));
                                    LocalBroadcastManager.getInstance(UrlAddArticleActivity.this).sendBroadcast(new Intent(AppConstants.needGoMyHomeScienceArticleKey));
                                }
                                LocalBroadcastManager.getInstance(UrlAddArticleActivity.this).sendBroadcast(new Intent(AppConstants.refreshMyArticleListAction));
                            } else {
                                Intent intent = new Intent(UrlAddArticleActivity.this, WebArticleActivity.class);
                                intent.putExtra(WebArticleActivity.articleListBeanExtra, response.data);
                                startActivity(intent);
                            }
                            finish();
                        }
                    }
                }

                @Override
                public void onRequestEnd() {
                    // Runs whatever the outcome, so the isLoading guard in onClick is released
                    // even after a failed request.
                    dismissLoading();
                }
            };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing what 0 keeps a check scheduled in onResume from running checkClipboardUrl,
            // and opening its dialog, after the activity is destroyed.
            handler.removeMessages(0);
        }
    }
}
