/*
 * Ends the logged-in session. showLogoutConfirm asks for confirmation and, on the positive button,
 * calls logout, which runs clearSession without the kick-out flag. clearSession logs out of chat,
 * removes the push alias and tags, empties the real-name tables in the local database, unbinds the
 * device key, and clears the stored login info, cookies and one preference. It then opens the
 * login screen and sends the ACTION_IM_ISKICK_OUT local broadcast. The push cleanup reads
 * LoginInfoHolder, so it must run before LoginInfoHolder.clear.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.activity.LoginMsgActivity
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameBasicInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameCertifiedInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.umeng.message.PushAgent

/**
 * 用户登录回话管理工具类
 */
object SessionManager {

    /**
     * 显示退出登录确认Dialog
     */
    fun showLogoutConfirm(activity: Activity) {
        DialogUtils2.showConfirmDialog(
            activity,
            "是否退出当前登录状态",
            "退出",
            "取消"
        ) {
            // The callback receives the clicked view; only the positive button leads to logout,
            // and any other view does nothing here.
            if (it.id == R.id.positive_btn_layout) {
                logout(activity)
            }
        }
    }

    /**
     * 退出登录
     */
    fun logout(context: Context) {
        clearSession(context, false)
    }

    /**
     * 清除相关信息的缓存，同时删除相关数据库中的数据
     */
    fun clearSession(context: Context, isKickOut: Boolean) {
        val db = DbUtils.create(context)
        // A chat logout failure is caught and printed, so the rest of the cleanup still runs.
        try {
            ChatHelper.logout(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //友盟推送相关
        PushAgent.getInstance(context).deleteAlias(
            LoginInfoHolder.getLoginInfo().mobile, "mobile"
        ) { isSuccess, message ->

        }
        // Tags are removed using the two department texts from the login info, which has not yet
        // been cleared; the results of both push calls are ignored.
        PushAgent.getInstance(context).tagManager.deleteTags(
            { isSuccess, result ->

            }, LoginInfoHolder.getLoginInfo().keshi_text, LoginInfoHolder.getLoginInfo().skeshi_text
        )
        //实名认证相关缓存清除
        try {
            //清除实名认证相关缓存
            if (db.tableIsExist(RealNameCertifiedInfoBean::class.java)) {
                // Each table is emptied only if it exists. A DbException skips the remaining
                // deletions but not the rest of the logout.
                db.deleteAll(RealNameCertifiedInfoBean::class.java)
            }
            if (db.tableIsExist(RealNameBasicInfoBean::class.java)) {
                db.deleteAll(RealNameBasicInfoBean::class.java)
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }
        LoginHelper.unbindDeviceKey()
        // This must stay after the push calls above, which read mobile and department fields from
        // the login info.
        LoginInfoHolder.clear()
        WebUrlRouter.clearCookies(context)
        SharedPrefs.getInstance(context).setBooleanData("isDialogQualificationFirst", false)
        //跳转到登录页面
        val logoutIntent = Intent(context, LoginMsgActivity::class.java)
        // Starting an Activity from an Application context requires FLAG_ACTIVITY_NEW_TASK; an
        // Activity context keeps the default flags.
        if (context is Application) {
            logoutIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        //当前被IM踢出
        if (isKickOut) {
            // The login screen receives KEY_IS_KICK_OUT only when it is true; on a normal logout
            // the extra is absent.
            logoutIntent.putExtra("KEY_IS_KICK_OUT", isKickOut)
        }
        context.startActivity(logoutIntent)
        val mLocalBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intentUpDataTotal = Intent("ACTION_IM_ISKICK_OUT")
        // The broadcast is sent on every clearSession call, whether or not isKickOut is set.
        mLocalBroadcastManager.sendBroadcast(intentUpDataTotal)
    }

}
