/*
 * Loads and reports questionnaire data: each load method builds a String parameter map from its
 * arguments and passes the target stream and a repository call to requestToFlow or
 * requestToLiveData. Results arrive as ViewState values on shared flows, except status info, which
 * goes to LiveData. The shared flows have no replay, so a screen must already be collecting when
 * it calls a load method or it misses the result. The LiveData keeps its latest value for
 * observers that arrive later.
 */
package com.lorvizo.onlinehospital.app.inquirytable.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.app.inquirytable.service.InquiryTableRepository as ExamineService
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.InquiryTableBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.SendExamineListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.StatusInfo
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.requestToFlow
import com.lorvizo.onlinehospital.utils.ext.requestToLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ExamineViewModel : ViewModel() {

    //远程仓库
    private val repository: ExamineService by lazy {
        // Created on first use, so a ViewModel that never makes a request never builds the
        // service.
        ExamineService()
    }

    //问诊表列表
    private val _inquiryTableFlow = MutableSharedFlow<ViewState<InquiryTableBean>>()
    /**
     * Read-only view of the backing flow, so only this ViewModel can emit into it.
     */
    val inquiryTableFlow: SharedFlow<ViewState<InquiryTableBean>>
        get() = _inquiryTableFlow

    //填写问诊表
    private val _writeTableFlow = MutableSharedFlow<ViewState<WriteTableBean>>()
    val writeTableFlow: SharedFlow<ViewState<WriteTableBean>>
        get() = _writeTableFlow

    //删除问诊表
    private val _deleteResultFlow = MutableSharedFlow<ViewState<Any>>()
    val deleteResultFlow: SharedFlow<ViewState<Any>>
        get() = _deleteResultFlow

    //已发问诊列表
    var sendExamineListFlow = MutableSharedFlow<ViewState<SendExamineListBean>>()

    /**
     * Receives page changes from emitPageIndex; with no replay, a value emitted while nothing
     * collects is dropped.
     */
    var pageIndexFlow = MutableSharedFlow<Int>()

    val statisticsFlow = MutableSharedFlow<ViewState<ExamineStatisticsBean>>()

    val statisticsListFlow = MutableSharedFlow<ViewState<ExamineStatisticsListBean>>()

    val submitResultFlow = MutableSharedFlow<ViewState<Any>>()

    private val _statusInfoLiveData = MutableLiveData<ViewState<StatusInfo>>()
    val statusInfoLiveData: LiveData<ViewState<StatusInfo>>
        get() = _statusInfoLiveData


    fun loadStatistics(questionnaireId: String){
        val map = hashMapOf("questionnaire_id" to questionnaireId)
        requestToFlow(statisticsFlow){
            repository.getDoctorStatistics(
                map
            )
        }
    }

    /**
     * All values share one HashMap<String, String>, so page and status must already be strings,
     * unlike loadSendExamineList, which converts its Int page.
     */
    fun loadStatisticsList(questionnaireId: String,page:String,status:String){
        val map = hashMapOf("questionnaire_id" to questionnaireId)
        map["page"] = page
        map["status"] = status
        requestToFlow(statisticsListFlow){
            repository.getDoctorStatisticsList(
                map=map
            )
        }
    }


    fun loadStatusInfo(questionnaireId: String){
        val map = hashMapOf("questionnaire_id" to questionnaireId)
        requestToLiveData(_statusInfoLiveData){
            repository.getAuditInfo(
                map=map
            )
        }
    }

    /**
     * Reminds the patients of this questionnaire, as the logged-in doctor; only collectors that are
     * active on submitResultFlow at that moment see the result.
     */
    fun submitExamine(questionnaireId: String){
        val map = hashMapOf(
            "doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id,
            "questionnaire_id" to questionnaireId
        )
        requestToFlow(submitResultFlow){
            repository.sendNotice(map)
        }
    }


    fun emitPageIndex(pageIndex: Int) {
        // Launched because emit is a suspend function that waits for current collectors; the job
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            pageIndexFlow.emit(pageIndex)
        }
    }

    fun loadInquiryTable(auditStatus: String = "", chiefId: String = "") {
        val params = hashMapOf<String, String>()
        // Blank arguments are left out of the request, not sent empty: auditStatus "1" with the
        // default chiefId sends only audit_status.
        if(auditStatus.isNotBlank()){
            params["audit_status"] = auditStatus
        }
        if(chiefId.isNotBlank()){
            params["chief_doctor_id"] = chiefId
        }

        requestToFlow(_inquiryTableFlow) {
            repository.getMyInquiryTable(params)
        }
    }

    fun loadSendExamineList(token: String, page: Int) {
        // Page 3 is sent as the string "3", always with pagesize "20".
        val map = hashMapOf(
            "user_access_token" to token,
            "page" to page.toString(),
            "pagesize" to "20"
        )
        requestToFlow(sendExamineListFlow) {repository.getSendExamineList(map)}
    }

    fun deleteQuestionnaire(questionnaireId: String){
        val map = hashMapOf(
            "questionnaire_id" to questionnaireId
        )
        requestToFlow(_deleteResultFlow){
            repository.removeQuestionnaire(map)
        }
    }


    fun loadWriteTable(doctorId: String, questionnaireId: String){
        val map = hashMapOf(
            "doctor_id" to doctorId,
            "questionnaire_id" to questionnaireId
        )
        // Both ids are always sent, even when blank, unlike the filters in loadInquiryTable.
        requestToFlow(_writeTableFlow) {repository.getSubmitStatistics(map)}
    }
}
