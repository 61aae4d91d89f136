package com.lorvizo.onlinehospital.app.personalcenter.model

import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean

/**
 * The signed-in doctor, under the names the screens read it by. Every call goes to
 * LoginInfoHolder, which keeps the one copy of the login info.
 */
object UserSession {

    @JvmStatic
    fun getInstance(): LoginInfoBean = LoginInfoHolder.getLoginInfo()

    @JvmStatic
    fun user(): LoginInfoBean = LoginInfoHolder.getLoginInfo()

    @JvmStatic
    fun getUserInfo(): LoginInfoBean = LoginInfoHolder.getLoginInfo()

    @JvmStatic
    fun current(): LoginInfoBean = LoginInfoHolder.getLoginInfo()
}

/** The signed-in doctor's login info (LoginInfoHolder). */
fun user(): LoginInfoBean = LoginInfoHolder.getLoginInfo()
