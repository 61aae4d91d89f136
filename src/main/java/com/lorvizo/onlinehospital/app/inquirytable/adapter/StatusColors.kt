/*
 * Maps status keys "1" to "3" to ARGB hex colours used by both adapters.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter

object StatusColors {
    private val colorMap by lazy {
        mapOf(
            "1" to "#fffa6400",
            "2" to "#ff01b488",
            "3" to "#ffaaaaaa"
        )
    }

    val colors: Map<String, String>
        get() = colorMap
}
