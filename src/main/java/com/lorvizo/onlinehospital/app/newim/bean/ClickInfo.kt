/*
 * Serializable pair of mutable type and id strings, both defaulting to "".
 */
package com.lorvizo.onlinehospital.app.newim.bean

import java.io.Serializable

data class ClickInfo(
    var type: String? = "",
    var id: String? = ""
) : Serializable
