package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ImageUploader;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.EditorDetailBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.TabEduCenterFragment;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.EncodeUtils;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.QueryParam;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.QueryParser;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.callback.OnResultCallback;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditorActivity extends BaseActivity {
    private String fkid, skid, content;
    private String title;
    private ImageView addVoiceView;
    private TextView wordCountView;
    private WebView mWebView;
    private ImageView addImageView;
    private TextView releaseButton;
    private String skname;
    RecognizerDialog recognizerDialog;
    /**
     * Receives ImageUploader results, because uploadImage passes this handler to uploadFile. what
     * 0 carries the uploaded image URL in obj, and case 1 only closes the loading indicators. Both
     * the activity's own loading view and the DialogUtils2 one are dismissed, since uploadImage
     * opens the latter.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismissLoading();
                    // The activity may have been destroyed during the upload, because onDestroy
                    // nulls mWebView; the URL is then dropped.
                    if (mWebView == null) {
                        DialogUtils2.dismissLoading();
                        break;
                    }
                    String uploadResultUrl = (String) msg.obj;
                    // The URL is escaped with EncodeUtils before being placed inside the
                    // double-quoted JS string literal.
                    uploadResultUrl = EncodeUtils.encode(uploadResultUrl);
                    String call = "javascript:insertImageURL(\"" + uploadResultUrl + "\")";
                    mWebView.evaluateJavascript(call, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            DialogUtils2.dismissLoading();
                        }
                    });
                    break;
                case 1:
                    EditorActivity.this.dismissLoading();
                    DialogUtils2.dismissLoading();
                    break;

            }

        }

        ;
    };
    private String fkname;
    private String articleId;
    private String articleTitle;
    private String articleContent;
    /**
     * 1 means editing an existing article (articleId comes from the patient_edu_tid extra); any
     * other value means publishing a new one.
     */
    private int inputType;
    private boolean submitting = false;

    private TitleBarHelper titleBar;

    // 1: 标题获得焦点，2: 正文获得焦点
    private int focusedField = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: SpeechUtility must exist before a RecognizerDialog is built, and
        // initToolbar reads inputType before initView uses it to decide whether to read articleId.
        // The bridge is registered in initWebView before loadUrl, so it is present when the page
        // loads.
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_editor_layout);
        try {
            SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initToolbar();
        initView();
        initWebView();
        mWebView.loadUrl("file:///android_asset/editor/editor.html");
    }


    private void initToolbar() {
        inputType = getIntent().getIntExtra("input_type", 0);
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        if (1 == inputType) {
            titleBar.setTitle("编辑文章");
        } else {
            titleBar.setTitle("发布文章");
        }
    }

    private void initView() {
        mWebView = findViewById(R.id.edit_webview);
        addImageView = findViewById(R.id.editor_iv_add_img);
        addVoiceView = findViewById(R.id.editor_iv_add_yuyin);
        wordCountView = findViewById(R.id.editor_tv_last_num);
        releaseButton = findViewById(R.id.btn_release);
        addImageView.setOnClickListener(this);
        addVoiceView.setOnClickListener(this);
        releaseButton.setOnClickListener(this);
        if (1 == inputType) {
            articleId = getIntent().getStringExtra("patient_edu_tid");
        }
    }

    private void loadArticleDetail() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", articleId);
        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .getEditorArticleDetail(param)
                .enqueue(new RetrofitCallback<HttpResponse<EditorDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<EditorDetailBean> response) {
                        dismissLoading();
                        if (null != response) {
                            EditorDetailBean data = response.data;
                            if (null != data) {
                                articleTitle = data.getTitle();
                                // getContent() is converted with toString(), so whatever type the
                                // bean holds ends up as its string form in the editor.
                                articleContent = data.getContent().toString();
                                pushArticleToEditor();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_release:
                // 发布文章
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    String call = "javascript:RichTextEditor.getArticle()";
                    mWebView.evaluateJavascript(call, null);
                }
                break;
            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_select:
                // With storage permission already held, the gallery opens at once. Otherwise
                // CommonDialog2 asks first, with pickLocalImages and skipGalleryPermission as its
                // two actions. In both cases the picker sheet is closed afterwards.
                if (PermissionUtils.hasSelfPermissions(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    pickLocalImages();
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "",
                            "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                            "确定", "取消", -1, true, () -> skipGalleryPermission()
                            , this::pickLocalImages);
                }
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                // Even when CAMERA is already granted, the flow goes through
                // requestCameraPermission. Its onGranted path is the only place that starts the
                // capture, via saveImage.
                if (PermissionUtils.hasSelfPermissions(
                        this, Manifest.permission.CAMERA)) {
                    requestCameraPermission();
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "",
                            "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                            "确定", "取消", -1, true, () -> skipCameraPermission()
                            , this::requestCameraPermission);
                }
                break;
            case R.id.editor_iv_add_img:
                // Images may only go into the body. focusedField follows the page's focus
                // messages, and it starts at 1 (title) until the body reports focus.
                if (1 == focusedField) {
                    ToastUtils.showToastMessage("标题不能插入图片！");
                } else if (2 == focusedField) {
                    ImagePickerUtils.showPickerDialog(this, this);
                }
                break;
            case R.id.editor_iv_add_yuyin:
                requestPermission(new String[] {Manifest.permission.RECORD_AUDIO},
                        new TitleBarHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                startVoiceInput(new RecognizerDialogListener() {
                                    @Override
                                    public void onResult(RecognizerResult recognizerResult, boolean b) {
                                        // Each recognizer result is parsed and appended at the
                                        // cursor, so partial results arrive as separate
                                        // insertions.
                                        setContent(recognizerResult.getResultString());
                                    }

                                    @Override
                                    public void onError(SpeechError speechError) {
                                    }
                                });
                            }

                            @Override
                            public boolean onNeverAskAgain() {
                                PermissionUtils.showPermissionDeniedTip(EditorActivity.this, "语音");
                                // Returning true presumably tells TitleBarHelper that the
                                // never-ask-again case has been dealt with here, by showing the
                                // tip.
                                return true;
                            }

                            @Override
                            public void onDenied() {
                                PermissionUtils.showPermissionDeniedTip(EditorActivity.this, "语音");
                            }
                        });
                break;
            // Back button on the title bar: the soft keyboard is toggled before the activity
            // finishes.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                CommonUtils.toggleKeyboard(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Declared to return Unit so that it can be passed as a Kotlin function to CommonDialog2; it
     * always returns null. The capture result comes back through onActivityResult.
     */
    private Unit requestCameraPermission() {
        requestPermission(new String[] {Manifest.permission.CAMERA},
                new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ImagePickerUtils.dismissPickerDialog();
                        EditorActivity.this.getHelper2().saveImage();
                    }

                    @Override
                    public boolean onNeverAskAgain() {
                        PermissionUtils.showPermissionDeniedTip(EditorActivity.this, "拍照");
                        return true;
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDeniedTip(EditorActivity.this, "拍照");
                    }
                });
        return null;
    }

    /**
     * Opens the gallery for a single image without a camera tile, but the result is still
     * iterated, so each returned item with a non-empty real path is uploaded. An empty result
     * leaves the activity's loading view shown; nothing here dismisses it.
     */
    private Unit pickLocalImages() {
        PictureSelector.create(EditorActivity.this)
                .openGallery(PictureConfig.ofImage())
                .setShowCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showLoading();
                        if (null != result && result.size() > 0) {
                            ImageUploader imageUploader = new ImageUploader();
                            for (int i = 0; i < result.size(); i++) {
                                String filePath = result.get(i).getRealPath();
                                if (!TextUtils.isEmpty(filePath)) {
                                    uploadImage(imageUploader, filePath);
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
     * Disables the release button and sets submitting before the request, so that repeated taps or
     * messages cannot post twice. Every exit path resets submitting: success, server error and
     * throwable. onRequestEnd re-enables the button and hides loading. source_type and
     * article_type are sent as fixed values of 1.
     */
    private void publishArticle() {
        releaseButton.setClickable(false);
        submitting = true;
        HashMap<String, String> param = new HashMap<>();
        param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        param.put("title", title);
        param.put("content", content);
        param.put("source_type", "1");
        param.put("article_type", "1");

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .createArticleApp(param)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<Object>> response) {
                        submitting = false;
                        // Two local broadcasts let other screens refresh: one to the education
                        // tab's list and one named refresh_web_view.
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
                        LocalBroadcastManager.getInstance(EditorActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                        dismissLoading();
                        if (inputType == 1) {
                            ToastUtils.showToast("编辑成功");
                            // In edit mode the caller also receives RESULT_OK, so it can reload
                            // the article.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast("发布成功");
                            finish();
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<Object>> response) {
                        submitting = false;
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable t) {
                        submitting = false;
                        return super.isThrowableHandled(t);
                    }

                    @Override
                    public void onRequestEnd() {
                        releaseButton.setClickable(true);
                        dismissLoading();
                    }
                });
    }

    /**
     * Same flow as publishArticle, but it sends only article_id, title and content to the update
     * endpoint. article_id is omitted when empty.
     */
    private void updateArticle() {
        releaseButton.setClickable(false);
        submitting = true;
        HashMap<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(articleId)) {
            param.put("article_id", articleId);
        }
        param.put("title", title);
        param.put("content", content);

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .updateArticleApp(param)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<Object>> response) {
                        submitting = false;
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
                        LocalBroadcastManager.getInstance(EditorActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                        dismissLoading();
                        if (inputType == 1) {
                            ToastUtils.showToast("编辑成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast("发布成功");
                            finish();
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<Object>> response) {
                        submitting = false;
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable t) {
                        submitting = false;
                        return super.isThrowableHandled(t);
                    }

                    @Override
                    public void onRequestEnd() {
                        releaseButton.setClickable(true);
                        dismissLoading();
                    }
                });
    }

    private void handleJsMessage(String url) {
        if (url.startsWith("pd://article")) {
            handleArticleUrl(url);
        } else if (url.startsWith("pd://init")) {
            if (1 == inputType) {
                if (!TextUtils.isEmpty(articleId)) {
                    loadArticleDetail();
                }
            }
        } else if (url.startsWith("pd://title_editor_focus")) {
            focusedField = 1;
        } else if (url.startsWith("pd://content_editor_focus")) {
            focusedField = 2;
        } else if (url.startsWith("pd://wordage")) {
            updateWordCount(url);
        } else if (url.startsWith("pd://paste")) {
            // Paste is routed through Java: the page asks, and the clipboard's plain text is
            // escaped and inserted with insertText. An empty clipboard (null text) inserts
            // nothing.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            CharSequence clipText = cmb.getText();
            if (clipText == null) {
                return;
            }
            String value = clipText.toString();
            mWebView.evaluateJavascript("javascript:insertText(\"" + EncodeUtils.encode(value) + "\")", null);
        }
    }

    /**
     * Takes everything after the first 19 characters as the current count and shows 5000 minus it,
     * never below 0. For example, a count of 4880 shows 120, and a count of 5200 shows 0. A
     * non-numeric tail throws NumberFormatException, which is caught, so the label keeps its
     * previous text.
     */
    private void updateWordCount(String url) {
        try {
            if (url.length() > 19) {
                String numberStr = url.substring(19, url.length());
                int number = TextUtils.isEmpty(numberStr) ? 5000 : 5000 - Integer.valueOf(numberStr);
                if (number > 0) {
                    wordCountView.setText("还可输入" + number + "字");
                } else {
                    wordCountView.setText("还可输入0字");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pushArticleToEditor() {
        // The fields are overwritten with their escaped forms. Both are placed inside
        // single-quoted JS arguments, so they rely on EncodeUtils for quoting.
        articleTitle = EncodeUtils.encode(articleTitle);
        articleContent = EncodeUtils.encode(articleContent);
        String call = "javascript:setArticle('" + articleTitle + "','" + articleContent + "')";
        showLoading();
        mWebView.evaluateJavascript(call, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                EditorActivity.this.dismissLoading();
            }
        });
    }

    /**
     * Parses the message's query string as UTF-8 and reads title, content and text, ignoring other
     * names. text is the plain-text body and is used only for the length checks; content is what
     * gets sent. A missing title or content parameter leaves the value from an earlier message in
     * place.
     */
    private void handleArticleUrl(String scheme) {
        try {
            URI uri = new URI(scheme);
            List<QueryParam> params = QueryParser.parse(uri, "UTF-8");
            String text = "";
            for (QueryParam param : params) {
                switch (param.getName()) {
                    case "title":
                        this.title = param.getValue();
                        break;
                    case "content":
                        this.content = param.getValue();
                        break;
                    case "text":
                        text = param.getValue();
                        break;
                }
            }
            // Checks run in order and stop at the first failure, each showing a toast. The title
            // must be non-empty and at most 20 characters. The plain text must be non-empty and at
            // least 10 characters. For example, a 21-character title is rejected before the body
            // is looked at.
            if (TextUtils.isEmpty(title)) {
                // 标题不能为空
                ToastUtils.showToastMessage("文章标题不能为空！");
            } else if (title.length() > 20) {
                // 标题不得大于20字
                ToastUtils.showToastMessage("文章标题不能超过20个字");
            } else if (TextUtils.isEmpty(text)) {
                // 内容不能为空
                ToastUtils.showToastMessage("文章内容不能为空！");
            } else if (text.length() < 10) {
                // 内容不得少于10字
                ToastUtils.showToastMessage("文章内容不能少于10个字");
            } else {
                CommonUtils.toggleKeyboard(this);
                // While a request is in flight, a valid message is dropped rather than queued.
                if (!EditorActivity.this.submitting) {
                    if (1 == inputType) {
                        updateArticle();
                    } else {
                        publishArticle();
                    }
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pauseTimers and resumeTimers act on all WebViews in the process, not just this one, so
        // these calls have to stay paired with the activity lifecycle.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns before reaching super.onActivityResult.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        // Only request code 3023 is handled here. TitleBarHelper supplies the compressed capture
        // file, which is then uploaded like a gallery image.
        if (requestCode == 3023) {
            File file = getHelper2().getCompressedFile(requestCode, resultCode);
            showLoading();
            ImageUploader imageUploader = new ImageUploader();
            if (!TextUtils.isEmpty(file.getPath())) {
                uploadImage(imageUploader, file.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadImage(ImageUploader imageUploader, String filePath) {
        DialogUtils2.showLoading(this);
        imageUploader.uploadFile(filePath, 0, handler);
    }

    /**
     * Flattens an iFlytek dictation result by taking the first candidate's w from each ws entry.
     * For example, {"ws":[{"cw":[{"w":"你好"}]},{"cw":[{"w":"。"}]}]} gives "你好。". Entries with no cw
     * array, or an empty one, are skipped. Without a ws array nothing is inserted, and invalid
     * JSON is only logged.
     */
    private void setContent(String jsonStr) {
        try {
            StringBuilder buffer = new StringBuilder();
            JSONObject json = new JSONObject(jsonStr);
            JSONArray ws = json.optJSONArray("ws");
            if (ws != null) {
                for (int i = 0; i < ws.length(); ++i) {
                    JSONObject obj = ws.optJSONObject(i);
                    if (obj == null) continue;
                    JSONArray cw = obj.optJSONArray("cw");
                    if (cw == null || cw.length() < 1) continue;
                    JSONObject cwObj = cw.optJSONObject(0);
                    if (cwObj != null) {
                        buffer.append(cwObj.optString("w", ""));
                    }
                }
                String value = buffer.toString();
                value = EncodeUtils.encode(value);
                mWebView.evaluateJavascript("javascript:insertText(\"" + value + "\")", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示语音听写对话框。
     */
    private void startVoiceInput(RecognizerDialogListener listener) {
        // The dialog is built once and reused, but the listener is replaced on every call, so only
        // the latest caller receives results.
        if (recognizerDialog == null) {
            recognizerDialog = new RecognizerDialog(this, null);
            recognizerDialog.setParameter("domain", "iat");
            //录音语言
            recognizerDialog.setParameter("language", "zh_cn");
            //录音口音
            recognizerDialog.setParameter("accent", "mandarin");
        }
        recognizerDialog.setListener(listener);
        recognizerDialog.show();
    }

    /**
     * Created on the UI thread in initWebView, so page messages are handled on that thread rather
     * than the thread the JS bridge is called on. It keeps only a weak reference, so the bridge
     * does not keep a finished activity alive. msg.obj goes through String.valueOf, so a null
     * becomes "null", which matches no prefix.
     */
    static class EditorHandler extends Handler {
        WeakReference<EditorActivity> activityRef;

        public EditorHandler(EditorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditorActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleJsMessage(String.valueOf(msg.obj));
            }
        }
    }

    protected void initWebView() {

        // Below API 17 (from API 11), rendering is forced into software mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //软件渲染
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is allowed so that http image URLs can show inside the page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true); // 允许访问文件
        // JavaScript must be enabled for evaluateJavascript calls and for the AndroidDelegate
        // bridge to work.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLightTouchEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.addJavascriptInterface(new JsCallbackBridge(new EditorHandler(this)), "AndroidDelegate");
        settings.setDomStorageEnabled(true);
        // The WebView starts non-focusable so it does not take focus when the screen opens. It
        // becomes focusable on its first touch down or up. The listener returns false, so the
        // WebView still receives the touch itself.
        mWebView.setFocusable(false);
        mWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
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
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Below API 18 the bridge is removed explicitly before destroy. mWebView is then set
            // to null, which the upload handler checks.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mWebView.removeJavascriptInterface("AndroidDelegate");
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * No-op Unit functions passed to CommonDialog2 as the other dialog action; both return null.
     */
    private static Unit skipGalleryPermission() {
        return null;
    }

    private static Unit skipCameraPermission() {
        return null;
    }
}
