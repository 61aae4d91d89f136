package com.lorvizo.onlinehospital.app.myoptimization.bean

/**
 * One product of the preferred (youxuan) pharmacy list and search. Every field is optional text
 * and defaults to "" when the response leaves it out; top is "1" for a pinned product.
 */
data class OptimizationProduct(
    var product_id: String? = "",
    var store_id: String? = "",
    var top: String? = "",
    var is_youxuan: String? = "",
    var head_pic: String? = "",
    var chufang_type: String? = "",
    var store_price: String? = "",
    var product_title: String? = "",
    var cn_comm_name: String? = "",
    var py_name: String? = "",
    var format: String? = "",
    var business_name: String? = "",
    var material: String? = "",
    var shape: String? = "",
    var indication: String? = "",
    var usage: String? = "",
    var drug_iso: String? = "",
    var license_no: String? = "",
    var adverse_reactions: String? = "",
    var abstain_from: String? = "",
    var notice: String? = "",
    var suitable_people: String? = "",
    var not_suitable_people: String? = "",
    var for_pregnant_used: String? = "",
    var for_child_used: String? = "",
    var for_old_used: String? = "",
    var drug_interact: String? = "",
    var clinic_trial: String? = "",
    var drug_phar_tox: String? = "",
    var pk: String? = "",
    var store_way: String? = "",
    var cover: String? = "",
    var expire_month_num: String? = ""
)
