package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * One education record as the edit screen loads, fills in and sends it: degree, school, major and
 * the start and end years; id is empty for a new record.
 */
class EduInfoBean {
    var id: String? = null
    var doctor_id: String? = null
    var education: String? = null
    var education_type_name: String? = null
    var school_id: String? = null
    var school_name: String? = null
    var professional_id: String? = null
    var professional_name: String? = null
    var start_year: String? = null
    var end_year: String? = null
}
