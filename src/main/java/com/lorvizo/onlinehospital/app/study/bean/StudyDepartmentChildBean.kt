/*
 * Describes one child department entry by id and name, with a mutable select flag.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudyDepartmentChildBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("select")
    var select: Boolean
)
