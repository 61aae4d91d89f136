/*
 * Lists drug entries the user can pick from. Each row shows its product_taboo_name and an add
 * control that reads either the added label or a plus icon, depending on the bean's isSelected
 * flag. A tap on an unselected row marks the bean in mList, redraws that row in place and reports
 * the position to the registered listener. mList is the list being shown, while mDrugs is only
 * read to enforce the 20-item cap.
 */
package com.lorvizo.onlinehospital.app.incompatibility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.bean.SelectedDrugsBean
import com.lorvizo.onlinehospital.utils.ToastUtils

class SelectAdapter(private val mContext: Context, var mList: List<SelectedDrugsBean>, var mDrugs: List<SelectedDrugsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_drugs_select_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            if (mList.size > position) {
                val bean = mList[position]
                // Both branches set the text and the drawable, so a recycled row that was in the
                // other state is fully reset.
                if (bean.isSelected) {
                    holder.addView.text = "已添加"
                    holder.addView.setCompoundDrawables(null, null, null, null)
                    holder.dateView.text = bean.product_taboo_name
                } else {
                    val drawable = mContext.resources.getDrawable(R.drawable.ic_add_drugs)
                    // setCompoundDrawables draws the drawable with its bounds as given, so they
                    // are set to the intrinsic size first or the icon would not show.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    holder.addView.setCompoundDrawables(drawable, null, null, null)
                    holder.addView.text = ""
                    holder.dateView.text = bean.product_taboo_name
                }
                holder.addView.setOnClickListener {
                    // Rows already added ignore further taps, so this adapter reports each bean
                    // only once while its flag stays set.
                    if (bean.isSelected) return@setOnClickListener
                    // at most 20 drugs may be added
                    if (mDrugs.size >= 20) {
                        ToastUtils.showToastMessage("最多可添加20种药物成分")
                    } else {
                        holder.addView.text = "已添加"
                        mList[position].isSelected = true
                        holder.addView.setCompoundDrawables(null, null, null, null)
                        if (null != onItemClickListener) {
                            onItemClickListener!!.onItemClick(null, holder.addView, position, position.toLong())
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = listener
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateView: TextView = itemView.findViewById(R.id.record_date)
        var addView: TextView = itemView.findViewById(R.id.add_drugs)
    }
}
