/*
 * Holds one Gson-parsed page of a paged response: its items plus current page, page size, total
 * item count and total page count.
 */
package com.lorvizo.onlinehospital.app.live.v2.entity

import com.google.gson.annotations.SerializedName

data class LSListBean(
    @SerializedName("currentpage")
    val currentpage: Int? = 0,
    @SerializedName("list")
    val list: List<LSListItemBean>? = arrayListOf(),
    @SerializedName("pagesize")
    val pagesize: Int? = 0,
    @SerializedName("totalcount")
    val totalcount: Int? = 0,
    @SerializedName("totalpage")
    val totalpage: Int? = 0
)
