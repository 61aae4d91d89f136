/*
 * Loads a paged list of doctor system messages of one type through CircleApi and keeps every
 * loaded page merged in one LiveData, with a first-load loading flag. Call loadMessages with reset
 * true for the first page, then with reset false to append the next page. Delete and mark-read
 * requests post their results to operationResult, and the read-all check posts to readAllResult.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithIntCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * 医生端系统消息 ViewModel
 *
 * 消息类型：1赞 2评论 3邀请 4打赏 5求助
 */
class DoctorSystemMessageViewModel : ViewModel() {

    private val repository = CircleApi()

    /** 消息类型常量 */
    companion object {
        // The string values are sent as msgType in the list and delete requests.
        const val TYPE_THUMBS_UP = "1"
        const val TYPE_COMMENT_ME = "2"
        const val TYPE_INVITED_ME = "3"
        const val TYPE_REWARD_ME = "4"
        const val TYPE_ASK_FOR_HELP = "5"
    }

    /** 消息列表数据 */
    private val messageList = MutableLiveData<DoctorSystemMessageDetailListBean>()
    val messages: LiveData<DoctorSystemMessageDetailListBean> = messageList

    /** 加载状态 */
    private val loading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = loading

    /** 当前页码 */
    private var page = 0

    /** 删除/操作结果 */
    private val _operationResult = MutableLiveData<Result<Any>>()
    val operationResult: LiveData<Result<Any>> = _operationResult

    /** 全部已读结果 */
    private val _readAllResult = MutableLiveData<Result<Any>>()
    val readAllResult: LiveData<Result<Any>> = _readAllResult


    /** 加载消息列表 */
    fun loadMessages(msgType: String, reset: Boolean = true) {
        // Resetting to 0 makes the request ask for page "1". The old list stays visible until the
        // first page arrives and replaces it.
        if (reset) page = 0
        // The loading flag is only raised when the first page loads and nothing is shown yet, so
        // paging and refreshes show no loading state.
        launchWithIntCallback(
            executeBlock = {
                repository.getSystemMessageDetails(msgType, (page + 1).toString())
            },
            onStart = { loading.value = page == 0 && messageList.value == null },
            onFinally = { loading.value = false },
            success = { data ->
                page++
                // 分页累加：第一页直接赋值，后续页合并 list
                if (messageList.value != null && page != 1) {
                    // Runs only from page 2 on. For example, with 10 items already loaded and 10
                    // new ones, the merged list holds the old 10 first, then the new 10, so 20 in
                    // all.
                    val newList = messageList.value!!.list?.toMutableList()
                    newList?.addAll(data.list?.toMutableList() ?: emptyList())
                    // The new bean's list is refilled with the merged items, so that bean is the
                    // one published.
                    data.list?.clear()
                    data.list?.addAll(newList ?: emptyList())
                }
                messageList.value = data
            }
        )
    }

    /** 删除消息 */
    fun deleteMessage(msgType: String, id: String) {
        // Shares operationResult with markAllRead, so an observer can't tell from the LiveData
        // alone which request the result came from.
        launchWithSaveData(_operationResult, executeBlock = {
            repository.setFriendRemark(msgType, id)
        })
    }

    /**
     * 设置消息已读状态，结果写入 operationResult
     */
    fun markAllRead(userAccessToken: String, readAll: String) {
        launchWithSaveData(_operationResult, executeBlock = {
            repository.setMessageStatus(userAccessToken, readAll)
        })
    }

    /**
     * 全部已读请求，结果写入 readAllResult
     */
    fun checkReadAll(userAccessToken: String) {
        // Uses its own LiveData, so its result never overwrites operationResult.
        launchWithSaveData(_readAllResult, executeBlock = {
            repository.getAuxiliaryData(userAccessToken)
        })
    }
}
