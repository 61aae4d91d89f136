/*
 * Exposes three broker lookups as LiveData of Result: the bound doctor list, one doctor's team
 * detail, and a check status. Each load method builds a string parameter map where the call takes
 * one. It then hands the BrokerRequest call to launchWithSaveData together with the matching
 * private MutableLiveData, and observers read the result through the getter properties.
 * BrokerRequest is created lazily on the first load call.
 */
package com.lorvizo.onlinehospital.app.broker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.broker.model.DoctorListBean
import com.lorvizo.onlinehospital.app.broker.request.BrokerRequest
import com.lorvizo.onlinehospital.app.team.bean.MyCheckStatus
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class BrokerMyDoctorViewModel : ViewModel() {
    private val api by lazy { BrokerRequest() }

    private val doctorListLiveData = MutableLiveData<Result<DoctorListBean>>()
    val getDoctorListLiveData: LiveData<Result<DoctorListBean>>
        get() = doctorListLiveData

    private val teamDetailLiveData = MutableLiveData<Result<MyTeamDetailBean>>()
    val getTeamDetailLiveData: LiveData<Result<MyTeamDetailBean>>
        get() = teamDetailLiveData

    private val checkStatusLiveData = MutableLiveData<Result<MyCheckStatus>>()
    /**
     * Unlike the other two getters, this one is typed as MutableLiveData, so callers holding it
     * can also set values.
     */
    val getCheckStatusLiveData: MutableLiveData<Result<MyCheckStatus>>
        get() = checkStatusLiveData


    /**
     * 获取我的医生列表
     */
    public fun loadDoctorList(page: Int, pageSize: Int, certificationStatus: Int, schemeStatus: Int, startTime: String?, endTime: String?) {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_size"] = pageSize.toString()
        // Negative status arguments leave out the filter key entirely, so -1 sends no
        // certification_status while 0 sends "0"; the same holds for scheme_status.
        if (certificationStatus >= 0) map["certification_status"] = certificationStatus.toString()
        if (schemeStatus >= 0) map["scheme_status"] = schemeStatus.toString()
        // Null or empty start and end times are omitted rather than sent as blank values.
        if (!startTime.isNullOrEmpty()) map["start_time"] = startTime
        if (!endTime.isNullOrEmpty()) map["end_time"] = endTime
        // doctor_status is always "2", whatever arguments are passed.
        map["doctor_status"] = "2"
        launchWithSaveData(doctorListLiveData) {
            api.getBindDoctorList(map)
        }
    }


    /**
     * 我的医生(我的团队)详情
     */
    public fun loadTeamDetail(doctorId: String) {
        val map = HashMap<String, String>()
        // see_type is fixed at "2", so only doctor_id varies between calls.
        map["see_type"] = "2"
        map["doctor_id"] = doctorId
        launchWithSaveData(teamDetailLiveData) {
            api.getDoctorTeamDetail(map)
        }
    }


    public fun loadCheckStatus() {
        launchWithSaveData(checkStatusLiveData) {
            api.getCheckStatus()
        }
    }

}
