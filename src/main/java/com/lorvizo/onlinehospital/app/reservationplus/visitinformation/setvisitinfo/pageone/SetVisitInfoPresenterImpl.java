/*
 * Loads the schedule template and indexes it by date, so that a tapped calendar day can be matched
 * to its entry. loadEmptyTemplate fills visitInfoMap with yyyy-MM-dd keys derived from each bean's
 * zero_time. startVisitInfoTwo looks up the tapped day's date in that map and passes the bean to
 * the second page together with the hospital id, hospital name and day. Requests run on the io
 * scheduler, report on the main thread and are registered with DisposableManager for dispose.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pageone;

import android.app.Activity;
import android.content.Intent;

import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.DisposableManager;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.api.VisitInfoApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pagetwo.SetVisitInfoTwoActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetVisitInfoPresenterImpl extends DisposableManager
        implements SetVisitInfoContract.SetVisitInfoPresenter{

    private SetVisitInfoContract.SetVisitInfoView view;
    private VisitInfoApi api;
    /**
     * Keys are yyyy-MM-dd strings, and a lookup only finds an entry when CalendarDay.getDate()
     * uses that same format.
     */
    private Map<String, VisitInfoBean> visitInfoMap;

    public SetVisitInfoPresenterImpl(SetVisitInfoContract.SetVisitInfoView view) {
        this.view = view;
        api = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
        visitInfoMap = new HashMap<>();
    }
    @Override
    public void startVisitInfoTwo(Activity activity, String hospitalId, String hospitalName, CalendarDay dayData) {
        Intent intent = new Intent(activity, SetVisitInfoTwoActivity.class);
        intent.putExtra("hospitalId", hospitalId);
        intent.putExtra("hospitalName", hospitalName);
        intent.putExtra("dayData", dayData);
        // A day without a template entry, or one tapped before the template has loaded, gets a
        // null visitInfo extra.
        intent.putExtra("visitInfo", visitInfoMap.get(dayData.getDate()));
        activity.startActivity(intent);
    }

    @Override
    public void loadEmptyTemplate() {
        view.showLoadingView();
        // The template request is sent without any query parameters.
        Map<String, String> map = new HashMap<>();
        api.getEmptyTemplate(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxHttpObserver<HttpResponse<List<VisitInfoBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<List<VisitInfoBean>> data) {
                if (data.data != null) {
                    // The format uses the device's default time zone, so each key is the local
                    // calendar day of zero_time.
                    SimpleDateFormat simpleDateFormat =
                            new SimpleDateFormat("yyyy-MM-dd");
                    // One try wraps the whole loop, so an exception stops the remaining entries
                    // while keeping those already added.
                    try {
                        for (VisitInfoBean visitInfo : data.data) {
                            long zeroTime = visitInfo.getZero_time();
                            // Multiplying by 1000 converts seconds to milliseconds for Date, so
                            // zero_time 3600 becomes 3,600,000 ms.
                            String time = simpleDateFormat.format(new Date(zeroTime * 1000));
                            // Two beans that fall on the same day share a key, and the later one
                            // replaces the earlier.
                            visitInfoMap.put(time, visitInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }
}
