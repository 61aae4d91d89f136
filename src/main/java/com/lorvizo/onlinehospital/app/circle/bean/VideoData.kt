/*
 * Holds a video's duration and image URL, both possibly null.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class VideoData(
    val duration: String?,
    val image_url: String?
)
