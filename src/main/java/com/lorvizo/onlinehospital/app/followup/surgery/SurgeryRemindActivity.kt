/*
 * Shows a tabbed screen of surgery reminders for one chief doctor, with a button that opens the
 * screen for sending a new reminder. The `start` method puts the doctor id into the intent, and
 * the lazy property reads it back. That id then goes to every tab's `RemindFragment` and to the
 * send screen. `onCreate` sets up the binding first, and the view and listener setup depend on it.
 */
package com.lorvizo.onlinehospital.app.followup.surgery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.remind.SendRemindActivity
import com.lorvizo.onlinehospital.app.followup.remind.fragment.RemindFragment
import com.lorvizo.onlinehospital.databinding.ActivitySurgeryRemindLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.TabStyleHelper
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 描述:手术提醒
 */
class SurgeryRemindActivity : BaseActivity() {
    private var _binding: ActivitySurgeryRemindLayoutBinding? = null
    /**
     * Throws if read before `onCreate` assigns `_binding`.
     */
    private val binding get() = _binding!!
    private val tabTitles = arrayListOf("全部", "待提醒", "已提醒", "已取消")

    /**
     * Read once on first use; a missing or null extra becomes an empty string.
     */
    private val chiefDoctorIdLazy: String by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySurgeryRemindLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        setupBackTitle("手术提醒")
        binding.viewPager2Answer.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return tabTitles.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Each page gets its tab index as text, so tab 1 (待提醒) passes "1".
                    return RemindFragment.newInstance("2", position.toString(), chiefDoctorIdLazy)
                }
            }
        // Users cannot swipe between pages.
        binding.viewPager2Answer.isUserInputEnabled = false
        TabStyleHelper.bindTabs(
            layoutInflater,
            binding.tabLayout,
            binding.viewPager2Answer,
            tabTitles,
            R.color.white,
        )
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    private fun initListener() {
        binding.llSendReturnVisitRemind.setNoFastClickListener {
            // The flag is set before the send screen launches and is never cleared here.
            remindSent = true
            SendRemindActivity.launchForDoctor(this, 2, chiefDoctorIdLazy)
        }
    }

    private fun initData() {
    }

    var remindSent = false


    companion object {
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"

        @JvmStatic
        fun start(context: Context, chiefDoctorId: String? = "") {
            val intent = Intent(context, SurgeryRemindActivity::class.java)
            intent.putExtra(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
            context.startActivity(intent)
        }
    }
}
