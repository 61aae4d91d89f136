/*
 * Shows a paged, pull-to-refresh list of credentials for one patient and chief value, loaded
 * through CredentialsViewModel with the status argument "1". initViews builds the adapter over the
 * fragment's own mutable list, requests page one, then wires the refresh listener and the two
 * observers. Refresh and load-more change page before asking the view model, and the credentials
 * observer appends each result into that same list and posts a count through EventBus. Pass and
 * no-pass taps send a consult status, and a successful reply reloads the list, plus a
 * "refresh_revisit" local broadcast after a pass.
 */
package com.lorvizo.onlinehospital.app.credentials

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.credentials.adapter.CredentialsAdapter
import com.lorvizo.onlinehospital.app.credentials.event.CredentialsCountEvent
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsViewModel
import com.lorvizo.onlinehospital.databinding.FragmentCredentialsGoingBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.app.credentials.bean.CredentialsListBean
import de.greenrobot.event.EventBus

class CredentialsGoingFragment : BaseFragment() {
    private lateinit var binding: FragmentCredentialsGoingBinding
    private var adapter: CredentialsAdapter? = null
    private val viewModel by viewModels<CredentialsViewModel>()
    /**
     * Falls back to an empty string when the argument is absent; newInstance is the code that sets
     * both keys.
     */
    private val patientId by lazy { arguments?.getString("patient_id") ?: "" }
    private val chiefIdValue by lazy { arguments?.getString("chief_id") ?: "" }
    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged to keep rows in sync.
     */
    private var list = mutableListOf<CredentialsListBean>()
    /**
     * Page numbering starts at 1; the observer reads it to tell an empty first page from an
     * exhausted later one.
     */
    private var page = 1
    /**
     * True only between a pass tap and its successful status reply; a no-pass tap clears it so an
     * earlier pass cannot broadcast after a later no-pass.
     */
    private var revisitRefreshPending = false

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (inflater != null) {
            binding = FragmentCredentialsGoingBinding.inflate(inflater)
        }
        return binding.root
    }

    override fun initViews(rootView: View?) {
        adapter = CredentialsAdapter(
            requireActivity() as BaseActivity,
            list
        ) { view, listBean, _ ->
            when (view?.id) {
                R.id.item_pass_tv -> {
                    // The revisit broadcast goes out once the pass result arrives successfully.
                    revisitRefreshPending = true
                    viewModel.loadConsultStatus(
                        "1",
                        listBean!!.certificate.consult_id.toString()
                    )
                }
                R.id.item_no_pass_tv -> {
                    revisitRefreshPending = false
                    viewModel.loadConsultStatus(
                        "0",
                        listBean!!.certificate.consult_id.toString()
                    )
                }
            }
        }
        binding.recyclerView.adapter = adapter

        // Observers are registered after this request, and LiveData hands the latest value to a
        // new observer.
        viewModel.loadCredentials("1", page, patientId, chiefIdValue)
        initListener()
        observeViewModel()
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the request makes the page-one result replace the old rows
                // instead of being appended to them.
                page = 1
                list.clear()
                adapter?.notifyDataSetChanged()
                viewModel.loadCredentials("1", page, patientId, chiefIdValue)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the reply, so from page 2 the request asks for page
                // 3.
                page++
                viewModel.loadCredentials("1", page, patientId, chiefIdValue)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.credentialsLiveData.observe(this) { viewStatus ->
            viewStatus.dispatch(onLoading = {
                showLoading()
            }, onComplete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            }, onSuccess = {
                if (page == 1 && it?.list.isNullOrEmpty()) {
                    // Page 1 with a null or empty list lands here and shows the empty layout,
                    // while page 3 with an empty list goes to the else branch.
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.emptyLayout.emptyLayout.visibility = View.VISIBLE
                } else {
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(true)
                    if (it?.list.isNullOrEmpty()) {
                        // On later pages an empty reply marks the end of data and leaves the list
                        // unchanged.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        it?.list?.let { it1 -> list.addAll(it1) }
                        adapter?.notifyDataSetChanged()
                    }
                    binding.emptyLayout.emptyLayout.visibility = View.GONE
                }
                EventBus.getDefault().post(it?.total?.let { it1 ->
                    CredentialsCountEvent(
                        it1,
                        0
                    )
                } ?: "0")
            })
        }

        // autoRefresh fires onRefresh, which resets to page 1 and reloads so the changed item's
        // status shows.
        viewModel.consultStatusLiveData.observe(this) { viewStatus ->
            viewStatus.dispatch(onSuccess = {
                if (revisitRefreshPending) {
                    revisitRefreshPending = false
                    LocalBroadcastManager.getInstance(
                        requireActivity()
                    ).sendBroadcast(Intent("refresh_revisit"))
                }
                binding.refreshLayout.autoRefresh()
            })
        }
    }

    fun release() {

    }

    companion object {
        /**
         * Both keys must match the ones read by the lazy properties, which read them only once.
         */
        fun newInstance(patientId: String, chiefId: String): CredentialsGoingFragment {
            val bundle = Bundle()
            bundle.putString(
                "patient_id",
                patientId,
            )
            bundle.putString("chief_id", chiefId)
            return CredentialsGoingFragment().apply {
                arguments = bundle
            }
        }
    }
}
