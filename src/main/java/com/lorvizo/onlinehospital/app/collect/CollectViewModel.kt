/*
 * Gives the UI three read-only LiveData streams for one item's collect state: its status, the
 * result of collecting it and the result of cancelling it. Each public method builds the same
 * parameter map from the stored login key, a fixed module_type and the caller's origin type and
 * id. It then hands the repository call to launchWithSaveData along with the matching private
 * MutableLiveData.
 */
package com.lorvizo.onlinehospital.app.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class CollectViewModel : ViewModel() {

    private val repository by lazy { CollectRepository() }

    /**
     * Each result type has its own backing field, so observers of status, collect and cancel see
     * only their own outcome.
     */
    private var _collectStatus = MutableLiveData<Result<CollectBean>>()
    val collectStatus: LiveData<Result<CollectBean>> get() = _collectStatus

    private var _collectResult = MutableLiveData<Result<Any>>()
    val collectResult: LiveData<Result<Any>> get() = _collectResult

    private var _cancelResult = MutableLiveData<Result<Any>>()
    val cancelResult: LiveData<Result<Any>> get() = _cancelResult

    fun fetchCollectStatus(originType: String, originId: String) {
        // The login key is read when the block runs. A change of login between calls is therefore
        // picked up on the next request.
        launchWithSaveData(_collectStatus) {
            val params = mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                "module_type" to "1",
                "origin_type" to originType,
                "origin_id" to originId
            )
            repository.getCollectResult(params)
        }
    }

    /**
     * Sends the same fields as fetchCollectStatus. Only the endpoint and the LiveData that
     * receives the result differ.
     */
    fun collect(originType: String, originId: String) {
        launchWithSaveData(_collectResult) {
            val params = mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                "module_type" to "1",
                "origin_type" to originType,
                "origin_id" to originId
            )
            repository.collect(params)
        }
    }

    /**
     * Mirrors collect but hits the cancel endpoint and reports into cancelResult.
     */
    fun cancelCollect(originType: String, originId: String) {
        launchWithSaveData(_cancelResult) {
            val params = mapOf(
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                "module_type" to "1",
                "origin_type" to originType,
                "origin_id" to originId
            )
            repository.cancelCollect(params)
        }
    }
}
