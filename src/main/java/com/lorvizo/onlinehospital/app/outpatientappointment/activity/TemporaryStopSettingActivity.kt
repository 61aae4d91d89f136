/*
 * Sets up a temporary stop for an outpatient visit. The doctor picks a time range in a dialog,
 * types a description and toggles a reminder flag, then submits. The first request sends is_ok
 * "0". If the response reports pending "awaiting visit" appointments (no_see_count > 0), a confirm
 * dialog asks before the same parameters are resent with is_ok "1". A successful submission sets
 * RESULT_OK and closes the page, and each request shows a loading indicator that onRequestEnd
 * dismisses.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.activity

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
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.TemporaryStopTimeDialog
import com.lorvizo.onlinehospital.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 停诊设置页面
 */
class TemporaryStopSettingActivity : BaseActivity() {


    /**
     * Filled from the "visit_id" intent extra in initViews and sent unchanged in both requests; a
     * missing extra becomes an empty string.
     */
    private var visit_id = ""

    // 开始时间
    private var start_time = ""

    // 结束时间
    private var end_time = ""

    // 是否提醒，0：不提醒，1：提醒
    private var remind = 1

    /**
     * chief_doctor_id，为空时不提交
     */
    private val chiefDoctorId: String by lazy {
        // Read on first access, which happens in one of the two submit methods; a missing extra
        // yields "", and that makes the submit methods leave chief_doctor_id out of the request.
        intent.getStringExtra("chief_doctor_id") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initViews, because every findViewById call there
        // depends on it.
        setContentView(R.layout.activity_temporary_stop_setting)
        initViews()
    }

    private fun initViews() {
        visit_id = intent.getStringExtra("visit_id") ?: ""

        // 返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackClick(it) }

        // 时间选择
        findViewById<LinearLayout>(R.id.ll_date).setOnClickListener { onDateClick(it) }

        // 提醒复选框
        findViewById<ImageView>(R.id.iv_remind).setOnClickListener { onRemindClick(it) }

        // 确定按钮
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { onSubmitClick(it) }

        // 初始禁用确定按钮
        findViewById<TextView>(R.id.tv_submit).setEnabled(false)

        // 输入框文本变化监听
        findViewById<EditText>(R.id.see_instructions_setting_et)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Rechecks the whole field on each change, not only the changed slice: " a " trims to
            // "a" (length 1), so the button stays disabled and grey, while "ab" enables it and
            // turns it blue.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 输入框去空格后的文本长度不少于2时提交按钮可用，否则不可用
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.see_instructions_setting_et)?.text) &&
                    findViewById<EditText>(R.id.see_instructions_setting_et)?.text.toString().trim().length >= 2) {
                    findViewById<TextView>(R.id.tv_submit)?.isEnabled = true
                    findViewById<TextView>(R.id.tv_submit)?.setTextColor(resources.getColor(R.color.color_1E6FFF))
                } else {
                    findViewById<TextView>(R.id.tv_submit)?.setTextColor(resources.getColor(R.color.color_99222222))
                    findViewById<TextView>(R.id.tv_submit)?.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // remind starts at 1, so the icon first shows the pressed (checked) state.
        updateRemindIcon(remind)
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDateClick(view: View) {
        // The dialog hands back a single range string, which onTimeSelected displays and splits.
        TemporaryStopTimeDialog.showTemporaryStopTimeDialog(this, this) { time ->
            onTimeSelected(time)
        }
    }

    private fun onTimeSelected(time: String) {
        findViewById<TextView>(R.id.tv_date).text = time
        // 解析时间范围
        val times = time.split("-")
        start_time = DateTimeUtils.parseSlashDate(times[0]).toString()
        end_time = DateTimeUtils.parseSlashDate(times[1]).toString()
    }

    private fun onRemindClick(view: View) {
        // Flips between 0 and 1 only, then redraws the icon to match.
        remind = if (remind == 0) 1 else 0
        updateRemindIcon(remind)
    }

    private fun onSubmitClick(view: View) {
        // 验证输入框内容
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.see_instructions_setting_et).text.toString().trim())) {
            ToastUtils.showToastInfo("请输入内容")
            return
        }
        // 验证时间
        if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
            ToastUtils.showToastInfo("请选择停诊时间范围")
            return
        }
        // Ignores taps while a request is in flight, so a double tap cannot send two stop
        // requests.
        if (isLoading()) {
            return
        }
        // 调用停诊接口
        submitWithConflictCheck()
    }

    private fun updateRemindIcon(remindValue: Int) {
        if (remindValue == 0) {
            findViewById<ImageView>(R.id.iv_remind).setBackgroundResource(R.drawable.ic_scheduling_check_normal)
        } else {
            findViewById<ImageView>(R.id.iv_remind).setBackgroundResource(R.drawable.ic_scheduling_check_press)
        }
    }

    /**
     * Builds the first request, always with is_ok "0". The server answer decides whether a
     * confirmation step follows.
     */
    private fun submitWithConflictCheck() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(OfflineOutpatientApi::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["visit_id"] = visit_id
        params["start_time"] = start_time
        params["end_time"] = end_time
        params["desc"] = findViewById<EditText>(R.id.see_instructions_setting_et).text.toString().trim()
        params["remind"] = remind.toString()
        // is_ok "0" requests only the conflict information; the confirmed resend uses "1".
        params["is_ok"] = "0"
        // chief_doctor_id 不为空则添加
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }

        // Runs the request on the io scheduler and delivers results on the main thread, where the
        // toast, dialog and finish calls run.
        api.addVisitStop(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<OfflineOutpatientSchedulingSettingBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    // Passes the subscription to addDisposable, which is where it is tracked.
                    addDisposable(d)
                }

                override fun onSuccess(data: HttpResponse<OfflineOutpatientSchedulingSettingBean>?) {
                    if (data != null) {
                        val stopDetail = data.data
                        // For example, no_see_count 3 shows the dialog with "3" in the message. A
                        // count of 0 or a null data payload skips the dialog and counts as
                        // success. A null response does nothing.
                        if (stopDetail != null && stopDetail.no_see_count > 0) {
                            // 有"待就诊"记录的预约，弹出冲突询问弹窗
                            DialogUtils2.showConfirmDialog(
                                this@TemporaryStopSettingActivity,
                                "已有${stopDetail.no_see_count}个预约“待就诊”记录，停诊后将自动退号，确定停诊？",
                                "确定",
                                "取消") { view ->
                                onConflictDialogClick(view)
                            }
                        } else {
                            // 无冲突，直接成功
                            ToastUtils.showToastInfo("设置成功")
                            this@TemporaryStopSettingActivity.setResult(RESULT_OK)
                            finish()
                        }
                    }
                }

                // Runs when the request ends, so the loading indicator is already gone when the
                // conflict dialog appears.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * Matches the button by view id. Confirming resends with is_ok "1". Cancelling closes the page
     * without setResult, so the caller does not receive RESULT_OK.
     */
    private fun onConflictDialogClick(v: View) {
        if (v.id == R.id.positive_btn_layout) {
            // 确定按钮：继续停诊，传 is_ok=1
            submitWithStatus("1")
        } else if (v.id == R.id.negtive_btn_layout) {
            // 取消按钮：关闭当前页面
            finish()
        }
    }

    /**
     * Builds the same parameters as submitWithConflictCheck, with only is_ok taken from the
     * argument. Any change to the request fields has to be made in both methods.
     */
    private fun submitWithStatus(isOk: String) {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(OfflineOutpatientApi::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["visit_id"] = visit_id
        params["start_time"] = start_time
        params["end_time"] = end_time
        params["desc"] = findViewById<EditText>(R.id.see_instructions_setting_et).text.toString().trim()
        params["remind"] = remind.toString()
        params["is_ok"] = isOk
        // chief_doctor_id 不为空则添加
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }

        api.addVisitStop(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<OfflineOutpatientSchedulingSettingBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Does not look at no_see_count; any non-null response is treated as success and
                // closes the page with RESULT_OK.
                override fun onSuccess(data: HttpResponse<OfflineOutpatientSchedulingSettingBean>?) {
                    if (data != null) {
                        ToastUtils.showToastInfo("设置成功")
                        this@TemporaryStopSettingActivity.setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * Has an empty body and changes no state.
     */
    fun onEmptyAction() {
        // 空数据操作
    }
}
