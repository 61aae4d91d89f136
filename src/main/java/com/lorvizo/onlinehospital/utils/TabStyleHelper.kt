/*
 * Builds text-only custom tab views for a TabLayout paired with a ViewPager2, and marks the
 * selected tab by its text color and background drawable. bindTabs attaches a TabLayoutMediator
 * that creates one view per page through createTabView. It then adds a listener that restyles all
 * tabs through updateSelection, and this listener does not move the pager itself. The first tab
 * starts styled as selected until a selection event arrives.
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

object TabStyleHelper {

    /**  修改选项卡样式
     *
     * @param layoutInflater Fragment/FragmentActivity的layoutInflater
     * @param tabLayout Fragment/FragmentActivity的tabLayout
     * @param viewPager Fragment/FragmentActivity的viewPager
     * @param tabTitles 文本数据
     * @param selectedColor 字体高亮颜色
     */
    fun bindTabs(
        layoutInflater: LayoutInflater,
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        tabTitles: ArrayList<String>,
        selectedColor: Int = R.color.color_222222
    ) {

        // createTabView indexes tabTitles by page position, so the list needs at least as many
        // entries as the pager has pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = createTabView(layoutInflater, position, tabTitles, selectedColor)
        }.attach()

        // 监听顶部TabLayout的切换事件
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 当选项卡被选中时，更新 UI 样式
                updateSelection(tabLayout, tab, selectedColor)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    // 更新选项卡选择样式
    private fun updateSelection(layout: TabLayout, tab: TabLayout.Tab?, color: Int) {
        for (i in 0 until layout.tabCount) {
            val tabTextView = layout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)

            // A null tab equals no tab here, which leaves every tab in the unselected style.
            if (layout.getTabAt(i) == tab) {
                setSelectedStyle(tabTextView, color)
            } else {
                setUnselectedStyle(tabTextView)
            }
        }
    }

    // 创建自定义的 TabView
    private fun createTabView(
        inflater: LayoutInflater,
        position: Int,
        tabTitles: ArrayList<String>,
        selectedColor: Int
    ): View {
        val tabView = inflater.inflate(R.layout.tab_new_layout, null)
        val tvTabTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
        tvTabTitle.text = tabTitles[position]

        // 默认选中状态的样式
        if (position == 0) {
            // Position 0 starts styled as selected, and the listener replaces this once any tab is
            // selected.
            setSelectedStyle(tvTabTitle, selectedColor)
        } else {
            setUnselectedStyle(tvTabTitle)
        }

        return tabView
    }

    // 设置选中状态的样式
    private fun setSelectedStyle(tabTextView: TextView?, selectedColor: Int) {
        tabTextView?.apply {
            setTextColor(ContextCompat.getColor(context, selectedColor)) // 选中的颜色
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)  // 选中的文字大小
            // The two styles share the 16sp size and differ only in text color and background
            // drawable; the unselected color is always color_666666.
            setBackgroundResource(R.drawable.bg_1e6fff_6)
        }
    }

    // 设置未选中状态的样式
    private fun setUnselectedStyle(tabTextView: TextView?) {
        tabTextView?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.color_666666)) // 未选中的颜色
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)  // 未选中的文字大小
            setBackgroundResource(R.drawable.bg_f5f4f4_6)
        }
    }


}
