package com.lorvizo.onlinehospital.app.patient.a

object SelectionState {
    var selectedPosition: Int = 0
}
