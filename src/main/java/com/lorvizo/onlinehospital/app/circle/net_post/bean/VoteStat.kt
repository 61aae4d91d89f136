/*
 * Holds an immutable vote tally; as a data class, two instances are equal when both fields match.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.bean

data class VoteStat(
    //选中个数
    val votes_number: Int,
    //百分比
    val votes_percentage: Float
)
