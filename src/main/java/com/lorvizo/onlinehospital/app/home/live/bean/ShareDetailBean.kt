/*
 * Holds a share title, image and description as read-only strings, made Serializable for Java
 * serialization.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

import java.io.Serializable

data class ShareDetailBean(
    val share_title: String,
    val share_img: String,
    val share_description: String
):Serializable
