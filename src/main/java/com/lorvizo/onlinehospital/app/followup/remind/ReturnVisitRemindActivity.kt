/*
 * Shows the return-visit reminder screen as a four-tab pager with one RemindFragment per tab, plus
 * a button that opens SendRemindActivity. An optional chief doctor id comes in as an intent extra
 * through start. It is read lazily and handed to every page fragment and to the send screen.
 * onCreate inflates the binding before initView and initListener, because both of them read
 * binding.
 */
package com.lorvizo.onlinehospital.app.followup.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.remind.fragment.RemindFragment
import com.lorvizo.onlinehospital.databinding.ActivityReturnVisitRemindLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.TabStyleHelper
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 随访提醒
 */
class ReturnVisitRemindActivity : BaseActivity() {
    companion object {
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"
        
        /**
         * Java调用的启动方法
         */
        @JvmStatic
        fun start(context: Context, chiefDoctorId: String = "") {
            val intent = Intent(context, ReturnVisitRemindActivity::class.java)
            // The id is put even when it is empty, and the lazy reader falls back to "" when the
            // extra is missing, so both paths give the same value.
            intent.putExtra(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
            context.startActivity(intent)
        }
    }
    
    private var _binding: ActivityReturnVisitRemindLayoutBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    
    // 是否发送了提醒
    var remindSent: Boolean = false

    private val chiefDoctorId: String by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: ""
    }

    /**
     * The order is significant: a page's position is passed as the second argument of
     * RemindFragment.newInstance, so 全部 gets "0", 待提醒 "1", 已提醒 "2" and 已取消 "3". The page count
     * follows this list's size.
     */
    private val getTabTitles = arrayListOf("全部", "待提醒", "已提醒","已取消")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityReturnVisitRemindLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)

        // 执行常规初始化
        initView()
        initListener()
        
        loadData()
    }

    
    
    private fun initView() {
        //设置标题
        setupBackTitle("复诊提醒")
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return getTabTitles.size
            }
            override fun createFragment(position: Int): Fragment {
                // FragmentStateAdapter may destroy and recreate pages, so each fragment must
                // rebuild itself from these arguments alone.
                return RemindFragment.newInstance("1",position.toString(),chiefDoctorId)
            }
        }
        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        //绑定TabLayout和ViewPager
        TabStyleHelper.bindTabs(layoutInflater, binding.tabLayout, binding.viewPager, getTabTitles,R.color.white)
        //设置Tab的模式，默认是TabLayout.MODE_FIXED，这里设置为TabLayout.MODE_SCROLLABLE，横向滚动方式，使得Tab可以横向滑动，当Tab数量超过屏幕宽度时，可以横向滑动，Tab长度根据文字长度变化
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
    }
    


    private fun initListener() {
        binding.llSendReturnVisitRemind.setNoFastClickListener {
            // 标记已发送提醒
            remindSent = true
            // 跳转到发送复诊提醒页面
            SendRemindActivity.launchForDoctor(this, type = 1, chiefDoctorId = chiefDoctorId)
        }
    }

    private fun loadData() {
    }

    


    
}
