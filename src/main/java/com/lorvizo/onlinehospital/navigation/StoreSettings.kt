/*
 * Holds the selected pharmacy store in mutable fields of a process-wide singleton, in two sets: a
 * primary set, and secondary fields that are used when source is "4". loadDefaultStore fills the
 * primary set from the bound-store list, clearStoreInfo empties most of it, and the resolve
 * methods read the IDs. When a cached ID is empty, the resolve methods fall back to the login
 * info's store_id. Nothing here is written to storage, so the values last only as long as the
 * process.
 */
package com.lorvizo.onlinehospital.navigation

import android.content.Context
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

/**
 * 门店设置工具类。
 * 统一提供“当前选中门店”的读取/写入/清除能力，由 Kotlin object 端持有状态。
 */
object StoreSettings {
    var pharmacyId: String = ""
    var storeName: String = ""
    var storeAddress: String = ""
    var storeCover: String = ""


    /** 门店在 ERP 系统中的组织 ID（erp_orgid） */
    var erpOrgId: String = ""

    /** 门店是否支持医保（is_insurance） */
    var isInsurance: String = ""

    var isSelected: Boolean = false

    var storeCode: String = ""

    /** source 为 "4" 时使用的门店 ID */
    var secondaryPharmacyId: String = ""

    var secondaryStoreName: String = ""

    var secondaryStoreAddress: String = ""

    var secondaryStoreCover: String = ""

    var secondaryErpOrgId: String = ""

    var secondaryStoreCode: String = ""

    /**
     * isInsurance, isSelected and all secondary fields keep their values after this call.
     */
    fun clearStoreInfo() {
        pharmacyId = ""
        storeName = ""
        storeAddress = ""
        storeCover = ""
        erpOrgId = ""
        storeCode = ""
    }

    /**
     * 返回当前门店 ID。
     *
     * @param store_id 为 true 时优先取已缓存的门店 ID，为空时回退到登录信息中的 store_id；
     * 为 false 时直接取登录信息中的 store_id
     */
    fun resolveStoreId(store_id: Boolean = true): String {
        if (store_id) {
            // With pharmacyId "" and a null store_id in the login info, the result is "".
            return if (pharmacyId.isEmpty()) (LoginInfoHolder.getLoginInfo().store_id ?: "") else pharmacyId
        }
        return (LoginInfoHolder.getLoginInfo().store_id ?: "")
    }

    /**
     * 加载默认门店参数到工具类中
     *
     * @param context 上下文
     * @param bindList 所有门店信息
     */
    fun loadDefaultStore(context: Context, bindList: ArrayList<DoctorBindPharmacyBean>) {
        // The loop does not stop at a match, so the last entry with default_store "1" wins. With
        // no match, the primary fields keep their earlier values.
        for (i in bindList.indices) {
            if (!(bindList[i].default_store == null || bindList[i].default_store!!.isEmpty()) && bindList[i].default_store == "1") {
                // A null in any of these five properties throws NullPointerException, which can
                // happen after some of the fields were already overwritten.
                pharmacyId = bindList[i].pharmacy_id!!
                storeAddress = bindList[i].address!!
                storeName = bindList[i].name!!
                storeCover = bindList[i].store_cover!!
                erpOrgId = bindList[i].erp_orgid!!
            }
        }
    }

    /**
     * 按 source 返回对应门店的 ID。
     * source 为 "4" 时取 secondaryPharmacyId，否则取 pharmacyId；为空时回退到登录信息中的 store_id。
     */
    fun resolveStoreIdBySource(source: String): String {
        // The fallback is the same login store_id for both sources, so an empty
        // secondaryPharmacyId never falls back to pharmacyId.
        return if (source == "4") {
            if (secondaryPharmacyId.isEmpty()) (LoginInfoHolder.getLoginInfo().store_id ?: "") else secondaryPharmacyId
        } else {
            if (pharmacyId.isEmpty()) (LoginInfoHolder.getLoginInfo().store_id ?: "") else pharmacyId
        }
    }

    /** 空实现，不做任何操作。 */
    fun ensureLoaded() {
    }
}
