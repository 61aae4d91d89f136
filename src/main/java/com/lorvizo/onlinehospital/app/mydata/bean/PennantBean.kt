/*
 * Describes one Serializable pennant option; checked is its only mutable field and defaults to
 * false.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import java.io.Serializable

data class PennantBean(
    val img_url: String,
    val title: String,
    val total: Int,
    val type: Int,
    val price: String,
    var checked: Boolean = false
) : Serializable
