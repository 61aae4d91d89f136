/*
 * Keeps one app-wide selected position in memory, starting at zero.
 */
package com.lorvizo.onlinehospital.app.patient.state

object SelectionState {
    var selectedPosition: Int = 0
}
