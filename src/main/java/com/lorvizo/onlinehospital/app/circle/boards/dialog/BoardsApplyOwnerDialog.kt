/*
 * Presents a bottom-anchored dialog that lists board owners and offers an apply action. The static
 * show packs the title and owner list into the arguments Bundle under TITLE and DOCTOR_LIST,
 * attaches it and shows the fragment. initData reads both values back with the same keys, binds
 * the views, fills the adapter and toggles an empty-state view. Tapping the apply text closes the
 * dialog and opens the messaging activity.
 */
package com.lorvizo.onlinehospital.app.circle.boards.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.adapter.BoardsDoctorItemAdapter
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsOwnerBean
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.EmptyView

/**
 * 申请版主弹窗
 */
class BoardsApplyOwnerDialog : BaseCompatDialogFragment() {

    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvApplyOwner: TextView
    private lateinit var rvDoctorItem: RecyclerView
    private var doctorAdapter: BoardsDoctorItemAdapter? = null
    /**
     * Starts empty and is replaced in initData by the list read from the arguments. Both the
     * adapter and the empty-state check read this field.
     */
    private var doctorList: ArrayList<BoardsOwnerBean> = arrayListOf()

    private lateinit var mEmptyView: EmptyView
    private var title: String = ""

    companion object {

        /**
         * These keys are the only link between show and initData, so both sides must use the same
         * constant.
         */
        const val TITLE = "title"
        const val DOCTOR_LIST = "doctor_list"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            doctorList: ArrayList<BoardsOwnerBean>?,
        ): BoardsApplyOwnerDialog {
            val dialog = BoardsApplyOwnerDialog()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putParcelableArrayList(DOCTOR_LIST, doctorList)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "boardsApplyOwnerDialog")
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
        return R.layout.dialog_boards_apply_owner_layout
    }

    /**
     * The height is a fixed 462 dp converted to pixels. The width below uses the first element of
     * the screen size array, so the dialog spans that width.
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
        // The views are bound only when contentView is non-null. If it is null, the lateinit
        // fields stay unset and the first access to tvTitle below throws.
        contentView?.apply {
            ivClose = findViewById(R.id.iv_close_dialog)
            tvTitle = findViewById(R.id.tvTitle)
            tvApplyOwner = findViewById(R.id.tv_apply_owner)
            rvDoctorItem = findViewById(R.id.rv_boards_doctor)
            mEmptyView = findViewById(R.id.mEmptyView)
        }
        title = arguments?.getString(TITLE) ?: ""
        doctorList =
            arguments?.getParcelableArrayList<BoardsOwnerBean>(DOCTOR_LIST) as ArrayList<BoardsOwnerBean>

        tvTitle.text = title

        ivClose.setNoFastClickListener {
            dismiss()
        }

        // The dialog is dismissed before the message activity starts. requireContext needs the
        // fragment to still be attached at that point.
        tvApplyOwner.setNoFastClickListener {
            dismiss()
            XiaomiaoMessageActivity.start(requireContext())
        }

        doctorAdapter = BoardsDoctorItemAdapter()
        rvDoctorItem.adapter = doctorAdapter
        doctorAdapter?.submitList(doctorList)
        // When no owners were passed, the empty view is shown with a no-moderators message tinted
        // color_666666. Otherwise it is hidden so that only the list shows.
        if (doctorList.isEmpty()) {
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.setEmptyMsg("暂无版主")
            mEmptyView.mTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
        } else {
            mEmptyView.visibility = View.GONE
        }
    }

}
