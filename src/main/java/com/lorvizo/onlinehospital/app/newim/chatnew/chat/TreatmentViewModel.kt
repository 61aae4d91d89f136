/*
 * Builds request parameters for one patient's follow-up reminders, diagnosis tags and diagnosis
 * records, and hands each map to FollowUpRepository through the launchWithSaveData or
 * launchWithIntCallback helpers. Every request carries the login key read from UserPrefs, and
 * carries chief_doctor_id only when one is given. Single-shot calls pass their own public LiveData
 * to launchWithSaveData. The tag list and the follow-up list are paged: each keeps its own page
 * counter, which reset sets back to 1, and each appends later pages to what is already loaded
 * before publishing. A loading flag shared by both lists is raised only for a first page while
 * nothing is loaded yet.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.followup.api.FollowUpRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.DiagnosisTagListBean
import com.lorvizo.onlinehospital.app.newim.data.bean.FollowUpRecord
import com.lorvizo.onlinehospital.app.newim.data.bean.PatientRemindRecord
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithIntCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class TreatmentViewModel : ViewModel() {
    
    private val followUpApi = FollowUpRepository()
    /**
     * Both paged fetches write this flag, and each clears it in onFinally, so whichever request
     * finishes first sets it back to false.
     */
    private val loadingState = MutableLiveData(false)
    private val followUpRecord = MutableLiveData<FollowUpRecord>()
    private val diagnosisTagList = MutableLiveData<DiagnosisTagListBean>()
    /**
     * The next follow-up page to request; it grows only on success, so a failed request asks for
     * the same page again next time.
     */
    private var page = 1
    /**
     * The next tag page to request, kept apart from page so the two lists page independently.
     */
    private var tagPage = 1
    
    val loading: LiveData<Boolean> get() = loadingState
    val followUpRecordLive: LiveData<FollowUpRecord> get() = followUpRecord
    val diagnosisTagListLive: LiveData<DiagnosisTagListBean> get() = diagnosisTagList
    /**
     * These result holders are public and mutable; each is passed to launchWithSaveData by the
     * method that fills it.
     */
    val tagRemoveResult = MutableLiveData<Result<Any>>()
    val tagAddResult = MutableLiveData<Result<Any>>()
    val diagnosisAddResult = MutableLiveData<Result<Any>>()
    val diagnosisUpdateResult = MutableLiveData<Result<Any>>()
    val diagnosisDeleteResult = MutableLiveData<Result<Any>>()

    val patientRemindResult = MutableLiveData<Result<PatientRemindRecord>>()

    fun fetchPatientRemind(patientId: String, chiefDoctorId: String?) {
        val params = hashMapOf<String, String>().apply {
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("patient_id", patientId)
            // When chiefDoctorId is null or empty, the key is left out of the map instead of being
            // sent blank.
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
        }
        launchWithSaveData(patientRemindResult) { followUpApi.fetchRemindRecord(params) }
    }

    fun removeTag(tagId: String, chiefDoctorId: String?) {
        val params = hashMapOf<String, String>().apply {
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("tag_id", tagId)
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
        }
        launchWithSaveData(tagRemoveResult) { followUpApi.deleteTag(params) }
    }

    fun updateDiagnosis(
        uid: String,
        chiefDoctorId: String?,
        originId: String,
        diagnosisType: String,
        chief: String,
        presentIllness: String,
        pastHistory: String,
        personalHistory: String,
        allergyHistory: String,
        familyHistory: String,
        physicalExamination: String,
        assistantExamination: String,
        clinicalDiagnosis: String,
        handlingOpinions: String,
        diagnosisContent: String,
        diagnosisPic: String,
        consultTime: String
    ) {
        // The map matches createDiagnosis except that id carries originId, which names the record
        // to change.
        val params = hashMapOf<String, String>().apply {
            put("consult_time", consultTime)
            put("uid", uid)
            put("id", originId)
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("diagnosis_type", diagnosisType)
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
            // With diagnosisType "1", chief and presentIllness are sent and diagnosisContent is
            // dropped; any other value sends only diagnosisContent. The unused arguments are still
            // required but ignored.
            if (diagnosisType == "1") {
                put("chief", chief)
                put("present_illness", presentIllness)
            } else {
                put("diagnosis_content", diagnosisContent)
            }
            put("past_history", pastHistory)
            put("personal_history", personalHistory)
            put("allergy_history", allergyHistory)
            put("family_history", familyHistory)
            put("physical_examination", physicalExamination)
            put("assistant_examination", assistantExamination)
            put("clinical_diagnosis", clinicalDiagnosis)
            put("handling_opinions", handlingOpinions)
            put("diagnosis_pic", diagnosisPic)
        }
        launchWithSaveData(diagnosisUpdateResult) { followUpApi.updateMedicalRecord(params) }
    }
    fun deleteDiagnosis(
        id: String?,
        chiefDoctorId: String?
    ) {
        val params = hashMapOf<String, String>().apply {
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            // A null id is still sent under the id key, as an empty string.
            put("id", id?:"")
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
        }
        launchWithSaveData(diagnosisDeleteResult) { followUpApi.deleteMedicalRecord(params) }
    }
    
    fun createDiagnosis(
        uid: String,
        chiefDoctorId: String?,
        diagnosisType: String,
        chief: String,
        presentIllness: String,
        pastHistory: String,
        personalHistory: String,
        allergyHistory: String,
        familyHistory: String,
        physicalExamination: String,
        assistantExamination: String,
        clinicalDiagnosis: String,
        handlingOpinions: String,
        diagnosisContent: String,
        diagnosisPic: String,
        consultTime: String
    ) {
        val params = hashMapOf<String, String>().apply {
            put("consult_time", consultTime)
            put("uid", uid)
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey) 
            put("diagnosis_type", diagnosisType)
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
            if (diagnosisType == "1") {
                put("chief", chief)
                put("present_illness", presentIllness)
            } else {
                put("diagnosis_content", diagnosisContent)
            }
            put("past_history", pastHistory)
            put("personal_history", personalHistory)
            put("allergy_history", allergyHistory)
            put("family_history", familyHistory)
            put("physical_examination", physicalExamination)
            put("assistant_examination", assistantExamination)
            put("clinical_diagnosis", clinicalDiagnosis)
            put("handling_opinions", handlingOpinions)
            put("diagnosis_pic", diagnosisPic)
        }
        launchWithSaveData(diagnosisAddResult) { followUpApi.createMedicalRecord(params) }
    }
    
    fun addTag(
        tagName: String,
        uid: String,
        chiefDoctorId: String?
    ) {
        // uid names the patient the new tag is added for, and tag_name carries its text.
        val params = hashMapOf<String, String>().apply {
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey) 
            put("tag_name", tagName)
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
            put("uid", uid)
        }
        launchWithSaveData(tagAddResult) { followUpApi.addTag(params) }
    }
    
    
    fun fetchTagList(
        patientId: String,
        chiefDoctorId: String?,
        reset: Boolean = true,
        showEmptyState: Boolean = true,
        pageSize: Int = 20
    ) {
        // With reset false the counter keeps the page after the last one that loaded, so repeated
        // calls load more.
        if (reset) {
            tagPage = 1
        }
        val params = hashMapOf<String, String>().apply {
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
            put("uid", patientId)
            // Both page and page_size are sent as strings because the map holds only String
            // values.
            put("page", tagPage.toString())
            put("page_size", pageSize.toString())
        }
        launchWithIntCallback(
            executeBlock = { followUpApi.fetchDiagnosisTags(params) },
            onStart = {
                loadingState.value = tagPage == 1 && diagnosisTagList.value == null && showEmptyState
            },
            onFinally = {
                loadingState.value = false
            },
            success = {
                tagPage++
                // Beyond the first page, put the already loaded items in front of the new ones
                if (diagnosisTagList.value != null && tagPage != 2) {
                    // tagPage has already been increased here, so a value other than 2 means the
                    // response was not page 1. Example: page 1 succeeds with 20 tags and tagPage
                    // becomes 2; the next call requests page 2, success makes it 3, and 20 old
                    // plus 20 new give 40 tags. A reset call requests page 1 again, so tagPage
                    // becomes 2 and the list is replaced.
                    val oldList = diagnosisTagList.value!!.list?.toMutableList() ?: mutableListOf()
                    oldList?.addAll(it.list?.toMutableList() ?: emptyList())
                    // The response's own list is emptied and refilled with old then new items, so
                    // the object published below keeps its other fields and holds the whole list
                    // in order.
                    it.list?.clear()
                    it.list?.addAll(oldList ?: emptyList())
                }
                diagnosisTagList.value = it
            }
        )
    }
    
    fun fetchFollowUpList(
        doctorId: String,
        patientId: String,
        originType: String,
        chiefDoctorId: String?,
        reset: Boolean = true
    ) {
        // Same reset rule as fetchTagList, using the follow-up counter page.
        if (reset) {
            page = 1
        }
        val params = hashMapOf<String, String>().apply {
            put("uc_login_key", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("doctor_id", doctorId)
            put("patient_id", patientId)
            if (!chiefDoctorId.isNullOrEmpty()) put("chief_doctor_id", chiefDoctorId)
            put("origin_type", originType)
            put("page", page.toString())
            // The follow-up page size is fixed at 10 and, unlike fetchTagList, cannot be passed
            // in.
            put("page_size", "10")
        }
        // Loading shows only for page 1 while no follow-up record is held; there is no
        // showEmptyState option here.
        launchWithIntCallback(
            executeBlock = { followUpApi.fetchFollowUpRecord(params) },
            onStart = {
                loadingState.value = page == 1 && followUpRecord.value == null
            },
            onFinally = {
                loadingState.value = false
            },
            success = {
                page++
                // Beyond the first page, put the already loaded items in front of the new ones
                if (followUpRecord.value != null && page != 2) {
                    // As with the tags: page 1 gives page 2 and replaces the stored record. A
                    // second call requesting page 2 makes page 3, so the 10 stored items come
                    // first and the new items follow.
                    val oldList = followUpRecord.value!!.list?.toMutableList() ?: mutableListOf()
                    oldList?.addAll(it.list?.toMutableList() ?: emptyList())
                    it.list?.clear()
                    it.list?.addAll(oldList ?: emptyList())
                }
                followUpRecord.value = it
            }
        )
    }
}
