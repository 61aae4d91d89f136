/*
 * Shows a full-width dialog anchored to the bottom of the screen that loads schools through
 * SubjectViewModel, lists them grouped by initial letter with a side index bar and a sticky
 * header, and returns the chosen channelHashId values. show() puts its arguments and callbacks in
 * companion fields before creating the dialog. onCreateView then runs initView, which wires the
 * listeners and starts the first load, and observeViewModel, which rebuilds the list on every
 * result. The companion fields are static, so they carry over from one dialog instance to the
 * next, and show() must run before the dialog's buttons or dismissal use the callbacks.
 */
package com.lorvizo.onlinehospital.app.subject.dialog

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.adapter.SubjectSearchSchoolAdapter
import com.lorvizo.onlinehospital.app.subject.bean.SchoolListItem
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.databinding.DialogStudyMedicalGuideOrganizationBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.imui.widget.IMSideBarView

class SubjectSchoolDialog : DialogFragment() {
    private var _binding: DialogStudyMedicalGuideOrganizationBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * These are lateinit, so confirm, reset or dismissal before show() has assigned them
         * throws UninitializedPropertyAccessException.
         */
        lateinit var clickCallBack: (List<String>) -> Unit
        lateinit var clickResetCallBack: () -> Unit
        lateinit var clickDismissCallBack: (List<String>) -> Unit

        /**
         * Holds channelHashId values. show() assigns the caller's list object itself, so the reset
         * button's clear() empties the caller's list too, until confirm replaces this reference
         * with a new list.
         */
        private var selectedList: MutableList<String> = mutableListOf()

        /**
         * These three values are passed unchanged to every loadSearchSchools call. When show() is
         * called without search_source, it uses "1".
         */
        private var searchSource = ""
        private var storeHashId = ""
        private var storeSortId = ""

        fun show(
            manager: FragmentManager,
            selectList: MutableList<String>,
            search_source: String = "1",
            store_hash_id: String = "",
            store_sort_id: String = "",
            clickCallBack: (List<String>) -> Unit,
            clickResetCallBack: () -> Unit,
            clickDismissCallBack: (List<String>) -> Unit,
        ) {
            searchSource = search_source
            storeHashId = store_hash_id
            storeSortId = store_sort_id
            selectedList = selectList
            this.clickCallBack = clickCallBack
            this.clickResetCallBack = clickResetCallBack
            this.clickDismissCallBack = clickDismissCallBack
            val dialog = SubjectSchoolDialog()
            dialog.show(manager, "SubjectSchoolDialog")
        }
    }

    private lateinit var adapter: SubjectSearchSchoolAdapter
    /**
     * This is the flattened, sorted list handed to the adapter, so its indexes are adapter
     * positions for the side bar and the scroll listener.
     */
    private var schoolList: MutableList<SchoolListItem> = mutableListOf()
    /**
     * Holds the distinct initials in list order, with null written as "~". A side bar index is a
     * position in this list.
     */
    private val initials: MutableList<String> = mutableListOf()
    private val viewModel: SubjectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This guard makes window styling, inflation, listener setup and observer registration run
        // only on the first call.
        if (_binding==null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
            _binding = DialogStudyMedicalGuideOrganizationBinding.inflate(layoutInflater)
            isCancelable = true
            // 初始化视图
            initView()
            observeViewModel()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置大小和位置
        dialog?.window?.let { window ->
            val params = window.attributes
            params.copyFrom(window.attributes)

            // 设置对话框宽度为屏幕宽度
            params.width = CommonUtils.getScreenWidth(requireContext())
            // 设置对话框高度为屏幕高度减去 80dp
            params.height = CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(requireContext(), 80f)
            // 将对话框放在屏幕底部
            params.gravity = Gravity.BOTTOM

            window.attributes = params
        }
    }

    private fun initView() {
        adapter = SubjectSearchSchoolAdapter {
        }
        binding.medicalGuideList.setAdapter(adapter)
        // 点击根布局关闭
        binding.root.setNoFastClickListener {
            dismiss()
        }
        binding.medicalGuideSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The old results are cleared and redrawn before the request, so they do not stay
                // visible while the search loads. Returning true consumes the search action, and
                // any other IME action returns false.
                schoolList.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadSearchSchools(
                    searchSource,
                    storeHashId,
                    storeSortId,
                    binding.medicalGuideSearchInput.text.toString()
                )
                KeyboardUtils.hideKeyboard(context, binding.medicalGuideSearchInput)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.sideBarView.setOnTouchCharacterListener(object :
            IMSideBarView.OnCharacterTouchListener {
            override fun onTouchCharacter(s: String) {
                // The list is sorted by initial, so the first match is the top of that letter's
                // group, and an offset of 0 puts it at the top of the view. An unknown letter
                // leaves the list as it is.
                val indexOfChar = schoolList.indexOfFirst {
                    (it.channelInitial ?: "~") == s
                }
                if (indexOfChar != -1) {
                    (binding.medicalGuideList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        indexOfChar,
                        0
                    )
                    binding.stickyHeadView.text = s
                }
            }
        })
        binding.medicalGuideList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps the side bar highlight and sticky header matched to the first visible row.
                // setSelectIndex gets -1 when that row's initial is not in initials.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    val indexOfFirst = initials.indexOfFirst {
                        it == schoolList[firstVisibleItemPosition].channelInitial
                    }
                    binding.sideBarView.setSelectIndex(indexOfFirst)
                    binding.stickyHeadView.text =
                        schoolList[firstVisibleItemPosition].channelInitial
                }
            }
        })
        binding.confirmButton.setNoFastClickListener {
            // Collects the ids of selected rows and skips rows whose channelHashId is null.
            // dismiss() then calls the dismiss callback with the same list that the confirm
            // callback received.
            val selectList: MutableList<String> = mutableListOf()
            schoolList.forEach {
                if (it.select) {
                    selectList.add(it.channelHashId ?: return@forEach)
                }
            }
            selectedList = selectList
            clickCallBack.invoke(selectList)
            dismiss()
        }
        binding.resetButton.setNoFastClickListener {
            // Reset clears the flags and the stored ids in place and notifies the caller, but the
            // dialog stays open.
            schoolList.forEach {
                it.select = false
            }
            selectedList.clear()
            adapter.notifyDataSetChanged()
            clickResetCallBack.invoke()
            ToastUtils.showToastMessage("已重置")
        }
        // The first load sends no keyword. Later searches add the input text as a fourth argument.
        viewModel.loadSearchSchools(searchSource, storeHashId, storeSortId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal: confirm, a tap on the root view, or a cancel, since
        // isCancelable is true.
        clickDismissCallBack.invoke(selectedList)
    }

    private fun observeViewModel() {
        // The observer is tied to the fragment's lifecycle and is registered only once because of
        // the onCreateView guard.
        viewModel.searchSchools.observe(this) { result ->
            dispatchResult(result) { schools ->
                schoolList.clear()
                // The list is cleared before the empty check, so an empty result also removes the
                // earlier rows.
                adapter.notifyDataSetChanged()
                if (schools.isNullOrEmpty()) {
                    binding.emptyView.apply {
                        visibility = View.VISIBLE
                        setEmptyMsg("暂无记录")
                        setEmptyIcon(R.drawable.service_pack_not_data)
                        mTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_999999
                            )
                        )
                    }
                } else {
                    binding.emptyView.visibility = View.GONE
                    // Categories with a null list add nothing.
                    schools.forEach { channelCategory ->
                        channelCategory.list?.let { channelList ->
                            schoolList.addAll(channelList)
                        }
                    }
                    // 有选中的
                    selectedList.forEach { selectId ->
                        schoolList.forEach {
                            if (it.channelHashId == selectId) {
                                it.select = true
                            }
                        }
                    }

                    initials.clear()
                    // Kotlin's sortBy puts null keys first, so rows with no initial come first and
                    // their "~" becomes the first entry in initials.
                    schoolList.sortBy { it.channelInitial }

                    // Only the first row of each initial group gets a header value. For initials
                    // A, A, B, controlUIInitials becomes "A", "", "B". hasChanged records whether
                    // that value differs from what the row held before.
                    schoolList.forEachIndexed { index, item ->
                        val initial = if (!initials.contains(item.channelInitial ?: "~")) {
                            initials.add(item.channelInitial ?: "~")
                            item.channelInitial ?: "~"
                        } else ""
                        if (initial == item.controlUIInitials) {
                            item.hasChanged = false
                        } else {
                            item.hasChanged = true
                            item.controlUIInitials = initial
                        }
                    }
                    binding.sideBarView.setCharacters(initials)
                    binding.sideBarView.visibility = View.VISIBLE
                    // The same list instance is submitted each time, and notifyDataSetChanged then
                    // forces the redraw.
                    adapter.submitList(schoolList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun clearState() {
    }
}
