/*
 * Mutable holder for a user ID and whether that user plays PPT.
 */
package com.lorvizo.onlinehospital.app.live.v2.entity

data class LiveStreamingCurrentUser(
    var isPlayPPT: Boolean = false,
    var userId: String = ""
)
