/*
 * Shows a bottom sheet that lists origin entries for multi-select and reports the chosen ids to
 * the caller. The companion's show() stores the list and three callbacks in static fields before
 * creating the dialog, and the instance reads them during view creation, clicks and dismissal.
 * Selection is kept as flags on the shared beans themselves, and the adapter's click rule makes
 * the entry with id "0" exclusive of every other entry.
 */
package com.lorvizo.onlinehospital.app.study.dialog

import android.content.DialogInterface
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
import com.lorvizo.onlinehospital.app.study.adapter.StudyOriginAdapter
import com.lorvizo.onlinehospital.app.study.bean.OriginListBean
import com.lorvizo.onlinehospital.databinding.DialogStudyOriginBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * show() should run before any instance is created, because onCreateView, the click handlers and
 * onDismiss all read the companion fields it sets; without it they see an empty list and no-op callbacks.
 */
class StudyOriginDialog : DialogFragment() {
    private var _binding: DialogStudyOriginBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    private lateinit var mStudyOriginAdapter: StudyOriginAdapter

    companion object {

        /**
         * Companion fields are shared by every instance, so a later show() call replaces the list
         * and callbacks of any dialog already open.
         */
        var mOriginList: MutableList<OriginListBean> = mutableListOf()

        var clickCallBack: (MutableList<String>) -> Unit = {}

        var clickResetCallBack: () -> Unit = {}

        var clickDismissCallBack: (MutableList<String>) -> Unit = {}

        fun show(
            manager: FragmentManager,
            originList: MutableList<OriginListBean>,
            clickCallBack: (MutableList<String>) -> Unit,
            clickResetCallBack: () -> Unit,
            clickDismissCallBack: (MutableList<String>) -> Unit,
        ) {
            StudyOriginDialog.mOriginList = originList
            StudyOriginDialog.clickCallBack = clickCallBack
            StudyOriginDialog.clickResetCallBack = clickResetCallBack
            StudyOriginDialog.clickDismissCallBack = clickDismissCallBack
            // The dialog is shown under the fixed tag "StudyOriginDialog".
            val studyOrderDialog = StudyOriginDialog()
            studyOrderDialog.show(manager, "StudyOriginDialog")
        }
    }

    fun refresh() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation, window styling and adapter setup run only for the first view creation of this
        // instance.
        if (_binding == null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)//去掉windows背景色
            _binding = DialogStudyOriginBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
            submitOriginList()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.copyFrom(window.attributes)
            // Full screen width, with the height reduced by the 135dp value that dp2px converts;
            // on a 2000px screen where that conversion gives 405px, the sheet is 1595px tall and
            // sits at the bottom.
            params.width = CommonUtils.getScreenWidth(requireContext())
            params.height = CommonUtils.getScreenHeight(requireContext()) -
                    CommonUtils.dp2px(requireContext(), 135f)
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

    private fun initView() {
        // Selecting id "0" clears every other entry, and selecting any other entry clears index 0,
        // which assumes the "0" entry is first; for example, choosing ids "3" and "5" after "0"
        // leaves only "3" and "5" selected.
        mStudyOriginAdapter = StudyOriginAdapter { item ->
            if (item.originId == "0") {
                if (item.selected) {
                    mOriginList.forEach { store ->
                        if (store.originId != "0") {
                            store.selected = false
                        }
                    }
                }
            } else {
                if (item.selected) {
                    mOriginList[0].selected = false
                }
            }
            // A full refresh is used because one click can change flags on several rows.
            mStudyOriginAdapter.notifyDataSetChanged()
        }
        binding.originList.adapter = mStudyOriginAdapter
        // A tap that reaches the root view closes the dialog.
        binding.root.setNoFastClickListener {
            dismiss()
        }
        binding.confirmButton.setNoFastClickListener {
            val list = mutableListOf<String>()
            // Ids are collected in list order; selected beans with a null id are skipped.
            val selectedList = mStudyOriginAdapter.currentList.filter { it.selected }
            selectedList.forEach {
                it.originId?.let { it1 -> list.add(it1) }
            }
            clickCallBack.invoke(list)
            dismiss()
        }
        binding.resetButton.setNoFastClickListener {
            // Reset clears the flags in place and leaves the dialog open.
            mStudyOriginAdapter.currentList.forEach {
                it.selected = false
            }
            mStudyOriginAdapter.notifyDataSetChanged()
            clickResetCallBack.invoke()
            ToastUtils.showToastMessage("已重置")
        }
        binding.originList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Offsets are raw pixels, not dp.
                outRect.bottom = 30
                outRect.left = 20
                outRect.right = 20
            }
        })

    }

    /**
     * Runs on every dismissal, including the one after confirm, so the dismiss callback also
     * receives the current selection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val list = mutableListOf<String>()
        val selectedList = mStudyOriginAdapter.currentList.filter { it.selected }
        selectedList.forEach {
            it.originId?.let { it1 -> list.add(it1) }
        }
        clickDismissCallBack.invoke(list)
        // Callbacks go back to no-ops, but mOriginList keeps the last list.
        clickCallBack = {}
        clickResetCallBack = {}
        clickDismissCallBack = {}
    }

    private fun submitOriginList() {
        // The caller's list is submitted directly, so flag changes made here are visible on the
        // caller's beans.
        mStudyOriginAdapter.submitList(mOriginList)

    }

}
