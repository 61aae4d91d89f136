/*
 * Holds the state for the follow-up patient screen. It builds request maps from the stored login
 * key and an optional doctor id, runs them through FollowUpRepository with the launch helpers, and
 * publishes the results through LiveData. The patient list is paged: mPage holds the next page to
 * fetch, and a refresh resets it to 1. Each successful load advances mPage and either replaces the
 * published list or appends to it.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.followup.api.FollowUpRepository
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindNumBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.ToBeFollowUpListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithIntCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class TrackPatientViewModel : ViewModel() {

    private val repository = FollowUpRepository()

    private val _emptyLiveData = MutableLiveData<Boolean>(false) //数据是否为空
    val emptyState: LiveData<Boolean> = _emptyLiveData

    private val _patientListLiveData = MutableLiveData<ToBeFollowUpListBean>() //患者列表数据
    val patientList: LiveData<ToBeFollowUpListBean> = _patientListLiveData

    private val _remindNumLiveData = MutableLiveData<Result<RemindNumBean>>() //随访提醒人数
    val remindNumLiveData: MutableLiveData<Result<RemindNumBean>> = _remindNumLiveData

    /**
     * The next page to request. It is 1 before any load and after a refresh, and it goes up by one
     * after each successful list load.
     */
    private var mPage = 1

    /**
     * 获取患者人数
     */
    fun getRemindNum(doctorId: String? = "") {
        val paramsMap = hashMapOf<String, String>()
        // A null or empty doctorId, including the default "", leaves chief_doctor_id out of the
        // request.
        if (doctorId.isNullOrEmpty().not()) {
            paramsMap["chief_doctor_id"] = doctorId!!
        }
        paramsMap["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        launchWithSaveData(_remindNumLiveData) { repository.fetchRemindStat(paramsMap) }
    }

    /**
     * 获取患者列表
     */
    fun loadFollowUpList(
        type: String,
        doctorId: String?,
        isRefresh: Boolean = true,
    ) {
        // 重置页数部分
        if (isRefresh) mPage = 1
        val paramsMap = hashMapOf<String, String>()
        paramsMap["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        paramsMap["type"] = type
        // 账号类型【doctor or chiefdoctor】
        if(doctorId.isNullOrEmpty().not()) {
            paramsMap["chief_doctor_id"] = doctorId!!
            paramsMap["role_type"] = "2"
        }else{
            paramsMap["role_type"] = "1"
        }
        paramsMap["page"] = mPage.toString()
        paramsMap["page_size"] = "10"
        launchWithIntCallback(
            // 网络请求
            {
                repository.fetchToBeFollowUpList(paramsMap)
            },
            // 网络请求异常回调
            onError = {
                _emptyLiveData.value = mPage == 1 && _patientListLiveData.value == null//列表为空
            },
            // 网络请求失败对话框消失后的回调
            onCodeError = {
                _emptyLiveData.value = false
            },
            // 网络请求成功回调
            success = {
                ++mPage
                // 如果不是第一页列表数据重新赋值
                if (_patientListLiveData.value != null && mPage != 2) {
                    val dataList = _patientListLiveData.value!!.list?.toMutableList()
                    dataList?.addAll(it.list?.toMutableList() ?: mutableListOf())
                    it.list?.clear()
                    it.list?.addAll(dataList ?: mutableListOf())
                }
                _patientListLiveData.value = it
            }
        )
    }

}
