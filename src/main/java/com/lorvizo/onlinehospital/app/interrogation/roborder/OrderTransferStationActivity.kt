/*
 * Shows one order from the order pool with a countdown, lets the doctor grab it, and then opens
 * the matching chat. onCreate inflates the layout, starts the ViewModel countdown and reads the
 * OrderPoolItem passed by start. It then binds that item and asks the ViewModel whether the
 * correct department exists. LiveData observers drive the timer text, the grab result and the
 * department link. Two flags, isGrabSuccess and isExpired, are shared by the click handlers, the
 * countdown formatter and back(); once either is set, clicks no longer send a grab request.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Selection
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolItem
import com.lorvizo.onlinehospital.app.interrogation.roborder.adapter.OrderTransferStationImageAdapter
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.quickreply.activity.QuickReplyListActivity
import com.lorvizo.onlinehospital.app.thirdparty.im.State
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityOrderTransferStationBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.result.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * 抢单中转站-Activity
 */
class OrderTransferStationActivity : BaseActivity() {
    
    /**
     * Stays null until onCreate inflates it, and all later access uses !!, so views must not be
     * touched before onCreate runs.
     */
    private var binding: ActivityOrderTransferStationBinding? = null
    
    private val viewModel: OrderTransferStationViewModel by viewModels()

    /**
     * Read once, when the activity object is constructed, and reused for every ViewModel request:
     * grab, department query and queue refresh.
     */
    private val token = UserPrefs.getInstance(this).loginKey
    
    private lateinit var orderPoolItem: OrderPoolItem
    private lateinit var imageAdapter: OrderTransferStationImageAdapter

    private var correctDepartmentDialog: CorrectDepartmentDialog? = null
    
    // 抢单成功标记
    private var isGrabSuccess = false
    // 是否超时，超时后不可操作
    private var isExpired = false

    /**
     * Registered in initView for the "finish_page" action and removed in onDestroy.
     * openConversation sends this action itself, so the chat-room branch also reaches this
     * receiver.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check limits inflation, listener setup, observer registration and receiver
        // registration to a single pass per instance.
        if (binding == null) {
            binding = ActivityOrderTransferStationBinding.inflate(layoutInflater)
            setContentView(binding!!.root)
            
            initView()
            setupClickListeners()
            observeViewModel()
        }
    }
    
    private fun initView() {
        lifecycleScope.launch {
            // The countdown runs in lifecycleScope, so its coroutine is cancelled when the
            // activity is destroyed. Each tick reaches the screen through getCountdown in
            // observeViewModel.
            viewModel.startCountdown()
        }
        
        // 关闭页面广播
        registerReceiver(finishReceiver, IntentFilter("finish_page"))

        // The extra is required: start puts it under EXTRA_ORDER_POOL_ITEM, and a launch without
        // it fails here with a NullPointerException. The lateinit orderPoolItem must be set here
        // before bindOrderInfo and the department query use it.
        orderPoolItem = intent.getParcelableExtra(EXTRA_ORDER_POOL_ITEM)!!

        bindOrderInfo()
        
        // 查询正确科室
        viewModel.queryCorrectDepartment(token, orderPoolItem.consult_id)
    }
    
    private fun setupClickListeners() {
        binding!!.apply {
            // 点击查看正确科室
            tvCorrectDepartments.setNoFastClickListener {
                // The dialog is created once, on the first click, and reused for later clicks with
                // the same order item.
                if (correctDepartmentDialog == null) {
                    correctDepartmentDialog = CorrectDepartmentDialog(orderPoolItem)
                }
                correctDepartmentDialog!!.show(supportFragmentManager, "mCorrectDepartmentDialog")
            }
            
            // 发送消息
            rtvSend.setNoFastClickListener {
                // Checks run in order: expiry blocks everything, an order already grabbed just
                // reopens the chat, and only otherwise is text required and a grab sent.
                if (isExpired) {
                    ToastUtils.showToastInfo("接诊时间已超时，问题已释放")
                    return@setNoFastClickListener
                }
                if (isGrabSuccess) {
                    // 抢单成功后发送按钮跳转到聊天页面
                    openConversation()
                    return@setNoFastClickListener
                }
                
                val content = editImageText.text.toString()
                // Empty text only shows a prompt; non-empty text is sent along with the grab
                // request.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastMessage("请输入回话内容")
                    return@setNoFastClickListener
                }
                
                // 发起抢单
                viewModel.sendMessage(token, orderPoolItem.consult_id, editImageText.text.toString())
            }
            
            // 点击返回键与返回箭头处理
            binding!!.ivBack.setOnClickListener { back() }
            
            // 点击视频或电话
            // 点击呼叫触发抢单
            tvPhoneOrVideo.setNoFastClickListener {
                // Same guard order as the send button, but the grab is sent with empty content
                // because the video and phone layouts hide the text area.
                if (isExpired) {
                    ToastUtils.showToastInfo("接诊时间已超时，问题已释放")
                    return@setNoFastClickListener
                }
                if (isGrabSuccess) {
                    openConversation()
                    return@setNoFastClickListener
                }
                
                // 发起抢单，图文为空
                viewModel.sendMessage(token, orderPoolItem.consult_id, "")
            }

            // 快捷回复
            tvQuickReply.setNoFastClickListener {
                // Hides the keyboard before opening the quick-reply list; the chosen reply comes
                // back through resultLauncher.
                KeyboardUtils.hideKeyboard(this@OrderTransferStationActivity, editImageText)
                resultLauncher.launch(true)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // 倒计时：0:00时超时
            getCountdown().observe(this@OrderTransferStationActivity) { timeLeft ->
                binding!!.tvTimer.text = formatCountdown(timeLeft)
            }

            // 发起抢单，结果
            getSendResult().observe(this@OrderTransferStationActivity) {
                // Loading shows the progress dialog. On success isGrabSuccess is set before
                // openConversation, so later clicks, back() and the timer's zero branch all treat
                // the order as taken.
                it.dispatchResultSimple(
                    onLoading = { showLoading() },
                    onComplete = { dismissLoading() },
                    onSuccess = {
                        isGrabSuccess = true
                        openConversation()
                    })
            }
            // 正确科室查询结果
            getDepartmentResult().observe(this@OrderTransferStationActivity) { result->
                result.dispatchResultSimple(
                    onSuccess = { bean ->
                        binding!!.tvCorrectDepartments.visibility = if (bean?.is_exists == "0") View.VISIBLE else View.GONE
                    })
            }
        }
    }

    private fun bindOrderInfo() {
        binding!!.apply {
            //科室
            tvDepartments.text = orderPoolItem.first_keshi_name + "-" + orderPoolItem.second_keshi_name
            //就诊人信息
            tvPatientInfo.text = orderPoolItem.patient_name + " " + orderPoolItem.patient_sex + " " + orderPoolItem.patient_age
            //病情描述
            tvIllnessDescription.text = orderPoolItem.case_description

            // is_directional selects the layout: "3" shows the video button and "5" the phone
            // button, both hiding the text area. Any other value, null included, shows the text
            // area and quick reply.
            val isDirectional = orderPoolItem.is_directional
            //is_directional：3 视频，5 电话，其它为图文
            if (isDirectional == "3") {
                tvPhoneOrVideo.visibility = View.VISIBLE
                tvPhoneOrVideo.text = "确认接单并立即发起视频"

                layoutImageText.visibility = View.GONE
            } else if (isDirectional == "5") {
                tvPhoneOrVideo.visibility = View.VISIBLE
                tvPhoneOrVideo.text = "确认接单并立即拨打电话"

                layoutImageText.visibility = View.GONE
            } else {
                layoutImageText.visibility = View.VISIBLE
                //电话视频隐藏
                tvPhoneOrVideo.visibility = View.GONE
                //快捷回复
                tvQuickReply.visibility = View.VISIBLE
            }

            // 病例图片，点击查看大图
            imageAdapter = OrderTransferStationImageAdapter { _, _, index ->
                var imageUrls = ArrayList<String>()
                // Copies the adapter's current list into a fresh ArrayList and passes the tapped
                // index, so the browser opens on that image.
                imageUrls.addAll(imageAdapter.currentList)
                PhotoBrowserActivity.start(this@OrderTransferStationActivity, imageUrls, false, index)
            }
            rvIllnessImage.adapter = imageAdapter
            imageAdapter.submitList(orderPoolItem.cases_img)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the refresh-or-toast decision in back() still
        // applies to the system back key.
        back()
    }

    /**
     * 返回逻辑
     * 1、抢单页面超时不需重复接口请求；
     * 2、抢单成功后无需再次刷新队列；
     */
    private fun back() = if (isExpired || isGrabSuccess) finish()
    else viewModel.run {
        // 抢单处理中，提示稍后再试
        if (getSendResult().value is Result.Loading) {
            // While the grab request is still loading, back() neither refreshes the queue nor
            // calls finish.
            ToastUtils.showToastInfo("正在为您抢单中，请稍后再试...")
        } else {
            // 主动返回、触发刷新队列
            refreshOrder(token, orderPoolItem.consult_id)
            // The queue refresh for this consult_id is requested before the activity finishes.
            finish()
        }
    }

    /**
     * countdown 20 -> 0:20 15 -> 0:15
     */
    private fun formatCountdown(timeLeft: Int): String = when {
        // Maps remaining seconds to m:ss. For example, 120 gives 2:00, 75 gives 1:15 and 9 gives
        // 0:09; zero or below falls through to the expiry branch.
        timeLeft == 120 -> "2:00"
        timeLeft >= 60 -> "1:${padTwoDigits(timeLeft - 60)}"
        timeLeft > 0 -> "0:${padTwoDigits(timeLeft)}"
        else -> {
            // 超时后，如果没有抢单成功，这里需要刷新队列
            if (!isGrabSuccess) {
                // This branch runs on every countdown value at or below zero. If no grab
                // succeeded, it marks the order expired and asks the ViewModel to refresh the
                // queue, so formatting the timer has these side effects.
                isExpired = true
                viewModel.refreshOrder(token, orderPoolItem.consult_id)
            }
            "0:00"
        }
    }

    /**
     * Left-pads single digits: 5 becomes "05", while 12 stays "12".
     */
    private fun padTwoDigits(value: Int): String =
        if (value > 9) value.toString() else "0$value"

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(finishReceiver)
    }

    /**
     * 进入会话
     */
    private fun openConversation() {
        //通知刷新列表
        LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(Intent("refresh_myask"))
        // "refresh_myask" goes through LocalBroadcastManager, while "refresh_sysask" is a normal
        // app broadcast, so each receiver must be registered the matching way to get its notice.
        sendBroadcast(Intent("refresh_sysask"))

        // lob_id 为 3 时进入 AntChatRoomActivity
        if (orderPoolItem.lob_id == "3") {
            // 跳转到聊天页面
            AntChatRoomActivity.start(this@OrderTransferStationActivity,
                orderPoolItem.user_id,
                orderPoolItem.patient_name,
                State.Secondary,
                caseId = orderPoolItem.consult_id)
            // For lob_id "3" the chat room opens, then "finish_page" closes every page listening
            // for it, this one included, and finish() is also called.
            sendBroadcast(Intent("finish_page"))
            finish()
            return
        }

        // channelType comes from is_directional: "3" gives 2, "5" gives 1, anything else 0. Unlike
        // the lob_id branch, this path leaves the activity open.
        val channelType = if (orderPoolItem.is_directional == "3") {
            2
        } else {
            if (orderPoolItem.is_directional == "5") 1 else 0
        }
        val doctorId: String = user().doctor_id
        ChatHelper.startChatWithParams(this@OrderTransferStationActivity, doctorId, orderPoolItem.user_id,
            this@OrderTransferStationActivity, 4, 1, channelType, true)
    }

    /**
     * 快捷回复
     */
    private val resultLauncher = registerForActivityResult(QuickReplyListActivity.ResultContract()) { result ->
        if (result != null && !TextUtils.isEmpty(result.content)) {
            // Registered as a property initializer, so it exists before the activity starts. Only
            // a non-empty reply replaces the text, and the cursor is then moved to its end.
            binding!!.editImageText.setText(result.content)
            binding!!.editImageText.text?.let { Selection.setSelection(it, it.length) }
            //延迟弹出键盘
            Handler().postDelayed({
                // Focus and keyboard are requested 500 ms later through a Handler posted on the
                // current thread's looper.
                binding!!.editImageText.requestFocus()
                KeyboardUtils.showKeyboard(this@OrderTransferStationActivity, binding!!.editImageText)
            }, 500)
        }
    }

    companion object {
        private const val EXTRA_ORDER_POOL_ITEM = "PARAMS_ORDER_POOL_ITEM"
        
        @JvmStatic
        fun start(context: Context, orderPoolItem: OrderPoolItem) {
            // The only shown way to build this intent; it carries the order item that onCreate
            // requires.
            val starter = Intent(context, OrderTransferStationActivity::class.java)
                .putExtra(EXTRA_ORDER_POOL_ITEM, orderPoolItem)
            context.startActivity(starter)
        }
    }
}
