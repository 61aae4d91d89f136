/*
 * Fetches a doctor's recent medical guides for a user and records a guide against a user, both
 * through one GuideService built from the base Retrofit instance. Each method subscribes the given
 * observer immediately, running the request on the io scheduler and calling back on the main
 * thread.
 */
package com.lorvizo.onlinehospital.data;

import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.data.bean.MedicalGuideLatelyBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MedicalGuideRepository {

    private GuideService medicalGuideApi = RetrofitRegistry.getRetrofitBase().create(GuideService.class);

    public void loadLatelyGuides(String doctorId, String userId, RxHttpObserver<HttpResponse<List<MedicalGuideLatelyBean>>> observer){
        medicalGuideApi.getLatelyGuides(doctorId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Arguments are forwarded to markGuide in the order guide, user, doctor.
     */
    public void postGuide(String guideId, String userId, String doctorId, RxHttpObserver<HttpResponse<String>> observer){
        medicalGuideApi.markGuide(guideId, userId, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
