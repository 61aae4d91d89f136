/*
 * Shows a confirm-style dialog as a standalone activity that can be opened from any Context
 * through show(). show() passes the texts and the back-key flag as intent extras and stores the
 * button callbacks in companion fields, which the click listeners read at click time. openCount
 * tracks live instances across onCreate and onDestroy. The stored callbacks are cleared only when
 * the last instance goes away for good.
 */
package com.lorvizo.onlinehospital.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.lorvizo.onlinehospital.databinding.ActivityGlobalDialogBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class GlobalDialogActivity : Activity() {

    private var binding: ActivityGlobalDialogBinding? = null
    /**
     * lazy defers reading the intent until onCreate first touches these values; a missing extra
     * becomes an empty string, which initView treats as not given.
     */
    private val titleLazy = lazy { intent.getStringExtra(TITLE_KEY) ?: "" }
    private val contentLazy = lazy { intent.getStringExtra(CONTENT_KEY) ?: "" }
    private val okTextLazy = lazy { intent.getStringExtra(OK_KEY) ?: "" }
    private val cancelTextLazy = lazy { intent.getStringExtra(CANCEL_KEY) ?: "" }
    private val cancelAbleLazy = lazy { intent.getBooleanExtra(CANCEL_ABLE_KEY, false) }

    /**
     * Valid only after onCreate has inflated the binding; an earlier call throws on the null.
     */
    private fun getBinding() = binding!!
    private fun getTitleText() = titleLazy.value
    private fun getContent() = contentLazy.value
    private fun getOkText() = okTextLazy.value
    private fun getCancelText() = cancelTextLazy.value
    private fun isCancelAble() = cancelAbleLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counted on every creation, including a recreation after a configuration change, so it
        // stays matched with the decrement in onDestroy.
        openCount++
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature above has to run before setContentView, which is why it comes ahead
        // of the inflation.
        if (binding == null) {
            binding = ActivityGlobalDialogBinding.inflate(layoutInflater)
            setContentView(getBinding().root)
            initView()
            setupButtons()
        }
    }

    private fun initView() {
        // An empty cancel text hides the negative button and the dialogTitleLine view, leaving
        // only the positive button.
        if (getCancelText().isEmpty()) {
            getBinding().dialogTitleLine.visibility = View.GONE
            getBinding().negativeButtonLayout.visibility = View.GONE
        } else {
            getBinding().negativeButton.text = getCancelText()
        }

        if (getTitleText().isNotEmpty()) {
            getBinding().dialogTitle.text = getTitleText()
            getBinding().dialogTitle.visibility = View.VISIBLE
            // Margins are in pixels: with a title, the title sits 50 below the top and the message
            // 24 below the title; without one, the message takes the 50 top margin itself.
            setViewMargins(getBinding().dialogTitle, 0, 50, 0, 0)
            setViewMargins(getBinding().dialogMessage, 50, 24, 50, 40)
        } else {
            setViewMargins(getBinding().dialogMessage, 50, 50, 50, 40)
        }

        // Empty content or ok text leaves whatever the layout defines for that view.
        if (getContent().isNotEmpty()) {
            getBinding().dialogMessage.text = getContent()
        }

        if (getOkText().isNotEmpty()) {
            getBinding().positiveButton.text = getOkText()
        }
    }

    private fun setupButtons() {
        getBinding().apply {
            negativeButtonLayout.setNoFastClickListener {
                // The callbacks live in the companion, so they belong to the latest show() call,
                // not to this instance. The negative button leaves finishing to its callback; the
                // positive button finishes the activity itself when no callback was given.
                negativeCallback?.invoke(this@GlobalDialogActivity)
            }

            positiveButtonLayout.setNoFastClickListener {
                positiveCallback?.invoke(this@GlobalDialogActivity) ?: finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the dialog only when cancelAble was passed; otherwise it is consumed
        // before reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isCancelAble()) return true
        // This branch runs only when cancelAble is true, so the dialog finishes and the key event
        // still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && isCancelAble()) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps the callbacks alive while another instance is still open or while this
        // one is being recreated for a configuration change.
        openCount--
        if (openCount == 0 && !isChangingConfigurations) {
            negativeCallback = null
            positiveCallback = null
        }
    }

    /**
     * Does nothing when the view's layout params carry no margins; otherwise it applies the values
     * and requests a new layout.
     */
    fun setViewMargins(v: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            v.requestLayout()
        }
    }
    companion object {
        private const val TITLE_KEY = "params_title"
        private const val CONTENT_KEY = "params_content"
        private const val OK_KEY = "params_ok"
        private const val CANCEL_KEY = "params_cancel"
        private const val CANCEL_ABLE_KEY = "params_cancel_able"

        private var negativeCallback: ((GlobalDialogActivity) -> Unit)? = null
        private var positiveCallback: ((GlobalDialogActivity) -> Unit)? = null
        private var openCount = 0

        @JvmStatic
        fun show(
            context: Context,
            title: String = "",
            content: String = "",
            ok: String = "我知道了",
            cancel: String = "",
            cancelAble: Boolean = false,
            negative: ((GlobalDialogActivity) -> Unit)? = null,
            positive: ((GlobalDialogActivity) -> Unit)? = null
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start
            // the dialog, and NO_ANIMATION opens it without a transition.
            context.startActivity(
                Intent(context, GlobalDialogActivity::class.java)
                    .putExtra(TITLE_KEY, title)
                    .putExtra(CONTENT_KEY, content)
                    .putExtra(OK_KEY, ok)
                    .putExtra(CANCEL_KEY, cancel)
                    .putExtra(CANCEL_ABLE_KEY, cancelAble)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            )
            // startActivity returns before the activity is created, so setting the callbacks after
            // it still happens before any button can be clicked.
            negativeCallback = negative
            positiveCallback = positive
        }
    }
}
