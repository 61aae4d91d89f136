package com.lorvizo.onlinehospital.app.circle.boards.data

/**
 *  知醫圈的版块数据
 */
data class EditionBean(

    /*** 版块id*/
    val edition_id: String?,

    /*** 版块名称*/
    val title: String,

    /*** 排序*/
    val sort: String?,


    )
