package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

/** A page of live lecturers (/doctorapi/live/get-lecturer-list). */
data class StudyLiveLecturerResultBean(
    @SerializedName("list")
    val list: List<StudyLiveLecturerBean> = listOf()
)
