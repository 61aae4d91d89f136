package com.lorvizo.onlinehospital.app.circle.bean

/**
 * 可能认识的人 列表数据
 */
data class PossibleFriendsListBean(
    val list: List<DoctorInfoBean>,
    val count: Int
)
