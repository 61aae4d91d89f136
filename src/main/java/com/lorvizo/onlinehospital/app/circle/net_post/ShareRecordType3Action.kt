/*
 * Records a share of the current post via boardsViewModel, passing "1", an empty string and "3".
 */
package com.lorvizo.onlinehospital.app.circle.net_post

class ShareRecordType3Action(private val activity: NetPostDetailActivity) : () -> Unit {
    override fun invoke() = recordShareAction()
    private fun recordShareAction() {
        activity.boardsViewModel.share("1", activity.postIdLazy, "", "3")
    }
}
