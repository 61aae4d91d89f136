/*
 * Sends a prescribing setting to the consult service through setApply and exposes the outcome to
 * observers as LiveData.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.ConsultServiceApi
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * 说明: 开方设置
 */
class InquirySettingsDetailForVisitPrescribeViewModel:ViewModel() {
    /**
     * Passed to launchWithSaveData, which is handed the setApply request.
     */
    private val prescribeData = MutableLiveData<Result<Any>>()

    /**
     * Exposed as read-only LiveData so observers cannot post values.
     */
    fun getPrescribeData():LiveData<Result<Any>> = prescribeData

    fun loadPrescribe(chiefId:String, isOpen:String,num:String) {
        launchWithSaveData(prescribeData) {
            // The three strings go to setApply unchanged and in the same order.
            return@launchWithSaveData ConsultServiceApi.createService().setApply(chiefId,isOpen,num)
        }
    }
}
