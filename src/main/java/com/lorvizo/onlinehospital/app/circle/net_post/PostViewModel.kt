/*
 * Backs the post screens of the circle feature: each public method builds a String-to-String
 * parameter map from its arguments and hands a CircleApi call to launchWithSaveData together with
 * one MutableLiveData that observers watch for the Result. Nullable arguments are checked for null
 * or empty, and their keys are left out of the map rather than sent blank, so requests still go
 * out when an id is missing. The calls are independent and need no order. loadExceptionList,
 * loadLikeList and loadExceptionPage all feed exceptionList, so observers of it receive results
 * from all three.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.PostDetailBean
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.bean.ShareDataBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PostRewardBean
import com.lorvizo.onlinehospital.app.circle.net_post.bean.ExceptionListOrLikeListBean
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteDataBean
import com.lorvizo.onlinehospital.app.circle.net_post.comments.bean.DoctorCommentsListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class PostViewModel : ViewModel() {
    /**
     * One CircleApi instance is created per ViewModel and shared by every request method.
     */
    private val api = CircleApi()

    /** 帖子详情 */
     var postDetail = MutableLiveData<Result<PostDetailBean>>()

    /** 删除帖子结果 */
    var postDelete = MutableLiveData<Result<Any>>()

    /** 帖子点赞结果 */
    var postLike = MutableLiveData<Result<Any>>()

    /** 帖子取消点赞结果 */
    var postUnlike = MutableLiveData<Result<Any>>()

    /** 帖子收藏结果 */
    var postFavorite = MutableLiveData<Result<Any>>()

    /** 帖子列表 */
    var postList = MutableLiveData<Result<PostListBean>>()

    /** 评论列表 */
    val commentList = MutableLiveData<Result<DoctorCommentsListBean>>()

    /** 添加评论结果 */
    val commentAdd = MutableLiveData<Result<Any>>()

    /** 帖子分享信息 */
    val shareData = MutableLiveData<Result<ShareDataBean>>()

    /** 帖子投票信息 */
    val voteAdd = MutableLiveData<Result<Any>>()

    /** 投票情况列表 */
    val voteList = MutableLiveData<Result<VoteDataBean>>()

    /** 帖子异常情况列表 */
    val exceptionList = MutableLiveData<Result<ExceptionListOrLikeListBean>>()

    /** 打赏数据 */
    val rewardData = MutableLiveData<Result<PostRewardBean>>()

    /** 删除评论结果 */
    val commentDelete = MutableLiveData<Result<Any>>()

    /***
     * 获取帖子详情
     */
    fun loadPostDetail(id: String?) {
        // TextUtils.isEmpty is true for null as well as "", so id!! below runs only when id holds
        // text. A null or empty id sends the request with no "id" key.
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id)) {
            params["id"] = id!!
        }
        // launchWithSaveData runs the getPostDetail call and pairs it with postDetail for
        // observers.
        launchWithSaveData(postDetail) {
            api.getPostDetail(params)
        }
    }

    /***
     * 删除帖子
     */
    fun deletePost(id: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id))
            params["id"] = id!!
        // Uses the same id guard as loadPostDetail; the delete request goes through
        // api.updateGroup and its Result is paired with postDelete.
        launchWithSaveData(postDelete) {
            api.updateGroup(params)
        }
    }

    /***
     * 帖子点赞
     */
    fun likePost(id: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id))
            params["id"] = id!!
        // The like goes through api.setGroupName into postLike, while unlikePost uses
        // deleteGroupMembers and postUnlike, so the two outcomes are observed separately.
        launchWithSaveData(postLike) {
            api.setGroupName(params)
        }
    }

    /***
     * 帖子取消点赞
     */
    fun unlikePost(id: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id))
            params["id"] = id!!
        launchWithSaveData(postUnlike) {
            api.deleteGroupMembers(params)
        }
    }

    /***
     * 帖子收藏
     */
    fun favoritePost(id: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(id))
            params["id"] = id!!
        // The favorite request goes through api.cancelReport and is paired with postFavorite.
        launchWithSaveData(postFavorite) {
            api.cancelReport(params)
        }
    }

    /***
     * 帖子列表
     */
    fun loadPostList(editionId: String?, keyWord: String?, currentPage: Int) {
        val params = mutableMapOf<String, String>()

        if (!TextUtils.isEmpty(editionId))
            params["edition_id"] = editionId!!

        // 关键字最多取前 30 个字符
        var strKeyWord = if (keyWord.isNullOrEmpty()) "" else {
            // Example: a 45-character keyword is sent as its first 30 characters; a null or empty
            // keyword becomes "" and is left out below.
            if (keyWord.length > 30) keyWord.substring(0, 30) else keyWord.toString()
        }

        if (strKeyWord.isNotEmpty())
            params["key_word"] = strKeyWord

        // The page number is passed unchecked with a fixed page size of 10, so currentPage 3 sends
        // currentpage=3 and pagesize=10.
        params["currentpage"] = currentPage.toString()
        params["pagesize"] = "10"
        launchWithSaveData(postList) {
            // A null or blank editionId calls getCollectedPosts, otherwise getLikedPosts. This
            // test uses isNullOrBlank, but the map uses isEmpty, so an editionId of " " adds
            // edition_id=" " and still routes to getCollectedPosts.
            if (editionId.isNullOrBlank()) api.getCollectedPosts(params)
            else api.getLikedPosts(params)
        }
    }

    /***
     * 获取评论数据
     */
    fun loadCommentList(type: String?, postId: String?) {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(type))
            params["type"] = type!!
        if (!TextUtils.isEmpty(postId))
            params["post_id"] = postId!!

        // type and post_id are each optional; with both missing, the request goes out with an
        // empty map.
        launchWithSaveData(commentList) {
            api.getDoctorComments(params)
        }
    }

    /***
     * 添加评论
     */
    fun addComment(
        postId: String?,
        parentId: String?,
        content: String?,
        replyDoctorName: String?
    ) {
        val params = mutableMapOf<String, String>()

        if (!TextUtils.isEmpty(postId))
            params["post_id"] = postId!!

        if (!TextUtils.isEmpty(parentId))
            params["parent_id"] = parentId!!

        if (!TextUtils.isEmpty(content))
            params["content"] = content!!

        // parent_id and reply_doctor_name are optional, so a call can send only post_id and
        // content; empty content is also omitted here rather than rejected.
        if (!replyDoctorName.isNullOrEmpty())
            params["reply_doctor_name"] = replyDoctorName
        launchWithSaveData(commentAdd) {
            api.sendComment(params)
        }
    }

    /***
     * 帖子分享数据
     */
    fun loadShareData(postId: String?) {
        val params = mutableMapOf<String, String>()
        // type is always "1" for this call, while post_id is added only when given.
        params["type"] = "1"
        if (!postId.isNullOrEmpty())
            params["post_id"] = postId
        launchWithSaveData(shareData) {
            api.getShareData(params)
        }
    }


    /***
     * 帖子投票
     */
    fun addVote(postId: String, voteJson: String) {
        val params = mutableMapOf<String, String>()
        // Both arguments are non-null and sent unchecked: voteJson goes as the raw vote_results
        // string through api.unlikePost.
        params["id"] = postId
        params["vote_results"] = voteJson
        launchWithSaveData(voteAdd) {
            api.unlikePost(params)
        }
    }

    //获取投票情况列表
    fun loadVoteList(postId: String) {
        val params = mutableMapOf<String, String>()
        params["id"] = postId

        launchWithSaveData(voteList) {
            // The vote tally for the post id is fetched with getVoteData and paired with voteList.
            api.getVoteData(params)
        }
    }

    //获取帖子异常情况列表
    fun loadExceptionList(postId: String, page: Int){
        val params = mutableMapOf<String, String>()
        // Pages here use the key "page" with a size of 30, unlike the currentpage and 10 in
        // loadPostList.
        params["page"] = page.toString()
        params["id"] = postId
        params["pagesize"] = "30"

        launchWithSaveData(exceptionList){
            api.getExceptionList(params)
        }
    }

    //获取点赞情况列表
    fun loadLikeList(postId: String, page: Int){
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["id"] = postId
        params["pagesize"] = "30"

        // Like-list results are written to exceptionList, the same LiveData used by
        // loadExceptionList and loadExceptionPage, so an observer must track which of the three it
        // last asked for.
        launchWithSaveData(exceptionList){
            api.getLikeList(params)
        }
    }

    //获取帖子异常情况页
    fun loadExceptionPage(postId: String, page: Int){
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["id"] = postId
        params["pagesize"] = "30"

        launchWithSaveData(exceptionList){
            // Uses the same paging keys as the two methods above, but fetches through
            // api.getReportList.
            api.getReportList(params)
        }
    }

    /***
     * 帖子打赏
     */
    fun rewardPost(postId: String, reward_amount: String, beRewardId: String?) {
        val params = mutableMapOf<String, String>()

        params["post_id"] = postId
        params["reward_amount"] = reward_amount
        if (!beRewardId.isNullOrEmpty())
            // be_reward_id is sent only when given. reward_amount is passed as the caller's string
            // without parsing or range checks.
            params["be_reward_id"] = beRewardId

        launchWithSaveData(rewardData) {
            api.getRewardRecords(params)
        }
    }

    //删除评论
    fun deleteComment(type: String, postId: String, commentId: String?) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        params["post_id"] = postId
        // When commentId is null or empty, comment_id is omitted, leaving only type and post_id in
        // the request sent through api.vote.
        if (!commentId.isNullOrEmpty()) params["comment_id"] = commentId
        launchWithSaveData(commentDelete) {
            api.vote(params)
        }
    }
}
