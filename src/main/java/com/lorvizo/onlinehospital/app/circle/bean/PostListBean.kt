/*
 * One page of posts with its paging counts and optional case and video totals.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class PostListBean(
  val list:List<PostInfoBean>,
    val totalcount:Int,
    val currentpage:Int,
    val pagesize:Int,
    val totalpage:Int,
    val post_stat: PostStatBean?
)
