/*
 * Shows permission entries as rows, each with a checkbox, a title, a detail, an optional attention
 * note and two optional sub-lists built from the item's other.hasPs and other.noPs parts. A row's
 * first check state comes from one of four "1"/"0" constructor flags, chosen by the item's
 * permissType. Once the user toggles a row, checkedStates keeps the new state by position, and it
 * takes precedence on later binds. Binding detaches the checkbox listener, sets the state and then
 * reattaches it, so only user toggles reach itemClick, together with the item and its new state.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteTipsBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.runIfNotFastClick

/**
 * @param data 数据列表
 * @param itemClick 点击事件
 * @param serviceAuth 是否开通服务授权（"1"为开通）
 * @param receiveSafeguard 是否开通接收保障授权（"1"为开通）
 * @param businessNData 是否开通业务数据的权限（"1"为开通）
 * @param patientManage 是否开通患者管理的权限（"1"为开通）
 * @describe 授权的权限选择
 */
class MyTeamPermissionAdapter(
    val data: List<MyTeamInviteTipsBean>,
    private val serviceAuth: String = "0",
    private val receiveSafeguard: String = "0",
    private val patientManage: String = "0",
    private val businessNData: String = "0",
    val itemClick: (item: MyTeamInviteTipsBean, isChecked: Boolean) -> Unit
) :
    RecyclerView.Adapter<MyTeamPermissionAdapter.ViewHolder>() {
    // 用户已切换过的选中状态，按位置保存
    private val checkedStates = mutableMapOf<Int, Boolean>()

    /**
     * Caches the views of item_team_permission once per holder; every id listed here must exist in
     * that layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var permissionCheckBox: CheckBox = itemView.findViewById(R.id.cb_team_permission)     //是否选中
        var titleText: TextView = itemView.findViewById(R.id.tv_team_permission_title)           //标题
        var descText: TextView = itemView.findViewById(R.id.tv_team_permission_desc)                         //内容
        var attentionText: TextView = itemView.findViewById(R.id.tv_team_permission_attention)                     //注意事项
        var otherTitleText: TextView = itemView.findViewById(R.id.tv_team_permission_other_title)          //其他权限标题
        var otherPsTitleText: TextView = itemView.findViewById(R.id.tv_team_permission_other_ps_title)                  //其他权限开启的文字
        var otherPsContent: LinearLayout = itemView.findViewById(R.id.ll_team_permission_other_ps_content)             //开启的其他权限列表
        var otherNoPsTitleText: TextView = itemView.findViewById(R.id.tv_team_permission_other_no_ps_title)       //无其他权限的文字
        var otherNoPsContent: LinearLayout = itemView.findViewById(R.id.ll_team_permission_other_no_ps_content)   //无其他权限的列表
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            // After taking the item, the first row gets a 0dp top margin and every other row 8dp,
            // converted with dp2px. The margin is set on each bind because recycled views keep
            // their old layout params.
            val item = data[position]
            (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = CommonUtils.dp2px(
                MSApplication.mContext,
                if (position == 0) 0f else 8f
            )
            // 复用时先移除旧监听，避免设置选中状态时触发上一条数据的回调
            permissionCheckBox.setOnCheckedChangeListener(null)
            // The check state comes from the row's last toggle if there was one, else from the
            // constructor flags. A permissType other than "1" to "4" with no toggle
            // keeps whatever state the recycled view last had.
            val savedChecked = checkedStates[position]
            // Example: a row with permissType "3" that was never toggled, built with patientManage
            // = "1", binds checked; after the user unchecks it, checkedStates holds false and
            // later binds show it unchecked.
            if (savedChecked != null) {
                permissionCheckBox.isChecked = savedChecked
            } else when (item.permissType) {
                "1" -> permissionCheckBox.isChecked = serviceAuth == "1"
                "2" -> permissionCheckBox.isChecked = receiveSafeguard == "1"
                "3" -> permissionCheckBox.isChecked = patientManage == "1"
                "4" -> permissionCheckBox.isChecked = businessNData == "1"
            }
            titleText.text = item.title
            descText.text = item.detail
            attentionText.text = item.attention
            // Only an exactly empty string hides the note; any other value, whitespace included,
            // keeps it visible.
            if ("" == item.attention) {
                attentionText.visibility = View.GONE
            } else {
                attentionText.visibility = View.VISIBLE
            }
            // When the title is null the view is only hidden, not cleared, so it may still hold a
            // previous row's text.
            if (item.other.title == null) {
                otherTitleText.visibility = View.GONE
            } else {
                otherTitleText.text = item.other.title
                otherTitleText.visibility = View.VISIBLE
            }

            if (item.other.hasPs == null) {
                otherPsTitleText.visibility = View.GONE
            }
            // The title shows only when hasPs and its psTitle are both non-null; every other case
            // hides it.
            if (item.other.hasPs != null && item.other.hasPs.psTitle != null) {
                otherPsTitleText.text = item.other.hasPs.psTitle
                otherPsTitleText.visibility = View.VISIBLE
            } else {
                otherPsTitleText.visibility = View.GONE
            }
            // Recycled rows still hold the previous item's child views, so they are removed before
            // the new lines are added; without this, the lists would grow with each rebind.
            otherPsContent.removeAllViews()
            if (item.other.hasPs != null && item.other.hasPs.psContent.isNotEmpty()) {
                item.other.hasPs.psContent.forEach {
                    val contentTextView = createDetailText(it)
                    otherPsContent.addView(contentTextView)
                }
            }
            // Follows the same rule as the hasPs title: it shows only when noPs and its psTitle
            // are both non-null.
            if (item.other.noPs != null && item.other.noPs.psTitle != null) {
                otherNoPsTitleText.text = item.other.noPs.psTitle
                otherNoPsTitleText.visibility = View.VISIBLE
            } else {
                otherNoPsTitleText.visibility = View.GONE
            }
            // Cleared for the same reason as the hasPs list, then filled with one TextView per
            // psContent string.
            otherNoPsContent.removeAllViews()
            if (item.other.noPs != null && item.other.noPs.psContent.isNotEmpty()) {
                item.other.noPs.psContent.forEach {
                    val contentTextView = createDetailText(it)
                    otherNoPsContent.addView(contentTextView)
                }
            }
            // This is attached only after the isChecked assignment above, so binding itself never
            // reports a change to itemClick. Every toggle is recorded and reaches the callback.
            permissionCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                checkedStates[position] = isChecked
                // The state is stored under the position of the bind before the callback runs.
                // Nothing in this adapter ever clears checkedStates, so a position keeps its
                // toggled state for the adapter's lifetime.
                itemClick(item, isChecked)
            }

        }
    }


    /**
     * Inflating with the parent but without attaching gives the view RecyclerView.LayoutParams;
     * the cast that sets the top margin in onBindViewHolder relies on this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_team_permission, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Builds one detail line: grey 13sp text at full width with a 16dp top margin. It uses the
     * application context, not the row's context.
     */
    private fun createDetailText(text: String) = TextView(MSApplication.mContext).apply {
        this.text = text
        setTextColor(context.resources.getColor(R.color.color_666666))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = CommonUtils.dp2px(MSApplication.mContext, 16f) }
    }
}
