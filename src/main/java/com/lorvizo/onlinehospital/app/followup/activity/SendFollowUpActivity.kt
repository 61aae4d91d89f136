/*
 * Lets a doctor edit a short note and send a questionnaire program to patients. initViews reads
 * the program ids from the launching intent, pre-fills the note and attaches a watcher that caps
 * its length. The send click validates the note and calls submitNote. On a successful request the
 * screen closes and two local broadcasts tell other screens to close a web view and refresh. The
 * loading indicator is cleared whenever the request ends.
 */
package com.lorvizo.onlinehospital.app.followup.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils

class SendFollowUpActivity : BaseActivity() {

    private var project_id: String = ""

    private var programId =""

    private var sendNote = ""

    /**
     * Character cap enforced by the text watcher below; the toast text states the same number, so
     * both must change together.
     */
    private var maxLength = 64

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_send_follow_up_layout)
        initViews()
    }

    private fun initViews() {
        getHelper2().setTitle("发送问卷")
        getHelper2().setLeftButton("", R.drawable.ic_top_left_back)
        findViewById<TextView>(R.id.tv_send).setOnClickListener(this)
        project_id = intent.getStringExtra(SingleFollowUpActivity.PROJECT_ID_EXTRA) ?: ""
        programId = intent.getStringExtra(SingleFollowUpActivity.PROGRAM_ID_EXTRA) ?: ""
        findViewById<EditText>(R.id.edt_content).setText(
            "您好！请您认真、准确填写此份问卷内的信息。以便及时了解您的身体健康状况，以及对您目前的健康状况有针对性地采取治疗和康复措施。",
        )
        // Places the cursor after the pre-filled text so typing appends to it.
        findViewById<EditText>(R.id.edt_content).setSelection(findViewById<EditText>(R.id.edt_content).text.length)
        findViewById<EditText>(R.id.edt_content).requestFocus()
        findViewById<EditText>(R.id.edt_content).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Replacing the text here fires this watcher again, but the truncated text is
                // exactly maxLength long, so the second pass does nothing. For example, pasting
                // text that reaches 70 characters keeps the first 64 and moves the cursor to the
                // end.
                if (s.toString().length > maxLength) {
                    ToastUtils.showToastMessage("字数已超过64位")
                    val newStr = s.toString().substring(0, maxLength)
                    findViewById<EditText>(R.id.edt_content).setText(newStr)
                    findViewById<EditText>(R.id.edt_content).setSelection(newStr.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        KeyboardUtils.showKeyboard(this, findViewById<EditText>(R.id.edt_content))
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.edt_content))
                finish()
            }
            com.selrero.perfectdoctor.R.id.tv_send -> {
                sendNote = findViewById<EditText>(R.id.edt_content).text.toString()
                // Only an empty note is rejected; whitespace-only text is still sent.
                if (TextUtils.isEmpty(sendNote)) {
                    ToastUtils.showToastMessage("请输入备注内容")
                    return
                }
                submitNote()
            }
        }
    }

    private fun submitNote() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(FollowUpApi::class.java)
        // Builds the form sent by sendProgram from the program id, the logged-in doctor's id and
        // the current note.
        val params = HashMap<String, String>()
        params["program_id"] = programId
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["send_note"] = sendNote
        api.sendProgram(params).enqueue(object : RetrofitCallback<HttpResponse<Any?>>() {
            override fun onSuccess(response: HttpResponse<Any?>) {
                // The activity finishes before the broadcasts are sent. They go through
                // LocalBroadcastManager, so only receivers registered in this app process get the
                // close-web-view and refresh actions.
                finish()
                LocalBroadcastManager.getInstance(this@SendFollowUpActivity)
                    .sendBroadcast(Intent("close_web_view"))
                LocalBroadcastManager.getInstance(this@SendFollowUpActivity)
                    .sendBroadcast(Intent(SingleFollowUpActivity.REFRESH_ACTION))
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }
}
