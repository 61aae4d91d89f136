/*
 * Loads the logged-in doctor's schedule and converts it into per-institution calendar data for the
 * list screen. loadVisitInfos sends the doctor id, brackets the request with the view's loading
 * calls, and passes either converted beans or an empty signal to the view. updateVisitStatus sends
 * one institution's new status and, on success, reloads everything. convertToMapBeans gives each
 * institution a map from a yyyy-MM-dd date to three CalendarDay cells, plus a map to the source
 * VisitInfoBean, and styles active cells via applySchemeStyle. Both requests register their
 * subscriptions through the inherited addDisposable, and canSubmit keeps status updates from
 * overlapping.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist;

import android.graphics.Color;

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.DisposableManager;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.api.VisitInfoApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoDetailBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoMapBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitInfoListPresenter extends DisposableManager implements VisitInfoListContract.Presenter {

    private VisitInfoListContract.View2 view;
    private VisitInfoApi api;
    /**
     * Turns each day's zero_time into the yyyy-MM-dd key that both maps in a converted bean use,
     * in the device's default time zone.
     */
    private SimpleDateFormat dateFormat;
    private String[] doctorTypes = new String[]{"普通门诊","专家门诊","特需门诊"};
    /**
     * False while a status update is in flight; updateVisitStatus drops calls until onRequestEnd
     * sets it back to true.
     */
    private boolean canSubmit = true;

    public VisitInfoListPresenter(VisitInfoListContract.View2 view){
        this.view = view;
        api = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public void start() {
        loadVisitInfos();
    }

    @Override
    public void loadVisitInfos() {
        // Loading is shown before the request and hidden in onRequestEnd, whichever of
        // showVisitInfos or showEmpty ran.
        view.showLoading19();
        Map<String,String> params = new HashMap<>();
        // Requires a stored login, since every load reads the doctor id from LoginInfoHolder.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // view can be updated directly.
        api.getVisitScheduling(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<VisitInfoDetailBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<VisitInfoDetailBean>> httpResponse) {
                        List<VisitInfoDetailBean> visitInfos = httpResponse.data;
                        // A null data field and an empty list are both treated as no schedule and
                        // shown as the empty state.
                        if (visitInfos != null && visitInfos.size() > 0){
                            List<VisitInfoMapBean> mapVisitInfos = convertToMapBeans(visitInfos);
                            view.showVisitInfos(mapVisitInfos);
                        }else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void updateVisitStatus(int visitStatus, String visitId) {
        // A second call while one update is pending, such as a repeated confirm, is dropped
        // without a message.
        if (canSubmit){
            canSubmit = false;
            view.showLoading19();
            Map<String,String> params = new HashMap<>();
            params.put("visit_id",visitId);
            params.put("visit_status",String.valueOf(visitStatus));
            api.getHospitalShow(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RxHttpObserver<HttpResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(HttpResponse<String> httpResponse) {
                            // On success the whole list is fetched again rather than patched
                            // locally, which also repeats the mode 1 refresh broadcast in the
                            // activity.
                            loadVisitInfos();
                        }

                        @Override
                        public void onRequestEnd() {
                            view.hideLoading();
                            canSubmit = true;
                        }
                    });
        }
    }


    /**
     * Builds one VisitInfoMapBean per detail in input order, copying the institution fields and
     * visit id and then filling the two date-keyed maps.
     */
    private List<VisitInfoMapBean> convertToMapBeans(List<VisitInfoDetailBean> details){
        List<VisitInfoMapBean> beans = new ArrayList<>();
        for (VisitInfoDetailBean visitInfo : details) {
            VisitInfoMapBean mapBean = new VisitInfoMapBean();
            mapBean.setHospital_id(visitInfo.getHospital_id());
            mapBean.setHospital_name(visitInfo.getHospital_name());
            mapBean.setHospital_address(visitInfo.getHospital_address());
            mapBean.setVisit_id(visitInfo.getVisit_id());
            mapBean.setHospital_visit_status(visitInfo.getHospital_visit_status());
            // Both maps share the date key; if two entries in one institution fall on the same
            // date, the later one overwrites the earlier in both maps.
            Map<String,List<CalendarDay>> data = new HashMap<>();
            Map<String,VisitInfoBean> originalData = new HashMap<>();
            // An institution with a null or empty list is still added, with empty maps.
            if (visitInfo.getList() != null && visitInfo.getList().size() > 0){
                for (VisitInfoBean infoBean : visitInfo.getList()) {
                    List<CalendarDay> calendarDays = new ArrayList<>();
                    // zero_time is in seconds; multiplying by the long 1000L gives milliseconds
                    // for Date, so 86400 becomes 86400000.
                    Date date = new Date(infoBean.getZero_time() * 1000L);
                    String key = dateFormat.format(date);

                    // Each date gets exactly three cells in the order am, pm, even, with period
                    // indexes 0, 1 and 2, so a cell's list position equals its period index.
                    CalendarDay am = new CalendarDay();
                    am.setPeriodIndex(0);
                    am.setDate(key);
                    // am and its visit_status must be non-null or equals throws; statuses "1" to
                    // "4" mark the cell current and styled, while any other value such as "0"
                    // leaves a plain cell carrying only its date and index.
                    String amStatus = infoBean.getAm().getVisit_status();
                    if (amStatus.equals("1")||amStatus.equals("2")||amStatus.equals("3")||amStatus.equals("4")){
                        am.setCurrentDay(true);
                        applySchemeStyle(infoBean.getAm().getVisit_status(),infoBean.getAm().getVisit_type(),am);
                    }
                    calendarDays.add(am);
                    CalendarDay pm = new CalendarDay();
                    pm.setPeriodIndex(1);
                    pm.setDate(key);
                    String pmStatus = infoBean.getPm().getVisit_status();
                    if (pmStatus.equals("1")||pmStatus.equals("2")||pmStatus.equals("3")||pmStatus.equals("4")){
                        pm.setCurrentDay(true);
                        applySchemeStyle(infoBean.getPm().getVisit_status(),infoBean.getPm().getVisit_type(),pm);
                    }
                    calendarDays.add(pm);
                    CalendarDay even = new CalendarDay();
                    even.setPeriodIndex(2);
                    even.setDate(key);
                    String evenStatus = infoBean.getEven().getVisit_status();
                    if (evenStatus.equals("1")||evenStatus.equals("2")||evenStatus.equals("3")||evenStatus.equals("4")){
                        even.setCurrentDay(true);
                        applySchemeStyle(infoBean.getEven().getVisit_status(),infoBean.getEven().getVisit_type(),even);
                    }
                    calendarDays.add(even);
                    data.put(key,calendarDays);
                    // Keeps the unconverted bean for each date next to its three cells, under the
                    // same key.
                    originalData.put(key,infoBean);

                }
            }
            mapBean.setDayDataMap(data);
            mapBean.setDayDataSourceMap(originalData);
            beans.add(mapBean);
        }
        return beans;
    }


    // Sets a calendar cell's label and colours from its visit status and visit type.
    private void applySchemeStyle(String visitStatus,String visitType,CalendarDay calendarDay) {

        // Status 1 uses clinic-type labels and statuses 2 and 4 use appointment-type labels, both
        // on blue with white size-12 text; status 3 gets a fixed stop label on grey; any other
        // status leaves the cell unstyled, though the caller only passes 1 to 4.
        switch (visitStatus){
            case "1":
                switch (visitType){
                    case "1":
                        calendarDay.setLunar("普通门诊");
                        break;
                    case "2":
                        calendarDay.setLunar("专家门诊");
                        break;
                    case "3":
                        calendarDay.setLunar("特需门诊");
                        break;
                    // For status 1, an unknown visit type shows "+" instead of a type label.
                    default:
                        calendarDay.setLunar("+");
                        break;
                }
                calendarDay.setSchemeBgColor(Color.parseColor("#5184f7"));
                calendarDay.setSchemeTextSize(12);
                calendarDay.setSchemeTextColor(Color.parseColor("#ffffff"));
                break;
            case "2":
            case "4":
                switch (visitType){
                    case "1":
                        calendarDay.setLunar("普通预约");
                        break;
                    case "2":
                        calendarDay.setLunar("专家预约");
                        break;
                    case "3":
                        calendarDay.setLunar("特需预约");
                        break;
                    // For statuses 2 and 4, an unknown visit type sets no label, but the blue
                    // colours below still apply.
                    default:
                        break;
                }
                calendarDay.setSchemeBgColor(Color.parseColor("#5184f7"));
                calendarDay.setSchemeTextSize(12);
                calendarDay.setSchemeTextColor(Color.parseColor("#ffffff"));
                break;
            case "3":
                calendarDay.setLunar("停诊");
                calendarDay.setSchemeBgColor(Color.parseColor("#cccccc"));
                calendarDay.setSchemeTextSize(12);
                calendarDay.setSchemeTextColor(Color.parseColor("#ffffff"));
                break;
                default:break;
        }

    }
}
