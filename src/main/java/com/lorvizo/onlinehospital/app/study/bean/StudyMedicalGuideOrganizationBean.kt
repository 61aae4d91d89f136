package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

/**
 * A guide-issuing organization (/v1/guide/authors) with its initial letter; select, the shown
 * group letter (controlUIInitials) and hasChanged belong to the organization filter list.
 */
data class StudyMedicalGuideOrganizationBean(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("initial")
    val initial: String? = "",
    var select: Boolean = false,
    var controlUIInitials: String = "",
    var hasChanged: Boolean = false
)
