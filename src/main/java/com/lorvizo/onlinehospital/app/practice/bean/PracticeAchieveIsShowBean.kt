/*
 * Wraps the is_show value as a nullable string that defaults to empty.
 */
package com.lorvizo.onlinehospital.app.practice.bean

import com.google.gson.annotations.SerializedName

data class PracticeAchieveIsShowBean(@SerializedName("is_show") var isShow: String? = "")
