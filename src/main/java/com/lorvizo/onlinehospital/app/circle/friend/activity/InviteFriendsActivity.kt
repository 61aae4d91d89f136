/*
 * Lets the user send an invitation message to a doctor passed in through the launching intent.
 * launch puts the doctor bean into the intent. onCreate inflates the binding, then initView fills
 * the doctor card and a prefilled message, and bindObservers listens for the send result. Submit
 * passes the doctor id and text to the view model's sendMessage, and the observer's block then
 * shows a toast and closes the screen.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityInviteFriendsBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class InviteFriendsActivity : BaseActivity() {

    private lateinit var binding: ActivityInviteFriendsBinding
    /**
     * Read lazily from the intent, so it is null if the screen was started without launch; then
     * the card stays empty and submit sends nothing.
     */
    private val doctorInfoBean: DoctorInfoBean? by lazy { intent.getParcelableExtra(DOCTOR_INFO_KEY) }
    private val viewModel by viewModels<DoctorCircleViewModel>()

    companion object {
        private const val DOCTOR_INFO_KEY = "key_doctor_info_bean"

        fun launch(context: Context, doctorInfoBean: DoctorInfoBean) {
            context.startActivity(Intent(context, InviteFriendsActivity::class.java).apply {
                putExtra(DOCTOR_INFO_KEY, doctorInfoBean)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        bindObservers()
    }

    private fun initView() {
        binding.backIcon.setNoFastClickListener { finish() }

        doctorInfoBean?.let {
            // The verification badge shows only when autonym_auth is exactly "1"; any other value,
            // including null, hides it.
            binding.headVerifyIcon.visibility = if (doctorInfoBean?.autonym_auth == "1") View.VISIBLE else View.GONE
            ImageLoaderDispatcher.load(this,
                    ImageOptionPresets.doctorHeadOptions().url(it.avatar).target(binding.headImage).build())

            binding.doctorName.text = it.doctorName
            binding.doctorDuty.text = it.title
            binding.doctorDepartment.text = it.skeshi_text
            binding.doctorHospital.text = it.hospital

            // Uses realname, or nickname when realname is blank.
            binding.feedbackContent.setText("我是${LoginInfoHolder.getLoginInfo().getBZKS_show()}的${LoginInfoHolder.getLoginInfo().realname.ifBlank { LoginInfoHolder.getLoginInfo().nickname }}，希望能认识下您~")
        }

        // Set once for the prefilled text because the watcher only fires on later edits; a
        // 20-character greeting shows "20/50". The 50 is only displayed here and no limit is
        // enforced in this code.
        binding.numTips.text = "${binding.feedbackContent.text.length}/50"
        binding.feedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(editable: Editable?) {
                binding.numTips.text = "${editable?.length}/50"
                // Dim the submit button while the message is blank
                if (editable.isNullOrBlank()) {
                    // Dimming is only visual: the button still takes clicks, so the click handler
                    // checks for blank text again.
                    binding.submit.alpha = 0.39f
                } else {
                    binding.submit.alpha = 1f
                }
            }

        })

        binding.submit.setNoFastClickListener {
            // Nothing is sent, and no message is shown, when the text is blank or whitespace-only
            // or the doctor has no doctor_id.
            if (!binding.feedbackContent.text.isNullOrBlank()) {
                doctorInfoBean?.run {
                    doctor_id?.let {
                        viewModel.sendMessage(it, binding.feedbackContent.text.toString())
                    }
                }
            }
        }
    }

    private fun bindObservers() {
        // Observed with this activity as lifecycle owner, so results stop arriving once it is
        // destroyed.
        viewModel.getSendMessageResult().observe(this) {
            showActivityResult(it) {
                ToastUtils.showToastMessage("已发送邀请，等待对方确认！")
                finish()
            }
        }
    }

}
