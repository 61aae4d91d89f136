/*
 * Shows a modal drug-check prompt whose confirm button stays disabled until a countdown held by
 * AntChatRoomViewModel reaches zero. showDialog builds a fresh Dialog on each call and dismisses
 * any previous one first. It colours bracketed text red, starts the countdown and observes it on
 * the given lifecycle owner to switch the button's label, background and enabled flag. Pressing
 * the enabled button stops the countdown, closes the dialog through cancelDialog and only then
 * forwards the click to the caller.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntChatRoomViewModel

/**
 * 用药检查提示弹框，倒计时结束后确定按钮才可点击
 */
class DrugCheckDialog {
    /**
     * Current dialog instance; replaced on every show and set to null by cancelDialog once a
     * showing dialog is closed.
     */
    private var dialog: Dialog? = null
    /**
     * Set true when a show starts, and false when the dialog is cancelled or the activity is
     * already finishing.
     */
    private var isShowing = false

    /**
     * Gate for the confirm click; false from the start of each show until the observed countdown
     * emits 0.
     */
    private var confirmEnabled = false
    /**
     * Kept so the click handler can stop the countdown; overwritten on each show.
     */
    private var chatRoomViewModel: AntChatRoomViewModel? = null
    /**
     * Countdown observer of the latest show; removed before the next show registers its own.
     */
    private var countdownObserver: Observer<Int>? = null


    /**
     * 显示弹框
     *
     * @param context       上下文
     * @param content       显示的提示文字
     * @param okClickListener 确定点击回调
     */
    fun showDialog(
        context: Activity, content: String?,
        okClickListener: View.OnClickListener?,
        viewLifecycleOwner: LifecycleOwner,
        chatRoomViewModel: AntChatRoomViewModel
    ) {
        // Delegates with false for the cancelable flag, so a back press cannot close this variant.
        showDialog(
            context,
            content,
            okClickListener,
            false,
            viewLifecycleOwner,
            chatRoomViewModel
        )
    }

    /**
     * 展示dialog
     *
     * @param content       显示的内容
     * @param okClickListener 确定点击回调
     * @param isLeft        是否可取消
     */
    fun showDialog(
        context: Activity, content: String?,
        okClickListener: View.OnClickListener?,
        isLeft: Boolean, viewLifecycleOwner: LifecycleOwner,
        chatRoomViewModel: AntChatRoomViewModel
    ): Dialog? {
        // Dismissing the old dialog first keeps two prompts from stacking when showDialog is
        // called again.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        isShowing = true
        // Reset so that a click before the first countdown emission does nothing.
        confirmEnabled = false
        try {
            countdownObserver?.let { this.chatRoomViewModel?.countdownObservableValue?.removeObserver(it) }
            this.chatRoomViewModel = chatRoomViewModel
            dialog = Dialog(context, R.style.CustomDialogStyle)
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.dialog_drug_check_layout, null)
            val tvContent = inflate.findViewById<TextView>(R.id.tvContent)
            val tvCancel = inflate.findViewById<TextView>(R.id.tvDialogOk)

            //修改部分文字样式
            //仅【】中间的内容修改红色
            val spannableString = SpannableString(content)
            // Only content holding both brackets is styled; the regex is non-greedy, so each
            // bracket pair is matched separately.
            if (content!!.contains("【") && content.contains("】")) {
                val regex = Regex("【(.*?)】")
                for (matchResult in regex.findAll(content)) {
                    // The span runs from just after the opening bracket up to the closing one,
                    // which is excluded: for "x【ab】y" the match range is 1..4, so the span covers
                    // indices 2 up to 4 and colours only "ab".
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#EA4044")),
                        matchResult.range.first + 1, matchResult.range.last,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvContent.text = spannableString
            // Despite its name this view is the confirm button; clicks are ignored until the
            // countdown has opened the gate.
            tvCancel.setOnClickListener { v ->
                if (confirmEnabled) {
                    // The countdown is stopped and the gate cleared before the dialog closes and
                    // the caller's listener runs.
                    this.chatRoomViewModel?.cancelSecondsCountdown()
                    confirmEnabled = false
                    cancelDialog()
                    if (okClickListener != null)
                        okClickListener.onClick(v)
                }

            }
            dialog!!.setContentView(inflate)
            dialog!!.setCancelable(isLeft)
            dialog!!.setCanceledOnTouchOutside(false)
            // Any cancel, including the one cancelDialog triggers, clears isShowing.
            dialog!!.setOnCancelListener { dialog1: DialogInterface? -> isShowing = false }

            // Showing on a finishing activity is skipped, but the countdown below still starts.
            if (!context.isFinishing) {
                dialog!!.show()
            } else {
                isShowing = false
            }

            this.chatRoomViewModel?.startSecondsCountdown(3000)
            // The observer is bound to viewLifecycleOwner. A value above 0 shows "确定(Ns)" with the
            // first background and keeps the gate closed. A value of 0 restores the plain label
            // and the second background and opens the gate. Negative values change nothing.
            val observer = Observer<Int> { remainingTime: Int ->
                if (remainingTime > 0) {
                    tvCancel.text = "确定(" + remainingTime + "s)"
                    confirmEnabled = false
                    tvCancel.setBackgroundResource(R.drawable.shape_circle_bbb_bg)
                } else if (remainingTime == 0) {
                    tvCancel.setBackgroundResource(R.drawable.shape_circle_0078fd_bg)
                    tvCancel.text = "确定"
                    confirmEnabled = true
                }
            }
            countdownObserver = observer
            this.chatRoomViewModel?.countdownObservableValue?.observe(viewLifecycleOwner, observer)
            // Callers build a new DrugCheckDialog for each show, so the observer also goes when
            // its dialog closes.
            dialog!!.setOnDismissListener { chatRoomViewModel.countdownObservableValue.removeObserver(observer) }
        } catch (e: Exception) {
            // Any failure while building, including null content reaching content!!, is only
            // logged, and the method returns whatever dialog was assigned, possibly null.
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * 取消弹出框
     */
    fun cancelDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                // cancel() is used so the cancel listener runs and clears isShowing; the reference
                // is dropped only when a showing dialog was closed.
                dialog!!.cancel()

                dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
