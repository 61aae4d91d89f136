/*
 * Holds one record of twenty-two values as a data class, so equality, hashing, toString and copy
 * cover every constructor property.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

/**
 * Every property is a non-null, mutable String, so counts, times and the is_ flags must be parsed
 * before any numeric or boolean use.
 */
data class LiveTrailerBean(
    var id: String,
    var business_id:String,
    var title: String,
    var sub_title: String,
    var start_time: String,
    var end_time: String,
    var room_id: String,
    var category_id: String,
    var cover: String,
    var detail_cover: String,
    var weight: String,
    var look_number: String,
    var look_times: String,
    var is_playback: String,
    var is_recommend_home: String,
    var is_recommend_playback: String,
    var status: String,
    var live_status: String,
    var author_type: String,
    var doctor_id: String,
    var click_num :String,
    var number: String
)
