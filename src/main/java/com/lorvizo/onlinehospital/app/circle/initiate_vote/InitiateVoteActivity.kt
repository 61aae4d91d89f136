/*
 * Lets the user build a poll with a title, a list of option rows, single or multiple choice and a
 * maximum selection count, then returns it to the caller as a JSON result. When the launching
 * intent carries an earlier poll as JSON, the form is filled from it; otherwise it starts with two
 * blank option rows. Every edit, row addition or removal and mode switch calls updateSubmitButton,
 * which only recolours the submit button. Pressing submit runs validateInput, gathers the trimmed
 * option texts and finishes with RESULT_OK and a "vote_json" extra.
 */
package com.lorvizo.onlinehospital.app.circle.initiate_vote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.problem_discuss.dialog.ChooseOptionsDialog
import com.lorvizo.onlinehospital.databinding.ActivityInitiateVoteLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * 发起投票
 */
class InitiateVoteActivity : BaseActivity() {
    private lateinit var binding: ActivityInitiateVoteLayoutBinding

    /**
     * The input key differs from the "vote_json" key used for the result, so a caller passing an
     * edited poll back in must copy the value across.
     */
    companion object {
        /**
         * 投票的json串
         */
        const val EXTRA_INITIATE_VOTE_JSON = "initiate_vote_json"
    }

    //用于判断是单选还是多选
    private var singleChoice = true

    //可选数量
    private var chooseNum = 1

    /**
     * initListener must run before initIntentData, because initIntentData selects the mode with
     * performClick and relies on the click handlers already being installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitiateVoteLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()
        initIntentData()
    }


    /**
     * 编辑之前
     */
    private fun initIntentData() {
        // A missing extra is treated the same as an empty string, so the form starts with two
        // blank rows.
        val jsonData = intent.getStringExtra(EXTRA_INITIATE_VOTE_JSON) ?: ""

        //没有传递进来
        if (TextUtils.isEmpty(jsonData)) {
            //默认给两条
            for (i in 0..1) {
                val createOptionView = createOptionView()
                binding.llCircleOptions.addView(createOptionView)
            }
        } else {
            // Any type other than "1", including a missing one, selects multiple choice. If
            // "option" is absent or empty, no rows are added, not even the two default ones.
            val jsonObject = JSONObject(jsonData)

            val title = jsonObject.optString("title")
            if (!TextUtils.isEmpty(title)) {
                binding.edLeaveMsg.setText(title)
            }

            val type = jsonObject.optString("type")
            if (type == "1") {//单选
                binding.llRadioCheck.performClick()
            } else {//多选
                binding.llMulitCheck.performClick()
            }

            val optionsArray = jsonObject.optJSONArray("option")
            if (optionsArray != null && optionsArray.length() > 0) {
                val option_num = optionsArray.length()
                for (i in 0 until option_num) {
                    // Non-string entries are turned into their string form, so a numeric option
                    // such as 5 becomes "5".
                    val text = optionsArray.get(i).toString()
                    val createOptionView = createOptionView(text)
                    binding.llCircleOptions.addView(createOptionView)
                }

                updateSubmitButton()

            }


            // A value of 1 means no limit. For example, "3" gives chooseNum 3 and the label "3项",
            // while "1" gives the label "不限制". The result JSON writes choose_num as a number, and
            // optString reads it back as its string form.
            val choose_num = jsonObject.optString("choose_num")
            //不限制是1
            val number = if (choose_num == "1") 1 else Integer.parseInt(choose_num)
            chooseNum = number

            if (chooseNum == 1) {
                binding.tvChooseOption.text = "不限制"
            } else {
                binding.tvChooseOption.text = "${chooseNum}项"
            }
        }
    }

    private fun initListener() {

        //添加选项
        binding.tvAddOptions.setNoFastClickListener {
            val createOptionView = createOptionView()
            binding.llCircleOptions.addView(createOptionView)

            // This refresh runs after addView. The one inside createOptionView runs before the row
            // is attached, so its count does not yet include the new row.
            updateSubmitButton()
        }

        //关闭页面
        binding.ivCloseThisPage.setNoFastClickListener {
            finish()
        }

        binding.edLeaveMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        //点击单选
        binding.llRadioCheck.setNoFastClickListener {
            //单选
            singleChoice = true

            binding.rlMaxChoose.visibility = View.GONE
            binding.ivRadioCheck.setBackgroundResource(R.drawable.ic_circle_little_selected)
            binding.ivMulitCheck.setBackgroundResource(R.drawable.ic_circle_little_selectd_normal)
            updateSubmitButton()
        }

        //点击多选
        binding.llMulitCheck.setNoFastClickListener {
            //多选
            singleChoice = false

            binding.rlMaxChoose.visibility = View.VISIBLE
            binding.ivRadioCheck.setBackgroundResource(R.drawable.ic_circle_little_selectd_normal)
            binding.ivMulitCheck.setBackgroundResource(R.drawable.ic_circle_little_selected)
            updateSubmitButton()
        }

        //选项可选数量
        binding.tvChooseOption.setNoFastClickListener {

            // The dialog receives the current row count and selection. Its callback returns either
            // the literal "不限制", stored as 1, or a numeric string.
            val supportFragmentManager = supportFragmentManager
            ChooseOptionsDialog.newInstance(
                supportFragmentManager,
                binding.llCircleOptions.childCount,
                chooseNum
            ) {
                if (it == "不限制") {
                    chooseNum = 1
                    binding.tvChooseOption.text = it
                } else {
                    chooseNum = Integer.parseInt(it)
                    binding.tvChooseOption.text = "${chooseNum}项"
                }
            }
        }

        //发起
        binding.tvInitiateVote.setNoFastClickListener {
            // validateInput checks only the title and the row count. Blank option rows are caught
            // in the loop below, which shows a toast and aborts before any result is set.
            if (validateInput()) {
                //选项数组
                val optionsArray = JSONArray()
                for (index in 0 until binding.llCircleOptions.childCount) {
                    val childAt = binding.llCircleOptions.getChildAt(index)
                    val etInputOptions = childAt.findViewById<EditText>(R.id.ed_input_options)

                    val text = etInputOptions.text.toString().trim()
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToast("请设置投票选项")
                        return@setNoFastClickListener
                    }

                    optionsArray.put(text)
                }

                val finalOptionJson = JSONObject()
                finalOptionJson.put("option", optionsArray)
                // The title is stored untrimmed, while each option is trimmed.
                finalOptionJson.put("title", binding.edLeaveMsg.text.toString())

                // The type is "1" for single choice and "2" for multiple choice, matching how
                // initIntentData reads it.
                finalOptionJson.put("type", if (singleChoice) "1" else "2")
                finalOptionJson.put("choose_num", chooseNum)

                val data = Intent()
                data.putExtra("vote_json", finalOptionJson.toString())
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }


    fun onAfterInit() {

    }


    /**
     * 创建选择项
     */
    private fun createOptionView(inputOption: String = ""): View {
        // The row is inflated without a parent. The caller must add it to llCircleOptions; until
        // then, the refreshes triggered here do not count it.
        val addOptionView = layoutInflater.inflate(R.layout.item_options_layout, null)
        val etInputOptions = addOptionView.findViewById<EditText>(R.id.ed_input_options)
        val ivOptionsSign = addOptionView.findViewById<ImageView>(R.id.iv_options_sign)

        updateSubmitButton()

        etInputOptions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        // Removing a row can drop the count below the mode's minimum, and the refresh then dims
        // the button.
        ivOptionsSign.setNoFastClickListener {
            binding.llCircleOptions.removeView(addOptionView)
            updateSubmitButton()
        }

        // The watcher is attached first, so this setText also triggers updateSubmitButton.
        etInputOptions.setText(inputOption)

        return addOptionView
    }


    /**
     * The title must have at least 4 characters, counted on the raw text including spaces. Single
     * choice needs at least one row and multiple choice at least two. chooseNum is not checked
     * against the row count here.
     */
    private fun validateInput(): Boolean {
        val inputObject = binding.edLeaveMsg.text.toString()
        if (TextUtils.isEmpty(inputObject)) {
            ToastUtils.showToast("请输入投票标题")
            return false
        } else if (binding.edLeaveMsg.length() < 4) {
            ToastUtils.showToast("标题最少4个字")
            return false
        }

        //判断是选项是否够
        if (singleChoice) {
            if (binding.llCircleOptions.childCount < 1) {
                ToastUtils.showToast("请至少输入一个选项！")
                return false
            }
        } else {
            if (binding.llCircleOptions.childCount < 2) {
                ToastUtils.showToast("请至少输入两个选项！")
                return false
            }
        }

        return true
    }

    /**
     * Only the button's background changes here; the button stays clickable, so validateInput
     * remains the actual gate. The active drawable appears only when every row has non-blank
     * trimmed text, the title has at least 4 characters, and the row count meets the mode's
     * minimum. For example, in multiple-choice mode with one filled row, the button stays dimmed.
     */
    private fun updateSubmitButton() {
        //输入的选项内容是否都已填写
        var inputCompleted = true

        // With no rows, inputCompleted stays true, but the option-count check below still dims the
        // button.
        if (binding.llCircleOptions.childCount > 0) {
            for (index in 0 until binding.llCircleOptions.childCount) {
                val childAt = binding.llCircleOptions.getChildAt(index)
                val etInputOptions = childAt.findViewById<EditText>(R.id.ed_input_options)

                val text = etInputOptions.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    inputCompleted = false
                }
            }
        }

        if (inputCompleted) {
            if (!TextUtils.isEmpty(binding.edLeaveMsg.text.toString()) && binding.edLeaveMsg.length() >= 4) {
                //判断是选项是否够
                var optionsFilled = if (singleChoice) {
                    binding.llCircleOptions.childCount > 0
                } else {
                    binding.llCircleOptions.childCount > 1
                }

                if (optionsFilled) {
                    binding.tvInitiateVote.setBackgroundResource(R.drawable.bg_1e6fff_8)
                } else {
                    binding.tvInitiateVote.setBackgroundResource(R.drawable.bg_a5c5ff_8)
                }
            } else {
                binding.tvInitiateVote.setBackgroundResource(R.drawable.bg_a5c5ff_8)
            }
        } else {
            binding.tvInitiateVote.setBackgroundResource(R.drawable.bg_a5c5ff_8)
        }
    }

}
