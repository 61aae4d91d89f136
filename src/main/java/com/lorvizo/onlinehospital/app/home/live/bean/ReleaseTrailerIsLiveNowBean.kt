/*
 * Carries two mutable string identifiers, id and channel_id, compared by value.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

data class ReleaseTrailerIsLiveNowBean(var id: String, var channel_id: String)
