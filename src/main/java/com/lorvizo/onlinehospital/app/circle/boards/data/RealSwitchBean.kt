package com.lorvizo.onlinehospital.app.circle.boards.data

/**
 *  知醫圈发帖评论是否实名
 */
data class RealSwitchBean (

    /*** 发帖是否实名 1开启 0关闭*/
    val post_switch: String?,

    /*** 评论是否实名 1开启 0关闭*/
    val comment_switch: String?


    )
