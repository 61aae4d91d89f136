/*
 * Shows saved prescription templates, and each row nests its own MedicineListAdapter for that
 * template's medicines. The constructor flags decide whether the delete and edit actions appear. A
 * row first lists at most three medicines and shows an expand link when there are more. Taps on
 * edit, delete and expand all call the one click callback, which has to tell them apart by the
 * View it receives. submitList copies the incoming list in the same way MedicineListAdapter does.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.databinding.AdapteMedicineTemplateBinding
import com.lorvizo.onlinehospital.utils.request.nullToEmpty

class MedicineTemplateAdapter(val editable: Boolean, val isHaveServicePermission: Boolean, val click: (view:View,bean: CommonPrescribeBean, position: Int) -> Unit) : ListAdapter<CommonPrescribeBean,MedicineTemplateAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object{
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommonPrescribeBean>() {
            override fun areItemsTheSame(
                oldItem: CommonPrescribeBean,
                newItem: CommonPrescribeBean
            ): Boolean {
                // Items match only by identity, so freshly created beans diff as all removed and
                // inserted, even when they are equal by ==.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: CommonPrescribeBean,
                newItem: CommonPrescribeBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapteMedicineTemplateBinding) :RecyclerView.ViewHolder(binding.root){
        companion object{
            fun create(parent:ViewGroup):ViewHolder{
                val binding = AdapteMedicineTemplateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val itemBinding = holder.binding

        // confirmText, which is the delete action per the comment below, follows editable, while
        // editText follows isHaveServicePermission.
        itemBinding.confirmText.visibility = if (editable) View.VISIBLE else View.GONE
        itemBinding.editText.visibility = if (isHaveServicePermission) View.VISIBLE else View.GONE
        itemBinding.nameText.text = item.template_name
        itemBinding.diagnosisText.text = item.initial_diagnosis
        // A new inner adapter is made on every bind, so a recycled or rebound row goes back to the
        // collapsed view of three items.
        val drugsAdapter = MedicineListAdapter { _, _, _ -> }
        itemBinding.recyclerView.adapter = drugsAdapter
        // The expand link is hidden first, so it stays hidden when medicines is null or empty, and
        // in that case no list is submitted to the inner adapter.
        itemBinding.expandLayout.visibility = View.GONE
        item.medicines?.let {
            if (it.isNotEmpty()) {
                // 如果说集合数量超过 3 个的话 取前三个数据
                if (it.size > 3) {
                    // With five medicines, the first three are copied out of the subList view and
                    // the expand link is shown; with exactly three, all of them are shown and the
                    // link stays hidden.
                    drugsAdapter.submitList(it.subList(0, 3)
                        .toMutableList())
                    itemBinding.expandLayout.visibility = View.VISIBLE
                } else {
                    drugsAdapter.submitList(it.toMutableList())
                    itemBinding.expandLayout.visibility = View.GONE
                }
            }
        }
        itemBinding.dateText.text = "${item.update_user} ${item.update_time}"
        // The visibility set here is replaced by the update_user_header check that follows, so
        // that check decides what finally shows.
        when (item.operation_source) {
            "1" -> {
                itemBinding.tipsText.visibility = View.GONE
            }

            "2" -> {
                itemBinding.tipsText.visibility = View.VISIBLE
            }

            "3" -> {
                itemBinding.tipsText.visibility = View.VISIBLE
            }

            else -> {
                itemBinding.tipsText.visibility = View.GONE
            }
        }

        if (TextUtils.isEmpty(item.update_user_header)){
            itemBinding.tipsText.visibility =View.GONE
        }else{
            itemBinding.tipsText.visibility =View.VISIBLE
        }

        itemBinding.tipsText.text = nullToEmpty(item.update_user_header)


        //更新
        itemBinding.editText.setOnClickListener {
            click(it, item, position)
        }

        // 删除
        itemBinding.confirmText.setOnClickListener {
            click(it, item, position)
        }
        // 展开全部药品
        itemBinding.expandText.setOnClickListener {
            // The !! relies on this link being visible only after a bind that found more than
            // three medicines. All medicines are then shown, and the click callback still receives
            // the expand tap.
            drugsAdapter.submitList(item.medicines!!.toMutableList())
            itemBinding.expandLayout.visibility = View.GONE

            click(it, item, position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * The list is copied for the same reason as in MedicineListAdapter.submitList, so a
     * resubmitted mutable list is still diffed.
     */
    override fun submitList(list: MutableList<CommonPrescribeBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
