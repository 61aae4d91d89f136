/*
 * Carries one prescription template (name, diagnoses as text and as JSON, medicine count and
 * medicine list) as a serializable object.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; medicines starts as null, not
 * an empty list.
 */
data class CommonPrescribeBean(
        var recipe_id: String? = "",              //处方模板ID
        var template_name: String? = "",        //处方模板名称
        var initial_diagnosis: String? = "",    //常用诊断
        var diagnosis_json: String? = "" ,      //诊断json
        var create_time: String? = "",
        var medicines_num: Int = 0,
        val chufang_type: String? = "",
        val update_time: String? = "",
        val update_user: String? = "",
        val update_user_header: String? = "",
        val operation_source: String? = "",
        var medicines: List<MedicinesBean>? = null
) : Serializable
