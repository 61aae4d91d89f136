/*
 * Groups an optional live channel description and optional live session data into one value that
 * can pass through Java serialization. Both nested classes are also Serializable, but writing a
 * LiveDataBean fails unless its list elements and share detail are serializable too.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Both parts default to null, so callers must handle either being absent.
 */
data class LiveIndexBean(

        var live_detail: LiveDetailsBean? = null,
        var live_data: LiveDataBean? = null) : Serializable {

    /**
     * A plain class, not a data class, so it gets no generated equals or copy.
     */
    class LiveDetailsBean(
            var channelId: String,
            var name: String,
            var channelPasswd: String,
            var desc: String) : Serializable

    /**
     * Lists and share detail default to null; every other field is a required read-only string.
     */
    class LiveDataBean(
            val vodList: ArrayList<VodListBean>? = null,
            val authorList: ArrayList<AuthorList>? = null,
            var shareDetail: ShareDetailBean? = null,
            val actual_start_time: String,
            val actual_end_time: String,
            val view_num: String,
            val title: String,
            val id: String,
            val look_number: String,
            val look_times: String,
            val doctor_id: String) : Serializable
}
