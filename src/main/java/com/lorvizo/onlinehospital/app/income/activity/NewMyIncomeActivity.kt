/*
 * Shows a doctor's income screen with four wallet figures, a line chart of income over a chosen
 * period, and a list of income sources, each filled by its own asynchronous request keyed by the
 * logged-in doctor_id. Real amounts are kept in each TextView's hint, and show() writes either
 * that hint or a mask into the visible text, depending on whether the income_show icon is
 * selected; it also sets or clears the chart highlight. The period comes from countType, which the
 * radio group or a custom range picked in a dialog sets, and every change reloads the report. A
 * local broadcast reloads only the wallet figures; its receiver is registered in onCreate and
 * removed in onDestroy.
 */
package com.lorvizo.onlinehospital.app.income.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.adapter.IncomeFromAdapter
import com.lorvizo.onlinehospital.app.income.api.IncomeApi
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeFromBean
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeReportBean
import com.lorvizo.onlinehospital.app.income.bean.NewMyIncomeBean
import com.lorvizo.onlinehospital.app.income.dialog.ChooseDateDialog
import com.lorvizo.onlinehospital.app.income.popup.DateSelectBottomPopup
import com.lorvizo.onlinehospital.app.income.utils.AmountAxisFormatter
import com.lorvizo.onlinehospital.app.income.utils.DateAxisFormatter
import com.lorvizo.onlinehospital.app.income.utils.MyMarkerView
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.ApiUtils
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.CommonUtils

import java.util.Calendar
import java.util.HashMap

class NewMyIncomeActivity : BaseActivity() {

    private lateinit var incomeChart: LineChart
    private var datePopup: DateSelectBottomPopup? = null
    /**
     * Last report rows from the server; the position of each row is its x value on the chart and
     * is what axisFormatter uses for labels.
     */
    private var reportList: List<MyIncomeReportBean> = mutableListOf()

    /**
     * One of "day", "week", "month", "year" from the radio group, or "time_slot" after a custom
     * range is picked; it is sent as count_type on every report request.
     */
    private var countType: String = "day" // 默认按日统计

    /**
     * Custom range bounds, sent only when countType is "time_slot".
     */
    private var startDay: String = ""
    private var endDay: String = ""

    private val axisFormatter = DateAxisFormatter()
    /**
     * Mask written into every amount field while amounts are hidden; the real value stays in the
     * field's hint.
     */
    private val hiddenAmountText = "****"
    /**
     * Bank card binding state from the wallet summary. It stays null until that request succeeds,
     * and while null the bank card button does nothing.
     */
    private var bindStatus: String? = null

    private var sourceListView: ListView? = null
    private var sourceAdapter: IncomeFromAdapter? = null
    /**
     * Unfiltered source rows; the adapter gets only the rows with a positive ydk.
     */
    private var fromList: List<MyIncomeFromBean> = mutableListOf()

    /**
     * Refreshes only the wallet figures; the chart and the source list are not reloaded by this
     * broadcast.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadIncomeSummary() // 刷新数据
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every findViewById below depends on it.
        setContentLayoutRes(R.layout.activity_new_my_income_layout)
        setStatusBarMode(R.color.color_statu, false)
        // 注册广播
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("refresh_my_income_status"))
        // Wires all views and starts the three data requests.
        initView()
    }

    private fun setupTitleBar() {
        val titleBar = getHelper2()
        val title = titleBar.getTitleBarView().findViewById<TextView>(R.id.title_content_tv)
        title.setTextColor(resources.getColor(R.color.color_ffffff))
        titleBar.setLeftButton("", R.drawable.ic_top_left_white_btn)
        titleBar.setClickListeners(this)
        title.text = "我的收入"
        // Any exception from setting the toolbar colour is printed and swallowed, so the rest of
        // the title bar setup still stands.
        try {
            setToolbarColor(Color.parseColor("#1E6FFF"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // 返回按钮


        setupTitleBar()
        // 图表
        setupChart()

        // Amounts start visible, so the first show() call after each request reveals the hints
        // instead of masking them.
        findViewById<ImageView>(R.id.income_show).isSelected = true

        // 选择日期按钮
        findViewById<Button>(R.id.data_select_but).setOnClickListener(this)

        //收入明细
        findViewById<TextView>(R.id.income_detail_but).setOnClickListener(this)

        findViewById<TextView>(R.id.start_end_date).setOnClickListener(this)

        findViewById<ImageView>(R.id.income_show).setOnClickListener(this)

        //我的银行卡
        findViewById<Button>(R.id.id_my_bank_card).setOnClickListener(this)

        //收益规则说明
        findViewById<TextView>(R.id.rule_description).setOnClickListener(this)

        findViewById<Button>(R.id.to_understand).setOnClickListener(this)

        // 根据单选按钮选择统计类型
        findViewById<RadioGroup>(R.id.but_rodio_group).setOnCheckedChangeListener { group, checkedId ->
            selectCountType(group)
        }

        // 收入来源列表
        sourceListView = findViewById(R.id.source_income_list)
        // Starts empty; loadIncomeSources replaces its items once the server answers.
        sourceAdapter = IncomeFromAdapter(this, arrayListOf())
        sourceListView?.adapter = sourceAdapter

        // setupChart must already have run, because updateChart and show read the lateinit
        // incomeChart and would throw if it were unset. The three requests run concurrently and
        // may finish in any order, and each one ends with show() or a list refresh.
        loadIncomeSummary()
        loadReport()
        loadIncomeSources()
    }

    /**
     * Flips the visibility state held in the icon's selected flag, pushes it to the source list
     * adapter so its rows mask or unmask too, then lets show() redraw the wallet and chart fields.
     */
    fun toggleAmountVisibility() {
        sourceListView?.setFocusable(false)
        findViewById<ImageView>(R.id.income_show).isSelected =
            !findViewById<ImageView>(R.id.income_show).isSelected

        //同步适配器状态
        sourceAdapter?.isAmountVisible = (findViewById<ImageView>(R.id.income_show).isSelected)
        // 通知适配器刷新（如有ListView相关控件）
        sourceAdapter?.notifyDataSetChanged()
        show()
    }

    /**
     * Renders the amount fields from the icon's selected flag: when selected, each field's text is
     * copied from its hint, which holds the last loaded value; otherwise the mask is written.
     * Callers set hints first and call this afterwards.
     */
    fun show() {

        if (findViewById<ImageView>(R.id.income_show).isSelected) {

            // 显示金额

            findViewById<ImageView>(R.id.income_show)
                .setImageResource(R.drawable.ic_income_show)
            // Before the summary loads, the hint is empty or the layout's own, so visible mode
            // shows that hint.
            findViewById<TextView>(R.id.txt_balance_num).apply {
                text = hint
            }
            findViewById<TextView>(R.id.txt_frozen_amount_num).apply {
                text = hint
            }
            findViewById<TextView>(R.id.txt_total_revenue_num).apply {
                text = hint
            }
            findViewById<TextView>(R.id.txt_payment_amount_num).apply {
                text = hint
            }
            findViewById<TextView>(R.id.total_income_num).apply {
                text = hint
            }
            // Highlights the last series position only when the chart already holds a data set.
            // The x passed is the entry count, so 5 entries with x 0 to 4 give x = 5.
            if (incomeChart.data != null) {
                if (incomeChart.getData().getDataSetByIndex(0) != null) {
                    var set = incomeChart.getData().getDataSetByIndex(0) as LineDataSet
                    incomeChart.highlightValue(set.values.size.toFloat(), 0)
                }
            }

        } else {
            // 隐藏金额

            findViewById<ImageView>(R.id.income_show)
                .setImageResource(R.drawable.ic_income_unshow)
            findViewById<TextView>(R.id.txt_balance_num).apply {
                text = hiddenAmountText
            }
            findViewById<TextView>(R.id.txt_frozen_amount_num).apply {
                text = hiddenAmountText
            }
            findViewById<TextView>(R.id.txt_total_revenue_num).apply {
                text = hiddenAmountText
            }
            findViewById<TextView>(R.id.txt_payment_amount_num).apply {
                text = hiddenAmountText
            }
            findViewById<TextView>(R.id.total_income_num).apply {
                text = hiddenAmountText
            }

            // Clears the marker so no amount is shown on the chart while masked.
            incomeChart.highlightValue(null)
        }
    }


    /**
     * Maps the checked radio button to countType and reloads the report. If no known button is
     * checked, nothing changes, countType keeps its old value and no request is sent.
     */
    private fun selectCountType(group: RadioGroup) {

        when (group.checkedRadioButtonId) {
            R.id.check_button1 -> {
                // 选项一
                countType = "day"
                loadReport()
            }
            R.id.check_button2 -> {
                // 选项二
                countType = "week"
                loadReport()
            }
            R.id.check_button3 -> {
                // 选项三
                countType = "month"
                loadReport()
            }
            R.id.check_button4 -> {
                // 选项四
                countType = "year"
                loadReport()
            }

            else -> {
            }
        }
    }

    /**
     * Handles clicks for the title bar and every view registered in initView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_left_tv -> { finish() }
            R.id.data_select_but -> {

                // The dialog's callback switches to a custom range: it stores the bounds, shows
                // them in the date label in place of the radio group, and reloads with countType
                // "time_slot".
                ChooseDateDialog.show(supportFragmentManager) { startTime, endTime ->
                    startDay = startTime
                    endDay = endTime
                    findViewById<TextView>(R.id.start_end_date).text = "$startDay-$endDay"

                    countType = "time_slot"
                    findViewById<TextView>(R.id.start_end_date).visibility = View.VISIBLE
                    findViewById<RadioGroup>(R.id.but_rodio_group).visibility = View.GONE
                    loadReport()
                }

            }
            R.id.income_detail_but -> {
                // 点击事件
                MyIncomeDetailedActivity.start(this, "0")
            }
            R.id.income_show -> {
                toggleAmountVisibility()
            }
            R.id.start_end_date -> {
                // Tapping the visible range label leaves custom mode. The radio group comes back,
                // and selectCountType restores countType from whichever button is still checked
                // and reloads the report.
                if (findViewById<TextView>(R.id.start_end_date).visibility == View.VISIBLE) {
                    findViewById<TextView>(R.id.start_end_date).visibility = View.GONE
                    findViewById<RadioGroup>(R.id.but_rodio_group).visibility = View.VISIBLE
                    selectCountType(findViewById(R.id.but_rodio_group))
                }
            }
            R.id.id_my_bank_card -> {
                //我的银行卡
                var bankIntent: Intent? = null
                // "1" opens the existing card screen and "2" opens the binding screen; any other
                // value, including null, starts nothing.
                if ("1" == bindStatus) {
                    bankIntent = Intent(this, MyBankActivity::class.java)
                } else if ("2" == bindStatus) {
                    bankIntent = Intent(this, BindingBankCardActivity::class.java)
                }
                if (bankIntent != null) {
                    startActivity(bankIntent)
                }
            }

            // Both web links open WebViewActivity with the address in the "url" extra; only the
            // learn-more address gets the common parameters appended.
            R.id.rule_description -> {
                // 点击事件
                intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", ApiUrls.INCOME_RULE_URL)
                startActivity(intent)
            }
            R.id.to_understand -> {
                // 点击事件
                intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", ApiUtils.appendCommonParams(ApiUrls.LEARN_MORE_URL, null))
                startActivity(intent)
            }


        }
    }

    /**
     * Computes the first day of the current week, month or year and passes it with today to
     * datePopup as the range. No call is made when datePopup is null, and "time_slot" matches no
     * branch.
     */
    private fun updateDateRange() {
        // Dates are formatted without zero padding on month and day.
        val sdf = java.text.SimpleDateFormat("yyyy/M/d")
        val calendar = java.util.Calendar.getInstance()
        val today = sdf.format(calendar.time)

        when (countType) {
            "day" -> datePopup?.setDateRange(today, today)
            "week" -> {
                // DAY_OF_WEEK counts from Sunday = 1, so stepping back DAY_OF_WEEK - 1 days lands
                // on Sunday; for a Wednesday, value 4, that is 3 days back.
                calendar.add(Calendar.DAY_OF_MONTH, -calendar.get(Calendar.DAY_OF_WEEK) + 1)
                val weekStart = sdf.format(calendar.time)
                datePopup?.setDateRange(weekStart, today)
            }

            "month" -> {
                // Steps back DAY_OF_MONTH - 1 days to day 1; on the 15th that is 14 days back.
                calendar.add(Calendar.DAY_OF_MONTH, -calendar.get(Calendar.DAY_OF_MONTH) + 1)
                val monthStart = sdf.format(calendar.time)
                datePopup?.setDateRange(monthStart, today)
            }

            "year" -> {
                // Steps back DAY_OF_YEAR - 1 days to the first day of the year; on day 40 that is
                // 39 days back.
                calendar.add(Calendar.DAY_OF_MONTH, -calendar.get(Calendar.DAY_OF_YEAR) + 1)
                val yearStart = sdf.format(calendar.time)
                datePopup?.setDateRange(yearStart, today)
            }

        }
    }

    /**
     * Configures the chart once; updateChart later only supplies or replaces data.
     */
    fun setupChart() {
        incomeChart = findViewById<LineChart>(R.id.char_income)
        incomeChart.getDescription().setEnabled(false)
        // Touch is off, so the scale and pinch settings below cannot be used by the user, and
        // highlights come only from code.
        incomeChart.setTouchEnabled(false)
        incomeChart.setDragDecelerationFrictionCoef(0.9f)
        incomeChart.setNoDataText("暂无数据")
        incomeChart.setNoDataTextColor(Color.parseColor("#1E6FFF"))
        incomeChart.setScaleEnabled(true)
        incomeChart.setDrawGridBackground(false)
        incomeChart.setPinchZoom(true)
        incomeChart.animateX(500)
        incomeChart.legend.isEnabled = false
        // 增加图表内边距
        incomeChart.setExtraBottomOffset(20f)
        incomeChart.setExtraLeftOffset(20f)
        incomeChart.setExtraRightOffset(25f)

        incomeChart.setHighlightPerDragEnabled(false)
        incomeChart.setHighlightPerTapEnabled(false)
        // The marker is drawn at whatever entry code highlights, which is how an amount appears on
        // the chart.
        var markerView = MyMarkerView(this, R.layout.custom_marker_view)
        markerView.setChartView(incomeChart)
        incomeChart.marker = markerView
        // X轴
        var xAxis = incomeChart.xAxis
        xAxis.setTextSize(12f)
        xAxis.setTextColor(resources.getColor(R.color.color_ff222222))
        xAxis.setDrawGridLines(false)
        // Forces exactly three evenly spaced x labels, whatever the number of entries.
        xAxis.setLabelCount(3, true)
        xAxis.setDrawAxisLine(false)
        xAxis.setValueFormatter(axisFormatter)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        // 左Y轴
        var leftYAixs = incomeChart.axisLeft
        leftYAixs.setTextSize(12f)
        leftYAixs.setTextColor(resources.getColor(R.color.color_ff222222))
        leftYAixs.setDrawGridLines(true)
        leftYAixs.setGridColor(Color.parseColor("#fff6fafd"))
        leftYAixs.setDrawAxisLine(false)
        leftYAixs.setDrawZeroLine(true)
        // The y axis never goes below zero.
        leftYAixs.setAxisMinimum(0f)
        leftYAixs.setValueFormatter(AmountAxisFormatter())

        incomeChart.axisRight.setEnabled(false)

    }

    /**
     * Turns reportList into chart entries, with x as the row index and y as count_money, and
     * writes their sum to the total field. The total goes into the hint as well as the text
     * because show() later copies the hint back when amounts are visible.
     */
    private fun updateChart() {
        val values = mutableListOf<Entry>()
        var totalIncome = 0f
        // An empty reportList gives no entries and a total of 0.
        for ((index, item) in reportList.withIndex()) {
            val amount = item.count_money.toFloat()
            values.add(Entry(index.toFloat(), amount))
            totalIncome += item.count_money.toFloat()
        }
        axisFormatter.setList(reportList)

        // Two decimals with at least one integer digit: 1234.5 becomes "¥1234.50" and 0 becomes
        // "¥0.00".
        val df = java.text.DecimalFormat("¥##0.00")
        findViewById<TextView>(R.id.total_income_num).apply {
            text = df.format(totalIncome)
            hint = df.format(totalIncome)
        }
        // After the first load the existing data set is reused and only its values are swapped, so
        // the styling below is applied once.
        if (incomeChart.data != null && (incomeChart.getData().getDataSetCount() > 0)) {
            val set = incomeChart.getData().getDataSetByIndex(0)
            (set as LineDataSet).setValues(values)
            incomeChart.getData().notifyDataChanged()
            if (values.size > 0) {
                // Highlights at x = entry count, as show() does. The highlight is set only when
                // there are entries.
                incomeChart.highlightValue(values.size.toFloat(), 0)
            }
            incomeChart.notifyDataSetChanged()
        } else {
            // First load only: builds and styles the single left-axis data set.
            val set = LineDataSet(values, "DataSet 1").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            axisDependency =  YAxis.AxisDependency.LEFT
                color = Color.parseColor("#1E6FFF")
                setCircleColor(Color.WHITE)
                lineWidth = 2f
                setCubicIntensity(0.2f)
                setDrawCircles(true)
                setCircleRadius(3f)
                setDrawCircleHole(false)
                setFillAlpha(30)
                fillColor = Color.parseColor("#1E6FFF")
                setHighLightColor(Color.rgb(244, 117, 117))
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(false)
                setDrawFilled(true)
            }

            val lineData = LineData(set)
            lineData.setValueTextColor(Color.WHITE)
            lineData.setValueTextSize(9f)
            // Point values are not drawn on the line; amounts appear only through the marker.
            lineData.setDrawValues(false)
            incomeChart.data = lineData
        }
    }



    //获取钱包收入
    private fun loadIncomeSummary() {
        // Shows the loading indicator; onRequestEnd dismisses it.
        showLoading()
        val incomeApi = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi::class.java)
        val map  = HashMap<String, String>().apply {
            put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)
        }
        // Fetches the wallet summary for the current doctor and stores each figure in its field's
        // hint, not its text, so that show() decides whether the real value or the mask appears.
        incomeApi.getMyIncomeIndex(map).enqueue(object : RetrofitCallback<HttpResponse<NewMyIncomeBean>>() {
            override fun onSuccess(response: HttpResponse<NewMyIncomeBean>?) {
                if (response!!.data != null) {
                    val income = response.data!!
                    // Kept for the bank card button's choice of screen.
                    bindStatus = income.is_bind
                    findViewById<TextView>(R.id.txt_balance_num).apply {
                        hint = income.ddk
                    }

                    findViewById<TextView>(R.id.txt_frozen_amount_num).apply {
                        hint = income.djz
                    }

                    findViewById<TextView>(R.id.txt_total_revenue_num).apply {
                        hint = income.zsr
                    }

                    findViewById<TextView>(R.id.txt_payment_amount_num).apply {
                        hint = income.ydk
                    }
                    // Called after all hints are set, so the new values are revealed or masked to
                    // match the current toggle.
                    show()
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    /**
     * Requests the report for the current countType and, on success, redraws the chart and
     * reapplies masking.
     */
    private fun loadReport() {
        showLoading()
        val incomeApi = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi::class.java)
        val map  = HashMap<String, String>().apply {
            put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)
            put("count_type", countType)
            // Range bounds are sent only in custom mode; the fixed periods need just count_type.
            if (countType == "time_slot") {
                put("start_day", startDay)
                put("end_day", endDay)
            }
        }
        incomeApi.getIncomeReport(map).enqueue(object : RetrofitCallback<HttpResponse<List<MyIncomeReportBean>>>() {
            override fun onSuccess(response: HttpResponse<List<MyIncomeReportBean>>?) {
                if (response!!.data != null) {
                    reportList = response.data
                    updateChart()
                    // Must follow updateChart, which writes the real total into the text; show()
                    // masks it again when amounts are hidden.
                    show()
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }


    /**
     * Fetches the income sources and shows only those with a positive ydk.
     */
    private fun loadIncomeSources() {
        showLoading()
        val incomeApi = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi::class.java)
        val map  = HashMap<String, String>().apply {
            put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)

        }
        incomeApi.getIncomeFromGroups(map).enqueue(object : RetrofitCallback<HttpResponse<List<MyIncomeFromBean>>>() {
            override fun onSuccess(response: HttpResponse<List<MyIncomeFromBean>>?) {
                if (response!!.data != null) {
                    fromList = response.data

                    //下面不显示 0 0 0
                    var list = mutableListOf<MyIncomeFromBean>()
                    // Rows whose ydk is zero or does not parse as a number are dropped: "12.5" is
                    // kept, while "0.00" and "" are not.
                    for (i in 0 until fromList.size) {
                        val item = fromList[i]
                        val value = item.ydk.toDoubleOrNull() ?: 0.0
                        if (value > 0.0) {
                            list.add(item)
                        }
                    }
                    sourceAdapter?.items = list
                    val params = sourceListView?.layoutParams
                    // The list is sized to 44dp per kept row, so every row fits without scrolling;
                    // 3 rows give the pixel value of 132dp, and 0 rows give height 0.
                    params?.height = CommonUtils.dp2px(this@NewMyIncomeActivity, 44f) * list.size
                    sourceListView?.layoutParams = params
                    // Matches the adapter's masking to the current toggle state.
                    sourceAdapter.apply {
                        sourceAdapter?.isAmountVisible = (findViewById<ImageView>(R.id.income_show).isSelected)
                    }
                    sourceListView?.invalidate()
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    /** 设置状态栏样式 */
     fun setStatusBarMode(bgColor: Int, darkMode: Boolean) {
        // Sets the status bar colour and icon style only on API 23 and above; older versions keep
        // the default bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(bgColor)
            var flags = window.decorView.systemUiVisibility
            if (darkMode) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // darkMode false clears the light-status-bar flag, giving light icons on the
                // coloured bar, as onCreate requests; true sets it for dark icons.
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = flags
        }
    }
    /**
     * Unregisters the receiver registered in onCreate, so no refresh broadcast reaches a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }
}
