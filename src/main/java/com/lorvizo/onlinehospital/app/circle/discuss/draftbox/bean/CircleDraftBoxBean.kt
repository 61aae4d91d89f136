/*
 * One draft; is_video and is_image count as set only when they equal "1".
 */
package com.lorvizo.onlinehospital.app.circle.discuss.draftbox.bean

data class CircleDraftBoxBean(
  val id: String?,
  val title: String?,
  val is_draft: String?,
  val content: String?,
  val create_time: String?,
  val is_video:String?,
  val is_image:String?,
)
