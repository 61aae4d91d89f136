/*
 * Shows one dispatched video-consultation task to a doctor and lets them try to claim it within a
 * 120-second countdown. onCreate reads the task from the intent, fills in the patient description,
 * sex and age, case images and creation time, registers a "finish_page" receiver and starts the
 * timer. Three flags are shared by the click handler, the timer's onFinish and back(): robbing
 * blocks a second claim and blocks leaving, timedOut stops claiming, and robSuccess skips
 * reporting status "1". A successful claim sends refresh broadcasts and opens a chat with the
 * patient. onDestroy cancels the timer and unregisters the receiver.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.videowaitask.nodirectional

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.roborder.RobOrderCaseImgAdapter
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.RobOrderResult
import com.lorvizo.onlinehospital.data.bean.SysDispatchTask
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils

import io.reactivex.disposables.Disposable

@Deprecated("貌似已弃用")
class VideoNoDirectionalWaitActivity : BaseActivity() {
    private lateinit var titleTv: TextView
    /**
     * Created in onCreate; back() and robOrder() dereference it with !!, so they rely on onCreate
     * having run.
     */
    private var repository: ImRepository? = null
    private var task: SysDispatchTask? = null
    private var caseImgAdapter: RobOrderCaseImgAdapter? = null//图片列表
    private var countDownTimer: CountDownTimer? = null
    private var countdownTv: TextView? = null
    /**
     * Set only by the timer's onFinish and never reset, so a timed-out page can never claim again.
     */
    private var timedOut = false
    /**
     * True from the start of robOrder until its request ends; while true, both claiming and
     * leaving before timeout are blocked.
     */
    private var robbing = false
    private var callVideoLay: LinearLayout? = null
    private var countdownLay: LinearLayout? = null
    private var timeoutTv: TextView? = null
    /**
     * Set only in the claim's onSuccess; once true, neither back() nor the timeout reports status
     * "1".
     */
    private var robSuccess = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_video_no_directional_wait)
        setTitle("视频问诊")
        setLeftIcon(R.drawable.ic_top_left_back)
        val activity = this
        setClickListeners {
            back()
        }
        // The non-null cast needs a "task" extra of this type; a missing extra throws here.
        task = intent.getSerializableExtra("task") as SysDispatchTask
        val userMsgTv = findViewById<TextView>(R.id.tv_user_msg)//患者病症描述
        val userSexAgeTv = findViewById<TextView>(R.id.tv_user_sex_age)//用户性别年龄
        val imgRecyclerView = findViewById<RecyclerView>(R.id.imggrid_recyclerview)
        val chatTimeTv = findViewById<TextView>(R.id.chat_time)
        callVideoLay = findViewById<View>(R.id.call_video_to_patient_lay) as LinearLayout?
        countdownTv = findViewById<View>(R.id.countdown_tv) as TextView?
        countdownLay = findViewById<View>(R.id.countdown_lay) as LinearLayout?
        timeoutTv = findViewById<View>(R.id.timeout_tv) as TextView?
        registerReceiver(receiver, IntentFilter("finish_page"))
        repository = ImRepository()

        // Case images are laid out four per row.
        imgRecyclerView.layoutManager = GridLayoutManager(this, 4)
        caseImgAdapter = RobOrderCaseImgAdapter(this)
        // Tapping a thumbnail opens the photo browser at that position, with deletion turned off.
        caseImgAdapter?.setImageClickListener { url, position ->
            val intent =
                Intent(
                    activity,
                    PhotoBrowserActivity::class.java
                )
            // The full list is passed so that the index sent with it matches the tapped position;
            // the cast requires cases_img to be an ArrayList.
            intent.putExtra("images", task!!.cases_img as java.util.ArrayList<String?>)
            intent.putExtra("show_delete", false)
            intent.putExtra("index", position)
            activity.startActivity(intent)
        }

        if (null != task) {
            userMsgTv.text = task!!.case_description
            val sex = task!!.sex
            // Joined with one space, so sex "男" and age 30 show as "男 30".
            userSexAgeTv.text = sex + " " + task!!.age
            imgRecyclerView.adapter = caseImgAdapter
            caseImgAdapter?.setDatas(task!!.cases_img)
            chatTimeTv?.text = CommonUtils.formatTimestamp(task?.created_at, "yyyy年MM月dd日 HH:mm:ss")
        }
        setClickListeners { v ->
            if (v.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                back()
            }
        }
        callVideoLay?.setOnClickListener {
            // Taps are ignored while a claim is running or after time ran out, so only one claim
            // request is in flight at a time.
            if (robbing || timedOut) return@setOnClickListener
            robOrder()
        }
        // 120 seconds in all, with a tick each second.
        countDownTimer = object : CountDownTimer(120 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 119600 ms left shows "119S".
                val seconds = millisUntilFinished / 1000
                countdownTv?.text = seconds.toString() + "S"
            }

            override fun onFinish() {
                // From here the click handler and back() treat the claim window as closed.
                timedOut = true
                countdownLay?.visibility = View.GONE
                timeoutTv?.visibility = View.VISIBLE
                // 禁用点击
                callVideoLay?.setBackgroundResource(R.drawable.shape_circle_cccccc_bg)
                // A rob request in flight settles the order itself, so status "1" is reported on
                // timeout only when no rob request is outstanding and the order has not been won.
                if (!robbing && !robSuccess) {
                    repository?.updateOrderStatus(
                        task!!.order_sn,
                        "1",
                        object : RxHttpObserver<HttpResponse<Any>>() {
                            override fun onSuccess(response: HttpResponse<Any>) {
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onRequestEnd() {
                                dismissLoading()
                            }
                        })
                }
            }

        }
        countDownTimer?.start()
    }

    /**
     * The system back button follows the same rules as the title-bar back button.
     */
    override fun onBackPressed() {
        back()
    }

    /**离开页面；未超时且未在抢单时先上报订单状态*/
    private fun back() {
        // After timeout the page closes at once, because onFinish has already handled status
        // reporting; a won order also closes at once. Before timeout, leaving is blocked while a
        // rob request is running.
        if (!timedOut && !robSuccess) {
            // Status "1" is sent and the page finishes at once, without waiting for the response;
            // the observer's onRequestEnd still dismisses the loading indicator.
            if (!robbing) {
                showLoading()
                repository!!.updateOrderStatus(
                    task!!.order_sn,
                    "1",
                    object : RxHttpObserver<HttpResponse<Any>>() {
                        override fun onSuccess(response: HttpResponse<Any>) {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onRequestEnd() {
                            dismissLoading()
                        }
                    })
                finish()
            } else {
                // Leaving is refused until the running claim request ends.
                ToastUtils.showToastInfo("正在为您抢单中，请稍后再试...")
            }
        } else {
            finish()
        }
    }

    /**抢单*/
    private fun robOrder() {
        showLoading()
        // Set before the request starts, so any tap or back press in the meantime is already
        // blocked.
        robbing = true
        repository!!.robOrder(
            task!!.order_sn,
            "",
            object : RxHttpObserver<HttpResponse<RobOrderResult>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<RobOrderResult>) {
                    //通知 我的问诊 刷新
                    val localMsg =
                        Intent("refresh_myask")
                    // "refresh_myask" goes through LocalBroadcastManager, so only in-app receivers
                    // get it, while "refresh_sysask" below uses Context.sendBroadcast.
                    LocalBroadcastManager.getInstance(
                        MSApplication.mContext
                    )
                        .sendBroadcast(localMsg)
                    //通知 系统问诊 刷新
                    val sysmsg =
                        Intent("refresh_sysask")
                    sendBroadcast(sysmsg)

                    // Recorded before the chat opens, so a later back press or timeout closes the
                    // page without reporting status "1".
                    robSuccess = true

                    //跳转到chat页面
                    if (task != null && task?.id != null) {
                        // The chat opens only when the task and its id are non-null; it gets the
                        // logged-in doctor's id, the patient's user id and this activity twice.
                        ChatHelper.startChatWithParams(
                            this@VideoNoDirectionalWaitActivity,
                            LoginInfoHolder.getLoginInfo().doctor_id,
                            task!!.user_id,
                            this@VideoNoDirectionalWaitActivity,
                            5
                        )
                    }
                }

                // Once the request ends, robbing is cleared so the button and back work again;
                // robSuccess stays false unless onSuccess ran, so status "1" can still be reported
                // afterwards.
                override fun onRequestEnd() {
                    dismissLoading()
                    robbing = false
                }
            })
    }

    /**
     * Finishes the page on any matching broadcast, whatever the current flags are.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancelling stops onFinish from firing after destroy, so no timeout report comes from
            // a closed page.
            countDownTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(receiver)
    }

    fun noOp() {}
}
