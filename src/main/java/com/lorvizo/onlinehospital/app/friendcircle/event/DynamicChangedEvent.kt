package com.lorvizo.onlinehospital.app.friendcircle.event

/**
 * A friend-circle post changed: the detail screen posts its id as FriendCircleDynamicId, and the
 * home list reloads that one post.
 */
typealias DynamicChangedEvent = FriendCircleDynamicId
