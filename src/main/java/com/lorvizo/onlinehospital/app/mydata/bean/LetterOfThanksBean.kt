/*
 * Holds one thank-you letter record, is Java Serializable, and builds a display address from its
 * province and city.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import java.io.Serializable

data class LetterOfThanksBean(val content: String,
                              val created_at: String,
                              val doctor_id: String,
                              val id: String,
                              val location: String,
                              val province: String,
                              val city: String,
                              val patient_id: String,
                              val nickname: String,
                              val username: String) : Serializable {

    fun getAddress(): String {

        // Equal names appear once: "A","A" gives "A", while "A","B" gives "AB" with no separator.
        return if (province == city) province else province + city
    }
}
