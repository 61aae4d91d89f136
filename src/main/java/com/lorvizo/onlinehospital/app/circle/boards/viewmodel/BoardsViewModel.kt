/*
 * Builds request parameter maps for the boards screens and sends each one to CircleApi through
 * launchWithSaveData, together with the MutableLiveData that belongs to that call. Every public
 * method writes to its own LiveData, so the UI observes the field matching the call it made. No
 * method reads another's result, so the calls need no fixed order. Optional ids are put in the map
 * only when non-empty, so a null or empty id sends the request without that key.
 */
package com.lorvizo.onlinehospital.app.circle.boards.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.bean.ShareDataBean
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsComplaintsBean
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsMainPageBean
import com.lorvizo.onlinehospital.app.circle.boards.data.ComplaintBoardsBean
import com.lorvizo.onlinehospital.app.circle.boards.data.RealSwitchBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * @ClassName: BoardsViewModel
 */
class BoardsViewModel : ViewModel() {
    /**
     * This single CircleApi instance, created with the ViewModel, serves every request below.
     */
    private val repository = CircleApi()
    /**
     * mainPageLiveData and postListLiveData are var, so a caller may replace them.
     * launchWithSaveData reads the field when each call starts, so only later requests write to
     * the replacement.
     */
    var mainPageLiveData = MutableLiveData<Result<BoardsMainPageBean>>()
    var postListLiveData = MutableLiveData<Result<PostListBean>>()
    val statusLiveData = MutableLiveData<Result<Any>>()
    val complaintsLiveData = MutableLiveData<Result<List<BoardsComplaintsBean>>>()
    val reportLiveData = MutableLiveData<Result<ComplaintBoardsBean>>()
    val doctorLiveData = MutableLiveData<Result<Any>>()
    val shareLiveData = MutableLiveData<Result<Any>>()
    val shareDataLiveData = MutableLiveData<Result<ShareDataBean>>()
    val realSwitchLiveData = MutableLiveData<Result<RealSwitchBean>>()

    /*
    *获取圈子首页*/
    fun loadMainPage(editionId: String?) {
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(editionId)) {
            map["edition_id"] = editionId!!
        }
        launchWithSaveData(mainPageLiveData) {
            repository.getBoardsMainPage(map)
        }
    }

    /*
    *获取帖子列表*/
    fun loadPostList(editionId: String?, page: Int, sort: String) {
        val map = mutableMapOf<String, String>()
        // Fixed values: type is always "5" and pagesize "20". The page is sent as its decimal
        // string, so page 3 becomes "3".
        map["type"] = "5"
        if (!TextUtils.isEmpty(editionId)) {
            map["edition_id"] = editionId!!
        }
        map["sort"] = sort
        map["page"] = page.toString()
        map["pagesize"] = "20"
        launchWithSaveData(postListLiveData) {
            repository.getRecommendedPosts(map)
        }
    }

    /*
    *更新状态*/
    fun updateStatus(editionId: String?, status: String) {
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(editionId)) {
            map["edition_id"] = editionId!!
        }
        // status is sent as given, even when empty, unlike the id.
        map["status"] = status
        launchWithSaveData(statusLiveData) {
            repository.sendInvitation(map)
        }
    }

    /*
    *获取投诉列表*/
    fun loadComplaints() {
        launchWithSaveData(complaintsLiveData) {
            repository.getBoardComplaints()
        }
    }

    /**
     * With a null or empty doctorId the request goes out with an empty map.
     */
    fun loadDoctor(doctorId: String?) {
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(doctorId)) {
            map["doctor_id"] = doctorId!!
        }
        launchWithSaveData(doctorLiveData) {
            repository.markMessageRead(map)
        }
    }

    /*
    *投诉*/
    fun reportContent(
        userId: String?,
        boardId: String?,
        reportType: String?,
        remark: String?
    ) {
        // userId is sent under doctor_id, boardId under object_id, reportType under object_type
        // and remark under report_reason. Each null or empty argument drops its key, so passing
        // only a boardId yields a map holding object_id alone.
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(userId)) {
            map["doctor_id"] = userId!!
        }
        if (!TextUtils.isEmpty(boardId)) {
            map["object_id"] = boardId!!
        }

        if (!TextUtils.isEmpty(reportType)) {
            map["object_type"] = reportType!!
        }
        if (!TextUtils.isEmpty(remark)) {
            map["report_reason"] = remark!!
        }
        launchWithSaveData(reportLiveData) {
            repository.getBoardSettings(map)
        }
    }

    /*
    *分享*/
    fun share(type: String, postId: String?, userId: String?, shareType: String) {
        val map = mutableMapOf<String, String>()
        // type and share_type are always sent. post_id and share_user_id are sent only when
        // non-null and non-empty, and isNullOrEmpty smart-casts them so no !! is needed.
        map["type"] = type
        if (!postId.isNullOrEmpty()) {
            map["post_id"] = postId
        }
        map["share_type"] = shareType
        if (!userId.isNullOrEmpty()) {
            map["share_user_id"] = userId
        }
        launchWithSaveData(shareLiveData) {
            repository.applyBoard(map)
        }
    }

    /*
    *分享*/
    fun loadShareData(postId: String?, type: String) {
        val map = mutableMapOf<String, String>()
        // The result lands in shareDataLiveData, which is separate from shareLiveData, so fetching
        // share data and recording a share are observed apart.
        map["type"] = type
        if (!postId.isNullOrEmpty()) {
            map["post_id"] = postId
        }
        launchWithSaveData(shareDataLiveData) {
            repository.getShareData(map)
        }
    }

    /*
   *实名制开关*/
    fun loadRealSwitch() {
        // This request takes no parameters, and its outcome is published only through
        // realSwitchLiveData.
        launchWithSaveData(realSwitchLiveData) {
            repository.getRealNameSwitch()
        }
    }
}
