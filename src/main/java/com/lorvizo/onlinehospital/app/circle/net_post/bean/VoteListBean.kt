/*
 * Pairs an option's position and text with a mutable isSelected flag that starts false.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.bean

data class VoteListBean(val position: Int,
                        val voteContent:String?,
                        var isSelected:Boolean=false)
