/*
 * Groups a doctor's id and name with the per-tag counts in count_total.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class CommentCountResultBean(val doctor_id: String, val doctor_name: String, val count_total: List<CommentCountBean>)
