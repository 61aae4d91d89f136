/*
 * Holds one system message entry as Gson parses it from JSON, with each field bound to a
 * snake_case key through @field:SerializedName. Only isRead and isChanged are var, so only those
 * two can be updated after parsing.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON. A key sent as null still leaves its field null.
 * isChanged has no SerializedName, so Gson matches it by its own name.
 */
data class DoctorSystemMessageDetailItemBean(
	@field:SerializedName("avatar")
	val avatar: String? = "",

	@field:SerializedName("comment_id")
	val commentId: Int? = 0,

	@field:SerializedName("create_time")
	val createTime: Int? = 0,

	@field:SerializedName("doc_title")
	val docTitle: String? = "",

	@field:SerializedName("id")
	val id: String? = "",

	@field:SerializedName("is_read")
	var isRead: String? = "",

	@field:SerializedName("post_id")
	val postId: String? = "",

	@field:SerializedName("post_title")
	val postTitle: String? = "",

	@field:SerializedName("realname")
	val realname: String? = "",

	@field:SerializedName("skeshi")
	val skeshi: String? = "",

	@field:SerializedName("sub_title")
	val subTitle: String? = "",

	@field:SerializedName("content")
	val content: String? = "",

	@field:SerializedName("title")
	val title: String? = "",

	@field:SerializedName("hospital")
	val hospital: String? = "",

	@field:SerializedName("message")
	val message: String? = "",

	@field:SerializedName("money")
	val money: String? = "",

	@field:SerializedName("avatar_content")
	val avatarContent: List<String>? = emptyList(),

	@field:SerializedName("is_autonym_auth")
	val autonymAuth: String? = "",

	@field:SerializedName("origin_type")
	val originType: String? = "",

	var isChanged:Boolean = false

)
