/*
 * Bundles two HomeNewsBean groups, latest_news and hot_news, both non-null.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class HomeNewsListBean(
    val latest_news: HomeNewsBean,
    val hot_news: HomeNewsBean
)
