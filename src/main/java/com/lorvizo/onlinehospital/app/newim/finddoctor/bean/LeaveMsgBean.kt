/*
 * Immutable message record that holds doctor_id and patient_id beside its content, created_at,
 * location, type and username, all as strings.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class LeaveMsgBean(val content: String,
                        val created_at: String,
                        val doctor_id: String,
                        val id: String,
                        val location: String,
                        val patient_id: String,
                        val type: String,
                        val username: String)
