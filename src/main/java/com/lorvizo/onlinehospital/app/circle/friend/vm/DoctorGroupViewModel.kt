/*
 * Holds the state of a doctor's friend groups for observers. Requests to CircleApi go through
 * launchWithSaveData, which is given one of four MutableLiveData, or through launchWithFlow for
 * batch deletion, which is given a SharedFlow. updateGroup and removeGroup edit the loaded list
 * locally without a request, and only when it currently holds Result.Success, so they act only
 * after a successful load or an updateGroupList call.
 */
package com.lorvizo.onlinehospital.app.circle.friend.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithFlow
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 医生好友分组ViewModel
 */
class DoctorGroupViewModel : ViewModel() {
    private val api = CircleApi()

    private val groupListState: MutableLiveData<Result<List<DoctorGroupBean>>> = MutableLiveData()
    fun getGroupList(): LiveData<Result<List<DoctorGroupBean>>> {
        return groupListState
    }

    /**
     * 请求专家群组列表
     */
    fun loadGroupList() {
        launchWithSaveData(groupListState) {
            api.getDoctorGroups()
        }
    }

    /**
     * 刷新群组列表
     */
    fun updateGroupList(data: MutableList<DoctorGroupBean>) {
        // Sets through value, so it must run on the main thread; the list passed in is stored as
        // it is.
        groupListState.value = Result.Success(data)
    }

    /**
     * 用户更新群组信息后同步更新列表
     */
    fun updateGroup(bean: DoctorGroupBean) {
        // If the list is unset, loading or failed, nothing changes. A copy is edited, so the list
        // already held keeps its contents. Every entry with a matching id is replaced: with ids
        // [1, 2, 1] and bean id 1, positions 0 and 2 both become bean.
        val mList = groupListState.value
        if (mList is Result.Success) {
            val data = mList.data.toMutableList()
            data.forEachIndexed { index, it ->
                if (it.id == bean.id) {
                    data[index] = bean
                }
            }
            updateGroupList(data)
        }
    }

    /**
     * 删除专家好友组
     */
    fun removeGroup(bean: DoctorGroupBean) {
        val mList = groupListState.value
        if (mList is Result.Success) {
            val data = mList.data
            // Drops every group with that id; when none match, an equal list is still set and
            // observers are notified again.
            val newData = data.filter {
                it.id != bean.id
            }
            updateGroupList(newData.toMutableList())
        }
    }


    private val groupDetailState: MutableLiveData<Result<DoctorGroupBean>> = MutableLiveData()
    fun getGroupDetail(): LiveData<Result<DoctorGroupBean>> {
        return groupDetailState
    }

    /**
     * 新建群组
     */
    fun createGroup(groupName: String) {
        // The new group lands in groupDetailState; nothing here adds it to groupListState.
        launchWithSaveData(groupDetailState) {
            api.getDoctorGroup(groupName)
        }
    }

    /**
     * Created with no replay, so a result emitted while nothing collects is not delivered later,
     * unlike the LiveData fields, which keep their last value.
     */
    private val batchDeleteFlow = MutableSharedFlow<Result<Any>>()
    fun getBatchDeleteFlow(): SharedFlow<Result<Any>> {
        return batchDeleteFlow
    }

    /**
     * 批量删除分组
     */
    fun batchDeleteGroups(groupIdSeq: String) {
        launchWithFlow(batchDeleteFlow) {
            api.removeGroup(groupIdSeq)
        }
    }


    private val renameState: MutableLiveData<Result<Any>> = MutableLiveData()
    fun getRenameState(): LiveData<Result<Any>> {
        return renameState
    }

    fun renameGroup(groupId: String, groupName: String) {
        launchWithSaveData(renameState) {
            api.addFriendToGroup(groupId, groupName)
        }
    }


    private val deleteState: MutableLiveData<Result<Any>> = MutableLiveData()
    fun getDeleteState(): LiveData<Result<Any>> {
        return deleteState
    }

    /**
     * 删除分组
     */
    fun deleteGroup(groupId: String) {
        launchWithSaveData(deleteState) {
            api.deleteFriend(groupId)
        }
    }

}
