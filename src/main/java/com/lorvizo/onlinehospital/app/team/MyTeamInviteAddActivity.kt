/*
 * Shows an invitation form for one doctor passed in through intent extras, lets the user edit the
 * invite message, and sends it through MyTeamViewModel as either a first invite or a repeat
 * invite. start packs the doctor bean, team id and repeat flag into the intent. onCreate inflates
 * the binding, then initView reads those extras and fills the form before observeViewModel
 * subscribes to the two result streams. The submit handler picks one of two view-model calls by
 * the repeat flag. Either success shows a toast, opens the add-member screen for the same team id
 * and closes this one.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.databinding.ActivityTeamInviteBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.handleViewStatus
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 我的团队-邀请加入团队页面
 */
class MyTeamInviteAddActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and observeViewModel run, and every listener reads it,
     * so it must be set first.
     */
    private lateinit var binding: ActivityTeamInviteBinding
    private val viewModel: MyTeamViewModel by viewModels()
    /**
     * Null when the extra is missing; the doctor card then keeps its layout defaults and
     * submitting sends nothing.
     */
    private var doctorInfo: MyTeamDoctorBean? = null
    /**
     * Falls back to an empty string when the extra is absent; it is only passed on to
     * MyTeamAddMedicalActivity after a successful invite.
     */
    private var teamId: String = ""
    /**
     * Read once from the intent; it decides between remarkInvite and inviteDoctor when the user
     * submits.
     */
    private var isAgainInvite: Boolean = false

    /**
     * These keys are shared by start and initView; renaming one side only makes initView fall back
     * to null, "" or false.
     */
    companion object {
        const val EXTRA_INVITE_DOCTOR_INFO = "invite_doctor_info"
        const val EXTRA_TEAM_ID = "team_id"
        const val EXTRA_IS_AGAIN_INVITE = "is_again_invite"

        /**
         * 启动邀请加入团队页面
         * @param context 上下文
         * @param inviteDoctorInfo 被邀请的医生信息
         * @param teamId 团队ID
         * @param isAgainInvite 是否为再次邀请，默认为false（第一次邀请）
         */
        fun start(
            context: Context,
            inviteDoctorInfo: MyTeamDoctorBean,
            teamId: String,
            isAgainInvite: Boolean = false
        ) {
            val intent = Intent(context, MyTeamInviteAddActivity::class.java)
            // Read back in initView with getSerializableExtra and cast to MyTeamDoctorBean.
            intent.putExtra(EXTRA_INVITE_DOCTOR_INFO, inviteDoctorInfo)
            intent.putExtra(EXTRA_TEAM_ID, teamId)
            intent.putExtra(EXTRA_IS_AGAIN_INVITE, isAgainInvite)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView runs before the observers are attached, so teamId and doctorInfo are already
        // filled when a success callback uses them.
        initView()
        observeViewModel()
    }

    private fun initView() {
        // 获取传递的医生信息
        doctorInfo = intent.getSerializableExtra(EXTRA_INVITE_DOCTOR_INFO) as MyTeamDoctorBean?
        teamId = intent.getStringExtra(EXTRA_TEAM_ID) ?: ""
        // Defaults to false, so a caller that omits the extra gets a first invite.
        isAgainInvite = intent.getBooleanExtra(EXTRA_IS_AGAIN_INVITE, false)

        // 设置取消按钮
        binding.tvTeamCancel.setOnClickListener { onBackClicked() }

        // 设置确定按钮（默认选中）
        binding.tvTeamConfirm.isSelected = true
        // Each tap sends a request with the current trimmed text of the message field.
        binding.tvTeamConfirm.setOnClickListener { onSubmitClicked() }

        // 设置文本内容
        binding.edTeamInviteContent.setText("诚挚邀请您加入我的服务协作团队！")

        // 设置光标到文本末尾
        binding.edTeamInviteContent.setSelection(binding.edTeamInviteContent.length())

        // 设置字数统计
        binding.tvTeamInviteContentNum.text = "${binding.edTeamInviteContent.text.length}/50"

        // 设置文本变化监听
        binding.edTeamInviteContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The counter reads the field rather than s; with the default 16-character message it
            // shows "16/50", and the 50 is a fixed label here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvTeamInviteContentNum.text = "${binding.edTeamInviteContent.text.length}/50"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 设置医生信息
        doctorInfo?.let { doctor ->
            // 设置医生姓名
            binding.tvTeamDoctorName.text = doctor.realname

            // 设置医生职称
            binding.tvTeamTitleName.text = doctor.title

            // 设置角色类型
            setRoleType(doctor.doctorType, binding.tvTeamRole)

            // 设置医院名称
            binding.tvTeamHospitalName.text = doctor.hospital

            // 设置科室名称
            binding.tvTeamDepartmentName.text = doctor.skeshiText

            // 加载医生头像
            val options = ImageOptionPresets.doctorHeadOptions()
                .withUrl(doctor.avatar)
                .withImageView(binding.ivTeamDoctorHead)
                .build()
            // The activity is passed as the context for the image load.
            ImageLoaderDispatcher.load(this@MyTeamInviteAddActivity, options)
        }
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onSubmitClicked() {
        // Without a doctor bean the tap does nothing; a repeat invite uses the bean's inviteId,
        // while a first invite uses its doctorId plus the logged-in doctor's id.
        doctorInfo?.let { doctor ->
            if (isAgainInvite) {
                // 再次邀请：第二个参数为邀请内容
                viewModel.remarkInvite(doctor.inviteId, binding.edTeamInviteContent.text.toString().trim())
            } else {
                // 第一次邀请：被邀请医生的ID、当前登录医生的ID、邀请内容
                viewModel.inviteDoctor(
                    doctor.doctorId,
                    user().doctor_id,
                    binding.edTeamInviteContent.text.toString().trim()
                )
            }
        }
    }

    /**
     * 根据角色类型设置样式
     * @param roleType 角色类型：1-协作医生，2-药师，3-护士
     */
    private fun setRoleType(roleType: String, textView: TextView) {
        // A value other than "1", "2" or "3" matches no branch, so the role view keeps its
        // inflated text, background and color. Each branch resolves its drawable and color through
        // the view's own context.
        when (roleType) {
            "1" -> {
                textView.text = "协作医生"
                val bgDrawable = ContextCompat.getDrawable(textView.context, R.drawable.team_bg_e8f0ff_3)
                textView.background = bgDrawable
                val textColor = ContextCompat.getColor(textView.context, R.color.color_1e6fff)
                textView.setTextColor(textColor)
            }

            "2" -> {
                textView.text = "药师"
                val bgDrawable = ContextCompat.getDrawable(textView.context, R.drawable.team_bg_e5f7f3_3)
                textView.background = bgDrawable
                val textColor = ContextCompat.getColor(textView.context, R.color.color_01B488)
                textView.setTextColor(textColor)
            }

            "3" -> {
                textView.text = "护士"
                val bgDrawable = ContextCompat.getDrawable(textView.context, R.drawable.team_bg_fef5ef_3)
                textView.background = bgDrawable
                val textColor = ContextCompat.getColor(textView.context, R.color.color_FA6400)
                textView.setTextColor(textColor)
            }
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle and share the same success path. It
     * shows a toast, opens the add-member page with teamId, and calls finish so that Back does not
     * return to this form.
     */
    private fun observeViewModel() {
        // 观察第一次邀请结果
        viewModel.inviteResult.observe(this) { viewStatus ->
            handleViewStatus(
                viewStatus,
                onLoading = { showLoading() },
                onComplete = { dismissLoading() },
                onSuccess = { data ->
                    ToastHelper.showToast("已发送邀请，等待对方确认！")
                    // 跳转到添加成员页面
                    MyTeamAddMedicalActivity.start(this@MyTeamInviteAddActivity, teamId)
                    finish()
                }
            )
        }

        // 观察再次邀请结果
        viewModel.inviteRemark.observe(this) { viewStatus ->
            handleViewStatus(
                viewStatus,
                onLoading = { showLoading() },
                onComplete = { dismissLoading() },
                onSuccess = {
                    ToastHelper.showToast("已发送邀请，等待对方确认！")
                    // 跳转到添加成员页面
                    MyTeamAddMedicalActivity.start(this@MyTeamInviteAddActivity, teamId)
                    finish()
                }
            )
        }
    }

    fun onInviteDone() {
        // no-op
    }
}
