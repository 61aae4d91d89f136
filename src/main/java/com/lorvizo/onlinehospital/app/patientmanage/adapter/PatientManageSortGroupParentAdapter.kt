/*
 * Shows patient groups as expandable rows, each holding a nested list of that group's patients.
 * Each bind builds a new child adapter, copies the parent's checkMode into it and submits the
 * group's patients. Expansion state lives on the group bean itself and is flipped by row taps.
 * Clicks on a row, its check icon or a child patient go out through the three constructor
 * callbacks, and the whole list is then redrawn with notifyDataSetChanged. badgeCount and
 * checkMode are plain fields, so a change shows only on rows bound afterwards.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.databinding.ItemTeamPatientManageGroupBinding

class PatientManageSortGroupParentAdapter(
    val itemParentClick: (PatientGroupBean, Int) -> Unit,
    val itemChildClick: (PatientBean, Int) -> Unit,
    val itemParentSelectClick: (PatientGroupBean, Int) -> Unit,

) : ListAdapter<PatientGroupBean, PatientManageSortGroupParentAdapter.ViewHolder>(diffCallback) {

    // 设置角标数量
    var badgeCount: Int = 0
    var checkMode: Boolean = false // 设置是否为多选模式


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PatientGroupBean>() {
            override fun areItemsTheSame(oldItem: PatientGroupBean, newItem: PatientGroupBean): Boolean {
                // Rows are matched by doctorId, so two groups sharing a doctorId count as the same
                // row.
                return oldItem.doctorId == newItem.doctorId
            }

            override fun areContentsTheSame(oldItem: PatientGroupBean, newItem: PatientGroupBean): Boolean {
                // Every field counts, so a group's changed name, children or flags rebind its row.
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.apply {
            val binding = this.binding.apply {
                // 设置 ivTeamCheck 的显示和状态
                ivTeamCheck.visibility = if (checkMode) View.VISIBLE else View.GONE
                ivTeamCheck.isSelected = item.groupMsgSelect
                // The title appends the child count: a group named "A" with 3 patients shows
                // "A(3)".
                tvTeamGroupTitle.text = "${item.groupName}(${item.childPatients.size})"
                if (item.isExpanded) {
                    ivTeamGroupArrow.setImageResource(R.drawable.ic_select_patient_down_arrow)
                } else {
                    ivTeamGroupArrow.setImageResource(R.drawable.ic_select_patient_up_arrow)
                }
                // Only the group with exactly this name shows the badge. Counts over 99 are
                // capped, so 150 shows "99+", and zero or a negative count hides it.
                if (item.groupName == "扫码报到患者") {
                    if (badgeCount > 0) {
                        tvTeamGroupNum.text = if (badgeCount > 99) "99+" else "$badgeCount"
                        tvTeamGroupNum.visibility = View.VISIBLE
                    } else {
                        tvTeamGroupNum.visibility = View.GONE
                    }
                } else {
                    tvTeamGroupNum.visibility = View.GONE
                }

                // 创建子项适配器，显示患者来源和创建时间
                val childAdapter = PatientManageChildAdapter({ childItem ->
                    itemChildClick(childItem, position)
                    // After the child click is reported with the parent row's position, every
                    // group is rebound, which also creates new child adapters for all of them.
                    notifyDataSetChanged()
                }).apply {
                    setShowSourceTag(true) // 在这个适配器中显示来源标签
                    setShowCreatedTime(true) // 在这个适配器中显示创建时间
                    setCheckMode(this@PatientManageSortGroupParentAdapter.checkMode) // 同步多选状态
                }

                // A new child adapter is attached on every bind, so child state not held in the
                // beans does not survive a rebind.
                rvPatient.adapter = childAdapter

                // 在设置完 checkMode 之后，再提交列表数据
                if (item.childPatients.isNotEmpty()) {
                    // An empty group submits nothing, and its new adapter stays empty.
                    childAdapter.submitList(item.childPatients)
                }

                rvPatient.visibility = if (item.isExpanded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                holder.itemView.setOnClickListener {
                    // The bean is changed in place rather than replaced, so notifyDataSetChanged
                    // is what redraws the arrow and shows or hides the child list.
                    item.isExpanded = !item.isExpanded
                    itemParentClick(item, position)
                    // The badge is hidden at once, but the rebind that follows sets it again from
                    // badgeCount.
                    tvTeamGroupNum.visibility = View.GONE
                    notifyDataSetChanged()
                }

                ivTeamCheck.setOnClickListener {
                    onGroupSelectClick(item, position)
                }
            }
        }
    }

    /**
     * Does the same toggle as a row tap, without hiding the badge.
     */
    fun onGroupClick(item: PatientGroupBean, position: Int) {
        item.isExpanded = !item.isExpanded
        itemParentClick(item, position)
        notifyDataSetChanged()
    }

    /**
     * The selection itself is left to the callback. This only redraws so that ivTeamCheck follows
     * groupMsgSelect.
     */
    fun onGroupSelectClick(item: PatientGroupBean, position: Int) {
        itemParentSelectClick(item, position)
        notifyDataSetChanged()
    }

    class ViewHolder private constructor(
        val binding: ItemTeamPatientManageGroupBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates against the parent for layout params without attaching, because
             * RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup) = ViewHolder(
                ItemTeamPatientManageGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

}
