/*
 * Fetches expert info and doctor share info through Retrofit and RxJava, running each request on
 * the io scheduler and delivering results on the Android main thread. Each public call wraps its
 * optional lambdas in an observer that forwards the subscribe, success, error and request-end
 * events. Success passes along only the response's data, which may be null. Callers can keep the
 * Disposable given to subscribe to cancel a request.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.text.TextUtils
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.myoptimization.bean.YXShareInfo
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ShareInfoRepository {
    fun getExpertInfo(
        doctorId: String,
        chiefDoctorId: String,
        subscribe: ((Disposable) -> Unit)? = null,
        success: ((ExpertBean?) -> Unit)? = null,
        error: (() -> Unit)? = null,
        requestEnd: (() -> Unit)? = null
    ) {
        val userId = user().doctor_id
        val mineApi = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        // The first argument is "doctor" when doctorId equals the logged-in user's doctor_id,
        // otherwise "consult_rec"; for example, user "12" asking about "12" sends "doctor".
        mineApi.isExpert(
            (if (doctorId == userId) "doctor" else "consult_rec"),
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            doctorId,
            chiefDoctorId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExpertObserver(subscribe, success, error, requestEnd))
    }

    fun getShareInfo(
        doctorId: String = user().doctor_id,
        shareDocId: String? = "",
        subscribe: ((Disposable) -> Unit)? = null,
        success: ((YXShareInfo?) -> Unit)? = null,
        error: (() -> Unit)? = null,
        requestEnd: (() -> Unit)? = null
    ) {
        RetrofitRegistry.getRetrofit10().create(OptimizationService::class.java)
            .getShareInfo(mapOf("doctor_id" to if (!TextUtils.isEmpty(shareDocId)) shareDocId else doctorId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShareInfoObserver(subscribe, success, error, requestEnd))
    }

    /**
     * Each lambda is optional, so a caller may listen to any subset of events.
     */
    class ShareInfoObserver(
        private val subscribe: ((Disposable) -> Unit)?,
        private val success: ((YXShareInfo?) -> Unit)?,
        private val error: (() -> Unit)?,
        private val requestEnd: (() -> Unit)?
    ) : RxHttpObserver<HttpResponse<YXShareInfo>>() {
        override fun onSubscribe(d: Disposable) {
            // The base observer handles the Disposable before the caller sees it.
            super.onSubscribe(d)
            subscribe?.invoke(d)
        }

        override fun onSuccess(t: HttpResponse<YXShareInfo>?) {
            // A null response also reaches success, with null data.
            success?.invoke(t?.data)
        }

        override fun onError(e: Throwable) {
            // The base handling runs first; the caller's error lambda gets no Throwable.
            super.onError(e)
            error?.invoke()
        }

        override fun onRequestEnd() {
            requestEnd?.invoke()
        }
    }

    /**
     * Mirrors ShareInfoObserver for ExpertBean responses, with the same event order and null
     * handling.
     */
    class ExpertObserver(
        private val subscribe: ((Disposable) -> Unit)?,
        private val success: ((ExpertBean?) -> Unit)?,
        private val error: (() -> Unit)?,
        private val requestEnd: (() -> Unit)?
    ) : RxHttpObserver<HttpResponse<ExpertBean>>() {
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            subscribe?.invoke(d)
        }

        override fun onSuccess(t: HttpResponse<ExpertBean>?) {
            // As with share info, a null response passes null to success.
            success?.invoke(t?.data)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            error?.invoke()
        }

        override fun onRequestEnd() {
            requestEnd?.invoke()
        }
    }
}
