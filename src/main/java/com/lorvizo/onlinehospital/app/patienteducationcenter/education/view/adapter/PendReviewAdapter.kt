/*
 * Lists ArticleClaimBean items with a checkbox, title, relate time, view count, and delete and
 * preview buttons. The check flag on each bean holds the selection. isNoneChecked and
 * getCheckedIds read that flag, while selectAll and checkbox clicks write it. A delete tap asks
 * for confirmation before calling actionListener with the view and row position. A checkbox tap
 * calls actionListener with the view and 0.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.ClaimArticleActivity
import com.lorvizo.onlinehospital.data.bean.ArticleClaimBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2

class PendReviewAdapter(
    private val mContext: Context,
    private val actionListener: (View, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: List<ArticleClaimBean> = listOf()

    fun setList(list: List<ArticleClaimBean>) {
        // Keeps the caller's list itself rather than a copy, so selectAll changes the check flags
        // on the caller's beans.
        this.mList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MyViewHolder, position)
    }

    fun selectAll(select: Boolean) {
        this.mList.forEach {
            it.check = select
        }
        notifyDataSetChanged()
    }

    fun isNoneChecked(): Boolean {
        // Returns true when no item is unchecked, that is, when all items are checked; an empty
        // list also gives true.
        return this.mList.filter { !it.check }.isEmpty()
    }

    fun getCheckedIds(): String {
        // Joins the article_id of each checked item with commas. For example, checked ids 3 and 7
        // build "3,7," and the last comma is cut to give "3,7". With none checked, the result is
        // empty.
        var ids = ""
        this.mList.filter { it.check }.forEach {
            ids += "${it.article_id},"
        }
        if (ids.isNotEmpty()) {
            ids = ids.substring(0, ids.length - 1)
        }
        return ids
    }

    fun createItemHolder(parent: ViewGroup, type: Int): MyViewHolder {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_pend_review_item,
                parent, false)
        return MyViewHolder(rootView)
    }

    fun bindItem(myViewHolder: MyViewHolder, position: Int) {
        // Guards against binding a position beyond the current list.
        if (position >= mList.size) {
            return
        }
        val item = this.mList[position]
        myViewHolder.titleView.text = item.title
        // If relate_time is not a number, the time text is cleared.
        try {
            val time = item.relate_time.toLong()
            myViewHolder.timeView.text = "关联时间：${DateTimeUtils.formatWithPattern(time, "yyyy-MM-dd HH:mm:ss")}"
        } catch (e: Exception) {
            myViewHolder.timeView.text = ""
        }
        myViewHolder.hitView.text = "热度：${item.view_num}"
        myViewHolder.deleteView.setOnClickListener { view ->
            if (mContext is Activity) {
                DialogUtils2.showConfirmDialog(mContext, "确定是否取消认领，取消后改内容将不再展示！",
                        "确定", "取消", {
                    if (it.id == R.id.positive_btn_layout) {
                        // Passes the position captured at bind time.
                        actionListener(view, position)
                    }
                })
            }
        }

        // Setting isChecked here does not fire the click listener below, so binding does not
        // change the bean.
        myViewHolder.checkBox.isChecked = item.check
        myViewHolder.checkBox.setOnClickListener {
            mList[position].check = myViewHolder.checkBox.isChecked
            // The listener gets the checkbox view and 0, not the row position.
            actionListener(it, 0)
        }
        myViewHolder.seeView.setOnClickListener {
            // Opens the article preview with this row's article_id and preview_url.
            ClaimArticleActivity.start(mContext, item.article_id, item.preview_url)
        }
    }
}
