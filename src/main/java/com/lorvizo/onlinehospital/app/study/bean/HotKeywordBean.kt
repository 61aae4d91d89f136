package com.lorvizo.onlinehospital.app.study.bean

/**
 * 热搜关键字
 */
data class HotKeywordBean(
    var id: String? = "",
    var keyword: String? = "",         // 热搜关键字搜索关键字
    var jump_url: String? = "",        // 热搜跳转链接
    var module_type: String? = ""      // 模块search_page: 搜索页、course center: 学苑首页
)
