/*
 * Collects a start date, start time, end date, end time and a topic for a live session, validates
 * them, and sends them to the live API either as a scheduled trailer or as an immediate start. The
 * mode comes from the live_status extra set by launch: "1" publishes a trailer, while "2"
 * pre-fills the start with the current moment and first asks the server whether a live session is
 * already running. Two wheel pickers are shared by the four fields, and the state field records
 * which row was tapped so the picker callback knows which value and label to update. Each of the
 * three requests registers its Disposable with the base activity and clears the loading indicator
 * in onRequestEnd.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bigkoo.pickerview.view.TimePickerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.ReleaseTrailerNowLiveBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.navigation.IntentKeys
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.LivePromptDialog
import com.lorvizo.onlinehospital.utils.PromptDialogUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ReleaseTrailerActivity : BaseActivity() {

    /**
     * Records which picker row was tapped last: "1" start date, "2" start time, "3" end date, "4"
     * end time. onDatePicked and onTimePicked ignore any other value, so a picker result is
     * dropped until a row has been tapped.
     */
    private var state: String = ""
    /**
     * Mode read from the intent in initView. Any value other than "1" or "2" leaves the title and
     * button text unset, and onSubmitClick then does nothing once validation passes.
     */
    private var live_status: String = ""
    /**
     * The four date and time strings stay empty until chosen, or until they are pre-filled in mode
     * "2". Dates are yyyy-MM-dd and times are HH:mm, so joining a date and a time with a space
     * matches the pattern that toTimestamp parses.
     */
    private var start_date: String = ""
    private var start_time: String = ""
    private var end_date: String = ""
    private var end_time: String = ""
    /**
     * Trimmed topic text, read again on each submit, sent as the title and passed on to
     * LiveRemindActivity.
     */
    private var content: String = ""
    /**
     * Built once in initView and reused for both the start and the end field of its kind.
     */
    private var datePicker: TimePickerView? = null
    private var timePicker: TimePickerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_immediately_live)
        this.initView()
    }

    private fun initView() {
        // A missing extra becomes an empty string, so the comparisons below never see null.
        this.live_status = intent.getStringExtra(LIVE_STATUS_KEY) ?: ""
        if ("1" == this.live_status) {
            this.setTitle("发布直播预告")
            this.findViewById<TextView>(R.id.release_trailer_tv_btn)
                .text = "立即发布"
        } else if ("2" == this.live_status) {
            this.setTitle("立即直播")
            this.findViewById<TextView>(R.id.release_trailer_tv_btn)
                .text = "下一步"
            // Immediate mode fills only the start from the current time. The end date and end time
            // must still be picked before submit can pass.
            val nowTime = DateTimeUtils.currentUnixSeconds()
            this.start_date = DateTimeUtils.formatDateDash(nowTime)
            this.findViewById<TextView>(R.id.release_trailer_tv_start_date)
                .text = this.start_date
            this.findViewById<TextView>(R.id.release_trailer_tv_start_date)
                .setTextColor(this.resources.getColor(R.color.color_222222))
            this.start_time = DateTimeUtils.formatTimeHourMinute(nowTime)
            this.findViewById<TextView>(R.id.release_trailer_tv_start_time)
                .text = this.start_time
            this.findViewById<TextView>(R.id.release_trailer_tv_start_time)
                .setTextColor(this.resources.getColor(R.color.color_222222))
        }
        this.setLeftIcon(R.drawable.ic_top_left_back)
        this.setClickListeners { view -> onBackClick(view) }
        // The pickers must exist before the row listeners run, because the click handlers only
        // call show() on them and do nothing while they are null.
        initTimePicker()
        initDatePicker()
        this.findViewById<LinearLayout>(R.id.release_trailer_ll_start_date)
            .setOnClickListener { view -> onStartDateClick(view) }
        this.findViewById<LinearLayout>(R.id.release_trailer_ll_start_time)
            .setOnClickListener { view -> onStartTimeClick(view) }
        this.findViewById<LinearLayout>(R.id.release_trailer_ll_end_date)
            .setOnClickListener { view -> onEndDateClick(view) }
        this.findViewById<LinearLayout>(R.id.release_trailer_ll_end_time)
            .setOnClickListener { view -> onEndTimeClick(view) }
        this.findViewById<TextView>(R.id.release_trailer_tv_btn)
            .setOnClickListener { view -> onSubmitClick(view) }
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun onStartDateClick(view: View) {
        // state is set before the picker is shown, so the shared picker's callback writes the
        // start date rather than the end date.
        state = "1"
        // Hides the keyboard of the topic field so it does not cover the picker.
        KeyboardUtils.hideKeyboard(this, this.findViewById(R.id.release_trailer_et))
        this.datePicker?.show()
    }

    private fun onStartTimeClick(view: View) {
        state = "2"
        KeyboardUtils.hideKeyboard(this, this.findViewById(R.id.release_trailer_et))
        this.timePicker?.show()
    }

    private fun onEndDateClick(view: View) {
        state = "3"
        KeyboardUtils.hideKeyboard(this, this.findViewById(R.id.release_trailer_et))
        this.datePicker?.show()
    }

    private fun onEndTimeClick(view: View) {
        state = "4"
        KeyboardUtils.hideKeyboard(this, this.findViewById(R.id.release_trailer_et))
        this.timePicker?.show()
    }

    /**
     * Validation runs in a fixed order and stops at the first failing rule with a toast: start
     * present, start not in the past, end present, end strictly after start, topic not blank. The
     * double-click and loading checks come after validation. Bad input is therefore still reported
     * on rapid taps, while a valid form cannot send a second request while one is running.
     */
    private fun onSubmitClick(view: View) {
        val nowTime = DateTimeUtils.currentUnixSeconds()
        // The text is trimmed before the empty check, so a topic made only of spaces counts as
        // empty.
        this.content = this.findViewById<EditText>(R.id.release_trailer_et).text.trim().toString()
        if (TextUtils.isEmpty(start_date) || TextUtils.isEmpty(start_time)) {
            ToastUtils.showToastInfo("直播开始时间不能为空")
            return
        }
        // Compares the seconds from DateTimeUtils.parseMinuteEndSeconds with the current Unix
        // seconds taken at the top of this method.
        if (DateTimeUtils.parseMinuteEndSeconds("$start_date $start_time") < nowTime) {
            ToastUtils.showToastInfo("开播时间不能小于当前时间")
            return
        }
        if (TextUtils.isEmpty(end_date) || TextUtils.isEmpty(end_time)) {
            ToastUtils.showToastInfo("直播结束时间不能为空")
            return
        }
        // Equal values are rejected too, so an end picked at the same minute as the start fails
        // here.
        if (DateTimeUtils.parseMinuteEndSeconds("$start_date $start_time") >= DateTimeUtils.parseMinuteEndSeconds("$end_date $end_time")) {
            ToastUtils.showToastInfo("结束时间不能小于等于开始时间")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastInfo("直播主题不能为空")
            return
        }
        if (ClickGuard.isFastDoubleClick()) {
            ToastUtils.showToastMessage("点击太快了")
            return
        }
        if (this.isLoading()) {
            return
        }
        // Mode "1" posts the trailer directly. Mode "2" first checks for a running session, and
        // startLiveNow is reached only from checkOngoingLive's success path.
        if ("1" == this.live_status) {
            this.releaseTrailer()
        } else if ("2" == this.live_status) {
            this.checkOngoingLive()
        }
    }

    /**
     * The six true flags enable every wheel column. Both pickers use the same layout, colours and
     * title, and differ only in which callback receives the chosen Date.
     */
    private fun initDatePicker() {
        this.datePicker = com.bigkoo.pickerview.builder.TimePickerBuilder(
            this@ReleaseTrailerActivity
        ) { date: Date, view: View? -> onDatePicked(date, view) }
            .setLayoutRes(R.layout.pickerview_custom_time) { view: View? -> bindDatePickerView(view) }
            .setType(BooleanArray(6) { true })
            .setLineSpacingMultiplier(2.0f)
            .setDividerColor(ContextCompat.getColor(this@ReleaseTrailerActivity, R.color.white))
            .setTextColorOut(ContextCompat.getColor(this@ReleaseTrailerActivity, R.color.color_999999))
            .setTextColorCenter(ContextCompat.getColor(this@ReleaseTrailerActivity, R.color.color_1e6fff))
            .isCyclic(true)
            .setTitleText("直播时间选择")
            .build()
    }

    /**
     * Keeps only the date part of the chosen Date and routes it by state. Once a value exists, the
     * label switches to the filled-in colour.
     */
    private fun onDatePicked(date: Date, view: View?) {
        if ("1" == state) {
            this.start_date = formatDate(date)
            this.findViewById<TextView>(R.id.release_trailer_tv_start_date)
                .text = this.start_date
            this.findViewById<TextView>(R.id.release_trailer_tv_start_date)
                .setTextColor(this.resources.getColor(R.color.color_222222))
        } else if ("3" == state) {
            this.end_date = formatDate(date)
            this.findViewById<TextView>(R.id.release_trailer_tv_end_date)
                .text = this.end_date
            this.findViewById<TextView>(R.id.release_trailer_tv_end_date)
                .setTextColor(this.resources.getColor(R.color.color_222222))
        }
    }

    /**
     * The custom layout supplies its own cancel and finish views, so without these listeners the
     * picker could not be confirmed or closed from its buttons. The layout view is read through
     * !!, so it must be non-null when this runs.
     */
    private fun bindDatePickerView(view: View?) {
        val type_iv_cancel = view!!.findViewById<TextView>(R.id.iv_cancel)
        val type_tv_finish = view.findViewById<TextView>(R.id.tv_finish)
        type_iv_cancel.setOnClickListener { v -> onDatePickerCancel(v) }
        type_tv_finish.setOnClickListener { v -> onDatePickerConfirm(v) }
    }

    private fun onDatePickerCancel(view: View?) {
        this.datePicker?.dismiss()
    }

    /**
     * returnData() passes the current wheel selection to the builder's listener, here
     * onDatePicked, before the dialog is dismissed.
     */
    private fun onDatePickerConfirm(view: View?) {
        this.datePicker?.returnData()
        this.datePicker?.dismiss()
    }

    private fun initTimePicker() {
        this.timePicker = com.bigkoo.pickerview.builder.TimePickerBuilder(
            this@ReleaseTrailerActivity
        ) { date: Date, view: View? -> onTimePicked(date, view) }
            .setLayoutRes(R.layout.pickerview_custom_time) { view: View? -> bindTimePickerView(view) }
            .setType(BooleanArray(6) { true })
            .setLineSpacingMultiplier(2.0f)
            .setDividerColor(ContextCompat.getColor(this@ReleaseTrailerActivity, R.color.white))
            .setTextColorOut(ContextCompat.getColor(this@ReleaseTrailerActivity, R.color.color_999999))
            .setTextColorCenter(ContextCompat.getColor(this@ReleaseTrailerActivity, R.color.color_1e6fff))
            .isCyclic(true)
            .setTitleText("直播时间选择")
            .build()
    }

    /**
     * Keeps only the hours and minutes of the chosen Date. State "2" fills the start time and "4"
     * fills the end time.
     */
    private fun onTimePicked(date: Date, view: View?) {
        if ("2" == state) {
            this.start_time = formatTime(date)
            this.findViewById<TextView>(R.id.release_trailer_tv_start_time)
                .text = this.start_time
            this.findViewById<TextView>(R.id.release_trailer_tv_start_time)
                .setTextColor(this.resources.getColor(R.color.color_222222))
        } else if ("4" == state) {
            this.end_time = formatTime(date)
            this.findViewById<TextView>(R.id.release_trailer_tv_end_time)
                .text = this.end_time
            this.findViewById<TextView>(R.id.release_trailer_tv_end_time)
                .setTextColor(this.resources.getColor(R.color.color_222222))
        }
    }

    private fun bindTimePickerView(view: View?) {
        val type_iv_cancel = view!!.findViewById<TextView>(R.id.iv_cancel)
        val type_tv_finish = view.findViewById<TextView>(R.id.tv_finish)
        type_iv_cancel.setOnClickListener { v -> onTimePickerCancel(v) }
        type_tv_finish.setOnClickListener { v -> onTimePickerConfirm(v) }
    }

    private fun onTimePickerCancel(view: View?) {
        this.timePicker?.dismiss()
    }

    /**
     * Delivers the selection to onTimePicked, then closes the picker.
     */
    private fun onTimePickerConfirm(view: View?) {
        this.timePicker?.returnData()
        this.timePicker?.dismiss()
    }

    /**
     * Creates a new formatter on each call using the default locale and time zone. toTimestamp
     * parses with the same defaults, so the strings convert back consistently.
     */
    private fun formatTime(date: Date): String {
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(date)
    }

    private fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * Sends the trailer with start and end as Unix-second strings built by toTimestamp. On success
     * it opens the confirmation screen and finishes this one, leaving the list refresh broadcast
     * to that screen.
     */
    private fun releaseTrailer() {
        val service = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val body = HashMap<String, String>()
        body["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        body["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        val startTime = this.toTimestamp("$start_date $start_time")
        val endTime = this.toTimestamp("$end_date $end_time")
        body["start_time"] = "$startTime"
        body["end_time"] = "$endTime"
        body["title"] = this.content
        showLoading()
        service.releaseNotice(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    this@ReleaseTrailerActivity.addDisposable(d)
                }

                override fun onSuccess(model: HttpResponse<Any>?) {
                    ReleaseTrailerSuccessActivity.start(this@ReleaseTrailerActivity)
                    this@ReleaseTrailerActivity.finish()
                }

                override fun onRequestEnd() {
                    this@ReleaseTrailerActivity.dismissLoading()
                }
            })
    }

    /**
     * Sends the same body as releaseTrailer to the immediate-live endpoint. A 401 response shows
     * the server message in a dialog and then still defers to the default error handling.
     */
    private fun startLiveNow() {
        val service = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val body = HashMap<String, String>()
        body["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        body["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        val startTime = this.toTimestamp("$start_date $start_time")
        val endTime = this.toTimestamp("$end_date $end_time")
        body["start_time"] = "$startTime"
        body["end_time"] = "$endTime"
        body["title"] = this.content
        showLoading()
        service.releaseLiveNow(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<ReleaseTrailerNowLiveBean>>() {
                override fun isResponseErrorHandled(response: HttpResponse<ReleaseTrailerNowLiveBean>?): Boolean {
                    if (response != null && response.code == 401) {
                        PromptDialogUtils.showPromptDialog(
                            this@ReleaseTrailerActivity,
                            response.msg,
                            "我知道了",
                            null
                        )
                    }
                    return super.isResponseErrorHandled(response)
                }

                override fun onSubscribe(d: Disposable) {
                    this@ReleaseTrailerActivity.addDisposable(d)
                }

                // The refresh broadcast goes out before navigation so that listening screens
                // update their trailer list. The response data must be non-null, because live_id
                // is read through !!.
                override fun onSuccess(model: HttpResponse<ReleaseTrailerNowLiveBean>?) {
                    val releaseTrailerNowLiveBean = model?.data
                    LocalBroadcastManager.getInstance(this@ReleaseTrailerActivity).sendBroadcast(
                        Intent(IntentKeys.refreshLiveTrailerList)
                    )
                    LiveRemindActivity.start(
                        this@ReleaseTrailerActivity,
                        releaseTrailerNowLiveBean!!.live_id,
                        this@ReleaseTrailerActivity.content
                    )
                    this@ReleaseTrailerActivity.finish()
                }

                override fun onRequestEnd() {
                    this@ReleaseTrailerActivity.dismissLoading()
                }
            })
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm" string into Unix seconds by integer division of milliseconds by
     * 1000, so 1,700,000,000,999 ms gives 1,700,000,000. Null or empty input returns 0. A string
     * that fails to parse falls back to the current time, because date starts as Date().
     */
    fun toTimestamp(dateTime: String?): Long {
        if (TextUtils.isEmpty(dateTime)) return 0L
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var date = Date()
        try {
            date = format.parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time / 1000
    }

    /**
     * Asks whether this doctor already has a running live session. Data that is null, empty or not
     * a List counts as none and leads to startLiveNow. Any other list shows a prompt and sends
     * nothing further.
     */
    private fun checkOngoingLive() {
        val service = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val body = HashMap<String, String>()
        body["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        body["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        showLoading()
        service.getLiveNowStatus(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<*>>() {
                override fun onSubscribe(d: Disposable) {
                    this@ReleaseTrailerActivity.addDisposable(d)
                }

                override fun onSuccess(model: HttpResponse<*>?) {
                    val data = model?.data as? List<*>
                    if (data == null || data.isEmpty()) {
                        startLiveNow()
                    } else {
                        LivePromptDialog.show(
                            this@ReleaseTrailerActivity,
                            "您当前有一场正在进行中的直播，请先结束后才能开播，如需帮助，请联系客服010-12345678",
                            "我知道了",
                            null
                        )
                    }
                }

                override fun onRequestEnd() {
                    this@ReleaseTrailerActivity.dismissLoading()
                }
            })
    }

    companion object {
        private const val LIVE_STATUS_KEY = "live_status"

        /**
         * Starts this screen with the mode that initView reads back: "1" for a trailer, "2" for an
         * immediate live.
         */
        @JvmStatic
        fun launch(context: Context, liveStatus: String) {
            context.startActivity(
                Intent(context, ReleaseTrailerActivity::class.java)
                    .putExtra(LIVE_STATUS_KEY, liveStatus)
            )
        }
    }
}
