/*
 * Holds an optional ongoing and an optional history LastTeleVideoOrder.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

data class LastTeleVideoOrderResult(
    var ongoing: LastTeleVideoOrder? = null,
    var history: LastTeleVideoOrder? = null,
)
