/*
 * Wraps each friend circle endpoint as a suspend function that passes its arguments to a Retrofit
 * interface and returns the HttpResponse unchanged. Endpoints that change data get a map of
 * snake_case field names; reads get positional arguments. Every call except getDynamicDetail reads
 * the login key from UserPrefs at call time, so a token change after login is picked up with no
 * refresh. The only state is the lazily created interface, and nothing here catches errors, so
 * network failures go up to the caller's coroutine.
 */
package com.lorvizo.onlinehospital.app.friendcircle.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleCommentBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoSignBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamiceBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * Calls the friend circle API, adding the logged-in user's access token.
 */
class FriendCircleService {

    /**
     * Built on first use from the retrofit14 instance in RetrofitRegistry and reused by every
     * later call.
     */
    private val repository by lazy {
        RetrofitRegistry.getRetrofit14().create(FriendCircleApi::class.java)
    }

    /**
     * Nullable arguments go into the map as they are; how null fields are sent depends on
     * FriendCircleApi.
     */
    suspend fun publishDynamic(content: String?, type: String?, contentAttach: String?, typeAttach: String?): HttpResponse<Any> {
        return repository.addMoment(
            mapOf(
                "content" to content,
                "type" to type,
                "content_attach" to contentAttach,
                "type_attach" to typeAttach,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
        )
    }

    /**
     * Sends only the moment id, with no access token.
     */
    suspend fun getDynamicDetail(momentsId: String?): HttpResponse<DoctorFriendCircleDynamicItemBean> {
        return repository.getMomentDetail(momentsId)
    }

    suspend fun deleteDynamic(momentsId: String?): HttpResponse<Any> {
        return repository.deleteMoment(
            mapOf(
                "moments_id" to momentsId,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
        )
    }

    /**
     * Posts a comment by passing the token, moment id, content and type to getCommentList in that
     * order, with the token first.
     */
    suspend fun commentDynamic(momentsId: String?, content: String?, type: String?): HttpResponse<DoctorFriendCircleCommentBean> {
        return repository.getCommentList(UserPrefs.getInstance(MSApplication.mContext).loginKey, momentsId, content, type)
    }

    /**
     * lastTime is passed through unchanged with the moment id, so the caller decides which page it
     * asks for.
     */
    suspend fun getDynamicList(momentsId: String?, lastTime: String?): HttpResponse<DoctorFriendCircleDynamiceBean> {
        return repository.getMomentList(momentsId, lastTime, UserPrefs.getInstance(MSApplication.mContext).loginKey)
    }

    suspend fun getUserDynamicList(userId: String?): HttpResponse<DoctorFriendCircleDynamiceBean> {
        return repository.getMomentListById(userId, UserPrefs.getInstance(MSApplication.mContext).loginKey)
    }

    suspend fun likeDynamic(momentsId: String?): HttpResponse<Any> {
        return repository.praise(
            mapOf(
                "moments_id" to momentsId,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
        )
    }

    suspend fun cancelLikeDynamic(momentsId: String?): HttpResponse<Any> {
        return repository.cancelPraise(
            mapOf(
                "moments_id" to momentsId,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
        )
    }

    /**
     * Unlike the other write calls, the response body here is typed as Int.
     */
    suspend fun deleteComment(commentsId: String?): HttpResponse<Int> {
        return repository.deleteComment(
            mapOf(
                "comments_id" to commentsId,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
        )
    }

    /**
     * Sends the comment id of the comment being answered together with its moment id, and returns
     * the new comment as a CommentListBean.
     */
    suspend fun replyComment(commentsId: String?, content: String?, momentsId: String?): HttpResponse<CommentListBean> {
        return repository.addComment(
            mapOf(
                "comments_id" to commentsId,
                "content" to content,
                "moments_id" to momentsId,
                "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
        )
    }

    /**
     * Takes no arguments beyond the token read from UserPrefs.
     */
    suspend fun getVideoSign(): HttpResponse<DoctorFriendCircleDynamicVideoSignBean> {
        return repository.createVideoSign(UserPrefs.getInstance(MSApplication.mContext).loginKey)
    }

}
