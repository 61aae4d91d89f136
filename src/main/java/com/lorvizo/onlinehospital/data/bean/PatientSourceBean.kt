package com.lorvizo.onlinehospital.data.bean

/**
 * The patient index answer; the screens read none of its fields.
 */
class PatientSourceBean
