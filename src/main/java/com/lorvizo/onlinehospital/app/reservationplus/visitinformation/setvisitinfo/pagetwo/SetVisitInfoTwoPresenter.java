/*
 * Sends an edited schedule period to the server in two steps: checkConflictAndSave asks for a
 * conflict report, and saveVisitInfo stores the data. Both build a form map with the logged-in
 * doctor's id, run the request on the io scheduler and deliver results on the main thread. Each
 * subscription is registered through addDisposable. The canRequest flag, shared by both requests,
 * blocks another check while one is pending. It is released when the check ends without a save, or
 * when the save ends. The view supplies loading feedback, the Activity for dialogs, and navigation
 * to the list after a successful save.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pagetwo;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.DisposableManager;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.api.VisitInfoApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.CheckConflictBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * description  出诊信息设置2界面控制
 **/

public class SetVisitInfoTwoPresenter extends DisposableManager implements VisitInfoTwoContract.Presenter {
    /**
     * Created once per presenter from the shared Retrofit base.
     */
    private VisitInfoApi visitInfoApi;
    private VisitInfoTwoContract.View2 view;
    /**
     * 重复点击判断标志
     */
    private boolean canRequest = true;
    /**
     * 控制器实例化
     * @param view
     */
    public SetVisitInfoTwoPresenter(VisitInfoTwoContract.View2 view) {
        this.view = view;
        visitInfoApi = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
    }

    /**
     * 出诊信息设置保存接口,
     *        实现{@link VisitInfoTwoContract.Presenter#saveVisitInfo(String, String, String, String, String, String, String, String)}
     * @param schedulingId
     * @param hospitalId
     * @param schedulingTimestamp
     * @param periodTime
     * @param week
     * @param sameWeekSwitch
     * @param visitType
     * @param visitStatus
     */
    @Override
    public void saveVisitInfo(String schedulingId, String hospitalId,
                              String schedulingTimestamp, String periodTime,
                              String week, String sameWeekSwitch, String visitType, String visitStatus) {
        // This method does not test canRequest. In this class it is only called from the conflict
        // check's callback, after the flag has been cleared.
        view.showLoading18();
        Map<String, String> map = new HashMap<>();
        map.put("scheduling_id", schedulingId);
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("hospital_id", hospitalId);
        map.put("scheduling_timestamp", schedulingTimestamp);
        map.put("period_time", periodTime);
        map.put("week", week);
        // Unlike the conflict check, this map also carries visit_type and visit_status.
        map.put("visit_type", visitType);
        map.put("visit_status", visitStatus);
        map.put("same_week_switch", sameWeekSwitch);
        visitInfoApi
                .setVisitScheduling(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        // A successful save hands control to the view, which opens the list and
                        // finishes the editor.
                        view.openVisitInfoList();
                    }

                    /**
                     * 请求完成后置处理
                     */
                    @Override
                    public void onRequestEnd() {
                        // Clearing the flag here is what lets a new check start after this save.
                        view.hideLoading();
                        canRequest = true;
                    }
                });
    }

    /**
     * 检查时段冲突后保存
     *
     * @param schedulingId
     * @param hospitalId
     * @param schedulingTimestamp
     * @param periodTime
     * @param week
     * @param sameWeekSwitch
     * @param visitType
     * @param visitStatus
     */
    @Override
    public void checkConflictAndSave(String schedulingId, String hospitalId,
                                     String schedulingTimestamp, String periodTime,
                                     String week, String sameWeekSwitch,
                                     String visitType, String visitStatus) {
        // A tap while a request is pending is dropped silently, with no toast.
        if (canRequest){
            canRequest = false;
            view.showLoading18();
            Map<String, String> map = new HashMap<>();
            map.put("scheduling_id", schedulingId);
            map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
            map.put("hospital_id", hospitalId);
            map.put("scheduling_timestamp", schedulingTimestamp);
            map.put("period_time", periodTime);
            map.put("week", week);
            // The check sends no visit_type or visit_status.
            map.put("same_week_switch", sameWeekSwitch);
            visitInfoApi
                    .getConflictRemind(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxHttpObserver<HttpResponse<CheckConflictBean>>() {
                        /**
                         * 是否已开始保存
                         */
                        private boolean followUp;

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(HttpResponse<CheckConflictBean> response) {
                            // Loading is hidden before deciding; a follow-up save shows it again.
                            view.hideLoading();
                            // A null data, or a status other than 0 or 1, ends with no dialog and
                            // no save; onRequestEnd then releases the flag.
                            if (response.data != null){
                                CheckConflictBean data = response.data;

                                if (data.getStatus().equals("0")){
                                    Spanned message;
                                    //根据当前时段是否有冲突加号显示，message
                                    if (data.getNums().equals("0")){
                                        message = Html.fromHtml("您已设置该时段在" + data.getBefore_hospital() + "出诊，需要修改为该时段在" +
                                                data.getAfter_hospital() + "出诊么？（修改后，将自动取消该时段在" +
                                                data.getBefore_hospital() + "的出诊信息）");
                                    }else {
                                        message = Html.fromHtml("您已设置该时段在" + data.getBefore_hospital() + "出诊，有" +
                                                "<font color='#FF3B30'>"+data.getNums()+"</font>" +
                                                "名患者已经预约了您在该时段在" + data.getBefore_hospital() + "的加号，确定修改为该时段在" +
                                                data.getAfter_hospital() + "出诊么？（修改后，将自动取消该时段在" +
                                                data.getBefore_hospital() + "的出诊信息，并取消这" +
                                                "<font color='#FF3B30'>"+data.getNums()+"</font>" +
                                                "名患者的加号预约）");
                                    }


                                    // The click parameter shadows the presenter's view field, so
                                    // getId reads the tapped button. Only the positive button
                                    // continues to the save.
                                    DialogUtils2.showMessageDialog(view.getActivity(), message, "确定修改", "不修改", false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (view.getId() == R.id.positive_btn_layout){
                                                canRequest = false;
                                                saveVisitInfo(schedulingId,hospitalId,schedulingTimestamp,periodTime,week,sameWeekSwitch,visitType,visitStatus);
                                            }
                                        }
                                    });
                                }else if (data.getStatus().equals("1")){
                                   // followUp keeps this check's onRequestEnd from releasing the
                                   // flag while the save runs.
                                   followUp = true;
                                   saveVisitInfo(schedulingId,hospitalId,schedulingTimestamp,periodTime,week,sameWeekSwitch,visitType,visitStatus);
                                }
                            }
                        }

                        /**
                         * 请求完成后置处理
                         */
                        @Override
                        public void onRequestEnd() {
                            // The flag is cleared when the check ends, unless a save has started;
                            // the save clears it when it finishes. The modal confirm dialog blocks
                            // save taps; its positive button sets the flag again before saving.
                            if (!followUp) {
                                canRequest = true;
                            }
                        }

                        /**
                         * 请求异常
                         * @param e
                         */
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Loading is hidden here too, because on this path onSuccess does not
                            // run to hide it.
                            view.hideLoading();
                        }
                    });
        }
    }


}
