/*
 * Holds one medicine or drug-order record for JSON mapping and for passing around as a
 * Serializable object, with most values as nullable strings defaulting to empty. Fields marked
 * with fastjson's serialize = false are left out of fastjson output, and Gson reads chufang from
 * the is_chufang key. Accessors in the class body turn an empty number or quantity into "0" and
 * let an empty medicine_id or remark fall back to other fields. Because these properties sit
 * outside the primary constructor, equals, hashCode, toString and copy ignore them.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicinesBean(
    @JSONField(serialize = false)
    var id:String?="",

    var recipe_id: String? = "",
    var name: String? = "",
    var price: String? = "",
    var status: String? = "",
    var indication: String? = "",
    var is_buy: String? = "",

    var order_time: String? = "",              // [String] 下单时间
    var medicine_freq_name: String? = "",     // [String] 频次
    var dosage: String? = "",                  // [String] 服用剂量
    var dosage_unit: String? = "",             // [String] 服用剂量单位
    var drug_form: String? = "",               // [String] 剂型
    var drug_time: String? = "",               // [String] 时段
    var specification: String? = "",           // [String] 规格
    var m_image: String? = "",                 // [String] 图片
    var business_name: String? = "",           // [String] 商户名称

    var adviceList: MutableList<ChildrenBean>? = null,
    var cover: String? = "", // 封面
    var drug_type: Int? = 0,

    var usage_day: String? = "",
    var usage: String? = "",
    var mine_medicine: Int = 0,

    var product_id: String? = "",
    var instructions: String? = "",
    var product_title: String? = "",
    var head_pic_url: String? = "",
    var store_id: String? = "",

    var max_appointment_number: String? = "0",
    var current_quantity: String? = "",

    @SerializedName("is_chufang")
    var chufang: String? = "",

    @JSONField(serialize = false)
    var isClickable: Boolean? = false,
    @JSONField(serialize = false)
    var item_name: String? = "",
    @JSONField(serialize = false)
    var addType: Int = 0,
    @JSONField(serialize = false)
    var isCatalogue_listed: Boolean = false,
    @JSONField(serialize = false)
    var chufang_type: String? = "",
    @JSONField(serialize = false)
    var is_exist: String? = "",
    @JSONField(serialize = false)
    var line_status: String? = ""
) : Serializable {
    // The getter returns "0" for a null or empty field even when the field was filled directly
    // without the setter, and the setter stores "0" for the same inputs, so callers never see an
    // empty count.
    @SerializedName("number")
    var number: String? = "0"
        get() = if (field.isNullOrEmpty()) "0" else field
        set(value) {
            field = if (value.isNullOrEmpty()) "0" else value
        }

    var machine_status: String? = ""   // 机器状态
    var day: String? = ""              // 第几天
    var usage_time: String? = ""       // 具体用药时间

    // Applies the same "0" normalization as number, on both read and write.
    @SerializedName("quantity")
    var quantity: String? = "0"
        get() {
            return if (field.isNullOrEmpty()) "0" else field
        }
        set(value) {
            field = if (value.isNullOrEmpty()) "0" else value
        }


    /**
     * 为空时回退到 product_id
     */
    @SerializedName("medicine_id")
    var medicine_id: String? = ""
        get() {
            // The fallback is checked on every read, so a later change to product_id shows through
            // while the field stays empty; for example, a field of "" with product_id "p1" reads
            // as "p1".
            return if (field.isNullOrEmpty() && !product_id.isNullOrEmpty()) {
                product_id
            } else {
                field
            }
        }
        set(value) {
            field = value
            // The setter copies product_id at the moment of assignment, so clearing product_id
            // afterwards leaves the copied value stored.
            if (value.isNullOrEmpty() && !product_id.isNullOrEmpty()) {
                field = product_id
            }
        }

    /**
     * 为空时依次回退到 indication、instructions
     */
    var remark: String? = ""
        get() {
            // indication takes priority over instructions; with the field null, indication "" and
            // instructions "x", the read yields "x".
            return if (field.isNullOrEmpty() && !indication.isNullOrEmpty()) {
                indication
            } else if (field.isNullOrEmpty() && !instructions.isNullOrEmpty()) {
                instructions
            } else {
                field
            }
        }
        set(value) {
            field = value
            // As with medicine_id, the setter stores the fallback value in the field at assignment
            // time.
            if (value.isNullOrEmpty() && !indication.isNullOrEmpty()) {
                field = indication
            } else if (value.isNullOrEmpty() && !instructions.isNullOrEmpty()) {
                field = instructions
            }
        }


}
