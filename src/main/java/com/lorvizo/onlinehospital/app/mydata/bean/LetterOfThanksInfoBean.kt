/*
 * Holds one thank-you letter's full detail, including images and a read flag stored as a String,
 * and is Java Serializable.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import java.io.Serializable

data class LetterOfThanksInfoBean(val id: String,
                                  val patient_id: String,
                                  val content: String,
                                  val doctor_id: String,
                                  var image: List<String>,
                                  val created_at: String,
                                  val username: String,
                                  val gender: String,
                                  var age: String,
                                  var nickname: String,
                                  val location: String,
                                  val is_read: String) : Serializable {

}
