/*
 * One pending friend entry held as strings; message, realname, title and hospital can be
 * reassigned.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class WaitFriendBean(

    val id:String,
    val active_id:String,
    var message:String,
    val create_time:String,
    var realname:String,
    val avatar:String,
    var title:String,
    val skeshi: String,
    val is_autonym_auth:String,
    var hospital:String
)
