/*
 * Gathers the fields of the post editor into a string parameter map and sends it as a create-post
 * request, and separately requests the list of editions (版块) a post can be placed in. Both calls
 * go through the shared CircleApi instance inside launchWithSaveData, which is handed the LiveData
 * that receives each result. The screen observes addPostResult and editionListResult and may call
 * the two methods in any order.
 */
package com.lorvizo.onlinehospital.app.circle.discuss.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.boards.data.EditionListBean
import com.lorvizo.onlinehospital.app.circle.discuss.data.AddPostBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class InitDiscussViewModel : ViewModel() {

    /**
     * One API client is shared by both requests of this view model.
     */
    private val api = CircleApi()
    val addPostResult = MutableLiveData<Result<AddPostBean>>()
    val editionListResult = MutableLiveData<Result<EditionListBean>>()

    fun submitPost(
        id: String?, title: String,
        content: String, editionId: String?, isDraft: String?,
        is_reward: String, rewardType: String?, rewardAmount: String?, rewardId: String?,
        is_vote: String, voteData: String?,
        is_talk: String, talkQuestion: String?, talkAnswer: String?, talkIsFree: String?, talkFee: String?,
        append_sort: String?,videoCoverUrl: String?
    ) {
        //请求参数
        val params = mutableMapOf<String, String>()
        // Optional fields are added only when non-null and non-empty, so the key is left out of
        // the request entirely instead of being sent blank.
        if (!TextUtils.isEmpty(id)) {
            params["id"] = id!!
        }
        params["title"] = title
        params["content"] = content
        if (!TextUtils.isEmpty(editionId)) {
            params["edition_id"] = editionId!!
        }
        // is_draft is always sent: isDraft = null gives "2", while isDraft = "1" sends "1".
        if (!TextUtils.isEmpty(isDraft)) {
            params["is_draft"] = isDraft!!
        } else {
            params["is_draft"] = "2"
        }
        // is_reward, is_vote and is_talk are always sent, even when none of their detail fields
        // below are set.
        params["is_reward"] = is_reward
        if (!TextUtils.isEmpty(rewardType)) {
            params["reward_type"] = rewardType!!
        }
        if (!TextUtils.isEmpty(rewardAmount)) {
            params["reward_amount"] = rewardAmount!!
        }
        if (!TextUtils.isEmpty(rewardId)) {
            params["reward_id"] = rewardId!!
        }
        params["is_vote"] = is_vote
        if (!TextUtils.isEmpty(voteData)) {
            params["vote_data"] = voteData!!
        }
        params["is_talk"] = is_talk
        if (!TextUtils.isEmpty(talkQuestion)) {
            params["talk_question"] = talkQuestion!!
        }
        if (!TextUtils.isEmpty(talkAnswer)) {
            params["talk_answer"] = talkAnswer!!
        }
        if (!TextUtils.isEmpty(talkIsFree)) {
            params["talk_is_free"] = talkIsFree!!
        }
        if (!TextUtils.isEmpty(talkFee)) {
            params["talk_fee"] = talkFee!!
        }
        if (!TextUtils.isEmpty(append_sort)){
            params["append_sort"] = append_sort!!
        }
        // isNullOrEmpty makes the same check as TextUtils.isEmpty, and its contract smart-casts
        // videoCoverUrl to non-null, so no !! is needed here.
        if (!videoCoverUrl.isNullOrEmpty()) {
            params["video_cover_url"] = videoCoverUrl
        }
        //网络请求
        launchWithSaveData(addPostResult) {
            // The lambda captures the finished map, so changes made to params after this call
            // would also reach the request.
            api.createPost(params)
        }
    }


    /**
     * 获取版块列表
     * */
    fun loadEditionList() {
        // The result of this no-argument call goes to editionListResult, which is separate from
        // the post result.
        launchWithSaveData(editionListResult) {
            api.getEditionList()
        }

    }
}
