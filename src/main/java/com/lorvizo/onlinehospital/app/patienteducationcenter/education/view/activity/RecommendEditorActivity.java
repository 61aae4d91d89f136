package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ImageUploader;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleDetailBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.TabEduCenterFragment;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.QueryParam;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.EncodeUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.QueryParser;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.listener.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;

import debug.log.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐文章编辑发布页
 */
public class RecommendEditorActivity extends BaseActivity {
    /**
     * Intent extra keys read in initView only when inputType isn't 1; an edit reads its article id
     * from "patient_edu_tid" instead.
     */
    public static String recTitleIdExtra = "rec_title_id";
    public static String recTitleContentExtra = "rec_title_content";
    public static String fkIdExtra = "fkid";
    public static String fkNameExtra = "fkname";
    public static String skIdExtra = "skid";
    public static String skNameExtra = "skname";

    private TitleBarHelper titleBar;
    private WebView mWebView;
    private ImageView addImageButton;
    private ImageView addVoiceButton;
    private TextView remainCountText;
    private TextView releaseButton;

    /**
     * In edit mode this is the article id, sent to getArticleDetail as id and to updateArticleApp
     * as article_id; otherwise it is the recommended title id, sent as rec_title_id.
     */
    private String title_id;
    /**
     * Comes from the intent or from the detail response. syncTitleToWeb replaces it with its
     * EncodeUtils form, and publishArticle URL-decodes it before sending.
     */
    private String articleTitle;
    private String content;

    //fkid、fkname、skid、skname
    private String fkid;
    private String fkname;
    private String skid;
    private String skname;

    /**
     * Any value other than 1, including the default 0 when the extra is absent, is treated as
     * publishing a new article.
     */
    private int inputType; //输入类型  1：修改文章
    private TextView publishButton; //标题栏右侧的发布按钮
    private boolean isSubmitting = false;

    // 1. 标题编辑区   2. 内容编辑区
    private int focusedArea = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_editor_layout);
        try {
            // A failure here is only printed, so the editor still opens without the speech engine
            // set up.
            SpeechUtility.createUtility(this, "appid=55261097");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initTitleBar();
        initView();
        initWebView();
        mWebView.loadUrl("file:///android_asset/editor/multipartEditor/multipartEditor.html");
    }

    private void initTitleBar() {
        // Read first because initView, the back handling and every callback branch on this value.
        inputType = getIntent().getIntExtra("input_type", 0);
        titleBar = getHelper2();
        // Kept so publishArticle and updateArticle can disable the right button while a request is
        // in flight.
        publishButton = titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("发布", 0);
        if (1 == inputType) {
            titleBar.setTitle("编辑文章");
        } else {
            titleBar.setTitle("发布文章");
        }
    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.edit_webview);
        addImageButton = findViewById(R.id.editor_iv_add_img);
        addVoiceButton = findViewById(R.id.editor_iv_add_yuyin);
        remainCountText = findViewById(R.id.editor_tv_last_num);
        releaseButton = (TextView) findViewById(R.id.btn_release);
        // Publishing goes through the title bar's right button, so this layout button stays
        // hidden.
        releaseButton.setVisibility(View.GONE);
        //初始剩余字数
        remainCountText.setText("还可输入6000字");

        addImageButton.setOnClickListener(this);
        addVoiceButton.setOnClickListener(this);

        // Edit mode reads only the id. The title and the four category fields stay null here; the
        // title and content arrive later through loadArticle.
        if (1 == inputType) {
            title_id = getIntent().getStringExtra("patient_edu_tid");
        } else {
            //发布时需要拿到fkid、fkname、skid、skname；修改时这四个参数为空
            title_id = getIntent().getStringExtra(recTitleIdExtra);
            articleTitle = getIntent().getStringExtra(recTitleContentExtra);
            fkid = getIntent().getStringExtra(fkIdExtra);
            fkname = getIntent().getStringExtra(fkNameExtra);
            skid = getIntent().getStringExtra(skIdExtra);
            skname = getIntent().getStringExtra(skNameExtra);
        }
    }

    private void loadArticle() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", title_id);
        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .getArticleDetail(map)
                .enqueue(new RetrofitCallback<HttpResponse<ArticleDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<ArticleDetailBean> response) {
                dismissLoading();
                if (response != null && response.data != null) {
                    ArticleDetailBean data = response.data;
                    articleTitle = data.getTitle();
                    content = JSON.toJSONString(data.getContent());
                    setArticle(JSON.toJSONString(response.data));
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Besides the editor's own buttons, this handles ids from the image picker dialog and from the
     * title bar.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    // Without camera permission a rationale dialog is shown first, and only its
                    // second callback goes on to requestCameraPermission. With permission, the
                    // request path runs at once.
                    CommonDialog2.INSTANCE.showIconDialog(this,
                            "",
                            "拍照添加图片,需要用到相机权限," +
                                    "是否允许申请相应权限？",
                            "确定",
                            "取消", -1, true,
                            () -> null,
                            () -> requestCameraPermission()
                    );
                } else {
                    requestCameraPermission();
                }
                break;
            case R.id.dialog_get_pic_btn_select:
                if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CommonDialog2.INSTANCE.showIconDialog(this,
                            "",
                            "选择本地图片添加,需要用到存储权限," +
                                    "是否允许申请相应权限？",
                            "确定",
                            "取消", -1, true,
                            () -> null,
                            () -> pickPhotosFromAlbum()
                    );
                } else {
                    pickPhotosFromAlbum();
                }
                // Unlike the camera branch, which closes the picker only after permission is
                // granted, this branch closes it straight after starting selection or showing the
                // rationale.
                ImagePickerUtils.dismissPickerDialog();
                break;
            // The keyboard is hidden first. Edit mode leaves at once, while publish mode asks
            // before discarding the article.
            case com.selrero.perfectdoctor.R.id.title_left_tv: {
                CommonUtils.toggleKeyboard(this);
                if (inputType == 1) {
                    finish();
                } else {
                    confirmExit();
                }
            }
            break;

            case com.selrero.perfectdoctor.R.id.title_right_tv:
                if (Build.VERSION.SDK_INT >= 19) {
                    mWebView.evaluateJavascript("javascript:getArticle()", null);
                }

                break;
            case R.id.editor_iv_add_img:
                // focusedArea starts at 1 and changes only through the page's focus callbacks.
                // Until the content area reports focus, an image can't be inserted.
                if (1 == focusedArea) {
                    ToastUtils.showToastMessage("标题不能插入图片！");
                    return;
                }
                if (2 == focusedArea) {
                    ImagePickerUtils.showPickerDialog(this, this);
                    return;
                }

                break;
            case R.id.editor_iv_add_yuyin: {
                // Recording permission is requested each time. Each recognizer result is passed to
                // setContent, which inserts the recognized words at the page cursor.
                requestPermission(new String[]{Manifest.permission.RECORD_AUDIO}, new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startSpeechRecognition(new RecognizerDialogListener() {
                            @Override
                            public void onResult(RecognizerResult recognizerResult, boolean b) {
                                setContent(recognizerResult.getResultString());
                            }

                            @Override
                            public void onError(SpeechError speechError) {

                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDeniedToast(RecommendEditorActivity.this, "语音");
                    }

                    @Override
                    public boolean onNeverAskAgain() {
                        PermissionUtils.showPermissionDeniedToast(RecommendEditorActivity.this, "语音");
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Returns Kotlin Unit (null) so it can serve as a no-argument Unit lambda in CommonDialog2;
     * pickPhotosFromAlbum does the same. On grant, the picker dialog is closed and the helper's
     * saveImage starts the capture.
     */
    private Unit requestCameraPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePickerUtils.dismissPickerDialog();
                getHelper2().saveImage();
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDeniedToast(RecommendEditorActivity.this, "拍照");
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionDeniedToast(RecommendEditorActivity.this, "拍照");
                return true;
            }
        });
        return null;
    }

    /**
     * Allows one image with the in-picker camera turned off. Each non-empty path is passed to
     * uploadImage, and the loading view shown here is closed by handler when the upload reports
     * back.
     */
    private Unit pickPhotosFromAlbum() {
        PictureSelector.create(RecommendEditorActivity.this)
                .setImageEngine(PictureConfig.createImageEngine())
                .setCameraEnabled(false)
                .setMaxSelectNum(1)
                .setImageLoader( GlideImageLoader.getInstance() )
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showLoading();
                        if (result != null && result.size() > 0) {
                            ImageUploader uploader = new ImageUploader();
                            for (int i = 0; i < result.size(); i++) {
                                String path = result.get(i).getPath();
                                if (!TextUtils.isEmpty(path)) {
                                    uploadImage(uploader, path);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        return null;
    }

    /**
     * The WebView's timers are resumed here and paused in onPause. pauseTimers acts on all
     * WebViews in the process, not just this one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    /**
     * Only a click on the positive button layout finishes the activity; any other click leaves the
     * editor open.
     */
    private void confirmExit() {
        DialogUtils2.showConfirmDialog(this,
                "该文章还未发布，是否放弃发布该文章？",
                "确定",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            finish();
                        }
                    }
                });
    }

    private void publishArticle() {
        publishButton.setClickable(false);
        isSubmitting = true;

        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // In publish mode articleTitle has already gone through EncodeUtils.encode in
        // syncTitleToWeb, and it is URL-decoded here before sending.
        map.put("title", URLDecoder.decode(articleTitle));
        map.put("content", content);
        map.put("source_type", "1");
        map.put("article_type", "2");
        map.put("rec_title_id", title_id);
        if (!TextUtils.isEmpty(fkid)) {
            map.put("fkid", fkid);
        }
        if (!TextUtils.isEmpty(fkname)) {
            map.put("fkname", fkname);
        }
        if (!TextUtils.isEmpty(skid)) {
            map.put("skid", skid);
        }
        if (!TextUtils.isEmpty(skname)) {
            map.put("skname", skname);
        }

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .createArticleApp(map)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
            @Override
            public void onSuccess(HttpResponse<List<Object>> response) {
                isSubmitting = false;
                // Both calls reach the same LocalBroadcastManager instance, whatever the context.
                // The broadcasts go out before finish so that listeners can refresh the education
                // list and the web page.
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
                LocalBroadcastManager.getInstance(RecommendEditorActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                dismissLoading();
                ToastUtils.showToast("发布成功");
                setResult(RESULT_OK);

                finish();
            }

            // On either kind of failure, the flag is cleared and the button re-enabled so the user
            // can retry, and then the base class handles the error. onRequestEnd closes the
            // loading view on every outcome.
            @Override
            public boolean isResponseErrorHandled(HttpResponse<List<Object>> response) {
                isSubmitting = false;
                publishButton.setClickable(true);
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
                isSubmitting = false;
                publishButton.setClickable(true);
                return super.isThrowableHandled(t);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends only article_id and content, each only when non-empty, so the title isn't changed in
     * edit mode. Completion follows publishArticle except for the toast text.
     */
    private void updateArticle() {
        publishButton.setClickable(false);
        isSubmitting = true;

        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(title_id)) {
            map.put("article_id", title_id);
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .updateArticleApp(map)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
            @Override
            public void onSuccess(HttpResponse<List<Object>> response) {
                isSubmitting = false;
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
                LocalBroadcastManager.getInstance(RecommendEditorActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                dismissLoading();
                ToastUtils.showToast("编辑成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<List<Object>> response) {
                isSubmitting = false;
                publishButton.setClickable(true);
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
                isSubmitting = false;
                publishButton.setClickable(true);
                return super.isThrowableHandled(t);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Holds the activity weakly, so the handler passed to the bridge doesn't keep a destroyed
     * activity alive; messages that arrive after the activity is collected are dropped. obj goes
     * through String.valueOf, so a null obj arrives as "null" and matches no prefix.
     */
    static class WeakActivityHandler extends Handler {
        WeakReference<RecommendEditorActivity> activityRef;

        public WeakActivityHandler(RecommendEditorActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RecommendEditorActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleJsCallback(String.valueOf(msg.obj));
            }
        }
    }

    private void handleJsCallback(String obj) {
        Logger.e("====jsCallback=======" + obj);
        if (obj.startsWith("pd://article")) {
            //保存内容
            handleSaveContent(obj);
        } else if (obj.startsWith("pd://init")) {
            if (1 == inputType) {
                if (!TextUtils.isEmpty(title_id)) {
                    loadArticle();
                }
            } else {
                syncTitleToWeb();
            }
        } else if (obj.startsWith("pd://title_editor_focus")) {
            //标题获取焦点
            focusedArea = 1;
        } else if (obj.startsWith("pd://content_editor_focus")) {
            //内容编辑区获取焦点
            focusedArea = 2;
        } else if (obj.startsWith("pd://wordage")) {
            //字数统计
            updateWordCount(obj);
        } else if (obj.startsWith("pd://show_toast")) {
            //显示toast
            showToast(obj);
        } else if (obj.startsWith("pd://paste")) {
            //粘贴
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // An empty clipboard pastes an empty string. The text is encoded before it goes inside
            // the double-quoted insertText argument.
            CharSequence clipText = clipboardManager.getText();
            String data = clipText == null ? "" : clipText.toString();
            String txtData = EncodeUtils.encode(data);
            mWebView.evaluateJavascript("javascript:insertText(\"" + txtData + "\")", null);
        }
    }

    /**
     * Parses the callback as a URI with UTF-8 query decoding. If several toast parameters appear,
     * the last one wins, and if none appears an empty message is shown. A malformed URI is only
     * printed and shows no toast.
     */
    private void showToast(String obj) {
        try {
            String msg = "";
            List<QueryParam> params = QueryParser.parse(new URI(obj), "UTF-8");
            for (QueryParam nameAndValue : params) {
                switch (nameAndValue.getName()) {
                    case "toast":
                        msg = nameAndValue.getValue();
                        break;
                    default:
                        break;
                }
            }
            ToastUtils.showToastMessage(msg);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Everything from index 19 on is read as the count of words used. For example, a 23-character
     * callback ending in "1500" gives 6000 - 1500 = 4500, shown as 还可输入4500字. Counts of 6000 or
     * more show 0, strings of 19 characters or fewer are ignored, and a tail that isn't a number
     * throws, leaving the text unchanged.
     */
    private void updateWordCount(String obj) {
        int count;
        try {
            if (obj.length() > 19) {
                String substring = obj.substring(19, obj.length());
                if (TextUtils.isEmpty(substring))
                    count = 6000;
                else
                    count = 6000 - Integer.valueOf(substring);

                if (count > 0) {
                    remainCountText.setText("还可输入" + count + "字");
                } else {
                    remainCountText.setText("还可输入0字");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * articleTitle is overwritten with its encoded form, which publishArticle later decodes. The
     * value sits inside single quotes in the script.
     */
    private void syncTitleToWeb() {
        articleTitle = EncodeUtils.encode(articleTitle);
        String jsFunction = "javascript:setArticleTitle('" + articleTitle + "')";
        mWebView.evaluateJavascript(jsFunction, null);
    }

    /**
     * The loading view stays up until the script evaluation returns its value.
     */
    private void setArticle(String obj) {
        String jsFunction = "javascript:setArticle('" + EncodeUtils.encode(obj) + "')";
        showLoading();
        mWebView.evaluateJavascript(jsFunction, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                dismissLoading();
            }
        });
    }

    /**
     * If several content parameters appear, the last one wins. The keyboard is toggled before
     * submitting, and nothing is sent while isSubmitting is set or when the URI fails to parse.
     */
    private void handleSaveContent(String obj) {
        try {
            List<QueryParam> params = QueryParser.parse(new URI(obj), "UTF-8");
            for (QueryParam nameAndValue : params) {
                switch (nameAndValue.getName()) {
                    case "content":
                        content = nameAndValue.getValue();
                        break;
                    default:
                        break;
                }
            }
            CommonUtils.toggleKeyboard(this);
            if (!isSubmitting) {
                if (1 == inputType) {
                    updateArticle();
                } else {
                    publishArticle();
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any result that isn't RESULT_OK returns early, so it never reaches super. Only request code
     * 3023 is handled here, by uploading the compressed capture file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK != resultCode) {
            return;
        }
        // 拍照返回
        if (requestCode == 3023) {
            File mImgFile = getHelper2().getCompressedFile(requestCode, resultCode);

            showLoading();
            ImageUploader uploader = new ImageUploader();
            if (!TextUtils.isEmpty(mImgFile.getPath())) {
                uploadImage(uploader, mImgFile.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The DialogUtils2 loading view shown here is closed by handler once the upload reports back.
     */
    private void uploadImage(ImageUploader uploader, String imgFilePath) {
        DialogUtils2.showLoading(this);
        uploader.uploadFile(imgFilePath, 0, handler);
    }

    /**
     * what 0 carries the uploaded image URL in obj, and what 1 comes without one. The activity
     * loading view is closed at once. The DialogUtils2 one from uploadImage is closed after the
     * page has taken the image, or at once when the upload fails.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    dismissLoading();
                    // onDestroy sets mWebView to null, so a result that arrives late only closes
                    // the dialog.
                    if (mWebView == null) {
                        DialogUtils2.dismissLoading();
                        break;
                    }
                    String imgUrl = (String) msg.obj;
                    Logger.e("======imageUrl=====" + imgUrl);
                    String js = "javascript:insertImageURL(\"" + EncodeUtils.encode(imgUrl) + "\")";
                    mWebView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            DialogUtils2.dismissLoading();
                        }
                    });
                }
                break;
                case 1: {
                    dismissLoading();
                    DialogUtils2.dismissLoading();
                }
                break;
            }
        }
    };

    /**
     * Joins the first candidate word of each entry in the recognizer's "ws" array. For example,
     * {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} inserts "你好". Entries without a cw array, or
     * with an empty one, are skipped; with no ws nothing is inserted, and malformed JSON is only
     * printed.
     */
    private void setContent(String jsonStr) {
        try {
            StringBuilder sb = new StringBuilder();
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray ws = jsonObject.optJSONArray("ws");
            if (ws != null) {
                for (int i = 0; i < ws.length(); i++) {
                    JSONObject temp = ws.optJSONObject(i);
                    if (temp == null)
                        continue;
                    JSONArray cwArray = temp.optJSONArray("cw");
                    if (cwArray == null || cwArray.length() < 1)
                        continue;
                    JSONObject cw = cwArray.optJSONObject(0);
                    if (cw != null) {
                        sb.append(cw.optString("w", ""));
                    }
                }

                String data = sb.toString();
                String txtData = EncodeUtils.encode(data);
                mWebView.evaluateJavascript("javascript:insertText(\"" + txtData + "\")", null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Created on the first voice request and then reused, so its parameters are set once while the
     * listener is replaced on each start.
     */
    RecognizerDialog speechDialog;

    private void startSpeechRecognition(RecognizerDialogListener listener) {
        if (speechDialog == null) {
            speechDialog = new RecognizerDialog(this, null);
            speechDialog.setParameter("domain", "iat");
            speechDialog.setParameter("language", "zh_cn");
            speechDialog.setParameter("accent", "mandarin");
        }

        speechDialog.setListener(listener);
        speechDialog.show();
    }

    /**
     * Configures the editor WebView and registers the AndroidDelegate bridge; it must run after
     * initView and before the page loads.
     */
    protected void initWebView() {
        // 在这些版本上改用软件绘制
        if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 17) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings settings = mWebView.getSettings();

        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(0);
        }
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        // 插件开关
        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setLightTouchEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebView.addJavascriptInterface(new JsCallbackBridge(new WeakActivityHandler(this)), "AndroidDelegate");
        settings.setDomStorageEnabled(true);
        // The WebView starts out unfocusable. The touch listener makes it focusable and requests
        // focus on the first down or up event, and it returns false so the WebView still handles
        // the touch itself.
        mWebView.setFocusable(false);
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    boolean isFocus = v.hasFocus();
                    if (!isFocus) {
                        v.requestFocus();
                        v.setFocusable(true);
                        v.setFocusableInTouchMode(true);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Mirrors the title bar's back button without hiding the keyboard, and consumes the key so
     * that publish mode always shows the exit confirmation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inputType == 1) {
                finish();
            } else {
                confirmExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * mWebView is set to null after destroy, so handler's null check skips image insertion for
     * uploads that finish later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mWebView) {
            if (Build.VERSION.SDK_INT < 18) {
                mWebView.removeJavascriptInterface("AndroidDelegate");
            }
            mWebView.destroy();
            mWebView = null;
        }
    }
}
