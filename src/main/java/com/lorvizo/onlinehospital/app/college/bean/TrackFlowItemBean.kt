package com.lorvizo.onlinehospital.app.college.bean

import com.google.gson.annotations.SerializedName

/**
 * One tracked event of the college page, sent inside TrackFlowBean.show_data; keys go out as
 * snake_case. eventValues stays null when the event has no item.
 */
class TrackFlowItemBean {
    @SerializedName("app_name")
    var appName: String = ""

    @SerializedName("platform")
    var platform: String = ""

    @SerializedName("from_channel")
    var fromChannel: String = ""

    @SerializedName("referrer_info")
    var referrerInfo: String = ""

    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("open_id")
    var openId: String = ""

    @SerializedName("log_time")
    var logTime: String = ""

    @SerializedName("device_info")
    var deviceInfo: DeviceInfo? = null

    @SerializedName("page_position")
    var pagePosition: String = ""

    @SerializedName("event_type")
    var eventType: String = ""

    @SerializedName("event_area")
    var eventArea: String = ""

    @SerializedName("event_name")
    var eventName: String = ""

    @SerializedName("event_values")
    var eventValues: EventValues? = null
}
