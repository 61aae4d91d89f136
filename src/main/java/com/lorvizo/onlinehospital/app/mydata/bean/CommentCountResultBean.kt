/*
 * Groups per-tag totals, as CommentCountBean items, under one doctor's id and name.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class CommentCountResultBean(
    val doctor_id: String,
    val doctor_name: String,
    val count_total: List<CommentCountBean>
) {

}
