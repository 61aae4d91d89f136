package com.lorvizo.onlinehospital.app.circle.net_post.bean

/**
 * One option of a vote already cast, as the post detail lists it: the option text, whether this
 * doctor chose it, and its vote count and share in percent.
 */
data class RealVoteDataBean(
    var title: String? = null,
    var isSelected: Boolean = false,
    var votes_number: Int = 0,
    var votes_percentage: Float = 0f
)
