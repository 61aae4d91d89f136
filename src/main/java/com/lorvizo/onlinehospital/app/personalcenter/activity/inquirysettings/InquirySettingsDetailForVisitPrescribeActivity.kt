/*
 * Lets the user edit a follow-up prescription setting: a service switch and a message count. The
 * screen reads an InquirySettingsItem and an optional chief doctor id from the launch intent. It
 * shows both values, and the switch toggles the item's isOpen in place. The count is picked
 * through PatientReportNumDialog. The right title button sends chief id, "1"/"0" and the count to
 * the view model's loadPrescribe. A success result shows a toast and closes the screen. onCreate
 * must inflate the binding before initView, the listener setup and the observer, because all three
 * go through requireBinding.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.popup.PatientReportNumDialog
import com.lorvizo.onlinehospital.app.personalcenter.bean.InquirySettingsItem
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.ActivityInquirySettingsDetailForVisitPrescribeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 设置 - 问诊设置 - 复诊开方设置。
 */
/**
 * 复诊续方，问诊设置详情 接收开处方消息数量设置页
 */
class InquirySettingsDetailForVisitPrescribeActivity : BaseActivity() {

    /**
     * Read lazily from the intent on first access; null when the extra is absent.
     */
    private val inquirySettingsItem: InquirySettingsItem? by
    lazy { intent.getParcelableExtra(EXTRA_INQUIRY_SETTINGS_ITEM) }

    /**
     * Falls back to user().doctor_id when the extra is missing, empty or blank. For example,
     * start's default "" resolves to the current user's id.
     */
    private val chiefDoctorId: String by
    lazy {
        intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID)?.takeIf(String::isNotBlank)
                ?: user().doctor_id
    }

    /**
     * initView replaces this with the item's value, or "" if there is none, so "5" only holds
     * before initView runs.
     */
    private var applyRecipeMsgNum: String = "5"

    /**
     * Null until onCreate inflates the layout; requireBinding throws IllegalStateException if read
     * earlier.
     */
    private var binding: ActivityInquirySettingsDetailForVisitPrescribeBinding? = null
    private val requireBinding: ActivityInquirySettingsDetailForVisitPrescribeBinding
        get() = checkNotNull(binding)

    private val viewModel: InquirySettingsDetailForVisitPrescribeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation and listener wiring run only while binding is null, so they happen at most
        // once per instance.
        if (binding == null) {
            binding = ActivityInquirySettingsDetailForVisitPrescribeBinding.inflate(layoutInflater)
            setContentViewWithBase(requireBinding.root)

            initView()
            bindSetNumListener()
            observeViewModel()
        }
    }

    private fun initView() {
        setTitle("复诊开方设置")
        setLeftButton("", R.drawable.ic_top_left_back)
        setRightTextColor("确定", R.color.color_1e6fff)

        applyRecipeMsgNum = inquirySettingsItem?.applyRecipeMsgNum ?: ""

        requireBinding.run {
            ivSwitchStatus.setImageResource(
                if (inquirySettingsItem?.isOpen == true) {
                    R.drawable.ic_new_msg_check_press
                } else {
                    R.drawable.ic_new_msg_check_normal
                }
            )

            tvNum.text = "${inquirySettingsItem?.applyRecipeMsgNum}条"
        }
    }

    private fun bindSetNumListener() {
        requireBinding.layoutSetNum.setNoFastClickListener {
            // The count can be changed only while the switch is on; this check expects the item to
            // be present.
            if (!inquirySettingsItem?.isOpen!!) {
                ToastUtils.showToastMessage("请打开顶部服务开关后操作")
                return@setNoFastClickListener
            }

            // A picked number updates both the pending count and its label; nothing is sent until
            // the confirm button is pressed.
            PatientReportNumDialog(
                title = "赠送消息",
                num = applyRecipeMsgNum,
                hasZero = true,
            ).apply {
                onSelectListener = { num: Int ->
                    applyRecipeMsgNum = num.toString()
                    requireBinding.tvNum.text = applyRecipeMsgNum + "条"
                }
            }.show(supportFragmentManager, "VisitPrescribeNumDialog")
        }

        // The left title button behaves like the back key. The right one submits the current
        // state; for example, switch on with count 3 sends isOpen "1" and num "3".
        setClickListeners(
            { view: View ->
                when (view.id) {
                    com.selrero.perfectdoctor.R.id.title_left_tv -> goBack()

                    com.selrero.perfectdoctor.R.id.title_right_tv -> {
                        viewModel.loadPrescribe(
                            chiefId = chiefDoctorId,
                            isOpen = if (inquirySettingsItem?.isOpen == true) "1" else "0",
                            num = applyRecipeMsgNum,
                        )
                    }
                }
            },
        )

        // Flips isOpen on the item object itself, so the submit handler reads the toggled value.
        // The icon is then redrawn to match.
        requireBinding.ivSwitchStatus.setOnClickListener {
            inquirySettingsItem?.isOpen = !inquirySettingsItem?.isOpen!!
            requireBinding.ivSwitchStatus.setImageResource(
                if (inquirySettingsItem?.isOpen!!) {
                    R.drawable.ic_new_msg_check_press
                } else {
                    R.drawable.ic_new_msg_check_normal
                }
            )
        }
    }

    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle; only the success branch is given
        // here, which confirms and closes the screen.
        viewModel.getPrescribeData().observe(this@InquirySettingsDetailForVisitPrescribeActivity) {
            showActivityResult(data = it, success = {
                ToastUtils.showToastInfo("设置成功")
                finish()
            })
        }
    }

    /**
     * The back key is consumed so that leaving always goes through the confirmation dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The screen finishes only on confirm; cancelling keeps the unsaved edits on screen.
     */
    private fun goBack() {
        CommonDialog2.showIconDialog(
            activity = this,
            content = "确定取消编辑？",
            cancelText = "取消",
            onConfirm = { finish() },
        )
    }

    companion object {
        private const val EXTRA_INQUIRY_SETTINGS_ITEM = "params_Inquiry_Settings_Item"
        private const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"

        @JvmStatic
        fun start(context: Context, chiefDoctorId: String? = "", inquirySettingsItem: InquirySettingsItem) {
            val intent = Intent(
                context,
                InquirySettingsDetailForVisitPrescribeActivity::class.java
            )
            intent.putExtra(EXTRA_INQUIRY_SETTINGS_ITEM, inquirySettingsItem)
            intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)

            context.startActivity(intent)
        }
    }
}
