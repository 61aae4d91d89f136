/*
 * A dialog that can't be cancelled with the back button or an outside tap asks for a yes or no
 * choice. Confirm hands the chosen Boolean to a callback and then closes. show stores that
 * callback in the companion before showing a new instance, so every instance shares it and the
 * latest show call wins. Confirm does nothing until a row has been picked, and onStart fixes the
 * window width at 310 dp.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogAccidentSelectionBinding
import com.lorvizo.onlinehospital.utils.ext.ThemeColors
import com.lorvizo.onlinehospital.utils.CommonUtils

@Deprecated("已去掉")
class AntAccidentSelectionDialog : DialogFragment() {

    companion object {

        fun show(manager: FragmentManager, clickCallBack: (Boolean) -> Unit) {
            AntAccidentSelectionDialog.clickCallBack = clickCallBack
            AntAccidentSelectionDialog().show(manager, "AccidentSelectionDialog")
        }

        /**
         * Only show assigns this, so reading it before any show call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var clickCallBack: (Boolean) -> Unit
    }

    /**
     * Stays null until a row is tapped, and while it is null the confirm listener returns early.
     */
    private var selected: Boolean? = null

    private var binding: DialogAccidentSelectionBinding? = null
    private val mBinding: DialogAccidentSelectionBinding
        get() {
            // Throws if read before onCreateView has inflated the binding.
            return binding!!
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is built only once, so the listeners are attached only once even if
        // onCreateView runs again.
        if (binding == null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding = DialogAccidentSelectionBinding.inflate(layoutInflater)
            isCancelable = false
            setupListeners()
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null && context != null) {
            val dialogWindow = dialog!!.window
            val lp = dialogWindow!!.attributes
            // The window's current attributes are kept and only the width is replaced, with 310 dp
            // converted to pixels.
            lp.copyFrom(dialogWindow.attributes)
            lp.width = CommonUtils.dp2px(context!!, 310f)
            dialog!!.window!!.attributes = lp
        }
    }

    private fun setupListeners() {
        mBinding.layoutYes.setOnClickListener {
            updateSelection(true)
        }
        mBinding.layoutNo.setOnClickListener {
            updateSelection(false)
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Confirm is ignored until a yes or no row has been chosen.
            selected ?: return@setOnClickListener
            clickCallBack(selected!!)
            dismiss()
        }
    }

    private fun updateSelection(yes: Boolean) {
        val icYes = if (yes) R.drawable.ic_ant_checked else R.drawable.ic_ant_unchecked
        mBinding.ivYes.setImageResource(icYes)
        val icNo = if (yes) R.drawable.ic_ant_unchecked else R.drawable.ic_ant_checked
        mBinding.ivNo.setImageResource(icNo)
        // The confirm text is restyled only on the first pick, while selected is still null, so
        // later switches between yes and no leave it alone.
        if (selected == null) {
            mBinding.tvConfirm.setTypeface(4)
            mBinding.tvConfirm.setTextColor(ThemeColors.mainColor())
        }
        selected = yes
    }

    fun release() {
    }
}
