/*
 * Sends the invite-discussion requests for a post and holds their results. Each load or invite
 * method builds a string parameter map, then hands a repository call and one private
 * MutableLiveData to launchWithSaveData. Callers observe the same objects through the public
 * getters. The type parameter separates the two lists: "1" for friends and "2" for recommended,
 * both when loading and when inviting.
 */
package com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class InviteDiscussViewModel : ViewModel() {
    private val repository = CircleApi()

    private val _doctorFriendsLiveData = MutableLiveData<Result<InviteDoctorFriendsListBean>>()
    private val _inviteFriendsLiveData = MutableLiveData<Result<InviteDoctorFriendsListBean>>()
    private val _recommendedFriendsLiveData =
        MutableLiveData<Result<InviteDoctorFriendsListBean>>()
    private val _inviteResultLiveData = MutableLiveData<Result<Any>>()
    private val _removeResultLiveData = MutableLiveData<Result<Any>>()

    val doctorFriendsLiveData: MutableLiveData<Result<InviteDoctorFriendsListBean>>
        get() = _doctorFriendsLiveData
    val inviteFriendsLiveData: MutableLiveData<Result<InviteDoctorFriendsListBean>>
        get() = _inviteFriendsLiveData
    val recommendedFriendsLiveData: MutableLiveData<Result<InviteDoctorFriendsListBean>>
        get() = _recommendedFriendsLiveData

    val inviteResultLiveData: MutableLiveData<Result<Any>>
        get() = _inviteResultLiveData
    val removeResultLiveData: MutableLiveData<Result<Any>>
        get() = _removeResultLiveData

    /**
     * Example: loadInviteFriends(2, 20, null) sends {type=1, page=2, pagesize=20}. The id is left
     * out when it is null or empty, so the !! only runs on a non-empty value.
     */
    fun loadInviteFriends(page: Int, pageSize: Int, id: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id)) params["id"] = id!!
        params["type"] = "1"
        params["page"] = page.toString()
        params["pagesize"] = pageSize.toString()
        this.launchWithSaveData(_inviteFriendsLiveData) {
            repository.getInviteDoctorFriends(params)
        }
    }
    fun loadRecommendedFriends(page: Int, pageSize: Int, id: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id)) params["id"] = id!!
        params["type"] = "2"
        params["page"] = page.toString()
        params["pagesize"] = pageSize.toString()
        this.launchWithSaveData(_recommendedFriendsLiveData) {
            repository.getInviteDoctorFriends(params)
        }
    }

    /**
     * Unlike the two loaders above, type comes from the caller and the call goes to
     * searchInviteFriends. Its result lands in _doctorFriendsLiveData.
     */
    fun loadDoctorFriends(page: Int, pageSize: Int, type: String, id: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id)) params["id"] = id!!
        params["type"] = type
        params["page"] = page.toString()
        params["pagesize"] = pageSize.toString()
        this.launchWithSaveData(_doctorFriendsLiveData) {
            repository.searchInviteFriends(params)
        }
    }

    /**
     * is_all is sent as given. passive_id, like id, is added only when non-empty, so a call with
     * both null sends just is_all and type=1.
     */
    fun inviteFriends(is_all: String, id: String?, passiveId: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id)) params["id"] = id!!
        params["is_all"] = is_all
        params["type"] = "1"
        if (!TextUtils.isEmpty(passiveId)) params["passive_id"] = passiveId!!
        this.launchWithSaveData(_inviteResultLiveData) {
            repository.setPostStatus(params)
        }
    }

    /**
     * Builds the same request as inviteFriends but with type=2. Its result goes into
     * _removeResultLiveData rather than _inviteResultLiveData, so observers of this call must
     * watch removeResultLiveData.
     */
    fun inviteRecommendedFriends(is_all: String, id: String?, passiveId: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id)) params["id"] = id!!
        params["is_all"] = is_all
        params["type"] = "2"
        if (!TextUtils.isEmpty(passiveId)) params["passive_id"] = passiveId!!
        this.launchWithSaveData(_removeResultLiveData) {
            repository.setPostStatus(params)
        }
    }

}
