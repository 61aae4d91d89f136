/*
 * Holds one pennant record, with its image, type and the patient's name and phone-located region,
 * and is Serializable so it can be passed as a whole; getAddress builds the display region from
 * province and city.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import java.io.Serializable

/**
 * 描述: 锦旗详细信息
 */
data class PennantInfoBean(
        val created_at: String? = "",
        val id: String? = "",
        val nickname: String? = "",
        val patient_id: String? = "",
        val pennant_img_url: String? = "",
        val pennant_name: String? = "",
        val pennant_type: String? = "",
        val patient_name: String? = "",
        val mobile_located_province: String? = "", //用户省份地址
        val mobile_located_city: String? = "" //用户城市地址
) : Serializable {


    /**
     * 获取详细地址，省份与城市相同时只返回省份
     */
    fun getAddress(): String {
        // Kotlin's == is null-safe here, so two nulls also count as equal and take the early
        // return; e.g. province "A", city "A" gives "A", not "AA".
        if (mobile_located_province == mobile_located_city) {
            return nullToEmpty(mobile_located_province)
        }
        // Different values are joined with no separator, e.g. "A" and "B" give "AB".
        return "${nullToEmpty(mobile_located_province)}${nullToEmpty(mobile_located_city)}"
    }
}
