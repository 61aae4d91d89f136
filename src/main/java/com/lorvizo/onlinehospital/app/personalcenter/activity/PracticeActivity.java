/*
 * Lets the user attach up to three practice-certificate images, upload each one, and then either
 * hand the resulting paths back to the caller or submit them to the server. The three path fields
 * are the shared state, and the delete handlers shift later paths down so that filled slots always
 * come before empty ones. A slot tap sets selectType, then opens the picker, the gallery or the
 * camera. The finished upload arrives in uploadHandler, which stores the path into the slot that
 * selectType names. When the launching intent carries a non-empty common_certified_type, confirm
 * and back return the paths with setResult instead of submitting them.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.app.Activity;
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

import com.bumptech.glide.Glide;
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
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.lorvizo.picture.lib.listener.OnResultCallback;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public class PracticeActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private RoundRectImageView image01;
    private RoundRectImageView image02;
    private RoundRectImageView image03;
    private ImageView deleteButton01;
    private ImageView deleteButton02;
    private ImageView deleteButton03;
    private TextView confirmButton;

    /**
     * These extra keys are used twice: initViews reads the starting paths with them, and goBack
     * writes the result paths with them, so a caller reads its result under the same keys it sent.
     */
    public static String practicePath01Key = "practice_path_01";
    public static String practicePath02Key = "practice_path_02";
    public static String practicePath03Key = "practice_path_03";

    /**
     * Path for each of the three slots. Null or empty means the slot is empty. A value may be an
     * http(s) URL or a local path, and the preview code checks the prefix to tell them apart.
     */
    private String practicePath01;
    private String practicePath02;
    private String practicePath03;
    private RelativeLayout container01;
    private RelativeLayout container02;
    private RelativeLayout container03;

    /**
     * Slot number, 1 to 3, that the current pick or upload is for. It is set when a slot is tapped
     * and read only when the upload result reaches uploadHandler, so it has to stay the same
     * between those two points for the path to land in the right slot.
     */
    private int selectType;
    /**
     * When this is non-empty the screen works in return mode: confirm and back hand the paths to
     * the caller and do not call submitPractice.
     */
    private String certifiedType;

    public static String practiceSamplePath01Key = "practice_sample_path_01";
    public static String practiceSamplePath02Key = "practice_sample_path_02";
    public static String practiceSamplePath03Key = "practice_sample_path_03";
    private ImageView sampleLongImage;
    /**
     * Set from the sample-image response in loadSampleImage.
     */
    private String longPracticeUrl;
    private ArrayList<String> imageList;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initTitleBar and initViews, because both of them look up
        // views in it.
        setContentLayoutRes(R.layout.activity_practice_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_live_play_back_back);
    }

    private void initViews() {
        // A missing extra gives null, and TextUtils.isEmpty treats null the same as an empty slot,
        // so a plain launch starts with all three slots empty.
        practicePath01 = getIntent().getStringExtra(practicePath01Key);
        practicePath02 = getIntent().getStringExtra(practicePath02Key);
        practicePath03 = getIntent().getStringExtra(practicePath03Key);
        certifiedType = getIntent().getStringExtra("common_certified_type");
        image01 = findViewById(R.id.activity_practice_iv_image_01);
        image02 = findViewById(R.id.activity_practice_iv_image_02);
        image03 = findViewById(R.id.activity_practice_iv_image_03);
        deleteButton01 = findViewById(R.id.activity_practice_iv_image_delete_01);
        deleteButton02 = findViewById(R.id.activity_practice_iv_image_delete_02);
        deleteButton03 = findViewById(R.id.activity_practice_iv_image_delete_03);
        confirmButton = findViewById(R.id.activity_physician_qualification_tv_confirm);

        container01 = findViewById(R.id.activity_practice_rl_01);
        container02 = findViewById(R.id.activity_practice_rl_02);
        container03 = findViewById(R.id.activity_practice_rl_03);

        sampleLongImage = findViewById(R.id.iv_sample_long_img);

        // Each filled slot loads its image, shows its delete button and reveals the next slot's
        // container. For example, with slots 1 and 2 filled, containers 2 and 3 become visible.
        // Slot 3 has no following container to reveal.
        if (!TextUtils.isEmpty(practicePath01)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                    .url(practicePath01)
                    .imageView(image01)
                    .build());
            deleteButton01.setVisibility(View.VISIBLE);
            container02.setVisibility(View.VISIBLE);
        } else {
            deleteButton01.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(practicePath02)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                    .url(practicePath02)
                    .imageView(image02)
                    .build());
            deleteButton02.setVisibility(View.VISIBLE);
            container03.setVisibility(View.VISIBLE);
        } else {
            deleteButton02.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(practicePath03)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                    .url(practicePath03)
                    .imageView(image03)
                    .build());
            deleteButton03.setVisibility(View.VISIBLE);
        } else {
            deleteButton03.setVisibility(View.GONE);
        }

        // The activity itself is the click listener, so every tap, including the picker dialog's
        // buttons, goes through onClick.
        deleteButton01.setOnClickListener(this);
        deleteButton02.setOnClickListener(this);
        deleteButton03.setOnClickListener(this);
        image01.setOnClickListener(this);
        image02.setOnClickListener(this);
        image03.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Sets the confirm button's enabled look from the starting paths, before the user has
        // changed anything.
        updateConfirmButton();

        // An empty doctor type or "1" takes the doctor branch, which sets the doctor title and
        // fetches the sample image. Any other value shows the alternate role hint, and no sample
        // image is requested.
        if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) || LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
            titleBar.setTitle("医师执业证");
            loadSampleImage();
        } else {
            showNurseHint();
        }
    }

    /**
     * Sets the shorter title, hides the doctor hint block and shows the alternate role hint block
     * in its place.
     */
    private void showNurseHint() {
        titleBar.setTitle("执业证");
        findViewById(R.id.ll_doctor_top_hint).setVisibility(View.GONE);
        findViewById(R.id.ll_nurse_role_top_hint).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_physician_qualification_tv_confirm:
                // In return mode, confirm just returns the paths. Otherwise it submits them, and
                // the isLoading check stops a second submit while an upload or submit is still
                // running.
                if (!TextUtils.isEmpty(certifiedType)) {
                    goBack();
                } else {
                    if (!isLoading())
                        submitPractice();
                }
                break;
            // This id comes from a different R class than the others. In return mode, the title's
            // left button asks whether to keep the uploads, the same as the hardware back key does
            // in onKeyDown.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                if (TextUtils.isEmpty(certifiedType)) {
                    finish();
                } else {
                    confirmSaveOrDiscard();
                }
                break;
            // Clears slot 1, then moves slot 2 into slot 1 and slot 3 into slot 2 to keep the
            // slots packed. For example, paths A,B,C become B,C,"" with containers 2 and 3 shown
            // and slot 3 back on the placeholder. Paths A,"","" become all empty with container 2
            // hidden.
            case R.id.activity_practice_iv_image_delete_01:
                practicePath01 = "";
                image01.setImageResource(R.drawable.ic_real_name_voucher_bg);
                deleteButton01.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(practicePath02)) {
                    practicePath01 = practicePath02;
                    practicePath02 = "";
                    ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                            .url(practicePath01)
                            .imageView(image01)
                            .build());
                    deleteButton01.setVisibility(View.VISIBLE);
                    container02.setVisibility(View.VISIBLE);
                    image02.setImageResource(R.drawable.ic_real_name_voucher_bg);
                    deleteButton02.setVisibility(View.GONE);
                    // Slot 3 moves down only when it holds a path. If it is empty, container 3 is
                    // hidden because slot 2 is now the first empty slot.
                    if (!TextUtils.isEmpty(practicePath03)) {
                        practicePath02 = practicePath03;
                        practicePath03 = "";
                        ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                                .url(practicePath02)
                                .imageView(image02)
                                .build());
                        deleteButton02.setVisibility(View.VISIBLE);
                        container03.setVisibility(View.VISIBLE);
                        image03.setImageResource(R.drawable.ic_real_name_voucher_bg);
                        deleteButton03.setVisibility(View.GONE);
                    } else {
                        container03.setVisibility(View.GONE);
                    }
                } else {
                    container02.setVisibility(View.GONE);
                }
                updateConfirmButton();
                break;
            // Clears slot 2 and moves slot 3 into it if slot 3 is filled. For example, A,B,C
            // becomes A,C,"". If slot 3 was already empty, container 3 is hidden.
            case R.id.activity_practice_iv_image_delete_02:
                practicePath02 = "";
                image02.setImageResource(R.drawable.ic_real_name_voucher_bg);
                deleteButton02.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(practicePath03)) {
                    practicePath02 = practicePath03;
                    practicePath03 = "";
                    ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                            .url(practicePath02)
                            .imageView(image02)
                            .build());
                    deleteButton01.setVisibility(View.VISIBLE);
                    deleteButton02.setVisibility(View.VISIBLE);
                    container03.setVisibility(View.VISIBLE);
                    image03.setImageResource(R.drawable.ic_real_name_voucher_bg);
                    deleteButton03.setVisibility(View.GONE);
                } else {
                    container03.setVisibility(View.GONE);
                }
                updateConfirmButton();
                break;
            // Deleting the last slot needs no shift. Container 3 stays visible so the emptied slot
            // can be filled again.
            case R.id.activity_practice_iv_image_delete_03:
                practicePath03 = "";
                image03.setImageResource(R.drawable.ic_real_name_voucher_bg);
                deleteButton03.setVisibility(View.GONE);
                container03.setVisibility(View.VISIBLE);
                updateConfirmButton();
                break;
            case R.id.activity_practice_iv_image_01:
                selectType = 1;
                if (TextUtils.isEmpty(practicePath01)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (practicePath01.startsWith("http://") || practicePath01.startsWith("https://")) {
                        openImagePreview(practicePath01);
                    } else {
                        openImagePreview("file://" + practicePath01);
                    }
                }
                break;
            case R.id.activity_practice_iv_image_02:
                selectType = 2;
                if (TextUtils.isEmpty(practicePath02)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (practicePath02.startsWith("http://") || practicePath02.startsWith("https://")) {
                        openImagePreview(practicePath02);
                    } else {
                        openImagePreview("file://" + practicePath02);
                    }
                }
                break;
            case R.id.activity_practice_iv_image_03:
                selectType = 3;
                if (TextUtils.isEmpty(practicePath03)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (practicePath03.startsWith("http://") || practicePath03.startsWith("https://")) {
                        openImagePreview(practicePath03);
                    } else {
                        openImagePreview("file://" + practicePath03);
                    }
                }
                break;
            // The picker dialog's buttons are routed here because showPickerDialog was given this
            // activity as its listener.
            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            // With both storage permissions granted, this opens a gallery limited to one image
            // with no camera entry and uploads the chosen file under "authpath". Without them, it
            // first shows an explanation dialog whose confirm action runs openAlbumPicker. The
            // picker dialog is dismissed in both cases.
            case R.id.dialog_get_pic_btn_select:
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 相册选择
                    PictureSelector.create(PracticeActivity.this)
                            .openGallery(PictureConfig.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> selectPicList) {
                                    // Guards against a null result, an empty list or a null first
                                    // item, so showLoading only runs when an upload really starts.
                                    if (selectPicList != null && selectPicList.size() > 0 && selectPicList.get(0) != null) {
                                        showLoading();
                                        ProfileService.uploadImage(selectPicList.get(0).getPath(), "authpath",
                                                null, uploadHandler);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "",
                            "选择本地图片添加," + "需要用到存储权限,是否允许申请相应权限？", "确定", "取消",
                            -1, true,
                            PracticeActivity::noOpStorage,
                            this::openAlbumPicker);
                }
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                // Even when the camera permission is already held, this still goes through
                // requestPermission. The capture starts only from onGranted, and the captured
                // image comes back through onActivityResult.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().saveImage();
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showDeniedTip(PracticeActivity.this, "拍照");
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showDeniedTip(PracticeActivity.this, "拍照");
                            return true;
                        }
                    });
                } else {
                    // If the camera permission is not yet held, an explanation dialog comes first,
                    // and its confirm action runs requestCameraAndCapture.
                    CommonDialog2.INSTANCE.showIconDialog(this, "",
                            "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消",
                            -1, true,
                            PracticeActivity::noOpCamera,
                            this::requestCameraAndCapture);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the upload outcome from ProfileService.uploadImage. Because the no-argument Handler
     * is created while the activity is being constructed, its messages are handled on the main
     * thread, where touching views is allowed.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0: upload succeeded, obj holds the uploaded path; 1: upload failed
            switch (msg.what) {
                case 0:
                    // On success, the uploaded path is stored in the slot named by selectType,
                    // shown, and that slot's delete button is revealed. Filling slot 1 or 2 also
                    // reveals the next container.
                    if (1 == selectType) {
                        practicePath01 = (String) msg.obj;
                        ImageLoaderDispatcher.load(PracticeActivity.this, ImageOptionPresets.eduCenterOptions()
                                .url(practicePath01)
                                .imageView(image01)
                                .build());
                        deleteButton01.setVisibility(View.VISIBLE);
                        container02.setVisibility(View.VISIBLE);
                        container03.setVisibility(View.GONE);
                    } else if (2 == selectType) {
                        practicePath02 = (String) msg.obj;
                        ImageLoaderDispatcher.load(PracticeActivity.this, ImageOptionPresets.eduCenterOptions()
                                .url(practicePath02)
                                .imageView(image02)
                                .build());
                        deleteButton02.setVisibility(View.VISIBLE);
                        container02.setVisibility(View.VISIBLE);
                        container03.setVisibility(View.VISIBLE);
                    } else if (3 == selectType) {
                        practicePath03 = (String) msg.obj;
                        ImageLoaderDispatcher.load(PracticeActivity.this, ImageOptionPresets.eduCenterOptions()
                                .url(practicePath03)
                                .imageView(image03)
                                .build());
                        deleteButton03.setVisibility(View.VISIBLE);
                    }
                    updateConfirmButton();
                    dismissLoading();
                    break;
                // On failure, the selected slot's path is cleared so that no half-finished value
                // is kept or submitted. Loading is dismissed on both outcomes.
                case 1:
                    if (1 == selectType) {
                        practicePath01 = "";
                    } else if (2 == selectType) {
                        practicePath02 = "";
                    } else if (3 == selectType) {
                        practicePath03 = "";
                    }
                    updateConfirmButton();
                    dismissLoading();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Same gallery flow as the storage-permission branch in onClick. It returns a Kotlin Unit as
     * null because it is passed as a Kotlin function to showIconDialog.
     */
    private Unit openAlbumPicker() {
        PictureSelector.create(PracticeActivity.this)
                .openGallery(PictureConfig.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> selectPicList) {
                        if (selectPicList != null && selectPicList.size() > 0 && selectPicList.get(0) != null) {
                            showLoading();
                            ProfileService.uploadImage(selectPicList.get(0).getPath(), "authpath",
                                    null, uploadHandler);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        return null;
    }

    /**
     * Same camera flow as the permission branch in onClick, wrapped as a Kotlin Unit-returning
     * function for the dialog's confirm action.
     */
    private Unit requestCameraAndCapture() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePickerUtils.dismissPickerDialog();
                getHelper2().saveImage();
            }

            @Override
            public void onDenied() {
                PermissionUtils.showDeniedTip(PracticeActivity.this, "拍照");
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showDeniedTip(PracticeActivity.this, "拍照");
                return true;
            }
        });
        return null;
    }

    /**
     * Cancel actions for the two permission explanation dialogs. They do nothing, so closing the
     * dialog just leaves the screen as it was.
     */
    private static Unit noOpStorage() {
        return null;
    }

    private static Unit noOpCamera() {
        return null;
    }

    /**
     * Opens the photo browser with a one-item list and the delete control turned off, so a preview
     * can never change the slots.
     */
    private void openImagePreview(String path) {
        imageList = new ArrayList<>();
        imageList.add(path);
        intent = new Intent(PracticeActivity.this, PhotoBrowserActivity.class);
        intent.putExtra("images", imageList);
        intent.putExtra("show_delete", false);
        startActivity(intent);
    }

    /**
     * Asks the base returned by getRetrofit14 for sample images of type "0" using the stored login
     * key, then shows the long_practice image. Integer.MIN_VALUE as both override sizes is Glide's
     * SIZE_ORIGINAL, so the image loads at full resolution, and the load is tied to the
     * application context.
     */
    private void loadSampleImage() {
        PersonalCenterApi service = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        params.put("type", "0");
        service.getSampleImages(params).enqueue(new RetrofitCallback<HttpResponse<SampleImgBean>>() {
            @Override
            public void onSuccess(HttpResponse<SampleImgBean> response) {
                SampleImgBean data = response.data;
                longPracticeUrl = data.getLong_practice();
                Glide.with(getApplicationContext())
                        .load(longPracticeUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .into(sampleLongImage);
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * Returns all three paths with RESULT_OK, including empty or null ones, so the caller has to
     * handle empty slots itself.
     */
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra(practicePath01Key, practicePath01);
        intent.putExtra(practicePath02Key, practicePath02);
        intent.putExtra(practicePath03Key, practicePath03);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Slot 1 must be filled before submitting. The value is a comma-joined list that ends at the
     * last filled slot. For example, A,B,"" sends "A,B", and A,"","" sends "A". This relies on the
     * slots being kept packed.
     */
    private void submitPractice() {
        if (TextUtils.isEmpty(practicePath01)) {
            ToastUtils.showToast("请上传医师执业证");
            return;
        }
        showLoading();
        PersonalCenterApi service = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("field", "practice");
        if (!TextUtils.isEmpty(practicePath03)) {
            params.put("value", practicePath01 + "," + practicePath02 + "," + practicePath03);
        } else if (!TextUtils.isEmpty(practicePath02)) {
            params.put("value", practicePath01 + "," + practicePath02);
        } else {
            params.put("value", practicePath01);
        }
        // On success, this broadcasts a doctor-info refresh, opens the success screen and closes
        // this one. onRequestEnd dismisses the loading indicator whatever the outcome.
        service.applyDataUpdate(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> createDoctorResponse) {
                LocalBroadcastManager.getInstance(PracticeActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
                Intent intent = new Intent(PracticeActivity.this, CommitSuccessActivity.class);
                startActivity(intent);
                PracticeActivity.this.finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Results other than RESULT_OK return early without reaching super. For request code 3023, the
     * helper's compressed file is uploaded through the same handler as gallery picks, so
     * selectType still decides the target slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 3023) {
            File file = getHelper2().getCompressedFile(requestCode, resultCode);
            showLoading();
            ProfileService.uploadImage(file.getPath(), "authpath", null, uploadHandler);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The confirm button is clickable and uses the active colours when at least one slot has a
     * path. Otherwise it is made unclickable and greyed out.
     */
    private void updateConfirmButton() {
        if (!TextUtils.isEmpty(practicePath01) || !TextUtils.isEmpty(practicePath02) || !TextUtils.isEmpty(practicePath03)) {
            confirmButton.setClickable(true);
            confirmButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            confirmButton.setBackgroundResource(R.drawable.shape_circle_angle_8_1e6fff);
        } else {
            confirmButton.setClickable(false);
            confirmButton.setTextColor(getResources().getColor(R.color.color_fffefe));
            confirmButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
        }
    }

    /**
     * With nothing uploaded, this returns straight away. Otherwise a dialog asks whether to keep
     * the uploads: keeping returns the current paths, and discarding blanks all three before
     * returning, so the caller gets empty strings.
     */
    private void confirmSaveOrDiscard() {
        if (TextUtils.isEmpty(practicePath01) && TextUtils.isEmpty(practicePath02) && TextUtils.isEmpty(practicePath03)) {
            goBack();
        } else {
            DialogUtils2.showTitledDialog(this, "温馨提示", "是否保留此次已上传资料？", "保留",
                    "不保留", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int viewId = view.getId();
                            if (viewId == R.id.positive_btn_layout) {
                                goBack();
                            }
                            if (viewId == R.id.negtive_btn_layout) {
                                practicePath01 = "";
                                practicePath02 = "";
                                practicePath03 = "";
                                goBack();
                            }
                        }
                    }, false);
        }
    }

    /**
     * The back key behaves like the title's left button: outside return mode it finishes at once,
     * and in return mode it asks whether to keep the uploads and consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(certifiedType)) {
                finish();
                return false;
            } else {
                confirmSaveOrDiscard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
