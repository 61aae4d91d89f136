/*
 * Post summary: its id and title plus the ids of its board and doctor.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

data class BoardsHintBean(
    val posts_id: String?,
    val title: String?,
    val edition_id: String?,
    val doctor_id: String?
)
