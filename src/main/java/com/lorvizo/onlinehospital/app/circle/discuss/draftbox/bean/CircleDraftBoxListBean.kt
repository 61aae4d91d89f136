/*
 * Pairs a mutable draft list with totalcount, held as a nullable string.
 */
package com.lorvizo.onlinehospital.app.circle.discuss.draftbox.bean

data class CircleDraftBoxListBean(
  val list: MutableList<CircleDraftBoxBean>,
  val totalcount: String?,
)
