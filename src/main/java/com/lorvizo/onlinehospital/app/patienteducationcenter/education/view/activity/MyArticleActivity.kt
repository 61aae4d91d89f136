/*
 * Shows the user's articles in four status tabs with a count on each tab, a month filter, and
 * pull-to-refresh and load-more paging. Tab selection, refresh gestures, the date dialog and a
 * status result from MyArticleViewModel all lead to loadArticles. Every call passes the field
 * status plus the text of dateTv as the date filter. The article list result then drives the empty
 * view, the paging flags, the adapter contents and the tab counts. The status field is shared
 * state: tab positions 0–3 map to statuses 2, 3, 1, 4, and getTab maps back; initView must run
 * before onResume, because onResume selects a tab through the tabs and listener that initView
 * creates.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.MyArticleAdapter
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.viewmodel.MyArticleViewModel
import com.lorvizo.onlinehospital.data.bean.ArticleBean
import com.lorvizo.onlinehospital.databinding.ActivityMyArticleListBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.NumberPickerView
import java.text.DecimalFormat
import java.util.Calendar

/**
 * 我的文章
 */
class MyArticleActivity  : BaseActivity() {

    private lateinit var binding: ActivityMyArticleListBinding
    private lateinit var mAdapter: MyArticleAdapter
    /**
     * The order is the tab order; the label at index i matches the status that onTabSelected picks
     * for position i.
     */
    private val statusTitles = arrayListOf("待审核", "审核失败", "审核通过", "内容认领")

    private val viewModel: MyArticleViewModel by viewModels()

    //文章状态：2待审核 3审核失败 1审核通过 4内容认领
    private var status = 1
    /**
     * This empty list is handed to the adapter at creation; each list result replaces the
     * adapter's mList wholesale.
     */
    private var articles: ArrayList<ArticleBean?> = ArrayList()

    companion object {
        @JvmStatic
        fun start(context: Context, status: Int) {
            val starter = Intent(context, MyArticleActivity::class.java)
            // The "status" key is read back in onCreate with 1 as the default; a value outside 1–3
            // lands on the last tab through getTab's else branch.
            starter.putExtra("status", status)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyArticleListBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        status = intent.getIntExtra("status", 1)
        initView()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // The first resume selects the status's tab, whose listener loads it; later resumes
        // reselect it, which reloads nothing.
        getTab()?.select()

    }

    override fun onClick(v: View) {
        if (v.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }

    }

    /**
     * A successful status result reloads with the current status and date, passing true, which
     * also refreshes the tab counts.
     */
    private fun observeData() {
        viewModel.statusLiveData.observe(this) { dataResult ->
            dispatchResult(dataResult, success = {
                viewModel.loadArticles(status, binding.dateTv.text.toString(), true)
            })
        }
        // An error only ends the refresh and load-more animations, marking the load-more as
        // failed; onFinally dismisses the loading dialog whatever the outcome.
        viewModel.articleListLiveData.observe(this) { dataResult ->
            dispatchResult(dataResult,
                onError = {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore(false)
                }, onFinally = {
                    dismissLoading()
                }, success = { bean ->
                    if (bean.list.isEmpty()) {
                        // An empty list hides the list and shows the no-data view; a non-empty
                        // list reverses this.
                        binding.refreshLayout.visibility = View.GONE
                        binding.noDataBinding.root.visibility = View.VISIBLE
                    } else {
                        binding.refreshLayout.visibility = View.VISIBLE
                        binding.noDataBinding.root.visibility = View.GONE
                    }

                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if ((bean.totalcount.toIntOrNull() ?: 0) < 10) {
                        // A totalcount under 10, or one that is not a number (read as 0), turns
                        // load-more off; for example "7" gives no more data, while "25" keeps
                        // load-more on.
                        binding.refreshLayout.setNoMoreData(true)
                    } else {
                        binding.refreshLayout.setNoMoreData(false)
                    }

                    mAdapter.mList = bean.list.toMutableList<ArticleBean?>()
                    mAdapter.notifyDataSetChanged()

                    for (index in 0..binding.articleStateTabs.tabCount) {
                        // Each tab's count comes from the same response, in tab order: status2,
                        // status3, status1, then claim, matching the statuses 2, 3, 1, 4 of tabs
                        // 0–3.
                        val tabAt = binding.articleStateTabs.getTabAt(index)
                        tabAt?.customView?.let { customView ->
                            val dtvCount = customView.findViewById<TextView>(R.id.dtv_count)
                            when (index) {
                                0 -> {
                                    setCountText(dtvCount, bean.status2.toIntOrNull() ?: 0)
                                }
                                1 -> {
                                    setCountText(dtvCount, bean.status3.toIntOrNull() ?: 0)
                                }
                                2 -> {
                                    setCountText(dtvCount, bean.status1.toIntOrNull() ?: 0)
                                }
                                3 -> {
                                    setCountText(dtvCount, bean.claim.toIntOrNull() ?: 0)
                                }
                            }
                        }
                    }
                })
        }

    }

    /**
     * Counts of 10000 or more are shown in units of 万 with one decimal: 12345 gives 1.2345,
     * printed as "1.2万", and 10000 gives "1.0万"; smaller counts print as they are.
     */
    fun setCountText(v: TextView, count: Int) {
        if (count >= 10000) {
            val df = DecimalFormat("######0.0")
            v.text = df.format(count / 10000.0) + "万"
        } else {
            v.text = count.toString()
        }

    }

    /**
     * Shows the loading dialog, starts the refresh header's animation and requests a reload;
     * dismissLoading runs in the list observer's onFinally.
     */
    private fun refresh() {
        showLoading()
        binding.refreshLayout.autoRefresh()
        viewModel.loadArticles(status, binding.dateTv.text.toString(), true)
    }

    /**
     * These hold the year and zero-based month last chosen in the date dialog; both are re-seeded
     * from today each time the dialog opens.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var dateDialog: BottomSheetDialog? = null
    private fun initView() {
        setTitle("科普文章")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        // The delete callback passes only the row position on to the view model.
        mAdapter = MyArticleAdapter(this, articles) { _, position ->
            viewModel.removeArticle(position)
        }
        // Pull-to-refresh passes true as the third argument, as refresh() and the date dialog do;
        // load-more leaves that argument at its default.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadArticles(status, binding.dateTv.text.toString(), true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadArticles(status, binding.dateTv.text.toString())
        }

        binding.filterDateLayout.setOnClickListener {
            showDateDialog()

        }
        // No tab is selected here, so onResume's select() reaches onTabSelected for any status.
        statusTitles.forEachIndexed { index, name ->
            binding.articleStateTabs.addTab(
                binding.articleStateTabs.newTab()
                    .setCustomView(createTabView(binding.articleStateTabs, name)), false
            )
        }


        // Selecting a tab restyles it, maps its position to a status, hands the status to the
        // adapter and reloads. Reselecting does nothing, so tapping the current tab never reloads.
        binding.articleStateTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(it, true)
                    // This is the inverse of getTab's mapping; any position past 2 becomes status
                    // 4.
                    status = when (it.position) {
                        0 -> 2
                        1 -> 3
                        2 -> 1
                        else -> 4
                    }
                    mAdapter.status = status
                    refresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(it, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.recyclerView.setAdapter(mAdapter)
    }

    /**
     * Opens a bottom sheet with year and month pickers. Confirming writes "year-month" into
     * dateTv, which every later load sends as its date filter.
     */
    private fun showDateDialog() {
        val selDate = Calendar.getInstance()
        selectedYear = selDate[Calendar.YEAR]
        selectedMonth = selDate[Calendar.MONTH]

        var picker1: NumberPickerView? = null
        var picker2: NumberPickerView? = null

        val year1StrList = ArrayList<String>()
        val month1StrList =
            arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        // The dialog, its buttons and the picker references are set up only when no dialog exists
        // yet.
        if (dateDialog == null) {
            dateDialog = BottomSheetDialog(this!!)
            dateDialog!!.setContentView(R.layout.dialog_ask_history_set_date)
            val enter =
                dateDialog!!.findViewById<TextView>(R.id.dialog_telephone_inquiring_open_set_enter)
            val cancel =
                dateDialog!!.findViewById<TextView>(R.id.dialog_telephone_inquiring_open_set_cancel)
            picker1 =
                dateDialog!!.findViewById<NumberPickerView>(R.id.dialog_telephone_inquiring_open_set_picker_hour)
            picker2 =
                dateDialog!!.findViewById<NumberPickerView>(R.id.dialog_telephone_inquiring_open_set_picker_hour2)

            // 年份从2017年到今年
            val count = selectedYear - 2016
            // For example, if the current year is 2024, count is 8 and the list runs "2017" to
            // "2024".
            for (j in 1..count) {
                year1StrList.add("" + (j + 2016))
            }

            enter?.setOnClickListener {
                val year = picker1!!.contentByCurrValue
                val month = picker2!!.contentByCurrValue
                // If either picker value is missing or is not a number, the exception is caught
                // and the selected year and month keep their earlier values; the text update and
                // reload below still run.
                try {
                    selectedYear = year!!.toInt()
                    selectedMonth = month!!.toInt() - 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // For example, "2021" and "03" give "2021-03".
                binding.dateTv.text = "$year-$month"
                dateDialog!!.dismiss()
                viewModel.loadArticles(status, binding.dateTv.text.toString(), true)
            }
            cancel?.setOnClickListener {
                dateDialog!!.dismiss()
            }

        }
        picker1?.let {
            it.setDisplayedValues(year1StrList.toTypedArray())
            it.setMaxValue(year1StrList.size - 1)
            it.setMinValue(0)
            // Index 0 is 2017, so the current year is the last entry; for 2024 the index is 7.
            it.setValue(selectedYear - 2017)
        }

        picker2?.let {
            it.setDisplayedValues(month1StrList)
            it.setMaxValue(11)
            it.setMinValue(0)
            // Calendar.MONTH is zero-based, like the picker index, so month 0 shows "01".
            it.setValue(selectedMonth)
        }
        dateDialog!!.show()
    }

    /**
     * Maps statuses 1, 2 and 3 to tabs 2, 0 and 1; any other value maps to tab 3.
     */
    private fun getTab(): TabLayout.Tab? {
        return when (status) {
            1 -> {
                binding.articleStateTabs.getTabAt(2)
            }
            2 -> {
                binding.articleStateTabs.getTabAt(0)
            }
            3 -> {
                binding.articleStateTabs.getTabAt(1)
            }
            else -> {
                binding.articleStateTabs.getTabAt(3)
            }
        }
    }

    /**
     * A selected tab gets a bold label with dark label and count colours; an unselected tab gets
     * normal weight with grey label and count.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean = false) {
        val customView = tab.customView
        customView?.let {
            val tab_text = it.findViewById<TextView>(R.id.dtv_text)
            val tab_count = it.findViewById<TextView>(R.id.dtv_count)
            if (isSelected) {
                tab_count.setTextColor(Color.parseColor("#222222"))
                tab_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab_text.setTextColor(Color.parseColor("#222222"))

            } else {
                tab_count.setTextColor(Color.parseColor("#999999"))
                tab_text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab_text.setTextColor(Color.parseColor("#999999"))
            }
        }

    }

    /**
     * Inflates a tab view whose count starts at "0"; the real counts are filled in once the first
     * list result arrives. The selected flag styles only the label.
     */
    private fun createTabView(parent: TabLayout, text: String, selected: Boolean = false): View {
        val customView = LayoutInflater.from(this)
            .inflate(R.layout.ask_directional_title_item, parent, false)
        val tab_text = customView.findViewById<TextView>(R.id.dtv_text)
        tab_text.text = text

        val tab_count = customView.findViewById<TextView>(R.id.dtv_count)
        tab_count.text = "0"
        if (selected) {
            tab_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab_text.setTextColor(Color.parseColor("#222222"))
        }
        return customView

    }

}
