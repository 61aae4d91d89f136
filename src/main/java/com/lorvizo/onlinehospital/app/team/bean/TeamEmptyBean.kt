/*
 * Pairs a display text with a drawable resource id, both defaulted; toString labels it
 * MyTeamEmptyBean.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.lorvizo.onlinehospital.R

data class TeamEmptyBean(
    val text: String = "暂无数据",
    val src: Int = R.drawable.ic_no_data
) {
    override fun toString(): String = "MyTeamEmptyBean(text=$text, src=$src)"
}
