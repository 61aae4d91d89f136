/*
 * Holds one banner entry as twelve non-null mutable strings: image link, jump target details, and
 * display status, position, type and end time.
 */
package com.eldarex.http.data

/**
 * Being a data class, equals, hashCode and copy compare or copy all twelve fields.
 */
data class BannerDataBean(
    var id: String,
    var block_type: String,
    var title: String,              // 标题
    var open_type: String,          // 跳转类型
    var jump_name: String,          // 跳转名称
    var jump_to: String,            // 跳转目标
    var jump_id: String,            // 跳转ID
    var image_url: String,          // 图片链接
    var show_status: String,        // 展示状态
    var position: String,           // 位置
    var show_type: String,          // 展示类型
    var end_time: String,
)
