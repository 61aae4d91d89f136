/*
 * A factory function object; each invocation constructs a new StudyRemoteRepository instead of
 * handing back a shared one.
 */
package com.lorvizo.onlinehospital.app.study.viewmodel

import com.lorvizo.onlinehospital.app.study.api.StudyRemoteRepository

internal object StudyRepositoryProvider : () -> StudyRemoteRepository {
    override fun invoke(): StudyRemoteRepository = createRepository()

    private fun createRepository(): StudyRemoteRepository = StudyRemoteRepository()
}
