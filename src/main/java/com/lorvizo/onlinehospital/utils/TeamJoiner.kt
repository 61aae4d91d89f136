/*
 * Fetches a doctor's team detail and branches on the result so the logged-in user can join that
 * team. If there is no team, a dialog offers to create one, and once creation succeeds joinTeam
 * runs again to fetch the new team. If a team exists and isJump is "1", the user's own entry among
 * the other members opens the team patient circle screen and finishes the calling activity. For
 * isJump "2" or any other value, only a toast is shown asking the user to switch to the doctor
 * role.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.request.BrokerRequest
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.MyTeamPatientCircleActivity
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import io.reactivex.disposables.Disposable

object TeamJoiner {
    fun joinTeam(activity: Activity, doctorId: String, doctorName: String) {
        val param = HashMap<String, String>()
        param["see_type"] = "2"
        param["doctor_id"] = doctorId
        val repository = BrokerRequest()
        // The callback keeps the activity, repository and doctor fields so it can open the dialog
        // or run joinTeam again.
        repository.requestTeamDetail(param, TeamDetailCallback(activity, repository, doctorName = doctorName, doctorId = doctorId))
    }

    class TeamDetailCallback(private val activity: Activity,
                             private val repository: BrokerRequest,
                             private val doctorName: String,
                             private val doctorId: String
        ) : RxHttpObserver<HttpResponse<MyTeamDetailBean>>() {
        /**
         * A null data field means the doctor has no team yet, and this decides between the create
         * dialog and the membership branches.
         */
        override fun onSuccess(response: HttpResponse<MyTeamDetailBean>) {
            // 未创建团队
            if (response.data == null) {
                // The listener receives every button click, and onConfirmClick acts only on the
                // positive button, so cancel sends no request.
                DialogUtils2.createTitledDialog(
                    activity, "",
                    "该医生尚未创建团队，创建团队后您可以以医生助理的身份进入其诊室参与回复和管理患者！",
                    "确认创建", "取消",
                    View.OnClickListener { v -> onConfirmClick(repository, doctorName, doctorId, activity, v) }, false, false
                )
            } else {
                response.data?.let { teamData ->
                    when (teamData.isJump) {
                        "1" -> {
                            // Members are matched by comparing doctorNurseId with the logged-in
                            // doctor_id; if no member matches, nothing happens.
                            for (item in teamData.otherMember) {
                                if (item.doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id) {
                                    // The chief doctor's profile fields come from
                                    // teamData.chiefDoctor, while the chief doctor id and the two
                                    // permission fields come from the matched member entry.
                                    MyTeamPatientCircleActivity
                                            .start(
                                                activity,
                                                MyTeamJoinItemBean(
                                                    chiefDoctorId = item.chiefDoctorId,
                                                    receiveSafeguardAuth = item.receiveSafeguardAuth,
                                                    patientManageAuth = item.patientManageAuth,
                                                    realname = teamData.chiefDoctor.doctorName,
                                                    avatar = teamData.chiefDoctor.avatar,
                                                    hospital = teamData.chiefDoctor.hospital,
                                                    title = teamData.chiefDoctor.title,
                                                    skeshiText = teamData.chiefDoctor.skeshiText,
                                                    keshi = teamData.chiefDoctor.keshiText
                                                )
                                            )
                                    // Finishing removes the calling activity, so it is not left
                                    // beneath the circle screen.
                                    activity.finish()
                                }
                            }
                        }
                        "2" -> {
                            ToastUtils.showToastMessage("您已经用医生角色加入此医生团队，请切换为医生角色后进入团队诊室查看")
                        }
                        else -> {
                            ToastUtils.showToastMessage("该医生是您的医生角色，请在“个人中心”-“切换账号”中切换为医生角色查看")
                        }
                    }
                }
            }
        }

        private fun onConfirmClick(repository: BrokerRequest, doctorName: String, doctorId: String, activity: Activity, v: View) {
            if (v.id == R.id.positive_btn_layout) {
                // The team name is the doctor name followed by 团队; for example, a doctorName of X
                // gives X团队.
                repository.createTeam("${doctorName}团队", "1", doctorId, "3",
                    object : RxHttpObserver<HttpResponse<Any>>() {
                        // After a successful create, joinTeam runs again with a new BrokerRequest,
                        // finds the team and follows the isJump branches.
                        override fun onSuccess(response: HttpResponse<Any>) {
                            // 重新查询该团队信息
                            joinTeam(activity, doctorId, doctorName)
                        }

                        override fun onRequestEnd() {}
                    })
            }
        }

        /**
         * Both overrides are empty, so the Disposable is not kept and nothing runs when the
         * request ends.
         */
        override fun onSubscribe(d: Disposable) {}

        override fun onRequestEnd() {}
    }
}
