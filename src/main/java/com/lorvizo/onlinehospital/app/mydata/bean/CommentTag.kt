/*
 * Holds one tag's id and name, and is Serializable so it can pass through Java serialization.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import java.io.Serializable

data class CommentTag(
    val appraise_tag_id: String,
    val appraise_tag_name: String
):Serializable {

}
