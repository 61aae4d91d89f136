/*
 * Screen for setting how one half-day outpatient session on one date is scheduled: sitting only,
 * or sitting while releasing a number of appointment slots with a time range, a fee and an
 * optional weekly repeat. The date, period, visit and scheduling ids arrive as intent extras in
 * initData, which also wires every row's click handler. Choosing a time range runs setTime, which
 * calls computeTimeSlots to fill numSourceOptions and set startHour, startMinute and totalMinutes.
 * Choosing a count then calls updateSummary, which reads those fields, so a range must be set
 * before a count. Confirm validates and posts through submitScheduling; a second post through
 * submitSchedulingRecord follows only when the server reports pending appointments and the user
 * agrees.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.outpatientappointment.api.OfflineOutpatientApi
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingSettingBean
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingSettingDetailBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogBottomSchedulingTimeSettingUtil2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.SchedulingSettingDialog
import com.lorvizo.onlinehospital.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 线下门诊排班设置页
 */
class OfflineOutpatientSchedulingSettingActivity : BaseActivity() {

    /**
     * Start of the chosen range, parsed by computeTimeSlots and used by updateSummary as the first
     * number's start time.
     */
    private var startHour: Int = 0
    private var startMinute: Int = 0
    /**
     * Minutes per number, set only in updateSummary as totalMinutes / count.
     */
    private var interval: Int = 0
    /**
     * Length of the chosen range in minutes; 08:00-10:00 gives 120.
     */
    private var totalMinutes: Int = 0

    /**
     * Sent as visit_id in both submit requests.
     */
    private var visit_id: String = ""
    private var scheduling_id: String = ""
    /**
     * Millisecond-style timestamp string passed to toLong for the title, so it must be numeric; it
     * is also sent as stime.
     */
    private var nowTime: String = ""
    /**
     * Period code from the intent or the loaded detail: "1" and "2" map to the first two period
     * names, and any other value falls to the evening name.
     */
    private var noon: String = ""
    private var chiefDoctorId: String = ""

    /**
     * Picks which slot list the time dialog shows and prefixes each row of the summary.
     */
    private var periodName = ""

    /**
     * A pick's index plus one becomes the form code, so the first option is "1" and the second is
     * "2".
     */
    private val formOptions = listOf("仅坐诊，不放号", "坐诊并放号")//排班形式

    /**
     * The three slot lists each span five hours in 30-minute steps and overlap at their
     * boundaries, so a range can end where the next period starts.
     */
    private val morningTimeSlots =
            listOf("07:00", "07:30", "08:00", "08:30", "09:00", "09:30", "10:00", "10:30", "11:00", "11:30", "12:00")//上午时间段
    private val afternoonTimeSlots =
            listOf("12:00", "12:30", "13:00", "13:30", "14:00", "14:30", "15:00", "15:30", "16:00", "16:30", "17:00")//下午时间段
    private val eveningTimeSlots =
            listOf("17:00", "17:30", "18:00", "18:30", "19:00", "19:30", "20:00", "20:30", "21:00", "21:30", "22:00")//夜间时间段
    /**
     * Rebuilt by computeTimeSlots on each range pick; it stays empty until a range is chosen, so
     * the count dialog has nothing to offer before that.
     */
    private val numSourceOptions = mutableListOf<String>()//号源数选项

    /**
     * Empty or "0" means no form chosen, which confirm rejects.
     */
    private var form = ""//申请类型（排班形式） 1不放号，2可放号
    private var num = ""//有可放号时必填，号源数
    private var startTime = ""//有可放号时必填，开始时间
    private var endTime = ""//有可放号时必填，结束时间
    private var isCyclic = "0" //是否循环：1是，0否（默认否）
    /**
     * Starts at "0" and is set to "1" only after the user accepts the pending-appointment dialog;
     * nothing sets it back.
     */
    private var isOk = "0" //确定修改 是否自动退号：1是自动退号，0是非自动退号


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offline_outpatient_scheduling_setting)

        initData()
    }

    private fun initData() {

        // Missing extras become empty strings rather than null.
        visit_id = intent.getStringExtra("visit_id") ?: ""
        nowTime = intent.getStringExtra("nowTime") ?: ""
        noon = intent.getStringExtra("nowMorning") ?: ""
        form = intent.getStringExtra("form") ?: ""
        scheduling_id = intent.getStringExtra("scheduling_id") ?: ""
        chiefDoctorId = intent.getStringExtra("chief_doctor_id") ?: ""


        periodName = when (noon) {
            "1" -> {
                "上午"
            }
            "2" -> {
                "下午"
            }
            else -> {
                "晚上"
            }
        }

        // Title is weekday, month-day and period name, all derived from nowTime.
        findViewById<TextView>(R.id.tv_title).text =
                DateTimeUtils.getWeekdayZhou(nowTime.toLong()) + " " + DateTimeUtils.formatMonthDayCn(nowTime.toLong()) + periodName
        findViewById<TextView>(R.id.tv_cycle).text =
                "以后的每" + DateTimeUtils.getWeekdayZhou(nowTime.toLong()) + periodName + "都这样"

        // 返回
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // 排班形式
        findViewById<LinearLayout>(R.id.ll_form).setOnClickListener {
            // Changing the form clears time, count and fee, because the count options and summary
            // depend on the previous choices.
            SchedulingSettingDialog.showSchedulingSettingDialog(
                    this,
                    "排班形式",
                    formOptions
            ) { _, _, index, _ ->
                form = (index + 1).toString()
                findViewById<TextView>(R.id.tv_form).text = formOptions[index]
                startTime = ""
                endTime = ""
                num = ""
                findViewById<TextView>(R.id.tv_time).text = "请选择"
                findViewById<TextView>(R.id.tv_num).text = "请选择"
                findViewById<EditText>(R.id.et_money).setText("")
                findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_999999))
                findViewById<TextView>(R.id.tv_time).setTextColor(resources.getColor(R.color.color_999999))
                // Hides or shows the dependent rows for the new form.
                updateTimeVisibility()
            }
        }

        // 预约时段
        findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {
            // Only the three period names reach here, so exactly one branch runs; the current
            // start and end are passed to the dialog along with the period's slot list.
            when (periodName) {
                "上午" -> {
                    // A new range invalidates the count, since its options are divisors of the
                    // range length.
                    DialogBottomSchedulingTimeSettingUtil2.showTimeSettingDialog(
                            this,
                            "预约时段",
                            morningTimeSlots,
                            startTime,
                            endTime
                    ) { time ->
                        num = ""
                        findViewById<TextView>(R.id.tv_num).text = "请选择"
                        findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_999999))
                        setTime(time)
                    }
                }
                "下午" -> {
                    DialogBottomSchedulingTimeSettingUtil2.showTimeSettingDialog(
                            this,
                            "预约时段",
                            afternoonTimeSlots,
                            startTime,
                            endTime
                    ) { time ->
                        num = ""
                        findViewById<TextView>(R.id.tv_num).text = "请选择"
                        findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_999999))
                        setTime(time)
                    }
                }
                "晚上" -> {
                    DialogBottomSchedulingTimeSettingUtil2.showTimeSettingDialog(
                            this,
                            "预约时段",
                            eveningTimeSlots,
                            startTime,
                            endTime
                    ) { time ->
                        num = ""
                        findViewById<TextView>(R.id.tv_num).text = "请选择"
                        findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_999999))
                        setTime(time)
                    }
                }
            }
        }

        // 发布号源
        findViewById<LinearLayout>(R.id.ll_num).setOnClickListener {
            // Options come from the last computeTimeSlots run.
            SchedulingSettingDialog.showSchedulingSettingDialog(
                    this,
                    "发布号源",
                    numSourceOptions
            ) { _, _, index, _ ->
                num = numSourceOptions[index]
                findViewById<TextView>(R.id.tv_num).text = numSourceOptions[index]
                findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_222222))
                // Uses startHour and startMinute from the last range pick.
                updateSummary(num.toInt(), startHour, startMinute)
            }
        }

        // 是否循环
        findViewById<LinearLayout>(R.id.ll_cycle).setOnClickListener {
            toggleCycle()
        }

        // 确认设置
        findViewById<TextView>(R.id.iv_confirm).setOnClickListener {
            // Ignores rapid repeat taps and taps while a request is still loading.
            if (ClickGuard.isFastDoubleClick() || isLoading()) return@setOnClickListener
            confirm()
        }

        // 挂号费用
        findViewById<EditText>(R.id.et_money).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The entered text is passed through CommonUtils.filterDecimalInput before the
                // currency symbol is updated.
                CommonUtils.filterDecimalInput(s)

                // The currency symbol is shown only while the fee field holds text.
                if (TextUtils.isEmpty(s)) {
                    findViewById<TextView>(R.id.tv_money_symbol).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_money_symbol).visibility = View.VISIBLE
                }
            }
        })
        // Form "2" means an existing slot-releasing schedule, so it is prefilled from the server;
        // "1" only sets the label, and any other value leaves the form unchosen.
        if (form == "2") {
            loadSchedulingDetail()
        }
        else if (form == "1") {
            findViewById<TextView>(R.id.tv_form).text = formOptions[0]
            updateTimeVisibility()
        }
    }

    private fun confirm() {
        // Form "1" needs nothing else; form "2" needs a range, a count and a fee, checked in that
        // order, with the first missing one reported.
        if (TextUtils.isEmpty(form) || form == "0") {
            ToastUtils.showToastInfo("请选择排班形式")
            return
        }
        if (form == "2") {
            val money = findViewById<EditText>(R.id.et_money).text.toString().trim()
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                ToastUtils.showToastInfo("请选择时间段")
                return
            }
            if (TextUtils.isEmpty(num)) {
                ToastUtils.showToastInfo("请选择号源数")
                return
            }
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showToastInfo("请填写挂号费用")
                return
            }
        }

        // 所有校验通过后
        submitScheduling()
    }

    private fun toggleCycle() {
        // Flips the flag between "0" and "1" and swaps the icon to match.
        if (isCyclic == "0") {
            // 切换到“是”
            findViewById<ImageView>(R.id.iv_cycle).background =
                    resources.getDrawable(R.drawable.ic_offline_outpatient_scheduling_cycle_true)
            isCyclic = "1"
        } else {
            // 切换到“否”
            findViewById<ImageView>(R.id.iv_cycle).background =
                    resources.getDrawable(R.drawable.ic_offline_outpatient_scheduling_cycle_false)
            isCyclic = "0"
        }
    }

    private fun updateTimeVisibility() {
        // Form "2" reveals only the time row; the count, fee and cycle rows appear once setTime
        // succeeds. Any other form hides every dependent row.
        if (form == "2") {
            findViewById<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_time).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_num).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_money).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_cycle).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_have_set).visibility = View.GONE
        }
    }

    private fun setTime(time: String) {
        // Expects "HH:mm-HH:mm" and splits on the dash; an empty string changes nothing.
        if (!TextUtils.isEmpty(time)) {
            startTime = time.split("-")[0]
            endTime = time.split("-")[1]

            computeTimeSlots(startTime, endTime)
            findViewById<TextView>(R.id.tv_time).text = time
            findViewById<TextView>(R.id.tv_time).setTextColor(resources.getColor(R.color.color_222222))

            findViewById<LinearLayout>(R.id.ll_num).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_money).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_cycle).visibility = View.VISIBLE
            // The summary stays hidden until a count is picked for this range.
            findViewById<LinearLayout>(R.id.ll_have_set).visibility = View.GONE
        }
    }

    /**
     * 计算时间段内可用作号源数的数值（总分钟数能被整除就能作为号源数）
     */
    private fun computeTimeSlots(startTime: String, endTime: String) {
        // Counts are the divisors of totalMinutes from 1 up to totalMinutes / 5, so each interval
        // is a whole number of minutes and at least five. For 08:00-10:00, total 120 and maxCount
        // 24 give 1, 2, 3, 4, 5, 6, 8, 10, 12, 15, 20 and 24. A range of under five minutes, or
        // one that ends before it starts, gives no options.
        val startArr = startTime.split(":")
        val endArr = endTime.split(":")

        startHour = startArr[0].toInt()
        startMinute = startArr[1].toInt()
        val endHour = endArr[0].toInt()
        val endMinute = endArr[1].toInt()
        totalMinutes = (endHour - startHour) * 60 + (endMinute - startMinute)

        val maxCount = totalMinutes / 5
        numSourceOptions.clear()
        for (i in 1..maxCount) {
            if (totalMinutes % i == 0) {
                numSourceOptions.add("" + i)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSummary(count: Int, startHour: Int, startMin: Int) {
        findViewById<LinearLayout>(R.id.ll_have_set).visibility = View.VISIBLE
        // Exact when count comes from numSourceOptions, because each option divides totalMinutes.
        interval = totalMinutes / count
        var hour = startHour
        var min = startMin

        val sb = StringBuilder()
        sb.append("每个号序间隔" + interval + "分钟" + "\n")

        // Each row prints the current time, adds interval minutes, and carries every full 60
        // minutes into the hour. Minutes are zero-padded but hours are not, so count 4 over
        // 08:00-10:00 prints 8:00-8:30, 8:30-9:00, 9:00-9:30 and 9:30-10:00.
        for (i in 1..count) {
            sb.append(periodName + i + "号  ")
            if (min < 10) {
                sb.append("" + hour + ":" + "0" + min)
            } else {
                sb.append("" + hour + ":" + min)
            }
            var nextMinute = min + interval
            hour += (nextMinute / 60)
            nextMinute = nextMinute % 60
            min = nextMinute

            if (min < 10) {
                sb.append("-" + hour + ":" + "0" + min + "\n")
            } else {
                sb.append("-" + hour + ":" + min + "\n")
            }
        }
        findViewById<TextView>(R.id.tv_have_set_content).text = sb
    }

    @SuppressLint("CheckResult")
    private fun submitScheduling() {
        showLoading()

        val api = RetrofitRegistry.getRetrofitBase().create(OfflineOutpatientApi::class.java)

        val params = HashMap<String, String>()

        // Form "1" sends only the common fields plus form; form "2" also sends count, fee, repeat
        // flag and range. chief_doctor_id is added only when present.
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["visit_id"] = visit_id
        params["stime"] = nowTime
        params["noon"] = noon
        params["is_ok"] = isOk //确定修改 是否自动退号：1是自动退号，0是非自动退号

        if (form == "1") {
            params["form"] = form

        } else {
            params["form"] = form
            params["count"] = num
            params["cost"] = findViewById<EditText>(R.id.et_money).text.toString().trim()
            params["is_cyclic"] = isCyclic
            params["start_time"] = startTime
            params["end_time"] = endTime
        }
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }

        // Runs on the io scheduler and delivers to the main thread. The subscription is handed to
        // addDisposable, and onRequestEnd closes the loading indicator.
        api.addScheduling(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                        RxHttpObserver<HttpResponse<OfflineOutpatientSchedulingSettingBean>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: HttpResponse<OfflineOutpatientSchedulingSettingBean>?) {
                        if (response != null) {
                            val data = response.data
                            // A positive no_see_count means pending appointments. Accepting the
                            // dialog sets isOk to "1" and resubmits through
                            // submitSchedulingRecord; cancelling leaves the screen open with isOk
                            // unchanged.
                            if (data != null && data.no_see_count > 0) {
                                // 有待就诊数量 弹窗确认后强制退号再调设置接口
                                DialogUtils2.showConfirmDialog(
                                        this@OfflineOutpatientSchedulingSettingActivity,
                                        "已有${data.no_see_count}个预约“待就诊”记录，修改将自动退号，确定修改？",
                                        "确定修改",
                                        "取消"
                                ) { view ->
                                    if (view.id == R.id.positive_btn_layout) {
                                        // 用户确认后以自动退号方式重新提交
                                        isOk = "1"
                                        submitSchedulingRecord()
                                    }
                                }
                            } else {
                                // 设置成功
                                ToastUtils.showToastInfo("设置成功")
                                // Returns RESULT_OK to the caller before closing.
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }

                    override fun onRequestEnd() {
                        dismissLoading()
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun submitSchedulingRecord() {
        showLoading()

        val api = RetrofitRegistry.getRetrofitBase().create(OfflineOutpatientApi::class.java)

        val params = HashMap<String, String>()

        // Builds the same parameters as submitScheduling, now carrying the isOk value set by the
        // dialog, and sends them to addSchedulingRecord.
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["visit_id"] = visit_id
        params["stime"] = nowTime
        params["noon"] = noon
        params["is_ok"] = isOk //确定修改 是否自动退号：1是自动退号，0是非自动退号

        if (form == "1") {
            params["form"] = form

        } else {
            params["form"] = form
            params["count"] = num
            params["cost"] = findViewById<EditText>(R.id.et_money).text.toString().trim()
            params["is_cyclic"] = isCyclic
            params["start_time"] = startTime
            params["end_time"] = endTime
        }
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }

        api.addSchedulingRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<Any?>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: HttpResponse<Any?>?) {
                        // The response body is not read; any non-null response counts as success.
                        if (response != null) {
                            ToastUtils.showToastInfo("设置成功")
                            setResult(RESULT_OK)
                            finish()
                        }
                    }

                    override fun onRequestEnd() {
                        dismissLoading()
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun loadSchedulingDetail() {
        showLoading()

        val api = RetrofitRegistry.getRetrofitBase().create(OfflineOutpatientApi::class.java)

        val params = HashMap<String, String>()

        // Requests the existing schedule by scheduling_id, adding chief_doctor_id only when
        // present.
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["scheduling_id"] = scheduling_id
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }

        api.getSchedulingDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                        RxHttpObserver<HttpResponse<OfflineOutpatientSchedulingSettingDetailBean>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: HttpResponse<OfflineOutpatientSchedulingSettingDetailBean>?) {
                        if (response != null) {
                            val data = response.data
                            // Server values replace the intent's period, count, form and
                            // timestamp; the range comes back as timestamps and is formatted to
                            // hour:minute.
                            noon = data.noon.toString()
                            num = data.count.toString()
                            form = data.form.toString()

                            findViewById<EditText>(R.id.et_money).setText(data.cost.toString())
                            nowTime = data.timestamp
                            startTime = DateTimeUtils.formatTimeHourMinute(data.start_time.toLong())
                            endTime = DateTimeUtils.formatTimeHourMinute(data.end_time.toLong())
                            isCyclic = data.is_cyclic.toString()
                            if (isCyclic == "1") {
                                findViewById<ImageView>(R.id.iv_cycle).background =
                                        resources.getDrawable(R.drawable.ic_offline_outpatient_scheduling_cycle_true)
                            } else {
                                findViewById<ImageView>(R.id.iv_cycle).background =
                                        resources.getDrawable(R.drawable.ic_offline_outpatient_scheduling_cycle_false)
                            }

                            // form must already hold the server value so the right rows are shown.
                            updateTimeVisibility()
                            if (form == "1") {
                                findViewById<TextView>(R.id.tv_form).text = formOptions[0]
                            } else {
                                findViewById<TextView>(R.id.tv_form).text = formOptions[1]
                            }
                            // setTime must run before updateSummary: it recomputes totalMinutes,
                            // startHour and startMinute, and hides the summary, which
                            // updateSummary then shows again.
                            setTime(  startTime + "-" + endTime)
                            findViewById<TextView>(R.id.tv_num).text = num
                            findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_222222))
                            updateSummary(num.toInt(), startHour, startMinute)
                        }
                    }

                    override fun onRequestEnd() {
                        dismissLoading()
                    }

                })
    }

    fun release() {
    }
}
