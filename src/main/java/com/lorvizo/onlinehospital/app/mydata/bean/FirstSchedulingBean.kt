/*
 * Pairs a mutable Int timestamp, default zero, with a required form string.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class FirstSchedulingBean(
    var timestamp:Int=0,
    val form:String)
