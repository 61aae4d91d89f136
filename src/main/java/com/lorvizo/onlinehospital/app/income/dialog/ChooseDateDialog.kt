/*
 * Bottom-anchored dialog for choosing a date range. Three preset buttons set the range to the last
 * one, three or twelve months ending today, while the start and end labels open separate picker
 * dialogs for custom values. Every path writes both the visible labels and the startDate/endDate
 * fields, and the confirm button hands those fields to onConfirm before dismissing. initData must
 * run first, since it binds the views and applies the one-year preset that fills the fields.
 */
package com.lorvizo.onlinehospital.app.income.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

class ChooseDateDialog : BaseCompatDialogFragment() {
    /**
     * Receives start and end in that order; when null, confirm only closes the dialog.
     */
    var onConfirm: ((String, String) -> Unit)? = null

    private lateinit var mTvCancel: TextView
    private lateinit var mTvEnsure: TextView
    private lateinit var mLastMonth: Button
    private lateinit var mLastThreeMonth: Button
    private lateinit var mLastYear: Button
    private lateinit var mIvFirstBg: ImageView
    private lateinit var mIvSecondBg: ImageView
    private lateinit var mIvThreeBg: ImageView
    private lateinit var mTvStartDate: TextView
    private lateinit var mTvEndDate: TextView

    /**
     * Empty until initView applies the default preset; these fields, not the label text, are what
     * confirm passes on.
     */
    private var startDate: String=""
    private var endDate: String=""
    
    /**
     * The pattern has no zero padding, so single-digit months and days show as one digit; the
     * end-date handler splits on "/" as well as "-", which matches this pattern.
     */
    var dateFormat = SimpleDateFormat("yyyy/M/d")
    /**
     * Captured when the dialog object is built, so every preset's end date is the moment of
     * construction, not of the tap.
     */
    var calendar: Calendar = Calendar.getInstance()
    override fun layoutId() = R.layout.dialog_choose_date_layout

    override fun initData() {
        positionAtBottom()
        initView()
    }

    private fun initView() {
        contentView?.run {
            mTvCancel = findViewById(R.id.tv_cancel)
            mTvEnsure = findViewById(R.id.tvSure)
            mLastMonth = findViewById(R.id.last_month_but)
            mLastThreeMonth = findViewById(R.id.last_three_months_but)
            mLastYear = findViewById(R.id.last_year_but)
            mIvFirstBg = findViewById(R.id.iv_first_top_bg)
            mIvSecondBg = findViewById(R.id.iv_second_top_bg)
            mIvThreeBg = findViewById(R.id.iv_three_top_bg)
            mTvStartDate = findViewById(R.id.tv_start_date)
            mTvEndDate = findViewById(R.id.tv_end_date)
        }

        // 默认设置最近一年为选中状态
        applyLastYearSelection()

        mLastMonth.setNoFastClickListener {
            applyLastMonthSelection()
        }
        mLastThreeMonth.setNoFastClickListener {
            applyLastThreeMonthsSelection()
        }
        mLastYear.setNoFastClickListener {
            applyLastYearSelection()
        }
        mTvCancel.setNoFastClickListener {
            dismiss()
        }

        mTvEnsure.setNoFastClickListener {
            onConfirm?.invoke(startDate, endDate)
            dismiss()
        }

        mTvStartDate.setNoFastClickListener {
            var fragmentManager = requireActivity().supportFragmentManager
            // The start picker returns both a start and an end, so this replaces the whole range
            // rather than only the start.
            StartDatePickerDialog.create(fragmentManager) { startText, endText ->
                mTvStartDate.text = startText
                mTvEndDate.text = endText
                this.startDate = startText
                this.endDate = endText
            }
        }
        mTvEndDate.setNoFastClickListener {
            // Re-reads the start label, which may come from a preset or the start picker, and
            // splits it into parts that go to the end picker as year, month and day in that order;
            // a year/month/day label yields three integer parts.
            startDate =mTvStartDate.text.toString()
            var strArr = startDate.split("-", "/")

            val fragmentManager = requireActivity().supportFragmentManager
            if (strArr.isEmpty()) {
                EndDatePickerDialog.newInstance(fragmentManager) {
                    endDate=it
                    mTvEndDate.text = it
                }
            } else {
                EndDatePickerDialog.newInstance(
                    fragmentManager,
                    strArr[0].toInt(),
                    strArr[1].toInt(),
                    strArr[2].toInt(),
                ) {
                    endDate=it
                    mTvEndDate.text = it
                }
            }
        }
    }

    /**
     * Lights the first button and its background, hides the other two, then sets the start to one
     * month back and the end to today. The three apply methods differ only in which button is lit
     * and the month count.
     */
    private fun applyLastMonthSelection() {
        mLastMonth.isSelected = true
        mLastThreeMonth.isSelected = false
        mLastYear.isSelected = false
        mIvFirstBg.visibility = View.VISIBLE
        mIvSecondBg.visibility = View.GONE
        mIvThreeBg.visibility = View.GONE

        mTvStartDate.text = TimeUtil.formatMonthsAgo(1,dateFormat)
        mTvEndDate.text = dateFormat.format(calendar.time)
        
        // 设置日期值
        startDate = mTvStartDate.text.toString().trim()
        endDate = mTvEndDate.text.toString().trim()
    }

    private fun applyLastYearSelection() {
        mLastMonth.isSelected = false
        mLastThreeMonth.isSelected = false
        mLastYear.isSelected = true
        mIvFirstBg.visibility = View.GONE
        mIvSecondBg.visibility = View.GONE
        mIvThreeBg.visibility = View.VISIBLE

        // Twelve months back, the same preset that initView selects when the dialog opens.
        mTvStartDate.text = TimeUtil.formatMonthsAgo(12, dateFormat)
        mTvEndDate.text = dateFormat.format(calendar.time)
        
        // 设置日期值
        startDate = mTvStartDate.text.toString().trim()
        endDate = mTvEndDate.text.toString().trim()
    }

    private fun applyLastThreeMonthsSelection() {
        mLastMonth.isSelected = false
        mLastThreeMonth.isSelected = true
        mLastYear.isSelected = false
        mIvFirstBg.visibility = View.GONE
        mIvSecondBg.visibility = View.VISIBLE
        mIvThreeBg.visibility = View.GONE

        mTvStartDate.text = TimeUtil.formatMonthsAgo(3, dateFormat)
        mTvEndDate.text = dateFormat.format(calendar.time)
        
        // 设置日期值
        startDate = mTvStartDate.text.toString().trim()
        endDate = mTvEndDate.text.toString().trim()
    }

    companion object {
        /**
         * 显示日期选择对话框
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            onConfirm: ((String, String) -> Unit)? = null
        ) : ChooseDateDialog{
            return ChooseDateDialog()
                .apply {
                    // The callback is assigned before show, so it is already set by the time the
                    // confirm button can be tapped.
                    this.onConfirm = onConfirm
                    show(fragmentManager, "datePickerDialog")
                }
        }
    }

    override fun isDismissibleByUser(): Boolean {
        return false
    }

    override fun noOp() {
    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun getWidth(): Int {
        // Returns the first value of the array from ScreenSizeUtil.getScreenSize for the current
        // context.
        return 0.let { ScreenSizeUtil.getScreenSize(requireContext())[0] }
    }
}
