/*
 * Shows the details of one team doctor order and adapts the screen to the order's kind:
 * consultation, outpatient booking or drug order. The caller passes the order identifiers in the
 * Intent through start. initView reads them, picks which layout sections are visible from the
 * sub-order type, and asks MyTeamViewModel to load the order. handleViewState receives the result
 * and hands the first order to bindOrderInfo, which fills the common fields and then the fields
 * for that order kind. For drug orders awaiting payment, a CountDownTimer held in a field counts
 * down and reloads the order when it ends; onDestroy cancels it.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamExpressInfoAdapter
import com.lorvizo.onlinehospital.app.team.bean.MedicineBean
import com.lorvizo.onlinehospital.app.team.bean.OrderInfo
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamDoctorOrderDetailBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.formatStringAsMoney
import com.lorvizo.onlinehospital.utils.request.formatTwoDecimals
import com.lorvizo.onlinehospital.utils.request.toCircledNumber
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import com.plv.thirdpart.blankj.utilcode.util.TimeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 订单详情页面
 */

class MyTeamDoctorOrderDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_ORDER_SN = "order_sn"
        const val EXTRA_ORDER_TYPE = "order_type"
        const val EXTRA_SUB_ORDER_TYPE = "sub_order_type"
        const val EXTRA_CHIEF_DOCTOR = "chief_doctor"

        /**
         * Builds the Intent with all five identifiers as string extras and starts the screen.
         * Every argument is non-null here, but initView still falls back to an empty string for
         * any extra that is missing.
         */
        fun start(
            context: Context,
            subOrderType: String,
            orderType: String,
            orderSN: String,
            chiefDoctor: String,
            orderId: String
        ) {
            val intent = Intent(context, MyTeamDoctorOrderDetailActivity::class.java)
            intent.putExtra(EXTRA_SUB_ORDER_TYPE, subOrderType)
            intent.putExtra(EXTRA_ORDER_TYPE, orderType)
            intent.putExtra(EXTRA_ORDER_SN, orderSN)
            intent.putExtra(EXTRA_CHIEF_DOCTOR, chiefDoctor)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by the viewModels delegate. It exposes the orders result that
     * observeViewState listens to.
     */
    private val viewModel by viewModels<MyTeamViewModel>()

    /**
     * The five identifiers below start empty and are filled from the Intent in initView. They are
     * kept so the countdown's onFinish can reload with the same values.
     */
    private var chiefDoctor = ""
    private var orderSn = ""
    private var subOrderType = ""
    private var orderType = ""
    private var orderId = ""

    /**
     * Only drug orders whose pageStatus is "3" create this timer. It is nulled on replacement and
     * in onDestroy, so at most one timer runs at a time.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Created in initView before the load starts, so bindOrderInfo can submit express records to
     * it.
     */
    private lateinit var mExpressInfoAdapter: MyTeamExpressInfoAdapter
    private lateinit var binding: ActivityTeamDoctorOrderDetailBinding

    /**
     * initView has to run before observeViewState and the copy button are used: it fills the
     * identifier fields, sets up the adapter and starts the load that the observer then renders.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamDoctorOrderDetailBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // A generic title; initView replaces it with one chosen from the sub-order type.
        setTitle("订单详情")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        setupCopyButton()
        observeViewState()
    }

    fun onAfterInit() {

    }

    /**
     * Cancelling here stops onTick from writing to the views after destruction. It also stops
     * onFinish from starting a reload.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Reads the extras, shows the layout sections for the order kind, and starts loading the
     * order.
     */
    private fun initView() {
        chiefDoctor = intent.getStringExtra(EXTRA_CHIEF_DOCTOR).orEmpty()
        orderSn = intent.getStringExtra(EXTRA_ORDER_SN).orEmpty()
        subOrderType = intent.getStringExtra(EXTRA_SUB_ORDER_TYPE).orEmpty()
        orderType = intent.getStringExtra(EXTRA_ORDER_TYPE).orEmpty()
        orderId = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty()
        // The content stays hidden until bindOrderInfo receives a first order. A failed load or an
        // empty list leaves the page blank apart from the title.
        binding.contentScrollView.visibility = View.GONE
        val title: String
        // A missing or non-numeric sub-order type becomes 0 and falls through to the drug order
        // branch. For example, "abc" shows the drug order sections. Codes 1, 2, 6, 10, 11 and 12
        // show the consultation sections and differ only in title. Codes 23 and 24 show the
        // outpatient sections and leave seeDoctorText at its layout value.
        when (subOrderType.toIntOrNull() ?: 0) {
            1 -> {
                binding.seeDoctorText.text = "问诊人："
                binding.mallLayout.visibility = View.GONE
                binding.visitLayout.visibility = View.GONE
                binding.orderConsultLayout.visibility = View.VISIBLE
                binding.orderMallLayout.visibility = View.GONE
                binding.orderVisitLayout.visibility = View.GONE
                title = "图文咨询订单详情"
            }

            2 -> {
                binding.seeDoctorText.text = "问诊人："
                binding.mallLayout.visibility = View.GONE
                binding.visitLayout.visibility = View.GONE
                binding.orderConsultLayout.visibility = View.VISIBLE
                binding.orderMallLayout.visibility = View.GONE
                binding.orderVisitLayout.visibility = View.GONE
                title = "电话咨询订单详情"
            }

            6 -> {
                binding.seeDoctorText.text = "问诊人："
                binding.mallLayout.visibility = View.GONE
                binding.visitLayout.visibility = View.GONE
                binding.orderConsultLayout.visibility = View.VISIBLE
                binding.orderMallLayout.visibility = View.GONE
                binding.orderVisitLayout.visibility = View.GONE
                title = "视频咨询订单详情"
            }

            23, 24 -> {
                binding.mallLayout.visibility = View.GONE
                binding.visitLayout.visibility = View.VISIBLE
                binding.orderConsultLayout.visibility = View.GONE
                binding.orderMallLayout.visibility = View.GONE
                binding.orderVisitLayout.visibility = View.VISIBLE
                title = "门诊预约订单详情"
            }

            10 -> {
                binding.seeDoctorText.text = "问诊人："
                binding.mallLayout.visibility = View.GONE
                binding.visitLayout.visibility = View.GONE
                binding.orderConsultLayout.visibility = View.VISIBLE
                binding.orderMallLayout.visibility = View.GONE
                binding.orderVisitLayout.visibility = View.GONE
                title = "极速图文问诊订单详情"
            }

            11 -> {
                binding.seeDoctorText.text = "问诊人："
                binding.mallLayout.visibility = View.GONE
                binding.visitLayout.visibility = View.GONE
                binding.orderConsultLayout.visibility = View.VISIBLE
                binding.orderMallLayout.visibility = View.GONE
                binding.orderVisitLayout.visibility = View.GONE
                title = "极速电话咨询订单详情"
            }

            12 -> {
                binding.seeDoctorText.text = "问诊人："
                binding.mallLayout.visibility = View.GONE
                binding.visitLayout.visibility = View.GONE
                binding.orderConsultLayout.visibility = View.VISIBLE
                binding.orderMallLayout.visibility = View.GONE
                binding.orderVisitLayout.visibility = View.GONE
                title = "极速视频咨询订单详情"
            }

            else -> {
                //商城医院
                binding.mallLayout.visibility = View.VISIBLE
                binding.visitLayout.visibility = View.GONE
                binding.orderConsultLayout.visibility = View.GONE
                binding.orderMallLayout.visibility = View.VISIBLE
                binding.orderVisitLayout.visibility = View.GONE
                title = "药品订单详情"
            }
        }
        setTitle(title)
        // Passes finish() as the callback to BaseActivity's setClickListeners.
        setClickListeners {
            finish()
        }
        mExpressInfoAdapter = MyTeamExpressInfoAdapter()
        binding.expressInfoList.adapter = mExpressInfoAdapter
        // For order types "3" and "5" the order id is sent in place of the order number. The swap
        // is stored in orderSn, so the reload in the countdown's onFinish uses the id too.
        if (orderType == "3" || orderType == "5") {
            orderSn = orderId
        }
        viewModel.loadOrders(chiefDoctor, orderSn, orderType)
    }

    private fun observeViewState() {
        viewModel.orders.observe(this, ::handleViewState)
    }

    /**
     * Loading shows the progress indicator, and fail or error hides it. On success only the first
     * order of a non-empty list is rendered; an empty list changes nothing.
     */
    private fun handleViewState(result: Result<List<OrderInfo>>) {
        dispatchResult(
            data = result,
            onLoading = {
                showLoading()
            },
            onFail = { _, _ ->
                dismissLoading()
            },
            onError = {
                dismissLoading()
            },
            success = { data ->
                if (data.isNotEmpty()) {
                    bindOrderInfo(data[0])
                }
            }
        )
    }

    /**
     * Fills the fields every order kind shares, then branches on the sub-order type as initView
     * did. The branches cover the consultation codes, the outpatient codes 23 and 24, and
     * everything else. It can run more than once, because the countdown reloads the order.
     */
    private fun bindOrderInfo(info: OrderInfo) {
        // Consultations and outpatient bookings use the exact codes listed in initView, and
        // everything else falls to the drug order branch.
        val subOrderType = subOrderType.toIntOrNull() ?: 0
        binding.contentScrollView.visibility = View.VISIBLE
        binding.statusText.text = info.statusTxt
        ImageLoaderDispatcher.load(
            this,
            ImageOptionPresets.doctorHeadOptions()
                .url(info.doctorAvatar)
                .into(binding.doctorProfileImage)
                .build()
        )
        binding.doctorNameText.text = info.doctorName
        binding.doctorTitleText.text = info.doctorTitle
        binding.doctorHospitalAddressText.text = info.doctorHospital
        binding.doctorDepartmentText.text = info.doctorDepartment
        binding.brokerNameText.text = info.brokerName
        binding.orderNumText.text = info.orderSn
        // The express list is shown only when there is at least one record and the first record
        // has a shipping bill number. Otherwise it is hidden, and later records are not checked.
        if (info.express_info.isNullOrEmpty()) {
            binding.expressInfoList.visibility = View.GONE
        } else {
            if (info.express_info?.get(0)?.shipping_bill.isNullOrEmpty()) {
                binding.expressInfoList.visibility = View.GONE
            } else {
                mExpressInfoAdapter.submitList(info.express_info)
            }
        }
        // Each "-" in the order date becomes "/". The pay times below get the same treatment.
        binding.orderCreateTimeText.text = info.orderDate.replace("-", "/")
        binding.payableText.text = "¥" + formatTwoDecimals(info.payableAmount)
        // 只显示姓名首字，其余以 * 遮挡
        val maskedSickName = if (info.sickName.isNotEmpty()) {
            "${info.sickName.first()}" + String(CharArray(info.sickName.length - 1) { '*' })
        } else {
            ""
        }
        // Name, sex and age are joined with single spaces. When sex or age is blank the spaces
        // still remain, so a name with neither ends in two spaces.
        binding.seeDoctorNameText.text =
            maskedSickName + " " +
                    (if (info.sickSex.isNullOrBlank()) "" else info.sickSex) + " " +
                    (if (info.sickAge.isNullOrBlank()) "" else info.sickAge)
        binding.sufferSourceText.text = info.patientSourceText
        // An empty remark shows "-", but the remark row is also hidden in that case, so the dash
        // is not seen.
        binding.noteText.text = if (info.sellerRemarks.isNullOrEmpty()) "-" else info.sellerRemarks
        binding.remarkLayout.visibility =
            if (info.sellerRemarks.isNullOrEmpty()) View.GONE else View.VISIBLE

        when {
            // The set matches initView's consultation codes, so the sections filled here are the
            // ones made visible there.
            subOrderType in setOf(1, 2, 6, 10, 11, 12) -> { //问诊订单详情
                binding.consultText.text = "¥" + formatTwoDecimals(info.consultAmount)
                binding.discountText.text = "¥" + formatTwoDecimals(info.couponAmount)
                binding.actualPayText.text = "¥" + formatTwoDecimals(info.actuallyPaidAmount)
                binding.payTypeText.text = info.payType.ifBlank { "-" }
                val payTime = info.payTime.replace("-", "/")
                binding.payTimeText.text = payTime.ifBlank { "-" }
                binding.serialNumberText.text = info.paymentFlow
                // Sets the status again after the common assignment above. The "已退款" case below
                // then overrides it with "已关闭".
                binding.statusText.text = info.statusTxt
                when (info.statusTxt) {
                    "咨询中" -> {
                        binding.statusReasonText.visibility = View.GONE
                    }

                    "已关闭" -> {
                        // The server's return reason is used when it is non-blank; otherwise the
                        // default closed message is shown.
                        binding.statusReasonText.text =
                            info.reasonForReturnTxt.takeUnless { it.isNullOrBlank() }
                                ?: "本次问诊订单已关闭！"
                    }

                    "已退款" -> {
                        binding.statusText.text = "已关闭"
                        binding.statusReasonText.text =
                            info.reasonForReturnTxt.takeUnless { it.isNullOrBlank() }
                                ?: "本次问诊订单已关闭！"
                    }

                    "已完成" -> {
                        binding.statusReasonText.text = "本次问诊已结束！"
                        // Only video codes 6 and 12 and phone codes 2 and 11 show a call duration.
                        // Text consultations leave timeText unchanged.
                        if (subOrderType == 6 || subOrderType == 12) {
                            // consultDuration is read as seconds. A non-numeric value counts as 0,
                            // which shows "0分0秒"; "125" shows "2分5秒".
                            val videoTime =
                                info.consultDuration.toLongOrNull() ?: 0L
                            val spannable =
                                SpannableString("视频通话时长 ${videoTime / 60}分${videoTime % 60}秒")
                            // The prefix before the number is six characters plus a space, so the
                            // span starting at index 7 colours only the minutes and seconds.
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#1E6FFF")),
                                7,
                                spannable.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.timeText.visibility = View.VISIBLE
                            binding.timeText.text = spannable
                        } else if (subOrderType == 2 || subOrderType == 11) {
                            val videoTime =
                                info.consultDuration.toLongOrNull() ?: 0L
                            val spannable =
                                SpannableString("电话通话时长 ${videoTime / 60}分${videoTime % 60}秒")
                            // Same layout as the video case: the span starts after the
                            // seven-character "电话通话时长 " prefix.
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#1E6FFF")),
                                7,
                                spannable.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.timeText.visibility = View.VISIBLE
                            binding.timeText.text = spannable
                        }
                    }
                }
            }

            subOrderType in setOf(23, 24) -> { // 门诊预约
                binding.seeDoctorTypeText.text = info.appointmentsType
                binding.departmentText.text = info.inquiryDepartment
                binding.seeDoctorOrganText.text = info.inquiryInstitution
                binding.addressText.text = info.inquiryAddress
                binding.seeDoctorDateText.text = info.getNewSeeDate()
                // Joins the time-of-day text, start hour, a "-" and the queue number, followed by
                // "号".
                binding.seeDoctorTimeText.text =
                    info.visitTimeTxt + info.visitStartHour + "-" + info.visitSchNumber + "号"
                binding.seeDoctorKnowText.text = info.inquiryNotice
                binding.orderVisitCostText.text = "¥" + formatTwoDecimals(info.visitAmount)
                binding.orderVisitPayTypeText.text = info.payForm
                when (info.statusTxt) {
                    "已关闭" -> {
                        binding.statusReasonText.text =
                            info.reasonForReturnTxt.takeUnless { it.isNullOrBlank() }
                                ?: "退号成功，订单已关闭！"
                    }

                    "已完成" -> {
                        binding.statusReasonText.text = "患者已就诊！"
                    }

                    "待就诊" -> {
                        binding.statusReasonText.text = "等待患者就诊！"
                    }

                    "已退款" -> {
                        binding.statusText.text = "已关闭"
                        binding.statusReasonText.text =
                            info.reasonForReturnTxt.takeUnless { it.isNullOrBlank() }
                                ?: "退号成功，订单退款并关闭！"
                    }
                }
                // Payment rows are filled only for online payment. The check uses the raw status,
                // so a "已退款" order that was paid online still shows its payment rows, while "已关闭"
                // and offline payments hide the payment section.
                if (info.payForm == "在线支付" && info.statusTxt != "已关闭") {
                    binding.discountText.text = "¥" + formatTwoDecimals(info.couponAmount)
                    binding.actualPayText.text = "¥" + formatTwoDecimals(info.actuallyPaidAmount)
                    binding.payTypeText.text = info.payType.ifBlank { "-" }
                    val payTime = info.payTime.replace("-", "/")
                    binding.payTimeText.text = payTime.ifBlank { "-" }
                    binding.serialNumberText.text = info.paymentFlow
                } else {
                    binding.playLayout.visibility = View.GONE
                }
            }

            else -> {//商城订单详情
                // Drug and mall orders show the page status text as the reason line.
                binding.statusReasonText.text = info.pageStatusTxt
                binding.takeTypeText.text = info.deliveryType.ifEmpty { "-" }
                binding.dispensaryNameText.text = info.storeName
                binding.drugsCostText.text = "¥" + formatTwoDecimals(info.drugPrice)
                // A null or empty drug list leaves medicineLayout as it is; otherwise
                // renderMedicines rebuilds its rows.
                info.orderDrugDetailList?.let {
                    if (it.isNotEmpty()) {
                        renderMedicines(it, binding.medicineLayout)
                    }
                }
                binding.discountLayout.visibility = View.GONE
                // Express delivery shows the shipping fee and relabels the store as the dispensing
                // pharmacy, hiding the store type and address rows. Any other delivery type,
                // including blank, shows the store type and address.
                if (info.deliveryType == "快递配送") {
                    binding.expressFeeLayout.visibility = View.VISIBLE
                    binding.expressFeeText.text = "¥" + formatTwoDecimals(info.shippingFee)
                    binding.storeNameText.text = "配送药房："
                    binding.dispensaryTypeLayout.visibility = View.GONE
                    binding.dispensaryAddressLayout.visibility = View.GONE
                } else {
                    binding.dispensaryTypeText.text = info.storeType
                    binding.dispensaryAddressText.text = info.storeAddress
                }
                // For unpaid, closed, under-review and refunded orders, the payment section is
                // hidden and the payable amount is shown. Every other status hides the payable row
                // and shows the amount paid, payment type, pay time and payment serial number.
                when (info.statusTxt) {
                    "已关闭", "待付款" -> {
                        binding.playLayout.visibility = View.GONE
                        binding.mallPayableText.text = "¥" + formatTwoDecimals(info.payableAmount)
                    }

                    "待审核" -> {
                        // Under review also hides the shipping fee row, even for express delivery.
                        binding.expressFeeLayout.visibility = View.GONE
                        binding.playLayout.visibility = View.GONE
                        binding.mallPayableText.text = "¥" + formatTwoDecimals(info.payableAmount)
                    }

                    "已退款" -> {
                        binding.statusText.text = "已关闭"
                        binding.playLayout.visibility = View.GONE
                        binding.mallPayableText.text = "¥" + formatTwoDecimals(info.payableAmount)
                    }

                    else -> {
                        binding.mallPayableLayout.visibility = View.GONE
                        binding.actualPayText.text =
                            "¥" + formatTwoDecimals(info.actuallyPaidAmount)
                        binding.payTypeText.text = info.payType.ifBlank { "-" }
                        val payTime = info.payTime.replace("-", "/")
                        binding.payTimeText.text = payTime.ifBlank { "-" }
                        binding.serialNumberText.text = info.paymentFlow
                    }
                }
                // pageStatus "3" starts a payment countdown. "11" and "12" show the pharmacist's
                // and the prescribing doctor's refusal details. Other values add nothing.
                when (info.pageStatus) {
                    "3" -> {
                        binding.countDownText.visibility = View.VISIBLE
                        // The deadline is 24 hours (86400000 ms) after the order date, which
                        // TimeUtils.string2Millis parses. If the deadline has already passed, the
                        // countdown text is made visible but no timer starts.
                        val countdown =
                            86400000 - (System.currentTimeMillis() - TimeUtils.string2Millis(info.orderDate))
                        if (countdown > 0) {
                            // Cancels any timer from an earlier bind before making a new one, so
                            // reloads do not leave several timers writing to the same text.
                            countDownTimer?.apply {
                                cancel()
                                countDownTimer = null
                            }
                            countDownTimer = object : CountDownTimer(
                                countdown,
                                1000
                            ) {
                                // Splits the remaining time into hours, minutes and seconds.
                                // Leading zero units are dropped, but minutes are kept whenever
                                // hours show. For example, 3725000 ms gives "剩1小时2分5秒" and 45000
                                // ms gives "剩45秒".
                                override fun onTick(millisUntilFinished: Long) {
                                    //获取毫秒差值对应的秒
                                    var value = millisUntilFinished / 1000

                                    val mHours = value / 3600 //秒转小时
                                    value %= 3600 //取秒模的值

                                    //秒转分钟
                                    val mMinutes = value / 60
                                    val mSeconds = value % 60
                                    var mTime = "剩"
                                    if (mHours > 0) {
                                        mTime += mHours.toString() + "小时"
                                    }
                                    if (mHours > 0 || mMinutes > 0) {
                                        mTime += mMinutes.toString() + "分"
                                    }

                                    mTime += mSeconds.toString() + "秒"
                                    binding.countDownText.text = mTime
                                }

                                // Hides the countdown and reloads the order. The new result comes
                                // back through the observer into bindOrderInfo, which shows the
                                // updated status.
                                override fun onFinish() {
                                    binding.countDownText.visibility = View.GONE
                                    viewModel.loadOrders(chiefDoctor, orderSn, orderType)
                                }
                            }
                            countDownTimer?.start()
                        }
                    }

                    "11" -> {
                        // Pharmacist refusal: shows the reason, the label "审核药师：", the
                        // pharmacist's name and the review time.
                        binding.auditFailedLayout.visibility = View.VISIBLE
                        binding.auditFailedText.text = info.drugDoctRefuseReason
                        binding.auditNameText.text = "审核药师："
                        binding.auditorNameText.text = info.drugDocName
                        binding.auditTimeText.text = info.drugDocTime
                    }

                    "12" -> {
                        // Doctor refusal: uses the same layout as "11" but with the prescription
                        // doctor's reason, name and time.
                        binding.auditFailedLayout.visibility = View.VISIBLE
                        binding.auditFailedText.text = info.recipeDoctRefuseReason
                        binding.auditNameText.text = "审核医生："
                        binding.auditorNameText.text = info.recipeName
                        binding.auditTimeText.text = info.recipeTime
                    }
                }
            }
        }
    }

    /**
     * Clears the container first, so rebinding after a reload replaces the rows instead of
     * appending them. Each medicine then gets one inflated row. The row is inflated without
     * attaching, because addView attaches it.
     */
    private fun renderMedicines(list: List<MedicineBean>, container: LinearLayout) {
        val inflater = LayoutInflater.from(container.context)

        container.removeAllViews()

        list.forEachIndexed { index, item ->
            val itemView =
                inflater.inflate(
                    R.layout.item_medicine_info,
                    container,
                    false
                )
            val medicineInfo: TextView = itemView.findViewById(R.id.tv_medicine_info)
            val medicineSpec: TextView = itemView.findViewById(R.id.tv_medicine_specification)
            // Numbers each row from 1 as a circled number, then adds the product name, format and
            // business name separated by spaces.
            medicineInfo.text =
                (index + 1).toCircledNumber() + item.productName + " " + item.productFormat + " " + item.businessName
            // Shows the formatted unit price, "/" and the unit, then "*" with the quantity
            // followed by the unit again.
            medicineSpec.text =
                "¥ " + formatStringAsMoney(item.productPrice) + "/" + item.cover + "    *" + item.productSum + item.cover
            container.addView(itemView)
        }
    }

    /**
     * Copies whatever orderNumText shows at the time of the click, which is the loaded order
     * number once bindOrderInfo has run. It then shows a toast confirming the copy.
     */
    private fun setupCopyButton() {
        binding.copyOrderNumText.setNoFastClickListener {
            // The clipboard service is taken from the application context in MSApplication rather
            // than from the activity.
            val clipboardManager =
                MSApplication.mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText(null, binding.orderNumText.text)
            clipboardManager.setPrimaryClip(mClipData)
            ToastHelper.showToast("复制成功")
        }
    }
}
