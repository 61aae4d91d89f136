/*
 * Describes a department by its children, id and name, with a mutable select flag, all mapped by
 * Gson from JSON.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudyDepartmentBean(
    @SerializedName("child")
    val child: List<StudyDepartmentChildBean>,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("select")
    var select: Boolean
)
