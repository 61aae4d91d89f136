/*
 * A bottom-anchored dialog for picking reading themes from a searchable list and reporting the
 * picked sortIds to its caller. The companion's show() stores the search parameters, the starting
 * selection and three callbacks in static fields, then opens a new instance, which reads them when
 * it is built and each time it loads. Each load through SubjectViewModel ends in the observer. The
 * observer first saves the ticks of the rows on screen into pickedIds, then re-ticks the matching
 * rows of the new result, so choices survive a new search. Confirm and reset write back to the
 * shared selectList and call the callbacks, and every dismissal reports selectList.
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
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.adapter.SubjectSearchThemesAdapter
import com.lorvizo.onlinehospital.app.subject.bean.SearchThemesListBean
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.databinding.DialogStudyLiveLecturerBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/*
*  阅读主题
* */
class SubjectThemesDialog : DialogFragment() {
    /**
     * Nullable so onCreateView can tell whether the view has already been built; always read
     * through requireBinding.
     */
    private var binding: DialogStudyLiveLecturerBinding? = null
    private val viewModel by viewModels<SubjectViewModel>()

    private lateinit var mSubjectSearchThemesAdapter: SubjectSearchThemesAdapter
    /**
     * Backing list handed to the adapter; its select flags are read back on the next load before
     * it is refilled.
     */
    private var searchThemesList: MutableList<SearchThemesListBean> = arrayListOf()
    // Ticks carried across searches; the caller's selectList only changes on confirm or reset.
    private val pickedIds: MutableList<String> = selectList.toMutableList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Setup runs only once per instance; a later call reuses the same root instead of
        // inflating again and registering listeners and observers twice.
        if (binding == null) {
            // Transparent background with no dimming, so only the inflated layout is drawn.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
            binding = DialogStudyLiveLecturerBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
            observeViewModel()
        }
        return requireBinding().root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let {
                it.attributes = it.attributes.apply {
                    copyFrom(window?.attributes)
                    // Full screen width and the screen height less 80dp, pinned to the bottom;
                    // e.g. on a 2000px-tall screen where dp2px turns 80dp into 240px, the height
                    // is 1760px.
                    width = CommonUtils.getScreenWidth(requireContext())
                    height = CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(
                        requireContext(), 80f
                    )
                    gravity = Gravity.BOTTOM
                }
            }
        }
    }

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    private fun requireBinding(): DialogStudyLiveLecturerBinding {
        return binding!!
    }

    private fun initView() {
        mSubjectSearchThemesAdapter = SubjectSearchThemesAdapter{}
        requireBinding().liveLectureList.adapter = mSubjectSearchThemesAdapter
        // Tapping the root view closes the dialog.
        requireBinding().root.setNoFastClickListener {
            dismiss()
        }
        requireBinding().confirmButton.setNoFastClickListener {
            // The result comes from two sources: picked ids whose rows are not on screen, then
            // ticked rows that are. E.g. pickedIds [a, b], with b shown unticked and c shown
            // ticked, gives [a, c]. Ticked rows with a null sortId are skipped.
            val selectPersonnelList = arrayListOf<String>()
            val currentIds = mSubjectSearchThemesAdapter.currentList.map { it.sortId }
            pickedIds.forEach { if (!currentIds.contains(it)) selectPersonnelList.add(it) }
            mSubjectSearchThemesAdapter.currentList.forEach {
                if (it.select) {
                    selectPersonnelList.add(it.sortId ?: return@forEach)
                }
            }
            // Replaces the shared list with a new one, so later resets no longer clear the list
            // object the caller passed in.
            selectList = selectPersonnelList
            if (callbacksSet()) clickCallBack(selectPersonnelList)
            dismiss()
        }
        requireBinding().resetButton.setNoFastClickListener {
            requireBinding().lecturerSearchInput.text.clear()
            // Unless confirm has replaced it, selectList is the very list passed to show(), so
            // this also empties the caller's list.
            selectList.clear()
            pickedIds.clear()
            // Unticking the rows before the reload matters: the observer harvests these flags and
            // so drops them from pickedIds instead of adding them back.
            mSubjectSearchThemesAdapter.currentList.forEach {
                it.select = false
            }
            viewModel.loadSearchThemes(searchSource, storeHashId,channelHashId,"")
            mSubjectSearchThemesAdapter.notifyDataSetChanged()
            if (callbacksSet()) clickResetCallBack()
            ToastUtils.showToastMessage("已重置")
        }
        requireBinding().refreshLayout.apply {
            // Pull-to-refresh and load-more are both off and their handlers are empty; the
            // observer still finishes both states after each load.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        }
        // Only the keyboard's search action runs a query with the typed text and hides the
        // keyboard. Returning true consumes that action; other actions return false.
        requireBinding().lecturerSearchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //进行搜索操作
                viewModel.loadSearchThemes(searchSource, storeHashId,channelHashId,requireBinding().lecturerSearchInput.text.toString())
                KeyboardUtils.hideSoftInput(
                    context, requireBinding().lecturerSearchInput
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // First load, with an empty keyword.
        viewModel.loadSearchThemes(searchSource, storeHashId,channelHashId,"")
    }

    /**
     * Because selectList changes only on confirm or reset, a dismissal without confirming reports
     * the selection as it stood before the latest ticks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This fires on every dismissal once the callbacks are set, after Confirm as well as on
        // outside taps, back presses and root taps.
        if (callbacksSet()) clickDismissCallBack(selectList)
    }

    private fun observeViewModel() {
        // Observed with the fragment itself as lifecycle owner.
        viewModel.searchThemes.observe(this@SubjectThemesDialog) { vs ->
            dispatchResult(vs, onFinally = {

                /***结束加载刷新**/
                requireBinding().refreshLayout.finishRefresh()
                requireBinding().refreshLayout.finishLoadMore()
            }, success = { data ->
                searchThemesList.forEach {
                    // Folds the outgoing rows' ticks into pickedIds before the list is cleared: a
                    // ticked row adds its id once, and an unticked row removes it. E.g. pickedIds
                    // [y], with old rows x ticked and y unticked, becomes [x].
                    val id = it.sortId ?: return@forEach
                    if (it.select) { if (!pickedIds.contains(id)) pickedIds.add(id) } else pickedIds.remove(id)
                }
                searchThemesList.clear()
                data.let {
                    // An empty result leaves the list empty, which is still submitted so the
                    // adapter shows nothing, and the empty view below becomes visible.
                    if (it.isNotEmpty()) {
                        searchThemesList.addAll(it)
                        // Ticks each new row whose sortId is in pickedIds, so picks made in
                        // earlier searches show as ticked when they reappear.
                        for (students in pickedIds) {
                            for (student in searchThemesList) {
                                if (student.sortId == students) {
                                    student.select = true
                                }
                            }
                        }
                    }
                    mSubjectSearchThemesAdapter.submitList(searchThemesList)
                    mSubjectSearchThemesAdapter.notifyDataSetChanged()
                }
                /*空数据页面控制*/
                requireBinding().emptyView.visibility =
                    if (data.isEmpty()) View.VISIBLE else View.GONE
                requireBinding().emptyView.setEmptyMsg("暂无记录")
                requireBinding().emptyView.setEmptyIcon(R.drawable.service_pack_not_data)
                requireBinding().emptyView.mTextView?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
            }
            )
        }
    }

    /**************************** Outgoing *********************/
    companion object {
        /*搜索场景*/
        var searchSource = "1"

        /**
         * Query parameters passed unchanged to every loadSearchThemes call; like every companion
         * field, they are shared by all instances.
         */
        var storeHashId: String = ""
        var channelHashId: String = ""

        /**
         * Holds the reference given to show(); it is private, so only show, confirm and reset
         * change it.
         */
        private var selectList: MutableList<String> = arrayListOf()

        /*底部按钮回调*/
        lateinit var clickCallBack: (List<String>) -> Unit

        /*重置回调*/
        lateinit var clickResetCallBack: () -> Unit

        /*点击消失回调*/
        lateinit var clickDismissCallBack: (List<String>) -> Unit

        /**
         * True only when all three lateinit callbacks are assigned; reading one before that would
         * throw UninitializedPropertyAccessException.
         */
        private fun callbacksSet() = ::clickCallBack.isInitialized &&
            ::clickResetCallBack.isInitialized && ::clickDismissCallBack.isInitialized

        /**
         * The statics are assigned before the instance is constructed, because pickedIds copies
         * selectList at construction and the first load reads searchSource and the hash ids.
         */
        fun show(
            manager: FragmentManager,//FragmentManager
            selectList: MutableList<String>,
            search_source: String = "1",//搜索场景
            store_hash_id: String = "",
            channel_hash_id: String = "",
            clickCallBack: (List<String>) -> Unit,//底部按钮回调
            clickResetCallBack: () -> Unit,//重置回调
            clickDismissCallBack: (List<String>) -> Unit//点击消失回调
        ) {
            this.selectList = selectList
            this.searchSource = search_source
            this.storeHashId = store_hash_id
            this.channelHashId = channel_hash_id
            this.clickCallBack = clickCallBack
            this.clickResetCallBack = clickResetCallBack
            this.clickDismissCallBack = clickDismissCallBack
            SubjectThemesDialog()
                .show(
                    manager, "SubjectThemesDialog"
                )
        }
    }
}
