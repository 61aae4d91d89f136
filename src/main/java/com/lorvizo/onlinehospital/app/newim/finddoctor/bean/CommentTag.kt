/*
 * Holds a tag's id and name as strings; Java-serializable.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

import java.io.Serializable

data class CommentTag(
    val appraise_tag_id: String,
    val appraise_tag_name: String
) : Serializable
