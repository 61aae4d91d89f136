/*
 * A bottom-positioned dialog offering article tools, sized from the screen size array, that finds
 * its four views when data is initialised and wires only the close icon. The close icon dismisses
 * the dialog and then runs the optional close callback. Callers obtain a shown instance through
 * create.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 文章类型工具
 */
class ArticleToolsDialog : BaseCompatDialogFragment() {
    private lateinit var tvWriteArticle: TextView
    private lateinit var tvUseLinkAddArticle: TextView
    private lateinit var tvSearchArticle: TextView
    private lateinit var mTvClose: ImageView
    var onResult: ((linkString: String, text: String) -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    /**
     * The dialog is positioned at the bottom before the views are looked up.
     */
    override fun initData() {
        positionAtBottom()
        initView()
    }

    private fun initView() {
        contentView?.run {
            tvWriteArticle = findViewById(R.id.tv_write_article)
            tvUseLinkAddArticle = findViewById(R.id.tv_use_link_add_article)
            tvSearchArticle = findViewById(R.id.tv_search_article)
            mTvClose = findViewById(R.id.tv_close_article_tools)
        }
        // Dismissal is requested first, then the callback runs, so the callback sees the dialog
        // already closing.
        mTvClose.setNoFastClickListener {
            dismiss()
            onClose?.invoke()
        }
    }

    override fun getWidth(): Int = ScreenSizeUtil.getScreenSize(requireContext())[0]
    override fun getHeight(): Int = ScreenSizeUtil.getScreenSize(requireContext())[1]

    override fun layoutId(): Int {
        return R.layout.dialog_article_tools_layout
    }

    override fun getStyle(): Int = R.style.BottomAnimateDialog

    /**
     * The close icon is the only handler wired in this class.
     */
    override fun isDismissibleByUser(): Boolean = false

    override fun noOp() {}


    companion object {
        /**
         * int字段可用 @JvmField 表示，可以直接通过 ClassName.fieldName 来调用
         * 但是方法需要使用 @jvmstatic 表示 来支持外部直接调用
         */
        @JvmStatic
        fun create(fragmentManager: FragmentManager, callback: (() -> Unit)? = null): ArticleToolsDialog {
            val dialog = ArticleToolsDialog()
            // The callback is stored before show, so it is in place before any click can reach the
            // close icon.
            dialog.onClose = callback
            dialog.show(fragmentManager, "ArticleToolsDialog")
            return dialog
        }


    }
}
