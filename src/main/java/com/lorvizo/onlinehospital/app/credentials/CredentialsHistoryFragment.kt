/*
 * Shows a paged, pull-to-refresh credentials history for one patient and chief id, both taken from
 * the fragment arguments. initViews builds the adapter over the fragment's mutable list, requests
 * page 1, then wires the refresh and load-more listeners and observes the view model's LiveData.
 * Each result either appends rows or shows the empty layout, and then posts a count event on
 * EventBus. The page counter is shared by the listeners and the observer, so each response is
 * judged against the page that was last requested.
 */
package com.lorvizo.onlinehospital.app.credentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.credentials.adapter.CredentialsAdapter
import com.lorvizo.onlinehospital.app.credentials.event.CredentialsCountEvent
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentCredentialsHistoryBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.CredentialsListBean
import de.greenrobot.event.EventBus

class CredentialsHistoryFragment : BaseFragment() {

    private val viewModelDelegate by viewModels<CredentialsViewModel>()
    private lateinit var binding : FragmentCredentialsHistoryBinding
    private var adapter : CredentialsAdapter? = null
    /**
     * Both ids are read from the keys that newInstance writes, and they fall back to an empty
     * string when the arguments are absent.
     */
    private val patientId by lazy {
        arguments?.getString("patient_id") ?: ""
    }
    private val chiefIdDelegate by lazy {
        arguments?.getString("chief_id") ?: ""
    }
    /**
     * Refresh and success handling change this list in place and then call notifyDataSetChanged on
     * the adapter that was given it.
     */
    private var list = mutableListOf<CredentialsListBean>()
    /**
     * Starts at 1. Load-more increments it and refresh resets it, and the observer compares it
     * with 1 to tell a first page from a later one.
     */
    private var page = 1

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflater?.let {
            binding = FragmentCredentialsHistoryBinding.inflate(it)
        }
        return binding.root
    }

    override fun initViews(view: View?) {
        // Item clicks are not handled in the history list
        adapter = CredentialsAdapter(requireActivity() as BaseActivity,list) { view, bean, position ->

        }
        binding.recyclerView.adapter = adapter
        // Every request passes "0" as its first argument, along with the current page and both
        // ids.
        viewModelDelegate.loadChiefCredentials("0",page,patientId,chiefIdDelegate)
        initListener()
        observeViewModel()
    }

    private fun initListener(){
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clearing before the page-1 reload makes the refreshed results replace the old
                // rows instead of being appended to them.
                list.clear()
                adapter?.notifyDataSetChanged()
                viewModelDelegate.loadChiefCredentials("0",page,patientId,chiefIdDelegate)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModelDelegate.loadChiefCredentials("0",page,patientId,chiefIdDelegate)
            }

        })
    }

    private fun observeViewModel(){
        viewModelDelegate.chiefCredentialsLiveData.observe(this,::observeViewStatus)
    }

    private fun observeViewStatus(viewStatus : Result<CredentialsBean>){
        // onFinally stops both the refresh and the load-more animations, whichever of them
        // triggered the request.
        dispatchResultSimple(viewStatus,{
            showLoading()
        },onFinally = {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            dismissLoading()
        },success = {
            if(page == 1 && (it?.list.isNullOrEmpty())){
                // An empty first page disables both gestures and shows the empty layout.
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
                binding.emptyLayout.emptyLayout.visibility = View.VISIBLE
            }else{
                binding.refreshLayout.setEnableRefresh(true)
                binding.refreshLayout.setEnableLoadMore(true)
                if(it?.list.isNullOrEmpty()){
                    // A later empty page, for example page 3, marks the end of the data and leaves
                    // the list unchanged.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    list.addAll(it?.list!!)
                    adapter?.notifyDataSetChanged()
                }
                binding.emptyLayout.emptyLayout.visibility = View.GONE
            }
            var event : Any = "0"
            it?.total?.let {
                // With a total, the posted event is CredentialsCountEvent(total, 1). Otherwise the
                // string "0" is posted, so subscribers receive one of two types.
                event = CredentialsCountEvent(it,1)
            }
            EventBus.getDefault().post(event)
        })
    }

    fun onLazyLoad() {
    }

    companion object {
        fun newInstance(patientId : String,chiefId : String) = CredentialsHistoryFragment().apply {
            arguments = Bundle().apply {
                putString("patient_id",patientId)
                putString("chief_id",chiefId)
            }
        }
    }
}
