/*
 * Renders a filter bar for the team's business-dynamic screen from a
 * MyTeamBusinessDynamicFilterBean. The bar has a business/patient type toggle, four fixed
 * date-range tabs and a custom time-range display. Each bind stores the bound bean in
 * selectedFilter. Every click handler then edits that same bean and passes it to one of the three
 * constructor callbacks, so the host receives the edited bean rather than a copy. Tab clicks go
 * through selectDateType, which first writes index, startTime and endTime via applyDateRange, then
 * restyles the tabs and finally calls dateTypeClick.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean
import com.lorvizo.onlinehospital.databinding.ItemTeamBusinessDynamicTitleBinding
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RTextView

class MyTeamServiceBusinessDynamicTitleAdapter(
    val filterClick: (myTeamBusinessDynamicFilterBean: MyTeamBusinessDynamicFilterBean) -> Unit,
    val dateTypeClick: (myTeamBusinessDynamicFilterBean: MyTeamBusinessDynamicFilterBean) -> Unit,
    val businessDynamicTypeClick: (myTeamBusinessDynamicFilterBean: MyTeamBusinessDynamicFilterBean) -> Unit
)
    : ListAdapter<com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean, MyTeamServiceBusinessDynamicTitleAdapter.ViewHolder>(
    diffCallback
) {

  /**
   * Holds the bean most recently bound. All listeners read and change this field, so a click acts
   * on whichever item was bound last, and the change is made on that bean in place.
   */
  private var selectedFilter = MyTeamBusinessDynamicFilterBean()

  class ViewHolder private constructor(val binding: ItemTeamBusinessDynamicTitleBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
      fun create(parent: ViewGroup): ViewHolder {
        val binding = ItemTeamBusinessDynamicTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false)
        return ViewHolder(binding)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
      createItemHolder(parent, viewType)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = bindItem(holder, position)

  /**
   * The second argument receives the view type from onCreateViewHolder and is ignored, because
   * every row uses the same layout.
   */
  fun createItemHolder(parent: ViewGroup, position: Int): ViewHolder =
      ViewHolder.create(parent)

  fun bindItem(holder: ViewHolder, position: Int) {
    val model = getItem(position)
    // Stored before any listener is registered, so the listeners below edit this bean.
    selectedFilter = model

    // A selectType of 1 highlights the business text and 2 highlights the patient text; any other
    // value leaves both unselected and in normal weight.
    updateBusinessTypeStyles(holder.binding, selectedFilter.selectType)
    holder.binding.run {
      updateTabStyles(holder.binding, model.index)

      // The custom range is shown only when filterStatus is true and both times are non-empty. The
      // label is the two strings joined by a hyphen, and the fixed tabs are hidden while it shows.
      if (model.filterStatus && !model.startTime.isNullOrEmpty()
              && !model.endTime.isNullOrEmpty()
      ) {
        filterTitle.layoutFilterTime.visibility = View.VISIBLE
        filterTitle.tvFilter.isSelected = true
        filterTitle.tvFilterTime.text = "${model.startTime}-${model.endTime}"
        filterTitle.llFixedTime.visibility = View.GONE
      } else {
        filterTitle.tvFilter.isSelected = false
        filterTitle.layoutFilterTime.visibility = View.GONE
        filterTitle.llFixedTime.visibility = View.VISIBLE
      }

      // Closing the custom range clears filterStatus and falls back to the tab stored in index,
      // recomputing that tab's dates and firing dateTypeClick.
      filterTitle.ivCloseFilterTime.setNoFastClickListener {
        filterTitle.layoutFilterTime.visibility = View.GONE
        filterTitle.tvFilter.isSelected = false
        filterTitle.llFixedTime.visibility = View.VISIBLE
        selectedFilter.filterStatus = false
        selectDateType(holder, selectedFilter.index)
      }

      // The icon is picked after isSelected was set above, so it matches this bind's custom-range
      // state; the close handler changes isSelected without swapping the icon.
      filterTitle.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
          null, null,
          when (filterTitle.tvFilter.isSelected) {
            true -> {
              filterTitle.tvFilter.context.resources.getDrawable(
                  R.drawable.ic_select
              )
            }
            false -> {
              filterTitle.tvFilter.context.resources.getDrawable(
                  R.drawable.ic_filter
              )
            }
          }, null
      )

      // filterStatus is cleared and the current tab's range is reapplied before filterClick runs,
      // so dateTypeClick fires first and filterClick then receives a bean already reset to a fixed
      // range.
      filterTitle.tvFilter.setOnClickListener {
        selectedFilter.filterStatus = false
        selectDateType(holder, selectedFilter.index)
        filterClick.invoke(selectedFilter)
      }

      // The style is updated at once so the toggle changes without waiting for a rebind.
      businessDynamicText.setOnClickListener {
        updateBusinessTypeStyles(holder.binding, 1)
        selectedFilter.selectType = 1
        businessDynamicTypeClick.invoke(selectedFilter)
      }

      patientDynamicText.setOnClickListener {
        updateBusinessTypeStyles(holder.binding, 2)
        selectedFilter.selectType = 2
        businessDynamicTypeClick.invoke(selectedFilter)
      }

      // Child position i becomes the tab index, so the children must stay in tab order (0 to 3)
      // and must all be RTextView, or the cast throws ClassCastException.
      filterTitle.llFixedTime.run {
        for (i in 0 until childCount) {
          val child = getChildAt(i) as RTextView
          child.setNoFastClickListener {
            selectDateType(holder, i)
          }
        }
      }
    }
  }

  /**
   * Exactly one of the four tabs is selected and bold for an index from 0 to 3; any other index
   * clears all four.
   */
  private fun updateTabStyles(
      binding: ItemTeamBusinessDynamicTitleBinding,
      selectedIndex: Int
  ) {
    binding.run {
      filterTitle.tvOneMonth.isSelected = selectedIndex == 0
      filterTitle.tvOneMonth.typeface =
          Typeface.defaultFromStyle(if (selectedIndex == 0) Typeface.BOLD else Typeface.NORMAL)
      filterTitle.tvThreeMonth.isSelected = selectedIndex == 1
      filterTitle.tvThreeMonth.typeface =
          Typeface.defaultFromStyle(if (selectedIndex == 1) Typeface.BOLD else Typeface.NORMAL)
      filterTitle.tvOneYear.isSelected = selectedIndex == 2
      filterTitle.tvOneYear.typeface =
          Typeface.defaultFromStyle(if (selectedIndex == 2) Typeface.BOLD else Typeface.NORMAL)
      filterTitle.tvAllYear.isSelected = selectedIndex == 3
      filterTitle.tvAllYear.typeface =
          Typeface.defaultFromStyle(if (selectedIndex == 3) Typeface.BOLD else Typeface.NORMAL)
    }
  }

  private fun updateBusinessTypeStyles(
      binding: ItemTeamBusinessDynamicTitleBinding,
      selectedIndex: Int
  ) {
    binding.run {
      businessDynamicText.isSelected = selectedIndex == 1
      patientDynamicText.isSelected = selectedIndex == 2
      businessDynamicText.typeface =
          Typeface.defaultFromStyle(if (selectedIndex == 1) Typeface.BOLD else Typeface.NORMAL)
      patientDynamicText.typeface =
          Typeface.defaultFromStyle(if (selectedIndex == 2) Typeface.BOLD else Typeface.NORMAL)
    }
  }

  /**
   * The range is applied before the callback so that dateTypeClick sees the new index and dates.
   */
  private fun selectDateType(
      holder: ViewHolder,
      position: Int
  ) {
    applyDateRange(position)
    updateTabStyles(holder.binding, position)
    dateTypeClick.invoke(selectedFilter)
  }

  /**
   * Every case ends the range at yesterday and only the start differs. With no else branch, a
   * position outside 0 to 3 leaves the bean unchanged.
   */
  private fun applyDateRange(position: Int) {
    when (position) {
      0 -> {
        selectedFilter.index = 0
        selectedFilter.startTime = DateUtils.getThisDate()
        selectedFilter.endTime = DateUtils.getYesterday()
      }
      1 -> {
        selectedFilter.index = 1
        selectedFilter.startTime = DateUtils.getThisWeek()
        selectedFilter.endTime = DateUtils.getYesterday()
      }
      2 -> {
        selectedFilter.index = 2
        selectedFilter.startTime = DateUtils.getThisMonth()
        selectedFilter.endTime = DateUtils.getYesterday()
      }
      3 -> {
        selectedFilter.index = 3
        selectedFilter.startTime = "1979-01-01"
        selectedFilter.endTime = DateUtils.getYesterday()
      }
    }
  }

  /**
   * Both checks use the bean's equals, so a row counts as the same item only when it is also equal
   * in content.
   */
  companion object {
    val diffCallback = object :
        DiffUtil.ItemCallback<com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean>() {
      override fun areItemsTheSame(
          oldItem: com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean,
          newItem: com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
          oldItem: com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean,
          newItem: com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean
      ): Boolean {
        return oldItem == newItem
      }
    }
  }
}
