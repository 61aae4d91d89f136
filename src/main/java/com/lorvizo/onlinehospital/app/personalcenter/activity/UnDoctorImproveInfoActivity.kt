/*
 * Collects a real name, organization and job title and sends them with the cached doctor id and
 * the caller's role id through updateDoctorInfo, then refreshes login info before leaving. The
 * companion startActivity packs the role_id and input_type extras that initView reads back, and
 * input type "1" prefills the fields from LoginInfoHolder. Only the name field decides whether
 * submit is enabled; the three texts are copied into member fields when submit is tapped. After a
 * successful save, the handler passed to ProfileService.refreshLoginInfo handles message 1 or 2,
 * opening MainActivity or LoginMsgActivity and posting KEY_CERTIFIED_SUCCESS either way.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher

import com.lorvizo.onlinehospital.MainActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityUnDoctorInproveInfoLayoutBinding
import com.lorvizo.onlinehospital.event.ActionEvent
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

import de.greenrobot.event.EventBus

class UnDoctorImproveInfoActivity : BaseActivity() {
    private val binding by lazy {
        ActivityUnDoctorInproveInfoLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Sent as doctor_type and, on message 1, written into the cached login info.
     */
    private var roleId = ""

    /**
     * Only "1" switches initView to the prefill path; initView overwrites this from the intent,
     * falling back to "" when the extra is absent.
     */
    private var inputType = "0"
    /**
     * These three hold the values last submitted or prefilled; the handler copies them into
     * LoginInfoHolder, so they match what was sent.
     */
    private var realName = ""
    private var orgName = ""
    private var jobName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(binding.root)
        initView()
    }

    private fun initView() {
        // Marks the user as first registered each time this screen is opened.
        UserPrefs.getInstance(this).setFirstRegistered(true)
        roleId = intent.getStringExtra("role_id") ?: ""
        inputType = intent.getStringExtra(INPUT_TYPE) ?: ""

        setTitle("完善个人信息")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners({
            if (it.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        })

        binding.run {
            // Registered before updateSubmitButton runs, because setOnClickListener makes the view
            // clickable and would undo a disabled state set earlier.
            tvSubmit.setOnClickListener {
                realName = edtName.text.toString()
                orgName = edtOrgan.text.toString()
                jobName = edtJob.text.toString()
                submitInfo()
            }

            /* 处理不可编辑姓名 */
            if ("1" == inputType) {
                // With "2" the prefilled name is locked against editing; any other value leaves it
                // editable.
                if ("2" == LoginInfoHolder.getLoginInfo().non_medical_realname_auth) {
                    edtName.isClickable = false
                    edtName.isFocusable = false
                } else {
                    edtName.isClickable = true
                    edtName.isFocusable = true
                }

                realName = LoginInfoHolder.getLoginInfo().realname
                orgName = LoginInfoHolder.getLoginInfo().org_name
                jobName = LoginInfoHolder.getLoginInfo().position_name
                edtName.setText(realName)
                edtOrgan.setText(orgName)
                edtJob.setText(jobName)
                // Runs after setText so the button reflects the prefilled name; an empty cached
                // realname keeps submit disabled.
                updateSubmitButton()
            } else {
                // 可编辑
                edtName.isClickable = true
                edtName.isFocusable = true
                updateSubmitButton()
            }

            // Added after the prefill, so the setText calls above do not reach the watcher;
            // organization and job are not watched and may be submitted empty.
            edtName.addTextChangedListener(textWatcher)


        }


    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


        }

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
        }
    }

    /**
     * Builds a form map from the cached doctor_id and the member fields; on success it keeps the
     * loading indicator up while login info is refreshed, and the handler closes it.
     */
    private fun submitInfo() {
        showLoading()
        val profileService =
            RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        params["doctor_type"] = roleId
        params["realname"] = realName
        params["org_name"] = orgName
        params["position_name"] = jobName
        profileService.updateDoctorInfo(params)
            .enqueue(object :
                RetrofitCallback<HttpResponse<Any>>() {
                override fun onRequestEnd() {
                    dismissLoading()
                }

                override fun onSuccess(response: HttpResponse<Any>) {
                    ToastUtils.showToastMessage("保存成功")
                    // Loading is shown again because the refresh continues after this request
                    // ends; the handler dismisses it.
                    showLoading()
                    ProfileService.refreshLoginInfo(
                        this@UnDoctorImproveInfoActivity, handler
                    )
                }
            })
    }

    private fun updateSubmitButton(){
        val currentText = binding.edtName.text
        // Disables submit by clickability and swaps the background drawable; any non-empty name,
        // even only spaces, enables it.
        if (currentText == null || currentText.isEmpty()) {
            binding.tvSubmit.isClickable = false
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_d4d4d4)
        } else {
            binding.tvSubmit.isClickable = true
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_1e6fff)
        }
    }

    /**
     * Receives the outcome of ProfileService.refreshLoginInfo on the main looper.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    //用户信息刷新完成后，跳转到app首页
                    LoginInfoHolder.getLoginInfo().doctor_type=roleId
                    LoginInfoHolder.getLoginInfo().org_name = orgName
                    LoginInfoHolder.getLoginInfo().position_name = jobName
                    LoginInfoHolder.getLoginInfo().realname = realName
                    startActivity(Intent(this@UnDoctorImproveInfoActivity, MainActivity::class.java))
                    dismissLoading()
                    finish()
                    // Both branches post the same event, so subscribers cannot tell which screen
                    // was opened.
                    EventBus.getDefault().post(ActionEvent("KEY_CERTIFIED_SUCCESS", null))
                }
                2 ->{
                     startActivity(
                        Intent(
                            this@UnDoctorImproveInfoActivity,
                            LoginMsgActivity::class.java
                        )
                    )
                    dismissLoading()
                    finish()

                    EventBus.getDefault().post(ActionEvent("KEY_CERTIFIED_SUCCESS", null))
                }
            }
        }
    }

    companion object {

        const val INPUT_TYPE = "input_type"

        /**
         * The extra keys match those read in initView; inputType defaults to "0", which takes the
         * editable path.
         */
        fun startActivity(
            context: Context,
            roleId: String,
            inputType: String = "0"
        ) {
            val intent =
                Intent(context, UnDoctorImproveInfoActivity::class.java)
            intent.putExtra("role_id", roleId)
            intent.putExtra(INPUT_TYPE, inputType)
            context.startActivity(intent)
        }
    }
}
