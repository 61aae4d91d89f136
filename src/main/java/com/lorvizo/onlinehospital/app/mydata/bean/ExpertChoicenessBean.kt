/*
 * Wraps a single non-null Boolean, is_ml, with no default value.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class ExpertChoicenessBean(
    val is_ml :Boolean
)
