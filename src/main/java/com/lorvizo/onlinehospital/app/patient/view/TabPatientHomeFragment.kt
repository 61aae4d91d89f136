/*
 * Shows a home screen whose RecyclerView uses a ConcatAdapter to stack one header item (service
 * entries, search and a notice banner) above a conversation list. initViews builds both adapters,
 * routes conversation row actions to IMConversationViewModel, registers with EventBus and starts
 * the first refresh. observeViewModels pushes view-model results into the two adapters.
 * Conversation rows arrive from a database LiveData, pass through saveConversations, and reach the
 * list adapter through conversationsLiveData. On each resume the fragment reloads reminder counts,
 * which rebuild the header's badge numbers, and shows or hides the notification banner.
 */
package com.lorvizo.onlinehospital.app.patient.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.eventbus.Subscribe
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.track_patient.viewmodel.TrackPatientViewModel
import com.lorvizo.onlinehospital.app.mydata.activity.NewsMessageActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.app.patient.adapter.TabPatientHomeAdapter
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.app.patientmanage.PatientSearchActivity
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientHomeServiceSearchNoticeAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientHomeSearchNoticeData
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientHomeServiceBallData
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.FragmentTabPatientHomeBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.NotificationUtils
import com.lorvizo.onlinehospital.utils.StatusBarHelper
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.result.dispatchResult
import com.lorvizo.onlinehospital.utils.runIfNotFastClick
import de.greenrobot.event.EventBus

class TabPatientHomeFragment : BaseFragment() {

    /**
     * Nullable backing field for the view binding; the binding getter asserts non-null, so it may
     * only be read after createView has run.
     */
    private var _binding: FragmentTabPatientHomeBinding? = null
    private val binding get() = _binding!!
    private val imViewModel: IMConversationViewModel by viewModels()
    private val trackViewModel: TrackPatientViewModel by viewModels()
    private lateinit var mTabPatientHomeAdapter: TabPatientHomeAdapter
    /**
     * Created eagerly so initViews can attach it to the RecyclerView; adapters added to it later
     * appear in the order they were added.
     */
    private var mConcatAdapter: ConcatAdapter = ConcatAdapter()
    private lateinit var mPatientHomeServiceSearchNoticeAdapter: PatientHomeServiceSearchNoticeAdapter

    companion object {
        @JvmStatic
        fun newInstance() = TabPatientHomeFragment()
    }
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only the first time; if the view is created again, the existing binding and its
        // root are returned instead of a new layout.
        if (_binding == null) {
            _binding = FragmentTabPatientHomeBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun initViews(view: View?) {
        StatusBarUtil.addStatusBarPadding(context, binding.llPatientTopBar)
        imViewModel.init()
        showLoading()
        // After this call the bus can deliver RefreshEvent posts to onEvent; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)
        mTabPatientHomeAdapter = TabPatientHomeAdapter()
        // Each callback drops repeat taps through runIfNotFastClick and forwards to
        // updateConversation; the last argument differs per action ("1", "2" or "3"), which lets
        // the view model tell the calls apart.
        mTabPatientHomeAdapter.setOnConversationActionListener(object : TabPatientHomeAdapter.OnConversationActionListener {
            override fun onSetTop(convType: String, convId: String, isTop: String, isUnread: String, isDel: String) {
                runIfNotFastClick {
                    imViewModel.updateConversation(convType, convId, isUnread, isTop, isDel, "1")
                }
            }
            override fun onSetUnread(convType: String, convId: String, isTop: String, isUnread: String, isDel: String) {
                runIfNotFastClick {
                    imViewModel.updateConversation(convType, convId, isUnread, isTop, isDel, "2")

                }
            }
            override fun onOpenConversation(convType: String, convId: String) {
                runIfNotFastClick {
                    // Opening a row ignores the row's own flags and always sends "0", "0", "1"
                    // with action code "3".
                    imViewModel.updateConversation(convType, convId, "0", "0", "1","3")

                }
            }
        })
        mTabPatientHomeAdapter.setOnConversationTypeListener(object : TabPatientHomeAdapter.OnConversationTypeListener {
            // Despite its name, this callback opens a screen chosen by convType. It first calls
            // ChatHelper.loginIfNoUser, then ignores the tap if ClickGuard reports a fast double
            // click; convType values other than "2", "1" and "999" do nothing.
            override fun onDelete(type: String, convType: String, patientId: String) {
                ChatHelper.loginIfNoUser()
                // 检测快速点击
                if (ClickGuard.isFastDoubleClick()) {
                    return // 快速点击直接返回，不执行点击事件
                }
                when (convType) {
                    "2" -> {
                        // The exact id "10000_0" opens XiaomiaoMessageActivity; any other type-"2"
                        // id has "_2" removed before the chat starts, e.g. "123_2" becomes "123".
                        if (patientId == "10000_0"){
                            val intent = Intent(activity, XiaomiaoMessageActivity::class.java)
                            startActivity(intent)
                        }else{
                            ChatHelper.startChatWithUi(activity, user().doctor_id, patientId.replace("_2", ""),this@TabPatientHomeFragment)
                        }

                    }
                    "1" -> {
                        activity?.let {
                            ChatHelper.startNewChatActivity(it, patientId)
                        }

                    }
                    "999" -> {
                        // Removes "_999" from the id, e.g. "45_999" becomes "45", and passes the
                        // result to NewsMessageActivity.start.
                        NewsMessageActivity.start(requireContext(),patientId.replace("_999", ""))
                    }

                }


            }
        })

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = mConcatAdapter
            // With no item animator, resubmitted lists redraw rows without animated change
            // effects.
            itemAnimator = null
        }

        mPatientHomeServiceSearchNoticeAdapter = PatientHomeServiceSearchNoticeAdapter(requireActivity())
        // The header adapter always holds exactly one item; buildServiceItems runs with its
        // defaults here, so both reminder badges show 0 until remindNumLiveData delivers counts.
        val list = PatientHomeSearchNoticeData().apply {
            serviceData = buildServiceItems()
        }.let { listOf(it) }
        mPatientHomeServiceSearchNoticeAdapter.submitList(list)
        mConcatAdapter.addAdapter(mPatientHomeServiceSearchNoticeAdapter)
        mConcatAdapter.addAdapter(mTabPatientHomeAdapter)
        // The refresh spinner is stopped by the loading-state observer once loading becomes false.
        binding.swipeRefreshLayout.setOnRefreshListener { imViewModel.refresh() }
        binding.rlPatientSearch.setOnClickListener {
            PatientSearchActivity.launch(requireActivity(), user().doctor_id)
        }

        observeViewModels()

        // Runs after observeViewModels, so the first results reach observers that are already
        // attached.
        imViewModel.refresh()
    }

    override fun onResume() {
        activity?.let { StatusBarHelper.setStatusBar(it, R.color.color_ffffff, true) }
        super.onResume()
        // Requested on every resume, so reminder badges are current whenever the screen returns;
        // the result is handled by the remindNumLiveData observer.
        trackViewModel.getRemindNum()
        // Re-checked on every resume, so the banner disappears once notifications have been
        // enabled and reappears if they are turned off again.
        if (!NotificationUtils.isNotificationEnabled(requireActivity())) {
            mPatientHomeServiceSearchNoticeAdapter.setBannerVisible(true)
        }else{
            mPatientHomeServiceSearchNoticeAdapter.setBannerVisible(false)
        }
    }


    private fun observeViewModels() {
        imViewModel.loadingStateLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()

                binding.swipeRefreshLayout.finishRefresh()
            }
        }

        // Database rows are passed back into saveConversations with true; the UI list is updated
        // only through conversationsLiveData.
        imViewModel.conversationFromDB.observe(this) {
            imViewModel.saveConversations(it,true)
        }

        imViewModel.conversationsLiveData.observe(this) { value ->
            dismissLoading()
            mTabPatientHomeAdapter.submitList(value)
            // isRequesting is a flag shared with the view model. After a requested load the list
            // scrolls to the top 200 ms later, and the flag is cleared so later updates keep the
            // current scroll position.
            if (imViewModel.isRequesting) {
                binding.recyclerView.postDelayed({
                    binding.recyclerView.scrollToPosition(0) // 滚动到列表顶部
                }, 200)
                imViewModel.isRequesting = false // 重置请求标志位
            }
        }


        trackViewModel.remindNumLiveData.observe(this) { vs ->
            dispatchResult(result = vs) {
                val list = PatientHomeSearchNoticeData().apply {
                    serviceData = buildServiceItems(it.consult_num?.toInt()?:0,it.operation_num?.toInt()?:0)
                }.let { listOf(it) }
                mPatientHomeServiceSearchNoticeAdapter.submitList(list)
            }
        }
    }
    /**
     * Builds the eight header entries in display order; only the seventh and eighth carry counts,
     * followupCount and surgeryCount, and both default to 0.
     */
    private fun buildServiceItems(followupCount: Int = 0, surgeryCount: Int = 0) = mutableListOf(
        PatientHomeServiceBallData().apply {
            serviceName = "添加患者"
            serviceResourceId = R.drawable.ic_patient_home_all
        },
        PatientHomeServiceBallData().apply {
            serviceName = "全部患者"
            serviceResourceId = R.drawable.ic_patient_home_add
        },
        PatientHomeServiceBallData().apply {
            serviceName = "群发消息"
            serviceResourceId = R.drawable.ic_patient_home_group_msg
        },
        PatientHomeServiceBallData().apply {
            serviceName = "调查表"
            serviceResourceId = R.drawable.ic_patient_home_consolt_table
        },
        PatientHomeServiceBallData().apply {
            serviceName = "随访计划"
            serviceResourceId = R.drawable.ic_patient_home_follow
        },

        PatientHomeServiceBallData().apply {
            serviceName = "患教科普"
            serviceResourceId = R.drawable.ic_patient_home_kepu_wenzhang
        },
        PatientHomeServiceBallData().apply {
            serviceName = "复诊提醒"
            num = followupCount
            serviceResourceId = R.drawable.ic_patient_return_visit
        },
        PatientHomeServiceBallData().apply {
            serviceName = "手术提醒"
            num =  surgeryCount
            serviceResourceId = R.drawable.ic_patient_surgery_remind
        }
    )


    /**
     * Only events whose type is "refresh_conversation_list" reload conversations; every other
     * RefreshEvent type is ignored.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        if (event.type == "refresh_conversation_list") {
            imViewModel.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册事件总线
        EventBus.getDefault().unregister(this)
    }
}
