/*
 * Lets the user view, replace or clear two title-certificate images and hands both addresses back
 * to the caller. Starting addresses come in through the two EXTRA_CERTIFICATE_PATH extras; tapping
 * an empty slot opens the picker dialog and tapping a filled slot opens PhotoBrowserActivity.
 * Camera captures (through onActivityResult) and gallery picks both go to
 * ProfileService.uploadImage, whose reply arrives on uploadHandler, and selectType, set when a
 * slot is tapped, decides which slot that reply updates. Back, from the title bar or the key, runs
 * goBack, which returns both current addresses with RESULT_OK.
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

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureMimeType;
import com.lorvizo.picture.lib.interfaces.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * 上传职称证明
 **/
public class TitleCertificateActivity extends BaseActivity {
    /**
     * Intent extra key used both to read the first certificate address on start and to send it
     * back in goBack's result.
     */
    public static String EXTRA_CERTIFICATE_PATH = "title_certificate_path";
    /**
     * Same role as EXTRA_CERTIFICATE_PATH, for the second certificate slot.
     */
    public static String EXTRA_CERTIFICATE_PATH2 = "title_certificate_path2";

    private TitleBarHelper titleBar;
    private ImageView titleImg;
    private ImageView titleImg2;
    private ImageView deleteBtn;
    private ImageView deleteBtn2;
    /**
     * Rebuilt with a single entry each time a filled slot is opened in PhotoBrowserActivity.
     */
    private ArrayList<String> selectedImages;
    private Intent intent;
    /**
     * Vertical padding in pixels for the placeholder image, computed from 16dp in initViews; it is
     * set to zero once a real image is shown.
     */
    private int imagePadding;
    private String imagePath; // 第一张职称证明的地址
    /**
     * Stays 0 until a slot is tapped; uploadHandler reads it when the upload reply arrives, so it
     * must be set before the picker opens.
     */
    private int selectType;//1 为第一张 2为第二张
    /**
     * Address of the second certificate; null or empty means the slot is empty and tapping it
     * opens the picker.
     */
    private String certificatePath2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_title_certificate_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // The same helper is used later for takePhoto and getCompressedFile.
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("上传职称证明");
        // Title bar clicks land in onClick, where title_left_tv triggers goBack.
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        imagePadding = CommonUtils.dpToPx(this, 16.0F);
        selectedImages = new ArrayList<>();
        // Either extra may be missing; TextUtils.isEmpty below treats null and "" alike as an
        // empty slot.
        imagePath = getIntent().getStringExtra(EXTRA_CERTIFICATE_PATH);
        certificatePath2 = getIntent().getStringExtra(EXTRA_CERTIFICATE_PATH2);
        titleImg = findViewById(R.id.title_certificate_img);
        titleImg2 = findViewById(R.id.title_certificate_img2);
        deleteBtn = findViewById(R.id.activity_title_certificate_iv_image_delete);
        deleteBtn2 = findViewById(R.id.activity_title_certificate_iv_image_delete2);
        // All four views share this activity's onClick, as do the picker dialog buttons, since
        // showPickerDialog is also given this activity as listener.
        titleImg.setOnClickListener(this);
        titleImg2.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        deleteBtn2.setOnClickListener(this);

        // A preset address is loaded at once, its placeholder padding removed and its delete
        // button shown; otherwise the delete button stays hidden.
        if (!TextUtils.isEmpty(imagePath)) {
            ImageLoaderDispatcher.loadImage(this, ImageOptionPresets.eduCenterOptions().url(imagePath).into(titleImg).build());
            titleImg.setPadding(0, 0, 0, 0);
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(certificatePath2)) {
            ImageLoaderDispatcher.loadImage(this, ImageOptionPresets.eduCenterOptions().url(certificatePath2).into(titleImg2).build());
            titleImg2.setPadding(0, 0, 0, 0);
            deleteBtn2.setVisibility(View.VISIBLE);
        } else {
            deleteBtn2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Picker dialog buttons (camera, gallery, cancel), the two slot images, the two delete
        // buttons and the title bar back button all arrive here, told apart by view id.
        switch (view.getId()) {
            case R.id.dialog_get_pic_btn_start_camera: // 拍照
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    // On grant the picker dialog is closed and the helper starts the camera; the
                    // capture comes back through onActivityResult.
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().takePhoto();
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionDeniedDialog(TitleCertificateActivity.this, "拍照");
                            return true;
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showPermissionDeniedDialog(TitleCertificateActivity.this, "拍照");
                            return;
                        }
                    });
                } else {
                    // Without camera permission a confirmation dialog is shown first; one of its
                    // actions calls requestCameraPermission and the other does nothing through
                    // emptyCameraAction.
                    CommonDialog2.INSTANCE.showIconDialog(
                            this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                            () -> emptyCameraAction(),
                            this::requestCameraPermission);
                }

                break;
            case R.id.dialog_get_pic_btn_select: // 相册
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 打开相册
                    openGallery();
                } else {
                    // Likewise for storage: one dialog action calls openGallery and the other does
                    // nothing through emptyStorageAction.
                    CommonDialog2.INSTANCE.showIconDialog(
                            this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                            () -> emptyStorageAction(),
                            this::openGallery);
                }
                // The picker dialog is closed in either branch here, while on the camera path it
                // is closed only in onGranted.
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_cancel: // 取消
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.title_certificate_img:
                // Recorded first so that a later upload reply fills slot 1.
                selectType = 1;
                if (TextUtils.isEmpty(imagePath)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                        selectedImages = new ArrayList<>();
                        selectedImages.add(imagePath);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", selectedImages);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    } else {
                        selectedImages = new ArrayList<>();
                        selectedImages.add("file://" + imagePath);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", selectedImages);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.title_certificate_img2:
                // Mirrors the slot 1 branch for the second image, with selectType 2 routing the
                // upload reply to certificatePath2.
                selectType = 2;
                if (TextUtils.isEmpty(certificatePath2)) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    if (certificatePath2.startsWith("http://") || certificatePath2.startsWith("https://")) {
                        selectedImages = new ArrayList<>();
                        selectedImages.add(certificatePath2);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", selectedImages);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    } else {
                        selectedImages = new ArrayList<>();
                        selectedImages.add("file://" + certificatePath2);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", selectedImages);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_title_certificate_iv_image_delete: // 图片删除
                // Clearing to "" still makes the next tap open the picker, and goBack then returns
                // "" for this slot.
                imagePath = "";
                titleImg.setImageResource(R.drawable.title_certificate_img);
                titleImg.setPadding(0, imagePadding, 0, imagePadding);
                deleteBtn.setVisibility(View.GONE);
                break;
            case R.id.activity_title_certificate_iv_image_delete2: // 图片2删除
                certificatePath2 = "";
                titleImg2.setImageResource(R.drawable.title_certificate_img2);
                titleImg2.setPadding(0, imagePadding, 0, imagePadding);
                deleteBtn2.setVisibility(View.GONE);
                break;
            // This back button id comes from the com.selrero.perfectdoctor R class, not this app's
            // R.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                goBack();
                break;
        }
    }

    /**
     * Returns null as a Kotlin Unit so it can be passed as a dialog callback by method reference;
     * its permission callbacks do the same as those in onClick.
     */
    private Unit requestCameraPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePickerUtils.dismissPickerDialog();
                getHelper2().takePhoto();
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionDeniedDialog(TitleCertificateActivity.this, "拍照");
                return true;
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDeniedDialog(TitleCertificateActivity.this, "拍照");
                return;
            }
        });
        return null;
    }

    /**
     * Opens the gallery for a single image without a camera entry; the chosen file's available
     * path is uploaded under "authpath" with the reply sent to uploadHandler. Returns null as Unit
     * so it can also serve as a dialog callback.
     */
    private Unit openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setShowCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance()).forResult(new OnResultCallback<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty result, a null first item, or a cancel leaves both slots unchanged and
                // shows no loading indicator.
                if (result != null && result.size() > 0 && result.get(0) != null) {
                    showLoading();
                    ProfileService.uploadImage(result.get(0).getAvailablePath(), "authpath", null, uploadHandler);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        return null;
    }

    /**
     * Built without a Looper argument, so it binds to the thread creating the activity, the main
     * thread, and its messages run there where views may be touched.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 carries the uploaded image's address in obj and fills the slot chosen by
            // selectType; what 1 clears that slot's address; any other value is ignored.
            switch (msg.what) {
                case 0:
                    if (selectType == 1) {
                        imagePath = (String) msg.obj;
                        ImageLoaderDispatcher.loadImage(TitleCertificateActivity.this, ImageOptionPresets.eduCenterOptions().url(imagePath).into(titleImg).build());
                        titleImg.setPadding(0, 0, 0, 0);
                        deleteBtn.setVisibility(View.VISIBLE);
                        dismissLoading();
                    } else if (selectType == 2) {
                        certificatePath2 = (String) msg.obj;
                        ImageLoaderDispatcher.loadImage(TitleCertificateActivity.this, ImageOptionPresets.eduCenterOptions().url(certificatePath2).into(titleImg2).build());
                        titleImg2.setPadding(0, 0, 0, 0);
                        deleteBtn2.setVisibility(View.VISIBLE);
                        dismissLoading();
                    }
                    break;
                case 1:
                    if (selectType == 1) {
                        // Only the stored address is cleared; the image view, padding and delete
                        // button keep their previous state.
                        imagePath = "";
                    } else if (selectType == 2) {
                        certificatePath2 = "";
                    }
                    dismissLoading();
                    break;
            }
        }
    };

    /**
     * Sends both addresses back with RESULT_OK every time, whether or not anything changed; each
     * may be null, "" or an uploaded address.
     */
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CERTIFICATE_PATH, imagePath);
        intent.putExtra(EXTRA_CERTIFICATE_PATH2, certificatePath2);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the result is always set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return here without reaching super.
        if (RESULT_OK != resultCode) {
            return;
        }

        // 拍照返回
        if (requestCode == 3023) {
            // The helper turns the capture into a compressed file whose path is uploaded the same
            // way as a gallery pick, with selectType choosing the slot.
            File file = getHelper2().getCompressedFile(requestCode, resultCode);
            showLoading();
            ProfileService.uploadImage(file.getPath(), "authpath", null, uploadHandler);
        }

        // Reached only for RESULT_OK results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Do-nothing actions for the declining side of the permission dialogs, returning null as
     * Kotlin Unit.
     */
    private static Unit emptyStorageAction() {
        return null;
    }

    private static Unit emptyCameraAction() {
        return null;
    }
}
