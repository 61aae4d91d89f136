/*
 * Groups the report records that share one date string.
 */
package com.lorvizo.onlinehospital.app.team.bean

import java.io.Serializable

data class DappBeanListBean(
    val date: String,
    val list: List<DappBean>): Serializable
