package com.lorvizo.onlinehospital.app.circle.boards.data

/**
 *  知醫圈的 @好友 的 好友信息
 */
data class InviteDoctorFriendsListBean (

    /*** 列表*/
    val list: List<InviteDoctorFriendsBean>,

    /*** 总数*/
    val totalcount: String?

)
