package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * One work record as the edit screen loads, fills in and sends it: hospital, department (kid and
 * its sub-department skid), kind of work and the years; id is empty for a new record.
 */
class WorkInfoBean {
    var id: String? = null
    var hospital_id: String? = null
    var hospital_name: String? = null
    var kid: String? = null
    var skid: String? = null
    var s_department_name: String? = null
    var work_type: String? = null
    var work_type_name: String? = null
    var begin_time: String? = null
    var end_time: String? = null
}
