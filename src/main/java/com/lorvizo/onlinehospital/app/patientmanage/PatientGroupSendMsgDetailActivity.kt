/*
 * Shows the details of one patient group message that was already sent, and lets the doctor send
 * it again. start packs the message bean and the doctor context into Intent extras. initView reads
 * them back, fills the date, recipients, text, images, article and questionnaire sections, and
 * keeps the doctor values in fields. onResendClick later forwards those fields, the parsed
 * recipient ids and the original bean to PatientGroupSendMsgActivity.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupMsgBean
import com.lorvizo.onlinehospital.databinding.ActivityPatientGroupSendMsgDetailBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonUtils

/**
 * 群发消息详情页.
 */
class PatientGroupSendMsgDetailActivity : BaseActivity() {
    /**
     * These keys are shared by start, which writes the extras, and initView, which reads them, so
     * both sides must use the same constants.
     */
    companion object {
        const val EXTRA_PATIENT_MESSAGE = "patient_message"
        const val EXTRA_IS_WHITELIST_DOCTOR = "is_whitelist_doctor"
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val EXTRA_CHIEF_DOCTOR_NAME = "chief_doctor_name"

        /**
         * 群发消息-消息详情页面.
         * [groupMsgContent] 群发消息内容.
         */
        @JvmStatic
        fun start(
            context: Context, groupMsgContent: PatientGroupMsgBean,
            isWhitelistDoctor: Boolean = false,
            chiefDoctorId: String = "",
            chiefDoctorName: String = "",
        ) {
            // All four extras are always written, so the reading side never meets a missing doctor
            // id or name unless the activity is launched some other way.
            val intent = Intent(context, PatientGroupSendMsgDetailActivity::class.java)
            intent.putExtra(EXTRA_PATIENT_MESSAGE, groupMsgContent)
            intent.putExtra(EXTRA_IS_WHITELIST_DOCTOR, isWhitelistDoctor)
            intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
            intent.putExtra(EXTRA_CHIEF_DOCTOR_NAME, chiefDoctorName)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before initView runs, which every later access depends on.
     */
    private lateinit var binding: ActivityPatientGroupSendMsgDetailBinding

    /**
     * These are filled from the extras in initView and used only when the message is resent.
     */
    private var whitelistDoctor = false
    private var chiefDoctorId = ""
    private var chiefDoctorName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientGroupSendMsgDetailBinding.inflate(
            layoutInflater
        )
        setContentViewWithBase(binding.root)
        setTitle("群发消息")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
    }

    private fun initView() {
        setClickListeners({
            onBackClick(it)
        })
        // The cast assumes the activity was opened through start, which always supplies a
        // PatientGroupMsgBean under this key.
        val groupMsgBean = intent.getSerializableExtra(EXTRA_PATIENT_MESSAGE) as
                PatientGroupMsgBean
        whitelistDoctor = intent.getBooleanExtra(EXTRA_IS_WHITELIST_DOCTOR, false)
        // A null extra becomes an empty string, matching the defaults of start.
        chiefDoctorId = intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: ""
        chiefDoctorName = intent.getStringExtra(EXTRA_CHIEF_DOCTOR_NAME) ?: ""
        // A created_at that is not a valid long, such as an empty string, is formatted as 0L
        // instead of failing.
        binding.tvGroupMsgDate.text =
            CommonUtils.formatTime(
                groupMsgBean.created_at.toLongOrNull() ?: 0L, "yyyy/MM/dd  " +
                        "HH:mm:ss"
            )
        // Recipient names are shown in one line joined by "、", so ["A", "B"] becomes "A、B".
        binding.tvGroupMsgObjContent.text = groupMsgBean.to_realnames.joinToString("、")
        binding.tvGroupMsgNoticeContent.text = groupMsgBean.content
        // img holds all image URLs in one string separated by "|". An empty value hides the whole
        // picture block.
        if (groupMsgBean.img.isEmpty()) {
            binding.llGroupMsgPic.visibility = View.GONE
        } else {
            binding.llGroupMsgPic.visibility = View.VISIBLE
            // "u1|u2" becomes ["u1", "u2"], which the picture view lays out into its grid.
            val imgList = arrayListOf<String>().apply {
                addAll(groupMsgBean.img.split("|"))
            }
            binding.llGroupMsgPic.setImagesData(imgList)
        }
        // The article label and title are shown or hidden together, depending only on whether
        // kepu_title is empty.
        if (groupMsgBean.kepu_title.isEmpty()) {
            binding.tvGroupMsgArticleLabel.visibility = View.GONE
            binding.tvGroupMsgArticleTitle.visibility = View.GONE
        } else {
            binding.tvGroupMsgArticleLabel.visibility = View.VISIBLE
            binding.tvGroupMsgArticleTitle.visibility = View.VISIBLE
            binding.tvGroupMsgArticleTitle.text = groupMsgBean.kepu_title
        }
        // The questionnaire label and title follow the same show-or-hide rule, based on
        // questionnaire_title.
        if (groupMsgBean.questionnaire_title.isEmpty()) {
            binding.tvGroupMsgQuestionnaireLabel.visibility = View.GONE
            binding.tvGroupMsgQuestionnaire.visibility = View.GONE
        } else {
            binding.tvGroupMsgQuestionnaireLabel.visibility = View.VISIBLE
            binding.tvGroupMsgQuestionnaire.visibility = View.VISIBLE
            binding.tvGroupMsgQuestionnaire.text = groupMsgBean.questionnaire_title
        }
        // The bean read here is captured in the listener, so resending uses the same message that
        // is displayed.
        binding.tvGroupMsgSend.setOnClickListener { onResendClick(groupMsgBean, it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onResendClick(item: PatientGroupMsgBean, view: View) {
        // to_ids is read as a JSON array of strings. Any parse failure falls back to an empty
        // recipient list instead of crashing.
        val ids: ArrayList<String> =
            try {
                val gson = Gson()
                gson.fromJson<ArrayList<String>>(
                    item.to_ids,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
            } catch (th: Throwable) {
                ArrayList<String>()
            }
        // The send screen gets the recipient ids, the doctor values read from the extras, and the
        // original message to prefill.
        PatientGroupSendMsgActivity.start(
            this,
            ids,
            chiefDoctorId,
            chiefDoctorName,
            whitelistDoctor,
            item,
        )
    }
}
