/*
 * Shows diagnosis chips in a RecyclerView, where each item's viewType chooses between a normal
 * diagnosis row and an "add" row. In edit mode, rows whose is_protected is "0" turn blue and show
 * a close icon, and the add row is hidden. Outside edit mode, all rows look plain and the add row
 * shows. Every tap goes to the constructor's click callback with the view, item and position, and
 * the caller decides what to do. Callers resubmit lists through submitList, which copies the list
 * so a changed list is always diffed.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedListBean
import com.lorvizo.onlinehospital.databinding.AdapterDiagnosisListBinding

class DiagnosisListAdapter(val click: (View, DiagnosisUsedListBean, Int) -> Unit) :
    ListAdapter<DiagnosisUsedListBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_ADD = 1

        /**
         * Both checks use equals, so a changed field counts as a different item whenever equals
         * compares that field.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DiagnosisUsedListBean>() {
            override fun areContentsTheSame(oldItem: DiagnosisUsedListBean, newItem: DiagnosisUsedListBean): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: DiagnosisUsedListBean, newItem: DiagnosisUsedListBean): Boolean {
                return oldItem == newItem
            }


        }

    }

    override fun submitList(list: MutableList<DiagnosisUsedListBean>?) {
        // ListAdapter ignores a submit of the same list instance it already holds. Copying into a
        // new ArrayList means a caller can change its own list, submit it again and still get a
        // diff.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            AddViewHolder.create(parent)
        } else {
            ViewHolder.create(parent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val binding = (holder as ViewHolder).binding
                // Only unprotected items take the edit style. For example, isEdit true with
                // is_protected "1" falls through to the plain gray style with no icon.
                if (item.isEdit && item.is_protected == "0") {
                    binding.itemDiagnoseTv.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_eef4ff_4)
                    binding.itemDiagnoseTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_1e6fff))
                    binding.itemDiagnoseTv.text = item.disease_name
                    val mCompoundDrawables = ContextCompat.getDrawable(holder.itemView.context, R.drawable.close_blue_icon)!!
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to the intrinsic size first or the icon would have zero size.
                    mCompoundDrawables.setBounds(0, 0, mCompoundDrawables.intrinsicWidth, mCompoundDrawables.intrinsicHeight)

                    binding.itemDiagnoseTv.setCompoundDrawables(null, null, mCompoundDrawables, null)
                } else {
                    binding.itemDiagnoseTv.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_f8f8f8_4)
                    binding.itemDiagnoseTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_222222))
                    binding.itemDiagnoseTv.text = item.disease_name
                    // Clearing the icon matters because holders are recycled, and a holder last
                    // bound in edit mode would otherwise keep its close icon.
                    binding.itemDiagnoseTv.setCompoundDrawables(null, null, null, null)
                }
                holder.itemView.setOnClickListener {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // stays correct after inserts or removals. NO_POSITION, such as during a
                    // removal animation, is ignored.
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        click(holder.itemView, getItem(pos), pos)
                    }
                }

            }
            TYPE_ADD -> {
                val binding = (holder as AddViewHolder).binding
                // The add row's look is fixed when it is created, so binding only switches its
                // visibility: it is hidden while isEdit is true.
                binding.itemDiagnoseTv.visibility = if (item.isEdit) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                holder.itemView.setOnClickListener {
                    // Unlike the diagnosis rows, this passes the item and position captured at
                    // bind time.
                    click(holder.itemView, item, position)
                }


            }

        }

    }

    override fun getItemViewType(position: Int): Int {
        // The data sets the row type. A viewType of 1 creates an AddViewHolder, and any other
        // value creates a ViewHolder.
        return getItem(position).viewType
    }

    class ViewHolder private constructor(val binding: AdapterDiagnosisListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(AdapterDiagnosisListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    class AddViewHolder private constructor(val binding: AdapterDiagnosisListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): AddViewHolder {
                val binding = AdapterDiagnosisListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Styling, text and the leading add icon are set once here because they do not
                // depend on any item. Bounds are set because setCompoundDrawables does not size
                // the drawable.
                binding.itemDiagnoseTv.background = ContextCompat.getDrawable(parent.context, R.drawable.bg_eef4ff_4)
                binding.itemDiagnoseTv.setTextColor(ContextCompat.getColor(parent.context, R.color.color_1e6fff))
                binding.itemDiagnoseTv.text = "添加常用诊断"
                val mCompoundDrawables = ContextCompat.getDrawable(parent.context, R.drawable.ic_add)!!
                mCompoundDrawables.setBounds(0, 0, mCompoundDrawables.intrinsicWidth, mCompoundDrawables.intrinsicHeight)
                binding.itemDiagnoseTv.setCompoundDrawables(mCompoundDrawables, null, null, null)
                return AddViewHolder((binding))
            }
        }
    }
}
