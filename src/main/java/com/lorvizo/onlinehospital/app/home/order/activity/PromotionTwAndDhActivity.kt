/*
 * Sends a promotional message about text or phone consultations to a list of patients passed in
 * the intent. initViews reads the patient uids and the message type, fills in the preview text and
 * builds a comma-joined uid string. queryPatientNames fetches the patients' names in chunks and
 * adds them to a shared name buffer, which both the on-screen name list and the "look all" dialog
 * read from. On confirm, submitMessage posts the doctor id, uids and type. On success it returns
 * RESULT_OK and closes.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.ListChunks
import com.lorvizo.onlinehospital.utils.PromotionUserDialog
import com.lorvizo.onlinehospital.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PromotionTwAndDhActivity : BaseActivity() {

    private lateinit var messageList: ArrayList<String>
    /**
     * "1" selects the text-consultation wording; any other value, including the empty default,
     * selects the phone wording.
     */
    private var msgType = ""
    /**
     * Shared by every chunk's observer: each name is appended followed by "、", and readers cut off
     * the last character to drop the trailing separator.
     */
    private val nameBuilder = StringBuilder()
    /**
     * Each uid is appended followed by ","; for example, ["a","b"] becomes "a,b,", and
     * submitMessage trims it to "a,b".
     */
    private val idBuilder = StringBuilder()

    fun onAfterLayout() {
    }

    private val viewModel by viewModels<PatientManageViewModel>()

    private var doctorId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_promotion_tw_dh)
        initViews()
    }

    private fun initViews() {
        messageList = intent.getSerializableExtra("mass_message_list") as ArrayList<String>


        msgType = intent.getStringExtra(AppConstants.promotionTypeKey) ?: ""
        doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        setLeftIcon(R.drawable.ic_live_play_back_back)
        setClickListeners { onBackClick(it) }
        findViewById<TextView>(R.id.promotion_tw_dh_tv_look_all).setOnClickListener {
            onLookAllClick(it)
        }
        findViewById<ImageView>(R.id.promotion_tw_dh_iv_confirm).setOnClickListener {
            onConfirmClick(it)
        }

        if ("1" == msgType) {
            setTitle("推广图文咨询")
            findViewById<TextView>(R.id.promotion_tw_dh_tv_content).text =
                "您好！${LoginInfoHolder.getLoginInfo().realname}医生在平台提供图文咨询服务，订购成功后即可发送文字或图片消息与${LoginInfoHolder.getLoginInfo().realname}医生在线沟通，再也不用为了问一个问题去医院排队挂号来回奔波了！"
        } else {
            setTitle("推广电话咨询")
            findViewById<TextView>(R.id.promotion_tw_dh_tv_content).text =
                "您好！${LoginInfoHolder.getLoginInfo().realname}医生在平台提供电话咨询服务，订购成功后即可与${LoginInfoHolder.getLoginInfo().realname}医生进行最长10分钟的电话沟通，再也不用为了问一个问题去医院排队挂号来回奔波了！"
        }
        // The count is the number of uids passed in, not the number of names that come back.
        findViewById<TextView>(R.id.promotion_tw_dh_tv_user_num).text =
            "消息将分别发送给${messageList.size}位患者"

        // comma-separated patient uids for the send request
        if (messageList.size > 0) {
            // Runs once per uid, so idBuilder is non-empty whenever messageList is. onConfirmClick
            // relies on this before submitMessage trims the last character.
            for (i in 0..messageList.size - 1) {
                idBuilder.append(messageList[i] + ",")
            }
        }

        queryPatientNames(messageList)

    }

    /**
     * Each chunk starts its own request and observer. Names are appended in the order the
     * responses arrive, and the text view is rewritten with the whole buffer each time.
     */
    private fun queryPatientNames(patients: List<String>) {
        // patients are looked up in batches of 100 uids
        val chunks = ListChunks.splitIntoChunks(patients, 100)
        for (chunk in chunks) {

            viewModel.getPatientsByUids(doctorId, chunk)
                .observe(this@PromotionTwAndDhActivity, Observer { list ->

                    if (list.isEmpty()) return@Observer
                    for (i in 0..(list.size - 1)) {
                        nameBuilder.append(list[i].name + "、")
                    }
                    findViewById<TextView>(R.id.promotion_tw_dh_tv_user_name).text =
                        nameBuilder.subSequence(0, nameBuilder.length - 1)
                })
        }
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onLookAllClick(view: View) {
        // The local shadows the field. The empty check avoids subSequence(0, -1) when no names
        // have arrived yet.
        val nameBuilder = if (nameBuilder.isEmpty()) "" else nameBuilder.subSequence(0, nameBuilder.length - 1).toString()
        PromotionUserDialog.showPromotionUserDialog(
            this@PromotionTwAndDhActivity,
            nameBuilder,
            messageList.size.toString()
        )
    }

    private fun onConfirmClick(view: View) {
        // With no recipients, the request is never sent and a prompt is shown instead.
        if (messageList.size == 0) {
            ToastUtils.showToastMessage("请选择发送群发成员")
            return
        } else {
            // Ignores rapid repeat taps and taps made while a send is already loading.
            if (ClickGuard.isFastDoubleClick() || isLoading()) return
            submitMessage()
        }
    }

    /**
     * showLoading is paired with dismissLoading in onRequestEnd. While the spinner is up,
     * isLoading makes onConfirmClick skip duplicate submissions.
     */
    private fun submitMessage() {
        showLoading()
        val orderService = RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
        val map = HashMap<String, String>()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["patient_uids"] = idBuilder.substring(0, idBuilder.length - 1)
        map["msg_type"] = msgType
        orderService.sendPromotionMessage(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any?>>() {
                // Passes the subscription to addDisposable instead of keeping it here.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any?>) {
                    ToastUtils.showToastInfo("发送成功")
                    // RESULT_OK tells the calling screen that the messages went out before this
                    // activity finishes.
                    this@PromotionTwAndDhActivity.setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

            })
    }
}
