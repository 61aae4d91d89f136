/*
 * Combines a required header with nullable lists of managers and posts.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

data class BoardsMainPageBean(
      val edition_info:BoardsHeadBean,
      val manager_info:List<BoardsOwnerBean>?,
      val posts_info:List<BoardsHintBean>?
)
