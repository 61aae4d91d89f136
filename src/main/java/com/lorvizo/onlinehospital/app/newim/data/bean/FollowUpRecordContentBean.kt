/*
 * Holds one follow-up record's content as nullable strings: prescription item fields, medical
 * record fields and follow-up outcome fields. Only recordExpandStatus, which defaults to
 * collapsed, and historyTextList are mutable, so UI state can change without copying the record.
 * getImgJson turns the diagnosis picture paths into JSON array text.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

import com.alibaba.fastjson.JSONArray

/**
 * 随访记录content数据类
 */
data class FollowUpRecordContentBean (
     // 以下为处方相关字段
    public val sendlog_id : String?,
    public val questionnaire_id : String?,
    public val recipe_products_id : String?,
    public val dp_recipe_id : String?,
    public val product_id : String?,
    public val product_code : String?,
    public val product_price : String?,
    public val is_chufang : String?,
    public val product_sum : String?,
    public val product_amount : String?,
    public val product_name : String?,

    public val cn_comm_name : String?,
    public val product_format : String?,


    public val business_name : String?,
    public val cover : String?, // 封面图片
    public val usage_frequency : String?, // 使用频次
    public val usage_dosage : String?, // 使用单次剂量
    public val usage_unit : String?, // 使用单次剂量单位
    public val usage_way : String?, // 用法
    public val usage_time : String?, // 使用时长
    public val drug_type : String?, // 药品类型
    public val chufang_type : String?, // 处方类型
    public val usage_day : String?, // 使用时长日期类型
    public val instructions : String?, // 医嘱情况
    public val is_prohibition : String?,
    public val plan_record_id : String?,
    public val diagnosis_type : String?,
    public val chief : String?,
    public val consult_time : String?,
    public val present_illness : String?,
    public val clinical_diagnosis : String?,
    public val handling_opinions : String?,
    public val past_history : String?,
    public val personal_history : String?,
    public val allergy_history : String?,
    public val family_history : String?,
    public val physical_examination : String?,
    public val assistant_examination : String?,
    // 记录是否展开
    var recordExpandStatus : Boolean = false,

    var historyTextList: List<TreatmentHistoryTextBean>?,
    public val diagnosis_content : String?,
    public val diagnosis_pic : List<String>?,
    public val summary_id : String?,

    // 以下为随访记录相关字段
    public val case_desc : String?,
    public val consult_result : String?, // 随访结果
    public val advise : String?, // 处置意见
    public val handle_status : String?, // 处置意见执行状态
    public val handle_time : String?,
    public val content : String?,
    public val address : String?

) {
    // Builds the JSON with fastjson's JSONArray, one string element per picture path, keeping list
    // order.
    fun getImgJson(): String {
        // A null list and an empty list both return an empty string rather than "[]". After this
        // check diagnosis_pic is smart-cast to non-null, so the loop below needs no null handling.
        if(diagnosis_pic.isNullOrEmpty()){
            return ""
        }
        val img_array= JSONArray()
        // Paths are appended as-is, with no trimming or de-duplication. For example, the paths
        // a.jpg and b.jpg give ["a.jpg","b.jpg"].
        for (path_item in diagnosis_pic){
            img_array.add(path_item)
        }
        return img_array.toString()
    }
}
