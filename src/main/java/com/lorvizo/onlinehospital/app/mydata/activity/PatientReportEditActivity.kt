/*
 * Lets the user edit a reply text and submit it through PatientReportViewModel, closing the screen
 * once the submission succeeds. start() passes the message number, the current reply and an
 * optional chiefDoctorId as intent extras. onCreate inflates the binding, reads those extras in
 * initView, then observeViewModel collects replyFlow. The right title button stays disabled until
 * the text holds at least two characters, both for the prefilled reply and after each edit.
 * Tapping it sends num, the edited text, the stored login key and chiefDoctorId to replyToMessage.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.vm.PatientReportViewModel
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityPatientReportEditBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import kotlinx.coroutines.launch

/**
 * 患者自动回复语编辑页
 */
class PatientReportEditActivity : BaseActivity() {

    private var _binding: ActivityPatientReportEditBinding? = null
    /**
     * Reading binding throws if _binding is still null, so it must only be used after onCreate has
     * inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var num: String

    private lateinit var reply: String

    private val viewModel: PatientReportViewModel by viewModels()

    /**
     * The intent is read only on first use, at the confirm tap. A missing extra yields an empty
     * string, the same value start() passes by default.
     */
    private val chiefDoctorId: String by lazy {
        intent.getStringExtra(PARAM_CHIEF_DOCTOR_ID).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps the layout from being inflated and the listeners registered a
        // second time on this instance.
        if (_binding == null) {
            _binding = ActivityPatientReportEditBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView()
            observeViewModel()
        }
    }

    private fun initView() {
        setTitle("自动回复语编辑")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightButton("确定", 0)

        // A missing num falls back to "5", and a missing reply falls back to an empty string.
        num = intent.getStringExtra(PARAMS_NUM) ?: "5"
        reply = intent.getStringExtra(PARAMS_REPLY).orEmpty()

        setClickListeners { view ->
            when (view.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
                com.selrero.perfectdoctor.R.id.title_right_tv -> {
                    viewModel.replyToMessage(
                        msgNum = num,
                        reply = binding.etContent.text.toString(),
                        token = UserPrefs.getInstance(this).getLoginKey(),
                        chiefDoctorId = chiefDoctorId
                    )
                }
            }
        }

        // Sets the disabled color first; the length check below replaces it when the prefilled
        // reply qualifies.
        binding.titleBar.titleRight.setTextColor(Color.parseColor("#ffcccccc"))

        val contentEt: EditText = binding.etContent
        contentEt.setText(reply)

        // setText above runs before the watcher is attached, so the watcher never sees the
        // prefilled text and this explicit check is needed. For example, a reply of length 2
        // enables the button, while length 1 leaves it disabled.
        if (reply.length >= 2) {
            binding.titleBar.titleRight.setTextColor(Color.parseColor("#ff1e6fff"))
            binding.titleBar.titleRight.isEnabled = true
        } else {
            binding.titleBar.titleRight.setTextColor(Color.parseColor("#ffcccccc"))
            binding.titleBar.titleRight.isEnabled = false
        }

        contentEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs after every edit and checks the whole current text, so deleting down to one
                // character disables the confirm button again.
                if (s.length >= 2) {
                    binding.titleBar.titleRight.setTextColor(Color.parseColor("#ff1e6fff"))
                    binding.titleBar.titleRight.isEnabled = true
                } else {
                    binding.titleBar.titleRight.setTextColor(Color.parseColor("#ffcccccc"))
                    binding.titleBar.titleRight.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection pauses when the activity drops below STARTED and resumes when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Shows loading while the request runs, finishes the screen on success, and
                // dismisses the loading indicator in onFinally.
                viewModel.replyFlow.collect { result ->
                    dispatchResult(result,
                        onLoading = {
                            showLoading()
                        },
                        success = {
                            finish()
                        },
                        onFinally = {
                            dismissLoading()
                        },
                    )
                }
            }
        }
    }

    companion object {
        private const val PARAMS_NUM = "params_num"
        private const val PARAMS_REPLY = "params_reply"
        private const val PARAM_CHIEF_DOCTOR_ID = "chief_doctor_id"

        @JvmStatic
        fun start(context: Context, num: String, reply: String, chiefDoctorId: String = "") {
            val intent = Intent(context, PatientReportEditActivity::class.java)
                .putExtra(PARAMS_NUM, num)
                .putExtra(PARAMS_REPLY, reply)
                .putExtra(PARAM_CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }
    }
}
