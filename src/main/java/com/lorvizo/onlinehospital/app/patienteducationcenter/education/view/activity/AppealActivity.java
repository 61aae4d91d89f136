/*
 * Lets a doctor file an appeal on a post or reply: a text reason of at least 15 trimmed characters
 * plus optional images, sent as one form request. Images come from the gallery or the camera and
 * are uploaded one at a time through ImageUploader. The resulting URIs arrive on uploadHandler,
 * which appends them to both image lists. displayImages feeds the grid and ends with an empty
 * entry that serves as the add button, while selectedImagePaths holds only uploaded URIs in the
 * same order, so index i means the same image in both. On success the screen broadcasts a web view
 * refresh, sets RESULT_OK and closes.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ImageUploader;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.AppealImageAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.SelectMimeType;
import com.lorvizo.picture.lib.interfaces.OnResultCallbackListener;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/**
 Title: 我要申诉
 */
public class AppealActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private EditText editText;
    private TextView wordCountView;//字数
    private SteadyGridView imageGridView;
    private AppealImageAdapter imageAdapter;
    private TextView submitView;

    /**
     * Grid data: uploaded image URIs followed by the one empty entry added in initViews; new
     * images are inserted before that entry, so it stays last.
     */
    private ArrayList<String> displayImages = new ArrayList<>();
    /**
     * Only uploaded URIs, index-aligned with displayImages; these are joined into image_str on
     * submit and passed to the photo browser.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();

    /**
     * Intent extra keys read in initViews; the post ID is sent as info_id, the reply ID only when
     * non-empty, and the reply type as type.
     */
    public static String POST_ID_EXTRA = "post_id";
    public static String REPLY_ID_EXTRA = "reply_id";
    public static String REPLY_TYPE_EXTRA = "reply_type";
    private String post_id;
    private String reply_id;
    private String replyType;

    /**
     * Filled in onClick after validation and read by submitAppeal, so submitAppeal must only run
     * after that step.
     */
    private String content;//当前申诉内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls would otherwise find
        // no views.
        setContentLayoutRes(R.layout.activity_appeal);
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        TitleBarHelper helper2 = getHelper2();
        helper2.setLeftButton("", R.drawable.ic_top_left_back);
        helper2.setTitle("我要申诉");
    }

    private void initViews() {
        post_id = getIntent().getStringExtra(POST_ID_EXTRA);
        reply_id = getIntent().getStringExtra(REPLY_ID_EXTRA);
        replyType = getIntent().getStringExtra(REPLY_TYPE_EXTRA);
        displayImages.add("");//末尾空项作为添加按钮
        // The adapter is given the same list object, so later edits to displayImages show up after
        // notifyDataSetChanged.
        imageAdapter = new AppealImageAdapter(this, displayImages, imageDeleteListener);
        imageGridView = (SteadyGridView) findViewById(R.id.activity_appeal_gv);
        editText = (EditText) findViewById(R.id.activity_appeal_et);
        wordCountView = (TextView) findViewById(R.id.activity_appeal_numTv);
        submitView = (TextView) findViewById(R.id.activity_appeal_submitTv);
        // The activity handles submit here and also the picker dialog buttons, since it is passed
        // as the listener to ImagePickerUtils.showPickerDialog.
        submitView.setOnClickListener(this);
        imageGridView.setAdapter(imageAdapter);
        imageGridView.setOnItemClickListener(this);

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length, so "  abc  " shows 3 and a spaces-only text shows 0;
                // this matches the trimmed length checked on submit.
                String stringLength = s.toString();
                if (!TextUtils.isEmpty(stringLength)) {
                    int length = stringLength.trim().length();
                    wordCountView.setText(String.valueOf(length));
                } else {
                    wordCountView.setText("0");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_appeal_submitTv://提交
                // Trimmed before both checks, so 15 spaces followed by "ab" counts as 2 characters
                // and is rejected.
                content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastMessage("请输入申诉原因");
                    return;
                }
                if (content.length() < 15) {
                    ToastUtils.showToastMessage("最少输入15个字符");
                    return;
                }
                submitAppeal();
                break;
            case R.id.dialog_get_pic_btn_select://选择图片
                // With both storage permissions already held, the gallery opens at once. Otherwise
                // a dialog asks first: its confirm action calls the same gallery method and its
                // cancel action does nothing.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestGalleryPermission();
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                            "确定", "取消", -1, true, AppealActivity::ignoreGalleryDenied, AppealActivity.this::requestGalleryPermission);
                }
                // The picker dialog is dismissed in either branch, right after the gallery or the
                // prompt is shown.
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera://打开拍照
                // Same pattern for the camera: a held permission goes straight to the request,
                // otherwise the prompt's confirm action does.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    requestCameraPermission();
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                            "确定", "取消", -1, true, AppealActivity::ignoreCameraDenied, AppealActivity.this::requestCameraPermission);
                }
                break;
            case R.id.dialog_get_pic_btn_cancel://关闭
                ImagePickerUtils.dismissPickerDialog();
                break;
            // The title bar's left view closes the screen without sending anything.
            case com.selrero.perfectdoctor.R.id.title_left_tv://返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns Unit so it can be passed as a method reference where the Kotlin dialog expects a
     * function returning Unit; the null return is not used. Once CAMERA is granted it closes the
     * picker and starts the capture through the title bar helper, and onActivityResult later reads
     * the compressed file from the same helper.
     */
    private Unit requestCameraPermission() {
        requestPermission(
                new String[]{Manifest.permission.CAMERA},
                new TitleBarHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ImagePickerUtils.dismissPickerDialog();
                        getHelper2().saveImage();
                    }

                    @Override
                    public boolean onNeverAskAgain() {
                        PermissionUtils.showPermissionDeniedTip(AppealActivity.this, "拍照");
                        // Shows the same tip as onDenied and returns true to the callback.
                        return true;
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDeniedTip(AppealActivity.this, "拍照");
                    }
                });
        return null;
    }

    /**
     * Opens an image-only gallery with no camera entry and a limit of one pick. The chosen file's
     * real path is uploaded with the tag "appeal", and the upload result arrives on uploadHandler.
     * Returns Unit for the same method-reference use as requestCameraPermission.
     */
    private Unit requestGalleryPermission() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false).setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Loading is shown here and hidden by uploadHandler when the upload reports
                // success or failure.
                showLoading();
                if (result != null && result.size() > 0) {
                    LocalMedia localMedia = result.get(0);
                    // Only the first item is used, matching the limit of one; an empty real path
                    // skips the upload.
                    String path = localMedia.getRealPath();
                    if (!TextUtils.isEmpty(path)) {
                        ImageUploader.uploadAppealImage(path, "appeal", uploadHandler);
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
     * Builds a form map from the intent extras, the validated content and the logged-in doctor's
     * ID and name; image_str is added only when at least one image was uploaded.
     */
    private void submitAppeal() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("info_id", post_id);
        if (!TextUtils.isEmpty(reply_id)) {
            params.put("reply_id", reply_id);
        }
        params.put("content", content);

        if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
            // Two uploads "u1" and "u2" become "u1;u2".
            params.put("image_str", joinImagePaths(selectedImagePaths));
        }

        params.put("type", replyType);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("doctor_name", LoginInfoHolder.getLoginInfo().getRealname());

        // onRequestEnd hides the loading indicator shown above. On success, the local
        // "refresh_web_view" broadcast lets any registered listener reload before this screen
        // returns RESULT_OK and finishes.
        RetrofitRegistry.getRetrofit05().create(EducationApi.class)
                .createDoctorAppeal(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        ToastUtils.showToastMessage("申诉成功");
                        LocalBroadcastManager.getInstance(AppealActivity.this).sendBroadcast(new Intent("refresh_web_view"));
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    /**
     * When displayImages has more than three entries (three images plus the add entry), every tap
     * browses. Otherwise the last cell, the empty add entry, opens the picker dialog. Example:
     * with ["u1","u2",""], index 2 opens the picker and 0 or 1 open PhotoBrowserActivity on the
     * uploaded list at that index, with deleting hidden.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (displayImages.size() > 3) {//达到了3张图片，面板只作为浏览图片
            Intent intent = new Intent(this, PhotoBrowserActivity.class);
            intent.putExtra("images", selectedImagePaths);
            intent.putExtra("index", i);
            intent.putExtra("show_delete", false);
            // 启动图片浏览器
            startActivity(intent);
        } else {//否则面板可以添加图片，浏览图片
            if (i == displayImages.size() - 1) {//添加按钮，显示选择图片面板
                ImagePickerUtils.showPickerDialog(this, this);
            } else {//浏览图片
                Intent intent = new Intent(this, PhotoBrowserActivity.class);
                intent.putExtra("images", selectedImagePaths);
                intent.putExtra("index", i);
                intent.putExtra("show_delete", false);
                // 启动图片浏览器
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return before super is called, so the base class only sees
        // RESULT_OK results.
        if (RESULT_OK != resultCode) {
            return;
        }
        // For request code 3023 the compressed file is fetched from the title bar helper and
        // uploaded the same way as a gallery pick.
        if (requestCode == 3023) {
            File compressedFile = getHelper2().getCompressedFile(requestCode, resultCode);
            showLoading();
            ImageUploader.uploadAppealImage(compressedFile.getPath(), "appeal", uploadHandler);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Built with no Looper argument while the activity is constructed, so it handles messages on
     * the thread that created the activity. what 0 carries the uploaded image URI in obj; what 1
     * only hides the loading indicator.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String imageUri = (String) msg.obj;
                    // Inserting at size - 1 keeps the empty add entry last: ["u1",""] becomes
                    // ["u1","u2",""], while selectedImagePaths becomes ["u1","u2"].
                    displayImages.add(displayImages.size() - 1, imageUri);//往源数据添加一张图片
                    selectedImagePaths.add(imageUri);
                    imageAdapter.notifyDataSetChanged();
                    dismissLoading();
                    break;
                case 1:
                    dismissLoading();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Removes the same index from both lists to keep them aligned; the size guard skips
     * selectedImagePaths when that position has no uploaded entry, as for the trailing add entry.
     */
    ItemClickListener imageDeleteListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int id) {
            displayImages.remove(position);
            if (selectedImagePaths != null && selectedImagePaths.size() > position)
                selectedImagePaths.remove(position);
            imageAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Joins the URIs with ";" and no trailing separator; an empty list gives an empty string.
     */
    private String joinImagePaths(ArrayList<String> list) {
        String[] databaseImageList = AppealActivity.this.databaseList();
        String strImage = "";
        if (databaseImageList != null && list.size() > 0) {
            int len = list.size();
            for (int i = 0; i < len; i++) {
                if (i == 0) {
                    strImage = list.get(i);
                } else {
                    strImage += ";" + list.get(i);
                }
            }
            Log.e("===strImage=====",strImage);
        }
        return strImage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued upload messages so none of them touches the views after the screen is
        // destroyed.
        uploadHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancel actions for the two permission prompts; they do nothing and return Unit to fit the
     * Kotlin dialog's function type.
     */
    private static Unit ignoreGalleryDenied() {
        return null;
    }

    private static Unit ignoreCameraDenied() {
        return null;
    }
}
