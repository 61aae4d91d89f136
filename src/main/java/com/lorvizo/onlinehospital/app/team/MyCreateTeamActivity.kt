/*
 * Lets a doctor name and submit a new team while showing creation tips fetched through
 * MyTeamViewModel. onCreate inflates the binding, wires the name field and buttons, asks the view
 * model for tips, then observes two streams. Tip results are built into nested views; a create
 * result posts a TeamInvite on the default EventBus and closes the screen. The name field is
 * prefilled from the login info, and a TextWatcher strips characters via StringCleaner and toggles
 * the confirm button's selected state. Submission re-checks the name length before calling
 * loadServiceBusiness.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateTipsBean
import com.lorvizo.onlinehospital.app.team.model.TeamInvite
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityCreateMyTeamBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.StringCleaner
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import de.greenrobot.event.EventBus

/**
 * 创建我的团队页面
 */
@Deprecated(message = "创建团队入口更改")
class MyCreateTeamActivity : BaseActivity() {
    /**
     * Starts the screen with a bare intent and no extras, so nothing has to be passed in.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCreateTeamActivity::class.java))
        }
    }

    /**
     * Assigned first thing in onCreate; every other method reads it, so none may run before that
     * assignment.
     */
    private lateinit var binding: ActivityCreateMyTeamBinding
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * but not finish().
     */
    private val viewModel: MyTeamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateMyTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadTeamTips()
        // Observers attach after the tips request starts; LiveData gives a late observer only the
        // latest value it holds, not values that were already replaced.
        observeViewModel()
    }

    private fun initView() {
        binding.tvTeamCancel.setOnClickListener(::onBackClicked)
        // The prefill is the login real name plus a four-character suffix, so a two-character name
        // gives six characters and passes the length check below.
        binding.etTeamName.setText("${LoginInfoHolder.getLoginInfo().realname}医生团队")
        // Uses the same threshold as onSubmitClicked: a trimmed length above 4 equals a length of
        // at least 5.
        binding.tvTeamConfirm.isSelected = binding.etTeamName.text.toString().trim().length > 4
        // The watcher is added after the prefill, so the prefilled text never goes through
        // StringCleaner.
        binding.etTeamName.addTextChangedListener(BindingTextWatcher(binding))
        // The click listener runs whether or not the button is selected; the selected state only
        // changes its look, so onSubmitClicked repeats the checks.
        binding.tvTeamConfirm.setOnClickListener(::onSubmitClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Example: "  张三 " trims to "张三", length 2, so it shows the length toast and sends no request.
     */
    private fun onSubmitClicked(view: View) {
        val teamName = binding.etTeamName.text.toString().trim()
        if (teamName.isEmpty()) {
            ToastHelper.showToast("请输入团队名称")
            return
        }
        if (teamName.length < 5) {
            ToastHelper.showToast("团队名称不得低于5个字")
            return
        }
        // The outcome comes back through createResult and is handled in handleCreateState.
        viewModel.loadServiceBusiness(teamName)
    }

    /**
     * 加载创建提示
     */
    private fun loadTeamTips() {
        viewModel.loadCreateTips()
    }

    /**
     * 监听
     */
    private fun observeViewModel() {
        viewModel.createTips.observe(this, ::handleTipsState)
        viewModel.createResult.observe(this, ::handleCreateState)
    }

    private fun handleTipsState(viewStatus: Result<MyTeamCreateTipsBean>) {
        // dispatchResult sends each state to its lambda: loading shows the dialog, complete
        // dismisses it, and success renders the tips.
        viewStatus.dispatchResult(
            onLoading = { showLoading() },
            onComplete = { dismissLoading() },
            onSuccess = { renderTips(it) }
        )
    }

    /**
     * Each call appends children to the containers without removing existing ones, so a second
     * successful emission would show the content twice.
     */
    private fun renderTips(data: MyTeamCreateTipsBean) {
        if (data.purpose.isNotEmpty()) {
            data.purpose.forEach {
                // Inflating with a null parent drops the layout_ attributes of the item's root, so
                // the container's default LinearLayout params apply instead.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.item_team_create_tips_purpose, null)
                view.findViewById<TextView>(R.id.tv_team_tips_purpose_content)
                    .text = it
                binding.llTeamTipsPurpose.addView(view)
            }
        }
        binding.tvTeamTipsRoleLaborSummary.text = data.roleLabor.summary
        with(binding.tvTeamTipsRoleLaborChiefDoctorTitle) {
            text = data.roleLabor.chiefDoctor.title
        }
        with(binding.tvTeamTipsRoleLaborChiefDoctorRoleTitle) {
            text = data.roleLabor.chiefDoctor.role.roleTitle
        }
        with(binding.tvTeamTipsRoleLaborChiefDoctorRoleText) {
            text = data.roleLabor.chiefDoctor.role.roleText
        }
        with(binding.tvTeamTipsRoleLaborChiefDoctorAccessTitle) {
            text = data.roleLabor.chiefDoctor.access.accessTitle
        }
        run {
            // Each access line becomes a code-built TextView; the first gets an 8dp top margin and
            // later ones 16dp.
            data.roleLabor.chiefDoctor.access.accessText.forEachIndexed { index, text ->
                binding.llTeamTipsRoleLaborChiefDoctorAccessText.addView(createTextView(index, text))
            }
        }
        with(binding.tvTeamTipsRoleLaborMedicalStaffTitle) {
            text = data.roleLabor.medicalStaff.title
        }
        with(binding.tvTeamTipsRoleLaborMedicalStaffRoleTitle) {
            text = data.roleLabor.medicalStaff.role.roleTitle
        }
        with(binding.tvTeamTipsRoleLaborMedicalStaffRoleText) {
            text = data.roleLabor.medicalStaff.role.roleText
        }
        with(binding.tvTeamTipsRoleLaborMedicalStaffAccessTitle) {
            text = data.roleLabor.medicalStaff.access.accessTitle
        }
        // Each medical-staff access entry gets its own inflated item, and within it each section
        // is shown or collapsed depending on whether its content is empty.
        data.roleLabor.medicalStaff.access.accessText.forEach {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_team_create_tips_role_labor, null)
            val tvAccessTitle = view.findViewById<TextView>(R.id.tv_team_tips_access_title)
            val tvAccessDetail = view.findViewById<TextView>(R.id.tv_team_tips_access_detail)
            val tvAccessAttention = view.findViewById<TextView>(R.id.tv_team_tips_access_attention)
            val tvOtherTitle = view.findViewById<TextView>(R.id.tv_team_tips_other_title)
            val tvOtherHasPsTitle = view.findViewById<TextView>(R.id.tv_team_tips_other_has_ps_title)
            val llOtherHasPsLayout = view.findViewById<LinearLayout>(R.id.ll_team_tips_othe_has_ps_content)
            val tvOtherNoPsTitle = view.findViewById<TextView>(R.id.tv_team_tips_other_no_ps_title)
            val llOtherNoPsLayout = view.findViewById<LinearLayout>(R.id.ll_team_tips_other_no_ps_content)

            tvAccessTitle.text = it.title
            tvAccessDetail.text = it.detail
            tvAccessAttention.text = it.attention
            // An empty attention is set to gone, so it takes no space rather than leaving a blank
            // gap.
            if (it.attention.isNotEmpty()) {
                tvAccessAttention.isVisible = true
            } else {
                tvAccessAttention.isGone = true
            }

            // other may be null; the other-section views then keep whatever visibility the item
            // layout declares.
            it.other?.run {
                tvOtherTitle.text = title
                if (title.isNotEmpty()) {
                    tvOtherTitle.isVisible = true
                } else {
                    tvOtherTitle.isGone = true
                }
                with(tvOtherHasPsTitle) {
                    text = hasPs.psTitle
                    if (hasPs.psTitle.isNotEmpty()) {
                        tvOtherHasPsTitle.isVisible = true
                    } else {
                        tvOtherHasPsTitle.isGone = true
                    }
                }
                // An empty content list collapses its container; otherwise each line is added with
                // the index-based spacing from createTextView.
                if (hasPs.psContent.isNotEmpty()) {
                    llOtherHasPsLayout.isVisible = true
                    hasPs.psContent.forEachIndexed { index, text ->
                        llOtherHasPsLayout.addView(createTextView(index, text))
                    }
                } else {
                    llOtherHasPsLayout.isGone = true
                }
                with(tvOtherNoPsTitle) {
                    text = noPs.psTitle
                    if (noPs.psTitle.isNotEmpty()) {
                        tvOtherNoPsTitle.isVisible = true
                    } else {
                        tvOtherNoPsTitle.isGone = true
                    }
                }
                if (noPs.psContent.isNotEmpty()) {
                    llOtherNoPsLayout.isVisible = true
                    noPs.psContent.forEachIndexed { index, text ->
                        llOtherNoPsLayout.addView(createTextView(index, text))
                    }
                } else {
                    llOtherNoPsLayout.isGone = true
                }
            }
            binding.llTeamTipsRoleLabor.addView(view)
        }
    }

    /**
     * The success payload is typed Any and never read; only the fact of success matters.
     */
    private fun handleCreateState(viewStatus: Result<Any>) {
        viewStatus.dispatchResult(
            onLoading = { showLoading() },
            onComplete = { dismissLoading() },
            onSuccess = { onCreateSuccess(it) }
        )
    }

    private fun onCreateSuccess(it: Any) {
        // Subscribers to TeamInvite on the default bus learn that a team was created before this
        // screen closes.
        EventBus.getDefault().post(TeamInvite())
        finish()
    }

    /**
     * 创建文本样式
     * @param index Int 序号
     * @param text String 文本
     * @return TextView
     */
    private fun createTextView(index: Int, text: String): TextView {
        // Builds a full-width, wrap-height line of 15sp text. Example: index 0 gives dp2px(8f) top
        // margin and index 2 gives dp2px(16f), both computed against the application context.
        val tv = TextView(this).apply {
            this.text = text
            setTextColor(resources.getColor(R.color.color_222222))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = CommonUtils.dp2px(
                    MSApplication.mContext,
                    if (index == 0) 8f else 16f
                )
            }
        }
        return tv
    }

    /**
     * TextWatcher
     * 过滤输入内容，团队名称超过4个字之后方可点击确定按钮
     */
    private class BindingTextWatcher(
        private val binding: ActivityCreateMyTeamBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Reads the field through the binding rather than s. Calling setText here re-enters this
         * method, but on that nested pass the cleaned text equals its own cleaning, so no further
         * setText follows and the recursion stops after one level.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                val inputText = binding.etTeamName.text.toString().trim()
                if (!TextUtils.isEmpty(inputText)) {
                    val checkedText = StringCleaner.removeSpecialChars(inputText)
                    if (inputText != checkedText) {
                        binding.etTeamName.setText(checkedText)
                        // Moves the cursor to the end, because setText would otherwise leave it at
                        // the start.
                        binding.etTeamName.setSelection(checkedText.length)
                    }
                }
                // Selection needs a non-empty raw string and more than four characters after
                // trimming: "ab cd" (5) selects the button, "abcd " (4) does not.
                binding.tvTeamConfirm.isSelected = s.isNotEmpty()
                        && binding.etTeamName.text.toString().trim().length > 4
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

}
