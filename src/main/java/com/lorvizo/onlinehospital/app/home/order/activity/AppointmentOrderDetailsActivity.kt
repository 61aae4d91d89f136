/*
 * Shows one appointment-registration order to a doctor and lets them confirm the visit or cancel
 * the registration. onCreate sets the layout, reads the order id and optional chief doctor id from
 * the launching Intent, wires the two action buttons, then loadDetails fetches the order, stores
 * it in bean and fills the screen. The confirm and refund requests both send the same doctor_id
 * and order_id pair. On success each one updates the status widgets in place and calls setResult
 * with RESULT_OK and an order_type extra, so the launching screen learns of the change once this
 * one finishes. The visit check reads bean.start_time and the refund title reads bean.charge_type,
 * both from the most recently loaded details.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.AppointmentOrderDetailsBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CustomDialogUtil
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 预约挂号订单详情
 */
class AppointmentOrderDetailsActivity : BaseActivity() {

    /**
     * Filled from the "order_id" extra in initViews and left as an empty string when that extra is
     * missing. It is sent unchanged in all three requests.
     */
    private var order_id = ""
    /**
     * When non-empty, this id is sent as doctor_id in place of the logged-in doctor's own id, in
     * all three requests.
     */
    private var chiefDoctorId = ""
    /**
     * Starts as a fresh bean and is replaced by the server data in loadDetails. The click handlers
     * read start_time and charge_type from whichever instance is current at that moment.
     */
    private var bean: AppointmentOrderDetailsBean? = AppointmentOrderDetailsBean()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because initViews looks up views with
        // findViewById.
        setContentLayoutRes(R.layout.activity_appointment_order_details)
        initViews()
        // initViews has to run first so that order_id and chiefDoctorId are already read from the
        // Intent when the request map is built.
        loadDetails()
    }

    private fun initViews() {
        setTitle("订单详情")
        setLeftButton("", R.drawable.ic_live_play_back_back)

        // Closing the screen hands back whatever result setResult last stored; if no action
        // succeeded, nothing was stored by this class.
        setClickListeners { finish() }
        order_id = intent.getStringExtra("order_id") ?: ""
        chiefDoctorId = intent.getStringExtra("chief_doctor_id") ?: ""

        findViewById<TextView>(R.id.appointment_order_details_tv_immediately).setOnClickListener {
            val now = DateTimeUtils.currentUnixSeconds()
            // Compares the current Unix seconds with the scheduled start. For example, with
            // start_time 1700, a current time of 1800 opens the confirm dialog, while 1600 or 1700
            // shows the not-yet-time message instead.
            if (now > bean?.start_time!!) {
                DialogUtils2.showConfirmDialog(this, "确定已就诊？", "确定", "取消") {
                    // Only the positive button sends the request; any other view id, such as the
                    // cancel button, does nothing here.
                    when (it.id) {
                        R.id.positive_btn_layout -> {
                            completeAppointment() // 标记就诊（已完成）
                        }
                    }
                }
            } else {
                CustomDialogUtil.showMessageDialog(
                    this, "未到就诊时间，不可确认就诊",
                    "我知道了", "", false, null
                )
            }
        }
        findViewById<TextView>(R.id.appointment_order_details_tv_refunded).setOnClickListener {
            // Unlike the visit button, cancelling the registration has no time check and needs
            // only the confirmation.
            DialogUtils2.showConfirmDialog(this, "确定退号？", "确定", "取消") {
                when (it.id) {
                    R.id.positive_btn_layout -> {
                        refundAppointment() // 退号
                    }
                }
            }
        }
    }

    private fun loadDetails() {
        showLoading()
        // The request is subscribed on the IO scheduler and observed on the main thread, so
        // onSuccess can change views directly.
        RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
            .getAppointmentOrderDetails(HashMap<String, String>().apply {
                put("order_id", order_id)
                // Uses the chief doctor id when one was passed in, otherwise the logged-in
                // doctor's id. completeAppointment and refundAppointment repeat the same rule.
                if (!TextUtils.isEmpty(chiefDoctorId)) {
                    put("doctor_id", chiefDoctorId)
                } else {
                    put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                RxHttpObserver<HttpResponse<AppointmentOrderDetailsBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to the base activity's disposable handling.
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<AppointmentOrderDetailsBean>?) {
                    // A null response or null data leaves the content hidden and bean unchanged.
                    response?.data?.let {
                        bean = it
                        bean?.apply {
                            // The content container becomes visible only after data arrives.
                            findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
                            // Sex code 1 maps to the male label and 2 to the female label; any
                            // other value maps to the unknown label.
                            val sex = when (casesInfo.sex) {
                                1 -> "男"
                                2 -> "女"
                                else -> "未知"
                            }
                            // Noon code 1 gives the morning label and 2 the afternoon label; any
                            // other value gives the evening label. This label prefixes the visit
                            // time set further down.
                            val time = when (noon) {
                                1 -> "上午"
                                2 -> "下午"
                                else -> "晚上"
                            }
                            // charge_type 1 means online payment: it reveals the payment number
                            // and payment time rows and yields the online label. Any other value
                            // yields the offline outpatient payment label and leaves those rows as
                            // the layout defines them.
                            val zffs = if (charge_type == 1) {
                                findViewById<LinearLayout>(R.id.llPayOrder).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.llPayTime).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.appointment_order_details_tv_zfdh).text =
                                    transaction_id.toString()
                                findViewById<TextView>(R.id.appointment_order_details_tv_zfsj).text =
                                    DateTimeUtils.formatDateTimeSecondSlash(finished_at.toLong()).toString()
                                "线上支付"
                            } else
                                "线下门诊缴费"
                            findViewById<TextView>(R.id.appointment_order_details_tv_yyfy).text =
                                "¥" + fee
                            findViewById<TextView>(R.id.appointment_order_details_tv_user).text =
                                casesInfo.name + " " + sex + " " + casesInfo.age
                            // this.time is the bean's date field. Inside this apply block, a plain
                            // time would refer to the local period label declared above.
                            findViewById<TextView>(R.id.appointment_order_details_tv_jzrq).text =
                                DateTimeUtils.formatDateSlash(this.time.toLong())+"  "+ DateTimeUtils.getWeekdayCnShort(this.time.toLong())
                            findViewById<TextView>(R.id.appointment_order_details_tv_yysj).text =
                                DateTimeUtils.formatDateTimeSecondSlash(create_at.toLong()).toString()
                            findViewById<TextView>(R.id.appointment_order_details_tv_ks).text =
                                doctorInfo.skeshi_text.toString()//科室
                            findViewById<TextView>(R.id.appointment_order_details_tv_doctor).text =
                                doctorInfo.name + " " + doctorInfo.title//医生
                            findViewById<TextView>(R.id.appointment_order_details_tv_jg).text =
                                hospitalInfo.name.toString()
                            findViewById<TextView>(R.id.appointment_order_details_tv_address).text =
                                hospitalInfo.address.toString()
                            // The text is built from the period label, the formatted start time, a
                            // dash, and sch_number followed by 号.
                            findViewById<TextView>(R.id.appointment_order_details_tv_jzsj).text =
                                time + DateTimeUtils.formatTimeHourMinute(
                                    start_time.toLong()
                                ) + "-" + sch_number + "号"

                            // A null or empty desc is shown as a dash.
                            if (TextUtils.isEmpty(desc))
                                findViewById<TextView>(R.id.appointment_order_details_tv_jzxz).text =
                                    "-"
                            else
                                findViewById<TextView>(R.id.appointment_order_details_tv_jzxz).text =
                                    desc.toString()
                            findViewById<TextView>(R.id.appointment_order_details_tv_zffs).text =
                                zffs
                            findViewById<TextView>(R.id.appointment_order_details_tv_yydh).text =
                                order_sn.toString()
                            val homeTitle: String
                            val drugOrderStatus: String
                            // pay_status 2 is checked before see_status, so a refunded order shows
                            // as closed whatever its visit state. That branch also hides both
                            // actions and the payment rows.
                            if (2 == pay_status) {
                                homeTitle = if (1 == charge_type) //线上支付-退款并关闭
                                    "退号成功，订单退款并关闭！" else "退号成功，订单已关闭！"
                                findViewById<TextView>(R.id.appointment_order_details_tv_refunded).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.appointment_order_details_ll_immediately).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.llPayOrder).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.llPayTime).visibility = View.GONE
                                drugOrderStatus = "已关闭"
                            } else if ("0" == see_status) {
                                findViewById<TextView>(R.id.appointment_order_details_tv_refunded).visibility =
                                    View.VISIBLE
                                findViewById<LinearLayout>(R.id.appointment_order_details_ll_immediately).visibility =
                                    View.VISIBLE
                                drugOrderStatus = "待就诊"
                                homeTitle = "等待患者就诊！"
                            } else {
                                findViewById<TextView>(R.id.appointment_order_details_tv_refunded).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.appointment_order_details_ll_immediately).visibility =
                                    View.GONE
                                homeTitle = "患者已就诊！"
                                drugOrderStatus = "已完成"
                            }
                            findViewById<TextView>(R.id.tv_tab_home_title).text = homeTitle
                            findViewById<TextView>(R.id.drugs_order_details_tv_status).text =
                                drugOrderStatus
                        }
                    }
                }

                override fun onRequestEnd() {
                    // The loading indicator is dismissed here rather than in onSuccess.
                    dismissLoading()
                }
            })
    }

    /**
     * 标记完成 - 标记就诊
     */
    private fun completeAppointment() {
        showLoading()
        RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
            .markAppointmentSeen(HashMap<String, String>().apply {
                if (!TextUtils.isEmpty(chiefDoctorId)) {
                    put("doctor_id", chiefDoctorId)
                } else {
                    put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)
                }
                put("order_id", order_id)
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Updates the same widgets as the completed branch of loadDetails without
                // reloading the order. bean itself is not modified.
                override fun onSuccess(response: HttpResponse<Any>?) {
                    findViewById<TextView>(R.id.appointment_order_details_tv_refunded).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.appointment_order_details_ll_immediately).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.tv_tab_home_title).text = "患者已就诊！"
                    findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "已完成"
                    // The "complete" value tells the caller the order was marked as visited.
                    val data = Intent().apply {
                        putExtra(
                            "order_type", "complete"  //已完成
                        )
                    }
                    // Reports RESULT_OK to the launching screen with the order type attached.
                    setResult(Activity.RESULT_OK, data)
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * 关闭订单 - 退号
     */
    private fun refundAppointment() {
        showLoading()
        RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
            .refundAppointmentOrder(HashMap<String, String>().apply {
                if (!TextUtils.isEmpty(chiefDoctorId)) {
                    put("doctor_id", chiefDoctorId)
                } else {
                    put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)
                }
                put("order_id", order_id)
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Chooses the title from the charge_type of the earlier loaded bean, matching the
                // pay_status 2 branch of loadDetails. For example, charge_type 1 gives the
                // refund-and-close title.
                override fun onSuccess(response: HttpResponse<Any>?) {
                    val homeTitle = if (1 == bean?.charge_type) //线上支付-退款并关闭
                        "退号成功，订单退款并关闭！" else "退号成功，订单已关闭！"
                    findViewById<TextView>(R.id.appointment_order_details_tv_refunded).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.appointment_order_details_ll_immediately).visibility =
                        View.GONE
                    // Hides the payment rows just as loadDetails does for a refunded order, so the
                    // screen matches what a reload would show.
                    findViewById<LinearLayout>(R.id.llPayOrder).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llPayTime).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_tab_home_title).text = homeTitle
                    findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "已关闭"

                    // The "close" value tells the caller the order was closed.
                    val data = Intent().apply {
                        putExtra("order_type", "close")  //已关闭
                    }
                    setResult(Activity.RESULT_OK, data)
                }

                // Ends the loading indicator started at the top of refundAppointment.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

}
