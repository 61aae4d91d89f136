/*
 * Bottom-sheet dialog that lists the visit entries for one user page by page and hands the tapped
 * entry back through selectClick. onCreate places the window full width at the bottom, builds the
 * adapter and requests page 1. Pull-to-refresh resets page to 1, and load-more advances it before
 * calling loadVisitList again. Each Result from the view model's visitList LiveData goes through
 * observeViewState: loading shows a spinner, completion stops both indicators, and data is merged
 * into visitList and submitted to the adapter. The observer is attached from onStart and removed
 * in onStop.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.VisitListAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.VisitListBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogChangeVisitLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 切换就诊人Dialog
 */
class ChangeVisitDialog(
    private val context: BaseActivity,
    private val viewModel: MedicineAdviceViewModel,
    private val userId: String,
    // 选择就诊人回调
    private val selectClick: (patientInfo: PatientInfoBean) -> Unit,
    private val createClick: () -> Unit,
    private val createVisible: Boolean = true
) : Dialog(context, R.style.bottom_sheet_dialog_black) {

    /**
     * Assigned in onCreate, which runs before onStart attaches visitObserver, the observer that
     * reads it.
     */
    private lateinit var binding: DialogChangeVisitLayoutBinding
    private lateinit var visitAdapter: VisitListAdapter

    /**
     * Shows and hides the loading indicator over the dialog's root view; null until onCreate.
     */
    private var loadingHelper: TitleBarHelper? = null

    /**
     * Last page requested, starting at 1; observeViewState reads it to decide whether a response
     * replaces or extends visitList.
     */
    private var page = 1
    /**
     * Entries accumulated across pages; the adapter receives a toList() copy rather than this
     * mutable list.
     */
    private val visitList = arrayListOf<PatientInfoBean>()

    /**
     * Held in a field so that onStop removes the same instance that was registered.
     */
    private val visitObserver = Observer<Result<VisitListBean>> {
        observeViewState(binding, it)
    }

    override fun onStart() {
        super.onStart()
        // The owner is the activity, not the dialog, so the registration outlives the dialog
        // unless onStop removes it.
        viewModel.visitList.observe(context, visitObserver)
    }

    override fun onStop() {
        viewModel.visitList.removeObserver(visitObserver)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeVisitLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        loadingHelper = TitleBarHelper(context, window!!.decorView.rootView)
        window?.setWindowAnimations(R.style.PopupAnimation)
        // The attributes are edited and then assigned back so the window spans the width, wraps
        // its content height and sits at the bottom.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams

        initView()
        initListener()
    }

    private fun initView() {
        // A tap forwards the entry to selectClick and closes the dialog.
        visitAdapter = VisitListAdapter { _, patientInfo, _ ->
            // 切换用户
            selectClick(patientInfo)
            dismiss()
        }
        // Clearing the item animator stops change animations each time a merged list is
        // resubmitted.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = visitAdapter
        // Page 1 is requested as soon as the list is set up.
        viewModel.loadVisitList(userId, page)
    }

    private fun initListener() {
        binding.closeIcon.setNoFastClickListener {
            dismiss()
        }
        binding.createVisitText.setNoFastClickListener {
            // Counts only the entries loaded so far. For example, with 10 shown, a toast appears
            // instead of createClick, and the dialog closes either way.
            if (visitAdapter.currentList.size >= 10) {
                ToastUtils.showToastMessage("每个患者账号最多添加10个就诊人")
            } else {
                createClick()
            }
            dismiss()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadVisitList(userId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the response sees a page above 1 and
                // is appended.
                page++
                viewModel.loadVisitList(userId, page)
            }
        })
        // Tied to the activity's lifecycle, and removed again when the dialog stops.
        viewModel.visitList.observe(context, visitObserver)
    }

    /**
     * The first lambda runs while loading, the second on completion and the last with the data,
     * while the null slots go unhandled.
     */
    private fun observeViewState(binding: DialogChangeVisitLayoutBinding, viewStatus: Result<VisitListBean>) {
        dispatchResultSimple(viewStatus, {
            loadingHelper?.showLoading()
        }, null, null, null, {
            // Runs on completion whether a refresh or a load-more started it, so both finishRefresh
            // and finishLoadMore are called.
            loadingHelper?.dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }, { t ->
            t?.run {
                // Page 1 (the first load or a refresh) discards old entries. For example, a full
                // first page plus 4 more on page 2 gives 14.
                if (page == 1) {
                    visitList.clear()
                }
                visitList.addAll(this.list)
                // A page with fewer than 10 items ends load-more with no more data.
                if (this.list.size < 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                visitAdapter.submitList(visitList.toList())
                // The create button appears only after data arrives and when createVisible is
                // true, and nothing here hides it again.
                if (createVisible) {
                    binding.createVisitText.visibility = View.VISIBLE
                }
            }
        })
    }
}
