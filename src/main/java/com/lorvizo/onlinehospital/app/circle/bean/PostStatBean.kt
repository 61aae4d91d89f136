/*
 * Counts of case posts and video posts, kept as two plain integers.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class PostStatBean(
    val case_num:Int,
    val video_num:Int
)
