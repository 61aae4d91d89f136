/*
 * Holds share data tied to a course and task, which Gson maps from snake_case JSON keys into
 * nullable strings.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so a key missing from the JSON stays empty rather
 * than null. An explicit JSON null still gives null.
 */
data class SubjectShareDataBean(
        @SerializedName("share_id") var shareId: String? = "",
        @SerializedName("share_type") var shareType: String? = "",
        @SerializedName("course_id") var courseId: String? = "",
        @SerializedName("task_id") var taskId: String? = "",
        @SerializedName("title") var title: String? = "",
        @SerializedName("cover") var cover: String? = "",
                @SerializedName("intro") var intro: String? = "",
                @SerializedName("original_url") var originalUrl: String? = "",
                @SerializedName("short_url") var shortUrl: String? = "",
        @SerializedName("status") var status: String? = ""
)
