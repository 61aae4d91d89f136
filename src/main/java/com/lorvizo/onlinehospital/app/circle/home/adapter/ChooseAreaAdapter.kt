/*
 * Shows a list of EditionBean entries as rows with a name, a delete icon that appears only in edit
 * mode, and an add icon that appears when addAreaEnabled is set at construction. Items are
 * supplied through the ListAdapter submit path, and setEdit switches one flag that all rows read
 * when they are bound. Taps on a row or on its delete icon go to the single click callback with
 * the tapped view, the current item and its position.
 */
package com.lorvizo.onlinehospital.app.circle.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.boards.data.EditionBean
import com.lorvizo.onlinehospital.databinding.AdapterChooseAreaLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ChooseAreaAdapter(
    // 是否出现添加版块按钮
    val addAreaEnabled: Boolean = false,
    val click: (View, EditionBean, Int) -> Unit) :
    ListAdapter<EditionBean, RecyclerView.ViewHolder>(diffCallback) {


    companion object {
        /**
         * Items count as the same, and as unchanged, only when they are equal. Any edit to an
         * entry is therefore handled as a removal plus an insertion, not an in-place update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<EditionBean>() {
            override fun areItemsTheSame(
                oldItem: EditionBean,
                newItem: EditionBean
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: EditionBean,
                newItem: EditionBean
            ) = oldItem == newItem
        }
    }
    // 处于编辑状态标志位编辑等状态编辑下可以删除等
    private var isEdit = false


    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        // Every row reads isEdit only while it is being bound, so a full rebind is needed. Without
        // it, rows already on screen would keep their old delete-icon visibility and clickability.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as ViewHolder, position)
    }


    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * 绑定数据
     * @param holder ViewHolder
     * @param position Int
     */
    fun bind(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        if (isEdit) {
            binding.ivDel.visibility = View.VISIBLE
        } else {
            binding.ivDel.visibility = View.GONE
        }

        if (addAreaEnabled) {
            binding.ivAddArea.visibility = View.VISIBLE
        } else {
            binding.ivAddArea.visibility = View.GONE
        }

        binding.tvEditionName.text = item.title

        // The delete icon and the row share one callback; the caller tells them apart by the view
        // passed in. The position is read when the view is clicked.
        binding.ivDel.setNoFastClickListener {
            // The position is NO_POSITION while a row is being removed or the list is being
            // recomputed. A tap in that window is dropped, so getItem is never called with -1.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click(it, getItem(pos), pos)
        }

        holder.itemView.setNoFastClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click(it, getItem(pos), pos)
        }

        // This is assigned after both listeners are attached, so this value is the one that stays
        // in place. In edit mode the row body is made non-clickable, while the delete icon keeps
        // its listener.
        holder.itemView.isClickable = !isEdit
    }

    class ViewHolder private constructor(val binding: AdapterChooseAreaLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The view is inflated with attachToRoot false because RecyclerView adds the item view
             * to the parent itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                val binding = AdapterChooseAreaLayoutBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }

}
