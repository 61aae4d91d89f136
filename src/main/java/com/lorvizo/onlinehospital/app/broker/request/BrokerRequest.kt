/*
 * Exposes BrokerApi calls for the broker and team screens in two styles. The suspend functions
 * return the HttpResponse directly to coroutine callers. The Rx functions subscribe on the io
 * scheduler and deliver results to the given RxHttpObserver on the main thread. The Retrofit
 * service is created on first use from RetrofitRegistry's getRetrofit14 instance.
 */
package com.lorvizo.onlinehospital.app.broker.request

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.broker.api.BrokerApi
import com.lorvizo.onlinehospital.app.broker.model.DoctorListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.bean.MyCheckStatus
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.QueryMap

class BrokerRequest {

    /**
     * Being lazy, the service is created on the first call rather than at construction, and each
     * BrokerRequest gets its own instance.
     */
    private val repositoryLazy = lazy {
        RetrofitRegistry.getRetrofit14().create(BrokerApi::class.java)
    }

    private val repository: BrokerApi by repositoryLazy

    /**
     * The caller-supplied map is forwarded to BrokerApi unchanged.
     */
    suspend fun getBindDoctorList(@QueryMap args: Map<String, String>): HttpResponse<DoctorListBean> {
        return repository.getBindDoctorList(args)
    }

    suspend fun getDoctorTeamDetail(@QueryMap args: Map<String, String>): HttpResponse<MyTeamDetailBean> {
        return repository.getDoctorTeamDetail(args)
    }

    suspend fun getCheckStatus(): HttpResponse<MyCheckStatus> {
        return repository.getCheckStatus()
    }

    /**
     * The request starts as soon as this is called; subscribe(observer) returns nothing, so the
     * observer alone handles the result, any error and any disposal.
     */
    fun requestTeamDetail(
        args: Map<String, String>,
        reqObserver: RxHttpObserver<HttpResponse<MyTeamDetailBean>>
    ) {
        repository.getDoctorTeamDetailObservable(args)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun createTeam(
        teamName: String,
        teamType: String,
        doctorId: String,
        createType: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // The access token is read from UserPrefs at call time, so callers pass only the four team
        // fields, which are sent under fixed keys.
        repository.createDoctorTeam(
            mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                "team_name" to teamName,
                "team_type" to teamType,
                "doctor_id" to doctorId,
                "create_type" to createType,
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }
}
