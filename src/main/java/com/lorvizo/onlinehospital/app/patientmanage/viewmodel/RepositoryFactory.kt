/*
 * Builds a new PatientManageService on every createRepository call; nothing is cached or shared.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.service.PatientManageService

object RepositoryFactory {
    fun createRepository(): PatientManageService {
        return PatientManageService()
    }
}
