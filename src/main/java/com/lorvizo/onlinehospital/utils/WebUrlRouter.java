package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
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
import com.lorvizo.onlinehospital.app.feedback.ComplaintFeedBackActivity;
import com.lorvizo.onlinehospital.app.inquirytable.event.QuestionnaireIdBean;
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
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.study.bean.ReportBean;
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel;
import com.lorvizo.onlinehospital.app.videointerrogation.activity.VideoServiceActivity;
import com.lorvizo.onlinehospital.data.Result;
import com.lorvizo.onlinehospital.event.RefreshEvent;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.http.ApiClient;
import com.lorvizo.onlinehospital.http.CommonParams;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.UrlContent;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.widget.notification.NotificationHelper;
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;
import debug.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责处理所有以 doctor:// / doc:// pd://.. 等自定义 scheme 开头的 WebView URL。
 *
 * 包含：
 *  - doctor:// / doc:// / pd:// 协议的所有处理（分享、导航、业务路由等）
 *  - Cookie 同步工具方法（{@link #syncCookies} / {@link #clearCookies}）
 */
public class WebUrlRouter {

    // ===== 分享/图片保存 静态字段 =====
    private static StudyViewModel studyViewModel;
    private static String imageUrl;
    /**
     * Holds a string shaped like "header,payload"; saveBase64Runnable decodes only the part after
     * the first comma.
     */
    private static String base64Data;
    private static String shareType;
    /**
     * Decoded share description. It is also read by handler case 1 when an image share dialog is
     * built, so a later URL that rewrites it changes that dialog's text.
     */
    private static String content;
    private static String shareUrl;
    /**
     * Result of the last decode; it is null when a download or decode fails. Both handler cases
     * branch on null to decide between acting and only hiding the loading indicator.
     */
    private static Bitmap bitmap;
    private static String callbackFunction;
    /**
     * Overwritten on every handleUrl call. The handler uses whichever activity was stored last,
     * not necessarily the one that started the download.
     */
    private static BaseActivity baseActivity;
    /**
     * Overwritten on every handleUrl call. Handler case 1 runs the share callback in this WebView.
     */
    private static WebView mWebView;

    // ===== 登录态共享域名 =====
    private static final String[] LOGIN_DOMAINS = {"healthapi.example", "healthnet.example", "healthsite.example"};

    // ===== JS 回调 =====

    /**
     * 在 WebView 中执行 JavaScript（兼容 API < 19）。
     */
    public static void evaluateJs(WebView webView, final String js) {
        // evaluateJavascript exists only from KitKat on. Callers build the script with a
        // "javascript:" prefix, so the same string also works through loadUrl on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // The script's return value is only logged; nothing is sent back to the
                    // caller.
                    Logger.e("==========%s", value);
                }
            });
        } else {
            // On older systems, loading a "javascript:" URL runs the script in the current page
            // instead of navigating away.
            webView.loadUrl(js);
        }
    }

    // ===== 图片加载 Runnable =====

    static Runnable runnable = new Runnable() {
        // Runs on a plain Thread started by handleUrl. It never touches views and hands its result
        // to the handler through a message.
        @Override
        public void run() {
            // Cleared first so that a failed connection or decode leaves null rather than the
            // bitmap from an earlier request.
            bitmap = null;
            URLConnection conn = null;
            try {
                //获取图片
                URL url = new URL(imageUrl);
                // 获取连接
                conn = url.openConnection();
                // 使用IO流获取数据
                conn.connect();
                // 获取输入流
                InputStream is = conn.getInputStream();
                // The inner finally closes the stream even if decoding throws. decodeStream
                // returns null for data it cannot decode, which the handler treats like a failed
                // download.
                try {
                    // 解码为位图
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
            } catch (IOException e) {
                // The IOException is swallowed and bitmap stays null. A message is still sent
                // afterwards, so the handler can dismiss the loading indicator.
                e.printStackTrace();
            } finally {
                // disconnect exists only on HTTP connections, so other URL schemes just skip this
                // cleanup.
                if (conn instanceof HttpURLConnection) {
                    ((HttpURLConnection) conn).disconnect();
                }
            }
            if ("2".equals(shareType)) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
            }
        }
    };

    /**
     * Decodes inline image data on a worker thread, then goes through the same save path (message
     * 0) as a downloaded image.
     */
    static Runnable saveBase64Runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Given "header,payload", split yields ["header", "payload"] and index 1 is
                // decoded. Without a comma the index is out of range and the catch below swallows
                // it, so no message is sent.
                byte[] decode = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                // decodeByteArray may still return null for bytes that are not an image; handler
                // case 0 then just dismisses loading.
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                // Any failure ends here silently. The base64 path never showed a loading
                // indicator, so there is nothing to dismiss.
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles the messages the download and base64 runnables post, reading the static bitmap,
     * activity, type and description when each message arrives rather than when it was sent.
     */
    private static Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Save path: asks for storage permission first and writes the bitmap only once
                // permission is granted.
                case 0:
                    if (bitmap != null) {
                        baseActivity.requestPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new TitleBarHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                baseActivity.dismissLoading();
                                // The file name is "qr" plus the current Unix time in seconds, so
                                // two saves in the same second get the same name.
                                ImageSaver.saveImage(baseActivity, bitmap, "qr" + DateTimeUtils.currentUnixSeconds());
                                ToastUtils.showToastInfo("下载成功");
                            }

                            @Override
                            public void onDenied() {
                                // The same denial dialog is used for a plain denial and for a
                                // "never ask again" refusal, both naming storage space.
                                PermissionUtils.showPermissionDeniedDialog(baseActivity, "储存空间");
                            }

                            @Override
                            public boolean onNeverAskAgain() {
                                PermissionUtils.showPermissionDeniedDialog(baseActivity, "储存空间");
                                return true;
                            }
                        });
                    } else {
                        // The download or decode failed, so only the loading indicator is
                        // dismissed and nothing is saved.
                        baseActivity.dismissLoading();
                    }
                    break;
                // Share path, reached only when shareType was "2": opens a share dialog carrying
                // the downloaded bitmap and the stored description.
                case 1:
                    if (bitmap != null) {
                        baseActivity.dismissLoading();
                        ShareDialog.Builder builder = new ShareDialog.Builder(baseActivity)
                                .setShowWechat(true)
                                .setShowWechatCircle(true)
                                .setShowQq(true)
                                .setShareType(shareType)
                                .setBitmap(bitmap)
                                .setShareDescription(content)
                                .setShareListener(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                        // For example, a callbackFunction of "onShared" produces
                                        // "javascript:onShared();". Because both onStart and
                                        // onResult run this, the page function can be called twice
                                        // for one share.
                                        if (!TextUtils.isEmpty(callbackFunction)) {
                                            String js = "javascript:" + callbackFunction + "();";
                                            evaluateJs(mWebView, js);
                                        }
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        if (!TextUtils.isEmpty(callbackFunction)) {
                                            String js = "javascript:" + callbackFunction + "();";
                                            evaluateJs(mWebView, js);
                                        }
                                    }

                                    // Failed and cancelled shares do not call the page's callback.
                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                    }
                                });
                        builder.build().show();
                    } else {
                        baseActivity.dismissLoading();
                    }
                    break;
            }

        }
    };

    // ===== doctor:// / doc:// / pd:// 协议处理 =====

    /**
     * 处理 doctor:// / doc:// / pd:// 自定义 scheme URL。
     * @return 如果已消费此 URL，返回 true；否则返回 false。
     */
    public static boolean handleUrl(BaseActivity baseActivity, final WebView mWebView, String url) {
        // Logs every intercepted URL before matching.
        Logger.e("===========WebViewUtils_url1111111=======" + url);
        // Stores the caller's WebView and activity for the handler and runnables, replacing
        // whatever an earlier call stored.
        WebUrlRouter.mWebView = mWebView;
        WebUrlRouter.baseActivity = baseActivity;
        // getQueryParameter already decodes the value once, and URLDecoder decodes it a second
        // time, so content encoded twice reaches the dialog as plain text. A stray "%" makes the
        // second decode throw; the catch then leaves the once-decoded value.
        if (url.startsWith("doctor://share2wechat")) {
            AppConstants.recordCount = 1;
            //解析链接内容
            Uri parse = Uri.parse(url);
            content = parse.getQueryParameter("content");
            try {
                if (content != null) {
                    content = URLDecoder.decode(content, "utf-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Stored in the static field and passed to the dialog as the link being shared.
            shareUrl = parse.getQueryParameter("url");
            new ShareDialog.Builder(baseActivity)
                    .setShowWechat(true)
                    .setShowWechatCircle(true)
                    .setShowQq(true)
                    .setShareDescription(content)
                    .setShareTitle("")
                    .setShareUrl(shareUrl)
                    .setShareThumbUrl("")
                    .build()
                    .show();
            // true tells the WebView not to load this URL itself.
            return true;
        } else if (url.startsWith("doctor://back")) {
            baseActivity.setResult(Activity.RESULT_OK);
            baseActivity.finish();
            return true;
        } else if (url.startsWith("pd://doctorHome")) {
            Uri parse = Uri.parse(url);
            // Either value is null when its parameter is missing; both are passed through
            // unchanged to the team-join helper.
            String doctor_id = parse.getQueryParameter("doctor_id");
            String realname = parse.getQueryParameter("realname");
            TeamJoiner.INSTANCE.joinTeam(baseActivity, doctor_id, realname);
            return true;
            //添加签到提醒
        } else if (url.startsWith("pd://remindSign")) {
            Uri uri = Uri.parse(url);
            String is_open_sign_notice = uri.getQueryParameter("is_open_sign_notice");
            // Only "1" acts. Any other value, or a missing parameter, is consumed without doing
            // anything.
            if ("1".equals(is_open_sign_notice)) {
                if (NotificationHelper.isNotificationEnabled(baseActivity)) {
                    ToastUtils.showToastMessage("已开启，系统将每日提醒您来签到！");
                } else {
                    //跳转系统设置
                    DialogUtils2.createTitledDialog(baseActivity, "", "打开系统通知，接收签到提醒", "去设置", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the positive button opens the system notification settings;
                            // cancelling just closes the dialog.
                            if (view.getId() == R.id.positive_btn_layout) {
                                NotificationUtils.openNotificationSettings(baseActivity);
                            }
                        }
                    }, true, false);
                }
            }
            return true;
        } else if (url.startsWith("doc://alert")) {
            int contentBegin = url.indexOf("content=");
            int contentEnd = url.indexOf("&", contentBegin);
            if (contentEnd < 0) {
                contentEnd = url.length();
            }
            // When "content=" is absent the content is empty. The end index was still computed,
            // from a search starting at the beginning, but it is not used in that case.
            String content = contentBegin < 0 ? "" : url.substring(contentBegin + 8, contentEnd);
            content = URLDecoder.decode(content);
            // lastIndexOf picks the final "title=" in the URL, and 6 skips its own length. A
            // missing title gives an empty dialog title.
            int titleBegin = url.lastIndexOf("title=");
            int titleEnd = url.indexOf("&", titleBegin);
            if (titleEnd < 0) {
                titleEnd = url.length();
            }
            String title = titleBegin < 0 ? "" : url.substring(titleBegin + 6, titleEnd);
            title = URLDecoder.decode(title);
            // The activity itself is passed as the button listener, and the dialog has a single
            // confirm button.
            DialogUtils2.createTitledDialog(baseActivity, title, content, "确定", null, baseActivity, false, false);
            return true;
        } else if (url.startsWith("doctor://invote")) {
            AppConstants.recordCount = 1;
            //解析链接内容
            Uri parse = Uri.parse(url);
            content = parse.getQueryParameter("content");
            try {
                if (content != null) {
                    content = URLDecoder.decode(content, "utf-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            shareUrl = parse.getQueryParameter("url");
            new ShareDialog.Builder(baseActivity)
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
            //找回密码
            baseActivity.startActivity(new Intent(baseActivity.getApplicationContext(), LoginMsgActivity.class));
            baseActivity.finish();
            return true;
        } else if(url.startsWith("pd://detailAccount")){
            // Opens the credit details screen and closes the current page.
            baseActivity.startActivity(new Intent(baseActivity, CreditDetailsNewActivity.class));
            baseActivity.finish();
            return true;
        } else if (url.startsWith("pd://share")) {
            // A new view model is created on each share URL. Its report-list observer is tied to
            // the activity's lifecycle and shows a reward toast when the task report requested on
            // click returns.
            studyViewModel = new StudyViewModel();
            studyViewModel.getGetReportListAlt().observe(baseActivity, result -> showReportStatus(result));

            try {
                URI uri = new URI(url);
                // Decoded query pairs are read in order; a repeated name overwrites the earlier
                // value. sharetype defaults to "0" when absent.
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                String img = null, desc = null, title = null, link = null;
                String sharetype = "0";
                String taskEvent = null, taskContentType = null, businessRelationId = null,
                        taskContentId = null, callback = null;
                // Names that only break out of the switch are accepted and deliberately dropped;
                // only the share fields, the callback and the task fields are kept.
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "sharetype":
                            sharetype = param.getValue();
                            break;
                        case "img":
                            img = param.getValue();
                            break;
                        case "desc":
                            desc = param.getValue();
                            break;
                        case "link":
                            link = param.getValue();
                            break;
                        case "title":
                            title = param.getValue();
                            break;
                        case "type":
                            break;
                        case "callback":
                            callback = param.getValue();
                            break;
                        case "id":
                            break;
                        case "doctorName":
                            break;
                        case "task_content_type":
                            taskContentType = param.getValue();
                            break;
                        case "share_doctor_id":
                            break;
                        case "task_content_id":
                            taskContentId = param.getValue();
                            break;
                        case "business_relation_id":
                            businessRelationId = param.getValue();
                            break;
                        case "task_event":
                            taskEvent = param.getValue();
                            break;
                        case "analysis_source":
                            break;
                        case "analysis_type":
                            break;
                        default:
                    }
                }
                // Set before branching so both the image path (through the handler) and the dialog
                // path run the same page callback.
                callbackFunction = callback;
                // Only sharetype "2" with a non-empty image downloads the picture and shares it as
                // a bitmap through handler message 1. sharetype "2" without an image falls through
                // to the normal link dialog.
                if ("2".equals(sharetype) && !TextUtils.isEmpty(img)) {
                    //直接保存到相册
                    imageUrl = img;
                    shareType = sharetype;
                    // Shown here and dismissed by the handler, whether or not the download
                    // succeeds.
                    baseActivity.showLoading();
                    new Thread(runnable).start();
                } else {
                    // The lambda below may only capture effectively final locals, hence these
                    // copies of the task fields.
                    final String finalTaskEvent = taskEvent;
                    final String finalTaskContentType = taskContentType;
                    final String finalBusinessRelationId = businessRelationId;
                    final String finalTaskContentId = taskContentId;
                    ShareDialog.Builder builder = new ShareDialog.Builder(baseActivity)
                            .setShowWechat(true)
                            .setShowWechatCircle(true)
                            .setShowQq(true)
                            .setShowMyPatient("1".equals(sharetype))
                            .setShareType(sharetype)
                            .setShareDescription(desc)
                            .setShareTitle(title)
                            .setShareUrl(link)
                            .setShareThumbUrl(img)
                            .setOnViewClickListener(v -> {
                                // Report share task completion
                                if (!TextUtils.isEmpty(finalTaskEvent) &&
                                    !TextUtils.isEmpty(finalTaskContentType) &&
                                    !TextUtils.isEmpty(finalBusinessRelationId)) {
                                    studyViewModel.loadTaskReports(finalTaskEvent, finalTaskContentType, finalTaskContentId, "");
                                }
                                if (!TextUtils.isEmpty(finalBusinessRelationId)) {
                                    studyViewModel.addResource(finalTaskContentId);
                                }
                                // The click listener must return a value; null is returned.
                                return null;
                            })
                            .setShareListener(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    if (!TextUtils.isEmpty(callbackFunction)) {
                                        String js = "javascript:" + callbackFunction + "();";
                                        evaluateJs(mWebView, js);
                                    }
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    if (!TextUtils.isEmpty(callbackFunction)) {
                                        String js = "javascript:" + callbackFunction + "();";
                                        evaluateJs(mWebView, js);
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            });
                    builder.build().show();
                }
            } catch (URISyntaxException e) {
                // For a malformed URI nothing is shown, but the URL is still consumed and the
                // observer registered above stays attached.
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://editEduArticle")) {
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                String article_id = null;
                String article_type = null;
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "article_id":
                            article_id = param.getValue();
                            break;
                        case "article_type":
                            article_type = param.getValue();
                            break;
                        default:
                    }
                }
                // The editors are not opened before KitKat; the user gets a toast instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    ToastUtils.showToastMessage("您的手机系统版本过低，暂不支持该功能");
                } else {
                    Intent intent = null;
                    // article_type "1" opens the patient-education editor and "2" the
                    // recommendation editor. Any other type consumes the URL without opening
                    // anything.
                    if ("1".equals(article_type)) {
                        intent = new Intent(baseActivity, EditorActivity.class);
                    } else if ("2".equals(article_type)) {
                        intent = new Intent(baseActivity, RecommendEditorActivity.class);
                    }
                    if (intent != null) {
                        intent.putExtra("input_type", 1);
                        intent.putExtra("patient_edu_tid", article_id);
                        // Request code 200 routes the editor's result back to the calling
                        // activity's onActivityResult.
                        baseActivity.startActivityForResult(intent, 200);
                    }
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://re-recording")) {
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                String tid = null;
                String title = null;
                String type = null;
                String anew = null;
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "tid":
                            tid = param.getValue();
                            break;
                        case "title":
                            title = param.getValue();
                            break;
                        case "type":
                            type = param.getValue();
                            break;
                        case "anew":
                            anew = param.getValue();
                            break;
                        default:
                    }
                }
                // Types "0" and "1" set identical extras. Any other type still opens the recorder,
                // but with no extras at all.
                Intent intent = new Intent(baseActivity.getApplicationContext(), RecordAudioActivity.class);
                if ("0".equals(type)) {
                    intent.putExtra("title", title);
                    intent.putExtra("type", "RecommendAudio");
                    intent.putExtra("anew", anew);//是否重录推荐播音
                    intent.putExtra("audio_tid", tid);
                } else if ("1".equals(type)) {
                    intent.putExtra("title", title);
                    intent.putExtra("type", "RecommendAudio");
                    intent.putExtra("anew", anew);//是否重录推荐播音
                    intent.putExtra("audio_tid", tid);
                }
                baseActivity.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://editpostcontent")) {
            //专家回信
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                String reply_id = null;
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "reply_id":
                            reply_id = param.getValue();
                            break;
                        default:
                    }
                }
                Intent intent = new Intent(baseActivity.getApplicationContext(), ExpertReplyDetailActivity.class);
                // reply_id is null when the parameter is missing and is passed on unchanged.
                intent.putExtra(ExpertReplyDetailActivity.REPLY_ID_KEY, reply_id);
                baseActivity.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://realNameCertified")) {
            //邀请好友进行实名认证
            if (RealNameAuthHelper.promptImmediateCertification(baseActivity)) {
                DialogUtils2.createTitledDialog(baseActivity, "", "您已经完成实名认证，请邀请好友去认证！", "我知道了", "", null, true, false);
            }
            return true;
        } else if (url.startsWith("pd://video_agreement")) {
            Uri uri = Uri.parse(url);
            String type = uri.getQueryParameter("type");
            // Type "1" just closes the page. Type "2" records in the cached login info that the
            // video agreement was accepted, opens the video service screen and closes this page.
            // Other types do nothing.
            if ("1".equals(type)) {
                baseActivity.finish();
            } else if ("2".equals(type)) {
                LoginInfoHolder.getLoginInfo().setVideo_agreement(1);
                baseActivity.startActivity(new Intent(baseActivity, VideoServiceActivity.class));
                baseActivity.finish();
            }
            return true;
        } else if (url.startsWith("pd://updateAppMessageShareData")) {
            //重置头条微信分享
            Uri uri = Uri.parse(url);
            final String callback = uri.getQueryParameter("callback");
            final String params = uri.getQueryParameter("params");
            // Only a WebViewActivity gets the title-bar share button; on other hosts the URL is
            // consumed with no effect.
            if (baseActivity instanceof WebViewActivity) {
                ((WebViewActivity) baseActivity).setRightButton("", R.drawable.ic_tou_tiao_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The params JSON is parsed only when the button is tapped, so invalid
                            // JSON makes the tap do nothing; the exception is caught below.
                            JSONObject jsonObject = new JSONObject(params);
                            ShareDialog.Builder builder = new ShareDialog.Builder(baseActivity)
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
                                            // Uses the callback captured from this URL, not the
                                            // static field, so later share URLs cannot redirect
                                            // it.
                                            if (!TextUtils.isEmpty(callback)) {
                                                String js = "javascript:" + callback + "();";
                                                evaluateJs(mWebView, js);
                                            }
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            if (!TextUtils.isEmpty(callback)) {
                                                String js = "javascript:" + callback + "();";
                                                evaluateJs(mWebView, js);
                                            }
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                        }
                                    });
                            builder.build().show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            return true;
        } else if (url.startsWith("tel:")) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            baseActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        } else if (url.startsWith("pd://authenticate")) {
            // Opens the real-name certification flow directly, without first checking the current
            // status.
            RealNameAuthHelper.startCertificationActivity(baseActivity);
            return true;
        } else if (url.startsWith("pd://consultopenintroduce")) {
            //快速问诊
            if (RealNameAuthHelper.promptImmediateCertification(baseActivity)) {
                submitQuickAsk(baseActivity);
            }
            return true;
        } else if (url.startsWith("pd://appeal-create")) {
            //申诉帖子/回复
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                String postId = null;
                String replyType = null;
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "info_id":
                            postId = param.getValue();
                            break;
                        case "type":
                            replyType = param.getValue();
                            break;
                        default:
                    }
                }
                // info_id is passed on as the post id and type as the reply type; either is null
                // when its parameter is absent.
                Intent intent = new Intent(baseActivity.getApplicationContext(), AppealActivity.class);
                intent.putExtra(AppealActivity.POST_ID_EXTRA, postId);
                intent.putExtra(AppealActivity.REPLY_TYPE_EXTRA, replyType);
                baseActivity.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://myMiaoBeans")) {
            //喵豆
            if (RealNameAuthHelper.checkCertificationPrompt(baseActivity)) {
                // The beans screen opens only when the certification check passes.
                MyMiaoBeansActivity.start(baseActivity);
            }
            return true;
        } else if (url.startsWith("pd://invitePatients")) {
            // Opens the patient check-in feature through the feature router, with no extra
            // arguments.
            FeatureRouter.openFeature(baseActivity, "患者报到", null);
            return true;
        } else if (url.startsWith("pd://consultationCancelled")) {
            // Three outcomes: params with an id (not empty and not the text "null") ask to cancel
            // editing; params without an id do nothing; no params at all ask to cancel creating
            // the questionnaire. Either dialog closes the page on confirm.
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    String inquiryId = jsonObject.optString("id");
                    // optString returns "" for a missing key and "null" for a JSON null, so both
                    // checks are needed to catch an absent id.
                    if (!TextUtils.isEmpty(inquiryId) && !"null".equals(inquiryId)) {
                        DialogUtils2.showConfirmDialog(baseActivity, "确定取消编辑？", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    baseActivity.finish();
                                }
                            }
                        });
                    }
                } else {
                    DialogUtils2.showConfirmDialog(baseActivity, "确定取消创建调查表？", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.positive_btn_layout) {
                                baseActivity.finish();
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //退出创建 问卷调查
            return true;
        } else if (url.startsWith("pd://consultationSuccess")) {
            //调查表 创建成功
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    final String questionnaire_id = jsonObject.optString("questionnaire_id");
                    final String message = jsonObject.optString("message");
                    // The event carrying the questionnaire id is posted only when the positive
                    // button is pressed, and the page closes right after, so listeners get the id
                    // before this screen goes away.
                    CustomDialogUtil.showMessageDialog(baseActivity, message,
                            "我知道了", "", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        EventBus.getDefault().post(new QuestionnaireIdBean(questionnaire_id));
                                        baseActivity.finish();
                                    }
                                }
                            });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://questionnaireEdit")) {
            //调查表 编辑
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    String questionnaire_id = jsonObject.optString("questionnaire_id");
                    // The edit address is built from the questionnaire id and the logged-in
                    // doctor's id and name, concatenated as they are without URL encoding.
                    String url2 = UrlContent.QUESTIONNAIRE_EDIT_URL
                            + "?questionnaire_id=" + questionnaire_id
                            + "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id()
                            + "&username=" + LoginInfoHolder.getLoginInfo().getRealname();
                    Intent intent = new Intent(baseActivity, WebViewActivity.class);
                    intent.putExtra("url", url2);
                    // type 9 is passed to WebViewActivity as given.
                    intent.putExtra("type", 9);
                    baseActivity.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://jumpIm")) {
            //IM
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    String patient_id = jsonObject.optString("patient_id");
                    String chief_doctor_id = jsonObject.optString("chief_doctor_id");
                    String doctor_id = LoginInfoHolder.getLoginInfo().getDoctor_id();
                    // When the payload has no chief doctor, the chat opens under the logged-in
                    // doctor's id.
                    chief_doctor_id = TextUtils.isEmpty(chief_doctor_id) ? doctor_id : chief_doctor_id;
                    // A chat is started only when a patient id is present; otherwise the URL is
                    // consumed silently.
                    if (!TextUtils.isEmpty(patient_id)) {
                        com.lorvizo.onlinehospital.app.newim.ChatHelper.startChatWithUi(baseActivity, chief_doctor_id, patient_id, baseActivity);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.contains("/doc_index")) {
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                String doctorId = null;
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "doctor_id":
                            doctorId = param.getValue();
                            break;
                        default:
                    }
                }
                // doctorId is null when the parameter is missing and is passed to the homepage
                // screen unchanged.
                DoctorHomepageV2Activity.start(baseActivity, doctorId);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://back")) {
            baseActivity.finish();
            return true;
        } else if (url.startsWith("pd://preferred")) {
            //优选医生
            Uri uri = Uri.parse(url);
            String doctor_id = uri.getQueryParameter("doctor_id");
            if (!TextUtils.isEmpty(doctor_id)) {
                // The logged-in doctor's own id is replaced by an empty chief id, and a missing id
                // is handled the same way; only another doctor's id is passed through. The page
                // closes afterwards in every case.
                if (doctor_id.equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
                    MyOptimizationActivity.launchWithChief(baseActivity, "");
                } else {
                    MyOptimizationActivity.launchWithChief(baseActivity, doctor_id);
                }
            } else {
                MyOptimizationActivity.launchWithChief(baseActivity, "");
            }

            baseActivity.finish();
            return true;
        } else if (url.contains("m.healthnet.example/doctornews/")) {
            // Takes the text between the news path and ".html" as the id. Example:
            // ".../doctornews/123.html" gives "123". Without ".html" the id stays empty, nothing
            // opens, and the URL is still consumed.
            String[] urlArray = url.split("m.healthnet.example/doctornews/");
            String newsId = "";
            if (urlArray.length > 1 && !TextUtils.isEmpty(urlArray[1]) && urlArray[1].contains(".html")) {
                String[] newsIdArr = urlArray[1].split(".html");
                if (newsIdArr.length > 0) {
                    newsId = newsIdArr[0];
                }
            }
            if (!TextUtils.isEmpty(newsId)) {
                InforDetailActivity.start(baseActivity, newsId);
                baseActivity.finish();
            }
            return true;
        } else if (url.contains("pd://getStatusBarHeight")) {
            Uri uri = Uri.parse(url);
            String back = uri.getQueryParameter("back");
            if (!TextUtils.isEmpty(back)) {
                // Sends the status bar height in dp to the page's callback. Example: back=setH
                // with a 72 px bar at density 3 gives "javascript:setH({"StatusBarHeight":24});".
                String js = "javascript:" + back + "({\"StatusBarHeight\":" + SizeUtils.px2dp(StatusBarUtil.getStatusBarHeight(baseActivity)) + "});";
                evaluateJs(mWebView, js);
            }
        } else if (url.contains("m-activity.healthsite.example/activity/detail")) {
            Uri uri = Uri.parse(url);
            String id = uri.getQueryParameter("id");
            // The native activity screen opens, and the page closes, only when an id parameter is
            // present; otherwise the URL is consumed with no effect.
            if (!TextUtils.isEmpty(id)) {
                NewestActInfoActivity.start(baseActivity, id);
                baseActivity.finish();
            }
            return true;
        } else if (url.contains("m.healthnet.example/guides/")) {
            // Same id extraction as the news branch. Example: ".../guides/88.html" gives guide id
            // "88".
            String[] urlArray = url.split("m.healthnet.example/guides/");
            String guideId = "";
            if (urlArray.length > 1 && !TextUtils.isEmpty(urlArray[1]) && urlArray[1].contains(".html")) {
                String[] guideIdArr = urlArray[1].split(".html");
                if (guideIdArr.length > 0) {
                    guideId = guideIdArr[0];
                }
            }
            if (!TextUtils.isEmpty(guideId)) {
                // A second tap in quick succession skips opening the guide, but the page still
                // closes.
                if (!ClickGuard.isFastDoubleClick()) {
                    Intent intent = new Intent(baseActivity, MedicalGuideDetailsActivity.class);
                    intent.putExtra("guide_id", guideId);
                    baseActivity.startActivity(intent);
                }
                baseActivity.finish();
            }
            return true;
        } else if (url.contains("ad/guide-view")) {
            Uri uri = Uri.parse(url);
            String guide_id = uri.getQueryParameter("id");
            // Guide id comes from the "id" query parameter here; without it nothing opens and the
            // page stays.
            if (!TextUtils.isEmpty(guide_id)) {
                if (!ClickGuard.isFastDoubleClick()) {
                    Intent intent = new Intent(baseActivity, MedicalGuideDetailsActivity.class);
                    intent.putExtra("guide_id", guide_id);
                    baseActivity.startActivity(intent);
                }
                baseActivity.finish();
            }

            return true;
        } else if (url.startsWith("pd://complete_task")) {
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                String taskevent = "";
                String taskurl = "";
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "taskevent":
                            taskevent = param.getValue();
                            break;
                        case "url":
                            taskurl = param.getValue();
                            break;
                        default:
                    }
                }
                // Maps each task event to a click-router code. Events "10" to "13" share one code
                // with argument "0", and "14" and "15" use it with "1". Any other event, including
                // an empty one, does nothing.
                switch (taskevent) {
                    case "1":
                        ClickRouter.handleClick(baseActivity, "12", "", "", "");
                        break;
                    case "2":
                        ClickRouter.handleClick(baseActivity, "14", "", "", "");
                        break;
                    case "3":
                        ClickRouter.handleClick(baseActivity, "53", "", "", "");
                        break;
                    case "5":
                        ClickRouter.handleClick(baseActivity, "10", "", "", "");
                        break;
                    case "6":
                        ClickRouter.handleClick(baseActivity, "54", "", "", "");
                        break;
                    case "7":
                        // Events "7" and "8" both open the task page with the stored login key;
                        // they differ only in task_type, 1 or 2.
                        String perfectInfoUrl = UrlContent.TASK_URL + "?user_access_token=" + UserPrefs.getInstance(MSApplication.mContext).getLoginKey() + "&task_type=1";
                        ClickRouter.handleClick(baseActivity, "11", perfectInfoUrl, "", "");
                        break;
                    case "8":
                        String inviteFriendUrl = UrlContent.TASK_URL + "?user_access_token=" + UserPrefs.getInstance(MSApplication.mContext).getLoginKey() + "&task_type=2";
                        ClickRouter.handleClick(baseActivity, "11", inviteFriendUrl, "", "");
                        break;
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                        ClickRouter.handleClick(baseActivity, "55", "0", "", "");
                        break;
                    case "14":
                    case "15":
                        ClickRouter.handleClick(baseActivity, "55", "1", "", "");
                        break;
                    case "16":
                        ClickRouter.handleClick(baseActivity, "56", "", "", "");
                        break;
                    case "17":
                        // Event "17" forwards the URL's own url parameter as the target.
                        ClickRouter.handleClick(baseActivity, "10000", taskurl, "", "");
                        break;
                    default:
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://zone_home_jump_to")) {
            Uri uri = Uri.parse(url);
            String targetUrl = uri.getQueryParameter("url");
            String hiddenNavbar = uri.getQueryParameter("hidden_navbar");
            // A missing target URL ends the branch early, still consumed, before any page is
            // opened.
            String loginkey = UserPrefs.getInstance(baseActivity).getLoginKey();
            if (TextUtils.isEmpty(targetUrl)) {
                return true;
            }
            // The login key is added only for http(s) hosts in the login domain list. Example:
            // target "page?x=1" on another host becomes "page?x=1&scene=app&is_back=1", while
            // "page" becomes "page?scene=app&is_back=1".
            String loginParam = isLoginDomainUrl(targetUrl) ? "loginkey=" + loginkey + "&" : "";
            WebViewActivity.startWithNavbar(
                    baseActivity,
                    targetUrl + (targetUrl.contains("?") ? "&" : "?") + loginParam + "scene=app&is_back=1",
                    "1".equals(hiddenNavbar)
            );
            return true;
        } else if (url.startsWith("pd://complain")) {
            // liveId stays empty when the parameter is absent or parsing fails; the complaint
            // screen opens in either case.
            String liveId = "";
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "live_id":
                            liveId = param.getValue();
                            break;
                        default:
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ComplaintFeedBackActivity.start(baseActivity, "", "", "2", liveId);
            return true;
        } else if (url.startsWith("pd://doctorNoToken")) {
            // Posts a refresh event for the main zone tab; the page itself stays open.
            EventBus.getDefault().post(new RefreshEvent("refresh_main_zone_tab", null));
            return true;
        } else if (url.startsWith("pd://saveDoctorQrcode")) {
            try {
                URI uri = new URI(url);
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                // Both values are cleared before parsing so values from an earlier URL cannot be
                // reused. When both are present, the url download takes priority over base64 data.
                imageUrl = null;
                base64Data = null;
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "base64_data":
                            base64Data = param.getValue();
                            break;
                        case "url":
                            imageUrl = param.getValue();
                            break;
                        default:
                    }
                }

                if (!TextUtils.isEmpty(imageUrl)) {
                    //直接保存到相册
                    shareType = "0";
                    baseActivity.showLoading();
                    new Thread(runnable).start();
                } else if (!TextUtils.isEmpty(base64Data)) {
                    // The base64 path shows no loading indicator, matching the fact that its
                    // failure path has nothing to dismiss.
                    new Thread(saveBase64Runnable).start();
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {
            // The payment URL is handed to the system as a view intent. If no app can handle it,
            // the exception is caught and the URL is still consumed.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                baseActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://updateShareFocusData")) {
            try {
                URI uri = new URI(url);
                String course_id = "";
                String focus_status = "";
                String task_id = "";
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "course_id":
                            course_id = param.getValue();
                            break;
                        case "focus_status":
                            focus_status = param.getValue();
                            break;
                        case "task_id":
                            task_id = param.getValue();
                            break;
                        default:
                    }
                }
                // Sends a local broadcast to receivers registered for this action elsewhere;
                // missing parameters arrive as empty strings.
                Intent intent = new Intent("subject_set_web_right");
                intent.putExtra("course_id", course_id);
                intent.putExtra("focus_status", focus_status);
                intent.putExtra("task_id", task_id);
                LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://hiddenNavigationRightItems")) {
            // 隐藏右侧顶部按钮
            LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(new Intent("hide_right_top_button"));
            return true;
        } else if (url.startsWith("pd://openLecturerHome")) {
            try {
                URI uri = new URI(url);
                String doctor_id = "";
                String is_lecturer = "";
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "is_lecturer":
                            is_lecturer = param.getValue();
                            break;
                        case "doctor_id":
                            doctor_id = param.getValue();
                            break;
                        default:
                    }
                }
                // is_lecturer "1" opens the circle home with mode "2"; any other value, including
                // empty, uses "1".
                if ("1".equals(is_lecturer)) {
                    DoctorCircleHomeActivity.start(baseActivity, doctor_id, "2");
                } else {
                    DoctorCircleHomeActivity.start(baseActivity, doctor_id, "1");
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("pd://updateNavigationBarColor")) {
            try {
                URI uri = new URI(url);
                String color = "";
                List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
                for (QueryParam param : params) {
                    switch (param.getName()) {
                        case "color":
                            color = param.getValue();
                            break;
                        default:
                    }
                }
                // The color is passed through exactly as it was given in the query.
                Intent intent = new Intent("set_web_title_background");
                intent.putExtra("color", color);
                LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        }
        if (url.startsWith("pd://")) {
            return true;
        }

        // Consultation and service-order pages are blocked in this doctor app with a toast instead
        // of being loaded.
        if (url.contains("/doc_consult?")) {
            ToastUtils.showToast("医生无法执行此操作");
            return true;
        }

        if (url.contains("/consult-order/service?")) {
            ToastUtils.showToast("医生无法执行此操作");
            return true;
        }
        // false lets the WebView load the URL normally.
        return false;
    }

    /**
     * Returns true only for http or https URLs whose host equals a login domain or is a subdomain
     * of one. Because the suffix check includes the leading dot, for a list entry "d" the hosts
     * "d" and "x.d" match but "xd" does not.
     */
    private static boolean isLoginDomainUrl(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        Uri target = Uri.parse(targetUrl);
        String scheme = target.getScheme();
        String host = target.getHost();
        if (host == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        // Hosts are compared in lower case so that a capitalised host still matches the lower-case
        // list entries.
        host = host.toLowerCase();
        for (String domain : LOGIN_DOMAINS) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The instanceof test already excludes null. Only the first report in the list is checked, and
     * a toast appears only when its status is "2".
     */
    private static void showReportStatus(Result result) {
        if (result instanceof Result.Success && result != null) {
            // Unchecked cast; the list is assumed to contain ReportBean items.
            List<ReportBean> data = (List<ReportBean>) ((Result.Success) result).getData();
            if (data != null && data.size() > 0) {
                if (data.get(0).getStatus().equals("2")) {
                    String successMsg = TaskRewardFormatter.buildRewardMessage(data.get(0));
                    ToastUtils.showToastMessage(successMsg);
                }
            }
        }
    }

    /**
     * 开通快速问诊，成功后通知刷新并进入提交结果页。
     */
    private static void submitQuickAsk(BaseActivity baseActivity) {
        // Sends the logged-in doctor's id with the request to open quick consultation.
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.applyOpenDoctor(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // On success, a local broadcast and a system-wide broadcast tell other screens to
                // refresh, then the result screen opens and this page closes.
                LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(new Intent("refresh_fast_ask_status"));
                baseActivity.sendBroadcast(new Intent("refresh_sysask"));
                Intent intent = new Intent(baseActivity, SubmitResultActivity.class);
                baseActivity.startActivity(intent);
                baseActivity.finish();
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    // ===== Cookie 同步 =====

    /**
     * 将当前登录 cookies 写入指定域名，供 WebView 请求携带。
     */
    public static void syncCookies(Context context, String url) {
        // CookieSyncManager must be created before getInstance is used at the end of this method.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String common_params = "";
        String loginToken = "";
        if (LoginInfoHolder.getLoginInfo() != null) {
            // With login info available, the common-parameter cookie also carries the doctor id;
            // otherwise it has only the common parameters and the login token. The login-key
            // cookie is the same in both cases.
            common_params = "sp=&" + CommonParams.encodeQuery(CommonParams.buildCommonParams()) + "login_token=" + UserPrefs.getInstance(context).getLoginToken()
                    + "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
            loginToken = "uc_login_key=" + UserPrefs.getInstance(context).getLoginKey();
        } else {
            common_params = "sp=&" + CommonParams.encodeQuery(CommonParams.buildCommonParams()) + "login_token=" + UserPrefs.getInstance(context).getLoginToken();
            loginToken = "uc_login_key=" + UserPrefs.getInstance(context).getLoginKey();
        }
        List<String> domains = new ArrayList<>();
        for (String domain : LOGIN_DOMAINS) {
            domains.add(domain);
        }
        // Each cookie is set on "." plus the domain so subdomains of every login domain receive it
        // too; both cookies are written for every domain.
        for (int i = 0; i < domains.size(); i++) {
            cookieManager.setCookie("." + domains.get(i), loginToken);
            cookieManager.setCookie("." + domains.get(i), common_params);
        }
        // Flushes the written cookies so WebView requests made next can carry them.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 清除所有 WebView cookies。
     */
    public static void clearCookies(Context context) {
        // Removes every WebView cookie, not only those written by syncCookies, and then flushes
        // the change.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
