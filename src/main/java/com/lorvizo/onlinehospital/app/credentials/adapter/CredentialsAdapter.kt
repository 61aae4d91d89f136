/*
 * Binds each follow-up credential record to a card that shows the credential state, the upload
 * time, the order's patient summary and an image grid. onBindViewHolder reads the certificate and
 * order parts of the bean and picks the title, status text, color and button visibility from the
 * certificate status. It wires two action buttons, and both forward to the single itemClick
 * callback. Tapping an image opens PhotoBrowserActivity through the activity passed in, not
 * through the item view's context. getItemCount and the placeholder rule both read data.size at
 * the moment they run.
 */
package com.lorvizo.onlinehospital.app.credentials.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.adapter.ImageGridAdapter
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.perfectdoc.app.credentials.bean.CredentialsListBean

/**
 * activity is used only to launch the photo browser. itemClick receives the tapped view, the bean
 * and the bind-time position for both the confirm action and the reject action.
 */
class CredentialsAdapter(
    val activity: BaseActivity,
    val data:List<CredentialsListBean>,
    val itemClick: (View, CredentialsListBean, Int) -> Unit
) :
    RecyclerView.Adapter<CredentialsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_credentials_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        val context = holder.itemView.context

        // 状态处理
        when (bean.certificate.status) {
            "1" -> {
                // Each of the seven status branches sets the title, the status text, its color and
                // both buttons, so for these statuses a recycled holder keeps none of these from
                // its previous item.
                holder.titleTv.text = "患者未上传复诊凭证！！"
                holder.statusTv.text = ""
                holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.color_FA6400))
                holder.passTv.visibility = View.GONE
                holder.noPassTv.visibility = View.GONE
            }
            "2" -> {
                holder.titleTv.text = "患者已上传复诊凭证，请尽快确认！"
                holder.statusTv.text = "待确认"
                holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.color_FA6400))
                // Only status "2" shows the pass and reject buttons, and every other listed status
                // hides both.
                holder.passTv.visibility = View.VISIBLE
                holder.noPassTv.visibility = View.VISIBLE
            }
            "3" -> {
                holder.titleTv.text = "您已确认患者上传的复诊凭证！"
                holder.statusTv.text = "符合复诊条件"
                // Statuses "3" and "4" share a title and differ only in the verdict text and its
                // color.
                holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.color_1e6fff))
                holder.passTv.visibility = View.GONE
                holder.noPassTv.visibility = View.GONE
            }
            "4" -> {
                holder.titleTv.text = "您已确认患者上传的复诊凭证！"
                holder.statusTv.text = "不符合复诊条件"
                holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.color_aaaaaa))
                holder.passTv.visibility = View.GONE
                holder.noPassTv.visibility = View.GONE
            }
            "5" -> {
                holder.titleTv.text = "问诊已完成，患者未上传复诊凭证！"
                holder.statusTv.text = "已失效"
                // Statuses "5" to "7" all show the same expired text in the same grey and differ
                // only in the title.
                holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                holder.passTv.visibility = View.GONE
                holder.noPassTv.visibility = View.GONE

            }
            "6" -> {
                holder.titleTv.text = "问诊已完成，您未确认复诊凭证！"
                holder.statusTv.text = "已失效"
                holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                holder.passTv.visibility = View.GONE
                holder.noPassTv.visibility = View.GONE
            }
            "7" -> {
                holder.titleTv.text = "问诊已关闭，您未确认复诊凭证！"
                holder.statusTv.text = "已失效"
                holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                holder.passTv.visibility = View.GONE
                holder.noPassTv.visibility = View.GONE
            }
        }

        // 时间显示
        if (bean.certificate.create_time.isNullOrEmpty()) {
            // The time view is hidden rather than left blank, so a missing upload time takes no
            // space in the card.
            holder.timeTv.visibility = View.GONE
        } else {
            holder.timeTv.text = "上传时间：${bean.certificate.create_time}"
            holder.timeTv.visibility = View.VISIBLE
        }

        // 基础信息
        holder.visitsNameTv.text = "${bean.order.patient_name}  ${bean.order.patient_sex}  ${bean.order.patient_age}"
        holder.visitsDescTv.text = bean.order.case_description
        holder.visitsConsultTv.text = bean.order.directional_name
        // created_at is parsed with toLong, so a non-numeric value throws NumberFormatException
        // during binding. A null value sets the text to null, which the TextView shows as empty.
        holder.visitsTimeTv.text = bean.order.created_at?.let { DateTimeUtils.formatDateTimeSecondSlashAlt(it.toLong()) }

        // 图片初始化
        if (!bean.certificate.img_url.isNullOrEmpty()) {
            // The list is created empty and handed to the grid adapter first, then filled and
            // announced with notifyDataSetChanged. The click lambda captures the same list, so the
            // browser receives every image URL of this item along with the tapped index.
            val imageList = ArrayList<String>()
            val imageAdapter = ImageGridAdapter(imageList, 8) { _, _, index ->

                val intent = Intent(activity, PhotoBrowserActivity::class.java)
                intent.putExtra("images", imageList)
                intent.putExtra("index", index)
                intent.putExtra("show_delete", false)
                activity.startActivity(intent)
            }
            holder.recyclerView.adapter = imageAdapter

            imageList.addAll(bean.certificate.img_url)
            imageAdapter.notifyDataSetChanged()
        } else {
            // Clearing the adapter removes any images a recycled holder still shows from an
            // earlier item.
            holder.recyclerView.adapter = null
        }

        // 点击事件
        holder.passTv.setOnClickListener {
            // The callback gets the position captured during this bind, not a value read at click
            // time.
            notifyConfirmClick(bean, position, it)
        }
        holder.noPassTv.setOnClickListener {
            notifyRejectClick(bean, position, it)
        }

        // 只有一条时，占位显示；否则隐藏
        holder.placeholderView.visibility = if (data.size == 1) {
            // With exactly one card the placeholder is shown, and with two or more it is hidden.
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * Both helpers forward identical arguments, so the receiver can tell confirm from reject only
     * by the clicked view.
     */
    private fun notifyRejectClick(itemData: CredentialsListBean, position: Int, view: View) {
        itemClick(view, itemData, position)
    }

    private fun notifyConfirmClick(itemData: CredentialsListBean, position: Int, view: View) {
        itemClick(view, itemData, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every child view is looked up once per inflated item, so binding only reuses the stored
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.item_title_tv)

        val statusTv: TextView = itemView.findViewById(R.id.item_status_tv)
        val timeTv: TextView = itemView.findViewById(R.id.item_time_tv)

        val recyclerView: RecyclerView = itemView.findViewById(R.id.item_recycler_view)

        val visitsNameTv: TextView = itemView.findViewById(R.id.item_visits_name_tv)
        val visitsDescTv: TextView = itemView.findViewById(R.id.item_visits_desc_tv)
        val visitsConsultTv: TextView = itemView.findViewById(R.id.item_visits_consult_tv)
        val visitsTimeTv: TextView = itemView.findViewById(R.id.item_visits_time_tv)

        val passTv: TextView = itemView.findViewById(R.id.item_pass_tv)
        val noPassTv: TextView = itemView.findViewById(R.id.item_no_pass_tv)

        val placeholderView: View = itemView.findViewById(R.id.placeholder_view)
    }
}
