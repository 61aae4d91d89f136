/*
 * Shows the logged-in doctor's profile fields and sends a tap on each row to an editor, a status
 * page or a picker, chosen by that field's review status from the server. onCreate registers a
 * local broadcast receiver, builds the title bar, then initViews binds the rows and starts three
 * loads: draw from cached login info, refresh login info through ProfileService with the shared
 * handler, and fetch per-field statuses into doctorInfoStates. A handler message with what == 1
 * redraws from LoginInfoHolder. onResume and the ACTION_REFRESH_DOCTOR_INFO receiver both fetch
 * the statuses again, so a change submitted from the edit screen shows up here.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.SelectItemDialog;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorInfoStateBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.AuthNavigator;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * description : 信息
 */
public class DoctorInfoActivity extends BaseActivity {

    // 头像
    private CircleImageView headImage;
    /**
     * Row value views, filled by refreshDoctorInfo from the cached login info.
     */
    private TextView nameTv;
    private TextView hospitalTv;
    private TextView classTv;
    private TextView titleTv;
    private TextView goodTv;
    private TextView profileTv;
    // 头像地址
    private String headPath;
    /**
     * Cached copies of the login info values; good and profile are also passed as the starting
     * text when their editor opens.
     */
    private String name;
    private String hospital;
    private String docClass;
    private String theTitle;
    private String teachTitle;
    private String title;
    private String good;
    private String profile;
    /**
     * Holds the status most recently read in onClick, which is passed to the editor launcher or
     * tested to pick a page.
     */
    private String statusValue;
    private TextView schoolTv;
    private String school;
    private Intent intent;
    private TextView administrationTitleTv;
    private TextView learnTitleTv;
    private TitleBarHelper titleBar;
    private TextView certifiedStatusTv;
    private ImageView certifiedStatusIv;

    /**
     * Per-field review statuses; created empty in initViews and replaced as a whole by each
     * successful load, so until the first reply every field reads as "-1".
     */
    private List<DoctorInfoStateBean> doctorInfoStates;
    /**
     * The action sent by DoctorInfoEditActivity after a successful review submit, and the only
     * action this activity's receiver reacts to.
     */
    public static String ACTION_REFRESH_DOCTOR_INFO = "refresh_doctor_info_state";

    /**
     * Built on the thread that constructs the activity, so the redraw it triggers runs there;
     * ProfileService and SelectItemDialog both get this handler, and only what == 1 leads to a
     * redraw, while every message is reported handled.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                refreshDoctorInfo();
            }
            return true;
        }
    });

    /**
     * Fetches the field statuses again when the edit screen reports a submit, even while this
     * activity is not in front.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_REFRESH_DOCTOR_INFO.equals(intent.getAction())){
                loadDoctorInfoState();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_doctor_info_layout);
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity lifetime.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,new IntentFilter(ACTION_REFRESH_DOCTOR_INFO));
        setupTitleBar();
        initViews();
    }

    private void setupTitleBar() {
        // The title bar sends its clicks to this activity's onClick, where the title_left_tv case
        // closes the page.
        titleBar = getHelper2();
        titleBar.setTitle("我的信息");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        // Created before any load starts, so getFieldStatus always has a list to scan even if no
        // reply has come back.
        doctorInfoStates = new ArrayList<>();
        findViewById(R.id.activity_doctor_info_ll_head).setOnClickListener(this);
        headImage = findViewById(R.id.activity_doctor_info_iv_head);
        nameTv = findViewById(R.id.activity_doctor_info_tv_name);
        findViewById(R.id.activity_doctor_info_ll_hospital).setOnClickListener(this);
        hospitalTv = findViewById(R.id.activity_doctor_info_tv_hospital);
        findViewById(R.id.activity_doctor_info_ll_class).setOnClickListener(this);
        classTv = findViewById(R.id.activity_doctor_info_tv_class);
        findViewById(R.id.activity_doctor_info_ll_title).setOnClickListener(this);
        titleTv = findViewById(R.id.activity_doctor_info_tv_title);
        findViewById(R.id.activity_doctor_info_ll_good).setOnClickListener(this);
        goodTv = findViewById(R.id.activity_doctor_info_tv_good);
        findViewById(R.id.activity_doctor_info_ll_profile).setOnClickListener(this);
        profileTv = findViewById(R.id.activity_doctor_info_tv_profile);
        findViewById(R.id.activity_doctor_info_ll_school).setOnClickListener(this);
        schoolTv = findViewById(R.id.activity_doctor_info_tv_school);
        findViewById(R.id.activity_doctor_info_ll_administration_title).setOnClickListener(this);
        administrationTitleTv = findViewById(R.id.activity_doctor_info_tv_administration_title);
        findViewById(R.id.activity_doctor_info_ll_learn_title).setOnClickListener(this);
        learnTitleTv = findViewById(R.id.activity_doctor_info_tv_learn_title);
        findViewById(R.id.activity_doctor_info_ll_certified_status).setOnClickListener(this);
        certifiedStatusTv = findViewById(R.id.activity_doctor_info_tv_certified_status);
        certifiedStatusIv = findViewById(R.id.activity_doctor_info_iv_certified_status);

        // Draws at once from cached values, then asks for fresh login info, which redraws through
        // the handler, then fetches review statuses.
        refreshDoctorInfo();
        loadCommonData();
        loadDoctorInfoState();

    }

    @Override
    public void onClick(View v) {
        // Each profile row looks up its own status key ("avatar", "hospital", "keshi", "title",
        // "good", "profile", "school") just before opening its page, so it uses the latest status
        // list.
        int id = v.getId();
        switch (id) {
            case R.id.activity_doctor_info_ll_head:
                statusValue = getFieldStatus("avatar");
                AuthNavigator.openHeadEdit(this, statusValue);
                break;
            case R.id.activity_doctor_info_ll_hospital:
                statusValue = getFieldStatus("hospital");
                AuthNavigator.openHospitalEdit(this, statusValue);

                break;
            case R.id.activity_doctor_info_ll_class:
                statusValue = getFieldStatus("keshi");
                AuthNavigator.openDepartmentEdit(this, statusValue);
                break;
            case R.id.activity_doctor_info_ll_title:
                statusValue = getFieldStatus("title");
                AuthNavigator.openTitleEdit(this, statusValue);
                break;
            case R.id.activity_doctor_info_ll_good:
                // -1 默认(重新编辑)
                // 1 审核驳回(再次申请)
                // 2 审核通过(我要修改)
                // 0 待审核
                statusValue = getFieldStatus("good");
                // Statuses "-1", "1" and "2" open the editor with the current text; "0" opens the
                // submitted-for-review page; any other value does nothing. For example, a "good"
                // status of "0" shows CommitSuccessActivity instead of the editor.
                if ("-1".equals(statusValue) || "1".equals(statusValue) || "2".equals(statusValue)) {
                    intent = new Intent(this, DoctorInfoEditActivity.class);
                    intent.putExtra(DoctorInfoEditActivity.KEY_TITLE, "擅长");
                    intent.putExtra(DoctorInfoEditActivity.KEY_CONTENT, good);
                    intent.putExtra(DoctorInfoEditActivity.KEY_HINT, "请输入您擅长治疗的领域或疾病，至少3字");
                    intent.putExtra(DoctorInfoEditActivity.KEY_MAX_LENGTH, 300);
                    intent.putExtra(DoctorInfoEditActivity.KEY_MIN_LENGTH, 3);
                    intent.putExtra(DoctorInfoEditActivity.KEY_MIN_LENGTH_TIP, "您的擅长不可少于3个字");
                    // Input type 3 makes the editor submit the text for review as field "good"
                    // instead of returning it as a result.
                    intent.putExtra(DoctorInfoEditActivity.INPUT_TYPE, 3);
                    startActivity(intent);
                } else if ("0".equals(statusValue)) {
                    intent = new Intent(this, CommitSuccessActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.activity_doctor_info_ll_profile:
                statusValue = getFieldStatus("profile");
                if ("-1".equals(statusValue) || "1".equals(statusValue) || "2".equals(statusValue)) {
                    intent = new Intent(this, DoctorInfoEditActivity.class);
                    intent.putExtra(DoctorInfoEditActivity.KEY_TITLE, "简介");
                    intent.putExtra(DoctorInfoEditActivity.KEY_CONTENT, profile);
                    intent.putExtra(DoctorInfoEditActivity.KEY_HINT, "请输入您的个人简介，至少3字");
                    intent.putExtra(DoctorInfoEditActivity.KEY_MAX_LENGTH, 3000);
                    intent.putExtra(DoctorInfoEditActivity.KEY_MIN_LENGTH, 3);
                    intent.putExtra(DoctorInfoEditActivity.KEY_MIN_LENGTH_TIP, "您的个人简介不可少于3个字");
                    // Input type 4 makes the editor submit as field "profile", with a
                    // 3000-character limit against 300 for "good".
                    intent.putExtra(DoctorInfoEditActivity.INPUT_TYPE, 4);
                    startActivity(intent);
                } else if ("0".equals(statusValue)) {
                    intent = new Intent(this, CommitSuccessActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.activity_doctor_info_ll_school:
                statusValue = getFieldStatus("school");
                AuthNavigator.openSchoolEdit(this, statusValue);
                break;
            // Back button on the title bar.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_doctor_info_ll_administration_title:
                // Type "5" fetches the list for the administration-title row and "4" the list for
                // the learn-title row; both show a picker dialog.
                loadChildrenByType("5");
                break;
            case R.id.activity_doctor_info_ll_learn_title:
                loadChildrenByType("4");
                break;
            case R.id.activity_doctor_info_ll_certified_status:
                // The callback lets the auth navigator show and hide this activity's loading
                // spinner while it works.
                AuthNavigator.openAuthPage(this, new AuthNavigator.LoadingCallback() {
                    @Override
                    public void showLoading() {
                        DoctorInfoActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        DoctorInfoActivity.this.dismissLoading();
                    }
                });
                break;
        }
    }

    /**
     * Linear scan where the first entry whose field matches wins; a missing field, or an empty
     * list, gives "-1", which onClick treats as editable. For example, with [{field "good", status
     * "0"}], "good" gives "0" and "profile" gives "-1".
     */
    private String getFieldStatus(String field) {

        int size = doctorInfoStates.size();
        for (int i = 0; i < size; i++) {
            if (field.equals(doctorInfoStates.get(i).getField())) {
                return doctorInfoStates.get(i).getStatus();
            }
        }
        return "-1";
    }

    @Override
    protected void onResume() {
        // Runs on return from any editor or status page, so the certification row and the statuses
        // reflect what was just done there.
        super.onResume();
        updateCertifiedStatus();
        loadDoctorInfoState();
    }

    /**
     * The hospital auth value is checked first: "1" or "2" decides the row whatever the real-name
     * value is. Only after that does the real-name value apply, where "0", "1" and "3" change only
     * the text, "2" sets icon and text, and any other value leaves the row as it was.
     */
    private void updateCertifiedStatus() {
        if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) { // 实名认证
            certifiedStatusIv.setImageResource(R.drawable.ic_doc_info_certified_status);
            certifiedStatusTv.setText("实名认证");
        } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) { // 资质认证
            certifiedStatusIv.setImageResource(R.drawable.ic_certified_internet_icon);
            certifiedStatusTv.setText("资质认证");
        } else if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())
                || "3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) { // 未认证或审核驳回
            certifiedStatusTv.setText("立即认证");
        } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) { // 待审核
            certifiedStatusTv.setText("立即认证");
        } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) { // 实名认证
            certifiedStatusIv.setImageResource(R.drawable.ic_doc_info_certified_status);
            certifiedStatusTv.setText("实名认证");
        }
    }

    /**
     * The hospital auth status is checked first and each match returns at once; only a hospital
     * value of "0" lets the real-name status pick the page. For example, hospital "0" with
     * real-name "3" opens RealNameAuditActivity, while a hospital value outside "0" to "3" opens
     * nothing.
     */
    private void navigateCertification() {
        // 资质认证状态：1 待审核 2 审核通过 3 审核驳回

        // 资质~待审核 （1 待审核）
        if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
            intent = new Intent(this, CommitSuccessActivity.class);
            startActivity(intent);
            return;
        }

        // 资质~审核通过 （2 审核通过）  跳转到 执业证书
        if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
            intent = new Intent(this, CertifiedActivity.class);
            startActivity(intent);
            return;
        }

        // 资质~审核驳回 3 审核驳回  跳转到 重新申请
        if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
            intent = new Intent(this, CertifiedNotPassActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("tab_my", "internet"); //重新申请的tab 是 资质认证
            startActivity(intent);
            return;
        }

        // 资质～未认证，按实名认证状态跳转
        if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
            if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                // 实名~未认证 （0 未认证） 跳转到 基本信息页面
                intent = new Intent(this, RealNameBasicInfoActivity.class);
                startActivity(intent);
            } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                // 实名~待审核 （1 待审核） 跳转到 认证审核页面
                intent = new Intent(this, RealNameAuditActivity.class);
                startActivity(intent);
            } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                // 实名~审核通过 （2 审核通过）  跳转到 执业证书
                intent = new Intent(this, CertifiedActivity.class);
                startActivity(intent);
            } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                // 实名~审核驳回 （3 审核驳回）  跳转到  认证审核页面
                intent = new Intent(this, RealNameAuditActivity.class);
                startActivity(intent);
            }
        }
    }

    // 修改申请的各项状态
    private void loadDoctorInfoState() {
        // A new API proxy is made on each call; the request carries only the logged-in doctor_id.
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getDataUpdateFieldErrors(map).enqueue(new RetrofitCallback<HttpResponse<List<DoctorInfoStateBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<DoctorInfoStateBean>> objectHttpResponse) {
                // A null body or null data keeps the previous list, so a bad reply does not reset
                // every field to "-1".
                if (objectHttpResponse != null && objectHttpResponse.data != null) {
                    doctorInfoStates = objectHttpResponse.data;
                }
            }

            // No spinner was shown for this request, so there is nothing to dismiss.
            @Override
            public void onRequestEnd() {
            }
        });
    }

    // 选择 职称
    private void loadChildrenByType(String type) {
        // The spinner shown here is dismissed in onRequestEnd, which the callback class calls when
        // the request ends.
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        api.getDoctorTitles(map).enqueue(new RetrofitCallback<HttpResponse<List<ChildrenBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<ChildrenBean>> response) {
                if (response.data != null) {
                    // The picker gets the shared handler, so any message it posts with what == 1
                    // redraws every row from LoginInfoHolder; a null list shows no dialog.
                    SelectItemDialog.show(DoctorInfoActivity.this, response.data, handler);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Reads every value from LoginInfoHolder again on each call, so it shows whatever login info
     * was most recently stored there.
     */
    private void refreshDoctorInfo() {
        headPath = LoginInfoHolder.getLoginInfo().getAvatar();
        name = LoginInfoHolder.getLoginInfo().getRealname();
        hospital = LoginInfoHolder.getLoginInfo().getHospital();
        docClass = LoginInfoHolder.getLoginInfo().getKeshi_show();
        good = LoginInfoHolder.getLoginInfo().getGood();
        profile = LoginInfoHolder.getLoginInfo().getProfile();
        school = LoginInfoHolder.getLoginInfo().getSchool();
        theTitle = LoginInfoHolder.getLoginInfo().getThe_title();
        teachTitle = LoginInfoHolder.getLoginInfo().getTeach_title();
        title = LoginInfoHolder.getLoginInfo().getTitle();

        // The current time is appended as a query string so the avatar URL differs on each redraw,
        // e.g. headPath + "?" + millis, which keeps a cached old image from being shown after a
        // change.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        //显示头像
        ImageLoaderDispatcher.load(this, ImageOptionPresets.doctorHeadOptions()
                .url(headPath + "?" + timeInMillis)
                .target(headImage)
                .build());

        nameTv.setText(name);
        hospitalTv.setText(hospital);
        classTv.setText(docClass);
        goodTv.setText(good);
        profileTv.setText(profile);
        schoolTv.setText(school);
        // theTitle fills the administration-title row, teachTitle the learn-title row, and title
        // the title row.
        administrationTitleTv.setText(theTitle);
        learnTitleTv.setText(teachTitle);
        titleTv.setText(title);

    }

    private void loadCommonData() {
        // Refreshed login info reaches this screen only through the handler passed here.
        ProfileService.refreshLoginInfo(this, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
