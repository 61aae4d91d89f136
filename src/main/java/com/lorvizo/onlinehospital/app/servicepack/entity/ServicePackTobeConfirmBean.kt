/*
 * Holds one page of service packs waiting for confirmation, using its own paging keys, which
 * differ from ServicePackListBean's.
 */
package com.lorvizo.onlinehospital.app.servicepack.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The types are non-null, but Gson can still store null from a missing key, and elements of list
 * may be null.
 */
data class ServicePackTobeConfirmBean(
    @SerializedName("currentpage")
    var currentpage: String,
    @SerializedName("list")
    var list: List<ServicePackTobeConfirmListBean?>,
    @SerializedName("pagesize")
    var pagesize: String,
    @SerializedName("totalcount")
    var totalcount: String,
    @SerializedName("totalpage")
    var totalpage: String
) : Serializable
