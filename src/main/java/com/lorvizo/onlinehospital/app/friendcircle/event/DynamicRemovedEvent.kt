package com.lorvizo.onlinehospital.app.friendcircle.event

/**
 * A friend-circle post was deleted; position is its row in the list that opened its detail.
 */
class DynamicRemovedEvent(val position: Int)
