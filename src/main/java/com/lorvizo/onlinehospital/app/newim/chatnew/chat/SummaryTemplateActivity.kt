/*
 * Shows two TemplateFragment pages, titled treatment-advice and lifestyle-advice templates, in a
 * ViewPager2 with a tab bar, plus a title-bar button that toggles edit mode for one page. start()
 * passes the input type and tab visibility as extras, onCreate reads them, and initView builds the
 * pages, the tabs and the starting page. inputType is the shared state: onClick uses it to choose
 * which fragment to edit. The tab listener rewrites it only while tabs are shown. leftEdit and
 * rightEdit keep each page's edit state so the button label can be restored when tabs switch.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment.TemplateFragment
import com.lorvizo.onlinehospital.databinding.ActivitySummaryTemplateLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import kotlin.jvm.JvmStatic

class SummaryTemplateActivity : BaseActivity() {
    private lateinit var binding: ActivitySummaryTemplateLayoutBinding
    /**
     * Starts empty and is filled once in initView. The adapter holds this same array.
     */
    private var fragments = arrayOf<Fragment>()
    private val titles =
        arrayOf("治疗建议模板", "生活建议模板")
    /**
     * "1" means the left page and any other value means the right page.
     */
    private var inputType = ""
    private var isShowTab = false
    private lateinit var leftFragment: TemplateFragment
    private lateinit var rightFragment: TemplateFragment

    /**
     * Each flag is flipped only by the right title button for its own page. The tab listener reads
     * them to restore "编辑" or "已完成".
     */
    private var leftEdit = false
    private var rightEdit = false

    /**
     * createFragment returns the prebuilt instances from the array, so the pages shown are the
     * same objects that onClick calls setEdit on.
     */
    class MyViewPagerAdapter(fragment: FragmentActivity, var fragments: Array<Fragment>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment
        {
            return fragments[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryTemplateLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // A missing extra becomes "", which later opens the right page, because only "1" maps to
        // page 0.
        inputType = intent.getStringExtra(INPUT_TYPE) ?: ""
        isShowTab = intent.getBooleanExtra(IS_SHOW_TAB, false)
        initView()
    }

    private fun initView() {
        title = "问诊小结模板"
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightTextColor("编辑", R.color.color_222222)
        // The arguments "1" and "2" match the inputType values used to pick the left and right
        // pages.
        leftFragment = TemplateFragment.newInstance("1", isShowTab)
        rightFragment = TemplateFragment.newInstance("2", isShowTab)
        binding.viewPager2.isSaveEnabled = false
        if (fragments.isEmpty()) {
            fragments = arrayOf(leftFragment, rightFragment)
        }
        binding.viewPager2.adapter = MyViewPagerAdapter(this, fragments)
        // With two pages the limit is 2, so both fragments stay created while the other is shown.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // TabLayoutMediator.attach later rebuilds the tab list from the adapter, so the tabs shown
        // end up being the ones made in configureTab.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                createTabView(
                    binding.tabLayout,
                    titles[0],
                    false
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                createTabView(
                    binding.tabLayout,
                    titles[1],
                    false
                )
            )
        )
        // While the bar is hidden, inputType keeps the value from the intent, because the listener
        // only overwrites it when isShowTab is true.
        binding.tabLayout.visibility = if (isShowTab) View.VISIBLE else View.GONE
        // The listener is added before attach, so tab selections made by the mediator and by
        // setting currentItem also run it.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (tab.position == 0) {
                        if (isShowTab) {
                            inputType = "1"
                        }
                        if (leftEdit) {
                            setRightTextColor("已完成", R.color.color_statu)
                        } else {
                            setRightTextColor("编辑", R.color.color_222222)
                        }
                    } else {
                        if (isShowTab) {
                            inputType = "2"
                        }
                        if (rightEdit) {
                            setRightTextColor("已完成", R.color.color_statu)
                        } else {
                            setRightTextColor("编辑", R.color.color_222222)
                        }
                    }
                    it.customView?.findViewById<TextView>(R.id.text_tv)
                        ?.setTextColor(Color.parseColor("#222222"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<TextView>(R.id.text_tv)
                        ?.setTextColor(Color.parseColor("#999999"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Swiping is off, so the page changes only through the tabs or currentItem.
        binding.viewPager2.isUserInputEnabled = false
        // The original value is copied here because attach selects tab 0. With tabs shown, that
        // selection resets inputType to "1" before the start page is chosen.
        val startType = inputType
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            configureTab(
                tab,
                position
            )
        }.attach()
        // For example, "1" opens page 0, while "2" or "" opens page 1.
        binding.viewPager2.currentItem =
            if ("1" == startType) {
                0
            } else {
                1
            }
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Every tab is built grey. Only the listener darkens the selected one.
        tab.setCustomView(createTabView(binding.tabLayout, titles[position], false))
    }

    /**
     * The right button toggles the flag of the page named by inputType, not of the pager's current
     * item. For example, with inputType "2", the first tap sets rightEdit true, calls
     * rightFragment.setEdit(true) and shows "已完成". A second tap reverses all three.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }
            com.selrero.perfectdoctor.R.id.title_right_tv -> {
                if ("1" == inputType) {
                    leftEdit = !leftEdit
                    leftFragment.setEdit(leftEdit)
                    if (leftEdit) {
                        setRightTextColor("已完成", R.color.color_statu)
                    } else {
                        setRightTextColor("编辑", R.color.color_222222)
                    }
                } else {
                    rightEdit = !rightEdit
                    rightFragment.setEdit(rightEdit)
                    if (rightEdit) {
                        setRightTextColor("已完成", R.color.color_statu)
                    } else {
                        setRightTextColor("编辑", R.color.color_222222)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Inflated with the parent for layout params but not attached, because the tab attaches the
     * view itself.
     */
    private fun createTabView(viewGroup: ViewGroup, tabText: String, isSelected: Boolean): View {
        val tabView = LayoutInflater.from(this).inflate(
            R.layout.directional_collect_title_item,
            viewGroup as ViewGroup?, false
        )
        val text = tabView.findViewById<TextView>(R.id.text_tv)
        text.text = tabText
        if (isSelected) {
            text.setTextColor(Color.parseColor("#222222"))
        } else {
            text.setTextColor(Color.parseColor("#999999"))
        }
        return tabView
    }

    companion object {
        const val INPUT_TYPE = "input_type"
        const val TEMPLATE_ID = "template_id"
        const val TEMPLATE_CONTENT = "template_content"
        const val IS_SHOW_TAB = "is_show_tab"
        const val GROUP_LIST = "group_list"
        const val GROUP_SELECT_BEAN = "group_select_bean"

        /**
         * Supplies the two extras read in onCreate. Passing inputType "1" opens the left page, and
         * any other value opens the right one.
         */
        @JvmStatic
        fun start(context: Context, inputType: String, isShowTab:Boolean) {
            val starter = Intent(context, SummaryTemplateActivity::class.java)
            starter.putExtra(INPUT_TYPE, inputType)
            starter.putExtra(IS_SHOW_TAB, isShowTab)
            context.startActivity(starter)
        }
    }
}
