/*
 * Stores one search history bean through its DAO, with the internal entry point wrapping it in
 * runInTransaction.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientSearchHistoryBean

internal fun PatientManageViewModel.runSaveSearchHistory(
    searchHistoryBean: PatientSearchHistoryBean
) = getDatabaseOf(this).runInTransaction {
    saveSearchHistory(searchHistoryBean)
}

private fun PatientManageViewModel.saveSearchHistory(
    searchHistoryBean: PatientSearchHistoryBean
) {
    // Unlike the group-member code, there is no count check here before the insert.
    getDatabaseOf(this).getPatientSearchHistoryDao().insert(searchHistoryBean)
}
