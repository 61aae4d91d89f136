package com.lorvizo.onlinehospital.app.study.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity
import com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel
import com.lorvizo.onlinehospital.app.msgcenter.MsgCenterActivity
import com.lorvizo.onlinehospital.app.msgcenter.viewmodel.MsgCenterViewModel
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.StudySearchActivity
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.FragmentTabStudyHomeBinding
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.StatusBarHelper
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.vMStores
import debug.log.Logger

class TabStudyHomeFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = TabStudyHomeFragment()
    }

    private var _binding: FragmentTabStudyHomeBinding? = null

    private val binding get() = _binding!!

    private lateinit var ivLiveGif: ImageView

    private var tabFragments = emptyArray<Fragment>()

    private val tabTitles = arrayOf("推荐", "直播")

    private var selectedTabIndex = 0

    private var imUnreadCount = 0
    private var dbUnreadCount = 0
    private var doctorStationUnreadCount = 0

    private var liveIngCount = 0

    private val boardsViewModel: BoardsViewModel by viewModels()

    // shared across screens through the "msgCenter" view model store
    private val msgCenterViewModel: MsgCenterViewModel by run {
        val owner: LifecycleOwner = this
        val store: VMStore
        if (vMStores.keys.contains("msgCenter")) {
            store = vMStores["msgCenter"]!!
        } else {
            store = VMStore()
            vMStores["msgCenter"] = store
        }
        store.register(owner)
        ViewModelLazy(MsgCenterViewModel::class, { store.viewModelStore }, { ViewModelProvider.NewInstanceFactory() })
    }

    private val imViewModel: IMConversationViewModel by viewModels()
    private val tabHomeViewModel by viewModels<TabHomeViewModel>()
    private val imConversationViewModel by viewModels<IMConversationViewModel>()
    private val studyViewModel by viewModels<StudyViewModel>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (_binding == null) {
            _binding = FragmentTabStudyHomeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    fun selectTab(i: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i))
    }

    override fun initViews(view: View) {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("switch_study_live_tab"))
        StatusBarUtil.addStatusBarPadding(context, binding.rlTop)
        Glide.with(binding.ivMiaoGif.context)
            .asGif()
            .load(R.drawable.ic_study_top_miao_gif)
            .into(binding.ivMiaoGif)

        val tabStudySuggestFragment = StudySuggestFragment.newInstance()
        val tabStudyLiveListFragment = StudyLiveListFragment.createInstance()
        if (tabFragments.isEmpty()) {
            tabFragments = arrayOf(tabStudySuggestFragment, tabStudyLiveListFragment)
        }
        tabStudySuggestFragment.attachParentFragment(this)

        binding.llSearch.setNoFastClickListener {
            context?.let { it1 -> StudySearchActivity.start(it1)}
        }

        //写帖子===========================================
        binding.ivCircleWrite.setNoFastClickListener{
            when(LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {
                    if (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias == "2") {
                        InitiateDisCussActivity.start(requireContext())
                    } else {
                        boardsViewModel.loadRealSwitch()
                    }
                }
                "4", "5", "6" -> {
                    CommonDialog2.showIconDialog(requireActivity(), "", "当身份角色为医生才可操作该页面", "我知道了")
                }
                else -> Unit
            }
        }

        binding.viewPager2.setUserInputEnabled(false)
        binding.viewPager2.setSaveEnabled(false)
        binding.viewPager2.adapter = MyViewPagerAdapter(requireActivity(), tabFragments)
        binding.viewPager2.offscreenPageLimit = tabFragments.size
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(binding.tabLayout, tabTitles[0], 0, true)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(binding.tabLayout, tabTitles[1], 1, false)))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectedTabIndex = it.position
                    when (it.position) {
                        0 -> {
                            val sub = tabFragments[0] is StudySuggestFragment
                            binding.viewPager2.setCurrentItem(0)
                        }
                        1 -> {
                            val sub = tabFragments[1] is StudyLiveListFragment
                            binding.viewPager2.setCurrentItem(1)
                        }
                        2 -> {
                            val sub = tabFragments[2] is StudyMedicalCourseFragment
                            binding.viewPager2.setCurrentItem(2)
                        }
                    }
                    it.customView?.let { view ->
                        val textView: TextView = view.findViewById(R.id.text_tv)
                        textView.setTextColor(Color.parseColor("#222222"))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val textView: TextView = view.findViewById(R.id.text_tv)
                    textView.setTextColor(Color.parseColor("#999999"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.viewPager2.setCurrentItem(0)

        binding.llMiao.setNoFastClickListener {
            when(LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {
                    WebViewActivity.startWithUrl(requireActivity(), ApiUrls.baseUrl+"sign-in?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).loginKey)
                }
                "4", "5", "6" -> {
                    CommonDialog2.showIconDialog(requireActivity(), "", "当身份角色为医生才可操作该页面", "我知道了")
                }
                else -> Unit
            }
        }

        binding.rlNews.setNoFastClickListener {
            MsgCenterActivity.start(requireActivity())
        }

        boardsViewModel.realSwitchLiveData.observe(this) { vs ->
            dispatchResultSimple(vs, onLoading = {
                this.showLoading()
            },
                onFinally = {
                    this.dismissLoading()
                }) {
                it?.let { result ->
                    if (result.post_switch != "1") {
                        InitiateDisCussActivity.start(requireContext())
                    } else {
                        CommonDialog2.showIconDialog(
                            requireActivity(),
                            "",
                            "专业社区，实名认证才可以评论哦～",
                            "立即实名认证",
                            "取消",
                            negativeAction = {},
                            onConfirm = {
                                val intent = Intent(requireContext(), RealNameBasicInfoActivity::class.java)
                                startActivity(intent)
                            })

                    }
                }
            }
        }

        // Conversations since the last refresh time are fetched, so the message badge counts are current.
        imConversationViewModel.init()
        imConversationViewModel.refresh()

        tabHomeViewModel.loadHomeActivity()

        msgCenterViewModel.loadDoctorStations()

        observeViewModels()
    }

    fun onFirstVisible() {
    }

    override fun onResume() {
        studyViewModel.loadLoginLiveSubscribe()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("switch_study_live_tab"))
        activity?.let { StatusBarHelper.setStatusBar(it, R.color.color_ffffff, true) }
        super.onResume()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroy()
    }

    private fun createTabView(parent: TabLayout, title: String, position:Int, isSelected: Boolean): View {
        val tab = LayoutInflater.from(requireContext()).inflate(R.layout.study_directional_title_item, parent, false)
        val textView: TextView = tab.findViewById(R.id.text_tv)
        textView.text = title
        if(position == 1) {
            ivLiveGif = tab.findViewById(R.id.ivLiveGif)
            ivLiveGif.visibility = View.VISIBLE
        }
        if(isSelected)textView.setTextColor(Color.parseColor("#222222")) else textView.setTextColor(Color.parseColor("#999999"))
        return tab
    }

    private fun observeViewModels() {
        imViewModel.unreadSummary.observe(this) {
            if (it != null) {
                imUnreadCount = it
                updateMsgBadge()
            }
        }

        AppDatabase.getDatabase(requireActivity()).getConversationDao().countUnreadByTypes(ChatIdHelper.toChatId(LoginInfoHolder.getLoginInfo().doctor_id), "2").observe(this){
            dbUnreadCount = it ?: 0
            updateMsgBadge()
        }

        msgCenterViewModel.doctorStationLiveData.observe(this) { vs ->
            dispatchResult(vs, success = { data ->
                if (data.isNotEmpty()) {
                    doctorStationUnreadCount = 0
                    for (i in data) {
                        doctorStationUnreadCount += i.unRead?.toIntOrNull() ?: 0
                    }
                    updateMsgBadge()
                }
            })
        }

        tabHomeViewModel.homeActivityLiveData.observe(this) { vs ->
            dispatchResult(vs, success = { data ->
                liveIngCount = data.ing_num.toIntOrNull() ?: 0
                updateMsgBadge()
            })
        }
        studyViewModel.getLoginLiveSubscribe.observe(this) { vs ->
            dispatchResult(vs, success = {
                    if (it.status == "1") {//直播中
                        Glide.with(ivLiveGif.context)
                            .asGif()
                            .load(R.drawable.live_gif)
                            .into(ivLiveGif)
                    } else if (it.status == "2") {
                        Glide.with(ivLiveGif.context)
                            .load(R.drawable.ic_live_static_icon)
                            .into(ivLiveGif)
                    }
                })
        }
    }

    private fun updateMsgBadge() {
        Logger.d("----TabStudy------updateMsgCount----${imUnreadCount}---${dbUnreadCount}---$doctorStationUnreadCount"+" ----- $liveIngCount")
        val totalMsgCount = imUnreadCount + dbUnreadCount + doctorStationUnreadCount + liveIngCount

        binding.tvNewsNum.visibility = if (totalMsgCount > 0) View.VISIBLE else View.GONE
        binding.tvNewsNum.text = if (totalMsgCount > 99) "99+" else totalMsgCount.toString()
    }

    class MyViewPagerAdapter(fragment: FragmentActivity, var fragments: Array<Fragment>) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("switch_study_live_tab" == action) {//直播tab
                selectTab(1)
            }
        }
    }
}
