/*
 * Shows a bottom-anchored dialog with a board's title and introduction text. show stores both
 * strings in the arguments Bundle under TITLE and CONTENT, then shows the fragment. initData reads
 * them back with those keys, binds the views and wires the close button to dismiss.
 */
package com.lorvizo.onlinehospital.app.circle.boards.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 版块介绍
 */
class BoardsIntroductionDialog : BaseCompatDialogFragment() {

    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView

    private var title: String = ""
    private var content: String = ""

    companion object {

        const val TITLE = "title"
        const val CONTENT = "content"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, title: String?, content: String?): BoardsIntroductionDialog {
            val dialog = BoardsIntroductionDialog()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(CONTENT, content)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "boardsIntroductionDialog")
            return dialog
        }

    }

    override fun isDismissibleByUser(): Boolean {
        return true
    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun layoutId(): Int {
        return R.layout.dialog_boards_introduction_layout
    }

    /**
     * The height is a fixed 462 dp converted to pixels. The width takes the first element of the
     * screen size array, the same sizing BoardsApplyOwnerDialog uses.
     */
    override fun getHeight(): Int {
        return CommonUtils.dp2px(context, 462f)
    }

    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun noOp() {

    }


    override fun initData() {
        positionAtBottom()
        // The views are bound only when contentView is non-null. Otherwise the lateinit fields
        // stay unset and setting tvTitle.text below throws.
        contentView?.apply {
            ivClose = findViewById(R.id.iv_close_dialog)
            tvTitle = findViewById(R.id.tvTitle)
            tvContent = findViewById(R.id.tv_content)
        }

        // A null or missing argument becomes an empty string. A call to show with a null title or
        // content therefore displays blank text instead of failing.
        title = arguments?.getString(TITLE) ?: ""
        content = arguments?.getString(CONTENT) ?: ""
        tvTitle.text = title
        tvContent.text = content

        ivClose.setNoFastClickListener {
            dismiss()
        }
    }

}
