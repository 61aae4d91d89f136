/*
 * Board header fields, including focus state and counts, all kept as nullable strings.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

data class BoardsHeadBean(
    val edition_id: String?,
    val title: String?,
    val logo: String?,
    val introduction:String?,
    val is_focused:String?,
    val posts_count:String?,
    val focus_count:String?
)
