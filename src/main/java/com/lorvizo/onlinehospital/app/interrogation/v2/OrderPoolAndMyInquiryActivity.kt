/*
 * Hosts two tabs in a ViewPager2, "my inquiries" and the order pool, and keeps the tab badges,
 * right-hand title action and refresh button in step with whichever page is selected. onCreate
 * builds the view once, creates the ViewModel, then wires listeners and LiveData observers;
 * onResume and the page-change callback decide when to reload data. A local broadcast receiver
 * reacts to face-certification start/end by toggling a loading overlay, and can close the screen
 * on request. Launch goes through the companion start, which passes the initial tab and a pending
 * flag as extras.
 */
package com.lorvizo.onlinehospital.app.interrogation.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.app.face.verify.FaceVerifyHelper
import com.lorvizo.onlinehospital.app.interrogation.orderpool.OrderPoolAnswerRulePopWin
import com.lorvizo.onlinehospital.app.interrogation.v2.entity.RefreshFrequencyBean
import com.lorvizo.onlinehospital.app.interrogation.v2.vm.OrderPoolAndMyInquiryViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.orderlist.OrderListActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.words.AntWordManager
import com.lorvizo.onlinehospital.databinding.ActivityOrderPoolAndMyInquiryBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.TabBadgeHelper
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.ext.resetAuthDialogShowing
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class OrderPoolAndMyInquiryActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderPoolAndMyInquiryBinding
    private lateinit var viewModel: OrderPoolAndMyInquiryViewModel
    /**
     * Guards AntWordManager.refreshCurrentDoctor so it runs once per resumed period while the pool
     * tab is shown; cleared in onPause and whenever another tab is selected.
     */
    private var requestSent = false
    /**
     * Read lazily from the launch intent; defaults to TAB_ORDER_POOL (1) when the extra is absent.
     */
    private val indexArg: Int by lazy { intent.getIntExtra(indexKey, TAB_ORDER_POOL) }
    private val isPendingArg: Boolean by lazy { intent.getBooleanExtra(pendingKey, false) }
    /**
     * Mirrors the selected ViewPager2 page; seeded from indexArg in initView and updated by
     * pageChangeCallback.
     */
    private var currentIndex: Int = TAB_ORDER_POOL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetAuthDialogShowing()
        // The ViewModel must exist before initView, because initView calls loadInitData and the
        // observers use it.
        if (!this::binding.isInitialized) {
            binding = ActivityOrderPoolAndMyInquiryBinding.inflate(layoutInflater)
            setContentView(binding.root)
            viewModel = ViewModelProvider(this)[OrderPoolAndMyInquiryViewModel::class.java]
            initView()
            setupListeners()
            observeViewModel()
        }
    }

    override fun onResume() {
        super.onResume()

        requestPoolIfVisible()

        // Every resume writes 1 to refreshTrigger, while a manual refresh on the inquiry tab
        // writes 2.
        viewModel.refreshTrigger.value = 1

        val token = UserPrefs.getInstance(this).loginKey
        // The pool list reloads on every resume whichever tab is visible, so the pool badge fed by
        // orderPoolData stays current.
        viewModel.loadOrderList(token, true)

    }

    override fun onPause() {
        // Clearing here lets the next onResume call refreshCurrentDoctor again.
        requestSent = false
        super.onPause()
    }

    /**
     * Example: resume on the pool tab with requestSent false calls refreshCurrentDoctor and sets
     * it true. Switching to tab 0 resets it, and returning to tab 1 while resumed calls it again.
     */
    private fun requestPoolIfVisible() {
        if (currentIndex == TAB_ORDER_POOL && !requestSent) {
            requestSent = true
            AntWordManager.refreshCurrentDoctor()
        }
    }

    private fun initView() {
        //注册接收
        val filter = IntentFilter("intent_face_certified_start")
        // One receiver serves all three actions and is unregistered once in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, filter)

        val filter1 = IntentFilter("intent_face_certified_end")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, filter1)

        val filter2 = IntentFilter("intent_finish_order_pool")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, filter2)

        // 获取传入的index参数，默认为1
        currentIndex = indexArg
        binding.run {
            ivBack.setOnClickListener { finish() }
            tvRefresh.setNoFastClickListener { refreshList() }
        }
        // setupListeners runs only after initView, so the page callback is not yet registered
        // here; that is why currentIndex and updateRightTitle are set directly rather than through
        // the callback.
        setupViewPager()
        updateRightTitle()
        // The rule popup appears at startup when shouldShowRules returns true, in addition to being
        // opened from the right title on the pool tab.
        if (OrderPoolAnswerRulePopWin.shouldShowRules(this)){
            showAnswerRulePopup()
        }
        viewModel.fetchRefreshFrequency()
        // Face verification is started with "2" when the stored status equals "1"; its start and
        // end broadcasts drive pageLoadingView through receiver.
        if ("1" == UserPrefs.getInstance(this).getIsConsultFace()){
            FaceVerifyHelper.startFaceVerify(this,"2")
        }
    }

    /**
     * The pool tab reloads with isManualRefresh set, and any other tab signals its fragment by
     * writing 2 to refreshTrigger.
     */
    private fun refreshList() {
        if (currentIndex == TAB_ORDER_POOL) {
            // 刷新抢单池列表
            val token = UserPrefs.getInstance(this).loginKey
            viewModel.loadOrderList(token, true, showLoadingIfRefresh = true)
        } else {
            // 刷新我的问诊列表
            viewModel.refreshTrigger.value = 2
        }
    }

    private fun setupViewPager() {
        val adapter = object : FragmentStateAdapter(this) {
            // The count comes from tabTitles (2), so positions 0 and 1 line up with the TAB_
            // constants.
            override fun getItemCount(): Int = getTabTitles().size

            override fun createFragment(position: Int): Fragment {
                // Position 0 builds the inquiry fragment with 1 when isPendingArg is true and 0
                // otherwise; every other position builds the pool fragment.
                return if (position == TAB_MY_INQUIRY) MyInquiryParentV2Fragment.newInstance(if (isPendingArg) 1 else 0) else OrderPoolV2Fragment.create()
            }
        }
        binding.viewPager2.adapter = adapter
        // 禁用ViewPager2的滑动功能
        binding.viewPager2.isUserInputEnabled = false

        // 设置ViewPager2的预加载页面数量
        binding.viewPager2.offscreenPageLimit = 1

        TabBadgeHelper.bindTabs(layoutInflater, binding.tabLayout, binding.viewPager2, getTabTitles())
        binding.viewPager2.setCurrentItem(currentIndex, false)
    }

    private fun setupListeners() {
        binding.run {

            viewPager2.registerOnPageChangeCallback(pageChangeCallback)

            // The click action follows the current tab, matching the text set by updateRightTitle:
            // history list for my inquiries, rule popup for the pool.
            tvRightTitle.setNoFastClickListener {
                when (currentIndex) {
                    TAB_MY_INQUIRY -> {
                        OrderListActivity.start(this@OrderPoolAndMyInquiryActivity)
                    }
                    TAB_ORDER_POOL -> {
                        showAnswerRulePopup()
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.orderPool.observe(this){
            TabBadgeHelper.setTabBadge(binding.tabLayout, TAB_ORDER_POOL, it.totalcount)
        }

        viewModel.refreshFrequency.observe(this){ vs ->
            dispatchResult<RefreshFrequencyBean>(vs) {
                // Falls back to 5 when the value is null or not an integer, e.g. "10" gives 10 and
                // "abc" gives 5.
                val num = it.refreshFrequency?.toIntOrNull()?:5
                viewModel.refreshIntervalSeconds = num
            }
        }

        viewModel.inquiryCount.observe(this){
            TabBadgeHelper.setTabBadge(binding.tabLayout, TAB_MY_INQUIRY, it.toString())
        }

    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentIndex = position
            updateRightTitle()
            // Leaving the pool tab clears requestSent so a later return refreshes again; the
            // RESUMED check skips the call while paused, when onResume takes over instead.
            if (position != TAB_ORDER_POOL) {
                requestSent = false
            }
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                requestPoolIfVisible()
            }
        }
    }

    /**
     * Public and reassignable; initView registers whatever instance is held at that moment.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "intent_face_certified_start" -> {
                    binding.pageLoadingView.visibility = View.VISIBLE
                }
                "intent_face_certified_end" -> {
                    binding.pageLoadingView.visibility = View.GONE
                }
                "intent_finish_order_pool" -> {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        // getInstance resolves to the same manager as the Activity context used for registration,
        // since LocalBroadcastManager keys on the application context.
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(receiver)
    }

    /**
     * 更新右侧标题文本
     * 我的问诊显示"历史记录"，抢单池显示"答题规则"
     */
    private fun updateRightTitle() {
        binding.run {
            // No else branch, so an index other than the two constants leaves the text unchanged.
            when (currentIndex) {
                TAB_MY_INQUIRY -> {
                    tvRightTitle.text = "历史记录"
                }
                TAB_ORDER_POOL -> {
                    tvRightTitle.text = "答题规则"
                }
            }
        }
    }

    private fun showAnswerRulePopup(){
        (XPopup.Builder(this)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(OrderPoolAnswerRulePopWin(this)) as OrderPoolAnswerRulePopWin)
            .show()
    }

    companion object {
        /**
         * These indices are both adapter positions and tabTitles positions, so reordering one
         * requires reordering the other.
         */
        const val TAB_MY_INQUIRY = 0     // 我的问诊 tab index
        const val TAB_ORDER_POOL = 1     // 抢单池 tab index

        private const val indexKey = "INDEX"
        private const val pendingKey = "IS_PENDING"

        // Tab titles
        private val tabTitles = arrayListOf("我的问诊", "抢单池")

        /**
         * Returns the shared list itself, not a copy, so changes by a caller affect the adapter
         * count and tab setup.
         */
        fun getTabTitles(): ArrayList<String> {
            return tabTitles
        }
        @JvmStatic
        fun start(context: Context,index:Int,isPending:Boolean = false){
            val intent = Intent(context, OrderPoolAndMyInquiryActivity::class.java)
                .putExtra(indexKey,index)
                .putExtra(pendingKey,isPending)
            context.startActivity(intent)
        }
    }
}
