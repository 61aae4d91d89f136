/*
 * Holds one QR code record with image and code URLs, doctor, store and yx store ids, status and
 * timestamps. Gson fills each field from the snake_case key in its SerializedName, and each
 * defaults to an empty string but may be null.
 */
package com.lorvizo.onlinehospital.app.myoptimization.bean

import com.google.gson.annotations.SerializedName

data class OptimizationQRInfo(
    @SerializedName("create_time") val createTime: String? = "",
    @SerializedName("doctor_id") val doctorId: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("image_url") val imageUrl: String? = "",
    @SerializedName("qr_code_url") val qrCodeUrl: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("store_id") val storeId: String? = "",
    @SerializedName("update_time") val updateTime: String? = "",
    @SerializedName("yx_store_id") val yxStoreId: String? = "",
)
