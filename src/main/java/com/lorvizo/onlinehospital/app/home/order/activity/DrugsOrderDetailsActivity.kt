/*
 * Shows one drug order and lets the signed-in doctor cancel it or start a new prescription from
 * it. onCreate reads the order number, prescription id and doctor ids from the launching intent.
 * loadOrderDetails then fetches the order and fills the screen, branching on the numeric status
 * and, for closed orders, on close_type. The fetched bean is kept in orderDetails and read later
 * by the click handlers, so those handlers have nothing to work with until the first load
 * succeeds. For unpaid orders a countdown shows the rest of the payment window and reloads the
 * details when it runs out, while cancelOrder closes the order on the server and updates the
 * screen in place.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderDetailsBean
import com.lorvizo.onlinehospital.app.mydrugs.activity.NewDrugDetailActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.appendAgeUnit
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.timer.AppCountDownTimer
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

/**
 * Relies on BaseActivity for the title bar, the loading indicator and subscription tracking, which
 * both requests reach through showLoading, dismissLoading, isLoading and addDisposable.
 */
class DrugsOrderDetailsActivity : BaseActivity() {

    /**
     * Created only when a load returns status 1 with payment time left. A later load replaces it
     * after stopping the old one, and onDestroy stops it.
     */
    private var countDownTimer: AppCountDownTimer? = null
    /**
     * Starts empty in initView, is cleared and refilled from recipe.medicines on every successful
     * load, and is drawn by renderMedicineList.
     */
    private var medicines: MutableList<DrugsOrderDetailsBean.RecipeEntity.MedicinesEntity>? = null // 药品列表
    /**
     * Null until the first successful load. gotoMedicineSuggest, the medicine row clicks and the
     * express click all read it.
     */
    private var orderDetails: DrugsOrderDetailsBean? = null
    private var isGroupChat = false
    private var dp_recipe_id: String = ""
    /**
     * Starts as the intent extra and is overwritten with the server's order_sn after each load, so
     * cancelOrder sends the number the server returned.
     */
    private var order_sn: String = ""
    /**
     * Address of the prescription image, taken from recipe.img_url. It stays empty until a load
     * succeeds, so the prescription viewer opened before that gets an empty entry.
     */
    private var pdf_url: String = ""
    private var chiefDoctorId: String = ""
    private var departmentId: String = ""

    /**
     * Button that opens the cancel dialog, shown only for statuses 1 and 6.
     */
    private val refundedView: View by findViewLazily(R.id.layout_drugs_order_details_tv_refunded)
    /**
     * Shown for completed and closed orders and after a successful cancel, so the doctor can reuse
     * the prescription.
     */
    private val copyPrescriptionLayout: View by findViewLazily(R.id.layout_copy_prescription)
    private val copyPrescriptionText: View by findViewLazily(R.id.tv_copy_prescription)
    /**
     * Row with the latest express trace, shown only when the first express entry has
     * shipping_status "3" and at least one trace line.
     */
    private val expressLayout: View by findViewLazily(R.id.layoutExpress)

    /**
     * Closes this screen when any local broadcast with this action arrives. It is registered in
     * onCreate and unregistered in onDestroy, so it only acts while the activity exists.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("intent_finish_about_add_recipe" == intent?.action) {
                finish()
            }
        }
    }


    /**
     * The layout must be set before initView, because initView looks up views. initView must also
     * run before loadOrderDetails, because it copies the intent extras that the request sends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_drugs_order_details)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("intent_finish_about_add_recipe"))
        initView()
        loadOrderDetails()
    }

    /**
     * Sets up the title bar, reads the launch extras and wires the click handlers. The handlers
     * that need order data read it at click time, not here.
     */
    private fun initView() {
        setTitle("订单详情")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners { finish() }
        // Every missing string extra becomes an empty string, so the request always sends order_sn
        // and dp_recipe_id, possibly empty.
        order_sn = intent.getStringExtra(KEY_ORDER_SN) ?: ""
        dp_recipe_id = intent.getStringExtra(KEY_DP_RECIPE_ID) ?: ""
        chiefDoctorId = intent.getStringExtra(KEY_CHIEF_DOCTOR_ID) ?: ""
        isGroupChat = intent.getBooleanExtra(KEY_GROUP_CHAT, false)
        departmentId = intent.getStringExtra(KEY_DEPARTMENT_ID) ?: ""
        medicines = ArrayList()
        refundedView.setOnClickListener {
            // Ignores taps while a load or cancel request is showing its indicator, so a second
            // cancel cannot be started mid-request.
            if (isLoading()) return@setOnClickListener
            DialogUtils2.showConfirmDialog(
                this,
                "一旦取消订单，患者将无法付款！\n" +
                    "确定取消（作废）？", "确定", "取消"
            ) {
                // Only the positive button cancels the order; any other button just closes the
                // dialog.
                when (it.id) {
                    (R.id.positive_btn_layout) -> {
                        cancelOrder()
                    }
                }
            }
        }
        // Both this text and the re-prescribe button lead to the same prescription screen.
        copyPrescriptionText.setOnClickListener {
            gotoMedicineSuggest()
        }
        // Opens the photo browser on a one-item list holding pdf_url, starting at index 0 with
        // saving enabled.
        findViewById<LinearLayout>(R.id.drugs_order_details_rl_rx).setOnClickListener {
            val arrayList = ArrayList<String>()
            arrayList.add(pdf_url)
            val intent = Intent(this, PhotoBrowserActivity::class.java)
            intent.putStringArrayListExtra("images", arrayList)
            intent.putExtra("index", 0)
            intent.putExtra("IS_SHOW_SAVE", true)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_again_recipe).setOnClickListener {
            gotoMedicineSuggest()
        }
    }

    /**
     * Does nothing while orderDetails is null. Otherwise it copies the patient from the order into
     * a PatientInfoBean and opens MedicineSuggestActivity with the prescription source and doctor
     * ids.
     */
    private fun gotoMedicineSuggest() {
        orderDetails?.apply {
            val patientInfo = PatientInfoBean()
            patientInfo.name = patient_name ?: ""
            patientInfo.patient_id = uid ?: ""
            // A blank or missing age becomes an empty string. Otherwise appendAgeUnit is applied
            // to the recipe age.
            patientInfo.age = recipe?.age?.takeIf { it.isNotBlank() }?.appendAgeUnit() ?: ""
            patientInfo.gender = recipe?.gender ?: ""
            // Uses id_card when it is non-empty. If id_card is null or empty it falls back to
            // id_number, and then to an empty string.
            patientInfo.id_card = recipe?.id_card.takeIf { !it.isNullOrEmpty() } ?: recipe?.id_number ?: ""
            // The visit id is always sent empty from this screen.
            patientInfo.visit_id = ""
            MedicineSuggestActivity.start(
                this@DrugsOrderDetailsActivity,
                patientInfo,
                RecipeInfoBean(
                    source = recipe?.source ?: "im",
                    newDpRecipeId = dp_recipe_id ?: "",
                    chiefDoctorId = chiefDoctorId
                )
            )
        }
    }

    /**
     * Rebuilds the medicine container from scratch on every call. Rows are inflated anew each
     * time, so no visibility or text carries over from an earlier render.
     */
    private fun renderMedicineList() {
        val linearLayout = findViewById<LinearLayout>(R.id.drugs_order_ll_drugs_list)
        val layoutInflater = LayoutInflater.from(this)
        linearLayout.removeAllViews()
        // Assumes medicines has been set, which initView does before any load can finish.
        medicines!!.forEachIndexed { index, medicine ->
            val view = layoutInflater.inflate(R.layout.activity_drugs_order_details_item, linearLayout, false)
            val numTv = view.findViewById<TextView>(R.id.drugs_order_details_item_tv_num)
            val img_icon = view.findViewById<ImageView>(R.id.iv_drug_img)
            val countTv = view.findViewById<TextView>(R.id.drugs_order_details_item_tv_count)
            val nameTv = view.findViewById<TextView>(R.id.drugs_order_details_item_tv_name)
            val directionsTv = view.findViewById<TextView>(R.id.drugs_order_details_item_tv_yf)
            val daysTv = view.findViewById<TextView>(R.id.drugs_order_details_item_tv_usage)
            // Rows are numbered from 1, so the first medicine shows "1".
            numTv.text = (index + 1).toString()
            nameTv.text = medicine.name + " " + medicine.specification + " " + medicine.business_name
            // Shows price per unit and then quantity with the unit. For example, price 12.5, cover
            // "盒" and number 2 give "¥12.5/盒*2盒".
            countTv.text = "¥" + medicine.price + "/" + medicine.cover + "*" + medicine.number + medicine.cover
            // Opens the drug detail only for rows with a non-empty medicine_id, passing the store
            // id from the order or an empty string.
            view.setNoFastClickListener {
                if (!TextUtils.isEmpty(medicine.medicine_id)) {
                    val intent = Intent(this, NewDrugDetailActivity::class.java)
                    intent.putExtra(NewDrugDetailActivity.EXTRA_MEDICINE_ID, medicine.medicine_id) // 商品ID
                    intent.putExtra(NewDrugDetailActivity.EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId) // 首席医生ID
                    intent.putExtra(NewDrugDetailActivity.EXTRA_IS_GROUP_CHAT, isGroupChat) // 是否群聊
                    intent.putExtra(NewDrugDetailActivity.EXTRA_STORE_ID, orderDetails?.store_id ?: "") // 店铺ID
                    startActivity(intent)
                }
            }
            ImageLoaderDispatcher.load(
                this, ImageOptionPresets.drugsStoreOptions()
                    .url(medicine.m_image).setImageView(img_icon).build()
            )
            // For any chufang_type other than "0" and "3", the row shows frequency, per-dose
            // amount with unit, and timing and form. Types "0" and "3" show the remark instead.
            if ("0" != medicine.chufang_type && "3" != medicine.chufang_type) {
                directionsTv.text =
                    "用法用量：" + medicine.medicine_freq_name
                        .toString() + "，每次" + medicine.dosage + medicine.dosage_unit + "，" + medicine.drug_time + medicine.drug_form
                // An empty usage_day or "0" hides the days line. For example, "7" shows "用药天数：7天".
                if (TextUtils.isEmpty(medicine.usage_day) || "0" == medicine.usage_day) {
                    daysTv.text = "用药天数：-"
                    daysTv.visibility = View.GONE
                } else {
                    daysTv.text = "用药天数：" + medicine.usage_day + "天"
                    daysTv.visibility = View.VISIBLE
                }
            } else {
                val remark = medicine.remark
                if (remark.isNullOrEmpty()) {
                    // With no remark the instruction line is hidden. Otherwise it keeps the
                    // layout's visibility and shows the remark.
                    directionsTv.visibility = View.GONE
                } else {
                    directionsTv.text = "使用说明：$remark"
                }
                // The days line never shows for types "0" and "3".
                daysTv.visibility = View.GONE
            }
            linearLayout.addView(view)
        }
    }

    /**
     * 获取订单详情
     */
    private fun loadOrderDetails() {
        // The loading indicator started here is dismissed in onRequestEnd. isLoading uses it to
        // block the cancel dialog meanwhile.
        showLoading()
        val api = RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
        val params = HashMap<String, String>()
        // The doctor id comes from the stored login info, not from the intent.
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["order_sn"] = order_sn
        params["dp_recipe_id"] = dp_recipe_id

        // chief_doctor_id is sent only when the intent supplied one. Otherwise the key is left out
        // of the request.
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        api.getDrugsOrderDetails(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<DrugsOrderDetailsBean>>() {

                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to addDisposable.
                    addDisposable(d)
                }

                // A response without data leaves the screen as it was. The content block stays in
                // its layout state and the medicine list is not redrawn.
                override fun onSuccess(response: HttpResponse<DrugsOrderDetailsBean>?) {
                    if (response?.data != null) {
                        // Stored before any view is filled, so handlers triggered after this load
                        // see the new order.
                        orderDetails = response.data
                        val bean = response.data
                        findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
                        order_sn = bean.order_sn
                        pdf_url = bean.recipe?.img_url ?: ""
                        var patient_sex = "未知"
                        // "1" maps to male and "2" to female. Any other value, including null,
                        // shows "未知".
                        when (bean.patient_sex) {
                            "1" -> {
                                patient_sex = "男"
                            }
                            "2" -> {
                                patient_sex = "女"
                            }
                        }
                        var delivery_type = "-"
                        // Delivery types "1" and "2" both show express delivery, "3" shows
                        // in-store pickup, and anything else shows "-".
                        when (bean.delivery_type) {
                            "1", "2" -> {
                                delivery_type = "快递配送"
                            }
                            "3" -> {
                                delivery_type = "到店自取"
                            }
                        }

                        val mViewDiscountPrice = findViewById<LinearLayout>(R.id.mViewDiscountPrice)
                        // The fee row is shown only when shipping_fee is non-empty, although its
                        // text is always set further down.
                        mViewDiscountPrice.visibility = if (!bean.shipping_fee.isNullOrEmpty()) View.VISIBLE else View.GONE

                        val patient_age = bean.patient_age
                        val textView = findViewById<TextView>(R.id.drugs_order_details_tv_user)
                        val user = "${bean.patient_name}"
                        // An age that already ends in a unit (岁, 月 or 天) is shown as is. A bare
                        // number gets "岁" added, so "35" becomes "35岁" and "6月" stays "6月".
                        textView.text = when {
                            patient_age.contains("岁") || patient_age.contains("月") || patient_age.contains("天") -> {
                                user + " " + patient_sex + " " + bean.patient_age
                            }

                            else -> {
                                user + " " + patient_sex + " " + bean.patient_age + "岁"
                            }
                        }
                        findViewById<TextView>(R.id.drugs_order_details_tv_way).text = delivery_type

                        findViewById<TextView>(R.id.drugs_order_details_tv_doctor).text =
                            "${bean.doctor_info.realname} " +
                                "${bean.doctor_info.skeshi_text} " +
                                "${bean.doctor_info.title}"

                        findViewById<TextView>(R.id.drugs_order_details_tv_lczd).text =
                            bean.recipe?.initial_diagnosis ?: ""
                        val advise = bean.recipe?.advise
                        if (advise.isNullOrEmpty()) {
                            findViewById<LinearLayout>(R.id.drugs_order_details_yydz).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.drugs_order_details_tv_yydz).text = advise
                            findViewById<LinearLayout>(R.id.drugs_order_details_yydz).visibility = View.VISIBLE
                        }

                        // Drug total, shipping fee and amount paid are shown as the server strings
                        // with a "¥" prefix, so a null fee would read "¥null".
                        findViewById<TextView>(R.id.drugs_order_details_tv_ypfy).text = "¥" + bean.amount

                        findViewById<TextView>(R.id.drugs_order_details_tv_kdfy).text = "¥" + bean.shipping_fee

                        findViewById<TextView>(R.id.drugs_order_details_tv_sfje).text = "¥" + bean.pay_fee

                        findViewById<TextView>(R.id.drugs_order_details_tv_zxdh).text = "${bean.order_sn}"

                        findViewById<TextView>(R.id.drugs_order_details_tv_xdsj).text = "${bean.create_time}"

                        "临床诊断：" + (bean.recipe?.initial_diagnosis ?: "")
                        // "1" through "4" map to online, cash on delivery, in-store offline
                        // payment and offline transfer. Any other value shows online payment.
                        val pay_way = when (bean.pay_way) {
                            "1" -> "在线支付"
                            "2" -> "货到付款"
                            "3" -> "线下到店付款"
                            "4" -> "线下转账"
                            else -> "线上支付"
                        }
                        findViewById<TextView>(R.id.drugs_order_details_tv_zffs).text = pay_way

                        /**
                         * 状态为2、3、4时才显示订单信息
                         */
                        copyPrescriptionLayout.visibility = View.GONE
                        // Status 1 is awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4
                        // completed, 5 closed, 6 awaiting review and 7 awaiting pickup. Any other
                        // value changes only the views set before this block. Each branch sets
                        // only the views it names, so a view shown by an earlier load stays shown
                        // unless the new branch hides it.
                        val status = bean.status
                        when (status) {
                            1 -> {
                                findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "待付款"
                                findViewById<TextView>(R.id.tv_tab_home_title).text = "等待患者付款！"
                                findViewById<TextView>(R.id.tv_count_down_title).visibility = View.VISIBLE
                                // The payment window is 24 hours from create_time, in seconds. For
                                // example, an order created 3,600 s ago leaves 86,400 − 3,600 =
                                // 82,800 s, so the timer runs for 82,800,000 ms with 1,000 ms
                                // ticks. No timer is started once the window has passed.
                                val nowSeconds = System.currentTimeMillis() / 1000
                                val createSeconds = DateTimeUtils.parseDateTimeSeconds(bean.create_time)
                                val payInSeconds = 24 * 60 * 60 - (nowSeconds - createSeconds)
                                if (payInSeconds > 0) {
                                    // Stops the timer from an earlier load before replacing it, so
                                    // two timers never tick the same label.
                                    if (countDownTimer != null) {
                                        countDownTimer?.stop()
                                        countDownTimer = null
                                    }
                                    countDownTimer = object : AppCountDownTimer(payInSeconds * 1000, 1000) {
                                        override fun onTick(millisUntilFinished: Long) {
                                            updateCountDown(millisUntilFinished)
                                        }

                                        override fun onFinish() {
                                            // When the window ends, the details are fetched again
                                            // so the screen shows whatever status the server now
                                            // reports.
                                            loadOrderDetails()
                                        }
                                    }
                                    countDownTimer?.start()
                                }

                                refundedView.visibility = View.VISIBLE
                                // The prescription viewer row is shown only for recipe type "14".
                                // No branch here hides it again.
                                if ("14" == bean.recipe?.type) { // 处方类型为14时展示处方笺
                                    findViewById<LinearLayout>(R.id.drugs_order_details_rl_rx).visibility = View.VISIBLE
                                }
                            }

                            // Statuses 2 and 3 share the payment rows and differ only in the two
                            // status texts.
                            2, 3 -> {
                                if (status == 2) {
                                    findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "待发货"
                                    findViewById<TextView>(R.id.tv_tab_home_title).text = "等待药房配药发货！"
                                } else {
                                    findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "待收货"
                                    findViewById<TextView>(R.id.tv_tab_home_title).text = "等待患者签收药品！"
                                }
                                if ("14" == bean.recipe?.type) { // 处方类型为14时展示处方笺
                                    findViewById<LinearLayout>(R.id.drugs_order_details_rl_rx).visibility = View.VISIBLE
                                }
                                findViewById<LinearLayout>(R.id.llPayOrder).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.llPayTime).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_count_down_title).visibility = View.GONE
                                refundedView.visibility = View.GONE
                                // Trade number and pay time are shown only for statuses 2, 3 and
                                // 4.
                                findViewById<TextView>(R.id.drugs_order_details_tv_zfdh).text = (bean.trade_no)
                                findViewById<TextView>(R.id.drugs_order_details_tv_zfsj).text = (bean.pay_time)
                            }

                            4 -> {
                                findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "已完成"
                                // For pickup orders the pickup block replaces the delivery block
                                // and shows store name and address. For other delivery types both
                                // blocks are hidden.
                                if ("3" == bean.delivery_type) { //到店自取
                                    findViewById<TextView>(R.id.tv_tab_home_title).text = "患者已签收药品！"
                                    findViewById<LinearLayout>(R.id.ll_common_drug_way).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_drug_way).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_take_drug_content).text = delivery_type
                                    findViewById<TextView>(R.id.tv_store_name).text = bean.store_name
                                    findViewById<TextView>(R.id.tv_address_content).text = bean.store_address
                                } else {
                                    findViewById<LinearLayout>(R.id.ll_drug_way).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_common_drug_way).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_tab_home_title).text = "患者已签收药品！"
                                }
                                if ("14" == bean.recipe?.type) {
                                    findViewById<LinearLayout>(R.id.drugs_order_details_rl_rx).visibility = View.VISIBLE // 处方类型为14时展示处方笺
                                }
                                findViewById<LinearLayout>(R.id.llPayOrder).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.llPayTime).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_count_down_title).visibility = View.GONE
                                refundedView.visibility = View.GONE
                                copyPrescriptionLayout.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.drugs_order_details_tv_zfdh).text = bean.trade_no
                                findViewById<TextView>(R.id.drugs_order_details_tv_zfsj).text = bean.pay_time
                            }

                            5 -> {
                                findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "已关闭"
                                // close_type "1" means the medication was cancelled and "2" a
                                // refund, with the pickup block shown for pickup orders. "3" and
                                // "4" show the pharmacist's or doctor's rejection reason, reviewer
                                // and time in the re-prescribe panel. "5" shows the panel without
                                // reviewer details, and "6" means payment timed out.
                                when (bean.close_type) {
                                    "1" -> findViewById<TextView>(R.id.tv_tab_home_title).text = "已取消用药，订单已关闭！"
                                    "2" -> {
                                        findViewById<TextView>(R.id.tv_tab_home_title).text = "退款成功，订单已关闭！"
                                        if ("3" == bean.delivery_type) { //到店自取
                                            findViewById<LinearLayout>(R.id.ll_common_drug_way).visibility = View.GONE
                                            findViewById<LinearLayout>(R.id.ll_drug_way).visibility = View.VISIBLE
                                            findViewById<TextView>(R.id.tv_take_drug_content).text = delivery_type
                                            findViewById<TextView>(R.id.tv_store_name).text = bean.store_name
                                            findViewById<TextView>(R.id.tv_address_content).text = bean.store_address
                                        } else {
                                            findViewById<LinearLayout>(R.id.ll_common_drug_way).visibility = View.GONE
                                        }
                                    }
                                    "3" -> {
                                        findViewById<TextView>(R.id.tv_tab_home_title).text = "药师审核不通过，订单已关闭！"
                                        findViewById<LinearLayout>(R.id.ll_again_recipe).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.tv_reason_content).text = bean.pharmacist_text
                                        findViewById<TextView>(R.id.tv_doctor_name).text = bean.pharmacist_name // 审核药师名字
                                        findViewById<TextView>(R.id.tv_doctor_title).text = "审核药师"
                                        findViewById<TextView>(R.id.tv_time_content).text = bean.pharmacist_verifty_time
                                    }
                                    "4" -> {
                                        findViewById<TextView>(R.id.tv_tab_home_title).text = "处方医生审核不通过，订单已关闭！"
                                        findViewById<LinearLayout>(R.id.ll_again_recipe).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.tv_reason_content).text = bean.refuse_reason
                                        findViewById<TextView>(R.id.tv_doctor_name).text = bean.recipe_doctor_name
                                        findViewById<TextView>(R.id.tv_doctor_title).text = "审核医生"
                                        findViewById<TextView>(R.id.tv_time_content).text = bean.verifty_time
                                    }
                                    "5" -> {
                                        findViewById<TextView>(R.id.tv_tab_home_title).text = "处方医生超时未审核，订单已关闭！"
                                        findViewById<LinearLayout>(R.id.ll_again_recipe).visibility = View.VISIBLE
                                        // A review timeout has no reason, reviewer or time, so the
                                        // spacer and the reviewer block are hidden and only the
                                        // re-prescribe button remains.
                                        findViewById<View>(R.id.view_space).visibility = View.GONE
                                        findViewById<RelativeLayout>(R.id.rl_verify_relevant).visibility = View.GONE
                                    }
                                    "6" -> findViewById<TextView>(R.id.tv_tab_home_title).text = "超时未支付，订单已关闭！"
                                }
                                findViewById<TextView>(R.id.tv_count_down_title).visibility = View.GONE
                                refundedView.visibility = View.GONE
                                copyPrescriptionLayout.visibility = View.VISIBLE
                            }
                            6 -> {
                                // wait_verifty_type "1" waits for the prescribing doctor and "2"
                                // for the pharmacist. Any other value keeps the title from the
                                // layout.
                                if ("1" == bean.wait_verifty_type) {
                                    findViewById<TextView>(R.id.tv_tab_home_title).text = "等待处方医生审核！"
                                } else if ("2" == bean.wait_verifty_type) {
                                    findViewById<TextView>(R.id.tv_tab_home_title).text = "等待药师审核！"
                                }
                                findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "待审核"
                                findViewById<TextView>(R.id.tv_count_down_title).visibility = View.GONE
                                // An order still under review can be cancelled, like an unpaid
                                // one.
                                refundedView.visibility = View.VISIBLE
                                if ("14" == bean.recipe?.type) { // 处方类型为14时展示处方笺
                                    findViewById<LinearLayout>(R.id.drugs_order_details_rl_rx).visibility = View.VISIBLE
                                }
                            }
                            7 -> {
                                findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "待自取"
                                findViewById<TextView>(R.id.tv_tab_home_title).text = "正在备货，等待患者到店取药！"
                                // The pickup block shows the delivery text and the store name and
                                // address in place of the delivery block.
                                findViewById<LinearLayout>(R.id.ll_common_drug_way).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_drug_way).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_take_drug_content).text = delivery_type
                                findViewById<TextView>(R.id.tv_store_name).text = bean.store_name
                                findViewById<TextView>(R.id.tv_address_content).text = bean.store_address
                                findViewById<TextView>(R.id.tv_count_down_title).visibility = View.GONE
                                refundedView.visibility = View.GONE
                                if ("14" == bean.recipe?.type) { // 处方类型为14时展示处方笺
                                    findViewById<LinearLayout>(R.id.drugs_order_details_rl_rx).visibility = View.VISIBLE
                                }
                            }
                        }
                        //物流信息
                        val expressInfo = bean.express_info
                        // Only the first express entry is checked, and only its first trace line
                        // is shown as the latest state.
                        if (!expressInfo.isNullOrEmpty() && "3" == expressInfo[0].shipping_status) {
                            val shippingContext = expressInfo[0].shipping_context
                            if (!shippingContext.isNullOrEmpty()) {
                                expressLayout.visibility = View.VISIBLE
                                val expressContext = shippingContext[0]
                                findViewById<TextView>(R.id.tvExpressContent).text = expressContext.strace_content
                                findViewById<TextView>(R.id.tvExpressTime).text = expressContext.strace_time
                                expressLayout.setNoFastClickListener {
                                    // The trace page address carries the order number and the
                                    // stored login key as query parameters, and it is built at
                                    // click time from orderDetails.
                                    val address = "https://h5.example/youxuan/trace/index?order_sn=${orderDetails!!.order_sn}&login_key_expire=" +
                                        "${UserPrefs.getInstance(this@DrugsOrderDetailsActivity).loginKey}&request_source=dapp"
                                    WebViewActivity.startWithUrl(this@DrugsOrderDetailsActivity, address)
                                }
                            } else {
                                expressLayout.visibility = View.GONE
                            }
                        } else {
                            expressLayout.visibility = View.GONE
                        }
                        // Cleared before refilling, so a reload does not duplicate rows. A null
                        // recipe leaves the list empty and the container is emptied.
                        medicines?.clear()
                        if (bean.recipe != null) {
                            medicines?.addAll(bean.recipe.medicines)
                        }
                        renderMedicineList()
                    }
                }

                override fun onRequestEnd() {
                    // Ends the loading indicator started at the top of loadOrderDetails.
                    dismissLoading()
                }
            })
    }

    /**
     * Splits the remaining milliseconds into hours, minutes and seconds of the current day. For
     * example, 82,800,000 ms gives 23 h 0 min 0 s, and 3,661,000 ms gives 1 h 1 min 1 s. Negative
     * input leaves the label unchanged.
     */
    private fun updateCountDown(millisUntilFinished: Long) {
        if (millisUntilFinished < 0) {
            return
        }
        val day24 = 24 * 60 * 60 * 1000 //每天24小时，单位毫秒
        // 计算时间
        val hour = (millisUntilFinished % day24 / (60 * 60 * 1000)).toInt()
        val minute = (millisUntilFinished % day24 % (60 * 60 * 1000) / (60 * 1000)).toInt()
        val second = (millisUntilFinished % day24 % (60 * 60 * 1000) % (60 * 1000) / 1000).toInt()
        val titleTextView = findViewById<TextView>(R.id.tv_count_down_title)
        titleTextView.text = "剩" + hour + "时" + minute + "分" + second + "秒"
    }

    /*取消订单*/
    private fun cancelOrder() {
        // Sends the current order_sn and dp_recipe_id. The loading indicator also blocks a second
        // cancel dialog until onRequestEnd.
        showLoading()
        val api = RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
        val params = HashMap<String, String>()
        params["order_sn"] = order_sn
        params["dp_recipe_id"] = dp_recipe_id
        api.cancelDrugsOrder(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Shows the closed, medication-cancelled state directly instead of reloading,
                // hides the cancel button and countdown label, and shows the copy-prescription
                // entry.
                override fun onSuccess(response: HttpResponse<Any>?) {
                    findViewById<TextView>(R.id.drugs_order_details_tv_status).text = "已关闭"
                    findViewById<TextView>(R.id.tv_tab_home_title).text = "已取消用药，订单已关闭！"
                    findViewById<TextView>(R.id.tv_count_down_title).visibility = View.GONE
                    refundedView.visibility = View.GONE
                    copyPrescriptionLayout.visibility = View.VISIBLE
                    // Marks the result as OK so the screen that opened this one can tell that the
                    // order was cancelled.
                    setResult(RESULT_OK)
                }

                override fun onRequestEnd() {
                    // Ends the loading indicator started in cancelOrder.
                    dismissLoading()
                }
            })
    }

    fun onReload() {
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so the timer cannot finish later and start a reload on a
        // destroyed screen.
        countDownTimer?.stop()
        countDownTimer = null
        super.onDestroy()
        // Unregistered here to match the registration in onCreate, so the broadcast manager no
        // longer holds this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * Intent extra keys read in initView, for the screen that opens this activity. Order number,
     * prescription id, chief doctor id and department id are strings, and the group chat flag is a
     * boolean defaulting to false.
     */
    companion object {
        const val KEY_ORDER_SN = "order_sn"
        const val KEY_DP_RECIPE_ID = "dp_recipe_id"
        const val KEY_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val KEY_GROUP_CHAT = "group_chat"
        const val KEY_DEPARTMENT_ID = "department_id"
    }
}
