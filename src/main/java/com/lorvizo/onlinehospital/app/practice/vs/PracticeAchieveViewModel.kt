/*
 * Exposes achievement data to the UI: each fetch method hands a request lambda to
 * launchWithSaveData together with a private MutableLiveData, and observers read the resulting
 * Result through a read-only LiveData getter. The two requests use separate LiveData fields and do
 * not depend on each other.
 */
package com.lorvizo.onlinehospital.app.practice.vs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.practice.service.PracticeService
import com.lorvizo.onlinehospital.app.practice.bean.PracticeAchieveBean
import com.lorvizo.onlinehospital.app.practice.bean.PracticeAchieveIsShowBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class PracticeAchieveViewModel : ViewModel() {
    /**
     * Created lazily, so the service and its Retrofit proxy are built only when the first request
     * reaches it.
     */
    private val service by lazy { PracticeService() }

    private val achieveInfoData = MutableLiveData<Result<PracticeAchieveBean>>()
    fun getAchieveInfoData(): LiveData<Result<PracticeAchieveBean>> = achieveInfoData

    private val achieveIsShowData = MutableLiveData<Result<PracticeAchieveIsShowBean>>()
    fun getAchieveIsShowData(): LiveData<Result<PracticeAchieveIsShowBean>> = achieveIsShowData

    /**
     * Both bounds are sent exactly as given, with no check on their format or order.
     */
    fun fetchAchieveInfo(createdTimeStart: String, createdTimeEnd: String) {
        launchWithSaveData(achieveInfoData) {
            // The token is read when the request runs
            val params = mapOf(
                "admin_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                "created_time_start" to createdTimeStart,
                "created_time_end" to createdTimeEnd
            )
            service.getAchieveInfo(params)
        }
    }

    fun fetchAchieveIsShow() {
        launchWithSaveData(achieveIsShowData) {
            // This request sends no parameters, not even the login token.
            service.getAchieveIsShow()
        }
    }

}
