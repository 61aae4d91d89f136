/*
 * Carries the same fields as Comment, with star and created_at also kept as strings, but is not
 * Serializable; CommentListResultBean holds its comment_list as these.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class CommentBean(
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
) {
}
