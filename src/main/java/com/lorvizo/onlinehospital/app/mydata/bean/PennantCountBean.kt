/*
 * Pairs a title with a mutable list of PennantBean options.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class PennantCountBean(
    val list: MutableList<PennantBean>,
    val title: String//标题
)
