/*
 * Shows one consultation order: it reads the order id and an optional chief doctor id from the
 * launching intent, fetches the order over Retrofit with RxJava, fills the screen, and picks which
 * action buttons appear from the order status. The lob_id in the response splits the flows. For
 * "3", entering the room opens AntChatRoomActivity, and closing runs through AntChatRoomViewModel,
 * whose LiveData and summaryFlow results come back to this screen. For any other value, chat goes
 * through ChatHelper and closing calls OrderService directly. initViews must run before
 * loadOrderDetails, because it fills consultId and chiefDoctorId, which the request needs. Until
 * the response arrives, lobId stays "2" and userId stays empty.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.adapter.ImageGridAdapter
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean
import com.lorvizo.onlinehospital.app.home.order.dialog.CloseConsultOrderDialog
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderDialog
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.im.State
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntChatRoomViewModel
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.event.ActionEvent
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.result.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * 问诊中心 - 问诊订单详情页面
 */

class ConsultOrderDetailsActivity : BaseActivity() {

    /**
     * Rebuilt on each successful load whose cases_img is non-empty. It stays null when the order
     * has no images.
     */
    private var imageGridAdapter: ImageGridAdapter? = null
    
    // 图片列表
    private val photoList = ArrayList<String>()
    /**
     * Filled from the "orderId" extra. It is sent as consult_id in the detail and close requests
     * and passed to the view model's close and summary calls.
     */
    private var consultId = ""
    /**
     * Set from the response's user_id. It stays empty before the load, yet both chat paths and the
     * summary check use it.
     */
    private var userId=""
    /**
     * Copied from is_directional in the response. It decides whether layoutOrderInfo shows, hides
     * the close button for "10" and shows the report button for "6" or "7".
     */
    private var isDirectional=""
    /**
     * Replaced by the response's orderIMSource. Only the lob_id "3" chat path uses it.
     */
    private var orderIMSource:State = State.Secondary
    /**
     * URL that the second button opens. It stays empty until the details load.
     */
    private var consultUrl=""
    /**
     * Optional extra. When non-empty, it is added as chief_doctor_id to the detail and close
     * requests and used as the chat doctor id. When empty, the logged-in doctor's id is used
     * instead.
     */
    private var chiefDoctorId = ""
    /**
     * Overwritten by the response. Besides the close flow, "3" also picks the chat room activity
     * and keeps llOption visible on closed orders.
     */
    private var lobId = "2"//lob_id 为3时，关闭订单走不同的关闭原因流程
    /**
     * Taken from the response, with null turned into an empty string. It is shown in
     * mTvPatientInfo and passed to AntChatRoomActivity.
     */
    private var patientName = ""

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: AntChatRoomViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set first, because initViews and the load callback look views up
        // with findViewById.
        setContentLayoutRes(R.layout.activity_consult_order_details)

        initViews()
        
        // 加载订单详情
        loadOrderDetails()

        // Observers are registered after the request starts. LiveData still hands a registered
        // observer its latest value once the activity is active.
        observeViewModels()
    }

    /**
     * 观察ViewModel数据（关闭订单等）
     */
    private fun observeViewModels() {
        // Close reasons for the lob_id "3" flow. The dialog's choice goes back to
        // viewModel.closeOrder together with consultId.
        viewModel.closeReasonsLiveData.observe(this) { result ->
            handleCloseReasons(result)
        }
        // The final close result for the lob_id "3" flow.
        viewModel.closeConsultLiveData.observe(this) { result ->
            handleCloseConsult(result)
        }
        // repeatOnLifecycle cancels collection when the activity stops and restarts it on start,
        // so summary results are only handled while the screen is at least started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // On each successful summary result, the entity goes to checkSummaryBeforeClose
                // along with the current userId and consultId.
                viewModel.summaryFlow.collect { result ->
                    this@ConsultOrderDetailsActivity.showActivityResult(result) { entity ->
                        viewModel.checkSummaryBeforeClose(
                            this@ConsultOrderDetailsActivity,
                            entity,
                            userId,
                            consultId
                        )
                    }
                }
            }
        }
    }

    /**
     * showActivityResult unwraps the ViewState. The reason dialog opens only with the success
     * payload.
     */
    private fun handleCloseReasons(result: ViewState<List<CloseOrderReasonBean>>) {
        showActivityResult(result) { reasons ->
            CloseOrderDialog.show(
                supportFragmentManager,
                reasons
            ) { close ->
                viewModel.closeOrder(close, consultId)
            }
        }
    }

    /**
     * On success it shows a toast and posts a "FINISH_ANT_CHAT" ActionEvent on the default
     * EventBus for any subscriber, then closes this screen.
     */
    private fun handleCloseConsult(result: ViewState<Any>) {
        showActivityResult(result) { closeData ->
            ToastUtils.showToast("关闭成功")
            EventBus.getDefault().post(ActionEvent("FINISH_ANT_CHAT", null))

            finish()
        }
    }

    private fun initViews() {
        setTitle("订单详情")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners { onBackClick(it) }
        // orEmpty turns missing extras into empty strings, so a missing order id is still sent, as
        // an empty consult_id.
        consultId= intent.getStringExtra("orderId").orEmpty()
        chiefDoctorId= intent.getStringExtra("chief_doctor_id").orEmpty()
        // 关闭问诊按钮
        val tvCloseInquiry = findViewById<TextView>(R.id.tv_close_inquiry)
        tvCloseInquiry.setOnClickListener{ view ->
            onCloseInquiryClick(view)
        }
        // 进入问诊室按钮
        val tvEnterRoom = findViewById<TextView>(R.id.tv_order_first_button)
        tvEnterRoom.setNoFastClickListener {
            // lobId "3" opens the chat room with the patient and order data. Any other value opens
            // chat through ChatHelper, keyed by doctor id and user id.
            if (lobId == "3") {
                AntChatRoomActivity.start(
                    this, userId, patientName, orderIMSource, consultId
                )
            }else{
                // Example: with chiefDoctorId "" the id comes from LoginInfoHolder's doctor_id.
                // With "d1" it is "d1".
                val doctorId: String = if(TextUtils.isEmpty(chiefDoctorId)){LoginInfoHolder.getLoginInfo().doctor_id}else{chiefDoctorId}
                ChatHelper.startChatWithParams(this, doctorId, userId, this)
            }
        }

        // 查看解读报告
        val tvUnscrambleReport = findViewById<TextView>(R.id.tv_order_second_button)
        tvUnscrambleReport.setNoFastClickListener {
            // setOrderStatus shows this button only for completed orders whose isDirectional is
            // "6" or "7".
            WebViewActivity.startWithUrl(this,consultUrl)
        }
    }

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 关闭问诊按钮点击
     */
    private fun onCloseInquiryClick(view: View) {
        // lob_id "3" loads its reasons through the view model. Every other lob_id fetches reasons
        // here and closes through closeConsultOrder.
        if (lobId =="3") {
            viewModel.loadCloseReasons()
        }else {
            showCloseReasonDialog()
        }
    }

    /**
     * 加载订单详情数据
     */
    private fun loadOrderDetails() {
        // Paired with dismissLoading in onRequestEnd.
        showLoading()
        val loginKey = UserPrefs.getInstance(this).loginKey
        val params = HashMap<String, String>()
        params["consult_id"] = consultId
        params["user_access_token"] = loginKey
        // chief_doctor_id is only sent when the intent supplied one.
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }

        // 调用API获取订单详情
        val apiService = RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the views can be updated directly. addDisposable registers the subscription.
        apiService.getConsultOrderDetails(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<ConsultOrderDetailsBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<ConsultOrderDetailsBean>?) {
                    // Nothing is filled, and llContent is not made visible, unless both the
                    // response and its data are non-null.
                    if (response != null) {
                        response.data?.let {
                            findViewById<LinearLayout>(R.id.llContent).visibility=View.VISIBLE
                            // Must be assigned before setOrderStatus, whose closed branch reads
                            // lobId.
                            lobId = it.lob_id
                            if (it.status == "4") {
                                // Only completed orders ("4") fill the call duration row. For
                                // other statuses the row keeps its layout state.
                                updateCallDuration(it.is_directional,it.call_info?.consume,it.video_info?.consume)
                            }
                            // Must also precede setOrderStatus, which reads isDirectional for both
                            // the close and report buttons.
                            isDirectional = it.is_directional
                            orderIMSource = it.orderIMSource
                            setOrderStatus(it.status,it.close_reason)
                            patientName = it.patient_name ?: ""
                            userId=it.user_id
                            // Order info is hidden for is_directional "1", "3", "5", "7" or "10"
                            // and shown for every other value.
                            findViewById<LinearLayout>(R.id.layoutOrderInfo).visibility=if (isDirectional in arrayOf(
                                    "1",
                                    "3",
                                    "5",
                                    "7",
                                    "10"
                                )
                            ) View.GONE else View.VISIBLE
                            consultUrl=it.consult_url
                            // 设置患者问诊资料
                            it.cases_img?.apply {
                                // cases_img is a comma-separated string. For example,
                                // "a.jpg,b.jpg" gives two grid items, a single URL without a comma
                                // gives one, and null or empty hides mRvPhoto.
                                if(isNotEmpty()){
                                    findViewById<RecyclerView>(R.id.mRvPhoto).visibility=View.VISIBLE
                                    if (contains(",")){
                                        val arrayList = split(",")
                                        imageGridAdapter = ImageGridAdapter(arrayList) { _, _, position ->
                                            var intent=Intent(this@ConsultOrderDetailsActivity,PhotoBrowserActivity::class.java)
                                            intent.putExtra("images", arrayList as ArrayList<String>)
                                            // The browser opens at the tapped position over the
                                            // full list, with deletion turned off.
                                            intent.putExtra("index", position)
                                            intent.putExtra("show_delete",false)
                                            startActivity(intent)
                                        }
                                        findViewById<RecyclerView>(R.id.mRvPhoto).adapter = imageGridAdapter
                                    }else{
                                        // Inside apply, this is the cases_img string itself,
                                        // wrapped as a one-item list.
                                        imageGridAdapter = ImageGridAdapter(arrayListOf(this)) { _, _, position ->
                                            var intent=Intent(this@ConsultOrderDetailsActivity,PhotoBrowserActivity::class.java)
                                            intent.putExtra("images", arrayListOf(this@apply))
                                            intent.putExtra("index", position)
                                            intent.putExtra("show_delete",false)
                                            startActivity(intent)
                                        }
                                        findViewById<RecyclerView>(R.id.mRvPhoto).adapter = imageGridAdapter
                                    }
                                }else{
                                    findViewById<RecyclerView>(R.id.mRvPhoto).visibility=View.GONE
                                }
                            }?:run{
                                findViewById<RecyclerView>(R.id.mRvPhoto).visibility=View.GONE
                            }
                            // 设置患者信息
                            findViewById<TextView>(R.id.mTvPatientInfo).text = patientName + "  " + it.getSexStr() + "  " + it.patient_age

                            // 设置接诊医生信息
                            it.doctor_info?.also { doctorInfo ->
                                findViewById<TextView>(R.id.tv_reception_doctor).text= "${doctorInfo.doctor_name} ${doctorInfo.ks} ${doctorInfo.doctor_title}"
                            }

                            // 设置病情描述
                            findViewById<TextView>(R.id.tv_disease_description).text= it.case_description

                            // 设置咨询费用
                            findViewById<TextView>(R.id.mTvConsultPrice).text= "¥ ${it.fee}"
                            // The fee and the amount paid are shown as the server sent them, after
                            // a yuan sign.
                            findViewById<TextView>(R.id.mTvPayPrice).text= "¥ ${it.real_pay_fee}"

                            // 设置咨询类型
                            findViewById<TextView>(R.id.mTvConsultType).text= it.consult_type

                            // 设置咨询时长
                            findViewById<TextView>(R.id.tv_consult_time).text= it.consult_duration
                            //优惠金额
                            if (it.fee != it.real_pay_fee && (it.fee.toDoubleOrNull()!=null)) {
                                // The discount row needs two things: fee and real_pay_fee differ
                                // as strings, and both parse as numbers. For example, fee "100"
                                // and real_pay_fee "80.5" show "¥ 19.50". A non-numeric value on
                                // either side hides the row.
                                if(it.real_pay_fee.toDoubleOrNull()!=null){
                                    findViewById<LinearLayout>(R.id.mViewDiscountPrice).visibility=View.VISIBLE
                                    findViewById<TextView>(R.id.mTvDiscountPrice).text= "¥ ${"%.2f".format(it.fee.toDouble() - it.real_pay_fee.toDouble())}"

                                }else{
                                    findViewById<LinearLayout>(R.id.mViewDiscountPrice).visibility=View.GONE
                                }

                            }else{
                                findViewById<LinearLayout>(R.id.mViewDiscountPrice).visibility=View.GONE
                            }

                            // 设置订单信息
                            findViewById<TextView>(R.id.mTvConsultNum).text= it.order_sn
                            findViewById<TextView>(R.id.mTvOrderTime).text= it.created_at
                            //支付流水号
                            if(TextUtils.isEmpty(it.transaction_id)){
                                // The transaction row is hidden when transaction_id is null or
                                // empty.
                                findViewById<LinearLayout>(R.id.layoutPayNum).visibility=View.GONE
                            }else{
                                findViewById<LinearLayout>(R.id.layoutPayNum).visibility=View.VISIBLE
                                findViewById<TextView>(R.id.mTvPayNum).text= it.transaction_id

                            }
                            //支付时间
                            findViewById<TextView>(R.id.mTvPayTime).text= it.finished_at

                        }
                    }
                }
                override fun onRequestEnd() {
                    // Closes the indicator opened by showLoading at the start of loadOrderDetails.
                    dismissLoading()
                }
            })
    }

    /**
     * is_directional "2" or "3" reads the video consume value, and "4" or "5" reads the call
     * consume value. Any other value hides ll_video_layout.
     */
    private fun updateCallDuration(is_directional: String?, consume: String?,consume2:String?) {
        if (is_directional == "2" || is_directional == "3") {//视频
            findViewById<TextView>(R.id.tv_talk_duration_title).text = "视频通话时长"
            if (!TextUtils.isEmpty(consume2)) {
                // A value that does not parse as a Long throws inside runCatching, which swallows
                // it, so the duration text keeps its previous content.
                runCatching {
                    findViewById<TextView>(R.id.tv_talk_duration).text = TimeUtil.formatDuration(consume2!!.toLong())
                }
            } else {
                // An empty or null consume value is passed as -1 to formatDuration.
                findViewById<TextView>(R.id.tv_talk_duration).text = TimeUtil.formatDuration(-1L)
            }
            findViewById<LinearLayout>(R.id.ll_video_layout).visibility =View.VISIBLE
        }else if (is_directional == "4" || is_directional == "5") {//电话
            findViewById<TextView>(R.id.tv_talk_duration_title).text = "电话通话时长"
            if (!TextUtils.isEmpty(consume)) {
                runCatching {
                    findViewById<TextView>(R.id.tv_talk_duration).text = TimeUtil.formatDuration(consume!!.toLong())
                }
            } else {
                findViewById<TextView>(R.id.tv_talk_duration).text = TimeUtil.formatDuration(-1L)
            }
            findViewById<LinearLayout>(R.id.ll_video_layout).visibility =View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_video_layout).visibility =View.GONE
        }
    }

    /**
     * 设置订单状态
     * @param status 订单状态(0,1,2,3:进行中,4:已完成,其他:已关闭)
     */
    private fun setOrderStatus(status: String, closeReason: String?) {
        // Starts visible. Only the closed branch may hide it again.
        findViewById<LinearLayout>(R.id.llOption).visibility=View.VISIBLE
        // Statuses "0" to "3" count as in progress and "4" as completed. Every other string,
        // including an empty one, counts as closed.
        when (status) {
            "1", "2", "3","0" ->{
                findViewById<TextView>(R.id.tv_order_status).text="咨询中"
                findViewById<TextView>(R.id.tv_order_description).text="咨询已开始，请进入问诊室和患者交流！"
                
                // 显示关闭问诊按钮
                findViewById<TextView>(R.id.tv_close_inquiry).visibility= if (isDirectional=="10") View.GONE else View.VISIBLE
                
                // 显示进入问诊室按钮
                val tvEnterRoom = findViewById<TextView>(R.id.tv_order_first_button)
                // In progress, the first button enters the consultation room and the report button
                // is hidden.
                tvEnterRoom.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_second_button).visibility = View.GONE
                tvEnterRoom.text = resources.getString(R.string.enter_question_room)
            }
            "4" -> {
                findViewById<TextView>(R.id.tv_order_status).text="已完成"
                // 已完成状态下的显示
                findViewById<TextView>(R.id.tv_order_description).text="本次问诊已结束！"
                
                // 隐藏关闭问诊按钮
                findViewById<TextView>(R.id.tv_close_inquiry).visibility=View.GONE
                // Completed and closed orders relabel the same first button to view the record.
                // Its click handler in initViews stays unchanged.
                findViewById<TextView>(R.id.tv_order_first_button).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_order_first_button).apply {
                    text=resources.getString(R.string.check_question_record)
                }
                // The report button appears only when isDirectional is "6" or "7".
                if (isDirectional =="6"||isDirectional =="7"){
                    findViewById<TextView>(R.id.tv_order_second_button).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_order_second_button).apply {
                        text=resources.getString(R.string.check_unscramble_report)
                    }
                }else{
                    findViewById<TextView>(R.id.tv_order_second_button).visibility=View.GONE
                }
            }
            else -> {
                // 已关闭状态下的显示
                if (!TextUtils.isEmpty(closeReason)){
                    // A server-supplied close reason replaces the default closed message.
                    findViewById<TextView>(R.id.tv_order_description).text=closeReason
                }else{
                    findViewById<TextView>(R.id.tv_order_description).text="本次问诊订单已关闭！"
                }
                // 隐藏关闭问诊按钮
                findViewById<TextView>(R.id.tv_close_inquiry).visibility= View.GONE
                findViewById<TextView>(R.id.tv_order_status).text="已关闭"
                findViewById<TextView>(R.id.tv_order_first_button).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_order_first_button).apply {
                    text=resources.getString(R.string.check_question_record)
                }
                findViewById<TextView>(R.id.tv_order_second_button).visibility=View.GONE
                // Closed orders keep the option row only when lobId is "3". For other lines, the
                // whole row is hidden.
                findViewById<LinearLayout>(R.id.llOption).visibility=if (lobId == "3") View.VISIBLE else View.GONE

            }
        }
    }



    /**
     * 显示关闭问诊原因弹窗
     */
    private fun showCloseReasonDialog() {
        // The close path for any lob_id other than "3": fetch the reasons, show the dialog, then
        // close.
        val loginKey = UserPrefs.getInstance(this).loginKey
        val params = mapOf("user_access_token" to loginKey)
        val apiService = RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
        val observable = apiService.getCloseOrderReasons(params)

        // subscribeWithLoading handles the loading display. response.data is cast to a list of the
        // order package's CloseOrderReasonBean, which is separate from the one in the myask
        // package.
        observable.subscribeWithLoading(this) { response ->
            // 获取关闭原因列表
            val reasons = response.data as ArrayList<com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean>
            
            // 显示关闭原因弹窗
            CloseConsultOrderDialog.show(
                supportFragmentManager,
                reasons
            ) { reason ->
                // 用户选择了关闭原因，调用关闭问诊订单接口
                closeConsultOrder(reason)
            }
        }
    }

    /**
     * 关闭问诊订单
     */
    private fun closeConsultOrder(reasonType: String) {
        // The dialog's chosen reason string is sent as reason_type, along with the same consult
        // and doctor parameters as the detail request.
        val loginKey = UserPrefs.getInstance(this).loginKey
        val params = HashMap<String, String>()
        params["consult_id"] = consultId
        params["user_access_token"] = loginKey
        params["reason_type"] = reasonType
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }

        val apiService = RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
        val observable = apiService.closeConsultOrder(params)

        // On success it hands RESULT_OK to the caller and finishes. Unlike the lob_id "3" path, it
        // shows no toast and posts no EventBus event.
        observable.subscribeWithLoading(this) { _ ->
            // 关闭成功，返回上一页
            setResult(RESULT_OK)
            finish()
        }
    }
}
