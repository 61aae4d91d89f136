/*
 * Shows three order-list fragments in a ViewPager2 linked to a TabLayout, with a back icon that
 * closes the screen. onCreate sets the layout and then calls initViews. initViews builds the
 * fragment array, gives it to a pager adapter nested in PromotionManagementActivity, turns off
 * swiping and binds the tabs through TabLayoutMediator. Each tab gets an inflated title view that
 * is set to bold dark text when selected and normal grey text when unselected. The order of
 * tabTitles must match the order of fragments, because configureTab looks up titles by pager
 * position.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.fragment.AppointmentOrderFragment
import com.lorvizo.onlinehospital.app.home.order.fragment.ConsultOrderFragment
import com.lorvizo.onlinehospital.app.home.order.fragment.DrugsOrderFragment
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * 订单管理页面。
 * 共 3 个 Tab：问诊服务(ConsultOrderFragment)、用药建议(DrugsOrderFragment)、加班门诊(AppointmentOrderFragment)
 */
class OrderManagementActivity : BaseActivity() {

    /** 当前选中的 Tab 索引 */
    private var currentItem = 0
    /** 缓存的 Fragment 数组 */
    private var fragments: Array<Fragment> = emptyArray()
    /** ViewPager2 实例 */
    private var viewPager: ViewPager2? = null

    /** Tab 标题列表 */
    private val tabTitles = arrayOf("问诊服务", "用药建议", "加班门诊")
    /** 未选中状态文字颜色（灰色） */
    private val unselectedColor = Color.parseColor("#999999")
    /** 选中状态文字颜色（深色） */
    private val selectedColor = Color.parseColor("#222222")

    /**
     * 页面入口，初始化布局和视图。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_management)
        // initViews looks up views by id, so it must run after setContentView.
        initViews()
    }

    /**
     * 返回按钮点击事件。
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    fun initData() {
    }

    /**
     * 初始化视图和监听。
     */
    private fun initViews() {
        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener { v ->
            onBackClicked(v)
        }

        // 初始化 Fragment
        if (fragments.isEmpty()) {
            // Fragments are created only while the array is still empty, so a repeated initViews
            // call reuses the same instances.
            fragments = arrayOf(
                ConsultOrderFragment.newInstance(),
                DrugsOrderFragment.newInstance(),
                AppointmentOrderFragment.newInstance()
            )
        }

        // 获取 TabLayout & ViewPager2
        val tabLayout: TabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById<ViewPager2>(R.id.viewPager2)
        // Pager position i shows fragments[i], so positions 0 to 2 follow the array order above.
        viewPager?.adapter = PromotionManagementActivity.MyViewPagerAdapter(this, fragments)
        // A limit of 3 keeps up to three pages on each side of the current one, so with three
        // pages every page stays created once it has loaded.
        viewPager?.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT)
        // 设置默认选中项
        viewPager?.setCurrentItem(currentItem)

        // Tab 选中 & 取消选中样式变化
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only tabs with a custom view are restyled; a tab without one is skipped.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView != null) {
                    // text_tv must exist in the layout that createTabView inflates, otherwise this
                    // lookup fails.
                    val textView: TextView = customView.findViewById(R.id.text_tv)
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    textView.setTextColor(unselectedColor)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView != null) {
                    val textView: TextView = customView.findViewById(R.id.text_tv)
                    textView.setTextColor(selectedColor)
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        // 禁止用户左右滑动切换页面
        viewPager?.setUserInputEnabled(false)
        // 绑定 TabLayout<->ViewPager2
        TabLayoutMediator(tabLayout, viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                configureTab(tabLayout, tab, position)
            }
        ).attach()
    }

    /**
     * 为每个 Tab 设置自定义标题视图。
     */
    private fun configureTab(tabLayout: TabLayout, tab: TabLayout.Tab, position: Int) {
        // Position indexes tabTitles directly, so adding a fragment without a matching title would
        // throw an out-of-bounds error.
        tab.setCustomView(createTabView(tabLayout, tabTitles[position]))
    }

    /**
     * 创建 Tab 的自定义标题视图。
     */
    private fun createTabView(tabLayout: TabLayout, tabTitle: String?): View {
        // Inflating with the TabLayout as parent but not attaching lets layout params resolve,
        // while the Tab takes the view through setCustomView.
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.order_management_tab_title_item, tabLayout, false)
        val textView: TextView = tabView.findViewById(R.id.text_tv)
        textView.setText(tabTitle)
        return tabView
    }

    companion object {
        /** 预加载页面个数 */
        private const val OFFSCREEN_PAGE_LIMIT: Int = 3

        /**
         * 启动订单管理页。
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, OrderManagementActivity::class.java)


            context.startActivity(starter)
        }
    }
}
