/*
 * Pairs a tag id and name with its total; checked is mutable and starts false.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class CommentCountBean(
        val tag_id: Int,
        val tag_name: String,
        var tag_total: String,
        var checked: Boolean = false
) {

}
