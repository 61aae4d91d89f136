/*
 * Pairs a title string with an integer count as an immutable value.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

data class ListTitle (
    val title:String,
    val num:Int
    )
