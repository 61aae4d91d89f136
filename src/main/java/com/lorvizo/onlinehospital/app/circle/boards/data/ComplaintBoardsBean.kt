package com.lorvizo.onlinehospital.app.circle.boards.data

/**
 *  知醫圈投诉
 */
data class ComplaintBoardsBean(

    /*** 提示语*/
    val msg: String?,

    )
