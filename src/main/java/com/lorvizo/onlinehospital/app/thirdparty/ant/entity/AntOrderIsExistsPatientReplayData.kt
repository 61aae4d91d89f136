/*
 * Wraps a single is_exists string, which is empty by default.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

data class AntOrderIsExistsPatientReplayData(
    val is_exists: String? = ""
)
