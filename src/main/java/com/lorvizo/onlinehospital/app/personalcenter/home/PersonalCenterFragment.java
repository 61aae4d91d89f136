/*
 * Shows the logged-in doctor's profile and certification state, read from LoginInfoCache, and
 * routes taps on the profile, settings and feature rows to other screens. When the view is built,
 * the fragment first binds whatever LoginInfoCache holds and then asks AccountRequests for fresh
 * user info; a pull-to-refresh asks again. A local broadcast carrying refreshAction reaches
 * refreshReceiver, which stops the spinner and binds the cache again. The receiver is registered
 * when the content view is created and unregistered in onDestroy. Which screen or dialog a tap
 * opens depends on the cached certification codes, so taps and bindings both go through those
 * values.
 */
package com.lorvizo.onlinehospital.app.personalcenter.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.AllDrugsRecordActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CommonCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.DoctorInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SetAskPriceActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SettingActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.AccountRequests;
import com.lorvizo.onlinehospital.app.personalcenter.user.LoginInfoCache;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInformationActivity;
import com.lorvizo.onlinehospital.http.ApiPaths;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

public class PersonalCenterFragment extends BaseFragment {

    private CircleImageView headImage;
    private TextView nameText;
    private TextView titleText;
    private TextView hospitalText;
    private TextView classText;
    private TextView codeText;
    private TextView commonCertifiedStateText;
    private TextView internetCertifiedStateText;

    private LinearLayout doctorInfoLayout;
    private LinearLayout commonCertifiedLayout;
    private LinearLayout internetCertifiedLayout;
    private LinearLayout incomeLayout;
    private LinearLayout reservationPlusLayout;
    private LinearLayout payAskSetLayout;
    private LinearLayout guideUseLayout;
    private LinearLayout suggestLayout;
    private LinearLayout invitationLayout;

    /**
     * One Intent field is shared by several onClick cases and by the dialog listener on the failed
     * internet certification path, which assigns it later when that dialog's button is tapped.
     */
    private Intent intent;
    private ImageLoader imageLoader;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ScrollView scrollView;
    private View commonView;
    private View internetView;


    /**
     * Action string that refreshReceiver listens for; any local broadcast with this action makes
     * the screen drop its refresh spinner and bind the cached profile again. It is public, static
     * and not final, so it is shared by every instance and could be reassigned elsewhere.
     */
    public static String refreshAction = "refresh_personal_center";

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // 注册广播接收器
        LocalBroadcastManager.getInstance(MSApplication.appContext).unregisterReceiver(refreshReceiver);
        // Unregistering first keeps the receiver from being registered twice when the view is
        // rebuilt while this fragment instance lives on. The application context is used, so the
        // registration is tied to the app and not the activity, and it stays active until the
        // unregister call in onDestroy.
        LocalBroadcastManager.getInstance(MSApplication.appContext).registerReceiver(refreshReceiver, new IntentFilter(refreshAction));

        return inflater.inflate(R.layout.fragment_tab_personal_center_layout, container, false);
    }

    @Override
    public void initViews(View contentView) {

        imageLoader = ImageLoaderProvider.getImageLoader();
        getHelper().setTitle("我的");
        getHelper().setRightIcon(R.drawable.ic_personal_center_right_btn);
        // The right title control is handled by the title_right_tv case in onClick, which opens
        // SettingActivity.
        getHelper().setClickListeners(this);

        doctorInfoLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_doctor_info);

        headImage = (CircleImageView) contentView.findViewById(R.id.tab_personal_center_iv_doc_head);

        nameText = (TextView) contentView.findViewById(R.id.tab_personal_center_tv_doc_name);
        titleText = (TextView) contentView.findViewById(R.id.tab_personal_center_tv_doc_title);
        hospitalText = (TextView) contentView.findViewById(R.id.tab_personal_center_tv_doc_hospital);
        classText = (TextView) contentView.findViewById(R.id.tab_personal_center_tv_doc_class);
        codeText = (TextView) contentView.findViewById(R.id.tab_personal_center_tv_doc_code);


        commonCertifiedLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_common_certified);
        commonCertifiedStateText = (TextView) contentView.findViewById(R.id.tab_personal_center_tv_common_certified_state);
        commonView = contentView.findViewById(R.id.tab_personal_center_view_common);

        internetCertifiedLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_internet_certified);
        internetCertifiedStateText = (TextView) contentView.findViewById(R.id.tab_personal_center_tv_internet_certified_state);
        internetView = contentView.findViewById(R.id.tab_personal_center_view_internet);


        incomeLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_income);
        payAskSetLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_pay_ask_set);
        guideUseLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_guide_use);
        suggestLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_suggest);
        invitationLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_invitation);
        reservationPlusLayout = (LinearLayout) contentView.findViewById(R.id.tab_personal_center_ll_reservationplus);

        // All rows share this fragment's onClick, which tells them apart by view id.
        reservationPlusLayout.setOnClickListener(this);
        doctorInfoLayout.setOnClickListener(this);
        commonCertifiedLayout.setOnClickListener(this);
        internetCertifiedLayout.setOnClickListener(this);
        incomeLayout.setOnClickListener(this);
        payAskSetLayout.setOnClickListener(this);
        guideUseLayout.setOnClickListener(this);
        suggestLayout.setOnClickListener(this);
        invitationLayout.setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_339afe, R.color.color_2087fb,
                R.color.color_0b76ef, R.color.color_992087fb);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Nothing here stops the spinner directly; it goes away only when refreshReceiver
                // gets the refreshAction broadcast.
                AccountRequests.refreshUserInfo(getActivity(), new Handler());
            }
        });

        scrollView = (ScrollView) contentView.findViewById(R.id.scroll);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is allowed only while the scroll view is at the very top
                // (scrollY 0), so dragging down inside content that has been scrolled moves the
                // content back up and does not start a refresh.
                swipeRefreshLayout.setEnabled(scrollView.getScrollY() == 0);
            }
        });

        // Binding the cached info first fills the screen at once; the request on the next line
        // then brings newer data, which arrives by the refresh broadcast.
        bindDoctorInfo();
        AccountRequests.refreshUserInfo(getActivity(), new Handler());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast assumes the host is MainActivity, and a different host would throw
        // ClassCastException; the null check covers a fragment that is no longer attached.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setStatusBarColor(R.color.colorPrimary, true);
        }
    }

    private void bindDoctorInfo() {
        long currenTime = Calendar.getInstance().getTimeInMillis();
        // Adding the current time in milliseconds as a query string gives the avatar a new URL on
        // every bind, for example avatar.jpg?12345 and then avatar.jpg?67890, so the image loader
        // cannot serve an older cached copy of a changed avatar.
        imageLoader.displayImage(LoginInfoCache.getLoginInfo().getAvatar() + "?" + currenTime, headImage, ImageUtils.getAvatarOptions());
        nameText.setText(LoginInfoCache.getLoginInfo().getName());
        titleText.setText(LoginInfoCache.getLoginInfo().getTitle());
        hospitalText.setText(LoginInfoCache.getLoginInfo().getHospital());
        classText.setText(LoginInfoCache.getLoginInfo().getKeshi_show());
        codeText.setText("云康号：" + LoginInfoCache.getLoginInfo().getLorvizo_id());

        // is_hospital_auth is an int code: 0, 1 and 3 set the state label, while 2 hides the
        // internet certification row and both dividers. Any other value leaves the label as it
        // was.
        if (0 == LoginInfoCache.getLoginInfo().getIs_hospital_auth()) {
            internetCertifiedStateText.setText("未认证");
        } else if (1 == LoginInfoCache.getLoginInfo().getIs_hospital_auth()) {
            internetCertifiedStateText.setText("认证中");
        } else if (2 == LoginInfoCache.getLoginInfo().getIs_hospital_auth()) {
            internetCertifiedLayout.setVisibility(View.GONE);
            commonView.setVisibility(View.GONE);
            internetView.setVisibility(View.GONE);
        } else if (3 == LoginInfoCache.getLoginInfo().getIs_hospital_auth()) {
            internetCertifiedStateText.setText("认证失败");
        }

        // isauth is the same set of codes held as a String; calling equals on the constant means a
        // null value matches no branch and does not throw. Code "2" hides the common row and the
        // shared commonView divider, which code 2 for the hospital certification also hides.
        if ("0".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
            commonCertifiedStateText.setText("未认证");
        } else if ("1".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
            commonCertifiedStateText.setText("认证中");
        } else if ("2".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
            commonCertifiedLayout.setVisibility(View.GONE);
            commonView.setVisibility(View.GONE);
        } else if ("3".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
            commonCertifiedStateText.setText("认证失败");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Every case reads LoginInfoCache at tap time, so the outcome follows the most recently
        // cached codes and not the values present when the labels were bound.
        switch (v.getId()) {
            case R.id.title_right_tv:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tab_personal_center_ll_doctor_info:
                intent = new Intent(getActivity(), DoctorInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tab_personal_center_ll_common_certified:
                // Only code "1" (pending) shows an information dialog whose button does nothing;
                // every other value, null included, opens CommonCertifiedActivity.
                if ("1".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
                    DialogHelper.showDialogWithOptions(getActivity(), "普通医生认证中",
                            "您提交的云康互联网医院平台普通医生认证，正在认证中。", "我知道了", "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, true, false);
                } else {
                    intent = new Intent(getActivity(), CommonCertifiedActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.tab_personal_center_ll_internet_certified:
                //获取医院认证状态
                if (LoginInfoCache.getLoginInfo().getIs_hospital_auth() == 0) {//未认证
                    if ("1".equals(LoginInfoCache.getLoginInfo().getTitle_level())) {//职称符合要求
                        intent = new Intent(getActivity(), InternetCertifiedActivity.class);
                        startActivity(intent);

                    } else {//职称不符合要求
                        DialogHelper.showDialogWithOptions(getActivity(), "认证资质要求", "根据国家互联网医院法规，" +
                                        "进行互联网多点执业资质申请需要符合国家规定（中级及以上职称）",
                                "我知道了", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, false, false);
                    }


                } else if (1 == LoginInfoCache.getLoginInfo().getIs_hospital_auth()) {//认证中
                    DialogHelper.showDialogWithOptions(getActivity(), "互联网医生认证中",
                            "请稍等！我们正在根据国家规定，进行互联网医生的处方权资格审核",
                            "我知道了", "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, false, false);
                } else if (3 == LoginInfoCache.getLoginInfo().getIs_hospital_auth()) {//认证失败
                    // For code 3 the dialog's button reopens InternetCertifiedActivity so the
                    // doctor can look at the rejected application and submit it again.
                    DialogHelper.showDialogWithOptions(getActivity(), "认证资质失败",
                            "根据国家互联网医院法规，进行互联网多点执业资质申请与处方开通，资料审核不通过",
                            "去查看", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    intent = new Intent(getActivity(), InternetCertifiedActivity.class);
                                    startActivity(intent);
                                }
                            }, false, false);

                } else {
                    // Code 2 and any code not handled above open InternetCertifiedActivity
                    // directly, though the row is hidden while the code is 2.
                    intent = new Intent(getActivity(), InternetCertifiedActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tab_personal_center_ll_income:
                intent = new Intent(getActivity(), WebViewActivity.class);
                // The income page is a web page opened in WebViewActivity, with the doctor id
                // added to the URL as the uid query parameter.
                intent.putExtra("url", ApiPaths.salaryHomeUrl + "?uid=" + LoginInfoCache.getLoginInfo().getDoctor_id());
                getActivity().startActivity(intent);
                break;
            case R.id.tab_personal_center_ll_pay_ask_set:
                intent = new Intent(getActivity(), SetAskPriceActivity.class);
                startActivity(intent);
                break;
            // The braces give this local intent its own scope, so it hides the shared field only
            // inside this case and does not clash with the same name in the invitation case.
            case R.id.tab_personal_center_ll_guide_use: {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", ApiPaths.useGuideUrl);
                startActivity(intent);
                break;
            }
            case R.id.tab_personal_center_ll_suggest:
                // The suggest row opens AllDrugsRecordActivity.
                startActivity(new Intent(getActivity(), AllDrugsRecordActivity.class));
                break;
            case R.id.tab_personal_center_ll_invitation: {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The share page gets the doctor id as a doctor_id query parameter, and a type
                // extra of 0 is passed to WebViewActivity with it.
                intent.putExtra("url", ApiPaths.shareUrl + "?doctor_id=" + LoginInfoCache.getLoginInfo().getDoctor_id());
                intent.putExtra("type", 0);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.tab_personal_center_ll_reservationplus:
                // Only isauth "2" reaches VisitInformationActivity; "0" and "3" show a dialog that
                // can lead to CommonCertifiedActivity, "1" shows an information dialog, and any
                // other value, null included, does nothing.
                if ("0".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
                    DialogHelper.showDialogWithOptions(getActivity(), "普通医生未认证", "您尚未提交云康互联网医院平台普通医生认证资料，请去认证。",
                            "去认证", "暂不认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The same listener receives clicks from both buttons, so the
                                    // id check makes only the positive button open the
                                    // certification screen; "暂不认证" simply closes the dialog.
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        Intent intent = new Intent(getActivity(), CommonCertifiedActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }, true, false);
                } else if ("1".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
                    DialogHelper.showDialogWithOptions(getActivity(), "普通医生认证中",
                            "您提交的云康互联网医院平台普通医生认证，正在认证中。", "我知道了", "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, true, false);
                } else if ("3".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
                    DialogHelper.showDialogWithOptions(getActivity(), "普通医生认证失败",
                            "您向云康互联网医院平台提交的医生认证资料不符合认证要求，认证失败。",
                            "去认证", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        Intent intent = new Intent(getActivity(), CommonCertifiedActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }, true, false);
                } else if ("2".equals(LoginInfoCache.getLoginInfo().getIsauth())) {
                    Intent GroupManagementIntent = new Intent(getActivity(), VisitInformationActivity.class);
                    startActivity(GroupManagementIntent);
                }
                break;
        }
    }


    // 广播接收器
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter registered in createContentView admits only this action, so the check
            // repeats that condition before the views are touched.
            if (refreshAction.equals(action)) {
                // The spinner is turned off whether or not a swipe started it, which also covers
                // the request made from initViews.
                swipeRefreshLayout.setRefreshing(false);
                bindDoctorInfo();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 卸载广播接收器
        LocalBroadcastManager.getInstance(MSApplication.appContext).unregisterReceiver(refreshReceiver);
    }
}
