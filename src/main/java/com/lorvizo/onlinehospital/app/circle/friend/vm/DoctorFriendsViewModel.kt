/*
 * Keeps a doctor's followed friends and friend groups in step with the server. loadFriends fetches
 * friend records changed since the stored refresh time, writes them to the local database and
 * saves a new time; friendsList observes those rows. loadGroups fetches the groups and fills each
 * group's doctorList from the friend rows already in the database, so friends not yet stored are
 * left out. Moving and removing friends report their results through shared flows.
 */
package com.lorvizo.onlinehospital.app.circle.friend.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.DoctorFriendsListByGroupBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.dao.DoctorFriendsDao
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.request
import com.lorvizo.onlinehospital.utils.request.launchWithFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoctorFriendsViewModel : ViewModel() {
    private val friendRepository = CircleApi()
    private val database: AppDatabase = AppDatabase.getDatabase(MSApplication.mContext)
    private val dao: DoctorFriendsDao by lazy {
        AppDatabase.getDatabase(MSApplication.mContext).getDoctorFriendsInfoDao()
    }

    //关注医生的分组数据
    private val groupsState = MutableLiveData<Result<List<DoctorFriendsListByGroupBean>>>()
    //关注医生分组数据更改状态：移动好友分组、移除好友
    private val groupMoveFlow = MutableSharedFlow<Result<Any>>()
    /**
     * Both flows are created with no replay, so a result emitted while nothing collects it is
     * lost.
     */
    private val groupRemoveFlow = MutableSharedFlow<Result<Any>>()


    /**
     * 获取用户的全部好友，根据医生ID获取关注医生信息
     */
    val friendsList: LiveData<List<DoctorFriendsInfoBean>> =
        dao.queryDoctorFriendsListOrderByTime(user().doctor_id)

    /**
     * 好友列表的刷新时间，在数据的插入和更新完毕之后再保存一次更新时间
     */
    private val refreshTime: Int
        get() = SharedPrefs.getInstance(MSApplication.mContext)
            .getIntData(user().doctor_id + REFRESH_TIME_KEY, 0)

    /**
     * Stores whole seconds since the epoch as an Int under a key prefixed with the doctor id, so
     * each doctor has its own refresh time; refreshTime reads 0 until this has run.
     */
    private fun saveRefreshTime() {
        SharedPrefs.getInstance(MSApplication.mContext).setIntData(
            user().doctor_id + REFRESH_TIME_KEY,
            (System.currentTimeMillis() / 1000).toInt()
        )
    }

    /**
     * 请求全部的医生信息，放到数据库中
     */
    fun loadFriends() {
        // refreshTime is read when the request is built, so each call sends the time saved by the
        // last successful load.
        request({ friendRepository.getFriendsInfoList(refreshTime.toString()) }) { bean ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // The refresh time is saved only after every insert has returned, so a failing
                    // insert leaves the old time in place.
                    database.runInTransaction {
                        bean.data.forEach { info -> dao.insert(info) }
                        saveRefreshTime()
                    }
                }
            }
        }
    }

    /**
     * 获取关注医生分组后的数据，之后把数据转移设置到DoctorFriendsListByGroupBean#doctorList中
     */
    val groupsLiveData: LiveData<Result<List<DoctorFriendsListByGroupBean>>>
        get() = groupsState

    fun loadGroups() {
        request({ friendRepository.getFriendsListByGroup() }) { bean ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    //所有的好友列表，根据ID设置到分组的
                    val friendsList = dao.queryDoctorFriendsList(user().doctor_id)
                    val expandGroups = mutableListOf<DoctorFriendsListByGroupBean>()
                    //记录下哪一个分组是展开的，在更新数据的操作后原样添加上
                    if (groupsState.value is Result.Success) {
                        expandGroups.addAll((groupsState.value as Result.Success).data.filter { it.isExpand })
                    }
                    //记录下是否第一次设置分组和好友列表，第一次设置上之后默认展开第一组
                    val isFirst = !(groupsState.value is Result.Success)
                    //给原始数据的每一组的数据根据ID配置上好友列表数据
                    bean.data.forEach {
                        // Example: ids ["a","b"] with only "a" stored give a doctorList with one
                        // friend.
                        it.list?.forEach { id ->
                            friendsList.find { it.friendId == id }
                                ?.let { friend -> it.doctorList.add(friend) }
                        }
                        //展开的组对应的数据，设置上展开标记值
                        if (expandGroups.any { expand -> expand.groupId == it.groupId }) {
                            it.isExpand = true
                        }
                    }
                    //添加第一组的展开标记
                    if (isFirst && bean.data.isNotEmpty() && !bean.data[0].list.isNullOrEmpty()) {
                        bean.data[0].isExpand = true
                    }
                    // postValue is needed because this runs off the main thread.
                    groupsState.postValue(Result.Success(bean.data))
                }
            }
        }
    }

    fun setGroups(data: List<DoctorFriendsListByGroupBean>) {
        // Sets the value directly, so it must be called on the main thread; the expand flags in
        // this list are the ones the next loadGroups carries over.
        groupsState.value = Result.Success(data)
    }

    /**
     * 移动好友分组
     */
    val groupMoveFlows: SharedFlow<Result<Any>>
        get() = groupMoveFlow

    fun moveFriendsToGroup(groupId: String, ids: String) {
        launchWithFlow(groupMoveFlow) { friendRepository.inviteDoctor(groupId, ids) }
    }

    /**
     * 从分组中移除好友
     */
    val groupRemoveFlows: SharedFlow<Result<Any>>
        get() = groupRemoveFlow

    fun removeFriendsFromGroup(groupId: String, ids: String) {
        launchWithFlow(groupRemoveFlow) { friendRepository.removeFriendFromGroup(groupId, ids) }
    }

    companion object {
        private const val REFRESH_TIME_KEY = "doctor_friends_list_refresh_time"
    }
}
