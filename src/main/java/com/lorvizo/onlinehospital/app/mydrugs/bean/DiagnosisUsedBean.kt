/*
 * Pairs a non-null total count string with a mutable list of entries.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class DiagnosisUsedBean(
        val total_num :String,
        val list :MutableList<DiagnosisUsedListBean>
):Serializable
