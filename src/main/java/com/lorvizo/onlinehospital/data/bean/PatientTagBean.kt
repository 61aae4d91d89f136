package com.lorvizo.onlinehospital.data.bean

/** The patient tag of app.patient.entity under this package's name. */
typealias PatientTagBean = com.lorvizo.onlinehospital.app.patient.entity.PatientTagBean
