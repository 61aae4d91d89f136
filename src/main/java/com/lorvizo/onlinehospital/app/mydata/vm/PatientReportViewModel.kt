/*
 * Wraps four repository requests for a patient's report and medical records, each run through a
 * launch helper that delivers the outcome as a Result. The report and reply calls emit into shared
 * flows, while the record-number and record-list calls store their results in LiveData. Each
 * public method builds its parameters, then hands a suspending repository call to the helper. The
 * only state shared between calls is the lazily created repository.
 */
package com.lorvizo.onlinehospital.app.mydata.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.mydata.bean.PatientReportDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordNumBean
import com.lorvizo.onlinehospital.data.ApiRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithFlow
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 患者报告ViewModel
 * 负责处理患者报告相关的网络请求
 */
class PatientReportViewModel : ViewModel() {

    // 仓库实例化 - 使用by lazy确保线程安全
    private val repository by lazy { ApiRepository() }

    // 患者报告网络请求
    private val _reportFlow = MutableSharedFlow<Result<PatientReportDetailBean>>()
    /**
     * The flow is created with no replay, so a collector that subscribes after an emission misses
     * it; observers should already be collecting before loadReportDetail is called.
     */
    val reportFlow: SharedFlow<Result<PatientReportDetailBean>> = _reportFlow

    // 响应消息网络请求
    private val _replyFlow = MutableSharedFlow<Result<Any>>()
    /**
     * Also has no replay, so reply results reach only collectors active when they are emitted.
     */
    val replyFlow: SharedFlow<Result<Any>> = _replyFlow

    // 病历号信息
    private val _medicalRecordNumData = MutableLiveData<Result<MedicalRecordNumBean>>()
    /**
     * LiveData keeps its latest value, so an observer attached later still receives the last
     * record-number result.
     */
    val medicalRecordNumData: LiveData<Result<MedicalRecordNumBean>> = _medicalRecordNumData

    // 病历信息
    private val _medicalRecordData = MutableLiveData<Result<MedicalRecordBean>>()
    val medicalRecordData: LiveData<Result<MedicalRecordBean>> = _medicalRecordData

    /**
     * 加载患者报告详情
     * @param token 用户令牌
     * @param chiefDoctorId 主任医生ID，为空时不传
     */
    fun loadReportDetail(token: String, chiefDoctorId: String = "") {
        val params = hashMapOf<String, String>(
            "user_access_token" to token
        )
        // A blank ID such as "" or "  " leaves the key out entirely rather than sending an empty
        // value.
        if (chiefDoctorId.isNotBlank()) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        launchWithFlow(_reportFlow) {
            repository.getPatientReportDetail(params)
        }
    }

    /**
     * 处理用户对医生消息的响应
     * @param msgNum 消息编号
     * @param reply 响应类型
     * @param token 用户令牌
     * @param chiefDoctorId 主任医生ID，为空时不传
     */
    fun replyToMessage(msgNum: String, reply: String, token: String, chiefDoctorId: String = "") {
        val params = hashMapOf<String, String>(
            "msg_num" to msgNum,
            "reply" to reply,
            "user_access_token" to token
        )
        if (chiefDoctorId.isNotBlank()) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        launchWithFlow(_replyFlow) {
            repository.submitMedicalRecord(params)
        }
    }

    /**
     * 获取我的病历号
     * @param userId 用户ID
     */
    fun loadMedicalRecordNum(userId: String) {
        // The user ID goes straight to the repository without a parameter map.
        launchWithSaveData(_medicalRecordNumData) {
            repository.getMedicalRecordNum(userId)
        }
    }

    /**
     * 获取我的病历列表
     * @param userId 用户ID
     * @param page 页码
     */
    fun loadMedicalRecords(userId: String, page: String) {
        launchWithSaveData(_medicalRecordData) {
            // Page size is always sent as "10", and the page number is passed through unchanged as
            // a string.
            val params = hashMapOf(
                "user_id" to userId,
                "page" to page,
                "pagesize" to "10"
            )
            repository.getMedicalRecords(params)
        }
    }
}
