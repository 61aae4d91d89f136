package com.lorvizo.onlinehospital.app.friendcircle.event

/**
 * Sent once a new friend-circle post has been published.
 */
class FriendCircleDynamicPublishedEvent
