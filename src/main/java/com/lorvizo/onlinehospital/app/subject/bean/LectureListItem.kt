/*
 * Describes one lecturer with five JSON-mapped strings. It adds three fields without
 * SerializedName keys that hold per-item list state: a letter heading, a change flag and a
 * selection flag.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

data class LectureListItem(
    @SerializedName("lecturer_initial")
    var lecturerInitial: String? = "",
    @SerializedName("lecturer_title")
    var lecturerTitle: String? = "",
    @SerializedName("lecturer_name")
    var lecturerName: String? = "",
    @SerializedName("lecturer_hospital")
    var lecturerHospital: String? = "",
    @SerializedName("lecturer_hash_id")
    var lecturerHashId: String? = "",
    //ui
    //控制自己的list显示，及前面的字母
    var controlUIInitials: String = "",
    //是否已经改变
    var hasChanged: Boolean = false,
    //是否已经被选择
    var select: Boolean = false
)
