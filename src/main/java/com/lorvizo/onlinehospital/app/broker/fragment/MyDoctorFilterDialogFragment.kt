/*
 * A bottom-sheet filter dialog that edits a copy of a BusinessDynamicTitle and returns that copy
 * through confirmListener when the user confirms. It has four filter groups: a date range stored
 * in dataType, startTime and endTime; a single-choice orderType group; a single-choice dynamicType
 * group; and, only when isBroker is false, a multi-select realnameType group. For the
 * single-choice groups, each click writes the model field and then calls a refresh method that
 * redraws the whole group from that field. The realname group keeps its selection in the check
 * icons' visibility and builds realnameType from them only on confirm. Cancel and close dismiss
 * without calling confirmListener.
 */
package com.lorvizo.onlinehospital.app.broker.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.model.BusinessDynamicTitle
import com.lorvizo.onlinehospital.app.mydata.popup.BottomDialogFragment
import com.lorvizo.onlinehospital.databinding.DialogMyDoctorFilterBinding
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RRelativeLayout

/**
 * 我的医生 和 实名项目 筛选弹窗
 * @param isBroker 是否为经纪人，为 false 时显示 实名项目筛选
 */
class MyDoctorFilterDialogFragment(
    private val businessDynamicTitle: BusinessDynamicTitle,
    private var isBroker: Boolean = true
) : BottomDialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView. The binding getter throws if it is read
     * outside that window, for example from a date-picker callback that arrives after the view is
     * gone.
     */
    private var _binding: DialogMyDoctorFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * The working copy that every click handler and refresh method reads and mutates. The
     * constructor's businessDynamicTitle is read only to make it, so it must be assigned before
     * initView or any listener runs.
     */
    private lateinit var mBusinessDynamicTitle: BusinessDynamicTitle

    /**
     * Called with the working copy only when confirm passes validation. When it is null, confirm
     * only dismisses.
     */
    var confirmListener: ((BusinessDynamicTitle) -> Unit)? = null

    /**
     * These parsed colors are used by the date and realname groups. The orderType and dynamicType
     * groups resolve their colors from resources at refresh time instead.
     */
    private var textColorNormal = Color.parseColor("#222222")
    private var textColorSelected = Color.parseColor("#1E6FFF")

    fun onContentReady() {
        // 子类自己 init ViewBinding、初始化 UI、绑定事件
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are inflated each time the view is created; onDestroyView clears the binding, so
        // the working copy and the click listeners are rebuilt for every new view.
        if (_binding == null) {
            // attachToRoot is false because the fragment framework attaches the returned root view
            // itself.
            _binding = DialogMyDoctorFilterBinding.inflate(inflater, container, false)
            // 使用副本，取消时不影响传入的筛选条件
            mBusinessDynamicTitle = businessDynamicTitle.copy()

            // Draws every group from the fresh copy before bindClickListeners wires the handlers
            // that change it.
            initView()
            bindClickListeners()
            _binding?.nestedScrollView?.isNestedScrollingEnabled = false
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later binding access fails fast instead of touching views that no
        // longer exist.
        _binding = null
    }

    /**
     *  初始化 UI
     */
    private fun initView() {

        // 初始化日期选择样式
        refreshDateTypeUi()

        // 初始化方案类型
        refreshProgrammeUi()

        // 初始化资质筛选
        refreshQualificationUi()

        // 实名项目筛选
        if (!isBroker) {
            // Broker mode skips both the icon setup here and the realname listeners in
            // bindClickListeners.
            refreshRealnameIcons()
        }
    }

    /**
     *  绑定事件
     */
    private fun bindClickListeners() {

        // 确认
        binding.rtvSure.setNoFastClickListener {
            // 如果是实名项目筛选需更新实名类型
            if(!isBroker) updateRealnameType()

            // 4：自定义日期
            if (mBusinessDynamicTitle.dataType != 4) {
                // For presets 2, 3 and 5, refreshDateTypeUi has already blanked startTime and
                // endTime, so the copy is delivered as it stands. Any other dataType value also
                // passes through unchanged.
                confirmListener?.invoke(mBusinessDynamicTitle)
            } else {
                // Custom range (4) needs both date fields filled. A toast plus an early return
                // skips both the listener and dismiss, so the dialog stays open.
                if (binding.tvStartTime.text.toString().isEmpty()) {
                    ToastUtils.showToastMessage("请选择起始时间")
                    return@setNoFastClickListener
                }
                if (binding.tvEndTime.text.toString().isEmpty()) {
                    ToastUtils.showToastMessage("请选择结束时间")
                    return@setNoFastClickListener
                }

                // The text fields were filled from the model by refreshDateTypeUi, so this writes
                // the shown dates back into the copy just before delivery.
                mBusinessDynamicTitle.startTime = binding.tvStartTime.text.toString()
                mBusinessDynamicTitle.endTime = binding.tvEndTime.text.toString()

                confirmListener?.invoke(mBusinessDynamicTitle)
            }

            // Reached only on a successful confirm, after the listener has seen the copy.
            dismiss()
        }

        // 取消
        binding.rtvCancel.setNoFastClickListener {
            // 关闭弹窗
            dismiss()
        }

        // 关闭
        binding.ivClose.setNoFastClickListener {
            // 关闭弹窗
            dismiss()
        }

        // 选择起始时间
        binding.tvStartTime.setNoFastClickListener {
            // The start-date picker can report both ends through two callbacks. Either one
            // switches dataType to 4 and redraws, which clears any preset highlight and shows the
            // stored dates.
            ChoiceStartDateDialogFragment.newInstance(
                onStartDateListener = {
                    mBusinessDynamicTitle.dataType = 4
                    mBusinessDynamicTitle.startTime = it
                    refreshDateTypeUi()
                },
                onEndDateListener = {
                    mBusinessDynamicTitle.dataType = 4
                    mBusinessDynamicTitle.endTime = it
                    refreshDateTypeUi()
                }
            ).show(
                requireActivity().supportFragmentManager,
                "ChoiceStartDateDialogFragment"
            )
        }

        // 选择结束时间
        binding.tvEndTime.setNoFastClickListener {
            // 如果选择了开始日期，以开始日期作为结束日期选择的起点
            if (!TextUtils.isEmpty(binding.tvStartTime.text.toString()) &&
                binding.tvStartTime.text.toString() != "选择起始日期") {
                // Runs only when the start field is neither empty nor the placeholder literal. The
                // text is split on "-" and its first three parts are parsed as Int year, month and
                // day, so it must hold at least three dash-separated integers.
                val strings = binding.tvStartTime.text.toString().split("-")
                ChoiceEndDateDialogFragment.create(
                    strings[0].toInt(),
                    strings[1].toInt(),
                    strings[2].toInt(),
                    onEndDateListener = {
                        mBusinessDynamicTitle.dataType = 4
                        mBusinessDynamicTitle.endTime = it
                        refreshDateTypeUi()
                    }
                ).show(
                    requireActivity().supportFragmentManager,
                    "ChoiceEndDateDialogFragment"
                )
            } else {
                // With no start date chosen, the end picker opens with its own default starting
                // point.
                ChoiceEndDateDialogFragment.create(
                    onEndDateListener = {
                        mBusinessDynamicTitle.dataType = 4
                        mBusinessDynamicTitle.endTime = it
                        refreshDateTypeUi()
                    }
                ).show(
                    requireActivity().supportFragmentManager,
                    "ChoiceEndDateDialogFragment"
                )
            }
        }

        binding.layoutAll.setNoFastClickListener {
            // Preset codes are 5 for all, 2 for the first preset and 3 for the second. Unlike the
            // other groups, clicking an already-selected preset keeps it selected.
            mBusinessDynamicTitle.dataType = 5
            refreshDateTypeUi()
        }

        binding.layoutThreeMonth.setNoFastClickListener {
            mBusinessDynamicTitle.dataType = 2
            refreshDateTypeUi()
        }

        binding.layoutOneYear.setNoFastClickListener {
            mBusinessDynamicTitle.dataType = 3
            refreshDateTypeUi()
        }

        // 资质筛选（再次点击已选中项则取消选择：-1）
        binding.layoutQualification1.setNoFastClickListener {
            // The check icon's visibility tells whether this item is the current choice. Clicking
            // it again sets -1, which matches no branch in refreshQualificationUi, so all four
            // items end up unselected.
            if (binding.ivQualification1.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.orderType = -1
            } else {
                mBusinessDynamicTitle.orderType = 0
            }
            refreshQualificationUi()
        }

        binding.layoutQualification2.setNoFastClickListener {
            if (binding.ivQualification2.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.orderType = -1
            } else {
                mBusinessDynamicTitle.orderType = 1
            }
            refreshQualificationUi()
        }

        // Item 3 writes code 3 and item 4 writes code 2, so item order is not code order here.
        // refreshQualificationUi uses the same mapping.
        binding.layoutQualification3.setNoFastClickListener {
            if (binding.ivQualification3.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.orderType = -1
            } else {
                mBusinessDynamicTitle.orderType = 3
            }
            refreshQualificationUi()
        }

        binding.layoutQualification4.setNoFastClickListener {
            if (binding.ivQualification4.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.orderType = -1
            } else {
                mBusinessDynamicTitle.orderType = 2
            }
            refreshQualificationUi()
        }

        // 加入方案（再次点击已选中项则取消选择：-1）
        binding.layoutProgramme1.setNoFastClickListener {
            // Same toggle pattern as the orderType group. Here the codes follow item order: items
            // 1 to 4 write 0 to 3.
            if (binding.ivProgramme1.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.dynamicType = -1
            } else {
                mBusinessDynamicTitle.dynamicType = 0
            }
            refreshProgrammeUi()
        }

        binding.layoutProgramme2.setNoFastClickListener {
            if (binding.ivProgramme2.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.dynamicType = -1
            } else {
                mBusinessDynamicTitle.dynamicType = 1
            }
            refreshProgrammeUi()
        }

        binding.layoutProgramme3.setNoFastClickListener {
            if (binding.ivProgramme3.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.dynamicType = -1
            } else {
                mBusinessDynamicTitle.dynamicType = 2
            }
            refreshProgrammeUi()
        }

        binding.layoutProgramme4.setNoFastClickListener {
            if (binding.ivProgramme4.visibility == View.VISIBLE) {
                mBusinessDynamicTitle.dynamicType = -1
            } else {
                mBusinessDynamicTitle.dynamicType = 3
            }
            refreshProgrammeUi()
        }

        // 实名项目筛选
        if (!isBroker) {
            // Unlike the other groups, each realname item toggles on its own, so any combination
            // can be selected at once.
            binding.layoutRealname.visibility = View.VISIBLE

            binding.layoutRealname1.setNoFastClickListener {
                toggleRealnameItem(binding.layoutRealname1)
            }

            binding.layoutRealname2.setNoFastClickListener {
                toggleRealnameItem(binding.layoutRealname2)
            }

            binding.layoutRealname3.setNoFastClickListener {
                toggleRealnameItem(binding.layoutRealname3)
            }

            binding.layoutRealname4.setNoFastClickListener {
                toggleRealnameItem(binding.layoutRealname4)
            }
        }
    }


    /**
     * 实名项目筛选 style
     */
    private fun toggleRealnameItem(layout: RRelativeLayout) {
        // Depends on each item's layout having the text as child 0 and the check icon as child 1.
        // Layouts with fewer than two children are ignored.
        if (layout.childCount >= 2) {
            val iv = layout.getChildAt(1)
            iv.visibility = if (iv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            refreshRealnameItem(layout)
        }
    }
    private fun refreshRealnameItem(layout: RRelativeLayout) {
        if (layout.childCount >= 2) {
            // The safe cast means a non-TextView first child only skips the text color; the
            // background is still updated.
            val textView = layout.getChildAt(0) as? TextView
            val iv = layout.getChildAt(1)

            if (iv.visibility == View.VISIBLE) {
                layout.helper.setBackgroundColorNormal(ContextCompat.getColor(layout.context, R.color.color_e9f1ff))
                textView?.setTextColor(textColorSelected)
            } else {
                layout.helper.setBackgroundColorNormal(ContextCompat.getColor(layout.context, R.color.color_f5f5f5))
                textView?.setTextColor(textColorNormal)
            }
        }
    }
    /**
     * Builds a bracketed list of quoted codes from the visible icons, in item order, mapping item
     * 3 to "3" and item 4 to "2". For example, with items 1 and 4 checked, temp becomes [ "0",
     * "2", with a trailing comma, and the trim gives ["0","2"].
     */
    private fun updateRealnameType() {
        var temp = "["

        if (binding.ivRealname1.visibility == View.VISIBLE) temp += "\"0\","
        if (binding.ivRealname2.visibility == View.VISIBLE) temp += "\"1\","
        if (binding.ivRealname3.visibility == View.VISIBLE) temp += "\"3\","
        if (binding.ivRealname4.visibility == View.VISIBLE) temp += "\"2\","

        // A length greater than 1 means at least one code was appended after the opening bracket.
        // With none checked, temp is just "[", so realnameType becomes an empty string.
        if (temp.length > 1) {
            // 去掉末尾的逗号
            mBusinessDynamicTitle.realnameType = temp.take(temp.length - 1) + "]"

        } else {
            mBusinessDynamicTitle.realnameType = ""
        }
    }
    private fun refreshRealnameIcons() {
        // Reverse mapping by substring check for each single-digit code. An empty realnameType
        // selects nothing, and the format written by updateRealnameType maps each code back to its
        // own item.
        binding.ivRealname1.visibility = if (mBusinessDynamicTitle.realnameType.contains("0")) View.VISIBLE else View.GONE
        binding.ivRealname2.visibility = if (mBusinessDynamicTitle.realnameType.contains("1")) View.VISIBLE else View.GONE
        binding.ivRealname3.visibility = if (mBusinessDynamicTitle.realnameType.contains("3")) View.VISIBLE else View.GONE
        binding.ivRealname4.visibility = if (mBusinessDynamicTitle.realnameType.contains("2")) View.VISIBLE else View.GONE

        // Runs after all the visibilities are set, because refreshRealnameItem picks the colors
        // from the icon's visibility.
        refreshRealnameItem(binding.layoutRealname1)
        refreshRealnameItem(binding.layoutRealname2)
        refreshRealnameItem(binding.layoutRealname3)
        refreshRealnameItem(binding.layoutRealname4)
    }


    /**
     * 刷新时间筛选UI
     */
    private fun refreshDateTypeUi() {
        // 初始化
        binding.layoutAll.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(),R.color.color_f5f5f5))
        binding.layoutThreeMonth.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.layoutOneYear.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))

        binding.ivAll.visibility = View.GONE
        binding.ivThreeMonth.visibility = View.GONE
        binding.ivOneYear.visibility = View.GONE

        binding.tvAll.setTextColor(textColorNormal)
        binding.tvThreeMonth.setTextColor(textColorNormal)
        binding.tvOneYear.setTextColor(textColorNormal)

        // Both date fields are cleared on every redraw, so only branch 4 shows dates. Choosing a
        // preset therefore erases any custom dates shown.
        binding.tvStartTime.setText("")
        binding.tvEndTime.setText("")

        // 填充样式
        when (mBusinessDynamicTitle.dataType) {
            // Branches 2, 3 and 5 also blank the model's startTime and endTime, so a preset never
            // carries leftover custom dates to confirm. Any other value leaves everything in the
            // reset state.
            2 -> {
                binding.layoutThreeMonth.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))

                binding.tvThreeMonth.setTextColor(textColorSelected)

                binding.ivThreeMonth.visibility = View.VISIBLE

                mBusinessDynamicTitle.startTime = ""
                mBusinessDynamicTitle.endTime = ""
            }

            3 -> {
                binding.layoutOneYear.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))

                binding.tvOneYear.setTextColor(textColorSelected)

                binding.ivOneYear.visibility = View.VISIBLE

                mBusinessDynamicTitle.startTime = ""
                mBusinessDynamicTitle.endTime = ""
            }

            4 -> {
                // Custom mode highlights no preset and only shows the stored dates. One date may
                // still be empty, which confirm catches.
                binding.tvStartTime.setText(mBusinessDynamicTitle.startTime)
                binding.tvEndTime.setText(mBusinessDynamicTitle.endTime)
            }

            5 -> {
                binding.layoutAll.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))

                binding.tvAll.setTextColor(textColorSelected)

                binding.ivAll.visibility = View.VISIBLE

                mBusinessDynamicTitle.startTime = ""
                mBusinessDynamicTitle.endTime = ""
            }
        }
    }

    /**
     * 刷新筛选UI
     */
    private fun refreshQualificationUi() {
        // 初始化未选择的颜色值
        val colorFontUnselected = ContextCompat.getColor(requireContext(), R.color.color_222222)
        // 初始化选择的颜色值
        val colorFontSelected = ContextCompat.getColor(requireContext(), R.color.color_1E6FFF)

        // 初始化所有的选择背景色
        binding.layoutQualification1.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvQualification1.setTextColor(colorFontUnselected)
        // The visibilities set here are what the click handlers read to decide whether to toggle
        // off, so every change to orderType must be followed by this refresh.
        binding.ivQualification1.visibility = View.GONE

        binding.layoutQualification2.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvQualification2.setTextColor(colorFontUnselected)
        binding.ivQualification2.visibility = View.GONE

        binding.layoutQualification3.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvQualification3.setTextColor(colorFontUnselected)
        binding.ivQualification3.visibility = View.GONE

        binding.layoutQualification4.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvQualification4.setTextColor(colorFontUnselected)
        binding.ivQualification4.visibility = View.GONE

        // 填充样式
        when (mBusinessDynamicTitle.orderType) {
            // At most one item is highlighted because all four are reset first. Codes map as 0 to
            // item 1, 1 to item 2, 3 to item 3 and 2 to item 4; -1 or any other value leaves all
            // four unselected.
            0 -> {
                binding.layoutQualification1.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvQualification1.setTextColor(colorFontSelected)
                binding.ivQualification1.visibility = View.VISIBLE
            }
            1 -> {
                binding.layoutQualification2.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvQualification2.setTextColor(colorFontSelected)
                binding.ivQualification2.visibility = View.VISIBLE
            }
            3 -> {
                binding.layoutQualification3.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvQualification3.setTextColor(colorFontSelected)
                binding.ivQualification3.visibility = View.VISIBLE
            }
            2 -> {
                binding.layoutQualification4.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvQualification4.setTextColor(colorFontSelected)
                binding.ivQualification4.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 刷新方案类型
     */
    private fun refreshProgrammeUi() {
        // 初始化未选择的颜色值
        val colorFontUnselected = ContextCompat.getColor(requireContext(), R.color.color_222222)
        // 初始化选择的颜色值
        val colorFontSelected = ContextCompat.getColor(requireContext(), R.color.color_1E6FFF)

        binding.layoutProgramme1.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvProgramme1.setTextColor(colorFontUnselected)
        // As in refreshQualificationUi, these visibilities drive the toggle test in the
        // dynamicType click handlers.
        binding.ivProgramme1.visibility = View.GONE

        binding.layoutProgramme2.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvProgramme2.setTextColor(colorFontUnselected)
        binding.ivProgramme2.visibility = View.GONE

        binding.layoutProgramme3.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvProgramme3.setTextColor(colorFontUnselected)
        binding.ivProgramme3.visibility = View.GONE

        binding.layoutProgramme4.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        binding.tvProgramme4.setTextColor(colorFontUnselected)
        binding.ivProgramme4.visibility = View.GONE

        // 填充样式
        when (mBusinessDynamicTitle.dynamicType) {
            // Codes 0 to 3 highlight items 1 to 4 in order. -1 or any other value leaves the group
            // with nothing selected.
            0 -> {
                binding.layoutProgramme1.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvProgramme1.setTextColor(colorFontSelected)
                binding.ivProgramme1.visibility = View.VISIBLE
            }
            1 -> {
                binding.layoutProgramme2.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvProgramme2.setTextColor(colorFontSelected)
                binding.ivProgramme2.visibility = View.VISIBLE
            }
            2 -> {
                binding.layoutProgramme3.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvProgramme3.setTextColor(colorFontSelected)
                binding.ivProgramme3.visibility = View.VISIBLE
            }
            3 -> {
                binding.layoutProgramme4.helper.setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.color_e9f1ff))
                binding.tvProgramme4.setTextColor(colorFontSelected)
                binding.ivProgramme4.visibility = View.VISIBLE
            }
        }
    }
}
