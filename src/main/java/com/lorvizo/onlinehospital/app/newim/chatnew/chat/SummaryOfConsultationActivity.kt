/*
 * Collects a consultation summary of three fields (description, result and advice) and submits it
 * in one of two modes chosen by the "sourceType" extra. The companion launchers fill the extras
 * that initView reads. Each field's TextWatcher updates that field's counter and re-runs
 * updateSubmitEnabled, so the button stays disabled until all three trimmed fields hold text. With
 * an empty sourceType the summary goes to submitConsult and the screen closes. Otherwise
 * submitGroupConsult first checks the last message time, saves the record, then returns the
 * formatted summary text to the caller as a result.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 问诊小结Activity
 */
class SummaryOfConsultationActivity : BaseActivity() {

    private var consultRepo: ImRepository? = null
    private var consultId = ""
    private var userId = ""
    private var groupId = ""
    private var sourceType = ""
    /**
     * lateinit because the watchers read it through the activity; it is assigned in initView
     * before any watcher is attached.
     */
    private lateinit var miaoshuEdt: EditText
    private var submitButton: TextView? = null
    /**
     * Read by MiaoshuCountWatcher on every change as the denominator of the description counter;
     * group mode lowers it to 300 and also enforces it with a LengthFilter.
     */
    private var maxLength = 500
    /**
     * Evaluated on first access, so the intent is read only when submitConsult or
     * loadConsultDetail first needs it; startWithGroup never sets this extra, so it is "" in that
     * flow.
     */
    private val chiefIdLazy = lazy {
        intent.getStringExtra("chiefID") ?: ""
    }
    private val chiefID: String get() = chiefIdLazy.value

    companion object Launcher {
        @JvmStatic
        fun startConsult(context: Context, consultId: String, userId: String, chiefID: String) {
            context.startActivity(
                Intent(context, SummaryOfConsultationActivity::class.java)
                    .putExtra("consult_id", consultId)
                    .putExtra("user_id", userId)
                    .putExtra("chiefID", chiefID)
            )
        }

        @JvmStatic
        fun startWithGroup(
            context: Context,
            consultId: String,
            userId: String,
            groupId: String,
            sourceType: String,
        ) {
            context.startActivity(
                Intent(context, SummaryOfConsultationActivity::class.java)
                    .putExtra("consult_id", consultId)
                    .putExtra("user_id", userId)
                    .putExtra("group_id", groupId)
                    .putExtra("sourceType", sourceType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_summary_of_consultation)
        setTitle("问诊小结")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { finish() }
        initView()
    }

    private fun initView() {
        consultRepo = ImRepository()
        consultId = intent.getStringExtra("consult_id") ?: ""
        userId = intent.getStringExtra("user_id") ?: ""
        groupId = intent.getStringExtra("group_id") ?: ""
        sourceType = intent.getStringExtra("sourceType") ?: ""
        miaoshuEdt = findViewById(R.id.miaoshu_edt)
        val resultEdt = findViewById<EditText>(R.id.result_edt)
        val proposalEdt = findViewById<EditText>(R.id.proposal_edt)
        val tvDesc = findViewById<TextView>(R.id.miaoshu_count_tv)
        val tvOpin = findViewById<TextView>(R.id.result_count_tv)
        val tExta = findViewById<TextView>(R.id.proposal_count_tv)
        submitButton = findViewById<TextView>(R.id.submmit_tv)
        val description = intent.getStringExtra("description") ?: ""
        val result = intent.getStringExtra("result") ?: ""
        val proposal = intent.getStringExtra("proposal") ?: ""
        // Returning false keeps the EditText's own touch handling; the request only stops a
        // scrolling parent from taking the gesture, so a long text can scroll inside the field.
        miaoshuEdt.setOnTouchListener { v, event -> disallowParentIntercept(v); false }
        resultEdt.setOnTouchListener { v, event -> disallowParentIntercept(v); false }
        proposalEdt.setOnTouchListener { v, event -> disallowParentIntercept(v); false }
        // Watchers are attached before the setText calls below, so prefilled text updates the
        // counters and the button state right away.
        miaoshuEdt.addTextChangedListener(MiaoshuCountWatcher(tvDesc, this, resultEdt, proposalEdt))
        resultEdt.addTextChangedListener(ResultCountWatcher(tvOpin, this, resultEdt, proposalEdt))
        proposalEdt.addTextChangedListener(ProposalCountWatcher(tExta, this, resultEdt, proposalEdt))
        miaoshuEdt.setText(description)
        resultEdt.setText(result)
        // The mode is decided once here. Empty sourceType keeps 500 and applies no filter in this
        // code. Otherwise the limit is 300, and the advice field is prefilled with a default
        // sentence when no "proposal" extra was passed.
        if (TextUtils.isEmpty(sourceType)) {
            maxLength = 500
            submitButton?.text = "提交"
        } else {
            resultEdt.hint = "请填写问诊结果"
            submitButton?.text = "发送"
            maxLength = 300
            miaoshuEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            if (proposal.isEmpty()) {
                proposalEdt.setText("请按照医嘱服药，如遇不适或症状无好转，请立即停药，就近就医。")
            } else {
                proposalEdt.setText(proposal)
            }
        }
        submitButton?.setOnClickListener {
            val desc = miaoshuEdt.text?.toString() ?: ""
            val opin = resultEdt.text?.toString() ?: ""
            val exta = proposalEdt.text?.toString() ?: ""
            // These checks use untrimmed text, while updateSubmitEnabled trims. A field of spaces
            // therefore keeps the button disabled, but would pass these checks.
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showToastInfo("请填写病情描述")
            } else if (TextUtils.isEmpty(opin)) {
                ToastUtils.showToastInfo("请填写问诊结果")
            } else if (TextUtils.isEmpty(exta)) {
                ToastUtils.showToastInfo("请填写指导建议")
            } else if (!ClickGuard.isFastDoubleClick()) {
                if (!TextUtils.isEmpty(sourceType)) {
                    submitGroupConsult(desc, opin, exta)
                } else {
                    submitConsult(desc, opin, exta)
                }
            }
        }
        // Runs after the intent text was set, so a successful response with data replaces the
        // description with case_description, or with "" when that is null.
        if (consultId.isNotBlank()) {
            loadConsultDetail()
        }
    }

    private fun updateSubmitEnabled(
        etDesc: EditText,
        etOpin: EditText,
        etExta: EditText
    ) {
        // Trimming means whitespace-only input counts as empty, e.g. "  " leaves the button
        // disabled.
        val desc = etDesc.text.toString().trim()
        val opin = etOpin.text.toString().trim()
        val exta = etExta.text.toString().trim()
        submitButton?.isEnabled = desc.isNotEmpty() && opin.isNotEmpty() && exta.isNotEmpty()
    }

    private fun disallowParentIntercept(view: View) {
        view.parent.requestDisallowInterceptTouchEvent(true)
    }

    private fun submitConsult(
        description: String,
        opinion: String,
        extra: String
    ) {
        showLoading()
        // On success the screen simply finishes with no result set. onRequestEnd dismisses the
        // loading shown above, whether or not the request succeeds.
        consultRepo?.submitConsultResult(
            UserPrefs.getInstance(this).loginKey,
            userId,
            chiefID,
            consultId,
            description,
            opinion,
            extra,
            object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>) {
                    finish()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    private fun submitGroupConsult(
        description: String,
        opinion: String,
        extra: String
    ) {
        // The callback value is used as the last message time in seconds. A null value becomes 0,
        // so the difference to now is always at least 900 and the timeout dialog is shown.
        ChatHelper.getUnreadCount(groupId, object : ResultCallback<Long?> {
            override fun onSuccess(data: Long?) {
                val lastMsgTime = data ?: 0L
                val currentTime = System.currentTimeMillis()
                // Milliseconds are divided by 1000 to match the seconds of lastMsgTime. For
                // example, lastMsgTime 1000 and now 1900 s gives 900, which ends the order; 1899 s
                // gives 899 and the record is saved.
                val currentSystemTime = currentTime / 1000
                // 距上次消息已超过900秒，订单视为超时结束
                if (currentSystemTime - lastMsgTime >= 900) {
                    // No loading is shown on this branch, and the dialog's action only finishes
                    // the screen without setting a result, so nothing is sent.
                    DialogUtils2.showTitledDialog(
                        this@SummaryOfConsultationActivity,
                        "温馨提示",
                        "当前订单因回复超时，已自动结束",
                        "我知道了",
                        "",
                        false,
                        { finish() }, false
                    )
                } else {
                    showLoading()
                    consultRepo?.saveConsultRecord(
                        consultId,
                        description,
                        opinion,
                        extra,
                        object : RxHttpObserver<HttpResponse<Any>>() {
                            override fun onSuccess(response: HttpResponse<Any>) {
                                val intent = Intent()
                                // For description "头痛", result "感冒" and advice "多喝水" this produces
                                // "问诊小结\n\n头痛\n\n问诊结果： 感冒\n\n建议： 多喝水".
                                intent.putExtra(
                                    "msg",
                                    "问诊小结\n\n$description\n\n问诊结果： $opinion\n\n建议： $extra"
                                )
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                            override fun onRequestEnd() {
                                dismissLoading()
                            }
                        })
                }
            }

            // Only a toast is shown; the screen stays open so the user can tap again.
            override fun onError(errCode: Int, errMsg: String, module: String) {
                ToastUtils.showToastInfo(errMsg)
            }

            override fun onResponse(data: Any) {
            }
        })
    }

    private fun loadConsultDetail() {
        showLoading()
        consultRepo?.getConsultOrderDetails(
            consultId,
            chiefID,
            UserPrefs.getInstance(this).loginKey,
            object : RxHttpObserver<HttpResponse<ConsultOrderDetailsBean>>() {
                override fun onSuccess(response: HttpResponse<ConsultOrderDetailsBean>) {
                    response.data?.let { detail ->
                        miaoshuEdt.setText(detail.case_description ?: "")
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * The three watchers share one pattern: onTextChanged refreshes a counter and afterTextChanged
     * re-checks all three fields. They differ only in the counter's denominator.
     */
    private class MiaoshuCountWatcher(
        private val countView: TextView,
        private val activity: SummaryOfConsultationActivity,
        private val resultEdt: EditText,
        private val proposalEdt: EditText,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Uses the current maxLength, e.g. 12 characters in group mode show "12/300". Text set
            // before maxLength changes to 300 still shows the "/500" denominator until the next
            // edit.
            countView.text = "${s?.length ?: 0}/${activity.maxLength}"
        }

        override fun afterTextChanged(s: Editable?) {
            activity.updateSubmitEnabled(activity.miaoshuEdt, resultEdt, proposalEdt)
        }
    }

    private class ResultCountWatcher(
        private val countView: TextView,
        private val activity: SummaryOfConsultationActivity,
        private val resultEdt: EditText,
        private val proposalEdt: EditText,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The denominator 20 is fixed text; no length filter is set on this field here.
            countView.text = "${s?.length ?: 0}/20"
        }

        override fun afterTextChanged(s: Editable?) {
            activity.updateSubmitEnabled(activity.miaoshuEdt, resultEdt, proposalEdt)
        }
    }

    private class ProposalCountWatcher(
        private val countView: TextView,
        private val activity: SummaryOfConsultationActivity,
        private val resultEdt: EditText,
        private val proposalEdt: EditText,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fixed at 500 in both modes, unlike the description counter, which follows maxLength.
            countView.text = "${s?.length ?: 0}/500"
        }

        override fun afterTextChanged(s: Editable?) {
            activity.updateSubmitEnabled(activity.miaoshuEdt, resultEdt, proposalEdt)
        }
    }
}
