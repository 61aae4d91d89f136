/*
 * Shows a bottom popup listing the time slots held by the view model's video time-slot LiveData,
 * where the user picks a start/end range either by long-press dragging or by tapping items. The
 * adapter owns the set of selected positions, and the drag listener reads and changes that set
 * through the DragSelectHelper callbacks. After every change, selectedRange is rebuilt from the
 * adapter's getTime(). Submit passes it to setTimeSlot only when it holds a dash-separated pair.
 * The callbacks created in initView use mSelectTimeAdapter, which initAdapter creates later; this
 * works because the callbacks only run on touch, after onCreate has run both steps.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.dragselectrecyclerview.DragSelectHelper
import com.lorvizo.onlinehospital.widget.dragselectrecyclerview.DragSelectTouchListener

/**
 * type "2" selects the first title text, and any other value selects the second. startTime and
 * endTime, when both are found in the slot list, preselect a range.
 */
class InquirySettingSelectTimePopWindow(
    context: Context,
    var type: String,
    private val inquirySettingsDetailVideModel: InquirySettingsDetailVideModel,
    var startTime: String = "",
    var endTime: String = ""
) :
    BottomPopupView(context) {

    private lateinit var tvTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var mTvCancel: TextView
    private lateinit var mTvSubmit: TextView

    private lateinit var mSelectTimeAdapter: SelectTimeAdapter
    private lateinit var mDragSelectTouchListener: DragSelectTouchListener

    // 已选择的时间段
    private var selectedRange = ""

    /**
     * initView must run first: initAdapter attaches the adapter to recyclerView and uses
     * mDragSelectTouchListener, and both are assigned in initView.
     */
    override fun onCreate() {
        super.onCreate()

        initView()
        initAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_window_inquiry_settings_select_time
    }

    private fun initView() {
        tvTitle = findViewById(com.selrero.imui.R.id.tv_title)
        recyclerView = findViewById(com.selrero.perfectdoctor.R.id.recycler_view)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvSubmit = findViewById(com.selrero.perfectdoctor.R.id.tv_submit)

        tvTitle.text = if (type == "2") {
            "选择回电开始/结束时间"
        } else {
            "选择回视频开始/结束时间"
        }

        // Simple mode drives selection through the three callbacks, which read and write the
        // adapter's selectPos set.
        mDragSelectTouchListener = DragSelectTouchListener()
            .withSelectListener(DragSelectHelper(object : DragSelectHelper.DragSelectCallbacks {
                override fun updateSelection(start: Int, end: Int, isIdle: Boolean, isStart: Boolean) {
                    // selectRange applies the dragged span from start to end, and the text range
                    // is then re-read so that submit sees the latest drag.
                    mSelectTimeAdapter.selectRange(start, end, isIdle)
                    selectedRange = mSelectTimeAdapter.getTime()
                }

                override fun getSelection(): MutableSet<Int> {
                    return mSelectTimeAdapter.selectPos
                }

                override fun isSelected(position: Int): Boolean {
                    return mSelectTimeAdapter.selectPos.contains(position)
                }
            }).withMode(DragSelectHelper.DragMode.Simple))

        mTvCancel.setOnClickListener {
            dismiss()
        }
        // The check counts parts after splitting on "-": a value like "a-b" gives two parts and is
        // saved before closing, while a value with no dash gives one part and only shows a toast.
        mTvSubmit.setOnClickListener {
            // 提交选择
            if (selectedRange.split("-").size == 2) {
                inquirySettingsDetailVideModel.setTimeSlot(selectedRange)
                dismiss()
            } else {
                ToastUtils.showToastMessage("请先选择开始/结束时间")
            }
        }
    }

    private fun initAdapter() {
        // This popup expects the time-slot LiveData to already hold a Result.Success; any other
        // value makes this cast fail.
        val temp =
            inquirySettingsDetailVideModel.getVideoTimeSlots().value as Result.Success<List<String>>
        // The range is only restored when both ends are non-empty and each appears in the slot
        // list, so an unknown saved time leaves the popup with nothing selected.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(
                endTime
            ) && temp.data.indexOf(startTime) != -1
            && temp.data.indexOf(endTime) != -1
        ) {
            selectedRange = startTime + "-" + endTime
        }

        // A long click drops the current selection and starts a drag at that row, and it returns
        // true to consume the event. A plain click passes its position to selectPosition and then
        // re-reads the range.
        mSelectTimeAdapter = SelectTimeAdapter(context, temp.data, startTime, endTime, { _, _, position ->
            mSelectTimeAdapter.clearSelection()
            mDragSelectTouchListener.startDragSelection(position)
            true

        }, { _, _, position ->
            mSelectTimeAdapter.selectPosition(position)
            selectedRange = mSelectTimeAdapter.getTime()
        })

        recyclerView.adapter = mSelectTimeAdapter
        // Added as an item touch listener so it can take over the move events once
        // startDragSelection has been called.
        recyclerView.addOnItemTouchListener(mDragSelectTouchListener)
    }

}
