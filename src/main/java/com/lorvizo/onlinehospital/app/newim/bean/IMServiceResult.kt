package com.lorvizo.onlinehospital.app.newim.bean

/**
 * Answer of the IM service: the user signature of the IM login, or the address of an uploaded
 * chat file.
 */
data class IMServiceResult(
    var usersig: String? = null,
    var url: String? = null
)
