/*
 * Asks the server whether the logged-in user is on the blacklist and, if so, opens
 * BlackListActivity with the restriction details from the response. The checking flag keeps a
 * second request from starting while one is still running. The flag is cleared by the request's
 * onEnd callback, or from outside through setChecking.
 */
package com.lorvizo.onlinehospital.app.blacklist.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.blacklist.BlackListActivity
import com.lorvizo.onlinehospital.app.blacklist.bean.BlackListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.utils.AppManager

object BlackListChecker {
    /**
     * Set to true when a request starts and reset by onEnd; while it is true, checkBlackList
     * returns at once without sending anything.
     */
    private var checking = false

    @JvmStatic
    fun setChecking(checking: Boolean) {
        BlackListChecker.checking = checking
    }

    fun checkBlackList() {//检查是否在黑名单中
        if (checking) return
        checking = true
        // The saved login key is sent as user_access_token, the only parameter of the check.
        val accessToken = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        val map: HashMap<String, String> = HashMap()
        map["user_access_token"] = accessToken
        val request = RetrofitRegistry.getRetrofit14().create(BlackListApi::class.java).checkInBlacklist(map)
        // The check runs with no page and showLoading false, so it starts without a loading
        // indicator.
        request.subscribeWithLoading(
            page = null,
            showLoading = false,
            onEnd = { setChecking(false) },
            onSuccess = { response: HttpResponse<BlackListBean> ->
                // 弹出黑名单提示框
                if (!AppManager.getInstance().containsActivity(BlackListActivity::class.java.simpleName)) {
                    val data: BlackListBean = response.data
                    if (data.isInBlacklisted) {
                        BlackListActivity.Launcher.launch(MSApplication.mContext,
                            data.tips,
                            data.restrict_type,
                            data.restrict_type_name,
                            data.restrict_start,
                            data.restrict_end,
                            data.restrict_reason
                        )
                    }
                }

            }
        )
    }


}
