/*
 * Shows a preview of an article waiting to be claimed in a WebView and lets the logged-in doctor
 * claim it, decline it, or open it in the editor. The start helper packs the article id and
 * preview URL into the intent. onCreate reads them back after the layout, title bar and WebView
 * settings are set up, then loads the URL. Claiming and cancelling each go through a confirmation
 * dialog before sending a network request with the doctor id and article id. A successful reply,
 * or an OK result from the editor, closes the screen.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.api.ArticleService;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

public class ClaimArticleActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private WebView mWebView;

    /**
     * Both are read from the launching intent in onCreate; either is null if its extra was absent.
     */
    private String articleId, previewUrl;
    /**
     * Intent extra names written by start and read in onCreate; both sides must use the same key
     * for the values to arrive.
     */
    public static String articleIdKey = "article_id", previewUrlKey = "preview_url";

    /**
     * Launches the screen without expecting a result, so the claim outcome is not reported back to
     * the caller.
     */
    public static void start(Context context, String articleId, String previewUrl) {
        Intent intent = new Intent(context, ClaimArticleActivity.class);
        intent.putExtra(articleIdKey, articleId);
        intent.putExtra(previewUrlKey, previewUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_claim_article_layout);

        // Views must be bound before initWebSettings, which dereferences mWebView. The settings
        // must be applied before loadUrl so the custom user agent and JavaScript take effect on
        // the first load.
        initTitleBar();
        initView();

        initWebSettings();

        articleId = getIntent().getStringExtra(articleIdKey);
        previewUrl = getIntent().getStringExtra(previewUrlKey);
        mWebView.loadUrl(previewUrl);
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        setTitle("待认领");

        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The right button label means edit; onClick handles its tap under the title_right_tv id.
        titleBar.setRightButton("修改编辑", 0);

        TextView rightTv = titleBar.getRightTv();
        rightTv.setTextColor(getResources().getColor(R.color.color_666666));
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    private void initView() {
        mWebView = findViewById(R.id.edit_webview);

        findViewById(R.id.tv_cancel_claim).setOnClickListener(this);
        findViewById(R.id.tv_claim).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes the screen regardless of requestCode. The only request started here
        // is the editor with code 0, which was asked to claim on save.
        if (resultCode == RESULT_OK) {//认领后编辑了文章的回调
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_right_tv://修改编辑
                // The editor receives the article id and a flag asking it to claim the article
                // when saving; its result comes back through onActivityResult.
                Intent editIntent = new Intent(this, EditorArticleActivity.class);
                editIntent.putExtra("patient_edu_tid", articleId);//文章id
                editIntent.putExtra("title_id", "1");
                editIntent.putExtra("claim_article", true);//保存后是否一并认领
                startActivityForResult(editIntent, 0);
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.tv_cancel_claim://取消认领
                cancel();
                break;
            case R.id.tv_claim://认领
                showClaimDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        // pauseTimers acts on every WebView in the process, so this resumeTimers call must balance
        // the pause in onPause.
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    private void showClaimDialog() {
        DialogUtils2.showConfirmDialog(this, "确定是否一键认领，认领后该内容将在您的名下发布！", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button starts the request; taps on any other view of the
                // dialog do nothing.
                if (view.getId() == R.id.positive_btn_layout) {
                    requestClaim();
                }
            }
        });
    }

    private void cancel() {
        DialogUtils2.showConfirmDialog(this, "确定是否取消认领，取消后改内容将不再展示！", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.positive_btn_layout) {
                    requestCancelClaim();
                }
            }
        });
    }

    private void requestClaim() {
        ArticleService service = RetrofitRegistry.getRetrofit04().create(ArticleService.class);
        HashMap<String, String> params = new HashMap<>();
        // The doctor id is read from the login holder at request time, so the call depends on an
        // active login.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("article_id", articleId);
        // Only onSuccess reacts, so a failed request leaves the screen open with nothing done
        // here.
        service.confirmAuthArticleCall(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                ToastUtils.showToastMessage("认领成功！");
                finish();
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void requestCancelClaim() {
        ArticleService service = RetrofitRegistry.getRetrofit04().create(ArticleService.class);
        // Unlike requestClaim, the two ids are passed as separate arguments rather than in a map,
        // and success closes the screen without a toast.
        service.cancelAuthArticleCall(LoginInfoHolder.getLoginInfo().getDoctor_id(), articleId).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                finish();
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    protected void initWebSettings() {
        // Software rendering is forced only from API 11 up to, but not including, API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB // lower api
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings mWebSettings = mWebView.getSettings();//获取WebView的相关配置

        String ua = mWebSettings.getUserAgentString();//获取原来的UA，在前面加上版本号
        // The prefix ends with a space, so the stock user agent follows it intact.
        ua = "doctor_v7.5.60 " + ua;
        mWebSettings.setUserAgentString(ua);

        if (Build.VERSION.SDK_INT >= 21){
            // From API 21, HTTP resources inside HTTPS pages follow compatibility mode instead of
            // the platform default.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //设置自适应屏幕，两者合用
        mWebSettings.setBuiltInZoomControls(false);  // 不使用内置缩放控件
        mWebSettings.setSupportZoom(false);// 不支持缩放
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        mWebSettings.setDisplayZoomControls(false);// 不显示webview缩放按钮
        mWebSettings.setAllowFileAccess(true); //设置可以访问文件
        mWebSettings.setJavaScriptEnabled(true);//设置js可用

        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setLightTouchEnabled(true);
        // 开启 Application 缓存功能
        mWebSettings.setAppCacheEnabled(true);


        mWebSettings.setDatabaseEnabled(true);  //开启 database storage API 功能
        mWebSettings.setGeolocationEnabled(true);// 开启 Geolocation 定位


        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        //默认不可获得焦点，触摸时再让WebView获得焦点
        mWebView.setFocusable(false);

        // The WebView starts unfocusable. On the first ACTION_DOWN, requestFocus runs before the
        // view is made focusable. The following ACTION_UP finds it still unfocused and now
        // focusable, so focus is gained at the latest then. After that, hasFocus skips the block.
        mWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_DOWN:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            //设置该view可获得焦点
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                        }

                        break;
                }

                // Returning false leaves the event to the WebView itself, so scrolling and taps on
                // the page still work.
                return false;
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView, and clearing the field keeps it from being destroyed
        // twice.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
