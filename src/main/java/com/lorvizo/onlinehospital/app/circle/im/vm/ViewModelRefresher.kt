/*
 * Suspending wrapper that only ends the view model's first-message loading.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

class ViewModelRefresher(
    private val model: ChatForDoctorFriendViewModel
) {
    suspend fun refresh() {
        model.endFirstMessageLoading()
    }
}
