package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.request.getSecondPart
import com.lorvizo.onlinehospital.utils.request.ignoreBlock
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import debug.log.Logger

class ChatViewModel : BaseViewModel() {

    private val atList: MutableList<String> = mutableListOf()
    private var consultInfo: MutableLiveData<Result<Map<String, String>>> = MutableLiveData()
    private var actionResult: MutableLiveData<Result<Any>> = MutableLiveData()

    private var hasUnreadConsult = false
    private var consultId2 = ""
    private var isCheckPending = false
    private var needsRefresh = false

    private var repository: HospitalRepository = HospitalRepository()
    private var consultOrder: LastOrderResultV2.Consult? = null

    private val loadingState = MutableLiveData<BaseViewModel.UiModelEvent<Any>>()

    private fun submitStatus(consultId: String, status: Boolean) {
        // Both an exception and a non-success code report false, whatever status was requested.
        // Only a success reports the requested status.
        launchWithCodeCallback(
            block = {
                credentialsRepository.loadCredentials(
                    if (status) "1" else "0", 1,
                    getSessionId(),
                    getChiefDoctorID()
                )
            },
            exceptionCallBack = { checkError.value = Result.Success(false) },
            codeFalseCallBack = { code, msg ->
                checkError.value = Result.Success(false)
            },
            reqCodeOrResultCallback = { checkError.value = Result.Success(status) }
        )
    }

    fun loadConsultStatus() {
        launchWithCodeCallback(
            block = { imRepository.fetchAppConfig() },
            completeCallBack = {
                // If no consult data found, check status with empty ID
                val id = when {
                    // The first non-null source wins even when its consult_id is null. The id is
                    // then empty, and no status is submitted at all.
                    consultOrder != null -> consultOrder!!.consult_id ?: ""
                    getCurrentConsult() != null -> getCurrentConsult()!!.consult_id ?: ""
                    getLastConsult() != null -> getLastConsult()!!.consult_id ?: ""
                    else -> { submitStatus("", false); return@launchWithCodeCallback }
                }
                if (id.isNotEmpty()) submitStatus(id, true)
            },
            reqCodeOrResultCallback = { response ->
                val data = response.data
                if (data != null) {
                    // Any value other than "1", including a missing key, clears the pending flag.
                    // A null data leaves both checkResult and isCheckPending unchanged.
                    if (data["status"] == "1") {
                        checkResult.value = Result.Success(true)
                        isCheckPending = true
                    } else {
                        checkResult.value = Result.Success(false)
                        isCheckPending = false
                    }
                }
            }
        )
    }

    private fun syncConsultInfo() {
        consultOrder?.let { order ->
            val consultId = order.consult_id ?: ""
            // Nothing is requested when there is no order or its ID is blank.
            if (consultId.isNotBlank()) {
                launchWithCodeCallback(
                    block = {
                        imRepository.fetchChatToken(
                            getUserId(), getChiefDoctorID(), consultId
                        )
                    },
                    reqCodeOrResultCallback = {}
                )
            }
        }
    }

    /** Load chat by doctor ID */
    fun loadChatByDoctorId(doctorId: String) {
        launchWithCodeCallback(
            block = {
                val userId = getUserId()
                val sessionId = getSessionId()
                val chiefDoctorId = "${getChiefDoctorID()}_1"
                imRepository.fetchChatStatus(userId, sessionId, doctorId, chiefDoctorId)
            },
            reqCodeOrResultCallback = {}
        )
    }

    /** Send recommend doctor message */
    fun sendRecommendDoctor(recommendDoctor: DoctorInfoV2Bean) {
        val body: MutableMap<String, String> = mutableMapOf()
        body["from_id"] = ChatIdHelper.formatFromId(getChiefDoctorID())
        body["to_id"] = ChatIdHelper.formatToId(getPeerId().getSecondPart())
        body["type"] = "19"
        val json = MessageConverter.toContent(recommendDoctor)
        body["content"] = json
        body["is_sync"] = "2"
        launchWithCodeCallback(
            block = { imRepository.fetchConsultData(body) },
            reqCodeOrResultCallback = {}
        )
    }

    /** Try to get the consult ID from the most recent consultation and pass it to the callback */
    fun loadLatestConsult(patientId: String, callback: ChatCallback?) {
        // This is paired with the event set in onRequestEnd, so the loading state ends however the
        // request finishes.
        loadingState.value = createUiModelEvent(100)
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        val map: MutableMap<String, String> = HashMap()
        // The user_id key is left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(patientId)) {
            map["user_id"] = patientId  // Patient id
        }
        map["page"] = "1"
        map["pagesize"] = "10"
        map["status_map"] = "0"
        map["user_access_token"] = token
        map["business_map"] = "0"
        map["chief_doctor_id"] = getChiefDoctorID()    //Doctor id
        map["is_merge_business"] = "1"
        map["latest"] = "2"
        repository.loadConsultOrder(map, object : RxHttpObserver<HttpResponse<ConsultOrderBean>?>() {
            override fun onRequestEnd() {
                loadingState.setValue(createUiModelEvent(101))
            }

            override fun onSuccess(response: HttpResponse<ConsultOrderBean>?) {
                // A null response, a null list and an empty list all report empty strings. Only
                // the first entry's consult_id is used, and the second argument is always empty
                // here. With a null callback the result is dropped.
                if (response == null) { callback?.onResult("", ""); return }
                val consultList = response.data?.getList()
                if (consultList != null && consultList.size > 0) {
                    callback?.onResult(consultList[0].consult_id, "")
                } else {
                    callback?.onResult("", "")
                }
            }
        })
    }

    /** Cleaning status */
    fun resetState() {
        hasUnreadConsult = false
        consultId2 = ""
        isCheckPending = false
        // Unlike the other flags, this one is set rather than cleared, so the next load knows a
        // reset happened.
        needsRefresh = true
        clearDisposables()
    }

    /** Process @ user list */
    fun resolveAtIds(list: List<String>?): List<String> {
        // The same atList instance is cleared and returned on every call, so a list a caller kept
        // is emptied and refilled by the next call. A null or empty input still clears it but
        // returns a separate empty list.
        atList.clear()
        if (list.isNullOrEmpty()) return ArrayList()
        val names = list
        // Every match is added, so a repeated name, or one name shared by several persons, yields
        // repeated IDs. For example, id "7" with role "1" becomes "7_2".
        names.forEach { name ->
            getAtPersons().forEach { info ->
                if (name.trim() == info.name?.trim() && info.id != null) {
                    // Role "1" gets the "_2" suffix, everyone else "_1"
                    atList.add(info.id!! + if (info.role == "1") "_2" else "_1")
                }
            }
        }
        ignoreBlock {
            atList.forEach {
                Logger.d("vTag getAtList-->$it")
            }
        }
        return atList
    }

    fun getConsultInfo(): LiveData<Result<Map<String, String>>> = consultInfo

    fun getActionResult(): LiveData<Result<Any>> = actionResult

    private fun fetchConsultInfo() {
        // The result is published through consultInfo, which getConsultInfo exposes.
        launchWithSaveData(
            data = consultInfo,
            block = { imRepository.fetchDoctorInfo(getChiefDoctorID(), getPatientId()) }
        )
    }

    companion object

    interface ConsultRxCallback {
        fun onConsultResult(result: ConsultRxResult?)
        fun onError()
    }

    interface ChatCallback {
        fun onResult(consultId: String, consultId2: String)
        fun onError()
    }

    object ExtraKeys {
        const val recipeIdKey = "key_recipe_id"
        const val orderSnKey = "key_order_sn"
    }
}
