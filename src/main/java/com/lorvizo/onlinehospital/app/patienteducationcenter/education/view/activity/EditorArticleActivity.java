package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.EncodeUtils;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.QueryParam;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.QueryParser;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.listener.OnResultCallback;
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

public class EditorArticleActivity extends BaseActivity {
    /**
     * Extra keys read in onCreate; a title id of "0" is treated as absent, and a non-empty title
     * id both locks title editing and routes a new article to publishToTitle.
     */
    public static final String TITLE_ID_KEY      = "title_id";
    public static final String TITLE_CONTENT_KEY = "title_content";
    public static final String CLAIM_ARTICLE_KEY = "claim_article";
    private             String articleId, titleId, title, content;

    private WebView     mWebView;
    private ImageView   addImageButton, voiceInputButton;
    private TextView    wordCountView, submitButton;
    private TitleBarHelper titleBar;

    private int inputType;//1编辑，0发布

    /**
     * Created on the first voice input and reused afterwards; only the listener is replaced on
     * each use.
     */
    RecognizerDialog speechDialog;

    /**
     * Receives upload results for images passed to ImageUploader.uploadFile: what 0 carries a
     * string inserted into the body as an image URL, what 1 only clears both loading indicators,
     * and other codes are ignored.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int state = msg.what;  // 获取信息
            switch (state) {
                case 0:
                    dismissLoading();
                    // onDestroy sets mWebView to null, so a result arriving after destruction only
                    // closes the dialog instead of scripting a destroyed view.
                    if (mWebView == null) {
                        DialogUtils2.dismissLoading();
                        break;
                    }
                    String tt = (String) msg.obj;
                    // The URL is encoded with EncodeUtils before being wrapped in double quotes,
                    // so the page receives it as one string literal; the loading dialog is closed
                    // only once the script has run.
                    final String uu = "javascript:insertImageURL(\"" + EncodeUtils.encode(tt) + "\")";
                    mWebView.evaluateJavascript(uu, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            DialogUtils2.dismissLoading();
                        }
                    });
                    break;
                case 1:
                    dismissLoading();
                    DialogUtils2.dismissLoading();
                    break;
            }
        }
    };


    /** 文章原始标题，只在编辑时使用 */
    private String originalTitle;
    /** 文章原始内容,同上 */
    private String originalContent;
    /** 是否正在提交发布或编辑请求，防止重复提交 */
    private boolean submitting = false;
    /** 表示输入焦点在标题(1)/内容(2) */
    private int focusedField = 1;

    /**
     * 认领文章时为true，此字段只做成功编辑文章后设置result用
     */
    private boolean claimArticle = false;


    /**
     * 传一个title_id，用于提交时候传给后台，传0时按不传处理<br>
     *
     * @param patientEduTId 编辑时候用的，代表文章id
     */
    public static void start(Context ctx, String patientEduTId, String titleId) {
        // Only the article id and title id are passed; TITLE_CONTENT_KEY and CLAIM_ARTICLE_KEY
        // stay unset, so onCreate falls back to an empty title and claimArticle false.
        Intent intent = new Intent(ctx, EditorArticleActivity.class);
        intent.putExtra("patient_edu_tid", patientEduTId);
        intent.putExtra(TITLE_ID_KEY, titleId);
        ctx.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_editor_layout);
        try {
            // 应用程序初始化
            SpeechUtility.createUtility(this, "appid=" + "IFLYTEK_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        titleId = getIntent().getStringExtra(TITLE_ID_KEY);
        //标题id为 0不传任何值
        if ("0".equals(titleId)) {
            titleId = "";
        }
        title = getIntent().getStringExtra(TITLE_CONTENT_KEY);
        claimArticle = getIntent().getBooleanExtra(CLAIM_ARTICLE_KEY, false);
        if (title == null) {
            title = "";
        }
        // inputType must be known before setupToolbar, which picks the toolbar title from it.
        articleId = getIntent().getStringExtra("patient_edu_tid");
        if (TextUtils.isEmpty(articleId)) {
            inputType = 0;
        } else {
            inputType = 1;
        }
        // initView must run before initWebView, which configures the mWebView found there; the
        // page is loaded last, after the bridge is attached, so its callbacks have a handler to
        // reach.
        setupToolbar();
        initView();
        initWebView();
        mWebView.loadUrl("file:///android_asset/editor/editor.html");
    }

    private void setupToolbar() {
        titleBar= getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        if (1 == inputType) {
            titleBar.setTitle("编辑文章");
        }else {
            titleBar.setTitle("发布文章");
        }
        // The title bar's right text view becomes the submit button, restyled as a 52 by 30 dp
        // rounded pill; onClick handles it under the title_right_tv id.
        submitButton=titleBar.getRightTv();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        layoutParams.width=CommonUtils.dp2px(this,52);
        layoutParams.height=CommonUtils.dp2px(this,30);
        submitButton.setLayoutParams(layoutParams);
        submitButton.setText("提交");
        submitButton.setGravity(Gravity.CENTER);
        submitButton.setBackgroundResource(R.drawable.shape_circle_angle_ff1e6fff_15);
        submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        submitButton.setPadding(CommonUtils.dp2px(this,13),0,CommonUtils.dp2px(this,13),0);
    }

    private void initView() {
        mWebView = findViewById(R.id.edit_webview);
        addImageButton = findViewById(R.id.editor_iv_add_img);
        voiceInputButton = findViewById(R.id.editor_iv_add_yuyin);
        wordCountView = findViewById(R.id.editor_tv_last_num);
        // Both buttons route to this activity's onClick; the picker dialog's buttons are handled
        // there too, since ImagePickerUtils.showPickerDialog is given this activity as its
        // listener.
        addImageButton.setOnClickListener(this);
        voiceInputButton.setOnClickListener(this);


    }

    /**
     * Edit mode only: fetches the article by articleId and, when both the response and its data
     * are present, stores title and content as the originals that updateArticle compares against,
     * then pushes them into the page. A null body leaves the editor empty and the originals null.
     */
    private void loadArticleDetail() {
        // 点击文章页面，编辑文章
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("article_id", articleId);
        RetrofitRegistry.getRetrofit04().create(EducationApi.class).getDoctorArticleDetail(params)
                .enqueue(new RetrofitCallback<HttpResponse<EditorDetailBean>>() {

                    @Override public void onSuccess(HttpResponse<EditorDetailBean> data) {
                        dismissLoading();
                        if (data != null && data.data != null) {
                            originalTitle = data.data.getTitle();
                            originalContent = data.data.getContent();
                            renderArticle();
                        }
                    }

                    @Override public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @SuppressLint("WrongConstant") @Override public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_right_tv:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // No callback is given, so nothing happens natively until the page reports
                    // back; below KitKat the click does nothing.
                    mWebView.evaluateJavascript("javascript:RichTextEditor.getArticle()", null);
                }
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                CommonUtils.hideKeyboard(mWebView);
                finish();
                break;
            case R.id.editor_iv_add_img:
                // focusedField follows the last focus message from the page; images are allowed
                // only in the body (2), and the starting value 1 means the title.
                if (1 == focusedField) {
                    ToastUtils.showToastMessage("标题不能插入图片！");
                } else if (2 == focusedField) {
                    ImagePickerUtils.showPickerDialog(this, this);
                }
                break;
            case R.id.editor_iv_add_yuyin:
                // Voice input needs RECORD_AUDIO; each recognizer result is parsed by setContent
                // and inserted into the page, while recognizer errors are ignored.
                requestPermission(new String[]{Manifest.permission.RECORD_AUDIO}, new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                         EditorArticleActivity.this.startVoiceInput(new RecognizerDialogListener() {
                            @Override
                            public void onResult(RecognizerResult recognizerResult, boolean b) {

                                // The last-result flag is not checked, so each result delivered is
                                // inserted as it arrives.
                                setContent(recognizerResult.getResultString());
                            }

                            @Override
                            public void onError(SpeechError speechError) {

                            }
                        });
                    }

                    @Override
                    public boolean onNeverAskAgain() {
                        PermissionUtils.showPermissionDeniedTip(EditorArticleActivity.this, "语音");
                        return true;
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDeniedTip(EditorArticleActivity.this, "语音");
                    }
                });
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                // When the camera permission is already held, the request still goes through
                // requestPermission, whose onGranted closes the picker and starts capture via
                // saveImage; otherwise a rationale dialog is shown whose two actions either do
                // nothing or call requestCameraPermission.
                if(PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)){

                   requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                             ImagePickerUtils.dismissPickerDialog();
                            EditorArticleActivity.this.getHelper2().saveImage();

                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionDeniedTip(EditorArticleActivity.this,"拍照");
                            return true;
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showPermissionDeniedTip(EditorArticleActivity.this,"拍照");
                        }
                    });
                }else{
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？","确定","取消", -1 , true,()->emptyCameraAction(),()->requestCameraPermission());
                }
                break;
            case R.id.dialog_get_pic_btn_select:

                // With storage permission the gallery opens for a single image without a camera
                // tile; without it a rationale dialog offers an action that does nothing and one
                // that calls openGalleryPicker.
                if(PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    PictureSelector.create(this)
                            .setConfig(PictureConfig.getConfig())
                            .setShowCamera(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Loading is shown even for an empty result; each non-empty
                                    // path is uploaded with one shared ImageUploader, and the
                                    // selection limit set above is one.
                                    showLoading();
                                    if (null != result && result.size() > 0) {
                                        ImageUploader uploader = new ImageUploader();
                                        for (int i = 0; i < result.size(); i++) {
                                            String path = result.get(i).getPath();
                                            if(!TextUtils.isEmpty(path)){
                                                uploadImage(uploader,path);
                                            }

                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？","确定","取消", -1 , true,()->emptyStorageAction(),()->openGalleryPicker());
                }
                // The picker dialog is closed in both branches, before the gallery or rationale
                // dialog reports back.
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            default:
                break;

        }
    }

    /**
     * Kotlin-typed action for the camera rationale dialog; it repeats the permission request made
     * in onClick and returns null as its Unit value.
     */
    private Unit requestCameraPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePickerUtils.dismissPickerDialog();
                EditorArticleActivity.this.getHelper2().saveImage();

            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionDeniedTip(EditorArticleActivity.this,"拍照");
                return true;
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDeniedTip(EditorArticleActivity.this,"拍照");
            }
        });
        return null;
    }

    /**
     * Kotlin-typed action for the storage rationale dialog; it opens the same single-image gallery
     * as onClick and returns null as its Unit value.
     */
    private Unit openGalleryPicker() {
        PictureSelector.create(this)
                .setConfig(PictureConfig.getConfig())
                .setShowCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showLoading();
                        if (null != result && result.size() > 0) {
                            ImageUploader uploader = new ImageUploader();
                            for (int i = 0; i < result.size(); i++) {
                                String path = result.get(i).getPath();
                                if(!TextUtils.isEmpty(path)){
                                    uploadImage(uploader,path);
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
     * 发布新文章
     */
    private void publishNewArticle() {
        // Disabling the button and setting submitting together block a second submission; the
        // error hooks restore both before delegating to the default handling, and onRequestEnd
        // re-enables the button on every outcome.
        submitButton.setClickable(false);
        submitting = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("title", title);
        params.put("content", content);
        params.put("source_type", "1");
        params.put("article_type", "1");

        RetrofitRegistry.getRetrofit04().create(EducationApi.class).createDoctorArticle(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {

                    @Override public boolean isResponseErrorHandled(HttpResponse<List<Object>> errData) {
                        submitButton.setClickable(true);
                        submitting = false;
                        return super.isResponseErrorHandled(errData);
                    }

                    @Override public boolean isThrowableHandled(Throwable t) {
                        submitButton.setClickable(true);
                        submitting = false;
                        return super.isThrowableHandled(t);
                    }

                    @Override public void onSuccess(HttpResponse<List<Object>> data) {
                        submitting = false;
                        // On success the education tab refresh action and refresh_web_view are
                        // broadcast locally before the screen closes.
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
                        LocalBroadcastManager.getInstance(EditorArticleActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                        ToastUtils.showToast("发布成功");
                        finish();
                    }

                    @Override public void onRequestEnd() {
                        submitButton.setClickable(true);
                        dismissLoading();
                    }
                });
    }

    /**
     * 编辑已有文章
     */
    private void updateArticle() {
        //没有更改不用请求，返回上页即可
        if (TextUtils.equals(originalTitle, title) && TextUtils.equals(originalContent, content)) {
            // TextUtils.equals treats two nulls as equal, so an article whose title and content
            // match the loaded originals closes the screen without a request.
            finish();
            return;
        }
        // The error hooks here only clear submitting; the button is re-enabled in onRequestEnd.
        submitButton.setClickable(false);
        submitting = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("article_id", articleId);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("title", title);
        params.put("content", content);
        RetrofitRegistry.getRetrofit04().create(EducationApi.class).updateDoctorArticle(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
                    @Override public boolean isResponseErrorHandled(HttpResponse<List<Object>> errData) {
                        submitting = false;
                        return super.isResponseErrorHandled(errData);
                    }

                    @Override public boolean isThrowableHandled(Throwable t) {
                        submitting = false;
                        return super.isThrowableHandled(t);
                    }

                    @Override public void onSuccess(HttpResponse<List<Object>> data) {
                        submitting = false;
                        dismissLoading();
                        ToastUtils.showToast("编辑成功");
                        // RESULT_OK is set only for claimed articles, so a caller that started
                        // this screen for a claim can tell the edit succeeded.
                        if (claimArticle) {
                            setResult(RESULT_OK);
                        }
                        finish();
                    }

                    @Override public void onRequestEnd() {
                        submitButton.setClickable(true);
                        dismissLoading();
                    }
                });
    }

    /**
     * 把文章发布到title_id对应的提问链接
     */
    private void publishToTitle() {
        submitButton.setClickable(false);
        submitting = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("title", title);
        params.put("content", content);
        // handleArticleScheme only picks this path when titleId is non-empty, so the title id is
        // always sent with a value; success returns RESULT_OK to the caller.
        params.put("title_id", titleId);

        RetrofitRegistry.getRetrofit04().create(EducationApi.class).createArticleAppList(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {

                    @Override public boolean isResponseErrorHandled(HttpResponse<List<Object>> errData) {
                        submitting = false;
                        return super.isResponseErrorHandled(errData);
                    }

                    @Override public boolean isThrowableHandled(Throwable t) {
                        submitting = false;
                        return super.isThrowableHandled(t);
                    }

                    @Override public void onSuccess(HttpResponse<List<Object>> data) {
                        submitting = false;
                        ToastUtils.showToast("发布成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override public void onRequestEnd() {
                        submitButton.setClickable(true);
                        dismissLoading();
                    }
                });
    }

    /**
     * Routes bridge messages by prefix, testing them in the order below; a message matching none
     * is dropped.
     */
    private void handleJsUrl(String msg) {

        if (msg.startsWith("pd://article")) {
            handleArticleScheme(msg);

        } else if (msg.startsWith("pd://init")) {
            // In edit mode the article is fetched and rendered once loaded; in publish mode the
            // title from the intent becomes the original title with empty content and is rendered
            // at once.
            if (1 == inputType) {
                if (!TextUtils.isEmpty(articleId)) {
                    loadArticleDetail();
                }
            } else {
                originalTitle = title;
                originalContent = "";
                renderArticle();
            }
            // An article tied to a title id keeps that title fixed in the page.
            if (!TextUtils.isEmpty(titleId)) {
                lockTitleEditing();
            }
        } else if (msg.startsWith("pd://title_editor_focus")) {
            focusedField = 1;
        } else if (msg.startsWith("pd://content_editor_focus")) {
            focusedField = 2;
        } else if (msg.startsWith("pd://wordage")) {
            updateWordCount(msg);
        }else if (msg.startsWith("pd://paste")){
            // An empty clipboard inserts an empty string, encoded the same way as any other text
            // pushed into the page.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String clipStr=cmb.getText() == null ? "" : String.valueOf(cmb.getText());
            String uu = "javascript:insertText(\"" + EncodeUtils.encode(clipStr) + "\")";
            mWebView.evaluateJavascript(uu, null);
        }
    }

    /**
     * Everything from index 19 on is read as the count already used, and the label shows 5000
     * minus it, floored at 0: a remainder "120" shows 4880, "5200" shows 0, and an empty remainder
     * shows 5000. Messages of 19 characters or fewer leave the label unchanged, and a non-numeric
     * remainder throws NumberFormatException, caught below so the label stays as it was.
     */
    private void updateWordCount(String msg) {
        try {
            if (msg.length() > 19) {
                String number = msg.substring(19, msg.length());
                int num;
                if (!TextUtils.isEmpty(number)) {
                    num = 5000 - Integer.valueOf(number);
                } else {
                    num = 5000;
                }
                if (num > 0) {
                    wordCountView.setText("还可输入" + num + "字");
                } else {
                    wordCountView.setText("还可输入0字");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void renderArticle() {
        // Title and content are each EncodeUtils-encoded and passed as single-quoted arguments;
        // loading stays up until the script returns.
        final String uu = "javascript:setArticle('" + EncodeUtils.encode(originalTitle) + "','" + EncodeUtils.encode(originalContent) + "')";
        showLoading();
        mWebView.evaluateJavascript(uu, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                dismissLoading();
            }
        });
    }

    private void lockTitleEditing() {
        // The empty callback means the page's result is not used; the call only switches the title
        // field to read-only.
        final String uu = "javascript:setTitleEditable(false)";
        mWebView.evaluateJavascript(uu, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Parses the message's query as UTF-8 name and value pairs. title and content replace the
     * fields sent by the requests, while the text value is used only for the emptiness and length
     * checks, so it is the text length that must pass, not the submitted content.
     */
    private void handleArticleScheme(String msg) {
        try {
            String comment = "";
            List<QueryParam> pairList = QueryParser.parse(new URI(msg), "UTF-8");
            for (QueryParam pair : pairList) {
                // A repeated name keeps its last value and other names are ignored; a message
                // without a title pair leaves the previous title in place.
                switch (pair.getName()) {
                    case "title":
                        title = pair.getValue();
                        break;
                    case "content":
                        content = pair.getValue();
                        break;
                    case "text":
                        comment = pair.getValue();
                        break;
                }
            }
            // Checks run in order and the first failure shows a toast without submitting: a
            // 25-character title fails the second check even with empty text, and with a title id
            // a 250-character text fails the 300 minimum instead of the plain 10.
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToastMessage("文章标题不能为空！");
            } else if (title.length() > 20) {
                ToastUtils.showToastMessage("文章标题不能超过20字");
            } else if (TextUtils.isEmpty(comment)) {
                ToastUtils.showToastMessage("文章内容不能为空！");
            }
            //文章内容小于十字
            else if (TextUtils.isEmpty(titleId) && comment.length() < 10) {
                ToastUtils.showToastMessage("文章内容不能少于10字");
            }
            // 提问链接 文章内容小于300字
            else if (!TextUtils.isEmpty(titleId) && comment.length() < 300) {
                ToastUtils.showToastMessage("文章总字数不能少于300字");
            } else {
                CommonUtils.hideKeyboard(mWebView);
                // submitting skips a new request while one is in flight; edit mode always updates,
                // even with a title id, and publish mode uses the title-linked call only when
                // titleId is non-empty.
                if (!submitting) {
                    showLoading();
                    if (1 == inputType) {
                        updateArticle();
                    } else {
                        if (TextUtils.isEmpty(titleId)) {
                            publishNewArticle();
                        } else {
                            publishToTitle();
                        }
                    }
                }
            }
        } catch (URISyntaxException e) {
            // A malformed URI is only logged, so nothing is submitted and no toast appears.
            e.printStackTrace();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // WebView timers are process-wide, so they are resumed and paused together with this
        // screen.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return before super.onActivityResult is called.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
         // The file for request code 3023 comes from getHelper2().getCompressedFile and is
         // uploaded like a gallery pick, with one new ImageUploader.
         if (requestCode == 3023) {
             File file = getHelper2().getCompressedFile(requestCode, resultCode);
             showLoading();
             ImageUploader uploader = new ImageUploader();
             if (!TextUtils.isEmpty(file.getPath())) {
                 uploadImage(uploader, file.getPath());
             }
         }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 图片上传
     *
     * @param uploader 图片上传器
     * @param path 当前选择图片的地址
     */
    private void uploadImage(ImageUploader uploader, String path) {

        // The dialog shown here is closed by the handler's cases 0 and 1; the handler is passed to
        // uploadFile along with the path and 0.
        DialogUtils2.showLoading(this);
        uploader.uploadFile(path, 0, handler);

    }

    /**
     * Joins the first candidate word of each ws entry: for
     * {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} the text is "你好". Entries without a cw array,
     * with an empty one or without a first object are skipped.
     */
    private void setContent(String str) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            StringBuilder sb = new StringBuilder();
            JSONArray jsonArray = jsonObject.optJSONArray("ws");
            if (null != jsonArray) {

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject wsObject = jsonArray.optJSONObject(i);
                    if (null != wsObject) {
                        JSONArray cwArray = wsObject.optJSONArray("cw");
                        if (null != cwArray && cwArray.length() >= 1) {
                            JSONObject wObject = cwArray.optJSONObject(0);
                            if (null != wObject) {
                                String strContent = wObject.optString("w", "");
                                sb.append(strContent);
                            }
                        }
                    }
                }
                String content = sb.toString();

                // Nothing is inserted when ws is missing, but a ws array yielding no words still
                // inserts an empty string; malformed JSON is only logged.
                String uu = "javascript:insertText(\"" + EncodeUtils.encode(content) + "\")";
                mWebView.evaluateJavascript(uu, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void startVoiceInput(RecognizerDialogListener listener) {
        // The domain, language and accent parameters are fixed when the dialog is first created
        // and kept for later uses.
        if (null == speechDialog) {
            speechDialog = new RecognizerDialog(this,null);

            speechDialog.setParameter("domain", "iat");
            speechDialog.setParameter("language", "zh_cn");
            speechDialog.setParameter("accent", "mandarin");
        }
        speechDialog.setListener(listener);
        speechDialog.show();

    }


    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    protected void initWebView() {
        // A software layer is used only from API 11 through API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        WebSettings webSettings = mWebView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is allowed from Lollipop on, where the setting exists.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 是否可以使用手势调整View进行缩放
        webSettings.setBuiltInZoomControls(false);
        // 设置此属性，可任意比例缩放
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        // 缩放到适合View的尺寸
        webSettings.setLoadWithOverviewMode(true);
        // 支持通过Javascript自动打开新的window
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 隐藏WebView缩放工具
        webSettings.setDisplayZoomControls(false);
        // 是否允许进行文件访问
        webSettings.setAllowFileAccess(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLightTouchEnabled(true);

        // 启动应用缓存，app缓存
        webSettings.setAppCacheEnabled(true);

        //启用数据库
        webSettings.setDatabaseEnabled(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The bridge is exposed to the page as AndroidDelegate and given an ActivityHandler, so
        // page callbacks reach handleJsUrl through that handler.
        mWebView.addJavascriptInterface(new JsCallbackBridge(new ActivityHandler(this)), "AndroidDelegate");

        webSettings.setDomStorageEnabled(true);
        // Disable focus on embedded Webview
        mWebView.setFocusable(false);

        // The view starts unfocusable; the first touch down or up makes it focusable and requests
        // focus, and returning false lets the WebView still handle the touch.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventaction = event.getAction();
                switch (eventaction) {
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

    @Override protected void onDestroy() {
        super.onDestroy();
        if (null != mWebView) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The interface is removed explicitly only below JELLY_BEAN_MR2; the view is then
                // destroyed and nulled, which the upload handler checks.
                mWebView.removeJavascriptInterface("AndroidDelegate");
            }

            mWebView.destroy();
            mWebView = null;
        }
    }

    // js通信接口
    static class ActivityHandler extends Handler {

        /**
         * Holds the activity weakly so a queued bridge message doesn't keep a finished activity
         * alive; messages arriving after it is collected are dropped.
         */
        WeakReference<EditorArticleActivity> activityRef;

        public ActivityHandler(EditorArticleActivity activity) {
            activityRef = new WeakReference<EditorArticleActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditorArticleActivity activity = activityRef.get();
            if (activity != null) {
                // String.valueOf turns a null obj into "null", which matches no prefix in
                // handleJsUrl.
                activity.handleJsUrl(String.valueOf(msg.obj));
            }
        }
    }

    /**
     * No-op action for the storage rationale dialog's other button.
     */
    private static Unit emptyStorageAction() {
        return null;
    }

    /**
     * No-op action for the camera rationale dialog's other button.
     */
    private static Unit emptyCameraAction() {
        return null;
    }

}
