/*
 * Shows a paged list of patients awaiting follow-up, filtered by the type and chief doctor id
 * carried in the fragment's arguments. TrackPatientViewModel loads the pages. A resume or a
 * pull-to-refresh requests a fresh load, and load-more passes false to fetch the next page.
 * Results arrive through the view model's patientList and emptyState live data, which drive the
 * adapter, the no-data view and the refresh layout's footer state. Tapping a row opens a Flutter
 * detail page for that record.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.followup.track_patient.TrackPatientActivity
import com.lorvizo.onlinehospital.app.followup.track_patient.adapter.RemindPatientListAdapter
import com.lorvizo.onlinehospital.app.followup.track_patient.viewmodel.TrackPatientViewModel
import com.lorvizo.onlinehospital.databinding.FragmentToBeFollowedUpLayoutBinding
import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmStatic

class ToBeFollowedUpFragment: BaseFragment() {
    private lateinit var binding: FragmentToBeFollowedUpLayoutBinding
    private val viewModel: TrackPatientViewModel by viewModels()
    private var adapter: RemindPatientListAdapter? = null

    companion object {
        const val TYPE = "type"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"

        /**
         * Both values go into the arguments bundle, so they are read back lazily below rather than
         * passed to a constructor.
         */
        @JvmStatic
        fun newInstance(type: String?, chiefDoctorId: String?): ToBeFollowedUpFragment {
            val fragment = ToBeFollowedUpFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            bundle.putString(CHIEF_DOCTOR_ID, chiefDoctorId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A missing bundle or key yields an empty string, which is passed unchanged to every load and
     * to the detail page.
     */
    private val chiefDoctorId by lazy { arguments?.getString(CHIEF_DOCTOR_ID) ?: "" }
    private val type by lazy { arguments?.getString(TYPE) ?: "" }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        binding = FragmentToBeFollowedUpLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(view: View) {
        // Each row tap starts the Flutter page with a JSON argument whose plan_record_id is the
        // tapped item's remind_id.
        adapter = RemindPatientListAdapter(type) { _, item, _ ->
            YXFlutterActivity.startWithChief(requireContext(), "FollowUpRecordDetailPage",
                    """{"plan_record_id":"${item.remind_id}"}""", chiefDoctorId, "")
        }
        binding.recyclerView.adapter = adapter

        observeViewModel()

        // pull to refresh
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { _ ->
            viewModel.loadFollowUpList(type, chiefDoctorId)
        })
        // load next page
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { _ ->
            viewModel.loadFollowUpList(type, chiefDoctorId, false)
        })
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so it is fetched again when the user returns from the
        // detail page. The cast requires the host activity to be TrackPatientActivity.
        viewModel.loadFollowUpList(type,chiefDoctorId)
        (activity as TrackPatientActivity).loadData()
    }

    private fun observeViewModel() {
        // true means the first page failed with no list loaded: the no-data view shows, and the
        // refresh ends as after any load.
        viewModel.emptyState.observe(this) {
            if (it) binding.llNoData.visibility = View.VISIBLE
            dismissLoading()
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        }
        viewModel.patientList.observe(this) {
            adapter?.submitList(it.list)
            // A null total_count counts as zero, so the no-data view shows.
            binding.llNoData.visibility = if ((it.total_count ?: 0) == 0) View.VISIBLE else View.GONE
            // Only page 1 triggers the scroll back to the top; later pages keep the current
            // position.
            if (it.currentpage == 1) {
                binding.recyclerView.postDelayed({
                    binding.recyclerView.smoothScrollToPosition(0)
                }, 100)
            }
            // Null page numbers count as 0. For example, currentpage 3 of totalpage 3, or both
            // missing, turns off further load-more. Otherwise the no-more flag is cleared so
            // load-more works again.
            if ((it.currentpage ?: 0) >= (it.totalpage ?: 0)) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.finishRefreshWithNoMoreData()
            } else {
                binding.smartRefreshLayout.setNoMoreData(false)
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
            }
        }
    }
}
