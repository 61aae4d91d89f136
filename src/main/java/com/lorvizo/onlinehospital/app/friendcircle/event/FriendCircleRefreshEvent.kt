package com.lorvizo.onlinehospital.app.friendcircle.event

/**
 * Sent after a new post is published: the friend-circle list reloads from its first page.
 */
class FriendCircleRefreshEvent
