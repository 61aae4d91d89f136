/*
 * Assistant home screen that reloads the team join list on every resume. It then shows either an
 * embedded consulting-room fragment or an empty state with a button that switches to tab 1.
 * Tapping the floating switch requests the check status, and the result either swaps the stored
 * role between the broker role and the doctor type, refreshing MainActivity's tabs, or opens
 * ImproveInfoActivity. Results arrive through ViewModel LiveData that is observed only when the
 * binding is first created.
 */
package com.lorvizo.onlinehospital.app.broker.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorvizo.onlinehospital.MainActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.viewmodel.BrokerMyDoctorViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.ImproveInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.MyTeamDoctorConsultingRoomFragment
import com.lorvizo.onlinehospital.app.team.bean.MyCheckStatus
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinListBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentAssistantHomeBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AssistantHomeFragment : BaseFragment() {

    private var _binding: FragmentAssistantHomeBinding? = null
    /**
     * Throws a NullPointerException if read before createView has set _binding.
     */
    private val binding get() = _binding!!

    private val teamViewModel: MyTeamViewModel by viewModels()
    private val doctorViewModel: BrokerMyDoctorViewModel by viewModels()//检查状态

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept once inflated, so later calls return the same root and do not
        // register the observers a second time.
        if (_binding == null) {
            _binding =
                FragmentAssistantHomeBinding.inflate(inflater, container, false)
            observeViewModels()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the list and the visible state are refreshed whenever the screen
        // returns to the foreground.
        teamViewModel.loadJoinList("1", "999")
    }

    private fun observeViewModels() {
        teamViewModel.joinList.observe(this, Observer { handleTeamViewStatus(it) })
        doctorViewModel.getCheckStatusLiveData.observe(
            this,
            Observer { result -> handleCheckStatus(result) })
    }

    private fun handleTeamViewStatus(result: Result<MyTeamJoinListBean>) {
        // The total arrives as text, and a blank or non-numeric value counts as 0. For example,
        // "3" shows the team frame, while "" or "abc" shows the no-data view and the go-to-doctor
        // button; the loading indicator is dismissed in onFinally either way.
        dispatchResult(result, onLoading = {
            showLoading()
        }, success = { data: MyTeamJoinListBean ->
            if ((data.total.toIntOrNull() ?: 0) > 0) {
                binding.frameLayout.visibility = View.VISIBLE
                binding.pageNoDataBinding.pageNoDataView.visibility = View.GONE
                binding.dtvToDoctor.visibility = View.GONE
            } else {
                binding.frameLayout.visibility = View.GONE
                binding.dtvToDoctor.visibility = View.VISIBLE
                binding.pageNoDataBinding.pageNoDataView.visibility = View.VISIBLE
            }
        }, onFinally = {
            dismissLoading()
        })
    }

    /**
     * Chooses among three outcomes. With role "4", doctor_status "1" and is_full "1", the role
     * becomes the login info's doctor_type. With any other role, broker_status "1" and is_full
     * "1", the role becomes "4". Both of these rebuild MainActivity's tabs, and every other case,
     * including is_full not "1", opens ImproveInfoActivity.
     */
    private fun handleCheckStatus(result: Result<MyCheckStatus>) {
        dispatchResult<MyCheckStatus>(result, success = {
            // role "4" is the broker role
            if (UserPrefs.getInstance(activity).role == "4"
                && it.doctor_status == "1" && LoginInfoHolder.getLoginInfo().is_full == "1"
            ) {
                UserPrefs.getInstance(activity).role =
                    LoginInfoHolder.getLoginInfo().doctor_type
                // Tabs are rebuilt only when the host is MainActivity; otherwise the new role is
                // stored with no visible change here.
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).refreshRoleTabs()
                }
            } else if (UserPrefs.getInstance(activity).role != "4"
                && it.broker_status == "1" && LoginInfoHolder.getLoginInfo().is_full == "1"
            ) {
                UserPrefs.getInstance(activity).role = "4"
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).refreshRoleTabs()
                }
            } else {
                // A broker_status of "0" is written back as is_broker "0" in the saved login info
                // before the profile screen opens.
                if (it.broker_status == "0") {
                    val bean: LoginInfoBean = LoginInfoHolder.getLoginInfo()
                    bean.is_broker = "0"
                    LoginInfoHolder.saveLoginInfo(bean)
                }
                val intent = Intent(requireActivity(), ImproveInfoActivity::class.java)
                startActivity(intent)
            }
        })
    }

    override fun initViews(view: View) {
        StatusBarUtil.addStatusBarPadding(context, binding.tvWork)
        binding.pageNoDataBinding.noDataText.text = "您还没有绑定医生或您绑定的医生尚未创建团队"
        binding.pageNoDataBinding.noDataText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        binding.pageNoDataBinding.noDataText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
        binding.dtvToDoctor.setNoFastClickListener {
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).selectTab(1)
            }
        }

        // The tag lookup keeps a second consulting-room fragment from being added when the child
        // fragment manager already holds one, for example when initViews runs again.
        if (childFragmentManager.findFragmentByTag("MyTeamDoctorConsultingRoomFragment") == null) {
            val myTeamFragment = MyTeamDoctorConsultingRoomFragment()
            childFragmentManager.beginTransaction().add(R.id.framelayout, myTeamFragment, "MyTeamDoctorConsultingRoomFragment").commit()
        }
        
        // The tap only starts the status request; the outcome is handled in handleCheckStatus once
        // getCheckStatusLiveData emits.
        binding.ivFloatSwitch.setOnClickListener { onCreateTeamClick(it) }
    }

    private fun onCreateTeamClick(view: View) {
        doctorViewModel.loadCheckStatus()
    }

    fun releaseResources() {
    }
}
