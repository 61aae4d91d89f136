/*
 * Builds custom tab views with a title, an indicator bar and a number badge for a TabLayout paired
 * with a ViewPager2, and keeps their styling in step with the selection. bindTabs attaches a
 * TabLayoutMediator whose callback inflates one view per page through createTabView. It then adds
 * a listener that restyles every tab through updateSelection and jumps the pager to the chosen
 * page. The first tab starts styled as selected, and all later styling comes from that listener.
 * setTabBadge can be called at any time after binding to show or hide the badge on one tab.
 */
package com.lorvizo.onlinehospital.utils

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.ui.DTextView
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.RView

object TabBadgeHelper {

    /**  修改选项卡样式
     *
     * @param layoutInflater Fragment/FragmentActivity的layoutInflater
     * @param tabLayout Fragment/FragmentActivity的tabLayout
     * @param viewPager Fragment/FragmentActivity的viewPager
     * @param tabTitles 文本数据
     * @param selectedColor 字体高亮颜色
     * @param unselectedColor 字体未高亮颜色
     */
    fun bindTabs(
        layoutInflater: LayoutInflater,
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        tabTitles: ArrayList<String>,
        selectedColor: Int = R.color.color_000000,
        unselectedColor: Int = R.color.color_666666,
        indicatorColor: Int = R.color.color_1e6fff
    ) {

        // attach() runs this callback once for each page, so tabTitles needs at least as many
        // entries as the pager has pages, or the index in createTabView throws.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = createTabView(layoutInflater, position, tabTitles, selectedColor, unselectedColor, indicatorColor)
        }.attach()

        // 监听顶部TabLayout的切换事件
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 当选项卡被选中时，更新 UI 样式
                updateSelection(tabLayout, tab, selectedColor, unselectedColor)

                // A null tab falls back to page 0, and passing false jumps straight to the page
                // without a scroll animation.
                viewPager.setCurrentItem(tab?.position ?: 0, false)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    // 更新选项卡选择样式
    private fun updateSelection(layout: TabLayout, tab: TabLayout.Tab?, selectedCo: Int, unselectedCo: Int) {
        for (i in 0 until layout.tabCount) {

            val tabTextView = layout.getTabAt(i)?.view?.findViewById<DTextView>(R.id.tvTitle)
            val indicatorView = layout.getTabAt(i)?.view?.findViewById<RView>(R.id.viewIndicator)

            // A null tab matches no tab, so every tab gets the unselected style; a tab lacking
            // these view ids is skipped by the safe calls.
            if (layout.getTabAt(i) == tab) {
                setSelectedStyle(tabTextView, selectedCo)
                indicatorView?.visibility = View.VISIBLE
            } else {
                indicatorView?.visibility = View.GONE
                setUnselectedStyle(tabTextView, unselectedCo)
            }
        }
    }

    // 创建自定义的 TabView
    private fun createTabView(
        inflater: LayoutInflater,
        position: Int,
        tabTitles: ArrayList<String>,
        selectedColor: Int,
        unselectedColor: Int,
        indicatorColor: Int
    ): View {
        val tabView = inflater.inflate(R.layout.layout_tab_item_number, null)
        val tvTabTitle = tabView.findViewById<DTextView>(R.id.tvTitle)
        val tvNum = tabView.findViewById<RTextView>(R.id.tvNum)
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the title does not
        // shift when setTabBadge later shows a number.
        tvNum.visibility = View.INVISIBLE
        val indicatorView = tabView.findViewById<RView>(R.id.viewIndicator)
        indicatorView.helper.setBackgroundColorNormal(ContextCompat.getColor(indicatorView.context, indicatorColor))
        tvTabTitle.text = tabTitles[position]

        // 默认选中状态的样式
        if (position == 0) {
            indicatorView.visibility = View.VISIBLE
            setSelectedStyle(tvTabTitle, selectedColor)
        } else {
            indicatorView.visibility = View.GONE
            setUnselectedStyle(tvTabTitle, unselectedColor)
        }

        return tabView
    }

    // 设置选中状态的样式
    private fun setSelectedStyle(tabTextView: DTextView?, selectedColor: Int) {
        tabTextView?.apply {
            setTextColor(ContextCompat.getColor(context, selectedColor)) // 选中的颜色
            setTypeface(Typeface.BOLD)  // 选中字体加粗
        }
    }

    // 设置未选中状态的样式
    private fun setUnselectedStyle(tabTextView: DTextView?, unselectedColor: Int) {
        tabTextView?.apply {
            setTextColor(ContextCompat.getColor(context, unselectedColor)) // 未选中的颜色
            setTypeface(Typeface.NORMAL)  // 未选中文字不加粗
        }
    }

    /** 修改数字角标
     *
     * @param number 显示数字
     * @param position 哪个选项卡
     */
    fun setTabBadge(tabLayout: TabLayout, position: Int, number: String) {
        val tabBadgeTextView = tabLayout.getTabAt(position)?.view?.findViewById<RTextView>(R.id.tvNum)
        // Only the exact strings "0" and "" hide the badge; any other text, such as "3" or "00",
        // is shown as is. A position with no tab leaves nothing to change.
        if (number == "0" || number == "") {
            tabBadgeTextView?.visibility = View.INVISIBLE
        }else {
            tabBadgeTextView?.visibility = View.VISIBLE
            tabBadgeTextView?.text = number
        }
    }
}
