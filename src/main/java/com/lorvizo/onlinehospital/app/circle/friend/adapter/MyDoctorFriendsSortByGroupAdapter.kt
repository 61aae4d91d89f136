/*
 * Shows doctor friends in expandable sections. Each row is a header with the group name and member
 * count over a nested list of that group's doctors. Tapping a header flips the group's isExpand
 * flag and shows or hides the nested list. Taps on a doctor pass through to itemChildClick, and
 * sections are matched by groupId when submitList replaces the data.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorFriendsListByGroupBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendSortByGroupBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean

class MyDoctorFriendsSortByGroupAdapter(private val itemChildClick: (View, DoctorFriendsInfoBean, Int) -> Unit) :
    ListAdapter<DoctorFriendsListByGroupBean, MyDoctorFriendsSortByGroupAdapter.ViewHolder>(diffCallback) {
    class ViewHolder private constructor(val binding: ItemDoctorFriendSortByGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorFriendSortByGroupBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder.create(parent)
        holder.binding.run {
            // Each holder gets its own nested adapter once, at creation, and keeps it across
            // rebinds. Doctor taps are forwarded with the doctor's position inside its group, not
            // the group's position.
            recyclerView.adapter = MyDoctorFriendsInGroupAdapter { view: View, bean: DoctorFriendsInfoBean, position: Int ->
                itemChildClick.invoke(view, bean, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            // For example, a group named A that holds three doctors shows "A(3)".
            tvTitle.text = "${item.name}(${item.doctorList.size})"
            // The view state comes from the flag on the bean, so a recycled or rebound row shows
            // the expansion its group last had.
            if (item.isExpand) {
                ivIndicator.setImageResource(R.drawable.ic_doctor_friends_group_arrow_down)
                recyclerView.visibility = View.VISIBLE
            } else {
                ivIndicator.setImageResource(R.drawable.ic_doctor_friends_group_arrow_right)
                recyclerView.visibility = View.GONE
            }

            // The nested adapter set in onCreateViewHolder is reused here; only its list is
            // swapped for this group's doctors.
            if (recyclerView.adapter != null) {
                val adapter = recyclerView.adapter as MyDoctorFriendsInGroupAdapter
                adapter.submitList(item.doctorList)
            }

            // The tap updates the views directly and then inverts isExpand on the bean itself,
            // without notifying the adapter. The row is not rebound, and the next bind reads the
            // new state.
            root.setOnClickListener {
                if (item.isExpand) {
                    //需要关闭
                    recyclerView.visibility = View.GONE
                    ivIndicator.setImageResource(R.drawable.ic_doctor_friends_group_arrow_right)
                } else {
                    ivIndicator.setImageResource(R.drawable.ic_doctor_friends_group_arrow_down)
                    recyclerView.visibility = View.VISIBLE
                }

                //取反
                item.isExpand = !item.isExpand
            }
        }

    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorFriendsListByGroupBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorFriendsListByGroupBean, newItem: DoctorFriendsListByGroupBean
            ): Boolean {
                return oldItem.groupId == newItem.groupId
            }

            override fun areContentsTheSame(
                oldItem: DoctorFriendsListByGroupBean, newItem: DoctorFriendsListByGroupBean
            ): Boolean {
                // Groups with the same groupId are rebound whenever equals reports a difference
                // between the old and new bean.
                return oldItem == newItem
            }
        }
    }

}
