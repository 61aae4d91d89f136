/*
 * Collects a doctor's real name, position and organization for a role and submits them to the
 * server. The position and organization are chosen in SelectJobActivity and OrganSearchActivity,
 * which are started for a result with request codes 100 and 101. onActivityResult stores each
 * returned id and name and shows the name in the matching text view. One TextWatcher is attached
 * to the name field and both selection views, and it re-evaluates the submit button after each
 * change. After a successful save, ProfileService.refreshLoginInfo receives the handler, whose
 * messages open either MainActivity or LoginMsgActivity and close this screen.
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
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.ActivityOtherBasicInfoLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

class OtherBasicInfoActivity: BaseActivity() {

    companion object Launcher {
        /**
         * The same key carries the role id into OrganSearchActivity and SelectJobActivity.
         */
        const val ROLE_ID_KEY = "role_id"

        fun start(context: Context, roleId: String) {
            val intent = Intent(context, OtherBasicInfoActivity::class.java)
            intent.putExtra(ROLE_ID_KEY, roleId)
            context.startActivity(intent)
        }
    }

    private var _binding: ActivityOtherBasicInfoLayoutBinding? = null
    private val binding get() = _binding!!
    /**
     * Sent to the server as doctor_type.
     */
    private var roleId = ""
    private var realName = ""
    /**
     * The id and name fields are filled only by onActivityResult and stay empty until a selection
     * comes back.
     */
    private var jobId = ""
    private var jobName = ""
    private var organId = ""
    private var organName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOtherBasicInfoLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        initView()
    }

    private fun initView() {
        roleId = intent.getStringExtra(ROLE_ID_KEY)?:""
        setTitle("基本信息")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners{
            when(it.id){
                com.selrero.perfectdoctor.R.id.title_left_tv->finish()
            }
        }
        binding.tvOrganSelect.setOnClickListener {
            // This replaces the activity's own intent, so later calls to intent return this child
            // intent. The role id is copied onto it so the child screen can filter by role.
            intent = Intent(this,OrganSearchActivity::class.java)
            intent.putExtra(ROLE_ID_KEY,roleId)
            startActivityForResult(intent,101)
        }
        binding.tvJobSelect.setOnClickListener {
            intent = Intent(this,SelectJobActivity::class.java)
            intent.putExtra(ROLE_ID_KEY,roleId)
            startActivityForResult(intent,100)
        }
        binding.tvSubmit.setOnClickListener {
            // The name is read at click time, not stored as the user types.
            realName = binding.edtName.text.toString()
            submitInfo()
        }
        binding.edtName.addTextChangedListener(textWatcher)
        // Setting the selected name in onActivityResult fires this watcher, which is how a
        // returned selection can enable the submit button.
        binding.tvOrganSelect.addTextChangedListener(textWatcher)
        binding.tvJobSelect.addTextChangedListener(textWatcher)
        updateSubmitButton()
    }

    /**
     * The loading indicator shown here is dismissed in onRequestEnd. All seven form values are
     * sent as one string map.
     */
    private fun submitInfo() {
        showLoading()
        val request = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["doctor_id"]= user().doctor_id
        map["doctor_type"]=roleId
        map["realname"]=realName
        map["org_id"]=organId
        map["org_name"]=organName
        map["position_id"]=jobId
        map["position_name"]=jobName
        request.updateDoctorInfo(map).enqueue(object :RetrofitCallback<HttpResponse<Any>>(){
            override fun onSuccess(data: HttpResponse<Any>) {
                ToastUtils.showToastMessage("保存成功")
                // The loading indicator is shown again while the profile refresh runs, and each
                // handler branch dismisses it.
                showLoading()
                ProfileService.refreshLoginInfo(
                        this@OtherBasicInfoActivity,
                        handler,
                )
            }
            override fun onRequestEnd() {
                dismissLoading()
            }
        })

    }

    /**
     * The button becomes clickable, with the blue background, only when all three texts are
     * non-empty. For example, a typed name plus a chosen organization with no position leaves it
     * grey and unclickable.
     */
    private fun updateSubmitButton() {
        if (!binding.edtName.text.isNullOrEmpty()&&!binding.tvOrganSelect.text.isNullOrEmpty()&&!binding.tvJobSelect.text.isNullOrEmpty()){
            binding.tvSubmit.isClickable = true
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_1e6fff)
        }else{
            binding.tvSubmit.isClickable = false
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_d4d4d4)
        }
    }


    private var textWatcher: TextWatcher = object :TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
        }

    }

    /**
     * Runs on the main looper, so it can start activities and touch views. A message value of 1
     * goes to MainActivity and 2 goes to LoginMsgActivity; any other value is ignored.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            when (msg.what){
                2 ->{
                    startActivity(Intent(this@OtherBasicInfoActivity, LoginMsgActivity::class.java))
                    dismissLoading()
                    finish()

                }
                1 ->{
                    startActivity(Intent(this@OtherBasicInfoActivity, MainActivity::class.java))
                    dismissLoading()
                    finish()
                }
            }
        }
    }
    fun onBaseHook() {
    }

    /**
     * The result code is not checked; only a non-null result intent is used. A child closed with
     * back normally returns null data, so the previous selection stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            100 ->{
                if (data!=null){
                    // These are literal keys, read from the result intent that SelectJobActivity
                    // returns.
                    jobId = data.getStringExtra("select_job_id")?:""
                    jobName = data.getStringExtra("select_job_name")?:""
                    binding.tvJobSelect.text = jobName
                }
            }
            101 ->{
                if (data!=null){
                    organId = data.getStringExtra(OrganSearchActivity.SELECT_ORGAN_ID_KEY)?:""
                    organName = data.getStringExtra(OrganSearchActivity.SELECT_ORGAN_NAME_KEY)?:""
                    binding.tvOrganSelect.text = organName
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
