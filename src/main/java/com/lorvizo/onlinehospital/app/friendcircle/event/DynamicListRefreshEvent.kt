package com.lorvizo.onlinehospital.app.friendcircle.event

/**
 * The home list's name for the list reload that the write screen posts as FriendCircleRefreshEvent.
 */
typealias DynamicListRefreshEvent = FriendCircleRefreshEvent
