/*
 * Shows a bottom-anchored, full-width wheel of reminder lead times and passes the chosen label to
 * onSelected when the confirm button is pressed. The type argument picks the prefix for every
 * label. initData fills the wheel, preselects the first label and wires both buttons. The wheel
 * listener then keeps selectedTime equal to the entry at the settled index.
 */
package com.lorvizo.onlinehospital.app.followup.remind.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogChooseRemindTimeLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ChooseRemindTimeDialog : BaseCompatDialogFragment() {

    private var binding: DialogChooseRemindTimeLayoutBinding? = null
    private var remindOptions = mutableListOf<String>()
    private var selectedTime = ""
    /**
     * Defaults to 1 when the key is missing, and is null when the dialog has no arguments bundle.
     */
    private val typeArg by lazy { arguments?.getInt(TYPE,1) }

    var onSelected: ((String) -> Unit)? = null

    companion object {
        const val TYPE = "type"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            type: Int,
            onSelected: ((String) -> Unit)? = null
        ): ChooseRemindTimeDialog {
            val dialog = ChooseRemindTimeDialog()
            dialog.onSelected = onSelected
            dialog.arguments = Bundle().apply {
                putInt(TYPE, type)
            }
            dialog.show(fragmentManager, "chooseRemindTimeDialog")
            return dialog
        }
    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun layoutId(): Int {
        return R.layout.dialog_choose_remind_time_layout
    }

    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun noOp() {

    }

    private val binding1 get() = binding!!

    override fun initData() {
        positionAtBottom()
        // Without a content view the wheel stays empty and neither button gets a handler.
        val contentView = this.contentView ?: return
        if (binding == null) {
            binding = DialogChooseRemindTimeLayoutBinding.bind(contentView)
        }
        remindOptions = buildRemindOptions()
        binding1.remindTimeWheel.setEntries(remindOptions)
        binding1.dateTitleText.text = "选择提醒时间"
        // Confirming without moving the wheel returns the first entry.
        selectedTime = remindOptions[0]
        binding1.remindTimeWheel.setOnWheelChangedListener(object :OnWheelChangedListener{
            override fun onScrolling(view: WheelView?, oldScrollPos: Int, newScrollPos: Int) {

            }

            // Only the settled value updates the selection; intermediate scroll positions are
            // ignored, unlike in ChooseDateDialog.
            override fun onValueChanged(view: WheelView?, oldValIndex: Int, newValIndex: Int) {
                selectedTime = remindOptions[newValIndex]
            }

        })
        binding1.cancelText.setNoFastClickListener { dismiss() }
        binding1.sureText.setNoFastClickListener {
            onSelected?.invoke(selectedTime)
            dismiss()
        }
    }

    private fun buildRemindOptions(): MutableList<String> {
        // Type 1 gives the 复诊 prefix; every other value, including a null typeArg, gives 手术.
        val prefix = if (typeArg==1) "复诊" else "手术"
        // The confirm button returns the label at the wheel's index, so this order is what the
        // user sees, running from the shortest to the longest lead time.
        val list = mutableListOf<String>()
        list.add("${prefix}前1天")
        list.add("${prefix}前2天")
        list.add("${prefix}前3天")
        list.add("${prefix}前4天")
        list.add("${prefix}前5天")
        list.add("${prefix}前1周")
        list.add("${prefix}前1周")
        list.add("${prefix}前半个月")
        list.add("${prefix}前1个月")
        return list
    }

    override fun isDismissibleByUser(): Boolean {
        return true
    }
}
