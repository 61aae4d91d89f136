/*
 * Groups a doctor's profile with two lists, one of live sessions and one of live statistics. All
 * three default to null, so a missing part is null rather than empty.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

data class DoctorLiveDataBean(
        var doctor_info: DoctorInfo? = null,
        var live_list: List<LiveList>? = null,
        var live_data: List<LiveData>? = null
) {

    /**
     * Every field is a non-null String with no default, so each must be given.
     */
    class DoctorInfo(
            var doctor_id: String,
            var doctor_name: String,
            var hospital: String,
            var title: String,
            var avatar: String,
            var skeshi_text: String,
            var keshi_text: String
    )

    /**
     * Counters and status are kept as Strings, so arithmetic or comparisons need parsing first.
     */
    class LiveList(
            var id: String,
            var title: String,
            var start_time: String,
            var look_number: String,
            var look_times: String,
            var click_num: String,
            var live_status: String,
            var avatar: String
    )

    /**
     * Statistics come as String values, not numbers.
     */
    class LiveData(
            var counts: String,
            var number: String,
            var times: String
    )
}
