/*
 * Lets a doctor resubmit one rejected profile field (hospital, department, title or school) with
 * proof images, or withdraw the pending update. On creation, the page title in the passed bean
 * picks a field key. loadFieldInfo then fetches the previous value, proof URLs and rejection
 * reason, and fills the edit box and image grid. Images added by camera or gallery are uploaded by
 * ImageUploader and come back through resultHandler, which keeps imagePaths (grid rows plus a
 * trailing empty add entry) and proveImages (uploaded URLs only) in step. Submitting or cancelling
 * calls the server and, on success, broadcasts a doctor-info refresh and closes the page.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ImageUploader;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.DoctorProveImageAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorErrorInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorRelatedBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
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
import com.lorvizo.picture.lib.callback.OnResultCallback;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public class DoctorVerifyFailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private TextView selectTitleText, proveText, failReasonText;
    private SteadyGridView gridView;
    private EditText selectEdit;
    /**
     * Shared by several click branches; each assignment replaces the previous intent, so it only
     * holds the last one built.
     */
    private Intent intent;
    private TitleBarHelper titleBar;
    /**
     * Read from the launching intent in initViews and used there at once, so the activity needs
     * this extra to be present; its page title decides the field key for every request.
     */
    private DoctorRelatedBean editBean;
    private DoctorProveImageAdapter imageAdapter;
    /**
     * Record id from the field-info response; stays null until loadFieldInfo succeeds and is sent
     * as "id" when the update is cancelled.
     */
    private String applyId;
    /**
     * Backing list of the grid adapter: the proof URLs followed by one empty string that the
     * adapter shows as the add entry, so once loaded its size is proveImages.size() + 1.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Proof URLs sent on submit; index i here matches index i in imagePaths, which the delete
     * listener and the photo browser rely on.
     */
    private ArrayList<String> proveImages = new ArrayList<>();
    /**
     * Trimmed edit-box text captured on the submit click and read by submitField as the "value"
     * parameter.
     */
    private String inputValue;

    /**
     * Receives upload results from ImageUploader: what 0 carries the uploaded file URL in obj, and
     * what 1 means the upload ended without one. Both cases close the loading indicator shown
     * before the upload.
     */
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String fileUrl = (String) msg.obj;
                    // Inserting at size() - 1 puts the new URL before the trailing empty add
                    // entry, so that entry must already exist; for example [a, b, ""] becomes [a,
                    // b, c, ""] and proveImages [a, b] becomes [a, b, c].
                    imagePaths.add(imagePaths.size() - 1, fileUrl);
                    proveImages.add(fileUrl);
                    imageAdapter.notifyDataSetChanged();

                    dismissLoading();
                    break;
                // Nothing is added to either list here, so the grid stays as it was.
                case 1:
                    dismissLoading();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_doctor_verify_fail_layout);
        initViews();
    }

    /**
     * Views and listeners are bound before the text is filled and the load starts, because both of
     * those steps use the fields set here.
     */
    private void initViews(){
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("联系小妙", 0);
        titleBar.setTitle("审核建议");

        // Key string comes from DoctorRelatedEditActivity, which puts the bean into its intent.
        editBean = (DoctorRelatedBean) getIntent().getSerializableExtra(DoctorRelatedEditActivity.beanExtraKey);
        // The adapter holds imagePaths itself, so later changes to that list only need
        // notifyDataSetChanged.
        imageAdapter = new DoctorProveImageAdapter(this, imagePaths, imageClickListener);

        selectTitleText = findViewById(R.id.activity_doctor_verify_fail_tv_select_title);
        selectEdit = findViewById(R.id.activity_doctor_verify_fail_edt_select);
        proveText = (TextView) findViewById(R.id.activity_doctor_verify_fail_tv_prove);
        failReasonText = (TextView) findViewById(R.id.activity_doctor_verify_fail_tv_fail);
        gridView = findViewById(R.id.activity_doctor_verify_fail_gv);

        findViewById(R.id.activity_doctor_verify_fail_tv_submit).setOnClickListener(this);
        findViewById(R.id.activity_doctor_verify_fail_tv_cancel).setOnClickListener(this);
        findViewById(R.id.activity_doctor_verify_fail_tv_phone).setOnClickListener(this);

        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(this);
        selectEdit.setOnClickListener(this);

        // Title, hint and proof text come straight from the bean without a server call; the
        // previous value, images and reason arrive later from loadFieldInfo.
        selectTitleText.setText(editBean.getSelectTitle());
        selectEdit.setHint(editBean.getSelectPrompt());
        //证明栏
        proveText.setText(editBean.getProve());
        //开始录入如果是学校，设置可输入框
        if (DoctorRelatedEditActivity.schoolType.equals(editBean.getPageTitle())) {
            // A school is typed as free text, so the box takes focus and the keyboard.
            selectEdit.setFocusable(true);
            selectEdit.setFocusableInTouchMode(true);
        } else {
            // Other fields are picked from a list: without focus, a tap reaches onClick, which
            // opens SelectSortActivity instead of the keyboard.
            selectEdit.setFocusable(false);
            selectEdit.setFocusableInTouchMode(false);

        }

        // The page title maps to the field key the server uses, and the department key is "keshi".
        // If no type matches, no request is made and the grid never gets its add entry.
        if (DoctorRelatedEditActivity.hospitalType.equals(editBean.getPageTitle())) {
            loadFieldInfo("hospital");
        } else if (DoctorRelatedEditActivity.departmentType.equals(editBean.getPageTitle())) {
            loadFieldInfo("keshi");
        }  else if (DoctorRelatedEditActivity.titleType.equals(editBean.getPageTitle())) {
            loadFieldInfo("title");
        } else if (DoctorRelatedEditActivity.schoolType.equals(editBean.getPageTitle())) {
            loadFieldInfo("school");
        }
    }

    /**
     * Handles the title bar, the page buttons and the image picker dialog's buttons, since the
     * picker dialog is shown with this activity as its click listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                //联系客服
                startActivity(new Intent(DoctorVerifyFailActivity.this, XiaomiaoMessageActivity.class));
                break;
            // Each type opens the same picker with a different INPUT_TYPE (hospital 1, department
            // 2, title 3) and request code 100, which onActivityResult handles; school has no
            // branch because it is typed.
            case R.id.activity_doctor_verify_fail_edt_select:
                //打开选择页面
                if (DoctorRelatedEditActivity.hospitalType.equals(editBean.getPageTitle())) {
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE,1);
                    startActivityForResult(intent, 100);
                } else if (DoctorRelatedEditActivity.departmentType.equals(editBean.getPageTitle())) {
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE,2);
                    startActivityForResult(intent, 100);
                } else if (DoctorRelatedEditActivity.titleType.equals(editBean.getPageTitle())) {
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE,3);
                    startActivityForResult(intent, 100);
                }
                break;

            case R.id.activity_doctor_verify_fail_tv_submit:
                //提交
                inputValue = selectEdit.getText().toString().trim();
                // Checks run in order: first a non-empty trimmed value, then at least one proof
                // image. Only when both pass is a request sent. The null check guards proveImages
                // before its size is read.
                if (TextUtils.isEmpty(inputValue)){
                    // The two prompts differ only by verb: school asks to fill in, the others ask
                    // to choose.
                    if (DoctorRelatedEditActivity.schoolType.equals(editBean.getPageTitle())) {
                        ToastUtils.showToastMessage("请填写新的" + editBean.getPageTitle());
                    }else {
                        ToastUtils.showToastMessage("请选择新的" + editBean.getPageTitle());

                    }
                } else if (proveImages == null || proveImages.size() == 0){
                    ToastUtils.showToastMessage("请添加证明材料");
                } else {
                    // Uses the same page-title-to-key mapping as initViews, so the field submitted
                    // is the one that was loaded.
                    if (DoctorRelatedEditActivity.hospitalType.equals(editBean.getPageTitle())) {
                        submitField("hospital");
                    } else if (DoctorRelatedEditActivity.departmentType.equals(editBean.getPageTitle())) {
                        submitField("keshi");
                    } else if (DoctorRelatedEditActivity.titleType.equals(editBean.getPageTitle())) {
                        submitField("title");
                    } else if (DoctorRelatedEditActivity.schoolType.equals(editBean.getPageTitle())) {
                        submitField("school");
                    }
                }
                break;
            case R.id.activity_doctor_verify_fail_tv_cancel:
                //取消
                cancelVerify();
                break;
            case R.id.dialog_get_pic_btn_start_camera:
                // When camera permission is already held, requestPermission is still called.
                // onGranted closes the picker dialog and starts capture through the title-bar
                // helper, whose photo returns in onActivityResult with request code 3023.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {

                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().saveImage();
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showPermissionTip(DoctorVerifyFailActivity.this,"拍照");
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionTip(DoctorVerifyFailActivity.this,"拍照");

                            return true;
                        }
                    });
                } else {
                    // Without permission, a rationale dialog is shown first; its second action
                    // runs requestCameraPermission, which makes the same request as the branch
                    // above.
                    CommonDialog2.INSTANCE.showIconDialog(this, "","拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                            "确定","取消",-1,true,()-> {
                                onCameraConfirm();
                                return null;
                            },()-> {
                                requestCameraPermission();
                                return null;
                            });

                }
                break;
            case R.id.dialog_get_pic_btn_select:
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //打开图片选择
                    PictureSelector.create(DoctorVerifyFailActivity.this)
                            .setPictureStyle(PictureConfig.getPictureStyle())
                            .setCompressEnabled(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .setResultCallback(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    showLoading();
                                    // Only the first selected item is uploaded, tagged "authpath";
                                    // resultHandler gets the outcome and dismisses the loading
                                    // indicator. The picker is limited to one uncompressed image.
                                    if (result != null && result.size() > 0 && result.get(0) != null) {
                                        showLoading();
                                        ImageUploader.uploadAppealImage(result.get(0).getFilePath(), "authpath", resultHandler);
                                    }

                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "","选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                            "确定","取消",-1,true,()-> {
                                onGalleryConfirm();
                                return null;
                            },()-> {
                                openGalleryPicker();
                                return null;
                            });
                }

                // The picker dialog is closed whether or not the gallery opened.
                ImagePickerUtils.dismissPickerDialog();
                break;

            case R.id.dialog_get_pic_btn_cancel:
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.activity_doctor_verify_fail_tv_phone:
                // ACTION_DIAL puts the number into the dialer without placing the call, so no call
                // permission is needed.
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400-000-0000");
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Makes the same permission request as the granted-camera branch of onClick and returns Unit,
     * so it can serve as the body of a Kotlin lambda passed to CommonDialog2.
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
                PermissionUtils.showPermissionTip(DoctorVerifyFailActivity.this,"拍照");
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionTip(DoctorVerifyFailActivity.this,"拍照");

                return true;
            }
        });
        return null;
    }

    /**
     * Opens the same one-image gallery picker as in onClick, used from the storage rationale
     * dialog; the upload result goes to resultHandler.
     */
    private Unit openGalleryPicker() {
        //打开图片选择
        PictureSelector.create(DoctorVerifyFailActivity.this)
                .setPictureStyle(PictureConfig.getPictureStyle())
                .setCompressEnabled(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .setResultCallback(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showLoading();
                        if (result != null && result.size() > 0 && result.get(0) != null) {
                            showLoading();
                            ImageUploader.uploadAppealImage(result.get(0).getFilePath(), "authpath", resultHandler);
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
        return null;
    }

    private static Unit onGalleryConfirm() {
        return null;
    }
    private static Unit onCameraConfirm() {
        return null;
    }


    /**
     * Fetches the last submitted value, proof images, rejection reason and record id for one field
     * key; only a non-null response with data changes the screen.
     */
    private void loadFieldInfo(String field) {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("field", field);

        personalCenterApi.getDataUpdateFieldErrorInfo(params).enqueue(new RetrofitCallback<HttpResponse<DoctorErrorInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<DoctorErrorInfoBean> response) {
                if (response != null && response.data != null) {
                    DoctorErrorInfoBean bean = response.data;
                    // Kept so that cancelVerify can name the record to close.
                    applyId = bean.getId();
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        selectEdit.setText(bean.getValue());
                    }
                    // The server list replaces proveImages entirely; a null list becomes empty so
                    // the size checks on submit and delete still work.
                    proveImages = (ArrayList<String>) bean.getProve();
                    if (proveImages == null) {
                        proveImages = new ArrayList<>();
                    }
                    // Rebuilds the grid as server images plus the add entry, so two URLs give [a,
                    // b, ""].
                    imagePaths.addAll(proveImages);
                    imagePaths.add("");
                    imageAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(bean.getFailure_reason())) {
                        failReasonText.setText(bean.getFailure_reason());
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends the new value with the proofs joined by commas for one field key. On success it opens
     * the confirmation page, tells DoctorInfoActivity through a local broadcast to reload, and
     * closes.
     */
    private void submitField(String field) {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("field", field);
        params.put("value", inputValue);
        // joinProveImages turns [a, b, c] into "a,b,c".
        params.put("prove", joinProveImages(proveImages));

        personalCenterApi.applyDataUpdate(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> data) {
                        startActivity(new Intent(DoctorVerifyFailActivity.this, CommitSuccessActivity.class));
                        //发广播 刷新医生信息
                        LocalBroadcastManager.getInstance(DoctorVerifyFailActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));

                        finish();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Closes the update record applyId for the logged-in doctor; on success it refreshes doctor
     * info through the same local broadcast and closes, without a confirmation page.
     */
    private void cancelVerify() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("id", applyId);

        personalCenterApi.closeDataUpdateRecord(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> data) {
                        //发广播 刷新医生信息
                        LocalBroadcastManager.getInstance(DoctorVerifyFailActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
                        finish();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 图片点击事件
     */
    ItemClickListener imageClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position,int type) {
            // The adapter passes the tapped row. That row is removed from the grid list and, when
            // the index exists there, from proveImages too, which keeps the two lists aligned.
            imagePaths.remove(position);
            if (proveImages != null && proveImages.size() > position) {
                proveImages.remove(position);
            }
            imageAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With [a, b, c, ""] (size 4), tapping position 3 opens the picker. After a fourth upload
        // the size is 5, and every tap, including the add entry, opens the browser, so at most
        // four images can be added this way.
        if (imagePaths.size() <=  4) {
            if (position == imagePaths.size() - 1) {
                ImagePickerUtils.showPickerDialog(DoctorVerifyFailActivity.this, DoctorVerifyFailActivity.this);
            } else {
                Intent intent = new Intent(DoctorVerifyFailActivity.this, PhotoBrowserActivity.class);
                // The browser gets only proveImages; because grid index i is proof i, position
                // selects the matching image. With show_delete false, the browser is for viewing
                // only.
                intent.putExtra("images", proveImages);
                intent.putExtra("index", position);
                intent.putExtra("show_delete", false);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(DoctorVerifyFailActivity.this, PhotoBrowserActivity.class);
            intent.putExtra("images", proveImages);
            intent.putExtra("index", position);
            intent.putExtra("show_delete", false);
            startActivity(intent);
        }
    }

    /**
     * 拼接所有的图片
     */
    private String joinProveImages(ArrayList<String> data) {
        // The loop runs only when databaseList() returns non-null and data is non-empty, and puts
        // a comma between entries with none at the end: [a] gives "a", [a, b] gives "a,b".
        // Otherwise the empty string is returned.
        String[] strings = DoctorVerifyFailActivity.this.databaseList();
        String strImage = "";
        if (strings != null && data.size() > 0) {
            int length = data.size();
            for (int i = 0 ; i < length ; i++){
                if (i == 0) {
                    strImage = data.get(i);
                }else {
                    strImage = strImage + "," + data.get(i);
                }
            }
            Log.e("===strImage=====", strImage);
        }
        return strImage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled selection or capture changes nothing.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 100://输入界面
                    // Request 100 is the selection page; an empty choice leaves the current text
                    // in place.
                    if (data != null){
                        String selectValue = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                        if (!TextUtils.isEmpty(selectValue)) {
                            selectEdit.setText(selectValue);
                        }
                    }
                    break;
                case 3023://拍照
                    // The helper turns the capture into a file, whose path is uploaded like a
                    // gallery image, with the result going to resultHandler.
                    File f = getHelper2().getCompressedFile(requestCode, resultCode);
                    showLoading();
                    ImageUploader.uploadAppealImage(f.getPath(), "authpath", resultHandler);
                    break;
                default:
                    break;
            }
        }
        // Super runs for every result, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
