/*
 * Holds one course entry parsed by Gson from JSON, each property bound to a snake_case key through
 * @SerializedName. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor, which Gson can use. Keys missing from the JSON then keep "" or an empty list, while
 * an explicit JSON null still leaves the property null. Callers therefore have to cope with both
 * null and empty values.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * Values such as views, androidSaleAmount, isSingleSale and isTrial are kept as strings, so any
 * numeric or flag check must parse or compare text and handle the empty default.
 */
data class CourseListItem(
    @SerializedName("order_id")
    var orderId: String? = "",
    @SerializedName("order_sn")
    var orderSn: String? = "",
    @SerializedName("course_title")
    var courseTitle: String? = "",
    @SerializedName("course_hash_id")
    var courseHashId: String? = "",
    @SerializedName("cover_url")
    var coverUrl: String? = "",
    @SerializedName("tag_name")
    var tagName: List<String>? = emptyList(),
    @SerializedName("course_type")
    var courseType: String? = "",
    @SerializedName("data_type")
    var dataType: String? = "",
    @SerializedName("lecturer_id")
    var lecturerId: String? = "",
    @SerializedName("is_single_sale")
    var isSingleSale: String? = "",
    @SerializedName("intro")
    var intro: String? = "",
    @SerializedName("views")
    var views: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("lecturer_hash_id")
    var lecturerHashId: String? = "",
    @SerializedName("lecturer_name")
    var lecturerName: String? = "",
    @SerializedName("lecturer_title")
    var lecturerTitle: String? = "",
    @SerializedName("job_name")
    var jobName: String? = "",
    @SerializedName("lecturer_hospital")
    var lecturerHospital: String? = "",
    @SerializedName("android_sale_amount")
    var androidSaleAmount: String? = "",
    @SerializedName("sale_method")
    var saleMethod: String? = "",
    @SerializedName("is_trial")
    var isTrial: String? = ""
)
