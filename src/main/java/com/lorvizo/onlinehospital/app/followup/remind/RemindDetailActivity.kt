/*
 * Shows the detail of one follow-up or surgery reminder and lets the doctor cancel it. onCreate
 * attaches observers to RemindViewModel and then asks it to load the reminder whose id came in the
 * intent. Each loaded RemindDetailBean is rendered into the header, the status badges and the time
 * and address fields, and is also kept for the click handlers. A cancel confirmed in the dialog
 * goes to handleRemind, and every outcome of that call triggers a fresh load, so the screen
 * re-renders from server data rather than being edited locally.
 */
package com.lorvizo.onlinehospital.app.followup.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.dialog.RemindSendObjectDialog
import com.lorvizo.onlinehospital.app.followup.remind.model.RemindIdHolder
import com.lorvizo.onlinehospital.app.followup.remind.viewmodel.RemindViewModel
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindDetailBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityRemindDetailLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus

class RemindDetailActivity : BaseActivity() {

    /**
     * Falls back to an empty string when the extra is missing, so load and cancel calls always get
     * a non-null id.
     */
    private val remindId by lazy { intent.getStringExtra(REMIND_ID_KEY) ?: "" }
    /**
     * An empty value here means the logged-in doctor is acting for themself; see the chat click
     * handler.
     */
    private val chiefDoctorId by lazy { intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: "" }
    private val viewModel: RemindViewModel by viewModels()

    private var _binding: ActivityRemindDetailLayoutBinding? = null
    /**
     * Non-null only after onCreate assigns _binding, so touching views before that throws.
     */
    private val binding get() = _binding!!

    /**
     * Latest loaded detail, or null until the first successful load; the avatar click reads the
     * patient uid from it.
     */
    private var remindDetailBean: RemindDetailBean? = null
    /**
     * Reminder type, where "1" is follow-up and anything else is surgery; it starts as "1" and is
     * replaced on each successful load.
     */
    private var mType = "1"

    companion object {
        const val TYPE = "type"
        const val REMIND_ID_KEY = "remind_id"
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"

        /**
         * Puts both ids in the intent, and either may be null; a null id is read back as an empty
         * string by the lazy fields.
         */
        @JvmStatic
        fun start(context: Context, remindId: String?, chiefDoctorId: String?) {
            val intent = Intent(context, RemindDetailActivity::class.java)
            intent.putExtra(REMIND_ID_KEY, remindId)
            intent.putExtra(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRemindDetailLayoutBinding.inflate(layoutInflater)
        // The base activity wraps this root, so later title calls go through setupBackTitle rather
        // than a separate toolbar.
        setContentViewWithBase(binding.root)

        // Observers are registered before the first load is requested.
        observeViewModel()
        initListener()

        viewModel.loadRemindDetail(remindId)
    }

    private fun initListener(){
        // This text view doubles as a link: it only opens the recipient dialog when the render
        // step has set the multi-patient label, so for a single patient the click does nothing.
        binding.locationTimeText.setNoFastClickListener {
            if (binding.locationTimeText.text == "查看详情") { //多人患者
                RemindSendObjectDialog.show(supportFragmentManager,chiefDoctorId,remindId,mType)
            }
        }
        binding.patientHeadImage.setNoFastClickListener {
            // With no chief doctor id, the chat opens under the logged-in doctor's id.
            val doctorId = if (TextUtils.isEmpty(chiefDoctorId)){
                LoginInfoHolder.getLoginInfo().doctor_id
            }else {
                chiefDoctorId
            }
            // Before any detail has loaded this is an empty patient id.
            val patientId = remindDetailBean?.user_info?.uid ?: ""
            ChatHelper.startChatWithParams(this,doctorId,patientId, page = this, callType = 0)
        }
        binding.cancelRemindText.setNoFastClickListener {
            // The wording follows mType, so it matches whichever reminder type was last loaded.
            val desc = if (mType == "1") "确定取消本次复诊提醒？" else "确定取消本次手术提醒？"
            DialogUtils2.createTitledDialog(this, "", desc, "确定", "取消", {
                // Only the positive button sends the cancel request; the other button just closes
                // the dialog.
                if (it.id == R.id.positive_btn_layout) {
                    viewModel.handleRemind(remindId, chiefDoctorId)
                }
            }, false, false)
        }
    }

    private fun observeViewModel(){
        viewModel.loadingLiveData.observe(this){
            if (it) showLoading() else dismissLoading()
        }
        // Fail, error and success all reload the detail so the status shown matches the server,
        // and only success also posts the id on EventBus so other subscribers can update their
        // copy of this reminder.
        viewModel.handleResultLiveData.observe(this){
            showActivityResult(
                data = it,
                onFail = {_,_->
                    viewModel.loadRemindDetail(remindId)
                },
                onError = {
                    viewModel.loadRemindDetail(remindId)
                },
                success = {
                    viewModel.loadRemindDetail(remindId)
                    EventBus.getDefault().post(RemindIdHolder(remindId))
                }
            )
        }
        // Renders one RemindDetailBean; the head and scroll views are made visible only here, so
        // they stay in their layout visibility until a load succeeds.
        viewModel.remindDetailLiveData.observe(this){
            showActivityResult(
                data = it,
                success = {
                    data: RemindDetailBean ->
                    remindDetailBean = data
                    mType = data.type ?: "1"
                    if (data.type == "1") {
                        // The title tests data.type directly, while mType uses a "1" fallback for
                        // a null type.
                        setupBackTitle("复诊提醒详情")
                    } else {
                        setupBackTitle("手术提醒详情")
                    }
                    binding.headLayout.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.VISIBLE

                    ImageLoaderDispatcher.load(
                        this,
                        ImageOptionPresets.getPatientHeadOptions()
                            .setUrl(data.user_info?.avatar ?: "")
                            .setImageView(binding.patientHeadImage)
                            .build()
                    )
                    binding.patientNameText.text = data.user_info?.realname
                    if ((data.user_info?.patient_num ?: 0) > 1) {
                        // With patient_num 3, for example, this reads "等3名患者" and the location
                        // line becomes the blue "查看详情" link.
                        binding.doctorClassText.text = "等${data.user_info?.patient_num}名患者"
                        binding.locationTimeText.text = "查看详情"
                        binding.locationTimeText.setTextColor(ContextCompat.getColor(this,R.color.color_1e6fff))
                    } else {
                        // The single-patient branch resets the grey colour, so a reload that drops
                        // to one patient does not keep the link colour.
                        binding.locationTimeText.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
                        // Gender codes "1" and "2" map to labels, and any other value, including
                        // null, shows nothing before the age.
                        val gender = when (data.user_info?.gender) {
                            "1" -> "男"
                            "2" -> "女"
                            else -> ""
                        }
                        // A null user_info makes the template print "null" for both the address
                        // and the report time.
                        binding.locationTimeText.text =
                            "${data.user_info?.getPatientAddress()}报到于${data.user_info?.report_time}"
                        binding.doctorClassText.text =
                            "${gender} ${data.user_info?.age}"
                    }

                    if (data.type == "1") {//复诊提醒
                        // remind_status "1" means still pending, and every other value, including
                        // null, is shown as ended.
                        if (data.user_info?.remind_status == "1") {
                            binding.topStatusText.text = "待复诊"
                            binding.topStatusText.setBackgroundResource(R.drawable.bg_fa6400_4)
                            binding.topStatusText.setTextColor(ContextCompat.getColor(this,R.color.white))
                        } else {
                            binding.topStatusText.text = "已结束"
                            binding.topStatusText.setBackgroundResource(R.drawable.bg_e6e6e6_4)
                            binding.topStatusText.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
                        }
                        binding.remindTitleText.text = "复诊提醒"
                        binding.remindDateTitleText.text = "复诊日期"
                        binding.addressTitleText.text = "复诊地址"
                    } else {//手术提醒
                        // Same status rule as the follow-up branch, with surgery wording.
                        if (data.user_info?.remind_status == "1") {
                            binding.topStatusText.text = "待手术"
                            binding.topStatusText.setBackgroundResource(R.drawable.bg_fa6400_4)
                            binding.topStatusText.setTextColor(ContextCompat.getColor(this,R.color.white))
                        } else {
                            binding.topStatusText.text = "已结束"
                            binding.topStatusText.setBackgroundResource(R.drawable.bg_e6e6e6_4)
                            binding.topStatusText.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
                        }
                        binding.remindTitleText.text = "手术提醒"
                        binding.remindDateTitleText.text = "手术日期"
                        binding.addressTitleText.text = "手术地址"
                    }

                    when (data.status) {
                        "1" -> {
                            // Status "1" (not yet sent) is the only state that shows the cancel
                            // button.
                            binding.remindStatusText.text = "待提醒"
                            binding.remindStatusText.setTextColor(ContextCompat.getColor(this,R.color.white))
                            binding.remindStatusText.setBackgroundResource(R.drawable.bg_fa6400_4)
                            binding.bottomLine.setBackgroundColor(ContextCompat.getColor(this,R.color.color_f5f5f5))
                            binding.cancelRemindText.visibility = View.VISIBLE
                            binding.cancelRemindTitleText.visibility = View.GONE
                        }
                        "2" -> {
                            // Status "2" (already sent) hides both the cancel button and the
                            // cancel notice.
                            binding.remindStatusText.text = "已提醒"
                            binding.remindStatusText.setTextColor(ContextCompat.getColor(this,R.color.white))
                            binding.remindStatusText.setBackgroundResource(R.drawable.bg_01b488_4)
                            binding.bottomLine.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
                            binding.cancelRemindText.visibility = View.GONE
                            binding.cancelRemindTitleText.visibility = View.GONE
                        }
                        "3" -> {
                            // Status "3" (cancelled) replaces the button with a notice built from
                            // update_time; an unlisted status matches no branch and leaves these
                            // views as the previous render set them.
                            binding.remindStatusText.text = "已取消"
                            binding.remindStatusText.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
                            binding.remindStatusText.setBackgroundResource(R.drawable.bg_e6e6e6_4)
                            binding.bottomLine.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
                            binding.cancelRemindTitleText.visibility = View.VISIBLE
                            // A null update_time is formatted as "0", so the notice then shows
                            // that timestamp instead of failing.
                            binding.cancelRemindTitleText.text =
                                "您已于${
                                    CommonUtils.formatTimestamp(
                                        data.update_time ?: "0",
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                }${if (mType == "1") "取消本次复诊提醒" else "取消本次手术提醒"}"
                            // The cancel button is hidden so a cancelled reminder cannot be
                            // cancelled again from this screen.
                            binding.cancelRemindText.visibility = View.GONE
                        }
                    }
                    binding.remindTimeText.text =
                        "提醒时间：${CommonUtils.formatTimestamp(data.remind_time ?: "0", "yyyy-MM-dd HH:mm:ss")}"
                    //发送时间取创建时间
                    binding.sendTimeText.text =
                        "发送时间：${CommonUtils.formatTimestamp(data.create_time ?: "0", "yyyy-MM-dd HH:mm:ss")}"
                    binding.remindDateText.text = CommonUtils.formatTimestamp(
                        data.handle_time ?: "0", "yyyy-MM-dd"
                    )
                    binding.remindContentText.text = data.content
                    binding.addressText.text = data.address
                }
            )
        }
    }

}
