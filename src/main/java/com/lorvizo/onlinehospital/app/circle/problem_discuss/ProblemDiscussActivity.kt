/*
 * Lets the user edit a discussion question and its answer, mark them free or paid, and return the
 * result to the calling screen as JSON. onCreate first hides the price views, then wires the
 * listeners, and only then loads any JSON passed in. Loading has to come last because it restores
 * the free or paid mode by calling performClick on the option rows, which only works once their
 * listeners exist. The fields isFree and fee hold the mode and the price in yuan, and every
 * listener reads them. Submitting checks the input, builds a JSON object and finishes with
 * RESULT_OK under the "problem_json" extra.
 */
package com.lorvizo.onlinehospital.app.circle.problem_discuss

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.net_post.util.TrailingZeroTrimmer
import com.lorvizo.onlinehospital.app.circle.reward.dialog.ChooseMoneyDialog
import com.lorvizo.onlinehospital.databinding.ActivityProblemDiscussLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import org.json.JSONObject
import java.math.BigDecimal

class ProblemDiscussActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for an existing item's JSON; when the extra is missing or empty the
         * page opens blank and in free mode.
         */
        const val EXTRA_TALK_JSON = "talk_json"
    }

    private lateinit var binding: ActivityProblemDiscussLayoutBinding
    /**
     * Starts true so the page opens in free mode until performClick in initIntentData or a user
     * tap switches it.
     */
    private var isFree = true
    /**
     * Price in yuan as text; an empty string means no price has been chosen, which blocks
     * submitting in paid mode.
     */
    private var fee = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProblemDiscussLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before any mode is chosen, so with isFree still true the price row starts hidden.
        updateFeeViews()
        initListener()
        initIntentData()
    }


    private fun initIntentData() {
        val talkJsonStr = intent.getStringExtra(EXTRA_TALK_JSON) ?: ""
        if (!TextUtils.isEmpty(talkJsonStr)) {
            // Missing keys come back as empty strings from optString, so each field below is
            // applied only when present.
            val jsonObj = JSONObject(talkJsonStr)
            val talkQuestion = jsonObj.optString("talk_question")
            val talkAnswer = jsonObj.optString("talk_answer")
            val talkIsFree = jsonObj.optString("talk_is_free")
            val talkFee = jsonObj.optString("talk_fee")
            if (!TextUtils.isEmpty(talkFee)) {
                // talk_fee is stored in cents, the page works in yuan
                val originValue = BigDecimal(talkFee).divide(BigDecimal(100))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                // The fee keeps two decimals, for example "12.50" from "1250", while the label
                // shows the form trimmed by TrailingZeroTrimmer.
                fee = originValue
                binding.tvChooseChargePrice.setTextColor(ContextCompat.getColor(this, R.color.color_f85636))
                binding.tvChooseChargePrice.text = "${TrailingZeroTrimmer.removeTrailingZeros(originValue)}元"
            }
            // "2" means free and any other value, empty included, selects paid; this matches the
            // encoding written on submit.
            if (talkIsFree == "2") {
                // The fee is set before this click, so updateSubmitButton inside the listener
                // already sees the loaded price.
                binding.llFreeCheck.performClick()
            } else {
                binding.llMoneyCheck.performClick()
            }
            if (!TextUtils.isEmpty(talkQuestion)) {
                binding.edInputQuestion.setText(talkQuestion.trim())
            }
            if (!TextUtils.isEmpty(talkAnswer)) {
                binding.edInputAnswer.setText(talkAnswer.trim())
            }
        }
    }


    private fun initListener() {
        binding.ivCloseThisPage.setNoFastClickListener { finish() }
        // Both option handlers follow the same order: set isFree, refresh the submit button, swap
        // the two check icons, then show or hide the price views.
        binding.llFreeCheck.setNoFastClickListener {
            isFree = true
            updateSubmitButton()
            binding.ivMoneyCheck.setBackgroundResource(R.drawable.ic_circle_little_selectd_normal)
            binding.ivFreeCheck.setBackgroundResource(R.drawable.ic_circle_little_selected)
            updateFeeViews()
        }

        binding.llMoneyCheck.setNoFastClickListener {
            isFree = false
            updateSubmitButton()
            binding.ivFreeCheck.setBackgroundResource(R.drawable.ic_circle_little_selectd_normal)
            binding.ivMoneyCheck.setBackgroundResource(R.drawable.ic_circle_little_selected)
            updateFeeViews()
        }
        binding.tvChooseChargePrice.setNoFastClickListener {
            // The dialog's callback replaces fee with the string it returns, and the label shows
            // that string untrimmed.
            ChooseMoneyDialog.show(supportFragmentManager, "收费价格") {
                this.fee = it
                binding.tvChooseChargePrice.setTextColor(ContextCompat.getColor(this, R.color.color_f85636))
                updateSubmitButton()
                binding.tvChooseChargePrice.text = "${fee}元"
            }
        }

        binding.edInputQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit to either field refreshes the submit button's look.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        binding.edInputAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        binding.tvInitiateQuestionDiscuss.setNoFastClickListener {
            if (validateInput()) {
                val resultData = JSONObject()
                resultData.put("talk_question", binding.edInputQuestion.text.toString().trim())
                resultData.put("talk_answer", binding.edInputAnswer.text.toString().trim())
                // Same encoding as the input: "2" for free, "1" for paid.
                resultData.put("talk_is_free", if (isFree) "2" else "1")
                // In free mode talk_fee is left out entirely, even if a price was chosen earlier.
                if (!isFree) {
                    // Converts yuan back to whole cents, e.g. fee "12.5" is sent as
                    // "1250".
                    resultData.put("talk_fee", BigDecimal(fee.trim()).multiply(BigDecimal(100))
                        .setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString())
                }

                val intent = Intent()
                intent.putExtra("problem_json", resultData.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Only switches the button background between the active and dimmed drawables and never
     * disables the button, so validateInput still decides on tap whether to submit. In paid mode a
     * price must also be set for the active look.
     */
    private fun updateSubmitButton() {
        val isQuestionValid = !TextUtils.isEmpty(binding.edInputQuestion.text.toString())
        val isAnswerValid = !TextUtils.isEmpty(binding.edInputAnswer.text.toString())
        if (isFree) {
            if (isQuestionValid && isAnswerValid) {
                binding.tvInitiateQuestionDiscuss.setBackgroundResource(R.drawable.bg_1e6fff_8)
            } else {
                binding.tvInitiateQuestionDiscuss.setBackgroundResource(R.drawable.bg_a5c5ff_8)
            }
        } else {
            if (isQuestionValid && isAnswerValid && !TextUtils.isEmpty(fee)) {
                binding.tvInitiateQuestionDiscuss.setBackgroundResource(R.drawable.bg_1e6fff_8)
            } else {
                binding.tvInitiateQuestionDiscuss.setBackgroundResource(R.drawable.bg_a5c5ff_8)
            }
        }
    }

    /**
     * Shows the two divider lines, the price title and the price selector only in paid mode.
     */
    private fun updateFeeViews() {
        binding.vBottomLine.visibility = if (isFree) View.GONE else View.VISIBLE
        binding.vBottomLine2.visibility = if (isFree) View.GONE else View.VISIBLE
        binding.tvBottomVoteTitle.visibility = if (isFree) View.GONE else View.VISIBLE
        binding.tvChooseChargePrice.visibility = if (isFree) View.GONE else View.VISIBLE
    }

    /**
     * Checks the price first, then the question, then the answer. It stops at the first failure,
     * shows a toast for that one problem and returns false.
     */
    private fun validateInput(): Boolean {
        // 检查收费价格
        if (!isFree && TextUtils.isEmpty(fee)) {
            ToastUtils.showToast("请设置答案查看价格")
            return false
        }

        // 检查问题内容
        if (TextUtils.isEmpty(binding.edInputQuestion.text.toString())) {
            ToastUtils.showToast("请输入讨论的问题")
            return false
        }

        // 检查答案内容
        if (TextUtils.isEmpty(binding.edInputAnswer.text.toString())) {
            ToastUtils.showToast("请输入问题答案")
            return false
        }

        return true
    }

    fun initData() {}

}
