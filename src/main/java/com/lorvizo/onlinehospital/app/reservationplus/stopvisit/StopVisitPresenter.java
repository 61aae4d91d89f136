/*
 * Runs the stop-visit flow for a doctor. An instance serves the settings view or the hospital list
 * view, depending on which constructor built it. Only that view's methods may be called, because
 * the other view field stays null. Submitting first asks the server how many patients have already
 * booked in the stop period. If there are any, a confirmation dialog must be accepted before the
 * save request goes out; otherwise it saves at once. Each request shows its view's loading
 * indicator and hides it at request end. Each request's Disposable goes to the addDisposable
 * method inherited from DisposableManager.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;
import com.lorvizo.onlinehospital.app.reservationplus.stopvisit.api.StopVisitApi;
import com.lorvizo.onlinehospital.app.reservationplus.stopvisit.bean.SetStopVisitBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.DisposableManager;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StopVisitPresenter extends DisposableManager implements StopVisitContract.StopVisitPresenter {

    /**
     * Set only by the first constructor, so submitStopVisit and saveStopVisit work only on an
     * instance built with it.
     */
    private StopVisitContract.StopVisitSettingView stopVisitView;
    /**
     * Set only by the second constructor, which is the one loadVisitHospitals relies on.
     */
    private StopVisitContract.StopVisitListView hospitalListView;
    /**
     * One Retrofit service shared by all three requests; both constructors create it.
     */
    private StopVisitApi api;

    public StopVisitPresenter(StopVisitContract.StopVisitSettingView stopVisitView){
        this.stopVisitView = stopVisitView;
        api = RetrofitRegistry.getRetrofitBase().create(StopVisitApi.class);
    }

    public StopVisitPresenter(StopVisitContract.StopVisitListView hospitalListView){
        this.hospitalListView = hospitalListView;
        api = RetrofitRegistry.getRetrofitBase().create(StopVisitApi.class);
    }

    @Override
    public void submitStopVisit(String hospitalId, String startTime, String startDate, String endTime, String endDate, String status, String reason, String cancelDoctorAppointmentFlg, String cancelAppointmentFlg) {
        stopVisitView.showLoadingView();
        Map<String,String> map = new HashMap<>();
        map.put("visit_id",hospitalId);
        map.put("start_time",startTime);
        map.put("start_period_time",startDate);
        map.put("end_time",endTime);
        map.put("end_period_time",endDate);
        map.put("status",status);

        // Work runs on the io scheduler and callbacks on the main thread, which the view calls and
        // the dialog below require.
        api.getStopVisitNums(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxHttpObserver<HttpResponse<String>>() {
            @Override
            public void onRequestEnd() {
                stopVisitView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                StopVisitPresenter.this.addDisposable(d);
            }

            @Override
            public void onError(Throwable throwable) {
                // Falls back to the base observer's error handling, so a failed count query saves
                // nothing.
                super.onError(throwable);
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                // The server returns the booked-patient count as a string.
                String num = response.data;
                // 停诊期间已有患者预约时，先弹窗确认再提交
                if(num!=null && !num.equals("") && Integer.parseInt(num)>0){
                    // The count appears twice inside highlighted font tags; for data "3" the
                    // message says 3 patients booked and that those 3 will have their plus-slots
                    // cancelled.
                    Spanned string = Html.fromHtml("已有<font color='#FF3B30'>"+num+"</font>名患者预约了您停诊期间的门诊，设置停诊后，将取消这<font color='#FF3B30'>"+num+"</font>名患者的加号，确定设置停诊么？");
                    DialogUtils2.showMessageDialog(stopVisitView.getActivity(), string, "确定", "取消", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the positive button's id leads to saving, so any other click in
                            // the dialog submits nothing.
                            if(v.getId() == R.id.positive_btn_layout){
                                saveStopVisit(hospitalId,startTime,startDate,endTime,endDate,status,reason,cancelDoctorAppointmentFlg,cancelAppointmentFlg);
                            }
                        }
                    });
                    // Returning here keeps the unconditional save below from running before the
                    // doctor confirms.
                    return;
                }
                // Reached when the count is null, empty, zero or negative.
                saveStopVisit(hospitalId,startTime,startDate,endTime,endDate,status,reason,cancelDoctorAppointmentFlg,cancelAppointmentFlg);
            }
        });
    }

    private void saveStopVisit(String hospitalId, String startTime, String startDate, String endTime, String endDate, String status, String reason, String cancelDoctorAppointmentFlg, String cancelAppointmentFlg){
        stopVisitView.showLoadingView();
        Map<String,String> map = new HashMap<>();
        map.put("visit_id",hospitalId);
        map.put("start_time",startTime);
        map.put("start_period_time",startDate);
        // An empty end time or end date is left out of the form entirely, while the count query
        // always sends both keys.
        if(!endTime.equals("")){
            map.put("end_time",endTime);
        }
        if(!endDate.equals("")){
            map.put("end_period_time",endDate);
        }
        map.put("status",status);
        // The cause and the two cancel flags are sent only with the save request, not with the
        // count query.
        map.put("cause",reason);
        map.put("close_visit",cancelDoctorAppointmentFlg);
        map.put("close_reservation",cancelAppointmentFlg);

        api.setStopVisit(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxHttpObserver<HttpResponse<SetStopVisitBean>>() {
            @Override
            public void onRequestEnd() {
                stopVisitView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                StopVisitPresenter.this.addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<SetStopVisitBean> response) {
                // The response body is not read; a successful save simply closes the page.
                stopVisitView.closePage();
            }
        });
    }

    @Override
    public void loadVisitHospitals() {
        hospitalListView.showLoadingView();
        Map<String,String> map = new HashMap<>();
        // The hospital list is scoped to the logged-in doctor's id.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());

        api.getVisitHospitals(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxHttpObserver<HttpResponse<List<VisitHospitalListBean>>>() {
            @Override
            public void onRequestEnd() {
                hospitalListView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                StopVisitPresenter.this.addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<List<VisitHospitalListBean>> response) {
                // A null or empty list shows the empty view and is never passed to
                // showHospitalList.
                if(response.data==null || response.data.size()<=0){
                    hospitalListView.showEmptyView();
                }else{
                    List<VisitHospitalListBean> hospitalList = response.data;
                    hospitalListView.showHospitalList(hospitalList);
                }
            }
        });
    }
}
