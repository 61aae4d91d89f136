package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * One education record of the doctor, as the education list shows it: school, degree, major and
 * the start and end years; id is the record's key for editing it.
 */
data class MyEduListBean(
    val id: String?,
    val school: String?,
    val education: String?,
    val professional: String?,
    val start_year: String?,
    val end_year: String?
)
