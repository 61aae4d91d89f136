/*
 * Shows a paged, pull-to-refresh list of follow-up patients for one type and chief doctor id, both
 * read from the arguments set by newInstance. initViews builds the adapter, asks the view model
 * for a load and observes its emptyState and patientList; refresh repeats that call, while
 * load-more adds a false argument. Each list result goes through renderList, which also settles
 * the refresh layout's header and footer. A RemindIdHolder posted on EventBus triggers a reload,
 * so the register in initViews must stay paired with the unregister in onDestroy.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.followup.remind.RemindDetailActivity
import com.lorvizo.onlinehospital.app.followup.remind.model.RemindIdHolder
import com.lorvizo.onlinehospital.app.followup.track_patient.TrackPatientActivity
import com.lorvizo.onlinehospital.app.followup.track_patient.adapter.RemindPatientListAdapter
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.FollowUpPlanPatientBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.ToBeFollowUpListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.viewmodel.TrackPatientViewModel
import com.lorvizo.onlinehospital.databinding.FragmentToBeOperatedOnLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import de.greenrobot.event.EventBus

class ToBeOperatedOnFragment : BaseFragment() {

    private lateinit var binding: FragmentToBeOperatedOnLayoutBinding

    private val viewModel by viewModels<TrackPatientViewModel>()

    private var adapter: RemindPatientListAdapter? = null

    /**
     * Missing arguments give an empty string, which is still passed to the loader and to the
     * detail screen.
     */
    private val chief_doctor_id: String by lazy { arguments?.getString(CHIEF_DOCTOR_ID) ?: "" }
    private val type: String by lazy { arguments?.getString(TYPE) ?: "" }


    private val patients: MutableList<FollowUpPlanPatientBean> = mutableListOf()

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentToBeOperatedOnLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String, chief_doctor_id: String) = ToBeOperatedOnFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putString(CHIEF_DOCTOR_ID, chief_doctor_id)
            }
        }

        const val TYPE = "type"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
    }

    override fun initViews(view: View) {
        // De.greenrobot EventBus throws if the same instance registers twice without
        // unregistering.
        EventBus.getDefault().register(this)
        // Tapping a row opens the remind detail for that bean's remind_id under this fragment's
        // chief doctor id. The view and position are ignored.
        adapter = RemindPatientListAdapter(type) { view: View, bean: FollowUpPlanPatientBean, position: Int ->
            RemindDetailActivity.start(requireActivity(), bean.remind_id, chief_doctor_id)
        }
        binding.recyclerView.adapter = adapter
        viewModel.loadFollowUpList(type, chief_doctor_id)
        observeViewModel()
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadFollowUpList(type, chief_doctor_id)
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadFollowUpList(type, chief_doctor_id, false)
        })
    }

    /**
     * Every resume asks the host activity to reload. The cast throws if any other activity hosts
     * this fragment.
     */
    override fun onResume() {
        super.onResume()
        (activity as TrackPatientActivity).loadData()
    }

    private fun observeViewModel() {
        // true means the first page failed with no list loaded: the no-data view shows, and the
        // refresh ends as after any load.
        viewModel.emptyState.observe(this) { isEmpty ->
            if (isEmpty) binding.llNoData.visibility = View.VISIBLE
            // This runs whether the value is true or false.
            handleLoading(false)
        }
        viewModel.patientList.observe(this) { patientList ->
            renderList(patientList)
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            dismissLoading()
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun renderList(bean: ToBeFollowUpListBean) {
        adapter?.submitList(bean.list)
        // A null total_count counts as 0 and shows the no-data view.
        binding.llNoData.visibility = if ((bean.total_count ?: 0) == 0) View.VISIBLE else View.GONE
        if ((bean.currentpage ?: 0) == 1) {
            // The scroll to the top runs after a 100 ms delay.
            binding.recyclerView.postDelayed({
                binding.recyclerView.smoothScrollToPosition(0)
            }, 100)
        }
        // For example, page 3 of 3 marks no more data, and a null totalpage counts as 0, so any
        // page ends paging. Page 2 of 5 clears the flag, so load-more works again after a refresh.
        if ((bean.currentpage ?: 0) >= (bean.totalpage ?: 0)) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.smartRefreshLayout.setNoMoreData(false)
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        }
    }



    /**
     * EventBus calls this on the main thread by its name. The event's contents are unused, and
     * only its arrival reloads the list as a refresh does.
     */
    fun onEventMainThread(refreshRemindListEvent: RemindIdHolder) {
        viewModel.loadFollowUpList(type, chief_doctor_id)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
