/*
 * Builds and shows one of four variants of a confirm dialog from the same layout, keeping the most
 * recently created dialog in one shared field. Each show method first dismisses a still-showing
 * previous dialog if its owner activity is alive, then creates a new Dialog, stores it, fills the
 * title, message, icon and buttons, and shows it unless the activity is finishing. A button click
 * cancels the dialog it was built for, clears the field only if the field still points at that
 * dialog, then runs the caller's callback. The outside-touch flag is also shared: only
 * showOutsideTouchDialog sets it from a parameter, every button click resets it to true, and all
 * variants read it when they configure the dialog.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvizo.onlinehospital.R

object CommonDialog2 {

    /**
     * Most recently created dialog. Its own buttons and dismiss listener clear it only while it is
     * still the current one, so a replaced dialog that closes late cannot null out the dialog that
     * replaced it.
     */
    private var dialog: Dialog? = null

    /**
     * Each show method reads this when it calls setCanceledOnTouchOutside. Because it lives in the
     * object rather than in each dialog, its value carries over from one call to the next.
     */
    private var canceledOnTouchOutside  = true
    
    /**
     * True for a null activity or one that is finishing or already destroyed; the show methods use
     * it to decide whether they may dismiss the previous dialog.
     */
    fun isActivityInvalid(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    
    /**
     * TextUtils.isEmpty treats null like an empty string, so a null title or cancelText hides its
     * view. Returns the shared field, which holds the new dialog even when the activity was
     * finishing and show was skipped.
     */
    fun  showIconDialog(
        activity: Activity,
        title: String? = "",
        content: String = "",
        confirmText: String = "确定",
        cancelText: String? = "",
        iconRes:Int = -1,
        cancelable: Boolean = true,
        negativeAction: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ): Dialog? {
        // 关闭之前可能未关闭的对话框
       if (dialog?.isShowing == true) {
           val dialogActivity = dialog?.ownerActivity
           // The old dialog is dismissed only when its owner activity is still alive.
           // Otherwise the reference is just overwritten below and nothing is dismissed.
           if (dialogActivity is Activity && !isActivityInvalid(dialogActivity)) {
               dialog?.dismiss()
           }
       }

        // Storing the new dialog before the listeners are wired gives the identity checks below
        // the right object to compare against.
        val shownDialog = Dialog(activity, R.style.CustomDialogStyle)
        dialog = shownDialog

        // 创建对话框内容视图
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout_v2, null, false)

        val positiveBtn = dialogView.findViewById<TextView>(R.id.positive_btn)
        val negativeBtn = dialogView.findViewById<TextView>(R.id.negtive_btn)
        val ivIcon = dialogView.findViewById<ImageView>(R.id.iv_image)
        // -1 means no icon, and the ImageView keeps whatever visibility the layout gives it.
        if (iconRes != -1) {
            ivIcon.setImageResource(iconRes)
            ivIcon.visibility = View.VISIBLE
        }


        // The title view is touched only when there is text; an empty title leaves it as the
        // layout declares it.
        if (!TextUtils.isEmpty(title)) {
            val title_tv = dialogView.findViewById<TextView>(R.id.dialog_title)
            title_tv.visibility = View.VISIBLE
            title_tv.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            val msg_tv = dialogView.findViewById<TextView>(R.id.dialog_message)
            msg_tv.visibility = View.VISIBLE
            msg_tv.text = content
        }
        // An empty cancelText hides the negative button, so the default arguments give a
        // single-button dialog.
        if (TextUtils.isEmpty(cancelText)) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.text = cancelText
            // Closes only the dialog this click belongs to, captured as shownDialog, and runs the
            // callback after closing. A callback that opens another dialog therefore finds the
            // field already cleared.
            negativeBtn.setOnClickListener {
                canceledOnTouchOutside = true
                shownDialog.let {
                    if (it.isShowing) {
                        it.cancel()
                        // The identity check stops this click from clearing a newer dialog that a
                        // later call has stored.
                        if (dialog === it) dialog = null
                    }
                }

                negativeAction?.invoke()
            }
        }
        positiveBtn.text = confirmText
        // The confirm button is always visible and follows the same close-then-callback order as
        // the cancel button.
        positiveBtn.setOnClickListener {
            canceledOnTouchOutside = true
            shownDialog.let {
                if (it.isShowing) {
                    it.cancel()
                    if (dialog === it) dialog = null
                }
            }
            onConfirm?.invoke()
        }
        // At this point the field is the same object as shownDialog, because nothing between the
        // assignment and here changes it.
        dialog?.let {
            it.setContentView(dialogView)
            // This uses the shared flag's current value, not a parameter. The buttons reset the
            // flag to true only when they are clicked, which happens after this line has run.
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            it.setCancelable(cancelable)
            // This handles closes that bypass the buttons, such as the back key or an outside
            // touch when those are allowed.
            it.setOnDismissListener { if (dialog === shownDialog) dialog = null }
            // The empty cancel listener adds no work of its own. A cancel still leads to dismiss,
            // so the field is cleared by the dismiss listener.
            it.setOnCancelListener { }
            // Only isFinishing is checked here. When it is true the dialog is not shown, but it
            // stays stored and is still returned.
            if(!activity.isFinishing){
                dialog?.show()
            }
        }
        return dialog

    }

    /**
     * This follows the same flow as showIconDialog, with non-null title, msg and cancel, plus an
     * optional hook that receives the message TextView and fills it itself.
     */
    fun showCustomMessageDialog(
        activity: Activity,
        title: String = "",
        msg: String = "",
        customizeMessage: ((textView: TextView) -> Unit)? = null,
        ok: String = "确定",
        cancel: String = "",
        iconRes:Int = -1,
        cancelable: Boolean = true,
        negativeAction: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null
    ): Dialog? {
        // 关闭之前可能未关闭的对话框
       if (dialog?.isShowing == true) {
           val dialogActivity = dialog?.ownerActivity
           if (dialogActivity is Activity && !isActivityInvalid(dialogActivity)) {
               dialog?.dismiss()
           }
       }

        val shownDialog = Dialog(activity, R.style.CustomDialogStyle)
        dialog = shownDialog

        // 创建对话框内容视图
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout_v2, null, false)

        val positiveBtn = dialogView.findViewById<TextView>(R.id.positive_btn)
        val negativeBtn = dialogView.findViewById<TextView>(R.id.negtive_btn)
        val ivIcon = dialogView.findViewById<ImageView>(R.id.iv_image)
        if (iconRes != -1) {
            ivIcon.setImageResource(iconRes)
            ivIcon.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(title)) {
            val title_tv = dialogView.findViewById<TextView>(R.id.dialog_title)
            title_tv.visibility = View.VISIBLE
            title_tv.text = title
        }

        // The message view is looked up unconditionally because either branch below may use it.
        val msg_tv = dialogView.findViewById<TextView>(R.id.dialog_message)
        // The hook takes priority over msg: with a hook and msg "abc", the view shows whatever the
        // hook sets and "abc" is ignored. The view is made visible before the hook runs, so the
        // hook may still hide it.
        if (customizeMessage != null) {
            msg_tv.highlightColor = Color.TRANSPARENT //取消点击选中颜色
            msg_tv.visibility = View.VISIBLE
            customizeMessage.invoke(msg_tv)
        } else if (!TextUtils.isEmpty(msg)) {
            msg_tv.visibility = View.VISIBLE
            msg_tv.text = msg
        }
        // An empty cancel string hides the negative button, as in the other variants.
        if (TextUtils.isEmpty(cancel)) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.text = cancel
            // Same order as the other variants: close this dialog, clear the field only if it
            // still points here, then run negativeAction.
            negativeBtn.setOnClickListener {
                canceledOnTouchOutside = true
                shownDialog.let {
                    if (it.isShowing) {
                        it.cancel()
                        if (dialog === it) dialog = null
                    }
                }

                negativeAction?.invoke()
            }
        }
        positiveBtn.text = ok
        positiveBtn.setOnClickListener {
            canceledOnTouchOutside = true
            shownDialog.let {
                if (it.isShowing) {
                    it.cancel()
                    if (dialog === it) dialog = null
                }
            }
            positiveAction?.invoke()
        }
        // Content, cancel flags and listeners are applied exactly as in showIconDialog.
        dialog?.let {
            it.setContentView(dialogView)
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            it.setCancelable(cancelable)
            it.setOnDismissListener { if (dialog === shownDialog) dialog = null }
            it.setOnCancelListener { }
            if(!activity.isFinishing){
                dialog?.show()
            }
        }
        // The caller gets the field's value, which is this dialog unless it was already dismissed
        // during show.
        return dialog

    }

    /**
     * This follows the same flow, except the message's text alignment comes from messageAlignment,
     * a View.TEXT_ALIGNMENT_* constant that defaults to centered.
     */
    fun showAlignedDialog(
        activity: Activity,
        title: String = "",
        msg: String = "",
        ok: String = "确定",
        cancel: String = "",
        iconRes:Int = -1,
        cancelable: Boolean = true,
        messageAlignment:Int = View.TEXT_ALIGNMENT_CENTER,
        negativeAction: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null
    ): Dialog? {
        // 关闭之前可能未关闭的对话框
        if (dialog?.isShowing == true) {
            val dialogActivity = dialog?.ownerActivity
            if (dialogActivity is Activity && !isActivityInvalid(dialogActivity)) {
                dialog?.dismiss()
            }
        }

        val shownDialog = Dialog(activity, R.style.CustomDialogStyle)
        dialog = shownDialog

        // 创建对话框内容视图
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout_v2, null, false)

        val positiveBtn = dialogView.findViewById<TextView>(R.id.positive_btn)
        val negativeBtn = dialogView.findViewById<TextView>(R.id.negtive_btn)
        val ivIcon = dialogView.findViewById<ImageView>(R.id.iv_image)
        if (iconRes != -1) {
            ivIcon.setImageResource(iconRes)
            ivIcon.visibility = View.VISIBLE
        }


        if (!TextUtils.isEmpty(title)) {
            val title_tv = dialogView.findViewById<TextView>(R.id.dialog_title)
            title_tv.visibility = View.VISIBLE
            title_tv.text = title
        }
        if (!TextUtils.isEmpty(msg)) {
            val msg_tv = dialogView.findViewById<TextView>(R.id.dialog_message)
            msg_tv.visibility = View.VISIBLE
            // Alignment is applied only when there is a message, so with an empty msg the argument
            // has no effect.
            msg_tv.textAlignment = messageAlignment
            msg_tv.text = msg
        }
        if (TextUtils.isEmpty(cancel)) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.text = cancel
            // The negative click closes only shownDialog before invoking negativeAction.
            negativeBtn.setOnClickListener {
                canceledOnTouchOutside = true
                shownDialog.let {
                    if (it.isShowing) {
                        it.cancel()
                        if (dialog === it) dialog = null
                    }
                }

                negativeAction?.invoke()
            }
        }
        positiveBtn.text = ok
        // The positive click resets the shared flag, closes shownDialog and then invokes
        // positiveAction.
        positiveBtn.setOnClickListener {
            canceledOnTouchOutside = true
            shownDialog.let {
                if (it.isShowing) {
                    it.cancel()
                    if (dialog === it) dialog = null
                }
            }
            positiveAction?.invoke()
        }
        dialog?.let {
            it.setContentView(dialogView)
            // This reads the shared flag, so it reflects the last value left by
            // showOutsideTouchDialog or a button click.
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            it.setCancelable(cancelable)
            // The dismiss listener here only clears the shared field.
            it.setOnDismissListener { if (dialog === shownDialog) dialog = null }
            it.setOnCancelListener { }
            if(!activity.isFinishing){
                dialog?.show()
            }
        }
        return dialog

    }

    /**
     * This follows the same flow, but the caller decides whether a touch outside closes the
     * dialog.
     */
    fun showOutsideTouchDialog(
        activity: Activity,
        title: String = "",
        msg: String = "",
        ok: String = "确定",
        cancel: String = "",
        iconRes:Int = -1,
        cancelable: Boolean = true,
        outsideTouchable: Boolean = true,
        negativeAction: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null
    ): Dialog? {
        // The flag is written first so the later setCanceledOnTouchOutside call reads this value.
        // Passing false keeps the dialog open on outside touches, leaving the buttons and, if
        // cancelable is true, the back key to close it.
        canceledOnTouchOutside = outsideTouchable
        // 关闭之前可能未关闭的对话框
       if (dialog?.isShowing == true) {
           val dialogActivity = dialog?.ownerActivity
           if (dialogActivity is Activity && !isActivityInvalid(dialogActivity)) {
               dialog?.dismiss()
           }
       }

        val shownDialog = Dialog(activity, R.style.CustomDialogStyle)
        dialog = shownDialog

        // 创建对话框内容视图
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout_v2, null, false)

        val positiveBtn = dialogView.findViewById<TextView>(R.id.positive_btn)
        val negativeBtn = dialogView.findViewById<TextView>(R.id.negtive_btn)
        val ivIcon = dialogView.findViewById<ImageView>(R.id.iv_image)
        if (iconRes != -1) {
            ivIcon.setImageResource(iconRes)
            ivIcon.visibility = View.VISIBLE
        }


        if (!TextUtils.isEmpty(title)) {
            val title_tv = dialogView.findViewById<TextView>(R.id.dialog_title)
            title_tv.visibility = View.VISIBLE
            title_tv.text = title
        }
        // The message is shown only when it is non-empty; otherwise the layout's default for the
        // message view stays.
        if (!TextUtils.isEmpty(msg)) {
            val msg_tv = dialogView.findViewById<TextView>(R.id.dialog_message)
            msg_tv.visibility = View.VISIBLE
            msg_tv.text = msg
        }
        if (TextUtils.isEmpty(cancel)) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.text = cancel
            negativeBtn.setOnClickListener {
                canceledOnTouchOutside = true
                shownDialog.let {
                    if (it.isShowing) {
                        it.cancel()
                        if (dialog === it) dialog = null
                    }
                }

                negativeAction?.invoke()
            }
        }
        positiveBtn.text = ok
        positiveBtn.setOnClickListener {
            // Resetting the shared flag to true here means the next call of any other variant
            // again allows outside-touch closing.
            canceledOnTouchOutside = true
            shownDialog.let {
                if (it.isShowing) {
                    it.cancel()
                    if (dialog === it) dialog = null
                }
            }
            positiveAction?.invoke()
        }
        dialog?.let {
            it.setContentView(dialogView)
            // The value set at the start of this method is what takes effect here.
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            it.setCancelable(cancelable)
            it.setOnDismissListener { if (dialog === shownDialog) dialog = null }
            it.setOnCancelListener { }
            if(!activity.isFinishing){
                // As in the other variants, showing is skipped for a finishing activity while the
                // dialog is still returned.
                dialog?.show()
            }
        }
        return dialog

    }

}
