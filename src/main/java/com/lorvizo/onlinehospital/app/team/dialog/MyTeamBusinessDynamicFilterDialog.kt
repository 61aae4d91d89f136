/*
 * A bottom-sheet filter dialog that edits the given MyTeamBusinessDynamicFilterBean in place as
 * the user taps. The time range comes from either a row of preset tabs in fixedTimeLayout or
 * custom start and end dates picked in child dialogs. The order type comes from a set of type
 * rows. Every handler writes straight into the shared bean and then redraws the selection state
 * from it. The sure button hands that same bean to onConfirmListener and closes the dialog.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamBusinessDynamicFilterBean
import com.lorvizo.onlinehospital.databinding.DialogTeamBusinessDynamicFilterBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

class MyTeamBusinessDynamicFilterDialog(
    private val myTeamServiceFilterBean: MyTeamBusinessDynamicFilterBean
) : BottomDialogFragment() {

    /**
     * Receives the same bean instance the dialog has been mutating, not a copy.
     */
    var onConfirmListener: ((MyTeamBusinessDynamicFilterBean) -> Unit)? = null
    private var binding: DialogTeamBusinessDynamicFilterBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val requireBinding: DialogTeamBusinessDynamicFilterBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so inflation, initView and listener setup
        // happen only on the first call.
        if (binding == null) {
            binding =
                DialogTeamBusinessDynamicFilterBinding.inflate(inflater, container, false)
            initView()
            bindClickListeners()
        }
        return requireBinding.root
    }

    private fun initView() {
        updateTabSelection(myTeamServiceFilterBean.index)
        updateTypeViews(myTeamServiceFilterBean.orderType)
        // The order type section is shown only when selectType is 1; in any other mode it is
        // hidden.
        requireBinding.orderTypeLayout.visibility = if (myTeamServiceFilterBean.selectType == 1) View.VISIBLE else View.GONE
    }

    private fun bindClickListeners() {
        val b = requireBinding
        b.sureButton.setNoFastClickListener {
            onConfirmListener?.invoke(myTeamServiceFilterBean)
            dismiss()
        }
        b.cancelButton.setNoFastClickListener {
            dismiss()
        }
        b.ivClose.setNoFastClickListener {
            dismiss()
        }
        b.startTimeText.setNoFastClickListener {
            val dialog = MyTeamStartDateDialog()
            // The start picker returns both a start and an end date. Both labels and both bean
            // fields are overwritten together.
            dialog.onDateSelected = { startDate, endDate ->
                b.startTimeText.text = startDate
                b.endTimeText.text = endDate
                myTeamServiceFilterBean.startTime = startDate
                myTeamServiceFilterBean.endTime = endDate
                myTeamServiceFilterBean.filterStatus = true
                myTeamServiceFilterBean.index = 0
                // 自定义日期时取消所有预设时间段的选中状态
                updateTabSelection(-1)
            }
            dialog.show(requireActivity().supportFragmentManager, "MyTeamChoiceDateDialog")
        }
        b.endTimeText.setNoFastClickListener {
            val startDate = requireBinding.startTimeText.text.toString()
            // An end date can only be picked once a start date exists. An empty label or the
            // placeholder text written by resetDateLabelsText means none was chosen, so the tap is
            // ignored. The chosen start date is passed on to the end picker.
            if (TextUtils.isEmpty(startDate) || startDate == "选择起始日期") return@setNoFastClickListener

            MyTeamEndDateDialog(startDate).apply {
                onDateSelectedListener = { endDate ->
                    b.endTimeText.text = endDate
                    myTeamServiceFilterBean.endTime = endDate
                    myTeamServiceFilterBean.filterStatus = true
                    myTeamServiceFilterBean.index = 0
                    updateTabSelection(-1)
                }
            }.show(requireActivity().supportFragmentManager, "MyTeamEndDateDialog")
        }
        // Each preset tab's listener captures its own child position i, which doubles as the
        // preset index passed to setDateRange.
        for (i in 0 until b.fixedTimeLayout.childCount) {
            (b.fixedTimeLayout.getChildAt(i) as RRelativeLayout).setNoFastClickListener {
                setDateRange(i)
                updateTabSelection(myTeamServiceFilterBean.index)
                // Choosing a preset replaces any custom dates. The labels go back to their grey
                // placeholder texts, while the bean keeps the preset's dates.
                resetDateLabelsText()
            }
        }
        // 类型切换
        b.typeAllLayout.setNoFastClickListener {
            myTeamServiceFilterBean.orderType = 0
            updateTypeViews(0)
        }
        b.typeImageTextLayout.setNoFastClickListener {
            myTeamServiceFilterBean.orderType = 1
            updateTypeViews(1)
        }
        b.typePhoneLayout.setNoFastClickListener {
            myTeamServiceFilterBean.orderType = 2
            updateTypeViews(2)
        }
        b.typeAppointmentLayout.setNoFastClickListener {
            myTeamServiceFilterBean.orderType = 4
            updateTypeViews(4)
        }
        b.typeDrugLayout.setNoFastClickListener {
            myTeamServiceFilterBean.orderType = 3
            updateTypeViews(3)
        }
        b.typeOptimizationLayout.setNoFastClickListener {
            myTeamServiceFilterBean.orderType = 5
            updateTypeViews(5)
        }
    }

    private fun resetDateLabelsText() {
        requireBinding.startTimeText.text = "选择起始日期"
        requireBinding.endTimeText.text = "选择结束日期"
        requireBinding.startTimeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_B4B4B4))
        requireBinding.endTimeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_B4B4B4))
    }

    /**
     * 更新预设时间段的选中状态，index 为 -1 时全部取消选中
     */
    private fun updateTabSelection(index: Int) {
        val b = requireBinding
        val childCount = b.fixedTimeLayout.childCount

        for (i in 0 until childCount) {
            // Each tab must hold its RTextView at child 0 and its check ImageView at child 1, or
            // these casts throw.
            val rel = b.fixedTimeLayout.getChildAt(i) as RRelativeLayout
            val tv = rel.getChildAt(0) as RTextView
            val icon = rel.getChildAt(1) as ImageView

            // Only the child whose position equals index is marked. For example, index 2
            // highlights the third tab, and index -1 matches none.
            val isSelected = (index == i)

            rel.isSelected = isSelected
            tv.isSelected = isSelected
            icon.isVisible = isSelected
        }
    }

    /**
     * 设置时间范围
     */
    private fun setDateRange(index: Int) {
        // For example, a tap on the third tab (index 2) sets startTime to
        // DateUtils.getMonthStartDate() and endTime to DateUtils.getEndDate(). An index outside
        // 0–3 matches no branch, so the bean keeps its previous index and dates.
        when (index) {
            0 -> {
                myTeamServiceFilterBean.index = 0
                myTeamServiceFilterBean.startTime = DateUtils.getDayStartDate()
                myTeamServiceFilterBean.endTime = DateUtils.getEndDate()
            }

            1 -> {
                myTeamServiceFilterBean.index = 1
                myTeamServiceFilterBean.startTime = DateUtils.getWeekStartDate()
                myTeamServiceFilterBean.endTime = DateUtils.getEndDate()
            }

            2 -> {
                myTeamServiceFilterBean.index = 2
                myTeamServiceFilterBean.startTime = DateUtils.getMonthStartDate()
                myTeamServiceFilterBean.endTime = DateUtils.getEndDate()
            }

            3 -> {
                myTeamServiceFilterBean.index = 3
                // This preset uses a fixed literal start date instead of a computed one. It still
                // ends at getEndDate like the others.
                myTeamServiceFilterBean.startTime = "1979-01-01"
                myTeamServiceFilterBean.endTime = DateUtils.getEndDate()
            }
        }
    }

    /**
     * The type codes do not follow the row order: appointment is 4, drug is 3, and optimization is
     * 5. A code outside 0–5 leaves every row unselected.
     */
    private fun updateTypeViews(type: Int) {
        val bType = requireBinding

        // Keeps the row background, label and check icon in step for a single row.
        fun setSelect(
            ll: RRelativeLayout, tv: View, icon: ImageView, isSelected: Boolean
        ) {
            ll.isSelected = isSelected
            tv.isSelected = isSelected
            icon.isVisible = isSelected
        }

        setSelect(bType.typeAllLayout, bType.typeAllText, bType.typeAllIcon, type == 0)
        setSelect(bType.typeImageTextLayout, bType.typeImageTextText, bType.typeImageTextIcon, type == 1)
        setSelect(bType.typePhoneLayout, bType.typePhoneText, bType.typePhoneIcon, type == 2)
        setSelect(bType.typeAppointmentLayout, bType.typeAppointmentText, bType.typeAppointmentIcon, type == 4)
        setSelect(bType.typeDrugLayout, bType.typeDrugText, bType.typeDrugIcon, type == 3)
        setSelect(bType.typeOptimizationLayout, bType.typeOptimizationText, bType.typeOptimizationIcon, type == 5)
    }

}
