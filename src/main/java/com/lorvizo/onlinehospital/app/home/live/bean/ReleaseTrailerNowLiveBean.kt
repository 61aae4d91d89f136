/*
 * Wraps a single mutable live_id string, compared by value.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

data class ReleaseTrailerNowLiveBean(var live_id: String)
