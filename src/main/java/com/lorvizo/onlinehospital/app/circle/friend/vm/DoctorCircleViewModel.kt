/*
 * Gives screens one pair of members per doctor-circle action: a getter that returns a read-only
 * LiveData, and a trigger method that builds its arguments and passes [launchWithSaveData] a block
 * calling the shared CircleApi. A screen observes the getter first and then calls the trigger,
 * because results arrive only through that LiveData and the triggers return nothing. Each action
 * has its own holder, so a result for one action never reaches observers of another. The only
 * state besides these holders is the CircleApi instance, plus the logged-in doctor id that the
 * education and work loaders read from LoginInfoHolder.
 */
package com.lorvizo.onlinehospital.app.circle.friend.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.AcceptFriendBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PossibleFriendsListBean
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendsListBean
import com.lorvizo.onlinehospital.app.mydata.bean.MyEduListBean
import com.lorvizo.onlinehospital.app.mydata.bean.WorkListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * 医生圈 ViewModel。
 *
 * 每个请求通过 [launchWithSaveData] 把结果写入对应的 LiveData。
 */
class DoctorCircleViewModel : ViewModel() {
    /**
     * A single CircleApi instance, created with the ViewModel, serves every request made here.
     */
    private val circleApi = CircleApi()

    /**
     * Each private MutableLiveData below is passed only to launchWithSaveData and is exposed only
     * through a getter typed as LiveData, so observers can read results but cannot post values
     * into them.
     */
    private val tokenLiveData = MutableLiveData<Result<String>>()
    private val sendMessageResult = MutableLiveData<Result<Any>>()
    private val praiseCommentResult = MutableLiveData<Result<Any>>()
    private val cancelPraiseResult = MutableLiveData<Result<Any>>()
    private val reportResult = MutableLiveData<Result<Any>>()
    private val waitFriendsResult = MutableLiveData<Result<WaitFriendsListBean>>()
    private val acceptFriendResult = MutableLiveData<Result<AcceptFriendBean>>()
    private val rejectFriendResult = MutableLiveData<Result<Any>>()
    private val possibleFriendsResult = MutableLiveData<Result<PossibleFriendsListBean>>()
    private val postListResult = MutableLiveData<Result<PostListBean>>()
    private val doctorPostsResult = MutableLiveData<Result<PostListBean>>()
    private val myEducationResult = MutableLiveData<Result<List<MyEduListBean>>>()
    private val myWorkResult = MutableLiveData<Result<List<WorkListBean>>>()
    private val postsByTypeResult = MutableLiveData<Result<PostListBean>>()
    private val doctorInfoResult = MutableLiveData<Result<DoctorInfoBean>>()
    private val doctorSearchResult = MutableLiveData<Result<List<DoctorInfoBean>>>()
    private val followResult = MutableLiveData<Result<Any>>()
    private val deletePostResult = MutableLiveData<Result<Any>>()
    private val deleteCommentResult = MutableLiveData<Result<Any>>()
    private val doctorStatusResult = MutableLiveData<Result<Any>>()
    private val postLikeResult = MutableLiveData<Result<Any>>()
    private val deleteFriendResult = MutableLiveData<Result<Any>>()

    fun getTokenLiveData(): LiveData<Result<String>> = tokenLiveData

    fun fetchToken() {
        // Takes no arguments; the outcome of getSessionKey goes to tokenLiveData typed as
        // Result<String>.
        launchWithSaveData(tokenLiveData) { circleApi.getSessionKey() }
    }

    fun getSendMessageResult(): LiveData<Result<Any>> = sendMessageResult

    fun sendMessage(passiveId: String, message: String) {
        // passiveId and message are forwarded unchanged as two positional arguments to
        // moveFriendToGroup.
        launchWithSaveData(sendMessageResult) { circleApi.moveFriendToGroup(passiveId, message) }
    }

    fun getPraiseCommentResult(): LiveData<Result<Any>> = praiseCommentResult

    fun praiseComment(postId: String, commentId: String) {
        launchWithSaveData(praiseCommentResult) {
            // Both ids go out as a string map keyed post_id and comment_id; the call's outcome is
            // stored in praiseCommentResult.
            circleApi.sendMessage(
                mapOf(
                    "post_id" to postId,
                    "comment_id" to commentId
                )
            )
        }
    }

    fun getCancelPraiseResult(): LiveData<Result<Any>> = cancelPraiseResult

    fun cancelPraiseComment(postId: String, commentId: String) {
        launchWithSaveData(cancelPraiseResult) {
            // Builds the same post_id and comment_id map as praiseComment, but calls blockUser and
            // stores the outcome in cancelPraiseResult.
            circleApi.blockUser(
                mapOf(
                    "post_id" to postId,
                    "comment_id" to commentId
                )
            )
        }
    }

    fun getReportResult(): LiveData<Result<Any>> = reportResult

    fun reportObject(
        doctorId: String,
        objectId: String,
        objectType: String,
        reportReason: String
    ) {
        launchWithSaveData(reportResult) {
            // Named arguments map each camelCase parameter onto the snake_case parameter of
            // reportPost, so the order of the arguments here does not matter.
            circleApi.reportPost(
                doctor_id = doctorId,
                object_id = objectId,
                object_type = objectType,
                report_reason = reportReason
            )
        }
    }

    fun getWaitFriendsResult(): LiveData<Result<WaitFriendsListBean>> = waitFriendsResult

    fun loadWaitFriends(page: Int) {
        // page is passed through as an Int with no page size, unlike the map-based list loaders
        // below.
        launchWithSaveData(waitFriendsResult) { circleApi.getWaitFriendsPage(page) }
    }

    fun getAcceptFriendResult(): LiveData<Result<AcceptFriendBean>> = acceptFriendResult

    fun acceptFriend(invitationId: String) {
        launchWithSaveData(acceptFriendResult) { circleApi.acceptFriendInvitation(invitationId) }
    }

    fun getRejectFriendResult(): LiveData<Result<Any>> = rejectFriendResult

    fun rejectFriend(invitationId: String) {
        launchWithSaveData(rejectFriendResult) { circleApi.rejectFriendInvitation(invitationId) }
    }

    fun getPossibleFriendsResult(): LiveData<Result<PossibleFriendsListBean>> = possibleFriendsResult

    fun loadPossibleFriends(type: String) {
        launchWithSaveData(possibleFriendsResult) { circleApi.getPossibleFriends(type) }
    }

    fun getPostListResult(): LiveData<Result<PostListBean>> = postListResult

    /**
     * All values are sent as strings, and the page size is fixed at "10". For example,
     * loadPostList("1", 2) sends type=1, page=2, sort=1, pagesize=10 and no edition_id.
     */
    fun loadPostList(type: String, page: Int, editionId: String = "", sort: Int = 1) {
        val params = mutableMapOf(
            "type" to type,
            "page" to page.toString(),
            "sort" to sort.toString(),
            "pagesize" to "10"
        )
        // edition_id is added only when editionId has non-whitespace content, so the default "" or
        // "  " leaves the key out rather than sending an empty value.
        if (editionId.isNotBlank()) {
            params["edition_id"] = editionId
        }
        launchWithSaveData(postListResult) { circleApi.getPostList(params) }
    }

    fun getDoctorPostsResult(): LiveData<Result<PostListBean>> = doctorPostsResult

    /**
     * This feed uses a fixed page size of "20", and doctorId defaults to null.
     */
    fun loadDoctorPosts(type: String, page: Int, doctorId: String? = null) {
        val params = mutableMapOf(
            "type" to type,
            "page" to page.toString(),
            "pagesize" to "20"
        )
        // isNullOrBlank rejects both null and whitespace, and the negated check lets Kotlin
        // smart-cast doctorId to String for the map. For example, loadDoctorPosts("2", 1, "35")
        // adds doctor_id=35, while passing null sends only type, page and pagesize.
        if (!doctorId.isNullOrBlank()) {
            params["doctor_id"] = doctorId
        }
        launchWithSaveData(doctorPostsResult) { circleApi.getFollowedPosts(params) }
    }

    fun getMyEducationResult(): LiveData<Result<List<MyEduListBean>>> = myEducationResult

    fun loadMyEducation() {
        launchWithSaveData(myEducationResult) {
            // The doctor id is read from LoginInfoHolder inside the request block instead of being
            // taken as a parameter, so it comes from the login info held when the block runs.
            circleApi.getEducationList(
                mapOf("doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id)
            )
        }
    }

    fun getMyWorkResult(): LiveData<Result<List<WorkListBean>>> = myWorkResult

    fun loadMyWork() {
        launchWithSaveData(myWorkResult) {
            // Uses the same LoginInfoHolder lookup for doctor_id as loadMyEducation, but calls
            // getWorkList and stores the outcome in myWorkResult.
            circleApi.getWorkList(
                mapOf("doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id)
            )
        }
    }

    fun getPostsByTypeResult(): LiveData<Result<PostListBean>> = postsByTypeResult

    fun loadPostsByType(type: String, page: Int) {
        // Same map as loadDoctorPosts without a doctor filter: page size "20" and no sort key.
        val params = mutableMapOf(
            "type" to type,
            "page" to page.toString(),
            "pagesize" to "20"
        )
        launchWithSaveData(postsByTypeResult) { circleApi.getPostListByTopic(params) }
    }

    fun getDoctorInfoResult(): LiveData<Result<DoctorInfoBean>> = doctorInfoResult

    fun loadDoctorInfo(doctorId: String) {
        val params = mutableMapOf("doctor_id" to doctorId)
        launchWithSaveData(doctorInfoResult) { circleApi.getDoctorInfo(params) }
    }

    fun getDoctorSearchResult(): LiveData<Result<List<DoctorInfoBean>>> = doctorSearchResult

    fun searchDoctors(keyword: String) {
        // keyword is passed as a plain argument rather than inside a map.
        launchWithSaveData(doctorSearchResult) { circleApi.searchDoctors(keyword) }
    }

    fun getFollowResult(): LiveData<Result<Any>> = followResult

    fun toggleFollow(id: String, follow: Boolean) {
        launchWithSaveData(followResult) {
            // follow=true calls deleteDoctorPost(id), and false calls deleteComment(id). Both
            // outcomes land in followResult, so an observer can tell which branch ran only from
            // the arguments it passed.
            if (follow) circleApi.deleteDoctorPost(id) else circleApi.deleteComment(id)
        }
    }

    fun getDeletePostResult(): LiveData<Result<Any>> = deletePostResult

    fun deletePost(id: String) {
        // The id is wrapped in a one-entry map under the key "id".
        launchWithSaveData(deletePostResult) { circleApi.likePost(mapOf("id" to id)) }
    }

    fun getDeleteCommentResult(): LiveData<Result<Any>> = deleteCommentResult

    fun deleteComment(postId: String, commentId: String) {
        launchWithSaveData(deleteCommentResult) {
            // Sends the same two-key map as praiseComment, but to publishPost.
            circleApi.publishPost(
                mapOf(
                    "post_id" to postId,
                    "comment_id" to commentId
                )
            )
        }
    }

    fun getDoctorStatusResult(): LiveData<Result<Any>> = doctorStatusResult

    /**
     * isLecturer is a string flag that defaults to "0"; isPostUpdate only chooses which endpoint
     * receives the map.
     */
    fun setDoctorStatus(id: String, isPostUpdate: Boolean, isLecturer: String = "0") {
        launchWithSaveData(doctorStatusResult) {
            // The map is built inside the block, and both branches send the same two keys,
            // doctor_id and is_lecturer.
            val params = mutableMapOf<String, String>()
            params["doctor_id"] = id
            params["is_lecturer"] = isLecturer
            if (isPostUpdate) {
                circleApi.updatePost(params)
            } else {
                circleApi.updateDoctorInfo(params)
            }
        }
    }

    fun getPostLikeResult(): LiveData<Result<Any>> = postLikeResult

    fun setPostLike(id: String, isLike: Boolean) {
        launchWithSaveData(postLikeResult) {
            // type is "2" when isLike is true and "1" otherwise. For example, setPostLike("9",
            // true) sends post_id=9 and type=2 to updateProfile.
            circleApi.updateProfile(
                mapOf(
                    "post_id" to id,
                    "type" to if (isLike) "2" else "1"
                )
            )
        }
    }

    fun getDeleteFriendResult(): LiveData<Result<Any>> = deleteFriendResult

    fun deleteFriend(friendId: String) {
        // friendId is forwarded unchanged to blockFriend, and the outcome goes to
        // deleteFriendResult.
        launchWithSaveData(deleteFriendResult) { circleApi.blockFriend(friendId) }
    }
}
