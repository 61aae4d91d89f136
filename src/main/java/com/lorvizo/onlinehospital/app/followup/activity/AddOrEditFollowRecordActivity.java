/*
 * Runs the screen for adding or editing one follow-up visit record: the user picks a visit stage,
 * attaches case-history and lab-report images, types a remark and submits. Ids arrive as intent
 * extras, and when a stage is already known, loadSchemeDetail fetches the saved record for that
 * stage and fills the form. Each image grid pairs a display list, which ends in an empty add slot,
 * with a URL list of uploaded paths in the same order. Gallery and camera images go through
 * ImageUploader, whose Handler messages add each path to the grid chosen by currentImageType.
 * Submit checks the required fields, sends everything, finishes and broadcasts a refresh.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.ImageDeleteAdapter;
import com.lorvizo.onlinehospital.app.followup.adapter.ImageRemoveAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.FollowSchemeBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowSchemeDetailBean;
import com.lorvizo.onlinehospital.app.followup.dialog.SchemeSelectDialog;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ImageUploader;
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
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.interfaces.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * 新增(编辑)随访记录
 */
public class AddOrEditFollowRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private TitleBarHelper titleBar;

    private TextView stageText;
    private EditText remarkEdit;
    private SteadyGridView recordGridView;
    private SteadyGridView resultGridView;
    private ImageDeleteAdapter recordAdapter;
    private ImageRemoveAdapter resultAdapter;

    private Intent intent;

    /**
     * Both come from the starting intent. subjectId goes into the detail request and the submit
     * request, while projectId only limits which stages loadSchemeList fetches.
     */
    private String subjectId;
    private String projectId;

    /**
     * The id of the saved record. Empty means a new record. Each detail load replaces it, so
     * choosing another stage can switch the screen between adding and editing.
     */
    private String medicalId;
    private String schemeId;
    private String schemeName;
    private String remark;
    /**
     * Display lists backing the two grids. After initView each ends with one "" entry that the
     * adapters show as the add slot, and uploaded paths are inserted before it so that it stays
     * last.
     */
    private List<String> recordImages = new ArrayList<>();
    private List<String> resultImages = new ArrayList<>();

    /**
     * These hold only uploaded image paths, in the same order as the display lists minus the
     * trailing slot. They are sent on submit, and loading a scheme replaces them.
     */
    private List<String> laboratoryReportUrls = new ArrayList<>();
    private List<String> caseHistoryUrls = new ArrayList<>();

    /**
     * Stages from the latest loadSchemeList call. Stage selection indexes into it by the dialog
     * position.
     */
    private List<FollowSchemeBean> mList;

    /**
     * "0" for the case-history grid and "1" for the lab-report grid, set on every grid tap. It is
     * read when an upload message arrives, not when the upload starts.
     */
    private String currentImageType;

    /**
     * One listener is shared by the stage dialog (type 0) and the two image adapters (types 1 and
     * 2), so the type tells which source reported the position.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int type) {
            switch (type) {
                case 0://点击选择阶段
                    // A position outside the current stage list is ignored and leaves the chosen
                    // stage unchanged.
                    if (mList != null && mList.size() > position) {
                        schemeId = mList.get(position).getId();
                        schemeName = mList.get(position).getScheme_name();
                        stageText.setText(schemeName);
                        // Reloads the record for the new stage, which replaces the remark and both
                        // image grids.
                        loadSchemeDetail();
                    }
                    break;
                case 1://移除病历图片
                    // The same index is removed from the display list and the URL list because
                    // they share order. For example, with [a, b, ""] and [a, b], removing position
                    // 1 leaves [a, ""] and [a].
                    recordImages.remove(position);
                    if (caseHistoryUrls != null && caseHistoryUrls.size() > position) {
                        caseHistoryUrls.remove(position);
                    }
                    recordAdapter.notifyDataSetChanged();
                    break;
                case 2://移除化验单图片
                    resultImages.remove(position);
                    if (laboratoryReportUrls != null && laboratoryReportUrls.size() > position) {
                        laboratoryReportUrls.remove(position);
                    }
                    resultAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_edit_follow_record_layout);
        initView();
    }

    private void initView() {
        // Any of these may be missing. A missing record id gives the add title, and missing stage
        // values leave the stage unset.
        schemeId = getIntent().getStringExtra(FollowPatientDetailActivity.SCHEME_ID);
        schemeName = getIntent().getStringExtra(FollowPatientDetailActivity.SCHEME_NAME);
        medicalId = getIntent().getStringExtra(FollowPatientDetailActivity.RECORD_ID);
        subjectId = getIntent().getStringExtra(FollowPatientDetailActivity.SUBJECT_ID);
        projectId = getIntent().getStringExtra(FollowPatientDetailActivity.PROJECT_ID);

        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);

        if (TextUtils.isEmpty(medicalId)) {
            titleBar.setTitle("添加访视记录");
        } else {
            titleBar.setTitle("编辑访视记录");
        }

        // The add slot is seeded before the adapters are built, so an empty grid shows only the
        // add slot at position 0.
        recordImages.add("");
        resultImages.add("");
        recordAdapter = new ImageDeleteAdapter(this, recordImages, itemClickListener);
        resultAdapter = new ImageRemoveAdapter(this, resultImages, itemClickListener);

        stageText = findViewById(R.id.edit_follow_record_tv_stage);
        remarkEdit = findViewById(R.id.edit_follow_record_edt_remark);

        recordGridView = findViewById(R.id.edit_follow_record_gv_record);
        resultGridView = findViewById(R.id.edit_follow_record_gv_result);
        recordGridView.setAdapter(recordAdapter);
        resultGridView.setAdapter(resultAdapter);

        // Both grids report to this activity's onItemClick, which tells them apart by the parent
        // view id.
        recordGridView.setOnItemClickListener(this);
        resultGridView.setOnItemClickListener(this);

        /**
         * 底部提交按钮
         */
        findViewById(R.id.edit_follow_record_tv_submit).setOnClickListener(this);
        // Stage and submit taps go to onClick, which also handles the button ids of the image
        // picker dialog.
        stageText.setOnClickListener(this);

        // Prefilling needs both the name and the id. Otherwise the stage stays blank and submit is
        // refused until the user picks one.
        if (!TextUtils.isEmpty(schemeName) && !TextUtils.isEmpty(schemeId)) {
            stageText.setText(schemeName);
            loadSchemeDetail();
        }
    }

    @Override
    public void onClick(View v) {
        //选择图片及页面按钮事件
        switch (v.getId()) {
            case R.id.dialog_get_pic_btn_start_camera: // 拍照
                // Without camera permission, an explanation dialog is shown and is given a no-op
                // action and openCamera as its two button actions. With permission already held,
                // requestPermission still runs, and on grant the picker dialog closes before the
                // helper's saveImage is called.
                if (!PermissionUtils.hasSelfPermissions(AddOrEditFollowRecordActivity.this, Manifest.permission.CAMERA)) {
                    CommonDialog2.INSTANCE.showIconDialog(this,
                            "",
                            "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                            "确定",
                            "取消",
                            -1, true,
                            () -> emptyCameraAction(),
                            () -> openCamera());
                } else {
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            //触发拍照
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().saveImage();
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showPermissionDenied(AddOrEditFollowRecordActivity.this, "拍照");
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionDenied(AddOrEditFollowRecordActivity.this, "拍照");
                            return true;
                        }
                    });
                }
                break;
            case R.id.dialog_get_pic_btn_select: // 从本地选择
                // Gallery path: the storage permission check decides between the explanation
                // dialog and opening the selector directly. The selector accepts up to 8 images
                // and hides its camera tile.
                if (!PermissionUtils.hasSelfPermissions(AddOrEditFollowRecordActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CommonDialog2.INSTANCE.showIconDialog(this,
                            "",
                            "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                            "确定",
                            "取消",
                            -1, true,
                            () -> emptyGalleryAction(),
                            () -> openGallery());
                } else {
                    PictureSelector.create(this)
                            .setChooseMode(PictureConfig.imageMode())
                            .setDisplayCamera(false)
                            .setMaxSelectNum(8)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Each non-empty real path is uploaded separately. true is
                                    // passed only for the final index, which marks the end of the
                                    // batch.
                                    showLoading();
                                    if (result != null && result.size() > 0) {
                                        for (int i = 0; i < result.size(); i++) {
                                            LocalMedia localMedia = result.get(i);
                                            String url = localMedia.getRealPath();
                                            if (!TextUtils.isEmpty(url)) {
                                                ImageUploader.uploadFollowUpImage(url, uploadHandler, i == result.size() - 1);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });

                }
                // The picker dialog is closed in both branches, right after the selector or the
                // explanation dialog has been requested.
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_cancel: // 取消
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.edit_follow_record_tv_stage://阶段
                loadSchemeList();
                break;
            case R.id.edit_follow_record_tv_submit://提交按钮
                // The remark is read only at submit time and trimmed, so a whitespace-only remark
                // counts as empty and is not sent.
                remark = remarkEdit.getText().toString().trim();
                // The checks run in order: stage, then case history, then lab report. Each failure
                // shows a toast and sends nothing. The URL lists are checked, not the display
                // lists, because the display lists always hold the add slot.
                if(TextUtils.isEmpty(schemeId)){
                    ToastUtils.showToastMessage("请选择访视阶段");
                    break;
                }
                if ( caseHistoryUrls == null || caseHistoryUrls.size() == 0) {
                    ToastUtils.showToastMessage("请上传病历图片");
                    break;
                }
                if (laboratoryReportUrls == null || laboratoryReportUrls.size() == 0) {
                    ToastUtils.showToastMessage("请上传化验检查结果图片");
                    break;
                }

                // While loading is shown for an upload or a request, a tap on submit does nothing,
                // which prevents a second submission.
                if (!isLoading()) {
                    submitRecord();
                }
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv://返回按钮
                finish();
                break;
        }
    }

    /**
     * Follows the same camera flow as the permitted branch in onClick. It returns null as the Unit
     * result that the dialog's Kotlin callback type needs.
     */
    private Unit openCamera() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                //触发拍照
                ImagePickerUtils.dismissPickerDialog();
                getHelper2().saveImage();
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDenied(AddOrEditFollowRecordActivity.this, "拍照");
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionDenied(AddOrEditFollowRecordActivity.this, "拍照");
                return true;
            }
        });
        return null;
    }

    /**
     * Opens the same selector setup and upload loop as the permitted gallery branch in onClick,
     * and is run from the storage explanation dialog.
     */
    private Unit openGallery() {
        PictureSelector.create(this)
                .setChooseMode(PictureConfig.imageMode())
                .setDisplayCamera(false)
                .setMaxSelectNum(8)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showLoading();
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia localMedia = result.get(i);
                                String url = localMedia.getRealPath();
                                if (!TextUtils.isEmpty(url)) {
                                    ImageUploader.uploadFollowUpImage(url, uploadHandler, i == result.size() - 1);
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
     * No-op dialog actions. Each returns null as the Unit result.
     */
    private static Unit emptyGalleryAction() {
        return null;
    }

    private static Unit emptyCameraAction() {
        return null;
    }

    /**
     * 提交随访记录
     */
    private void submitRecord() {
        // Loading stays visible until onRequestEnd, which runs whether or not the request
        // succeeds.
        showLoading();
        FollowUpApi api = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> params = new HashMap<>();
        // "0" is sent when no record id is known, meaning a new record. Otherwise the loaded
        // record id is sent.
        if (!TextUtils.isEmpty(medicalId)) {
            params.put("id", medicalId);
        } else {
            params.put("id", "0");
        }
        params.put("scheme_id", schemeId);
        params.put("subject_id", subjectId);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());

        // Both URL lists are sent as JSON array strings, for example ["a","b"].
        params.put("case_history", JSON.toJSONString(caseHistoryUrls));
        params.put("laboratory_report", JSON.toJSONString(laboratoryReportUrls));

        // The remark is URL-encoded as UTF-8, matching the decode in loadSchemeDetail. For
        // example, "a b" is sent as "a+b". An empty remark leaves out the key.
        if (!TextUtils.isEmpty(remark)) {
            try {
                params.put("remark", URLEncoder.encode(remark, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        api.editArchives(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Only on success does the screen close and broadcast REFRESH_ACTION locally, so
                // receivers registered for it can reload. A failed request keeps the form open
                // with its data.
                finish();
                LocalBroadcastManager.getInstance(AddOrEditFollowRecordActivity.this).sendBroadcast(new Intent(FollowPatientDetailActivity.REFRESH_ACTION));
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 获取随访记录详情
     */
    private void loadSchemeDetail() {
        // The record is looked up by stage and subject, not by medicalId, so each stage maps to at
        // most the one record returned here.
        showLoading();
        FollowUpApi api = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("scheme_id", schemeId);
        params.put("subject_id", subjectId);
        api.getArchives(params).enqueue(new RetrofitCallback<HttpResponse<FollowSchemeDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowSchemeDetailBean> response) {
                // A null response or null data leaves the form exactly as it was.
                if (response != null && response.data != null) {
                    FollowSchemeDetailBean bean = response.data;
                    remark = bean.getRemark();
                    // Both display lists are emptied, including their add slots, which are put
                    // back after the URLs.
                    recordImages.clear();
                    resultImages.clear();

                    // The id from the response decides the title here and the id sent by
                    // submitRecord.
                    medicalId = bean.getMedical_id();
                    if (TextUtils.isEmpty(medicalId)) {
                        titleBar.setTitle("添加访视记录");
                    } else {
                        titleBar.setTitle("编辑访视记录");
                    }
                    // The stored remark is URL-decoded before display, and the cursor is placed at
                    // the end of the text.
                    if (!TextUtils.isEmpty(remark)) {
                        try {
                            String remarkDecode = URLDecoder.decode(remark, "utf-8");
                            remarkEdit.setText(remarkDecode);
                            remarkEdit.setSelection(remarkDecode.length());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        remarkEdit.setText("");
                    }
                    // These replace the current URL lists. A missing list becomes empty, so the
                    // display lists then contain only the add slot.
                    caseHistoryUrls = bean.getCase_history() != null ? bean.getCase_history() : new ArrayList<String>();
                    laboratoryReportUrls = bean.getLaboratory_report() != null ? bean.getLaboratory_report() : new ArrayList<String>();
                    if (caseHistoryUrls != null) {
                        recordImages.addAll(caseHistoryUrls);
                    }

                    if (laboratoryReportUrls != null) {
                        resultImages.addAll(laboratoryReportUrls);
                    }
                    // The slot is put back last, so a tap at size - 1 in onItemClick still opens
                    // the picker.
                    recordImages.add("");
                    resultImages.add("");
                    recordAdapter.notifyDataSetChanged();
                    resultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 加载全部访视阶段
     */
    private void loadSchemeList() {
        showLoading();
        FollowUpApi api = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("project_id", projectId);
        api.getSchemes(params).enqueue(new RetrofitCallback<HttpResponse<List<FollowSchemeBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<FollowSchemeBean>> response) {
                // The dialog opens only for a non-empty list. A null or empty list dismisses
                // loading and shows nothing.
                if (response != null && response.data != null) {
                    mList = response.data;
                    if (mList.size() > 0) {
                        // A selection comes back through itemClickListener as type 0, with its
                        // position in mList.
                        SchemeSelectDialog.showSchemeDialog(
                                AddOrEditFollowRecordActivity.this,
                                mList,
                                itemClickListener);

                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid is identified by parent id, and currentImageType is set before the tap is
        // handled so that later uploads go to this grid.
        switch (parent.getId()) {
            case R.id.edit_follow_record_gv_record:
                currentImageType = "0";
                // The last position is the add slot. For example, with two images the size is 3:
                // position 2 opens the picker, while 0 or 1 opens the browser at that index over
                // the URL list, with delete hidden.
                if (position == recordImages.size() - 1) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    Intent intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", (Serializable) caseHistoryUrls);
                    intent.putExtra("index", position);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }
                break;
            case R.id.edit_follow_record_gv_result:
                currentImageType = "1";
                if (position == resultImages.size() - 1) {
                    ImagePickerUtils.showPickerDialog(this, this);
                } else {
                    Intent intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", (Serializable) laboratoryReportUrls);
                    intent.putExtra("index", position);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return here, before super.onActivityResult is called.
        if (RESULT_OK != resultCode) { // 如果不是返回OK
            return;
        }

        // 拍照返回
        if (requestCode == 3023) {
            // For request code 3023, the helper's compressed file is uploaded as a one-image batch
            // with the last flag true. A null file uploads nothing and leaves loading unchanged.
            File compressedFile = getHelper2().getCompressedFile(requestCode, resultCode);
            if (compressedFile != null) {
                showLoading();
                ImageUploader.uploadFollowUpImage(compressedFile.getPath(), uploadHandler, true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Created as the activity is built, so it is bound to the creating thread's looper, and its
     * callback runs on that thread, where it updates the adapters.
     */
    Handler uploadHandler = new Handler(this::handleUploadMessage);

    /**
     * what 0 is a successful upload carrying the path in obj, and what 1 is a failure that only
     * dismisses loading. Other codes are ignored, and every message is reported as handled.
     */
    private boolean handleUploadMessage(Message msg) {
        switch (msg.what) {
            case 0:
                String path = (String) msg.obj;
                // The path goes before the add slot in the display list and at the end of the URL
                // list, which keeps the two in the same order. If currentImageType is neither
                // value, the path is dropped.
                if ("0".equals(currentImageType)) {
                    recordImages.add(recordImages.size() - 1, path);
                    caseHistoryUrls.add(path);
                    recordAdapter.notifyDataSetChanged();
                } else if ("1".equals(currentImageType)) {
                    resultImages.add(resultImages.size() - 1, path);
                    laboratoryReportUrls.add(path);
                    resultAdapter.notifyDataSetChanged();
                }
                // Loading is dismissed only by a success message whose arg1 is 3 or by a failure
                // message. Other successful uploads keep it visible.
                if (msg.arg1 == 3) {//arg1 为 3 时关闭加载框
                    dismissLoading();
                }
                break;
            case 1:
                dismissLoading();
                break;
        }
        return true;
    }
}
