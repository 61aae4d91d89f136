package com.lorvizo.onlinehospital.app.patient.state

/**
 * The tab of the patients page that was asked for last (the home page's "消息待回复" asks for tab 1
 * before it switches MainActivity to the patients page).
 */
object PatientTabHelper {

    private var currentTab = 0

    @JvmStatic
    fun setCurrentTab(tab: Int) {
        currentTab = tab
    }
}
