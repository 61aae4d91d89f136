/*
 * Collects a doctor's real-name certification basic info, prefills it from a locally stored draft
 * or from the logged-in account, then validates it and submits it. onCreate sets up the views and
 * then calls loadLocalData. Each picker row opens a selection screen with request code 100 and
 * records the field in selectType, so onActivityResult knows where the result belongs. The
 * free-text fields are copied from the edit texts into shared fields only by validateAndSubmit and
 * saveData, while hospital, department, title and position change only through the pickers or the
 * loader. A successful submit saves the draft, refreshes the login info and moves on to the
 * certification step.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameBasicInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * 实名认证：基本信息
 */
public class RealNameBasicInfoActivity extends BaseActivity {

    private EditText nameEt;//姓名
    private EditText phoneEt;//手机号
    private EditText emailEt;//邮箱
    private EditText introEt;//个人简介
    private EditText goodEt;//专业擅长
    private TextView hospitalTv;//所在医院
    private TextView classTv;//所在科室
    private TextView titleTv;//职称
    private TextView jobTv;//职务
    /**
     * Filled by loadLocalData and copied from the edit texts only when validating or saving, so
     * between those calls they can differ from what is on screen.
     */
    private String name, phone, good, profile, email;//姓名、手机号、擅长、个人简介、邮箱
    /**
     * Picker-chosen values start as empty strings, so the emptiness checks in validation and
     * submit treat "not chosen" the same as blank.
     */
    private String hospital = "";//所在医院
    private String docClass = "";//所在科室
    private String title = "";//职称
    private String jobId = "";
    private String jobName = "";
    /**
     * Which picker was opened last: 1 hospital, 2 department, 3 title, 4 position. All pickers
     * share request code 100, so onActivityResult routes the result by this value alone.
     */
    private int selectType;
    /**
     * Set from a picker result or from the loaded draft or account, and sent as hospital_id only
     * when non-empty.
     */
    private String hospitalId;//所在医院id
    private String classId;//所在科室id
    private RelativeLayout notPassLayout;//认证未通过
    private DbUtils dbUtils;
    /**
     * Read from the launching intent's input_type extra, with a default of 0, and forwarded to the
     * next screen only when non-zero.
     */
    private int inputType;
    /**
     * Reused for every screen launched from onClick; only the latest one is kept.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because initViews looks up views with
        // findViewById.
        setContentLayoutRes(R.layout.activity_real_name_basic_info);

        initTitleBar();
        inputType = getIntent().getIntExtra("input_type", 0);
        // Must exist before loadLocalData, which reads the draft table through it.
        dbUtils = DbUtils.create(this);
        // initViews must run before loadLocalData, because the loader writes into the views it
        // looks up.
        initViews();
        loadLocalData();
    }

    private void initTitleBar() {
        TitleBarHelper titleBar = getHelper2();
        titleBar.setTitle("实名认证");
        titleBar.setLeftButton("", R.drawable.ic_live_play_back_back);
        titleBar.setRightButton("联系小妙", 0);
        // Title bar clicks arrive in onClick as title_left_tv and title_right_tv.
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        nameEt = findViewById(R.id.activity_real_name_basic_info_et_name);
        phoneEt = findViewById(R.id.activity_real_name_basic_info_et_phone);
        emailEt = findViewById(R.id.activity_real_name_basic_info_et_email);
        introEt = findViewById(R.id.activity_real_name_basic_info_et_intro);
        goodEt = findViewById(R.id.activity_real_name_basic_info_et_good);
        hospitalTv = findViewById(R.id.activity_real_name_basic_info_tv_hospital);
        classTv = findViewById(R.id.activity_real_name_basic_info_tv_class);
        titleTv = findViewById(R.id.activity_real_name_basic_info_tv_title);

        jobTv = findViewById(R.id.activity_real_name_basic_info_tv_job);

        notPassLayout = findViewById(R.id.activity_real_name_basic_info_not_pass_rl);
        notPassLayout.setOnClickListener(this);

        findViewById(R.id.activity_real_name_basic_info_ll_hospital).setOnClickListener(this);
        findViewById(R.id.activity_real_name_basic_info_ll_class).setOnClickListener(this);
        findViewById(R.id.activity_real_name_basic_info_ll_title).setOnClickListener(this);
        findViewById(R.id.activity_real_name_basic_info_ll_job).setOnClickListener(this);
        findViewById(R.id.activity_real_name_basic_info_tv_next).setOnClickListener(this);
        findViewById(R.id.activity_real_name_basic_info_tv_save).setOnClickListener(this);

        // Any non-empty doctor type other than "1" switches to the alternate layout; an empty type
        // keeps the default one.
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) &&
                !LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
            applyDoctorTypeLayout();
        }
    }

    /**
     * For non-type-1 doctors this hides the email row and the first header background, shows the
     * second background, and relabels the title heading by type: "2" gets the pharmacist label,
     * "3" the nurse label, and any other value the plain title label.
     */
    private void applyDoctorTypeLayout() {
        String doctor_type = LoginInfoHolder.getLoginInfo().getDoctor_type();
        TextView classTvTitle = findViewById(R.id.tv_class_title);
        TextView good_tv = findViewById(R.id.tv_good_at_title);
        findViewById(R.id.activity_real_name_basic_info_ll_email).setVisibility(View.GONE);
        findViewById(R.id.top_bg).setVisibility(View.GONE);
        findViewById(R.id.top_bg2).setVisibility(View.VISIBLE);
        good_tv.setText("专业擅长：");
        goodEt.setHint("请输入专业擅长");
        if (doctor_type.equals("2")) {
            classTvTitle.setText("药师职称");
        } else if (doctor_type.equals("3")) {
            classTvTitle.setText("护士职称");
        } else {
            classTvTitle.setText("职称");
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_real_name_basic_info_ll_hospital://选择医院
                // Pickers are ignored while loading and when the account's is_autonym_auth_alias
                // is "2". Because equals is called on the literal, a null value lets the picker
                // open.
                if (!isLoading() && !"2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    selectType = 1;
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE, 1);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.activity_real_name_basic_info_ll_class://选择科室
                if (!isLoading() && !"2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    selectType = 2;
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE, 2);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.activity_real_name_basic_info_ll_title://选择职称
                if (!isLoading() && !"2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    selectType = 3;
                    intent = new Intent(this, SelectSortActivity.class);
                    intent.putExtra(SelectSortActivity.INPUT_TYPE, 3);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.activity_real_name_basic_info_ll_job://选择职务
                if (!isLoading() && !"2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    // Position uses a different picker, opened with role_id "1", and its result
                    // comes back under select_job_id and select_job_name instead of the
                    // SelectSortActivity keys.
                    selectType = 4;
                    intent = new Intent(this, SelectJobActivity.class);
                    intent.putExtra("role_id", "1");
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.activity_real_name_basic_info_not_pass_rl://认证未通过
                // Opens the not-passed screen with type "1"; no result is expected back.
                if (!isLoading()) {
                    intent = new Intent(this, CertifiedNotPassActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.activity_real_name_basic_info_tv_next://下一步
                if (!isLoading()) {
                    validateAndSubmit();
                }
                break;
            case R.id.activity_real_name_basic_info_tv_save://保存
                // Saving only stores a local draft. The toast appears even when the write fails,
                // because saveData catches the database error and just prints it.
                if (!isLoading()) {
                    saveData();
                    ToastUtils.showToastInfo("已保存");
                }
                break;
            // These ids come from the other package's R class, which defines the title bar views.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                ChatHelper.openServiceChat(this);
                break;
        }
    }

    private void validateAndSubmit() {
        // Refreshes the shared fields from the edit texts, so both the checks and submitRealName
        // see the current input.
        name = nameEt.getText().toString().trim();
        phone = phoneEt.getText().toString().trim();
        good = goodEt.getText().toString().trim();
        profile = introEt.getText().toString().trim();
        email = emailEt.getText().toString().trim();
        // The minimum length applies to both the intro and the specialty: 3 for doctor type "1",
        // otherwise 10, including when the type is empty. For example, type "2" with a 6-character
        // intro stops at the toast asking for at least 10.
        int profile_min = 0;
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) && LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
            profile_min = 3;
        } else {
            profile_min = 10;
        }
        // Checks run in screen order and return at the first failure, so each tap shows at most
        // one toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastMessage("请输入真实姓名");
            return;
        }
        // Hospital, department and title come from the pickers or the loaded data, not from the
        // edit texts.
        if (TextUtils.isEmpty(hospital)) {
            ToastUtils.showToastMessage("请选择所在医院");
            return;
        }
        if (TextUtils.isEmpty(docClass)) {
            ToastUtils.showToastMessage("请选择所在科室");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToastMessage("请选择职称");
            return;
        }
        // The phone number is only checked for being non-empty; it has no format check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastMessage("请输入手机号码");
            return;
        }


        if (TextUtils.isEmpty(profile)) {
            ToastUtils.showToastMessage("请输入个人简介");
            return;
        }
        if (!TextUtils.isEmpty(profile)) {
            // length() counts UTF-16 chars, so each Chinese character counts as one.
            if (profile.length() < profile_min) {
                ToastUtils.showToastMessage("个人简介不得低于" + profile_min + "字");
                return;
            }
        }
        if (TextUtils.isEmpty(good)) {
            ToastUtils.showToastMessage("请输入擅长疾病");
            return;
        }
        if (!TextUtils.isEmpty(good)) {
            if (good.length() < profile_min) {
                ToastUtils.showToastMessage("擅长疾病不得低于" + profile_min + "字");
                return;
            }
        }

        // Email is optional, and only a non-empty value is checked. matches requires the whole
        // string to fit: word characters with optional parts joined by -, + or ., then @, a domain
        // and a dot suffix. For example, a.b@c-d.com passes, while a@b fails because it has no dot
        // part.
        if (!TextUtils.isEmpty(email)){
            String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            if (!email.matches(regex)){
                ToastUtils.showToastMessage("邮箱格式不正确");
                return;
            }
        }


        // Reached only when every check above has passed.
        submitRealName();
    }


    /**
     * Writes the current form to the local database as a draft bean. The free-text values are read
     * fresh from the screen, and the picker values are taken as they stand. It runs from the save
     * button and after a successful submit; loadLocalData reads the draft back with findFirst.
     */
    private void saveData() {
        name = nameEt.getText().toString().trim();
        phone = phoneEt.getText().toString().trim();
        good = goodEt.getText().toString().trim();
        profile = introEt.getText().toString().trim();
        email = emailEt.getText().toString().trim();
        try {
            RealNameBasicInfoBean bean = new RealNameBasicInfoBean();
            bean.setName(name);
            bean.setHospital(hospital);
            bean.setDocClass(docClass);
            bean.setTitle(title);
            bean.setPhone(phone);
            bean.setProfile(profile);
            bean.setGood(good);
            bean.setEmail(email);
            bean.setHospitalId(hospitalId);
            bean.setClassId(classId);
            bean.setJobId(jobId);
            bean.setJobName(jobName);
            dbUtils.saveOrUpdate(bean);
        } catch (DbException e) {
            // Database errors are only printed, and callers carry on as if the save worked.
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh message, so the handler cannot call loadLocalData after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Closes any dialog still held by DialogUtils2, such as the leave prompt.
        DialogUtils2.dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK and the shared request code 100 are used; a cancelled picker
        // leaves every field unchanged.
        if (resultCode == RESULT_OK && 100 == requestCode) {
            switch (selectType) {
                case 1://所在医院
                    if (data != null) {
                        String selectHospitalName = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                        // The id is stored before the name check. A result with an id but an empty
                        // name therefore changes hospitalId while the shown hospital name stays
                        // the same.
                        hospitalId = data.getStringExtra(SelectSortActivity.SELECT_ID);
                        if (!TextUtils.isEmpty(selectHospitalName)) {
                            hospital = selectHospitalName;
                            hospitalTv.setText(selectHospitalName);
                        }
                    }
                    break;
                case 2://所在科室
                    if (data != null) {
                        String selectDocClassName = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                        // Same order as the hospital case: classId updates even when the returned
                        // name is empty.
                        classId = data.getStringExtra(SelectSortActivity.SELECT_ID);
                        if (!TextUtils.isEmpty(selectDocClassName)) {
                            docClass = selectDocClassName;
                            classTv.setText(selectDocClassName);
                        }
                    }
                    break;
                case 3://职称
                    if (data != null) {
                        // Title has no id here; only the name is kept.
                        String selectTitle = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                        if (!TextUtils.isEmpty(selectTitle)) {
                            title = selectTitle;
                            titleTv.setText(selectTitle);
                        }
                    }
                    break;
                case 4://职务
                    if (data != null) {
                        // Both job values are stored exactly as returned, even when null; only the
                        // text view update waits for a non-empty name.
                        jobId = data.getStringExtra("select_job_id");
                        jobName = data.getStringExtra("select_job_name");
                        if (!TextUtils.isEmpty(jobName)) {
                            jobTv.setText(jobName);
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the certification screen and finishes this one, so back does not return to the form.
     */
    private void next() {
        Intent intent = new Intent(RealNameBasicInfoActivity.this, RealNameCertifiedActivity.class);
        if (inputType != 0)
            intent.putExtra("input_type", inputType);
        startActivity(intent);
        finish();
    }

    /**
     * Leaves at once when the form looks untouched, otherwise asks the user to confirm leaving.
     * Only the name is read from the screen; the other checks use the fields as they were last
     * loaded, picked or copied.
     */
    private void handleBackPress() {
        if (TextUtils.isEmpty(nameEt.getText().toString()) && TextUtils.isEmpty(hospital)
                && TextUtils.isEmpty(docClass) && TextUtils.isEmpty(good)
                && TextUtils.isEmpty(profile) && TextUtils.isEmpty(title)) {
            finish();
        } else {
            DialogUtils2.createTitledDialog(this, "温馨提示", "您填写的资料将不会被保存，是否确定离开？",
                    "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener receives clicks from both dialog buttons; only the
                            // positive one finishes, and any other button does nothing here.
                            if (view.getId() == R.id.positive_btn_layout) {
                                finish();
                            }
                        }
                    }, false, false
            );
        }
    }

    /**
     * Fills the fields and views from the saved draft if the table exists and has a row, otherwise
     * from the logged-in account. Within a draft, each empty value keeps whatever the field held
     * before. On first launch, name, phone and the other unset strings stay null, while hospital,
     * department and title stay empty.
     */
    private void loadLocalData() {
        try {
            if (dbUtils.tableIsExist(RealNameBasicInfoBean.class)) {
                // Only the first row of the table is used.
                RealNameBasicInfoBean bean = dbUtils.findFirst(RealNameBasicInfoBean.class);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getName())) {
                        name = bean.getName();
                    }
                    if (!TextUtils.isEmpty(bean.getHospital())) {
                        hospital = bean.getHospital();
                    }
                    if (!TextUtils.isEmpty(bean.getDocClass())) {
                        docClass = bean.getDocClass();
                    }
                    if (!TextUtils.isEmpty(bean.getGood())) {
                        good = bean.getGood();
                    }
                    if (!TextUtils.isEmpty(bean.getProfile())) {
                        profile = bean.getProfile();
                    }
                    if (!TextUtils.isEmpty(bean.getHospitalId())) {
                        hospitalId = bean.getHospitalId();
                    }
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        title = bean.getTitle();
                    }
                    if (!TextUtils.isEmpty(bean.getClassId())) {
                        classId = bean.getClassId();
                    }
                    if (!TextUtils.isEmpty(bean.getPhone())) {
                        phone = bean.getPhone();
                    }
                    if (!TextUtils.isEmpty(bean.getEmail())) {
                        email = bean.getEmail();
                    }
                    if (!TextUtils.isEmpty(bean.getJobId())) {
                        jobId = bean.getJobId();
                    }
                    if (!TextUtils.isEmpty(bean.getJobName())) {
                        jobName = bean.getJobName();
                    }
                } else {
                    //本地无保存数据，从登录信息获取
                    name = LoginInfoHolder.getLoginInfo().getRealname();
                    hospital = LoginInfoHolder.getLoginInfo().getHospital();
                    docClass = LoginInfoHolder.getLoginInfo().getKeshi_show();
                    good = LoginInfoHolder.getLoginInfo().getGood();
                    profile = LoginInfoHolder.getLoginInfo().getProfile();
                    hospitalId = LoginInfoHolder.getLoginInfo().getHospital_id();
                    title = LoginInfoHolder.getLoginInfo().getTitle();
                    classId = LoginInfoHolder.getLoginInfo().getSkid();
                    phone = LoginInfoHolder.getLoginInfo().getMobile();
                    email = LoginInfoHolder.getLoginInfo().getEmail();
                    jobId = LoginInfoHolder.getLoginInfo().getPosition_id();
                    jobName = LoginInfoHolder.getLoginInfo().getPosition_name();
                }
            } else {
                //无认证信息则默认从个人中心获取认证信息
                name = LoginInfoHolder.getLoginInfo().getRealname();
                hospital = LoginInfoHolder.getLoginInfo().getHospital();
                docClass = LoginInfoHolder.getLoginInfo().getKeshi_show();
                good = LoginInfoHolder.getLoginInfo().getGood();
                profile = LoginInfoHolder.getLoginInfo().getProfile();
                hospitalId = LoginInfoHolder.getLoginInfo().getHospital_id();
                title = LoginInfoHolder.getLoginInfo().getTitle();
                classId = LoginInfoHolder.getLoginInfo().getSkid();
                phone = LoginInfoHolder.getLoginInfo().getMobile();
                email = LoginInfoHolder.getLoginInfo().getEmail();

                jobId = LoginInfoHolder.getLoginInfo().getPosition_id();
                jobName = LoginInfoHolder.getLoginInfo().getPosition_name();
            }
            // Reached in each path that did not throw, so the views end up matching the fields.
            nameEt.setText(name);
            if (!TextUtils.isEmpty(name)) {
                // Puts the cursor after the prefilled name, so typing appends to it.
                nameEt.setSelection(name.length());
            }
            hospitalTv.setText(hospital);
            classTv.setText(docClass);
            goodEt.setText(good);
            introEt.setText(profile);
            titleTv.setText(title);
            jobTv.setText(jobName);
            phoneEt.setText(phone);
            emailEt.setText(email);

        } catch (DbException e) {
            // When the database throws, the view updates above are skipped and the screen keeps
            // its previous contents.
            e.printStackTrace();
        }
    }


    /**
     * Created on the main thread while the activity is constructed. A message with what == 1
     * reloads the form, which checks the draft first and falls back to the account only when there
     * is no draft.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) { //更新个人信息数据成功
                loadLocalData();
            }
        }
    };

    /**
     * Asks ProfileService to refresh the login info and report back through handler.
     */
    private void openCertifyStatus() {
        ProfileService.refreshLoginInfo(this, handler);
    }


    /**
     * 提交实名认证
     */
    private void submitRealName() {
        // Paired with dismissLoading in onRequestEnd; onClick checks isLoading before each form
        // action.
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        // doctor_id, doctor_type and realname are always put. Every later value is added only when
        // non-empty, so a blank field is left out of the request instead of being sent as an empty
        // string.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("doctor_type", LoginInfoHolder.getLoginInfo().getDoctor_type());
        params.put("realname", name);//真实姓名
        if (!TextUtils.isEmpty(hospital)) {
            params.put("hospital", hospital);//医院名
        }
        if (!TextUtils.isEmpty(hospitalId)) {
            params.put("hospital_id", hospitalId);//医院id
        }
        if (!TextUtils.isEmpty(docClass)) {
            params.put("keshi_text", docClass);//科室
        }
        if (!TextUtils.isEmpty(classId)) {
            params.put("kid", classId);//科室id
        }
        if (!TextUtils.isEmpty(good)) {
            params.put("good", good);//擅长
        }
        if (!TextUtils.isEmpty(profile)) {
            params.put("profile", profile);//个人简介
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);//职称
        }

        if (!TextUtils.isEmpty(jobId)) {
            params.put("position_id", jobId);//职务id
        }
        if (!TextUtils.isEmpty(jobName)) {
            params.put("position_name", jobName);//职务
        }
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);//邮箱
        }
        // Values sent are the ones copied in validateAndSubmit plus the picker fields. On success
        // the draft is saved first, then the login info is refreshed, then next() leaves this
        // screen.
        api.updateDoctorInfo(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                saveData();
                // The casts choose the (Context, Handler) overload with a null handler, so no
                // reload message comes back here.
                ProfileService.refreshLoginInfo((Context) RealNameBasicInfoActivity.this, (Handler) null);
                next();
            }

            @Override
            public void onRequestEnd() {
                // This runs when the request ends and dismisses the loading indicator.
                dismissLoading();
            }
        });
    }
}
