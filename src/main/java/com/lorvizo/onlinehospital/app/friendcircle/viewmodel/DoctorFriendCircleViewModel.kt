/*
 * Holds the doctor friend-circle screen state, turning each user action into one service call
 * whose outcome is posted to a dedicated LiveData of Result. Six methods hand their service call
 * and target LiveData to launchWithSaveData. Five use launchWithCodeCallback with onStart setting
 * Loading, onError setting Error, and a final block that posts Success. That Success value carries
 * back caller context such as a list position, moments id or video path. All methods share one
 * service instance, created on first use.
 */
package com.lorvizo.onlinehospital.app.friendcircle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.friendcircle.api.FriendCircleService
import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleCommentBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoSignBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamiceBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class DoctorFriendCircleViewModel : ViewModel() {

    /**
     * Built lazily on the first call to any method, then reused by every request made through this
     * view model.
     */
    private val service by lazy { FriendCircleService() }

    /**
     * Each LiveData below is written only by the one method that names it, so an observer can tell
     * which request an update belongs to.
     */
    val publishResult = MutableLiveData<Result<Any>>()
    val dynamicDetailResult = MutableLiveData<Result<DoctorFriendCircleDynamicItemBean>>()
    val deleteResult = MutableLiveData<Result<Any>>()
    val commentsResult = MutableLiveData<Result<DoctorFriendCircleCommentBean>>()
    val dynamicPageResult = MutableLiveData<Result<DoctorFriendCircleDynamiceBean>>()
    val moreDynamicsResult = MutableLiveData<Result<DoctorFriendCircleDynamiceBean>>()
    /**
     * likeResult, cancelLikeResult and deleteCommentResult carry a bean built locally from the
     * caller's arguments, not data returned by the server.
     */
    val likeResult = MutableLiveData<Result<DoctorFriendCircleDynamicBean>>()
    val cancelLikeResult = MutableLiveData<Result<DoctorFriendCircleDynamicBean>>()
    val deleteCommentResult = MutableLiveData<Result<DoctorFriendCircleDynamicBean>>()
    val addCommentResult = MutableLiveData<Result<CommentListBean>>()
    val videoSignResult = MutableLiveData<Result<DoctorFriendCircleDynamicVideoSignBean>>()

    /**
     * 发布好友圈
     */
    fun publishContent(content: String, type: String, contentAttach: String, typeAttach: String = "") =
            launchWithSaveData(publishResult) {
                // typeAttach defaults to an empty string and is passed to publishDynamic
                // unchanged.
                service.publishDynamic(content, type, contentAttach, typeAttach)
            }

    /**
     * 获取好友圈详情
     * @param momentsId 好友圈动态id
     */
    fun fetchDynamicDetail(momentsId: String) =
            launchWithSaveData(dynamicDetailResult) {
                service.getDynamicDetail(momentsId)
            }


    /**
     * 删除好友圈动态
     */
    fun deleteDynamic(momentsId: String) =
            launchWithSaveData(deleteResult) {
                service.deleteDynamic(momentsId)
            }

    /**
     * 获取好友圈留言列表
     * @param momentsId 好友圈id
     * @param pageSize 每页条数
     * @param page 页码
     */
    fun getComments(momentsId: String, pageSize: String, page: String) =
            launchWithSaveData(commentsResult) {
                // Paging values are forwarded as strings without parsing or range checks, so an
                // empty or non-numeric page reaches the service as is.
                service.commentDynamic(momentsId, pageSize, page)
            }

    /**
     * 获取好友圈列表
     * @param pageSize 每页条数
     * @param page 页码
     */
    fun getDynamicPage(pageSize: String, page: String) {
        // This method has a block body, so unlike its neighbours it returns Unit and discards
        // whatever launchWithSaveData returns.
        launchWithSaveData(dynamicPageResult) {
            service.getDynamicList(pageSize, page)
        }
    }

    /**
     * 获取更多好友圈列表
     * @param momentsId 好友圈动态id
     */
    fun fetchMoreDynamics(momentsId: String) =
            launchWithSaveData(moreDynamicsResult) {
                service.getUserDynamicList(momentsId)
            }


    /**
     * 点赞/取消点赞好友圈动态
     * @param momentsId 需要点赞动态对应的id
     * @param position 点赞的listItem下标
     */
    fun likeDynamic(momentsId: String, position: Int = 0) = launchWithCodeCallback<Any>(
            {
                // The response is not used to build the success value; the final block ignores its
                // argument.
                service.likeDynamic(momentsId)
            },
            onError = {
                likeResult.value = Result.Error(it)
            },
            onStart = {
                likeResult.value = Result.Loading
            }
    ) {
        // For example, likeDynamic("42", 3) posts a bean with dynamicId 42 and position 3, so the
        // list observer can update item 3 without refetching. When position is omitted, it is 0.
        DoctorFriendCircleDynamicBean().apply {
            dynamicId = momentsId
            this.position = position
        }.also {
            likeResult.value = Result.Success(it)
        }
    }

    /**
     * 取消点赞好友圈动态
     * @param momentsId 需要点赞动态对应的id
     * @param position 取消点赞的listItem下标
     */
    fun cancelLikeDynamic(momentsId: String, position: Int = 0) = launchWithCodeCallback<Any>(
            {
                // Mirrors likeDynamic but posts to cancelLikeResult, keeping observers of the two
                // actions apart.
                service.cancelLikeDynamic(momentsId)
            },
            onError = {
                cancelLikeResult.value = Result.Error(it)
            },
            onStart = {
                cancelLikeResult.value = Result.Loading
            }
    ) {
        DoctorFriendCircleDynamicBean().apply {
            dynamicId = momentsId
            this.position = position
        }.also {
            cancelLikeResult.value = Result.Success(it)
        }
    }

    /**
     * 删除好友圈留言
     * @param momentsId 好友圈id
     * @param commentsId 评论id
     * @param momentsPosition 好友圈dynamic的item所在list中position
     */
    fun deleteComment(momentsId: String, commentsId: String, momentsPosition: Int) =
            launchWithCodeCallback<Int>(
                    {
                        // Only the comment id reaches the service. momentsId and momentsPosition
                        // only tag the success bean, so the observer knows which dynamic's
                        // comments changed.
                        service.deleteComment(commentsId)
                    },
                    onError = {
                        deleteCommentResult.value = Result.Error(it)
                    },
                    onStart = {
                        deleteCommentResult.value = Result.Loading
                    }
            ) {
                DoctorFriendCircleDynamicBean().apply {
                    dynamicId = momentsId
                    this.position = momentsPosition
                }.also {
                    deleteCommentResult.value = Result.Success(it)
                }
            }

    /**
     * 回复（发布）好友圈留言
     * @param content 留言内容
     * @param momentsId 动态id
     * @param momentsPosition 动态所在list中的位置
     * @param commentsId 评论id
     *
     */
    fun addComment(content: String, momentsId: String, momentsPosition: Int, commentsId: String = "") =
            launchWithCodeCallback(
                    {
                        // commentsId defaults to an empty string and is passed as the first
                        // argument of replyComment, ahead of content and momentsId.
                        service.replyComment(commentsId, content, momentsId)
                    },
                    onError = {
                        addCommentResult.value = Result.Error(it)
                    },
                    onStart = {
                        addCommentResult.value = Result.Loading
                    }
            ) {
                // apply changes the returned comment in place, adding the caller's list position
                // and moments id before it is posted.
                it.data.apply {
                    dynamicPosition = momentsPosition
                    this.momentsId = momentsId
                }.also {
                    addCommentResult.value = Result.Success(it)
                }
            }

    /**
     * 取视频签名
     * @param videoPath 视频路径
     */
    fun fetchVideoSign(videoPath: String) =
            launchWithCodeCallback(
                    {
                        // The signature request takes no arguments, so videoPath never reaches the
                        // service.
                        service.getVideoSign()
                    },
                    onError = {
                        videoSignResult.value = Result.Error(it)
                    },
                    onStart = {
                        videoSignResult.value = Result.Loading
                    }
            ) {
                // Attaching videoPath to the returned signature bean lets the observer pair the
                // signature with the file it was requested for.
                it.data.apply {
                    this.videoPath = videoPath
                }.also {
                    videoSignResult.value = Result.Success(it)
                }
            }


}
