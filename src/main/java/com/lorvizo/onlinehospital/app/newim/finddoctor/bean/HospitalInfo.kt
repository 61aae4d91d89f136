/*
 * Immutable record of a hospital's five string fields; implementing java.io.Serializable lets it
 * be Java-serialized whole.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class HospitalInfo(val address: String,
                        val id: String,
                        val level_num: String,
                        val name: String,
                        val photo: String) : java.io.Serializable
