package com.lorvizo.onlinehospital.app.servicepack.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * <pre>
 *     description :服务包待确认列表
 * </pre>
 */
data class ServicePackTobeConfirmListBean(
    @SerializedName("age")
    var age: String,
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("doctor_id")
    var doctorId: String,
    @SerializedName("dp_recipe_id")
    var dpRecipeId: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("initiator")
    var initiator: String,
    @SerializedName("initiator_user_id")
    var initiatorUserId: String,
    @SerializedName("order_sn")
    var orderSn: String,
    @SerializedName("product_name")
    var productName: String,
    @SerializedName("product_total_price")
    var productTotalPrice: String,
    @SerializedName("request_source")
    var requestSource: String,
    @SerializedName("service_pack_detail")
    var servicePackDetail: ServicePackDetail? = null,
    @SerializedName("service_pack_id")
    var servicePackId: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("user_name")
    var userName: String,
    @SerializedName("relation_dp_recipe_id")
    val relationDpRecipeId: String
) : Serializable {
}
