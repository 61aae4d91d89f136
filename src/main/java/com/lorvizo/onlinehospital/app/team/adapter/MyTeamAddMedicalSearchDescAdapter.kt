/*
 * Provides a single header row for the add-member search screen: a search bar that calls
 * onSearchClick, and an ExpandView that shows a fixed instruction text. The row takes no data, and
 * binding only sets the click handler and configures the expandable text through chained setters.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.ExpandView
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.selrero.emojifaceview.util.DisplayUtils

class MyTeamAddMedicalSearchDescAdapter(
    val onSearchClick: () -> Unit
) :
    RecyclerView.Adapter<MyTeamAddMedicalSearchDescAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_team_add_medical_search_desc,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.searchLayout.setOnClickListener {
            onSearchClick()
        }
        // The text width is the screen width minus 32dp converted to pixels. For example, a 1080px
        // screen at density 3 gives 1080 − 96 = 984. The collapsed line limit comes from the
        // content TextView's lineCount as it stands at bind time, and the toggle is hidden.
        holder.descView.setTextWidth(ScreenUtils.getScreenWidth() - DisplayUtils.dip2px(32f))
            .setText("添加说明：只能添加已通过实名认证的医生、护士或药师为团队医护成员。具体步骤如下：（1）通过条件搜索符合条件的已通过实名认证的医生、护士或药师；（2）点击发送加入团队邀请；（3）受邀者确认后即完成团队加入。")
            .setTextColor(R.color.color_FA6400)
            .setTextSize(15f)
            .setArrowBackground(R.drawable.team_expand_bg)
            .setExpandedIcon(R.drawable.team_down_arrow)
            .setToggleVisible(false)
            .setCollapsedMaxLines(holder.descView.getContentTextView().lineCount)

    }

    /**
     * Always exactly one row, whatever the surrounding screen holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var searchLayout: LinearLayout = itemView.findViewById(R.id.ll_team_search)
        var descView: ExpandView = itemView.findViewById(R.id.tv_team_desc)
    }
}
