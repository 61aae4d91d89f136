/*
 * Validates a prescription's patient details and medicine list before a doctor's medicine
 * suggestion goes ahead, and fetches the suggest flag that decides whether addDoctorSuggest runs.
 * Both check methods stop at the first rule that fails, show a toast or tip dialog, dismiss the
 * loading indicator and return false. On success they return true and leave loading visible.
 * recipeInfo, patientInfo, diagnosisNames and medicines are shared state the checks read, and
 * patientInfo must be assigned before checkPatientInfo is called.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.text.TextUtils
import com.lorvizo.onlinehospital.app.mydrugs.api.MedicineRequests
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.DoctorIdUtils
import com.lorvizo.onlinehospital.widget.toast.ToastHelper
import debug.log.Logger as AppLogger

class MedicineSuggestActivity : BaseActivity() {

    private var recipeInfo: RecipeInfoBean? = null
    private val diagnosisNames: ArrayList<String> = arrayListOf()

    private var medicines: MutableList<MedicinesBean> = ArrayList()

    /**
     * Shows loading, then asks MedicineRequests for the flag of the recipe's chief doctor, whose
     * id is formatted by DoctorIdUtils; only a result of 0 calls addDoctorSuggest, while any other
     * value, null included, just dismisses loading.
     */
    private fun requestSuggest(suggestType: Boolean = false) {
        showLoading()
        MedicineRequests.requestSuggest(this, object : MedicineRequests.SuggestCallback {
            override fun onSuccess(suggestIsPer: Int?) {
                dismissLoading()
                when (suggestIsPer) {
                    0 -> addDoctorSuggest()
                }

            }

            override fun onMessage(msg: String?) {
                dismissLoading()
                msg?.let { ToastUtils.show(it) }
            }

        }, DoctorIdUtils.formatId(recipeInfo?.chiefDoctorId))
    }

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var patientInfo: PatientInfoBean

    private fun checkPatientInfo(): Boolean {
        var age: String = patientInfo!!.age ?: ""
        // Drops one trailing unit character, e.g. "5岁" becomes "5"; "3岁2月" becomes "3岁2", which
        // later fails toIntOrNull and so skips the under-6 rule.
        if (age.contains("岁") || age.contains("月") || age.contains("天")) {
            age = age.substring(0, age.length - 1)
        }
        val sex: String = patientInfo!!.gender ?: "未知"

        if (TextUtils.isEmpty(patientInfo!!.name)) {
            ToastUtils.show("请输入姓名")
        } else if (TextUtils.isEmpty(age)) {
            ToastUtils.show("请选择患者年龄")
        } else if (TextUtils.isEmpty(patientInfo!!.id_card)) {
            ToastUtils.show("请输入身份证号")
        } else if (patientInfo!!.id_card?.length != 18) {
            ToastUtils.show("身份证格式不正确")
        } else if (age.isNotEmpty() && age.toIntOrNull() != null && age.toInt() < 6) {
            DialogUtils.showTipDialog(
                    this, content = "根据监管政策要求，不得为低龄儿童（6岁以下）开具互联网儿童用药处方",
                    btnText = "我知道了"
            )
        } else if (sex == "未知" || TextUtils.isEmpty(sex)) {
            ToastUtils.show("请选择患者性别")
        } else if (diagnosisNames.size == 0) {
            ToastUtils.show("请选择临床诊断")
        } else if (medicines.size == 0) {
            ToastUtils.show("请添加药品")
        } else if (MedicineUtils.getCategoryCount(medicines) > 5) {
            ToastUtils.show("用药建议不能超过5类药品")
        } else {
            return true
        }
        dismissLoading()
        return false
    }

    /**
     * Checks every medicine in list order and stops at the first invalid one; recipes whose source
     * is "kymz" or "mayi" skip every check and pass.
     */
    private fun checkMedicines(): Boolean {
        if (recipeInfo?.source == "kymz" || recipeInfo?.source == "mayi") {
            return true
        }
        if (medicines.isEmpty()) {
            ToastUtils.show("请添加需要开具的药品")
            dismissLoading()
            return false
        }

        var isCheck = true

        try {
            for (item in medicines) {
                // A non-numeric value makes toInt throw, and a null makes the !! below throw; the
                // catch only logs, so the method returns isCheck as it stood, which is still true
                // if no earlier item failed.
                val quantity = item.quantity?.toInt()
                val number = item.number?.toInt()
                if (quantity == 0 || TextUtils.isEmpty(item.quantity) ||
                        "0" == item.is_exist || "-1" == item.line_status
                ) {
                    ToastUtils.show("存在无效药品，请删除后提交")
                    isCheck = false
                    break
                }
                // Quantity must be at least number, e.g. quantity 3 with number 5 is rejected.
                if (quantity!! < number!!) {
                    ToastUtils.show("存在无效药品，请删除后提交")
                    isCheck = false
                    break
                }
                // Every type except "0" and "3" needs a usage day count that is neither empty nor
                // "0".
                if (!arrayOf("0", "3").contains(item.chufang_type) &&
                        (item.usage_day.isNullOrEmpty() || item.usage_day == "0")
                ) {
                    DialogUtils.showTipDialog(
                            this, content = "根据监管要求，用法用量新增用药天数，请编辑待补充的用药天数",
                            btnText = "我知道了"
                    ) { }
                    isCheck = false
                    break
                }
                // 这几种剂型校验剂量、频率和用药天数，其余剂型校验使用说明
                if (listOf("1", "2", "4").contains(item.chufang_type)) {
                    // For these types, dosage unit, dosage and frequency must be present and not
                    // "0", and usage_day must lie within 1 to 90, so "91" fails the upper bound.
                    if (TextUtils.isEmpty(item.dosage_unit) || item.dosage_unit == "0") {
                        ToastHelper.show("请完善单次剂量")
                        isCheck = false
                        break
                    }
                    if (TextUtils.isEmpty(item.dosage) || item.dosage == "0") {
                        ToastHelper.show("请完善单次剂量")
                        isCheck = false
                        break
                    }
                    if (TextUtils.isEmpty(item.medicine_freq_name) || item.medicine_freq_name == "0") {
                        ToastHelper.show("请完善用药频率")
                        isCheck = false
                        break
                    }
                    if (item.usage_day.isNullOrEmpty() || item.usage_day!!.toInt() < 1) {
                        ToastHelper.show("用药天数最小1天")
                        isCheck = false
                        break
                    }
                    if (item.usage_day.isNullOrEmpty() || item.usage_day!!.toInt() > 90) {
                        ToastHelper.show("用药天数最大90天")
                        isCheck = false
                        break
                    }
                } else if (TextUtils.isEmpty(item.remark)) {
                    ToastHelper.show("请输入使用说明")
                    isCheck = false
                    break
                } else if (item.remark!!.length < 5) {
                    ToastHelper.show("使用说明不得低于5个字")
                    isCheck = false
                    break
                }
            }

            // Loading is dismissed only on failure, so a passing check leaves the indicator for
            // the caller to close.
            if (!isCheck) {
                dismissLoading()
            }
        } catch (e: Exception) {
            AppLogger.e("======Exception==========")
            e.printStackTrace()
        }

        return isCheck
    }

}
