/*
 * Thin wrapper that builds LiveApi services and forwards each call, filling in values the callers
 * do not pass. setLiveAgreement goes through a service built from a second Retrofit instance,
 * while every other call uses the first. startLive, stopLive and applyLive read the login key from
 * UserPrefs on each call instead of caching it.
 */
package com.lorvizo.onlinehospital.app.live.v2.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.live.v2.entity.LSDetailBean
import com.lorvizo.onlinehospital.app.live.v2.entity.LSListBean
import com.lorvizo.onlinehospital.app.live.v2.entity.LiveStreamingStartBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class LiveRepository {

    /**
     * Both services are created when the repository is constructed, from the same interface but
     * different Retrofit instances.
     */
    private val liveService = RetrofitRegistry.getRetrofit16().create(LiveApi::class.java)
    private val consultService = RetrofitRegistry.getRetrofit14().create(LiveApi::class.java)

    /**
     * pagesize defaults to "20" unless the caller passes another value.
     */
    suspend fun getInviteList(page: String, pageSize: String = "20"): HttpResponse<LSListBean> {
        return liveService.getInviteList(page, pageSize)
    }

    suspend fun getDoctorLiveDetail(liveId: String, isStop: String): HttpResponse<LSDetailBean> {
        return liveService.getDoctorLiveDetail(liveId, isStop)
    }

    /**
     * The agreement flag defaults to "1".
     */
    suspend fun setLiveAgreement(isAgree: String = "1"): HttpResponse<Any> {
        return consultService.setLiveAgreement(isAgree)
    }

    suspend fun startLive(liveId: String): HttpResponse<LiveStreamingStartBean> {
        // The token is fetched fresh each time, so a login change takes effect on the next call.
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        return liveService.startLive(token, liveId)
    }

    suspend fun stopLive(liveId: String): HttpResponse<Any> {
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        return liveService.stopLive(token, liveId)
    }

    suspend fun applyLive(title: String, liveStartTime: String): HttpResponse<Any> {
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        // crowd_type is always sent as "1", while the title and start time pass through unchanged.
        return liveService.applyLive(token, title, liveStartTime, "1")
    }
}
