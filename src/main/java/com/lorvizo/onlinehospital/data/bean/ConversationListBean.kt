package com.lorvizo.onlinehospital.data.bean

/**
 * 远程会话列表 bean
 *
 */
data class ConversationListBean(
    // 总条数
    val totalcount: Int = 0,
    // 当前页
    val currentpage: Int = 0,
    // 每页条数：根据前端请求条数
    val pagesize: Int = 0,
    // 总页数
    val totalpage: Int = 0,
    // 列表
    val list: List<ServerConversationBean>? = null
)
