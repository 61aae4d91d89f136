/*
 * Lets the doctor photograph the front and back of an ID card through the OCR SDK's camera screen,
 * uploads each photo, then either submits both paths as an id_card data-update request or returns
 * them to the caller. initOcr requests an OCR access token at creation, and startCamera will not
 * open the camera until that token has arrived. onActivityResult takes the captured file, sets
 * type to its side and uploads it through ProfileService into uploadHandler. uploadHandler swaps
 * in the returned path and enables confirm once both sides have one. Front captures are also run
 * through OCR to fill idCardCode, and a non-empty common_certified_type extra makes confirm return
 * the values with RESULT_OK instead of submitting.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.user.PhotoFileHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.HashMap;

/**
 * 上传身份证
 */
public class IdCardActivity extends BaseActivity {
    private RoundRectImageView cardFrontView;
    private RoundRectImageView cardBackView;
    private TextView confirmButton;

    private TitleBarHelper titleBar;

    /**
     * These request codes let onActivityResult tell which card side a capture belongs to.
     */
    private static final int REQUEST_FRONT_CAMERA = 102;
    private static final int REQUEST_BACK_CAMERA = 103;

    /**
     * Start as the caller's extras, which may be null. After a capture they briefly hold the local
     * file path, then the path from uploadHandler's what 0, or "" on what 1.
     */
    private String idCardPath01, idCardPath02;
    private String idCardCode; // 身份证号码
    private String certifiedType; // 认证类型

    /**
     * Records the side of the upload in flight, 1 for front and 2 for back; uploadHandler reads it
     * when the result arrives.
     */
    private int type;

    /**
     * ocrInitialized is set only by the token callback. pendingOcrInit marks that a camera tap
     * restarted initialization, so the callback knows to hide the loader that tap showed.
     */
    private boolean ocrInitialized = false;
    private boolean pendingOcrInit = false;

    /**
     * The same keys are used to read the caller's extras and to write the result in goBack.
     */
    public static String EXTRA_ID_CARD_01_PATH = "id_card_01";
    public static String EXTRA_ID_CARD_02_PATH = "id_card_02";
    public static String EXTRA_ID_CARD_CODE = "id_card_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_id_card_layout);
        // The token request is started before the views exist; its callbacks only touch flags, the
        // loader and the camera helper.
        initOcr();
        initTitleBar();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Releases the native camera helper set up in initOcr's success callback.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("身份证");
        titleBar.setLeftButton("", R.drawable.ic_live_play_back_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        // A caller may pass previously uploaded paths and an ID number, and the paths are
        // previewed below.
        idCardPath01 = getIntent().getStringExtra(EXTRA_ID_CARD_01_PATH);
        idCardPath02 = getIntent().getStringExtra(EXTRA_ID_CARD_02_PATH);
        idCardCode = getIntent().getStringExtra(EXTRA_ID_CARD_CODE);

        certifiedType = getIntent().getStringExtra("common_certified_type");

        cardFrontView = findViewById(R.id.activity_id_card_iv_card01);
        cardBackView = findViewById(R.id.activity_id_card_iv_card02);
        confirmButton = findViewById(R.id.activity_id_card_tv_confirm);

        cardFrontView.setOnClickListener(this);
        cardBackView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        if (!TextUtils.isEmpty(idCardPath01)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets
                    .eduCenterOptions()
                    .url(idCardPath01)
                    .imageView(cardFrontView)
                    .build());
        }
        if (!TextUtils.isEmpty(idCardPath02)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets
                    .eduCenterOptions()
                    .url(idCardPath02)
                    .imageView(cardBackView)
                    .build());
        }

        // Confirm is clickable only when both paths are non-empty; uploadHandler re-applies the
        // same rule after each upload.
        if (TextUtils.isEmpty(idCardPath01) || TextUtils.isEmpty(idCardPath02)) {
            confirmButton.setClickable(false);
            confirmButton.setTextColor(getResources().getColor(R.color.color_fffefe));
            confirmButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
        } else {
            confirmButton.setClickable(true);
            confirmButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            confirmButton.setBackgroundResource(R.drawable.shape_add_btn_bg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            // The file name passed here ("CAMERA_1", and "CAMERA_2" for the back) is the one
            // onActivityResult reads back, so each pair must match.
            case R.id.activity_id_card_iv_card01:
                type = 1;
                startCamera(REQUEST_FRONT_CAMERA, "IDCardFront", "CAMERA_1");
                break;
            case R.id.activity_id_card_iv_card02:
                type = 2;
                startCamera(REQUEST_BACK_CAMERA, "IDCardBack", "CAMERA_2");
                break;
            case R.id.activity_id_card_tv_confirm:
                // Without a certification type the paths are submitted, and taps are skipped while
                // a request is loading so the request is not sent twice. With a type the values
                // are handed back to the caller.
                if (TextUtils.isEmpty(certifiedType)) {
                    if (!isLoading()) {
                        submitIdCard();
                    }
                } else {
                    goBack();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns both paths and the OCR'd number with RESULT_OK, then closes.
     */
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID_CARD_01_PATH, idCardPath01);
        intent.putExtra(EXTRA_ID_CARD_02_PATH, idCardPath02);
        intent.putExtra(EXTRA_ID_CARD_CODE, idCardCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Checks the front first, then the back, and stops at the first missing side with a toast.
     */
    private void submitIdCard() {
        if (TextUtils.isEmpty(idCardPath01)) {
            ToastUtils.showToastMessage("请上传您的身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardPath02)) {
            ToastUtils.showToastMessage("请上传您的身份证反面照片");
            return;
        }

        showLoading();

        PersonalCenterApi service = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("field", "id_card");
        // Joins both paths with a comma, so "a.jpg" and "b.jpg" are sent as "a.jpg,b.jpg";
        // idCardCode is not part of this request.
        params.put("value", idCardPath01 + "," + idCardPath02);

        service.applyDataUpdate(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Sends a local broadcast with the doctor-info refresh action before moving to the
                // success screen and closing this one.
                LocalBroadcastManager.getInstance(IdCardActivity.this)
                        .sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));

                Intent intent = new Intent(IdCardActivity.this, CommitSuccessActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRequestEnd() {
                // The loader shown before the request is hidden here.
                dismissLoading();
            }
        });
    }

    private void startCamera(int requestCode, String contentType, String name) {
        // If the token has not arrived, the call starts initialization again and the camera is not
        // opened for this tap; a later tap is needed.
        if (!checkOcrReady()) {
            return;
        }
        Intent intent = new Intent(IdCardActivity.this, CameraActivity.class);
        // The camera writes its photo to the file PhotoFileHelper names, and contentType is echoed
        // back in the result for OCR.
        intent.putExtra("outputFilePath",
                PhotoFileHelper
                        .getJpgFile(getApplication(), name)
                        .getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType", contentType);
        startActivityForResult(intent, requestCode);
    }

    /**
     * When not initialized it sets the pending flag, shows the loader and requests the token
     * again. It returns the flag as it stands after that call.
     */
    private boolean checkOcrReady() {
        if (!ocrInitialized) {
            pendingOcrInit = true;
            showLoading();
            initOcr();
        }
        return ocrInitialized;
    }

    private void recognizeIdCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // Only a non-null result with an ID number overwrites idCardCode, and a failure only shows
        // the SDK's message as a toast.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result == null) {
                    return;
                }
                if (result.getIdNumber() != null) {
                    idCardCode = String.valueOf(result.getIdNumber());
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.showToastMessage(error.getMessage());
            }
        });
    }

    /**
     * On success it sets the ready flag, hides the loader only when a camera tap is waiting, then
     * initializes the native camera helper with the SDK license and ignores that helper's errors.
     * A token error always hides the loader.
     */
    private void initOcr() {
        OCR.getInstance(this).initAccessToken(
                new OnResultListener<AccessToken>() {
                    @Override
                    public void onResult(AccessToken result) {
                        ocrInitialized = true;
                        if (pendingOcrInit) {
                            handler.sendEmptyMessage(0);
                        }
                        CameraNativeHelper.init(
                                IdCardActivity.this,
                                OCR.getInstance(IdCardActivity.this).getLicense(),
                                new CameraNativeHelper.CameraNativeInitCallback() {
                                    @Override
                                    public void onError(int errorCode, Throwable e) {

                                    }
                                });
                    }

                    @Override
                    public void onError(OCRError error) {
                        handler.sendEmptyMessage(0);
                        error.printStackTrace();
                    }
                },
                getApplicationContext());
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Hides the loader and clears the pending flag, so later token callbacks no longer
                // signal the loader.
                case 0:
                    dismissLoading();
                    pendingOcrInit = false;
                    break;
            }
        }
    };

    /**
     * Uploads the current front or back path under "authpath"; values other than 1 and 2 do
     * nothing.
     */
    private void uploadCardImage(int i) {
        switch (i) {
            case 1:
                showLoading();
                ProfileService.uploadImage(idCardPath01, "authpath", null, uploadHandler);
                break;
            case 2:
                showLoading();
                ProfileService.uploadImage(idCardPath02, "authpath", null, uploadHandler);
                break;
        }
    }

    Handler uploadHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 0 carries the uploaded path in msg.obj. what 1 clears the current side's
                // path and disables the confirm button.
                case 0:
                    if (1 == type) {
                        idCardPath01 = (String) msg.obj;
                        ImageLoaderDispatcher.load(IdCardActivity.this, ImageOptionPresets
                                .eduCenterOptions()
                                .url(idCardPath01)
                                .imageView(cardFrontView)
                                .build());
                    } else if (2 == type) {
                        idCardPath02 = (String) msg.obj;
                        ImageLoaderDispatcher.load(IdCardActivity.this, ImageOptionPresets
                                .eduCenterOptions()
                                .url(idCardPath02)
                                .imageView(cardBackView)
                                .build());
                    }
                    // Re-checks both sides after each upload; for example, if the front is
                    // uploaded but the back is still null, confirm stays disabled.
                    if (TextUtils.isEmpty(idCardPath01) || TextUtils.isEmpty(idCardPath02)) {
                        confirmButton.setClickable(false);
                        confirmButton.setTextColor(getResources().getColor(R.color.color_fffefe));
                        confirmButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
                    } else {
                        confirmButton.setClickable(true);
                        confirmButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                        confirmButton.setBackgroundResource(R.drawable.shape_add_btn_bg);
                    }
                    dismissLoading();
                    break;
                case 1:
                    if (1 == type) {
                        idCardPath01 = "";
                    } else if (2 == type) {
                        idCardPath02 = "";
                    }
                    // A cleared side always leaves confirm disabled, no matter what the other side
                    // holds.
                    confirmButton.setClickable(false);
                    confirmButton.setTextColor(getResources().getColor(R.color.color_fffefe));
                    confirmButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
                    dismissLoading();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed captures skip all handling and go straight to super.
        if (resultCode == RESULT_OK) {
            String filePath = "";
            String contentType = "";
            switch (requestCode) {
                case REQUEST_FRONT_CAMERA:
                    if (data != null) {
                        contentType = data.getStringExtra("contentType");
                        // The path comes from the fixed "CAMERA_1" file, not from data, which only
                        // has to be non-null and supply contentType. The local path is stored
                        // before uploadCardImage, which uploads from the field.
                        filePath = PhotoFileHelper
                                .getJpgFile(getApplicationContext(), "CAMERA_1")
                                .getAbsolutePath();
                        idCardPath01 = filePath;
                        type = 1;
                        uploadCardImage(1);

                        // The SDK side is chosen from the echoed contentType, so a front request
                        // reporting "IDCardBack" is still recognized as the back.
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                recognizeIdCard("front", filePath);
                            } else if ("IDCardBack".equals(contentType)) {
                                recognizeIdCard("back", filePath);
                            }
                        }
                    }
                    break;
                case REQUEST_BACK_CAMERA:
                    if (data != null) {
                        // The back capture is uploaded but never run through OCR, so idCardCode
                        // comes only from front captures or the caller's extra.
                        filePath = PhotoFileHelper
                                .getJpgFile(getApplicationContext(), "CAMERA_2")
                                .getAbsolutePath();
                        idCardPath02 = filePath;
                        type = 2;
                        uploadCardImage(2);
                    }
                    break;
            }
        }

        // Super runs after the request codes have been handled, including for results that were
        // not RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
