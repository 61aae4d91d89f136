/*
 * Gson model in which is_collect maps to the isCollect integer flag.
 */
package com.lorvizo.onlinehospital.app.collect

import com.google.gson.annotations.SerializedName

data class CollectBean(
    @SerializedName("is_collect") var isCollect: Int
)
