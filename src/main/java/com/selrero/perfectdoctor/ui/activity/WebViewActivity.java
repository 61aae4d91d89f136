/*
 * Hosts a WebView that loads the "url" extra with a progress bar, a title bar driven by the page
 * title, and title-dependent navigation among account and bank-card pages. onCreate calls
 * initViews, which runs loadUrlFromIntent to complete a relative prescription address, configure
 * the settings and, for network URLs with a live connection, install the page and chrome clients;
 * it then syncs cookies and loads the url. Page titles flow from both clients into updateTitle,
 * which sets the right-button label; onClick and handleBack read those titles to choose the next
 * page. cardId is static and taken from clicked card links, and unlockProblem sends an unlock
 * request on final exit when noFeedback was set.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.b.a.o;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.ToastUtils;
import com.selrero.perfectdoctor.utils.NetworkUtils;
import com.selrero.perfectdoctor.utils.UrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 显示网页的Activity,采用WebView组件完成
 * 
 */
public class WebViewActivity extends BaseActivity3 {
	protected WebView webView;
	protected ProgressBar progressBar;
	protected String url;
	protected String topicId;// 问题的ID
	protected String extraData;
	private final int defaultFlag = 0;
	// 是否需要在页面恢复时，刷新页面
	protected boolean needsRefresh;

	protected Intent intent;

	/** 页面类型 1-发放记录 2-历史记录 */
	protected int pageType;

	/** 退出时是否需要解锁问题 */
	protected boolean noFeedback = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();

	}

	protected void initViews() {
		setContentView(R.layout.activity_webview);
		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progress);

		loadUrlFromIntent(getIntent());

		// Runs before loadUrl so whatever it syncs is already in place for the first request.
		UrlUtil.syncCookie(getApplicationContext(), "docapi.example");
		webView.loadUrl(url);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only acts when needsRefresh was set and a user is logged in; "page?x=1" becomes
		// "page?x=1&uid=<uid>", and "page" becomes "page?uid=<uid>".
		if (needsRefresh && UserSession.isLogin()) {
			if (url.contains("?")) {
				url += "&uid=" + UserSession.getUid();
			} else {
				url += "?uid=" + UserSession.getUid();
			}
			webView.loadUrl(url);
		}
		needsRefresh = false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.title_btn_left:
				handleBack();
				break;


			case R.id.positive_btn_layout:
				finish();
				break;
			case R.id.title_btn_right:
				intent = new Intent(this, WebViewActivity.class);
				// The action is chosen by the current right label or title; when none matches, the
				// intent has no "url" extra and nothing is started.
				if("编辑".equals(titleRightView.getText().toString().trim())){
					intent.putExtra("url", ApiUrls.EDIT_BANK_CARD + "?doctor_id="+UserSession.getUid()+"&card_id="+cardId);
				}else if("活动收入".equals(titleView.getText().toString().trim())){
					intent.putExtra("url",ApiUrls.ACTIVITY_INCOME_RECORD + "?uid=" + UserSession.getUid());

				}else if("网上咨询补贴".equals(titleView.getText().toString().trim())){
					intent.putExtra("url", ApiUrls.CONSULT_SUBSIDY_RECORD + "?uid="+UserSession.getUid());

				}
				if (intent.hasExtra("url")) {
					startActivity(intent);
				}
				break;
		}
	}



	@Override
	protected void setupTitleBar() {
		super.setupTitleBar();
		// Type 1 or 2 sets the initial right label; any other value leaves none until updateTitle
		// replaces it on load.
		pageType = getIntent().getIntExtra("type", 0);
		setTitle("百草助手");

		setLeftButton("",R.drawable.selector_title_back);

		if (pageType == 1){
			setRightButton("发放记录", 0);
		}else if (pageType == 2) {
			setRightButton("历史记录", 0);
		}

	}

	protected void loadUrlFromIntent(Intent intent) {
		// Both extras must be present; otherwise topicId stays null and noFeedback stays false, so
		// unlockProblem does nothing.
		if (intent.hasExtra("tid") && intent.hasExtra("KEY_NO_FEEDBACK")) {
			topicId = intent.getStringExtra("tid");
			noFeedback = intent.getBooleanExtra("KEY_NO_FEEDBACK",
					false);
		}
		url = intent.getStringExtra("url");
		// 相对地址的处方详情需要补全域名
		if (url.startsWith("recipe/getDetail?recipe_id")) {
			// For example "recipe/getDetail?recipe_id=7" gets BASE_URL prepended, so it becomes a
			// network URL and passes the check below.
			url = ApiUrls.BASE_URL + url;
		}
		configureWebView();
		intent.getBooleanExtra("getCookie", false);

		// Non-network URLs skip the client setup and load with the WebView's default clients.
		if (URLUtil.isNetworkUrl(url)) {


			if (NetworkUtils.isNetworkAvailable()) {// 如果网络可用加载整个网页
				// 监听网页加载的过程
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {

						LogUtil.debug("WebViewActivity", "onPageFinished");
						// Focus is cleared in shouldOverrideUrlLoading before navigation, and is
						// restored here once the page finishes.
						if (!view.hasFocus()) {
						  	view.requestFocus();
							view.setFocusable(true);
							view.setFocusableInTouchMode(true);

							LogUtil.debug("=onPageFinished===2222==v.hasFocus()==" + view.hasFocus());
						}

						progressBar.setVisibility(View.GONE);
						updateTitle(view.getTitle());
						super.onPageFinished(view, url);
					}

					@Override
					public void onReceivedError(WebView view, int errorCode,
							String description, String failingUrl) {
						progressBar.setVisibility(View.GONE);
						showLoadError(true);
						LogUtil.debug("WebViewActivity", "onReceivedError->code:"
										+ errorCode + "->description:"
										+ description + "->failingUrl:"
										+ failingUrl);
						super.onReceivedError(view, errorCode, description,
								failingUrl);
					}

					@Override
					public void onReceivedSslError(WebView view,
							SslErrorHandler handler, SslError error) {
						// 证书校验失败时不继续加载
						handler.cancel();
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
                                                            String url) {
						if (view != null) {
							LogUtil.debug("======load url====hasFocus======" + view.hasFocus());
							view.setFocusable(false);
							view.setFocusableInTouchMode(false);
							view.clearFocus();
						}
						// A null or empty URL, or one handled by handleSpecialUrl, returns true
						// and stops the WebView from loading it.
						if (url != null && !"".equals(url)) {
							if (!UrlUtil.handleSpecialUrl(url, WebViewActivity.this)) {
								LogUtil.info("====url==555==", url);
								if (url.contains("docbankcard/view")){
									// 8 is the length of "card_id=", so
									// ".../docbankcard/view?card_id=12" yields "12", which later
									// edit and back navigation reuse.
									cardId = url.substring(url.lastIndexOf("card_id=")+8);
								}
								progressBar.setVisibility(View.VISIBLE);
								return super.shouldOverrideUrlLoading(view, url);
							}
						}
						return true;
					}
				});
				webView.setWebChromeClient(new WebChromeClient() {
					@Override
					public void onProgressChanged(WebView view, int newProgress) {
						progressBar.setProgress(newProgress);
						// At 100 the bar is hidden, whether or not onPageFinished has run yet.
						if(newProgress == 100){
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
				ToastUtils.show(R.string.tips_not_responding);
					finish();

			}
		}
	}

	/**
	 * 解锁一个问题
	 *
	 */
	protected void unlockProblem() {
		// noFeedback is set only by loadUrlFromIntent when both the topic id and the flag were
		// passed.
		if (noFeedback) {
			o requestQueue = com.b.a.a.u.a(this);
			Map<String, String> params = new HashMap<String, String>();
			params.put("doctor_id", UserSession.getUid());
			params.put("tid", topicId);
			requestQueue.a(new ApiRequest2(ApiUrls.UNLOCK_QUESTION, params,
					new ResponseCallback() {

						@Override
						public void onError(com.b.a.u error) {

						}

						@Override
						public boolean interceptResponse(Object response) {
							// shouldIntercept always returns false, so handleResponse only logs
							// the reply.
							return shouldIntercept((JSONObject) response);
						}

						@Override
						public void onResponse(Object response) {
							handleResponse((JSONObject) response);
						}

						public void handleResponse(JSONObject response) {
							LogUtil.warn("==解除问题锁定返回==" + response);

						}

						public boolean shouldIntercept(JSONObject response) {
							return false;
						}

					}));
		}

	}

	// 根据页面标题更新页面布局
	protected void updateTitle(String title) {
		// An empty or null title falls back to the app name, and the right button keeps its
		// current label.
		if(!TextUtils.isEmpty(title)){
			setTitle(title);
			// Known account titles get their matching right label; any other title clears it.
			if ("绑定银行卡".equals(title)) {
				setRightButton("", 0);
			} else if("银行卡信息".equals(title)){
				setRightButton("编辑", 0);
			}else if("我的账户".equals(title)){
				setRightButton("", 0);

			}else if("网上咨询补贴".equals(title)){
				setRightButton("发放记录", 0);

			}else if("活动收入".equals(title)){
				setRightButton("发放记录", 0);
			}else {
				setRightButton("", 0);
			}
		}else{
			setTitle(getString(R.string.perfect_doctor_name));
		}


	}

	/** 绑定的银行的信息的id */
	protected static String cardId;

	protected void configureWebView() {
		// 硬件加速兼容性
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB
				&& android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// Software rendering applies only on API levels 11 to 16.
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
		settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		settings.setJavaScriptEnabled(true);
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setLightTouchEnabled(true);
		settings.setAppCacheEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDomStorageEnabled(true);
		// Starts non-focusable; the touch listener and onPageFinished make it focusable so the
		// soft keyboard can appear.
		webView.setFocusable(false);

		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:

						LogUtil.debug("====1111==v.hasFocus()==" + v.hasFocus());
						// 点击编辑器时，使软键盘可以正常显示
						if (!v.hasFocus()) {
							v.requestFocus();
							v.setFocusable(true);
							v.setFocusableInTouchMode(true);
							LogUtil.debug("====2222==v.hasFocus()==" + v.hasFocus());
						}

						break;
				}

				// Returning false leaves the touch to the WebView's own handling.
				return false;
			}
		});
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Routes by the page title: account and bank-card pages open a fixed parent page and finish,
	 * other pages go back in history, and only with no history left does the activity finish and
	 * request the unlock.
	 */
	public void handleBack() {
		String title = webView.getTitle();
		if("我的账户".equals(title)){
			intent = new Intent(this, MainActivity.class);
			// Opens MainActivity on tab 3.
			intent.putExtra("tab", 3);
			startActivity(intent);
			finish();
		}else if("绑定银行卡".equals(title) || "银行卡信息".equals(title)){
			intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", ApiUrls.MY_WALLET + "?uid="+UserSession.getUid());
			// Type 1 gives the wallet page its initial right label in setupTitleBar.
			intent.putExtra("type", 1);// 发放记录
			startActivity(intent);
			finish();
		}else if("修改银行卡".equals(title)){
			intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", ApiUrls.BANK_CARD_VIEW + "?card_id="+cardId);
			startActivity(intent);
			finish();
		}else{
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
				// Runs after finish(), so the unlock request is sent while the activity is
				// closing.
				unlockProblem();
			}
		}
	}
}
