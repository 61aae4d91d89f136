/*
 * A page of WaitFriendBean entries plus the counts describing its paging.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class WaitFriendsListBean(
    val list:MutableList<WaitFriendBean>,
    val totalcount:Int,
    var currentpage:Int,
    val pagesize:Int,
    var totalpage:Int
)
