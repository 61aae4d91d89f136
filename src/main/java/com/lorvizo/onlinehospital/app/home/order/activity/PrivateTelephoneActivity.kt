/*
 * Runs the doctor's screen for a masked-number phone consultation, from loading the order to
 * tracking the call state. onCreate wires the views and calls loadOrderDetails, whose result fills
 * the tips, countdown, cards and call button and sets the shared duration and consume fields. A
 * tap on the call button checks consume against duration and then calls placeCall. Once
 * startWebCall succeeds, startLastCallTracking registers the receiver and binds the service, and
 * every matching broadcast runs fetchLastCallDetails. That fetch updates consume and the button
 * state, and for status "3" it reloads the order and unbinds.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.CallLastDetailsBean
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean
import com.lorvizo.onlinehospital.app.home.order.service.LastCallDetailsService
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityPrivateTelephoneBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.navigation.IntentKeys
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.request.maskPhone
import com.ruffian.library.widget.RTextView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Private (masked-number) telephone consultation screen.
 *
 * Shows the doctor and patient cards, the call tips and the call state.
 * After a call is placed, [LastCallDetailsService] is bound and its broadcasts
 * trigger a refresh of the last-call status.
 */
class PrivateTelephoneActivity : BaseActivity() {
  private val binding: ActivityPrivateTelephoneBinding by lazy {
    ActivityPrivateTelephoneBinding.inflate(layoutInflater)
  }
  /**
   * Inner-class instance, so its onReceive can call fetchLastCallDetails on this activity; the
   * same instance is registered and later unregistered.
   */
  private var lastCallReceiver = LastCallServiceReceiver()

  /** Whether [lastCallReceiver] is registered; it is registered once and unregistered in onDestroy. */
  private var receiverRegistered = false

  /** Whether we're currently bound to [LastCallDetailsService]. */
  private var serviceBound = false

  private var orderId: String = ""
  private var doctorPhone: String = ""
  private lateinit var callTv: RTextView
  private lateinit var phoneNumTv: TextView
  private lateinit var statusTv: TextView
  private lateinit var doctorHeadIv: ImageView
  private lateinit var doctorNameTv: TextView
  private lateinit var doctorPhoneTv: TextView
  private lateinit var patientHeadIv: ImageView
  private lateinit var patientNameTv: TextView
  private lateinit var patientPhoneTv: TextView
  private lateinit var closeIv: ImageView
  private var patientTel: String = ""
  /**
   * Allowed call length in seconds from call_info; the UI shows it as whole minutes via duration /
   * 60.
   */
  private var duration: Int = 0
  /**
   * Set true when startWebCall succeeds and reset to false only by a last-call status of "2";
   * while true, call taps are ignored.
   */
  private var callPlaced: Boolean = false
  /**
   * Seconds already talked; set from the order details and overwritten by each last-call fetch.
   */
  private var consume: Int = 0
  /**
   * Order validity in seconds (order_indate), multiplied by 1000 for the countdown.
   */
  private var orderStartTime: Long = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ZXStatusBarCompat.setTranslucent(this)
    setContentView(binding.root)
    initViews()
    loadOrderDetails()
  }

  private fun initViews() {
    callTv = binding.tvCall
    phoneNumTv = binding.tvStatusTx
    statusTv = binding.tvStatus
    doctorHeadIv = binding.ivMeHead
    doctorNameTv = binding.tvMeName
    doctorPhoneTv = binding.tvMePhone
    patientHeadIv = binding.ivPatientHead
    patientNameTv = binding.tvPatientName
    patientPhoneTv = binding.tvPatientPhone
    closeIv = binding.ivCancel
    // Same extra key that launch writes; with no extra the id is empty and is still sent in every
    // request.
    orderId = intent.getStringExtra("consult_id") ?: ""

    closeIv.setOnClickListener { onCloseClick(it) }
    callTv.setOnClickListener { onCallClick(it) }
  }

  private fun onCloseClick(view: View) {
    finish()
  }

  private fun onCallClick(view: View) {
    // Returns early on a rapid repeated tap, while isLoading() reports true, or once a call has
    // been placed and not yet reset.
    if (ClickGuard.isFastDoubleClick() || isLoading() || callPlaced) {
      return
    }
    // Blocks calling once the talked time reaches the limit; e.g. duration 900 and consume 900
    // shows the toast with 15 minutes. With no call_info both are 0, so 0 >= 0 and the toast shows
    // instead of a call.
    if (consume >= duration) {
      ToastUtils.showToastInfo("通话时长已超${duration / 60}分钟，无法回电")
    } else {
      placeCall()
    }
  }

  private fun loadOrderDetails() {
    showLoading()
    // The login key is sent as user_access_token; the last-call fetch sends only consult_id.
    val loginkey = UserPrefs.getInstance(this).loginKey
    val service = RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
    val paramMap = HashMap<String, String>().apply {
      this["consult_id"] = orderId
      this["user_access_token"] = loginkey
    }
    service.getConsultOrderDetails(paramMap)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : RxHttpObserver<HttpResponse<ConsultOrderDetailsBean>>() {
        // Hands the subscription to BaseActivity's addDisposable.
        override fun onSubscribe(d: Disposable) = addDisposable(d)

        override fun onSuccess(hr: HttpResponse<ConsultOrderDetailsBean>?) {
          // A null response or null data returns here, leaving every view and field as it was.
          val data = hr?.data ?: return

          // Missing call_info leaves both values at 0.
          duration = data.call_info?.duration?.toInt() ?: 0
          consume = data.call_info?.consume?.toInt() ?: 0
          if (data.order_indate != null && data.order_indate != "") {
            // String.toLong throws NumberFormatException on a non-numeric value; the empty and
            // null cases are filtered by the check above.
            orderStartTime = data.order_indate!!.toLong()

            // Splits the validity seconds for display; e.g. 5400 gives minutes (5400/60)%60 = 30
            // and hours 1, so time is "1小时30分钟", while 1800 gives minutes 30 and hours 0, so only
            // "30分钟". Leftover seconds are dropped.
            val minutes = (data.order_indate!!.toInt() / 60) % 60
            val hours = data.order_indate!!.toInt() / 3600

            val time = if (hours > 0) {
              if (minutes > 0) {
                "$hours" + "小时" + "$minutes" + "分钟"
              } else {
                "$hours" + "小时"
              }
            } else {
              "$minutes" + "分钟"
            }
            // The five tip rows are shown only when order_indate is present, because each text
            // embeds the computed time or duration.
            binding.tip1Lay.visibility = View.VISIBLE
            binding.tip2Lay.visibility = View.VISIBLE
            binding.tip3Lay.visibility = View.VISIBLE
            binding.tip4Lay.visibility = View.VISIBLE
            binding.tip5Lay.visibility = View.VISIBLE
            binding.tip1Tv.text = "电话问诊有效期为$time，超时未通话将自动退款；"
            binding.tip2Tv.text = "电话通话时长为${duration / 60}分钟，最低通话时间为60秒；"
            binding.tip3Tv.text = "通话时长≥${duration / 60}分钟时，系统将判定服务有效并结束问诊；"
            binding.tip4Tv.text =
              "60秒≤通话时长＜${duration / 60}分钟时，通话结束后由患者决定是否结束本次问诊，若患者未做出选择，则系统在有效时间$time" + "后自动判定服务有效并结束问诊；"
            binding.tip5Tv.text = "通话时长＜60秒，系统在有效时间$time" + "后将判定服务无效，自动退款并关闭问诊！"
          }
          // Remaining validity in milliseconds, counted from the consult time
          binding.countdownView.start((orderStartTime * 1000) - (System.currentTimeMillis() - TimeUtil.getConsultTimeMillis(data)))
          val options = ImageOptionPresets.doctorHeadOptions()
            .withUrl(data.doctor_info.doctor_avatar)
            .withRound(true)
          ImageLoaderDispatcher.load(
            this@PrivateTelephoneActivity,
            options.withImageView(doctorHeadIv).build()
          )
          val patientOptions = ImageOptionPresets.patientHeadOptions()
            .withUrl(data.avatar)
            .withRound(true)
          ImageLoaderDispatcher.load(
            this@PrivateTelephoneActivity,
            patientOptions.withImageView(patientHeadIv).build()
          )
          // The raw doctor and patient numbers are kept in fields, while the patient card shows
          // only the maskPhone form.
          doctorPhone = data.doctor_info.doctor_phone
          patientTel = data.interrogation.tel
          doctorNameTv.text = data.doctor_info.doctor_name
          doctorPhoneTv.text = data.doctor_info.doctor_phone
          patientNameTv.text = data.interrogation.realname
          patientPhoneTv.text = maskPhone(data.interrogation.tel)
          // Html.fromHtml turns the font tag into a colored span around the call number.
          phoneNumTv.text = Html.fromHtml("您发起呼叫后，系统将使用隐私号码，患者看到的号码为“<font color='#01B488'>${data.call_number}</font>”，通话不会收取您费用")
          if (consume == 0) {
            statusTv.text = "已通话：0分0秒"
          } else {
            // Breaks consume seconds into zero-padded parts; e.g. 3725 gives hour "01", minute
            // (3725-3600)/60 = "02" and second 3725-3600-120 = "05", shown with hours. For 125,
            // hour is "00", so only "02分05秒" is shown.
            val hour = String.format("%02d", consume / 3600)
            val minute = String.format("%02d", (consume - hour.toInt() * 3600) / 60)
            val second = String.format(
              "%02d",
              consume - hour.toInt() * 3600 - minute.toInt() * 60
            )
            statusTv.text = if (hour != "00") "已通话：${hour}小时${minute}分${second}秒"
                else "已通话：${minute}分${second}秒"
          }

          // Only for order status "3" is the button relabeled with the minute count and turned
          // green; otherwise it keeps its layout state.
          if ("3" == data.status) {
            callTv.text = "开始呼叫（${duration / 60}分钟通话）"
            callTv.helper.setBackgroundColorNormal(ColorPalette.SuccessGreen)
          }
        }

        override fun onRequestEnd() = dismissLoading()
      })
  }

  fun onDataRefresh() {

  }

  /**
   * Runs once per broadcast from the tracking receiver and applies the latest call status to the
   * button and status text.
   */
  fun fetchLastCallDetails() {
    val service = RetrofitRegistry.getRetrofit().create(OrderService::class.java)
    val paramMap = HashMap<String, String>().apply {
      this["consult_id"] = orderId
    }
    service.getLastCallDetails(paramMap)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : RxHttpObserver<HttpResponse<CallLastDetailsBean>>() {
        override fun onSubscribe(d: Disposable) = addDisposable(d)

        override fun onSuccess(hr: HttpResponse<CallLastDetailsBean>?) {
          val data = hr?.data ?: return
          // Refreshes consume so the next onCallClick compares the limit against the latest talked
          // time.
          consume = data.consume
          when (data.status) {
            "1" -> {
              statusTv.text = data.desc
              callTv.isEnabled = false
              callTv.text = "重新拨打"
              callTv.helper.setBackgroundColorNormal(ColorPalette.DisabledGray)
            }

            "2" -> {
              statusTv.text = data.desc
              callTv.isEnabled = true
              callTv.text = "重新拨打"
              callPlaced = false
              callTv.helper.setBackgroundColorNormal(ColorPalette.SuccessGreen)
            }

            "3" -> {
              loadOrderDetails()
              if (serviceBound) {
                serviceBound = false
                unbindService(serviceConnection)
              }
            }
          }
        }

        // No loading indicator is shown for this fetch, so there is nothing to dismiss.
        override fun onRequestEnd() {
        }
      })
  }

  private fun placeCall() {
    showLoading()
    val orderService = RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
    val request = HashMap<String, String>().apply {
      this["consult_id"] = orderId
      val loginkey = UserPrefs.getInstance(this@PrivateTelephoneActivity).loginKey
      this["user_access_token"] = loginkey
    }
    orderService.startWebCall(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
        override fun onSubscribe(d: Disposable) = addDisposable(d)

        override fun onSuccess(t: HttpResponse<Any>?) {
          // A null response leaves callPlaced false and starts no tracking.
          if (t != null) {
            callPlaced = true
            ToastUtils.showToastInfo("拨打成功")
            startLastCallTracking()
          }
        }

        override fun onRequestEnd() {
          dismissLoading()
        }
      })
  }

  /**
   * Ends the consult for the current doctor and, on success, sends the order-list refresh
   * broadcast through LocalBroadcastManager before finishing.
   */
  private fun endConsult() {
    showLoading()
    val orderService = RetrofitRegistry.getRetrofit().create(OrderService::class.java)
    val request = HashMap<String, String>().apply {
      this["consult_id"] = orderId
      this["doctor_id"] = user().doctor_id
    }
    orderService.endCall(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
        override fun onSubscribe(d: Disposable) = addDisposable(d)

        override fun onSuccess(t: HttpResponse<Any>?) {
          if (t != null) {
            LocalBroadcastManager.getInstance(this@PrivateTelephoneActivity).sendBroadcast(
              Intent(IntentKeys.refreshConsultOrderList)
            )
            finish()
          }
        }

        override fun onRequestEnd() {
          dismissLoading()
        }
      })
  }

  private fun startLastCallTracking() {
    val intent = IntentFilter()
    intent.addAction("com.lorvizo.onlinehospital.app.home.order.service.ACTION")
    // Registers the receiver only once, so calls after a status "2" retry don't register it twice.
    // bindService still runs on every call.
    if (!receiverRegistered) registerReceiver(lastCallReceiver, intent)
    receiverRegistered = true
    // BIND_AUTO_CREATE makes Android create LastCallDetailsService if it isn't already running.
    bindService(
      Intent(this@PrivateTelephoneActivity, LastCallDetailsService::class.java),
      serviceConnection,
      Context.BIND_AUTO_CREATE
    )
    serviceBound = true
  }

  override fun onDestroy() {
    // Guarded because unregistering a receiver that was never registered throws
    // IllegalArgumentException.
    if (receiverRegistered) unregisterReceiver(lastCallReceiver)
    super.onDestroy()
  }

  private val serviceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
  }

  inner class LastCallServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      fetchLastCallDetails()
    }
  }

  companion object {
    @JvmStatic
    fun launch(context: Context, consultId: String) {
      val intent = Intent(context, PrivateTelephoneActivity::class.java)
      intent.putExtra("consult_id", consultId)
      context.startActivity(intent)
    }
  }
}
