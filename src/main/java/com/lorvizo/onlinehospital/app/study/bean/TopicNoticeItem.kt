/*
 * Holds one topic notice record read from JSON, with Gson's SerializedName annotation mapping each
 * snake_case key onto a camelCase Kotlin property.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. Gson can
 * build the object with it, and a key missing from the JSON keeps its "" or empty-list default,
 * while a key sent as explicit null leaves the property null, so readers still need null checks.
 * Counts, ids, times and flags such as is_stick are all stored as strings and must be parsed
 * before arithmetic or ordering; as text, "9" sorts after "10". The keshi_id, skeshi_id and thumb
 * lists may also hold null elements.
 */
data class TopicNoticeItem(
    @SerializedName("cancel_red_type")
    var cancelRedType: String?="",
    @SerializedName("comment_num")
    var commentNum: String?="",
    @SerializedName("content_id")
    var contentId: String?="",
    @SerializedName("content_type")
    var contentType: String?="",
    @SerializedName("cover")
    var cover: String?="",
    @SerializedName("create_time")
    var createTime: String?="",
    @SerializedName("hash_id")
    var hashId: String?="",
    @SerializedName("id")
    var id: String?="",
    @SerializedName("is_comment_stick")
    var isCommentStick: String?="",
    @SerializedName("is_show")
    var isShow: String?="",
    @SerializedName("is_stick")
    var isStick: String?="",
    @SerializedName("keshi_id")
    var keshiId: List<String?>? = listOf(),
    @SerializedName("like_num")
    var likeNum: String?="",
    @SerializedName("mobile_url")
    var mobileUrl: String?="",
    @SerializedName("news_partner_id")
    var newsPartnerId: String? ="",
    @SerializedName("news_partner_name")
    var newsPartnerName: String?="",
    @SerializedName("origin_type")
    var originType: String? ="",
    @SerializedName("publish_time")
    var publishTime: String? ="",
    @SerializedName("publish_time_text")
    var publishTimeText: String?="",
    @SerializedName("search_keyword")
    var searchKeyword: String?="",
    @SerializedName("share_num")
    var shareNum: String?="",
    @SerializedName("skeshi_id")
    var skeshiId: List<String?>? = listOf(),
    @SerializedName("status")
    var status: String?="",
    @SerializedName("summary")
    var summary: String?="",
    @SerializedName("thumb")
    var thumb: List<String?>? = listOf(),
    @SerializedName("title")
    var title: String?="",
    @SerializedName("total_like_num")
    var totalLikeNum: String?="",
    @SerializedName("total_share_num")
    var totalShareNum: String?="",
    @SerializedName("total_views_num")
    var totalViewsNum: String?="",
    @SerializedName("update_time")
    var updateTime: String?="",
    @SerializedName("views_num")
    var viewsNum: String?="",
    @SerializedName("virtual_like_num")
    var virtualLikeNum: String?="",
    @SerializedName("virtual_share_num")
    var virtualShareNum: String?="",
    @SerializedName("virtual_views_num")
    var virtualViewsNum: String?="",
    @SerializedName("weight")
    var weight: String?="",
)
