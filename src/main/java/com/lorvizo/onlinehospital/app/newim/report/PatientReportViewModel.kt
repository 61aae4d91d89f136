/*
 * Holds three LiveData streams of Result for the patient screen: the invite records, the invite
 * outcome and the delete outcome. Each public action runs one ImRepository request through
 * launchWithSaveData, which is handed the matching LiveData. The Activity observes only the
 * read-only getters, so only this ViewModel writes the values.
 */
package com.lorvizo.onlinehospital.app.newim.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class PatientReportViewModel : ViewModel() {

    // 招患者记录
    private val inviteRecords = MutableLiveData<Result<InvitePatientRecordBean>>()
    fun getInviteRecords(): LiveData<Result<InvitePatientRecordBean>> = inviteRecords

    // 招患者事件
    private val inviteResult = MutableLiveData<Result<Any>>()
    fun getInviteResult(): LiveData<Result<Any>> = inviteResult

    // 删除患者
    private val deleteResult = MutableLiveData<Result<Any>>()
    fun getDeleteResult(): LiveData<Result<Any>> = deleteResult

    // 仓库
    private val repository: ImRepository by lazy { ImRepository() }

    fun loadRecords(uid: String) {
        launchWithSaveData(inviteRecords) {
            repository.fetchInvitePatientRecord(uid)
        }
    }

    fun invitePatient(uid: String) {
        launchWithSaveData(inviteResult) {
            repository.fetchOrderAction(uid)
        }
    }

    fun deletePatient(uid: String) {
        launchWithSaveData(deleteResult) {
            repository.fetchOrderInfoAction(uid)
        }
    }
}
