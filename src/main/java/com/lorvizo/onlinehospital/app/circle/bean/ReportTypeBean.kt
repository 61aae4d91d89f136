/*
 * A report option whose select flag alone can change after creation.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class ReportTypeBean(
    val id:String,
    val title:String,
    var select:Boolean
)
