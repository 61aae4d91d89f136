/*
 * Drives two screens for adding a hospital to a doctor's visit settings. One is a search screen
 * that looks hospitals up by keyword and checks whether the logged-in doctor already has a chosen
 * hospital. The other is a form screen that submits a new hospital by name and address. Each
 * action builds a string parameter map and calls HospitalApi on the io scheduler, then observes on
 * the Android main thread so the view can be updated. Every subscription is handed to the
 * inherited addDisposable, and loading indicators are shown before a request and hidden in its
 * onComplete.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational;

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.DisposablePresenter;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.api.HospitalApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean.AddHospitalBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean.CheckDockerHospitgalResult;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.http.RxObserver;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddHospitalPresenter extends DisposablePresenter  implements AddOrganizationalContract.AddNewOrganizationalPresenter{
    private AddOrganizationalContract.AddOrganizationalView searchView;
    private AddOrganizationalContract.AddNewOrganizationalView addView;
    private HospitalApi hospitalApi;
    /**
     * Guards against double submission: it is cleared when a submit starts and set back only in
     * that request's onComplete, so repeated taps while the request is in flight are ignored.
     */
    private boolean canSubmit = true;
    /**
     * Search-screen constructor; only searchView is set, so searchHospital and selectHospital need
     * an instance built this way, and submitNewHospital would find addView null.
     */
    public AddHospitalPresenter(AddOrganizationalContract.AddOrganizationalView searchView){
        this.searchView = searchView;
        hospitalApi = RetrofitHolder.getApiRetrofit().create(HospitalApi.class);
    }
    /**
     * Form-screen constructor; only addView is set, so only submitNewHospital works on an instance
     * built this way.
     */
    public AddHospitalPresenter(AddOrganizationalContract.AddNewOrganizationalView addView){
        this.addView = addView;
        hospitalApi = RetrofitHolder.getApiRetrofit().create(HospitalApi.class);
    }

    /**
     * 搜索医院
     * @param keyword
     */
    @Override
    public void searchHospital(String keyword) {
        searchView.showSearchLoading();
        final Map<String,String> params = new HashMap<>();
        params.put("keyword",keyword);
        hospitalApi.getHospitals(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResponse<List<HospitalInfo>>>(){
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<HospitalInfo>> hospitalInfoHttpResponse) {
                        // A null response or null data leaves the shown list as it was, and the
                        // loading indicator is still hidden in onComplete.
                        if(hospitalInfoHttpResponse != null && hospitalInfoHttpResponse.data != null){
                            searchView.showHospitals(hospitalInfoHttpResponse.data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        searchView.hideSearchLoading();
                    }
                });
    }

    /**
     * 提交添加医院
     * @param name
     * @param address
     */
    @Override
    public void submitNewHospital(String name, String address) {
        if(canSubmit){
            canSubmit = false;
            addView.showSubmitLoading();
            final Map<String,String> params = new HashMap<>();
            params.put("name",name);
            params.put("address",address);
            hospitalApi.addHospital(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResponse<AddHospitalBean>>(){
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(HttpResponse<AddHospitalBean> addHospitalBeanHttpResponse) {
                            // Success is reported without reading the returned AddHospitalBean.
                            addView.showSubmitSuccess();
                        }

                        @Override
                        public void onComplete() {
                            addView.hideSubmitLoading();
                            canSubmit = true;
                        }
                    });
        }
    }

    /**
     * 选择医院,进入设置出诊信息页面
     * @param id
     */
    @Override
    public void selectHospital(String id) {
        searchView.showSearchLoading();
        final Map<String,String> params = new HashMap<>();
        // The doctor id comes from the stored login info, so this call relies on a logged-in
        // doctor being present.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("hospital_id",id);
        hospitalApi.getDoctorHospital(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResponse<CheckDockerHospitgalResult>>(){
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<CheckDockerHospitgalResult> hospitalInfoHttpResponse) {
                        CheckDockerHospitgalResult bean = hospitalInfoHttpResponse.data;
                        if(bean != null && bean.getStatus() != null && !bean.getStatus().equals("")){
                            // The status string is parsed as an integer. A status of "1" or more
                            // shows a toast saying the institution is already set and must not be
                            // set again. A status of "0" or a negative value opens the visit-info
                            // setup screen. A null or empty status does neither, and only the
                            // loader is hidden.
                            if(Integer.parseInt(bean.getStatus()) > 0){
                                ToastUtils.showToast("您已经设置过这个机构，请勿重复设置。");
                            }else{
                                searchView.goToSetVisitInfo();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the same search loader that searchHospital uses, since both
                        // requests share searchView's indicator.
                        searchView.hideSearchLoading();
                    }
                });
    }
}
