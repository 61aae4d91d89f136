/*
 * Models one page of popular-science results: paging counters plus a list of entries, each
 * carrying its own doctor summary. No property is nullable or has a default.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class PopularScienceListBean(
    val currentpage: Int,
    val list: List<PopularScienceBean>,
    val pagesize: Int,
    val totalcount: Int,
    val totalpage: Int
) {
    /**
     * One list entry; its time fields are Int, while length is a String.
     */
    data class PopularScienceBean(
        val create_time: Int,
        val doctor_id: Int,
        val doctor_info: DoctorInfo,
        val img_path: String,
        val intro: String, //简介
        val length: String, //时长
        val origin_id: String,
        val origin_type: Int,
        val pub_time: Int,
        val quality_grade: Int, //质量等级
        val title: String,
        val update_time: Int,
        val url: String
    )

    /**
     * Doctor summary nested in each entry; its doctor_id mirrors the entry's own doctor_id,
     * alongside a separate hash_doctor_id string.
     */
    data class DoctorInfo(
        val doctor_avatar: String,
        val doctor_hospital: String,
        val doctor_id: Int,
        val doctor_name: String,
        val doctor_title: String,
        val hash_doctor_id: String
    )
}
