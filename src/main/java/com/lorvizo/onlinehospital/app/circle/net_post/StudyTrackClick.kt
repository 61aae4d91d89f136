/*
 * On a view click, loads task reports for the post with "11" and "6"; the clicked view is not
 * read.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View

class StudyTrackClick(private val activity: NetPostDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) = trackStudyClick(view)
    private fun trackStudyClick(it: View) {
        activity.studyViewModel.loadTaskReports("11", "6", activity.postIdLazy)
    }
}
