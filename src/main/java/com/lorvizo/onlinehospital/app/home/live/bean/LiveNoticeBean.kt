/*
 * Bundles a doctor profile, one live listing and live statistics rows, each nullable and
 * defaulting to null.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

data class LiveNoticeBean(
        var doctor_info: DoctorInfo? = null,
        var live_list: LiveList? = null,
        var live_data: List<LiveData>? = null
) {
    /**
     * Every field is a required mutable string, including skeshi_text and keshi_text.
     */
    class DoctorInfo(
            var doctor_id: String,
            var doctor_name: String,
            var hospital: String,
            var title: String,
            var avatar: String,
            var good: String,
            var profile: String,
            var skeshi_text: String,
            var keshi_text: String
    ) {

    }

    /**
     * Holds one live item, not a collection; status and counts stay strings.
     */
    class LiveList(
            var title: String,
            var start_time: String,
            var look_number: String,
            var live_status: String,
            var avatar: String

    )

    /**
     * Plain classes compare by identity, unlike the data-class wrapper.
     */
    class LiveData(
            var counts: String,
            var number: String,
            var times: String
    )
}
