/*
 * Wraps a nullable list of team drug orders in one object.
 */
package com.lorvizo.onlinehospital.app.team.bean

data class TeamDrugsOrderListBean(
    val list: List<TeamDrugsOrderBean>?
)
