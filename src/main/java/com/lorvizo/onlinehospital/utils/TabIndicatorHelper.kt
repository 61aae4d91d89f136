/*
 * Builds custom tab views with a title and an indicator bar for a TabLayout paired with a
 * ViewPager2, and restyles them as the selection changes. bindTabs attaches a TabLayoutMediator
 * that creates one view per page through createTabView, then adds a listener that calls
 * updateSelection on every selection. disablePagerSync, true by default, stops that listener from
 * moving the pager. Setting keepIndicator to false hides every indicator on each selection.
 * setTabText replaces the title of one tab after binding.
 */
package com.lorvizo.onlinehospital.utils

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.ruffian.library.widget.RView

object TabIndicatorHelper {

    /**  修改选项卡样式
     *
     * @param layoutInflater Fragment/FragmentActivity的layoutInflater
     * @param tabLayout Fragment/FragmentActivity的tabLayout
     * @param viewPager Fragment/FragmentActivity的viewPager
     * @param tabTitles 文本数据
     * @param selectedColor 字体高亮颜色
     * @param indicatorColor 指示器的颜色
     * @param boldText 文本是否加粗
     */
    fun bindTabs(
        layoutInflater: LayoutInflater,
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        tabTitles: ArrayList<String>,
        selectedColor: Int = R.color.color_222222,
        indicatorColor: Int = R.color.color_1e6fff,
        boldText: Boolean = false,
        disablePagerSync: Boolean = true,
        keepIndicator: Boolean = true
    ) {

        // createTabView indexes tabTitles by page position, so the list must hold at least one
        // entry per pager page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = createTabView(layoutInflater, position, tabTitles, selectedColor, indicatorColor, boldText)
        }.attach()

        // 监听顶部TabLayout的切换事件
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 当选项卡被选中时，更新 UI 样式
                updateSelection(tabLayout, tab, selectedColor, keepIndicator)

                // With the default of true, the listener only restyles the tabs and leaves the
                // pager's current page untouched.
                if (!disablePagerSync) {
                viewPager.setCurrentItem(tab?.position ?: 0, false)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    // 更新选项卡选择样式
    private fun updateSelection(layout: TabLayout, tab: TabLayout.Tab?, color: Int, isShow: Boolean) {
        for (i in 0 until layout.tabCount) {

            val tabTextView = layout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val indicatorView = layout.getTabAt(i)?.view?.findViewById<RView>(R.id.view_indicator)

            if (layout.getTabAt(i) == tab) {
                setSelectedStyle(tabTextView, color)
                indicatorView?.visibility = View.VISIBLE
            } else {
                indicatorView?.visibility = View.GONE
                setUnselectedStyle(tabTextView)
            }

            // This check runs after the selected branch, so with isShow false even the selected
            // tab's indicator ends up GONE.
            if (!isShow) {
                indicatorView?.visibility = View.GONE
            }
        }
    }

    // 创建自定义的 TabView
    private fun createTabView(
        inflater: LayoutInflater,
        position: Int,
        tabTitles: ArrayList<String>,
        selectedColor: Int,
        indicatorColor: Int,
        boldText: Boolean = false
    ): View {
        val tabView = inflater.inflate(R.layout.layout_tab_item, null)
        val tvTabTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val indicatorView = tabView.findViewById<RView>(R.id.view_indicator)
        indicatorView.helper.setBackgroundColorNormal(indicatorView.context.resources.getColor(indicatorColor))
        tvTabTitle.text = tabTitles[position]
        if (boldText) {
            // Fake bold is set on the text paint once, at creation, and neither selection style
            // resets it, so it stays on in both states.
            tvTabTitle?.paint?.isFakeBoldText = true;
        }

        // 默认选中状态的样式
        if (position == 0) {
            indicatorView.visibility = View.VISIBLE
            setSelectedStyle(tvTabTitle, selectedColor)
        } else {
            indicatorView.visibility = View.GONE
            setUnselectedStyle(tvTabTitle)
        }

        return tabView
    }

    // 设置选中状态的样式
    private fun setSelectedStyle(tabTextView: TextView?, selectedColor: Int) {
        tabTextView?.apply {
            setTextColor(ContextCompat.getColor(context, selectedColor)) // 选中的颜色
            // Both styles use 16sp, so selection changes only the color, and unselected text is
            // always set to color_999999.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)  // 选中的文字大小
        }
    }

    // 设置未选中状态的样式
    private fun setUnselectedStyle(tabTextView: TextView?) {
        tabTextView?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.color_999999)) // 未选中的颜色
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)  // 未选中的文字大小
        }
    }

    /** 修改文字
     *
     * @param text 静态字符或者数字
     * @param position 哪个选项卡
     */
    fun setTabText(tabLayout: TabLayout, position: Int, text: String) {
        // Only the title text changes; the color and indicator stay as updateSelection last left
        // them, and a position with no tab does nothing.
        val tabTextView = tabLayout.getTabAt(position)?.view?.findViewById<TextView>(R.id.tv_tab_title)
        tabTextView?.text = text
    }
}
