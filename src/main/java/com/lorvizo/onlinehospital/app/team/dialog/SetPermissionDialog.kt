/*
 * A process-wide singleton that shows one modal confirmation dialog with a title and scrollable
 * content. Its agree button stays disabled while a six-second countdown runs, and clicking it runs
 * the caller's callback and then closes the dialog. The timer, dialog, binding and showing flag
 * live in the object and are shared by every call. show builds a new dialog and timer each time.
 * dismiss stops the timer and cancels the dialog, and that cancel clears the flag through the
 * cancel listener.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogTeamSetPermissionBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.CountDownHelper

object SetPermissionDialog {
    private var timer: CountDownHelper? = null
    private var dialog: Dialog? = null

    private lateinit var binding: DialogTeamSetPermissionBinding
    private var dialogShowing = false

    class AgreeCountdownListener(val textView: TextView) : CountDownHelper.CountDownListener {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 5999 ms gives 5 and the label shows "5s". Any tick
            // under 1000 ms gives 0 and takes the branch that enables the button.
            val leftTime = (millisUntilFinished / 1000).toInt()
            if (leftTime > 0) {
                textView.text = "我已阅读并同意给该成员开通（${leftTime}s）"
                textView.isSelected = false
            } else {
                textView.text = "我已阅读并同意给该成员开通"
                textView.isEnabled = true
                textView.isSelected = true
            }
        }

        /**
         * onFinish only stops the timer and never enables the button; only a tick with leftTime 0
         * does.
         */
        override fun onFinish() {
            timer?.stop()
        }
    }

    fun show(
        activity: Activity, dialogTitle: String,
        content: String, itemClick: () -> Unit,
    ) :Dialog?{
        // Stops a second dialog from stacking on top. The flag is cleared only by the cancel
        // listener or when the activity is finishing, and it is ignored once the owning
        // activity of the stored dialog is finishing or destroyed.
        if (dialogShowing && dialog?.ownerActivity?.let { !it.isFinishing && !it.isDestroyed } == true) return null
        dialogShowing = true
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_team_set_permission,null,false)
        //初始化view
        val tvOpenAuth = view.findViewById<TextView>(R.id.tv_team_agree)
        // Disabled until the countdown listener turns it on.
        tvOpenAuth.isEnabled = false
        tvOpenAuth.setOnClickListener {
            itemClick.invoke()
            // The callback runs before dismiss, so it sees the dialog still showing.
            dismiss()
        }
        dialog?.apply {
            setContentView(view)
            binding = DialogTeamSetPermissionBinding.bind(view)
            // The back key and outside touches cannot close it, so the agree button is the only
            // way out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                dialogShowing = false
            }


            binding.apply {

                tvTeamTitle.text = dialogTitle
                // Caps the scrolling content at 330 dp, converted to pixels.
                nsTeam.maxHeight = CommonUtils.dp2px(MSApplication.mContext,330f)
                tvTeamContent.text = content
            }

        }

        timer = CountDownHelper()
        timer?.setListener(AgreeCountdownListener(tvOpenAuth))

        // When the activity is finishing, nothing is shown or started and the flag is reset, but
        // the unshown dialog is still returned.
        if (!activity.isFinishing) {
            dialog?.show()
            timer?.start(6 * 1000)
        } else {
            dialogShowing = false
        }
        return dialog
    }

    /**
     * Acts only on a showing dialog. Cancelling fires the cancel listener, which clears
     * dialogShowing, and the stored reference is dropped.
     */
    private fun dismiss() {
        val dialog = this.dialog
        if (dialog != null && dialog.isShowing) {
            timer?.stop()
            dialog.cancel()
            this.dialog = null
        }
    }

}
