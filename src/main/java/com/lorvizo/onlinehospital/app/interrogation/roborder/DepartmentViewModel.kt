/*
 * Holds the state for picking a department and one of its sub-departments, then submitting that
 * pair for a consultation. loadDepartments requests the department list and hands it to
 * departments. The screen calls selectDepartment, which records both levels and a combined display
 * name. submitConsult then reads those selections and sends their ids along with the doctor and
 * consult ids. If submitConsult runs before any selection, it only sets tipMessage. Each private
 * MutableLiveData is exposed read-only through its paired LiveData field.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.api.OrderPoolService
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class DepartmentViewModel : ViewModel() {

    private val mutableDepartments = MutableLiveData<Result<MutableList<KeshiBean>>>()
    val departments: LiveData<Result<MutableList<KeshiBean>>> = mutableDepartments

    private val mutableSelectedDepartment = MutableLiveData<KeshiBean>()
    val selectedDepartment: LiveData<KeshiBean> = mutableSelectedDepartment

    private val mutableSelectedChild = MutableLiveData<KeshiBean.KeshiChildBean>()
    val selectedChild: LiveData<KeshiBean.KeshiChildBean> = mutableSelectedChild

    private val mutableSelectedName = MutableLiveData<String>()
    val selectedName: LiveData<String> = mutableSelectedName

    private val mutableConsultResult = MutableLiveData<Result<Any>>()
    val consultResult: LiveData<Result<Any>> = mutableConsultResult

    private val mutableTipMessage = MutableLiveData<String>()
    val tipMessage: LiveData<String> = mutableTipMessage

    fun loadDepartments() {
        // The request block and mutableDepartments go to launchWithSaveData, which owns running
        // the call and delivering its Result.
        launchWithSaveData(mutableDepartments) {
            RetrofitRegistry.getRetrofit03().create(OrderPoolService::class.java)
                .getKeshiList("2")
        }
    }

    /**
     * Callers must pass a child that belongs to keshiBean, because nothing here checks that the
     * two match.
     */
    fun selectDepartment(
        keshiBean: KeshiBean,
        childKeshiBean: KeshiBean.KeshiChildBean
    ) {
        mutableSelectedDepartment.value = keshiBean
        mutableSelectedChild.value = childKeshiBean
        // Joins both names with a hyphen, so parent "A" and child "B" give "A-B".
        mutableSelectedName.value = "${keshiBean.name}-${childKeshiBean.name}"
    }

    fun submitConsult(doctorId: String, consultId: String) {
        // Both levels must be chosen, and this check is what makes the non-null assertions on the
        // ids below hold.
        if (selectedDepartment.value == null || selectedChild.value == null) {
            mutableTipMessage.value = "请先选择科室"
        } else {
            // Sends the parent id and the child id, in that order, after the doctor and consult
            // ids.
            launchWithSaveData(mutableConsultResult) {
                OrderPoolService.createMedicalChainService().submitCorrectDepartment(
                    doctorId,
                    consultId,
                    selectedDepartment.value!!.id,
                    selectedChild.value!!.id
                )
            }
        }
    }
}
