/*
 * Holds a date string and the ads grouped under it.
 */
package com.eldarex.http.data

data class AdDataDate(
    var date: String? = "",//时间
    var list: List<AdData>? = null,//广告
    )
