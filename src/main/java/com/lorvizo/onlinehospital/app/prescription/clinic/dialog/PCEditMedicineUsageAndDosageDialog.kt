/*
 * Bottom-sheet dialog for editing one suggested medicine's single dose, dose unit, frequency,
 * route and number of days. The static show() stores the medicine, the option lists and the save
 * callback in companion fields, then creates the dialog. onCreateView reads those fields to fill
 * the views, build the picker lists and wire the listeners, so show() must run first. Picker
 * results return as messages to the main-thread handler, and inputType decides which row they
 * update. Save validates the inputs, writes them back into the same medicine object, passes it to
 * the callback and dismisses.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.dialog

import android.annotation.SuppressLint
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
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.WheelPickerDialog
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.databinding.DialogPcEditMedicineUsageAndDosageBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.formatStringAsMoney
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.text.NumberFormat

/**
 * 描述    : 门诊端开方-编辑用药用量弹窗
 */

class PCEditMedicineUsageAndDosageDialog : BottomDialogFragment() {
    /**
     * Created only once, in onCreateView. requireBinding() throws if it is read while this is
     * still null.
     */
    private var binding: DialogPcEditMedicineUsageAndDosageBinding? = null

    companion object {
        /**
         * These companion fields are shared by every instance and overwritten by each show() call.
         * Reading them before show() has assigned them throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var currentEditMedicine: PCMedicineSuggestBean.MedicineJson
        private lateinit var dosageBean: DosageBean
        private lateinit var saveClick: (PCMedicineSuggestBean.MedicineJson) -> Unit
        private const val DEFAULT_MODE = 2

        fun show(
            manager: FragmentManager,
            dosageBean: DosageBean,
            currentEditMedicine: PCMedicineSuggestBean.MedicineJson,
            saveClick: (PCMedicineSuggestBean.MedicineJson) -> Unit
        ) {
            // All three are assigned before the fragment is shown, so initView, loadDosageOptions
            // and the save listener find them set.
            this.dosageBean = dosageBean
            this.currentEditMedicine = currentEditMedicine
            this.saveClick = saveClick
            PCEditMedicineUsageAndDosageDialog().show(manager, "PCEditMedicineUsageAndDosageDialog")
        }
    }

    /**
     * Each list holds ChildrenBean wrappers whose only field set is name, copied from the matching
     * DosageBean string list.
     */
    private val numberOptions = ArrayList<ChildrenBean>() // 用药频率options
    private val doseOptions = ArrayList<ChildrenBean>() // 单次剂量options
    private val wayOptions = ArrayList<ChildrenBean>() // 给药途径options
    /**
     * Set by the tapped row just before its picker opens, so the handler knows which TextView gets
     * the result. While it is -1, a picker message changes nothing.
     */
    private var inputType = -1// 1: 用药频率  2: 单次剂量   3: 给药途径
    /**
     * Only what == 0 is handled, with a ChildrenBean in obj. A null name writes empty text, which
     * validateAndSave then rejects.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val labelBean = msg.obj as ChildrenBean
                    when (inputType) {
                        1 -> requireBinding().tvFrequencyOfMedication.text = labelBean.name ?: ""
                        2 -> requireBinding().tvSingleDose.text = labelBean.name ?: ""
                        3 -> requireBinding().tvAdministrationRoute.text = labelBean.name ?: ""
                    }
                }
            }
        }
    }

    override fun noOp() {}

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the shared callback with a no-op, so a later save from a stale reference
        // reaches nothing and the caller's lambda is no longer held after the dialog is destroyed.
        saveClick = {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The views are inflated and filled only on the first call. If the view is created again,
        // the existing binding is reused and the medicine is not read again.
        if (null == binding) {
            binding = DialogPcEditMedicineUsageAndDosageBinding.inflate(inflater, container, false)
            initView()
            loadDosageOptions()
            bindListeners()
        }
        // Back presses and outside touches do not close the dialog. Only the close, cancel and
        // successful save actions do.
        isCancelable = false
        return requireBinding().root
    }

    private fun requireBinding(): DialogPcEditMedicineUsageAndDosageBinding {
        return binding!!
    }

    // 初始化View
    @SuppressLint("SetTextI18n")
    private fun initView() = requireBinding().apply {
        ImageLoaderDispatcher.load(
            context,
            ImageOptionPresets
                .drugsMiddleOptions()
                .url(currentEditMedicine.headPicUrl)
                .into(ivDrugImage)
                .build()
        )

        // Types "1", "2" and "4" each get their own badge. Any other value, including null, hides
        // the badge.
        when (currentEditMedicine.chufangType) {
            "1" -> ivMedicineType.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
            "2" -> ivMedicineType.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
            "4" -> ivMedicineType.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
            else -> ivMedicineType.visibility = View.GONE
        }

        val isChufangType = when (currentEditMedicine.chufangType) {
            "1", "2", "4" -> true
            else -> false
        }

        // Only the prescription types 1, 2 and 4 keep ivMedicineType visible, and only they get
        // the leading spacing string in the title.
        val title = if (isChufangType) {
            tvIndication.text = "适应症: " + currentEditMedicine.indication
            "" + context?.resources?.getString(R.string.drugs_first_line_space) + currentEditMedicine.name + currentEditMedicine.productFormat + currentEditMedicine.businessName
        } else {
            tvIndication.text = "使用说明: " + currentEditMedicine.indication
            "" + currentEditMedicine.name + currentEditMedicine.productFormat + currentEditMedicine.businessName
        }
        tvTitle.text = title

        // The count field falls back to "1" when the medicine has no number.
        tvNumber.setText(currentEditMedicine.number ?: "1")

        // The price appears only when it parses as a non-zero number. For example, "12.5" is shown
        // with the ¥ sign, while "0", "abc" or null give an empty field.
        val price = currentEditMedicine.price
        tvPrice.setText(
            if (price?.toDoubleOrNull() != null && price.toDoubleOrNull() != 0.0) "¥" + formatStringAsMoney(price) else ""
        )

        tvIndication.visibility = if (currentEditMedicine.indication.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvRepertory.text = "库存：" + currentEditMedicine.quantity + currentEditMedicine.cover
        // The stock line is shown only when quantity is non-empty.
        tvRepertory.visibility = if (currentEditMedicine.quantity.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Empty stored values leave the text empty and show the "请选择" hint instead.
        bindUsageText(tvSingleDose, currentEditMedicine.usageUnit ?: "")
        bindUsageText(tvFrequencyOfMedication, currentEditMedicine.usageFrequency ?: "")
        bindUsageText(tvAdministrationRoute, currentEditMedicine.usageWay ?: "")
        etDays.setText(currentEditMedicine.usageDay)
        etSingleDose.setText(currentEditMedicine.usageDosage)
    }

    /**
     * Each list is cleared first, so calling this again does not add duplicates. A null source
     * array leaves its list empty.
     */
    private fun loadDosageOptions() {
        numberOptions.clear()
        dosageBean.num?.forEach {
            val childrenBean = ChildrenBean()
            childrenBean.name = it
            numberOptions.add(childrenBean)
        }
        doseOptions.clear()
        dosageBean.dose?.forEach {
            val childrenBean = ChildrenBean()
            childrenBean.name = it
            doseOptions.add(childrenBean)
        }
        wayOptions.clear()
        dosageBean.way?.forEach {
            val childrenBean = ChildrenBean()
            childrenBean.name = it
            wayOptions.add(childrenBean)
        }
    }

    // 绑定监听
    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() = requireBinding().apply {
        ivCloseDialog.setOnClickListener(::onCloseClick)// 关闭按钮
        tvCancel.setOnClickListener(::onDismissClick)// 取消按钮

        // 单次剂量
        tvSingleDose.setNoFastClickListener {
            // inputType must be set before the picker opens. The handler reads it when the choice
            // comes back.
            inputType = 2
            // The preselected value comes from the medicine's stored usageUnit, not from the text
            // now on screen. The stored value changes only after a successful save.
            WheelPickerDialog.show(
                requireActivity(),
                "单次剂量",
                currentEditMedicine.usageUnit,
                doseOptions,
                handler
            )
        }
        // 用药频率
        tvFrequencyOfMedication.setNoFastClickListener {
            inputType = 1
            WheelPickerDialog.show(
                requireActivity(),
                "请选择用药频率",
                currentEditMedicine.usageFrequency,
                numberOptions,
                handler
            )
        }
        // 给药途径
        tvAdministrationRoute.setNoFastClickListener {
            inputType = 3
            WheelPickerDialog.show(
                requireActivity(),
                "请选择给药途径",
                currentEditMedicine.usageWay,
                wayOptions,
                handler
            )
        }

        ivQuestionForSingleDosage.setOnClickListener(::toggleSingleDosageTips)
        etSingleDose.setOnTouchListener(::onDosageTouch)
        etSingleDose.addTextChangedListener(UsageTextWatcher(this))
        ivMinusSingleDose.setOnClickListener(::decreaseDose)
        ivAddSingleDose.setOnClickListener(::increaseDose)

        // 保存按钮
        tvSave.setNoFastClickListener {
            // The callback receives the same object that validateAndSave has just changed in
            // place. Dismissal happens only after a successful save.
            if (validateAndSave()) {
                saveClick.invoke(currentEditMedicine)
                dismiss()
            }
        }
    }

    // 校验并保存
    private fun validateAndSave(): Boolean {
        // The checks run in order, and the first failure shows a toast and stops. An empty dose,
        // or one that parses to zero such as "0" or "0.0", is rejected.
        val dosageText = requireBinding().etSingleDose.text.toString()
        if (dosageText.isEmpty() || dosageText.toFloatOrNull() == 0f) {
            ToastUtils.showToastMessage("请完善单次剂量")
            return false
        }

        val singleDoseText = requireBinding().tvSingleDose.text.toString()
        if (singleDoseText.isEmpty()) {
            ToastUtils.showToastMessage("请完善单次剂量")
            return false
        }

        val frequencyText = requireBinding().tvFrequencyOfMedication.text.toString()
        if (frequencyText.isEmpty()) {
            ToastUtils.showToastMessage("请完善用药频率")
            return false
        }

        val administrationRouteText = requireBinding().tvAdministrationRoute.text.toString()
        if (administrationRouteText.isEmpty()) {
            ToastUtils.showToastMessage("请完善给药途径")
            return false
        }

        // Days must be a whole number from 1 to 14. For example, "1.5" fails toIntOrNull, "0" is
        // below the minimum, "15" is above the maximum and "7" passes.
        val daysEditText = requireBinding().etDays.text.toString()
        if (daysEditText.isEmpty()) {
            ToastUtils.showToastMessage("请输入用药天数")
            return false
        }
        if (daysEditText.toIntOrNull() == null) {
            ToastUtils.showToastMessage("请输入用药天数")
            return false

        }
        if (daysEditText.toInt() < 1) {
            ToastUtils.showToastMessage("用药天数最小1天")
            return false
        }
        if (daysEditText.toInt() > 14) {
            ToastUtils.showToastMessage("用药天数最大14天")
            return false
        }

        // The medicine is written only after every check passes, so a failed save leaves it
        // unchanged.
        currentEditMedicine.run {
            usageDosage = dosageText
            usageUnit = singleDoseText
            usageFrequency = frequencyText
            usageWay = administrationRouteText
            usageDay = daysEditText
        }
        return true
    }

    /**
     * Because the hint is not part of the text, validateAndSave still treats a hinted row as
     * empty.
     */
    private fun bindUsageText(view: TextView, value: String) {
        if (value.isNotEmpty()) {
            view.text = value
        } else {
            view.text = ""
            view.hint = "请选择"
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    // 切换提示
    private fun toggleSingleDosageTips(view: View) = requireBinding().apply {
        // Each tap flips the tips group between VISIBLE and GONE.
        SingleDosageTipsGroup.visibility = if (SingleDosageTipsGroup.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // 处理输入框触摸事件
    @SuppressLint("ClickableViewAccessibility")
    private fun onDosageTouch(view: View, event: MotionEvent): Boolean = requireBinding().run {
        // On touch down, the field takes focus, and 100 ms later the scroll view moves toward it.
        // Returning false lets the EditText handle the touch itself, placing the cursor and
        // opening the keyboard.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                etSingleDose.requestFocus()
                android.os.Handler().postDelayed({
                    scrollToDosage(this)
                }, 100)
            }
        }
        false
    }

    private fun scrollToDosage(binding: DialogPcEditMedicineUsageAndDosageBinding) = binding.apply {
        // This is a relative scroll by the field's y position plus 20dp, not a scroll to an
        // absolute position.
        scrollView.smoothScrollBy(0, (etSingleDose.y + SizeUtils.dp2px(20f)).toInt())
    }

    // 减少剂量
    private fun decreaseDose(view: View) = requireBinding().apply {
        // Empty or non-numeric text resets the field to "1". Otherwise the dose drops by 0.5 only
        // while it is above 0.5, so 0.5 or less shows a toast instead.
        val txt = etSingleDose.text.toString().toFloatOrNull()
        if (txt == null) {
            etSingleDose.setText("1")
            etSingleDose.setSelection(1)
            return@apply
        }
        if (txt > 0.5) {
            var newDose = (txt - 0.5).toFloat()
            // The decimal count comes from the Float's own string. For example, 2.25 has 2
            // decimals and gives 1.75, while 3 becomes "3.0" with 1 decimal and gives 2.5.
            // NumberFormat uses the default locale, so if its output does not parse as a Float,
            // the exception is caught and the unrounded value is kept.
            val doseText = txt.toString()
            if (doseText.contains(".")) {
                val decimals = doseText.substring(doseText.indexOf(".") + 1, doseText.length)
                val decimalCount = decimals.length
                val format = NumberFormat.getNumberInstance().apply {
                    maximumFractionDigits = decimalCount
                }
                try {
                    newDose = format.format(newDose).toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val formatStr = DrugListUtils.formatNumber(newDose)
            etSingleDose.setText(formatStr)
            // The cursor goes to the end of the text, but never past position 5.
            if (formatStr.length < 6) {
                etSingleDose.setSelection(formatStr.length)
            } else {
                etSingleDose.setSelection(5)
            }
        } else {
            ToastUtils.showToastMessage("选项不能为0")
        }
    }

    // 增加剂量
    private fun increaseDose(view: View) = requireBinding().apply {
        // Empty or non-numeric text resets the field to "1". Otherwise the dose always rises by
        // 0.5, with no upper limit here.
        val txt = etSingleDose.text.toString().toFloatOrNull()
        if (txt == null) {
            etSingleDose.setText("1")
            etSingleDose.setSelection(1)
            return@apply
        }
        val doseText = etSingleDose.text.toString()
        var newDose = (txt + 0.5).toFloat()
        // Unlike decreaseDose, rounding here uses the typed text. For example, "2" becomes 2.5
        // with no rounding, and "2.25" becomes 2.75 rounded to 2 places. Text ending in "." such
        // as "2." skips rounding.
        if (doseText.contains(".") && !doseText.endsWith(".")) {
            val decimals = doseText.substring(doseText.indexOf(".") + 1, doseText.length)
            val decimalCount = decimals.length
            val format = NumberFormat.getNumberInstance().apply {
                maximumFractionDigits = decimalCount
            }
            try {
                newDose = format.format(newDose).toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val formatStr = DrugListUtils.formatNumber(newDose)
        etSingleDose.setText(formatStr)
        if (formatStr.length < 6) {
            etSingleDose.setSelection(formatStr.length)
        } else {
            etSingleDose.setSelection(5)
        }
    }

    /**
     * Keeps the dose text in a plain decimal form while it is typed. setText inside onTextChanged
     * triggers this watcher again, but the corrected text passes every check, so the loop stops
     * after one pass.
     */
    private class UsageTextWatcher(private val binding: DialogPcEditMedicineUsageAndDosageBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && s.isNotEmpty()) {
                if (s.toString().contains(".")) {
                    // s.length - 1 - indexOf(".") is the number of characters after the dot. For
                    // example, "1.234" has 3, so it is cut to "1.23". "1.23" has 2 and is left
                    // alone.
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        val str = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                        binding.etSingleDose.setText(str)
                        binding.etSingleDose.setSelection(str.length)
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5".
                if (s.toString().startsWith(".")) {
                    val str = "0$s"
                    binding.etSingleDose.setText(str)
                    binding.etSingleDose.setSelection(str.length)
                }
                // A leading zero followed by anything other than "." collapses to "0". For
                // example, "05" becomes "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length > 1 && s.toString()
                        .subSequence(1, 2) != "."
                ) {
                    binding.etSingleDose.setText(s.subSequence(0, 1))
                    binding.etSingleDose.setSelection(1)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
