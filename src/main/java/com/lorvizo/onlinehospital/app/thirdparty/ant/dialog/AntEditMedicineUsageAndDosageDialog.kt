/*
 * Lets the user edit one medicine's single dose, dose unit, frequency, route, quantity and days,
 * writing the results back into the AntMedicineBean handed to show(). show() stores that bean in
 * the companion and then opens a new dialog. onCreateView inflates the binding once, fills the
 * fields from the bean, wires the listeners and starts observing the view model. The view model's
 * dosage data fills the three picker lists, and picked values come back as messages to the
 * main-thread handler, which uses inputType to pick the field to fill. The add button copies every
 * field into the bean and submits it only if the view model accepts it.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.WheelPickerDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogAntEditMedicineUsageAndDosageBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import java.text.NumberFormat

class AntEditMedicineUsageAndDosageDialog : BottomDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws while it is null.
     */
    private var binding: DialogAntEditMedicineUsageAndDosageBinding? = null

    private val viewModel: AntMedicineSuggestV2ViewModel = AntMedicineSuggestV2ViewModel.obtain(this)
    /**
     * Option lists for the pickers: numberList feeds the frequency picker, doseList the dose-unit
     * picker and wayList the route picker; handleViewState refills all three.
     */
    private val numberList = mutableListOf<ChildrenBean>()
    private val doseList = mutableListOf<ChildrenBean>()
    private val wayList = mutableListOf<ChildrenBean>()
    /**
     * Which picker was opened last: 1 is frequency, 2 is dose unit and 3 is route. It stays -1
     * until a picker opens, and while it is -1 the handler changes nothing.
     */
    private var inputType = -1
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages with what == 0 are handled, and obj must be a ChildrenBean or the cast
            // throws. A null name writes an empty string to both the bean and the label.
            if (msg.what == 0) {
                val bean: ChildrenBean = msg.obj as ChildrenBean
                // inputType is read when the message arrives, so the result goes to whichever
                // picker was opened most recently.
                when (inputType) {
                    1 -> {
                        antMedicineBean.usageFrequency = bean.name ?: ""
                        requireBinding().frequencyOfMedicationTextView.text = bean.name ?: ""
                    }

                    2 -> {
                        antMedicineBean.usageUnit = bean.name ?: ""
                        requireBinding().singleDoseTextView.text = bean.name ?: ""
                    }

                    3 -> {
                        antMedicineBean.usageWay = bean.name ?: ""
                        requireBinding().administrationRouteTextView.text = bean.name ?: ""
                    }
                }
            }
        }
    }

    companion object {
        private lateinit var mAntEditMedicineUsageAndDosageDialog: AntEditMedicineUsageAndDosageDialog
        /**
         * Held in the companion, so all instances share it, and show() must set it before
         * onCreateView runs. Reading it earlier throws UninitializedPropertyAccessException. The
         * dialog edits this object in place.
         */
        private lateinit var antMedicineBean: AntMedicineBean
        /**
         * Maximum digits kept after the decimal point in the single-dose field; the trim in the
         * dose watcher hard-codes the same 2.
         */
        private const val defaultDecimalDigits = 2

        /**
         * Assigns the bean before show() so that initView reads the new bean. Each call replaces
         * the bean and the instance kept by the previous call.
         */
        fun show(manager: FragmentManager, antMedicineBean: AntMedicineBean) {
            this.antMedicineBean = antMedicineBean
            mAntEditMedicineUsageAndDosageDialog = AntEditMedicineUsageAndDosageDialog()
            mAntEditMedicineUsageAndDosageDialog.show(manager, "AntAddedMedicineListDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation, setup, listener wiring and observing only run while binding is null. Since
        // onDestroyView nulls it, a recreated view gets the full setup again.
        if (binding == null) {
            binding = DialogAntEditMedicineUsageAndDosageBinding.inflate(
                inflater,
                container,
                false
            )
            // 初始化视图内容
            initView()
            // 设置点击监听器
            setupClickListeners()

            // 监听 ViewModel 数据变化
            observeViewModel()
        }
        // Back presses and outside touches don't close the dialog, so only the close button or a
        // successful add dismisses it.
        isCancelable = false
        return binding!!.root
    }

    private fun requireBinding(): DialogAntEditMedicineUsageAndDosageBinding {
        return binding!!
    }

    private fun initView(): Unit = with(requireBinding()) {
        // The title starts with two ideographic spaces while the type icon is shown; the else
        // branch below resets it to the bare name when no icon applies.
        titleTextView.text =
            "\u3000\u3000 ${antMedicineBean.uIShowName}"
        medicineTypeImage.isVisible = true
        // Only productType "1", "2" and "4" have an icon; any other value, null included, hides
        // the icon.
        val resId = when (antMedicineBean.productType) {
            "1" -> {
                R.drawable.ic_yl_drugs_list_un_chufang_icon
            }

            "2" -> {
                R.drawable.ic_yl_drugs_list_un_chufang_green_icon
            }

            "4" -> {
                R.drawable.ic_yl_drugs_list_chufang_icon
            }

            else -> {
                null
            }
        }
        if (resId != null) {
            medicineTypeImage.setImageResource(resId)
        } else {
            medicineTypeImage.isVisible = false
            titleTextView.text =
                antMedicineBean.uIShowName
        }
        repertoryTextView.text = "库存: ${antMedicineBean.productQuantityStoreQuantity}"
        formatTextView.text = "规格：${antMedicineBean.productIntroFormat}"
        if (!antMedicineBean.antUsageDosage.isNullOrEmpty()) {
            // The width is set to the screen width minus 115dp before the text is set, and the
            // text is limited to three lines.
            dosageTextView.setAvailableWidth(
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(115f))
            dosageTextView.maxLines = 3
            dosageTextView.setCloseText("用法用量：${antMedicineBean.antUsageDosage}")
            dosageTextView.isVisible = true
        } else {
            dosageTextView.isVisible = false
        }
        // Empty values show the "请选择" hint instead of text, so an untouched label is read back as
        // "" by the add button.
        singleDoseTextView.bindUsageText(antMedicineBean.usageUnit)
        frequencyOfMedicationTextView.bindUsageText(antMedicineBean.usageFrequency)
        administrationRouteTextView.bindUsageText(antMedicineBean.usageWay)
        // Empty dose defaults to "1" and empty days default to "7". These defaults are written
        // into the bean itself, not only into the fields.
        if (antMedicineBean.usageDosage.isNullOrEmpty()) {
            antMedicineBean.usageDosage = "1"
        }
        singleDoseEditText.setText(antMedicineBean.usageDosage)
        // This runs before setupClickListeners adds the quantity watcher, so the first value shown
        // here is not clamped to stock.
        medicineNumEditText.setText(antMedicineBean.sellNum.toString())
        if (antMedicineBean.usageDay.isNullOrEmpty()) {
            antMedicineBean.usageDay = "7"
        }
        daysEditText.setText(antMedicineBean.usageDay)
        // Loaded with the application context rather than the fragment.
        Glide.with(MSApplication.mContext).load(antMedicineBean.productHeadPic)
            .into(drugHeadImage)

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // This runs after the framework restores saved view text, so the bean's dose and quantity
        // replace any restored text. Because the quantity watcher is attached by now, the quantity
        // also passes through its stock clamp.
        super.onViewStateRestored(savedInstanceState)
        // 单次剂量与数量输入框
        requireView().findViewById<EditText>(R.id.etSingleDose).setText(antMedicineBean.usageDosage)
        requireView().findViewById<EditText>(R.id.etMedicineNum)
            .setText(antMedicineBean.sellNum.toString())

    }


    private fun setupClickListeners() = with(requireBinding()) {
        // Each picker click sets inputType before opening, so the handler knows which field to
        // fill. The bean's current value and the matching list are passed along with the handler
        // that receives the pick.
        singleDoseTextView.setNoFastClickListener {
            inputType = 2
            WheelPickerDialog.show(
                requireActivity(), "单次剂量",
                antMedicineBean.usageUnit,
                doseList, handler
            )
        }

        frequencyOfMedicationTextView.setNoFastClickListener {
            inputType = 1
            WheelPickerDialog.show(
                requireActivity(), "请选择用药频率",
                antMedicineBean.usageFrequency,
                numberList, handler
            )
        }

        administrationRouteTextView.setNoFastClickListener {
            inputType = 3
            WheelPickerDialog.show(
                requireActivity(), "请选择给药途径",
                antMedicineBean.usageWay,
                wayList, handler
            )
        }
        // 关闭对话框
        ivCloseDialog.setNoFastClickListener {
            dismiss()
        }
        // 添加到列表
        addToListTextView.setNoFastClickListener {
            // Every field is copied into the bean before addMedicine is called, so these values
            // stay in the shared bean even when it is rejected. A quantity that doesn't parse as
            // an Int becomes 1.
            antMedicineBean.usageDosage = singleDoseEditText.text.toString()
            antMedicineBean.usageUnit = singleDoseTextView.text.toString()
            antMedicineBean.usageFrequency = frequencyOfMedicationTextView.text.toString()
            antMedicineBean.usageWay = administrationRouteTextView.text.toString()
            antMedicineBean.sellNum = medicineNumEditText.text.toString().toIntOrNull() ?: 1
            antMedicineBean.usageDay = daysEditText.text.toString()
            // Submits and closes only when addMedicine returns true; otherwise the dialog stays
            // open with the edited values.
            if (viewModel.addMedicine(antMedicineBean)) {
                viewModel.submitMedicineUsage(antMedicineBean)
                dismiss()
            }
        }

        // 单次用量说明
        questionForSingleDosageImage.setOnClickListener {
            singleDosageTipsGroup.isVisible = !singleDosageTipsGroup.isVisible
        }

        // 数量增加
        addMedicineNumImage.setOnClickListener {
            adjustQuantity(true)
        }

        // 数量减少
        minusMedicineNumImage.setOnClickListener {
            adjustQuantity(false)
        }

        // 当焦点移除时， 如果当前数量超过库存则设置数量为库存值最大
        medicineNumEditText.setOnFocusChangeListener { v, hasFocus ->
            // 当焦点移除时， 如果当前数量超过库存则设置数量为库存值最大
            if (!hasFocus) {
                // On focus loss, text that doesn't parse counts as 0 and unknown stock counts as
                // 0. For example, 12 typed with stock "10" becomes "10", and that new text then
                // passes through the watcher below.
                val currentQuantity = medicineNumEditText.text.toString().toIntOrNull() ?: 0
                val stock = antMedicineBean.productQuantityStoreQuantity?.toIntOrNull() ?: 0
                if (currentQuantity > stock) {
                    medicineNumEditText.setText(antMedicineBean.productQuantityStoreQuantity)
                }
            }
        }

        // 数量输入变化监听
        medicineNumEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            // Calling setText from inside afterTextChanged runs this watcher again. On that second
            // pass the value is already in range, so only the cursor moves. Here unknown stock
            // counts as 1, and text that doesn't parse as an Int counts as 1.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    medicineNumEditText.setText("1")
                } else {
                    val quantity = s.toString().toIntOrNull() ?: 1
                    val stock =
                        antMedicineBean.productQuantityStoreQuantity?.toIntOrNull() ?: 1

                    // 如果输入的数量大于库存，则设置为库存值
                    if (quantity > stock) {
                        ToastUtils.showToastMessage("当前药品最大开方量为" + stock)
                        medicineNumEditText
                            .setText(stock.toString())
                        medicineNumEditText
                            .setSelection(stock.toString().length)
                    } else {
                        medicineNumEditText.setSelection(s.toString().trim().length)
                    }
                }
            }
        })

        // 单次剂量触摸事件
        singleDoseEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Returning false afterwards lets the EditText still handle the touch itself,
                // placing the cursor and opening the keyboard.
                singleDoseEditText.requestFocus()
                // The scroll is delayed by 100 ms after requesting focus. It scrolls to the field's
                // y plus 20dp.
                Handler().postDelayed({
                    scrollView.smoothScrollTo(
                        0,
                        (singleDoseEditText.y + SizeUtils.dp2px(20f)).toInt()
                    )
                }, 100)
            }
            false
        }

        // 单次剂量输入变化监听
        singleDoseEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // All three rules run only when the text contains a dot, and each setText call
                // runs this watcher again on the new text.
                if (!s.isNullOrEmpty() && s.toString().contains(".")) {
                    // Counts the characters after the dot: "1.234" gives 5 - 1 - 1 = 3, which is
                    // above 2, so the text is cut to index 1 + 3 and becomes "1.23".
                    val decimalDigits = s.length - 1 - s.toString().indexOf(".")
                    //小数点后保留几位
                    if (decimalDigits > defaultDecimalDigits) {
                        val text = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                        singleDoseEditText.setText(text)
                        singleDoseEditText.setSelection(text.length)
                    }
                    //以小数点开头时前面补0
                    if (s.toString().startsWith(".")) {
                        // For example, ".5" becomes "0.5".
                        val text = "0$s"
                        singleDoseEditText.setText(text)
                        singleDoseEditText.setSelection(text.length)
                    }
                    //第一个为0，第二个不为小数点
                    if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                        if (s.toString().subSequence(1, 2) != ".") {
                            singleDoseEditText.setText(s.subSequence(0, 1))
                            singleDoseEditText.setSelection(1)
                        }
                    }
                }
            }
        })

        // 用药天数触摸事件
        daysEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Uses the same focus-then-delayed-scroll pattern as the single-dose field, and
                // also returns false so normal touch handling goes on.
                daysEditText.requestFocus()
                Handler().postDelayed({
                    scrollView.smoothScrollTo(
                        0,
                        (daysEditText.y + SizeUtils.dp2px(20f)).toInt() // 目标EditText在ScrollView中的Y坐标
                    )
                }, 100)
            }
            false
        }

        // 单次剂量减少
        minusSingleDoseImage.setOnClickListener {
            // Text that doesn't parse resets to "1". A value of 0.5 or less is refused with a
            // toast, so a step never takes the dose to 0 or below.
            val count = singleDoseEditText.text.toString().toFloatOrNull()
            if (count == null) {
                singleDoseEditText.setText("1")
                singleDoseEditText.setSelection(1)
            } else if (count <= 0.5) {
                ToastUtils.showToastMessage("选项不能为0")
            } else {
                var newValue = (count - 0.5).toFloat()
                // 保留原始小数位数
                val originalText = count.toString()
                if (originalText.contains(".")) {
                    val decimalDigits =
                        originalText.substring(originalText.indexOf(".") + 1, originalText.length)
                            .length
                    val nf = NumberFormat.getNumberInstance()
                    nf.maximumFractionDigits = decimalDigits
                    try {
                        // NumberFormat formats for the default locale. If its output doesn't parse
                        // as a Float, the stack trace is printed and the unrounded value is kept.
                        newValue = nf.format(newValue).toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val result = DrugListUtils.formatNumber(newValue)
                singleDoseEditText.setText(result)
                // The cursor goes to the end of results shorter than 6 characters and to position
                // 5 otherwise. The new text also passes through the decimal watcher above.
                if (result.length < 6) {
                    singleDoseEditText.setSelection(result.length)
                } else {
                    singleDoseEditText.setSelection(5)
                }
            }
        }

        // 单次剂量增加
        addSingleDoseImage.setOnClickListener {
            // Increasing has no upper limit. Unlike the minus button, the digit count here comes
            // from the typed text, so "1.2" gives 1.7 with one digit, while "1" gives 1.5 without
            // rounding.
            val count = singleDoseEditText.text.toString().toFloatOrNull()
            if (count == null) {
                singleDoseEditText.setText("1")
                singleDoseEditText.setSelection(1)
            } else {
                val textData = singleDoseEditText.text.toString()
                var newValue = (count + 0.5).toFloat()
                // 保留原始小数位数
                if (textData.contains(".")) {
                    val decimalDigits =
                        textData.substring(textData.indexOf(".") + 1, textData.length)
                            .length
                    val nf = NumberFormat.getNumberInstance()
                    nf.maximumFractionDigits = decimalDigits
                    try {
                        newValue = nf.format(newValue).toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val result = DrugListUtils.formatNumber(newValue)
                singleDoseEditText.setText(result)
                if (result.length < 6) {
                    singleDoseEditText.setSelection(result.length)
                } else {
                    singleDoseEditText.setSelection(5)
                }
            }
        }
    }

    /**
     * Unknown stock counts as 0, so increasing is always refused when stock is missing. Decreasing
     * stops at 1. The new text goes through the medicineNumEditText watcher.
     */
    private fun adjustQuantity(increase: Boolean) {
        // 数量输入框
        val editText = requireView().findViewById<EditText>(R.id.etMedicineNum)
        // Quantity text that doesn't parse counts as 1.
        val currentNum = editText.text.toString().toIntOrNull() ?: 1
        val newNum = if (increase) {
            val not = currentNum + 1
            val stock = antMedicineBean.productQuantityStoreQuantity?.toIntOrNull() ?: 0
            if (not > stock) {
                // The toast shows the raw stock string, which may differ from the parsed value
                // used in the check.
                ToastUtils.showToastMessage("当前药品最大开方量为" + antMedicineBean.productQuantityStoreQuantity)
                currentNum
            } else {
                not
            }
        } else {
            // A decrease is refused only when the value is exactly 1.
            if (currentNum == 1) {
                ToastUtils.showToastMessage("选项不能为0")
                currentNum
            } else {
                currentNum - 1
            }
        }
        editText.setText(newNum.toString())
    }

    /**
     * Adds three observers with this fragment as the lifecycle owner: dosage options, toast
     * messages and the added-medicine list.
     */
    private fun observeViewModel() = with(viewModel) {
        // 药品剂量数据：用药频率、单次剂量、给药途径
        getDosageLiveData().observe(this@AntEditMedicineUsageAndDosageDialog
        ) { state ->
            handleViewState(state)
        }

        // 显示来自 ViewModel 的 Toast 消息后清除
        getToastMessage().observe(this@AntEditMedicineUsageAndDosageDialog) { message ->
            showToastAndRefresh(message)
        }

        // 已添加药品列表监听
        getAddedMedicineLiveData().observe(this@AntEditMedicineUsageAndDosageDialog) { medicines ->
            onListChanged(medicines)
        }
    }

    private fun handleViewState(
        state: Result<DosageBean?>
    ) {
        // Null data leaves all three lists unchanged. Otherwise each list is cleared and rebuilt
        // from its array, and a null array leaves that list empty until the next update.
        dispatchResultSimple(state) { data ->
            data?.let { data ->
                numberList.clear()
                data.num?.forEach { name ->
                    val bean = ChildrenBean()
                    bean.name = name
                    numberList.add(bean)
                }
                doseList.clear()
                data.dose?.forEach { name ->
                    val bean = ChildrenBean()
                    bean.name = name
                    doseList.add(bean)
                }
                wayList.clear()
                data.way?.forEach { name ->
                    val bean = ChildrenBean()
                    bean.name = name
                    wayList.add(bean)
                }
            }
        }
    }

    // 显示 Toast 消息
    private fun showToastAndRefresh(message: String) {
        // Empty messages are ignored, and clearToast is called only after a message has been
        // shown.
        if (message.isNotEmpty()) {
            ToastUtils.showToastMessage(message)
            viewModel.clearToast()
        }
    }

    // 已添加药品列表变化
    private fun onListChanged(medicines: List<*>?) {

    }

    private fun TextView.bindUsageText(message: String) {
        // An empty message clears the text and shows the hint instead, so the label's text then
        // reads back as "".
        if (message.isNotEmpty()) {
            text = message
        } else {
            text = ""
            hint = "请选择"
        }

    }

    // 清除 binding
    override fun onDestroyView() {
        super.onDestroyView()
        // Once binding is null, requireBinding throws until the next onCreateView inflates the
        // views and wires them again.
        binding = null
    }

    // 此处无需处理
    override fun noOp() {}

}
