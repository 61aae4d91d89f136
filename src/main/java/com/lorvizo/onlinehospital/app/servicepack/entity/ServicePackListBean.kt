/*
 * Wraps one page of service pack results, with the page, page size and total count all kept as
 * strings.
 */
package com.lorvizo.onlinehospital.app.servicepack.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because list has no default, there is no no-argument constructor, so Gson may skip the defaults
 * and leave missing keys null.
 */
data class ServicePackListBean(
        @SerializedName("total")
        var total: String? = "",
        @SerializedName("list")
        var list: ArrayList<ServicePackItemBean>?,
        @SerializedName("pageSize")
        var page_size: String? = "",
        @SerializedName("page")
        var page: String? = ""
) : Serializable
