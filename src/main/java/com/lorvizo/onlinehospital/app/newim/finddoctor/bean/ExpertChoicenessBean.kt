/*
 * Holds one Boolean, is_ml; as a data class, equality compares it.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class ExpertChoicenessBean(
    val is_ml: Boolean
)
