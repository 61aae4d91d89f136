/*
 * Collects a doctor's certification materials and submits them in one request: an avatar, both
 * sides of an ID card with an optional ID number, up to three practice certificate images, up to
 * two qualification images, a profile text and a text of diseases treated. On creation it fetches
 * previously saved certification data to prefill every field and row label, and separately fetches
 * sample images that are only passed on to the practice and qualification sub-screens. Every form
 * row launches a child screen with the shared request code 100 and records which row in
 * selectType, so onActivityResult can route the returned extras to the right fields. The avatar
 * goes through the camera or gallery, then the clip screen (1028), then an upload whose outcome
 * arrives on headHandler. After a successful submit, a login-info refresh reports to
 * resultHandler, which moves on to another screen only when the screen was opened with input type
 * 1.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CacheCertifiedInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.NewDocAuthInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SampleImgBean;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.CommonEditActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImageSaver;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.callback.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.selrero.imageclip.ClipImageActivity;
import com.selrero.imageclip.utils.ImageClipUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;

/**
 * 医生认证资料提交界面
 */
public class CommonCertifiedActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Intent extra read once in onCreate into inputType; the value 1 makes goBack, submitAuth and
     * resultHandler open another screen instead of only finishing this one.
     */
    public static final String INPUT_TYPE = "input_type";
    private static final int DEFAULT_TYPE = 1;
    /**
     * Sent to the ID card, practice and qualification screens with its own name as the value.
     */
    public static final String CERTIFIED_TYPE_KEY = "common_certified_type";

    private DbUtils dbUtils;
    /**
     * Copied from the INPUT_TYPE extra, 0 when the extra is absent; every later check compares it
     * against 1 only.
     */
    private int inputType;
    private CacheCertifiedInfoBean cachedInfo = null;

    private ImageView backButton;
    private ImageView helpIcon;
    private LinearLayout headLayout;
    private TextView headStateText;
    private CircleImageView headImage;
    private LinearLayout idCardLayout;
    private TextView idCardStateText;
    private LinearLayout practiceLayout;
    private TextView practiceStateText;
    private LinearLayout qualificationLayout;
    private TextView qualificationStateText;
    private LinearLayout profileLayout;
    private TextView profileStateText;
    private LinearLayout goodLayout;
    private TextView goodStateText;

    /**
     * Reused by every launch in onClick; onActivityResult's parameter of the same name shadows it,
     * so results are always read from the returned intent, never from this field.
     */
    private Intent intent;

    private TextView promptText;
    private CheckBox agreeCheckBox;
    private TextView agreementText;

    private TextView submitButton;

    /**
     * Holds either a local file path (after camera, gallery or clipping) or the server value (from
     * loaded certification data or msg.obj in headHandler); a value containing "default_" counts
     * as no avatar in onClick, goBack and updateSubmitButton.
     */
    private String headPath; // 头像图片路径
    private String idCardPath01; // 身份证正面照片
    private String idCardPath02; // 身份证反面照片
    /**
     * Optional: submitAuth sends it only when non-empty, and it is only filled by loaded data or
     * the ID card screen's result.
     */
    private String idCardCode; // 身份证号码
    private String practicePath01; // 执业照片1
    private String practicePath02; // 执业照片2
    private String practicePath03; // 执业照片3
    private String qualificationPath01;
    private String qualificationPath02;
    private String profile;
    private String good;
    /**
     * Sample images from loadSampleImages, forwarded unchanged to the practice and qualification
     * screens; they stay null if that request has not answered yet when a row is tapped.
     */
    private String samplePracticePath01;
    private String samplePracticePath02;
    private String samplePracticePath03;
    private String sampleQualificationPath01;
    private String sampleQualificationPath02;

    /**
     * Mirrors the agreement checkbox through onCheckedChanged.
     */
    private boolean agreed;

    private LinearLayout failReasonLayout;
    private TextView failReasonText;

    /**
     * Loaded once in initViews and shared by updateUploadState and updateFillState, which use them
     * as the leading "done" icon and the trailing arrow.
     */
    private Drawable uploadedIcon;
    private Drawable nextIcon;

    private LinearLayout noPassLayout;
    /**
     * Set just before each request-code-100 launch; because all rows share that code,
     * onActivityResult reads this value to decide which fields the result fills.
     */
    private int selectType;//1 身份证 3 医师执业 4 专业技术资格 5 个人简介 6 擅长疾病 7 电子签名
    private ImageView serviceTitleIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up views; inputType is read here so later
        // callbacks can branch on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_certified_layout);
        dbUtils = DbUtils.create(this);
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        initViews();
    }

    /**
     * Binds views, registers this activity as click and checked listener, sets the not-passed
     * row's visibility, then starts two independent requests; only loadAuthInfo's answer refreshes
     * labels and the submit button.
     */
    private void initViews() {
        backButton = findViewById(R.id.activity_internet_certified_iv_left_back);
        helpIcon = findViewById(R.id.activity_internet_certified_iv_right_help);
        headLayout = findViewById(R.id.activity_internet_certified_ll_head);
        headStateText = findViewById(R.id.activity_internet_certified_tv_head_state);
        headImage = findViewById(R.id.activity_internet_certified_iv_head);
        findViewById(R.id.activity_internet_certified_tv_head).setOnClickListener(this);
        idCardLayout = findViewById(R.id.activity_internet_certified_ll_id_card);
        idCardStateText = findViewById(R.id.activity_internet_certified_tv_id_card_state);
        practiceLayout = findViewById(R.id.activity_internet_certified_ll_practice);
        practiceStateText = findViewById(R.id.activity_internet_certified_tv_practice_state);
        qualificationLayout = findViewById(R.id.activity_internet_certified_ll_qualification);
        qualificationStateText = findViewById(R.id.activity_internet_certified_tv_qualification_state);
        profileLayout = findViewById(R.id.activity_internet_certified_ll_profile);
        profileStateText = findViewById(R.id.activity_internet_certified_tv_profile_state);
        goodLayout = findViewById(R.id.activity_internet_certified_ll_good);
        goodStateText = findViewById(R.id.activity_internet_certified_tv_good_state);
        serviceTitleIcon = findViewById(R.id.activity_internet_certified_iv_serviceTitle);

        failReasonLayout = findViewById(R.id.activity_common_certified_ll_fail_reason);
        failReasonText = findViewById(R.id.activity_common_certified_tv_fail_reason);
        promptText = findViewById(R.id.activity_internet_certified_tv_prompt);
        agreeCheckBox = findViewById(R.id.activity_internet_certified_cb_agree);
        agreementText = findViewById(R.id.activity_internet_certified_tv_agreement);
        submitButton = findViewById(R.id.activity_internet_certified_tv_submit);
        noPassLayout = findViewById(R.id.activity_common_certified_ll_noPass);

        backButton.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        idCardLayout.setOnClickListener(this);
        practiceLayout.setOnClickListener(this);
        qualificationLayout.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        goodLayout.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        noPassLayout.setOnClickListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);

        // The not-passed row shows only when the cached login info's getIsauth() is "3"; it is
        // decided once at creation and not re-checked later.
        if ("3".equals(LoginInfoHolder.getLoginInfo().getIsauth())){
            noPassLayout.setVisibility(View.VISIBLE);
        }else{
            noPassLayout.setVisibility(View.GONE);
        }

        uploadedIcon = getResources().getDrawable(R.drawable.ic_approve_upload);
        nextIcon = getResources().getDrawable(R.drawable.ic_appove_next);

        // The two requests run concurrently and may finish in either order, since they write
        // disjoint fields.
        loadAuthInfo();
        loadSampleImages();

    }

    /**
     * Handles both this screen's views and the buttons of the picture dialog from
     * ImagePickerUtils.showHeadPrompt, which is given this activity as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_internet_certified_iv_left_back:
                goBack();
                break;
            case R.id.activity_internet_certified_iv_right_help:
                ChatHelper.openServiceChat(this);
                break;
            case R.id.activity_internet_certified_ll_head:
                // Shows the camera, gallery and cancel choices; their taps come back into this
                // method as the dialog_get_pic_* cases below.
                ImagePickerUtils.showHeadPrompt(this, this);
                break;
            case R.id.activity_internet_certified_ll_id_card:
                // selectType must be set before startActivityForResult so the shared request code
                // 100 routes the result back to the ID card branch; current paths are passed so
                // the sub-screen can show them.
                selectType = 1;
                // 上传身份证
                intent = new Intent(this, IdCardActivity.class);
                intent.putExtra(IdCardActivity.EXTRA_ID_CARD_01_PATH, idCardPath01);
                intent.putExtra(IdCardActivity.EXTRA_ID_CARD_02_PATH, idCardPath02);
                intent.putExtra(CERTIFIED_TYPE_KEY, CERTIFIED_TYPE_KEY);
                startActivityForResult(intent, 100);
                break;
            case R.id.activity_internet_certified_ll_practice:
                // The practice screen receives both the current images and the server's sample
                // images, three of each.
                selectType = 3;
                // 执业证
                intent = new Intent(this, PracticeActivity.class);
                intent.putExtra(PracticeActivity.practicePath01Key, practicePath01);
                intent.putExtra(PracticeActivity.practicePath02Key, practicePath02);
                intent.putExtra(PracticeActivity.practicePath03Key, practicePath03);
                intent.putExtra(PracticeActivity.practiceSamplePath01Key, samplePracticePath01);
                intent.putExtra(PracticeActivity.practiceSamplePath02Key, samplePracticePath02);
                intent.putExtra(PracticeActivity.practiceSamplePath03Key, samplePracticePath03);
                intent.putExtra(CERTIFIED_TYPE_KEY, CERTIFIED_TYPE_KEY);
                startActivityForResult(intent, 100);
                break;
            case R.id.activity_internet_certified_ll_qualification:
                // Same pattern as the practice row with two current and two sample qualification
                // images.
                selectType = 4;
                // 专业技术资格证
                intent = new Intent(this, QualificationActivity.class);
                intent.putExtra(QualificationActivity.EXTRA_QUALIFICATION_SAMPLE_PATH_01, sampleQualificationPath01);
                intent.putExtra(QualificationActivity.EXTRA_QUALIFICATION_SAMPLE_PATH_02, sampleQualificationPath02);
                intent.putExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_01, qualificationPath01);
                intent.putExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_02, qualificationPath02);
                intent.putExtra(CERTIFIED_TYPE_KEY, CERTIFIED_TYPE_KEY);
                startActivityForResult(intent, 100);
                break;
            case R.id.activity_internet_certified_ll_profile:
                selectType = 5;
                // CommonEditActivity is configured entirely through these extras and returns the
                // edited text under key_result; the profile allows 3 to 3000 characters, with the
                // tip shown when under 3.
                intent = new Intent(this, CommonEditActivity.class);
                intent.putExtra("key_title", "个人简介");
                intent.putExtra("key_content", profile);
                intent.putExtra("key_hint", "不少于3个字");
                intent.putExtra("key_max_length", 3000);
                intent.putExtra("key_min_length", 3);
                intent.putExtra("key_min_length_tip", "您的个人简介不可少于3个字");
                startActivityForResult(intent, 100);
                break;
            case R.id.activity_internet_certified_ll_good:
                selectType = 6;
                // Same editor as the profile, but the disease text is capped at 300 characters
                // instead of 3000.
                intent = new Intent(this, CommonEditActivity.class);
                intent.putExtra("key_title", "擅长疾病");
                intent.putExtra("key_content", good);
                intent.putExtra("key_hint", "不少于3个字");
                intent.putExtra("key_max_length", 300);
                intent.putExtra("key_min_length", 3);
                intent.putExtra("key_min_length_tip", "您的擅长不可少于3个字");
                startActivityForResult(intent, 100);
                break;
            case R.id.activity_internet_certified_ll_signature:
                selectType = 7;
                // 电子签名
                intent = new Intent(this, SignatureCertifiedActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.activity_internet_certified_tv_submit:
                // Checks run in form order and stop at the first gap with one toast; only the
                // first practice image and the first qualification image are required here, and a
                // "default_" avatar counts as missing.
                if (TextUtils.isEmpty(headPath)) {
                    ToastUtils.showToast("请上传医生头像");
                } else if (headPath.contains("default_")) {
                    ToastUtils.showToast("请上传医生头像");
                } else if (TextUtils.isEmpty(idCardPath01)) {
                    ToastUtils.showToast("请上传您的身份证正面照片");
                } else if (TextUtils.isEmpty(idCardPath02)) {
                    ToastUtils.showToast("请上传您的身份证反面照片");
                } else if (TextUtils.isEmpty(practicePath01)) {
                    ToastUtils.showToast("请上传医师执业证");
                } else if (TextUtils.isEmpty(qualificationPath01)) {
                    ToastUtils.showToast("请上传专业技术资格证");
                } else if (TextUtils.isEmpty(profile)) {
                    ToastUtils.showToast("请输入个人简介");
                } else if (TextUtils.isEmpty(good)) {
                    ToastUtils.showToast("请输入擅长疾病");
                } else {
                    submitAuth();
                }
                break;
            case R.id.activity_common_certified_ll_noPass:
                intent = new Intent(this, CertifiedNotPassActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                // Without the camera permission a rationale dialog is shown first: confirming runs
                // requestCameraPermission, cancelling runs a no-op. When the permission is already
                // held, the request still goes through requestPermission so the same callback path
                // runs.
                if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    CommonDialog2.INSTANCE.showIconDialog(
                            this,"",
                            "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                            "确定",
                            "取消",
                            -1,
                            true,
                            () -> skipCameraPermission(),
                            this::requestCameraPermission
                    );
                } else {
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            // Dismisses the picker before capturing; the captured image is read
                            // back in onActivityResult's 3023 branch through the same helper's
                            // getCompressedFile.
                            getHelper2().saveImage();
                        }

                        @Override
                        public void onDenied() {
                            // Denial and "never ask again" show the same camera tip.
                            PermissionUtils.showPermissionTip(CommonCertifiedActivity.this, "拍照");
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionTip(CommonCertifiedActivity.this, "拍照");
                            return true;
                        }
                    });
                }
                break;
            case R.id.dialog_get_pic_btn_select:
                // Gallery access needs both read and write storage permission; missing either one
                // shows the storage rationale dialog whose confirm action opens the gallery
                // through openGalleryPicker.
                if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CommonDialog2.INSTANCE.showIconDialog(
                            this,"",
                            "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                            "确定",
                            "取消",
                            -1,
                            true,
                            () -> skipStoragePermission(),
                            this::openGalleryPicker
                    );
                } else {
                    // Opens a single-image gallery without a camera tile; the chosen file's real
                    // path becomes headPath at once, before clipping.
                    PictureSelector.create(this)
                            .openGallery(PictureConfig.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Guards against a null, empty or null-first result; nothing
                                    // changes in those cases.
                                    if (result != null && result.size() > 0 && result.get(0) != null) {
                                        String imagePath = result.get(0).getRealPath();
                                        headPath = imagePath;
                                        try {
                                            // Any exception from building the URI or launching the
                                            // clip screen is dropped, so headPath keeps the picked
                                            // file's path.
                                            startImageClip(Uri.fromFile(new File(headPath)));
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
                // The picker dialog is dismissed in both branches, right after the rationale
                // dialog or gallery has been opened.
                ImagePickerUtils.dismissPickerDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Confirm action of the camera rationale dialog, running the same permission callbacks as
     * onClick's granted branch; returns null as Unit because the dialog takes a Kotlin
     * Unit-returning function.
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
                PermissionUtils.showPermissionTip(CommonCertifiedActivity.this, "拍照");
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionTip(CommonCertifiedActivity.this, "拍照");
                return true;
            }
        });
        return null;
    }

    /**
     * Confirm action of the storage rationale dialog; runs the same single-image gallery flow as
     * onClick's granted branch and returns null as Unit for the dialog's function type.
     */
    private Unit openGalleryPicker() {
        PictureSelector.create(this)
                .openGallery(PictureConfig.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0 && result.get(0) != null) {
                            String imagePath = result.get(0).getRealPath();
                            headPath = imagePath;
                            try {
                                startImageClip(Uri.fromFile(new File(headPath)));
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        return null;
    }

    // 医生认证
    private void submitAuth() {
        showLoading();
        // Uses the base Retrofit instance, while loadAuthInfo reads through getRetrofit14.
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("profile", profile);
        params.put("good",good);
        params.put("avatar",headPath);
        params.put("id_card",idCardPath01);//证件照正面
        params.put("id_card2",idCardPath02);//证件照背面
        //已提交过认证时上传type字段
        if (!"0".equals(LoginInfoHolder.getLoginInfo().getIsauth())){
            params.put("type","1");
        }
        if (!TextUtils.isEmpty(idCardCode))
            params.put("id_card_code", idCardCode); // 身份证号码
        if (!TextUtils.isEmpty(practicePath01))
            params.put("practice1", practicePath01);
        if (!TextUtils.isEmpty(practicePath02))
            params.put("practice2", practicePath02);
        if (!TextUtils.isEmpty(practicePath03))
            params.put("practice3", practicePath03);
        if (!TextUtils.isEmpty(qualificationPath01))
            params.put("qualification", qualificationPath01);
        if (!TextUtils.isEmpty(qualificationPath02))
            params.put("qualification2", qualificationPath02);
        api.applyBrandAuth(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(final HttpResponse<Object> response) {
                // On success the cached login info is set to isauth "1" and saved before the
                // refresh starts, so the cached state changes right away.
                MobclickAgent.onEvent(CommonCertifiedActivity.this,"__cust_event_2");
                LoginInfoBean bean = LoginInfoHolder.getLoginInfo();
                bean.setIsauth("1");
                LoginInfoHolder.saveLoginInfo(bean);
                // The refresh reports to resultHandler; for input type 1 loading is shown again
                // while that handler decides where to go, otherwise the screen finishes now and
                // resultHandler ignores its messages because it only acts for input type 1.
                ProfileService.refreshLoginInfo(CommonCertifiedActivity.this,resultHandler);
                if (1 == inputType) {
                    showLoading();
                } else {
                    finish();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    // 加载认证信息
    private void loadAuthInfo() {

        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        params.put("type", "2");
        api.getDoctorAuthInfo(params).enqueue(new RetrofitCallback<HttpResponse<NewDocAuthInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<NewDocAuthInfoBean> response) {
                if (response != null) {
                    showAuthInfo(response.data);
                }
                updateSubmitButton();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Overwrites every field with server values, nulls included, then sets each row's label; the
     * rules differ by row: the ID card needs both images, practice and qualification need any one
     * image, and the texts need to be non-empty.
     */
    private void showAuthInfo(NewDocAuthInfoBean bean) {
        idCardPath01 = bean.getId_card();
        idCardPath02 = bean.getId_card2();
        idCardCode = bean.getId_card_code();
        practicePath01 = bean.getPractice1();
        practicePath02 = bean.getPractice2();
        practicePath03 = bean.getPractice3();
        qualificationPath01 = bean.getQualification();
        qualificationPath02 = bean.getQualification2();
        profile = bean.getProfile();
        good = bean.getGood();
        headPath = bean.getAvatar();
        // The current time in milliseconds becomes a query string appended to the avatar URL, so
        // each load requests a distinct address and skips the cached copy.
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        // With no avatar the placeholder text is shown in place of the image view.
        if (TextUtils.isEmpty(headPath)) {
            headImage.setVisibility(View.GONE);
            headStateText.setVisibility(View.VISIBLE);
        } else {
            headImage.setVisibility(View.VISIBLE);
            headStateText.setVisibility(View.GONE);
            // 加时间戳避免加载缓存的旧头像
            ImageLoaderDispatcher.load(this, ImageOptionPresets.doctorHeadOptions().url(headPath+"?"+time).imageView(headImage).build());
        }
        if (TextUtils.isEmpty(idCardPath01) || TextUtils.isEmpty(idCardPath02)) {
            updateUploadState(idCardStateText, false);
        } else {
            updateUploadState(idCardStateText, true);
        }
        if (!TextUtils.isEmpty(practicePath01) || !TextUtils.isEmpty(practicePath02) || !TextUtils.isEmpty(practicePath03)) {
            updateUploadState(practiceStateText, true);
        } else {
            updateUploadState(practiceStateText, false);
        }
        if (!TextUtils.isEmpty(qualificationPath01) || !TextUtils.isEmpty(qualificationPath02)) {
            updateUploadState(qualificationStateText, true);
        } else {
            updateUploadState(qualificationStateText, false);
        }
        if (!TextUtils.isEmpty(profile)) {
            updateFillState(profileStateText, true);
        } else {
            updateFillState(profileStateText, false);
        }
        if (!TextUtils.isEmpty(good)) {
            updateFillState(goodStateText, true);
        } else {
            updateFillState(goodStateText, false);
        }
    }

    /**
     * Fetches sample images for this doctor with type "0"; the values are only stored, so a row
     * opened before this answers passes null samples to its sub-screen.
     */
    private void loadSampleImages() {
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "0");
        api.getSampleImages(params).enqueue(new RetrofitCallback<HttpResponse<SampleImgBean>>() {
            @Override
            public void onSuccess(HttpResponse<SampleImgBean> response) {
                SampleImgBean bean = response.data;
                samplePracticePath01 = bean.getPractice1();
                samplePracticePath02 = bean.getPractice2();
                samplePracticePath03 = bean.getPractice3();
                sampleQualificationPath01 = bean.getQualification();
                sampleQualificationPath02 = bean.getQualification2();
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * The back key is consumed so it always goes through goBack's leave prompt instead of the
     * default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Prompts when any field holds data; since && binds tighter than ||, the avatar counts only
     * when non-empty and without "default_", while each other field counts on its own.
     * Server-prefilled values count too, so a screen opened with saved data prompts even without
     * edits.
     */
    private void goBack() {
        if (!TextUtils.isEmpty(headPath) && !headPath.contains("default_") || !TextUtils.isEmpty(idCardPath01)
                || !TextUtils.isEmpty(idCardPath02)
                || !TextUtils.isEmpty(practicePath01)
                || !TextUtils.isEmpty(practicePath02)
                || !TextUtils.isEmpty(qualificationPath01)
                || !TextUtils.isEmpty(qualificationPath02)
                || !TextUtils.isEmpty(profile)
                || !TextUtils.isEmpty(good)) {
            DialogUtils2.createTitledDialog(this, "温馨提示", "离开后，您填写的资料将不会被保存，是否确定离开？", "确定", "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the positive button leaves; input type 1 opens MainActivity
                            // before finishing, other types just finish.
                            if (v.getId() == R.id.positive_btn_layout) {
                                if (1 == inputType) {
                                    Intent intent = new Intent(CommonCertifiedActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            }
                        }
                    }, false, false);
        } else {
            finish();
        }
    }

    /**
     * Receives the outcome of ProfileService.uploadImage started in onActivityResult: what 0
     * previews the image at the current headPath, then replaces headPath with the string in
     * msg.obj, which submitAuth later sends as avatar; what 1 clears headPath. Both dismiss the
     * loading shown before the upload.
     */
    Handler headHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (!TextUtils.isEmpty(headPath)){
                        headImage.setImageBitmap(ImageSaver.loadBitmap(headPath));
                        headImage.setVisibility(View.VISIBLE);
                        headStateText.setVisibility(View.GONE);
                    }else{
                        headImage.setVisibility(View.GONE);
                        headStateText.setVisibility(View.VISIBLE);
                    }
                    headPath = (String) msg.obj;
                    dismissLoading();
                    break;
                case 1:
                    dismissLoading();
                    headPath = "";
                    break;
            }
        }
    };

    /**
     * Receives the login-info refresh started in submitAuth: what 1 opens MainActivity and what 2
     * opens LoginMsgActivity, both only for input type 1; other values and input types leave the
     * screen as it is.
     */
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (1 == inputType) {
                        Intent intent = new Intent(CommonCertifiedActivity.this, MainActivity.class);
                        startActivity(intent);
                        dismissLoading();
                        finish();
                    }
                    break;
                case 2:
                    if (1 == inputType) {
                        Intent intent = new Intent(CommonCertifiedActivity.this, LoginMsgActivity.class);
                        startActivity(intent);
                        dismissLoading();
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Opens the clip screen with type 2 and the image as its data; the clipped image comes back
     * under request code 1028, and a null URI does nothing.
     */
    public void startImageClip(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 2);
        intent.setData(uri);

        startActivityForResult(intent, 1028);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps agreed in step with the agreement checkbox.
        agreed = isChecked;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results return before the super call, so super only ever sees
        // RESULT_OK results.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 100:
                // selectType picks the branch because every form row launches with request code
                // 100; returned values replace the old ones even when they are null.
                switch (selectType) {
                    case 1:
                        if (intent != null) {
                            idCardPath01 = intent.getStringExtra(IdCardActivity.EXTRA_ID_CARD_01_PATH);
                            idCardPath02 = intent.getStringExtra(IdCardActivity.EXTRA_ID_CARD_02_PATH);
                            idCardCode = intent.getStringExtra(IdCardActivity.EXTRA_ID_CARD_CODE);
                            // The ID card row counts as uploaded only when both sides are present.
                            if (TextUtils.isEmpty(idCardPath01) || TextUtils.isEmpty(idCardPath02)) {
                                updateUploadState(idCardStateText, false);
                            } else {
                                updateUploadState(idCardStateText, true);
                            }
                        }
                        break;
                    case 3:
                        if (intent != null) {
                            practicePath01 = intent.getStringExtra(PracticeActivity.practicePath01Key);
                            practicePath02 = intent.getStringExtra(PracticeActivity.practicePath02Key);
                            practicePath03 = intent.getStringExtra(PracticeActivity.practicePath03Key);
                            // Any one of the three practice images marks the row uploaded; e.g.
                            // only practicePath03 set still shows "uploaded".
                            if (TextUtils.isEmpty(practicePath01) && TextUtils.isEmpty(practicePath02) && TextUtils.isEmpty(practicePath03)) {
                                updateUploadState(practiceStateText, false);
                            } else {
                                updateUploadState(practiceStateText, true);
                            }
                        }
                        break;
                    case 4:
                        if (intent != null) {
                            qualificationPath01 = intent.getStringExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_01);
                            qualificationPath02 = intent.getStringExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_02);
                            // Either qualification image is enough to mark the row uploaded.
                            if (TextUtils.isEmpty(qualificationPath01) && TextUtils.isEmpty(qualificationPath02)) {
                                updateUploadState(qualificationStateText, false);
                            } else {
                                updateUploadState(qualificationStateText, true);
                            }
                        }
                        break;
                    case 5:
                        if (intent != null) {
                            // The editor returns its text under key_result; an empty result resets
                            // the row to "fill".
                            profile = intent.getStringExtra("key_result");
                            if (TextUtils.isEmpty(profile)) {
                                updateFillState(profileStateText, false);
                            } else {
                                updateFillState(profileStateText, true);
                            }
                        }
                        break;
                    case 6:
                        if (intent != null) {
                            good = intent.getStringExtra("key_result");
                            if (TextUtils.isEmpty(good)) {
                                updateFillState(goodStateText, false);
                            } else {
                                updateFillState(goodStateText, true);
                            }
                        }
                        break;
                }
                break;
            // Camera result: the helper yields the compressed capture, whose path becomes headPath
            // and goes to clipping; a null file leaves headPath unchanged and shows a retry toast.
            case 3023:
                File file = getHelper2().getCompressedFile(requestCode, resultCode);
                if (file != null) {
                    headPath = file.getPath();
                    startImageClip(Uri.fromFile(file));
                }else {
                    ToastUtils.showToast("操作失败,请重试...");
                }
                break;
            // Clip result: the returned URI is turned into a file path, then uploaded under the
            // "authpath" label for this doctor; loading stays up until headHandler handles the
            // outcome.
            case 1028:
                Uri uri = intent.getData();
                if (uri == null) {
                    headPath = null;
                }
                headPath = ImageClipUtils.getPath(getApplicationContext(), uri);
                showLoading();
                ProfileService.uploadImage(headPath, "authpath", LoginInfoHolder.getLoginInfo().getDoctor_id(), headHandler);
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Recomputes the submit button each time the screen comes back; onActivityResult runs before
     * onResume, so fields changed by a sub-screen are already counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateSubmitButton();
    }

    /**
     * Enables only when every item is present: an avatar without "default_", both ID images,
     * either of the first two practice images, either qualification image, and both texts.
     * Example: only practicePath02 set still satisfies the practice condition.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(headPath) && !headPath.contains("default_")
                && !TextUtils.isEmpty(idCardPath01)
                && !TextUtils.isEmpty(idCardPath02)
                && !(TextUtils.isEmpty(practicePath01) && TextUtils.isEmpty(practicePath02))
                && !(TextUtils.isEmpty(qualificationPath01) && TextUtils.isEmpty(qualificationPath02))
                && !TextUtils.isEmpty(profile)
                && !TextUtils.isEmpty(good)) {
            // setClickable(false) stops taps from reaching onClick; the colours only mirror that
            // state.
            submitButton.setClickable(true);
            submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            submitButton.setBackgroundResource(R.drawable.shape_add_btn_bg);
        } else {
            submitButton.setClickable(false);
            submitButton.setTextColor(getResources().getColor(R.color.color_fffefe));
            submitButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops messages already queued for both handlers so they cannot update views or start
        // screens after destruction.
        headHandler.removeCallbacksAndMessages(null);
        resultHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shared row label styling: the done state shows bold blue text with the leading icon, the
     * empty state grey normal text; both keep the trailing arrow and 10 pixels of drawable
     * padding.
     */
    private void updateUploadState(TextView textView, boolean isUpload) {
        if (isUpload) {
            textView.setText("已上传");
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(R.color.color_3880e7));
            textView.setCompoundDrawablesWithIntrinsicBounds(uploadedIcon, null, nextIcon, null);
            textView.setCompoundDrawablePadding(10);
        } else {
            textView.setText("上传");
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, nextIcon, null);
            textView.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setCompoundDrawablePadding(10);
        }
    }

    /**
     * Same styling as updateUploadState, with fill wording for the profile and disease rows.
     */
    private void updateFillState(TextView textView,boolean isWrite) {
        if (isWrite) {
            textView.setText("已填写");
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(R.color.color_3880e7));
            textView.setCompoundDrawablesWithIntrinsicBounds(uploadedIcon, null, nextIcon, null);
            textView.setCompoundDrawablePadding(10);
        } else {
            textView.setText("填写");
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, nextIcon, null);
            textView.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setCompoundDrawablePadding(10);
        }
    }

    /**
     * No-op cancel action for the storage rationale dialog, returning null as the Kotlin Unit the
     * dialog expects.
     */
    private static Unit skipStoragePermission() {
        return null;
    }

    /**
     * No-op cancel action for the camera rationale dialog, returning null as Unit.
     */
    private static Unit skipCameraPermission() {
        return null;
    }
}
