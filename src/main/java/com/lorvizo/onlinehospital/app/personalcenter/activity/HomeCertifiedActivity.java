/*
 * Shows the doctor's certification status screen, where three rows (real-name, common, internet
 * hospital) and a shared header are driven by status codes in the login info cached by
 * LoginInfoHolder. onCreate builds the views and two rounded card backgrounds, lays out the
 * internet card from the cached values, then calls ProfileService.refreshLoginInfo. mResultHandler
 * re-renders through refreshAuthStatus when that call reports what 1, and only hides the loader on
 * what 2. onResume also calls refreshAuthStatus, so coming back from a certification screen
 * repaints from whatever the holder holds at that moment. Taps on status labels open the matching
 * certification flow, and taps on arrows or rows expand or collapse the real-name and internet
 * cards.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.BitmapUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

/**
 * Acts as the click listener for the title bar and for every view wired in initViews, so all
 * routing happens by view id in onClick.
 */
public class HomeCertifiedActivity extends BaseActivity {
    private TitleBarHelper titleBar;

    private RelativeLayout realNameRow;
    private TextView realNameText;
    private RelativeLayout commonRow;
    private TextView commonNameText;
    private RelativeLayout internetRow;
    private TextView internetNameText;
    private ImageView typeIcon;
    private TextView typeText;
    private TextView serviceHintText;
    private RelativeLayout realTopLayout;
    private RelativeLayout realBottomLayout;
    private ImageView realArrowIcon;
    private RelativeLayout internetTopLayout;
    private RelativeLayout internetBottomLayout;
    private ImageView internetArrowIcon;
    private TextView realTopTypeText;
    private TextView doctorTopTypeText;
    /**
     * Rounded card backgrounds are built once in initViews and reused each time a card is
     * expanded, so onClick never decodes the bitmaps again.
     */
    private Drawable realBgDrawable;
    private Drawable certifiedBgDrawable;

    /**
     * Holds only the most recently launched navigation intent and is overwritten on each launch.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews looks up ids from this layout, so the layout is set before it runs.
        setContentLayoutRes(R.layout.activity_home_certified_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // setClickListeners(this) sends title-bar taps into onClick, where title_left_tv finishes
        // the screen.
        titleBar = getHelper2();
        titleBar.setTitle("我的认证");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        // The in-layout back icon shares the title bar's finish branch in onClick.
        findViewById(R.id.activity_home_certified_iv_left_back).setOnClickListener(this);
        realNameRow = findViewById(R.id.activity_home_certified_rl_real);
        realNameText = findViewById(R.id.activity_home_certified_tv_real_name);
        commonRow = findViewById(R.id.activity_home_certified_rl_common);
        commonNameText = findViewById(R.id.activity_home_certified_tv_common_name);
        internetRow = findViewById(R.id.activity_home_certified_rl_internet);
        internetNameText = findViewById(R.id.activity_home_certified_tv_internet_name);
        typeIcon = findViewById(R.id.activity_home_certified_iv_type);
        typeText = findViewById(R.id.activity_home_certified_tv_type);
        serviceHintText = findViewById(R.id.activity_home_certified_tv_serviceHint);
        realTopLayout = findViewById(R.id.activity_home_certified_rl_real_top);
        realBottomLayout = findViewById(R.id.activity_home_certified_rl_real_bottom);
        realArrowIcon = findViewById(R.id.activity_home_certified_iv_real_arrows);
        internetTopLayout = findViewById(R.id.activity_home_certified_internet_rl_top);
        internetBottomLayout = findViewById(R.id.activity_home_certified_internet_rl_bottom);
        internetArrowIcon = findViewById(R.id.activity_home_certified_internet_iv_arrows);
        realTopTypeText = findViewById(R.id.activity_home_certified_tv_real_top_type);
        doctorTopTypeText = findViewById(R.id.activity_home_certified_tv_doctor_top_type);

        // Labels launch certification flows, arrows expand their card, and whole rows collapse it
        // again.
        realNameText.setOnClickListener(this);
        commonNameText.setOnClickListener(this);
        internetNameText.setOnClickListener(this);
        realArrowIcon.setOnClickListener(this);
        internetArrowIcon.setOnClickListener(this);
        realNameRow.setOnClickListener(this);
        internetRow.setOnClickListener(this);

        // 加载图片并创建Drawable
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_home_certified_realname_bg);
        // Decodes the resource and wraps it into a drawable with a 10dp corner radius converted to
        // pixels, then recycles the source bitmap so only the drawable is kept.
        realBgDrawable = BitmapUtils.createRoundedDrawable(originalBitmap, CommonUtils.dpToPx(this, 10.0F), 3);
        originalBitmap.recycle();

        Bitmap certifiedOriginalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_my_certified_bg);
        certifiedBgDrawable = BitmapUtils.createRoundedDrawable(certifiedOriginalBitmap, CommonUtils.dpToPx(this, 10.0F), 3);
        certifiedOriginalBitmap.recycle();

        // The real-name header always starts with its rounded background; the internet card's look
        // is decided by the status branch below.
        realTopLayout.setBackground(realBgDrawable);

        // 判断认证状态,显示背景
        if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            if (2 != LoginInfoHolder.getLoginInfo().getIs_hospital_auth()) {
                internetBottomLayout.setVisibility(View.VISIBLE);
                internetTopLayout.setBackground(certifiedBgDrawable);
                internetArrowIcon.setVisibility(View.GONE);
            } else {
                internetBottomLayout.setVisibility(View.GONE);
                internetTopLayout.setBackgroundResource(R.color.transparent);
                internetArrowIcon.setVisibility(View.VISIBLE);
            }
        } else {
            internetBottomLayout.setVisibility(View.GONE);
            internetTopLayout.setBackgroundResource(R.color.transparent);
            internetArrowIcon.setVisibility(View.VISIBLE);
        }
        // The loader shown here is hidden by mResultHandler for both reported outcomes.
        showLoading();
        ProfileService.refreshLoginInfo(HomeCertifiedActivity.this, mResultHandler);
    }

    /**
     * Receives the outcome of refreshLoginInfo. On what 1 it repaints from the refreshed holder
     * before hiding the loader; on what 2 it only hides the loader. Any other what value leaves
     * the loader showing.
     */
    Handler mResultHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshAuthStatus();
                    dismissLoading();
                    break;
                case 2:
                    dismissLoading();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
            case R.id.activity_home_certified_iv_left_back:
                finish();
                break;
            // Real-name status "0" opens the basic-info form, while "1" and "3" both open the
            // audit screen. "2" or any other value does nothing, and refreshAuthStatus hides this
            // row for "2" anyway.
            case R.id.activity_home_certified_tv_real_name:
                if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    // 实名认证去认证：
                    intent = new Intent(this, RealNameBasicInfoActivity.class);
                    startActivity(intent);
                } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    // 审核中
                    intent = new Intent(this, RealNameAuditActivity.class);
                    startActivity(intent);
                } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    // 去修改
                    intent = new Intent(this, RealNameAuditActivity.class);
                    startActivity(intent);
                }
                break;
            // Opens the common certification form for any isauth value except "1" and "2", so
            // null, "0" or "3" all lead there.
            case R.id.activity_home_certified_tv_common_name:
                if (!"1".equals(LoginInfoHolder.getLoginInfo().getIsauth())
                        && !"2".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                    intent = new Intent(this, CommonCertifiedActivity.class);
                    startActivity(intent);
                }
                break;
            // Hospital status 0 opens the internet certification form only when title_level is
            // "1"; otherwise it shows a one-button notice about the required title level. Status 3
            // opens the form with no title check, and statuses 1 and 2 do nothing.
            case R.id.activity_home_certified_tv_internet_name:
                if (LoginInfoHolder.getLoginInfo().getIs_hospital_auth() == 0) {
                    if ("1".equals(LoginInfoHolder.getLoginInfo().getTitle_level())) {
                        intent = new Intent(this, InternetCertifiedActivity.class);
                        startActivity(intent);
                    } else {
                        DialogUtils2.createTitledDialog(HomeCertifiedActivity.this,
                                "资质认证",
                                "根据国家相关规定，进行互联网诊疗多点执业资质申请，需要具备中级及以上职称",
                                "确定",
                                "",
                                null,
                                false,
                                false);
                    }
                } else if (3 == LoginInfoHolder.getLoginInfo().getIs_hospital_auth()) {
                    intent = new Intent(this, InternetCertifiedActivity.class);
                    startActivity(intent);
                }
                break;
            // A hidden arrow marks the card as expanded, and the row tap below relies on that
            // state.
            case R.id.activity_home_certified_iv_real_arrows:
                realBottomLayout.setVisibility(View.VISIBLE);
                realArrowIcon.setVisibility(View.GONE);
                realTopLayout.setBackground(realBgDrawable);
                break;
            // Collapses only while the arrow is hidden. For example, after an arrow tap the first
            // row tap collapses the card, and a second row tap does nothing.
            case R.id.activity_home_certified_rl_real:
                if (realArrowIcon.getVisibility() == View.GONE) {
                    realBottomLayout.setVisibility(View.GONE);
                    realArrowIcon.setVisibility(View.VISIBLE);
                    realTopLayout.setBackgroundResource(R.color.transparent);
                }
                break;
            case R.id.activity_home_certified_internet_iv_arrows:
                 internetBottomLayout.setVisibility(View.VISIBLE);
                internetArrowIcon.setVisibility(View.GONE);
                internetTopLayout.setBackground(certifiedBgDrawable);
                break;
            // Mirrors the real-name expand and collapse pair for the internet card, using the
            // certified background.
            case R.id.activity_home_certified_rl_internet:
                if (internetArrowIcon.getVisibility() == View.GONE) {
                    internetBottomLayout.setVisibility(View.GONE);
                    internetArrowIcon.setVisibility(View.VISIBLE);
                    internetTopLayout.setBackgroundResource(R.color.transparent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, before refreshLoginInfo answers, so the first paint uses
        // the cached login info.
        refreshAuthStatus();
    }

    /**
     * Makes two independent passes: the real-name status string "0" to "3" sets its label, row and
     * header, then the integer hospital status 0 to 3 sets the internet label. Because the
     * hospital pass runs second, hospital status 2 overrides the header; for example, real-name
     * "1" with hospital 2 ends with the internet-passed header and all three rows hidden. Values
     * outside those ranges leave the matching views unchanged.
     */
    private void refreshAuthStatus() {//刷新认证状态

        if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            realNameRow.setVisibility(View.VISIBLE);
            realNameText.setText("去认证");
            realNameText.setBackgroundResource(R.drawable.shape_blue_bg_027aff);
            setRealNameUnverified();
        } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            realNameRow.setVisibility(View.VISIBLE);
            realNameText.setText("审核中");
            realNameText.setBackgroundResource(R.drawable.shape_blue_bg_9ac9ff);

            // realTopTypeText is hidden for "1", shown for "3", and left as it was for "0" and
            // "2".
            realTopTypeText.setVisibility(View.GONE);
            setRealNameUnverified();
        } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            // Once real-name has passed, the header shows the passed state and the row is hidden.
            setVerifiedStatus("实名认证");
            realNameRow.setVisibility(View.GONE);
            realNameText.setText("已审核");
            realNameText.setBackgroundResource(R.drawable.shape_blue_bg_9ac9ff);

            // Passing real-name expands the internet card while hospital certification is not
            // passed, the same as in onCreate.
            if (2 != LoginInfoHolder.getLoginInfo().getIs_hospital_auth()) {
                internetBottomLayout.setVisibility(View.VISIBLE);
                internetTopLayout.setBackground(certifiedBgDrawable);
                internetArrowIcon.setVisibility(View.GONE);
            } else {
                internetBottomLayout.setVisibility(View.GONE);
                internetTopLayout.setBackgroundResource(R.color.transparent);
                internetArrowIcon.setVisibility(View.VISIBLE);
            }
        } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            realNameRow.setVisibility(View.VISIBLE);
            realNameText.setText("去修改");
            realNameText.setBackgroundResource(R.drawable.shape_blue_bg_027aff);
            setRealNameUnverified();

            realTopTypeText.setVisibility(View.VISIBLE);
        }

        if (LoginInfoHolder.getLoginInfo().getIs_hospital_auth() == 0) {
            internetNameText.setText("去认证");
            internetNameText.setBackgroundResource(R.drawable.shape_blue_bg_027aff);
        } else if (1 == LoginInfoHolder.getLoginInfo().getIs_hospital_auth()) {
            internetNameText.setText("审核中");
            internetNameText.setBackgroundResource(R.drawable.shape_blue_bg_9ac9ff);

            // doctorTopTypeText follows the same rule as realTopTypeText: hidden while in audit
            // (1), shown when changes are needed (3).
            doctorTopTypeText.setVisibility(View.GONE);
        } else if (2 == LoginInfoHolder.getLoginInfo().getIs_hospital_auth()) {
            setVerifiedStatus("互联网医生认证");
            internetNameText.setText("已审核");
            internetNameText.setBackgroundResource(R.drawable.shape_blue_bg_9ac9ff);

            // Hospital status 2 hides all three rows and the service hint, whatever the real-name
            // status is.
            realNameRow.setVisibility(View.GONE);
            commonRow.setVisibility(View.GONE);
            internetRow.setVisibility(View.GONE);
            serviceHintText.setVisibility(View.GONE);
        } else if (3 == LoginInfoHolder.getLoginInfo().getIs_hospital_auth()) {
            internetNameText.setText("去修改");
            internetNameText.setBackgroundResource(R.drawable.shape_blue_bg_027aff);

            doctorTopTypeText.setVisibility(View.VISIBLE);
        }
    }

    //未认证的实名认证顶部UI
    private void setRealNameUnverified() {
        // Used for real-name statuses "0", "1" and "3"; the hospital pass in refreshAuthStatus may
        // replace it right afterwards.
        typeIcon.setBackgroundResource(R.drawable.ic_certified_no);
        typeText.setText("尚未认证");
        typeText.setTextColor(getResources().getColor(R.color.color_fc494a));
    }

    //已认证的顶部UI
    private void setVerifiedStatus(String str) {
        typeIcon.setBackgroundResource(R.drawable.ic_real_certified_pass);
        typeText.setTextColor(getResources().getColor(R.color.color_333333));
        // For str "实名认证" this builds "实名认证(<font color='#50E1A3'>已通过</font>)", so after
        // Html.fromHtml only the suffix is green and the prefix keeps color_333333.
        String colorHtmlString = str + "(<font color='#50E1A3'>已通过</font>)";
        typeText.setText(Html.fromHtml(colorHtmlString));
    }
}
