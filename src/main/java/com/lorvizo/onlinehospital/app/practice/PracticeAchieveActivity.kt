/*
 * Shows four practice statistics for a chosen date range. Five filter chips and a filter dialog
 * each set dateType and filterIndex, restyle the chips, then ask the view model for data between a
 * start and end date string. Results arrive through observed state that toggles the loading
 * indicator and, on success, fills four text views. The screen opens with the yesterday range
 * selected and requested.
 */
package com.lorvizo.onlinehospital.app.practice

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.practice.vs.PracticeAchieveViewModel
import com.lorvizo.onlinehospital.app.team.bean.ServiceDataFilterBean
import com.lorvizo.onlinehospital.app.team.dialog.ServiceDataFilterDialog
import com.lorvizo.onlinehospital.databinding.ActivityPracticeAchieveBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.request.handleUiState
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RTextView

class PracticeAchieveActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView and observeViewModel read it, so those calls must stay
     * after the inflate.
     */
    private lateinit var binding: ActivityPracticeAchieveBinding
    private val viewModel: PracticeAchieveViewModel by viewModels()
    /**
     * The values are not consecutive, and this is handed to the filter dialog together with
     * filterIndex.
     */
    private var dateType = 0 // 1-昨天、2-一周、3-一月、5-一年，7-全部
    /**
     * Position in filterViews: 0 yesterday, 1 week, 2 month, 3 year, 4 all.
     */
    private var filterIndex = 0 // 选中的索引
    /**
     * Filled once in initView; list order is what ties a filterIndex value to its chip.
     */
    private var filterViews = mutableListOf<RTextView>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPracticeAchieveBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("执业成就")
        setLeftIcon(R.drawable.ic_top_left_back)
        setRightButton("数据说明", 0)
        initView()
        observeViewModel()
    }

    private fun initView() {
        setRightClickListener {
            PracticeAchieveDescDialog().show(supportFragmentManager, "PracticeAchieveDescDialog")
        }
        setClickListeners {
            finish()
        }
        // 按顺序放入筛选集合
        filterViews.add(binding.filterYesterdayText) // 昨天
        filterViews.add(binding.filterWeekText) // 一周
        filterViews.add(binding.filterMonthText) // 一月
        filterViews.add(binding.filterYearText) // 一年
        filterViews.add(binding.filterAllText) // 全部
        // 昨天
        binding.filterYesterdayText.setNoFastClickListener {
            // Requests from one day before today up to today; the string format of both dates
            // comes from DateUtils.
            dateType = 1
            filterIndex = 0
            highlightSelectedFilter()
            viewModel.fetchAchieveInfo(
                DateUtils.getDateBeforeDays(day = 1),
                DateUtils.getCurrentDate()
            )
        }
        // 一周
        binding.filterWeekText.setNoFastClickListener {
            dateType = 2
            filterIndex = 1
            highlightSelectedFilter()
            viewModel.fetchAchieveInfo(
                DateUtils.getDateBeforeDays(day = 7),
                DateUtils.getCurrentDate()
            )
        }
        // 一月
        binding.filterMonthText.setNoFastClickListener {
            dateType = 3
            filterIndex = 2
            highlightSelectedFilter()
            viewModel.fetchAchieveInfo(
                DateUtils.getDateBeforeDays(day = 30),
                DateUtils.getCurrentDate())
        }
        // 一年
        binding.filterYearText.setNoFastClickListener {
            dateType = 5
            filterIndex = 3
            highlightSelectedFilter()
            viewModel.fetchAchieveInfo(
                DateUtils.getDateBeforeDays(day = 365),
                DateUtils.getCurrentDate()
            )
        }
        // 全部
        binding.filterAllText.setNoFastClickListener {
            dateType = 7
            filterIndex = 4
            highlightSelectedFilter()
            // The only chip that sends no dates; both range ends are empty strings.
            viewModel.fetchAchieveInfo("", "")
        }
        // 筛选图标
        binding.filterIcon.setNoFastClickListener {
            // The dialog is given the current index and dateType so it can reflect the present
            // selection.
            val dialog = ServiceDataFilterDialog(
                ServiceDataFilterBean(index = filterIndex, dateType = dateType),
                1
            )
            // Adopts the dialog's choice, restyles the chips, and sends startTime and endTime only
            // after parsing them with parseDashDate, so the request strings are the parsed
            // objects' toString output.
            dialog.onConfirm = { item ->
                dateType = item.dateType
                filterIndex = item.index
                highlightSelectedFilter()
                viewModel.fetchAchieveInfo(
                    DateTimeUtils.parseDashDate(item.startTime).toString(),
                    DateTimeUtils.parseDashDate(item.endTime).toString()
                )
            }
            dialog.show(supportFragmentManager, "ServiceDataFilterDialog")
        }
        // The default selection is set before the first fetch so the yesterday chip is highlighted
        // on open and matches the range requested just below.
        dateType = 1
        filterIndex = 0
        highlightSelectedFilter()
        // 默认进来时，是昨天
        viewModel.fetchAchieveInfo(
            DateUtils.getDateBeforeDays(day = 1),
            DateUtils.getCurrentDate()
        )
    }

    // 根据选中的索引，改变筛选项的选中状态
    private fun highlightSelectedFilter() {
        // An index outside 0 to 4 matches no branch, leaving the previous chip styles in place.
        when (filterIndex) {
            0 -> {
                // 昨天
                binding.filterYesterdayText.styleFilterChip()
            }

            1 -> {
                // 一周
                binding.filterWeekText.styleFilterChip()
            }

            2 -> {
                // 一月
                binding.filterMonthText.styleFilterChip()
            }

            3 -> {
                // 一年
                binding.filterYearText.styleFilterChip()
            }

            4 -> {
                // 全部
                binding.filterAllText.styleFilterChip()
            }
        }
    }

    // 遍历所有的筛选项，当前项设为选中样式，其余设为默认样式
    private fun RTextView.styleFilterChip() {
        // The receiver is the chip to select; it gets the blue background and text, and every
        // other chip is reset to grey, so exactly one chip looks selected when the receiver is in
        // filterViews.
        filterViews.forEach {
            if (this == it) {
                it.helper.setBackgroundColorNormal(Color.parseColor("#FFEAF2FF"))
                it.setTextColor(Color.parseColor("#ff1e6fff"))
            } else {
                it.helper.setBackgroundColorNormal(Color.parseColor("#FFF5F4F4"))
                it.setTextColor(Color.parseColor("#ff666666"))
            }
        }
    }

    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle; success copies the four values as
        // given, without formatting.
        viewModel.getAchieveInfoData().observe(this) { state ->
            state.handleUiState(
                loading = {
                    this@PracticeAchieveActivity.showLoading()
                },
                complete = {
                    this@PracticeAchieveActivity.dismissLoading()
                },
                success = {
                    binding.receptionTimeText.text = it.avgReceiveTime
                    binding.replyTimeText.text = it.avgReplayTime
                    binding.receptionCountText.text = it.receiveOrderCount
                    binding.dropoutRateText.text = it.refundRate
                }
            )
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, so it always opens on the default yesterday range.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PracticeAchieveActivity::class.java))
        }
    }
}
