/*
 * Shows the logged-in doctor's invitation card for one follow-up project. The project id from the
 * launching intent and the doctor id are sent to getInviteQr, and on success the name, title,
 * hospital, department and project labels are filled and the avatar and QR code images are loaded.
 * onCreate sets the layout, styles a blue title bar and status bar, then binds the views, and only
 * after that starts the request, because the callback writes straight into those fields. The
 * content scroll view is made visible only once a response with data arrives.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.DoctorQrInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 随访项目邀请患者
 */
public class FollowUpInvitePatientActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private ScrollView contentScrollView;
    private CircleImageView doctorHead;
    private TextView doctorName,doctorTitle,doctorHospital,doctorDepartment,doctorProject;
    private ImageView qrImage;
    /**
     * Read from the extra keyed by SingleFollowUpActivity.ID_EXTRA; it is null if the launcher did
     * not supply it, and it goes into the request map as it is.
     */
    private String project_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before initTitleBar and initViews, since both look up
        // views in it.
        setContentLayoutRes(R.layout.activity_follow_up_invite_patient_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        // The title text id comes from com.selrero.perfectdoctor.R, not this app's R; onClick
        // matches the back button against that same class.
        TextView tvTitle = titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
        // White title text so it stands out against the blue bar set below.
        tvTitle.setTextColor(getResources().getColor(R.color.color_ffffff));
        titleBar.setLeftButton("", R.drawable.ic_top_left_white_btn);
        titleBar.setClickListeners(this);
        tvTitle.setText("邀请患者");

        // parseColor throws IllegalArgumentException for a malformed string; the catch only logs
        // any exception from it or setToolbarColor and moves on to the status bar setup.
        try {
            setToolbarColor(Color.parseColor("#0078fd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing false clears the light-status-bar flag, so the status bar keeps light icons over
        // the blue; below API 23 this call changes nothing.
        setStatusBarStyle(R.color.color_0078fd, false);
    }

    private void initViews() {
        project_id = getIntent().getStringExtra(SingleFollowUpActivity.ID_EXTRA);

        contentScrollView = findViewById(R.id.activity_follow_up_invite_patient_content);
        doctorHead = findViewById(R.id.iv_doctor_head);
        doctorName = findViewById(R.id.tv_invite_patient_doctor_name);
        doctorTitle = findViewById(R.id.tv_invite_patient_doctor_title);
        doctorHospital = findViewById(R.id.tv_invite_patient_doctor_hospital);
        doctorDepartment = findViewById(R.id.tv_invite_patient_doctor_class);
        doctorProject = findViewById(R.id.tv_invite_patient_doctor_project);
        qrImage = findViewById(R.id.iv_invite_patient_doctor_qr);

        loadDoctorInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void loadDoctorInfo(){
        // Paired with dismissLoading in the callback's onRequestEnd.
        showLoading();
        FollowUpApi api = RetrofitRegistry.getRetrofitBase().create(FollowUpApi.class);
        HashMap<String,String> map = new HashMap<>();
        // getLoginInfo() is dereferenced directly, so this screen expects a logged-in doctor.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("project_id", project_id);
        api.getInviteQr(map).enqueue(new RetrofitCallback<HttpResponse<DoctorQrInfoBean>>() {
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<DoctorQrInfoBean> msg) {
                // A null response or missing data leaves every view untouched, so the content
                // keeps whatever visibility the layout gives it.
                if (msg!=null&&msg.data!=null){
                    contentScrollView.setVisibility(View.VISIBLE);
                    DoctorQrInfoBean info = msg.data;
                    doctorName.setText(info.getRealname());
                    doctorTitle.setText(info.getTitle());
                    doctorHospital.setText(info.getHospital());
                    doctorDepartment.setText(info.getSkeshi_text());
                    // Avatar and QR code use different image-loader presets, doctorHeadOptions and
                    // eduCenterOptions, each bound to its own target view.
                    ImageLoaderDispatcher.load(FollowUpInvitePatientActivity.this, ImageOptionPresets.doctorHeadOptions().url(info.getAvatar()).into(doctorHead).build());
                    ImageLoaderDispatcher.load(FollowUpInvitePatientActivity.this, ImageOptionPresets.eduCenterOptions().url(info.getQr_code()).into(qrImage).build());
                    doctorProject.setText(info.getProject_text());
                }
            }
        });
    }

    public void setStatusBarStyle(@ColorRes int statusBarColor,boolean isDarkStatusBar) {
        // Both getColor(int) on the activity and the light-status-bar flag need API 23, hence the
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window w = this.getWindow();
            w.setStatusBarColor(getColor(statusBarColor));
            View decorView = w.getDecorView();
            // Read-modify-write keeps every other system UI flag; for example, starting from 0,
            // true yields 0x2000 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR), and false clears only that
            // bit.
            int vis = decorView.getSystemUiVisibility();
            if (isDarkStatusBar) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
