/*
 * Shows a bottom sheet of close reasons from which exactly one can be picked before confirming.
 * The reason list travels in the fragment arguments, but the callback is a plain property set by
 * show. Once the base class has set up the content view, initData reads the list, finds the views
 * and wires the adapter and both buttons. Confirming passes the chosen reason's type to the
 * callback. If no reason has been picked, confirming shows a toast and leaves the dialog open.
 */
package com.lorvizo.onlinehospital.app.home.order.dialog

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.adapter.CloseConsultOrderReasonAdapter
import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class CloseConsultOrderDialog : BaseCompatDialogFragment() {
    private lateinit var tvCancel: TextView
    private lateinit var tvAffirmClose: TextView
    private lateinit var rvCloseReason: RecyclerView

    private var reasonAdapter: CloseConsultOrderReasonAdapter? = null
    private var reasonList: ArrayList<CloseOrderReasonBean> = ArrayList()
    /**
     * An empty string means no reason has been picked yet, and the confirm button checks for
     * exactly that.
     */
    private var selectedReasonType: String = ""

    companion object {
        /**
         * JvmStatic lets Java callers call show directly on the class. The new instance is
         * returned so the caller can keep a reference to it.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            list: ArrayList<CloseOrderReasonBean>,
            closeReasonCallBack: ((type: String) -> Unit)? = null
        ): CloseConsultOrderDialog {
            val closeConsultOrderDialog = CloseConsultOrderDialog()
            val bundle = Bundle()
            // Unlike the callback, the list is kept in the arguments, so it is still there when
            // the system recreates the fragment.
            bundle.putSerializable("reasonList", list)
            closeConsultOrderDialog.arguments = bundle
            closeConsultOrderDialog.closeReasonCallBack = closeReasonCallBack
            closeConsultOrderDialog.show(fragmentManager, "CloseConsultOrderDialog")
            return closeConsultOrderDialog
        }
    }


    var closeReasonCallBack: ((type: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost its callback and could not close the order.
        if (savedInstanceState != null && closeReasonCallBack == null) dismiss()
    }

    override fun initData() {
        positionAtBottom()
        // If the arguments or the key are missing, this non-null cast throws, so the dialog has to
        // be built through show.
        reasonList =
            arguments?.getParcelableArrayList<CloseOrderReasonBean>("reasonList") as ArrayList<CloseOrderReasonBean>
        contentView?.apply {
            tvCancel = findViewById(R.id.tv_cancel)
            tvAffirmClose = findViewById(R.id.tv_affirm_close)
            rvCloseReason = findViewById(R.id.rv_close_reason)
        }
        reasonAdapter = CloseConsultOrderReasonAdapter(requireContext())
        rvCloseReason.adapter = reasonAdapter
        reasonAdapter?.setData(reasonList)


        // With three reasons, clicking position 1 stores reasonList[1].type and sets the flags to
        // false, true, false. The whole list is then handed back to the adapter so every row
        // redraws.
        reasonAdapter?.positionClickListener = { pos ->
            selectedReasonType = reasonList[pos].type
            // Only the clicked reason stays selected
            reasonList.forEachIndexed { index, _ ->
                reasonList[index].selected = pos == index
            }
            reasonAdapter?.setData(reasonList)

        }

        tvCancel.setNoFastClickListener {
            dismiss()
        }

        tvAffirmClose.setNoFastClickListener {
            if (TextUtils.isEmpty(selectedReasonType)) {
                ToastUtils.showToast("请选择关闭原因")
                return@setNoFastClickListener
            }
            // The callback is optional, so a confirm with no callback set only closes the dialog.
            closeReasonCallBack?.invoke(selectedReasonType)
            dismiss()
        }

    }

    override fun getWidth(): Int {
        // The dialog width is the first value returned by getScreenSize.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun noOp() {

    }

    override fun layoutId(): Int {
        return R.layout.dialog_close_consult_order_layout
    }

}
