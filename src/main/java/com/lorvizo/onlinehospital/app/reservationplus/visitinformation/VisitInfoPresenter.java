/*
 * Runs the visit-information screen: it fetches the logged-in doctor's visit state and
 * phone-consultation state, and it routes taps on the phone-consultation entry by real-name
 * authentication status. Requests run on the io scheduler and deliver on the main thread. Each
 * subscription's Disposable goes to the DisposableManager base class. loadTelephoneInquiringState
 * stores the fetched status in visitStatus and raises requesting while the request is in flight.
 * onTelephoneInquiringClick reads both fields, so it ignores taps from an authenticated doctor
 * during a load and picks its destination from the last status received.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameAuditActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.widget.CommonDialog2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class VisitInfoPresenter extends DisposableManager implements VisitInformationContract.VisitInformationPresenter {
    private VisitInformationContract.VisitInformationView view;
    private VisitInfoApi api;
    /**
     * Holds the last status code from the phone-consultation response. It stays null until a load
     * succeeds with data, and a null value sends a click to the list screen.
     */
    private String visitStatus;
    /**
     * Is true from the start of loadTelephoneInquiringState until its onRequestEnd.
     */
    private boolean requesting = false;

    public VisitInfoPresenter(VisitInformationContract.VisitInformationView view) {
        this.view = view;
        // Builds the API proxy once per presenter from the shared base Retrofit instance.
        api = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
    }

    @Override
    public void onStateChanged(String flag) {
        // The loading view shown here is dismissed in onRequestEnd below.
        view.onShowLoadingView();
        Map<String, String> map = new HashMap<>();
        // The doctor id comes from the cached login info. This endpoint names the parameter
        // doctor_id, while the phone-status call names it doctorId.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.checkDoctorVisit(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<VisitInfomationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering with the base class lets this subscription be cancelled
                        // along with the presenter's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<VisitInfomationBean> response) {
                        VisitInfomationBean data = response.data;
                    }

                    @Override
                    public void onRequestEnd() {
                        view.onDismissLoadingView();
                    }
                });
    }

    @Override
    public void loadTelephoneInquiringState() {
        // Set before the request is issued, so a click during the round trip does not navigate on
        // stale status.
        requesting = true;
        view.onShowLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getCallOpenStatus(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<VisitInfomationBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<VisitInfomationBean> response) {
                        // A response without data leaves both visitStatus and the label unchanged.
                        if (response.data == null) return;
                        VisitInfomationBean data = response.data;
                        // Remembered for onTelephoneInquiringClick, which chooses the screen to
                        // open from it.
                        visitStatus = data.getStatus();
                        String text;
                        String status = data.getStatus();
                        // Only status "3" keeps this default color. Statuses "99", "0", "1" and
                        // "2" override it, and an unknown code gets empty text in this color.
                        String color = "#999999";
                        switch (status) {
                            case "99":// 未开通
                                text = "未开通";
                                color = "#5184f7";
                                break;
                            case "0":
                                text = "审核中";
                                color = "#5184f7";
                                break;
                            case "1":// 已开通
                                text = "已通过";
                                color = "#5184f7";
                                break;
                            case "2":
                                text = "审核不通过";
                                color = "#ff7454";
                                break;
                            case "3":// 停用
                                text = "已关闭";
                                break;
                            default:
                                text = "";
                                break;
                        }
                        // For example, status "2" sends the rejection text with color #ff7454, and
                        // "3" sends the closed text with #999999.
                        view.setTelephoneInquiringText(text, color);
                    }

                    @Override
                    public void onRequestEnd() {
                        // Cleared before the loading view is dismissed, so clicks navigate again
                        // once the request has finished.
                        requesting = false;
                        view.onDismissLoadingView();
                    }
                });
    }

    @Override
    public void onTelephoneInquiringClick() {
        // Routes the click by the login info's auth alias. "0" and "3" offer a dialog leading to
        // an authentication screen, "1" only says review is pending, "2" navigates, and any other
        // value shows a custom authentication dialog.
        if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            DialogUtils2.createTitledDialog(view.asActivity(), "", "您还没有通过认证，认证后即可使用此服务", "去认证", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // Only the positive button opens the basic-info authentication screen; any
                        // other id does nothing here.
                        case R.id.positive_btn_layout:
                            Intent intent = new Intent(view.asActivity(), RealNameBasicInfoActivity.class);
                            view.asActivity().startActivity(intent);
                            break;
                    }
                }
            }, true, false);

        } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            // The listener body is empty, so this branch only tells the doctor that verification
            // is under review.
            DialogUtils2.createTitledDialog(view.asActivity(), "实名认证认证中", "您提交的实名认证，正在认证中。", "我知道了", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }, true, false);
        } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            // This is the same prompt as for "0", except that the positive button opens the audit
            // screen instead of the basic-info screen.
            DialogUtils2.createTitledDialog(view.asActivity(), "", "您还没有通过认证，认证后即可使用此服务", "去认证", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.positive_btn_layout:
                            Intent intent = new Intent(view.asActivity(), RealNameAuditActivity.class);
                            view.asActivity().startActivity(intent);
                            break;
                    }
                }
            }, true, false);
        } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
            //已实名
            if (!requesting) {
                // Status "99" opens the phone-consultation screen. Every other value, including
                // null before any successful load, opens the list.
                if ("99".equals(visitStatus)) {
                    view.navigateToTelephoneInquiring();
                } else {
                    view.navigateToTelephoneInquiringList();
                }
            }
        } else {
            // 其他认证状态：提示去认证
            new CommonDialog2(view.asContext(), R.layout.dialog_telephone_inquiring_auth, new CommonDialog2.DialogInitListener() {
                @Override
                public void init(CommonDialog2 dialog) {
                    TextView authBtn = dialog.findViewById(R.id.telephone_inquiring_auth_btntv);
                    final ImageView close = dialog.findViewById(R.id.telephone_inquiring_close);
                    authBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            view.navigateToRealName();
                        }
                    });
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }).show();
        }
    }
}
