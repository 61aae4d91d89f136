/*
 * Asks the server for the logged-in doctor's telephone-consultation status, keyed by doctorId, and
 * then either routes on it or reports it. openTelephoneInquiry chooses a screen itself and exposes
 * no hooks. requestVisitStatus instead forwards the subscription, the status string and the end of
 * the request to a VisitInfoCallback, so the host can keep the Disposable and manage its own UI.
 * Both build the same request on RetrofitRegistry.getRetrofitBase() and deliver results on the
 * main thread.
 */
package com.lorvizo.onlinehospital.navigation;

import android.app.Activity;
import android.content.Intent;

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInfoApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInfomationBean;
import com.lorvizo.onlinehospital.app.telephoneInquiring.TelephoneInquiringActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.TelephoneReservationListActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 电话问诊路由——请求问诊开通状态后跳转对应页面。
 */
public class TelephoneInquiryRouter {

    /**
     * 回调接口——用于向宿主报告请求状态。
     */
    public interface VisitInfoCallback {
        /**
         * 请求订阅建立时回调（用于管理 Disposable）
         */
        void onSubscribe(Disposable d);

        /**
         * 获取到开通状态
         *
         * @param status 状态值，为空时传 ""
         */
        void onStatusReceived(String status);

        /**
         * Invoked from the observer's onRequestEnd inside requestVisitStatus. It is skipped when
         * the callback passed in is null.
         */
        void onEnd();
    }

    /**
     * 请求电话问诊开通状态，并根据结果跳转。
     * <ul>
     *   <li>status == "99" → 跳转到电话问诊中页</li>
     *   <li>其他 → 跳转到电话预约列表</li>
     * </ul>
     *
     * @param activity  当前 Activity
     */
    public static void openTelephoneInquiry(final Activity activity) {
        // The request runs on the scheduler from Schedulers.io() and is observed on the main thread, so
        // startActivity in onSuccess runs on the UI thread.
        VisitInfoApi api = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
        Map<String, String> params = new HashMap<>();
        // The doctor id comes from the current login info. The server response decides the screen,
        // so nothing opens until the request answers.
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getCallOpenStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<VisitInfomationBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<VisitInfomationBean> data) {
                        if (data.data != null) {
                            // A null data body opens nothing. Only an exact "99" opens
                            // TelephoneInquiringActivity, and any other status, including null,
                            // opens TelephoneReservationListActivity.
                            if ("99".equals(data.data.getStatus())) {
                                final Intent intent = new Intent(activity, TelephoneInquiringActivity.class);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, TelephoneReservationListActivity.class);
                                activity.startActivity(intent);
                            }
                        }
                    }

                    // The Disposable is not kept, so this request cannot be disposed from here,
                    // for example when the Activity finishes.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * 仅请求状态，不执行路由操作。
     */
    public static void requestVisitStatus(final VisitInfoCallback visitInfoCallback) {
        VisitInfoApi api = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getCallOpenStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<VisitInfomationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the Disposable to the host so it can cancel the request. A null
                        // callback is accepted in every handler.
                        if (visitInfoCallback != null) {
                            visitInfoCallback.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<VisitInfomationBean> data) {
                        if (data.data != null && visitInfoCallback != null) {
                            // A null status becomes "", so the host receives a non-null string. A
                            // null data body skips onStatusReceived altogether.
                            String status = data.data.getStatus() == null ? "" : data.data.getStatus();
                            visitInfoCallback.onStatusReceived(status);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Signals the host through onEnd, for example to hide a loading indicator
                        // it showed before calling this method.
                        if (visitInfoCallback != null) {
                            visitInfoCallback.onEnd();
                        }
                    }
                });
    }
}
