package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 *
 * [data class 讲师处数据]
 * [data class lecturers information]
 *
 */
data class Lecturers(@SerializedName("live_id")
                     var liveId : String? = "",
                     @SerializedName("doctor_name")
                     var doctorName : String? = "",
                     @SerializedName("hospital_name")
                     var hospitalName : String? = ""
)
