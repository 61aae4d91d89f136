/*
 * Lets a doctor request a change to one qualification value, backed by uploaded proof images. The
 * page is set up from a DoctorRelatedBean passed in the intent, and its page title decides three
 * things: whether the value is typed or picked in another activity, which picker opens, and which
 * field name is sent. Proof images come from the gallery or the camera and are uploaded, and the
 * outcome comes back through resultHandler into imagePaths (the grid) and proveImages (what is
 * submitted). On submit, the value and the comma-joined proof paths go to applyDataUpdate; success
 * opens a confirmation page, sends a local refresh broadcast and closes this page.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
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
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ImageUploader;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.DoctorProveImageAdapter;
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
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.listener.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/**
 * Acts as the grid's item click listener, and onClick is dispatched for the submit button, the
 * value field, the picker dialog buttons and the title bar back button.
 */
public class DoctorRelatedEditActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Intent extra key under which the caller must put a Serializable DoctorRelatedBean; initViews
     * reads it and uses it with no null check.
     */
    public static String beanExtraKey = "doctor_related_bean";
    /**
     * Page-type labels compared with the bean's page title in initViews and onClick; a title
     * matching none of them leaves the field non-focusable, opens no picker and submits nothing.
     */
    public static String hospitalType = "医院";
    public static String departmentType = "科室";
    public static String titleType = "职称";
    public static String jobType = "职务";
    public static String schoolType = "毕业院校";
    private TitleBarHelper titleBar;
    private TextView titleText;
    private TextView promptText;
    private TextView selectTitleText;
    private EditText selectEdit;
    private TextView proveText;
    private SteadyGridView gridView;
    private TextView currentTitleText;
    private TextView currentText;
    private DoctorRelatedBean editBean;
    /**
     * Grid data: uploaded image paths followed by one empty-string placeholder, kept last, that
     * serves as the add-image cell, e.g. ["a","b",""] while proveImages is ["a","b"].
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Uploaded proof paths in the same order as the non-placeholder entries of imagePaths, so
     * index i here matches index i there; the delete listener relies on this.
     */
    private ArrayList<String> proveImages = new ArrayList<>();
    private DoctorProveImageAdapter imageAdapter;
    private String inputValue;//输入的值
    /**
     * Reused for each launch of a selection activity.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_doctor_related_edit_layout);
        initViews();
    }

    private void initViews() {
        titleBar=getHelper2();
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);
        // Read before any other use of editBean, which every later step and onClick depend on.
        editBean=(DoctorRelatedBean)getIntent().getSerializableExtra(beanExtraKey);
        // Seeds the placeholder add-cell before the adapter is built on this list.
        imagePaths.add("");
        imageAdapter=new DoctorProveImageAdapter(this,imagePaths,imageClickListener);
        currentTitleText=findViewById(R.id.activity_doctor_related_edit_tv_current_title);
        currentText=findViewById(R.id.activity_doctor_related_edit_tv_current);
        titleText=findViewById(R.id.activity_doctor_related_edit_tv_title);
        promptText=findViewById(R.id.activity_doctor_related_edit_tv_prompt);
        selectTitleText=findViewById(R.id.activity_doctor_related_edit_tv_select_title);
        selectEdit=findViewById(R.id.activity_doctor_related_edit_edt_select);
        proveText=findViewById(R.id.activity_doctor_related_edit_tv_prove);
        gridView=findViewById(R.id.activity_doctor_related_edit_gv);
        findViewById(R.id.activity_doctor_related_edit_tv_submit).setOnClickListener(this);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(this);
        selectEdit.setOnClickListener(this);
        titleBar.setTitle(editBean.getPageTitle());
        currentTitleText.setText(editBean.getCurrentTitle());
        currentText.setText(editBean.getCurrent());
        titleText.setText(editBean.getTitle());
        promptText.setText(editBean.getPrompt());
        selectTitleText.setText(editBean.getSelectTitle());
        selectEdit.setHint(editBean.getSelectPrompt());
        proveText.setText(editBean.getProve());
        // Only the school value is typed by hand, so only then is the field focusable and its
        // trailing icon removed; otherwise it stays non-focusable so a tap fires onClick and opens
        // a picker instead of the keyboard.
        if (schoolType.equals(editBean.getPageTitle())){
            selectEdit.setFocusable(true);//设置输入框可聚集
            selectEdit.setFocusableInTouchMode(true);
            selectEdit.setCompoundDrawables(null, null, null, null);
        }else{
            selectEdit.setFocusable(false);
            selectEdit.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_doctor_related_edit_tv_submit:
                // Trimmed, so input made only of spaces counts as empty.
                inputValue=selectEdit.getText().toString().trim();
                // Checks run in order: the value first, then at least one proof image; the prompt
                // asks to fill in for the typed school value and to select for the picked ones.
                if (TextUtils.isEmpty(inputValue)){
                    if (schoolType.equals(editBean.getPageTitle())){
                        ToastUtils.showToastMessage("请填写新的"+editBean.getPageTitle());
                    }else{
                        ToastUtils.showToastMessage("请选择新的"+editBean.getPageTitle());
                    }
                }else if (proveImages==null||proveImages.size()==0){
                    ToastUtils.showToastMessage("请添加证明材料");
                }else{
                    // Maps the page type to the server field name, e.g. a department page sends
                    // field keshi.
                    if (hospitalType.equals(editBean.getPageTitle())){
                        submitField("hospital");
                    }else if (departmentType.equals(editBean.getPageTitle())){
                        submitField("keshi");
                    }else if (titleType.equals(editBean.getPageTitle())){
                        submitField("title");
                    }else if (schoolType.equals(editBean.getPageTitle())){
                        submitField("school");
                    }else if (jobType.equals(editBean.getPageTitle())){
                        submitField("position");
                    }
                }
                break;
            case R.id.activity_doctor_related_edit_edt_select:
                // Hospital, department and title share SelectSortActivity, told apart by
                // INPUT_TYPE 1, 2 and 3, and return under request code 100; job uses
                // SelectJobActivity with the doctor type as role_id and code 200; school opens
                // nothing.
                if (hospitalType.equals(editBean.getPageTitle())){
                    intent=new Intent(this,SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE,1);
                    startActivityForResult(intent,100);
                }else if (departmentType.equals(editBean.getPageTitle())){
                    intent=new Intent(this,SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE,2);
                    startActivityForResult(intent,100);
                }else if (titleType.equals(editBean.getPageTitle())){
                    intent=new Intent(this,SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE,3);
                    startActivityForResult(intent,100);
                }else if (jobType.equals(editBean.getPageTitle())){
                    intent=new Intent(this,SelectJobActivity.class);
                    intent.putExtra("role_id", LoginInfoHolder.getLoginInfo().getDoctor_type());
                    startActivityForResult(intent,200);
                }
                break;
            // These ids belong to the picker dialog opened in onItemClick with this activity as
            // its click listener.
            case R.id.dialog_get_pic_btn_cancel:
                //取消
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_select:
                // With storage permission, opens a single-image gallery with no camera entry;
                // without it, an explanation dialog leads to openGalleryPicker. The picker dialog
                // is dismissed in both cases.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PictureSelector.create(this)
                            .openGallery(PictureConfig.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(new OnResultCallback<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    showLoading();
                                    // Only the first selected item is uploaded; an empty or null
                                    // result uploads nothing.
                                    if (result != null && result.size() > 0 && result.get(0) != null) {
                                        LocalMedia media = result.get(0);
                                        showLoading();
                                        String path = media.getPath();
                                        // The upload outcome is delivered to resultHandler, which
                                        // updates both image lists.
                                        ImageUploader.uploadAppealImage(path, "authpath", resultHandler);
                                    }
                                }
                                @Override
                                public void onCancel() {

                                }
                            });
        } else {
            CommonDialog2.INSTANCE.showIconDialog(this, "",
                    "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                    DoctorRelatedEditActivity::onGalleryConfirm, this::openGalleryPicker);
        }
        //关闭dialog
        ImagePickerUtils.dismissPickerDialog();
        break;
            case R.id.dialog_get_pic_btn_start_camera:
                // Even when camera permission is already held, the flow goes through
                // requestPermission so that onGranted dismisses the picker and starts the photo;
                // without it, an explanation dialog leads to requestCameraPermission.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().takePhoto();
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            PermissionUtils.showPermissionTip(DoctorRelatedEditActivity.this, "拍照");
                            return true;
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showPermissionTip(DoctorRelatedEditActivity.this, "拍照");
                        }
                    });
                } else {
                    CommonDialog2.INSTANCE.showIconDialog(this, "",
                            "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消", -1, true,
                            DoctorRelatedEditActivity::onCameraConfirm, this::requestCameraPermission);
                }
                break;
            // Title bar back button.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;

        }
    }


    // 存储权限弹窗的第一个回调，不做处理
    private static Unit onGalleryConfirm(){
        return null;
    }

    // 相机权限弹窗的第一个回调，不做处理
    private static Unit onCameraConfirm(){
        return null;
    }

    // 用户同意开启相机权限,这里申请权限
    private Unit requestCameraPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePickerUtils.dismissPickerDialog();
                getHelper2().takePhoto();
            }

            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionTip(DoctorRelatedEditActivity.this, "拍照");
                return true;
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionTip(DoctorRelatedEditActivity.this, "拍照");
            }
        });
        return null;
    }

    // 用户同意开启存储权限后再真正执行
    private Unit openGalleryPicker() {
        PictureSelector.create(this)
                .openGallery(PictureConfig.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showLoading();
                        if (result != null && result.size() > 0 && result.get(0) != null) {
                            LocalMedia media = result.get(0);
                            showLoading();
                            String path = media.getPath();
                            ImageUploader.uploadAppealImage(path, "authpath", resultHandler);
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
        return null;
    }

    //提交信息
    private void submitField(String filed){
        showLoading();
        PersonalCenterApi api= RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String,String> params=new HashMap<>();
        params.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("field",filed);
        params.put("value",inputValue);
        params.put("prove",joinProveImages(proveImages));
        api.applyDataUpdate(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                startActivity(new Intent(DoctorRelatedEditActivity.this,CommitSuccessActivity.class));
                //医生资质信息发生变化，发起广播通知
                LocalBroadcastManager.getInstance(DoctorRelatedEditActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Receives upload outcomes: what 0 carries the uploaded path as a String in obj, and what 1
     * only hides the loading indicator.
     */
    Handler resultHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {

                case 0:
                    String picPath = (String) msg.obj;
                    // Inserting at size-1 keeps the placeholder last, e.g. ["a",""] becomes
                    // ["a","b",""] and proveImages becomes ["a","b"].
                    imagePaths.add(imagePaths.size()-1,picPath);
                    proveImages.add(picPath);
                    imageAdapter.notifyDataSetChanged();
                    dismissLoading();
                    break;
                case 1:
                    dismissLoading();
                    break;

            }
        };
    };
    /**
     * Delete callback from the adapter: it removes the same index from both lists, and the size
     * check keeps proveImages from being indexed past its end.
     */
    ItemClickListener imageClickListener=new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int objID) {
            imagePaths.remove(position);
            if (proveImages!=null&&proveImages.size()>position) {
                proveImages.remove(position);
            }
            imageAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        // With more than four grid entries (four uploads plus the placeholder), every tap opens
        // the browser and no picker is offered. Otherwise the last cell opens the picker dialog
        // and any other cell opens the browser on that image, with deletion hidden.
        if (imagePaths.size()>4) {
            Intent intent=new Intent(this,PhotoBrowserActivity.class);
            intent.putExtra("images",proveImages);
            intent.putExtra("index",position);
            intent.putExtra("show_delete",false);
            startActivity(intent);
        }else{
            if (position == imagePaths.size()-1) {
                ImagePickerUtils.showPickerDialog(this,this);
            } else {
                Intent intent=new Intent(this,PhotoBrowserActivity.class);
                intent.putExtra("images",proveImages);
                intent.putExtra("index",position);
                intent.putExtra("show_delete",false);
                startActivity(intent);
            }
        }
    }

    /**
     * Joins the paths with commas in list order, e.g. ["a","b"] gives "a,b"; an empty list gives
     * an empty string.
     */
    private String joinProveImages(ArrayList<String> proveImages){
        String[] strImages=databaseList();
        String strImage="";
        if (strImages!=null&&proveImages.size()>0){
            int mCount=proveImages.size();
            for (int i =0; i < mCount; i++) {
                if (0 == i) {
                    strImage =  proveImages.get(i);
                } else {
                    strImage =strImage + "," + proveImages.get(i) ;
                }
            }
            Log.e("===strImage=====",strImage);
        }
        return strImage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, such as a cancelled selection, are ignored; super is still
        // called afterwards.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 3023://拍照
                    // The compressed photo file from the title bar helper is uploaded through the
                    // same path as gallery picks.
                    File file = getHelper2().getCompressedFile(requestCode,resultCode);
                    showLoading();
                    String path = file.getPath();
                    ImageUploader.uploadAppealImage(path, "authpath", resultHandler);
                    break;
                case 100:
                    // An empty selection leaves the current text in place.
                    if (data!=null){
                        String selectName=data.getStringExtra(SelectSortActivity.SELECT_NAME);
                        if (!TextUtils.isEmpty(selectName)){
                            selectEdit.setText(selectName);
                        }
                    }
                    break;
                case 200:
                    if (data!=null){
                        String jobName=data.getStringExtra("select_job_name");
                        if (!TextUtils.isEmpty(jobName)){
                            selectEdit.setText(jobName);
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
