/*
 * Gson wrapper that sends track-flow items as the show_data array; the list has no default.
 */
package com.lorvizo.onlinehospital.app.college.bean

import com.google.gson.annotations.SerializedName

data class TrackFlowBean(
    @SerializedName("show_data")
    var showData: List<TrackFlowItemBean>
)
