/*
 * Applies a newly chosen bound pharmacy to MyOptimizationActivity. It records the pharmacy's id as
 * the store id, shows the pharmacy in the top adapter when one exists, then asks the view model to
 * switch store.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreInfo
import com.lorvizo.onlinehospital.app.myoptimization.bean.DoctorYxStoreInfo

internal class PharmacyBindCallback(private val activity: MyOptimizationActivity) :
    (DoctorBindPharmacyBean?) -> Unit {
    override fun invoke(bean: DoctorBindPharmacyBean?) {
        // Runs first so that getStoreId below returns this pharmacy's id. A null bean or null
        // pharmacy_id makes !! throw here, before anything else runs.
        MyOptimizationActivity.setStoreId(activity, bean?.pharmacy_id!!)
        val adapter = MyOptimizationActivity.getTopAdapter(activity)
        // With no top adapter, only the header update is skipped; the store switch below still
        // runs.
        if (adapter != null) {
            adapter.setStoreData(
                DoctorYxStoreInfo(
                    null,
                    null,
                    StoreInfo(
                        address = bean.address,
                        name = bean.name,
                        storeCover = bean.store_cover,
                        pharmacyId = bean.pharmacy_id,
                        erpOrgId = bean.erp_orgid,
                        defaultStore = bean.default_store,
                        isInsurance = bean.is_insurance
                    )
                )
            )
        }
        // Both ids are read back from the activity, so the switch uses the store id set at the top
        // of this method.
        MyOptimizationActivity.viewModelOf(activity).switchStore(
            MyOptimizationActivity.getShopId(activity),
            MyOptimizationActivity.getStoreId(activity)
        )
    }
}
