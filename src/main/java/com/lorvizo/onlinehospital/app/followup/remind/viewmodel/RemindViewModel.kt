/*
 * Holds state for the reminder screens. Each method builds a request map with the stored login key
 * and a role, calls the repository through launchWithSaveData or launchWithIntCallback, and
 * exposes the outcome as LiveData. Detail, handle and submit calls are handed a Result LiveData.
 * The two list loaders fetch ten rows per page and merge each later page into the list already
 * held. Both list loaders share one page counter, so a load-more call continues from the page left
 * by the last successful load of either list.
 */
package com.lorvizo.onlinehospital.app.followup.remind.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.followup.api.FollowUpRepository
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindDetailBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindObjectListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithIntCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class RemindViewModel : ViewModel() {
    private val repository = FollowUpRepository()

    /**
     * Set true only when page 1 is requested and the target list is still null, so a refresh of an
     * already shown list or a load-more request does not raise it; onFinally always clears it.
     */
    private var loading = MutableLiveData(false)

    /**
     * The next page to request. It is reset by refreshing calls and advanced only in the success
     * callbacks of the two list loaders.
     */
    var page = 1

    private var remindList = MutableLiveData<RemindListBean>()

    var remindObjectList = MutableLiveData<RemindObjectListBean>()

    private val submitResult = MutableLiveData<Result<Any>>()

    private val handleResult = MutableLiveData<Result<Any>>()

    private val remindDetail = MutableLiveData<Result<RemindDetailBean>>()

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    val remindListLiveData: LiveData<RemindListBean>
        get() = remindList

    val remindObjectListLiveData: LiveData<RemindObjectListBean>
        get() = remindObjectList

    val submitResultLiveData: MutableLiveData<Result<Any>>
        get() = submitResult

    val handleResultLiveData: MutableLiveData<Result<Any>>
        get() = handleResult

    val remindDetailLiveData: MutableLiveData<Result<RemindDetailBean>>
        get() = remindDetail

    /**
     * 加载提醒详情
     */
    fun loadRemindDetail(id: String) {
        val map = HashMap<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        map["id"] = id
        launchWithSaveData(
            remindDetail
        ) { repository.fetchRemindDetail(map) }
    }

    /**
     * 处理提醒
     */
    fun handleRemind(remindId: String, chiefDoctorId: String?) {
        val map = HashMap<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        map["remind_id"] = remindId
        // A null or empty chief doctor id sends role_type 1 with no chief_doctor_id; any other id
        // sends role_type 2 plus that id. Every request builder here repeats this rule.
        if (chiefDoctorId.isNullOrEmpty()){
            map["role_type"] = "1"
        }else{
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        launchWithSaveData(
            handleResult
        ) { repository.cancelRemind(map) }
    }

    /**
     * 提交提醒
     * @param id	提醒id
     * @param chiefDoctorId	主任医生id，为空时按本人角色提交
     * @param type	提醒类型
     * @param toIds	提醒对象id
     * @param handleTime	处理时间
     * @param remindType	提醒方式
     * @param selfRemind	是否提醒自己
     */
    fun saveRemind(
        id: String,
        chiefDoctorId: String?,
        type: String,
        toIds: String,
        handleTime: String,
        remindType: String,
        selfRemind: Int
    ) {
        val map = HashMap<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        map["id"] = id
        if (chiefDoctorId.isNullOrEmpty()){
            map["role_type"] = "1"
        }else{
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        map["type"] = type
        map["to_ids"] = toIds
        map["handle_time"] = handleTime
        map["remind_type"] = remindType
        // The Int is sent as its decimal string, so 1 becomes "1".
        map["self_remind"] = selfRemind.toString()

        launchWithSaveData(
            submitResult
        ) { repository.sendRemind(map) }
    }

    /**
     * 提醒记录列表
     */
    fun loadRemindObjectList(remind_id: String, chiefDoctorId: String?, refreshing: Boolean = true,) {
        // A refresh restarts at page 1. Otherwise page keeps the value set by the last success,
        // which may come from loadRemindList because the counter is shared.
        if (refreshing) {
            page = 1
        }
        val map = HashMap<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        map["remind_id"] = remind_id
        map["page"] = page.toString()
        map["page_size"] = "10"
        if (chiefDoctorId.isNullOrEmpty()){
            map["role_type"] = "1"
        }else{
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        // The success callback advances page before merging, so after the first page arrives page
        // is 2 and that page replaces the held data.
        launchWithIntCallback(
            { repository.fetchRemindRecordList(map) },
            onStart = {
                loading.value = page == 1 && remindObjectList.value == null
            },
            onFinally = {
                loading.value = false
            },
            success = { it ->
                page++
                // 加载更多时把新一页追加到已有数据之后
                if (remindObjectList.value != null && page != 2) {
                    // Worked case: page 2 succeeds, page becomes 3, and 10 held rows plus 10 new
                    // rows give a 20-row copy. The merge works on copies taken with toMutableList,
                    // so the held rows are read before the new bean's list is changed.
                    val oldList = remindObjectList.value!!.list?.toMutableList()
                    oldList?.addAll(it.list?.toMutableList() ?: listOf())

                    // The new bean's list is cleared and refilled with the merged copy, so the
                    // bean that gets posted carries every page. If that bean's list is null, the
                    // clear and refill do nothing.
                    it.list?.clear()
                    it.list?.addAll(oldList ?: listOf())
                }
                remindObjectList.value = it
            })
    }

    /**
     * 提醒列表
     */
    fun loadRemindList(type: String, chiefDoctorId: String?, status: String, refreshing: Boolean = true) {
        // Resets the same page counter used by loadRemindObjectList.
        if (refreshing) {
            page = 1
        }
        val map = HashMap<String, String>()
        map["uc_login_key"] = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        map["type"] = type
        map["page"] = page.toString()
        map["page_size"] = "10"
        if (chiefDoctorId.isNullOrEmpty()){
            map["role_type"] = "1"
        }else{
            map["chief_doctor_id"] = chiefDoctorId
            map["role_type"] = "2"
        }
        map["status"] = status
        launchWithIntCallback(
            { repository.fetchRemindList(map) },
            onStart = {
                loading.value = page == 1 && remindList.value == null
            },
            onFinally = {
                loading.value = false
            },
            success = { it ->
                page++
                // 加载更多时把新一页追加到已有数据之后
                if (remindList.value != null && page != 2) {
                    // Same merge as the record list: on the third page, 20 held rows plus 10 new
                    // rows become 30 rows in the newly posted bean.
                    val oldList = remindList.value!!.list?.toMutableList()
                    oldList?.addAll(it.list?.toMutableList() ?: listOf())
                    it.list?.clear()
                    it.list?.addAll(oldList ?: listOf())
                }
                remindList.value = it
            })
    }

}
