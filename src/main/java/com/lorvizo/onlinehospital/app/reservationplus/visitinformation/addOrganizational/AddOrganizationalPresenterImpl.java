/*
 * Serves two screens, a hospital search list and an add-hospital form, and each instance is tied
 * to whichever view its constructor receives. searchHospital and bindHospital report to the search
 * view, and submitNewOrganizational reports to the add view, so a caller must build the presenter
 * with the matching view. Every request runs on the io scheduler and reports back on the main
 * thread. Submit and bind subscriptions are registered with DisposableManager, while the search
 * subscription is kept in its own field so that a newer search can cancel it. dispose cancels both
 * kinds.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational;

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.DisposableManager;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.api.HospitalApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean.AddHospitalBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean.CheckDockerHospitgalResult;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrganizationalPresenterImpl extends DisposableManager
        implements AddOrganizationalContract.OrganizationalPresenter {
    /**
     * Only one of the two views is set, by the constructor that was used, and the other stays
     * null.
     */
    private AddOrganizationalContract.OrganizationalSearchView searchView;
    private AddOrganizationalContract.NewOrganizationalView addView;
    private HospitalApi api;
    /**
     * This is false while an add request is in flight, so repeated taps on submit send only one
     * request.
     */
    private boolean canAdd = true;
    /**
     * Holds the latest search subscription apart from DisposableManager so that only the search
     * can be cancelled when a new keyword arrives.
     */
    private Disposable disposable;

    public AddOrganizationalPresenterImpl(AddOrganizationalContract.OrganizationalSearchView searchView) {
        this.searchView = searchView;
        this.api = RetrofitRegistry.getRetrofitBase().create(HospitalApi.class);
    }

    public AddOrganizationalPresenterImpl(AddOrganizationalContract.NewOrganizationalView addView) {
        this.addView = addView;
        this.api = RetrofitRegistry.getRetrofitBase().create(HospitalApi.class);
    }

    @Override
    public void searchHospital(String hospital) {
        try {
            // Cancelling the earlier search stops a slow response for an old keyword from
            // replacing the list for the newer one.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchView.showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("keyword", hospital);

        api.getHospitals(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxHttpObserver<HttpResponse<List<HospitalInfo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HttpResponse<List<HospitalInfo>> data) {
                // A response without data leaves the list that is already shown unchanged.
                if (data != null && data.data != null) {
                    searchView.showHospitals(data.data);
                }
            }

            @Override
            public void onRequestEnd() {
                searchView.hideLoading();
            }
        });
    }

    @Override
    public void submitNewOrganizational(String hospitalName, String hospitalAddress) {
        // When a submit is already pending, the call does nothing at all, and the loading view is
        // not shown again.
        if (canAdd) {
            canAdd = false;
            addView.showLoadingView();
            Map<String, String> map = new HashMap<>();
            map.put("name", hospitalName);
            map.put("address", hospitalAddress);

            api.postHospital(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxHttpObserver<HttpResponse<AddHospitalBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(HttpResponse<AddHospitalBean> data) {
                            addView.showSubmitSuccess();
                        }

                        @Override
                        public void onRequestEnd() {
                            addView.hideLoading();
                            // The flag is released together with hiding the loading view, so the
                            // next submit is allowed once this request ends.
                            canAdd = true;
                        }
                    });
        }
    }

    @Override
    public void bindHospital(String hospitalId) {
        searchView.showLoadingView();
        Map<String, String> map = new HashMap<>();
        // The doctor id comes from the stored login info, so a doctor must be logged in before
        // this is called.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("hospital_id", hospitalId);
        api.getDoctorHospitalStatus(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<CheckDockerHospitgalResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<CheckDockerHospitgalResult> data) {
                        CheckDockerHospitgalResult result = data.data;
                        // The status is a numeric string. A value above zero, for example "1",
                        // means the doctor already has this hospital, so only a toast is shown.
                        // "0" or a negative value opens visit-info setup. A null or empty status
                        // does neither.
                        if (result != null && result.getStatus() != null && !result.getStatus().equals("")) {
                            int status = Integer.parseInt(result.getStatus());
                            if (status > 0) {
                                ToastUtils.showToast("您已经设置过这个机构，请勿重复设置。");
                            } else {
                                searchView.openSetVisitInfo();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        searchView.hideLoading();
                    }
                });
    }

    @Override
    public void dispose() {
        // super.dispose cancels the registered submit and bind requests, and the separately held
        // search subscription is cancelled below.
        super.dispose();
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
