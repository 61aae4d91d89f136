/*
 * Holds one parsed page of system message entries, along with the page counts sent beside them.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * A missing list key leaves an empty ArrayList.
 */
data class DoctorSystemMessageDetailListBean(
	@field:SerializedName("currentpage")
	val currentpage: Int? = 0,

	@field:SerializedName("list")
	val list: MutableList<DoctorSystemMessageDetailItemBean>? = ArrayList(),

	@field:SerializedName("pagesize")
	val pagesize: Int? = 0,

	@field:SerializedName("totalcount")
	val totalcount: Int? = 0,

	@field:SerializedName("totalpage")
	val totalpage: Int? = 0
)
