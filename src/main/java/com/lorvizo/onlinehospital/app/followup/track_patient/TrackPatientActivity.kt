/*
 * Shows the three tracking lists (follow-up, return visit, surgery) as ViewPager2 pages switched
 * only by tabs. Each page gets a type code and the chief doctor id read from the launching intent.
 * On creation the activity binds plain tab titles, asks the view model for the three pending
 * counts, and rebinds the tabs with counts when that result succeeds.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.track_patient.fragment.ToBeFollowedUpFragment
import com.lorvizo.onlinehospital.app.followup.track_patient.fragment.ToBeOperatedOnFragment
import com.lorvizo.onlinehospital.app.followup.track_patient.viewmodel.TrackPatientViewModel
import com.lorvizo.onlinehospital.databinding.ActivityTrackPatientLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.TabStyleHelper
import com.lorvizo.onlinehospital.utils.result.dispatchResult

/**
 * 待跟踪患者页面
 */
class TrackPatientActivity : BaseActivity() {

    private lateinit var binding: ActivityTrackPatientLayoutBinding
    private val viewModel: TrackPatientViewModel by viewModels()

    /**
     * The order here must match the positions in createFragment and the order of the
     * count-labelled titles built in observeViewModel.
     */
    private val tabTitles = arrayListOf("待随访", "待复诊", "待手术")
    /**
     * A missing extra, or a null id passed to start, becomes an empty string, so the fragments and
     * the count request always receive a non-null id.
     */
    private val chiefDoctorId by lazy {
        intent?.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: ""
    }

    companion object {
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"

        @JvmStatic
        fun start(context: Context, chiefDoctorId: String?) {
            val intent = Intent(context, TrackPatientActivity::class.java)
            intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackPatientLayoutBinding.inflate(layoutInflater)
        // The binding must be assigned before initView, because the adapter and the tabs are taken
        // from it.
        setContentViewWithBase(binding.root)

        initView()
        initListener()
        observeViewModel()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        setupBackTitle("待跟踪患者")

        // 设置 ViewPager2 和 TabLayout 的绑定
        binding.viewPager2Answer.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            // Positions 1 and 2 both use ToBeOperatedOnFragment and differ only in the type code
            // "1" or "2". Any position past 1 falls to the "2" page.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ToBeFollowedUpFragment.newInstance("0", chiefDoctorId) //待随访
                1 -> ToBeOperatedOnFragment.newInstance("1", chiefDoctorId) //待复诊
                else -> ToBeOperatedOnFragment.newInstance("2", chiefDoctorId) //待手术
            }
        }
        // With swiping off, tapping a tab is the only way to change page.
        binding.viewPager2Answer.isUserInputEnabled = false // 禁用滑动

// 绑定 TabLayout 与 ViewPager2
        TabStyleHelper.bindTabs(
            layoutInflater,
            binding.tabLayout,
            binding.viewPager2Answer,
            tabTitles,
            R.color.white
        )
        // 设置为可滚动模式
        binding.tabLayout.tabMode = com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        loadData()
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // The count comes back through remindNumLiveData, which observeViewModel handles; the
        // request is made for the chief doctor id taken from the intent.
        viewModel.getRemindNum(chiefDoctorId)
    }

    /**
     * 观察ViewModel数据
     */
    private fun observeViewModel() {
        // Only success is handled, so on failure the plain titles from initView stay. Each count
        // is shown only when it is above zero; a null count counts as 0. For example, followup_num
        // 3 gives "待随访(3)", while 0 or null gives "待随访". The new list keeps the tab order, so
        // bindTabs pairs each title with the same page.
        viewModel.remindNumLiveData.observe(this) { result ->
            result.dispatchResult(
                onSuccess = {
                    val tabList = arrayListOf<String>()
                    // 待随访
                    if ((it.followup_num?.toInt() ?: 0) > 0) {
                        tabList.add("待随访(${it.followup_num?.toInt()})")
                    } else {
                        tabList.add("待随访")
                    }
                    // 待复诊
                    if ((it.consult_num?.toInt() ?: 0) > 0) {
                        tabList.add("待复诊(${it.consult_num?.toInt()})")
                    } else {
                        tabList.add("待复诊")
                    }
                    // 待手术
                    if ((it.operation_num?.toInt() ?: 0) > 0) {
                        tabList.add("待手术(${it.operation_num?.toInt()})")
                    } else {
                        tabList.add("待手术")
                    }
                    TabStyleHelper.bindTabs(
                        layoutInflater,
                        binding.tabLayout,
                        binding.viewPager2Answer,
                        tabList,
                        R.color.white
                    )
                }
            )
        }
    }

}
