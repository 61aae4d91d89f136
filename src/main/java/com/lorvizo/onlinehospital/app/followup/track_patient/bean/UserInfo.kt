/*
 * Holds one patient's profile as nullable fields and builds a short location prefix from the
 * province and city.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.bean

import android.text.TextUtils

data class UserInfo (
        val uid: String? ,
        val realname: String? ,
        val avatar: String? ,
        val age: String? ,
        val gender: String? ,
        val report_time: String? ,
        val patient_num: Int? ,
        val mobile_located_province: String? ,
        val mobile_located_city: String? ,
        val remind_status: String?
                ){
        /**
         * Returns "" when both parts are null or empty. Otherwise it joins them, treating null as
         * empty, and appends a comma; for example, province null and city "X" give "X,".
         */
        fun getPatientAddress():String{
                return if (TextUtils.isEmpty(mobile_located_province)&&
                        TextUtils.isEmpty(mobile_located_city)){
                        ""
                }else{
                        "${mobile_located_province ?: ""}${mobile_located_city ?: ""},"
                }
        }
}
