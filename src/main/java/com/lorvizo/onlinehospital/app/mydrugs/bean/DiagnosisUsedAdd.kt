/*
 * Holds a single nullable count string, num, as a serializable object.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class DiagnosisUsedAdd(
        val num:String?
) : Serializable
