/*
 * A bottom-aligned time picker with three wheels: a date label, an hour from 9 to 19, and a minute
 * in steps of ten. Confirm passes a "year-month-day hour:minute" string to the callback stored by
 * the companion's show, then closes. initView fills the wheels and seeds the year, month, day,
 * hour and minute fields from the first date label and from the current hour and minute indexes
 * given by DateTimeUtil. Each wheel's scrolling listener overwrites its own fields, and confirm
 * reads them. onStart sizes the window to the full screen width and a height of 350 dp.
 */
package com.lorvizo.onlinehospital.app.live.v2.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.lorvizo.onlinehospital.databinding.DialogPickerTimeLiveBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import debug.log.Logger

class TimeLiveDialog : DialogFragment() {

    private var binding: DialogPickerTimeLiveBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView has inflated the binding.
     */
    private val getBinding: DialogPickerTimeLiveBinding get() = binding!!


    // 时间区
    private var hourOptions = listOf("9时", "10时", "11时", "12时", "13时", "14时", "15时", "16时","17时", "18时", "19时")
    private var minuteOptions = listOf("0分", "10分", "20分", "30分", "40分", "50分")

    companion object{
        // The callback lives in the companion, so one callback is shared by all instances. If show
        // was not called in this process, confirm only closes the dialog. A later show replaces the
        // callback for a dialog that is already open.
        lateinit var clickCallBack: ((timeInfo:String) -> Unit)

        private fun hasClickCallBack(): Boolean = ::clickCallBack.isInitialized

        fun show(manager: FragmentManager, clickCallBack: ((timeInfo:String) -> Unit)) {
            this.clickCallBack = clickCallBack
            TimeLiveDialog().show(manager, "TimeLiveDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Guards inflation so initView and its listeners run only once per fragment instance.
        if (binding == null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding = DialogPickerTimeLiveBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
        }
        return getBinding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.apply {
                val params = this.attributes
                params.copyFrom(this.attributes)
                params.width = CommonUtils.getScreenWidth(requireContext())
                params.height = CommonUtils.dpToPx(requireContext(), 350f)
                // 设置位置
                params.gravity = Gravity.BOTTOM
                // Assigning the attributes back is what applies the new width, height and gravity
                // to the window.
                this.attributes = params
            }
        }
    }

    /**
     * Selection state read by confirm. Each field holds the bare number text, without the 月, 日, 时
     * or 分 suffix.
     */
    private var currentYear = ""
    private var month = ""
    private var day = ""
    private var hour = ""
    private var minute = ""
    private fun initView() {
        val months = DateTimeUtil.buildDateLabelList(16)
        val nextDays = DateTimeUtil.getDateTags()
        // These must fall within hourOptions (0 to 10) and minuteOptions (0 to 5). An out-of-range
        // index throws in the log line below.
        val currentIndex = DateTimeUtil.getCurrentHourIndex()
        val currentMinuteIndex = DateTimeUtil.getCurrentMinuteIndex()

        Logger.d("--------开播时间------${currentIndex}------${currentMinuteIndex}-------${hourOptions[currentIndex]}--------${minuteOptions[currentMinuteIndex]}")

        DateTimeUtil.getCurrentMinuteIndex()

        getBinding.wheelMonthWeek.setEntries(months)
        getBinding.wheelHour.setEntries(hourOptions)
        getBinding.wheelMin.setEntries(minuteOptions)
        getBinding.wheelHour.setCurrentIndex(currentIndex)
        getBinding.wheelMin.setCurrentIndex(currentMinuteIndex)

        // The year is read from nextDays at the same index as the date label, so nextDays needs at
        // least as many entries as months.
        currentYear = nextDays[0]
        // For a label such as "3月15日", month takes the text before 月 ("3") and day the text
        // between 月 and 日 ("15"). If either character is missing, indexOf returns -1 and
        // subSequence throws.
        month = months[0].subSequence(0,months[0].indexOf("月")).toString()
        day = months[0].subSequence(months[0].indexOf("月")+1,months[0].indexOf("日")).toString()
        // The suffix is stripped, so "14时" becomes "14" and "0分" becomes "0".
        hour = hourOptions[currentIndex].replace("时","")
        minute = minuteOptions[currentMinuteIndex].replace("分","")
        getBinding.wheelMonthWeek.setOnWheelChangedListener(object : OnWheelChangedListener {
            // Only onScrolling updates the fields, since every onValueChanged is empty. The stored
            // selection is therefore whatever index the wheel last reported while scrolling.
            override fun onScrolling(wheel: WheelView?, oldValue: Int, newValue: Int) {
                currentYear = nextDays[newValue]
                month = months[newValue].subSequence(0,months[newValue].indexOf("月")).toString()
                day = months[newValue].subSequence(months[newValue].indexOf("月")+1,months[newValue].indexOf("日")).toString()
                Logger.d("----onChanged---" + month + " -----" + day)
            }

            override fun onValueChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {

            }
        })
        getBinding.wheelHour.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(wheel: WheelView?, oldValue: Int, newValue: Int) {
                hour = hourOptions[newValue].replace("时","")
            }

            override fun onValueChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {

            }
        })
        getBinding.wheelMin.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(wheel: WheelView?, oldValue: Int, newValue: Int) {
                minute = minuteOptions[newValue].replace("分","")
            }

            override fun onValueChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {

            }
        })

        getBinding.tvCancel.setNoFastClickListener {
            dismiss()
        }

        getBinding.tvConfirm.setNoFastClickListener {
            // With month "3", day "5", hour "9" and minute "0", this builds "<year>-3-5 9:0". No
            // part is zero-padded.
            val selectTime = "${currentYear}-${month}-${day} ${hour}:${minute}"
            if (hasClickCallBack()) clickCallBack.invoke(selectTime)
            dismiss()
        }

    }
}
