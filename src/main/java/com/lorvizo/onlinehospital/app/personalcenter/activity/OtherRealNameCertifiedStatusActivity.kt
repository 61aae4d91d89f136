/*
 * Shows the current user's non-medical real-name certification status along with the details they
 * submitted. On creation it reads a status code from LoginInfoHolder and uses it to set the status
 * text, its colour, and whether the failure prompt and submit button show. Only for code "3" does
 * it also ask PersonalViewModel for a failure reason. It always loads the certification info
 * through the same view model, stores the name, ID card paths and code in fields, then renders the
 * name and both card images. The submit button reopens OtherRealNameCertifiedActivity with the
 * role id this screen was started with.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalViewModel
import com.lorvizo.onlinehospital.databinding.ActivityOtherRealNameCertifiedStatusLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class OtherRealNameCertifiedStatusActivity:BaseActivity(){

    companion object {
        /**
         * Extra key written by start and read back in initView; the value is passed on unchanged
         * when the submit button opens OtherRealNameCertifiedActivity.
         */
        const val ROLE_ID_EXTRA = "role_id"

        fun start(context: Context, roleId: String) {
            val intent = Intent(context, OtherRealNameCertifiedStatusActivity::class.java)
            intent.putExtra(ROLE_ID_EXTRA, roleId)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable because it is assigned only in onCreate; getBinding and both observers dereference
     * it with !!, so none of them may run before onCreate has inflated the layout.
     */
    private var binding: ActivityOtherRealNameCertifiedStatusLayoutBinding? = null
    private val viewModel by viewModels<PersonalViewModel>()

    /**
     * Stays empty until initView reads the extra, and a launch without the extra also leaves it
     * empty because of orEmpty.
     */
    private var roleId: String = ""


    private var realName: String = ""
    /**
     * Front and back ID card image paths filled by loadCertifiedInfo; an empty path makes
     * renderIdCardImages skip that side and keep its placeholder icon visible.
     */
    private var idCardPath01 = ""
    private var idCardPath02 = ""
    private var idCardCode: String = ""

    private fun getBinding(): ActivityOtherRealNameCertifiedStatusLayoutBinding {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherRealNameCertifiedStatusLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(getBinding().root)
        initView()
    }

    private fun initView() {
        roleId = intent.getStringExtra(ROLE_ID_EXTRA).orEmpty()
        setTitle("基本信息")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { view ->
            when (view.id) {
                // The back button id belongs to the com.selrero.perfectdoctor R class, not this
                // app's R.
                com.selrero.perfectdoctor.R.id.title_left_tv -> {
                    finish()
                }
            }
        }


        val binding = getBinding()
        // The status code picks the branch. "1" and "2" both hide the failure prompt and the
        // submit button, and "2" also recolours the status text. "3" shows the submit button and
        // fetches the failure reason. A null code, or any other value, matches no branch and
        // leaves these views as the layout defines them.
        val nonMedicalRealnameAuth = LoginInfoHolder.getLoginInfo().non_medical_realname_auth
        if (nonMedicalRealnameAuth != null) {
            when (nonMedicalRealnameAuth) {
                "1" -> {
                    binding.certifiedStatusText.text = "审核中"
                    binding.failPromptText.visibility = View.GONE
                    binding.submitText.visibility = View.GONE
                }

                "2" -> {
                    binding.certifiedStatusText.text = "审核通过"
                    binding.certifiedStatusText.setTextColor(resources.getColor(R.color.color_01B488))
                    binding.failPromptText.visibility = View.GONE
                    binding.submitText.visibility = View.GONE
                }

                "3" -> {
                    binding.certifiedStatusText.text = "审核不通过"
                    observeCertifiedError()
                    binding.submitText.visibility = View.VISIBLE
                }
            }
        }

        // The listener is set whatever the status, but the button can only be tapped while it is
        // visible, which this method ensures only for status "3".
        binding.submitText.setOnClickListener {
            OtherRealNameCertifiedActivity.start(this@OtherRealNameCertifiedStatusActivity, roleId)
        }

        loadCertifiedInfo()
    }

    private fun observeCertifiedError() {
        viewModel.loadCertifiedError()
        viewModel.certifiedErrorResult.observe(this@OtherRealNameCertifiedStatusActivity) { bean ->
            dispatchResult(
                data = bean,
                success = {
                    val binding = this@OtherRealNameCertifiedStatusActivity.binding!!
                    binding.failPromptText.text = it.failure_reason
                    if (!it.failure_reason.isNullOrEmpty()) {
                        binding.failPromptText.visibility = View.VISIBLE
                    } else {
                        binding.failPromptText.visibility = View.GONE
                    }
                }
            )
        }
    }

    private fun loadCertifiedInfo() {
        // Paired with dismissLoading in the observer's onFinally callback, so the indicator is
        // cleared through that path rather than only on success.
        showLoading()
        viewModel.loadCertifiedInfo()
        viewModel.certifiedInfoResult.observe(this@OtherRealNameCertifiedStatusActivity) { beans ->
            dispatchResult(
                data = beans,
                onFinally = {
                    dismissLoading()
                },
                success = { info ->
                    realName = info.realname.toString()
                    idCardPath01 = info.id_card_front.toString()
                    idCardPath02 = info.id_card_back.toString()
                    idCardCode = info.id_card_code.toString()
                    getBinding().nameText.text = realName
                    renderIdCardImages()
                }
            )
        }
    }

    private fun renderIdCardImages() {
        // Each side is handled on its own: a non-empty path loads into its card view and hides the
        // matching placeholder icon, so one side can show an image while the other keeps its
        // placeholder.
        if (!TextUtils.isEmpty(idCardPath01)) {
            ImageLoaderDispatcher.load(
                this@OtherRealNameCertifiedStatusActivity,
                ImageOptionPresets.eduCenterOptions().load(idCardPath01).into(getBinding().frontIdImage).build()
            )
            getBinding().firstIconImage.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(idCardPath02)) {
            ImageLoaderDispatcher.load(
                this@OtherRealNameCertifiedStatusActivity,
                ImageOptionPresets.eduCenterOptions().load(idCardPath02).into(getBinding().backIdImage).build()
            )
            getBinding().secondIconImage.visibility = View.GONE
        }
    }
}
