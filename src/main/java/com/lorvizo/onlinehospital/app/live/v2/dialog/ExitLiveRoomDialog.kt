/*
 * Shows an exit dialog for an activity, one at a time, with three buttons: one runs the end
 * callback, one runs the exit callback, and one only closes it. The singleton keeps the current
 * dialog and an isShowing flag. show sets the flag and returns null while the flag is set. The
 * cancel and dismiss listeners clear the flag, so a later show can build a fresh dialog.
 */
package com.lorvizo.onlinehospital.app.live.v2.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogExitLiveStreamingRoomBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

object ExitLiveRoomDialog {

    private var isShowing: Boolean = false
    private var dialog: Dialog? = null

    fun show(
        activity: Activity,
        exitLSRoomClick: () -> Unit,
        endLSRoomClick: () -> Unit
    ): Dialog? {
        if (isShowing) {
            return null
        }
        isShowing = true
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_exit_live_streaming_room, null, false)

        dialog?.run {
            setContentView(rootView)
            val binding = DialogExitLiveStreamingRoomBinding.bind(rootView)

            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setOnCancelListener {
                onCancel(it)
            }
            setOnDismissListener {
                onDismiss(it)
            }

            binding.endLiveRoomText.setNoFastClickListener {
                endLSRoomClick()
                dismiss()
            }

            binding.exitLiveRoomText.setNoFastClickListener {
                exitLSRoomClick()
                dismiss()
            }

            binding.lsCancelText.setNoFastClickListener {
                dismiss()
            }
        }

        // A finishing activity never shows the dialog, so no dismiss listener will fire to clear
        // the flag. It is reset here so later calls still work, and the unshown dialog is still
        // returned.
        if (!activity.isFinishing) {
            dialog?.show()
        } else {
            isShowing = false
        }

        return dialog
    }

    private fun onCancel(di: DialogInterface) {
        isShowing = false
    }

    /**
     * Runs on every dismiss, including the button paths. Clearing both the reference and the flag
     * here is what lets the next show proceed.
     */
    private fun onDismiss(di: DialogInterface) {
        dismissDialog()
        dialog = null
        isShowing = false
    }

    private fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog?.cancel()
            dialog = null
        }
    }

}
