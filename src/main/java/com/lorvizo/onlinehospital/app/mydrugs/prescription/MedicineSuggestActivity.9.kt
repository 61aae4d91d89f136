/*
 * Opens a prescribing screen for one patient and recipe, then reacts to several loaded results
 * through `ViewState` extension handlers. Fetched drugs are merged into `medicines2` without
 * duplicates, cached, and the options are rebuilt. The pharmacy list decides `storeId`, the
 * pharmacy label, which store panels are visible, and whether switching is offered. Switching goes
 * through a dialog built from `pharmacy_options`, and two counters update their button labels. The
 * handlers share `medicines2`, `storeId`, `bindPharmacyList`, `pharmacy_options`, `recipe_info`
 * and `binding`, so each one reads what earlier results left there.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MyDrugRecordListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ChoosePharmacySwitchNewDialog
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.constant.AppConfig
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ext.dispatchResultAllowEmpty
import com.lorvizo.onlinehospital.utils.ext.handleResultForActivity

class MedicineSuggestActivity : BaseActivity() {
    companion object {
        /**
         * 启动开方页面
         */
        @JvmStatic
        fun start(
            context: Context,
            patientInfo: PatientInfoBean,
            recipeInfo: RecipeInfoBean,
        ) {
            // Both beans travel as intent extras under the keys "patient_info" and "recipe_info",
            // so the receiving side must read them under exactly these keys.
            val intent = Intent(context, MedicineSuggestActivity::class.java)
            intent.putExtra("patient_info", patientInfo)
            intent.putExtra("recipe_info", recipeInfo)
            context.startActivity(intent)
        }
    }

    private fun ViewState<ArrayList<DrugInfoBean>>.loadMedicines() {
        // The handler runs even when the result is empty, but only a non-empty list changes
        // `medicines2`, the cache or the options.
        dispatchResultAllowEmpty(
            this,
            loadingAction = {
                showLoading()
            }, dismissAction = {
                dismissLoading()
            }
        ) { data ->
            if (!data.isNullOrEmpty()) {
                // 1. 去掉已在列表中的药品（倒序删除，下标不会错位）
                for (i in data.indices.reversed()) {
                    // Each fetched drug is compared with every entry already held. `break` is
                    // needed because index i has just been removed. For example, data [A,B,C] with
                    // B already held becomes [A,C].
                    for (j in 0 until medicines2.size) {
                        if (data[i].getProduct_id() == medicines2[j].medicine_id) {
                            data.removeAt(i)
                            break
                        }
                    }
                }

                // 2. 添加数据
                for (i in data.indices) {
                    // New drugs are converted and appended after the existing entries, so earlier
                    // selections keep their order.
                    val medicinesBean = MedicineUtils.toMedicinesBean(data[i])
                    medicines2.add(medicinesBean)
                }
                // The whole merged list is cached before `initOptions` rebuilds from it.
                MedicineCache.getInstance().saveMedicines(medicines2)
                initOptions() // 更新数据
            }
        }
    }

    private fun ViewState<List<DoctorBindPharmacyBean>>.bindPharmacies() {
        handleResultForActivity(this) { data ->
            if (data.isNotEmpty()) {
                // Any exception inside this block is caught, and the filtering and visibility
                // steps below still run. Such an exception could come from a `!!` on a null field
                // or from `checks[0]` on an empty list.
                runCatching {
                    // 优先使用当前临时选中的药房
                    val selectedStore = data.filter {
                        // If the pharmacy already held in `AppConfig` is still among the bound
                        // ones, its fields are written back to `AppConfig` and it becomes
                        // `storeId`.
                        it.getPharmacy_id() == AppConfig.getPharmacyId()
                    }
                    if (selectedStore.isNotEmpty()) {
                        AppConfig.setPharmacyId(selectedStore[0].getPharmacy_id()!!)
                        AppConfig.setAddress(selectedStore[0].getAddress()!!)
                        AppConfig.setName(selectedStore[0].getName()!!)
                        AppConfig.setStoreCover(selectedStore[0].getStore_cover()!!)
                        AppConfig.setErpOrgid(selectedStore[0].getErp_orgid()!!)
                        AppConfig.setIsInsurance(selectedStore[0].is_insurance()!!)
                        storeId = selectedStore[0].getPharmacy_id()!!
                        binding.chosenYaofang.setText(selectedStore[0].getName()!!)
                    } else {
                        // 没有临时选中的药房时使用默认药房
                        val checks = data.filter {
                            // Without that match, the first store flagged "1" as default is used,
                            // and its details are persisted per doctor.
                            it.getDefault_store() == "1"
                        }
                        storeId = checks[0].getPharmacy_id()!!
                        binding.chosenYaofang.setText(checks[0].getName()!!)

                        UserSession.user().setStore_id(storeId)
                        // Stored details are keyed by the chief doctor's id when the recipe
                        // belongs to a chief group doctor. Otherwise they are keyed by the
                        // logged-in doctor's own id.
                        val doctor_id = if (recipe_info?.isChiefGroupDoctor == true) {
                            recipe_info?.chiefDoctorId
                        } else {
                            UserSession.user().doctor_id
                        }
                        UserPrefs.getInstance(this@MedicineSuggestActivity).setStoreName(doctor_id, checks[0].getName()!!)
                        UserPrefs.getInstance(this@MedicineSuggestActivity).setStoreCoverUrl(doctor_id, checks[0].getStore_cover()!!)
                        UserPrefs.getInstance(this@MedicineSuggestActivity).setStoreAddress(doctor_id, checks[0].getAddress()!!)
                        UserPrefs.getInstance(this@MedicineSuggestActivity)
                            .setStoreInsurance(doctor_id, checks[0].is_insurance()!!)
                    }
                }
                // 筛选 is_coop_store 为 "2" 的药房
                val freeStores = data.filter {
                    // `bindPharmacyList` keeps only stores whose `is_coop_store` is "2".
                    it.is_coop_store() == "2"
                }
                bindPharmacyList = freeStores as ArrayList<DoctorBindPharmacyBean>
                if (!bindPharmacyList.isNullOrEmpty()) {
                    // Panel visibility follows only the first kept store's `is_show_store_info`
                    // flag.
                    binding.pharmacyCl.visibility = if (bindPharmacyList[0].is_show_store_info() == "1") View.VISIBLE else View.GONE
                    binding.templateView4.visibility = View.VISIBLE
                    binding.templateView5.visibility = if (bindPharmacyList[0].is_show_store_info() == "1") View.VISIBLE else View.GONE
                }
                // Switching is offered only when more than one pharmacy is bound and the recipe is
                // for a chief doctor. `pharmacy_options` keeps the full, unfiltered list.
                if (data.size <= 1) {
                    // 本医生绑定的药房≤1家
                    binding.tvSwitchPharmacy.visibility = View.GONE
                } else {
                    binding.tvSwitchPharmacy.visibility = if (recipe_info?.isChiefDoctor == true) View.VISIBLE else View.GONE
                    // 设置药房选项
                    pharmacy_options = data as ArrayList<DoctorBindPharmacyBean>

                    refreshOptimization()
                }
            }
        }
    }

    private fun ViewState<ChangeBind>.showPharmacySwitchDialog() {
        // The dialog receives the current pharmacy id from `AppConfig`, falling back to the user's
        // `store_id` when that id is empty.
        handleResultForActivity(this) { bean ->
            // 显示切换药房对话框，传递当前选中的药房名称
            ChoosePharmacySwitchNewDialog.show(
                supportFragmentManager,
                pharmacy_options,
                bean,
                store_name, // 当前选中的药房名称
                AppConfig.getPharmacyId().ifEmpty { UserSession.user().store_id }
            ) { selectedStore ->
                // 处理药房切换
                storeId = selectedStore?.getPharmacy_id() ?: ""
                // A null selection clears both `storeId` and the label to empty strings.
                binding.chosenYaofang.text = selectedStore?.getName() ?: ""
            }
        }
    }

    private fun ViewState<RecipeCountBean>.updateRecipeCount() {
        handleResultForActivity(this) { bean ->
            val countStr = bean.count
            // The label shows only for a non-empty count other than "0". A count of "150" displays
            // "(99)", while "42" displays "(42)".
            if (countStr?.isNotEmpty()!! && bean.count != "0") {
                val count = bean.count?.toIntOrNull() ?: 0
                // 数量超过99时显示99
                if (count > 99) {
                    binding.tvContinueRecipe.text = "给患者续方(99)"
                } else {
                    binding.tvContinueRecipe.text = "给患者续方(${bean.count})"
                }
                binding.tvContinueRecipe.visibility = View.VISIBLE
            } else {
                binding.tvContinueRecipe.visibility = View.GONE
            }
        }
    }

    private fun ViewState<MyDrugRecordListBean>.updateDrugRecordCount() {
        // This uses the same capping rule as the recipe count, applied to `currentcount` for the
        // drug-record button.
        handleResultForActivity(this) { bean ->
            val countStr = bean.currentcount
            if (countStr?.isNotEmpty()!! && bean.currentcount != "0") {
                val count = bean.currentcount?.toIntOrNull() ?: 0
                // 数量超过99时显示99
                if (count > 99) {
                    binding.tvDrugRecord.text = "我的开药记录(99)"
                } else {
                    binding.tvDrugRecord.text = "我的开药记录(${bean.currentcount})"
                }
                binding.tvDrugRecord.visibility = View.VISIBLE
            } else {
                binding.tvDrugRecord.visibility = View.GONE
            }
        }
    }

}
