/*
 * Shows a doctor-certification prompt unless the current auth state lets the doctor go straight on
 * to NetAskingActivity. onCreate hides the content, shows loading and passes handler to
 * PersonalInfoApi.loadDoctorInfo. When the handler gets message 1 it checks UserSession's auth
 * state and either moves on or reveals the prompt; message 2 always reveals the prompt. The prompt
 * has a button that opens DoctorCertifiedActivity with the auth state and the incoming "attach"
 * extra, and a button that dials through ActivityLauncher.
 */
package com.selrero.perfectdoctor.app.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lidroid.xutils.DbUtils;
import com.umeng.a.c;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.activity.DoctorCertifiedActivity;
import com.selrero.perfectdoctor.app.personalcenter.api.PersonalInfoApi;
import com.selrero.perfectdoctor.app.personalcenter.bean.DoctorInfo;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ActivityLauncher;

public class CertifiedPromptActivity extends BaseActivity2 {

    private static final String TAG = "CertifiedPromptActivity";

    String attachData;
    DbUtils dbUtils;
    DoctorInfo doctorInfo;
    // 认证按钮
    private Button certifyButton;
    // 拨打电话按钮
    private Button phoneButton;
    // 内容
    private LinearLayout contentLayout;

    /**
     * Created during construction on the main thread, so it handles messages on the UI thread and
     * may touch views directly.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // Auth state "2" finishes this screen and starts NetAskingActivity; any other
                    // state, e.g. "0", hides loading and reveals the prompt instead.
                    if(UserSession.getAuthState().equals("2")){
                        //页面销毁
                        CertifiedPromptActivity.this.finish();
                        Intent intent = new Intent(CertifiedPromptActivity.this, NetAskingActivity.class);
                        startActivity(intent);
                    }else{
                        hideLoading();
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Case 2 skips the auth check and reveals the prompt; any other what value leaves
                // loading showing and the content hidden.
                case 2:
                    hideLoading();
                    contentLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_certified);
        // Read once here and passed unchanged to DoctorCertifiedActivity; it is null when the
        // launcher sets no "attach" extra.
        attachData = getIntent().getStringExtra("attach");
        // 认证按钮
        certifyButton = (Button) findViewById(R.id.activity_doctor_certified_btn);
        certifyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CertifiedPromptActivity.this, DoctorCertifiedActivity.class);
                // The auth state is read at click time, so it reflects any update made since the
                // handler ran.
                intent.putExtra("isAuth",UserSession.getAuthState());
                intent.putExtra("attach",attachData);
                startActivity(intent);
            }
        });
        // 拨打电话按钮
        phoneButton = (Button) findViewById(R.id.activity_doctor_certified_phone);
        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.dial(CertifiedPromptActivity.this);
            }
        });

        // 标题栏
        setTitle("医生认证");
        setTitleBar("", R.drawable.ic_title_back_normal);
        // 加载标记
        contentLayout = (LinearLayout) findViewById(R.id.activity_doctor_certified_ll_content);
        // The content stays hidden until the handler receives message 1 or 2.
        contentLayout.setVisibility(View.GONE);
        showLoading();
        PersonalInfoApi.loadDoctorInfo(CertifiedPromptActivity.this,handler);
    }


    /**
     * 监听点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back in the title bar only finishes; unlike message 1 with state "2", no other
            // screen is started.
            case R.id.title_btn_left:
                finish();
                break;
        }
    }
    /**
     * 监测该界面
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        c.a(TAG);
    }
    /**
     * 监测该界面
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        c.b(TAG);
    }

}
