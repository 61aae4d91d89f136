/*
 * Fills the prescription-suggestion screen from activity state: the patient line with a
 * young-child warning, the diagnosis tags, the medicine total with shipping, and the current
 * store. Medicines sit in the mutable medicines list. updateListState toggles the empty-state
 * views and then calls updateTotalPrice, which recomputes the sum and rebuilds diagnosisJson.
 * refreshStoreInfo uses storeId, the last store seen, to detect a switch and clear the saved
 * draft. binding, viewModel and patientInfo are lateinit, so they must be set before these helpers
 * run.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.config.AppConfig
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftRepository
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import java.math.BigDecimal

public class MedicineSuggestActivity : BaseActivity() {

    private lateinit var binding: ActivityMedicineSuggestBinding
    private lateinit var viewModel: MedicineAdviceViewModel

    private lateinit var patientInfo: PatientInfoBean

    /**
     * Medicines in the suggestion; its size decides the empty-state views, and each item's price
     * and number feed the total.
     */
    private var medicines: MutableList<MedicinesBean> = mutableListOf()
    /**
     * Reset on every updateTotalPrice call and rebuilt as the comma-joined medicine names, e.g.
     * "A,B" for two items.
     */
    private var diagnosisJson: String = ""
    /**
     * Shared by reference with the DiagnosisTagAdapter built in initTagAdapter, so the tags come
     * from this same list.
     */
    private val diagnosisNames = ArrayList<String>()

    /**
     * Decimal string added to the total as shipping when the medicine sum does not exceed online.
     */
    private var ship = "0"
    /**
     * Decimal string threshold: a medicine sum strictly above it ships free.
     */
    private var online = "0"

    /**
     * Starts empty, so the first refreshStoreInfo with a configured store always counts as a store
     * change.
     */
    private var storeId: String = ""
    private var storeName = ""

    private var recipeInfo: RecipeInfoBean? = null

    /**
     * Created at most once, lazily in initTagAdapter.
     */
    private var diagnosisView: DiagnosisView? = null

    private fun showPatientInfo(patientInfo: PatientInfoBean?) {
        // Hidden first, so the warning shows only when this call finds an age under six.
        binding.youngChildTip.setVisibility(View.GONE)

        if (patientInfo != null) {
            // 显示性别文字
            val gender = if (patientInfo.getGender().isNotEmpty() && patientInfo.getGender() == "1") {
                "男"
            } else if (patientInfo.getGender().isNotEmpty() && patientInfo.getGender() == "2") {
                "女"
            } else {
                ""
            }

            // Gender maps "1" to 男, "2" to 女 and anything else to empty. An age that already ends
            // in 岁, 月 or 天 is used as is, and a bare number gets 岁 appended, e.g. "18" becomes
            // "18岁".
            val name =
                if (TextUtils.isEmpty(patientInfo.getAge())) {
                    patientInfo.getName() + "  " + gender + "  "
                } else {
                    if (patientInfo.getAge().contains("岁") || patientInfo.getAge().contains("月") || patientInfo.getAge().contains("天")) {
                        patientInfo.getName() + "  " + gender + "  " + patientInfo.getAge()
                    } else {
                        patientInfo.getName() + "  " + gender + "  " + patientInfo.getAge() + "岁"
                    }
                }

            // 判断真实姓名是否为空
            if (patientInfo.getName() == null || patientInfo.getName().isEmpty()) {
                // An empty name falls back to the default prompt text in warning style, and the
                // built line is discarded.
                showNameText(false)
            } else {
                showNameText(true, name)
            }

            // 判断年龄，如果小于6岁，就显示提示
            if (!patientInfo.getAge().isNullOrEmpty()) {
                var age = patientInfo.getAge()
                if (patientInfo.getAge().contains("岁") || patientInfo.getAge().contains("月") || patientInfo.getAge().contains("天")) {
                    // Drops the one-character unit, e.g. "5岁" or "3月" becomes "5" or "3", so
                    // months and days under six also trigger the tip.
                    age = patientInfo.getAge().substring(0, patientInfo.getAge().length - 1)
                }
                if (Integer.parseInt(age) < 6) {
                    binding.youngChildTip.setVisibility(View.VISIBLE)
                }
            }
        } else {
            showNameText(false)
        }
    }

    /**
     * true shows content in the normal color with no icon. false shows it in the warning color
     * with a left icon, and content defaults to the name prompt.
     */
    private fun showNameText(isTrue: Boolean, content: String = "请输入真实姓名") {
        val drawable = binding.patientNameTv
        if (isTrue) {
            drawable.setTextColor(ContextCompat.getColor(this@MedicineSuggestActivity, R.color.color_222222))
            drawable.setText(content)
            drawable.setCompoundDrawables(null, null, null, null)
        } else {
            drawable.setTextColor(ContextCompat.getColor(this@MedicineSuggestActivity, R.color.color_fa6a0a))
            drawable.setText(content)
            val right =
                ContextCompat.getDrawable(this@MedicineSuggestActivity, R.drawable.medicine_suggest_name_tip_iv)
            // setCompoundDrawables draws nothing without bounds, so they are set to the icon's
            // minimum size first.
            right?.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            drawable.setCompoundDrawables(right, null, null, null)
        }
    }

    private fun initTagAdapter() {
        // Runs before the adapter is attached, on each call.
        updateAddDiagnosisVisibility()
        val tags = binding.diagnosisFlowLayout
        val tagAdapter: TagAdapter<String> = DiagnosisTagAdapter(this, diagnosisNames)
        tags.setAdapter(tagAdapter)

        if (diagnosisView == null) {
            diagnosisView = DiagnosisView(this)
        }
    }

    private fun updateListState() {
        if (medicines.size == 0) {
            binding.payAmountTv.setVisibility(View.GONE)
            binding.amountLabel.setVisibility(View.GONE)
            binding.shippingFeeTv.setVisibility(View.GONE)
            binding.emptyMedicineTip.setVisibility(View.VISIBLE)
            // The submit button background differs between the empty and non-empty states.
            binding.submitBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_b4ccf8_8))
        } else {
            binding.payAmountTv.setVisibility(View.VISIBLE)
            binding.amountLabel.setVisibility(View.VISIBLE)
            binding.shippingFeeTv.setVisibility(View.VISIBLE)
            binding.emptyMedicineTip.setVisibility(View.GONE)
            binding.submitBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_1e6fff_8))
        }

        // 刷新价格信息
        updateTotalPrice()
    }

    private fun updateTotalPrice() {
        if (medicines.size == 0) {
            binding.medicineListLayout.setVisibility(View.GONE)
        } else {
            binding.medicineListLayout.setVisibility(View.VISIBLE)
        }
        // Cleared up front so names from earlier calls never carry over.
        diagnosisJson = ""
        var price = 0.0
        if (medicines.size > 0) {
            for (bean in medicines) {
                var priceItem: Double
                try {
                    // An unparsable or null price counts as 0, so that item adds nothing to the
                    // sum.
                    priceItem = bean.price!!.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    priceItem = 0.0
                }

                var priceNumber: Int
                try {
                    // An unparsable or null quantity counts as 0, which also zeroes that item's
                    // share.
                    priceNumber = bean.number!!.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    priceNumber = 0
                }
                // Example: prices 12.5 x 2 and 3.333 x 1 give 28.333, shown below as 28.33.
                price += (priceItem * priceNumber)


                diagnosisJson = if (TextUtils.isEmpty(diagnosisJson)) {
                    bean.name!!
                } else {
                    diagnosisJson + "," + bean.name
                }
            }

        }
        val totalPrice = BigDecimal(price)
        val itemPrice = BigDecimal(price)
        // Amounts are rounded half-up to two places, e.g. 28.335 shows as 28.34 when the double
        // holds at least that value.
        binding.medicinePriceTv.setText("¥ " + totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
        // Example with online "50" and ship "8": a sum of 30 shows 38.00 and "快递费：8元", while a sum
        // of 60 shows 60.00 and 包邮. With both left at "0", any positive sum ships free.
        if (price > online.toDouble()) {
            binding.totalPriceTv.setText("¥" + itemPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.payAmountTv.setText("¥" + itemPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.shippingFeeTv.setText("包邮");
        } else {
            val itemPriceAll = BigDecimal(itemPrice.toDouble() + ship.toDouble());
            binding.totalPriceTv.setText("¥" + itemPriceAll.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.payAmountTv.setText("¥" + itemPriceAll.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.shippingFeeTv.setText("快递费：" + ship + "元");
        }
    }

    /**
     * 显示门店信息
     */
    private fun refreshStoreInfo() {
        // No configured store: the name and pharmacy tag are looked up per doctor, using
        // chiefDoctorId and falling back to the signed-in doctor_id when it is null or empty.
        // storeId is left untouched in this branch.
        if (AppConfig.instance.currentStoreId().length == 0) {
            storeName = UserPrefs.getInstance(this)
                .getStoreName(
                    if (recipeInfo?.chiefDoctorId.isNullOrEmpty()) UserSession.user().doctor_id
                    else recipeInfo?.chiefDoctorId
                )
            val openSelfHelpMedicineMode = UserPrefs.getInstance(this)
                .getPharmacyTag(
                    if (recipeInfo?.chiefDoctorId.isNullOrEmpty()) UserSession.user().doctor_id
                    else recipeInfo?.chiefDoctorId
                )
            binding.pharmacyTagTv.setVisibility(
                if (openSelfHelpMedicineMode == "1") View.VISIBLE else View.GONE
            )
        } else {
            storeName = AppConfig.instance.currentStoreName()
            // A store switch clears this doctor's draft for the patient and shows the empty-draft
            // layout. This reads patientInfo, so it must be initialized here.
            if (storeId != AppConfig.instance.currentStoreId()) {
                storeId = AppConfig.instance.currentStoreId()
                DraftRepository.instance.clearDraft(UserSession.user().doctor_id, patientInfo.patient_id)
                binding.draftLayout.setVisibility(View.GONE)
                binding.draftEmptyLayout.setVisibility(View.VISIBLE)
            }
            binding.pharmacyTagTv.setVisibility(
                if (AppConfig.instance.currentPharmacyTag() == "1") View.VISIBLE else View.GONE
            )
        }
        // An empty name leaves the label's previous text in place.
        if (storeName.isNotEmpty()) binding.pharmacyNameTv.setText(storeName)

        // Runs on every call with the current storeId, which may be empty, and with chiefDoctorId
        // as is, possibly null.
        viewModel.loadStoreData(recipeInfo?.chiefDoctorId, 1, storeId)
    }
}
