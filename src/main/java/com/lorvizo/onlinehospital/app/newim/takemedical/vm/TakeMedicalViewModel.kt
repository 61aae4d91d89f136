/*
 * Sends take-medical requests for the logged-in user: submitting a consultation with an image,
 * checking permission, paging through history, loading one record and replacing an image. Each
 * public method reads the login key from UserPrefs at call time and builds its parameters. It then
 * passes the service call to launchWithSaveData with the private MutableLiveData that receives
 * that request's Result. The UI observes the matching read-only LiveData. Each of the five request
 * types has its own holder, so their results never mix.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalDetailBean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalHistoryBean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalIsHasPermissionBean
import com.lorvizo.onlinehospital.app.newim.takemedical.service.TakeMedicalService
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class TakeMedicalViewModel : ViewModel() {

    /**
     * Created on the first request and reused for the life of the ViewModel.
     */
    private val apiService: TakeMedicalService by lazy { TakeMedicalService() }

    private val _commonResult = MutableLiveData<Result<Any>>()
    private val _permissionResult = MutableLiveData<Result<TakeMedicalIsHasPermissionBean>>()
    private val _historyResult = MutableLiveData<Result<TakeMedicalHistoryBean>>()
    private val _updateImgResult = MutableLiveData<Result<Any>>()
    private val _detailResult = MutableLiveData<Result<TakeMedicalDetailBean>>()

    /**
     * Exposes the backing holder as read-only, so only this class can post results.
     */
    val commonResult: LiveData<Result<Any>> get() = _commonResult

    val permissionResult: LiveData<Result<TakeMedicalIsHasPermissionBean>> get() = _permissionResult

    val historyResult: LiveData<Result<TakeMedicalHistoryBean>> get() = _historyResult

    val updateImgResult: LiveData<Result<Any>> get() = _updateImgResult

    val detailResult: LiveData<Result<TakeMedicalDetailBean>> get() = _detailResult

    fun submitConsultInfo(
        patientId: String,
        patientName: String,
        sex: String,
        age: String,
        mobile: String,
        img: String,
        consultOrderSn: String
    ) {
        // The token is read inside the block, so if the login changes between calls, the next
        // request picks up the new key.
        launchWithSaveData(_commonResult) {
            val map = mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                "uid" to patientId,
                "patient_name" to patientName,
                "sex" to sex,
                "age" to age,
                "mobile" to mobile,
                "img" to img,
                "consult_order_sn" to consultOrderSn
            )
            apiService.addRecipe(map)
        }
    }

    fun checkPermission() {
        launchWithSaveData(_permissionResult) {
            val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
            apiService.checkPermission(token)
        }
    }

    fun loadHistory(status: Int, page: Int, pageSize: String) {
        launchWithSaveData(_historyResult) {
            // status and page are sent as decimal strings, so page 2 becomes "2". pageSize is
            // passed as given under the key pagesize.
            val map = mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                "status" to status.toString(),
                "page" to page.toString(),
                "pagesize" to pageSize
            )
            apiService.getMedicineList(map)
        }
    }

    fun loadDetail(id: String) {
        launchWithSaveData(_detailResult) {
            val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
            apiService.getMedicineDetail(token, id)
        }
    }

    fun updateImg(id: String, img: String) {
        launchWithSaveData(_updateImgResult) {
            val map = mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                "id" to id,
                "img" to img
            )
            // The result goes to updateImgResult rather than commonResult, so observers of a new
            // submission don't receive resubmission results.
            apiService.resubmitRecipe(map)
        }
    }
}
