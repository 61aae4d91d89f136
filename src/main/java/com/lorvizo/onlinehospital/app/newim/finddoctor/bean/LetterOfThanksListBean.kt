package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/** 感谢信列表分页实体类 */
data class LetterOfThanksListBean(
    val page: Int,            // 当前页
    val list: List<LetterOfThanksBean>,     // 感谢信列表
    val count: Int,           // 总条数
    val page_size: Int,       // 每页条数
    val page_count: Int       // 总页数
)
