package com.lorvizo.onlinehospital.app.feedback.bean

/**
 * A complaint reason the doctor can tick: its label, its type code and whether it is ticked.
 */
class OrderFlowLayoutBean {
    var labelName: String? = null
    var labelType: String? = null
    var selected: Boolean = false
    val isSelected: Boolean get() = selected
}
