/*
 * Carries four nullable strings that Gson parses, for a task event, its status, its reward type
 * and its reward.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class ReportBean(
    @SerializedName("task_event")
    val taskEvent: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("reward_type")
    val rewardType: String? = "",
    @SerializedName("reward")
    val reward: String? = ""
)
