/*
 * Immutable value pairing a num string with a name; select defaults to true.
 */
package com.lorvizo.onlinehospital.app.mydata.popup

data class NumData(val num:String,val name:String,val select:Boolean = true)
