/*
 * Shows and edits a doctor's patient-report settings, which are a reply text and a number of
 * gifted messages. The chief doctor id comes from the launching intent. onResume asks the view
 * model for the detail, and observeData collects the result to fill in the count and the text.
 * Picking a count in the number dialog updates the label and submits it right away with the
 * current text. msgNum is written both by the loaded detail and by the dialog, so whichever
 * happens last wins.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.popup.PatientReportNumDialog
import com.lorvizo.onlinehospital.app.mydata.vm.PatientReportViewModel
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityPatientReportBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlinx.coroutines.launch

/**
 * 患者报到
 */
class PatientReportActivity : BaseActivity() {
    /**
     * Set only in onCreate, and getBinding force-unwraps it, so getBinding must not be called
     * before onCreate has run.
     */
    private var binding: ActivityPatientReportBinding? = null
    private val viewModel: PatientReportViewModel by viewModels()
    //总条数
    private var msgNum  = "5"
    /**
     * Read lazily; a missing extra becomes an empty string, which matches the default that start
     * passes.
     */
    private val chiefDoctorId by lazy {
        intent.getStringExtra("chief_doctor_id") ?: ""
    }

    companion object {
        @JvmStatic
        fun start(context: Context, chiefDoctorId: String = "") {
            val intent = Intent(context, PatientReportActivity::class.java)
            intent.putExtra("chief_doctor_id", chiefDoctorId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard inflates the layout, registers listeners and starts the collectors only once
        // per instance.
        if (binding == null) {
            binding = ActivityPatientReportBinding.inflate(layoutInflater)
            setContentView(getBinding().root)
            initView()
        }
    }

    private fun getBinding(): ActivityPatientReportBinding {
        return this.binding!!
    }

    /**
     * Initialize the view
     */
    private fun initView() {
        setTitle("报到设置")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners {
            finish()
        }

        val binding = getBinding()
        binding.tvEdit.setNoFastClickListener {
            // Passes the current msgNum and the displayed text, so the edit screen sees the last
            // loaded or picked values.
            PatientReportEditActivity.start(this,msgNum,binding.tvContent.text.toString(), chiefDoctorId)
        }
        binding.llReportNum.setNoFastClickListener {
            val dialog = PatientReportNumDialog("赠送消息", msgNum,true)
            // For example, picking 3 sets msgNum to "3", shows "3条", and submits with the current
            // reply text.
            dialog.onSelectListener = {
                msgNum = it.toString()
                getBinding().tvBindNum.text = "${msgNum}条"
                //主动提交
                val loginKey = UserPrefs.getInstance(this).loginKey
                viewModel.replyToMessage(msgNum, binding.tvContent.text.toString(),loginKey, chiefDoctorId)
            }
            dialog.show(this.supportFragmentManager, "PatientReportNumDialog")
        }
        observeData()
    }

    override fun onResume() {
        super.onResume()
        val loginKey = UserPrefs.getInstance(this).loginKey
        // Runs on every resume, so returning from the edit screen reloads the detail, and the
        // loaded msg_num then overwrites any local pick.
        viewModel.loadReportDetail(loginKey, chiefDoctorId)

    }
    private fun observeData() {
        // 监听报道详情
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reportFlow.collect { result ->
                    dispatchResult(
                        result,
                        onLoading = { showLoading() },
                        onFinally = { dismissLoading() },
                        success = { response ->
                            msgNum = response.msg_num
                            getBinding().tvBindNum.text = "${msgNum}条"
                            getBinding().tvContent.text = response.reply
                        }
                    )
                }
            }
        }

        // 监听提交回复结果
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.replyFlow.collect { result ->
                    dispatchResult(
                        result,
                        onLoading = { showLoading() },
                        onFinally = { dismissLoading() },
                        success = {
                            // 提交成功
                        }
                    )
                }
            }
        }
    }
}
