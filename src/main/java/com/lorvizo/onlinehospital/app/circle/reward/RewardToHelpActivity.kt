/*
 * Lets the user offer a reward either as miao dou (rewardType "1") or as a cash red envelope
 * (rewardType "2"), submits it through PayViewModel, and hands a JSON result back to the calling
 * screen. onCreate wires the listeners first, then restores any earlier choice from the intent,
 * because that restore works by firing the type buttons' click listeners. A miao dou reward
 * finishes the screen as soon as the submit succeeds. A cash reward first opens
 * ChoosePayTypeActivity, and the screen only finishes when a RewardOption event with count 1
 * arrives. rewardType, rewardAmount and rewardId are shared between the listeners, the LiveData
 * handlers and the event handler.
 */
package com.lorvizo.onlinehospital.app.circle.reward

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ChoosePayTypeActivity
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.MDBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PostRewardBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.viewmodel.PayViewModel
import com.lorvizo.onlinehospital.app.circle.reward.bean.RewardOption
import com.lorvizo.onlinehospital.app.circle.reward.dialog.ChooseMoneyDialog
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityRewardToHelpLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.MoneyConverter
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import de.greenrobot.event.EventBus
import org.json.JSONObject

class RewardToHelpActivity : BaseActivity() {
    companion object {

        /**
         * The same key is read as the incoming extra and written as the result extra; its value is
         * a JSON string with reward_amount, reward_type and reward_id.
         */
        const val rewardJsonKey = "reward_json"

        // 处理打赏提交结果
        private fun handleRewardState(
            currentActivity: RewardToHelpActivity,
            result: Result<PostRewardBean>
        ) {
            // The block receives the PostRewardBean of the submit; what happens in the result
            // branches is up to showActivityResult.
            currentActivity.showActivityResult<PostRewardBean>(result) {
                // 1为妙豆 2为红包
                if (currentActivity.rewardType == "1") {
                    val rewardJson = JSONObject()
                    // For miao dou the amount goes back exactly as typed, a plain count; the cash
                    // path in onEventMainThread sends cents instead.
                    rewardJson.put("reward_amount", currentActivity.rewardAmount)
                    rewardJson.put("reward_type", currentActivity.rewardType)
                    rewardJson.put("reward_id", it.reward_id)
                    val intent = Intent()
                    intent.putExtra(rewardJsonKey, rewardJson.toString())
                    currentActivity.setResult(RESULT_OK, intent)
                    currentActivity.finish()
                } else {
                    // The id is kept because the cash payment finishes later through
                    // onEventMainThread, which puts rewardId into the result.
                    currentActivity.rewardId = it.reward_id ?: ""
                    ChoosePayTypeActivity.start(
                        currentActivity, it.pay_no, it.reward_id, currentActivity.rewardAmount
                    )
                }
            }
        }

        // 获取用户妙豆余额情况
        private fun handleMiaoDouState(
            currentActivity: RewardToHelpActivity,
            result: Result<MDBean>
        ) {
            currentActivity.showActivityResult<MDBean>(result) {
                // updateConfirmButton needs this balance text to be non-empty, so the confirm
                // button stays disabled for both reward types until the balance has loaded.
                currentActivity.binding.tvRealDou.text = it.num.toString()
                currentActivity.updateConfirmButton()
            }
        }

    }

    private lateinit var binding: ActivityRewardToHelpLayoutBinding


    private val viewModel: PayViewModel by viewModels()


    private fun getPayViewModel(): PayViewModel {
        return viewModel
    }

    /**
     * 1为妙豆 2为红包
     */
    private var rewardType = "1"
    /**
     * Holds a miao dou count for type "1", or a yuan amount without the "元" suffix for type "2";
     * an empty string means nothing has been chosen.
     */
    private var rewardAmount = ""
    private var rewardId = ""

    fun onInitHook() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRewardToHelpLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so RewardOption events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this)

        /// 初始化各种监听
        initListener()

        /// 从上个页面返回时 加载上次选择的数据
        loadRewardFromIntent()

        // fetchMd has already been started inside loadRewardFromIntent; LiveData still passes its
        // latest value to these observers once the activity is active.
        observeViewModel()
    }

    private fun observeViewModel() {
        getPayViewModel().rewardByTypeLiveData.observe(this) { result ->
            handleRewardState(this, result)
        }

        getPayViewModel().mdLiveData.observe(this) { result ->
            handleMiaoDouState(this, result)
        }
    }

    /**
     * The balance request runs on every start, whether or not a previous reward was passed in.
     */
    private fun loadRewardFromIntent() {
        getPayViewModel().fetchMd()
        val rewardStr = intent.getStringExtra(rewardJsonKey) ?: ""
        if (!TextUtils.isEmpty(rewardStr)) {
            val rewardIntent = JSONObject(rewardStr)

            val type = rewardIntent.optString("reward_type")
            // Any value other than "1", including a missing reward_type, selects the red envelope;
            // performClick runs that button's listener, which resets rewardAmount from its field.
            if (type == "1") {
                // 妙豆
                binding.rlMiaoDou.performClick()
            } else {
                // 现金
                binding.rlRedEve.performClick()
            }

            // This overwrites the amount the performClick listener just read, so the restored
            // value wins.
            rewardAmount = rewardIntent.optString("reward_amount")
            if (!TextUtils.isEmpty(rewardAmount)) {
                if (type == "1") {
                    // Setting this text also fires the TextWatcher, which stores the same trimmed
                    // value in rewardAmount again.
                    binding.edInputDou.setText(rewardAmount.trim())
                } else {
                    // Incoming cash amounts are in cents, e.g. "500" becomes 500.0 / 100 = 5.0 and
                    // is shown as "5.0", without the "元" suffix.
                    rewardAmount = (rewardAmount.toDouble() / 100).toString().trim()
                    binding.edInputRedCount.setText(
                        rewardAmount
                    )
                }
            }

            updateConfirmButton()
        }


    }


    /**
     * 更新确认用户的按钮
     */
    private fun updateConfirmButton() {
        // The button is enabled only when the balance, the type and the amount are all non-empty;
        // the grey drawable marks the disabled state.
        if (!TextUtils.isEmpty(binding.tvRealDou.text.toString().trim()) && !TextUtils.isEmpty(
                rewardType
            ) && !TextUtils.isEmpty(rewardAmount)
        ) {
            binding.tvTrueReward.setBackgroundResource(R.drawable.bg_1e6fff_8)
            binding.tvTrueReward.isClickable = true
        } else {
            binding.tvTrueReward.setBackgroundResource(R.drawable.bg_a5c5ff_8)
            binding.tvTrueReward.isClickable = false
        }
    }


    /**
     * 初始化各种监听
     */
    private fun initListener() {
        // Closing this way finishes without calling setResult.
        binding.ivCloseThisPage.setNoFastClickListener {
            this.finish()
        }

        // 监听可打赏的妙豆
        binding.edInputDou.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit keeps rewardAmount in step with the miao dou field and re-checks the
                // button.
                rewardAmount = s.toString().trim()
                updateConfirmButton()
            }
        })

        // 点击确认打赏
        binding.tvTrueReward.setNoFastClickListener {
            // 1为妙豆、2为红包
            if (rewardType == "1") {
                val inputMiaoDou = binding.edInputDou.text.toString().trim()
                val miaoDou = binding.tvRealDou.text.toString().trim()
                if (!TextUtils.isEmpty(inputMiaoDou)) {
                    // Both strings are compared as integers, e.g. balance "30" and input "50"
                    // gives 30 < 50, so the toast is shown and nothing is sent.
                    if (miaoDou.toInt() >= inputMiaoDou.toInt()) {
                        // 发送打赏请求
                        getPayViewModel().rewardByType(rewardType, rewardAmount)
                    } else {
                        ToastUtils.showToast("悬赏妙豆超出账户妙豆余额")
                    }
                } else {
                    ToastUtils.showToast("请输入悬赏秒豆！")
                }
            } else {
                // 发送打赏请求
                getPayViewModel().rewardByType(rewardType, MoneyConverter.yuanToCents(rewardAmount))
            }
        }


        // 选择红包点击事件
        binding.edInputRedCount.setNoFastClickListener {
            // The dialog callback passes the chosen amount in yuan. It is stored as is, and the
            // field shows it with a "元" suffix, which the red envelope listener strips again.
            ChooseMoneyDialog
                .show(supportFragmentManager, "红包悬赏") {
                    rewardAmount = it
                    updateConfirmButton()
                    binding.edInputRedCount.text = rewardAmount + "元"
                    binding.edInputRedCount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_222222
                        )
                    )

                }
        }

        // 点击妙豆按钮
        binding.rlMiaoDou.setNoFastClickListener {
            // Switching type re-reads the amount from that type's own field, so an amount entered
            // for the other type does not carry over.
            rewardType = "1"
            /// 显示妙豆文字
            binding.tvRealDou.visibility = View.VISIBLE
            /// 将要打赏的妙豆数提前刷新
            rewardAmount = binding.edInputDou.text.toString().trim()
            /// 刷新确认按钮的状态
            updateConfirmButton()

            /// 妙豆按钮的选中样式
            binding.ivMiaoDouSelect.visibility = View.VISIBLE
            // Only the views of the selected type are highlighted and its input block shown; the
            // red envelope listener below mirrors these settings.
            binding.ivRedEveSelect.visibility = View.GONE
            binding.ivDouSign.setBackgroundResource(R.drawable.ic_white_miao_dou)
            binding.tvDouSignText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvRedEveSignText.setTextColor(
                ContextCompat.getColor(this, R.color.color_222222)
            )
            binding.ivRedEveSign.setBackgroundResource(R.drawable.ic_red_eve_normal)
            binding.rlMiaoDou.setBackgroundResource(R.drawable.bg_ffa800_8)
            binding.rlRedEve.setBackgroundResource(R.drawable.bg_f8f8f8_8_border_1)

            binding.llMiaoDou.visibility = View.VISIBLE
            binding.llMiaoRedEve.visibility = View.GONE

        }

        // 点击红包按钮
        binding.rlRedEve.setNoFastClickListener {
            // The red envelope listener hides the balance text, but the confirm button still
            // depends on it through updateConfirmButton.
            rewardType = "2"

            /// 隐藏妙豆文字
            binding.tvRealDou.visibility = View.GONE
            // The placeholder "请选择" means no amount has been picked, so it maps to an empty amount
            // and keeps the button disabled.
            rewardAmount = if (binding.edInputRedCount.text.toString()
                    .trim() == "请选择") "" else binding.edInputRedCount.text.toString().trim()
                .removeSuffix("元")
            /// 刷新确认按钮的状态
            updateConfirmButton()

            binding.ivMiaoDouSelect.visibility = View.GONE
            binding.ivRedEveSelect.visibility = View.VISIBLE
            binding.tvDouSignText.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            binding.tvRedEveSignText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.ivDouSign.setBackgroundResource(R.drawable.ic_reward_dou_normal)
            binding.ivRedEveSign.setBackgroundResource(R.drawable.ic_white_red_eve)
            binding.rlMiaoDou.setBackgroundResource(R.drawable.bg_f8f8f8_8_border_1)
            binding.rlRedEve.setBackgroundResource(R.drawable.bg_f85636_8)
            binding.llMiaoDou.visibility = View.GONE
            binding.llMiaoRedEve.visibility = View.VISIBLE

        }
    }


    /**
     * EventBus订阅方法
     * count为1时将打赏数据返回上一个页面
     *
     * @param rewardOption RewardOption
     */
    fun onEventMainThread(rewardOption: RewardOption) {

        // Only count 1 ends the screen; any other count is ignored.
        if (rewardOption.count == 1) {
            /// 将打赏数据返回上一个页面
            val rewardJson = JSONObject()
            // rewardAmount is still in yuan here, so it is converted to cents before it is
            // returned, together with the rewardId saved after the submit.
            rewardJson.put("reward_amount", MoneyConverter.yuanToCents(rewardAmount))
            rewardJson.put("reward_type", rewardType)
            rewardJson.put("reward_id", rewardId)
            val intent = Intent()
            intent.putExtra(rewardJsonKey, rewardJson.toString())
            setResult(RESULT_OK, intent)
            this@RewardToHelpActivity.finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }


}
