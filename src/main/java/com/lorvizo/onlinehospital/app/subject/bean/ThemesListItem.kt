/*
 * Holds one theme entry parsed by Gson from JSON, pairing a store column and a channel column,
 * each with its own ID, name and image.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys stay empty strings, while an explicit JSON null
 * still gives null.
 */
data class ThemesListItem(
        @SerializedName("store_sort_id")
        var storeSortId: String? = "", //商店栏目ID
        @SerializedName("store_sort_name")
        var storeSortName: String? = "", //栏目名称
        @SerializedName("store_sort_image")
        var storeSortImage: String? = "", //栏目图片
        @SerializedName("channel_sort_id")
        var channelSortId: String? = "", //频道栏目ID
        @SerializedName("channel_sort_name")
        var channelSortName: String? = "", //栏目名称
        @SerializedName("channel_sort_image")
        var channelSortImage: String? = "" //栏目图片
)
