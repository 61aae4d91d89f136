/*
 * One category choice, with a mutable flag marking whether it is selected.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

data class BoardsComplaintsBean(
    val cate_id: String?,
    val cate_name: String?,
    var isSelected: Boolean = false
)
