/*
 * Shows the detail screen for a reminder, choosing between follow-up-visit and surgery wording
 * from an integer extra. The companion start method puts that extra into the launching intent.
 * onCreate reads it once to set the back-bar title, then sets the three field labels through
 * initView.
 */
package com.lorvizo.onlinehospital.app.followup.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.databinding.ActivityRemindDetailLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class RemindDetailActivity : BaseActivity() {

    companion object {

        const val TYPE = "type"

        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, RemindDetailActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRemindDetailLayoutBinding

    /**
     * Read lazily from the launch intent. A missing extra gives 0, which selects the
     * follow-up-visit wording; any other value selects the surgery wording.
     */
    private val type: Int by lazy { intent.getIntExtra(TYPE, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemindDetailLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)

        if (type == 0) {
            setupBackTitle("复诊提醒详情")
        } else {
            setupBackTitle("手术提醒详情")
        }

        initView()
    }

    private fun initView() {
        if (type == 0) {
            binding.remindTitleText.text = "复诊提醒"
            binding.remindDateTitleText.text = "复诊日期"
            binding.addressTitleText.text = "复诊地址"
        } else {
            binding.remindTitleText.text = "手术提醒"
            binding.remindDateTitleText.text = "手术日期"
            binding.addressTitleText.text = "手术地址"
        }
    }
}
