/*
 * A bottom-anchored dialog that loads lecturers through SubjectViewModel and lets the user tick
 * some of them, grouped by initial, with a side bar for jumping between letters and a sticky
 * header showing the current letter. The companion's show() stores the filters and callbacks in
 * shared fields and then creates the dialog. onCreateView wires the listeners and starts the first
 * load, and every result goes through bindLecturers. That method flattens the groups, re-applies
 * the stored selection, sorts by initial and marks the first row of each letter. Confirm, reset
 * and dismissal each report back through the stored callbacks.
 */
package com.lorvizo.onlinehospital.app.subject.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.adapter.SubjectSearchLecturerAdapter
import com.lorvizo.onlinehospital.app.subject.bean.LectureListItem
import com.lorvizo.onlinehospital.app.subject.bean.SearchLecturerDataBean
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogStudyMedicalGuideOrganizationBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.imui.widget.IMSideBarView

class SubjectLecturerDialog : DialogFragment() {
    companion object {
        /**
         * Shared by every instance. show() stores the caller's own list here, so reset's clear()
         * empties that same caller list, unless confirm has already replaced it with a new one.
         */
        private var selectedHashIds = mutableListOf<String>()
        private var searchSource: String = ""
        private var storeHashId: String = ""
        private var storeSortId: String = ""
        private var channelSortId: String = ""
        private var channelHashId: String = ""
        /**
         * 点击确认按钮
         */
        lateinit var clickCallBack: (List<String>) -> Unit

        /**
         * 点击重置按钮
         */
        lateinit var clickResetCallBack: () -> Unit
        /**
         * 页面消失回调
         */
        lateinit var clickDismissCallBack: (List<String>) -> Unit


        /**
         * The fields must be set before the dialog is created, because initView reads the filter
         * fields during onCreateView. The callbacks are lateinit, so an instance reaching confirm,
         * reset or dismiss before show() has ever run would throw
         * UninitializedPropertyAccessException.
         */
        fun show(
            manager: FragmentManager,
            selectList: MutableList<String>,
            search_source: String = "1",
            store_hash_id: String = "",
            store_sort_id: String = "",
            channel_sort_id: String = "",
            channel_hash_id: String = "",
            clickCallBack: (List<String>) -> Unit,
            clickResetCallBack: () -> Unit,
            clickDismissCallBack: (List<String>) -> Unit
        ) {
            selectedHashIds = selectList
            searchSource = search_source
            storeHashId = store_hash_id
            storeSortId = store_sort_id
            channelSortId = channel_sort_id
            channelHashId = channel_hash_id
            this.clickCallBack = clickCallBack
            this.clickResetCallBack = clickResetCallBack
            this.clickDismissCallBack = clickDismissCallBack
            SubjectLecturerDialog().show(manager, "SubjectLecturerDialog")
        }

    }


    /**
     * Stays null until onCreateView; the null check there means inflation, listener wiring and the
     * first load happen only once per instance.
     */
    private var _binding: DialogStudyMedicalGuideOrganizationBinding? = null
    private val viewModel: SubjectViewModel by viewModels()
    /**
     * Flattened lecturers in display order; its indices are the adapter positions used by the side
     * bar and the scroll listener.
     */
    private var lectureList: MutableList<LectureListItem> = mutableListOf()
    private lateinit var mSubjectSearchLecturerAdapter: SubjectSearchLecturerAdapter
    /**
     * Distinct initials in the order they first appear after sorting, with "~" standing for a
     * missing initial; an entry's position here is the side bar index.
     */
    private val initials = mutableListOf<String>()

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = this._binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (_binding == null) {
            dialog?.apply {
                // A transparent background with no dimming leaves only the inflated layout visible
                // behind the list.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setDimAmount(0f)
            }
            _binding = DialogStudyMedicalGuideOrganizationBinding.inflate(layoutInflater)
            setCancelable(true)
            // 初始化View
            initView()
            // 初始化监听
            observeViewModel()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val attributes = it.attributes
            attributes.copyFrom(it.attributes)
            // The window spans the full screen width and stops 80dp short of the full height,
            // anchored at the bottom; for example, with a 2000px screen and dp2px returning 240,
            // the height is 1760px.
            attributes.width = CommonUtils.getScreenWidth(requireContext())
            attributes.height = CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(requireContext(), 80f)
            attributes.gravity = Gravity.BOTTOM
            it.attributes = attributes
        }
    }

    private fun initView() {
        mSubjectSearchLecturerAdapter = SubjectSearchLecturerAdapter { itemData -> }
        binding.medicalGuideList.adapter = mSubjectSearchLecturerAdapter
        // Any tap on the root view that no child consumes dismisses the dialog, which also fires
        // the dismiss callback.
        binding.root.setNoFastClickListener {
            dismiss()
        }
        binding.medicalGuideSearchInput.setOnEditorActionListener { view, i, keyEvent ->
            onEditorAction(view, i, keyEvent)
        }

        binding.sideBarView.setOnTouchCharacterListener(object : IMSideBarView.OnCharacterTouchListener {
            override fun onTouchCharacter(char: String) {
                // Null initials are mapped to "~" exactly as bindLecturers does, so the side bar's
                // "~" entry finds lecturers without an initial; a letter with no rows does
                // nothing.
                val index = lectureList.indexOfFirst { (it.lecturerInitial ?: "~") == char }
                if (index != -1) {
                    val linearLayoutManager = binding.medicalGuideList.layoutManager as LinearLayoutManager
                    // An offset of 0 puts the first lecturer of that letter at the top, and the
                    // header is set at once to the touched letter.
                    linearLayoutManager.scrollToPositionWithOffset(index, 0)
                    binding.stickyHeadView.text = char
                }
            }

        })

        binding.medicalGuideList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps the side bar highlight and the sticky header in step with the first
                // visible row's initial.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    val character = lectureList[firstVisibleItemPosition].lecturerInitial
                    val index = initials.indexOfFirst { it == character }
                    binding.sideBarView.setSelectIndex(index)
                    binding.stickyHeadView.text = lectureList[firstVisibleItemPosition].lecturerInitial
                }
            }
        })

        binding.confirmButton.setNoFastClickListener {
            val list = mutableListOf<String>().apply {
                lectureList.forEach {
                    // return@forEach skips a selected item with no hash id and moves on, so the
                    // result holds non-null ids in sorted list order.
                    if (it.select) add(it.lecturerHashId ?: return@forEach)
                }
            }
            // Stored before dismiss() so that onDismiss hands the same list to the dismiss
            // callback; confirming therefore fires both clickCallBack and clickDismissCallBack.
            selectedHashIds = list
            clickCallBack(list)
            dismiss()
        }

        binding.resetButton.setNoFastClickListener {
            // Reset unticks every row and empties the stored selection in place, but leaves the
            // dialog open.
            lectureList.forEach {
                it.select = false
            }
            selectedHashIds.clear()
            mSubjectSearchLecturerAdapter.notifyDataSetChanged()
            clickResetCallBack()
            ToastUtils.showToastMessage("已重置")
        }

        // The first load uses only the filters passed to show(), with no keyword.
        viewModel.loadSearchLecturers(searchSource, storeHashId, storeSortId, channelSortId, channelHashId)
    }

    private fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        // 3 is EditorInfo.IME_ACTION_SEARCH; for any other action false is returned so the editor
        // falls back to its default handling.
        if (i != 3) {
            return false
        }

        // Old rows are cleared and redrawn before the keyword search starts, so stale results are
        // not shown while the request runs.
        lectureList.clear()
        mSubjectSearchLecturerAdapter.notifyDataSetChanged()
        viewModel.loadSearchLecturers(searchSource, storeHashId, storeSortId, channelSortId, channelHashId, binding.medicalGuideSearchInput.text.toString())
        KeyboardUtils.hideKeyboard(context, binding.medicalGuideSearchInput)
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal (confirm, root tap, back or outside touch) and passes whatever
        // selectedHashIds holds at that moment.
        clickDismissCallBack(selectedHashIds)
    }

    private fun observeViewModel() {
        viewModel.searchLecturers.observe(this) { vs ->
            bindLecturers(vs)
        }
    }

    private fun bindLecturers(vs: Result<List<SearchLecturerDataBean>>) {
        dispatchResult(vs) { data ->
            lectureList.clear()

            // An empty result shows the empty layout and refreshes the adapter, but the side bar
            // is not updated.
            if (data.isEmpty()) {
                mSubjectSearchLecturerAdapter.notifyDataSetChanged()

                binding.emptyView.apply {
                    visibility = View.VISIBLE
                    setEmptyMsg("暂无记录")
                    setEmptyIcon(R.drawable.service_pack_not_data)
                    mTextView?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
                }
            } else {
                // Only a non-empty result hides the empty view and rebuilds the list, initials and
                // side bar.
                binding.emptyView.visibility = View.GONE
                data.forEach { lecturerListBean ->
                    lecturerListBean.list?.let { lectureList.addAll(it) }
                }
                // Each stored id ticks every row with a matching hash id; rows whose ids are not
                // stored keep the flag they arrived with.
                selectedHashIds.forEach { hashId ->
                    lectureList.forEach {
                        if (it.lecturerHashId == hashId) {
                            it.select = true
                        }
                    }
                }
                initials.clear()
                // compareBy sorts null initials ahead of all others, so rows without an initial
                // come first and "~" becomes the first side bar entry.
                if (lectureList.size > 1) {
                    lectureList.sortWith(compareBy<LectureListItem> { it.lecturerInitial })
                }

                // The first row of each letter gets that letter as its header text and every later
                // row gets "". For example, sorted initials A, A, B give headers "A", "", "B" and
                // initials [A, B]. hasChanged records whether the header text differs from the one
                // the row had before.
                lectureList.forEach {
                    val fullName = if (!initials.contains(it.lecturerInitial ?: "~")) {
                        initials.add(it.lecturerInitial ?: "~")
                        it.lecturerInitial ?: "~"
                    } else {
                        ""
                    }
                    if (fullName == it.controlUIInitials) {
                        it.hasChanged = false
                    } else {
                        it.hasChanged = true
                        it.controlUIInitials = fullName
                    }
                }

                // The side bar is filled and made visible only here, so an empty result leaves it
                // as it was.
                binding.sideBarView.setCharacters(initials)
                binding.sideBarView.visibility = View.VISIBLE
                mSubjectSearchLecturerAdapter.submitList(lectureList)
                mSubjectSearchLecturerAdapter.notifyDataSetChanged()
            }
        }
    }

}
