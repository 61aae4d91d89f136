/*
 * Lets the user write or edit the text of an advice template, pick its group, and save it through
 * QuickReplyApi. The intent supplies the template id, the prefilled text, the input type, the
 * group list and the preselected group. A non-empty template id switches the screen to edit mode:
 * it loads the stored text and sends the save button to an update call instead of a create call. A
 * TextWatcher keeps templateContent as the trimmed editor text and enables the save button only
 * while that text is non-empty. After a successful save, a local "intent_refresh_group" broadcast
 * is sent and the screen closes.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.GroupBean
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog.GroupSelectListDialog
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.quickreply.api.QuickReplyApi
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class EditTemplateActivity : BaseActivity() {

    private var replyEditText: EditText? = null

    private var groupLayout: LinearLayout? = null

    private lateinit var tvGroupName: TextView

    private lateinit var tvContentTitle: TextView

    /**
     * A null or empty templateId means create mode and any other value means edit mode, both for
     * the titles and for which API call onClick makes.
     */
    private var templateId: String? = null
    /**
     * Holds the text that will be saved: the raw extra until the first edit, then the editor text
     * trimmed by onTextChanged.
     */
    private var templateContent: String? = null
    private var groupBean: GroupBean? = null
    /**
     * Sent as advise_type when creating and passed to GroupSelectListDialog; it is overwritten
     * from the "input_type" extra in onCreate.
     */
    private var inputType: String = "1"

    //分组名字
    private var groupName: String
    /**
     * Must be non-empty before either save call goes ahead; it is set from the preselected group
     * or from the dialog choice.
     */
    private var groupId: String

    private var groupList: ArrayList<GroupBean>

    init {
        groupName = ""
        groupId = ""
        groupList = arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_edit_summary_template_layout)

        templateId = intent.getStringExtra("template_id")
        templateContent = intent.getStringExtra("template_content")
        inputType = intent.getStringExtra("input_type").toString()
        // The intent must carry "group_list", otherwise the !! throws during onCreate.
        groupList = intent.getParcelableArrayListExtra<GroupBean>("group_list")!!
        groupBean = intent.getParcelableExtra("group_select_bean")

        initView()
    }

    fun onCleanup() {
    }



    private fun initView() {
        tvContentTitle = findViewById(R.id.tvContentTitle)
        tvContentTitle.text = "添加名称:"
        var title = "添加建议模板"
        if (!templateId.isNullOrEmpty()) {
            tvContentTitle.text = "编辑名称:"
            title = "编辑建议模板"
        }
        // With no "group_select_bean" extra, both fields stay empty.
        groupName = groupBean?.group_name?.toString() ?: ""
        groupId = groupBean?.advise_group_id?.toString() ?: ""
        setTitle(title)
        setRightButton("保存", 0)
        // The save button starts disabled and is enabled below only when there is non-empty
        // content.
        getHelper2().getRightTv().isClickable = false
        setLeftButton(
            "", R.drawable.ic_live_play_back_back
        )
        groupLayout = findViewById(R.id.ll_group)

        tvGroupName = findViewById(R.id.tvGroupName)
        tvGroupName.text = groupName

        groupLayout?.setNoFastClickListener {
            // The lambda's groupBean shadows the field, so only groupName, groupId and the label
            // change; the groupBean field keeps the intent's value.
            GroupSelectListDialog.show(supportFragmentManager, inputType) { groupBean ->
                groupName = groupBean.group_name.toString()
                groupId = groupBean.advise_group_id.toString()
                tvGroupName.text = groupName
            }
        }

        replyEditText = findViewById(R.id.id_text_reply)
        // This setText runs before the TextWatcher is attached, so templateContent keeps the
        // untrimmed extra and the button state is set by hand.
        if (!templateContent.isNullOrEmpty()) {
            replyEditText?.setText(templateContent)
            val num = findViewById<TextView>(R.id.id_text_reply_num)
            num.text = "最多可输入" + templateContent?.length + "/" + 500 + "字"
            getHelper2().getRightTv().isClickable = true
            getHelper2().getRightTv().setTextColor(resources.getColor(R.color.color_statu))
        }
        replyEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
                // 去掉首尾空白字符
                var str = charSequence.toString()
                var end: Int = str.length - 1
                var start = 0
                var startFound = false
                while (start <= end) {
                    val index = if (!startFound) start else end
                    val match = str[index] <= ' '
                    if (!startFound) {
                        if (!match) {
                            startFound = true
                        } else {
                            start++
                        }
                    } else {
                        if (!match) {
                            break
                        }
                        end--
                    }
                }
                str = str.subSequence(start, end + 1).toString()

                templateContent = str
                val num = findViewById<TextView>(R.id.id_text_reply_num)
                // The counter shows the trimmed length, so leading and trailing blanks are not
                // counted.
                num.text = "最多可输入" + templateContent?.length + "/" + 500 + "字"
                if (templateContent.isNullOrEmpty()) {
                    getHelper2().getRightTv().isClickable = false
                    getHelper2().getRightTv().setTextColor(resources.getColor(R.color.color_333))
                } else {
                    getHelper2().getRightTv().isClickable = true
                    getHelper2().getRightTv().setTextColor(resources.getColor(R.color.color_statu))
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        // In edit mode the stored text is fetched, and its setText fires the TextWatcher, which
        // refreshes templateContent, the counter and the save button.
        if (!templateId.isNullOrEmpty()) {
            loadTemplate()
        }
    }

    /**
     * Fetches the template by advise_template_id with the login key. Loading is dismissed in
     * onRequestEnd, and a null data field leaves the editor unchanged.
     */
    private fun loadTemplate() {
        showLoading()
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java)
            .getTemplateDetail(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(this).loginKey,
                    "advise_template_id" to templateId
                )
            ).enqueue(object : RetrofitCallback<HttpResponse<TemplateBean>>() {
                override fun onSuccess(response: HttpResponse<TemplateBean>?) {
                    val bean = response?.data
                    if (bean != null) {
                        replyEditText?.setText(bean.content)
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }

            com.selrero.perfectdoctor.R.id.title_right_tv -> {
                // An empty templateId means the screen was opened to add a template.
                if (templateId.isNullOrEmpty()) {
                    createTemplate()
                } else {
                    updateTemplate()
                }
            }
        }

    }


    private fun updateTemplate() {
        // Both save paths require non-empty content and a chosen group; otherwise they show a
        // toast and send nothing.
        if (templateContent.isNullOrEmpty()) {
            ToastUtils.showToast("请输入建议模板内容")
            return
        }
        if (groupId.isEmpty()) {
            ToastUtils.showToast("请选择建议模板分组")
            return
        }
        showLoading()
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java)
            .updateTemplate(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(this@EditTemplateActivity).loginKey,
                    "advise_template_id" to templateId,
                    "content" to templateContent,
                    "advise_group_id" to groupId
                )
            ).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>?) {
                    // Tells listeners of "intent_refresh_group" to reload before the screen
                    // finishes.
                    LocalBroadcastManager.getInstance(this@EditTemplateActivity)
                        .sendBroadcast(Intent("intent_refresh_group"))
                    ToastUtils.showToast("更新完成")
                    finish()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    private fun createTemplate() {
        if (templateContent.isNullOrEmpty()) {
            ToastUtils.showToast("请输入建议模板内容")
            return
        }
        if (groupId.isEmpty()) {
            ToastUtils.showToast("请选择建议模板分组")
            return
        }
        showLoading()
        // Unlike the update call, creation sends advise_type and no template id.
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java).addTemplate(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(this@EditTemplateActivity).loginKey,
                    "content" to templateContent,
                    "advise_type" to inputType,
                    "advise_group_id" to groupId
                )
            ).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>?) {

                    LocalBroadcastManager.getInstance(this@EditTemplateActivity)
                        .sendBroadcast(Intent("intent_refresh_group"))
                    ToastUtils.showToast("创建完成")
                    finish()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }
}
