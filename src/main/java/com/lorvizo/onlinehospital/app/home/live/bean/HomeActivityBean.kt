/*
 * Holds sign-in and read state as five mutable, non-null strings.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

data class HomeActivityBean(
    var is_sign: String,  // 是否已经签到
    var sign_count: String,  //签到人数
    var is_read: String, //是否已经读取过
    var ing_num: String,
    var days: String
) {
}
