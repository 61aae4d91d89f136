/*
 * Lets a doctor replace the profile avatar: show the current image, take or pick a new photo, crop
 * it, upload it, and then either file a change request or return the uploaded address to the
 * calling screen. The launch mode chooses between the editing layout and the review-failure
 * layout. In the review-failure layout the activity loads the rejected submission and the reason
 * it failed, and can cancel that pending record. Gallery picks go straight to cropping under
 * request code 1028. Camera shots come back under 3023 and are then cropped. A finished crop is
 * uploaded, and uploadHandler receives the outcome. The field selectedPath carries the image
 * through every step: first a local path, then the remote address that submit requires. The field
 * applyId links the loaded review record to the cancel request.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorErrorInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.ImageSaver;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.listener.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.selrero.imageclip.ClipImageActivity;
import com.selrero.imageclip.utils.ImageClipUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Registers itself as the click listener for its own views, the phone link and the picker dialog
 * buttons, so every tap goes through onClick.
 */
public class DoctorHeadEditActivity extends BaseActivity {
    /**
     * Intent extra read once in onCreate. Any value other than 1, 2 or 3, including the default 0,
     * leaves the layout as inflated and the title unset.
     */
    public static String INPUT_TYPE = "input_type";
    /**
     * Result extra that carries the uploaded image address back to the caller in mode 3.
     */
    public static String HEAD_TYPE = "head_type";

    private LinearLayout failLayout;//显示审核失败的状态（审核失败、审核中）
    private LinearLayout currentLayout;//显示当前未存储客户头像状态(审核中、以前从未提交过数据)

    private CircleImageView headImage;//头像
    private RoundRectImageView previewImage;//拍摄或从相册预览的照片

    private TextView failReasonText;//失败原因
    private LinearLayout cameraLayout;//拍照布局
    private TextView cancelButton;//取消当前审核按钮
    private TextView contentText;//编辑头像的注意事项
    private TextView submitButton;//提交按钮
    /**
     * Also read again on submit, where mode 3 returns a result and the other modes send a change
     * request.
     */
    private int inputType = 0;//当前输入状态 1 表示正常编辑头像 , 2 表示审核状态布局 3 表示修改头像接口还没提交数据
    private Intent intent;
    private TitleBarHelper titleBar;
    /**
     * Holds, in turn, the local path of the picked or shot photo, the cropped file path, and
     * finally the remote address from uploadHandler. In mode 2 it starts as the value loaded from
     * the server. It is cleared to an empty string when an upload fails.
     */
    private String selectedPath;
    private static final int REQUEST_CODE_PICK = 1;
    /**
     * Id of the pending change record. loadFailInfo sets it and cancelReview sends it. It stays
     * null until that request succeeds.
     */
    private String applyId;
    private String headPath;
    private TextView promptText;
    private LinearLayout promptLayout;
    private LinearLayout failPromptLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_doctor_head_edit_layout);

        // A missing extra gives 0, which matches none of the branches in initViews.
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);


        failLayout = findViewById(R.id.activity_doctor_head_edit_ll_fail);
        currentLayout = findViewById(R.id.activity_doctor_head_edit_ll_current);

        headImage = findViewById(R.id.activity_doctor_head_edit_iv_head);//我的头像
        previewImage = findViewById(R.id.activity_doctor_head_edit_iv_image);//预览图片
        failReasonText = findViewById(R.id.activity_doctor_head_edit_tv_fail_reason);//失败原因

        cameraLayout = findViewById(R.id.activity_doctor_head_edit_ll_camera);//拍照布局
        cancelButton = findViewById(R.id.activity_doctor_head_edit_tv_cancel);//取消审核
        contentText = findViewById(R.id.activity_doctor_head_edit_tv_content);//文字
        submitButton = findViewById(R.id.activity_doctor_head_edit_tv_submit);//提交审核
        // The phone text gets its listener here, while the remaining views get theirs after the
        // lookups below.
        findViewById(R.id.activity_doctor_verify_fail_tv_phone).setOnClickListener(this);
        promptText = findViewById(R.id.activity_doctor_head_edit_tv_prompt);//头部提示语
        promptLayout = findViewById(R.id.activity_doctor_head_edit_ll_prompt);//提示语布局
        failPromptLayout = findViewById(R.id.activity_doctor_head_edit_ll_fail_prompt);//提示语布局

        previewImage.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The current avatar address from the login info. It is used only to fill headImage.
        headPath = LoginInfoHolder.getLoginInfo().getAvatar();
        long loadTime = Calendar.getInstance().getTimeInMillis();

        // The current time in milliseconds is appended as a query, for example
        // "<avatar>?<millis>", so each load uses a distinct URL and no image cached under an
        // earlier address is reused.
        ImageLoaderDispatcher.load(this, ImageOptionPresets.doctorHeadOptions().url(headPath + "?" + loadTime).into(headImage).build());
        //inputType表示当前状态 1 表示正常编辑头像 , 2 表示审核状态布局  3 表示前一页面需要头像编辑的状态时
        if (1 == inputType) {
            // Mode 1 shows the editing layout: the camera area, the current avatar and the general
            // prompt, with the failure views hidden.
            cameraLayout.setVisibility(View.VISIBLE);
            currentLayout.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
            promptLayout.setVisibility(View.VISIBLE);
            promptText.setVisibility(View.GONE);
            failPromptLayout.setVisibility(View.GONE);

            titleBar.setTitle("头像");
        } else if (2 == inputType) {
            // Mode 2 switches to the review layout, then fetches the rejected avatar and its
            // failure reason for the "avatar" field.
            showReviewState();
            loadFailInfo("avatar");

        } else if (3 == inputType) {
            // Mode 3 uses the same layout as mode 1 but relabels the submit button. On submit it
            // hands the address back instead of calling the server.
            cameraLayout.setVisibility(View.VISIBLE);
            currentLayout.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
            promptLayout.setVisibility(View.VISIBLE);
            promptText.setVisibility(View.GONE);
            failPromptLayout.setVisibility(View.GONE);
            submitButton.setText("提交");
            titleBar.setTitle("头像");
        }
        // The photo guidance depends on doctor_type: "2" asks for a pharmacist coat and "3" for a
        // nurse coat. Any other value, null included, gets the doctor text. Calling equals on the
        // literal keeps a null type from throwing.
        if ("2".equals(LoginInfoHolder.getLoginInfo().getDoctor_type ())) {
            contentText.setText("1、个人正面免冠头像\n2、衣着药师工作服（白大褂）\n3、清晰容易辨认");
        } else if ("3".equals(LoginInfoHolder.getLoginInfo().getDoctor_type ())) {
            contentText.setText("1、个人正面免冠头像\n2、衣着护士工作服（白大褂）\n3、清晰容易辨认");
        } else {
            contentText.setText("1、个人正面免冠头像\n2、衣着医生工作服（白大褂）\n3、清晰容易辨认");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_doctor_head_edit_iv_image:
            case R.id.activity_doctor_head_edit_ll_camera:
                // Only doctor_type "1" goes through the head-photo prompt first. Every other type
                // opens the picker dialog directly. The isEmpty check guards the equals call
                // against null.
                if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type ()) && LoginInfoHolder.getLoginInfo().getDoctor_type ().equals("1")) {
                    ImagePickerUtils.showHeadPrompt(this, this);
                } else {
                    ImagePickerUtils.showPickerDialog(this, this);
                }

                break;
            case R.id.activity_doctor_head_edit_tv_cancel://取消审核
                cancelReview();

                break;
            case R.id.activity_doctor_head_edit_tv_submit://提交审核
                // A local path fails the second check. That covers a crop that was cancelled and a
                // pick or shot not yet uploaded. The submit button is also disabled while an
                // upload runs, and a failed upload leaves an empty string, which the first check
                // catches.
                if (TextUtils.isEmpty(selectedPath)) {
                    ToastUtils.showToastMessage("请上传需要替换的头像");
                    return;
                }
                if (!selectedPath.contains("http")) {
                    ToastUtils.showToastMessage("上传失败，请重新上传");
                    return;
                }

                // Mode 3 finishes with RESULT_OK and the remote address under HEAD_TYPE. Modes 1
                // and 2 submit a change request for the "avatar" field.
                if (inputType == 3) {
                    intent = new Intent();
                    intent.putExtra(HEAD_TYPE, selectedPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    submitHeadChange("avatar");
                }

                break;
            case R.id.dialog_get_pic_btn_cancel://dialog取消
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_select://dialog选择图片
                // With storage permission already granted, the selector opens at once for a single
                // uncompressed image. Otherwise an explanation dialog appears first: its confirm
                // action opens the same selector and its cancel action does nothing.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PictureSelector.create(DoctorHeadEditActivity.this)
                            .setSelectorStyle(PictureConfig.getSelectorStyle())
                            .setCompress(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The loading indicator stays up through cropping and
                                    // uploading. uploadHandler dismisses it, unless nothing is
                                    // picked or the crop does not complete.
                                    showLoading();
                                    // Only the first item is used, matching the one-item limit. A
                                    // null or empty result just takes down the loading indicator
                                    // it has just shown.
                                    if (result != null && result.size() > 0) {
                                        String path = result.get(0).getRealPath();
                                        selectedPath = path;
                                        try {
                                            // Any exception while building the file URI or
                                            // launching the crop screen dismisses the loading
                                            // indicator. For example, a null real path makes the
                                            // File constructor throw NullPointerException.
                                            startCrop(Uri.fromFile(new File(selectedPath)));//图片裁剪
                                        } catch (Exception e) {
                                            dismissLoading();
                                        }

                                    } else {
                                        dismissLoading();
                                    }

                                }

                                // Nothing to undo here, because the loading indicator is shown
                                // only inside onResult.
                                @Override
                                public void onCancel() {
                                }
                            });

                } else {
                    CommonDialog2.INSTANCE.showIconDialog(DoctorHeadEditActivity.this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                            () -> null,
                            () -> {
                                PictureSelector.create(DoctorHeadEditActivity.this)
                                        .setSelectorStyle(PictureConfig.getSelectorStyle())
                                        .setCompress(false)
                                        .setMaxSelectNum(1)
                                        .setImageEngine(GlideImageLoader.getInstance())
                                        .forResult(new OnResultCallback<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                showLoading();
                                                if (result != null && result.size() > 0) {
                                                    String path = result.get(0).getRealPath();
                                                    selectedPath = path;
                                                    try {
                                                        startCrop(Uri.fromFile(new File(selectedPath)));//图片裁剪
                                                    } catch (Exception e) {
                                                        dismissLoading();
                                                    }

                                                } else {
                                                    dismissLoading();
                                                }

                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                return null;
                            });
                }

                // Runs in both branches, right after the selector or the explanation dialog is
                // started.
                ImagePickerUtils.dismissPickerDialog();

                break;
            case R.id.dialog_get_pic_btn_start_camera://拍摄
                // Even with CAMERA already granted, the request goes through requestPermission,
                // and the picker dialog is closed only in onGranted. If permission is denied, a
                // tip is shown and the picker dialog stays open.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            // onActivityResult reads the captured file back from the same helper
                            // under request code 3023.
                            getHelper2().saveImage();
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionTip(DoctorHeadEditActivity.this, "拍照");
                            return true;
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showPermissionTip(DoctorHeadEditActivity.this, "拍照");
                        }
                    });
                } else {
                    // Same flow as the granted branch, preceded by an explanation. Its cancel
                    // action does nothing.
                    CommonDialog2.INSTANCE.showIconDialog(DoctorHeadEditActivity.this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                            () -> null,
                            () -> {
                                requestPermission(new String[]{ Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        ImagePickerUtils.dismissPickerDialog();
                                        getHelper2().saveImage();
                                    }

                                    @Override
                                    public boolean onNeverAskAgain() {
                                        PermissionUtils.showPermissionTip(DoctorHeadEditActivity.this, "拍照");
                                        return true;
                                    }

                                    @Override
                                    public void onDenied() {
                                        PermissionUtils.showPermissionTip(DoctorHeadEditActivity.this, "拍照");
                                    }

                                });
                                return null;
                            });
                }
                break;
            // This is the right title button that showReviewState adds. It opens the message
            // screen.
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                startActivity(new Intent(this, XiaomiaoMessageActivity.class));
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is involved.
            case R.id.activity_doctor_verify_fail_tv_phone:
                this.intent = new Intent(Intent.ACTION_DIAL);
                Uri date = Uri.parse("tel:400-000-0000");
                this.intent.setData(date);
                startActivity(this.intent);

        }
    }


    /**
     * 头像审核失败时回显审核待审核状态,显示头像预览布局
     */
    private void showReviewState() {
        // Hides the camera area and the current avatar, and shows the failure layout, the
        // cancel-review button and the failure prompts. It also sets the review title and adds the
        // right title button handled in onClick.
        titleBar.setTitle("审核建议");
        titleBar.setRightButton("联系小妙", 0);
        cameraLayout.setVisibility(View.GONE);
        currentLayout.setVisibility(View.GONE);
        failLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        promptText.setVisibility(View.VISIBLE);
        failPromptLayout.setVisibility(View.VISIBLE);
        promptLayout.setVisibility(View.GONE);
    }

    /**
     * 头像审核失败时获取 失败原因 以及 重新上传的头像
     */
    private void loadFailInfo(String field) {
        // The body carries doctor_id and the field name. On success, the record id is kept for
        // cancelReview and the stored value becomes selectedPath, so submitting in mode 2 without
        // a new photo sends that value again. onRequestEnd dismisses the loading indicator.
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> body = new HashMap<>();
        body.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        body.put("field", field);
        api.getDataUpdateFieldErrorInfo(body).enqueue(new RetrofitCallback<HttpResponse<DoctorErrorInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<DoctorErrorInfoBean> response) {
                if (response != null && response.data != null) {
                    DoctorErrorInfoBean bean = response.data;
                    applyId = bean.getId();
                    selectedPath = bean.getValue();
                    // An empty reason leaves whatever text the layout already shows.
                    if (!TextUtils.isEmpty(bean.getFailure_reason())) {
                        failReasonText.setText(bean.getFailure_reason());
                    }
                    long loadTime = Calendar.getInstance().getTimeInMillis();
                    // Same time-based query as the current avatar, so the preview is fetched fresh
                    // instead of coming from an earlier cached copy.
                    ImageLoaderDispatcher.load(DoctorHeadEditActivity.this, ImageOptionPresets.doctorHeadOptions().url(selectedPath + "?" + loadTime).into(previewImage).build());

                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 提交头像修改申请
     */
    private void submitHeadChange(String field) {
        // On success this opens the confirmation screen, tells DoctorInfoActivity to reload
        // through a local broadcast and finishes. onRequestEnd dismisses the loading indicator.
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> body = new HashMap<>();
        body.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        body.put("field", field);
        // By now the submit checks have confirmed that this holds the uploaded address.
        body.put("value", selectedPath);//  value	是	String	新值
        api.applyDataUpdate(body).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                startActivity(new Intent(DoctorHeadEditActivity.this, CommitSuccessActivity.class));
                LocalBroadcastManager.getInstance(DoctorHeadEditActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 取消当前头像的审核状态
     */
    private void cancelReview() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> body = new HashMap<>();
        body.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // If loadFailInfo has not succeeded, this sends a null id. HashMap accepts null values.
        body.put("id", applyId);
        api.closeDataUpdateRecord(body).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Same refresh broadcast as after a submit, so the info screen drops the pending
                // state before this one closes.
                LocalBroadcastManager.getInstance(DoctorHeadEditActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    // 上传结果：0 上传成功，obj 为图片地址；1 上传失败
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every outcome dismisses the loading indicator and re-enables submit, which
            // onActivityResult disabled just before the upload started.
            dismissLoading();
            submitButton.setEnabled(true);
            switch (msg.what) {
                case 0:
                    // At this point selectedPath still holds the cropped local file. The preview
                    // decodes that file, and only then is the field replaced with the uploaded
                    // address from msg.obj. Hiding the camera area leaves the preview visible.
                    if (!TextUtils.isEmpty(selectedPath)) {
                        previewImage.setImageBitmap(ImageSaver.loadBitmap(selectedPath));
                        cameraLayout.setVisibility(View.GONE);
                    }
                    selectedPath = ((String) msg.obj);
                    break;
                case 1:
                    // Clearing the path makes submit show the "upload a picture" message, so the
                    // user has to pick again.
                    selectedPath = "";
                    break;
            }
        }
    };

    /**
     * Opens the clip screen with type 2 and the image URI. The result comes back to
     * onActivityResult under request code 1028.
     */
    public void startCrop(Uri uri) {
        if (uri == null) {
            return;
        }

        Intent intentCrop = new Intent();
        intentCrop.setClass(this, ClipImageActivity.class);
        intentCrop.putExtra("type", 2);
        intentCrop.setData(uri);
        startActivityForResult(intentCrop, 1028);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results start an upload. A cancelled crop only dismisses the loading indicator
        // and leaves selectedPath at the local file set before cropping, which the submit check
        // rejects.
        if (resultCode == RESULT_OK) {
            // The camera result is compressed by the title-bar helper, kept as selectedPath and
            // sent to cropping. Unlike the gallery path, no loading indicator is shown before the
            // crop. If no file comes back, a retry toast is shown.
            if (requestCode == 3023) {
                File file = getHelper2().getCompressedFile(requestCode, resultCode);
                if (file != null) {
                    selectedPath = file.getPath();
                    startCrop(Uri.fromFile(file));//图片裁剪

                } else {
                    ToastUtils.showToast("操作失败,请重试...");
                }
            }else if (requestCode == 1028) {
                // The cropped file path is resolved from the returned URI. Loading stays up and
                // submit stays disabled until uploadHandler gets the result of the upload to the
                // "authpath" folder for this doctor.
                Uri uri = data.getData();
                if (uri == null) {
                    selectedPath = null;
                }

                selectedPath = ImageClipUtils.getPathFromUri(getApplicationContext(), uri);
                showLoading();
                submitButton.setEnabled(false);
                ProfileService.uploadImage(selectedPath, "authpath", LoginInfoHolder.getLoginInfo().getDoctor_id(), uploadHandler);
            }
        } else if (requestCode == 1028) {
            // Takes down the loading indicator the gallery path raised before cropping. It has no
            // effect on an indicator that was never shown.
            dismissLoading();
        }
        // Called after this activity's own handling, so the base class still receives every
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }




}
