package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo;
import com.lorvizo.onlinehospital.app.newim.callback.BrandUtils;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ImageUploader;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DraftBoxInfo;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.EditorDetailBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.VideoSignBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.TabEduCenterFragment;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.videoupload.TXUGCPublish;
import com.lorvizo.onlinehospital.http.videoupload.VideoUploadModels;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.EncodeUtils;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.ImageSaver;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.QueryParam;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.QueryParser;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CircularProgressBar;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.callback.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YLEditorActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

  /**
   * Title and body fetched from the server, either an article detail or a draft; setArticleContent
   * overwrites both with their encoded forms before handing them to the page.
   */
  private String articleTitle;
  private String articleContent;
  private TextView draftBoxButton;
  private TextView releaseButton;
  /**
   * Set to null in onDestroy, so code that can run after the page is gone (imageHandler,
   * setArticleContent) checks it before use.
   */
  private WebView mWebView;

  /**
   * Sent as is_open by both publishArticle and editArticle; only the two choices in the open popup
   * change it.
   */
  private String isOpen = "1";//是否公开：1公开,2私密

  private int titleStyle = 0;//标题文本样式（1：一级标题；2：二级标题；3：正文。默认：0）
  private int alignType = 0;//对齐类型（1：左对齐；2：居中对齐；3：右对齐。默认：0）
  private int orderType = -1;//列表类型（1：无序列表；2：有序列表。默认：-1）
  private int boldState = 0;//是否加粗选中（0：未加粗；1：加粗。默认：0）

  private String title;//标题
  private String articleHtml;//文章HTML
  /**
   * Number of image uploads still in flight. uploadImage adds one per file; imageHandler subtracts
   * one per result and closes the shared loading dialog at zero or below. For example, picking 3
   * images sets it to 3, and the dialog closes only after the third result.
   */
  private int pendingUploads = 0;

  private RadioGroup toolbarRadioGroup;
  private LinearLayout bottomLayout;
  private RadioButton titleRadioButton;
  private ImageView boldButton;
  private ImageView alignButton;
  private ImageView orderButton;
  private RadioButton addImageRadioButton;
  private RadioButton openRadioButton;
  private RelativeLayout progressLayout;
  private LinearLayout alignLayout;
  private LinearLayout orderLayout;
  private CircularProgressBar uploadProgressBar;
  private TextView uploadNumText;

  /**
   * Each popup field is non-null only while that popup is open; every show method toggles on this,
   * and each dismiss path sets the field back to null.
   */
  private PopupWindow titlePopup;//标题弹窗
  private PopupWindow alignPopup;//对齐弹窗
  private PopupWindow orderPopup;//列表弹窗
  private PopupWindow openPopup;//公开弹窗

  private TitleBarHelper titleBar;
  private View bottomLine;
  /**
   * 1 means an existing article is being edited (editArticle, detail loading); any other value
   * means a new article is being published.
   */
  private int inputType;
  /**
   * Replaced in onCreate by the draft_id extra, which may be null, so every use goes through
   * TextUtils.isEmpty, which treats null and empty alike.
   */
  private String draftId = "";
  private boolean exitPending = false;
  /**
   * Read from the intent only in edit mode; loadEditorDetail and editArticle use it as the article
   * id.
   */
  private String patientEduId;
  /**
   * From the is_from_im extra; when true, a successful approved publish sends two extra
   * broadcasts.
   */
  private boolean fromIm = false;
  /**
   * Sent as real_doctor_id whenever the stored role is "4", which also switches every draft and
   * publish call to its broker endpoint.
   */
  private String doctorId = "";
  /**
   * Created in onCreate with the logged-in doctor id; uploadVideoFile sets its listener and starts
   * the upload.
   */
  TXUGCPublish videoPublisher;

  /**
   * Receives image upload results on the thread that built the activity: what 0 carries the
   * uploaded URL in obj, what 1 marks a failure, and other codes are ignored.
   */
  Handler imageHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:// success
          // When the WebView has already been destroyed, the dialog is closed without touching the
          // counter, since nothing can be inserted.
          if (mWebView == null) {
            DialogUtils2.dismissLoading();
            break;
          }
          // The URL goes through EncodeUtils.encode, the same treatment pasted text, title and
          // content get, before it is placed inside the double-quoted insertImageURL argument.
          String url = EncodeUtils.encode((String) msg.obj);
          String javascriptTxt = "javascript:insertImageURL(\"" + url + "\")";
          mWebView.evaluateJavascript(javascriptTxt, new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {
              // Counting down inside the JavaScript callback keeps the loading dialog up until the
              // image has actually been inserted, not just uploaded.
              pendingUploads -= 1;
              if (pendingUploads <= 0) {
                DialogUtils2.dismissLoading();
              }
            }
          });
          break;
        // A failed upload inserts nothing but still counts down, so one failure among several
        // images cannot leave the dialog open forever.
        case 1:// fail
          pendingUploads -= 1;
          if (pendingUploads <= 0) {
            DialogUtils2.dismissLoading();
          }
          break;

        default:
          break;
      }
    }
  };
  /**
   * Set while a publish or edit request is running; validateAndPublish does nothing while it is
   * true, so repeated taps cannot send duplicate requests.
   */
  private boolean submitting = false;
  private int focusState = 1;//标题（1）正文（2）

  /**
   * The first parameter is the cover URL and the second the video URL, but the script passes the
   * video first. JSON.toJSONString turns each value into a quoted, escaped string literal, so the
   * values can sit directly in the script.
   */
  private void insertVideoUrl(String url, String videoUrl) {
    String javascriptTxt = "javascript:insertVideoURL(" + JSON.toJSONString(videoUrl) + ","
        + JSON.toJSONString(url) + ")";
    mWebView.evaluateJavascript(javascriptTxt, result -> resetUploadProgress(result));
  }

  /**
   * Called once the page has inserted the video; the result argument is ignored. It hides the
   * progress ring and puts it back at 1% for the next upload.
   */
  private void resetUploadProgress(String result) {
    progressLayout.setVisibility(View.GONE);
    orderType=-1;
    uploadNumText.setText("1%");
    uploadProgressBar.setProgress(1);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yl_editor_layout);
    initToolbar();
    initView();
    setupWebView();
    draftId = getIntent().getStringExtra("draft_id");
    doctorId = getIntent().getStringExtra("doctor_id");
    fromIm=getIntent().getBooleanExtra("is_from_im",false);
    mWebView.loadUrl("file:///android_asset/editor/editor.html");
    videoPublisher = new TXUGCPublish(getApplicationContext(),
        LoginInfoHolder.getLoginInfo().getDoctor_id());
  }


  private void initToolbar() {
    // Stored in a field because initView and validateAndPublish also branch on it; a missing extra
    // gives 0, the publish mode.
    inputType = getIntent().getIntExtra("input_type", 0);
    titleBar = getHelper2();
    titleBar.setLeftButton("", R.drawable.ic_top_left_back);
    if (1 == inputType) {
      titleBar.setTitle("编辑文章");
    } else {
      titleBar.setTitle("发布文章");
    }
  }

  /**
   * Binds the views; clicks on the bold button, align and list areas, release, cancel and draft
   * box go to onClick, and the radio group's changes go to onCheckedChanged.
   */
  private void initView() {
    mWebView = findViewById(R.id.edit_webview);
    releaseButton = findViewById(R.id.btn_release);
    draftBoxButton = findViewById(R.id.tv_draft_box);
    draftBoxButton.setOnClickListener(this);
    releaseButton.setOnClickListener(this);
    uploadProgressBar = findViewById(R.id.cirProBar);
    progressLayout = findViewById(R.id.rl_cirProBar);
    uploadNumText = findViewById(R.id.tv_upload_num);
    findViewById(R.id.tv_cancel).setOnClickListener(this);

    toolbarRadioGroup = findViewById(R.id.editor_radioGroup);
    bottomLayout = findViewById(R.id.editor_bottom_ll);

    alignLayout = findViewById(R.id.ll_editor_align);
    orderLayout = findViewById(R.id.ll_editor_order);
    alignLayout.setOnClickListener(this);
    orderLayout.setOnClickListener(this);

    titleRadioButton = findViewById(R.id.editor_rb_title);
    boldButton = findViewById(R.id.editor_rb_bold);
    boldButton.setOnClickListener(this);
    alignButton = findViewById(R.id.editor_rb_align);
    orderButton = findViewById(R.id.editor_rb_order);
    addImageRadioButton = findViewById(R.id.editor_rb_add_img);
    openRadioButton = findViewById(R.id.editor_rb_open);

    toolbarRadioGroup.setOnCheckedChangeListener(this);
    bottomLine = findViewById(R.id.v_bottom_line);
    if (1 == inputType) {
      patientEduId = getIntent().getStringExtra("patient_edu_tid");
    }
  }

  private void loadEditorDetail() {
    showLoading();
    HashMap<String, String> params = new HashMap<>();
    params.put("id", patientEduId);
    RetrofitRegistry.getRetrofit04()
        .create(EducationApi.class)
        .getEditorArticleDetail(params)
        .enqueue(new RetrofitCallback<HttpResponse<EditorDetailBean>>() {
          @Override
          public void onSuccess(HttpResponse<EditorDetailBean> response) {
            dismissLoading();
            if (response != null) {
              EditorDetailBean editorDetailBean = response.data;
              if (editorDetailBean != null) {
                articleTitle = editorDetailBean.getTitle();
                // The content is turned into a string with toString() before it is encoded and
                // sent to the page.
                articleContent = editorDetailBean.getContent().toString();
                setArticleContent();
              }
            }
          }

          // onRequestEnd closes the loading dialog on failure as well; on success
          // setArticleContent opens another one until the script returns.
          @Override
          public void onRequestEnd() {
            dismissLoading();
          }
        });
  }

  private void loadDraft() {
    showLoading();
    HashMap<String, String> params = new HashMap<>();
    params.put("token", UserPrefs.getInstance(this).getLoginKey());
    params.put("draft_id", draftId);
    if ("4".equals(UserPrefs.getInstance(this).getRole())) {
      params.put("real_doctor_id", doctorId);
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .getBrokerDraftDetail(params)
          .enqueue(draftCallback);
    } else {
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .getDraftDetail(params)
          .enqueue(draftCallback);
    }
  }

  /**
   * First of two steps for a video: request an upload signature, then hand it with the file path
   * to uploadVideoFile. The loading dialog covers only the signature request; the upload shows its
   * own progress ring.
   */
  private void uploadVideo(String videoPath) {
    showLoading();
    RetrofitRegistry.getRetrofit05()
        .create(EducationApi.class)
        .createVideoSign()
        .enqueue(new RetrofitCallback<HttpResponse<VideoSignBean>>() {
          @Override
          public void onSuccess(HttpResponse<VideoSignBean> response) {
            // Without signature data the upload never starts and no progress is shown.
            if (response.data != null) {
              uploadVideoFile(videoPath, response.data.getSignature());
            }
          }

          @Override
          public void onRequestEnd() {
            dismissLoading();
          }
        });
  }

  /**
   * Routes the clicks registered in initView; radio buttons are handled separately in
   * onCheckedChanged.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.editor_rb_bold:
        toggleBold();
        break;
      case R.id.ll_editor_align:
        showAlignPopup(alignLayout);
        break;
      case R.id.ll_editor_order:
        showOrderPopup(orderLayout);
        break;
      case R.id.btn_release:
        mWebView.evaluateJavascript("javascript:RichTextEditor.getArticle()", null);
        break;
      case R.id.tv_cancel:
        // Cancel hides the keyboard and then follows the same path as the back key.
        CommonUtils.toggleKeyboard(this);
        goBack();
        break;
      case R.id.tv_draft_box:
        // Opens the draft list with the doctor id, so a broker sees that doctor's drafts.
        DraftBoxActivity.start(this,doctorId);
        break;
      default:
        break;
    }
  }

  /**
   * Publishes a new article with title, HTML and visibility; draft_id is added only when the
   * editor was opened from a draft. The button is disabled and submitting set before the request;
   * role "4" uses the broker endpoint with real_doctor_id, and both branches handle the reply the
   * same way.
   */
  private void publishArticle() {
    showLoading();
    releaseButton.setClickable(false);
    submitting = true;
    HashMap<String, String> params = new HashMap<>();
    params.put("token", UserPrefs.getInstance(this).getLoginKey());
    params.put("title", title);
    params.put("content", articleHtml);
    params.put("create_type", "1");
    params.put("is_open", isOpen);//是否公开：1公开,2私密
    if (!TextUtils.isEmpty(draftId)) {
      params.put("draft_id", draftId);
    }
    if ("4".equals(UserPrefs.getInstance(this).getRole())) {
      params.put("real_doctor_id", doctorId);
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .createBrokerArticle(params)
          .enqueue(new RetrofitCallback<HttpResponse<ArticleListBean>>() {
            @Override
            public void onSuccess(HttpResponse<ArticleListBean> response) {
              submitting = false;
              // With no body in the reply, nothing is shown and the activity stays open; otherwise
              // it always shows a toast and finishes.
              if (response != null && response.data != null) {
                ArticleListBean articleListBean = response.data;
                // Audit status "1" leads to the broadcasts that pass the new article to chat and
                // refresh lists; any other status opens MyScienceArticleActivity instead.
                if (articleListBean.getAudit_status().equals("1")) {
                  // The article URL, the title and type id "1" are serialized to JSON and sent in
                  // the broadcast under sendPatientImContentKey.
                  CustomInfo customInfo = new CustomInfo();
                  customInfo.setUrl(articleListBean.getArticle_url());
                  customInfo.setMsg(title);
                  customInfo.setTypeid("1");
                  Intent broadIntent = new Intent(AppConstants.addUrlArticleSuccessAction);
                  broadIntent.putExtra(AppConstants.articleTitleKey, title);
                  broadIntent.putExtra(AppConstants.sendPatientImContentKey, JSON.toJSONString(customInfo));
                  LocalBroadcastManager.getInstance(YLEditorActivity.this)
                      .sendBroadcast(broadIntent);
                  LocalBroadcastManager.getInstance(getApplication())
                      .sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
                  // Two more broadcasts are sent only when the editor was opened with is_from_im.
                  if(fromIm){
                    LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent(AppConstants.finishArticleTableAboutActivityAction));
                    LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent(AppConstants.needGoMyHomeScienceArticleKey));
                  }
                  LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                  //告诉列表成功搭建
                  LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent(AppConstants.refreshMyArticleListAction));
                } else {
                  MyScienceArticleActivity.Companion.launch(YLEditorActivity.this,"","");
                }
                ToastUtils.showToastMessage("发布成功");
                finish();
              }
            }

            // Both error hooks clear submitting so the user can try again; onRequestEnd then makes
            // the button clickable again.
            @Override
            public boolean isThrowableHandled(Throwable t) {
              submitting = false;
              return super.isThrowableHandled(t);
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<ArticleListBean> response) {
              submitting = false;
              return super.isResponseErrorHandled(response);
            }

            @Override
            public void onRequestEnd() {
              releaseButton.setClickable(true);
              dismissLoading();
            }
          });
    } else {
      // Same request and reply handling as the broker branch, without real_doctor_id and against
      // createArticle.
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .createArticle(params)
          .enqueue(new RetrofitCallback<HttpResponse<ArticleListBean>>() {
            @Override
            public void onSuccess(HttpResponse<ArticleListBean> response) {
              submitting = false;
              if (response != null && response.data != null) {
                ArticleListBean articleListBean = response.data;
                if (articleListBean.getAudit_status().equals("1")) {
                  CustomInfo customInfo = new CustomInfo();
                  customInfo.setUrl(articleListBean.getArticle_url());
                  customInfo.setMsg(title);
                  customInfo.setTypeid("1");
                  Intent broadIntent = new Intent(AppConstants.addUrlArticleSuccessAction);
                  broadIntent.putExtra(AppConstants.articleTitleKey, title);
                  broadIntent.putExtra(AppConstants.sendPatientImContentKey, JSON.toJSONString(customInfo));
                  LocalBroadcastManager.getInstance(YLEditorActivity.this)
                      .sendBroadcast(broadIntent);
                  LocalBroadcastManager.getInstance(getApplication())
                      .sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
                  if(fromIm){
                    LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent(AppConstants.finishArticleTableAboutActivityAction));
                    LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent(AppConstants.needGoMyHomeScienceArticleKey));
                  }
                  LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                  //告诉列表成功搭建
                  LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent(AppConstants.refreshMyArticleListAction));
                } else {
                  MyScienceArticleActivity.Companion.launch(YLEditorActivity.this,"","");
                }
                ToastUtils.showToastMessage("发布成功");
                finish();
              }
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
              submitting = false;
              return super.isThrowableHandled(t);
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<ArticleListBean> response) {
              submitting = false;
              return super.isResponseErrorHandled(response);
            }

            @Override
            public void onRequestEnd() {
              releaseButton.setClickable(true);
              dismissLoading();
            }
          });
    }
  }

  /**
   * Saves over an existing draft when the exit prompt is confirmed and a draft id exists; the
   * parameter hides the field of the same name. The activity finishes only on success, so after a
   * failure the user stays in the editor.
   */
  private void updateDraft(String draftId) {
    showLoading();
    HashMap<String, String> params = new HashMap<>();
    params.put("token", UserPrefs.getInstance(this).getLoginKey());
    params.put("title", title);
    params.put("content", articleHtml);
    params.put("draft_id", draftId);
    if ("4".equals(UserPrefs.getInstance(this).getRole())) {
      params.put("real_doctor_id", doctorId);
      // Role "4" adds real_doctor_id and uses editBrokerDraft; otherwise editDraft gets the same
      // parameters.
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .editBrokerDraft(params)
          .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
              finish();
            }

            @Override
            public void onRequestEnd() {
              dismissLoading();
            }
          });
    } else {
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .editDraft(params)
          .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
              finish();
            }

            @Override
            public void onRequestEnd() {
              dismissLoading();
            }
          });
    }
  }

  /**
   * Creates a new draft from the current title and HTML when no draft id was given; like
   * updateDraft it finishes only on success.
   */
  private void saveDraft() {
    showLoading();
    HashMap<String, String> params = new HashMap<>();
    params.put("token", UserPrefs.getInstance(this).getLoginKey());
    params.put("title", title);
    params.put("content", articleHtml);
    if ("4".equals(UserPrefs.getInstance(this).getRole())) {
      params.put("real_doctor_id", doctorId);
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .addBrokerDraft(params)
          .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
              finish();
            }

            @Override
            public void onRequestEnd() {
              dismissLoading();
            }
          });
    } else {
      RetrofitRegistry.getRetrofit14()
          .create(EducationApi.class)
          .addDraft(params)
          .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
              finish();
            }

            @Override
            public void onRequestEnd() {
              dismissLoading();
            }
          });
    }
  }

  /**
   * Saves changes to an existing article. It differs from publishArticle: the id goes as
   * origin_id, the login key as user_access_token, and there is no role branch. On success it
   * reports RESULT_OK to the caller before finishing.
   */
  private void editArticle() {
    showLoading();
    releaseButton.setClickable(false);
    submitting = true;
    HashMap<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(patientEduId)) {
      params.put("origin_id", patientEduId);
    }
    params.put("title", title);
    params.put("content", articleHtml);
    params.put("is_open", isOpen);//是否公开：1公开,2私密
    params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
    RetrofitRegistry.getRetrofit14()
        .create(EducationApi.class)
        .editArticle(params)
        .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
          @Override
          public void onSuccess(HttpResponse<Object> response) {
            submitting = false;
            LocalBroadcastManager.getInstance(getApplication())
                .sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
            LocalBroadcastManager.getInstance(YLEditorActivity.this).sendBroadcast(new Intent("refresh_web_view"));
            setResult(RESULT_OK);
            finish();
          }

          @Override
          public boolean isThrowableHandled(Throwable t) {
            submitting = false;
            return super.isThrowableHandled(t);
          }

          @Override
          public boolean isResponseErrorHandled(HttpResponse<Object> response) {
            submitting = false;
            return super.isResponseErrorHandled(response);
          }

          @Override
          public void onRequestEnd() {
            // submitting is cleared here too, so it is reset after any outcome, not only in the
            // error hooks.
            submitting = false;
            releaseButton.setClickable(true);
            dismissLoading();
          }
        });
  }

  /**
   * 获取h5事件
   */
  static class JsMessageHandler extends Handler {

    /**
     * A weak reference keeps queued page messages from holding the activity; once it is collected,
     * messages are dropped.
     */
    WeakReference<YLEditorActivity> activityRef;

    public JsMessageHandler(YLEditorActivity activity) {
      activityRef = new WeakReference<YLEditorActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      YLEditorActivity activity = activityRef.get();
      if (activity != null) {
        // String.valueOf turns a null obj into "null", which matches no prefix in handleScheme and
        // is ignored.
        activity.handleScheme(String.valueOf(msg.obj));
      }
    }
  }

  /**
   * Dispatches page messages by prefix with startsWith, so a message may carry a query string
   * after its prefix. Only the prefixes below are recognised; anything else is ignored.
   */
  private void handleScheme(String scheme) {
    if (scheme.startsWith("pd://article")) {
      // The flag is cleared before confirmExit, so only the reply to the back or cancel request
      // takes the exit path, and later release taps publish again.
      if (exitPending) {
        exitPending = false;
        confirmExit(scheme);
      } else {
        validateAndPublish(scheme);
      }
    } else if (scheme.startsWith("pd://content_editor_blur")) {
      KeyboardUtils.hideKeyboard(this,mWebView);
    } else if (scheme.startsWith("pd://init")) {
      // Both loads can run when an article id and a draft id are both present; each one fills the
      // page through setArticleContent.
      if (1 == inputType) {
        if (!TextUtils.isEmpty(patientEduId)) {
          loadEditorDetail();
        }
      }
      if (!TextUtils.isEmpty(draftId)) {
        loadDraft();
      }
    } else if (scheme.startsWith("pd://title_editor_focus")) {
      // Focus in the title field hides the formatting toolbar and its divider, and blocks image
      // insertion.
      focusState = 1;
      bottomLine.setVisibility(View.GONE);
      bottomLayout.setVisibility(View.GONE);
    } else if (scheme.startsWith("pd://content_editor_focus")) {
      // Focus in the body shows the toolbar and allows image insertion.
      focusState = 2;
      bottomLine.setVisibility(View.VISIBLE);
      bottomLayout.setVisibility(View.VISIBLE);
    } else if (scheme.startsWith("pd://wordage")) {

    } else if (scheme.startsWith("pd://paste")) {
      ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      CharSequence clip = c.getText();
      if (clip == null) {
        return;
      }
      String str = clip.toString();
      String url = EncodeUtils.encode(str);
      String javascriptTxt = "javascript:insertText(\"" + url + "\")";
      mWebView.evaluateJavascript(javascriptTxt, null);
    } else if (scheme.startsWith("pd://set_bold")) {
      // is_bold 0 shows the unselected icon and any other number the selected one; a value that is
      // not a number is ignored by the catch.
      Uri uri = Uri.parse(scheme);
      String isBold = uri.getQueryParameter("is_bold");
      if (!TextUtils.isEmpty(isBold)) {
        try {
          boldState = Integer.parseInt(isBold);
          if (0 == boldState) {
            boldButton.setBackgroundResource(R.drawable.ic_article_detail_bold_unselected);
          } else {
            boldButton.setBackgroundResource(R.drawable.ic_article_detail_bold_selected);
          }
        } catch (Exception e) {

        }
      }
    } else if (scheme.startsWith("pd://set_justify")) {
      // The type query maps left, center and right to alignType 1, 2 and 3 with blue icons; any
      // other value resets it to 0 and the neutral icon.
      Uri uri = Uri.parse(scheme);
      String justifyType = uri.getQueryParameter("type");
      switch (justifyType) {
        case "left":
          alignType = 1;
          alignButton.setBackgroundResource(R.drawable.ic_article_align_left_blue);
          break;
        case "center":
          alignType = 2;
          alignButton.setBackgroundResource(R.drawable.ic_article_align_middle_blue);
          break;
        case "right":
          alignType = 3;
          alignButton.setBackgroundResource(R.drawable.ic_article_align_right_blue);
          break;
        default:
          alignType = 0;
          alignButton.setBackgroundResource(R.drawable.ic_article_detail_align_unselected);
          break;
      }
    } else if (scheme.startsWith("pd://set_list")) {
      // ul maps to orderType 1 and ol to 2; any other value resets it to -1 and the plain icon.
      Uri uri = Uri.parse(scheme);
      String listType = uri.getQueryParameter("type");
      switch (listType) {
        case "ul":
          orderType = 1;
          orderButton.setBackgroundResource(R.drawable.ic_article_order_normal_blue);
          break;
        case "ol":
          orderType = 2;
          orderButton.setBackgroundResource(R.drawable.ic_article_order_number_blue);
          break;
        default:
          orderType = -1;
          orderButton.setBackgroundResource(R.drawable.ic_article_order_normal);
          break;
      }
    }
  }

  /**
   * Called from the detail callback and draftCallback. Title and content are encoded, placed in
   * single-quoted setArticle arguments, and a loading dialog stays up until the script returns.
   * Nothing is sent when the WebView is gone.
   */
  private void setArticleContent() {
    if (mWebView == null) {
      return;
    }
    articleTitle = EncodeUtils.encode(articleTitle);
    articleContent = EncodeUtils.encode(articleContent);
    String javascriptTxt = "javascript:setArticle('" + articleTitle + "','" + articleContent + "')";
    showLoading();
    mWebView.evaluateJavascript(javascriptTxt, new ValueCallback<String>() {

      @Override
      public void onReceiveValue(String value) {
        dismissLoading();
      }
    });
  }

  /**
   * 加粗
   */
  public void toggleBold() {
    String javascriptTxt = "javascript:RichTextEditor.setBold();";
    load(javascriptTxt);
  }

  /**
   * 设置大小
   *
   * @param headingSize
   */
  public void setHeading(int headingSize) {
    // The size is sent as a quoted string; the title popup uses 1 for the large heading and 3 for
    // the small one.
    String javascriptTxt = "javascript:RichTextEditor.setHeading('" + headingSize + "');";
    load(javascriptTxt);
  }


  /**
   * 设置段落
   *
   * @param paragraph
   */
  public void setFormatBlock(String paragraph) {
    // The title popup passes "p" here to turn the block back into normal body text.
    String javascriptTxt = "javascript:RichTextEditor.setFormatBlock('" + paragraph + "');";
    load(javascriptTxt);
  }


  /**
   * 设置左对齐
   */
  public void setJustifyLeft() {
    String javascriptTxt = "javascript:RichTextEditor.setJustifyLeft();";
    load(javascriptTxt);
  }


  /**
   * 设置居中对齐
   */
  public void setJustifyCenter() {
    String javascriptTxt = "javascript:RichTextEditor.setJustifyCenter();";
    load(javascriptTxt);
  }


  /**
   * 设置右对齐
   */
  public void setJustifyRight() {
    String javascriptTxt = "javascript:RichTextEditor.setJustifyRight();";
    load(javascriptTxt);
  }

  /**
   * 无序
   */
  public void setBullets() {
    String javascriptTxt = "javascript:RichTextEditor.setBullets();";
    load(javascriptTxt);
  }

  /**
   * 有序
   */
  public void setNumbers() {
    String javascriptTxt = "javascript:RichTextEditor.setNumbers();";
    load(javascriptTxt);
  }

  /**
   * evaluateJavascript exists from API 19 (KITKAT); older versions run the same javascript: URL
   * through loadUrl. The formatting helpers all go through this method.
   */
  private void load(String toLoad) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      mWebView.evaluateJavascript(toLoad, null);
    } else {
      mWebView.loadUrl(toLoad);
    }
  }

  private void confirmExit(String scheme) {
    try {
      String txt = "";
      List<QueryParam> nvps = QueryParser.parse(new URI(scheme), "UTF-8");
      for (QueryParam pair : nvps) {
        switch (pair.getName()) {
          case "title":
            title = pair.getValue();
            break;
          case "content":
            articleHtml = pair.getValue();
            break;
          case "text":
            txt = pair.getValue();
            break;
          default:
            break;
        }
      }
      // With both title and plain text empty there is nothing to keep, so the activity finishes
      // without a prompt.
      if (TextUtils.isEmpty(title) && TextUtils.isEmpty(txt)) {
        finish();
      } else {
        DialogUtils2.showTitledConfirmDialog(this
            , "取消发布？"
            , "取消发布 未发布的内容将会保存在草稿箱中"
            , "继续发布", "退出发布", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Only the button with id negtive_btn_layout saves; saveDraft creates a draft when
                // none was opened, otherwise updateDraft writes over it, and each finishes on
                // success.
                if (v.getId() == R.id.negtive_btn_layout) {
                  CommonUtils.toggleKeyboard(YLEditorActivity.this);
                  if (TextUtils.isEmpty(draftId)) {
                    saveDraft();
                  } else {
                    updateDraft(draftId);
                  }
                }
              }
            });
      }
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }
  }


  private void validateAndPublish(String scheme) {
    try {
      String txt = "";
      List<QueryParam> nvps = QueryParser.parse(new URI(scheme), "UTF-8");
      for (QueryParam pair : nvps) {
        switch (pair.getName()) {
          case "title":
            title = pair.getValue();
            break;
          case "content":
            articleHtml = pair.getValue();
            break;
          case "text":
            txt = pair.getValue();
            break;
          default:
            break;
        }
      }
      // Rules, checked in order: title not empty, title at most 50 chars, text not empty, text at
      // least 10 chars. For example, a 51-char title or a 9-char text only shows a toast. Lengths
      // count UTF-16 chars of the plain text, not of the HTML.
      if (TextUtils.isEmpty(title)) {
        ToastUtils.showToastMessage("文章标题不能为空！");
      } else {
        if (title.length() > 50) {
          ToastUtils.showToastMessage("文章标题不能超过50个字");
        } else if (TextUtils.isEmpty(txt)) {
          ToastUtils.showToastMessage("文章内容不能为空！");
        } else {
          if (txt.length() < 10) {
            ToastUtils.showToastMessage("文章内容不能少于10个字");
          } else {
            CommonUtils.toggleKeyboard(YLEditorActivity.this);
            // A request already in flight makes this tap do nothing; otherwise inputType 1 edits
            // the existing article and any other value publishes a new one.
            if (submitting) {

            } else {
              if (1 == inputType) {
                editArticle();
              } else {
                publishArticle();
              }
            }
          }
        }
      }
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }
  }

  /**
   * onResume and onPause pair WebView.onResume/onPause with resumeTimers/pauseTimers; the timer
   * calls act on all WebViews in the process, not just this one.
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
   * The radio buttons act as plain buttons: each path unchecks its button afterwards, because this
   * callback fires only on a change and a button left checked would not react to a second tap.
   */
  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    if (checkedId == R.id.editor_rb_title) {
      showTitlePopup(titleRadioButton);
    } else if (checkedId == R.id.editor_rb_add_img) {
      // Images go only into the body; while the title has focus, or before the body was ever
      // focused, a toast refuses.
      if (1 == focusState) {
        ToastUtils.showToastMessage("标题不能插入图片！");
      } else if (2 == focusState) {
        ImagePickerUtils.showPickerDialogLocked(this, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            switch (v.getId()) {
              case R.id.dialog_get_pic_btn_start_camera:
                // With CAMERA already granted, the full camera and storage set is requested and
                // the camera opens on success; without it, an explanation dialog comes first.
                if (PermissionUtils.hasSelfPermissions(YLEditorActivity.this, Manifest.permission.CAMERA)) {
                  addImageRadioButton.setChecked(false);
                  ImagePickerUtils.dismissPickerDialog();
                  requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                      Manifest.permission.READ_EXTERNAL_STORAGE}, new TitleBarHelper.PermissionCallback() {

                    @Override
                    public void onGranted() {
                      PictureSelector.create(YLEditorActivity.this)
                          .openCamera(0)
                          .setRecordVideoMaxSecond(10000)
                          .forResult(new OnResultCallback<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                              handleSelectedMedia(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                          });
                    }

                    @Override
                    public boolean onNeverAskAgain() {
                      // Both denial paths show the same permission dialog with the camera label.
                      PermissionUtils.showPermissionDeniedDialog(YLEditorActivity.this, "拍照");
                      return true;
                    }

                    @Override
                    public void onDenied() {
                      PermissionUtils.showPermissionDeniedDialog(YLEditorActivity.this, "拍照");
                    }
                  });
                } else {
                  // The explanation dialog's cancel action only unchecks the button; its confirm
                  // action runs the same permission request and camera launch as above.
                  CommonDialog2.INSTANCE.showIconDialog(YLEditorActivity.this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                      "确定", "取消", -1, true, () -> {
                        addImageRadioButton.setChecked(false);
                        return null;
                      },
                      () -> {
                        addImageRadioButton.setChecked(false);
                        ImagePickerUtils.dismissPickerDialog();
                        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, new TitleBarHelper.PermissionCallback() {

                          @Override
                          public void onGranted() {
                            PictureSelector.create(YLEditorActivity.this)
                                .openCamera(0)
                                .setRecordVideoMaxSecond(10000)
                                .forResult(new OnResultCallback<LocalMedia>() {
                                  @Override
                                  public void onResult(ArrayList<LocalMedia> result) {
                                    handleSelectedMedia(result);
                                  }

                                  @Override
                                  public void onCancel() {

                                  }
                                });
                          }

                          @Override
                          public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionDeniedDialog(YLEditorActivity.this, "拍照");
                            return true;
                          }

                          @Override
                          public void onDenied() {
                            PermissionUtils.showPermissionDeniedDialog(YLEditorActivity.this, "拍照");
                          }
                        });
                        return null;
                      });
                }
                break;
              case R.id.dialog_get_pic_btn_select:
                // With storage granted, the gallery opens for up to 9 items, and the result goes
                // through handleSelectedMedia like camera results.
                if (PermissionUtils.hasSelfPermissions(YLEditorActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                  addImageRadioButton.setChecked(false);
                  PictureSelector.create(YLEditorActivity.this)
                      .openGallery(0)
                      .isDisplayCamera(false)
                      .setMaxSelectNum(9)
                      .setSelectionMode(1)
                      .isDisplayCamera(true)
                      .isCompress(true)
                      .setImageEngine(GlideImageLoader.getInstance())
                      .forResult(new OnResultCallback<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                          handleSelectedMedia(result);
                        }

                        @Override
                        public void onCancel() {

                        }
                      });
                } else {
                  // Without storage permission, an explanation dialog is shown; cancel only
                  // unchecks, and confirm unchecks and opens the same gallery picker.
                  CommonDialog2.INSTANCE.showIconDialog(YLEditorActivity.this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                      "确定", "取消", -1, true, () -> {
                        addImageRadioButton.setChecked(false);
                        return null;
                      },
                      () -> {
                        addImageRadioButton.setChecked(false);
                        PictureSelector.create(YLEditorActivity.this)
                            .openGallery(0)
                            .isDisplayCamera(false)
                            .setMaxSelectNum(9)
                            .setSelectionMode(1)
                            .isDisplayCamera(true)
                            .isCompress(true)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                              @Override
                              public void onResult(ArrayList<LocalMedia> result) {
                                handleSelectedMedia(result);
                              }

                              @Override
                              public void onCancel() {

                              }
                            });
                        return null;
                      });
                }
                // The picker dialog is dismissed after either gallery branch.
                ImagePickerUtils.dismissPickerDialog();
                break;
              case R.id.dialog_get_pic_btn_cancel:
                addImageRadioButton.setChecked(false);
                ImagePickerUtils.dismissPickerDialog();
                break;
            }
          }
        });
      }

    } else if (checkedId == R.id.editor_rb_open) {
      showOpenPopup(openRadioButton);
    }
  }

  private void showTitlePopup(RadioButton radioButton) {
    // Acts as a toggle: with no popup open it builds and shows a fresh one, otherwise it closes
    // the open one. Rebuilding each time makes the highlight follow the current titleStyle.
    if (titlePopup == null) {
      View contentView = View.inflate(this, R.layout.view_web_article_title_layout, null);
      TextView titleBigTextView = contentView.findViewById(R.id.title_tv_big);
      TextView titleSmallTextView = contentView.findViewById(R.id.title_tv_small);
      TextView normalTextTextView = contentView.findViewById(R.id.title_tv_normal);
      titleBigTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          titleRadioButton.setChecked(false);
          setHeading(1);
          titleStyle = 1;
          if (titlePopup != null) {
            titlePopup.dismiss();
          }
        }
      });
      titleSmallTextView.setOnClickListener(view -> {
        onSmallTitleClick(view);
      });
      normalTextTextView.setOnClickListener((View view) -> {
        onNormalTextClick(view);
      });
      // Style 0 leaves the layout's default colors; 1, 2 and 3 highlight the large heading, small
      // heading or normal text.
      switch (titleStyle) {
        case 0:

          break;
        case 1:
          titleBigTextView.setTextColor(ContextCompat.getColor(this, R.color.color_1E6FFF));
          titleSmallTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
          normalTextTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
          break;
        case 2:
          titleBigTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
          titleSmallTextView.setTextColor(ContextCompat.getColor(this, R.color.color_1E6FFF));
          normalTextTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
          break;
        case 3:
          titleBigTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
          titleSmallTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
          normalTextTextView.setTextColor(ContextCompat.getColor(this, R.color.color_1E6FFF));
          break;
      }

      titlePopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      titlePopup.setFocusable(true);
      titlePopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
      titlePopup.setOutsideTouchable(false);
      titlePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      titlePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // The popup sits 15 px from the left and button height plus 10 px up from the bottom, plus
      // 45 px when the BrandUtils brand check is true. For example, a 120 px button gives 130 px,
      // or 175 px.
      int with = 15;
      int height = radioButton.getHeight() + 10;
      if (BrandUtils.isBrandXiaoMi()) {
        height += 45;
      }
      titlePopup.showAtLocation(radioButton, Gravity.START | Gravity.BOTTOM, with, height);
      // Clearing the field on dismiss, including outside taps, lets the next tap build a new popup
      // instead of taking the close branch.
      titlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          titleRadioButton.setChecked(false);
          titlePopup = null;
        }
      });
    } else {
      titleRadioButton.setChecked(false);
      titlePopup.dismiss();
      titlePopup = null;
    }
  }

  /**
   * Small heading: heading size 3 in the page and titleStyle 2 for the next popup highlight.
   */
  private void onSmallTitleClick(View view) {
    titleRadioButton.setChecked(false);
    setHeading(3);
    titleStyle = 2;
    if (titlePopup != null) {
      titlePopup.dismiss();
    }
  }

  /**
   * Normal text: a "p" block in the page and titleStyle 3.
   */
  private void onNormalTextClick(View view) {
    titleRadioButton.setChecked(false);
    setFormatBlock("p");
    titleStyle = 3;
    if (titlePopup != null) {
      titlePopup.dismiss();
    }
  }

  private void showAlignPopup(LinearLayout linearLayout) {
    // Same toggle pattern as the title popup. Here case 0 resets the toolbar's align icon, while
    // cases 1 to 3 highlight the matching icon inside the popup.
    if (alignPopup == null) {
      View contentView = View.inflate(this, R.layout.view_web_article_align_layout, null);
      ImageView leftImgView = contentView.findViewById(R.id.align_iv_left);
      ImageView middleImgView = contentView.findViewById(R.id.align_iv_middle);
      ImageView rightImgView = contentView.findViewById(R.id.align_iv_right);
      leftImgView.setOnClickListener(view -> {
        onAlignLeftClick(view);
      });
      middleImgView.setOnClickListener(view -> {
        onAlignCenterClick(view);
      });
      rightImgView.setOnClickListener(view -> {
        onAlignRightClick(view);
      });
      switch (alignType) {
        case 0:
          alignButton.setBackgroundResource(R.drawable.ic_article_detail_align_unselected);
          break;
        case 1:
          leftImgView.setBackgroundResource(R.drawable.ic_article_align_left_blue);
          middleImgView.setBackgroundResource(R.drawable.ic_article_align_middle);
          rightImgView.setBackgroundResource(R.drawable.ic_article_align_right);
          break;
        case 2:
          leftImgView.setBackgroundResource(R.drawable.ic_article_align_left);
          middleImgView.setBackgroundResource(R.drawable.ic_article_align_middle_blue);
          rightImgView.setBackgroundResource(R.drawable.ic_article_align_right);
          break;
        case 3:
          leftImgView.setBackgroundResource(R.drawable.ic_article_align_left);
          middleImgView.setBackgroundResource(R.drawable.ic_article_align_middle);
          rightImgView.setBackgroundResource(R.drawable.ic_article_align_right_blue);
          break;
      }
      alignPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      alignPopup.setFocusable(true);
      alignPopup.setBackgroundDrawable(null);
      alignPopup.setOutsideTouchable(false);
      alignPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      alignPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // The x offset is twice the area's width plus 9; for a 100 px wide area the popup starts 209
      // px from the left.
      int with = linearLayout.getWidth() * 2 + 9;
      int height = linearLayout.getHeight() + 10;
      if (BrandUtils.isBrandXiaoMi()) {
        height += 45;
      }
      alignPopup.showAtLocation(linearLayout, Gravity.LEFT | Gravity.BOTTOM, with, height);
      alignPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          alignPopup = null;
        }
      });
    } else {
      alignPopup.dismiss();
      alignPopup = null;
    }
  }

  /**
   * The left, center and right handlers update the toolbar icon and alignType before the page
   * reports anything, then send the matching justify command and close the popup.
   */
  private void onAlignLeftClick(View view) {
    alignButton.setBackgroundResource(R.drawable.ic_article_align_left_blue);
    alignType = 1;
    setJustifyLeft();
    if (alignPopup != null) {
      alignPopup.dismiss();
    }
  }

  private void onAlignCenterClick(View view) {
    alignButton.setBackgroundResource(R.drawable.ic_article_align_middle_blue);
    alignType = 2;
    setJustifyCenter();
    if (alignPopup != null) {
      alignPopup.dismiss();
    }
  }

  private void onAlignRightClick(View view) {
    alignButton.setBackgroundResource(R.drawable.ic_article_align_right_blue);
    setJustifyRight();
    alignType = 3;
    if (alignPopup != null) {
      alignPopup.dismiss();
    }
  }

  private void showOrderPopup(LinearLayout linearLayout) {
    // Same toggle pattern; the two icons show which list type orderType currently holds, and -1
    // shows neither selected.
    if (orderPopup == null) {
      View contentView = View.inflate(this, R.layout.view_web_article_order_layout, null);
      ImageView normalImgView = contentView.findViewById(R.id.order_iv_normal);
      ImageView numberImgView = contentView.findViewById(R.id.order_iv_number);
      normalImgView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          setBullets();
          orderType = 1;
          orderButton.setBackgroundResource(R.drawable.ic_article_order_normal_blue);
          if (orderPopup != null) {
            orderPopup.dismiss();
          }
        }
      });
      numberImgView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          orderButton.setBackgroundResource(R.drawable.ic_article_order_number_blue);
          setNumbers();
          orderType = 2;
          if (orderPopup != null) {
            orderPopup.dismiss();
          }
        }
      });
      switch (orderType) {
        case -1:
          normalImgView.setBackgroundResource(R.drawable.ic_article_order_normal);
          numberImgView.setBackgroundResource(R.drawable.ic_article_order_number);
          break;
        case 1:
          normalImgView.setBackgroundResource(R.drawable.ic_article_order_normal_blue);
          numberImgView.setBackgroundResource(R.drawable.ic_article_order_number);
          break;
        case 2:
          normalImgView.setBackgroundResource(R.drawable.ic_article_order_normal);
          numberImgView.setBackgroundResource(R.drawable.ic_article_order_number_blue);
          break;
      }
      orderPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      orderPopup.setFocusable(true);
      orderPopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
      orderPopup.setOutsideTouchable(false);
      orderPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      orderPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // The x offset is three times the area's width plus 9, e.g. 309 px for a 100 px area,
      // placing this popup to the right of the align popup.
      int with = linearLayout.getWidth() * 3 + 9;
      int height = linearLayout.getHeight() + 10;
      if (BrandUtils.isBrandXiaoMi()) {
        height += 45;
      }
      orderPopup.showAtLocation(linearLayout, Gravity.LEFT | Gravity.BOTTOM, with, height);
      orderPopup.setOnDismissListener(() -> {
        clearOrderPopup();
      });
    } else {
      orderPopup.dismiss();
      orderPopup = null;
    }
  }

  /**
   * Dismiss listener for the list popup, so the next tap builds a new one.
   */
  private void clearOrderPopup() {
    orderPopup = null;
  }

  private void showOpenPopup(RadioButton radioButton) {
    // Same toggle pattern; each choice sets isOpen to "1" or "2", swaps the button drawable to
    // match, and closes the popup.
    if (openPopup == null) {
      View contentView = View.inflate(this, R.layout.view_web_article_open_layout, null);
      TextView openTxtView = contentView.findViewById(R.id.article_tv_open);
      TextView unOpenTxtView = contentView.findViewById(R.id.article_tv_unOpen);
      openTxtView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          isOpen = "1";
          openRadioButton.setButtonDrawable(R.drawable.selector_article_detail_open);
          openRadioButton.setChecked(false);
          if (openPopup != null) {
            openPopup.dismiss();
          }
        }
      });
      unOpenTxtView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          isOpen = "2";
          openRadioButton.setButtonDrawable(R.drawable.selector_article_detail_close);
          openRadioButton.setChecked(false);
          if (openPopup != null) {
            openPopup.dismiss();
          }
        }
      });
      openPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      openPopup.setFocusable(true);
      openPopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
      openPopup.setOutsideTouchable(false);
      openPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      openPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // The x offset is four button widths plus 9, e.g. 409 px for 100 px buttons.
      int with = radioButton.getWidth() * 4 + 9;
      int height = radioButton.getHeight() + 10;
      if (BrandUtils.isBrandXiaoMi()) {
        height += 45;
      }
      openPopup.showAtLocation(radioButton, Gravity.LEFT | Gravity.BOTTOM, with, height);
      openPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          openRadioButton.setChecked(false);
          openPopup = null;
        }
      });
    } else {
      openRadioButton.setChecked(false);
      openPopup.dismiss();
      openPopup = null;
    }
  }


  /**
   * Several images share one loading dialog, which is opened only if it is not already showing.
   * The counter goes up before the upload starts, so the matching result in imageHandler always
   * has a count to take away.
   */
  private void uploadImage(ImageUploader uploader, String imagePath) {
    if (DialogUtils2.loadingDialog == null || !DialogUtils2.loadingDialog.isShowing()) {
      DialogUtils2.showLoading(this);
    }
    pendingUploads += 1;
    uploader.uploadFile(imagePath, 0, imageHandler);
  }

  /*
   *   配置WebView的相关属性
   */

  @SuppressLint("JavascriptInterface")
  @SuppressWarnings("deprecation")
  protected void setupWebView() {
    // The software layer is used only from API 11 up to, but not including, API 17.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    WebSettings webSettings = this.mWebView.getSettings();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Mixed content is allowed from API 21; the constant does not exist before that.
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setSupportZoom(false);
    webSettings.setUseWideViewPort(true);
    webSettings.setSupportMultipleWindows(false);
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
    // The bridge name AndroidDelegate is the one the page calls and the one onDestroy removes;
    // JsMessageHandler holds the activity only weakly.
    this.mWebView.addJavascriptInterface(new JsCallbackBridge(new JsMessageHandler(this)), "AndroidDelegate");
    webSettings.setDomStorageEnabled(true);
    // The WebView starts non-focusable; the touch listener makes it focusable on the first down or
    // up event, and returning false lets the WebView still handle the touch itself.
    mWebView.setFocusable(false);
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
          default:
            break;
        }
        return false;
      }
    });
  }

  /**
   * Removing the bridge and destroying the WebView, then clearing the field, makes the null checks
   * in imageHandler and setArticleContent skip any late callbacks.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mWebView != null) {
      mWebView.removeJavascriptInterface("AndroidDelegate");
      mWebView.destroy();
      mWebView = null;
    }
  }

  /**
   * The back key is always consumed and routed through goBack, so leaving the editor always goes
   * through the page's reply and confirmExit.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  private void goBack() {
    exitPending = true;
    mWebView.evaluateJavascript("javascript:RichTextEditor.getArticle()", null);
  }

  /**
   * Shows the progress ring, sets the upload listener, then requests storage permissions; only
   * after they are granted does it build a cover image and start the upload.
   */
  private void uploadVideoFile(String videoPath, String signature) {
    progressLayout.setVisibility(View.VISIBLE);
    videoPublisher.setListener(new VideoUploadModels.VideoUploadProgressListener() {
      @Override
      public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Integer percent of bytes sent, e.g. 25 MB of 100 MB gives 25%; a zero total is skipped
        // to avoid dividing by zero.
        if (totalBytes != 0) {
          uploadNumText.setText((uploadBytes * 100 / totalBytes) + "%");
          uploadProgressBar.setProgress((int) (uploadBytes * 100 / totalBytes));
        }
      }

      @Override
      public void onPublishComplete(VideoUploadModels.VideoUploadResult result) {
        // A missing cover URL becomes an empty string, so insertVideoUrl always gets a string for
        // the cover.
        String videoCoverUrl = result.coverURL;
        if (TextUtils.isEmpty(videoCoverUrl)) {
          videoCoverUrl = "";
        }
        insertVideoUrl(videoCoverUrl, result.videoURL);
      }
    });

    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
        new TitleBarHelper.PermissionCallback() {

          @Override
          public void onGranted() {
            // The cover is the frame from getFrameAtTime() with no time argument, saved under the
            // current time in milliseconds. Any failure leaves the path empty, and the upload then
            // goes ahead without coverPath.
            String coverPathStr = "";
            try {
              MediaMetadataRetriever retriever = new MediaMetadataRetriever();
              try {
                retriever.setDataSource(videoPath);
                Bitmap bitmap = retriever.getFrameAtTime();
                coverPathStr = ImageSaver.saveBitmap(YLEditorActivity.this, bitmap, System.currentTimeMillis() + "");
              } finally {
                retriever.release();
              }
            } catch (Exception e) {
            }
            VideoUploadModels.VideoUploadParams params = new VideoUploadModels.VideoUploadParams();
            params.signature = signature;
            params.videoPath = videoPath;
            if (!TextUtils.isEmpty(coverPathStr)) {
              params.coverPath = coverPathStr;
            }
            videoPublisher.publishVideo(params);
          }
        });

  }

  /**
   * The first item's MIME type decides the path for the whole selection. For a video, only the
   * first item is uploaded, and only if its size is at most 500 * 1024 * 1024 = 524,288,000 bytes.
   * For images, every item with a non-empty path is uploaded through one shared ImageUploader.
   */
  private void handleSelectedMedia(ArrayList<LocalMedia> result) {
    if (result != null && result.size() > 0) {
      String mineType = result.get(0).getMimeType();
      if (mineType.contains("video")) {
        if (result.get(0).getSize() > 500 * 1024 * 1024) {
          ToastUtils.showToastMessage("视频文件不得超过500M");
          return;
        }
        String videoPath = result.get(0).getAvailablePath();
        if (!TextUtils.isEmpty(videoPath)) {
          uploadVideo(videoPath);
        }
      } else if (mineType.contains("image")) {
        ImageUploader imageUploader = new ImageUploader();
        for (int i = 0; i < result.size(); i++) {
          String imagePath = result.get(i).getAvailablePath();
          if (!TextUtils.isEmpty(imagePath)) {
            uploadImage(imageUploader, imagePath);
          }
        }
      }
    }
  }

  /**
   * Shared by the broker and regular draft requests in loadDraft; it takes the draft's title and
   * getRealContent() and passes them to setArticleContent, and it always closes the loading dialog
   * at the end.
   */
  private final RetrofitCallback<HttpResponse<DraftBoxInfo>> draftCallback = new RetrofitCallback<HttpResponse<DraftBoxInfo>>() {

    @Override
    public void onSuccess(HttpResponse<DraftBoxInfo> response) {
      if (response != null && response.data != null) {
        DraftBoxInfo draftBoxInfo = response.data;
        articleTitle = draftBoxInfo.getTitle();
        articleContent = draftBoxInfo.getRealContent().toString();
        setArticleContent();
      }
    }

    @Override
    public void onRequestEnd() {
      dismissLoading();
    }
  };

}
