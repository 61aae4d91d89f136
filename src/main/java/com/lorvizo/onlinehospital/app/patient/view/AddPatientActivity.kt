/*
 * Lets the logged-in doctor add a patient in one of two ways: by showing a QR business card, or by
 * typing a mobile number. onCreate loads the card from the server and fills both QR image views,
 * the avatars and the intro text. It also stores the QR URL in `qrcode`, and the save button does
 * nothing while that URL is empty. Digits from the custom keyboard flow into `phone`; onComplete
 * checks the length before asking the server whether the patient exists, which then leads either
 * to a new chat or to a prompt to open the existing patient's chat. Saving draws the card layout
 * into a bitmap once storage permission is confirmed.
 */
package com.lorvizo.onlinehospital.app.patient.view

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patient.api.PatientApi
import com.lorvizo.onlinehospital.app.patient.entity.AddPatientInfoBean
import com.lorvizo.onlinehospital.app.patient.entity.AddPatientQrcodeBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.BlueConfirmCancelDialog
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.lorvizo.onlinehospital.widget.CleanableEditText
import com.lorvizo.onlinehospital.widget.numberkeyboard.KeyboardActionListener
import com.lorvizo.onlinehospital.widget.numberkeyboard.SystemKeyboard
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class AddPatientActivity : BaseActivity() {
    
    /**
     * Latest text reported by the custom keyboard; onComplete validates it and addPatientByMobile
     * sends it as "mobile".
     */
    var phone = ""
    /**
     * QR URL from the business-card response; stays empty until loadQrcode succeeds, and the save
     * button ignores clicks while it is empty.
     */
    var qrcode = ""
    /**
     * Posting this to a Handler defers the card capture to a later main-thread message instead of
     * running it inside the click or dialog callback.
     */
    private val runnable = Runnable {
        saveQrcodeImage()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_add_patient)
        initViews()
        // The request starts at once; the views stay unfilled until onSuccess runs.
        loadQrcode()
    }
    
    private fun initViews() {
        setTitle("添加患者")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        findViewById<TextView>(R.id.tv_qrcode_add).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_phone_add).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_qrcode_save).setOnClickListener(this)


        val keyboard = findViewById<SystemKeyboard>(R.id.keyboard)
        val ed = findViewById<CleanableEditText>(R.id.et_phone)
        // Binds the keyboard to et_phone, so edits arrive through onTextChanged below rather than
        // through a TextWatcher.
        keyboard.setEditText(ed)
        keyboard.setOnKeyboardActionListener(object : KeyboardActionListener {

            override fun onCancel() {
             
            }

            override fun onDismiss() {
                
            }


            // Only the length is checked: "" shows the empty-number toast, "1380013" (7 chars)
            // shows the format-error toast, and any 11 or more characters go on to the request.
            override fun onComplete() {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastInfo("请输入手机号")
                } else if (phone.length < 11) {
                    ToastUtils.showToastInfo("手机号码格式错误")
                } else {
                    addPatientByMobile()
                }
            }

            override fun onTextChanged(text: Editable?) {
                // A null Editable becomes the text "null" through Kotlin's nullable toString.
                phone = text.toString()
            }


        })



    }

    override fun onClick(v: View?) {
        // The base handler runs first; the ids below come from com.selrero.perfectdoctor.R.
        super.onClick(v)
        when (v?.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                back()
            }
            com.selrero.perfectdoctor.R.id.tv_qrcode_add -> {
                // Index 1 shows the QR tab; switchTab treats every other index, including 2, as
                // the phone tab.
                switchTab(1)
            }
            com.selrero.perfectdoctor.R.id.tv_phone_add -> {
                switchTab(2)
            }
            com.selrero.perfectdoctor.R.id.tv_qrcode_save -> {
                // Clicks before the card has loaded are ignored.
                if (!TextUtils.isEmpty(qrcode)) {
                    if (PermissionUtils.hasSelfPermissions(this, Manifest
                            .permission.WRITE_EXTERNAL_STORAGE)) {
                        // The permission is already held, so the capture is posted straight away.
                        Handler().post(runnable)
                    } else {
                        // Otherwise an explanation dialog is shown first; its confirm lambda posts
                        // the same capture, and the system request itself happens in
                        // saveQrcodeImage through requestPermission.
                        CommonDialog2.showIconDialog(this, "",
                            "保存图片到相册,需要用到存储权限,是否允许申请相应权限？",
                            "确定", "取消",
                            0, false, null, {

                                Handler().post(runnable)
                            })
                    }
                }
            }
        }
    }

    /**
     * 截取名片视图并保存到相册
     */
    private fun saveQrcodeImage() {
        val board = findViewById<LinearLayout>(R.id.id_table_card)
        // captureView uses the layout's current size, so the card must already be laid out with a
        // non-zero width and height, or Bitmap.createBitmap throws.
        val bitmap = captureView(board) //获取绘制的bitmap
        if (bitmap != null) {
            //存储
            requestPermission(arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : TitleBarHelper.PermissionCallback() {
                override fun onGranted() {
                    ImageSaver.save(this@AddPatientActivity,
                        bitmap, System.currentTimeMillis().toString())
                }

                override fun onDenied() {

                }

                override fun onNeverAskAgain(): Boolean {
                    return true
                }
            })
        }
    }

    /**
     * 切换二维码和手机号添加
     */
    private fun switchTab(tabIndex: Int) {
        // Exactly one panel is visible at a time; the active tab gets color_1E6FFF and its
        // underline, and the other gets color_222222 with its underline hidden.
        if (tabIndex == 1) {//二维码添加
            findViewById<ScrollView>(R.id.ll_qrcode).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.ll_phone).visibility = View.GONE
            findViewById<TextView>(R.id.tv_qrcode_add).setTextColor(resources.getColor(R.color.color_1E6FFF))
            findViewById<View>(R.id.view_qrcode_add_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_phone_add).setTextColor(resources.getColor(R.color.color_222222))
            findViewById<View>(R.id.view_phone_add_line).visibility = View.GONE

        } else {//手机号添加
            findViewById<ScrollView>(R.id.ll_qrcode).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ll_phone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_qrcode_add).setTextColor(resources.getColor(R.color.color_222222))
            findViewById<View>(R.id.view_qrcode_add_line).visibility = View.GONE
            findViewById<TextView>(R.id.tv_phone_add).setTextColor(resources.getColor(R.color.color_1E6FFF))
            findViewById<View>(R.id.view_phone_add_line).visibility = View.VISIBLE
        }
    }

    private fun loadQrcode() {
        // Paired with dismissLoading in onRequestEnd.
        showLoading()
        val patientApi = RetrofitRegistry.getRetrofitBase().create(PatientApi::class.java)
        val params = HashMap<String, String>()
        // The logged-in doctor's id selects whose card is returned.
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        // The network call runs on the IO scheduler, and the results are observed on the main
        // thread because onSuccess touches views.
        patientApi.getDoctorBusinessCard(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<AddPatientQrcodeBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to BaseActivity through addDisposable.
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<AddPatientQrcodeBean>?) {
                    // If the response or its data is null, the views stay blank and `qrcode` stays
                    // empty, so saving stays disabled.
                    if (t?.data != null) {
                        val data = t.data
                        qrcode = data.qrcode
                        val tv_qrcode_name = findViewById<TextView>(R.id.tv_qrcode_name)
                        tv_qrcode_name.text = "添加 ${data.realname} ${data.title}"
                        val iv_qrcode = findViewById<ImageView>(R.id.iv_qrcode)
                        // The same QR URL is loaded into iv_qrcode here and into iv_qrcode2 on the
                        // card below.
                        ImageLoaderDispatcher.load(applicationContext, ImageOptionPresets.eduCenterOptions()
                            .withUrl(qrcode)
                            .withImageView(iv_qrcode)
                            .build())
                        val iv_head = findViewById<ImageView>(R.id.iv_head)
                        // This header avatar comes from the login info, while the card avatar
                        // further down uses data.avatar.
                        ImageLoaderDispatcher.load(applicationContext, ImageOptionPresets.eduCenterOptions()
                            .withUrl(LoginInfoHolder.getLoginInfo().avatar)
                            .withImageView(iv_head)
                            .build())
                        //设置底部信息
                        val profile_text = findViewById<TextView>(R.id.profile_text)
                        // The card's intro sentence combines the department text, the real name
                        // and the title from the response.
                        profile_text.text = "嗨~，我是${data.skeshi_text}的${data.realname}${data.title}，" +
                            "打开微信扫一扫向我报到，即可随时随地在线向我提问！"
                        val realname_doctor = findViewById<TextView>(R.id.realname_doctor)
                        realname_doctor.text = data?.realname
                        ImageLoaderDispatcher.load(applicationContext, ImageOptionPresets.eduCenterOptions()
                            .withUrl(data.avatar)
                            .withImageView(findViewById<CircleImageView>(R.id.activity_realname_certified_headIv))
                            .build())
                        val iv_qrcode2 = findViewById<ImageView>(R.id.iv_qrcode2)
                        ImageLoaderDispatcher.load(applicationContext, ImageOptionPresets.eduCenterOptions()
                            .withUrl(data.qrcode)
                            .withImageView(iv_qrcode2)
                            .build())
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    private fun addPatientByMobile() {
        showLoading()
        val patientApi = RetrofitRegistry.getRetrofitBase().create(PatientApi::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["mobile"] = phone
        // The server answers with is_existence; only the values 0 and 1 are handled, and any other
        // value does nothing.
        patientApi.checkPatientExistence(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<AddPatientInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<AddPatientInfoBean>?) {
                    if (t != null) {
                        val data = t.data
                        // For a patient who does not exist yet, a new chat is opened for the phone
                        // number, a toast is shown, and a conversation-list refresh event is
                        // posted.
                        if (data.is_existence == 0) {//不存在 IM
                            ChatHelper.startNewChatActivity(this@AddPatientActivity, phone)
                            ToastUtils.showToastInfo("已发送")
                            // Posted on the default EventBus so that subscribers listening for
                            // "refresh_conversation_list" can reload.
                            EventBus.getDefault().post(RefreshEvent("refresh_conversation_list"))
                        } else if (data.is_existence == 1) {//存在

                            //确定取消对话框
                            BlueConfirmCancelDialog.showConfirmCancel(
                                this@AddPatientActivity,
                                "该患者已存在，查看该患者？"
                            ) { v ->

                                when (v.id) {
                                    // Cancel only closes the dialog.
                                    R.id.dialog_blue_confirm_tv_cancel -> {
                                    }
                                    R.id.dialog_blue_confirm_tv_confirm -> {
                                        // Opens a chat with the doctor as sender and the existing
                                        // patient's uid as receiver.
                                        val senderId = LoginInfoHolder.getLoginInfo().doctor_id
                                        ChatHelper.startChatWithParams(
                                            this@AddPatientActivity,
                                            senderId,
                                            data.patient_info.uid,
                                            this@AddPatientActivity
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and routed through back(), so it returns the same result as the
        // title button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun back() {
        // RESULT_OK is set on every exit through back(), whether or not a patient was added.
        setResult(Activity.RESULT_OK)
        finish()
    }


    /**
     * The returned bitmap has the view's current size in ARGB_8888, 4 bytes per pixel; a 1080×1600
     * card takes 1080×1600×4 = 6,912,000 bytes. v.draw renders the whole view tree onto the
     * canvas.
     */
    fun captureView(v: View): Bitmap {
        val vWidth = v.width
        val vHeight = v.height

        val layoutParams = v.layoutParams

        val bitmap = Bitmap.createBitmap(vWidth, vHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)


        v.draw(canvas)
        return bitmap
    }

}
