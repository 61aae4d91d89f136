package com.lorvizo.onlinehospital.app.newim.bean

/**
 * 病例单数量Bean
 */
data class MedicalRecordNumBean(
    val total: String = ""
)
