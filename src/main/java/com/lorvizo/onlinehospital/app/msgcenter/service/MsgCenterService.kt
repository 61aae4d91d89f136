package com.lorvizo.onlinehospital.app.msgcenter.service

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.msgcenter.api.StationMessageApi
import com.lorvizo.onlinehospital.app.msgcenter.bean.DoctorStationBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class MsgCenterService {
    /**
     * Created on first request, then reused for every later call on this instance.
     */
    private val repository: StationMessageApi by lazy {
        RetrofitRegistry.getRetrofit14().create(StationMessageApi::class.java)
    }

    suspend fun getDoctorStations(): HttpResponse<List<DoctorStationBean>> {
        // The login key is read on each call, so a new login takes effect without recreating the
        // service.
        return repository.getDoctorStation(UserPrefs.getInstance(MSApplication.mContext).loginKey, "1")
    }

    suspend fun getNewsMessages(params: Map<String, String>): HttpResponse<List<NewsMessageBean>> {
        return repository.getStationList(params)
    }

    suspend fun markAsRead(params: Map<String, String>): HttpResponse<Any> {
        return repository.setRead(params)
    }
}
