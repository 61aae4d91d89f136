/*
 * Holds one poll: title, type, choose_num, option texts, the user's chosen indexes in vote_res,
 * and VoteStat tallies.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.bean

data class VoteDataBean(
    val title: String?,
    val type: String?,
    val choose_num: String?,
    val option: List<String>,
    //投票结果，用户的选择  选择的index
    val vote_res:List<String>,
    val option_stat:List<VoteStat>
)
