package com.lorvizo.onlinehospital.data

import com.lorvizo.onlinehospital.data.api.InterrogationApi
import com.lorvizo.onlinehospital.data.bean.InterrogationInfoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * This follows the same pattern as HospitalRepository: the request runs on Schedulers.io() and
 * the result reaches reqObserver on the main thread, through getRetrofit03().
 */
class InterrogationRepository {

    private val interrogationService = RetrofitRegistry
        .getRetrofit03()
        .create(InterrogationApi::class.java)

    fun loadInterrogationInfo(
        interrogationId: String,
        reqObserver: RxHttpObserver<HttpResponse<InterrogationInfoBean>>
    ) {
        interrogationService
            .getInterrogationDetail(interrogationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }
}
