/*
 * Holds one user's comment on a doctor: its text, star rating, tags, author, and the province and
 * city the author's mobile is located in, with every scalar kept as a string.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization.
 */
data class Comment(
    val business_type: String,
    val comment_tags: List<CommentTag>,
    val content: String,
    val created_at: String,
    val doctor_id: String,
    val id: String,
    val star: String,
    val subject_id: String,
    val user_id: String,
    val user_name: String,
    val mobile_located_province: String,
    val mobile_located_city: String,
    val type: String
):Serializable {
}
