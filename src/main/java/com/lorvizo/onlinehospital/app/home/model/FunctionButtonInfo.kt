/*
 * Pairs a label and image Int with a callback taking a Boolean.
 */
package com.lorvizo.onlinehospital.app.home.model

data class FunctionButtonInfo (
    val name : String,
    val image : Int,
    var isOpen: Boolean = false,
    val behavior : (Boolean) -> Unit
)
