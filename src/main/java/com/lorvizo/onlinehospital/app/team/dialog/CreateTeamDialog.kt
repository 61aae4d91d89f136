/*
 * Shows one confirmation dialog at a time from a process-wide singleton, and keeps its agree
 * button disabled until a countdown releases it. showDialog builds the dialog, wires its
 * listeners, starts a 6000 ms countdown and returns the dialog, or null if one is already open.
 * All state lives in the object's fields, so every close path has to reset isOpen, through
 * dismissDialog or the cancel listener, or later calls stay blocked.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogTeamCreatePermissionDescBinding
import com.lorvizo.onlinehospital.utils.CountDownHelper
import com.selrero.emojifaceview.utils.DisplayUtils

object CreateTeamDialog {

        /**
         * The current dialog. dismissDialog sets it to null, and a repeat call into dismissDialog
         * uses that to see that cleanup already ran.
         */
        private var dialog: Dialog? = null

        /**
         * Keeps dialogs from stacking: while it is true, showDialog returns null without building
         * anything.
         */
        private var isOpen = false

        private var countDownHelper: CountDownHelper? = null

        private lateinit var binding: DialogTeamCreatePermissionDescBinding


        fun showDialog(
            activity: Activity,
            itemClick: () -> Unit,
        ): Dialog? {

            if (isOpen) {
                return null
            }
            isOpen = true
            dialog = Dialog(activity, R.style.CustomDialogStyle)
            val contentView: View = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_team_create_permission_desc, null, false)

            val textView = contentView.findViewById<TextView>(R.id.tv_team_agree)
            // Starts disabled so the agree action cannot fire before the countdown enables it.
            textView.isEnabled = false

            textView.setOnClickListener {
                itemClick()
                dismissDialog()
            }
            dialog!!.setContentView(contentView)
            binding = DialogTeamCreatePermissionDescBinding.bind(contentView)

            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)

            dialog!!.setOnCancelListener {
                isOpen = false
            }

            if (dialog!!.window != null) {
                // Sizes the window to 90% of screen width and 80% of screen height; a 1080 x 2400
                // screen gives 972 x 1920 px.
                dialog!!.window!!.setLayout(
                    (DisplayUtils.getScreenWidth(dialog!!.context) * 0.9).toInt(),
                    (DisplayUtils.getScreenHeight(dialog!!.context) * 0.8).toInt()
                )
            }
            dialog!!.setOnDismissListener {
                dismissDialog();
            }

            countDownHelper = CountDownHelper()
            countDownHelper!!.setListener(object : CountDownHelper.CountDownListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the value. A tick at 5500 ms shows "5S后确认", while
                    // any tick below 1000 ms gives 0 and takes the branch that enables the button.
                    val remainingSeconds = (millisUntilFinished / 1000).toInt()
                    if (remainingSeconds > 0) {
                        // 倒计时期间
                        textView.text = remainingSeconds.toString() + "S后确认"
                        textView.isEnabled = false; // 禁用按钮
                        // 修改文字颜色
                        textView.setTextColor(Color.parseColor("#AAAAAA")); // 灰色

                    } else {
                        // 倒计时结束
                        textView.text = "我接受并确认创建"
                        textView.isEnabled = true; // 启用按钮
                        textView.setTextColor(Color.parseColor("#1e6fff"));
                    }

                }

                override fun onFinish() {
                    countDownHelper?.stop()
                }

            })

            // A finishing activity cannot host the dialog, so it is left unshown and the guard is
            // released, but the dialog is still returned.
            if (!activity.isFinishing) {
                dialog!!.show()
                countDownHelper!!.start(6000L)
            } else {
                isOpen = false
            }


            return dialog
        }


        /**
         * Stops the countdown, releases the guard, closes the dialog if it is still on screen,
         * then drops the reference.
         */
        private fun dismissDialog() {
            if (dialog != null) {
                countDownHelper?.stop()
                isOpen = false
                // cancel() rather than dismiss() so the cancel listener runs as well.
                // The dismiss listener then calls back here, where the null check stops a second
                // pass.
                if (dialog!!.isShowing) {
                    dialog!!.cancel()
                }
                dialog = null
            }
        }


}
