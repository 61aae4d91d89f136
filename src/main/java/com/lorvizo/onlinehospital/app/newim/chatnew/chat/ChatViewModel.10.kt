package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsRepository
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.CheckChiefWaitAuditBean
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class ChatViewModel : BaseViewModel() {

    object ExtraKeys {
        const val recipeIdKey = "key_recipe_id"
        const val orderSnKey = "key_order_sn"
    }

    private val packagedFromAction = MutableLiveData<Result<CheckChiefWaitAuditBean>>()

    fun loadPackagedFromAction(uid: String) {
        launchWithSaveData(packagedFromAction) { get().fetchPackagedFromAction(uid) }
    }

    private var finishedOrdersBacking: MutableLiveData<Result<List<FinishOrderItem>>> = MutableLiveData()
    /**
     * Read-only view; the getter reads the backing field on every access, so it always exposes the
     * current object.
     */
    val finishedOrders: LiveData<Result<List<FinishOrderItem>>> get() = finishedOrdersBacking

    fun loadFinishedOrders(uid: String) {
        launchWithSaveData(finishedOrdersBacking) { get().fetchFinishedOrders(uid) }
    }

    private var prescriptionRecordBacking: MutableLiveData<Result<Any>> = MutableLiveData()
    val prescriptionRecord: LiveData<Result<Any>> get() = prescriptionRecordBacking

    fun submitPrescriptionRecord(uid: String, consultId: String) {
        launchWithSaveData(prescriptionRecordBacking) {
            get().submitPrescriptionRecord(uid, consultId)
        }
    }

    /**
     * The repository is built on the first refuse request only, and that one instance is reused
     * after.
     */
    private val credentialsRepositoryLazy = lazy { CredentialsRepository() }

    private fun credentialsRepository(): CredentialsRepository = credentialsRepositoryLazy.value

    private var refuseOrderBacking: MutableLiveData<Result<Any>> = MutableLiveData()
    /**
     * The setter swaps the backing object, so later requests post into the new LiveData and
     * observers of the old one get no further results.
     */
    var refuseOrder: MutableLiveData<Result<Any>>
        get() = refuseOrderBacking
        set(value) {
            refuseOrderBacking = value
        }

    /**
     * orderSn and message default to empty strings but may also be passed as null.
     */
    fun requestRefuseOrder(recipeId: String, orderSn: String? = "", message: String? = "") {
        launchWithSaveData(refuseOrderBacking) {
            credentialsRepository().refuseOrder(recipeId, orderSn, message)
        }
    }

    // Shares its result LiveData with requestRefuseOrder
    fun loadCallDetail(user_id: String) {
        launchWithSaveData(refuseOrderBacking) { get().fetchCallDetail(user_id) }
    }

    interface ChatCallback {
        fun onResult(json: String, paramsInfo: String)

        fun onError()
    }

    interface ConsultRxCallback {
        fun onConsultResult(result: ConsultRxResult)

        fun onError()
    }

    data class ChatModel<T>(
        val type: Int,
        val count: Int,
        val data: T
    )

    companion object
}
