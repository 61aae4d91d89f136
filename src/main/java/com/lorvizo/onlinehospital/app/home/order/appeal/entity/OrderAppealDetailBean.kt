package com.lorvizo.onlinehospital.app.home.order.appeal.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 申诉详情信息
 */
@Parcelize
data class OrderAppealDetailBean(
    /**
     * 审核情况
     */
    @SerializedName("audit_status")
    val auditStatus: String? = "",
    /**
     * 订单ID
     */
    @SerializedName("consult_id")
    val consultId: String? = "",
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("img_url")
    val imgUrl: String? = "",
    @SerializedName("refund_reason")
    val refundReason: String? = "",
):Parcelable
