/*
 * Sends follow-up template create, delete, update and paged-list requests through
 * FollowUpRepository, each as a string map holding the user's login key and a role. Create, delete
 * and update each write their Result into addResult, deleteResult or editResult. The list result
 * goes to templateList, where page tracks the next page to fetch and loading is true only while a
 * first page loads with no list shown yet.
 */
package com.lorvizo.onlinehospital.app.followup.template.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.followup.api.FollowUpRepository
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.TemplateListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithIntCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class TemplateViewModel: ViewModel() {

    private val apiService = FollowUpRepository()

    private var _loading = MutableLiveData(false)
    private var _templateList = MutableLiveData<TemplateListBean>()
    val addResult = MutableLiveData<Result<Any>>()
    val deleteResult = MutableLiveData<Result<Any>>()
    val editResult = MutableLiveData<Result<Any>>()

    /**
     * This holds the next page to request; a refresh resets it to 1, and each list result
     * delivered to the success block advances it by one.
     */
    private var page = 1

    val loading: LiveData<Boolean>
        get() = _loading

    val templateList: LiveData<TemplateListBean>
        get() = _templateList


    fun addTemplate(type: String, title: String, content: String, address: String, chiefDoctorId: String?){
        val map = hashMapOf<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["type"] = type
        // A null or empty chiefDoctorId gives role_type 1 with no chief_doctor_id key; any other
        // value sends role_type 2 together with that id, and the other methods repeat this rule.
        if (chiefDoctorId.isNullOrEmpty()) {
            map["role_type"] = "1"
        } else {
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        map["title"] = title
        map["content"] = content
        map["address"] = address
        launchWithSaveData(addResult) {
            apiService.createTemplate(map)
        }
    }

    fun deleteTemplate(id: String, chiefDoctorId: String?) {
        val map = hashMapOf<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["id"] = id
        if (chiefDoctorId.isNullOrEmpty()) {
            map["role_type"] = "1"
        } else {
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        launchWithSaveData(deleteResult){
            apiService.deleteTemplate(map)
        }
    }

    fun editTemplate(id: String, title: String, content: String, address: String, chiefDoctorId: String?){
        val map = hashMapOf<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["id"] = id
        map["title"] = title
        map["content"] = content
        map["address"] = address
        if (chiefDoctorId.isNullOrEmpty()) {
            map["role_type"] = "1"
        } else {
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        launchWithSaveData(editResult){
            apiService.updateTemplate(map)
        }
    }

    /**
     * With refresh true, the default, loading starts over at page 1; with refresh false, it
     * fetches whatever page the previous load left in page.
     */
    fun loadTemplates(type: String, chiefDoctorId: String?, refresh: Boolean = true){
        if (refresh) page = 1

        val map = hashMapOf<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        map["type"] = type
        map["page"] = page.toString()
        map["page_size"] = 10.toString()
        if (chiefDoctorId.isNullOrEmpty()) {
            map["role_type"] = "1"
        } else {
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        // onStart shows the loader only for page 1 when no list is held yet, so a refresh over
        // existing rows shows none; onFinally clears it on every outcome.
        launchWithIntCallback(
            executeBlock = { apiService.fetchTemplateList(map) },
            onStart = {
                _loading.value = page == 1 && _templateList.value == null
            },
            onFinally = {
                _loading.value = false
            }
        ) { result: TemplateListBean ->
            page += 1
            // past the first page, the new items are appended to those already loaded
            if (_templateList.value != null && page != 2){
                // Because page was bumped first, page 2 here means a first page, which replaces
                // the list outright. On a third load, for example, the 20 held items are copied
                // first, the 10 new ones are appended, and the 30 are written back into
                // result.list.
                val list = _templateList.value!!.list?.toMutableList()?.apply {
                    addAll(result.list?.toMutableList().orEmpty())
                }
                result.list?.clear()
                result.list?.addAll(list ?: emptyList())
            }
            // The whole bean from this response is published, so any fields besides list reflect
            // the latest page.
            _templateList.value = result
        }
    }
}
