/*
 * Shows people the user may know under three tabs (recommended, colleagues, schoolmates) and
 * fetches each list through DoctorCircleViewModel. On resume in recommend mode it first requests
 * the user's education and work lists. When both replies have arrived, it shows an empty prompt if
 * every returned list was empty, or else loads possible friends. Other tabs load their list
 * directly. relationType is the shared state: the tab listener sets it, and onResume, the
 * observers and the empty state all read it to choose the request id and the empty-state layout.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PossibleFriendsListBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.PossibleFriendsAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.relation.PossibleFriendsType
import com.lorvizo.onlinehospital.app.mydata.activity.MyEducationActivity
import com.lorvizo.onlinehospital.app.mydata.activity.MyWorkActivity
import com.lorvizo.onlinehospital.app.mydata.bean.MyEduListBean
import com.lorvizo.onlinehospital.app.mydata.bean.WorkListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentPossibleKnowBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class PossibleKnowActivity : BaseActivity() {
    private var tabPosition = 0
    private var _binding: FragmentPossibleKnowBinding? = null
    private lateinit var mPossibleFriendsAdapter: PossibleFriendsAdapter
    /**
     * Counts successful education and work replies. The check for two or more means a decision is
     * made only once both have answered. onResume sets it back to zero before it requests the pair
     * again.
     */
    private var loadCount = 0                    // 已返回的教育经历、工作经历请求数
    private val tabTitles = arrayOf("推荐", "同事", "校友")
    /**
     * Decides which id goes to loadPossibleFriends and which empty-state variant appears. The tab
     * listener changes it.
     */
    var relationType = PossibleFriendsType.RECOMMEND
    private val viewModel: DoctorCircleViewModel by viewModels()
    /**
     * Starts true, and the two list observers can only set it to false, never back to true.
     */
    private var firstLoad = true                 // 教育经历和工作经历是否都为空

    /**
     * Throws if it is read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    fun setupData() {
    }

    /**
     * Handles the education half of the pair. For example, education returns an empty list (count
     * becomes 1), then work returns two items (count becomes 2, firstLoad becomes false), so
     * possible friends are loaded. If both lists are empty, the empty state is shown instead.
     */
    private fun observeEduList(result: Result<List<MyEduListBean>>) {
        showActivityResult(
            data = result,
            success = {
                loadCount++
                if (it.isNotEmpty())
                    firstLoad = false
                if (loadCount >= 2) {
                    if (firstLoad)
                        showEmptyState()
                    else
                        viewModel.loadPossibleFriends(relationType.id.toString())
                }
            },
        )
    }
    /**
     * Mirrors observeEduList. Whichever of the two replies arrives second makes the decision, so
     * their order does not matter.
     */
    private fun observeWorkList(result: Result<List<WorkListBean>>) {
        showActivityResult(
            data = result,
            success = {
                loadCount++
                if (it.isNotEmpty())
                    firstLoad = false
                if (loadCount >= 2) {
                    if (firstLoad)
                        showEmptyState()
                    else
                        viewModel.loadPossibleFriends(relationType.id.toString())
                }
            },
        )
    }

    /**
     * Shows the loading indicator while the request is pending and submits the returned list to
     * the adapter. The indicator is dismissed in onFinally whatever the outcome.
     */
    private fun observeRecommendList(result: Result<PossibleFriendsListBean>) {
        showActivityResult(
            data = result,
            onLoading = { showLoading() },
            success = {
                mPossibleFriendsAdapter.submitList(it.list)
                if (it.list.isEmpty()) {
                    // An empty result falls back to the empty-state variant for the current
                    // relationType.
                    showEmptyState()
                } else {
                    binding.tabLayoutContainer.visibility = View.VISIBLE
                    binding.emptyContainer.visibility = View.GONE
                }
            },
            onFinally = { dismissLoading() }
        )
    }

    /**
     * Uses this activity as the lifecycle owner, so callbacks arrive only while it is started. It
     * is registered once, from initView.
     */
    private fun observeViewModel() {
        viewModel.getMyEducationResult().observe(this) { observeEduList(it) }
        viewModel.getMyWorkResult().observe(this) { observeWorkList(it) }
        viewModel.getPossibleFriendsResult().observe(this) { observeRecommendList(it) }
    }

    /**
     * Inflates without attaching, because the tab hosts the view as its custom view. The colour
     * set here is only the initial state; the tab listener toggles it later.
     */
    private fun createTabView(layout: TabLayout, title: String, selected: Boolean): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.directional_title_item, layout, false)
        val textVew = view.findViewById<TextView>(R.id.text_tv)
        textVew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textVew.text = title
        if (selected) {
            textVew.setTextColor(Color.parseColor("#222222"))
        } else {
            textVew.setTextColor(Color.parseColor("#999999"))
        }
        return view
    }

    /**
     * For RECOMMEND it hides the tab bar and offers both edit links. The colleague variant offers
     * only the work link and the schoolmate variant only the education link, and both keep the tab
     * bar visible so the user can switch tabs.
     */
    fun showEmptyState() {
        binding.tabLayoutContainer.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.VISIBLE
        when(relationType){
            PossibleFriendsType.RECOMMEND->{
                binding.emptyTipsText.text = "完善您的教育经历、工作经历，就可以找到自己的同学或同事了！"
                binding.myEducationText.visibility = View.VISIBLE
                binding.myWorkText.visibility = View.VISIBLE
                binding.tabLayoutContainer.visibility = View.GONE
            }
            PossibleFriendsType.COLLEAGUE->{
                binding.emptyTipsText.text = "完善您的工作经历，就可以找到自己的同事了！"
                binding.myEducationText.visibility = View.GONE
                binding.myWorkText.visibility = View.VISIBLE
            }
            PossibleFriendsType.SCHOOLFELLOW->{
                binding.emptyTipsText.text = "完善您的教育经历，就可以找到自己的同学了！"
                binding.myEducationText.visibility = View.VISIBLE
                binding.myWorkText.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and initView, because the binding getter
        // throws otherwise.
        _binding = FragmentPossibleKnowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Tapping an item opens InviteFriendsActivity with that item's bean.
        mPossibleFriendsAdapter = PossibleFriendsAdapter { _, bean, _ ->
            InviteFriendsActivity.launch(this,bean)
        }
        binding.leftBackIcon.setNoFastClickListener {
            finish()
        }
        // Stays hidden until a result decides. It becomes visible on a non-empty list or in
        // onResume outside recommend mode.
        binding.tabLayoutContainer.visibility = View.GONE
        binding.recyclerView.adapter = mPossibleFriendsAdapter
        binding.myEducationText.setNoFastClickListener {
            intent = Intent(this, MyEducationActivity::class.java)
            startActivity(intent)
        }

        binding.myWorkText.setNoFastClickListener {
            intent = Intent(this, MyWorkActivity::class.java)
            startActivity(intent)
        }

        // TabLayout selects the first tab added. The listener is attached afterwards, so this
        // initial selection fires no load.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                createTabView(
                    binding.tabLayout!!,
                    tabTitles[0],
                    true
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                createTabView(
                    binding.tabLayout!!,
                    tabTitles[1],
                    false
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                createTabView(
                    binding.tabLayout!!,
                    tabTitles[2],
                    false
                )
            )
        )
        // Positions 0 to 2 follow the tabTitles order. Each selection sets relationType, requests
        // that list and darkens the tab's text.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {// 当 Tab 被选中时调用
                tab?.let {
                    tabPosition = it.position
                    when (it.position) {
                        0 -> {
                            relationType = PossibleFriendsType.RECOMMEND
                            viewModel.loadPossibleFriends(relationType.id.toString())
                        }
                        1 -> {
                            relationType = PossibleFriendsType.COLLEAGUE
                            viewModel.loadPossibleFriends(relationType.id.toString())
                        }
                        2 -> {
                            relationType = PossibleFriendsType.SCHOOLFELLOW
                            viewModel.loadPossibleFriends(relationType.id.toString())
                        }
                    }
                    val customView = it.customView
                    if (customView != null) {
                        val textView = customView.findViewById<TextView>(R.id.text_tv)
                        val color = "#222222"
                        textView.setTextColor(Color.parseColor(color))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 当 Tab 失去选中状态时调用
                tab?.let {
                    val customView = it.customView
                    if (customView != null) {
                        val textView = customView.findViewById<TextView>(R.id.text_tv)
                        val color = "#999999"
                        textView.setTextColor(Color.parseColor(color))
                    }
                }
            }

            // Left empty, so tapping the current tab again does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 当 Tab 再次被选中时调用
            }
        })

        observeViewModel()
    }

    /**
     * Runs on first display and again after returning from the education or work screens. In
     * recommend mode this re-checks whether the user has filled those in. observeRecommendList
     * dismisses the loading shown here.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        if (relationType == PossibleFriendsType.RECOMMEND) {
            // Reset so the gate counts only the replies to this pair of requests.
            loadCount = 0
            viewModel.loadMyEducation()
            viewModel.loadMyWork()
        } else {
            // The colleague and schoolmate tabs skip the education and work check.
            binding.tabLayoutContainer.visibility = View.VISIBLE
            viewModel.loadPossibleFriends(relationType.id.toString())
        }
    }

    companion object {
        /**
         * Lets Java callers use PossibleKnowActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PossibleKnowActivity::class.java)
            context.startActivity(starter)
        }
    }
}
