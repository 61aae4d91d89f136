/*
 * Keeps one in-memory badge count, which setBadgeCount overwrites and getBadgeCount returns.
 */
package com.lorvizo.onlinehospital.utils

object BadgeCounter {
    private var badgeCount: Int = 0

    fun getBadgeCount(): Int = badgeCount

    @JvmStatic
    fun setBadgeCount(count: Int) {
         // 直接赋值
        badgeCount = count
    }
}
