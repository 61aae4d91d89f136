/*
 * Exposes personal-center requests to the UI. Each load or submit method passes one
 * PersonalCenterService call to launchWithSaveData together with that request's private
 * MutableLiveData. The UI observes the read-only LiveData twin of that field. Every request type
 * has its own LiveData, so a result from one request never overwrites another's.
 */
package com.lorvizo.onlinehospital.app.personalcenter.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.personalcenter.bean.CertifiedErrorInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.CertifiedInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.IdentityBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.SelectJobBean
import com.lorvizo.onlinehospital.app.personalcenter.data.PersonalCenterService
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class PersonalViewModel : ViewModel() {

    /**
     * lazy delays building PersonalCenterService until the first request, and later requests reuse
     * that instance.
     */
    private val service by lazy { PersonalCenterService() }

    /**
     * Only this class writes the mutable field, and the getter exposes it to observers as plain
     * LiveData.
     */
    private val _identityResult = MutableLiveData<Result<List<IdentityBean>>>()
    val identityResult: LiveData<Result<List<IdentityBean>>> get() = _identityResult
    fun loadIdentities() {
        launchWithSaveData(
            _identityResult
        ) { service.getIdentities() }
    }
    private val _jobListResult = MutableLiveData<Result<List<SelectJobBean>>>()
    val jobListResult: LiveData<Result<List<SelectJobBean>>> get() = _jobListResult
    fun loadJobs(roleId: String) {
        launchWithSaveData(
            _jobListResult
        ) { service.getSelectJobs(roleId) }
    }
    private val _jobSearchResult = MutableLiveData<Result<List<SelectJobBean>>>()
    val jobSearchResult: LiveData<Result<List<SelectJobBean>>> get() = _jobSearchResult
    /**
     * Search results go to a separate LiveData from loadJobs, so a keyword search does not replace
     * the full list observed through jobListResult.
     */
    fun searchJobs(roleId: String, keyword: String) {
        launchWithSaveData(
            _jobSearchResult
        ) { service.getSubJobs(roleId, keyword) }
    }
    private val _jobDetailResult = MutableLiveData<Result<SelectJobBean>>()
    val jobDetailResult: LiveData<Result<SelectJobBean>> get() = _jobDetailResult
    /**
     * Takes the same roleId and keyword as searchJobs, but getOrgDetail yields a single
     * SelectJobBean instead of a list.
     */
    fun loadJobDetail(roleId: String, keyword: String) {
        launchWithSaveData(
            _jobDetailResult
        ) { service.getOrgDetail(roleId, keyword) }
    }
    /**
     * The three methods below fill this field and the two after it.
     */
    private val _submitResult = MutableLiveData<Result<Any>>()
    val submitResult: LiveData<Result<Any>> get() = _submitResult

    private val _certifiedInfoResult = MutableLiveData<Result<CertifiedInfoBean>>()
    val certifiedInfoResult: LiveData<Result<CertifiedInfoBean>> get() = _certifiedInfoResult

    private val _certifiedErrorResult = MutableLiveData<Result<CertifiedErrorInfoBean>>()
    val certifiedErrorResult: LiveData<Result<CertifiedErrorInfoBean>> get() = _certifiedErrorResult

    /**
     * The map goes straight to submitCertification, so its keys must match what that call sends.
     */
    fun submitSettings(map: HashMap<String, String>) {
        launchWithSaveData(
            _submitResult
        ) { service.submitCertification(map) }
    }

    //获取认证信息
    fun loadCertifiedInfo() {
        launchWithSaveData(
            _certifiedInfoResult
        ) { service.getCertifiedInfo() }
    }
    //获取认证错误信息
    fun loadCertifiedError() {
        // Error details arrive in their own LiveData, apart from certifiedInfoResult, so the UI
        // can observe both at once.
        launchWithSaveData(
            _certifiedErrorResult
        ) { service.getCertifiedErrorInfo() }
    }
}
