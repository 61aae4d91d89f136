/*
 * Provides one PCShareViewModel that several screens can share, kept in a named VMStore rather
 * than in any single owner's store. It loads refusal reasons, submits a refusal for an order, and
 * loads a medicine suggestion. Refusal reasons go out through a SharedFlow, while the submit and
 * suggestion results are held in LiveData. The refusal-reason path reuses the refuseReasons list
 * when it already holds entries and otherwise asks PrescriptionRepository.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.app.prescription.clinic.api.PrescriptionRepository
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.request.launchWithFlow
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.utils.vMStores
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PCShareViewModel : ViewModel() {
    companion object {
        fun getInstance(lifecycleOwner: LifecycleOwner): PCShareViewModel {
            // One VMStore per scope name, shared by every owner registered on it
            val store: VMStore
            if (vMStores.keys.contains("PCShareViewModel")) {
                store = vMStores["PCShareViewModel"]!!
            } else {
                store = VMStore()
                vMStores["PCShareViewModel"] = store
            }
            // Registering the owner ties it to the shared store, and the lazy delegate below reads
            // the ViewModel from that store's viewModelStore, so every caller using this key gets
            // the same instance while the store keeps it.
            store.register(lifecycleOwner)
            val viewModel: PCShareViewModel by ViewModelLazy(
                PCShareViewModel::class,
                { store.viewModelStore },
                { ViewModelProvider.NewInstanceFactory() }
            )
            return viewModel
        }
    }

    /**
     * This is set from outside this class. When it holds at least one entry, loadRefuseReasons
     * re-emits it instead of calling the repository.
     */
    var refuseReasons: List<PCRefuseRecipeReasonBean>? = null

    private val repository = PrescriptionRepository()

    /**
     * The flow is created with no replay, so a value emitted while nobody is collecting is
     * dropped; collectors should be subscribed before loadRefuseReasons runs.
     */
    private val mutableReasonsFlow = MutableSharedFlow<Result<List<PCRefuseRecipeReasonBean>>>()
    val reasonsFlow: SharedFlow<Result<List<PCRefuseRecipeReasonBean>>>
        get() = mutableReasonsFlow

    private val mutableSubmitResult = MutableLiveData<Result<Any>>()
    val submitResult: LiveData<Result<Any>>
        get() = mutableSubmitResult

    private val mutableSuggestResult = MutableLiveData<Result<PCMedicineSuggestBean>>()
    val suggestResult: LiveData<Result<PCMedicineSuggestBean>>
        get() = mutableSuggestResult

    fun loadRefuseReasons() {
        if (!refuseReasons.isNullOrEmpty()) {
            viewModelScope.launch {
                mutableReasonsFlow.emit(Result.Success(refuseReasons!!))
            }
            return
        }
        launchWithFlow(mutableReasonsFlow) {
            repository.getRefuseReasons()
        }
    }

    fun submitRefuse(orderID: String, reason: PCRefuseRecipeReasonBean) {
        launchWithSaveData(mutableSubmitResult) {
            // A null type or content on the chosen reason is sent as an empty string.
            repository.refuseCreateRecipe(orderID, reason.type ?: "", reason.content ?: "")
        }
    }

    fun loadSuggest(orderID: String) {
        launchWithSaveData(mutableSuggestResult) {
            repository.getMedicineSuggest(orderID)
        }
    }
}
