/*
 * Loads the drug notice entries for one content id and drug id on behalf of the logged-in doctor,
 * and exposes the outcome to observers as read-only LiveData. fetchDrugNotice builds the request
 * map and hands both noticeResult and the repository call to launchWithSaveData.
 */
package com.lorvizo.onlinehospital.app.drug.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.drug.bean.NewDrugNoticeDrugBean
import com.lorvizo.onlinehospital.app.drug.repository.NewDrugNoticeService
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * 药品说明
 */
class DrugViewModel : ViewModel() {

    private val repository: NewDrugNoticeService by lazy {
        NewDrugNoticeService()
    }

    private val noticeResult: MutableLiveData<Result<List<NewDrugNoticeDrugBean>>> = MutableLiveData()

    /**
     * Observers get the read-only type; only this class holds the mutable holder, which it passes
     * to launchWithSaveData.
     */
    fun getNoticeResult(): LiveData<Result<List<NewDrugNoticeDrugBean>>> = noticeResult

    fun fetchDrugNotice(contentId: String, drugId: String) {
        launchWithSaveData(noticeResult) {
            repository.fetchNotices(
                mapOf(
                    "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id,
                    "content_id" to contentId,
                    "drug_id" to drugId
                )
            )
        }
    }
}
