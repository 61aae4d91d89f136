/*
 * Sends the vote options held in the shared Ref holder as a JSON array of their positions.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteListBean
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * 提交投票：将所有被选中的选项 position 组装为 JSON 数组后提交。
 * 如果没有选中项则不提交。
 */
class VoteSubmitHandler(
    private val selectedRef: Ref.ObjectRef<List<VoteListBean>?>,
    private val activity: NetPostDetailActivity,
) {

    fun submitVotes(v: View) {
        // A null or empty selection returns without a request, and that is why the non-null
        // assertion below holds.
        if (selectedRef.element.isNullOrEmpty()) return
        val jsonArray = JSONArray()
        selectedRef.element!!.forEach {
            jsonArray.put(it.position)
        }
        // Example: selected positions 0 and 2 produce the string [0,2].
        activity.postViewModel.addVote(activity.postIdLazy, jsonArray.toString())
    }
}
