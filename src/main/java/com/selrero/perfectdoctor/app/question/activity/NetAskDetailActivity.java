/*
 * Shows one online-consultation topic in a WebView and lets the doctor post a reply to it from a
 * bottom input bar. initViews binds the views, then loadUrlFromIntent reads the url and tid
 * extras, configures the WebView and installs the page and chrome clients, and only then is the
 * page loaded. A successful reply reloads the page, and from then on the page-finished callback
 * calls the page's scrollEvent() script. The bottom bar's visibility is kept in bottomSendVisible.
 * The page can change it through the "control" JavaScript bridge, and it is reapplied after every
 * page load.
 */
package com.selrero.perfectdoctor.app.question.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.JsonRequest;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.WebViewActivity;
import com.selrero.perfectdoctor.utils.NetworkUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;
import com.selrero.perfectdoctor.utils.UrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网上咨询详情
 */
public class NetAskDetailActivity extends WebViewActivity {

    private EditText replyInput;
    private LinearLayout sendLayout;
    /**
     * Last visibility asked for the bottom reply bar. It starts true and is reapplied in
     * onPageFinished, so a reload keeps the page's last choice instead of resetting the bar.
     */
    private boolean bottomSendVisible = true;
    /**
     * Set after the first successful reply and never reset, so from then on every finished page
     * load calls scrollEvent() in the page.
     */
    private boolean replySent = false;

    o requestQueue;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_net_ask_detail);

        // Kept in a field so onDestroy works on the same object that sendReply hands its request
        // to.
        requestQueue = RequestManager.getRequestQueue();

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        replyInput = (EditText) findViewById(R.id.et_input_reply);
        findViewById(R.id.btn_send_reply).setOnClickListener(this);
        sendLayout = (LinearLayout) findViewById(R.id.ll_send_layout);

        // Must follow the findViewById calls: loadUrlFromIntent calls configureWebView and sets
        // clients on webView, and those clients use progressBar.
        loadUrlFromIntent(getIntent());
        // Runs after url has been read and before the first loadUrl, for the host name given here.
        UrlUtil.syncCookie(getApplicationContext(), "miaoshouapi.com");
        webView.loadUrl(this.url);

    }

    @Override
    public void onClick(View view) {
        // The parent handler runs first; this switch only adds handling for the reply button and
        // the left title button.
        super.onClick(view);
        switch (view.getId()) {

            case R.id.btn_send_reply:
                sendReply();
                break;
            case R.id.title_btn_left:
                handleBack();
                break;
            default:
                break;
        }
    }


    private void sendReply() {
        // The input is trimmed, so text of only spaces counts as empty, shows the toast and sends
        // nothing.
        String content = replyInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showText("请输入有效的回复内容");
        } else {
            showLoadingDialog();
            // Request body: the current user id, the topic id taken from the intent's tid extra,
            // and the trimmed reply text.
            Map<String, String> map = new HashMap<String, String>();
            map.put("uid", UserSession.getUid());
            map.put("tid", topicId);
            map.put("content", content);

            JsonRequest replyRequest = new JsonRequest(ApiUrls.SEND_REPLY, map, new ResponseCallback() {
                @Override
                public boolean onResponseFailed(Object result) {
                    return handleFailure((JSONObject) result);
                }

                @Override
                public void onResponseSucceeded(Object result) {
                    handleSuccess((JSONObject) result);
                }

                public void handleSuccess(JSONObject jsonObject) {
                    // Marking the reply as sent and reloading url makes onPageFinished call
                    // scrollEvent() once the refreshed page has loaded.
                    replySent = true;

                    replyInput.setText(null);
                    // refresh webView
                    webView.loadUrl(url);
                    dismissLoadingDialog();

                }

                public boolean handleFailure(JSONObject jsonObject) {
                    // Both failure paths show the same not-responding toast and close the dialog,
                    // and they leave the typed text in place for another try.
                    ToastUtils.showToast(R.string.tips_not_responding);

                    dismissLoadingDialog();

                    return false;
                }

                @Override
                public void onRequestError(u error) {
                    ToastUtils.showToast(R.string.tips_not_responding);

                    dismissLoadingDialog();
                }
            });

            replyRequest.setTag(ApiUrls.SEND_REPLY);
            requestQueue.a(replyRequest);

        }


    }

    @Override
    protected void loadUrlFromIntent(Intent intent) {
        url = intent.getStringExtra("url");
        topicId = intent.getStringExtra("tid");
        configureWebView();
        // Clients are installed only for http or https urls while a network is available. With no
        // network the screen shows a toast and closes. For any other url no clients are set here.
        if (URLUtil.isNetworkUrl(url)) {
            if (NetworkUtils.isNetworkAvailable()) {
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Focus is given back here because shouldOverrideUrlLoading clears it at
                        // the start of each navigation.
                        if (!view.hasFocus()) {
                            view.requestFocus();
                            view.setFocusable(true);
                            view.setFocusableInTouchMode(true);
                        }
                        progressBar.setVisibility(View.GONE);
                        updateTitle(view.getTitle());

                        super.onPageFinished(view, url);
                        if (replySent) {
                            webView.loadUrl("javascript:scrollEvent();");
                        }
                        // A fresh bridge instance is enough because it only writes the activity's
                        // fields. The call posts through runOnUiThread just as a call from page
                        // script would.
                        if (bottomSendVisible) {
                            new BottomSendLayoutBridge().showBottomSendLayout();
                        } else {
                            new BottomSendLayoutBridge().hideBottomSendLayout();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        progressBar.setVisibility(View.GONE);
                        showErrorView(true);
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any SSL error cancels the load instead of proceeding.
                        handler.cancel();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (view != null) {
                            view.setFocusable(false);
                            view.setFocusableInTouchMode(false);
                            view.clearFocus();
                        }

                        // Defaults to true, so a null or empty url, or one that UrlUtil.handleUrl
                        // accepts, is consumed without this WebView loading it.
                        boolean ret = true;
                        if (url != null && !"".equals(url) && !UrlUtil.handleUrl(url, NetAskDetailActivity.this)) {

                            // Links to another ask-detail page open in a new WebViewActivity with
                            // type 2 instead of in this view.
                            if (url.contains("salary/askDetail")) {
                                Intent intent = new Intent(NetAskDetailActivity.this,
                                        WebViewActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("type", 2);
                                startActivity(intent);
                            } else {
                                if (url.contains("docbankcard/view")) {
                                    // Keeps everything after the last "card_id=" (8 characters).
                                    // For example, ...docbankcard/view?card_id=42 gives 42.
                                    cardId = url.substring(url.lastIndexOf("card_id=") + 8);
                                }
                                progressBar.setVisibility(View.VISIBLE);
                                // Other links show the progress bar and leave the decision to the
                                // parent WebViewClient.
                                ret = super.shouldOverrideUrlLoading(view, url);
                            }
                        }

                        return ret;
                    }
                });
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progressBar.setProgress(newProgress);
                        // The bar is hidden at 100 here as well as in onPageFinished.
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        updateTitle(title);
                    }
                });
            } else {
                ToastUtils.showToast(R.string.tips_not_responding);
                finish();
            }
        }
    }

    /**
     * Exposed to page script as "control". WebView calls these methods off the UI thread, so each
     * method posts its view change through runOnUiThread and records the state for onPageFinished.
     */
    public class BottomSendLayoutBridge {

        @JavascriptInterface
        public void showBottomSendLayout() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomSendVisible = true;
                    sendLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void hideBottomSendLayout() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomSendVisible = false;
                    sendLayout.setVisibility(android.view.View.GONE);
                }
            });
        }
    }

    @Override
    protected void configureWebView() {
        super.configureWebView();

        // Exposes the activity object itself to page script under the name scroolToBottom.
        webView.addJavascriptInterface(this, "scroolToBottom");

        webView.addJavascriptInterface(new BottomSendLayoutBridge(), "control");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Uses the same SEND_REPLY value that sendReply set as the reply request's tag.
        requestQueue.a(ApiUrls.SEND_REPLY);
    }

}
