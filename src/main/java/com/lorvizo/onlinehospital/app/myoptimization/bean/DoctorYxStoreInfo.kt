/*
 * Bundles yx info, the doctor's profile and store info into one holder; each field is nullable and
 * starts as null.
 */
package com.lorvizo.onlinehospital.app.myoptimization.bean

import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreInfo

data class DoctorYxStoreInfo(
    var yx_info: YxInfo? = null,
    var doctor_info: DoctorInfoV2Bean? = null,
    var store_info: StoreInfo? = null
)
