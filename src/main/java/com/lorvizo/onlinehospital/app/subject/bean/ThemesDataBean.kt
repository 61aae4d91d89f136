/*
 * Holds one page of theme items from a paged JSON response, with the paging counters kept as
 * strings rather than numbers.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

data class ThemesDataBean(
        @SerializedName("currentpage") var currentpage: String? = "",
        @SerializedName("list") var list: List<ThemesListItem>? = emptyList(),
        @SerializedName("pagesize") var pagesize: String? = "",
        @SerializedName("totalcount") var totalcount: String? = "",
        @SerializedName("totalpage") var totalpage: String? = ""
)
