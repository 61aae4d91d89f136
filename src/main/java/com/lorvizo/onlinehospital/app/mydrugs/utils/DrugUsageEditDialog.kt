/*
 * Shows a bottom-sheet dialog for editing how one medicine is dispensed: the quantity, dose, dose
 * unit, frequency, route and number of days, or a free-text remark when chufang_type is "0" or
 * "3". onCreate inflates the layout, sizes the window, wires the listeners, fills the views from
 * the passed MedicinesBean, and then asynchronously loads the picker options into three lists.
 * Each picker sends the chosen ChildrenBean back through handler, and the shared type field, set
 * just before the picker opens, decides which field receives it. buttonType selects one of two
 * modes: a save mode that validates the input, posts the result on EventBus and uploads the usage
 * to the server, or a common-drug mode that toggles the favourite state and adds the medicine to
 * or removes it from DrugCartManager. refreshListener receives one of the companion action
 * strings.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.DrugDetailActivity
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.DialogUsageDosageLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import java.math.BigDecimal

/**
 * medicine is read and also written to: the favourite toggles and picker selections change its
 * fields in place. buttonType is compared only against saveDrugAction and commonDrugAction; any
 * other value leaves the button labels as the layout defines them and the two buttons do nothing.
 * chiefDoctorId is sent to the server only when fromChiefDoctor is true and the id is non-empty.
 */
class DrugUsageEditDialog(
    private val activity: BaseActivity,
    private val medicine: MedicinesBean,
    private val buttonType: String,
    private val chiefDoctorId: String = "",
    private val fromChiefDoctor: Boolean = false,
    private val refreshListener: (action: String) -> Unit,
) : Dialog(activity, R.style.YLCustomDialog) {

    /**
     * Two of these strings are buttonType modes (save_drug, common_drug), and the other two are
     * actions passed to refreshListener (refresh_list, common_drug_change).
     */
    companion object {
        const val saveDrugAction = "save_drug"
        const val commonDrugAction = "common_drug"
        const val refreshListAction = "refresh_list"
        const val commonDrugChangeAction = "common_drug_change"
    }

    /**
     * Assigned in onCreate, which Dialog runs during the first show(), so it is already set when
     * show's delayed scroll runs.
     */
    private lateinit var binding: DialogUsageDosageLayoutBinding

    /**
     * Created lazily by getLoadingHelper, so every showLoading and dismissLoading call goes to the
     * same instance.
     */
    private var loadingDialog: TitleBarHelper? = null

    /**
     * Dose-unit names from the server; together with numList it must be non-empty before the dose
     * picker opens.
     */
    private val doseList = mutableListOf<ChildrenBean>()
    /**
     * Frequency names from the server; it gates both the frequency picker and the dose picker.
     */
    private val numList = mutableListOf<ChildrenBean>()
    /**
     * Route names from the server; the entry equal to medicine.drug_form is marked as selected.
     */
    private val wayList = mutableListOf<ChildrenBean>()

    // Which field the picked option fills: 1 frequency, 2 dose unit, 3 way
    private var type = 1

    /**
     * The scroll waits one second on the main looper, giving the layout time to settle, so that
     * the bottom of the form and the buttons come into view.
     */
    override fun show() {
        super.show()
        Handler().postDelayed({
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }, 1000)
    }

    /**
     * The helper is attached to the dialog window's root view, so the loading indicator covers the
     * dialog rather than the activity behind it.
     */
    fun getLoadingHelper(): TitleBarHelper? {
        if (loadingDialog == null) {
            loadingDialog = TitleBarHelper(activity, window!!.decorView.rootView)
        }
        return loadingDialog
    }

    /**
     * The order matters: listeners are attached before fillViews, so the text fillViews sets
     * passes through the TextWatchers. For example, number "5" with quantity "3" is clamped to "3"
     * with a toast. The options request comes last because it completes asynchronously.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUsageDosageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
        fillViews()
        loadDosageOptions()
    }

    /**
     * Full width, 600dp high and pinned to the bottom, with a popup animation; a tap outside or
     * the back key dismisses the dialog.
     */
    private fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.setWindowAnimations(R.style.PopupAnimation)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = SizeUtils.dp2px(600f)
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    /**
     * Fills every view from medicine and picks the drug or non-drug layout; the button labels
     * depend on buttonType.
     */
    private fun fillViews() {
        ImageLoaderDispatcher.load(
            activity,
            ImageOptionPresets.newBuilder().url(medicine.m_image).imageView(binding.drugIv).build() as ImageConfig
        )

        // Types "4", "2" and "1" each get their own icon; any other value, including null, hides
        // the icon.
        when (medicine.chufang_type) {
            "4" -> binding.recipeTypeIv.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
            "2" -> binding.recipeTypeIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
            "1" -> binding.recipeTypeIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
            else -> binding.recipeTypeIv.visibility = View.GONE
        }

        // The spacing prefix is added only when an icon is shown. buildMedicineFromInput later
        // reads this text back as the name, so the saved name also contains the specification and
        // business name.
        binding.drugTitleTv.text = when (medicine.chufang_type) {
            "1", "2", "4" -> activity.resources.getString(R.string.drugs_first_line_space) +
                    medicine.name + medicine.specification + medicine.business_name
            else -> "" + medicine.name + medicine.specification + medicine.business_name
        }

        // runCatching discards any exception raised here, including one thrown by the drugNumEt
        // watcher that this setText triggers. A null number shows as "1".
        runCatching {
            binding.drugNumEt.setText(medicine.number ?: "1")
        }

        // The U+00A5 yuan sign precedes the raw price string.
        binding.priceTv.text = "\u00A5${medicine.price}"
        // Shows the remaining stock followed by medicine.cover, which is also appended to the
        // stock-limit toasts.
        binding.inventoryTv.text = "库存：剩余${medicine.quantity}${medicine.cover}"

        // The collapsible text view needs its width before the text is set: the screen width minus
        // 101dp, folded after 5 lines.
        if (!medicine.usage.isNullOrEmpty()) {
            binding.dosageTv.initWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(101f))
            binding.dosageTv.setMaxLines(5)
            binding.dosageTv.setCloseText("用法用量：${medicine.usage}")
            binding.dosageTv.visibility = View.VISIBLE
        } else {
            binding.dosageTv.visibility = View.GONE
        }

        // "0" and "3" mark non-drug items; buildMedicineFromInput, buildDrugDosageFromInput and
        // the save handler use the same test.
        if (medicine.chufang_type == "0" || medicine.chufang_type == "3") {
            binding.titleTv.text = "编辑非药品使用说明"
            binding.detailTv.text = "查看商品详情"
            binding.recipeSetLl.visibility = View.GONE
            binding.nonDrugSetLl.visibility = View.VISIBLE

            if (!medicine.indication.isNullOrEmpty()) {
                binding.indicationTv.text = "使用说明：${medicine.indication}"
                binding.indicationTv.visibility = View.VISIBLE
            } else {
                binding.indicationTv.visibility = View.GONE
            }
            binding.tipsTv.visibility = View.GONE

            // The cursor is placed at the end of any existing remark so the user can keep typing.
            val remark = medicine.remark
            if (!remark.isNullOrEmpty()) {
                binding.nonDrugEt.setText(remark)
                binding.nonDrugEt.setSelection(remark.length)
            }
        } else {
            binding.titleTv.text = "编辑药品用法用量"
            binding.detailTv.text = "查看药品详情"
            binding.nonDrugSetLl.visibility = View.GONE
            binding.recipeSetLl.visibility = View.VISIBLE

            if (!medicine.indication.isNullOrEmpty()) {
                binding.indicationTv.text = "适应症：${medicine.indication}"
                binding.indicationTv.visibility = View.VISIBLE
            } else {
                binding.indicationTv.visibility = View.GONE
            }
            binding.tipsTv.visibility = View.VISIBLE

            // The stored dosage is parsed as a float and reformatted, and a null dosage shows as
            // 1. If parsing throws, runCatching leaves the field as the layout defines it.
            runCatching {
                val value = medicine.dosage
                binding.doseEt.setText(DrugListUtils.formatNumber((value ?: "1").toFloat()))
            }

            // The stored value replaces the placeholder only when present; colour 222222 marks a
            // filled field, and validateInput rejects a field still reading 请选择.
            if (!medicine.dosage_unit.isNullOrEmpty()) {
                binding.doseTv.text = medicine.dosage_unit
                binding.doseTv.setTextColor(ContextCompat.getColor(activity, R.color.color_222222))
            }
            if (!medicine.medicine_freq_name.isNullOrEmpty()) {
                binding.frequencyTv.text = medicine.medicine_freq_name
                binding.frequencyTv.setTextColor(ContextCompat.getColor(activity, R.color.color_222222))
            }
            if (!medicine.drug_form.isNullOrEmpty()) {
                binding.wayTv.text = medicine.drug_form
                binding.wayTv.setTextColor(ContextCompat.getColor(activity, R.color.color_222222))
            }
            // A stored "0" days counts as unset, so the field stays empty and validation asks for
            // a value.
            if (!medicine.usage_day.isNullOrEmpty() && medicine.usage_day != "0") {
                binding.numDayEt.setText(medicine.usage_day)
            }
        }

        when (buttonType) {
            saveDrugAction -> {
                binding.cancelTv.text = "取消"
                binding.saveTv.text = "保存"
            }
            commonDrugAction -> {
                // Only mine_medicine 0 counts as not common; any other value shows the
                // remove-from-common label, matching the toggle in cancelTv's listener.
                binding.cancelTv.text = when (medicine.mine_medicine) {
                    0 -> "设为常用"
                    else -> "取消设为常用"
                }
                // The label reflects whether the cart already has this medicine_id; a null id is
                // compared as the empty string.
                val list = DrugCartManager.getInstance().getMedicines()
                binding.saveTv.text = when {
                    list.isNullOrEmpty() -> "加入用药清单"
                    list.any { it.medicine_id == (medicine.medicine_id ?: "") } -> "移出用药清单"
                    else -> "加入用药清单"
                }
            }
        }
    }

    private fun initListener() {
        // Closing here neither saves anything nor calls refreshListener.
        binding.closeIv.setNoFastClickListener { dismiss() }

        // from_chief_doctor and store_id are passed through so the detail screen uses the same
        // context as this dialog.
        binding.detailTv.setNoFastClickListener {
            val intent = Intent(activity, DrugDetailActivity::class.java)
            intent.putExtra("name", medicine.name)
            intent.putExtra("image", medicine.m_image)
            intent.putExtra("medicine_id", medicine.medicine_id)
            intent.putExtra("from_chief_doctor", fromChiefDoctor)
            intent.putExtra("store_id", medicine.store_id)
            activity.startActivity(intent)
        }

        // The help text depends on which section fillViews made visible.
        binding.doseDoubtIv.setNoFastClickListener {
            if (binding.recipeSetLl.visibility == View.VISIBLE) {
                CommonDialog2.showIconDialog(activity, "单次剂量", "各单剂常出现错误，请查阅使用说明中的用法用量。", "我知道了")
            } else if (binding.nonDrugSetLl.visibility == View.VISIBLE) {
                CommonDialog2.showIconDialog(activity, "", "店内备注请写商品用法用量等，非必填", "我知道了")
            }
        }

        // Works on the integer part before any dot and never goes below 1. For example, "3.7"
        // becomes 3 and then "2", while "1" stays unchanged.
        binding.drugReduceIv.setNoFastClickListener(200) {
            val value = binding.drugNumEt.text.toString()
            if (!TextUtils.isEmpty(value)) {
                val quantity = value.split(".").first().toInt()
                if (quantity > 1) {
                    binding.drugNumEt.setText((quantity - 1).toString())
                    binding.drugNumEt.setSelection(binding.drugNumEt.text.toString().length)
                    binding.drugNumEt.requestFocus()
                }
            }
        }

        // Stepping up stops at the stock count; a null quantity counts as 0 stock, so every press
        // just shows the toast. With stock "10" and a value of "10" the toast appears and the
        // value stays.
        binding.drugAddIv.setNoFastClickListener(200) {
            val value = binding.drugNumEt.text.toString()
            if (!TextUtils.isEmpty(value)) {
                val quantity = value.split(".").first().toInt()
                val stock = medicine.quantity?.toInt() ?: 0
                if (quantity < stock) {
                    binding.drugNumEt.setText((quantity + 1).toString())
                    binding.drugNumEt.setSelection(binding.drugNumEt.text.toString().length)
                    binding.drugNumEt.requestFocus()
                } else {
                    ToastHelper.showToast("开药数量不能大于当前库存${medicine.quantity}${medicine.cover}")
                }
            }
        }

        // Returning false lets the EditText still handle the touch itself; this only makes sure it
        // gains focus and shows the cursor.
        binding.drugNumEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.drugNumEt.requestFocus()
                binding.drugNumEt.isCursorVisible = true
            }
            false
        }

        // Typed quantities above stock are reset to the raw medicine.quantity string. That setText
        // fires this watcher again, and it stops once the value equals the stock. Text whose
        // integer part does not parse is ignored.
        binding.drugNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()
                if (!TextUtils.isEmpty(value)) {
                    val quantity = value!!.split(".").first().toIntOrNull() ?: return
                    val stock = medicine.quantity?.toInt() ?: 0
                    if (quantity > stock) {
                        ToastHelper.showToast("开药数量不能大于当前库存${medicine.quantity}${medicine.cover}")
                        binding.drugNumEt.setText(medicine.quantity)
                        binding.drugNumEt.setSelection(binding.drugNumEt.text.toString().length)
                    }
                }
            }
        })

        // Steps down by 0.5 at scale 2, using BigDecimal rounding mode 4, which is half-up, and
        // never goes below zero. For example, "0.3" gives 0.30 - 0.5 = -0.20, which is raised to
        // 0.00 and shown through formatNumber. For "0", num and next are both 0.00, so the text is
        // left as it is.
        binding.doseReduceIv.setNoFastClickListener(200) {
            val value = binding.doseEt.text.toString()
            if (!TextUtils.isEmpty(value)) {
                val num = BigDecimal(value.toDouble()).setScale(2, 4)
                var next = BigDecimal(value.toDouble())
                        .subtract(BigDecimal(0.5f.toString()))
                        .setScale(2, 4)
                if (next < BigDecimal(0f.toString())) {
                    next = BigDecimal(0f.toString()).setScale(2, 4)
                }
                if (num.toString() != next.toString()) {
                    binding.doseEt.setText(DrugListUtils.formatNumber(next.toFloat()))
                }
                binding.doseEt.setSelection(binding.doseEt.text.toString().length)
                binding.doseEt.requestFocus()
            }
        }

        // Steps up by 0.5 with no upper limit; for example, "1.25" becomes 1.75 before
        // formatNumber formats it.
        binding.doseAddIv.setNoFastClickListener(200) {
            val value = binding.doseEt.text.toString()
            if (!TextUtils.isEmpty(value)) {
                val nextValue = BigDecimal(value.toDouble()).add(BigDecimal(0.5f.toString())).setScale(2, 4)
                binding.doseEt.setText(DrugListUtils.formatNumber(nextValue.toFloat()))
                binding.doseEt.setSelection(binding.doseEt.text.toString().length)
                binding.doseEt.requestFocus()
            }
        }

        // As with drugNumEt, the touch is not consumed; it only forces focus and a visible cursor.
        binding.doseEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.doseEt.requestFocus()
                binding.doseEt.isCursorVisible = true
            }
            false
        }

        // Keeps at most two decimal places by dropping the last character. Each setText fires the
        // watcher again, so a pasted "1.2345" shrinks to "1.234" and then to "1.23".
        binding.doseEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()
                if (!TextUtils.isEmpty(value) && value!!.contains(".")) {
                    val decimals = value.split(".").last().length
                    if (decimals > 2) {
                        binding.doseEt.setText(value.substring(0, value.length - 1))
                        binding.doseEt.setSelection(binding.doseEt.text.toString().length)
                    }
                }
            }
        })

        // type is set before the picker opens, because handler reads it when the selection comes
        // back; the current label is passed so the picker can show it.
        binding.doseSelectLl.setNoFastClickListener {
            if (doseList.size > 0 && numList.size > 0) {
                type = 2
                WheelPickerDialog.show(activity, "单次剂量", binding.doseTv.text.toString(), doseList, handler)
            }
        }

        // type 1 sends the picked frequency to frequencyTv and medicine.medicine_freq_name.
        binding.frequencySelectLl.setNoFastClickListener {
            if (numList.size > 0) {
                type = 1
                WheelPickerDialog.show(activity, "用药频率", binding.frequencyTv.text.toString(), numList, handler)
            }
        }

        // type 3 sends the picked route to wayTv and medicine.drug_form.
        binding.waySelectLl.setNoFastClickListener {
            if (wayList.size > 0) {
                type = 3
                WheelPickerDialog.show(activity, "请选择给药途径", binding.wayTv.text.toString(), wayList, handler)
            }
        }

        // Drops the last character whenever the text starts with "0" or contains a dot, so only
        // whole numbers without a leading zero stay. For example, "05" becomes "0" and then "".
        // validateInput still enforces the 1 to 90 range.
        binding.numDayEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()
                if (!TextUtils.isEmpty(value) && (value!!.startsWith("0") || value.contains("."))) {
                    binding.numDayEt.setText(value.substring(0, value.length - 1))
                    binding.numDayEt.setSelection(binding.numDayEt.text.toString().length)
                    binding.numDayEt.requestFocus()
                }
            }
        })

        // In save mode this button dismisses the dialog; in common-drug mode it toggles the
        // favourite state on the server according to the current mine_medicine.
        binding.cancelTv.setNoFastClickListener {
            if (it.id == R.id.cancelTv) {
                when (buttonType) {
                    saveDrugAction -> dismiss()
                    commonDrugAction -> if (medicine.mine_medicine == 0) {
                        addCommonDrug()
                    } else {
                        removeCommonDrug()
                    }
                }
            }
        }

        // Save mode validates, calls refreshListener, posts the edited data on EventBus and
        // uploads the usage. Common-drug mode adds the medicine to DrugCartManager or removes it.
        binding.saveTv.setNoFastClickListener {
            if (it.id == R.id.saveTv) {
                when (buttonType) {
                    saveDrugAction -> {
                        if (validateInput()) {
                            getLoadingHelper()?.showLoading()
                            // refresh_list is sent before the request starts, so the listener does
                            // not wait for the server.
                            refreshListener.invoke(refreshListAction)
                            val book = buildMedicineFromInput(medicine.chufang_type ?: "0")
                            // A non-drug item is posted as one MedicinesBean that carries the
                            // remark; a drug is posted as a list.
                            if (medicine.chufang_type == "0" || medicine.chufang_type == "3") {
                                book.remark = binding.nonDrugEt.text.toString()
                                EventBus.getDefault().post(book)
                            } else {
                                // validateInput has already confirmed this is an integer from 1 to
                                // 90.
                                val count = binding.numDayEt.text.toString().trim().toInt()
                                val transBookList = mutableListOf<MedicinesBean>()
                                // Builds one bean per day. For example, 3 days gives beans with
                                // day "1", "2" and "3", each with usage_day "3". product_id is set
                                // to the medicine_id.
                                for (i in 0 until count) {
                                    val tempBook = MedicinesBean()
                                    tempBook.medicine_id = medicine.medicine_id
                                    tempBook.product_id = medicine.medicine_id
                                    tempBook.machine_status = medicine.machine_status
                                    tempBook.chufang_type = medicine.chufang_type ?: "0"
                                    tempBook.name = book.name
                                    tempBook.specification = book.specification
                                    tempBook.business_name = book.business_name
                                    tempBook.price = book.price
                                    tempBook.number = book.number
                                    tempBook.quantity = book.quantity
                                    tempBook.m_image = book.m_image
                                    tempBook.cover = book.cover
                                    tempBook.store_id = book.store_id
                                    tempBook.drug_type = book.drug_type
                                    tempBook.day = (i + 1).toString()
                                    tempBook.dosage = book.dosage
                                    tempBook.dosage_unit = book.dosage_unit
                                    tempBook.medicine_freq_name = book.medicine_freq_name
                                    tempBook.drug_form = book.drug_form
                                    tempBook.usage_day = count.toString()
                                    tempBook.usage_time = ""
                                    transBookList.add(tempBook)
                                }
                                EventBus.getDefault().post(transBookList)
                            }

                            // The same input is also uploaded as a DrugDosageBean; for non-drug
                            // items it carries the remark as instructions.
                            val drugDosage = buildDrugDosageFromInput(medicine.chufang_type ?: "0")
                            val service = RetrofitRegistry.getRetrofit14().create(MyDrugsService::class.java)
                            val params = mutableMapOf<String, String>()
                            params["user_access_token"] = UserPrefs.getInstance(activity).loginKey
                            // The same rule for the chief-doctor id applies to every request this
                            // dialog makes.
                            if (fromChiefDoctor && !chiefDoctorId.isNullOrEmpty()) {
                                params["chief_doctor_id"] = chiefDoctorId
                            }
                            params["product_id"] = drugDosage.product_id
                            params["usage_way"] = drugDosage.usage_way
                            params["usage_dosage"] = drugDosage.usage_dosage
                            params["usage_unit"] = drugDosage.usage_unit
                            params["usage_frequency"] = drugDosage.usage_frequency
                            params["usage_day"] = drugDosage.usage_day
                            params["usage_time"] = drugDosage.usage_time
                            params["instructions"] = drugDosage.instructions

                            // The dialog closes only when the response code is 0; otherwise it
                            // stays open for another try. The loading indicator is hidden at the
                            // end of the request and also on failure.
                            service.saveMedicineUsage(params).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                                override fun onSuccess(response: HttpResponse<Any>) {
                                    if (response.code == 0) {
                                        dismiss()
                                    }
                                }

                                override fun onRequestEnd() {
                                    getLoadingHelper()?.dismissLoading()
                                }

                                override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {
                                    getLoadingHelper()?.dismissLoading()
                                }
                            })
                        }
                    }
                    // A negative index means the medicine is not in the cart yet, so this press
                    // adds it; otherwise the press removes it, matching the label fillViews chose.
                    commonDrugAction -> if (MedicineUtils.indexOfMedicine(DrugCartManager.getInstance().getMedicines(), medicine.medicine_id) < 0) {
                        val data = buildMedicineFromInput(medicine.chufang_type ?: "0")
                        // Non-drug items are added without validation and with usage_day "1".
                        // Drugs must pass validateInput; if they fail, the dialog stays open and
                        // nothing changes.
                        if (data.chufang_type == "0" || data.chufang_type == "3") {
                            data.remark = binding.nonDrugEt.text.toString()
                            data.usage_day = "1"
                            DrugCartManager.getInstance().addOrUpdateMedicine(data)
                        } else {
                            if (validateInput()) {
                                data.usage_day = binding.numDayEt.text.toString()
                                DrugCartManager.getInstance().addOrUpdateMedicine(data)
                            } else {
                                return@setNoFastClickListener
                            }
                        }

                        // The action sent depends on the type of the first cart entry: "2" or "4"
                        // gives refresh_list, and anything else, including an empty cart, gives
                        // common_drug_change.
                        val list = DrugCartManager.getInstance().getMedicines()
                        if (list.isNotEmpty() && (list[0].chufang_type == "2" || list[0].chufang_type == "4")) {
                            refreshListener.invoke(refreshListAction)
                        } else {
                            refreshListener.invoke(commonDrugChangeAction)
                        }
                        dismiss()
                    } else {
                        // Here refreshListener is called before the medicine is removed from the
                        // cart.
                        refreshListener.invoke(refreshListAction)
                        DrugCartManager.getInstance().removeMedicine(medicine.medicine_id)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Called once from onCreate; the three lists are appended to and never cleared.
     */
    private fun loadDosageOptions() {
        fetchDosageOptions()
    }

    /**
     * Only a successful response with non-null data fills the lists. If the request fails, the
     * lists stay empty and the pickers that depend on them do not open.
     */
    private fun fetchDosageOptions() {
        val service = RetrofitRegistry.getRetrofit14().create(MyDrugsService::class.java)
        val params = mutableMapOf<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(activity).loginKey
        if (fromChiefDoctor && !chiefDoctorId.isNullOrEmpty()) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        service.getMedicineUsage(params).enqueue(object : RetrofitCallback<HttpResponse<DosageBean>>() {
            override fun onSuccess(response: HttpResponse<DosageBean>) {
                val data = response.data
                if (data != null) {
                    val dose = data.dose
                    val num = data.num
                    val way = data.way
                    if (!dose.isNullOrEmpty()) {
                        for (name in dose) {
                            val bean = ChildrenBean()
                            bean.name = name
                            doseList.add(bean)
                        }
                    }
                    if (!num.isNullOrEmpty()) {
                        for (name in num) {
                            val bean = ChildrenBean()
                            bean.name = name
                            numList.add(bean)
                        }
                    }
                    if (!way.isNullOrEmpty()) {
                        for (name in way) {
                            val bean = ChildrenBean()
                            // Route entries carry the name both as name and as way.
                            bean.name = name
                            bean.way = name
                            // Preselect the way the medicine already has
                            if (name == medicine.drug_form) {
                                bean.selectType = 1
                            } else {
                                bean.selectType = 0
                            }
                            wayList.add(bean)
                        }
                    }
                }
            }

            override fun onRequestEnd() {}
        })
    }

    /**
     * Does nothing without a medicine_id. On success it sets medicine.mine_medicine to 1 on the
     * caller's bean, flips the label and sends common_drug_change. onSuccess does not check
     * response.code, and a failure only hides the loading indicator.
     */
    private fun addCommonDrug() {
        if (TextUtils.isEmpty(medicine.medicine_id)) return
        getLoadingHelper()?.showLoading()

        val service = RetrofitRegistry.getRetrofit14().create(MyDrugsService::class.java)
        val params = mutableMapOf<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(activity).loginKey
        params["product_id"] = medicine.medicine_id!!
        if (fromChiefDoctor && !chiefDoctorId.isNullOrEmpty()) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        service.addMedicineChest(params).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                ToastHelper.showToast("已设为常用")
                medicine.mine_medicine = 1
                binding.cancelTv.text = "取消设为常用"
                refreshListener.invoke(commonDrugChangeAction)
            }

            override fun onRequestEnd() {
                getLoadingHelper()?.dismissLoading()
            }

            override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {}
        })
    }

    /**
     * Mirrors addCommonDrug: on success mine_medicine becomes 0, the label returns to 设为常用 and
     * common_drug_change is sent.
     */
    private fun removeCommonDrug() {
        if (TextUtils.isEmpty(medicine.medicine_id)) return
        getLoadingHelper()?.showLoading()

        val service = RetrofitRegistry.getRetrofit14().create(MyDrugsService::class.java)
        val params = mutableMapOf<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(activity).loginKey
        params["product_id"] = medicine.medicine_id!!
        if (fromChiefDoctor && !chiefDoctorId.isNullOrEmpty()) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        service.deleteMedicineChest(params).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                ToastHelper.showToast("已取消常用")
                medicine.mine_medicine = 0
                binding.cancelTv.text = "设为常用"
                refreshListener.invoke(commonDrugChangeAction)
            }

            override fun onRequestEnd() {
                getLoadingHelper()?.dismissLoading()
            }

            override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {}
        })
    }

    /**
     * Copies the fixed fields from medicine and reads the editable ones from the views; the name
     * comes from the title text, trimmed. Non-drug types get the remark and drug_type 1, and drugs
     * get the dose fields and drug_type 0. Unset picker fields keep their placeholder text.
     */
    private fun buildMedicineFromInput(type: String): MedicinesBean {
        val bean = MedicinesBean()
        bean.medicine_id = medicine.medicine_id
        bean.name = binding.drugTitleTv.text.toString().trim()
        bean.specification = medicine.specification
        bean.cover = medicine.cover
        bean.number = binding.drugNumEt.text.toString()
        bean.quantity = medicine.quantity
        bean.m_image = medicine.m_image
        bean.business_name = medicine.business_name
        bean.price = medicine.price
        bean.chufang_type = medicine.chufang_type
        bean.indication = medicine.indication
        bean.instructions = medicine.instructions
        bean.usage = medicine.usage
        bean.store_id = medicine.store_id
        if (type == "0" || type == "3") {
            bean.remark = binding.nonDrugEt.text.toString()
            bean.drug_type = 1
        } else {
            bean.dosage = binding.doseEt.text.toString()
            bean.dosage_unit = binding.doseTv.text.toString()
            bean.medicine_freq_name = binding.frequencyTv.text.toString()
            bean.drug_form = binding.wayTv.text.toString()
            bean.usage_day = binding.numDayEt.text.toString()
            bean.drug_type = 0
        }
        return bean
    }

    /**
     * For non-drug types only product_id and instructions are set; drugs fill the usage fields,
     * with usage_time always empty.
     */
    private fun buildDrugDosageFromInput(type: String): DrugDosageBean {
        val bean = DrugDosageBean()
        bean.product_id = medicine.medicine_id
        if (type == "0" || type == "3") {
            bean.instructions = binding.nonDrugEt.text.toString()
        } else {
            bean.usage_dosage = binding.doseEt.text.toString()
            bean.usage_unit = binding.doseTv.text.toString()
            bean.usage_frequency = binding.frequencyTv.text.toString()
            bean.usage_way = binding.wayTv.text.toString()
            bean.usage_day = binding.numDayEt.text.toString()
            bean.usage_time = ""
        }
        return bean
    }

    /**
     * Checks run in this order, and the first failure shows its toast and returns false. Picker
     * fields that fail are also coloured fc494a until a new pick resets them to 222222.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(medicine.medicine_id)) {
            ToastHelper.showToast("药品已下架")
            return false
        }
        // An empty quantity or exactly "0" is rejected.
        if (TextUtils.isEmpty(binding.drugNumEt.text.toString()) || binding.drugNumEt.text.toString() == "0") {
            ToastHelper.showToast("请完善开药数量")
            return false
        }
        // A dose that does not parse counts as 0 and is rejected like an empty field.
        if (TextUtils.isEmpty(binding.doseEt.text.toString()) || (binding.doseEt.text.toString().toFloatOrNull() ?: 0f) == 0f) {
            ToastHelper.showToast("请完善单次剂量")
            return false
        }
        if (TextUtils.isEmpty(binding.doseTv.text.toString()) || "请选择" == binding.doseTv.text.toString()) {
            binding.doseTv.setTextColor(activity.resources.getColor(R.color.color_fc494a))
            ToastHelper.showToast("请完善单次剂量")
            return false
        }
        if (TextUtils.isEmpty(binding.frequencyTv.text.toString()) || "请选择" == binding.frequencyTv.text.toString()) {
            binding.frequencyTv.setTextColor(activity.resources.getColor(R.color.color_fc494a))
            ToastHelper.showToast("请完善用药频率")
            return false
        }
        if (TextUtils.isEmpty(binding.wayTv.text.toString()) || "请选择" == binding.wayTv.text.toString()) {
            binding.wayTv.setTextColor(activity.resources.getColor(R.color.color_fc494a))
            ToastHelper.showToast("请完善给药途径")
            return false
        }
        if (TextUtils.isEmpty(binding.numDayEt.text.toString().trim())) {
            ToastHelper.showToast("请输入用药天数")
            return false
        }
        // Days must fall between 1 and 90 inclusive; the numDayEt watcher keeps the text to
        // digits, so toInt parses it.
        if (binding.numDayEt.text.toString().trim().toInt() < 1) {
            ToastHelper.showToast("用药天数最小1天")
            return false
        }
        if (binding.numDayEt.text.toString().trim().toInt() > 90) {
            ToastHelper.showToast("用药天数最大90天")
            return false
        }
        return true
    }

    // Receives the option picked in the wheel picker and fills the field chosen by [type]
    var handler: Handler = object : Handler() {
        // Only what 0 is handled, and obj must be a ChildrenBean. The name goes both to the label
        // and into medicine, so medicine keeps the pick even if the dialog is closed without
        // saving. With an unknown type nothing is updated.
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                val (_, _, name, _, _, _, way) = msg.obj as ChildrenBean
                if (1 == type) {
                    medicine.medicine_freq_name = name
                    binding.frequencyTv.text = name
                    binding.frequencyTv.setTextColor(activity.resources.getColor(R.color.color_222222))
                } else if (2 == type) {
                    medicine.dosage_unit = name
                    binding.doseTv.text = name
                    binding.doseTv.setTextColor(activity.resources.getColor(R.color.color_222222))
                } else if (3 == type) {
                    medicine.drug_form = name
                    binding.wayTv.text = name
                    binding.wayTv.setTextColor(activity.resources.getColor(R.color.color_222222))
                }
            }
        }
    }
}
