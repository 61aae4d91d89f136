/*
 * Pairs a label and image Int with a no-argument callback.
 */
package com.lorvizo.onlinehospital.app.home.model

data class HomeClinicBean (
        val name : String,
        val image : Int,
        val behavior : () -> Unit
)
