package com.lorvizo.onlinehospital.app.friendcircle.event

/**
 * Asks an open friend-circle detail screen to close.
 */
class FriendCircleCloseEvent
