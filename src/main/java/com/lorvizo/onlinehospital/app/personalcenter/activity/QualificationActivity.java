/*
 * Lets a doctor attach one or two photos of a professional qualification certificate, shown in two
 * image slots, and either submit them to the server or hand them back to the calling screen. Each
 * slot's path comes from the starting intent, or from a gallery pick or camera capture. A picked
 * image is uploaded through ProfileService, and its result reaches uploadHandler, which uses
 * selectType to decide which slot gets it. A non-empty certifiedType picks the mode: when it is
 * set, confirm, back and the title button return the paths through setResult. Otherwise confirm
 * posts them with applyDataUpdate. A sample image is fetched separately when the screen opens and
 * shown as guidance.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SampleImgBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.interfaces.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public class QualificationActivity extends BaseActivity {

    private TitleBarHelper mTitleBar;
    private RelativeLayout mLayout02Container;
    private RoundRectImageView mImage01;
    private RoundRectImageView mImage02;
    private ImageView mDeleteButton01;
    private ImageView mDeleteButton02;
    private TextView mConfirmButton;
    private ImageView mSampleImage;

    /**
     * Serves as the key for both reading the incoming first path in initViews and writing it back
     * in goBack, so a caller reads the result with the same constant it used to start this screen.
     */
    public static String EXTRA_QUALIFICATION_PATH_01 = "qualification_path_01";

    public static String EXTRA_QUALIFICATION_PATH_02 = "qualification_path_02";

    public static String EXTRA_QUALIFICATION_SAMPLE_PATH_01 = "qualification_sample_path_01";
    public static String EXTRA_QUALIFICATION_SAMPLE_PATH_02 = "qualification_sample_path_02";
    /**
     * Each path holds either a remote http(s) URL or a local file path, and is null or "" when its
     * slot is empty. The delete logic keeps slot 1 filled whenever slot 2 is.
     */
    private String qualificationPath01;
    private String qualificationPath02;
    /**
     * When non-empty, the screen returns its paths to the caller instead of submitting them, and
     * leaving it shows the keep-draft dialog.
     */
    private String certifiedType;

    private String sampleLongImageUrl;

    /**
     * It is set by the image click before the picker opens and read only by uploadHandler, so it
     * is the only link between a pick and the slot its upload result lands in.
     */
    private int selectType; //1代表选择第一个图片，2代表选择第二个图片
    private ArrayList<String> imageList;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_qualification_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        mTitleBar = getHelper2();
        mTitleBar.setTitle("专业技术资格证");
        mTitleBar.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initViews() {
        // Missing extras give null, and TextUtils.isEmpty treats null and "" the same in every
        // check below.
        qualificationPath01 = getIntent().getStringExtra(EXTRA_QUALIFICATION_PATH_01);
        qualificationPath02 = getIntent().getStringExtra(EXTRA_QUALIFICATION_PATH_02);
        certifiedType = getIntent().getStringExtra("common_certified_type");
        mImage01 = findViewById(R.id.activity_qualification_iv_image_01);
        mImage02 = findViewById(R.id.activity_qualification_iv_image_02);
        mDeleteButton01 = findViewById(R.id.activity_qualification_iv_image_delete_01);
        mDeleteButton02 = findViewById(R.id.activity_qualification_iv_image_delete_02);
        mLayout02Container = findViewById(R.id.activity_physician_qualification_ll_image_02);
        mConfirmButton = findViewById(R.id.activity_physician_qualification_tv_confirm);
        mSampleImage = findViewById(R.id.iv_sample_long_img);
        // The second slot's container is made visible only once the first slot has an image, so
        // the slots are filled in order.
        if (!TextUtils.isEmpty(qualificationPath01)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions().url(qualificationPath01).imageView(mImage01).build());
            mDeleteButton01.setVisibility(View.VISIBLE);
            mLayout02Container.setVisibility(View.VISIBLE);
        } else {
            mDeleteButton01.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(qualificationPath02)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions().url(qualificationPath02).imageView(mImage02).build());
            mDeleteButton02.setVisibility(View.VISIBLE);
        } else {
            mDeleteButton02.setVisibility(View.GONE);
        }
        // All clicks go to onClick below. The picker dialog's buttons are routed there as well,
        // because showPickerDialog receives this activity as its listener.
        mDeleteButton01.setOnClickListener(this);
        mDeleteButton02.setOnClickListener(this);
        mImage01.setOnClickListener(this);
        mImage02.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
        // The confirm state depends on path 01 only. The sample request runs asynchronously and
        // does not affect this screen's state.
        refreshConfirmButton();
        loadSampleImage();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Handled the same way as the hardware back key in onKeyDown.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                if (!TextUtils.isEmpty(certifiedType)) {
                    showSaveDraftDialog();
                } else {
                    finish();
                }
                break;
            case R.id.activity_physician_qualification_tv_confirm:
                // In submit mode, a second tap while a request is loading is ignored. The button
                // is also made unclickable while path 01 is empty, and submitQualification checks
                // for that case again.
                if (TextUtils.isEmpty(certifiedType)) {
                    if (!isLoading()) {
                        submitQualification();
                    }
                } else {
                    goBack();
                }
                break;
            case R.id.activity_qualification_iv_image_01:
                // selectType must be set before the picker opens so uploadHandler knows which slot
                // to fill. An empty slot opens the picker, while a filled slot opens a preview.
                selectType = 1;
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
            case R.id.activity_qualification_iv_image_02:
                selectType = 2;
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
            case R.id.activity_qualification_iv_image_delete_01:
                // Deleting slot 1 shifts slot 2 up when it exists. With paths A and B, deleting
                // slot 1 leaves B in slot 1 and slot 2 empty. With only A, both are empty and the
                // second container is hidden but keeps its space (INVISIBLE).
                qualificationPath01 = "";
                //第二张图片存在时替换第一张图片
                mImage01.setImageResource(R.drawable.ic_real_name_voucher_bg);
                mDeleteButton01.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(qualificationPath02)) {
                    qualificationPath01 = qualificationPath02;
                    qualificationPath02 = "";
                    ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions().url(qualificationPath01).imageView(mImage01).build());
                    mDeleteButton01.setVisibility(View.VISIBLE);
                    mLayout02Container.setVisibility(View.VISIBLE);
                    //第二张变成添加图片
                    mImage02.setImageResource(R.drawable.ic_real_name_voucher_bg);
                    mDeleteButton02.setVisibility(View.GONE);
                } else {
                    mLayout02Container.setVisibility(View.INVISIBLE);
                }
                refreshConfirmButton();
                break;
            case R.id.activity_qualification_iv_image_delete_02:
                // Deleting slot 2 never touches slot 1, so the second container stays visible for
                // a new pick.
                qualificationPath02 = "";
                mImage02.setImageResource(R.drawable.ic_real_name_voucher_bg);
                mDeleteButton02.setVisibility(View.GONE);
                refreshConfirmButton();
                break;
            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_select:
                // If storage permissions are already held, the gallery opens for a single image
                // with no camera entry. Otherwise an explanatory dialog appears, where one
                // callback calls startGalleryPick and the other does nothing.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PictureSelector.create(this)
                            .openGallery(PictureConfig.ofImage())
                            .isDisplayCamera(false).setMaxSelectNum(1)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // An empty or cancelled selection is ignored. Only the first
                                    // item is used, since at most one can be picked.
                                    if (result == null || result.size() <= 0 || result.get(0) == null) {
                                        return;
                                    }
                                    LocalMedia localMedia = result.get(0);
                                    showLoading();
                                    // The loading indicator shown here is dismissed by
                                    // uploadHandler on success or failure.
                                    ProfileService.uploadImage(localMedia.getAvailablePath(), "authpath", null, uploadHandler);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                            () -> null, () -> startGalleryPick());
                }
                // The picker dialog closes right after the gallery or the permission dialog is
                // launched, before any result arrives.
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                // Even when the camera permission is already held, the request still goes through
                // requestPermission, and capture starts from onGranted, which is also the only
                // place the picker dialog is closed on this path.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().saveImage();
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionDeniedToast(QualificationActivity.this, "拍照");
                            return true;
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showPermissionDeniedToast(QualificationActivity.this, "拍照");
                        }
                    });
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                            () -> null, () -> startCameraCapture());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns kotlin Unit so it can serve as the function-typed callback passed to showIconDialog.
     * It returns null because no value is carried. It repeats the camera request from onClick.
     */
    private Unit startCameraCapture() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePickerUtils.dismissPickerDialog();
                getHelper2().saveImage();
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionDeniedToast(QualificationActivity.this, "拍照");
                return true;
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDeniedToast(QualificationActivity.this, "拍照");
            }
        });

        return null;
    }

    /**
     * Opens the same single-image gallery flow as the permission-granted branch in onClick and
     * returns Unit so it can serve as a dialog callback.
     */
    private Unit startGalleryPick() {
        PictureSelector.create(this)
                .openGallery(PictureConfig.ofImage())
                .isDisplayCamera(false).setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.size() <= 0 || result.get(0) == null) {
                            return;
                        }
                        LocalMedia localMedia = result.get(0);
                        showLoading();
                        ProfileService.uploadImage(localMedia.getAvailablePath(), "authpath", null, uploadHandler);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        return null;
    }

    /**
     * 预览图片
     */
    private void previewImage(String imagePath) {
        // The browser always gets a one-item list holding the path already prefixed by onClick.
        imageList = new ArrayList<>();
        imageList.add(imagePath);
        intent = new Intent(this, PhotoBrowserActivity.class);
        intent.putExtra("images", imageList);
        intent.putExtra("show_delete", false);
        startActivity(intent);
    }

    /**
     * Fetches the sample image through a different Retrofit instance than the one used for
     * submission, sending the login key and type "0". It shows no loading indicator, so
     * onRequestEnd has nothing to undo.
     */
    private void loadSampleImage() {
        PersonalCenterApi api = RetrofitRegistry
                .getRetrofit14()
                .create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        params.put("type", "0");
        api.getSampleImages(params)
                .enqueue(new RetrofitCallback<HttpResponse<SampleImgBean>>() {
                    @Override
                    public void onRequestEnd() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<SampleImgBean> data) {
                        SampleImgBean imgBean = data.data;
                        // Glide is bound to the application context, and Integer.MIN_VALUE is
                        // Glide's original-size marker, so the long sample image is decoded at
                        // full size rather than scaled to the view. Caching both the source and
                        // the result avoids refetching it.
                        sampleLongImageUrl = imgBean.getLong_qualification();
                        com.bumptech.glide.Glide.with(getApplicationContext())
                                .load(sampleLongImageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .into(mSampleImage);
                    }

                });
    }

    /**
     * Returns RESULT_OK even when both paths are empty or null, so the caller must check the
     * extras itself rather than the result code.
     */
    private void goBack() {
        Intent data = new Intent();
        data.putExtra(EXTRA_QUALIFICATION_PATH_01, qualificationPath01);
        data.putExtra(EXTRA_QUALIFICATION_PATH_02, qualificationPath02);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Path 01 is required. The value is "A,B" when both slots are filled and "A" when only the
     * first is, sent under the field name "qualification" together with the logged-in doctor id.
     */
    private void submitQualification() {
        if (TextUtils.isEmpty(qualificationPath01)) {
            ToastUtils.showToast("请上传专业技术资格证");
            return;
        }
        showLoading();
        PersonalCenterApi api = RetrofitRegistry
                .getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("field", "qualification");
        if (!TextUtils.isEmpty(qualificationPath02)) {
            params.put("value", qualificationPath01 + "," + qualificationPath02);
        } else {
            params.put("value", qualificationPath01);
        }
        api.applyDataUpdate(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onRequestEnd() {
                        // Clears the loading started above, which is also what lets confirm work
                        // again through the isLoading check.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> data) {
                        // On success it opens the commit-success screen, broadcasts the refresh
                        // action so listeners can reload doctor info, and closes this screen.
                        Intent intent = new Intent(QualificationActivity.this, CommitSuccessActivity.class);
                        startActivity(intent);
                        LocalBroadcastManager.getInstance(QualificationActivity.this).
                                sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results, such as a cancelled capture, return early and skip the super call as
        // well.
        if (RESULT_OK != resultCode) {
            return;
        }
        // 拍照返回
        if (requestCode == 3023) {
            // The file comes from the same title helper whose saveImage started the capture. A
            // null file means nothing is uploaded and no loading is shown.
            File file = getHelper2().getCompressedFile(requestCode, resultCode);
            if (file != null) {
                showLoading();
                ProfileService.uploadImage(file.getPath(), "authpath", null, uploadHandler);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created with the no-argument constructor during activity construction, it runs on the main
     * thread, so it can touch views directly. What 0 means upload success with msg.obj as the
     * stored path, and 1 means failure.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Only a slot 1 success reveals the second container, which keeps the
                    // fill-in-order rule.
                    if (1 == selectType) {
                        qualificationPath01 = (String) msg.obj;
                        ImageLoaderDispatcher.load(QualificationActivity.this, ImageOptionPresets.eduCenterOptions().url(qualificationPath01).imageView(mImage01).build());
                        mDeleteButton01.setVisibility(View.VISIBLE);
                        mLayout02Container.setVisibility(View.VISIBLE);
                    } else if (2 == selectType) {
                        qualificationPath02 = (String) msg.obj;
                        ImageLoaderDispatcher.load(QualificationActivity.this, ImageOptionPresets.eduCenterOptions().url(qualificationPath02).imageView(mImage02).build());
                        mDeleteButton02.setVisibility(View.VISIBLE);
                    }
                    refreshConfirmButton();
                    dismissLoading();
                    break;
                case 1:
                    // The picker opens only for an empty slot, so clearing the path here leaves
                    // that slot empty as it was, and the confirm state is refreshed to match.
                    if (1 == selectType) {
                        qualificationPath01 = "";
                    } else if (2 == selectType) {
                        qualificationPath02 = "";
                    }
                    refreshConfirmButton();
                    dismissLoading();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 修改提交按钮状态
     */
    private void refreshConfirmButton() {
        // Only path 01 matters, because slot 2 is never filled while slot 1 is empty. The colors
        // and background give the enabled or disabled look.
        if (!TextUtils.isEmpty(qualificationPath01)) {
            mConfirmButton.setClickable(true);
            mConfirmButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            mConfirmButton.setBackgroundResource(R.drawable.shape_add_btn_bg);
        } else {
            mConfirmButton.setClickable(false);
            mConfirmButton.setTextColor(getResources().getColor(R.color.color_fffefe));
            mConfirmButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
        }
    }

    /**
     * 显示是否保存草稿对话框
     */
    private void showSaveDraftDialog() {
        // With nothing uploaded it returns at once without asking. Keep returns the current paths,
        // while discard clears both paths and then returns, so either choice ends in goBack with
        // RESULT_OK.
        if (TextUtils.isEmpty(qualificationPath01) && TextUtils.isEmpty(qualificationPath02)) {
            goBack();
        } else {
            DialogUtils2.showTitledDialog(this, "温馨提示", "是否保留此次已上传资料？",
                    "保留", "不保留", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                goBack();
                            }
                            if (v.getId() == R.id.negtive_btn_layout) {
                                qualificationPath01 = "";
                                qualificationPath02 = "";
                                goBack();
                            }
                        }
                    }, false);
        }
    }

    /**
     * 监听返回键，有认证类型时弹出保存对话框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In submit mode the screen just finishes. In return mode it shows the dialog and returns
        // true to consume the key so the default back handling does not also close the screen.
        // Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(certifiedType)) {
                finish();
                return false;
            } else {
                showSaveDraftDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
