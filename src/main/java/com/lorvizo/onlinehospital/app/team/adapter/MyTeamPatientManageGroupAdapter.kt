package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.databinding.ItemTeamPatientManageGroupBinding

/**
 * The patient groups of a team doctor: name with its member count, and on the scan check-in group
 * the number of new patients. A tap opens the group (onSelect); a long press on a group of the
 * doctor's own opens its management (onRename with its id and name).
 */
class MyTeamPatientManageGroupAdapter(
    val onSelect: (PatientGroupBean) -> Unit,
    val onRename: (String, String) -> Unit
) : ListAdapter<PatientGroupBean, MyTeamPatientManageGroupAdapter.ViewHolder>(diffCallback) {

    private var unreadCount = 0

    fun setUnreadCount(count: Int) {
        unreadCount = count
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PatientGroupBean>() {
            override fun areItemsTheSame(oldItem: PatientGroupBean, newItem: PatientGroupBean): Boolean {
                return oldItem.gid == newItem.gid
            }

            override fun areContentsTheSame(oldItem: PatientGroupBean, newItem: PatientGroupBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemTeamPatientManageGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) = ViewHolder(
                ItemTeamPatientManageGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            ivTeamCheck.visibility = View.GONE
            rvPatient.visibility = View.GONE
            tvTeamGroupTitle.text = "${item.groupName}(${item.uids.size})"
            // Only the scan check-in group shows the new-patient badge, capped at "99+".
            if (item.groupName == "扫码报到患者" && unreadCount > 0) {
                tvTeamGroupNum.text = if (unreadCount > 99) "99+" else "$unreadCount"
                tvTeamGroupNum.visibility = View.VISIBLE
            } else {
                tvTeamGroupNum.visibility = View.GONE
            }
            root.setOnClickListener { onSelect(item) }
            root.setOnLongClickListener {
                if (!item.isSysGroup) onRename(item.gid, item.groupName)
                !item.isSysGroup
            }
        }
    }
}
