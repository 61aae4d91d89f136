/*
 * Drives the message center screen. Each load or mark method passes the matching private
 * MutableLiveData to launchWithSaveData together with a request block, and the screen observes the
 * read-only LiveData views of those holders. Message calls go through MsgCenterService, and the
 * activity call goes through HomeRepository. No method depends on another, so they can be called
 * in any order.
 */
package com.lorvizo.onlinehospital.app.msgcenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.home.data.HomeRepository
import com.lorvizo.onlinehospital.app.home.live.bean.HomeActivityBean
import com.lorvizo.onlinehospital.app.msgcenter.bean.DoctorStationBean
import com.lorvizo.onlinehospital.app.msgcenter.service.MsgCenterService
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * @function 消息中心viewModel
 */
class MsgCenterViewModel : ViewModel() {

    /**
     * Both services are created lazily on first use, so a ViewModel that never loads anything
     * builds neither.
     */
    private val msgCenterApi: MsgCenterService by lazy { MsgCenterService() }
    private val homeApi: HomeRepository by lazy { HomeRepository() }

    private var doctorStationData = MutableLiveData<Result<List<DoctorStationBean>>>()
    private var newsMessageData = MutableLiveData<Result<List<NewsMessageBean>>>()
    private var setReadData = MutableLiveData<Result<Any>>()
    private var homeActivityData = MutableLiveData<Result<HomeActivityBean>>()

    /**
     * These read-only views of the private holders leave this ViewModel as the only writer.
     */
    val doctorStationLiveData: LiveData<Result<List<DoctorStationBean>>> get() = doctorStationData
    val newsLiveData: LiveData<Result<List<NewsMessageBean>>> get() = newsMessageData
    val setReadLiveData: LiveData<Result<Any>> get() = setReadData
    val activityLiveData: LiveData<Result<HomeActivityBean>> get() = homeActivityData


    /**
     * 获取消息中心消息
     */
    fun loadDoctorStations(){
        launchWithSaveData(doctorStationData) {
            msgCenterApi.getDoctorStations()
        }
    }

    /**
     * 获取首页活动信息
     */
    fun loadActivities(){
        launchWithSaveData(homeActivityData) {
            homeApi.getHomeActivity()
        }
    }

    /**
     * 获取消息中心消息列表
     */
    fun loadNewsMessages(page: Int, pageSize: Int, messageType: String) {
        // The login key is read from UserPrefs on every call, so a change takes effect on the next
        // page. Numbers are sent as strings: page 2 and pageSize 10 become "2" and "10".
        launchWithSaveData(newsMessageData) {
            msgCenterApi.getNewsMessages(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                    "message_type" to messageType,
                    "page" to page.toString(),
                    "pagesize" to pageSize.toString()
                )
            )
        }
    }

    /**
     * 标记消息为已读
     */
    fun markRead(messageType: String, id:String="", articleId:String="") {
        // id and articleId default to empty strings and are still sent, so a call with only
        // messageType gives the server empty id and article_id values.
        launchWithSaveData(setReadData) {
            msgCenterApi.markAsRead(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                    "id" to id,
                    "article_id" to articleId,
                    "message_type" to messageType
                )
            )
        }
    }
}
