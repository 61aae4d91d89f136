package com.eldarex.http.data

/**
 * Times and counts arrive as strings, so callers must parse them. Only show_num is mutable and set
 * on the client.
 */
data class AdData(
    val id: String? = "",                //广告id
    val image_url: String? = "",         //图片URL
    val jump_url: String? = "",          //跳转地址
    val valid_start_time: String? = "",  //有效时间-开始
    val valid_end_time: String? = "",    //有效时间-结束
    val is_pay: String? = "",            //是否付费
    val remarks: String? = "",           //备注
    val view_time: String? = "",         //曝光时间
    val alter_num: String? = "",         //提醒次数
    var show_num: Int = 0//是否提醒-客户端用
    )
