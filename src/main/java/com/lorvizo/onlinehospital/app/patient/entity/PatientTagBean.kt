/*
 * Carries a patient tag's id, name and type as a Parcelable value.
 */
package com.lorvizo.onlinehospital.app.patient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientTagBean(
    val id: String,
    val name: String,
    val type: String
) : Parcelable
