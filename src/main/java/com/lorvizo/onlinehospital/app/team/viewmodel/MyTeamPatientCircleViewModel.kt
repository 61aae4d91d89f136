/*
 * Holds the app database, a DbUtils instance and a chief ID supplied through init.
 * conversationFromDB is left for callers to assign. Reading chiefID or conversationFromDB before
 * assignment throws UninitializedPropertyAccessException.
 */
package com.lorvizo.onlinehospital.app.team.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.lidroid.xutils.DbUtils
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.db.AppDatabase

class MyTeamPatientCircleViewModel(
    app: Application,
) : AndroidViewModel(app) {
    private val database = AppDatabase.getDatabase(app.applicationContext)

    private val dbUtils = DbUtils.create(MSApplication.mContext)

    lateinit var chiefID: String
    fun init(chiefID: String) {
        this.chiefID = chiefID
    }

    lateinit var conversationFromDB: LiveData<List<ServerConversationBean>>

}
