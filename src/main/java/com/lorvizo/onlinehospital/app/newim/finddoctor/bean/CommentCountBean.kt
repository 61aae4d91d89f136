/*
 * Holds one comment tag's id, name and string total, plus a mutable checked flag that starts
 * false.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class CommentCountBean(
    val tag_id: Int,
    val tag_name: String,
    val tag_total: String,
    var checked: Boolean =false
) {
}
