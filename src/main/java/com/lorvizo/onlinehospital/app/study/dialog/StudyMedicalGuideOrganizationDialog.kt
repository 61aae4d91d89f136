/*
 * Shows a full-width, bottom-anchored dialog listing organizations from StudyViewModel, grouped by
 * initial, with a letter side bar, a sticky header, search, multi-select confirm and reset. show30
 * stores the caller's callbacks in the companion before showing a new instance. initView wires the
 * listeners and starts the first load. Each successful result goes through handleViewState, which
 * sorts the list, marks the first row of each initial group, rebuilds the initials and hands the
 * list to the adapter. dataList and initials are shared state, and the scroll and side-bar
 * listeners index into them, so both must be rebuilt together.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.adapter.StudyMedicalGuiOrganizationAdapter
import com.lorvizo.onlinehospital.app.study.bean.StudyMedicalGuideOrganizationBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogStudyMedicalGuideOrganizationBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.imui.widget.IMSideBarView

class StudyMedicalGuideOrganizationDialog : DialogFragment() {

    private lateinit var mStudyMedicalGuiOrganizationAdapter: StudyMedicalGuiOrganizationAdapter

    private val viewModel: StudyViewModel by viewModels()

    /**
     * Holds the rows currently shown. On success it is replaced by the result list itself, and the
     * confirm, reset and scroll code reads it.
     */
    private var dataList: MutableList<StudyMedicalGuideOrganizationBean> = mutableListOf()

    /**
     * Distinct initials in sorted row order, with a null initial recorded as "~". A letter's
     * position here is the index passed to the side bar.
     */
    private val initials = mutableListOf<String>()

    private var _binding:DialogStudyMedicalGuideOrganizationBinding? = null

    /**
     * Throws if read before onCreateView inflates the binding.
     */
    private val binding: DialogStudyMedicalGuideOrganizationBinding
        get() = _binding!!

    companion object {

        /**
         * Static, so show30 can hand them to the instance it creates. All instances share them,
         * and the latest show30 call wins.
         */
        lateinit var clickCallBack: (String) -> Unit
        lateinit var clickResetCallBack:()->Unit
        lateinit var clickDismissCallBack:()->Unit

        /**
         * Confirm and reset invoke clickCallBack and clickResetCallBack without an initialization
         * check, so they must be set here before the dialog is used.
         */
        fun show30(
            manager: FragmentManager, clickCallBack: (String) -> Unit,
            clickResetCallBack:()->Unit,clickDismissCallBack:()->Unit
        ) {
            this.clickCallBack = clickCallBack
            this.clickResetCallBack = clickResetCallBack
            this.clickDismissCallBack = clickDismissCallBack
            StudyMedicalGuideOrganizationDialog().show(manager, "StudyMedicalGuideOrganizationDialog")
        }

        private fun invokeDismissCallBack() {
            // Only the dismiss callback is guarded, so dismissing an instance that was shown
            // without show30 does not throw on the unset property.
            if (::clickDismissCallBack.isInitialized) clickDismissCallBack.invoke()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation, listener setup and the first load run once per fragment instance, even if
        // onCreateView is called again. The window is made transparent with no dimming.
        if (_binding == null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
            _binding =
                DialogStudyMedicalGuideOrganizationBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
            observeViewState()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. It is sized to the full screen width and to the
        // screen height minus 140dp, anchored at the bottom. For example, a 2400px screen at
        // density 3 loses 420px, giving a height of 1980px.
        if (dialog != null && dialog!!.window != null) {
            val window = dialog!!.window
            val l = window!!.attributes
            l.copyFrom(dialog!!.window!!.attributes)
            l.width = CommonUtils.getScreenWidth(requireContext())
            l.height = CommonUtils.getScreenHeight(requireContext())-CommonUtils.dp2px(requireContext(),140f)
            l.gravity = Gravity.BOTTOM
            window.attributes = l
        }
    }

    fun clearState() {

    }

    private fun initView() {
        mStudyMedicalGuiOrganizationAdapter = StudyMedicalGuiOrganizationAdapter { }
        binding.medicalGuideList.adapter = mStudyMedicalGuiOrganizationAdapter
        // Any click that reaches the root view dismisses the dialog.
        binding.root.setNoFastClickListener {
            dismiss()
        }
        // On the search action the shown rows are cleared at once, so old results vanish before
        // the reload with the typed text. Returning true consumes the action, and other actions
        // fall through with false.
        binding.medicalGuideSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dataList.clear()
                mStudyMedicalGuiOrganizationAdapter.notifyDataSetChanged()
                viewModel.loadMedicalGuideOrgs(binding.medicalGuideSearchInput.text.toString())
                KeyboardUtils.hideKeyboard(context,binding.medicalGuideSearchInput)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.sideBarView.setOnTouchCharacterListener(object :
            IMSideBarView.OnCharacterTouchListener {
            override fun onTouchCharacter(letter: String) {
                // Because the list is sorted, the first row whose initial matches (a null initial
                // compared as "~") starts that letter's group. It is scrolled to the top, and a
                // letter with no rows (-1) does nothing.
                val index = dataList.indexOfFirst {
                    (it.initial ?: "~") == letter
                }
                if (index != -1) {
                    val scroll = binding.medicalGuideList.layoutManager as LinearLayoutManager
                    scroll.scrollToPositionWithOffset(index, 0)
                    binding.stickyHeadView.text = letter
                }
            }
        })

        binding.medicalGuideList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // On every scroll, the first visible row's initial selects the matching side-bar
                // entry and becomes the sticky header text.
                val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItem != RecyclerView.NO_POSITION) {
                    binding.sideBarView.setSelectIndex(initials.indexOfFirst {
                        it == dataList[firstVisibleItem].initial
                    })
                    binding.stickyHeadView.text =
                        dataList[firstVisibleItem].initial
                }
            }
        })

        binding.confirmButton.setNoFastClickListener {
            // Collects the ids of the selected rows, skipping null ids, and joins them with
            // commas, for example "3,7". With no selection the callback gets "". The dismiss that
            // follows also fires the dismiss callback through onDismiss.
            val ids = arrayListOf<String>()
            dataList.forEach{
                if (it.select){
                    it.id?.let { it1 -> ids.add(it1) }
                }

            }
            clickCallBack.invoke(ids.joinToString(","))
            dismiss()
        }

        binding.resetButton.setNoFastClickListener {
            // Clears the selection in place and redraws. The dialog stays open.
            dataList.forEach{
                it.select = false
            }
            mStudyMedicalGuiOrganizationAdapter.notifyDataSetChanged()
            clickResetCallBack.invoke()
            ToastUtils.showToastMessage("已重置")
        }

        // The first load passes no search text.
        viewModel.loadMedicalGuideOrgs()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for confirm, a root tap and cancellation alike.
        invokeDismissCallBack()
    }

    private fun observeViewState() {
        viewModel.getMedicalGuideOrgList.observe(this) {
            handleViewState(it)
        }
    }

    private fun handleViewState(viewState: Result<List<StudyMedicalGuideOrganizationBean>>) {
        // Loading and error states leave the list as it was.
        dispatchResult(
            viewState,
            onLoading = {},
            onError = {},
            success = { data ->
                if (data.isEmpty()){
                    // An empty result clears both lists, so the listeners see no stale rows, then
                    // shows the empty view in place of the side bar.
                    dataList.clear()
                    initials.clear()
                    binding.sideBarView.visibility = View.GONE
                    mStudyMedicalGuiOrganizationAdapter.notifyDataSetChanged()
                    binding.emptyView.visibility = View.VISIBLE
                    binding.emptyView.setEmptyMsg("暂无记录")
                    binding.emptyView.setEmptyIcon(R.drawable.service_pack_not_data)
                    binding.emptyView.mTextView?.setTextColor(    ContextCompat.getColor(requireActivity(),R.color.color_999999))
                }else{
                    binding.emptyView.visibility = View.GONE

                    initials.clear()
                    // The delivered list is used directly, so the sort and flag changes below
                    // modify that same list.
                    dataList = data as MutableList<StudyMedicalGuideOrganizationBean>
                    if (dataList.size > 1) {
                        dataList.sortWith(InitialComparator())
                    }
                    // Only the first item of each initial group carries the header letter
                    dataList.forEach {
                        // controlUIInitials stays "" for rows after the first of their group and
                        // holds the letter for the first row. hasChanged records whether the
                        // stored value differed. For example, a row that becomes first of "A"
                        // after holding "" gets "A" and true, and on an identical reload it gets
                        // false.
                        var controlUIInitials = ""
                        if (!initials.contains(it.initial ?: "~")) {
                            initials.add(it.initial ?: "~")
                            controlUIInitials = it.initial ?: "~"
                        }
                        if (controlUIInitials == it.controlUIInitials) {
                            it.hasChanged = false
                        } else {
                            it.hasChanged = true
                            it.controlUIInitials = controlUIInitials
                        }

                    }
                    // The side bar's letters follow the order in which they first appear, which
                    // matches the sorted rows.
                    binding.sideBarView.setCharacters(initials)
                    binding.sideBarView.visibility = View.VISIBLE
                    mStudyMedicalGuiOrganizationAdapter.submitList(dataList)
                    // Redraws every row so the header flags set above are shown.
                    mStudyMedicalGuiOrganizationAdapter.notifyDataSetChanged()
                }

            }
        )
    }

}
