/*
 * Lets the doctor draw, preview and submit a handwritten signature for electronic prescriptions.
 * The register button opens SignaturePadActivity for a result, and the returned file path is kept
 * in filePath, decoded and shown in the preview layout. Submitting requires the consent checkbox,
 * which starts checked, and uploads the file through ProfileService.uploadImage with the handler
 * passed in. On message 0 the stored login info gets sign_auth "1", the path from the message is
 * returned to the caller with RESULT_OK, and the page closes; message 1 only hides the loading
 * indicator.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 手写签名
 */
public class SignatureCertifiedActivity extends BaseActivity {
    /**
     * Result extra key that hands the path from the success message back to the calling activity.
     */
    public static String SIGNATURE_PATH_EXTRA = "signature_image_path";
    private TitleBarHelper titleBar;
    private Intent intent;

    private LinearLayout registerLayout;
    private RelativeLayout submitLayout;
    private TextView registerPrompt;
    private ImageView stateImage;
    private ImageView docNameImage;

    /**
     * Assigned only in onActivityResult; it stays null until a drawn signature has been returned.
     */
    private String filePath;
    private Button registerButton;
    private Button submitButton;

    private CheckBox certifiedCheck;
    private String signaturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_signature_certified_layout);

        setupTitleBar();
        initViews();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("手写签名");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        registerLayout = findViewById(R.id.ll_internet_register_signature);
        submitLayout = findViewById(R.id.ll_submit_signature);
        registerPrompt = findViewById(R.id.tv_internet_register_prompt);
        stateImage = findViewById(R.id.iv_internet_register_state);
        docNameImage = findViewById(R.id.iv_internet_doc_name);
        registerButton = findViewById(R.id.btn_internet_register);
        submitButton = findViewById(R.id.btn_submit_internet_name);
        certifiedCheck = findViewById(R.id.cb_internet_doctor_certified);

        // The consent box starts checked, so a submit goes through unless the user unchecks it.
        certifiedCheck.setChecked(true);
        registerButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        showInitialState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_internet_register:
                intent = new Intent(this, SignaturePadActivity.class);
                // Request code 0 is the one onActivityResult checks for.
                startActivityForResult(intent, 0);

                break;

            case R.id.btn_submit_internet_name:
                // Without consent, a toast is shown and no upload starts.
                if (!certifiedCheck.isChecked()) {
                    ToastUtils.showToastMessage("请先授权在电子处方上使用您的签名");
                } else {
                    // Uploads the file from the most recent successful pad result.
                    submitSignature(filePath);
                }

                break;

            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finishPage();
                break;
        }
    }

    /**
     * 显示初始状态布局
     */
    private void showInitialState() {
        // Called once, from initViews; this is the only state method that sets the empty-state
        // icon and the register prompt.
        submitLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
        registerButton.setVisibility(View.VISIBLE);
        stateImage.setImageResource(R.drawable.ic_patient_case_empty_icon);
        registerPrompt.setText(R.string.internet_register_state);

    }

    /**
     * 显示签名预览布局
     */
    private void showSignaturePreview() {
        submitLayout.setVisibility(View.VISIBLE);
        registerLayout.setVisibility(View.GONE);
    }

    /**
     * Same visibility as showRegisterDone: the register area is shown with its button hidden, and
     * the preview is hidden.
     */
    private void showRegisterPending() {
        submitLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
        registerButton.setVisibility(View.GONE);
    }

    private void showRegisterDone() {
        submitLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
        registerButton.setVisibility(View.GONE);
    }

    /**
     * Shows the register area and its button and hides the preview; unlike showInitialState, it
     * leaves the icon and prompt text as they were.
     */
    private void showRegisterReady() {
        submitLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
        registerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Created on the activity's thread, so messages are handled on that thread's looper; what 0 is
     * the success path and what 1 the failure path.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismissLoading();
                    // The changed login info is saved back through LoginInfoHolder, so later reads
                    // see sign_auth "1".
                    LoginInfoBean loginInfoBean = LoginInfoHolder.getLoginInfo();
                    loginInfoBean.setSign_auth("1");
                    LoginInfoHolder.saveLoginInfo(loginInfoBean);

                    // msg.obj must hold a String here, or the cast throws.
                    signaturePath = (String) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra(SIGNATURE_PATH_EXTRA, signaturePath);
                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1, intent);
                    finish();
                    break;

                // Failure only hides the loading indicator; the preview and filePath stay, so the
                // user can submit again.
                case 1:
                    dismissLoading();
                    break;
            }
        }
    };


    /**
     * 上传签名信息
     */
    private void submitSignature(String filePath) {
        showLoading();
        // The handler above receives the outcome of this upload.
        ProfileService.uploadImage(filePath, "signimg", LoginInfoHolder.getLoginInfo().getDoctor_id(), handler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled pads; SignaturePadActivity returns RESULT_OK only after it has saved a
        // file.
        if (resultCode == RESULT_OK && requestCode == 0) {
            filePath = data.getStringExtra(SignaturePadActivity.FILE_PATH_EXTRA);
            showSignaturePreview();
            try {
                // Decodes the saved PNG for the preview. A failed decode gives a null bitmap,
                // which clears the image view, and a missing file raises FileNotFoundException,
                // which this IOException catch also handles.
                FileInputStream fis = new FileInputStream(filePath);
                Bitmap signatureBitmap = BitmapFactory.decodeStream(fis);
                fis.close();
                docNameImage.setImageBitmap(signatureBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key exits through finishPage, the same route as the title bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 用户点击的是返回键
            finishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishPage() {
        finish();
    }
}
