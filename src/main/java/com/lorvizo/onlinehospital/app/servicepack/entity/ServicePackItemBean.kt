/*
 * Holds one service pack record read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. The record carries the pack's own fields, its doctor, article and
 * medicine data, and the selection flag. Java serialization of the record also needs DoctorInfo,
 * ArticleBean and MedicinesBean to be serializable.
 */
package com.lorvizo.onlinehospital.app.servicepack.entity

import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call.
 * Keys absent from the JSON then keep these defaults: an empty string, "0" for status, false for
 * isSelect and null for the lists and nested objects. An explicit JSON null still overwrites them.
 */
data class ServicePackItemBean(
        @SerializedName("doctor_info")
        var doctorInfo: DoctorInfo? = null,
        @SerializedName("medicines_name")
        var medicinesName: ArrayList<String>? = null,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("url")
        var url: String? = "",
        @SerializedName("color")
        var color: String? = "",
        @SerializedName("status")
        var status: String? = "0",
        @SerializedName("serve_user_number")
        var serve_user_number: String? = "",
        @SerializedName("price")
        var price: String? = "",
        @SerializedName("create_time")
        var createTime: String? = "",
        @SerializedName("is_select")
        var isSelect: Boolean = false,
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("banner_id")
        var bannerId: String? = "",
        @SerializedName("article_id")
        var articleId: String? = "",
        @SerializedName("doctor_id")
        var doctorId: String? = "",
        @SerializedName("introduction")
        var introduction: String? = "",
        @SerializedName("doctor_diagnose")
        var doctorDiagnose: String? = "",
        @SerializedName("article")
        var article: ArticleBean? = null,
        @SerializedName("store_id")
        var storeId: String? = "",
        @SerializedName("together_qrcode_url")
        var togetherQrcodeUrl:String?="",
        @SerializedName("medicines")
        var medicines:ArrayList<MedicinesBean>?=null
) : Serializable
