/*
 * Sends the request that collects a guide, or takes it out of the collection, and hands the answer
 * to the caller's observer.
 */
package com.lorvizo.onlinehospital.data

import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Collects a medical guide or takes it out of the collection (GuideService.markGuide).
 */
class GuideCollectRepository {

    /**
     * The service is created from the base Retrofit on first use and then reused by every call on
     * this repository.
     */
    private val guideService: GuideService by lazy {
        RetrofitRegistry.getRetrofitBase().create(GuideService::class.java)
    }

    fun updateCollectStatus(
        doctorId: String,
        guideId: String,
        type: String,
        observer: RxHttpObserver<HttpResponse<String>>
    ) {
        // The request runs on the io scheduler and the answer arrives on the Android main thread,
        // so the observer may touch views. type is passed through unchanged.
        guideService.markGuide(doctorId, guideId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
