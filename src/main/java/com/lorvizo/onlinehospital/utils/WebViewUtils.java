/*
 * Turns URLs raised by an in-app WebView into native actions: opening screens, showing dialogs and
 * share sheets, sending broadcasts and EventBus events, and calling JavaScript back in the page.
 * handleUrl is the entry point. It tests the URL against a fixed chain of prefix and substring
 * checks, and the first match wins; it returns true when the URL was consumed and false when the
 * caller should load it. Static fields carry state between handleUrl, the two background Runnables
 * and the Handler. handleUrl must set the activity, the WebView, the image source and the share
 * type before it starts a thread. The Handler then reads them when message 0 (save the image) or 1
 * (share the image) arrives. syncCookies writes login cookies for the app domains, and
 * clearCookies removes all cookies.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity;
import com.lorvizo.onlinehospital.app.esign.ESignActivity;
import com.lorvizo.onlinehospital.app.feedback.ComplaintFeedBackActivity;
import com.lorvizo.onlinehospital.app.inquirytable.event.QuestionnaireSuccessEvent;
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity;
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity;
import com.lorvizo.onlinehospital.app.myoptimization.MyOptimizationActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.RecordAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.AppealActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EditorActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.ExpertReplyDetailActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.RecommendEditorActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CreditDetailsNewActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.LoginMsgActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.MyMiaoBeansActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SubmitResultActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.study.bean.ReportBean;
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel;
import com.lorvizo.onlinehospital.app.videointerrogation.activity.VideoServiceActivity;
import com.lorvizo.onlinehospital.data.Result;
import com.lorvizo.onlinehospital.event.RefreshEvent;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import timber.log.Timber;
import com.lorvizo.onlinehospital.http.HttpParams;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitManager;
import com.lorvizo.onlinehospital.router.ChatRouter;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtils {
    private static String content;//分享内容
    private static String bitmapUrl;//缩略图url
    private static String shareUrl;//分享跳转连接
    /**
     * Decides which Handler message bitmapRunnable sends: "2" leads to the share case, and any
     * other value leads to the save case.
     */
    private static String shareType;//分享类型
    private static String callbackName;//回调方法
    /**
     * A data-URI style string whose payload follows the first comma. base64SaveTask decodes it.
     */
    private static String base64Data;//bese64数据
    /**
     * The activity from the most recent handleUrl call. The Handler's save and share callbacks use
     * it, so a later call from another screen redirects pending results there.
     */
    private static BaseActivity hostActivity;
    /**
     * Written on a worker thread by either Runnable and read on the Handler thread. Null means the
     * download or decode failed.
     */
    private static Bitmap bitmap ;//二维码
    /**
     * The WebView from the most recent handleUrl call. The image-share callback uses it to run
     * callbackName.
     */
    private static WebView mWebView;
    private static StudyViewModel studyViewModel;
    //下载图片，之后分享或保存
    static Runnable bitmapRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on a new plain Thread started by handleUrl. It fetches bitmapUrl over a
            // URLConnection, decodes it, and hands off to the Handler, because UI work must not
            // happen on this thread.
            URL myFileUrl = null;
            // Cleared first, so that a failed connection or decode leaves null and the Handler
            // only dismisses the loading indicator instead of saving or sharing a stale image.
            bitmap = null;
            try {
                myFileUrl = new URL(bitmapUrl);
                URLConnection conn = myFileUrl.openConnection();
                conn.connect();
                // try-with-resources closes the stream even if decoding throws. BitmapFactory
                // returns null for data it cannot decode, which the Handler treats as a failure.
                try (InputStream is = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if ("2".equals(shareType)) {
                handler.sendEmptyMessage(1);
            }else{
                handler.sendEmptyMessage(0);
            }
        }
    };

    //将图片保存到本地
    static Runnable base64SaveTask = new Runnable() {
        @Override
        public void run() {
            try {
                // The payload is taken from after the first comma. For input "header,QUJD", index
                // 1 is "QUJD". Input with no comma throws ArrayIndexOutOfBoundsException, which
                // the catch swallows, so no message is sent and nothing is saved.
                String[] base64DataParts = base64Data.split(",");
                byte[] decodedBytes = Base64.decode(base64DataParts[1], Base64.DEFAULT);
                WebViewUtils.bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                // Always sends message 0 (save). This path never calls showLoading, so the
                // dismissLoading calls in the save case have nothing of their own to close.
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that initialises this
     * class. Messages from the worker threads are therefore handled on that thread, where the
     * dialogs, toasts and permission requests run.
     */
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0://二维码保存
                    // A null bitmap skips the permission request and only dismisses loading, with
                    // no toast.
                    if (bitmap != null) {
                        // Storage permission is requested on every save. The file is written only
                        // in onGranted. The denied and never-ask-again paths show a tip and leave
                        // the loading indicator to the host activity.
                        hostActivity.requestPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},new TitleBarHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Loading is dismissed before the write, so the indicator
                                // disappears even if saveBitmap takes time.
                                hostActivity.dismissLoading();
                                //保存二维码到本地
                                ImageUtils.saveBitmap(hostActivity, bitmap, "qr"+FileNameUtils.uniqueSuffix());
                                ToastUtils.showSuccess("下载成功");
                            }

                            @Override
                            public boolean onNeverAskAgain() {
                                PermissionUtils.showPermissionTip(hostActivity,"储存空间");
                                return true;
                            }

                            @Override
                            public void onDenied() {
                                PermissionUtils.showPermissionTip(hostActivity,"储存空间");
                            }
                        });
                    } else {
                        hostActivity.dismissLoading();
                    }
                    break;
                case 1://二维码分享
                    // Shares the downloaded image together with the static content text. On a
                    // failed download the branch below only dismisses loading.
                    if (bitmap != null) {
                        hostActivity.dismissLoading();
                        new ShareDialog.Builder(hostActivity)
                                .setShowWechat(true)
                                .setShowWechatCircle(true)
                                .setShowQq(true)
                                .setShareType(shareType)
                                .setBitmap(bitmap)
                                .setShareDescription(content)
                                .setShareListener(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                        // The JavaScript callback runs on both onStart and
                                        // onResult, so the page may receive it twice for one
                                        // successful share. Errors and cancels never call it.
                                        if (!TextUtils.isEmpty(callbackName)) {
                                            evaluateJs(mWebView, "javascript:" + callbackName + "();");
                                        }
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        if (!TextUtils.isEmpty(callbackName)) {
                                            evaluateJs(mWebView, "javascript:" + callbackName + "();");
                                        }
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }
                                })
                                .build()
                                .show();
                    } else {
                        hostActivity.dismissLoading();
                    }
                    break;
            }
        }
    };


    /**
     * On API 19 (KITKAT) and above the script is run with evaluateJavascript, and its return value
     * is only logged. Below that the same "javascript:" string is loaded as a URL. Every caller in
     * this class prefixes the script with "javascript:" so that both paths accept it.
     */
    public static void evaluateJs(WebView webView, String js) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Timber.e("==========%s", value);
                }
            });
        } else {
            webView.loadUrl(js);
        }
    }

    public static boolean handleUrl(final BaseActivity activity, final WebView webView, String url) {
        Timber.e("===========WebViewUtils_url1111111======="+url);
        mWebView = webView;
        hostActivity = activity;
        // share2wechat and invote run identical code: read content and url, decode content as
        // UTF-8, and open a link share with an empty title and thumbnail.
        if (url.startsWith("doctor://share2wechat")) {
            AppConstants.recordCount = 1;
            Uri uri = Uri.parse(url);
            content = uri.getQueryParameter("content");
            // If decoding fails on malformed percent escapes, content keeps the value that
            // getQueryParameter returned, and the share still opens.
            try {
                if (content != null) {
                    content = URLDecoder.decode(content, "utf-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            shareUrl = uri.getQueryParameter("url");
            //分享
            new ShareDialog.Builder(activity)
                    .setShowWechat(true)
                    .setShowWechatCircle(true)
                    .setShowQq(true)
                    .setShareDescription(content)
                    .setShareTitle("")
                    .setShareUrl(shareUrl)
                    .setShareThumbUrl("")
                    .build()
                    .show();
            return true;
        } else if (url.startsWith("doctor://back")) {
            // -1 equals Activity.RESULT_OK. The result is set before finish() so the calling
            // screen receives it.
            activity.setResult(-1);
            activity.finish(); //返回
            return true;
        } else if (url.startsWith("pd://doctorHome")) {
            //医生首页
            Uri uri = Uri.parse(url);
            String doctorId = uri.getQueryParameter("doctor_id");
            String doctorName = uri.getQueryParameter("realname");
            // Only doctor_id is passed on; a missing parameter passes null.
            DoctorHomepageV2Activity.start(activity, doctorId);
            return true;
        } else if (url.startsWith("pd://remindSign")) {
            Uri uri = Uri.parse(url);
            String is_open_sign_notice = uri.getQueryParameter("is_open_sign_notice");
            // Acts only when is_open_sign_notice is "1"; any other value is consumed silently.
            // With notifications off, a dialog offers the system settings; otherwise a toast
            // confirms that daily reminders are on.
            if ("1".equals(is_open_sign_notice)) {
                if (!NotificationUtils.isNotificationEnabled(activity)) {
                    DialogUtils.showDialog(activity,
                            "",
                            "打开系统通知，接收签到提醒",
                            "去设置",
                            "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener receives clicks from both dialog buttons, so
                                    // the id check limits the settings jump to the positive
                                    // button.
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        NotificationUtils.openNotificationSettings(activity);
                                    }
                                }
                            },
                            true, false);
                } else {
                    ToastUtils.showInfo("已开启，系统将每日提醒您来签到！");
                }
            }
            return true;
        } else if (url.startsWith("doc://alert")) {
            //弹窗  url：doc://alert?content=测试提示内容&title=测试窗口
            int contentStartIndex = url.indexOf("content=");
            int contentEndIndex = url.indexOf("&", contentStartIndex);
            if (contentEndIndex < 0) {
                contentEndIndex = url.length();
            }
            // The title is found with lastIndexOf while the content uses indexOf, so a repeated
            // "title=" takes its last occurrence and a repeated "content=" takes its first.
            int titleStartIndex = url.lastIndexOf("title=");
            int titleEndIndex = url.indexOf("&", titleStartIndex);
            if (titleEndIndex < 0) {
                titleEndIndex = url.length();
            }
            // A key missing from the URL gives an empty string rather than an exception, so the
            // dialog still shows.
            String content = contentStartIndex < 0 ? "" : url.substring(contentStartIndex + "content=".length(), contentEndIndex);
            String title = titleStartIndex < 0 ? "" : url.substring(titleStartIndex + "title=".length(), titleEndIndex);
            // The one-argument URLDecoder.decode uses the platform default charset and turns "+"
            // into a space, which differs from the UTF-8 decoding in the share branches.
            content = URLDecoder.decode(content);
            title = URLDecoder.decode(title);
            // The activity itself is passed as the button click listener, and there is no negative
            // button.
            DialogUtils.showDialog(activity,
                    title,
                    content,
                    "确定",
                    null,
                    activity,
                    false,
                    false);
            return true;
        }else if (url.startsWith("doctor://invote")) {
            AppConstants.recordCount = 1;
            Uri uri = Uri.parse(url);
            content = uri.getQueryParameter("content");
            try {
                if (content != null) {
                    content = URLDecoder.decode(content, "utf-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            shareUrl = uri.getQueryParameter("url");
            //分享
            new ShareDialog.Builder(activity)
                    .setShowWechat(true)
                    .setShowWechatCircle(true)
                    .setShowQq(true)
                    .setShareDescription(content)
                    .setShareTitle("")
                    .setShareUrl(shareUrl)
                    .setShareThumbUrl("")
                    .build()
                    .show();
            return true;
        } else if (url.startsWith("pd://findPWDSuccess")) {
            //修改密码成功，返回登录页面
            Intent intent = new Intent(activity.getApplicationContext(), LoginMsgActivity.class);
            // Opens the login screen and closes this one, so Back does not return to the finished
            // password flow.
            activity.startActivity(intent);
            activity.finish();
            return true;
        } else if (url.startsWith("pd://detailAccount")) {
            //明细页面，url：pd://detailAccount
            Intent intent = new Intent(activity, CreditDetailsNewActivity.class);
            // Opens the credit details screen and finishes the WebView screen, replacing it rather
            // than stacking on top of it.
            activity.startActivity(intent);
            activity.finish();
            return true;
        } else if (url.startsWith("pd://share")) {
            /**
             * 分享url-pd://share?type=''&title=''&desc=''&link=''&img=''&id=''&sharetype=''&
             * callback=''&doctorName=''
             * sharetype 分享类型 1分享我的患者
             */
            // 分享
            studyViewModel = new StudyViewModel();
            studyViewModel.getGetReportListAlt().observe(activity, state -> {
                // 数据状态
                showReportStatus(state);
            });
            try {
                // 直接获取所有键值对
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                String type = "";
                String title = null;
                String desc = null;
                String link = null;
                String img = null;
                String id = "";
                // sharetype defaults to "0", which shows neither the My Patient option nor the
                // image path. "1" turns on the My Patient option.
                String sharetype = "0";
                String callback = null;
                String docName = "";
                // 业务关联id
                String business_relation_id = null;
                String task_content_id = null;
                String task_content_type = null;
                String task_event = null;
                String analysis_type = null;
                String analysis_source = null;
                String share_doctor_id = null;
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "type":
                            type=nameValuePair.getValue();
                            break;
                        case "title":
                            title = nameValuePair.getValue();
                            break;
                        case "desc":
                            desc = nameValuePair.getValue();
                            break;
                        case "link":
                            link = nameValuePair.getValue();
                            break;
                        case "img":
                            img = nameValuePair.getValue();
                            break;
                        case "id":
                            id=nameValuePair.getValue();
                            break;
                        case "sharetype":
                            sharetype = nameValuePair.getValue();
                            break;
                        case "callback":
                            callback = nameValuePair.getValue();
                            break;
                        case "doctorName":
                            docName=nameValuePair.getValue();
                            break;
                        case "business_relation_id":
                            business_relation_id = nameValuePair.getValue();
                            break;
                        case "task_content_id":
                            task_content_id = nameValuePair.getValue();
                            break;
                        case "task_content_type":
                            task_content_type = nameValuePair.getValue();
                            break;
                        case "task_event":
                            task_event = nameValuePair.getValue();
                            break;
                        case "analysis_type":
                            analysis_type = nameValuePair.getValue();
                            break;
                        case "analysis_source":
                            analysis_source = nameValuePair.getValue();
                            break;
                        case "share_doctor_id":
                            share_doctor_id = nameValuePair.getValue();
                            break;
                        default:
                    }
                }
                final String taskContentType = task_content_type;
                // Stored statically because both the image-share Handler case and the listener
                // below read callbackName when the share callbacks fire.
                callbackName = callback;
                // Only sharetype "2" with a non-empty img downloads the image first. The result
                // arrives as Handler message 1, which opens the image share. Sharetype "2" without
                // img falls through to a normal link share.
                if ("2".equals(sharetype) && !TextUtils.isEmpty(img)) {//先下载图片再分享
                    bitmapUrl = img;
                    shareType = sharetype;
                    activity.showLoading();
                    new Thread(bitmapRunnable).start();
                } else {
                    // Final copies let the click lambda capture the task values. The lambda
                    // returns null to fit the Kotlin function type of the listener, and calls
                    // completeTask whenever a share target view is clicked.
                    final String taskEvent = task_event;
                    final String businessRelationId = business_relation_id;
                    final String taskContentId = task_content_id;
                    //分享
                    new ShareDialog.Builder(activity)
                            .setShowWechat(true)
                            .setShowWechatCircle(true)
                            .setShowQq(true)
                            .setShowMyPatient("1".equals(sharetype))
                            .setShareType(sharetype)
                            .setShareDescription(desc)
                            .setShareTitle(title)
                            .setShareUrl(link)
                            .setShareThumbUrl(img)
                            .setOnViewClickListener(view -> {
                                //任务分享统计
                                completeTask(taskEvent, taskContentType, businessRelationId, taskContentId, view);
                                return null;
                            })
                            .setShareListener(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    // This listener captures the webView argument, while the
                                    // image-share path uses the static mWebView; both hold the
                                    // same view unless handleUrl is called again in between.
                                    if (!TextUtils.isEmpty(callbackName)) {
                                        evaluateJs(webView, "javascript:" + callbackName + "();");
                                    }
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    if (!TextUtils.isEmpty(callbackName)) {
                                        evaluateJs(webView, "javascript:" + callbackName + "();");
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            })
                            .build()
                            .show();

                }

            } catch (URISyntaxException e) {
                // A URL that java.net.URI rejects is only logged; the branch still returns true,
                // so the WebView does not load it.
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://editEduArticle")) {//编辑教育文章
            try {
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                String articleType = null;
                String articleId = null;
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "article_id":
                            articleId = nameValuePair.getValue();
                            break;
                        case "article_type":
                            articleType = nameValuePair.getValue();
                            break;
                        default:
                    }
                }
                // Editing needs API 19 or above; older devices get a toast and no screen.
                if (Build.VERSION.SDK_INT < 19) {
                    ToastUtils.showInfo("您的手机系统版本过低，暂不支持该功能");
                } else {
                    Intent intent = null;
                    // article_type "1" opens the formal article editor and "2" the
                    // recommended-article editor. Any other value leaves intent null and nothing
                    // opens.
                    if ("1".equals(articleType)) {//1、正式文章    2、推荐文章
                        intent = new Intent(activity, EditorActivity.class);
                    } else if ("2".equals(articleType)) {
                        intent = new Intent(activity, RecommendEditorActivity.class);
                    }
                    if (intent != null) {
                        intent.putExtra("input_type", 1);
                        intent.putExtra("patient_edu_tid", articleId);
                        // Request code 200 sends the editor's result back to the host activity's
                        // onActivityResult.
                        activity.startActivityForResult(intent, 200);
                    }
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://re-recording")) {    //语音文件
            try {
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                String tid = null;
                String title = null;
                String type = null;
                String anew = null;
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "title":
                            title = nameValuePair.getValue();
                            break;
                        case "tid":
                            tid = nameValuePair.getValue();
                            break;
                        case "type":
                            type = nameValuePair.getValue();
                            break;
                        case "anew":
                            anew = nameValuePair.getValue();
                            break;
                        default:
                    }
                }
                // Types "0" and "1" set identical extras. Any other type still launches
                // RecordAudioActivity, but with no extras.
                Intent results = new Intent(activity.getApplicationContext(), RecordAudioActivity.class);
                if ("0".equals(type)) {
                    results.putExtra("title", title);
                    results.putExtra("type", "RecommendAudio");
                    results.putExtra("anew", anew);
                    results.putExtra("audio_tid", tid);    // 音频Id
                } else if ("1".equals(type)) {
                    results.putExtra("title", title);
                    results.putExtra("type", "RecommendAudio");
                    results.putExtra("anew", anew);
                    results.putExtra("audio_tid", tid);
                }
                activity.startActivity(results);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://editpostcontent")) {    //查看文本
            try {
                // Only reply_id is read. If it is absent, tid stays null and the detail screen
                // receives a null reply id.
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                String tid = null;
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "reply_id":
                            tid = nameValuePair.getValue();
                            break;
                    }
                }
                Intent textActivity = new Intent(activity.getApplicationContext(), ExpertReplyDetailActivity.class);
                textActivity.putExtra(ExpertReplyDetailActivity.REPLY_ID_KEY, tid);
                activity.startActivity(textActivity);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://realNameCertified")) {  // 实名认证成功
            // The dialog appears only when checkCertificationPrompt returns true; otherwise the
            // helper handles the outcome itself.
            if (RealNameAuthHelper.checkCertificationPrompt(activity)) {
                DialogUtils.showDialog(activity, "",
                        "您已经完成实名认证，请邀请好友去认证！",
                        "我知道了", "", null, true, false);
            }

            return true;
        } else if (url.startsWith("pd://video_agreement")) {    //视频服务协议
            // type "1" closes the agreement page. type "2" records acceptance in UserSession and
            // then opens the video service screen. Other values do nothing.
            String type = Uri.parse(url).getQueryParameter("type");
            if ("1".equals(type)) {
                //取消
                activity.finish();
            } else if ("2".equals(type)) {
                //同意
                UserSession.getInstance().setVideo_agreement(1);
                activity.startActivity(new Intent(activity, VideoServiceActivity.class));
                activity.finish();
            }
            return true;
        } else if (url.startsWith("pd://updateAppMessageShareData")) {//分享数据
            Uri uri = Uri.parse(url);
            String callback = uri.getQueryParameter("callback");
            String params = uri.getQueryParameter("params");
            // Only a WebViewActivity host gets the share button. The params JSON is parsed when
            // the button is tapped, not now, so malformed JSON fails silently at tap time.
            if (activity instanceof WebViewActivity) {
                ((WebViewActivity) activity).setRightButton("", R.drawable.ic_tou_tiao_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject = new JSONObject(params);
                            //分享
                            new ShareDialog.Builder(activity)
                                    .setShowWechat(true)
                                    .setShowWechatCircle(true)
                                    .setShowQq(true)
                                    .setShareDescription(jsonObject.optString("desc"))
                                    .setShareTitle(jsonObject.optString("title"))
                                    .setShareUrl(jsonObject.optString("link"))
                                    .setShareThumbUrl(jsonObject.optString("imgUrl"))
                                    .setShareListener(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                            if (!TextUtils.isEmpty(callback)) {
                                                evaluateJs(webView, "javascript:" + callback + "();");
                                            }
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            if (!TextUtils.isEmpty(callback)) {
                                                evaluateJs(webView, "javascript:" + callback + "();");
                                            }
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {

                                        }
                                    })
                                    .build()
                                    .show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            return true;
        } else if (url.startsWith("tel:")) {
            //电话
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        } else if (url.startsWith("pd://authenticate")) {
            //实名认证
            RealNameAuthHelper.startCertificationActivity(activity);
            return true;
        } else if (url.startsWith("pd://esignAuth")) {
            //e签宝认证
            String url1 = "";
            try {
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                for (QueryParam nameValuePair : nameValuePairs) {
                    if ("url".equals(nameValuePair.getName())) {
                        url1 = nameValuePair.getValue();
                        break;
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "parse esignAuth url error");
            }
            Intent intent = new Intent(activity, ESignActivity.class);
            intent.putExtra("url", url1);
            activity.startActivity(intent);
            return true;
        } else if (url.startsWith("pd://esignSign")) {
            //合同签名
            String url1 = "";
            try {
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                for (QueryParam nameValuePair : nameValuePairs) {
                    if ("url".equals(nameValuePair.getName())) {
                        url1 = nameValuePair.getValue();
                        break;
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "parse esignSign url error");
            }
            Intent intent = new Intent(activity, ESignActivity.class);
            intent.putExtra("url", url1);
            activity.startActivity(intent);
            return true;
        } else if (url.startsWith("pd://consultopenintroduce")) {

            // The open request is sent only when checkCertificationPrompt returns true;
            // submitQuickAsk then leaves this screen on success.
            if (RealNameAuthHelper.checkCertificationPrompt(activity)) {
                submitQuickAsk(activity);
            }
            return true;
        } else if (url.startsWith("pd://appeal-create")) {    //申诉
            try {
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                String info_id = null;
                String type = null;
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "info_id":
                            info_id = nameValuePair.getValue();
                            break;
                        case "type":
                            type = nameValuePair.getValue();
                            break;
                        default:
                    }
                }

                // info_id and type are passed as they are; either may be null if it is absent from
                // the URL.
                Intent intent = new Intent(activity.getApplicationContext(), AppealActivity.class);
                intent.putExtra(AppealActivity.POST_ID_EXTRA, info_id);
                intent.putExtra(AppealActivity.REPLY_TYPE_EXTRA, type);
                activity.startActivity(intent);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://myMiaoBeans")) { //妙豆
            // The beans screen opens only when promptImmediateCertification returns true.
            if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                MyMiaoBeansActivity.start(activity);
            }

            return true;
        }else if (url.startsWith("pd://invitePatients")) {//邀请患者
            ChatRouter.open(activity, "患者报到", null);
            return true;
        }else if (url.startsWith("pd://consultationCancelled")) {

            // Non-empty params with a usable id asks to cancel editing. An empty params asks to
            // cancel creation. Non-empty params whose id is empty shows nothing. Both dialogs
            // finish the activity only on the positive button.
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    String id = jsonObject.optString("id");
                    // The literal text "null" is treated like a missing id, guarding against a
                    // JSON null being read back as that string.
                    if (!TextUtils.isEmpty(id)&&!"null".equals(id)) {
                    DialogUtils.showDialog(activity,
                            "确定取消编辑？",
                            "确定",
                            "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        activity.finish();
                                    }
                                }
                            });

                }}else{
                    DialogUtils.showDialog(activity,
                            "确定取消创建调查表？",
                            "确定",
                            "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        activity.finish();
                                    }
                                }
                            });
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        return true;

        }else if (url.startsWith("pd://consultationSuccess")) {

            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                // Without params nothing is shown. With params, confirming posts
                // QuestionnaireSuccessEvent before finishing, so the list screen can react to the
                // new questionnaire.
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    String questionnaire_id = jsonObject.optString("questionnaire_id");
                    String message = jsonObject.optString("message");
                    DialogUtils3.showDialog(activity,
                            message,
                            "我知道了",
                            "",
                            false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        EventBus.getDefault()
                                                .post(new QuestionnaireSuccessEvent(questionnaire_id));
                                        //返回列表页
                                        activity.finish();


                                    }
                                }
                            });


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        return true;

        }else if(url.startsWith("pd://questionnaireEdit")){
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    // The edit page URL is built by plain concatenation of questionnaire_id, the
                    // session doctor_id and the realname, and is opened in a new WebViewActivity
                    // with type 9.
                    String questionnaire_id = jsonObject.optString("questionnaire_id");
                    //跳转编辑页面h5
                    String tableEditUrl=ApiUrls.QUESTIONNAIRE_EDIT_URL+"?questionnaire_id="+questionnaire_id+"&"+"doctor_id="+UserSession.getInstance().getDoctor_id()+"&"+"username="+ UserSession.getInstance()
                            .getRealname();
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", tableEditUrl);
                    intent.putExtra("type", 9);
                    activity.startActivity(intent);
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }else  if(url.startsWith("pd://jumpIm")){
            // patient_id chooses the chat, and the chat is opened only when patient_id is
            // non-empty. chief_doctor_id falls back to the current doctor's id.
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    String intention_id = jsonObject.optString("patient_id");//患者id
                    String chief_doctor_id = jsonObject.optString("chief_doctor_id");//主诊医生id
                    String doctor_id = UserSession.getInstance().getDoctor_id();

                    //未传主诊医生id时使用自己的doctor_id
                    if (TextUtils.isEmpty(chief_doctor_id)) {
                        chief_doctor_id=doctor_id;
                    }
                    if (!TextUtils.isEmpty(intention_id)) {
                       //获取当前患者进入im
                        com.lorvizo.onlinehospital.app.newim.ChatHelper.startChatWithUi(activity,chief_doctor_id, intention_id, activity);
                    }

                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        else if (url.contains("/doc_index")) {
            try {
                String doctorId = null;
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "doctor_id":
                            doctorId = nameValuePair.getValue();
                            break;
                        default:
                    }
                }
                DoctorHomepageV2Activity.start(activity, doctorId);
            }catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        }else if (url.startsWith("pd://back")) {//返回
            activity.finish();
            return true;
        }else if (url.startsWith("pd://preferred")) {
            // An empty doctor_id, or one equal to the logged-in doctor's, opens My Optimization
            // with an empty chief id. Any other id is passed through. The WebView screen is always
            // finished.
            Uri uri = Uri.parse(url);
            String doctor_id = uri.getQueryParameter("doctor_id");
            if (!TextUtils.isEmpty(doctor_id)) {
                if (doctor_id.equals(UserSession.getInstance().getDoctor_id())) {
                    //我的优化
                    MyOptimizationActivity.launchWithChief(activity, "");
                }else{
                    MyOptimizationActivity.launchWithChief(activity, doctor_id);
                }
            }else{
                //我的优化
                MyOptimizationActivity.launchWithChief(activity, "");
            }
            activity.finish();
            return true;
        }else if (url.contains("m.clinic-net.example/doctornews/")) {
            // Extracts the id between the news path and ".html". For a tail of "123.html",
            // split[1] is "123.html" and splits[0] is "123". A tail without ".html" leaves objId
            // empty, so nothing opens, yet the URL is still consumed.
            String objId="";
            String[] split = url.split("m.clinic-net.example/doctornews/");
            if (split.length>1) {
                if (!TextUtils.isEmpty(split[1])) {
                    if (split[1].contains(".html")) {
                        String[] splits = split[1].split(".html");
                        if (splits.length>0) {
                            objId=splits[0];
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(objId)) {
                InforDetailActivity.start(activity, objId);
                activity.finish();
            }
            return true;
        }else if (url.contains("pd://getStatusBarHeight")) {
            Uri uri = Uri.parse(url);
            String back = uri.getQueryParameter("back");
            if (!TextUtils.isEmpty(back)) {
                // Example: with back "onBar" and a 24 dp status bar, the page runs
                // "onBar({"StatusBarHeight":24});". The height is converted from pixels to dp
                // first.
                evaluateJs(webView, "javascript:" + back + "({\"StatusBarHeight\":" + SizeUtils.px2dp(StatusBarUtil.getStatusBarHeight(activity)) + "});");
            }
        }else if (url.contains("m-activity.clinic.example/activity/detail")) {
            Uri uri = Uri.parse(url);
            // Only the id query parameter is used. Without it nothing opens, but the URL is still
            // consumed.
            String objId = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(objId)) {
                NewestActInfoActivity.start(activity, objId);
                activity.finish();
            }
            return true;

        }else if (url.contains("m.clinic-net.example/guides/")) {
            // Same id extraction as the news branch, using the guides path segment before ".html".
            String diagnosisId="";
            String[] split = url.split("m.clinic-net.example/guides/");
            if (split.length>1) {
                if (!TextUtils.isEmpty(split[1])) {
                    if (split[1].contains(".html")) {
                        String[] splits = split[1].split(".html");
                        if (splits.length>0) {
                            diagnosisId=splits[0];
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(diagnosisId)) {
                // ClickGuard suppresses the launch on a rapid repeat, but the WebView screen is
                // finished either way once an id was found.
                if (!ClickGuard.isFastClick()) {
                    Intent intent = new Intent(activity, MedicalGuideDetailsActivity.class);
                    intent.putExtra("guide_id", diagnosisId);
                    activity.startActivity(intent);
                }
                activity.finish();
            }
            return true;

        }else if (url.contains("ad/guide-view")) {
            // Reads the guide id from the id query parameter instead of the path. Opening and
            // finishing follow the guides branch above.
            Uri uri = Uri.parse(url);
            String objId = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(objId)) {
                if (!ClickGuard.isFastClick()) {
                    Intent intent = new Intent(activity, MedicalGuideDetailsActivity.class);
                    intent.putExtra("guide_id", objId);
                    activity.startActivity(intent);
                }
                activity.finish();
            }
            return true;
        } else if (url.startsWith("pd://complete_task")) {//完成任务
            // taskevent selects the ClickRouter code. An empty or unknown value reaches the
            // default case and does nothing.
            try {
                String type="";
                String taskurl="";
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "taskevent":
                            type = nameValuePair.getValue();
                            break;
                        case "url":
                            taskurl = nameValuePair.getValue();
                            break;
                        default:
                    }
                }


                switch (type) {
                    case "1":
                        ClickRouter.handleClick(activity, "12", "", "", "");
                        break;
                    case "2":
                        ClickRouter.handleClick(activity,"14","","","");
                        break;
                    case "3":
                        ClickRouter.handleClick(activity,"53","","","");
                        break;
                    case "5":
                        ClickRouter.handleClick(activity, "10","","","");
                        break;
                    case "6":
                        ClickRouter.handleClick(activity, "54","","","");
                        break;
                    case "7":
                        // Cases 7 and 8 open the task page with the stored login key and task_type
                        // 1 or 2 appended to the query.
                        ClickRouter.handleClick(activity, "11", ApiUrls.TASK_URL+"?user_access_token="+ UserPrefs.getInstance(MSApplication.mContext).getLoginKey()+"&task_type=1",
                                "", "");
                        break;
                    case "8":
                        ClickRouter.handleClick(activity, "11", ApiUrls.TASK_URL+"?user_access_token="+ UserPrefs.getInstance(MSApplication.mContext).getLoginKey()+"&task_type=2",
                                "", "");
                        break;
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                    {
                        // Events 10 to 13 share one route with second argument "0", and events 14
                        // and 15 share it with "1".
                        ClickRouter.handleClick(activity, "55", "0", "", "");
                    }
                        break;
                    case "14":
                    case "15":
                    {
                        ClickRouter.handleClick(activity, "55", "1", "", "");
                    }
                        break;
                    case "16":
                        ClickRouter.handleClick(activity, "56","","","");
                        break;
                    case "17":  //通用任务跳转连接  taskurl=跳转的连接
                        // Event 17 forwards the page-supplied url parameter to ClickRouter
                        // unchanged; it is empty if absent.
                        ClickRouter.handleClick(activity, "10000",taskurl,"","");
                        break;
                    default:
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        }else if (url.startsWith("pd://zone_home_jump_to")) {
            Uri uri = Uri.parse(url);
            String h5url = uri.getQueryParameter("url");
            String js = uri.getQueryParameter("hidden_navbar");
            // Without a target url the request is consumed and ignored.
            if (TextUtils.isEmpty(h5url)) {
                return true;
            }
            // The login key is added only for hosts that pass isAppHost, so other sites never
            // receive it. A target with no query gets "?scene=app&is_back=1", and one that already
            // has a query gets "&" plus the same text.
            String loginKeyParam = isAppHost(h5url) ? "loginkey=" + UserPrefs.getInstance(activity).getLoginKey() + "&" : "";
            h5url+=(h5url.contains("?") ? "&" : "?")+loginKeyParam+"scene=app&is_back=1";
            // hidden_navbar "1" hides the navigation bar; any other value or absence keeps it.
            WebViewActivity.startWithNavbar(activity,h5url,Boolean.valueOf("1".equals(js)));
            return true;
        }
        else if(url.startsWith("pd://complain")){

            //举报
            String liveId="";
            try {
                // Any parse failure is caught and leaves liveId empty, and the complaint screen
                // still opens.
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "live_id":
                            liveId = nameValuePair.getValue();
                            break;
                        default:
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            ComplaintFeedBackActivity.start(activity,"","","2",liveId);

            return true;
        }else if(url.startsWith("pd://doctorNoToken")){
            //通知刷新首页专区tab
            EventBus.getDefault()
                    .post(new RefreshEvent("refresh_main_zone_tab",null));
            // Only posts the refresh event for the main zone tab; nothing on this screen changes.
            return true;
        }else if( url.startsWith("pd://saveDoctorQrcode") ){
            // 保存图片到本地

            try {
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                // Both sources are cleared first so that values from an earlier call cannot be
                // reused. If both are present, url wins over base64_data.
                bitmapUrl = null;
                base64Data = null;
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "url":
                            bitmapUrl = nameValuePair.getValue();
                            break;
                        case "base64_data":
                            base64Data = nameValuePair.getValue();
                            break;
                        default:
                    }
                }

                if (!TextUtils.isEmpty(bitmapUrl)) {
                    // shareType "0" makes bitmapRunnable send the save message; the value left
                    // over from a previous share would otherwise decide the path.
                    shareType = "0";
                    activity.showLoading();
                    new Thread(bitmapRunnable).start();
                }else if(!TextUtils.isEmpty(base64Data)){
                    // Base64 saving runs off the main thread with no loading indicator.
                    new Thread(base64SaveTask).start();
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        }else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    // Hands the payment URL to whatever app handles it. If none is installed, the
                    // exception is caught and the URL is still consumed.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            return true;

        }else if (url.startsWith("pd://updateShareFocusData")) {
                //收藏、取消收藏
                try {
                    // Missing keys are sent as empty strings. The local broadcast reaches only
                    // receivers registered in this app.
                    String course_id = "";
                    String focus_status = "";
                    String task_id = "";
                    List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                    for (QueryParam nameValuePair : nameValuePairs) {
                        switch (nameValuePair.getName()) {
                            case "course_id":
                                course_id = nameValuePair.getValue();
                                break;
                            case "focus_status":
                                focus_status = nameValuePair.getValue();
                                break;
                            case "task_id":
                                task_id = nameValuePair.getValue();
                                break;
                        }
                    }

                    //发消息更新收藏
                    Intent intent = new Intent("subject_set_web_right");
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("focus_status", focus_status);
                    intent.putExtra("task_id", task_id);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            return true;

        }else if(url.startsWith("pd://hiddenNavigationRightItems")){
                //隐藏H5返回导航上的 ... 按钮
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("hide_right_top_button"));
            // Only broadcasts the hide request; the receiving screen must be registered for the
            // "hide_right_top_button" action.
            return true;
        }else if(url.startsWith("pd://openLecturerHome")){
            //打开讲师主页
            try {
                String is_lecturer = "";
                String doctor_id = "";

                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "is_lecturer":
                            is_lecturer = nameValuePair.getValue();
                            break;
                        case "doctor_id": //所需要查看的讲师id
                            doctor_id = nameValuePair.getValue();
                            break;
                    }
                }
                // is_lecturer "1" passes "2" to the circle home screen; any other value, including
                // absence, passes "1".
                if ("1".equals(is_lecturer)) {
                    DoctorCircleHomeActivity.start(activity, doctor_id,"2");
                }else{
                    DoctorCircleHomeActivity.start(activity, doctor_id,"1");
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;

        }else if(url.startsWith("pd://updateNavigationBarColor")){
            //修改标题栏颜色
            try {
                String color = "";
                List<QueryParam> nameValuePairs = QueryParser.parse(new URI(url), "UTF-8");
                for (QueryParam nameValuePair : nameValuePairs) {
                    switch (nameValuePair.getName()) {
                        case "color":
                            color = nameValuePair.getValue();
                            break;
                    }
                }

                // The color string is forwarded as it is; an absent parameter sends an empty
                // string.
                Intent intent = new Intent("set_web_title_background");
                intent.putExtra("color", color);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);


            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            return true;
        }
        if (url.startsWith("pd://")) {
            return true;
        }
        //医生无法执行该操作
        else if (url.contains("/doc_consult?")) {
            // These consult and service-order pages are blocked for doctors with a warning toast
            // instead of being loaded.
            ToastUtils.showWarning("医生无法执行此操作");
            return true;
        }
        else if (url.contains("/consult-order/service?")) {
            ToastUtils.showWarning("医生无法执行此操作");
            return true;
        }
        // Anything unmatched goes back to the caller for normal loading.
        return false;
    }

    /**
     * Decides whether the login key may be added to a URL. Empty input, schemes other than http or
     * https, or a missing host all return false.
     */
    private static boolean isAppHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        String host = target.getHost();
        if (host == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase();
        for (String domain : new String[]{"clinicapi.example", "clinic-net.example", "clinic.example"}) {
            // The host is lowercased and must equal a listed domain or end with a dot plus that
            // domain. A subdomain therefore matches, but a host that only shares the trailing
            // letters without the dot does not.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Observer for the report list. Only a Success result whose first bean has status "2" shows a
     * reward toast; errors, empty lists and other statuses are ignored.
     */
    private static void showReportStatus(Result data) {
        if (data instanceof Result.Success) {
            //显示报道状态
            if (data != null) {
                // Unchecked cast: the Success payload is assumed to be a list of ReportBean.
                List<ReportBean> beans = (List<ReportBean>) ((Result.Success) data).getData();
                //更新报道状态
                if (beans != null && beans.size() > 0) {
                    if (beans.get(0).getStatus().equals("2")) {
                        ToastUtils.showInfo(TaskRewardFormatter.buildRewardMessage(beans.get(0)));
                    }
                }
            }
        }
    }

    /*任务分享统计*/
    private static kotlin.Unit completeTask(String event, String taskType, String businessRelationId, String contentId, View v) {
        // Task reports load only when event, task type and business relation id are all present.
        // The resource is added whenever the business relation id is present, even without the
        // other two.
        if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(taskType) && !TextUtils.isEmpty(businessRelationId)) {
            studyViewModel.loadTaskReports(
                    event,
                    taskType,
                    contentId,
                    ""
            );
        }
        if (!TextUtils.isEmpty(businessRelationId)) {
            studyViewModel.addResource(contentId);
        }
        // Returns null typed as kotlin.Unit, matching the Kotlin listener signature that the share
        // dialog click lambda satisfies.
        return null;
    }
    /**
     * Requests activation of quick consultation for the session doctor. Nothing happens on failure
     * here because only onSuccess and onRequestEnd are overridden.
     */
    private static void submitQuickAsk(BaseActivity activity) {
        PersonalCenterApi apiService = RetrofitManager.getInstance().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", UserSession.getInstance().getDoctor_id());
        apiService.applyOpenDoctor(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> result) {
                //发送广播，刷新主面板的快捷问诊状态
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("refresh_fast_ask_status"));
                //广播：刷新系统提问
                activity.sendBroadcast(new Intent("refresh_sysask"));
                // The refresh broadcasts are sent before the result screen opens and this activity
                // finishes: one local broadcast for the quick-ask status and one app-wide
                // broadcast for system questions.
                Intent intent = new Intent(activity, SubmitResultActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }
    /**
     * 同步cookie
     */
    public static void syncCookies(Context context, String url) {
        // createInstance must come before CookieSyncManager.getInstance() at the end, which
        // otherwise throws if no instance exists.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String sp = "";
        String doctorId = "";
        String loginToken = "";
        String loginkey = "";
        // With a session the token cookie also carries doctor_id. Both branches build the same sp
        // prefix from the common params and the stored login token.
        if (UserSession.getInstance() != null) {
            sp = "sp=&" + HttpParams.toQuery(HttpParams.getCommonParams()) + "login_token=" + UserPrefs.getInstance(context).getLoginToken();
            doctorId = "&doctor_id=" + UserSession.getInstance().getDoctor_id();
            loginToken = sp + doctorId;
            loginkey = "uc_login_key=" + UserPrefs.getInstance(context).getLoginKey();
        } else {
            sp = "sp=&" + HttpParams.toQuery(HttpParams.getCommonParams()) + "login_token=" + UserPrefs.getInstance(context).getLoginToken();
            loginToken = sp;
            loginkey = "uc_login_key=" + UserPrefs.getInstance(context).getLoginKey();
        }

        // The same domains that isAppHost accepts. The leading dot added below scopes each cookie
        // to the domain and its subdomains.
        List<String> cookieDomain = new ArrayList<>();
        cookieDomain.add("clinicapi.example");
        cookieDomain.add("clinic-net.example");
        cookieDomain.add("clinic.example");
        for (int i = 0; i < cookieDomain.size(); i++) {
            // Two cookies per domain: the login key, and the token string with the common params.
            cookieManager.setCookie("." + cookieDomain.get(i), loginkey);
            cookieManager.setCookie("." + cookieDomain.get(i), loginToken);
        }

        // Flushes the cookie changes to persistent storage.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 清除cookie
     */
    public static void clearCookies(Context context) {
        // Removes every WebView cookie, not only the ones syncCookies set, then flushes the
        // removal.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
