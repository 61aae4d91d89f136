/*
 * Lets the user write a new quick reply or edit an existing one, then saves it through
 * QuickReplyApi. The id and content extras read in onCreate decide the mode: with no id the title
 * reads as adding and saving creates a reply, and with an id saving updates it. A TextWatcher
 * keeps quickReplyContent as the trimmed text, refreshes the 500-character counter, and enables
 * the save button only while that text is non-empty. Tapping save sends the content with the
 * user's login key and closes the screen once the request succeeds.
 */
package com.lorvizo.onlinehospital.app.quickreply.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.quickreply.api.QuickReplyApi
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

class EditQuickReplyActivity : BaseActivity()  {
    companion object {
        const val EXTRA_QUICKREPLY_ID = "quickreply_id"
        const val EXTRA_QUICKREPLY_CONTENT = "quickreply_content"
    }

    private var editText: EditText? = null
    private var quickReplyId: String? = null
    private var quickReplyContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_edit_quick_reply_layout)
        quickReplyId = intent.getStringExtra(EXTRA_QUICKREPLY_ID)
        quickReplyContent = intent.getStringExtra(EXTRA_QUICKREPLY_CONTENT)
        initView()
    }

    fun onInitComplete() {}

    private fun initView() {
        setTitle(
            if (quickReplyId.isNullOrEmpty())
                "添加快捷回复"
            else
                "编辑快捷回复"
        )
        setRightButton("保存", 0)
        // The save button starts unclickable so that an empty new reply cannot be submitted. It is
        // made clickable below only when prefilled content exists.
        getHelper2().rightTv.isClickable = false
        setLeftButton("", R.drawable.ic_live_play_back_back)
        editText = findViewById(R.id.id_text_reply)
        if (!quickReplyContent.isNullOrEmpty()) {
            editText?.setText(quickReplyContent)
            // This shows the length of the content passed in, before any trimming.
            findViewById<TextView>(R.id.id_text_reply_num).text =
                    "最多可输入${quickReplyContent?.length}/500字"
            getHelper2().rightTv.isClickable = true
            getHelper2().rightTv.setTextColor(resources.getColor(R.color.color_statu))
        }
        //处理输入框内容的去除两端的空格
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The text is trimmed at both ends by hand, treating every character whose code is at
            // or below a space (spaces, tabs, newlines and other control characters) as blank. st
            // walks forward until the first non-blank character, then leftFlag switches the scan
            // so that end moves backward. For "  ab ", st stops at 2 and end at 3, giving "ab".
            // For an empty or all-blank text, st ends past end and the result is "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                var st = 0
                var end = text.length - 1
                var leftFlag = false
                while (st <= end) {
                    val index = if (leftFlag) end else st
                    val isSpace = text[index].code <= ' '.code
                    if (!leftFlag) {
                        if (isSpace) st++ else leftFlag = true
                    } else
                        if (isSpace) end-- else break
                }
                // Only the trimmed text is stored, so both the counter and the saved reply exclude
                // leading and trailing blanks.
                quickReplyContent = text.subSequence(st, end + 1).toString()
                findViewById<TextView>(R.id.id_text_reply_num).text =
                        "最多可输入${quickReplyContent?.length}/500字"
                if (quickReplyContent.isNullOrEmpty()) {
                    getHelper2().rightTv.isClickable = false
                    getHelper2().rightTv.setTextColor(resources.getColor(R.color.color_333))
                } else {
                    getHelper2().rightTv.isClickable = true
                    getHelper2().rightTv.setTextColor(resources.getColor(R.color.color_statu))
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }

            // This uses the same test as the title: an absent or empty id creates a new reply, and
            // any other id updates that reply.
            com.selrero.perfectdoctor.R.id.title_right_tv -> {
                if (quickReplyId.isNullOrEmpty())
                    createQuickReply()
                else
                    updateQuickReply()
            }
        }
    }

    private fun updateQuickReply() {
        // The content is checked again here because save is otherwise guarded only by the button's
        // clickability, which initView and the watcher set.
        if (quickReplyContent.isNullOrEmpty()) {
            ToastUtils.showToast("请输入快捷回复内容")
            return
        }
        // The loading indicator shown here is hidden in onRequestEnd. The screen closes only from
        // onSuccess, so otherwise it stays open and the user can retry.
        showLoading()
        RetrofitRegistry.getInstance()
                .create(QuickReplyApi::class.java)
                .updateQuickReply(
                        mapOf(
                                "user_access_token" to UserPrefs.getInstance(this).loginKey,
                                "id" to quickReplyId,
                                "content" to quickReplyContent
                        )
                )
                .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                    override fun onSuccess(response: HttpResponse<Any>) {
                        ToastUtils.showToast("更新完成")
                        finish()
                    }

                    override fun onRequestEnd() {
                        dismissLoading()
                    }

                })
    }

    private fun createQuickReply() {
        if (quickReplyContent.isNullOrEmpty()) {
            ToastUtils.showToast("请输入快捷回复内容")
            return
        }
        // This follows the same flow as updateQuickReply but sends no id and calls
        // createQuickReply instead.
        showLoading()
        RetrofitRegistry.getInstance()
                .create(QuickReplyApi::class.java)
                .createQuickReply(
                        mapOf(
                                "user_access_token" to UserPrefs.getInstance(this).loginKey,
                                "content" to quickReplyContent
                        )
                )
                .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                    override fun onSuccess(response: HttpResponse<Any>) {
                        ToastUtils.showToast("创建完成")
                        finish()
                    }

                    override fun onRequestEnd() {
                        dismissLoading()
                    }
                })
    }

}
