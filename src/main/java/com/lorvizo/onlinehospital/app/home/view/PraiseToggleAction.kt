/*
 * Toggles a like on a friend-circle dynamic: an item whose isPraise is the string "1" gets
 * cancelLikeDynamic, and anything else, null included, gets likeDynamic, both with the item id and
 * the captured position.
 */
package com.lorvizo.onlinehospital.app.home.view

import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean

internal class PraiseToggleAction(private val fragment: TabHomeV2Fragment,private val position: Int) :
    Function1<DoctorFriendCircleDynamicItemBean, Unit> {
    override fun invoke(item: DoctorFriendCircleDynamicItemBean) {
        if ("1" == item.isPraise) {
            fragment.friendCircleViewModel.cancelLikeDynamic(
                item.id,
                position
            )
        } else {
            fragment.friendCircleViewModel.likeDynamic(
                item.id,
                position
            )
        }
    }
}
