/*
 * Screen that sends a questionnaire to one or more patients, with an optional expiry date. The
 * start method passes the questionnaire id and name, the patient uid list and a chief doctor id as
 * extras, and lazy properties read them back. onCreate calls initView, which inflates the layout,
 * shows either a single name or the uid count, and sets up the back, group-selection, date and
 * send actions. The date picker checks the chosen date and writes it into tvTime, and
 * postExamineMessage later reads that text to build the request.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivitySendExamineMessageLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DatePickerDialog
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

//发送问卷所填信息
class SendExamineMessageActivity : BaseActivity() {

    /**
     * Intent extra keys shared by start and the lazy readers below.
     */
    companion object {
        const val KEY_QUESTIONNAIRE_ID = "params_questionnaire_id"
        const val KEY_QUESTIONNAIRE_NAME = "params_questionnaire_name"
        const val KEY_UIDS = "params_uids"
        const val KEY_CHIEF_DOCTOR_ID = "chief_doctor_id"

        /**
         * Every argument is stored as an extra; uids travels as a String ArrayList so
         * getStringArrayListExtra can read it back.
         */
        @JvmStatic
        fun start(
            context: Context,
            questionnaireId: String,
            questionnaireName: String,
            uids: ArrayList<String>,
            chiefDoctorId: String
        ) {
            context.startActivity(
                Intent(context, SendExamineMessageActivity::class.java)
                    .putExtra(KEY_QUESTIONNAIRE_ID, questionnaireId)
                    .putExtra(KEY_QUESTIONNAIRE_NAME, questionnaireName)
                    .putExtra(KEY_CHIEF_DOCTOR_ID, chiefDoctorId)
                    .putExtra(KEY_UIDS, uids)
            )
        }
    }

    private var _binding: ActivitySendExamineMessageLayoutBinding? = null
    /**
     * Throws if used before initView or after onDestroy, because _binding is null at those times.
     */
    private val binding get() = _binding!!

    /**
     * Missing extras fall back to an empty string or an empty list, so later code never sees null.
     */
    private val questionnaireId by lazy { intent.getStringExtra(KEY_QUESTIONNAIRE_ID) ?: "" }
    private val questionnaireName by lazy { intent.getStringExtra(KEY_QUESTIONNAIRE_NAME) ?: "" }
    private val uids by lazy { intent.getStringArrayListExtra(KEY_UIDS) ?: arrayListOf() }
    private val userName by lazy {
        AppConstants.pendingImageName
    }
    /**
     * A null or blank extra falls back to the logged-in doctor's doctor_id.
     */
    private val chiefDoctorId by lazy {
        intent.getStringExtra(KEY_CHIEF_DOCTOR_ID)
            .let { if (it.isNullOrBlank()) LoginInfoHolder.getLoginInfo().doctor_id else it }
    }


    fun initView() {
        _binding = ActivitySendExamineMessageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setNoFastClickListener { finish() }
        binding.rtvSend.setNoFastClickListener {
            postExamineMessage()
        }
        //选择群组
        binding.llNum.setNoFastClickListener {
            // Hands the same uids, questionnaire id and name to the group selector, then closes
            // this screen, so a changed selection reopens the flow from there.
            PatientGroupSelectActivity.start(
                this,
                chiefDoctorId,
                "",
                "",
                uids,
                2,
                "",
                "",
                questionnaireId,
                9,
                questionnaireName,
                "",
                "",
                false
            )
            finish()
        }
        //返回
        binding.llTitle.setNoFastClickListener { finish() }

        binding.tvTitle.text = questionnaireName
        // With a non-blank userName, the patient row is fixed and the title row stays tappable.
        // Otherwise the row shows the uid count and opens group selection.
        if (userName.isNotBlank()) {
            //如果userName不为空表示是单人问卷
            binding.llNum.isClickable = false
            binding.tvNum.text = userName
            binding.ivTitleRight.visibility = View.VISIBLE
        } else {
            //可能单人也可能多人
            binding.tvNum.text = uids.size.toString()
            binding.ivNumRight.visibility = View.VISIBLE
            binding.llTitle.isClickable = false
        }
        //有效期时间选择
        binding.llTime.setNoFastClickListener {
            // Pre-selects the date already in tvTime. If parsing fails, the exception is swallowed
            // and date stays null.
            var date: Date? = null
            try {
                binding.tvTime.text?.let {
                    if (!it.isBlank()) {
                        val sdf = SimpleDateFormat("yyyy/MM/dd")
                        date = sdf.parse(it.toString())
                    }
                }
            } catch (e: Throwable) {  }
            DatePickerDialog.show(
                supportFragmentManager,
                "",
                selectedDate = date
            ) {
                //只能选择比当前时间晚一天的时间
                Calendar.getInstance().let { c ->
                    c.add(Calendar.DAY_OF_MONTH, -1)
                    // c is now minus one day, so the difference is measured from yesterday at this
                    // moment. Suppose the picker returns the current time of day. A date 3 days
                    // ahead gives a 4-day gap, which is under 7 days and rejected. A date 6 days
                    // ahead gives exactly 7 days, which passes.
                    if (it.time.time - c.time.time < 1000 * 60 * 60 * 24) {
                        ToastUtils.showToastText("不得早于今天")
                        false
                    } else if (it.time.time - c.time.time < 1000 * 60 * 60 * 24 * 7) {
                        ToastUtils.showToastText("有效期不得低于7天")
                        false
                    } else {
                        // c becomes yesterday plus six months. A date up to one day past that is
                        // allowed, so the limit falls on today plus six months.
                        c.add(Calendar.MONTH, +6)
                        if (it.time.time - c.time.time > 1000 * 60 * 60 * 24) {
                            ToastUtils.showToastText("有效期不得超过6个月")
                            false
                        } else {
                            SimpleDateFormat("yyyy/MM/dd").also { sdf ->
                                binding.tvTime.setText(
                                    sdf.format(it.time)
                                )
                            }
                            // Returns true only after the formatted date has been written; each
                            // rejection returns false and leaves the field unchanged.
                            true
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun postExamineMessage() {
        showLoading()
        RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi::class.java)
            .sendQuestionnaire(mutableMapOf<String, String>().also {
                // Sends the fixed values alongside the doctor and questionnaire ids.
                it[""] = "2"
                it["doctor_id"] = chiefDoctorId
                it["questionnaire_id"] = questionnaireId
                //患者的uid可以多个
                it["uids"] = Gson().toJson(uids)
                binding.tvTime.text.toString().let { s ->
                    val time = CommonUtils.parseDateToTime(
                        if (s.isBlank()) "0" else s,
                        "yyyy/M/d",
                        true
                    )
                    // A blank field is parsed as "0". expiration_time is sent only when the parsed
                    // time is positive.
                    if (time > 0) {
                        it["expiration_time"] = time.toString()
                    }
                }
            }).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>) {
                    // Sends a local broadcast with
                    // AppConstants.finishArticleTableAboutActivityAction before this screen
                    // finishes.
                    LocalBroadcastManager.getInstance(this@SendExamineMessageActivity)
                        .sendBroadcast(Intent(AppConstants.finishArticleTableAboutActivityAction))
                    //只有一个uid的时候，发送完消息之后跳转到聊天页面
                    if (uids.size == 1) {
                        // With exactly one recipient, opens the chat between the chief doctor and
                        // that patient.
                        ChatHelper.startChatWithParams(this@SendExamineMessageActivity, chiefDoctorId, uids[0], this@SendExamineMessageActivity)
                    }
                    finish()
                }
                // Hides the loading indicator that postExamineMessage showed before sending the
                // request.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }
}
