/*
 * Lets the user edit one text value and then either hands it back to the caller or, for input
 * types 5 and 6, sends it to the server. Intent extras set the title, hint, starting text and
 * length limits. onCreate wires the views and a text watcher before applyIntentExtras fills the
 * field. The watcher enables the submit button only for text that is long enough and differs from
 * the starting text. save checks the text again and picks the route, and submitField posts the
 * change, broadcasts a refresh and closes the screen.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

class QualificationIntroEditActivity : BaseActivity() {

    /**
     * Keys for the extras read in onCreate and applyIntentExtras, and for the result extra written
     * in save.
     */
    val INPUT_TYPE = "input_type"
    val KEY_TITLE = "key_title"
    val KEY_CONTENT = "key_content"
    val KEY_HINT = "key_hint"
    val KEY_MAX_LENGTH = "key_max_length"
    val KEY_MIN_LENGTH = "key_min_length"
    val KEY_MIN_LENGTH_TIP = "key_min_length_tip"
    val KEY_RESULT = "key_result"

    private var titleView: TextView? = null
    private var editText: EditText? = null
    private var submitView: TextView? = null
    /**
     * A maxLength of 0 installs no length filter, and a minLength of 0 makes the length checks in
     * the watcher and in save always pass.
     */
    private var maxLength: Int = 0
    private var minLength = 0
    private var minLengthTip: String? = null
    private var inputType: Int = 0
    /**
     * Starting text from the caller; submit stays disabled while the trimmed text equals it, so an
     * unchanged value cannot be submitted.
     */
    private var content = ""

    fun onStubEvent() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qualification_intro_edit_layout)
        inputType = intent.getIntExtra(INPUT_TYPE, 0)
        editText = findViewById(R.id.activity_doc_info_edit_text)
        submitView = findViewById(R.id.activity_doc_info_edit_tv_submit)
        titleView = findViewById(com.selrero.imui.R.id.tv_title)
        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener(this)
        submitView?.setOnClickListener(this)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Example: with minLength 5, "  abcd " trims to "abcd" (4 chars), so submit turns grey
            // and is disabled. "abcde" turns it blue and enables it, unless it equals a non-empty
            // starting text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (null == editText || TextUtils.isEmpty(editText?.text)) {
                    submitView?.setTextColor(resources.getColor(R.color.color_999999))
                    submitView?.isEnabled = false
                } else {
                    // This check trims with trim(), while save() strips only chars <= ' ' from the
                    // text it keeps; both treat text of Unicode whitespace only as empty.
                    val trim = editText?.text.toString().trim()
                    if (trim.length < minLength) {
                        submitView?.setTextColor(resources.getColor(R.color.color_999999))
                        submitView?.isEnabled = false
                    } else {
                        if(content.isNotEmpty() && (trim == content)) {
                            submitView?.setTextColor(resources.getColor(R.color.color_999999))
                            submitView?.isEnabled = false
                        } else {
                            submitView?.isEnabled = true
                            submitView?.setTextColor(resources.getColor(R.color.color_1E6FFF))
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // Types 5 and 6 keep the button label from the layout, and every other type gets the plain
        // submit label; save uses the same split, sending only 5 and 6 to the server.
        when (inputType) {
            5, 6 -> {
            }
            else -> {
                submitView?.text = "提交"
            }
        }
        // Runs after the watcher is attached, so appending the starting text fires the watcher
        // once and sets the initial button state.
        applyIntentExtras()
    }

    private fun applyIntentExtras() {
        var title = intent.getStringExtra(KEY_TITLE) ?: ""
        var hint = intent.getStringExtra(KEY_HINT) ?: ""
        content = intent.getStringExtra(KEY_CONTENT) ?: ""
        minLengthTip = intent.getStringExtra(KEY_MIN_LENGTH_TIP) ?: ""
        // The limits are read before the text is appended, so the watcher call caused by append
        // already compares against minLength and content.
        maxLength = intent.getIntExtra(KEY_MAX_LENGTH, 0)
        minLength = intent.getIntExtra(KEY_MIN_LENGTH, 0)

        if (!TextUtils.isEmpty(title)) {
            titleView?.text = title
        }
        if (!TextUtils.isEmpty(hint)) {
            editText!!.hint = hint
        }
        if (!TextUtils.isEmpty(content)) {
            editText!!.append(content)
        }
        if (maxLength > 0) {
            editText!!.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * The back icon finishes without calling setResult, so the caller receives RESULT_CANCELED;
     * the submit view goes through save.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            com.selrero.perfectdoctor.R.id.iv_left_back -> {
                finish()
            }
            R.id.activity_doc_info_edit_tv_submit -> {
                save()
            }
        }
    }

    /**
     * 保存编辑的内容
     */
    fun save() {
        if (TextUtils.isEmpty(editText!!.text)) {
            ToastUtils.showToast("请输入内容")
            return
        } else {
            val trim = editText!!.text.toString().trim { it <= ' ' }
            if (trim.isBlank()) {
                ToastUtils.showToast("请输入内容")
                return
            } else {
                // Measures the trimmed text, not the raw field, and runs again here because save
                // is public and does not depend on the button's enabled state.
                if (minLength > 0 && trim.length < minLength) {
                    minLengthTip?.let {
                        ToastUtils.showToast(it)
                    }
                    return
                }

                // 5、6 直接提交到服务端，其他类型把结果返回给上一页
                when (inputType) {
                    5 -> {
                        submitField("good", trim)
                        return
                    }
                    6 -> {
                        submitField("profile", trim)
                        return
                    }
                }
                // A fresh Intent is used, so the result carries only KEY_RESULT and none of the
                // extras this screen was started with.
                val intent = Intent()
                intent.putExtra(KEY_RESULT, trim)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 提交擅长领域、个人介绍
     */
    private fun submitField(field: String, value: String) {
        // Sends a map of the logged-in doctor_id, the field name passed by save ("good" or
        // "profile") and the value to applyDataUpdate. The loading shown here is dismissed in
        // onRequestEnd. onSuccess is the only override that leaves the screen.
        showLoading()

        val request = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi::class.java)
        var hashMap = HashMap<String, String>()
        hashMap["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        hashMap["field"] = field
        hashMap["value"] = value

        request.applyDataUpdate(hashMap).enqueue(object :
            RetrofitCallback<HttpResponse<Any?>>() {

            override fun onRequestEnd() {
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<Any?>?) {
                startActivity(
                    Intent(
                        this@QualificationIntroEditActivity,
                        CommitSuccessActivity::class.java
                    )
                )

                // Broadcasts the refresh action defined by DoctorInfoActivity, so any receiver
                // registered for it can reload the changed doctor info.
                LocalBroadcastManager.getInstance(this@QualificationIntroEditActivity)
                    .sendBroadcast(Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO))
                // Finishes without a result, since the value now lives on the server rather than
                // in the caller.
                finish()
            }
        })
    }

}
