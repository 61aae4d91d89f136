package com.lorvizo.onlinehospital.data.bean

/**
 * The pennants not yet shown to the doctor.
 */
data class PennantListBean(val list: List<PennantIBean>? = null)
