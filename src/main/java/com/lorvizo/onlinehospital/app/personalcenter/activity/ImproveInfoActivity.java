/*
 * Collects a newly registered doctor's profile (real name, hospital, department, title, optional
 * position and email) and submits it to the server. Hospital, department and title come from
 * SelectSortActivity and position from SelectJobActivity, all launched with request code 100,
 * while the shared inputType field records which picker is open so onActivityResult can route the
 * returned id and name. A text watcher on the name and the three picked fields enables the next
 * button only once all four are filled. On submit the form is posted, the login info is refreshed,
 * and messageHandler opens the next screen, carrying along any uri this screen received.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.event.ActionEvent;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.SessionManager;
import com.lorvizo.onlinehospital.utils.TextValidator;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 完善个人信息界面
 */
public class ImproveInfoActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private EditText nameEdit, emailEdit;
    private TextView hospitalTextView, classTextView, titleTextView, jobTextView, nextButton
            ,logoutTextView;

    private RelativeLayout hospitalLayout, classLayout, titleLayout, jobLayout;

    /**
     * Tells onActivityResult which picker's answer is arriving, since every picker uses request
     * code 100; values 1 to 3 read SelectSortActivity keys and 4 reads the job keys.
     */
    private int inputType;// 1是选择医院, 2是选择科室,3是选择职称,4职位
    private List<String> titleOptions = new ArrayList<>();// 职称
    /**
     * Reused for each launched screen, including the ones messageHandler starts.
     */
    private Intent intent;
    private String hospitalName;// 医院名称
    private String hospitalId;// 医院id
    private String className;// 科室名称
    private String classId;// 科室id
    private String titleName;// 职称
    private String jobName;// 职位名称
    private String jobId;// 职位id
    private String realName;// 真实姓名
    private boolean saved = false;
    private String roleId;
    /**
     * Sent as gender in submitInfo whenever it is non-empty.
     */
    private String gender = "男";
    private String email;
    /**
     * Optional uri handed in by the launching screen and forwarded unchanged to whichever screen
     * messageHandler opens.
     */
    private Uri mUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_improve_info_layout);
        // Read before initViews so the job picker and the doctor_type field of the submit request
        // can use it; when the extra is absent it is null and doctor_type is left out.
        roleId = getIntent().getStringExtra("role_id");
        initTitleBar();
        initViews();
        // Marks registration as just completed in UserPrefs as soon as this screen is created.
        UserPrefs.getInstance(this).setFirstRegistered(true);
        // The extra is optional; if reading it throws, the trace is printed and mUri stays null,
        // so the next screen simply gets no uri.
        try {
            mUri = getIntent().getParcelableExtra("uri");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("完善个人信息");
        titleBar.setLeftIcon(R.drawable.ic_top_left_back);
    }

    private void initViews() {
        nameEdit = findViewById(R.id.activity_improve_info_edt_name);
        hospitalLayout = findViewById(R.id.activity_improve_info_rl_hospital);
        hospitalTextView = findViewById(R.id.activity_improve_info_tv_hospital);
        classLayout = findViewById(R.id.activity_improve_info_rl_class);
        classTextView = findViewById(R.id.activity_improve_info_tv_class);
        titleLayout = findViewById(R.id.activity_improve_info_rl_title);
        titleTextView = findViewById(R.id.activity_improve_info_tv_title);
        jobLayout = findViewById(R.id.activity_improve_info_rl_job);
        jobTextView = findViewById(R.id.activity_improve_info_tv_job);
        nextButton = findViewById(R.id.activity_improve_info_tv_next);
        emailEdit       = findViewById(R.id.activity_improve_info_edt_email);
        logoutTextView  = findViewById(R.id.activity_improve_info_tv_logout);

        hospitalLayout.setOnClickListener(this);
        classLayout.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
        jobLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        logoutTextView.setOnClickListener(this);

        titleOptions.add("主治医师");
        titleOptions.add("主任医师");
        titleOptions.add("副主任医师");
        titleOptions.add("教授");

        // 必填项变化时刷新"下一步"按钮状态
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                updateNextButton();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        };
        // Name input passes through TextValidator's filter and is then capped at 6 characters, so
        // anything past the sixth typed or pasted character is dropped.
        InputFilter[] filters = {new TextValidator.SpecialCharInputFilter(), new InputFilter.LengthFilter(6)};
        nameEdit.setFilters(filters);
        nameEdit.addTextChangedListener(watcher);
        // The picked fields are TextViews, so setText in onActivityResult also fires the watcher
        // and refreshes the button; position and email are not watched and never affect it.
        hospitalTextView.addTextChangedListener(watcher);
        classTextView.addTextChangedListener(watcher);
        titleTextView.addTextChangedListener(watcher);
        // Starts unclickable because every required field is empty; setOnClickListener above makes
        // a view clickable, so this must come after it.
        nextButton.setClickable(false);
    }

    /**
     * Enables the button with the blue background only when name, hospital, department and title
     * are all non-empty; clearing any one of them, e.g. deleting the name, flips it back to grey
     * and unclickable.
     */
    private void updateNextButton() {
        if (!TextUtils.isEmpty(nameEdit.getText()) && !TextUtils.isEmpty(hospitalTextView.getText()) &&
                !TextUtils.isEmpty(classTextView.getText()) && !TextUtils.isEmpty(titleTextView.getText())) {
            nextButton.setClickable(true);
            nextButton.setBackgroundResource(R.drawable.shape_circle_angle_8_1e6fff);
        } else {
            nextButton.setClickable(false);
            nextButton.setBackgroundResource(R.drawable.shape_circle_angle_8_d4d4d4);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_improve_info_rl_hospital:
                // ClickGuard drops a second tap that comes too quickly, so one tap opens only one
                // picker.
                if (!ClickGuard.isFastDoubleClick()) {
                    inputType = 1;
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE, inputType);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.activity_improve_info_rl_class:
                if (!ClickGuard.isFastDoubleClick()) {
                    inputType = 2;
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE, inputType);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.activity_improve_info_rl_title:
                if (!ClickGuard.isFastDoubleClick()) {
                    inputType = 3;
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE, inputType);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.activity_improve_info_rl_job:
                if (!ClickGuard.isFastDoubleClick()) {
                    inputType = 4;
                    // The position picker is a different screen and receives roleId; it returns
                    // its result under its own extra keys.
                    intent = new Intent(this, SelectJobActivity.class);
                    intent.putExtra("role_id", roleId);
                    startActivityForResult(intent, 100);

                }
                break;
            case R.id.activity_improve_info_tv_logout:
                goBack();
                break;
            case R.id.activity_improve_info_tv_next:
                // A too-fast repeat tap returns before the form is read, so a double tap does not
                // submit twice.
                if(ClickGuard.isFastDoubleClick()) {
                    return;
                }
                // Trimmed values are kept in fields because submitInfo reads them rather than the
                // views.
                realName = nameEdit.getText().toString().trim();
                hospitalName = hospitalTextView.getText().toString().trim();
                className = classTextView.getText().toString().trim();
                titleName = titleTextView.getText().toString().trim();
                email = emailEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(email)) {
                    if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        ToastUtils.showToastMessage("邮箱格式不正确");
                        return;
                    }
                }
                submitInfo();
                break;
        }
    }

    /**
     * Builds the request from the fields set in onClick and onActivityResult: realname, hospital,
     * keshi_text and title are always sent, while doctor_type, gender, the ids, position and email
     * go only when non-empty, so a skipped position leaves out both position keys.
     */
    private void submitInfo() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        // The doctor id comes from the stored login info, so a login must already exist.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (!TextUtils.isEmpty(roleId)) {
            map.put("doctor_type", roleId);
        }
        map.put("realname", realName);
        if (!TextUtils.isEmpty(gender)) {
            map.put("gender", gender);
        }
        if (!TextUtils.isEmpty(hospitalId)) {
            map.put("hospital_id", hospitalId);
        }
        map.put("hospital", hospitalName);
        if (!TextUtils.isEmpty(classId)) {
            map.put("kid", classId);
        }
        map.put("keshi_text", className);
        map.put("title", titleName);
        if (!TextUtils.isEmpty(jobId)) {
            map.put("position_id", jobId);
        }
        if (!TextUtils.isEmpty(jobName)) {
            map.put("position_name", jobName);
        }
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        personalCenterApi.updateDoctorInfo(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Records an analytics event for the completed profile.
                MobclickAgent.onEvent(ImproveInfoActivity.this, "__cust_event_1");
                saved = true;
                ToastUtils.showToastMessage("保存成功");
                // Shows the loading indicator again for the profile refresh; both routing cases of
                // messageHandler dismiss it.
                showLoading();
                // Reloads the login info and reports back through messageHandler, which decides
                // where to go next.
                ProfileService.refreshLoginInfo(ImproveInfoActivity.this, messageHandler);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Routes after the login-info refresh: what 1 opens MainActivity, what 2 opens
     * LoginMsgActivity, other codes do nothing. Both cases forward mUri when present, finish this
     * screen and post KEY_CERTIFIED_SUCCESS on EventBus for any subscriber.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // 成功
                case 1:
                    intent = new Intent(ImproveInfoActivity.this, com.lorvizo.onlinehospital.MainActivity.class);
                    if (mUri != null) {
                        intent.putExtra("uri", mUri);
                    }
                    startActivity(intent);
                    dismissLoading();
                    finish();
                    EventBus.getDefault().post(new ActionEvent("KEY_CERTIFIED_SUCCESS", null));
                    break;
                case 2:
                    intent = new Intent(ImproveInfoActivity.this, LoginMsgActivity.class);
                    if (mUri != null) {
                        intent.putExtra("uri", mUri);
                    }
                    startActivity(intent);
                    dismissLoading();
                    finish();
                    EventBus.getDefault().post(new ActionEvent("KEY_CERTIFIED_SUCCESS", null));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Logout goes through SessionManager's confirmation prompt rather than closing this screen
     * directly.
     */
    private void goBack() {
        SessionManager.INSTANCE.showLogoutConfirm(ImproveInfoActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, another request code or missing data leaves every field and view
        // unchanged.
        if (RESULT_OK == resultCode && 100 == requestCode && null != data) {
            if (1 == inputType) {// 从医院列表里面获取医院
                hospitalId = data.getStringExtra(SelectSortActivity.SELECT_ID);
                hospitalName = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                hospitalTextView.setText(hospitalName);
            } else if (2 == inputType) {// 从科室列表里面
                classId = data.getStringExtra(SelectSortActivity.SELECT_ID);
                className = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                classTextView.setText(className);
            } else if (3 == inputType) {// 从职称列表里面
                titleName = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                titleTextView.setText(titleName);
            } else if (4 == inputType) {
                jobId = data.getStringExtra("select_job_id");
                jobName = data.getStringExtra("select_job_name");
                jobTextView.setText(jobName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
