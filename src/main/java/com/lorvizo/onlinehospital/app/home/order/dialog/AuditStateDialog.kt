/*
 * Shows a transparent, full-width sheet anchored to the bottom of the screen that lists entries
 * from a list, plus a time row. The list and both callbacks are put into companion fields by show
 * before the fragment is created. onCreateView then builds the view once and fills the adapter
 * from those fields. Picking an entry marks it selected, hands it to the entry callback and closes
 * the dialog. Tapping the time row runs the time callback and closes it, and tapping the
 * background closes it with no callback.
 */
package com.lorvizo.onlinehospital.app.home.order.dialog

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.home.order.adapter.AuditStateAdapter
import com.lorvizo.onlinehospital.app.study.bean.OriginListBean
import com.lorvizo.onlinehospital.databinding.DialogAuditStateBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AuditStateDialog : DialogFragment() {


    /**
     * These fields belong to the companion, so every instance shares them and sees the values from
     * the latest show call. Because they are lateinit, building the view before any show call
     * throws.
     */
    companion object {
        lateinit var mOriginList: List<OriginListBean>
        lateinit var clickCallBack: (OriginListBean) -> Unit
        lateinit var clickTimeCallBack: () -> Unit

        fun show(
            manager: FragmentManager,
            originList: List<OriginListBean>,
            clickCallBack: (OriginListBean) -> Unit,
            clickTimeCallBack: () -> Unit
        ) {
            // The fields are assigned before show, because onCreateView reads mOriginList and the
            // click handlers read the callbacks.
            mOriginList = originList
            Companion.clickCallBack = clickCallBack
            Companion.clickTimeCallBack = clickTimeCallBack
            AuditStateDialog().show(manager, "AuditStateDialog")
        }
    }

    private var binding: DialogAuditStateBinding? = null

    private lateinit var mStudyOriginAdapter: AuditStateAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built only once and reused afterwards
        if (binding == null) {
            // With a transparent background and no dimming, only the layout's own views are drawn
            // and the screen behind stays undarkened.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0F)
            binding = DialogAuditStateBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
            submitOriginList()
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            params.copyFrom(it.attributes)
            // The window takes the full screen width, and its height is the screen height less
            // 84.5 dp. With bottom gravity, that leaves an 84.5 dp strip uncovered at the top. For
            // example, a 2000 px tall screen at density 2 gives about 169 px for the strip, so the
            // window is about 1831 px tall.
            params.width = (CommonUtils.getScreenWidth(requireContext()))
            params.height =
                (CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(
                    requireContext(),
                    84.5f
                ))
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    private fun initView() {
        // The selected flag is set on the bean object itself, so any list holding that same bean
        // sees the change. The callback then runs before the dialog is dismissed.
        mStudyOriginAdapter = AuditStateAdapter { itemData ->
            itemData.selected = true
            clickCallBack(itemData)
            dismiss()
        }
        binding!!.studyOriginList.let {
            it.adapter = mStudyOriginAdapter
            // A tap on the root that no child listener takes closes the dialog.
            binding!!.root.setNoFastClickListener {
                dismiss()
            }
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // These offsets are raw pixels, not dp: 30 below each item and 20 on each
                    // side.
                    outRect.bottom = 30
                    outRect.left = 20
                    outRect.right = 20
                }
            })

            // A no-op listener, so taps on auditLayout are taken there and do not reach the root's
            // dismiss.
            binding!!.auditLayout.setNoFastClickListener {}
            binding!!.timeLayout.setNoFastClickListener {
                clickTimeCallBack()
                dismiss()
            }

        }

    }

    private fun submitOriginList() {
        // The adapter receives whatever list the latest show call stored in the companion.
        mStudyOriginAdapter.submitList(mOriginList)
    }

    open fun onReady() {}

}
