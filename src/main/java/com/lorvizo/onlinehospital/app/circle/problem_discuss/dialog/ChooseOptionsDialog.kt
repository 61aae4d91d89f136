/*
 * Shows a bottom wheel picker for choosing an item count, from a no-limit entry up to a maximum
 * passed in the arguments, and reports the choice through a callback. newInstance stores the
 * maximum and the current count in the argument bundle, sets the callback and shows the dialog.
 * initData then places the dialog at the bottom and calls initView, which builds the entries,
 * picks the starting index and wires the two buttons. selectedOption is shared by these steps:
 * initView sets it, the wheel listener updates it and the confirm button reads it.
 */
package com.lorvizo.onlinehospital.app.circle.problem_discuss.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.quaneto.scrollselect.WheelView
import com.quaneto.scrollselect.OnWheelChangedListener
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ChooseOptionsDialog : BaseCompatDialogFragment() {
    private lateinit var wvPrice: WheelView
    private lateinit var mTvSure: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var mTitle: TextView

    // 最大可选项数
    private val maxLength by lazy { arguments?.getInt(KEY_MAX_LENGTH, 2) ?: 2 }

    // 当前选中项数（无参数时为0）
    private val currentOption by lazy { arguments?.getInt(KEY_CURRENT_OPTION, 0) ?: 0 }

    // 获得选中值之后的回调
    var onOptionSelected: ((String) -> Unit)? = null

    // 选择器中列表
    private val options = mutableListOf<String>()

    /**
     * Text of the entry under the wheel; it starts empty, so initView must set it before the
     * confirm button can report anything useful.
     */
    private var selectedOption = ""

    override fun noOp() {}

    companion object {
        const val KEY_MAX_LENGTH = "max_length"
        const val KEY_CURRENT_OPTION = "current_option"

        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            maxLength: Int,
            currentOption: Int,
            onOptionSelected: ((String) -> Unit)? = null
        ): ChooseOptionsDialog {
            val dialog = ChooseOptionsDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_MAX_LENGTH, maxLength)
            bundle.putInt(KEY_CURRENT_OPTION, currentOption)
            dialog.arguments = bundle
            dialog.onOptionSelected = onOptionSelected
            // The dialog is already shown when it is returned, so callers do not call show
            // themselves.
            dialog.show(fragmentManager, "chooseMoneyDialog")
            return dialog
        }
    }

    override fun initData() {
        positionAtBottom()
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // 获取控件
        contentView?.let {
            wvPrice = it.findViewById(R.id.wv_price)
            mTvSure = it.findViewById(R.id.tvSure)
            mTvCancel = it.findViewById(R.id.tv_cancel)
            mTitle = it.findViewById(R.id.tv_date_title)
        }
        // 传入的选项来确定选择器中可选项
        mTitle.text = "最多可选择"
        populateOptions()
        wvPrice.setEntries((options))

        // 设置文字颜色
        wvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333))
        wvPrice.setSelectedTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_1e6fff
            )
        )
        // 设置当前位置
        if (currentOption == 1) {
            // 默认0号位置
            wvPrice.currentIndex = 0
            // A current value of 1 maps to index 0, the no-limit entry, rather than to a numbered
            // entry.
            selectedOption = options[0]
        } else {
            // For example, currentOption 3 with maxLength 5 gives the options no-limit, 2项, 3项, 4项
            // and 5项, so "3项" is found at index 3.
            val defaultVal = "${currentOption}项"

            if (options.contains(defaultVal)) {
                val index = options.indexOf(defaultVal)
                wvPrice.currentIndex = index
                selectedOption = options[index]
            } else {
                // 否则默认选中最小值
                wvPrice.currentIndex = 1
                // Index 1 always exists because populateOptions adds at least two entries. A
                // currentOption of 0, the default, lands here and selects 2项.
                selectedOption = options[1]
            }
        }

        // 设置选项变化监听
        wvPrice.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(wheel: WheelView?, oldIndex: Int, newIndex: Int) {
            }

            override fun onValueChanged(wheel: WheelView?, oldIndex: Int, newIndex: Int) {
                // newIndex can index options directly because the wheel entries were set from this
                // same list.
                selectedOption = options[newIndex]
            }
        })

        // 取消按钮点击事件
        mTvCancel.setNoFastClickListener {
            dismiss()
        }
        // 确定按钮点击事件：回调选中值（去掉“项”）
        mTvSure.setNoFastClickListener {
            dismiss()
            if (selectedOption == "不限制") {
                onOptionSelected?.invoke(selectedOption)
            } else {
                // Removing the suffix means "3项" reaches the callback as "3", while the no-limit
                // entry is passed through unchanged.
                onOptionSelected?.invoke(selectedOption.replace("项", "").trim())
            }
        }
    }


    /**
     * Entries keep this order: no-limit first, then counts from 2 upward. For example, maxLength 4
     * gives no-limit, 2项, 3项 and 4项, and any maxLength of 2 or less gives only no-limit and 2项.
     * This must run before setEntries and before the index lookups.
     */
    private fun populateOptions() {
        options.add("不限制")
        if (maxLength > 2) {
            for (i in 2..maxLength) {
                options.add("${i}项")
            }
        } else {
            options.add("2项")
        }
    }

    override fun getWidth(): Int {
        // Uses the first value returned by ScreenSizeUtil.getScreenSize as the dialog width.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun layoutId(): Int {
        return R.layout.dialog_choose_money_layout
    }


}
