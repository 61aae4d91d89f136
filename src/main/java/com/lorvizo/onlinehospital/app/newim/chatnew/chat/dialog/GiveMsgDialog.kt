/*
 * Shows a bottom sheet with cancel, close and enter controls. Cancel and close dismiss the sheet,
 * while enter only passes the click to a listener set from outside and does not dismiss.
 * onCreateView wires the three controls. onStart runs once the dialog exists; it sets the sheet
 * container to 387dp, expands it, and stops both outside taps and dragging down from hiding it.
 * setEnterClickListener has to be called before the user taps enter, or the tap does nothing.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.loopermessage.DensityUtils

class GiveMsgDialog : BottomSheetDialogFragment() {

    /**
     * Stays null until setEnterClickListener is called, and while it is null taps on enter are
     * ignored.
     */
    private var enterClickListener : View.OnClickListener? = null

    override fun onStart() {
        super.onStart()
        var dialogHeight = getDialogHeight(requireContext())
        //点击空白不隐藏dialog
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
        // The height goes on the library's sheet container, found by its id, and not on the
        // inflated layout, so the sheet is 387dp tall whatever its content height.
        val layoutParams = bottomSheet!!.layoutParams
        layoutParams.height = dialogHeight
        bottomSheet.layoutParams = layoutParams
        bottomSheet.setBackgroundResource(R.color.transparent)
        //设置成支持对手势的交互
        val behavior = BottomSheetBehavior.from(bottomSheet)
        //显示Dialog时露出的高度
        behavior.peekHeight = getPeekHeight()
        // The peek height and the full height both come from 387dp, so the collapsed and expanded
        // states show the same height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // 此处为false 不让往下拖动隐藏
        behavior.isHideable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_give_msg_lay, container, false)
        val cancelTv: TextView = rootView.findViewById(R.id.cancel_tv)
        val enterTv : TextView = rootView.findViewById(R.id.enter_tv)
        val closeLay : LinearLayout = rootView.findViewById(R.id.close_lay)

        cancelTv.setOnClickListener { v -> onCancelClick(this, v) }
        closeLay.setOnClickListener { v -> onCloseClick(this,v) }
        enterTv.setOnClickListener { v-> onEnterClick(this,v) }

        return rootView
    }

    fun reset() {

    }

    private fun onCancelClick(dialogFragment: BottomSheetDialogFragment , clickView: View){
        dialogFragment.dismiss()
    }

    private fun onCloseClick(dialogFragment: BottomSheetDialogFragment , clickView: View){
        dialogFragment.dismiss()
    }

    private fun onEnterClick(dialogFragment: BottomSheetDialogFragment , clickView: View){
        enterClickListener?.onClick(clickView)
    }

    fun setEnterClickListener(l: View.OnClickListener){
        enterClickListener = l
    }

    fun getScreenHeight(context: Context): Int {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
    }

    fun getDialogHeight(context: Context): Int {
        return DensityUtils.dip2px(context,387f)
    }

    fun getPeekHeight(): Int {
        // Reads the fragment's own context instead of taking one as a parameter; onStart calls it
        // while the fragment is attached.
        return DensityUtils.dip2px(context,387f)

    }
}
