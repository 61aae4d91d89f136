/*
 * Keeps one LiveData per query and starts each repository call from a matching load method. Each
 * load method passes the target LiveData and the suspend repository call to launchWithSaveData,
 * which fills that LiveData with a Result. The screen observes a LiveData and calls its load
 * method. Repeated calls, such as loading further pages, deliver into the same LiveData.
 */
package com.lorvizo.onlinehospital.app.credentials.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean

class CredentialsViewModel : ViewModel() {
    /**
     * One repository per ViewModel, created on the first load call.
     */
    private val repository by lazy {
        CredentialsRepository()
    }

    /**
     * Each query has its own LiveData, so results from different lists never reach the same
     * observer.
     */
    var patientApplyLiveData: MutableLiveData<Result<PatientApplyBean>> = MutableLiveData()
    var credentialsLiveData: MutableLiveData<Result<CredentialsBean>> = MutableLiveData()
    var chiefCredentialsLiveData: MutableLiveData<Result<CredentialsBean>> = MutableLiveData()
    var consultStatusLiveData: MutableLiveData<Result<CredentialsBean>> = MutableLiveData()
    var orderDetailLiveData: MutableLiveData<Result<PatientApplyBean>> = MutableLiveData()

    /**
     * applyType is forwarded as the repository's initiator, and the default sends an empty
     * initiator.
     */
    fun loadPatientApplies(page: Int, applyType: String = "") {
        launchWithSaveData(patientApplyLiveData) {
            repository.loadPatientApplies(page, applyType)
        }
    }

    fun loadCredentials(status: String, page: Int, userId: String, chiefId: String) {
        launchWithSaveData(credentialsLiveData) {
            repository.loadCredentials(status, page, userId, chiefId)
        }
    }

    /**
     * Sends the same request as loadCredentials but delivers the result to
     * chiefCredentialsLiveData, so the two lists stay separate.
     */
    fun loadChiefCredentials(status: String, page: Int, userId: String, chiefId: String) {
        launchWithSaveData(chiefCredentialsLiveData) {
            repository.loadChiefCredentials(status, page, userId, chiefId)
        }
    }

    /**
     * recipeId is sent as the order number, and a null or blank chiefId leaves out
     * chief_doctor_id.
     */
    fun loadOrderDetail(recipeId: String, chiefId: String? = "") {
        launchWithSaveData(orderDetailLiveData) {
            repository.loadOrderDetail(recipeId, chiefId)
        }
    }

    fun loadConsultStatus(isMeets: String, consultId: String) {
        launchWithSaveData(consultStatusLiveData) {
            repository.fetchConsultStatus(isMeets, consultId)
        }
    }
}
