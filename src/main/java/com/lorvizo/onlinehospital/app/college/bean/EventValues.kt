/*
 * Gson model for an event's item id, item name and position; each is sent as a string that
 * defaults to empty.
 */
package com.lorvizo.onlinehospital.app.college.bean

import com.google.gson.annotations.SerializedName

data class EventValues(

    @SerializedName("item_id")
    var itemId: String = "",

    @SerializedName("item_name")
    var itemName: String = "",

    @SerializedName("position")
    var position: String = "",

    )
