/*
 * Shows a doctor's prescribing home screen, with their QR code and profile card, entry points to
 * related flows, and a reminder that depends on a count fetched from the server. onCreate reads
 * the audit-state extra, styles the title bar, binds views and picks the approved or not-approved
 * layout, then fetches the QR code and profile once. onResume fetches the count again each time
 * the screen comes to the foreground and shows or hides the reminder views. Clicks on the title
 * bar and the three entry rows all go through this activity's onClick, which starts the matching
 * screen.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.PrescribeNumBean;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugQrcodeBean;
import com.lorvizo.onlinehospital.app.newim.data.ImRepository;
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllMedicineSuggestedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CommitSuccessActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PrescribeActivity extends BaseActivity {

    private ImageView doctorHeadIv;
    private ImageView qrIv;
    private TextView doctorNameTv;
    private TextView doctorTitleTv;
    private TextView hospitalTv;
    private TextView certifiedKsTv;
    private TextView openPermissionsTv;
    private TextView applyTv;
    private TextView oldUserTv;
    private TextView countTv;
    /**
     * Holds the HOSPITAL_AUTH_KEY extra; only the exact value "pass" gets the approved layout, and
     * null or any other value takes the not-approved branch in initViews.
     */
    private String showType;
    /**
     * Holds the last count received from the server; it stays 0 until a response with data arrives
     * and is used only to decide whether the reminder is visible.
     */
    private int prescribeNum = 0;
    /**
     * Intent extra key under which callers pass the audit state that initTitleBar reads into
     * showType.
     */
    public static String HOSPITAL_AUTH_KEY = "is_hospital_auth";
    private RelativeLayout openPermissionsRl;
    private View remindView;
    private TextView remindTv;
    private TitleBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_prescribe);
        // initTitleBar must run before initViews, because initViews reads showType and calls
        // titleBar.setTitle, and both are assigned in initTitleBar.
        initTitleBar();
        initViews();
        // The QR code and profile load only once per creation, unlike the count in onResume.
        loadDoctorInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate updates the reminder after the user comes back
        // from any screen started by onClick.
        loadPrescribeNum();
    }

    private void initTitleBar() {
        showType = getIntent().getStringExtra(HOSPITAL_AUTH_KEY);

        titleBar = getHelper2();
        // The title text view and the left button id checked in onClick come from the
        // com.selrero.perfectdoctor R class, not this app's R.
        TextView mTitleTv = (TextView) titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
        mTitleTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        titleBar.setLeftButton("", R.drawable.ic_top_left_white_btn);

        // Registering the activity routes title bar clicks to onClick, where the left button
        // finishes the screen.
        titleBar.setClickListeners(this);
        // Color.parseColor throws IllegalArgumentException on a malformed string; catching it
        // keeps a styling failure from aborting onCreate.
        try {
            setToolbarColor(Color.parseColor("#0078fd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing false clears the light-status-bar flag, so the status bar icons are drawn light
        // over the blue colour.
        setStatusBarStyle(R.color.color_0078fd, false);
    }

    private void initViews() {
        doctorHeadIv = findViewById(R.id.iv_doctor_head);
        qrIv = findViewById(R.id.activity_prescribe_qrIv);
        doctorNameTv = findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
        doctorTitleTv = findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
        hospitalTv = findViewById(R.id.tv_doctor_hospital);
        certifiedKsTv = findViewById(R.id.tv_doctor_certified_ks);
        openPermissionsTv = findViewById(R.id.activity_prescribe_openPermissionsTv);
        applyTv = findViewById(R.id.activity_prescribe_applyTv);
        oldUserTv = findViewById(R.id.activity_prescribe_oldUserTv);
        countTv = findViewById(R.id.activity_prescribe_countTv);
        remindView = findViewById(R.id.activity_prescribe_remindView);
        remindTv = (TextView) findViewById(R.id.activity_prescribe_remindTv);

        openPermissionsRl = findViewById(R.id.activity_prescribe_openPermissionsRl);
        openPermissionsRl.setOnClickListener(this);
        oldUserTv.setOnClickListener(this);
        findViewById(R.id.activity_prescribe_applyRl).setOnClickListener(this);

        // 审核通过：提示文字为老患者开具处方>
        if ("pass".equals(showType)) {
            titleBar.setTitle("开处方");
            openPermissionsRl.setVisibility(View.INVISIBLE);
            oldUserTv.setText("为老患者开具处方>");
        }

        // 未通过审核：提示文字为老患者开具用药建议>
        else {
            titleBar.setTitle("开处方");
            oldUserTv.setText("为老患者开具用药建议>");
            // 科室 15、16、17 不显示开通权限入口，其他科室都显示
            String kid = LoginInfoHolder.getLoginInfo().getKid();
            if ("15".equals(kid)
                    || "16".equals(kid)
                    || "17".equals(kid)) {
                openPermissionsRl.setVisibility(View.INVISIBLE);
            } else {
                openPermissionsRl.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(final View view) {
        // The base class handles the click first, then the view id selects the action; unmatched
        // ids do nothing here.
        super.onClick(view);
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_prescribe_openPermissionsRl:
                // An alias of exactly "1" opens CommitSuccessActivity; any other value, including
                // null, opens InternetCertifiedActivity with input_type 0.
                if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    Intent in = new Intent(this, CommitSuccessActivity.class);
                    startActivity(in);
                } else {
                    Intent in = new Intent(this, InternetCertifiedActivity.class);
                    in.putExtra("input_type", 0);
                    startActivity(in);
                }

                break;
            case R.id.activity_prescribe_applyRl:
                Intent in = new Intent(new Intent(this, MedicationApplyActivity.class));
                startActivity(in);
                break;
            case R.id.activity_prescribe_oldUserTv:
                PatientManageAllMedicineSuggestedActivity.start(this);
                break;
        }
    }

    /**
     * 加载二维码和医生信息
     *
     * @see ImageLoaderDispatcher
     */
    private void loadDoctorInfo() {
        // The loading indicator shown here is dismissed only in the observer's onRequestEnd below.
        showLoading();
        final MyDrugsService service =
                RetrofitRegistry.getRetrofitBase().create(MyDrugsService.class);

        final HashMap<String, String> params = new HashMap<>();

        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because onSuccess writes to views.
        service.getDoctorQrcode(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<DrugQrcodeBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<DrugQrcodeBean> response) {
                        // Only a non-null response with data is rendered. Otherwise the views keep
                        // their layout defaults.
                        if (response != null && response.data != null) {
                            DrugQrcodeBean bean = response.data;
                            //加载二维码
                            ImageLoaderDispatcher.load(
                                    PrescribeActivity.this,
                                    ImageOptionPresets.eduCenterOptions()
                                            .url(bean.getDrug_service_qrcode())
                                            .into(qrIv).build()
                            );
                            //文字信息
                            doctorNameTv.setText(bean.getRealname());
                            doctorTitleTv.setText(bean.getTitle());
                            hospitalTv.setText(bean.getHospital());
                            certifiedKsTv.setText(bean.getKeshi_show());
                            // With debugEnabled, the bean's avatar is used with "?" and loadCount
                            // appended, so an avatar "a.png" with loadCount 3 becomes "a.png?3", a
                            // distinct URL string. Otherwise the avatar comes from the login info
                            // and the bean's avatar is ignored.
                            ImageLoaderDispatcher.load(
                                    PrescribeActivity.this,
                                    ImageOptionPresets.doctorHeadOptions()
                                            .url(
                                                    MSApplication.debugEnabled ? (bean.getAvatar() + "?" + MSApplication.loadCount) : LoginInfoHolder.getLoginInfo().getAvatar()
                                            ).circleCrop(true).into(doctorHeadIv).build()
                            );
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the subscription to addDisposable lets BaseActivity track it
                        // along with the activity's other subscriptions.
                        PrescribeActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Uses a fresh ImRepository each call and shows no loading indicator; its onRequestEnd does
     * nothing.
     */
    public void loadPrescribeNum() {
        ImRepository repository = new ImRepository();
        repository.getPrescribeNum(LoginInfoHolder.getLoginInfo().getDoctor_id(), new RxHttpObserver<HttpResponse<PrescribeNumBean>>() {
            @Override
            public void onSuccess(HttpResponse<PrescribeNumBean> response) {
                if (response.data==null){
                    return;
                }
                PrescribeNumBean data = response.data;
                if (data != null) {
                    prescribeNum = data.getNum();
                    // A count of 3 shows both the text and its view; 0 or a negative count sets
                    // both to GONE, which also removes their space.
                    if (prescribeNum > 0) {
                        remindTv.setVisibility(View.VISIBLE);
                        remindView.setVisibility(View.VISIBLE);
                    } else {
                        remindTv.setVisibility(View.GONE);
                        remindView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * 设置状态栏颜色及字体颜色
     *
     * @param colorResId  需要设置成的颜色ID（系统预设颜色或者自定义颜色）
     * @param isDarkColor 为 true 时状态栏字体为深色，否则为浅色
     */
    public void setStatusBarStyle(int colorResId, boolean isDarkColor) {
        // Below API 23 nothing happens and the status bar keeps its default style;
        // Context.getColor(int) is itself only available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//API 23
            Window window = getWindow();
            window.setStatusBarColor(getColor(colorResId));
            View decor = getWindow().getDecorView();
            // The current flags are read first so that only the light-status-bar bit changes and
            // every other system UI flag is kept.
            int ui = decor.getSystemUiVisibility();
            if (isDarkColor) {
                // Setting the light-status-bar flag draws dark icons on the status bar; clearing
                // it draws light icons.
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        }
    }
}
