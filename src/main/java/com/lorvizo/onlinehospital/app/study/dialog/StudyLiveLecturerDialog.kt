/*
 * A bottom-anchored dialog that lets the user search, page through and pick one lecturer, then
 * reports the pick through callbacks stored in the companion object. show() stores the callbacks
 * and the type before the dialog is created, and the instance reads them later. onCreateView
 * builds the view once, wires the list, buttons, search box and pull-to-refresh, and asks the view
 * model for page 1. The observer merges each returned page into lecturerList. pageNum holds the
 * page last requested and loadedPage the last page that arrived.
 */
package com.lorvizo.onlinehospital.app.study.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.adapter.StudyLiveLecturerAdapter
import com.lorvizo.onlinehospital.app.study.bean.StudyLiveLecturerBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.DialogStudyLiveLecturerBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class StudyLiveLecturerDialog : DialogFragment() {

    private var binding: DialogStudyLiveLecturerBinding? = null
    /**
     * Throws if read before onCreateView has assigned binding.
     */
    private val requireBinding get() = binding!!
    private val viewModel: StudyViewModel by viewModels()

    private lateinit var adapter: StudyLiveLecturerAdapter
    private var pageNum = 1
    /**
     * Set to pageNum only when a page succeeds, so a failed load-more does not move it. For
     * example, after pages 1 and 2 succeed it is 2, and the next load-more asks for page 3.
     */
    private var loadedPage = 0
    /**
     * Sent with every request, though the observer's last-page check compares against the literal
     * 10.
     */
    private var pageSize = 10
    private var selectedLecturer: StudyLiveLecturerBean? = null
    private var lecturerList = mutableListOf<StudyLiveLecturerBean>()

    companion object {
        // These are static and set only by show(). The confirm and reset buttons invoke them
        // without an initialization check, so the dialog must be opened through show().
        lateinit var clickCallBack: (StudyLiveLecturerBean) -> Unit
        lateinit var clickResetCallBack: () -> Unit
        lateinit var clickDismissCallBack: () -> Unit
        // Passed unchanged to every loadLecturers call.
        var type: Int = 1

        fun show(
            fragmentManager: FragmentManager, clickCallBack: (StudyLiveLecturerBean) -> Unit,
            clickResetCallBack: () -> Unit,
            clickDismissCallBack: () -> Unit, type: Int
        ) {
            this.clickCallBack = clickCallBack
            this.clickResetCallBack = clickResetCallBack
            this.clickDismissCallBack = clickDismissCallBack
            this.type = type
            StudyLiveLecturerDialog().show(fragmentManager, "StudyLiveLecturerDialog")
        }

        private fun invokeDismissCallBack() {
            // The isInitialized check lets a dismissal pass quietly when no dismiss callback was
            // ever stored.
            if (::clickDismissCallBack.isInitialized) clickDismissCallBack.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The guard makes a repeated onCreateView reuse the existing binding instead of inflating
        // again and registering listeners and the observer a second time.
        if (binding == null) {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // A dim amount of zero leaves the content behind the dialog undimmed.
            dialog?.window?.setDimAmount(0F)
            binding = DialogStudyLiveLecturerBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
            observeViewModel()
        }
        return requireBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog && dialog.window != null) {
            val dialogWindow = checkNotNull(dialog.window)
            // The window spans the full screen width and the screen height minus 193 dp, pinned to
            // the bottom. Reassigning attributes is what makes the window apply the changes.
            dialogWindow.attributes.apply {
                copyFrom(dialogWindow.attributes)
                width = CommonUtils.getScreenWidth(requireContext())
                height = CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(requireContext(),193f)
                gravity = Gravity.BOTTOM
                dialogWindow.attributes = this
            }
        }
    }


    private fun initView() {
        // Clears select on every other item with a different doctorId. The tapped item's own flag
        // is left to the adapter. selectedLecturer keeps the pick for the confirm button.
        // notifyDataSetChanged runs once per item inside the loop.
        adapter = StudyLiveLecturerAdapter { itemData ->
            adapter.currentList.forEach {
                if (itemData.doctorId != it.doctorId) {
                    it.select = false
                }
                adapter.notifyDataSetChanged()
            }
            selectedLecturer = itemData
        }
        requireBinding.liveLectureList.adapter = adapter
        // Tapping the root view dismisses the dialog.
        requireBinding.root.setNoFastClickListener { dismiss() }
        requireBinding.confirmButton.setNoFastClickListener {
            // With nothing selected, confirm only dismisses and clickCallBack is not called.
            selectedLecturer?.let { it1 ->
                clickCallBack.invoke(it1)
            }
            dismiss()
        }
        requireBinding.resetButton.setNoFastClickListener {
            // The text is cleared before the reload, so page 1 is requested with an empty query.
            requireBinding.lecturerSearchInput.text.clear()
            selectedLecturer = null
            pageNum = 1
            viewModel.loadLecturers(pageNum, pageSize, requireBinding.lecturerSearchInput.text.toString(), type)
            clickResetCallBack.invoke()
            ToastUtils.showToastMessage("已重置")
        }
        requireBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                viewModel.loadLecturers(pageNum, pageSize, requireBinding.lecturerSearchInput.text.toString(), type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page after the last loaded one is asked for; the observer appends any page
                // after 1.
                pageNum = loadedPage + 1
                viewModel.loadLecturers(pageNum, pageSize, requireBinding.lecturerSearchInput.text.toString(), type)
            }
        })

        requireBinding.lecturerSearchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search starts again from the first page
                pageNum = 1
                viewModel.loadLecturers(pageNum, pageSize, requireBinding.lecturerSearchInput.text.toString(), type)
                KeyboardUtils.hideKeyboard(context, requireBinding.lecturerSearchInput)
                true
            } else {
                false
            }
        }

        // The first load uses page 1 and whatever text the search box holds.
        viewModel.loadLecturers(pageNum, pageSize, requireBinding.lecturerSearchInput.text.toString(), type)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including after confirm and after a tap on the root view.
        invokeDismissCallBack()
    }

    private fun observeViewModel() {
        viewModel.getLecturerResult.observe(this) { result ->

            dispatchResult(result, {}, onFinally = {
                requireBinding.refreshLayout.finishRefresh()
                requireBinding.refreshLayout.finishLoadMore()
            }, success = {
                loadedPage = pageNum
                if (pageNum == 1) {
                    // Page 1 comes from a refresh, a search or a reset, so it replaces the list
                    // instead of extending it.
                    lecturerList.clear()
                }
                if (it.list.isNotEmpty()) {
                    lecturerList.addAll(it.list)
                    // A page shorter than 10 is taken as the last one. For example, 7 items mark
                    // both refresh and load-more as having no more data.
                    if (it.list.size < 10) {
                        requireBinding.refreshLayout.finishRefreshWithNoMoreData()
                        requireBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty page also ends paging. For page 1 the list stays empty.
                    requireBinding.refreshLayout.finishRefreshWithNoMoreData()
                    requireBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.submitList(lecturerList)
                adapter.notifyDataSetChanged() //可以刷新列表
                requireBinding.emptyView.apply {
                    // The empty view shows only when the merged list has no items.
                    visibility = if (lecturerList.size != 0) View.GONE else View.VISIBLE
                    setEmptyMsg("暂无记录")
                    setEmptyIcon(R.drawable.service_pack_not_data)


                    mTextView?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
                }
            })
        }
    }
}
