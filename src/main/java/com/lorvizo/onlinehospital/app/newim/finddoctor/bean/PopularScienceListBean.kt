/*
 * Holds one page of popular-science items: paging counters around a list, where each item carries
 * its author as a nested DoctorInfo.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/**
 * The counters are stored as given; nothing here derives one from another or checks them against
 * the list size. Unlike PennantInfoBean, this class is not Serializable.
 */
data class PopularScienceListBean(
    val currentpage: Int,
    val list: List<PopularScienceBean>,
    val pagesize: Int,
    val totalcount: Int,
    val totalpage: Int
) {
    data class PopularScienceBean(
        val create_time: Int,
        val doctor_id: Int,
        val doctor_info: DoctorInfo,
        val img_path: String,
        val intro: String,
        val length: String,
        val origin_id: String,
        val origin_type: Int,
        val pub_time: Int,
        val quality_grade: Int,
        val title: String,
        val update_time: Int,
        val url: String
    )

    /**
     * Keeps doctor_id as an Int alongside a separate hash_doctor_id String.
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
