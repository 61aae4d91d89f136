/*
 * Only timestamp has a default of 0 and is var; form must always be given.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class FirstSchedulingBean(
    var timestamp: Int = 0,
    val form: String
)
