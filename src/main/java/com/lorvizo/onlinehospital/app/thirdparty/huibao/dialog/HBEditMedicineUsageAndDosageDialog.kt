/*
 * Shows a bottom sheet for editing one medicine entry held in the companion's shared
 * AntMedicineBean: drugs get single dose, unit, frequency, route, quantity and days, while product
 * types "0" and "3" get a quantity and a usage note instead. show() must store the bean and button
 * mode before the fragment is created, because onCreateView builds the views from them once per
 * binding. Picker choices come back through the main-thread handler, keyed by the inputType set
 * just before each picker opens, and the dosage observer refills the option lists. Save copies the
 * field values back into the same bean and hands it to the suggestion view model, while the left
 * button either dismisses or toggles common-drug status through HBMedicineViewModel (the medicine
 * chest add and delete calls).
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog

import android.content.Intent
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.NewDrugDetailActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.UsageWayDialog
import com.lorvizo.onlinehospital.app.thirdparty.huibao.vm.HBMedicineViewModel
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.event.CommandEvent
import com.lorvizo.onlinehospital.databinding.DialogHbEditMedicineUsageAndDosageBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.handleViewState
import com.lorvizo.onlinehospital.widget.toast.ToastHelper
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import de.greenrobot.event.EventBus
import java.text.NumberFormat
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class HBEditMedicineUsageAndDosageDialog : BottomDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding() asserts it, so view code
     * must run only while the view exists.
     */
    private var binding: DialogHbEditMedicineUsageAndDosageBinding? = null

    //蚂蚁接口
    private val suggestViewModel = AntMedicineSuggestV2ViewModel.obtain(this)

    // 用药频率
    private val numberList: MutableList<ChildrenBean?> = ArrayList<ChildrenBean?>()

    // 单次剂量
    private val doseList: MutableList<ChildrenBean?> = ArrayList<ChildrenBean?>()

    // 给药途径
    private val wayList: MutableList<ChildrenBean?> = ArrayList<ChildrenBean?>()
    /**
     * Each picker click sets this just before UsageWayDialog opens, and the handler reads it to
     * pick which bean field and label receive the choice; at -1 no branch matches and a result is
     * ignored.
     */
    private var inputType = -1 // 1用药频率 2用药量 3给药途径

    // 接收dialog选择结果
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages with what == 0 count as a selection; obj is cast to ChildrenBean, and
            // a null name is stored as an empty string in both the bean and the label.
            if (msg.what == 0) {
                val obj = msg.obj as ChildrenBean

                when (inputType) {
                    1 -> {
                        antMedicineBean.usageFrequency = obj.name ?: ""
                        getBinding().tvFrequencyOfMedication.text = obj.name ?: ""
                    }

                    2 -> {
                        antMedicineBean.usageUnit = obj.name ?: ""
                        getBinding().tvSingleDose.text = obj.name ?: ""
                    }

                    3 -> {
                        antMedicineBean.usageWay = obj.name ?: ""
                        getBinding().tvAdministrationRoute.text = obj.name ?: ""
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view tree, listeners and observers are built only when no binding exists;
        // onDestroyView clears it, so a recreated view goes through the whole setup again.
        if (binding == null) {
            binding = DialogHbEditMedicineUsageAndDosageBinding.inflate(inflater, container, false)
            initView()
            setupListeners()
            // 设置 ViewModel 观察
            observeViewModels()
        }
        // Back press and outside touches don't close the sheet; only the close icon, the cancel
        // action or a successful save dismiss it.
        isCancelable = false
        return getBinding().root
    }

    private fun getBinding(): DialogHbEditMedicineUsageAndDosageBinding {
        return binding!!
    }

    // ViewModel
    private lateinit var viewModel: HBMedicineViewModel


    private fun initView() {
        // viewModel is lateinit and first set here; observeViewModels and CancelClickAction read
        // it, so initView must run before both.
        viewModel = ViewModelProvider(this).get(HBMedicineViewModel::class.java)

        // 设置标题
        getBinding().tvTitle.text = "\u3000\u3000 ${antMedicineBean.uIShowName}"


        // 设置药品类型图标
        getBinding().ivMedicineType.visibility = View.VISIBLE
        // Product types "4", "1" and "2" each map to an icon; any other type hides the icon and
        // drops the two ideographic spaces that prefix the title while the icon is shown.
        val iconRes = when (antMedicineBean.productType) {
            "4" -> R.drawable.ic_yl_drugs_list_chufang_icon
            "1" -> R.drawable.ic_yl_drugs_list_un_chufang_icon
            "2" -> R.drawable.ic_yl_drugs_list_un_chufang_green_icon
            else -> null
        }
        if (iconRes != null) {
            getBinding().ivMedicineType.setImageResource(iconRes)
        } else {
            getBinding().ivMedicineType.visibility = View.GONE
            getBinding().tvTitle.text = antMedicineBean.uIShowName
        }

        // 设置库存
        getBinding().tvRepertory.text = "库存: ${antMedicineBean.productQuantityStoreQuantity}"

        // 处理不同药品类型的显示
        when {
            // Every type other than "0" and "3" uses the drug layout; "0" and "3" use the non-drug
            // layout with a free-text note, and SaveClickAction splits on the same two values.
            antMedicineBean.productType != "0" && antMedicineBean.productType != "3" -> {
                // 药品显示逻辑
                getBinding().nonDrugSetLl.visibility = View.GONE
                getBinding().recipeSetLl.visibility = View.VISIBLE

                // 设置适应症
                val indication = antMedicineBean.indication
                if (!indication.isNullOrEmpty()) {
                    getBinding().indicationTv.text = "适应症：$indication"
                    getBinding().indicationTv.visibility = View.VISIBLE
                } else {
                    getBinding().indicationTv.visibility = View.GONE
                }

                // 设置用法用量
                val usageDosage = antMedicineBean.antUsageDosage
                if (!usageDosage.isNullOrEmpty()) {
                    // The dosage view is given a width of screen width minus 115 dp and a
                    // three-line limit before its text is set.
                    getBinding().dosageTv.initWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(115f))
                    getBinding().dosageTv.maxLines = 3
                    getBinding().dosageTv.setCloseText("用法用量：" + antMedicineBean.antUsageDosage)
                    getBinding().dosageTv.visibility = View.VISIBLE
                } else {
                    getBinding().dosageTv.visibility = View.GONE
                }

                // 初始化数据

                setTextOrHint(getBinding().tvSingleDose, antMedicineBean.usageUnit)
                // setTextOrHint shows the stored unit, frequency and route, or an empty label with
                // the hint when a value is empty.
                setTextOrHint(getBinding().tvFrequencyOfMedication, antMedicineBean.usageFrequency)
                setTextOrHint(getBinding().tvAdministrationRoute, antMedicineBean.usageWay)

                // 设置默认值
                if (antMedicineBean.usageDosage.isNullOrEmpty()) {
                    // Defaults are written back into the shared bean, not just the field: dose
                    // becomes 1 and days 7, so a save without edits stores these values.
                    antMedicineBean.usageDosage = "1"
                }
                getBinding().etSingleDose.setText(antMedicineBean.usageDosage)

                // initView runs before setupListeners, so these setText calls don't yet trigger
                // the quantity stock check or the decimal limiter.
                getBinding().etMedicineNum.setText(antMedicineBean.sellNum.toString())

                if (antMedicineBean.usageDay.isNullOrEmpty()) {
                    antMedicineBean.usageDay = "7"
                }
                getBinding().etDays.setText(antMedicineBean.usageDay)

            }

            else -> {
                // 非药品显示逻辑
                getBinding().nonDrugSetLl.visibility = View.VISIBLE
                getBinding().recipeSetLl.visibility = View.GONE

                // 设置备注
                getBinding().nonDrugEt.setText(antMedicineBean.remark)

                // 设置适应症/说明
                val indication = antMedicineBean.indication
                if (!indication.isNullOrEmpty()) {
                    getBinding().indicationTv.text = "使用说明：$indication"
                    getBinding().indicationTv.visibility = View.VISIBLE
                } else {
                    getBinding().indicationTv.visibility = View.GONE
                }
            }
        }

        // 加载药品图片
        Glide.with(MSApplication.mContext)
            .load(antMedicineBean.productHeadPic)
            .placeholder(R.drawable.ic_drugs_middle_icon_new)
            .into(getBinding().ivDrugHead)

        // 设置按钮文案
        when (buttonType) {
            // In save mode the buttons read 取消 and 保存; CancelClickAction treats the 取消 label as a
            // plain dismiss.
            SAVE_DRUG_TYPE -> {
                // 显示"保存"和"取消"
                getBinding().cancelTv.text = "取消"
                getBinding().saveTv.text = "保存"
            }

            COMMON_DRUG_TYPE -> {
                // Button labels double as state: CancelClickAction and SaveClickAction compare the
                // label text, so these strings must match theirs exactly.
                getBinding().cancelTv.text =
                    if (antMedicineBean.mineMedicine == 0) "设为常用" else "取消设为常用"

                // 检查是否已经在用药清单中
                val isInUsageList = suggestViewModel.getAddedMedicineLiveData().value?.any {
                    // A null productId is compared as an empty string, and a null added-medicine
                    // list counts as not in the list.
                    it.productId == (antMedicineBean.productId ?: "")
                } ?: false

                getBinding().saveTv.text = if (isInUsageList) {
                    "移出用药清单"
                } else {
                    "加入用药清单"
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the framework restores saved EditText text, so the bean's dose and quantity
        // replace whatever was restored.
        view?.findViewById<EditText>(R.id.etSingleDose)!!
            .setText(antMedicineBean.usageDosage)
        view?.findViewById<EditText>(R.id.etMedicineNum)!!
            .setText(antMedicineBean.sellNum.toString())
    }


    private fun setupListeners() {
        val binding = getBinding()

        binding.detailTv.setNoFastClickListener {
            // No detail screen opens when the product id is null or empty.
            if (!antMedicineBean.productId.isNullOrEmpty()) {
                val intent = Intent(getContext(), NewDrugDetailActivity::class.java)
                intent.putExtra(NewDrugDetailActivity.EXTRA_STORE_ID, antMedicineBean.storeId)
                intent.putExtra(NewDrugDetailActivity.EXTRA_MEDICINE_ID, antMedicineBean.productId)
                getContext()!!.startActivity(intent)
            }
        }

        binding.tvSingleDose.setNoFastClickListener { // 单次剂量
            // inputType must be set before the picker is shown, since the handler reads it when
            // the choice comes back; 2 routes it to usageUnit.
            inputType = 2
            UsageWayDialog.show(
                requireActivity(),
                "请选择单次剂量",
                antMedicineBean.usageUnit,
                doseList,
                handler
            )
        }

        binding.tvFrequencyOfMedication.setNoFastClickListener { // 用药频率
            // 1 routes the picker's choice to usageFrequency.
            inputType = 1
            UsageWayDialog.show(
                requireActivity(),
                "请选择用药频率",
                antMedicineBean.usageFrequency,
                numberList,
                handler
            )
        }

        binding.tvAdministrationRoute.setNoFastClickListener { // 给药途径
            // 3 routes the picker's choice to usageWay.
            inputType = 3
            UsageWayDialog.show(
                requireActivity(),
                "请选择给药途径",
                antMedicineBean.usageWay,
                wayList,
                handler
            )
        }

        // The cancel and save handlers are nested classes that take the binding and this dialog,
        // reaching viewModel and suggestViewModel through it.
        val cancelClickAction = CancelClickAction(binding, this@HBEditMedicineUsageAndDosageDialog)
        binding.cancelTv.setNoFastClickListener { cancelClickAction(it) }

        binding.ivCloseDialog.setNoFastClickListener {
            dismiss()
        }

        val saveClickAction = SaveClickAction(binding, this@HBEditMedicineUsageAndDosageDialog)
        binding.saveTv.setNoFastClickListener { saveClickAction(it) }

        // Each of the two tip views flips between VISIBLE and GONE on its own.
        binding.ivQuestionForSingleDosage.setOnClickListener {
            // 切换单次剂量提示信息的显示状态
            binding.tvSingleDosageTips.visibility =
                if (binding.tvSingleDosageTips.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.ivSingleDosageTips.visibility =
                if (binding.ivSingleDosageTips.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        binding.ivAddMedicineNum.setOnClickListener {
            changeMedicineNum(true)
        }

        binding.ivMinusMedicineNum.setOnClickListener {
            changeMedicineNum(false)
        }

        binding.etMedicineNum.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // On focus loss, a number above the stock is replaced by the stock string;
                // unparsable text or stock counts as 0. Example: stock "20" and typed "25" becomes
                // "20".
                val medicineNum = binding.etMedicineNum.text.toString().toIntOrNull() ?: 0
                val maxAmount = antMedicineBean.productQuantityStoreQuantity?.toIntOrNull() ?: 0
                if (medicineNum > maxAmount) {
                    binding.etMedicineNum.setText(antMedicineBean.productQuantityStoreQuantity)
                }
            }
        }

        binding.etMedicineNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field puts 1 back, and that setText re-enters this watcher with
                // "1".
                if (s.isNullOrEmpty()) {
                    binding.etMedicineNum.setText("1")
                } else {
                    val medicineNum = s.toString().toIntOrNull() ?: 1
                    // Unparsable text or stock both count as 1 here. Example: with stock "10",
                    // typing "12" shows the limit toast, sets the text to "10" and moves the
                    // cursor to the end.
                    val maxAmount = antMedicineBean.productQuantityStoreQuantity?.toIntOrNull() ?: 1
                    if (medicineNum > maxAmount) {
                        ToastUtils.showToast("当前药品最大开方量为${maxAmount}")
                        binding.etMedicineNum.setText(maxAmount.toString())
                        binding.etMedicineNum.setSelection(maxAmount.toString().length)
                    } else {
                        // Within range the cursor moves to the end of the trimmed text.
                        binding.etMedicineNum.setSelection(s.toString().trim().length)
                    }
                }
            }
        })

        // On touch down the field takes focus and, 100 ms later, the scroll view scrolls to the
        // field's y plus 20 dp; returning false lets the EditText still handle the touch itself.
        binding.etSingleDose.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                //编辑时，滑动到输入框位置
                binding.etSingleDose.requestFocus()
                val handler = Handler()
                handler.postDelayed({
                    binding.scrollView.smoothScrollTo(0, (binding.etSingleDose.y + SizeUtils.dp2px(20f)).toInt())
                }, 100)
            }
            false
        }

        //实现单次剂量两位小数点限制
        binding.etSingleDose.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Runs only for text containing a dot. setText inside this callback re-enters it
                // with the new text, so each rule is applied again to the changed value.
                if (!charSequence.isNullOrEmpty() && charSequence.toString().contains(".")) {
                    val contentString = charSequence.toString()
                    // Digits after the dot are cut to two: "1.234" has length 5 and dot index 1, 5
                    // − 1 − 1 = 3 > 2, so it becomes subSequence(0, 4) = "1.23".
                    if (charSequence.length - 1 - contentString.indexOf(".") > 2) {
                        val s: CharSequence = contentString.subSequence(0, contentString.indexOf(".") + 2 + 1)
                        binding.etSingleDose.setText(s)
                        binding.etSingleDose.setSelection(s.length)
                    }
                    //防止是以"."开头的
                    if (contentString.startsWith(".")) {
                        // A leading dot gets a zero in front: ".5" becomes "0.5".
                        val cs = "0$charSequence"
                        binding.etSingleDose.setText(cs)
                        binding.etSingleDose.setSelection(cs.length)
                    }
                    //去除如00,03,0,012这样以0开头的
                    if (contentString.startsWith("0") && contentString.trim().length > 1) {
                        // When a leading zero isn't followed by the dot, only the first character
                        // is kept: "03.5" becomes "0", while "0.5" is left alone. Text without a
                        // dot, such as "03", never reaches this check.
                        if (contentString.subSequence(1, 2) != ".") {
                            val cs = charSequence.subSequence(0, 1)
                            binding.etSingleDose.setText(cs)
                            binding.etSingleDose.setSelection(1)
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })

        // Same focus-and-scroll behavior as the single-dose field, scrolling to the days field.
        binding.etDays.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                //编辑时，滑动到输入框位置
                binding.etDays.requestFocus()
                val handler = Handler()
                handler.postDelayed({
                    binding.scrollView.smoothScrollTo(0, (binding.etDays.y + SizeUtils.dp2px(20f)).toInt())
                }, 100)
            }
            false
        }

        // 设置加减按钮点击事件
        binding.ivMinusSingleDose.setOnClickListener {
            val dosageText = binding.etSingleDose.text.toString()
            val currentDosage = dosageText.toFloatOrNull()
            // Empty or unparsable dose text resets to 1.
            if (currentDosage == null) {
                binding.etSingleDose.setText("1")
                binding.etSingleDose.setSelection("1".length)
            } else {
                // Steps are 0.5; at or below 0.5 the step is refused with a toast, so this button
                // never brings the dose to 0.
                if (currentDosage <= 0.5) {
                    ToastUtils.showToast("选项不能为0")
                } else {
                    val minus = currentDosage - 0.5
                    var result = minus.toFloat()
                    // The decimal count comes from the Float's own string, which has a dot even
                    // for whole numbers: input "3" gives "3.0", so 2.5 is formatted with one
                    // fraction digit, and "2.25" keeps two places and gives 1.75.
                    val currentStr = currentDosage.toString()
                    if (currentStr.contains(".")) {
                        val index = currentStr.indexOf(".")
                        val decimalPlaces = currentStr.substring(index + 1, currentStr.length)
                        // NumberFormat follows the default locale; if its output doesn't parse
                        // back with toFloat, such as with a comma decimal separator or grouping in
                        // values of 1000 and more, the exception is printed and the unformatted
                        // result is kept.
                        val format = NumberFormat.getNumberInstance()
                        format.maximumFractionDigits = decimalPlaces.length
                        try {
                            val formattedResult = format.format(result)
                            result = formattedResult.toFloat()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val finalResult = MedicineUtils.formatNumber(result)
                    binding.etSingleDose.setText(finalResult)
                    // The cursor goes to the end for results shorter than 6 characters and to
                    // index 5 otherwise.
                    if (finalResult.length < 6) {
                        binding.etSingleDose.setSelection(finalResult.length)
                    } else {
                        binding.etSingleDose.setSelection(5)
                    }
                }
            }
        }

        binding.ivAddSingleDose.setOnClickListener {
            val dosageText = binding.etSingleDose.text.toString()
            val currentDosage = dosageText.toFloatOrNull()
            if (currentDosage == null) {
                binding.etSingleDose.setText("1")
                binding.etSingleDose.setSelection("1".length)
            } else {
                val inputText = binding.etSingleDose.text.toString()
                // Adding has no upper limit. Here the decimal count comes from the typed text, so
                // whole-number input like "3" skips formatting and gives 3.5, while "1.25" keeps
                // two places and gives 1.75.
                val plus = currentDosage + 0.5
                var result = plus.toFloat()
                if (inputText.contains(".")) {
                    val decimalPlaces = inputText.substring(inputText.indexOf(".") + 1, inputText.length)
                    val format = NumberFormat.getNumberInstance()
                    format.maximumFractionDigits = decimalPlaces.length
                    try {
                        val formattedResult = format.format(result)
                        result = formattedResult.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // formatNumber's output is what the field shows; the cursor rule matches the minus
                // button.
                val finalResult = MedicineUtils.formatNumber(result)
                binding.etSingleDose.setText(finalResult)
                if (finalResult.length < 6) {
                    binding.etSingleDose.setSelection(finalResult.length)
                } else {
                    binding.etSingleDose.setSelection(5)
                }
            }
        }
    }

    private class CancelClickAction(private val binding: DialogHbEditMedicineUsageAndDosageBinding, private val dialog: HBEditMedicineUsageAndDosageDialog) :
        Function1<View, Unit> {
        override fun invoke(view: View) {
            // The label decides the action: 取消 only dismisses; otherwise mineMedicine picks adding
            // or cancelling the common-drug flag, with an empty second argument. The dialog stays
            // open, and the viewModel observers update the bean and label when those calls emit.
            if ("取消" == binding.cancelTv.text) {
                dialog.dismiss()
            } else {
                if (antMedicineBean.mineMedicine == 0) {
                    dialog.viewModel.loadDrugInfo(antMedicineBean.productId ?: "", "")
                } else {
                    dialog.viewModel.loadDrugInfoByChief(antMedicineBean.productId ?: "", "")
                }
            }
        }

    }

    private class SaveClickAction(private val binding: DialogHbEditMedicineUsageAndDosageBinding, private val dialog: HBEditMedicineUsageAndDosageDialog) :
        Function1<View, Unit> {
        override fun invoke(view: View) {
            // The sheet dismisses right after removeMedicine is called.
            if ("移出用药清单" == binding.saveTv.text) {
                dialog.suggestViewModel.removeMedicine(antMedicineBean)
                dialog.dismiss()
            } else {
                if (antMedicineBean.productType == "0" || antMedicineBean.productType == "3") {
                    // Non-drug items need a quantity that isn't empty or "0" and a note of at
                    // least 5 characters; each failure shows a toast and keeps the dialog open.
                    // Quantity text that doesn't parse is stored as 1.
                    if (binding.etMedicineNum.text.toString().isNotEmpty() && binding.etMedicineNum.text.toString() != "0") {
                        if (binding.nonDrugEt.text.toString().isEmpty()) {
                            ToastHelper.show("请输入使用说明")
                            return
                        }
                        if (binding.nonDrugEt.text.toString().length < 5) {
                            ToastHelper.show("使用说明不得低于5个字")
                            return
                        }
                        antMedicineBean.sellNum = binding.etMedicineNum.text.toString().toIntOrNull() ?: 1
                        antMedicineBean.remark = binding.nonDrugEt.text.toString()
                        when {
                            // addMedicine returns a Boolean; the dialog closes only when it is
                            // true, and otherwise stays open with the edits already copied into
                            // the bean.
                            dialog.suggestViewModel.addMedicine(antMedicineBean) -> {
                                dialog.dismiss()
                            }
                        }
                    } else {
                        ToastHelper.show("请完善开药数量")
                    }
                } else {
                    // Drug values are copied from the views into the shared bean with no field
                    // checks; labels showing only their hint yield empty strings.
                    antMedicineBean.usageDosage = binding.etSingleDose.text.toString()
                    antMedicineBean.usageUnit = binding.tvSingleDose.text.toString()
                    antMedicineBean.usageFrequency = binding.tvFrequencyOfMedication.text.toString()
                    antMedicineBean.usageWay = binding.tvAdministrationRoute.text.toString()
                    antMedicineBean.sellNum = binding.etMedicineNum.text.toString().toIntOrNull() ?: 1
                    antMedicineBean.usageDay = binding.etDays.text.toString()
                    when {
                        dialog.suggestViewModel.addMedicine(antMedicineBean) -> {
                            when (antMedicineBean.productType) {
                                "0" -> {
                                    // 非药品
                                }
                                "3" -> {
                                }
                                else -> {
                                    // In this branch productType is neither "0" nor "3", so a
                                    // successful add is followed by submitMedicineUsage before
                                    // dismissing.
                                    dialog.suggestViewModel.submitMedicineUsage(antMedicineBean)
                                }
                            }
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * SAVE_DRUG_TYPE is public for callers; show() defaults to COMMON_DRUG_TYPE.
         */
        const val SAVE_DRUG_TYPE = "save_drug"
        private const val COMMON_DRUG_TYPE = "common_drug"

        private const val defaultCount = 2

        /**
         * The bean and button mode are statics set by show() and read by every instance. The bean
         * is the caller's object, so edits here show through the caller's reference, and reading
         * either before show() has run throws because they are lateinit.
         */
        private lateinit var antMedicineBean: AntMedicineBean
        private lateinit var buttonType: String

        /**
         * Holds the most recently shown instance.
         */
        private lateinit var mAntEditMedicineUsageAndDosageDialog: HBEditMedicineUsageAndDosageDialog

        fun show(
            manager: FragmentManager,
            antMedicineBean: AntMedicineBean,
            buttonType: String = COMMON_DRUG_TYPE
        ) {
            // The statics must be assigned before show(manager, tag) queues the fragment, since
            // onCreateView reads them.
            this.antMedicineBean = antMedicineBean
            this.buttonType = buttonType
            mAntEditMedicineUsageAndDosageDialog = HBEditMedicineUsageAndDosageDialog()
            mAntEditMedicineUsageAndDosageDialog.show(manager, "AntAddedMedicineListDialog")
        }
    }


    /**
     * An empty value clears the text so the hint becomes visible.
     */
    private fun setTextOrHint(textView: TextView, value: String) {
        if (value.isNotEmpty()) {
            textView.text = value
        } else {
            textView.text = ""
            textView.hint = "请选择"
        }
    }


    private fun changeMedicineNum(isAdd: Boolean) {
        val dosageText = view?.findViewById<EditText>(R.id.etMedicineNum)!!.text.toString()

        // Unparsable quantity text is treated as 1.
        val currentDosage = dosageText.toIntOrNull() ?: 1
        val newDosage = if (isAdd) {
            // Adding is refused at the stock limit, with unparsable stock counting as 0. Example:
            // with stock "5" and quantity 5, the quantity stays 5 and the limit toast shows.
            if (currentDosage + 1 > (antMedicineBean.productQuantityStoreQuantity?.toIntOrNull()
                    ?: 0)
            ) {
                ToastUtils.showToast("当前药品最大开方量为${antMedicineBean.productQuantityStoreQuantity}")
                currentDosage
            } else {
                currentDosage + 1
            }
        } else {
            // Subtracting stops at 1, so this button never sets 0.
            if (currentDosage == 1) {
                ToastUtils.showToast("选项不能为0")
                currentDosage
            } else {
                currentDosage - 1
            }
        }

        // This setText also runs the quantity TextWatcher and its stock check.
        view?.findViewById<EditText>(R.id.etMedicineNum)!!.setText(newDosage.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes the next onCreateView inflate and wire a fresh view.
        binding = null
    }

    override fun noOp() {

    }

    /**
     * 观察 ViewModel 数据变化
     */
    private fun observeViewModels() {
        // 观察 suggestViewModel 数据
        suggestViewModel.getDosageLiveData().observe(this, Observer {
            // Each string in num, dose and way becomes a ChildrenBean name in numberList, doseList
            // and wayList. A null array leaves its list empty after the clear, and a null
            // DosageBean leaves all three lists untouched.
            handleViewState(it) { res: DosageBean? ->
                res?.let {
                    // 刷新用药频率、单次剂量、给药途径
                    numberList.clear()
                    it.num?.forEach {
                        numberList.add(ChildrenBean().apply { name = it })
                    }
                    doseList.clear()
                    it.dose?.forEach {
                        doseList.add(ChildrenBean().apply { name = it })
                    }
                    wayList.clear()
                    it.way?.forEach {
                        wayList.add(ChildrenBean().apply { name = it })
                    }
                }
            }
        })

        // 观察 toastMessage 变化
        suggestViewModel.getToastMessage().observe(this, Observer {
            // Empty messages are skipped; after one is shown, clearToast is called on the view
            // model.
            if (it.isNotEmpty()) {
                ToastUtils.showToast(it)
                suggestViewModel.clearToast()
            }
        })

        // 设置为常用
        viewModel.drugInfoLiveData.observe(this, Observer {
            if (it !is ViewState.ViewStatusSuccess) return@Observer
            // When the add-common result arrives, the bean and label switch to the common state
            // and a refresh_pharmacy_list command is posted on the default EventBus.
            ToastHelper.show("已设为常用")
            antMedicineBean.mineMedicine = 1
            getBinding().cancelTv.text = "取消设为常用"
            EventBus.getDefault().post(CommandEvent("refresh_pharmacy_list"))
        })


        // 取消常用
        viewModel.drugInfoByChiefLiveData.observe(this, Observer {
            if (it !is ViewState.ViewStatusSuccess) return@Observer
            // Mirrors the add observer, setting mineMedicine back to 0 and restoring the 设为常用
            // label.
            ToastHelper.show("已取消常用")
            antMedicineBean.mineMedicine = 0
            getBinding().cancelTv.text = "设为常用"
            EventBus.getDefault().post(CommandEvent("refresh_pharmacy_list"))
        })
    }
}
