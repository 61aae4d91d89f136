/*
 * Applies a tap on a vote option to the adapter's current list by changing isSelected flags in
 * place. It then stores the selected items in the shared Ref holder and recolours the submit
 * button. Multi-select mode enforces maxSelect with the count taken before the tap, while
 * single-select mode keeps exactly the tapped option. Options are matched by their position field.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteListBean
import com.lorvizo.onlinehospital.utils.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * 投票选项点击选择逻辑：区分单选模式（只有一个选项可被选中）和多选模式（最多可选 maxSelect 项）。
 * 每次点击后更新确认按钮的样式：
 * - 没有选中项时使用 bg_a5c5ff_8 背景
 * - 有选中项时使用 bg_1e6fff_8 背景
 */
class VoteItemSelectHandler(
    private val multiSelect: Boolean,
    private val activity: NetPostDetailActivity,
    private val selectedRef: Ref.ObjectRef<List<VoteListBean>?>,
    private val submitButton: TextView,
    private val maxSelect: Int,
) {

    fun onVoteItemSelected(v: View, b: VoteListBean, i: Int) {
        if (multiSelect) {
            // 多选模式：统计当前已选数量
            val select_data =
                activity.inviteVoteAdapter?.currentList?.filter { it.isSelected }
            activity.inviteVoteAdapter?.currentList?.forEach {
                // With maxSelect 1, only the tapped option toggles and the count is not checked,
                // so other options keep their flags.
                when (maxSelect) {
                    // 单选模式（maxSelect=1）：直接取反
                    1 -> if (it.position == b.position) it.isSelected = !it.isSelected
                    else -> {
                        // Example with maxSelect 3: with two selected, tapping a third turns it
                        // on; with three selected, tapping a fourth shows the toast, and tapping a
                        // selected one turns it off. A maxSelect of 0 or less never allows a new
                        // selection.
                        if ((select_data?.size ?: 0) < maxSelect) {
                            // 未达上限：允许切换
                            if (it.position == b.position) it.isSelected = !it.isSelected
                        } else {
                            // 已达上限：只有已选中的项才能取消
                            if (it.position == b.position && it.isSelected) {
                                it.isSelected = !it.isSelected
                            } else if (it.position == b.position && !it.isSelected) {
                                ToastUtils.showToast("您最多可选${maxSelect}项")
                            }
                        }
                    }
                }
            }
            // Kept in the Ref so code holding the same reference can read the choice later; it is
            // null when there is no adapter.
            selectedRef.element =
                activity.inviteVoteAdapter?.currentList?.filter { it.isSelected }
            if (selectedRef.element.isNullOrEmpty()) {
                submitButton.setBackgroundResource(R.drawable.bg_a5c5ff_8)
            } else {
                submitButton.setBackgroundResource(R.drawable.bg_1e6fff_8)
            }
            // Flags were changed on the existing items, so a full redraw is requested to show
            // them.
            activity.inviteVoteAdapter?.notifyDataSetChanged()
        } else {
            // 单选模式：只选中被点击的选项
            activity.inviteVoteAdapter?.currentList?.forEach {
                // Every flag is assigned, so tapping the already selected option keeps it
                // selected.
                it.isSelected = it.position == b.position
            }
            selectedRef.element =
                activity.inviteVoteAdapter?.currentList?.filter { it.isSelected }
            if (selectedRef.element.isNullOrEmpty()) {
                submitButton.setBackgroundResource(R.drawable.bg_a5c5ff_8)
            } else {
                submitButton.setBackgroundResource(R.drawable.bg_1e6fff_8)
            }
            activity.inviteVoteAdapter?.notifyDataSetChanged()
        }
    }
}
