/*
 * Shows one paged, pull-to-refresh list of reminders whose kind is set by the type argument. Type
 * "1" requires the host to be ReturnVisitRemindActivity, and any other type requires
 * SurgeryRemindActivity, because the code casts the activity to that class. initViews wires the
 * adapter, subscribes to the view model's loading and list LiveData, and starts the first load.
 * Refresh, load-more and onResume all go back through loadRemindList, and each result lands in
 * showList. The host's remindSent flag is shared: onResume reloads while it is set, and showList
 * clears it and scrolls a first page to the top.
 */
package com.lorvizo.onlinehospital.app.followup.remind.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.app.followup.remind.RemindDetailActivity
import com.lorvizo.onlinehospital.app.followup.remind.ReturnVisitRemindActivity
import com.lorvizo.onlinehospital.app.followup.remind.adapter.RemindPatientAdapter
import com.lorvizo.onlinehospital.app.followup.remind.model.RemindIdHolder
import com.lorvizo.onlinehospital.app.followup.remind.viewmodel.RemindViewModel
import com.lorvizo.onlinehospital.app.followup.surgery.SurgeryRemindActivity
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindListBean
import com.lorvizo.onlinehospital.databinding.FragmentReturnVisitRemindLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import de.greenrobot.event.EventBus

/**
 * 通用提醒列表Fragment，由TYPE区分是随访提醒还是手术提醒<br/>
 */
class RemindFragment : BaseFragment() {

    companion object {
        const val STATUS = "status"
        const val TYPE = "type"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        @JvmStatic
        fun newInstance(type: String, status: String, chief_doctor_id: String?): RemindFragment {
            val fragment = RemindFragment()
            fragment.arguments = Bundle().apply {
                putString(TYPE, type)
                putString(STATUS, status)
                putString(CHIEF_DOCTOR_ID, chief_doctor_id)
            }
            return fragment
        }
    }

    private lateinit var binding : FragmentReturnVisitRemindLayoutBinding
    private val viewModel : RemindViewModel by viewModels()
    private var adapter : RemindPatientAdapter? = null

    /**
     * Missing arguments become status "0" and an empty type and doctor id; an empty type takes the
     * surgery branch and the SurgeryRemindActivity cast everywhere.
     */
    private val status : String by lazy { arguments?.getString(STATUS) ?: "0" }
    private val type : String by lazy { arguments?.getString(TYPE) ?: "" }
    private val chief_doctor_id : String by lazy { arguments?.getString(CHIEF_DOCTOR_ID) ?: "" }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReturnVisitRemindLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(rootView: View) {
        // Paired with the unregister in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this)
        adapter = RemindPatientAdapter { _, remindBean, _ ->
            RemindDetailActivity.start(requireActivity(),
                remindBean.id,
                chief_doctor_id)

        }
        binding.recyclerView.adapter = adapter

        observeViewModel()
        viewModel.loadRemindList(type, chief_doctor_id, status)
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }


    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this) { isLoading -> handleLoading(isLoading) }
        viewModel.remindListLiveData.observe(this){showList(it)}
    }

    private fun onRefresh(refreshLayout: RefreshLayout){
        viewModel.loadRemindList(type, chief_doctor_id, status)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout){
        // Identical to onRefresh except for the trailing false passed to the view model.
        viewModel.loadRemindList(type, chief_doctor_id, status, false)
    }

    /**
     * One false value closes both the refresh and load-more indicators, whichever gesture started
     * the load.
     */
    private fun handleLoading(isLoading : Boolean){
        if (isLoading)
            showLoading()
        else {
            dismissLoading()
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun showList(bean : RemindListBean){
        adapter?.submitList(bean.list)
        // Elvis binds tighter than ==, so a null or zero total_count shows the empty view.
        binding.llNoData.visibility = if (bean.total_count ?: 0 == 0) View.VISIBLE else View.GONE
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        if (type == "1") {
            // apply on a Boolean returns the value read before its block, so this reads the host
            // flag and clears it in one step: true enters the branch and leaves the flag false, so
            // the scroll happens once each time the flag is set.
            if ((activity as ReturnVisitRemindActivity).remindSent.apply {
                    (activity as ReturnVisitRemindActivity).remindSent = false
                }) {
                if (bean.currentpage == 1) {
                    // The scroll is posted to run 100 ms later rather than immediately, and only
                    // when the result is the first page.
                    binding.recyclerView.postDelayed({
                        // 将列表切换到最上面
                        scrollReturnVisitListToTop(layoutManager)
                    }, 100)
                }
            }
        } else {
            if((activity as SurgeryRemindActivity).remindSent.apply {
                    (activity as SurgeryRemindActivity)
                    .remindSent = false}){
                if (bean.currentpage == 1) {
                    binding.recyclerView.postDelayed({
                        scrollSurgeryListToTop(layoutManager)
                    }, 100)
                }
            }
        }

        // Null page numbers count as 0. For example, currentpage 3 of totalpage 3 stops load-more,
        // 2 of 3 re-enables it, and both null also stops it.
        if ((bean.currentpage ?: 0) >= (bean.totalpage ?: 0)){
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        }else{
            binding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    private fun scrollReturnVisitListToTop(manager: LinearLayoutManager) {
        manager.scrollToPosition(0)
    }

    private fun scrollSurgeryListToTop(manager: LinearLayoutManager) {
        manager.scrollToPosition(0)
    }

    /**
     * EventBus calls this on the main thread for every posted RemindIdHolder; each row with the
     * matching id is set to status "3" in place and redrawn by index, without a reload.
     */
    fun onEventMainThread(refreshRemindListEvent: RemindIdHolder){
        adapter?.currentList?.forEachIndexed { index, remindBean ->
            if (remindBean.id == refreshRemindListEvent.remindId){
                remindBean.status = "3"
                adapter?.notifyItemChanged(index)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is only read here; it is cleared in showList when the reloaded list arrives.
        if (type == "1"){
            if((activity as ReturnVisitRemindActivity).remindSent){
                viewModel.loadRemindList(type, chief_doctor_id, status)
            }
        }else{
            if ((activity as SurgeryRemindActivity).remindSent){
                viewModel.loadRemindList(type, chief_doctor_id, status)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
