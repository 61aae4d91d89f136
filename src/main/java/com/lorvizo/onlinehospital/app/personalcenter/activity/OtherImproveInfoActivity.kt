/*
 * Collects a user's real name, organisation and job position and saves them as the doctor profile.
 * The launcher passes a role id and an input type. Type "1" pre-fills the form from the logged-in
 * user's info, and any other value starts it empty. The organisation and job values come back from
 * picker screens through onActivityResult. A text watcher keeps the submit button enabled only
 * while all three fields hold text. Submitting posts the fields, then refreshes login info with
 * the handler. The handler opens the next screen according to the message code it receives.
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
import com.lorvizo.onlinehospital.databinding.ActivityOtherInproveInfoLayoutBinding
import com.lorvizo.onlinehospital.event.ActionEvent
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import de.greenrobot.event.EventBus

class OtherImproveInfoActivity : BaseActivity() {

    companion object Launcher {
        const val INPUT_TYPE = "input_type"

        /**
         * inputType defaults to "0"; only "1" switches initView into the pre-filled mode.
         */
        fun startActivity(context: Context, roleId: String, inputType: String = "0") {
            val intent = Intent(context, OtherImproveInfoActivity::class.java)
            intent.putExtra("role_id", roleId)
            intent.putExtra(INPUT_TYPE, inputType)
            context.startActivity(intent)
        }
    }

    private var _binding: ActivityOtherInproveInfoLayoutBinding? = null
    /**
     * Throws if read before onCreate has inflated the layout.
     */
    private val binding: ActivityOtherInproveInfoLayoutBinding
        get() = _binding!!
    /**
     * Replaced in initView by the intent extra, which becomes "" when the extra is absent, so the
     * "0" default is only the value before onCreate.
     */
    private var inputType: String = "0"
    private var roleId: String = ""
    private var realName: String = ""
    private var jobId: String = ""
    private var jobName: String = ""
    private var orgId: String = ""
    private var orgName: String = ""

    /**
     * Attached to all three fields, so any edit to the name or picker labels re-checks whether
     * submission is allowed.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            updateSubmitState()
        }
    }

    /**
     * Tied to the main looper, so its branches can touch views and start activities. Code 1 copies
     * the submitted fields into the shared login info and opens MainActivity. Code 2 opens
     * LoginMsgActivity. Both branches close this screen and post the KEY_CERTIFIED_SUCCESS event.
     * Any other code is ignored.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    LoginInfoHolder.getLoginInfo().doctor_type = roleId
                    LoginInfoHolder.getLoginInfo().org_id = orgId
                    LoginInfoHolder.getLoginInfo().org_name = orgName
                    LoginInfoHolder.getLoginInfo().position_id = jobId
                    LoginInfoHolder.getLoginInfo().position_name = jobName
                    LoginInfoHolder.getLoginInfo().realname = realName
                    startActivity(Intent(this@OtherImproveInfoActivity, MainActivity::class.java))
                    dismissLoading()
                    finish()
                    EventBus.getDefault().post(ActionEvent("KEY_CERTIFIED_SUCCESS", null))
                }

                2 -> {
                    startActivity(Intent(this@OtherImproveInfoActivity, LoginMsgActivity::class.java))
                    dismissLoading()
                    finish()
                    EventBus.getDefault().post(ActionEvent("KEY_CERTIFIED_SUCCESS", null))
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOtherInproveInfoLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        initView()
    }

    fun onInitComplete() {}

    private fun initView() {
        UserPrefs.getInstance(this).setFirstRegistered(true)
        // A missing role id becomes "", and that value is then sent as doctor_type and passed on
        // to both pickers.
        roleId = intent.getStringExtra("role_id") ?: ""
        inputType = intent.getStringExtra(INPUT_TYPE) ?: ""

        setTitle("完善个人信息")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { view ->
            if (view.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        }

        // setIntent replaces this activity's intent, so the following intent reads refer to the
        // picker intent that carries role_id. Request code 101 marks the organisation picker and
        // 100 marks the job picker for onActivityResult.
        binding.tvOrganSelect.setOnClickListener {
            setIntent(Intent(this, OrganSearchActivity::class.java))
            intent.putExtra("role_id", roleId)
            startActivityForResult(intent, 101)
        }
        binding.tvJobSelect.setOnClickListener {
            setIntent(Intent(this, SelectJobActivity::class.java))
            intent.putExtra("role_id", roleId)
            startActivityForResult(intent, 100)
        }
        // realName is read only at click time, so edits made after the last pre-fill are still
        // submitted.
        binding.tvSubmit.setOnClickListener {
            realName = binding.edtName.text.toString()
            submitInfo()
        }

        // In pre-fill mode the name can be edited unless non_medical_realname_auth is "2", in
        // which case it is locked.
        if ("1" == inputType) {
            if ("2" == LoginInfoHolder.getLoginInfo().non_medical_realname_auth) {
                binding.edtName.isClickable = false
                binding.edtName.isFocusable = false
            } else {
                binding.edtName.isClickable = true
                binding.edtName.isFocusable = true
            }
            realName = LoginInfoHolder.getLoginInfo().realname
            orgId = LoginInfoHolder.getLoginInfo().org_id
            orgName = LoginInfoHolder.getLoginInfo().org_name
            jobId = LoginInfoHolder.getLoginInfo().position_id
            jobName = LoginInfoHolder.getLoginInfo().position_name

            binding.edtName.setText(realName)
            binding.tvOrganSelect.text = orgName
            binding.tvJobSelect.text = jobName
            // This call is needed because setText ran before the watchers were attached and so did
            // not refresh the button. It also has to come after tvSubmit.setOnClickListener, which
            // makes the view clickable again.
            updateSubmitState()
        } else {
            binding.edtName.isClickable = true
            binding.edtName.isFocusable = true
            updateSubmitState()
        }
        binding.edtName.addTextChangedListener(textWatcher)
        binding.tvOrganSelect.addTextChangedListener(textWatcher)
        binding.tvJobSelect.addTextChangedListener(textWatcher)
    }

    private fun submitInfo() {
        showLoading()
        // Every field is sent as a string. The doctor_id comes from the shared login info, and the
        // rest come from this screen's fields.
        val update = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi::class.java)
        val map = HashMap<String, String>()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["doctor_type"] = roleId
        map["realname"] = realName
        map["org_id"] = orgId
        map["org_name"] = orgName
        map["position_id"] = jobId
        map["position_name"] = jobName
        update.updateDoctorInfo(map).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            // Loading is shown again here because the handler, not this callback, dismisses it
            // once the login info refresh finishes.
            override fun onSuccess(response: HttpResponse<Any>) {
                ToastUtils.showToastMessage("保存成功")
                showLoading()
                ProfileService.refreshLoginInfo(this@OtherImproveInfoActivity, handler)
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    /**
     * Example: a name plus an organisation but an empty job label leaves the button unclickable
     * and sets the grey background. Filling the job label switches it to clickable with the blue
     * background.
     */
    private fun updateSubmitState() {
        if (!binding.edtName.text.isNullOrEmpty() && !binding.tvOrganSelect.text.isNullOrEmpty() && !binding.tvJobSelect.text.isNullOrEmpty()) {
            binding.tvSubmit.isClickable = true
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_1e6fff)
        } else {
            binding.tvSubmit.isClickable = false
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_d4d4d4)
        }
    }

    /**
     * resultCode is not checked, and a null data intent leaves the fields unchanged. Request 100
     * fills the job fields and 101 fills the organisation fields, with missing extras stored as
     * "". Setting the label text fires the watcher, which re-evaluates the submit button. Other
     * request codes go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 100) {
            if (requestCode == 101 && data != null) {
                orgId = data.getStringExtra("select_organ_id") ?: ""
                orgName = data.getStringExtra("select_organ_name") ?: ""
                binding.tvOrganSelect.text = orgName
            }
        } else if (data != null) {
            jobId = data.getStringExtra("select_job_id") ?: ""
            jobName = data.getStringExtra("select_job_name") ?: ""
            binding.tvJobSelect.text = jobName
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
