/*
 * Lets a doctor manage their offline outpatient schedule for one visit location, loading it from
 * the server one week window at a time. The week arrows move weekOffset through 0, 1 and 2 and
 * recompute startTime and endTime before each reload. The online and offline buttons choose a
 * charge type and post it to the server. Tapping a morning, afternoon or night slot first calls
 * checkScheduling, then opens the slot editor. Every request shows the loading state, and click
 * handlers return early while it is shown, so only one request runs at a time.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.outpatientappointment.api.OfflineOutpatientApi
import com.lorvizo.onlinehospital.app.outpatientappointment.adapter.OfflineOutpatientSchedulingGvAdapter
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingGvBean
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.http.HttpCallbackObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.widget.MyGridView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * @Description 线下门诊排班
 */
class OfflineOutpatientSchedulingActivity : BaseActivity() {
    /**
     * These identifiers come from the launching Intent extras (an absent extra becomes an empty
     * string) and are sent with every request.
     */
    private var visit_id = ""
    private var hospitalName = ""
    /**
     * Charge type code: "1" online, "2" offline, and "0" when the hospital kind is the
     * public-hospital value; each schedule load overwrites it with the server's value.
     */
    private var charge_type = "1"
    private var chiefDoctorId = ""

    //排班列表
    private var schedulingList: MutableList<OfflineOutpatientSchedulingGvBean.SchedulingList>? =
        null
    private var schedulingAdapter: OfflineOutpatientSchedulingGvAdapter? = null
    /**
     * Week page currently shown. It is 0 for the current window, and the next arrow hides itself
     * when it reaches 2.
     */
    private var weekOffset: Int = 0
    /**
     * Hospital kind from the last schedule load. It stays empty until a load finishes, and the
     * online button treats empty the same as public.
     */
    private var kind = ""
    /**
     * All time fields hold epoch milliseconds as decimal strings, so they can be sent as request
     * parameters and turned back into numbers with toLong().
     */
    private var baseStartTime = ""
    private var baseEndTime = ""
    /**
     * Request window saved when moving to offset 1, so the previous arrow can return to offset 1
     * from offset 2.
     */
    private var prevStartTime = ""
    private var prevEndTime = ""
    private var startTime = ""
    private var endTime = ""
    /**
     * Header text for the shown window; it is also passed to the adapter along with each loaded
     * list.
     */
    private var monthText: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_offline_outpatient_scheduling)
        initView()
    }

    fun releaseResources() {
    }

    private fun initView() {
        // Reads the extras before any request is built, because every request uses visit_id and
        // chiefDoctorId.
        visit_id = intent.getStringExtra("visit_id") ?: ""
        hospitalName = intent.getStringExtra("hospitalName") ?: ""
        chiefDoctorId = intent.getStringExtra("chief_doctor_id") ?: ""
        schedulingList = java.util.ArrayList()
        schedulingAdapter = OfflineOutpatientSchedulingGvAdapter(this)
        findViewById<MyGridView>(R.id.offline_outpatient_scheduling_gv).setAdapter(schedulingAdapter)
        title = "${hospitalName}排班"
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners {
            finish()
        }
        // Request code 102 comes back to onActivityResult, which writes the returned description
        // text.
        findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_setting).setOnClickListener {
            val intent = Intent(this, SeeInstructionsSettingActivity::class.java)
            intent.putExtra("visit_id", visit_id)
            intent.putExtra("chief_doctor_id",chiefDoctorId)
            startActivityForResult(intent, 102)
        }
        //线上
        findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_rl_online).setOnClickListener {
            // charge_type is assigned before the loading check, so a blocked tap still changes the
            // local value.
            charge_type = "1"
            if (isLoading()) {
                return@setOnClickListener
            }

            // Online charging is refused while kind is empty (nothing loaded yet) or the
            // public-hospital value; in that case only a toast is shown and nothing is sent.
            if ("公立" == kind || TextUtils.isEmpty(kind)) {
                ToastUtils.showToast("公立医院不支持线上收费")
            } else {
                updateChargeTypeUi(charge_type)
                submitChargeType()
            }
        }
        //线下
        findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_rl_offline).setOnClickListener {
            // Offline charging needs no hospital-kind check. The button is highlighted at once,
            // then the choice is posted.
            charge_type = "2"
            if (isLoading()) {
                return@setOnClickListener
            }
            updateChargeTypeUi(charge_type)
            submitChargeType()
        }
        //上一周
        findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_pre).setOnClickListener {
            // ClickGuard drops rapid repeat taps, and isLoading stops the window from changing
            // while a request is still running.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (isLoading()) {
                return@setOnClickListener
            }
            // Going back from offset 1 reaches 0, which is rebuilt from today. Going back from 2
            // reaches 1, which reuses the window saved by the next arrow.
            weekOffset--
            when (weekOffset) {
                // At offset 0 the previous arrow is hidden and the base, start and end times are
                // recomputed from today, exactly as initView does.
                0 -> {
                    findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_next).setVisibility(
                        View.VISIBLE
                    )
                    findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_pre).setVisibility(
                        View.INVISIBLE
                    )
                    monthText =
                        DateUtils.formatChinaDate(DateUtils.getTodayStartMillis())
                    findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_month).setText(
                        monthText
                    )

                    baseStartTime = DateUtils.getTodayStartMillis().toString()
                    baseEndTime = DateUtils.getTodayEndMillis().toString()
                    startTime =
                        DateUtils.addDays(baseStartTime.toLong(), DateUtils.getWeekdayIndex(baseStartTime.toLong()))
                            .toString()
                    endTime =
                        DateUtils.subtractDays(baseEndTime.toLong(), DateUtils.getDaysToSunday(baseEndTime.toLong()))
                            .toString()

                }
                else -> {
                    findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_next).setVisibility(
                        View.VISIBLE
                    )
                    findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_pre).setVisibility(
                        View.VISIBLE
                    )
                    // Restores the offset-1 window stored in prevStartTime and prevEndTime when
                    // the next arrow first moved to offset 1.
                    startTime = prevStartTime
                    endTime = prevEndTime
                    // The header shows the date seven days after the window end, matching the
                    // header set by the next arrow.
                    monthText =
                        DateUtils.formatChinaDate(
                            DateUtils.addDays(
                                DateUtils.toDayStart(DateUtils.plusDays(DateUtils.getTodayEndMillis(), 1)).toString().toLong(),
                                7
                            )
                        )
                    findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_month).setText(
                        monthText
                    )
                }
            }
            loadSchedulingList()
        }
        //下一周
        findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_next).setOnClickListener {
            // The previous arrow is shown first, because every forward move leaves at least one
            // earlier page.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (isLoading()) {
                return@setOnClickListener
            }
            findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_pre).setVisibility(View.VISIBLE)
            // Each forward offset builds its base end from today (start of today plus 2 days, or
            // end of today plus 1 day), not from the window currently shown.
            weekOffset++
            when (weekOffset) {
                // Offset 2 is the last page, so the next arrow is hidden.
                2 -> {
                    findViewById<ImageView>(R.id.offline_outpatient_scheduling_iv_next).setVisibility(
                        View.INVISIBLE
                    )
                    // When getWeekdayIndex of the old base end is 6, the new start is the week
                    // start of the new base end. Otherwise it is the time of the seventh-from-last
                    // loaded entry, or the week start when fewer than seven are loaded.
                    if (6 == DateUtils.getWeekdayIndex(baseEndTime.toLong()) || schedulingList!!.size < 7) {
                        baseEndTime =
                            DateUtils.toDayStart(DateUtils.plusDays(DateUtils.getTodayStartMillis(), 2)).toString()
                        baseStartTime = DateUtils.getWeekStart(baseEndTime.toLong()).toString()

                    } else {
                        baseEndTime =
                            DateUtils.toDayStart(DateUtils.plusDays(DateUtils.getTodayStartMillis(), 2)).toString()
                        baseStartTime = schedulingList!![schedulingList!!.size - 7].time

                    }
                    // At offset 2 the request ends at the base end itself, with no shift by
                    // getDaysToSunday.
                    endTime = baseEndTime
                }
                else -> {
                    // Offset 1 uses the same start rule as offset 2, anchored one day after the
                    // end of today.
                    if (6 == DateUtils.getWeekdayIndex(baseEndTime.toLong()) || schedulingList!!.size < 7) {
                        baseEndTime =
                            DateUtils.toDayStart(DateUtils.plusDays(DateUtils.getTodayEndMillis(), 1)).toString()
                        baseStartTime = DateUtils.getWeekStart(baseEndTime.toLong()).toString()
                    } else {
                        baseEndTime =
                            DateUtils.toDayStart(DateUtils.plusDays(DateUtils.getTodayEndMillis(), 1)).toString()
                        baseStartTime = schedulingList!![schedulingList!!.size - 7].time
                    }
                    // The end is pulled back by getDaysToSunday days, the same adjustment initView
                    // uses for the first window.
                    endTime =
                        DateUtils.subtractDays(baseEndTime.toLong(), DateUtils.getDaysToSunday(baseEndTime.toLong()))
                            .toString()
                    // Saved so the previous arrow can go back from offset 2 to this exact request
                    // window.
                    prevStartTime = baseStartTime
                    prevEndTime = endTime
                }
            }

            // Both forward branches start the request at the newly computed base start.
            startTime = baseStartTime
            // The header again shows the date seven days after the base end.
            monthText =
                DateUtils.formatChinaDate(DateUtils.addDays(baseEndTime.toLong(), 7))
            findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_month).setText(monthText)
            loadSchedulingList()
        }

        // The first window: the start is today's start shifted forward by getWeekdayIndex days,
        // and the end is today's end pulled back by getDaysToSunday days.
        baseStartTime = DateUtils.getTodayStartMillis().toString()
        baseEndTime = DateUtils.getTodayEndMillis().toString()
        startTime =
            DateUtils.addDays(baseStartTime.toLong(), DateUtils.getWeekdayIndex(baseStartTime.toLong()))
                .toString()
        endTime =
            DateUtils.subtractDays(baseEndTime.toLong(), DateUtils.getDaysToSunday(baseEndTime.toLong()))
                .toString()
        monthText = DateUtils.formatChinaDate(baseStartTime.toLong())
        findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_month).setText(monthText)
        // The slot listener is attached before the first load, so cells drawn from that load
        // already respond to taps.
        setSchedulingClickListener()
        loadSchedulingList()
    }

    private fun setSchedulingClickListener() {
        // Slot codes are "1" morning, "2" afternoon and "3" night. An empty slot sends form "0"
        // and an empty scheduling id; an existing slot sends its own form and id.
        schedulingAdapter?.setOnSchedulingClickListener(object : OfflineOutpatientSchedulingGvAdapter.OnSchedulingClickListener {
            override fun onMorningClick(bean: OfflineOutpatientSchedulingGvBean.SchedulingList) {
                if (bean.scheduling.morning == null) {
                    openSchedulingSetting(bean.time, "1", "0", "")
                } else {
                    openSchedulingSetting(
                        bean.time,
                        "1",
                        bean.scheduling.morning.form.toString(),
                        bean.scheduling.morning.scheduling_id.toString()
                    )
                }
            }

            override fun onAfternoonClick(bean: OfflineOutpatientSchedulingGvBean.SchedulingList) {
                if (bean.scheduling.afternoon == null) {
                    openSchedulingSetting(bean.time, "2", "0", "")
                } else {
                    openSchedulingSetting(
                        bean.time,
                        "2",
                        bean.scheduling.afternoon.form.toString(),
                        bean.scheduling.afternoon.scheduling_id.toString()
                    )
                }
            }

            override fun onNightClick(bean: OfflineOutpatientSchedulingGvBean.SchedulingList) {
                if (bean.scheduling.night == null) {
                    openSchedulingSetting(bean.time, "3", "0", "")
                } else {
                    openSchedulingSetting(
                        bean.time,
                        "3",
                        bean.scheduling.night.form.toString(),
                        bean.scheduling.night.scheduling_id.toString()
                    )
                }
            }
        })
    }
    /**
     * 根据周数量渲染 Week 布局数量
     */
    private fun renderWeekRows(count: Int) {
        // Clears the container and inflates count week rows. Because inflate gets a null parent,
        // the row's root layout parameters are not applied.
        val inflater = LayoutInflater.from(this)
        findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_ll_week).removeAllViews()
        for (i in 1..count) {
            val view = inflater.inflate(R.layout.layout_offline_outpatient_scheduling_week, null)
            findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_ll_week).addView(view)
        }
    }
    private fun loadSchedulingList() {
        // The loading state set here is cleared in onRequestEnd, and the click handlers check it.
        showLoading()
        val outpatientAppointmentApi =
            RetrofitManager.getInstance().create(OfflineOutpatientApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        // The window is sent as the millisecond strings startTime and endTime. chief_doctor_id is
        // added only when the extra was given.
        params["doctor_id"] = UserSession.getInstance().getDoctor_id()
        params["visit_id"] = visit_id
        params["start_time"] = startTime
        params["end_time"] = endTime
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        outpatientAppointmentApi.listScheduling(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                HttpCallbackObserver<HttpResponse<OfflineOutpatientSchedulingGvBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the base activity's disposable tracking.
                    addDisposable(d)
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

                // A null response changes nothing: the old list, charge type and rows stay in
                // place.
                override fun onSuccess(t: HttpResponse<OfflineOutpatientSchedulingGvBean>?) {
                    if (t != null) {
                        val bean: OfflineOutpatientSchedulingGvBean = t.data
                        schedulingList = bean.scheduling
                        // The server's charge type replaces the local choice. For a public
                        // hospital it is forced to "0", which updateChargeTypeUi draws as offline.
                        charge_type = bean.charge_type.toString()
                        kind = bean.hospital.kind
                        if ("公立" == kind) {
                            charge_type = "0"
                        }
                        // The description is updated only when the server sends non-empty text, so
                        // an empty one keeps the current text.
                        if (!TextUtils.isEmpty(bean.desc)) {
                            findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_desc).setText(
                                bean.desc
                            )
                        }
                        updateChargeTypeUi(charge_type)

                        // 获取可以生成多少个 Week 容器
                        val weekCount: Int = Math.ceil(
                            (bean.scheduling.size.toFloat() / (7).toFloat()).toDouble()
                        ).toInt()
                        // One row per seven entries, rounded up. For example, 15 entries give
                        // ceil(15 / 7) = 3 rows, 14 give 2, and an empty list gives 0.
                        renderWeekRows(weekCount)
                        // The adapter gets the new list together with the current header text.
                        schedulingAdapter?.updateData(schedulingList, monthText)
                    }
                }
            })
    }

    /**
     * 根据收费方式更新UI
     */
    private fun updateChargeTypeUi(s: String) {
        // Only "1" highlights the online button. Any other code, including "0", highlights offline
        // and shows the offline-payment hint.
        if ("1" == s) {
            findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_rl_online).setBackground(
                resources.getDrawable(
                    R.drawable.shape_circle_angle_4_1e6fff
                )
            )
            findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_online).setTextColor(
                resources.getColor(
                    R.color.color_ffffff
                )
            )
            findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_rl_offline).setBackground(
                resources.getDrawable(
                    R.drawable.bg_f5f5f5_4
                )
            )
            findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_offline).setTextColor(
                resources.getColor(
                    R.color.color_222222
                )
            )
            findViewById<TextView>(R.id.tv_model_content).setText("设置后，用户预约时必须在线付款才可预约成功")
        } else {
            findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_rl_online).setBackground(
                resources.getDrawable(
                    R.drawable.bg_f5f5f5_4
                )
            )
            findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_online).setTextColor(
                resources.getColor(
                    R.color.color_222222
                )
            )
            findViewById<LinearLayout>(R.id.offline_outpatient_scheduling_rl_offline).setBackground(
                resources.getDrawable(
                    R.drawable.shape_circle_angle_4_1e6fff
                )
            )
            findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_offline).setTextColor(
                resources.getColor(
                    R.color.color_ffffff
                )
            )
            findViewById<TextView>(R.id.tv_model_content).setText("设置后，用户预约时无须在线付款，预约成功后凭短信前往医生门诊缴费")
        }
    }

    /**
     * 提交收费方式
     */
    private fun submitChargeType() {
        // Posts the charge type already drawn by updateChargeTypeUi. The response body is ignored,
        // so the highlight is not re-checked after the call.
        showLoading()
        val outpatientAppointmentApi =
            RetrofitManager.getInstance().create(OfflineOutpatientApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["doctor_id"] = UserSession.getInstance().getDoctor_id()
        params["visit_id"] = visit_id
        // Sends the value set by the tapped button, "1" or "2".
        params["charge_type"] = charge_type
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        outpatientAppointmentApi.setVisitHospital(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallbackObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Nothing is read from the response; only onRequestEnd clears the loading state.
                override fun onSuccess(t: HttpResponse<Any>?) {}
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * 排班设置
     */
    private fun openSchedulingSetting(
        nowTime: String,
        nowMorning: String,
        form: String,
        schedulingId: String,
    ) {
        // The slot editor opens only after checkScheduling returns a non-null response for this
        // day's time. Otherwise only the loading state is cleared.
        showLoading()
        val outpatientAppointmentApi =
            RetrofitManager.getInstance().create(OfflineOutpatientApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["doctor_id"] = UserSession.getInstance().getDoctor_id()
        params["visit_id"] = visit_id
        // The check sends only the day's time, not the slot code or scheduling id; those are
        // passed on to the editor.
        params["stime"] = nowTime
        outpatientAppointmentApi.checkScheduling(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallbackObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

                override fun onSuccess(t: HttpResponse<Any>?) {
                    if (t != null) {
                        // Passes the day, slot code, form and scheduling id through as received.
                        // Request code 101 triggers a reload when the editor returns RESULT_OK.
                        val intent = Intent(
                            this@OfflineOutpatientSchedulingActivity,
                            OfflineOutpatientSchedulingSettingActivity::class.java
                        )
                        intent.putExtra("visit_id", visit_id)
                        intent.putExtra("nowTime", nowTime)
                        intent.putExtra("nowMorning", nowMorning)
                        intent.putExtra("form", form)
                        intent.putExtra("scheduling_id", schedulingId)
                        intent.putExtra("chief_doctor_id",chiefDoctorId)
                        startActivityForResult(intent, 101)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // Reloads the current window so the edited slot shows its new state.
                    loadSchedulingList()
                    // Reports RESULT_OK to this activity's own caller, so it learns that the
                    // schedule changed.
                    setResult(Activity.RESULT_OK)
                }

                102 -> {
                    // The text comes from the "desc" extra of the settings screen's result. A
                    // missing Intent or extra gives null.
                    val desc = data?.getStringExtra("desc")
                    findViewById<TextView>(R.id.offline_outpatient_scheduling_tv_desc).setText(desc)
                }
                else -> {}
            }
        }
    }

}
