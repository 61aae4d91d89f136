/*
 * Lists GroupBean rows with a name plus delete and edit buttons, and passes button taps back to
 * the caller through delClick and editClick. ListAdapter keeps the list and diffs it with
 * DIFF_CALLBACK; rows are inflated by the ViewHolder factory and filled in bindViewHolder. Each
 * button handler looks up the row's current position and bean at tap time rather than using the
 * values from binding.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.bean.GroupBean
import com.lorvizo.onlinehospital.databinding.ItemManageGroupListBinding

class ManageGroupAdapter(
    private val delClick: (view: View, bean: GroupBean, position: Int) -> Unit,
    private val editClick: (view: View, bean: GroupBean, position: Int) -> Unit,
) : ListAdapter<GroupBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Full equality for both checks, so an edited bean is treated as a new item and its row is
         * replaced rather than rebound.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GroupBean>
                = object : DiffUtil.ItemCallback<GroupBean>() {
            override fun areItemsTheSame(oldItem: GroupBean, newItem: GroupBean): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: GroupBean, newItem: GroupBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as ViewHolder, position)

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun bindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        holder.binding.apply {
            groupName.text = bean.group_name
            // The first group cannot be deleted or edited
            deleteButton.isVisible = position != 0
            // Like the delete button above, visibility follows the position passed in at bind
            // time, so whichever row is bound at index 0 hides both buttons.
            editButton.isVisible = position != 0
            // The position is read when the button is tapped and the bean is fetched again with
            // it, so the callback gets the row as it is now, not as it was bound.
            deleteButton.setOnClickListener { view ->
                val pos = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to an adapter item, so the tap
                // ends without calling back.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClick(getItem(pos), pos, view)
            }
            editButton.setOnClickListener { view ->
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onEditClick(getItem(pos), pos, view)
            }
        }
    }

    private fun onDeleteClick(bean: GroupBean, position: Int, view: View) {
        delClick.invoke(view, bean, position)
    }

    private fun onEditClick(bean: GroupBean, position: Int, view: View) {
        editClick.invoke(view, bean, position)
    }

    class ViewHolder private constructor(val binding: ItemManageGroupListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding =
                    ItemManageGroupListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
