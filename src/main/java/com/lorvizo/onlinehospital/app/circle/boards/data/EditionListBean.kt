package com.lorvizo.onlinehospital.app.circle.boards.data

/**
 *  知醫圈的版块
 */
data class EditionListBean(

    /*** 关注版块列表*/
    val focus_edition: List<EditionBean>?,

    /*** 全部版块*/
    val all_edition: List<EditionBean>?,

    /*** 常用版块*/
    val usually_edition: List<EditionBean>?,


    )
