/*
 * Shows a doctor's profile as rows in a RecyclerView. Each row opens an editor, a selection
 * screen, a gender dialog or a photo picker, and edits collect in changedFields until the save
 * button sends them with PersonalInfoApi.updateInfo. The record for the current user id is read
 * through DbUtils when the screen opens, and the adapter is rebuilt from it whenever the record
 * changes. Edited values return through onActivityResult keyed by request code, while an avatar
 * goes through picking, cropping and PersonalInfoApi.uploadAvatar outside changedFields. Replies
 * from the API calls arrive as messages on handler, whose pending messages are cleared in
 * onDestroy.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.adapter.InfoAdapter;
import com.selrero.perfectdoctor.app.personalcenter.api.PersonalInfoApi;
import com.selrero.perfectdoctor.app.personalcenter.bean.DoctorInfo;
import com.selrero.perfectdoctor.app.personalcenter.store.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.ui.activity.CommonEditActivity;
import com.selrero.perfectdoctor.ui.activity.CropImageActivity;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.PhotoPicker;

import java.util.HashMap;

public class PersonalInfoActivity extends BaseActivity2 implements RadioGroup.OnCheckedChangeListener {

    /**
     * Copied from the shown record in showDoctorInfo; while it equals "2" clicks on the avatar,
     * name, hospital and job title rows do nothing. It stays null until a record is shown, so the
     * first adapter receives null.
     */
    private String authStatus;
    private RecyclerView recyclerView;

    /**
     * Request codes for the screens started from itemClickListener; the camera and gallery use the
     * literals 6666 and 8888 instead, and the crop screen answers with requestCodeCropImage.
     */
    public final int requestCodeName = 1;
    public final int requestCodeJobTitle = 4;
    public final int requestCodeHospital = 5;
    public final int requestCodeDepartment = 6;
    public final int requestCodeGoodAt = 7;
    public final int requestCodeProfile = 8;
    public final int requestCodeSchool = 9;
    public final int requestCodeProTitle = 10;
    public final int requestCodeCropImage  = 11;

    private InfoAdapter infoAdapter = null;

    private DbUtils dbUtils;
    private DoctorInfo doctorInfo;
    private UserSession userSession;
    /**
     * Unsaved edits keyed by the field names handed to updateInfo; hospital, department and school
     * add an id key beside the text. Entries are only ever added, so once any edit is accepted,
     * leaving the screen always asks for confirmation.
     */
    private HashMap<String, String> changedFields = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_layout);

        setTitle("个人信息");
        userSession = UserSession.getInstance(this);

        recyclerView = (RecyclerView) findViewById(R.id.activity_personal_info_recycler_view);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),  LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Placeholder rows from an empty DoctorInfo let the list exist before loadUserInfo runs;
        // authStatus is still null at this point.
        infoAdapter = new InfoAdapter(getApplicationContext(), PersonalInfoApi.buildInfoItems(new DoctorInfo()),  authStatus, itemClickListener);
        recyclerView.setAdapter(infoAdapter);

        loadUserInfo();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setLeftButton("", R.drawable.selector_title_back);
        setRightButton("保存", 0);
        // Save starts disabled and is enabled by each accepted edit in onActivityResult and
        // onCheckedChanged; nothing disables it again.
        titleRightButton.setEnabled(false);
    }

    // 尝试加载本地数据
    private void loadUserInfo() {
        // handler cases 0 and 3 use this dbUtils, so loadUserInfo must run before any reply
        // arrives.
        dbUtils = DbUtils.create(getApplicationContext());
        try {
            // The user id is turned into a String for the lookup; with no record doctorInfo stays
            // null and the placeholder rows remain.
            doctorInfo = dbUtils.b(DoctorInfo.class, "" + userSession.getUserId());
            if (doctorInfo != null) {
                showDoctorInfo(doctorInfo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the adapter instead of updating its rows, because authStatus is passed to the
     * InfoAdapter constructor and must change with the record. Row content edited earlier but not
     * yet saved is rebuilt from doctorInfo, so the avatar path shows it again with
     * showChangedFields.
     */
    private void showDoctorInfo(DoctorInfo doctorInfo) {
        if (doctorInfo != null) {
            authStatus = doctorInfo.getIsAuth();
            infoAdapter = new InfoAdapter(getApplicationContext(), PersonalInfoApi.buildInfoItems(doctorInfo), authStatus, itemClickListener);
            recyclerView.setAdapter(infoAdapter);
        }
    }

    private void showChangedFields() {
        // Parallel arrays: keys[i] is the changedFields key shown at adapter row rows[i], for
        // example "gender" at row 3. The id keys have no row of their own and are left out.
        String[] keys = {"realname", "gender", "title", "hospital", "keshi_text", "good", "profile", "school", "the_title"};
        int[] rows = {1, 3, 4, 5, 6, 7, 8, 9, 10};
        for (int i = 0; i < keys.length; i++) {
            if (changedFields.containsKey(keys[i])) {
                infoAdapter.getItem(rows[i]).content = changedFields.get(keys[i]);
            }
        }
        infoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // The "" defaults make a missing Intent fail the isEmpty checks below, so no field
            // changes.
            String result = "";
            String id = "";
            if (data != null) {
                result = data.getStringExtra("result");
                id = data.getStringExtra("id");
            }

            switch (requestCode) {
                case requestCodeName:
                    // An edit counts only when it is non-empty and differs from the row's current
                    // text; returning the same name leaves changedFields and the save button
                    // untouched.
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(1).content)) {
                        infoAdapter.getItem(1).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("realname", result);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                case requestCodeJobTitle:
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(4).content)) {
                        infoAdapter.getItem(4).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("title", result);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                case requestCodeHospital:
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(5).content)) {
                        infoAdapter.getItem(5).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("hospital", result);
                        // The selection screen's id extra is kept next to the hospital name under
                        // its own key, so the save request carries both.
                        changedFields.put("hospital_id", id);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                case requestCodeDepartment:
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(6).content)) {
                        infoAdapter.getItem(6).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("keshi_text", result);
                        changedFields.put("kid", id);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                case requestCodeGoodAt:
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(7).content)) {
                        infoAdapter.getItem(7).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("good", result);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                case requestCodeProfile:
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(8).content)) {
                        infoAdapter.getItem(8).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("profile", result);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                case requestCodeSchool:
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(9).content)) {
                        infoAdapter.getItem(9).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("school", result);
                        changedFields.put("school_id", id);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                case requestCodeProTitle:
                    if (!TextUtils.isEmpty(result) && !result.equals(infoAdapter.getItem(10).content)) {
                        infoAdapter.getItem(10).content = result;
                        infoAdapter.notifyDataSetChanged();
                        changedFields.put("the_title", result);
                        titleRightButton.setEnabled(true);
                    }
                    break;
                // Camera (6666) and gallery (8888) results both become a file path for the crop
                // screen, whose answer comes back as requestCodeCropImage.
                case 6666:
                case 8888:
                    String realPath = PhotoPicker.getResultPath(PersonalInfoActivity.this, requestCode, resultCode, data);
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("KEY_IMAGE_PATH", realPath);
                    startActivityForResult(intent, requestCodeCropImage);
                    break;
                case requestCodeCropImage:
                    if (data != null && data.hasExtra("KEY_CROP_IMAGE_PATH")) {
                        String path = data.getStringExtra("KEY_CROP_IMAGE_PATH");
                        //refresh头像
                        infoAdapter.getItem(0).content = "file://" + path;
                        infoAdapter.notifyDataSetChanged();

                        showLoading();
                        // The upload replies to handler; case 3 there expects the uploaded path in
                        // msg.obj.
                        PersonalInfoApi.uploadAvatar(path, handler);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The picker dialog's buttons arrive here because showPickDialog received this
            // activity as its click listener.
            case R.id.dialog_get_pic_btn_start_camera:
                PhotoPicker.startCamera(this, 6666);
                PhotoPicker.dismissDialog();
                break;
            case R.id.dialog_get_pic_btn_select:
                PhotoPicker.pickFromGallery(this, 8888);
                PhotoPicker.dismissDialog();
                break;
            case R.id.title_btn_left:
                handleBack();
                break;
            case R.id.title_btn_right:
                // With no edits the button does nothing; the loading indicator started here is
                // hidden again by handler cases 1 and 2.
                if (!changedFields.isEmpty()) {
                    PersonalInfoApi.updateInfo(getApplicationContext(), changedFields, handler);
                    showLoading();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = true;
        // Only the first back press event is handled and consumed here; held-key repeats and other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            handleBack();
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

    private void handleBack() {
        if (changedFields.isEmpty()) {
            finish();
        } else {
            showExitConfirmDialog();
        }
    }

    private void showExitConfirmDialog() {
        // Only the positive button finishes; any other click leaves the screen and the unsaved
        // edits in place.
        DialogUtils2.showConfirmDialog(this, "提醒", "您修改的信息还未保存，确定是否要退出？", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.positive_btn_layout:
                        finish();
                        break;
                }
            }
        }, true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops replies still queued so they cannot rebuild the adapter or finish the activity
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        PhotoPicker.dismissDialog();
    }

    private Dialog sexDialog;
    private void showSexDialog() {
        // The dialog is built once and reused, so the default check is taken from doctorInfo only
        // on first opening; later picks stay checked because the same RadioGroup is kept.
        if (sexDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_select_sex_layout, null);
            RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.dialog_select_sex_rg_layout);

            //设置默认性别
            if (doctorInfo != null) {
                if ("男".equals(doctorInfo.getGender())) {
                    radioGroup.check(R.id.dialog_select_sex_male);
                } else if ("女".equals(doctorInfo.getGender())) {
                    radioGroup.check(R.id.dialog_select_sex_female);
                }
            }

            // The listener is attached after the default check, so preselecting the stored gender
            // is not recorded as an edit.
            radioGroup.setOnCheckedChangeListener(this);

            sexDialog = new Dialog(this, R.style.CustomDialog);
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setContentView(view);
            WindowManager.LayoutParams layoutParams = sexDialog.getWindow().getAttributes();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
        }
        sexDialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports only changes, so tapping the gender already checked neither closes
        // the dialog nor marks an edit.
        switch (checkedId) {
            case R.id.dialog_select_sex_male:
                infoAdapter.getItem(3).content = "男";
                infoAdapter.notifyDataSetChanged();
                sexDialog.dismiss();
                changedFields.put("gender", "男");
                titleRightButton.setEnabled(true);
                break;
            case R.id.dialog_select_sex_female:
                infoAdapter.getItem(3).content = "女";
                infoAdapter.notifyDataSetChanged();
                sexDialog.dismiss();
                changedFields.put("gender", "女");
                titleRightButton.setEnabled(true);
                break;
        }
    }

    // 操作Message
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Re-reads the record for the user id and rebuilds the adapter from it; unlike
                // loadUserInfo it leaves the doctorInfo field unchanged.
                case 0:
                    try {
                        DoctorInfo localData = dbUtils.b(DoctorInfo.class, "" + userSession.getUserId());
                        showDoctorInfo(localData);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
                // Sends the refresh broadcast and closes the screen, which discards changedFields
                // with it.
                case 1:
                    //更新个人主页内容
                    sendBroadcast(new Intent("intent_refresh_personal_center"));
                    hideLoading();
                    finish();
                    break;
                case 2:
                    hideLoading();
                    break;
                case 3://重新设置头像
                    String path = (String) msg.obj;
                    // The avatar is updated on the record and in UserSession. Rebuilding the
                    // adapter drops unsaved text edits from the rows, so showChangedFields puts
                    // them back before dbUtils.a is called with the record.
                    if (!TextUtils.isEmpty(path) && doctorInfo != null) {
                        doctorInfo.setAvatar(path);
                        userSession.setAvatar(path);

                        //更新个人信息内容
                        showDoctorInfo(doctorInfo);
                        showChangedFields();

                        try {
                            dbUtils.a(doctorInfo);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    //更新个人主页头像内容
                    sendBroadcast(new Intent("intent_refresh_personal_without_net"));
                    hideLoading();
                    break;
                case 4:
                    hideLoading();
                    break;
            }
        }
    };

    // InfoAdapter点击回调监听器
    private InfoAdapter.ItemClickListener itemClickListener = new InfoAdapter.ItemClickListener() {
        // One Intent field is shared by all branches, and each branch creates a new one before
        // starting its screen.
        Intent intent = null;
        @Override
        public void onItemClick(String name, int position) {
            // Rows are matched by their display name, so these strings must equal the names the
            // adapter passes in.
            switch (name) {
                case "头像":
                    if (!"2".equals(authStatus)) {
                        PhotoPicker.showPickDialog(PersonalInfoActivity.this, PersonalInfoActivity.this);
                    }
                    break;

                case "姓名":
                    if (!"2".equals(authStatus)) {
                        intent = new Intent(PersonalInfoActivity.this, CommonEditActivity.class);
                        intent.putExtra("key_title", name);
                        intent.putExtra("key_hint", "请输入您的姓名");
                        // doctorInfo is null when no local record was found, so the name,
                        // administrative title, good at and profile editors then get no content.
                        intent.putExtra("key_content", doctorInfo != null ? doctorInfo.getRealName() : null);
                        intent.putExtra("key_max_length", 10);
                        startActivityForResult(intent, requestCodeName);
                    }
                    break;

                case "性别":
                    showSexDialog();
                    break;

                case "医院":
                    if (!"2".equals(authStatus)) {
                        // Hospital, department, job title and school share SelectSortActivity,
                        // which is told what to list through type_name; the hospital, department
                        // and school replies are also read for an id.
                        intent = new Intent(PersonalInfoActivity.this, SelectSortActivity.class);
                        intent.putExtra("type_name", name);
                        startActivityForResult(intent, requestCodeHospital);
                    }
                    break;

                // Department has no authStatus check, so it stays editable while hospital and job
                // title are locked.
                case "科室":
                    intent = new Intent(PersonalInfoActivity.this, SelectSortActivity.class);
                    intent.putExtra("type_name", name);
                    startActivityForResult(intent, requestCodeDepartment);
                    break;

                case "职称":
                    if (!"2".equals(authStatus)) {
                        intent = new Intent(PersonalInfoActivity.this, SelectSortActivity.class);
                        intent.putExtra("type_name", name);
                        startActivityForResult(intent, requestCodeJobTitle);
                    }
                    break;

                case "行政职称":
                    intent = new Intent(PersonalInfoActivity.this, CommonEditActivity.class);
                    intent.putExtra("key_title", name);
                    intent.putExtra("key_hint", "请输入您的行政职称 如：院长 教授");
                    intent.putExtra("key_content", doctorInfo != null ? doctorInfo.getThe_title() : null);
                    startActivityForResult(intent, requestCodeProTitle);
                    break;

                case "擅长":
                    intent = new Intent(PersonalInfoActivity.this, CommonEditActivity.class);
                    intent.putExtra("key_title", name);
                    intent.putExtra("key_hint", "请输入您的擅长疾病，让您获得更符合您的患者");
                    intent.putExtra("key_content", doctorInfo != null ? doctorInfo.getGood() : null);
                    startActivityForResult(intent, requestCodeGoodAt);
                    break;

                case "简介":
                    intent = new Intent(PersonalInfoActivity.this, CommonEditActivity.class);
                    intent.putExtra("key_title", name);
                    intent.putExtra("key_hint", "请输入您的个人简介，让您获得更符合您的患者");
                    intent.putExtra("key_content", doctorInfo != null ? doctorInfo.getProfile() : null);
                    startActivityForResult(intent, requestCodeProfile);
                    break;

                case "毕业院校":
                    intent = new Intent(PersonalInfoActivity.this, SelectSortActivity.class);
                    intent.putExtra("type_name", name);
                    startActivityForResult(intent, requestCodeSchool);
                    break;
            }
        }
    };
}
