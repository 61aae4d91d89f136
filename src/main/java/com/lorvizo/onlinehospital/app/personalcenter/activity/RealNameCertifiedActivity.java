/*
 * Runs a doctor's real-name certification form: the avatar, both sides of an ID card, up to three
 * practice certificates and two-slot physician and professional qualification sections are picked,
 * uploaded one by one, then sent together as one application. The field selectType records which
 * slot the current pick belongs to. Every picker path (camera, gallery, crop, ID capture) ends in
 * an upload whose result reaches uploadHandler, which reads selectType again to store the server
 * path and update that slot. The starting state comes from a local draft row when one exists,
 * otherwise from the server's stored auth info, and displayImages paints whichever was loaded. ID
 * card capture needs the OCR SDK's access token first, and the front photo is also run through ID
 * recognition to fill idCardCode.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CertifiedImageAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.NewDocAuthInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameBasicInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameCertifiedInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SampleImgBean;
import com.lorvizo.onlinehospital.app.personalcenter.user.PhotoFileHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.ImageUrls;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImageSaver;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.interfaces.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.selrero.imageclip.ClipImageActivity;
import com.selrero.imageclip.util.ImageClipUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;

/**
 * Button clicks arrive in onClick, because each view registers this activity as its click
 * listener. Taps on the practice certificate grid arrive in onItemClick.
 */
public class RealNameCertifiedActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Request codes for the OCR camera screen. onActivityResult uses them to tell the front
     * capture, which is uploaded and also recognised, from the back capture, which is only
     * uploaded.
     */
    private static final int REQUEST_CODE_ID_FRONT = 102;
    private final static int REQUEST_CODE_ID_BACK = 103;
    /**
     * Intent extra key read in onCreate into inputType. A value of 2 makes initViews send the
     * local broadcast "close_web_view" before it builds the screen.
     */
    public static final String INPUT_TYPE = "input_type";
    private final static int REQUEST_CODE_CROP = 1;

    private CircleImageView headImageView;
    private ScrollView scrollView;
    private TextView submitView, sampleView01, sampleView02, sampleView03;
    private ImageView backImageView, idCardFrontDeleteView, idCardBackDeleteView, physicianDeleteView01, physicianDeleteView02, qualificationDeleteView1, qualificationDeleteView2;
    private RoundRectImageView idCardFrontImageView, idCardBackImageView, physicianImageView01, physicianImageView02, technologyImageView01, technologyImageView02, qualificationImageView01, qualificationImageView02;
    private TextView helpView, idCardFrontHintView, idCardBackHintView;
    private SteadyGridView practiceGridView;
    private CertifiedImageAdapter practiceAdapter;
    private TextView uploadHintView, uploadHintBgView, practiceTitleView, practiceTitleHintView, qualificationTitleView, qualificationTitleHintView;
    private ConstraintLayout professionTitleLayout;
    private RelativeLayout doctorGrantHintLayout, professionContentLayout, physicianLayout2, qualificationLayout2;
    private Intent intent;
    private DbUtils dbUtils;
    /**
     * Holds the single URL handed to the photo browser by previewImage. A new list is built on
     * each call.
     */
    private ArrayList<String> previewImages;
    /**
     * Each slot path holds a local file path, a server path or URL, or an empty or null value
     * meaning the slot is empty. A finished upload replaces the local value with the server path.
     * Drafts and the remote auth info restore saved values. profile and good are only filled from
     * the remote auth info and are sent back unchanged on submit.
     */
    private String headPath, idCardPath01, idCardPath02, practicePath01, practicePath02, practicePath03, phyQuaPath01, phyQuaPath02, qualificationPath01, qualificationPath02, profile, good, idCardCode, qualification_img, qualification_img2;
    private String practiceSampleImg, practiceSampleImg2, practiceSampleImg3, longPracticeSample, longPhysicianQualificationSample, longQualificationSample;
    private int inputType, unusedCount;
    private LinearLayout noPassLayout;
    /**
     * Set to true once the OCR access token has been obtained. startIdCardCapture refuses to open
     * the camera until it is true.
     */
    private boolean ocrReady;
    /**
     * True while a retry started by ensureOcrReady is showing the loading indicator.
     * ocrInitHandler clears it when the token request ends either way.
     */
    private boolean ocrInitPending;
    /**
     * Set after the user has passed the ID card guide once, so later ID slot taps go straight to
     * the camera.
     */
    private boolean idCardGuideShown;
    /**
     * Static, so it is shared across instances of this screen. The dismiss listener and onDestroy
     * set it back to null, so the next showIdCardGuide builds a fresh dialog.
     */
    private static Dialog idCardDialog;
    //存储用户选择的所有图片的路径
    private ArrayList<String> practiceImagePaths = new ArrayList<>();
    private ArrayList<String> practiceSelectedPaths = new ArrayList<>();
    /**
     * Slot codes: 1 avatar, 2 ID front, 3 ID back, 4 practice grid, 5 and 6 physician
     * qualification slots one and two, 7 and 8 professional qualification slots one and two. A
     * click sets it before a picker opens, and both onActivityResult and uploadHandler read it
     * when the result comes back. It therefore has to keep its value from the start of a pick
     * until the upload result is handled.
     */
    private int selectType;
    //删除监听
    ItemClickListener practiceDeleteListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int id) {
            practiceImagePaths.remove(position);
            if (practiceSelectedPaths != null && practiceSelectedPaths.size() > position) {
                practiceSelectedPaths.remove(position);
            }
            practiceAdapter.notifyDataSetChanged();
        }
    };
    /**
     * 上传图片
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ImageUrls urls = (ImageUrls) msg.obj;
                    switch (selectType) {
                        case 1:
                            // The avatar view is painted from the local cropped file first, and
                            // only then is headPath switched to the server path that submission
                            // sends. Reversing these two steps would try to decode the server path
                            // as a local file.
                            if (!TextUtils.isEmpty(headPath)) {
                                headImageView.setImageBitmap(ImageSaver.decodeBitmap(headPath));
                            }
                            headPath = urls.getServerPath();
                            break;
                        case 2:
                            idCardPath01 = urls.getServerPath();
                            // ID photos are always written to the same capture file (CAMERA_1 or
                            // CAMERA_2). Memory and disk caching are therefore off, and a
                            // timestamp signature forces Glide to reload instead of showing an
                            // earlier shot stored at that same path.
                            Glide.with(RealNameCertifiedActivity.this).load(urls.getLocalPath()).skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .signature(new ObjectKey(System.currentTimeMillis()))
                                    .into(idCardFrontImageView);
                            // Once an ID side has an image, its hint text is hidden and its delete
                            // icon stays hidden. To replace it, the user taps the slot again,
                            // which restarts capture.
                            idCardFrontHintView.setVisibility(View.GONE);
                            idCardFrontDeleteView.setVisibility(View.GONE);
                            break;
                        case 3:
                            idCardPath02 = urls.getServerPath();
                            Glide.with(RealNameCertifiedActivity.this).load(urls.getLocalPath()).skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .signature(new ObjectKey(System.currentTimeMillis()))
                                    .into(idCardBackImageView);
                            idCardBackHintView.setVisibility(View.GONE);
                            idCardBackDeleteView.setVisibility(View.GONE);
                            break;
                        case 4:
                            //执业证书
                            String path = urls.getServerPath();
                            // Inserts just before the trailing placeholder so the add tile stays
                            // last. For example, ["a",""] becomes ["a","new",""], and appending
                            // "new" to practiceSelectedPaths keeps both lists index-aligned.
                            practiceImagePaths.add(practiceImagePaths.size() - 1, path);
                            practiceSelectedPaths.add(path);
                            practiceAdapter.notifyDataSetChanged();
                            break;
                        case 5:
                            phyQuaPath01 = urls.getServerPath();
                            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(urls.getLocalPath()).imageView(physicianImageView01).build());
                            // The second physician slot is revealed only after the first has an
                            // image. This keeps slot two hidden while slot one is empty.
                            physicianDeleteView01.setVisibility(View.VISIBLE);
                            physicianLayout2.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            phyQuaPath02 = urls.getServerPath();
                            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(urls.getLocalPath()).imageView(physicianImageView02).build());
                            physicianDeleteView02.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            qualificationPath01 = urls.getServerPath();
                            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(urls.getLocalPath()).imageView(qualificationImageView01).build());
                            qualificationDeleteView1.setVisibility(View.VISIBLE);
                            // Same rule as the physician section: the second professional
                            // qualification slot appears only once the first is filled.
                            qualificationLayout2.setVisibility(View.VISIBLE);
                            break;
                        case 8:
                            qualificationPath02 = urls.getServerPath();
                            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(urls.getLocalPath()).imageView(qualificationImageView02).build());
                            qualificationDeleteView2.setVisibility(View.VISIBLE);
                            break;
                    }
                    dismissLoading();
                    break;
                case 1:
                    // On failure the current slot's path is emptied, so submission or a later tap
                    // treats the slot as unfilled. selectType 4 has no branch here, so the
                    // practice lists are left as they were.
                    switch (selectType) {
                        case 1:
                            // For the avatar this drops the local cropped path stored before the
                            // upload, so submitCertification will ask for an avatar again.
                            headPath = "";
                            break;
                        case 2:
                            idCardPath01 = "";
                            break;
                        case 3:
                            idCardPath02 = "";
                            break;
                        case 5:
                            phyQuaPath01 = "";
                            break;
                        case 6:
                            phyQuaPath02 = "";
                            break;
                        case 7:
                            qualificationPath01 = "";
                            break;
                        case 8:
                            qualificationPath02 = "";
                            break;
                    }
                    dismissLoading();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_certified_layout);
        // Drafts of this form live in a local table reached through dbUtils. initOcr starts the
        // token request at creation so that, by the time an ID slot is tapped, ensureOcrReady
        // usually finds ocrReady already set.
        dbUtils = DbUtils.create(this);
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        initOcr();
        initViews();
    }

    private void initViews() {
        // With input type 2, a local broadcast named "close_web_view" is sent before the views are
        // looked up. Any receiver registered for that action gets it at once.
        if (inputType == 2) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("close_web_view"));
        }
        backImageView = findViewById(R.id.activity_internet_certified_iv_left_back);
        helpView = findViewById(R.id.activity_internet_certified_iv_right_help);
        headImageView = findViewById(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv);
        scrollView = findViewById(R.id.activity_realname_certified_sv);
        submitView = findViewById(R.id.activity_internet_certified_tv_submit);
        practiceGridView = findViewById(R.id.activity_realname_certified_gv_practice);
        sampleView01 = findViewById(R.id.activity_qualification_tv_sample_01);
        sampleView02 = findViewById(R.id.activity_qualification_tv_sample_02);
        sampleView03 = findViewById(R.id.activity_qualification_tv_sample_03);
        idCardFrontImageView = findViewById(R.id.activity_realname_certified_idIv01);
        idCardBackImageView = findViewById(R.id.activity_realname_certified_idIv02);
        idCardFrontDeleteView = findViewById(R.id.activity_realname_certified_idIv03);
        idCardBackDeleteView = findViewById(R.id.activity_realname_certified_idIv04);
        idCardFrontHintView = findViewById(R.id.activity_realname_certified_idTv01);
        idCardBackHintView = findViewById(R.id.activity_realname_certified_idTv02);
        physicianDeleteView01 = findViewById(R.id.activity_realname_certified_zgziv_image_delete_01);
        physicianDeleteView02 = findViewById(R.id.activity_realname_certified_zgziv_image_delete_02);
        physicianImageView01 = findViewById(R.id.activity_realname_certified_zgzIv011);
        physicianImageView02 = findViewById(R.id.activity_realname_certified_zgzIv022);
        physicianLayout2 = findViewById(R.id.activity_realname_certified_zgzRl02);
        technologyImageView01 = findViewById(R.id.activity_realname_certified_technologyIv01);
        technologyImageView02 = findViewById(R.id.activity_realname_certified_technologyIv02);
        qualificationImageView01 = findViewById(R.id.activity_realname_certified_technologyIv011);
        qualificationImageView02 = findViewById(R.id.activity_realname_certified_technologyIv022);
        qualificationDeleteView1 = findViewById(R.id.activity_realname_certified_technologyiv_image_delete_01);
        qualificationDeleteView2 = findViewById(R.id.activity_realname_certified_technologyiv_image_delete_02);
        qualificationLayout2 = findViewById(R.id.activity_realname_certified_technologyRl02);
        noPassLayout = findViewById(R.id.activity_real_certified_ll_noPass);
        doctorGrantHintLayout = findViewById(R.id.rl_doctor_grant_hint);
        uploadHintView = findViewById(R.id.tv_upload_hint);
        uploadHintBgView = findViewById(R.id.tv_doctor_upload_hint_bg);
        practiceTitleView = findViewById(R.id.certified_picture_upload_tv_practice_title);
        practiceTitleHintView = findViewById(R.id.certified_picture_upload_tv_practice_title_hint);
        qualificationTitleView = findViewById(R.id.certified_picture_upload_tv_zgz_title);
        qualificationTitleHintView = findViewById(R.id.certified_picture_upload_tv_zgz_title_hint);
        professionTitleLayout = findViewById(R.id.cl_profession_title);
        professionContentLayout = findViewById(R.id.cl_profession_content);

        // Every clickable view, including the six slot containers and the save button, routes to
        // this activity's onClick. There, the view id decides the action.
        headImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        helpView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        noPassLayout.setOnClickListener(this);
        sampleView01.setOnClickListener(this);
        sampleView02.setOnClickListener(this);
        sampleView03.setOnClickListener(this);
        physicianDeleteView01.setOnClickListener(this);
        physicianDeleteView02.setOnClickListener(this);
        qualificationDeleteView1.setOnClickListener(this);
        qualificationDeleteView2.setOnClickListener(this);
        findViewById(R.id.activity_realname_certified_idRl01).setOnClickListener(this);
        findViewById(R.id.activity_realname_certified_idRl02).setOnClickListener(this);
        findViewById(R.id.activity_realname_certified_zgzRl01).setOnClickListener(this);
        findViewById(R.id.activity_realname_certified_zgzRl02).setOnClickListener(this);
        findViewById(R.id.activity_realname_certified_technologyRl01).setOnClickListener(this);
        findViewById(R.id.activity_realname_certified_technologyRl02).setOnClickListener(this);
        findViewById(R.id.activity_real_name_basic_info_tv_save).setOnClickListener(this);

        //执业证书
        practiceImagePaths.add("");
        // The adapter works on practiceImagePaths itself, so later inserts and removals only need
        // notifyDataSetChanged. The empty string added just before is the add tile that every
        // later insert keeps last.
        practiceAdapter = new CertifiedImageAdapter(this, practiceImagePaths, practiceDeleteListener);
        practiceGridView.setAdapter(practiceAdapter);
        practiceGridView.setOnItemClickListener(this);

        // When the doctor type is present and not "1", the layout is cut down for other
        // professions. An empty type or "1" keeps the full physician layout.
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) && !LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
            showDoctorTypeHint();
        }

        // The stored draft or remote auth info is loaded after the adapter exists, because both
        // loading paths insert into the practice grid. The sample image request runs on its own
        // and only feeds the sample buttons.
        loadLocalData();
        loadSampleImages();
    }

    /**
     * Called only for a non-empty doctor type other than "1". Types "2" and "3" get their own
     * avatar hint text, and any other type keeps the layout's text. In every case it hides the
     * grant hint, the upload hint background, the first two sample buttons and the professional
     * title section, and it renames the two certificate titles.
     */
    private void showDoctorTypeHint() {
        TextView hintView = findViewById(R.id.tv_hint_view);
        if (LoginInfoHolder.getLoginInfo().getDoctor_type().equals("2")) {
            hintView.setText("1.个人正面免冠头像\n2.衣着药师工作服（白大褂）\n3.清晰容易辨认");
        } else if (LoginInfoHolder.getLoginInfo().getDoctor_type().equals("3")) {
            hintView.setText("1.个人正面免冠头像\n2.衣着护士工作服（白大褂）\n3.清晰容易辨认");
        }
        doctorGrantHintLayout.setVisibility(View.GONE);
        uploadHintView.setText("支持原件或彩色扫描件，二选一");
        uploadHintBgView.setVisibility(View.GONE);
        practiceTitleView.setText("执业证");
        practiceTitleHintView.setVisibility(View.GONE);
        sampleView01.setVisibility(View.GONE);
        qualificationTitleView.setText("资格证");
        qualificationTitleHintView.setVisibility(View.GONE);
        sampleView02.setVisibility(View.GONE);
        professionTitleLayout.setVisibility(View.GONE);
        professionContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Handles the buttons of this screen and also the buttons of the picker dialogs (the
        // dialog_get_pic ids). ImagePickerUtils is given this activity as the listener for those
        // dialogs.
        switch (view.getId()) {
            case R.id.activity_internet_certified_iv_left_back:
                goBack();
                break;
            case R.id.activity_internet_certified_iv_right_help:
                ChatHelper.openServiceChat(this);
                break;

            case R.id.activity_real_name_basic_info_tv_save:
                saveData();
                break;
            case R.id.activity_internet_certified_tv_submit:
                submitCertification();
                break;
            case R.id.activity_qualification_tv_sample_01:
                // A sample button does nothing until loadSampleImages has stored its long sample
                // URL. The same applies to the two buttons below.
                if (TextUtils.isEmpty(longPracticeSample)) {
                    return;
                }
                intent = new Intent(this, SampleLongImageActivity.class);
                intent.putExtra("sampleImage", longPracticeSample);
                intent.putExtra("title", "医师执业证上传示例图");
                startActivity(intent);
                break;
            case R.id.activity_qualification_tv_sample_02:
                if (TextUtils.isEmpty(longPhysicianQualificationSample)) {
                    return;
                }
                intent = new Intent(this, SampleLongImageActivity.class);
                intent.putExtra("sampleImage", longPhysicianQualificationSample);
                intent.putExtra("title", "医师资格证上传示例图");
                startActivity(intent);
                break;
            case R.id.activity_qualification_tv_sample_03:
                if (TextUtils.isEmpty(longQualificationSample)) {
                    return;
                }
                intent = new Intent(this, SampleLongImageActivity.class);
                intent.putExtra("sampleImage", longQualificationSample);
                intent.putExtra("title", "专业技术资格证上传示例图");
                startActivity(intent);
                break;
            case R.id.activity_real_certified_ll_noPass:
                // Opens the not-passed screen with type "1".
                intent = new Intent(this, com.lorvizo.onlinehospital.app.personalcenter.activity.CertifiedNotPassActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv:
                // The avatar slot opens the head prompt for doctor type "1" and the picker dialog
                // directly for every other type.
                selectType = 1;
                if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type())
                        && LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
                    ImagePickerUtils.showHeadPrompt(this, this);
                } else {
                    ImagePickerUtils.showPickerDialog(this, this);
                }
                break;
            case R.id.activity_realname_certified_idRl01:
                selectType = 2;
                // The first tap on either ID slot shows the guide. The guide's next button then
                // starts capture for whichever side selectType names by that time, and later taps
                // skip the guide.
                if (idCardGuideShown) {
                    startIdCardCapture(REQUEST_CODE_ID_FRONT, "IDCardFront", "CAMERA_1");
                } else {
                    showIdCardGuide();
                }
                break;
            case R.id.activity_realname_certified_idRl02:
                selectType = 3;
                if (idCardGuideShown) {
                    startIdCardCapture(REQUEST_CODE_ID_BACK, "IDCardBack", "CAMERA_2");
                } else {
                    showIdCardGuide();
                }
                break;
            case R.id.activity_realname_certified_zgzRl01:
                selectType = 5;
                if (TextUtils.isEmpty(phyQuaPath01)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (phyQuaPath01.startsWith("http://") || phyQuaPath01.startsWith("https://")) {
                        previewImage(phyQuaPath01);
                    } else {
                        previewImage("file://" + phyQuaPath01);
                    }
                }
                break;
            case R.id.activity_realname_certified_zgzRl02:
                // Same empty-or-preview choice as slot one, applied to the second physician
                // qualification slot.
                selectType = 6;
                if (TextUtils.isEmpty(phyQuaPath02)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (phyQuaPath02.startsWith("http://") || phyQuaPath02.startsWith("https://")) {
                        previewImage(phyQuaPath02);
                    } else {
                        previewImage("file://" + phyQuaPath02);
                    }
                }
                break;
            case R.id.activity_realname_certified_technologyRl01:
                // Same empty-or-preview choice for the first professional qualification slot.
                selectType = 7;
                if (TextUtils.isEmpty(qualificationPath01)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (qualificationPath01.startsWith("http://") || qualificationPath01.startsWith("https://")) {
                        previewImage(qualificationPath01);
                    } else {
                        previewImage("file://" + qualificationPath01);
                    }
                }
                break;
            case R.id.activity_realname_certified_technologyRl02:
                // Same empty-or-preview choice for the second professional qualification slot.
                selectType = 8;
                if (TextUtils.isEmpty(qualificationPath02)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (qualificationPath02.startsWith("http://") || qualificationPath02.startsWith("https://")) {
                        previewImage(qualificationPath02);
                    } else {
                        previewImage("file://" + qualificationPath02);
                    }
                }
                break;
            case R.id.activity_realname_certified_zgziv_image_delete_01:
                // Deleting the first physician image moves the second image up when there is one,
                // then resets slot two. This keeps the rule that slot two is filled only while
                // slot one is. For example, paths ("a","b") become ("b",""). With no second image,
                // the second container is hidden instead.
                phyQuaPath01 = "";
                physicianImageView01.setImageResource(R.drawable.ic_real_name_voucher_bg_new);
                physicianDeleteView01.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(phyQuaPath02)) {
                    phyQuaPath01 = phyQuaPath02;
                    phyQuaPath02 = "";
                    ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(phyQuaPath01).imageView(physicianImageView01).build());
                    physicianDeleteView01.setVisibility(View.VISIBLE);
                    physicianLayout2.setVisibility(View.VISIBLE);
                    physicianImageView02.setImageResource(R.drawable.ic_real_name_voucher_bg_new);
                    physicianDeleteView02.setVisibility(View.GONE);
                } else {
                    physicianLayout2.setVisibility(View.GONE);
                }
                break;
            case R.id.activity_realname_certified_zgziv_image_delete_02:
                // Deleting the second image only clears it. The container stays visible so another
                // image can be added.
                phyQuaPath02 = "";
                physicianImageView02.setImageResource(R.drawable.ic_real_name_voucher_bg_new);
                physicianDeleteView02.setVisibility(View.GONE);
                break;
            case R.id.activity_realname_certified_technologyiv_image_delete_01:
                // Same shift-up rule as the physician section, applied to the professional
                // qualification slots.
                qualificationPath01 = "";
                qualificationImageView01.setImageResource(R.drawable.ic_real_name_voucher_bg_new);
                qualificationDeleteView1.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(qualificationPath02)) {
                    qualificationPath01 = qualificationPath02;
                    qualificationPath02 = "";
                    ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(qualificationPath01).imageView(qualificationImageView01).build());
                    qualificationDeleteView1.setVisibility(View.VISIBLE);
                    qualificationLayout2.setVisibility(View.VISIBLE);
                    qualificationImageView02.setImageResource(R.drawable.ic_real_name_voucher_bg_new);
                    qualificationDeleteView2.setVisibility(View.GONE);
                } else {
                    qualificationLayout2.setVisibility(View.GONE);
                }
                break;
            case R.id.activity_realname_certified_technologyiv_image_delete_02:
                qualificationPath02 = "";
                qualificationImageView02.setImageResource(R.drawable.ic_real_name_voucher_bg_new);
                qualificationDeleteView2.setVisibility(View.GONE);
                break;
            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                // If the camera permission is already held, the request still goes through
                // requestPermission. On grant, that path closes the picker and calls
                // getHelper2().saveImage(), and the 3023 branch of onActivityResult reads the
                // result through the same helper. Without the permission, a rationale dialog comes
                // first: confirming runs requestCameraPermission, and cancelling runs
                // doNothingCamera.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().saveImage();
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showDeniedDialog(RealNameCertifiedActivity.this, "拍照");
                            return true;
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showDeniedDialog(RealNameCertifiedActivity.this, "拍照");
                        }
                    });
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消", -1, true, RealNameCertifiedActivity::doNothingCamera, this::requestCameraPermission);
                }
                break;
            case R.id.dialog_get_pic_btn_select:
                // The gallery path needs both storage permissions. It allows one image and no
                // camera tile, and the picker dialog is closed in both branches. Without
                // permission, a rationale dialog offers openAlbumPicker.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PictureSelector.create(this)
                            .openGallery(PictureConfig.ofImage())
                            .isDisplayCamera(false).setMaxSelectNum(1).setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result != null && result.size() > 0) {
                                        if (null != result.get(0)) {
                                            String imagePath = result.get(0).getPath();
                                            // The avatar is sent to the crop screen first, and its
                                            // upload happens after cropping, in the 1028 branch.
                                            // Every other slot uploads the chosen file right away
                                            // under the "authpath" type.
                                            if (selectType == 1) {
                                                headPath = imagePath;
                                                try {
                                                    // Any exception while building the file URI or
                                                    // starting the crop is dropped. headPath then still
                                                    // holds the uncropped local path.
                                                    startImageCrop(Uri.fromFile(new File(headPath)));
                                                } catch (Exception e) {
                                                }
                                            } else {
                                                showLoading();
                                                ProfileService.uploadImageWithPath(imagePath, "authpath", null, uploadHandler);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消", -1, true, RealNameCertifiedActivity::doNothingAlbum, this::openAlbumPicker);
                }
                ImagePickerUtils.dismissPickerDialog();
                break;
        }
    }

    /**
     * Returns Unit, since the Kotlin dialog takes it as the confirm callback. The grant, never-ask
     * and deny handling matches the already-granted branch in onClick, and null is the Unit value
     * returned.
     */
    private Unit requestCameraPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePickerUtils.dismissPickerDialog();
                getHelper2().saveImage();
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showDeniedDialog(RealNameCertifiedActivity.this, "拍照");
                return true;
            }

            @Override
            public void onDenied() {
                PermissionUtils.showDeniedDialog(RealNameCertifiedActivity.this, "拍照");
            }
        });
        return null;
    }

    /**
     * The confirm callback of the storage rationale dialog. It opens the same single-image gallery
     * pick as onClick, with the same split between cropping the avatar and uploading other slots.
     */
    private Unit openAlbumPicker() {
        PictureSelector.create(this)
                .openGallery(PictureConfig.ofImage())
                .isDisplayCamera(false).setMaxSelectNum(1).setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            if (null != result.get(0)) {
                                String imagePath = result.get(0).getPath();
                                if (selectType == 1) {
                                    headPath = imagePath;
                                    try {
                                        startImageCrop(Uri.fromFile(new File(headPath)));
                                    } catch (Exception e) {
                                    }
                                } else {
                                    showLoading();
                                    ProfileService.uploadImageWithPath(imagePath, "authpath", null, uploadHandler);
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
     * The checks run in order, and the first one that fails shows a toast and stops. A missing
     * avatar, or one whose path contains "default_", counts as no avatar. Next come the ID front
     * and the ID back. Finally, at least one practice certificate, or the first physician slot, or
     * the first professional slot must be filled.
     */
    private void submitCertification() {
        if (TextUtils.isEmpty(headPath)) {
            ToastUtils.showToast("请上传头像");
        } else if (headPath.contains("default_")) {
            ToastUtils.showToast("请上传头像");
        } else if (TextUtils.isEmpty(idCardPath01)) {
            ToastUtils.showToast("请上传身份证");
        } else if (TextUtils.isEmpty(idCardPath02)) {
            ToastUtils.showToast("请上传身份证");
        } else if ((practiceSelectedPaths != null && practiceSelectedPaths.size() != 0) || (!TextUtils.isEmpty(phyQuaPath01) || !TextUtils.isEmpty(qualificationPath01))) {
            // While an upload or request is running, the tap is ignored. This prevents a double
            // submit and a submit made with a half-finished upload.
            if (!isLoading()) {
                final int informedAgree = UserPrefs.getInstance(this).getInformedAgree();
                // 已同意过知情协议时直接提交
                if ((informedAgree & 2) > 0) {
                    uploadCertification();
                } else {
                    SpannableString spanna = new SpannableString("当您提交审核时，我们可能会收集您的姓名、身份证号、执业证、资格证、专业技术资格证、签名、邮箱。我们收集您的上述信息是为了核实您的执业信息，确保您符合互联网医院的执业标准，若您不同意我们收集上述信息，您将无法完成实名认证，但不影响您正常使用我们的其他服务。");
                    // Makes the characters at offsets 17 through 46 of the notice bold; the end
                    // offset 47 is exclusive.
                    spanna.setSpan(new StyleSpan(Typeface.BOLD), 17, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    DialogUtils2.createTitledDialog(this,
                            "知情协议",
                            spanna,
                            "同意", "不同意",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the positive button records consent and submits. Clicks
                                    // with any other id take no action here.
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        UserPrefs.getInstance(RealNameCertifiedActivity.this).setInformedAgree(informedAgree | 2);
                                        uploadCertification();
                                    }
                                }
                            },
                            false,
                            true);
                }
            }
        } else {
            ToastUtils.showToast("请上传证件");
        }
    }

    /**
     * 保存草稿
     */
    private void saveData() {
        // Writes a snapshot of the current paths and the recognised ID number as a draft, which
        // loadLocalData later reads back with findFirst. profile and good are not part of the
        // draft. A DbException is only printed, so the saved toast is not shown in that case.
        try {
            RealNameCertifiedInfoBean bean = new RealNameCertifiedInfoBean();
            bean.setHeadPath(headPath);
            bean.setIdCardCode(idCardCode);
            bean.setIdCardPath01(idCardPath01);
            bean.setIdCardPath02(idCardPath02);
            // The first practice field is cleared first, so an empty practice list saves no
            // certificate. Lists of one to three entries fill the practice fields in order. A
            // longer list matches no branch and leaves the first field null.
            bean.setPracticePath01(null);
            bean.setPhyQuaPath01(phyQuaPath01);
            bean.setPhyQuaPath02(phyQuaPath02);
            bean.setQualificationPath01(qualificationPath01);
            bean.setQualificationPath02(qualificationPath02);

            //执业证书
            if (practiceSelectedPaths != null && practiceSelectedPaths.size() > 0) {
                if (practiceSelectedPaths.size() == 1) {
                    bean.setPracticePath01(practiceSelectedPaths.get(0));
                } else if (practiceSelectedPaths.size() == 2) {
                    bean.setPracticePath01(practiceSelectedPaths.get(0));
                    bean.setPracticePath02(practiceSelectedPaths.get(1));
                } else if (practiceSelectedPaths.size() == 3) {
                    bean.setPracticePath01(practiceSelectedPaths.get(0));
                    bean.setPracticePath02(practiceSelectedPaths.get(1));
                    bean.setPracticePath03(practiceSelectedPaths.get(2));
                }
            }

            dbUtils.saveOrUpdate(bean);
            ToastUtils.showToastInfo("已保存");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the photo browser on a single image with its delete button turned off.
     */
    private void previewImage(String url) {
        previewImages = new ArrayList<>();
        previewImages.add(url);
        intent = new Intent(this, PhotoBrowserActivity.class);
        intent.putExtra("images", previewImages);
        intent.putExtra("show_delete", false);
        startActivity(intent);
    }

    /**
     * Builds the application as a flat string map. avatar, id_card and id_card2 are always sent,
     * since submitCertification has already checked them. Optional fields are left out when they
     * are empty, and data_version is fixed at "v1".
     */
    private void uploadCertification() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        // "type" = "1" is added whenever the stored flag is anything other than exactly "0",
        // including null, because "0".equals(null) is false.
        if (!"0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            map.put("type", "1");
        }
        //医生id
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        //个人简介
        if (!TextUtils.isEmpty(profile)) {
            map.put("profile", profile);
        }
        //擅长
        if (!TextUtils.isEmpty(good)) {
            map.put("good", good);
        }
        //上传头像
        map.put("avatar", headPath);
        //版本标识
        map.put("data_version", "v1");
        //身份证正面地址
        map.put("id_card", idCardPath01);
        //身份证反面地址
        map.put("id_card2", idCardPath02);
        //身份证号
        if (!TextUtils.isEmpty(idCardCode)) {
            map.put("id_card_code", idCardCode);
        }

        //执业证书
        if (practiceSelectedPaths != null && practiceSelectedPaths.size() > 0) {
            // Sends practice1 to practice3 in list order and skips empty entries. For example, a
            // list ["x"] sends only practice1 = "x".
            if (practiceSelectedPaths.size() == 1) {
                if (!TextUtils.isEmpty(practiceSelectedPaths.get(0))) {
                    map.put("practice1", practiceSelectedPaths.get(0));
                }
            } else if (practiceSelectedPaths.size() == 2) {
                if (!TextUtils.isEmpty(practiceSelectedPaths.get(0))) {
                    map.put("practice1", practiceSelectedPaths.get(0));
                }
                if (!TextUtils.isEmpty(practiceSelectedPaths.get(1))) {
                    map.put("practice2", practiceSelectedPaths.get(1));
                }
            } else if (practiceSelectedPaths.size() == 3) {
                if (!TextUtils.isEmpty(practiceSelectedPaths.get(0))) {
                    map.put("practice1", practiceSelectedPaths.get(0));
                }
                if (!TextUtils.isEmpty(practiceSelectedPaths.get(1))) {
                    map.put("practice2", practiceSelectedPaths.get(1));
                }
                if (!TextUtils.isEmpty(practiceSelectedPaths.get(2))) {
                    map.put("practice3", practiceSelectedPaths.get(2));
                }
            }
        }
        //医师资格证
        if (!TextUtils.isEmpty(phyQuaPath01)) {
            map.put("physician_qualification", phyQuaPath01);
        }
        if (!TextUtils.isEmpty(phyQuaPath02)) {
            map.put("physician_qualification2", phyQuaPath02);
        }
        //专业技术资格证
        if (!TextUtils.isEmpty(qualificationPath01)) {
            map.put("qualification", qualificationPath01);
        }
        if (!TextUtils.isEmpty(qualificationPath02)) {
            map.put("qualification2", qualificationPath02);
        }
        // On success, both draft tables are cleared and an analytics event is logged. The login
        // info is then saved with is_autonym_auth_alias set to "1", so a later submit from this
        // account adds "type" = "1". Finally the success page opens and this screen finishes.
        // onRequestEnd hides the loading indicator shown at the start.
        api.applyRealNameAuth(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                try {
                    //提交成功之后清除本地实名认证的本地数据
                    if (dbUtils.tableIsExist(RealNameCertifiedInfoBean.class)) {
                        dbUtils.deleteAll(RealNameCertifiedInfoBean.class);
                    }
                    //清除基本信息草稿箱
                    if (dbUtils.tableIsExist(RealNameBasicInfoBean.class)) {
                        dbUtils.deleteAll(RealNameBasicInfoBean.class);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

                MobclickAgent.onEvent(RealNameCertifiedActivity.this, "__cust_event_3");

                //保存登录数据
                LoginInfoBean loginInfoBean = LoginInfoHolder.getLoginInfo();
                loginInfoBean.setIs_autonym_auth_alias("1");
                LoginInfoHolder.saveLoginInfo(loginInfoBean);
                //跳转到提交成功页
                Intent intent = new Intent(RealNameCertifiedActivity.this, CommitSuccessActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Prefers the first draft row. A missing table or an empty table falls back to the server's
     * auth info. On the draft path, profile and good stay null and are not sent with the
     * application. The notify here only refreshes the grid, and displayImages notifies again after
     * its inserts.
     */
    private void loadLocalData() {
        try {
            if (dbUtils.tableIsExist(RealNameCertifiedInfoBean.class)) {
                RealNameCertifiedInfoBean bean = dbUtils.findFirst(RealNameCertifiedInfoBean.class);
                if (bean != null) {
                    idCardPath01 = bean.getIdCardPath01();
                    idCardPath02 = bean.getIdCardPath02();
                    idCardCode = bean.getIdCardCode();
                    headPath = bean.getHeadPath();
                    practicePath01 = bean.getPracticePath01();
                    practicePath02 = bean.getPracticePath02();
                    practicePath03 = bean.getPracticePath03();
                    phyQuaPath01 = bean.getPhyQuaPath01();
                    phyQuaPath02 = bean.getPhyQuaPath02();
                    qualificationPath01 = bean.getQualificationPath01();
                    qualificationPath02 = bean.getQualificationPath02();
                    practiceAdapter.notifyDataSetChanged();
                    displayImages();
                } else {
                    loadRemoteAuthInfo();
                }
            } else {
                loadRemoteAuthInfo();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for this user's stored auth info with the login token and type "1". The
     * response's data is used without a null check, and every path field is overwritten with the
     * server's values, including empty ones. qualification_img and qualification_img2 are stored
     * in fields but not read anywhere in the code shown.
     */
    private void loadRemoteAuthInfo() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        map.put("type", "1");
        api.getDoctorAuthInfo(map).enqueue(new RetrofitCallback<HttpResponse<NewDocAuthInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<NewDocAuthInfoBean> response) {
                if (response != null) {
                    NewDocAuthInfoBean data = response.data;
                    idCardPath01 = data.getId_card();
                    idCardPath02 = data.getId_card2();
                    idCardCode = data.getId_card_code();
                    practicePath01 = data.getPractice1();
                    practicePath02 = data.getPractice2();
                    practicePath03 = data.getPractice3();
                    qualification_img = data.getQualification_img();
                    qualification_img2 = data.getQualification_img2();
                    profile = data.getProfile();
                    good = data.getGood();
                    headPath = data.getAvatar();
                    phyQuaPath01 = data.getPhysician_qualification();
                    phyQuaPath02 = data.getPhysician_qualification2();
                    qualificationPath01 = data.getQualification();
                    qualificationPath02 = data.getQualification2();
                    displayImages();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Paints every non-empty slot from the loaded fields. Avatars containing "default_" are
     * skipped, so the layout's own image stays in place. The avatar URL gets "?" plus the current
     * milliseconds appended, which makes the loader treat each call as a new URL, for example
     * "path?<millis>".
     */
    private void displayImages() {
        long now = Calendar.getInstance().getTimeInMillis();
        if (!TextUtils.isEmpty(headPath)) {
            if (!headPath.contains("default_")) {
                ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.doctorHeadOptions().url(headPath + "?" + now).imageView(headImageView).build());
            }
        }
        // ID sides loaded from a draft or from the server behave like freshly uploaded ones: the
        // hint and the delete icon are hidden.
        if (!TextUtils.isEmpty(idCardPath01)) {
            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(idCardPath01).imageView(idCardFrontImageView).build());
            idCardFrontHintView.setVisibility(View.GONE);
            idCardFrontDeleteView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(idCardPath02)) {
            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(idCardPath02).imageView(idCardBackImageView).build());
            idCardBackHintView.setVisibility(View.GONE);
            idCardBackDeleteView.setVisibility(View.GONE);
        }
        // Revealing the second container together with slot one follows the same rule as
        // uploadHandler: slot two is visible only when slot one is filled.
        if (!TextUtils.isEmpty(phyQuaPath01)) {
            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(phyQuaPath01).imageView(physicianImageView01).build());
            physicianDeleteView01.setVisibility(View.VISIBLE);
            physicianLayout2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(phyQuaPath02)) {
            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(phyQuaPath02).imageView(physicianImageView02).build());
            physicianDeleteView02.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(qualificationPath01)) {
            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(qualificationPath01).imageView(qualificationImageView01).build());
            qualificationDeleteView1.setVisibility(View.VISIBLE);
            qualificationLayout2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(qualificationPath02)) {
            ImageLoaderDispatcher.load(RealNameCertifiedActivity.this, ImageOptionPresets.eduCenterOptions().url(qualificationPath02).imageView(qualificationImageView02).build());
            qualificationDeleteView2.setVisibility(View.VISIBLE);
        }

        //执业证书
        if (!TextUtils.isEmpty(practicePath01)) {
            practiceImagePaths.add(practiceImagePaths.size() - 1, practicePath01);
            practiceSelectedPaths.add(practicePath01);
            practiceAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(practicePath02)) {
            practiceImagePaths.add(practiceImagePaths.size() - 1, practicePath02);
            practiceSelectedPaths.add(practicePath02);
            practiceAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(practicePath03)) {
            practiceImagePaths.add(practiceImagePaths.size() - 1, practicePath03);
            practiceSelectedPaths.add(practicePath03);
            practiceAdapter.notifyDataSetChanged();
        }

        // Returns to the top after images have changed the content height.
        scrollView.scrollTo(0, 0);
    }

    /**
     * 加载示例图
     */
    private void loadSampleImages() {
        PersonalCenterApi api = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        map.put("type", "0");
        api.getSampleImages(map).enqueue(new RetrofitCallback<HttpResponse<SampleImgBean>>() {
            @Override
            public void onSuccess(HttpResponse<SampleImgBean> response) {
                SampleImgBean sampleImgBean = response.data;
                practiceSampleImg = sampleImgBean.getPractice_img();
                practiceSampleImg2 = sampleImgBean.getPractice_img2();
                practiceSampleImg3 = sampleImgBean.getPractice_img3();
                longPracticeSample = sampleImgBean.getLong_practice();
                longPhysicianQualificationSample = sampleImgBean.getLong_physician_qualification();
                longQualificationSample = sampleImgBean.getLong_qualification();
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the title bar's back button, and returning true
        // stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
    }

    /**
     * Opens the crop screen with type 2 under request code 1028. A null URI starts nothing.
     */
    public void startImageCrop(Uri uri) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that is not OK returns before super.onActivityResult is called, so cancelling a
        // camera, crop or capture screen leaves the slot as it was.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 3023:
                // Camera results come back compressed through the same helper that started the
                // capture. The avatar goes on to cropping, and the other slots, including the
                // practice grid (code 4), upload the compressed file right away.
                File file = getHelper2().getCompressedFile(requestCode, resultCode);
                switch (selectType) {
                    case 1:
                        if (file != null) {
                            String path = file.getPath();
                            headPath = path;
                            startImageCrop(Uri.fromFile(file));
                        } else {
                            ToastUtils.showToast("操作失败,请重试...");
                        }
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        if (file != null) {
                            showLoading();
                            ProfileService.uploadImageWithPath(file.getPath(), "authpath", null, uploadHandler);
                        } else {
                            ToastUtils.showToast("操作失败,请重试...");
                        }
                        break;
                }
                break;
            case 1028:
                // A crop that returns no URI clears headPath, so submission will ask for an avatar
                // again. Otherwise the cropped file's real path is uploaded under the "avatar"
                // type together with the doctor id, and uploadHandler's case 1 paints it before
                // storing the server path.
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    headPath = null;
                    break;
                }
                headPath = ImageClipUtils.getRealPath(getApplicationContext(), uri);
                showLoading();
                ProfileService.uploadImageWithPath(headPath, "avatar", LoginInfoHolder.getLoginInfo().getDoctor_id(), uploadHandler);
                break;
            case REQUEST_CODE_ID_FRONT:
                if (data != null) {
                    final String contentType = data.getStringExtra("contentType");
                    // The file is found by the same "CAMERA_1" name that startIdCardCapture passed
                    // as outputFilePath, which is how the capture screen's output is located. The
                    // upload starts before recognition, and both read this same file.
                    idCardPath01 = PhotoFileHelper.getJpgFile(getApplicationContext(), "CAMERA_1").getAbsolutePath();
                    uploadIdCardImage(1);
                    if (!TextUtils.isEmpty(contentType)) {
                        // The capture screen returns the contentType it was started with. The OCR
                        // side to recognise is chosen from that value.
                        if ("IDCardFront".equals(contentType)) {
                            recognizeIdCard("front", idCardPath01);
                        } else if ("IDCardBack".equals(contentType)) {
                            recognizeIdCard("back", idCardPath01);
                        }
                    }
                }
                break;
            case REQUEST_CODE_ID_BACK:
                if (data != null) {
                    // The back side is only uploaded and not recognised, so idCardCode comes from
                    // the front capture alone.
                    idCardPath02 = PhotoFileHelper.getJpgFile(getApplicationContext(), "CAMERA_2").getAbsolutePath();
                    uploadIdCardImage(2);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the guide dialog only when none exists. The window is full screen with bottom
     * gravity, dim 0.9 and a slide animation, and tapping outside cancels it.
     */
    public void showIdCardGuide() {
        if (idCardDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_idcard_prompt_layout, null);
            idCardDialog = new Dialog(this, R.style.CustomDialog);
            idCardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    idCardDialog = null;
                }
            });
            idCardDialog.setCanceledOnTouchOutside(true);
            idCardDialog.setContentView(dialogView);
            Window win = idCardDialog.getWindow();
            win.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams params = win.getAttributes();
            params.dimAmount = 0.9f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
        }
        // The next button's listener is set on every show, so it reads selectType at tap time. It
        // also sets idCardGuideShown, so the guide appears only until the user first passes it.
        idCardDialog.findViewById(R.id.dialog_head_prompt_iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idCardDialog.dismiss();
                idCardGuideShown = true;
                if (selectType == 2) {
                    startIdCardCapture(REQUEST_CODE_ID_FRONT, "IDCardFront", "CAMERA_1");
                } else if (selectType == 3) {
                    startIdCardCapture(REQUEST_CODE_ID_BACK, "IDCardBack", "CAMERA_2");
                }
            }
        });
        idCardDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed from both handlers so that no upload or OCR result touches
        // this activity's views after destruction. The static guide dialog is dismissed and
        // cleared only when this activity owns it.
        ocrInitHandler.removeCallbacksAndMessages(null);
        uploadHandler.removeCallbacksAndMessages(null);
        CameraNativeHelper.release();
        if (idCardDialog != null && idCardDialog.getOwnerActivity() == this) {
            idCardDialog.dismiss();
            idCardDialog = null;
        }
    }

    //执业证书上传
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Once three certificates are present, the grid holds four entries including the
        // placeholder. Every tap then previews, and the add tile no longer opens the picker. Below
        // that, the last position opens the picker and any other position previews with that
        // index. For example, in ["a","b",""], position 2 picks and position 0 previews "a".
        this.selectType = 4;
        if (practiceImagePaths.size() > 3) {
            Intent intent = new Intent(this, PhotoBrowserActivity.class);
            intent.putExtra("images", practiceSelectedPaths);
            intent.putExtra("index", position);
            intent.putExtra("show_delete", false);
            startActivity(intent);
            return;
        }
        if (position == practiceImagePaths.size() - 1) {
            ImagePickerUtils.showPickerDialog(this, this);
        } else {
            Intent intent = new Intent(this, PhotoBrowserActivity.class);
            intent.putExtra("images", practiceSelectedPaths);
            intent.putExtra("index", position);
            intent.putExtra("show_delete", false);
            startActivity(intent);
        }
    }

    /**
     * Returns without opening the camera while OCR is not ready, and the user must tap again once
     * initialisation has ended. The output file path is fixed per side (CAMERA_1 or CAMERA_2).
     * contentType tells the capture screen which side to expect and is returned with the result.
     */
    private void startIdCardCapture(int requestCode, String contentType, String filename) {
        if (!ensureOcrReady()) {
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", PhotoFileHelper.getJpgFile(getApplication(), filename).getAbsolutePath());
        intent.putExtra("nativeEnable", true);
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", contentType);
        startActivityForResult(intent, requestCode);
    }

    /**
     * If the token is missing, it marks the retry as pending, shows the loading indicator,
     * requests the token again and returns false. For example, a tap before the token arrives
     * returns false at once, and ocrInitHandler hides the indicator when the new request ends.
     */
    private boolean ensureOcrReady() {
        if (!ocrReady) {
            ocrInitPending = true;
            showLoading();
            initOcr();
        }
        return ocrReady;
    }

    /**
     * Uploads the stored ID path for side 1 (front) or side 2 (back) under the "authpath" type.
     * Any other value does nothing.
     */
    private void uploadIdCardImage(int typeId) {
        switch (typeId) {
            case 1:
                showLoading();
                ProfileService.uploadImageWithPath(idCardPath01, "authpath", null, uploadHandler);
                break;
            case 2:
                showLoading();
                ProfileService.uploadImageWithPath(idCardPath02, "authpath", null, uploadHandler);
                break;
        }
    }

    /**
     * Recognises one ID side from the file with direction detection on and image quality 20. Only
     * a non-null ID number replaces idCardCode, which is later sent as id_card_code and saved in
     * drafts. An error shows the OCR message as a toast and leaves the old value.
     */
    private void recognizeIdCard(String typeId, String filePath) {
        IDCardParams params = new IDCardParams();
        params.setImageFile(new File(filePath));
        params.setIdCardSide(typeId);
        params.setDetectDirection(true);
        params.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(params, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result == null || result.getIdNumber() == null) return;
                idCardCode = String.valueOf(result.getIdNumber());
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.showToastMessage(error.getMessage());
            }
        });
    }

    /**
     * Requests the OCR access token. On success it sets ocrReady, ends a pending retry, and starts
     * the native camera helper with the SDK's license, ignoring any error from that step. On
     * failure it always ends the retry so the loading indicator goes away, and ocrReady stays
     * false, so the next ID tap tries again.
     */
    private void initOcr() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                ocrReady = true;
                if (ocrInitPending) {
                    ocrInitHandler.sendEmptyMessage(0);
                }
                CameraNativeHelper.init(RealNameCertifiedActivity.this, OCR.getInstance(RealNameCertifiedActivity.this).getLicense(),
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            public void onError(int errorCode, Throwable e) {}
                        });
            }

            @Override
            public void onError(OCRError error) {
                ocrInitHandler.sendEmptyMessage(0);
                error.printStackTrace();
            }
        }, getApplicationContext());
    }

    /**
     * Message 0 marks the end of a token request started by a retry. It hides the loading
     * indicator and clears ocrInitPending. It is created as a field initialiser, so it uses the
     * looper of the thread that builds the activity.
     */
    Handler ocrInitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismissLoading();
                    ocrInitPending = false;
                    break;
            }
        }
    };

    /**
     * Cancel callbacks for the two permission rationale dialogs. They take no action and return
     * null as the Kotlin Unit result.
     */
    private static Unit doNothingAlbum() {
        return null;
    }

    private static Unit doNothingCamera() {
        return null;
    }
}
