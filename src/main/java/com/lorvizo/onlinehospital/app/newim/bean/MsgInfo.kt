/*
 * Serializable message with content and tag text; click_info has no default, so every construction
 * must pass it, even as null.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import java.io.Serializable

data class MsgInfo(
    var content: String? = "",
    var tag_content: String? = "",
    var click_info: ClickInfo?
): Serializable
