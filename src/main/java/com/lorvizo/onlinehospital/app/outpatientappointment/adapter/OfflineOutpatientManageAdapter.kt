/*
 * Shows one card per offline outpatient entry, with the hospital photo, name and address, a nested
 * grid built from the entry's day data, and either a stop-notice panel or a stop button. setDatas
 * replaces the whole list and redraws it. Each bound card wires its delete, stop, edit and
 * cancel-stop buttons, and taps inside the grid, to companion dispatch helpers. These forward the
 * entry to the single OperationListener registered with setOnItemClickListener, and forward
 * nothing when no listener is set or the entry is null.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientManageBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class OfflineOutpatientManageAdapter(private val mContext: Context) :
    RecyclerView.Adapter<OfflineOutpatientManageAdapter.ViewHolder>() {
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; afterwards it
     * holds the very list passed to setDatas.
     */
    private var mDatas: List<OfflineOutpatientManageBean>? = ArrayList()

    /**
     * Only one listener is kept, so a later registration replaces the earlier one.
     */
    private var operationListener: OperationListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.offline_outpatient_manage_tv_name)
        var gridView: GridView = itemView.findViewById(R.id.offline_outpatient_manage_gv)
        var ivHead: ImageView = itemView.findViewById(R.id.offline_outpatient_manage_iv_head)
        var ivDelete: ImageView = itemView.findViewById(R.id.offline_outpatient_manage_iv_delete)
        var tvAddress: TextView = itemView.findViewById(R.id.offline_outpatient_manage_tv_address)
        var tvStop: TextView = itemView.findViewById(R.id.offline_outpatient_manage_tv_stop)
        var tvEdit: TextView = itemView.findViewById(R.id.offline_outpatient_manage_tv_edit)
        var layoutStop: ConstraintLayout =
            itemView.findViewById(R.id.offline_outpatient_manage_layout_stop)
        var tvStopType: TextView =
            itemView.findViewById(R.id.offline_outpatient_manage_tv_stop_type)
        var tvStopCancel: TextView =
            itemView.findViewById(R.id.offline_outpatient_manage_tv_stop_cancel)
        var tvStopContent: TextView =
            itemView.findViewById(R.id.offline_outpatient_manage_tv_stop_content)
        var tvStopNoticeTime: TextView =
            itemView.findViewById(R.id.offline_outpatient_manage_tv_stop_notice_time)
        var tvStopScopeTime: TextView =
            itemView.findViewById(R.id.offline_outpatient_manage_tv_stop_scope_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.adapter_offline_outpatient_manage, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When the entry is null the whole view block is skipped, so a recycled card keeps its
        // previous texts and images; the click handlers below are still attached but forward
        // nothing.
        val bean = mDatas?.get(position)
        if (bean != null) {
            ImageLoaderDispatcher.load(
                mContext,
                ImageOptionPresets.patientHeadOptions()
                    .url(bean.hospital.photo)
                    .into(holder.ivHead)
                    .build()
            )
            holder.tvName.text = bean.hospital.name
            holder.tvAddress.text = "地址：${bean.hospital.address}"


            // A new grid adapter is built on every bind, and a visit tap inside the grid takes the
            // same edit path as the edit button.
            val gvAdapter = OfflineOutpatientManageGvAdapter(mContext, bean.day)
            holder.gridView.adapter = gvAdapter
            gvAdapter.setOnVisitClickListener { dispatchEdit(this@OfflineOutpatientManageAdapter,bean) }
            // A present stop notice shows the panel and hides the stop button; without one the
            // panel is hidden and the stop button shown, so stopping is offered only when no
            // notice exists.
            if (bean.stop != null) {
                holder.layoutStop.visibility = View.VISIBLE
                // Status 0 gets the first label with the ffa142 colour and drawable; every other
                // status value gets the second label with the 01B488 colour and drawable.
                if (bean.stop.status == 0) {
                    holder.tvStopType.text = "待生效"
                    holder.tvStopType.setTextColor(mContext.resources.getColor(R.color.color_ffa142))
                    holder.tvStopType.background =
                        mContext.resources.getDrawable(R.drawable.shape_circle_angle_top_left_ffa142_100)
                } else {
                    holder.tvStopType.text = "已生效"
                    holder.tvStopType.setTextColor(mContext.resources.getColor(R.color.color_01B488))
                    holder.tvStopType.background =
                        mContext.resources.getDrawable(R.drawable.shape_circle_angle_top_left_01b488_100)
                }
                holder.tvStopContent.text = bean.stop.desc
                // The notice's create_at, start_time and end_time fields are converted with toLong
                // before formatting; the scope line reads as the start date, a hyphen, then the
                // end date.
                holder.tvStopNoticeTime.text =
                    "通知发布时间：${DateTimeUtils.formatDateTimeSecondSlash(bean.stop.create_at.toLong())}"
                holder.tvStopScopeTime.text =
                    "停诊时间范围：${DateTimeUtils.formatDateSlash(bean.stop.start_time.toLong())}-${DateTimeUtils.formatDateSlash(bean.stop.end_time.toLong())}"
                holder.tvStop.visibility = View.GONE
            } else {
                holder.layoutStop.visibility = View.GONE
                holder.tvStop.visibility = View.VISIBLE
            }
        }

        // Handlers are set on every bind, outside the null check, so a recycled view always
        // dispatches the entry of its current position.
        holder.ivDelete.setOnClickListener { dispatchDelete(this@OfflineOutpatientManageAdapter,bean) }

        holder.tvStop.setOnClickListener { dispatchStop(this@OfflineOutpatientManageAdapter,bean) }

        holder.tvEdit.setOnClickListener {dispatchEdit(this@OfflineOutpatientManageAdapter,bean) }

        holder.tvStopCancel.setOnClickListener { dispatchCancelStop(this@OfflineOutpatientManageAdapter,bean) }
    }

    /**
     * Each helper receives the adapter explicitly to reach its listener, and evaluates to null
     * when the entry or the listener is missing.
     */
    companion object {
        private fun dispatchEdit(adapter: OfflineOutpatientManageAdapter, bean: OfflineOutpatientManageBean?) = bean?.let{adapter.operationListener?.onEdit(bean)}

        private fun dispatchDelete(adapter: OfflineOutpatientManageAdapter, bean: OfflineOutpatientManageBean?) = bean?.let{adapter.operationListener?.onDelete(bean)}

        private fun dispatchStop(adapter: OfflineOutpatientManageAdapter, bean: OfflineOutpatientManageBean?) = bean?.let{adapter.operationListener?.onStop(bean)}

        private fun dispatchCancelStop(adapter: OfflineOutpatientManageAdapter, bean: OfflineOutpatientManageBean?) = bean?.let{adapter.operationListener?.onCancelStop(bean)}
    }

    override fun getItemCount(): Int {
        // The non-null assertion cannot fail here, because both the initial value and setDatas
        // assign a non-null list.
        return mDatas?.size!!
    }

    fun setOnItemClickListener(listener: OperationListener) {
        operationListener = listener
    }

    /**
     * notifyDataSetChanged makes every visible card rebind against the new list, with no per-item
     * change tracking.
     */
    fun setDatas(datas: List<OfflineOutpatientManageBean>) {
        mDatas = datas
        notifyDataSetChanged()
    }


    /**
     * Every callback receives the entry of the card that was tapped, never null, because the
     * dispatch helpers filter null entries out.
     */
    interface OperationListener {
        /**
         * 编辑
         */
        fun onEdit(bean: OfflineOutpatientManageBean)

        /**
         * 停诊
         */
        fun onStop(bean: OfflineOutpatientManageBean)

        /**
         * 删除
         */
        fun onDelete(bean: OfflineOutpatientManageBean)

        /**
         * 撤回
         */
        fun onCancelStop(bean: OfflineOutpatientManageBean)
    }


}
