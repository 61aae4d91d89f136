/*
 * Suspend-function layer over FollowUpService for follow-up templates, reminders, follow-up
 * records, diagnosis tags and medical records. Each method passes its parameter map unchanged to
 * the service method of the same name and returns the HttpResponse as it comes. Nothing here
 * caches, retries or catches, so any exception thrown by a call reaches the caller, which must
 * call these from a coroutine. Every fetch method sends the map as URL query parameters, and every
 * other method sends it as form fields, as FollowUpService declares.
 */
package com.lorvizo.onlinehospital.app.followup.api

import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindDetailBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindNumBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindObjectListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.TemplateListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.ToBeFollowUpListBean
import com.lorvizo.onlinehospital.app.newim.data.bean.DiagnosisTagListBean
import com.lorvizo.onlinehospital.app.newim.data.bean.FollowUpRecord
import com.lorvizo.onlinehospital.app.newim.data.bean.PatientRemindRecord
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class FollowUpRepository {

    /**
     * Built once, when the repository is constructed, from the Retrofit returned by getRetrofit06,
     * so every call here goes to that instance's base URL and client.
     */
    private val service = RetrofitRegistry.getRetrofit06().create(FollowUpService::class.java)

    /**
     * Pending follow-up list; the HashMap is accepted where the service takes a Map.
     */
    suspend fun fetchToBeFollowUpList(map: HashMap<String, String>): HttpResponse<ToBeFollowUpListBean> {
        return service.fetchToBeFollowUpList(map)
    }

    suspend fun fetchTemplateList(map: HashMap<String, String>): HttpResponse<TemplateListBean> {
        return service.fetchTemplateList(map)
    }

    /**
     * Result typed Any: the response body is not parsed into a bean here.
     */
    suspend fun createTemplate(map: HashMap<String, String>): HttpResponse<Any> {
        return service.createTemplate(map)
    }

    suspend fun deleteTemplate(map: HashMap<String, String>): HttpResponse<Any> {
        return service.deleteTemplate(map)
    }

    suspend fun updateTemplate(map: HashMap<String, String>): HttpResponse<Any> {
        return service.updateTemplate(map)
    }

    suspend fun sendRemind(map: HashMap<String, String>): HttpResponse<Any> {
        return service.sendRemind(map)
    }

    /**
     * Reads remind-list, which differs from fetchRemindRecordList (remind-record-list,
     * RemindObjectListBean) and from fetchRemindRecord (looked up by uid).
     */
    suspend fun fetchRemindList(map: HashMap<String, String>): HttpResponse<RemindListBean> {
        return service.fetchRemindList(map)
    }

    suspend fun fetchRemindDetail(map: HashMap<String, String>): HttpResponse<RemindDetailBean> {
        return service.fetchRemindDetail(map)
    }

    suspend fun fetchRemindRecordList(map: HashMap<String, String>): HttpResponse<RemindObjectListBean> {
        return service.fetchRemindRecordList(map)
    }

    suspend fun cancelRemind(map: HashMap<String, String>): HttpResponse<Any> {
        return service.cancelRemind(map)
    }

    /**
     * Hits remind-stat and returns a RemindNumBean, not a list.
     */
    suspend fun fetchRemindStat(map: HashMap<String, String>): HttpResponse<RemindNumBean> {
        return service.fetchRemindStat(map)
    }

    /**
     * Reads the follow-record get-follow-list endpoint.
     */
    suspend fun fetchFollowUpRecord(map: HashMap<String, String>): HttpResponse<FollowUpRecord> {
        return service.fetchFollowUpRecord(map)
    }

    /**
     * Tags are looked up by doctor id; addTag and deleteTag below change the same tag set under
     * follow-record.
     */
    suspend fun fetchDiagnosisTags(map: HashMap<String, String>): HttpResponse<DiagnosisTagListBean> {
        return service.fetchDiagnosisTags(map)
    }

    suspend fun deleteTag(map: HashMap<String, String>): HttpResponse<Any> {
        return service.deleteTag(map)
    }

    suspend fun addTag(map: HashMap<String, String>): HttpResponse<Any> {
        return service.addTag(map)
    }

    /**
     * The three medical-record calls use the /medical-record paths rather than any follow- path.
     */
    suspend fun createMedicalRecord(map: HashMap<String, String>): HttpResponse<Any> {
        return service.createMedicalRecord(map)
    }

    suspend fun updateMedicalRecord(map: HashMap<String, String>): HttpResponse<Any> {
        return service.updateMedicalRecord(map)
    }

    suspend fun deleteMedicalRecord(map: HashMap<String, String>): HttpResponse<Any> {
        return service.deleteMedicalRecord(map)
    }

    suspend fun fetchRemindRecord(map: HashMap<String, String>): HttpResponse<PatientRemindRecord> {
        return service.fetchRemindRecord(map)
    }
}
