/*
 * Builds a bottom sheet for choosing a date range for consult orders, either through a row of
 * preset tabs or through start and end date pickers. Everything the user picks is written straight
 * into the filterBean passed in, and the same instance goes to the listener on confirm. The preset
 * tabs and the custom date labels are kept apart: picking a preset resets the labels to their
 * placeholders, and picking a custom date clears every tab highlight.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean
import com.lorvizo.onlinehospital.app.team.dialog.MyTeamEndDateDialog
import com.lorvizo.onlinehospital.app.team.dialog.MyTeamStartDateDialog
import com.lorvizo.onlinehospital.databinding.DialogConsultOrderFilterBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.DateUtils
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * The constructor-held filterBean is both the starting state and the result, because it is changed
 * in place rather than copied.
 */
class ConsultOrderFilterDialog(
    private val filterBean: MyTeamBusinessDynamicFilterBean, val listener: (MyTeamBusinessDynamicFilterBean) -> Unit
) : BottomDialogFragment() {

    /**
     * Set in onCreateView, so initView and bindClickListeners must run only after the inflate.
     */
    private lateinit var binding: DialogConsultOrderFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConsultOrderFilterBinding.inflate(inflater, container, false)
        initView()
        bindClickListeners()
        return binding.root
    }

    private fun initView() {
        // Highlights the tab stored in the bean. The date labels are filled only when filterStatus
        // is set and otherwise keep their layout text.
        updateTabSelection(filterBean.index)
        if (filterBean.filterStatus) {
            binding.tvStartTime.text = filterBean.startTime
            binding.tvEndTime.text = filterBean.endTime
        }
    }

    private fun bindClickListeners() {
        binding.rtvSure.setNoFastClickListener {
            // Hands back the same mutated bean. Its fields were already updated by each tab or
            // date choice before this click.
            listener(filterBean)
            dismiss()
        }
        binding.rtvCancel.setNoFastClickListener { dismiss() }
        binding.ivClose.setNoFastClickListener { dismiss() }
        binding.tvStartTime.setNoFastClickListener {
            MyTeamStartDateDialog().apply {
                // A custom start choice also sets the end, marks filterStatus, and passes -1 to
                // updateTabSelection so that no preset tab looks active.
                setOnDateRangeSelected { start, end ->
                    binding.tvStartTime.text = start
                    binding.tvEndTime.text = end
                    filterBean.startTime = start; filterBean.endTime = end
                    filterBean.filterStatus = true; filterBean.index = -1
                    updateTabSelection(-1)
                }
            }.show(requireActivity().supportFragmentManager, "ConsultOrderFilterDialog")
        }
        binding.tvEndTime.setNoFastClickListener {
            // 需先选择起始日期才能选择结束日期
            if (!TextUtils.isEmpty(binding.tvStartTime.text.toString()) && binding.tvStartTime.text.toString() != "选择起始日期") {
                // The chosen start text is passed to the end-date dialog.
                MyTeamEndDateDialog(binding.tvStartTime.text.toString()).apply {
                    setOnEndDateSelected { end ->
                        binding.tvEndTime.text = end
                        filterBean.endTime = end
                        filterBean.filterStatus = true; filterBean.index = -1
                        updateTabSelection(-1)
                    }
                }.show(requireActivity().supportFragmentManager, "ConsultOrderFilterDialog")
            }
        }
        // Tab child i maps to preset i in applyPreset. It then refreshes the highlight from the
        // bean and resets the custom date labels.
        for (i in 0 until binding.tabLayout.childCount) {
            val v = binding.tabLayout.getChildAt(i) as RRelativeLayout
            v.setNoFastClickListener {
                applyPreset(i)
                updateTabSelection(filterBean.index)
                clearDateLabels()
            }
        }
    }

    /**
     * Each tab must be an RRelativeLayout with an RTextView at child 0 and an ImageView at child
     * 1, or the casts throw. Only the tab matching index is selected with its image shown. For
     * example, index 2 selects the third tab, and -1 selects none.
     */
    private fun updateTabSelection(index: Int) {
        for (i in 0 until binding.tabLayout.childCount) {
            val layout = binding.tabLayout.getChildAt(i) as RRelativeLayout
            val textView = layout.getChildAt(0) as RTextView
            val imageView = layout.getChildAt(1) as ImageView
            layout.isSelected = (index == i)
            textView.isSelected = (index == i)
            imageView.visibility =
                if (index == i) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only indices 0 to 4 change the bean. Any other index leaves it untouched, so the caller's
     * refresh keeps the previous tab. filterStatus is never set here.
     */
    private fun applyPreset(index: Int) {
        when (index) {
            0 -> {
                filterBean.index = 0
                filterBean.startTime = DateUtils.getTodayDate()
                filterBean.endTime = DateUtils.getTodayDate()
            }
            1 -> {
                filterBean.index = 1
                filterBean.startTime = DateUtils.getWeekStartDate()
                filterBean.endTime = DateUtils.getWeekEndDate()
            }
            2 -> {
                filterBean.index = 2
                filterBean.startTime = DateUtils.getMonthStartDate()
                filterBean.endTime = DateUtils.getMonthEndDate()
            }
            3 -> {
                filterBean.index = 3
                filterBean.startTime = DateUtils.getYearStartDate()
                filterBean.endTime = DateUtils.getYearEndDate()
            }
            4 -> {
                filterBean.index = 4
                filterBean.startTime = "1979-01-01"
                filterBean.endTime = DateUtils.getTodayDate()
            }
        }
    }

    /**
     * Puts the placeholder text back in grey. tvEndTime's click check compares against this start
     * text.
     */
    private fun clearDateLabels() {
        binding.tvStartTime.text = "选择起始日期"
        binding.tvEndTime.text = "选择结束日期"
        binding.tvStartTime.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_B4B4B4
            )
        )
        binding.tvEndTime.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_B4B4B4
            )
        )
    }

    /**
     * Left empty, so hiding the sheet has no side effects.
     */
    override fun onHidden() {
    }
}
