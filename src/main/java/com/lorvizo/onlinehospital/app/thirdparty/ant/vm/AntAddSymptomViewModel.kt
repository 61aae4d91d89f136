/*
 * Searches symptom candidates and adds a symptom for a consultation order through AntRepository,
 * exposing each outcome as a Result on read-only LiveData. Each call hands launchWithSaveData the
 * MutableLiveData that receives its result. Only the search keeps its Job, so each new search
 * cancels the one before it.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.api.AntRepository
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import kotlinx.coroutines.Job

class AntAddSymptomViewModel: ViewModel() {
    private val patientDto = AntRepository()
    private var job: Job? = null

    private var symptoms = MutableLiveData<Result<List<RecipeDiagnose.Symptom>>>()
    val symptomsEntity: LiveData<Result<List<RecipeDiagnose.Symptom>>>
        get() = symptoms

    private var addResult = MutableLiveData<Result<Any?>>()
    val addResultEntity: LiveData<Result<Any?>>
        get() = addResult

    /**
     * Set before the search is launched, so it holds the latest key even while its results are
     * still pending.
     */
    var keywords: String = ""

    fun searchSymptoms(key: String, orderSn: String) {
        // 如果上次的搜索候选没加载完，就会出现重复加载，这里会把上次的加载操作取消，不要让它白白浪费时间
        job?.cancel()
        keywords = key
        job = launchWithSaveData(symptoms) { patientDto.searchSymptoms(key, orderSn) }
    }

    fun addSymptom(symptomName: String, consultOrderId: String){
        // The Job is not kept, so several adds can run at once and a new search never cancels
        // them.
        launchWithSaveData(addResult) { patientDto.addSymptom(symptomName, consultOrderId) }
    }
}
