/*
 * An empty class with no state. Its instances differ only by type.
 */
package com.lorvizo.onlinehospital.app.friendcircle.event

class FriendCircleShareEvent
