/*
 * Holds one nullable string, num, in the same shape as DiagnosisUsedAdd.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class DiagnosisUsedDelete(
        val num: String?
) : Serializable
