/*
 * Flags, through isHasData, whether there is data; it is false by default.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

data class DoctorFriendCircleTop(
        val isHasData : Boolean = false

)
