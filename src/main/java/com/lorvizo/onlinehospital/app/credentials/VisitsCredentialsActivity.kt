/*
 * Shows a patient's consultation credentials in two tabs, ongoing and history, on a ViewPager2
 * whose pages are fragments built from the patient and chief ids passed to start.
 * TabLayoutMediator links the TabLayout to the pager and gives each tab a custom view titled from
 * tabTitles. Selecting a tab restyles all tabs through updateTabStyles. Count events from EventBus
 * rewrite the matching title and notify the adapter so the tabs show the new numbers; registration
 * in onCreate is undone in onDestroy.
 */
package com.lorvizo.onlinehospital.app.credentials

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.credentials.event.CredentialsCountEvent
import com.lorvizo.onlinehospital.databinding.ActivityVisitsCredentialsBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import de.greenrobot.event.EventBus

class VisitsCredentialsActivity : BaseActivity() {

    companion object {
        const val EXTRA_PATIENT_ID = "patient_id"
        const val EXTRA_CHIEF_ID = "chief_id"

        /**
         * Puts both ids in as extras; the activity reads them back lazily and falls back to an
         * empty string when an extra is missing.
         */
        fun start(context: Context, patientId: String, chiefID: String) {
            val intent = Intent(
                context,
                VisitsCredentialsActivity::class.java
            )
            intent.putExtra(EXTRA_PATIENT_ID, patientId)
            intent.putExtra(EXTRA_CHIEF_ID, chiefID)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVisitsCredentialsBinding

    private val patientId by lazy { intent.getStringExtra(EXTRA_PATIENT_ID) ?: "" }
    private val chiefId by lazy { intent.getStringExtra(EXTRA_CHIEF_ID) ?: "" }

    /**
     * Holds one title per tab, so its size of two also sets the page count; the bracketed numbers
     * start at zero and are replaced by CredentialsCountEvent.
     */
    private var tabTitles = mutableListOf("咨询中(0)", "历史记录(0)")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitsCredentialsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must happen before a count event is posted for this activity to receive it, and stays
        // paired with the unregister in onDestroy so the bus keeps no reference to a finished
        // activity.
        EventBus.getDefault().register(this)

        initTab()
        initListener()
    }

    fun onRetry() {

    }

    private fun initTab() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Page 1 is the history list; every other position gets the ongoing list.
                if (position == 1) {
                    return CredentialsHistoryFragment.newInstance(patientId, chiefId)
                }
                return CredentialsGoingFragment.newInstance(patientId, chiefId)
            }
        }
        binding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = createTabView(
                position,
                tabTitles[position]
            )
        }.attach()

        // 设置 TabLayout 的模式（可选：设置为 MODE_FIXED 或 MODE_SCROLLABLE）
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // 切换 Tab 时更新 Tab 样式
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyles(binding.tabLayout, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun createTabView(position: Int, title: String): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_tab_item_visit, null)
        val titleTextView = view.findViewById<TextView>(R.id.tv_tab_title)
        // Position 0 gets the selected look up front because the pager opens on the first page,
        // before any selection callback has run.
        if (position == 0) {
            titleTextView.text = title
            titleTextView.setTypeface(null, Typeface.BOLD)
            titleTextView.textSize = 15f
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            titleTextView.background =
                ContextCompat.getDrawable(this, R.drawable.bg_f0f5fd_4)
        } else {
            titleTextView.text = title
            titleTextView.setTypeface(null, Typeface.NORMAL)
            titleTextView.textSize = 15f
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            titleTextView.background =
                ContextCompat.getDrawable(this, R.drawable.bg_f5f5f5_4)
        }
        return view
    }

    private fun updateTabStyles(tabLayout: TabLayout, selectedTab: TabLayout.Tab) {
        // Walks every tab so the selected one turns bold blue on its light background and all
        // others go normal dark grey on grey, leaving only one highlighted.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val customView = tab?.view?.findViewById<TextView>(R.id.tv_tab_title)
            if (tabLayout.getTabAt(i) == selectedTab) {
                // 选中状态的样式
                customView?.apply {
                    setTypeface(null, Typeface.BOLD) // 加粗
                    textSize = 15f
                    setTextColor(ContextCompat.getColor(this@VisitsCredentialsActivity, R.color.color_1e6fff))
                    background = ContextCompat.getDrawable(this@VisitsCredentialsActivity, R.drawable.bg_f0f5fd_4)
                }
            } else {
                // 未选中状态的样式
                customView?.apply {
                    setTypeface(null, Typeface.NORMAL) // 不加粗
                    textSize = 15f
                    setTextColor(ContextCompat.getColor(this@VisitsCredentialsActivity, R.color.color_222222))
                    background = ContextCompat.getDrawable(this@VisitsCredentialsActivity, R.drawable.bg_f5f5f5_4)
                }
            }
        }
    }

    private fun initListener() {
        binding.closeIv.setNoFastClickListener { finish() }
    }

    /**
     * EventBus calls this on the main thread because of its name. Example: type 1 with num "5"
     * sets the second title to 历史记录(5); a type other than 0 or 1 changes no title but still
     * notifies the adapter.
     */
    fun onEventMainThread(event: CredentialsCountEvent) {
        if (event.type == 0) tabTitles[0] = "咨询中(${event.num})"
        else if (event.type == 1) tabTitles[1] = "历史记录(${event.num})"
        // The mediator's default auto refresh listens for adapter changes and rebuilds the tabs,
        // calling createTabView again with the updated titles.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
