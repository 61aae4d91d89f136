/*
 * Builds and shows one confirm-style dialog at a time from an inflated layout, and keeps it in a
 * single shared dialog field. Each show call first dismisses a previous dialog that is still
 * showing. It then fills the title, message, image and buttons, and each button click goes through
 * dismissDialog before the caller's callback runs. The dismiss listeners clear the shared field
 * only when it still points at the dialog being dismissed, so a newer dialog stays tracked.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvizo.onlinehospital.R

/**
 *Description：Dialog管理类
 */
object DialogUtils {
    /**
     * Holds the single dialog currently managed. Every show call overwrites it, and the dismissal
     * paths set it back to null.
     */
    @JvmStatic
    private var dialog: Dialog? = null

    /**
     * Applied to each new dialog's outside-touch behaviour. dismissDialog resets it to true.
     */
    private var canceledOnTouchOutside: Boolean = true

    /**
     * activity是否已经结束
     */
    fun isInvalid(activity: Activity?): Boolean {
        // True for a null activity or for one that is finishing or destroyed. Showing a dialog on
        // such an activity is skipped.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * @imageRes 小图标资源
     * @cancel   取消按钮 不传就不显示
     * @ok       确定按钮
     * @cancelable  是否能被取消
     * @onClose 关闭按钮点击事件
     * @onNegative 取消按钮点击事件
     */
    fun showDialog(
        activity: Activity,
        title: String = "",
        msg: String = "",
        ok: String = "确定",
        cancel: String = "",
        imageRes: Int = -1,
        cancelable: Boolean = true,
        onClose: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onPositive: (() -> Unit)? = null,
    ): Dialog? {
        // The previous dialog is dismissed only when it is showing and its context is an Activity
        // that is still alive. Otherwise the old instance is simply replaced below.
        if (dialog != null && dialog!!.isShowing) {
            if (dialog!!.getContext() is Activity) {
                if (!isInvalid(dialog!!.context as Activity)) {
                    dialog!!.dismiss()
                }
            }
        }
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_manage_group_layout, null, false)
        val closeView: ImageView = view.findViewById(R.id.ivClose)
        val okView: TextView = view.findViewById(R.id.positive_btn)
        val negtiveOk: TextView = view.findViewById(R.id.negtive_btn)
        val imageView: ImageView = view.findViewById(R.id.iv_image)

        // -1 means no image, so the image view keeps the visibility set in the layout.
        if (imageRes != -1) {
            imageView.setImageResource(imageRes)
            imageView.visibility = View.VISIBLE
        }

        // The title and message views are made visible only for non-empty text. An empty string
        // leaves them as the layout defines them.
        if (!TextUtils.isEmpty(title)) {
            val titleView: TextView = view.findViewById(R.id.dialog_title)
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
        if (!TextUtils.isEmpty(msg)) {
            val messageView: TextView = view.findViewById(R.id.dialog_message)
            messageView.visibility = View.VISIBLE
            messageView.text = msg
        }

        // The close button dismisses first and then calls onClose, so the callback runs with the
        // shared field already null.
        closeView.setOnClickListener {
            dismissDialog()
            onClose?.invoke()
        }
        // An empty cancel label hides the negative button entirely and gives it no listener.
        if (TextUtils.isEmpty(cancel)) {
            negtiveOk.visibility = View.GONE
        } else {
            negtiveOk.text = cancel
            negtiveOk.setOnClickListener {
                dismissDialog()
                onNegative?.invoke()
            }
        }
        okView.text = ok
        okView.setOnClickListener {
            dismissDialog()
            onPositive?.invoke()
        }
        dialog?.let {
            it.setContentView(view)
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // This is called after setCanceledOnTouchOutside, which on Android also turns
            // cancelable on when passed true. Because of that order, cancelable = false still
            // blocks both back and outside touches.
            it.setCancelable(cancelable)
            // These listeners call no caller callback. Back or an outside touch invokes none of
            // onClose, onNegative or onPositive.
            it.setOnDismissListener { onFirstDialogDismiss(it) }
            it.setOnCancelListener { onFirstDialogCancel(it) }
        }

        // The dialog is returned even when it was not shown.
        if (!isInvalid(activity)) {
            dialog?.show()
        }
        return dialog
    }

    /**
     * message自定义一些样式
     * @cancel   取消按钮 不传就不显示
     * @ok       确定按钮
     * @cancelable  是否能被取消
     * @onNegative 取消按钮点击事件
     */
    fun showCustomDialog(
        activity: Activity,
        title: String = "",
        msg: String = "",
        messageInit: ((TextView) -> Unit)? = null,
        ok: String = "确定",
        cancel: String = "",
        imageRes: Int = -1,
        cancelable: Boolean = true,
        onCustomNegative: (() -> Unit)? = null,
        onCustomPositive: (() -> Unit)? = null,
    ): Dialog? {
        if (dialog != null && dialog!!.isShowing) {
            if (dialog!!.getContext() is Activity) {
                if (!isInvalid(dialog!!.context as Activity)) {
                    dialog!!.dismiss()
                }
            }
        }
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        // No close view is looked up for this layout, so only the two buttons, back, or an outside
        // touch can close it.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout_v2, null, false)
        val okView: TextView = view.findViewById(R.id.positive_btn)
        val negtiveOk: TextView = view.findViewById(R.id.negtive_btn)
        val imageView: ImageView = view.findViewById(R.id.iv_image)

        if (imageRes != -1) {
            imageView.setImageResource(imageRes)
            imageView.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(title)) {
            val titleView: TextView = view.findViewById(R.id.dialog_title)
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
        val messageView: TextView = view.findViewById(R.id.dialog_message)
        // A messageInit callback takes precedence over msg. The view is made visible, its tap
        // highlight colour is set to 0 (transparent), and the callback styles it, so msg is
        // ignored.
        if (messageInit != null) {
            messageView.highlightColor = 0
            messageView.visibility = View.VISIBLE
            messageInit.invoke(messageView)
        } else {
            if (!TextUtils.isEmpty(msg)) {
                messageView.visibility = View.VISIBLE
                messageView.text = msg
            }
        }
        if (TextUtils.isEmpty(cancel)) {
            negtiveOk.visibility = View.GONE
        } else {
            negtiveOk.text = cancel
            negtiveOk.setOnClickListener {
                dismissDialog()
                onCustomNegative?.invoke()
            }
        }
        okView.text = ok
        okView.setOnClickListener {
            dismissDialog()
            onCustomPositive?.invoke()
        }
        dialog?.let {
            it.setContentView(view)
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            it.setCancelable(cancelable)
            // As in showDialog, these listeners never call the caller's callbacks.
            it.setOnDismissListener { onCustomDialogDismiss(it) }
            it.setOnCancelListener { onCustomDialogCancel(it) }
        }

        if (!isInvalid(activity)) {
            dialog?.show()
        }
        return dialog
    }

    /**
     * Resets the outside-touch flag and cancels the dialog only if it is showing. The field is
     * nulled here, so when the dismiss listener later runs, its identity check finds no match.
     */
    private fun dismissDialog() {
        canceledOnTouchOutside = true
        if (dialog?.isShowing == true) {
            dialog?.cancel()
            dialog = null
        }
    }

    /**
     * Clears the field only if it still refers to this dialog, so a newer dialog shown in the
     * meantime stays tracked.
     */
    private fun onFirstDialogDismiss(di: DialogInterface?) {
        if (dialog === di) {
            dialog = null
        }
    }

    private fun onFirstDialogCancel(di: DialogInterface?) {
    }

    /**
     * Same identity check as onFirstDialogDismiss, applied to dialogs built by showCustomDialog.
     */
    private fun onCustomDialogDismiss(di: DialogInterface?) {
        if (dialog === di) {
            dialog = null
        }
    }

    private fun onCustomDialogCancel(di: DialogInterface?) {
    }
}
