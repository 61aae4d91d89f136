/*
 * Shows rows of MyAskListBean.MyAskAnswer items, each with a title, a date and an optional action
 * label, and reports taps to an OnAnswerActionListener. setData, addData and clear change the
 * backing list and then redraw every row. The type field picks which timestamp and format the date
 * shows. editMode decides whether taps go to the action label (onActionClick) or to the whole row
 * (onItemClick). Both click listeners are shared by all rows and find their item through the view
 * tag that bindItem sets.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.MyAskListBean
import com.lorvizo.onlinehospital.utils.CommonUtils

class MyAskAnswerAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 0 shows create_time as a plain date; any other value shows claim_time with time of day and a
     * label prefix.
     */
    var type = 0
    private var actionListener: OnAnswerActionListener? = null
    var list: MutableList<MyAskListBean.MyAskAnswer> = mutableListOf()
    /**
     * When true, only the action label is clickable and the row ignores taps; when false, the
     * label is hidden and the row is clickable.
     */
    var editMode = false

    /*************************** RecyclerView 默认方法实现 ***************************/

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemHolder is the only place holders are made; viewType is
        // ignored, so every row uses one layout.
        bindItem(holder as ViewHolder, position)
    }

    private val mOnClickListener = View.OnClickListener { view ->
        //空跳转界面
        val echoObj = view.tag
        // The tag is set in bindItem; if it is missing or of another type, the listener still gets
        // a call, with null.
        if (echoObj is MyAskListBean.MyAskAnswer) {
            actionListener?.onItemClick(echoObj)
        } else {
            actionListener?.onItemClick(null)
        }
    }

    private val mActionClickListener = View.OnClickListener { view ->
        //空跳转界面
        val echoObj = view.tag
        if (echoObj is MyAskListBean.MyAskAnswer) {
            actionListener?.onActionClick(echoObj)
        } else {
            actionListener?.onActionClick(null)
        }
    }

    /*************************** RecyclerView Item对外公开方法 ***************************/

    fun createItemHolder(parent: ViewGroup, type: Int): ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.adapter_myask_answer_item,
                parent, false)
        return ViewHolder(rootView)
    }

    fun bindItem(item: ViewHolder, position: Int) {
        // Hides the divider above the first row so the list does not start with a line.
        if (position == 0) {
            item.lineView.visibility = View.GONE
        } else {
            item.lineView.visibility = View.VISIBLE
        }
        val answer = list[position]
        item.titleView.text = answer.title
        if (type == 0) {
            var date = ""
            // If formatting throws, the date stays empty instead of failing the bind.
            try {
                date = CommonUtils.formatTimestamp(answer.create_time, "yyyy-MM-dd")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            item.dateView.text = date
        } else {
            var date = ""
            try {
                date = CommonUtils.formatTimestamp(answer.claim_time, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            item.dateView.text = "认领时间:$date"
        }
        // Any edit value other than "1" or "0" leaves the label text unchanged.
        if (answer.edit == "1") {
            item.actionView.text = "查看修改"
        } else if (answer.edit == "0") {
            item.actionView.text = "查看原因"
        }
        if (editMode) {
            item.actionView.visibility = View.VISIBLE
            item.actionView.tag = answer
            item.actionView.setOnClickListener(mActionClickListener)
            item.itemView.tag = answer
            // Clearing the row listener matters because recycled holders may still carry the
            // listener set by an earlier non-edit bind.
            item.itemView.setOnClickListener(null)
        } else {
            item.actionView.visibility = View.GONE
            item.itemView.tag = answer
            item.itemView.setOnClickListener(mOnClickListener)
        }
    }

    fun setData(beans: List<MyAskListBean.MyAskAnswer>?) {
        // Copies the given items into a new mutable list, so addData and clear do not touch the
        // caller's list; null gives an empty list.
        list = beans?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list; changes made through it are not shown until one of the notify
     * calls runs.
     */
    fun getData(): MutableList<MyAskListBean.MyAskAnswer> {
        return list
    }

    fun addData(beans: List<MyAskListBean.MyAskAnswer>?) {
        // A null argument is ignored and nothing is redrawn.
        beans?.let {
            list.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /*************************** 内部类 ***************************/

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.myask_answer_item_title_tv) // 标题
        var dateView: TextView = itemView.findViewById(R.id.myask_answer_item_date_tv)// 日期
        var actionView: TextView = itemView.findViewById(R.id.myask_answer_action)// 操作
        var lineView: View = itemView.findViewById(R.id.line_view)// 横线
    }

    interface OnAnswerActionListener {
        fun onItemClick(answer: MyAskListBean.MyAskAnswer?)
        fun onActionClick(answer: MyAskListBean.MyAskAnswer?)
    }

    fun setOnAnswerActionListener(listener: OnAnswerActionListener?) {
        this.actionListener = listener
    }
}
