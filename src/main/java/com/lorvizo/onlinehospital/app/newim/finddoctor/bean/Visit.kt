/*
 * Holds one visit: hospital info, an optional first scheduling and stop, and var fields with
 * defaults that can change after construction.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/**
 * mSchedulingDetailBean has no default, so callers keeping the earlier defaults must pass it by
 * name; changing any var field also changes equals and hashCode.
 */
data class Visit( val charge_type: Int,
                  val desc: Int,
                  val first_scheduling: FirstSchedulingBean?,
                  val hospitalInfo: HospitalInfo,
                  val visit_id: Int,
                  val stop: Stop?,
                  var checked: Boolean = false,
                  var currentMonth: Int = 0,
                  var currentYear: Int = 0,
                  var nextCount: Int = 0,
                  var schedulingData: MutableList<DoctorSchedulingBean>? = mutableListOf(),

var mSchedulingDetailBean:SchedulingDetailBean?
)
