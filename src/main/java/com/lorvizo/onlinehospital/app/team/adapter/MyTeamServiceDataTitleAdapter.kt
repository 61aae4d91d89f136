/*
 * Renders a filter title row with five date preset tabs and a custom date range, and reports the
 * user's choice through two constructor callbacks. onBindViewHolder stores the bound item in
 * currentFilter. Every click handler writes into that same object and passes it on. A preset tap
 * runs applyDateType, then updateDateTypeTabs, then dateTypeClick. The filter button and the
 * range's close icon first clear filterStatus and reapply the current preset; the filter button
 * then also calls filterClick.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.ServiceDataFilterBean
import com.lorvizo.onlinehospital.databinding.ItemTeamServiceDataTitleBinding
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RTextView

class MyTeamServiceDataTitleAdapter(
    val filterClick: (dateFilterBean: ServiceDataFilterBean) -> Unit,
    val dateTypeClick: (dateFilterBean: ServiceDataFilterBean) -> Unit
) : ListAdapter<ServiceDataFilterBean, MyTeamServiceDataTitleAdapter.ViewHolder>
    (
    diffCallback) {

    /**
     * Starts as a default bean and is replaced on every bind, so when several rows exist the
     * handlers act on whichever item was bound last.
     */
    private var currentFilter: ServiceDataFilterBean = ServiceDataFilterBean()

    class ViewHolder private constructor(val binding: ItemTeamServiceDataTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemTeamServiceDataTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        // This is the same object the list holds, so the handlers' field writes show up in the
        // adapter's item as well.
        currentFilter = data
        with(holder.binding) {

            updateDateTypeTabs(holder.binding, data.dateType)

            // The custom range replaces the preset bar only when filterStatus is true and both
            // times are non-empty. For example, startTime "a" with endTime "" still shows the
            // preset bar and leaves the filter unselected.
            if (data.filterStatus) {
                if (TextUtils.isEmpty(data.startTime) || TextUtils.isEmpty(data.endTime)) {
                    filterTitle.tvFilter.isSelected = false
                    filterTitle.layoutFilterTime.visibility = View.GONE
                    filterTitle.llFixedTime.visibility = View.VISIBLE
                } else {
                    filterTitle.tvFilter.isSelected = true
                    filterTitle.layoutFilterTime.visibility = View.VISIBLE
                    // The range is shown as start and end joined by a hyphen, with no spacing.
                    filterTitle.tvFilterTime.text = "${data.startTime}-${data.endTime}"
                    filterTitle.llFixedTime.visibility = View.GONE
                }
            } else {
                filterTitle.tvFilter.isSelected = false
                filterTitle.layoutFilterTime.visibility = View.GONE
                filterTitle.llFixedTime.visibility = View.VISIBLE
            }
            // Closing the range restores the preset bar and the plain filter icon. It then re-runs
            // the stored preset by index, which refreshes the times and fires dateTypeClick.
            filterTitle.ivCloseFilterTime.setNoFastClickListener {
                filterTitle.tvFilter.isSelected = false
                filterTitle.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    filterTitle.tvFilter.context.resources.getDrawable(R.drawable.ic_filter),
                    null
                )
                filterTitle.layoutFilterTime.visibility = View.GONE
                filterTitle.llFixedTime.visibility = View.VISIBLE
                currentFilter.filterStatus = false
                onDateTypeSelected(holder, currentFilter.dateType, currentFilter.index)
            }

            // Runs after the branches above set isSelected, so ic_select appears only while a full
            // custom range is active.
            filterTitle.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                filterTitle.tvFilter.context.resources.getDrawable(if (filterTitle.tvFilter.isSelected) R.drawable.ic_select else R.drawable.ic_filter),
                null
            )
            filterTitle.tvFilter.setOnClickListener {
                onFilterClick(
                    holder,
                    it
                )
            }
            // each child of the date type bar selects the preset at its position
            val childCount = filterTitle.llFixedTime.childCount
            // Child i becomes the index for applyDateType. Indexes 0 to 4 map to dateType 1, 2, 3,
            // 5 and 7. A child past index 4 changes no fields but still fires dateTypeClick.
            for (i in 0 until childCount) {
                val childAt = filterTitle.llFixedTime.getChildAt(i)
                childAt as RTextView
                childAt.setNoFastClickListener {
                    onDateTypeSelected(
                        holder,
                        data.dateType,
                        i
                    )
                }
            }
        }
    }

    /**
     * Opening the filter drops any active range and re-applies the current preset, so
     * dateTypeClick fires before filterClick receives the same object.
     */
    private fun onFilterClick(holder: ViewHolder, it: View) {
        currentFilter.filterStatus = false
        onDateTypeSelected(holder, currentFilter.dateType, currentFilter.index)
        filterClick(currentFilter)
    }

    /**
     * The target preset comes only from index. The tabs are restyled from the dateType that
     * applyDateType has just written.
     */
    private fun onDateTypeSelected(
        holder: ViewHolder,
        dateType: Int,
        index: Int
    ) {
        applyDateType(index)
        updateDateTypeTabs(holder.binding, currentFilter.dateType)
        dateTypeClick(currentFilter)
    }

    /**
     * Sets dateType, index and the time range together, so the three stay consistent. Index 4
     * stores empty times to stand for no range. Any other index outside 0 to 4 leaves every field
     * as it was.
     */
    private fun applyDateType(
        index: Int
    ) {
        when (index) {
            0 -> {
                //昨天
                currentFilter.dateType = 1
                currentFilter.index = 0
                currentFilter.startTime = DateUtils.getYesterdayDate()
                currentFilter.endTime = DateUtils.getYesterdayDate()
            }

            1 -> {
                //最近7天
                currentFilter.dateType = 2
                currentFilter.index = 1
                currentFilter.startTime = DateUtils.getLast7DaysStartDate()
                currentFilter.endTime = DateUtils.getLast7DaysEndDate()
            }

            2 -> {
                //本月
                currentFilter.dateType = 3
                currentFilter.index = 2
                currentFilter.startTime = DateUtils.getThisMonthStartDate()
                currentFilter.endTime = DateUtils.getThisMonthEndDate()
            }

            3 -> {
                //上个月
                currentFilter.dateType = 5
                currentFilter.index = 3
                currentFilter.startTime = DateUtils.getLastMonthStartDate()
                currentFilter.endTime = DateUtils.getLastMonthEndDate()

            }

            4 -> {
                //全部
                currentFilter.dateType = 7
                currentFilter.index = 4
                currentFilter.startTime = ""
                currentFilter.endTime = ""
            }
        }

    }

    /**
     * At most one tab becomes selected and bold. A dateType outside 1, 2, 3, 5 and 7 leaves all
     * five normal and unselected.
     */
    private fun updateDateTypeTabs(binding: ItemTeamServiceDataTitleBinding, dateType: Int) {

        binding.filterTitle.tvToday.isSelected = dateType == 1
        binding.filterTitle.tvToday.typeface =
            Typeface.defaultFromStyle(if (dateType == 1) Typeface.BOLD else Typeface.NORMAL)

        binding.filterTitle.tvWeek.isSelected = dateType == 2
        binding.filterTitle.tvWeek.typeface =
            Typeface.defaultFromStyle(if (dateType == 2) Typeface.BOLD else Typeface.NORMAL)

        binding.filterTitle.tvMonth.isSelected = dateType == 3
        binding.filterTitle.tvMonth.typeface =
            Typeface.defaultFromStyle(if (dateType == 3) Typeface.BOLD else Typeface.NORMAL)

        binding.filterTitle.tvYear.isSelected = dateType == 5
        binding.filterTitle.tvYear.typeface =
            Typeface.defaultFromStyle(if (dateType == 5) Typeface.BOLD else Typeface.NORMAL)

        binding.filterTitle.tvAll.isSelected = dateType == 7
        binding.filterTitle.tvAll.typeface =
            Typeface.defaultFromStyle(if (dateType == 7) Typeface.BOLD else Typeface.NORMAL)

    }

    companion object {
        /**
         * Both checks use full equality. A row whose fields change is therefore treated as a
         * removed item plus a new one, not as an update in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ServiceDataFilterBean>() {
            override fun areItemsTheSame(
                oldItem: ServiceDataFilterBean,
                newItem: ServiceDataFilterBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ServiceDataFilterBean,
                newItem: ServiceDataFilterBean
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
