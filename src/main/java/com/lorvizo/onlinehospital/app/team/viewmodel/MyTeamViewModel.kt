/*
 * Exposes remote team operations (creating, viewing and dissolving teams, managing doctors,
 * invitations and join requests, reports, orders, forms and messages) as one-call methods that
 * each pair one LiveData field with one TeamRemoteService request. Every public method passes its
 * target field and a block calling getApi() to launchWithSaveData, so a caller observes the field
 * and then triggers the method. The lazily built service is the only object the request blocks
 * share. inviteRecords is the only field that two methods write to. No method depends on another
 * having run first.
 */
package com.lorvizo.onlinehospital.app.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.api.TeamRemoteService
import com.lorvizo.onlinehospital.app.team.bean.DappDynamicBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateListBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateTipsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteMedicalBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteRecordBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteTipsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinListBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinTipsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamPrescriptionConfirmBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceBusinessBeanResult
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceDataReportBean
import com.lorvizo.onlinehospital.app.team.bean.OrderInfo
import com.lorvizo.onlinehospital.app.team.bean.TeamDrugsOrderListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class MyTeamViewModel : ViewModel() {

     /**
      * Fields declared with var can be reassigned, which replaces the LiveData object itself. An
      * observer attached before such a reassignment stays on the old instance.
      */
     var createTips:MutableLiveData<Result<MyTeamCreateTipsBean>> = MutableLiveData()

     var createList:MutableLiveData<Result<List<MyTeamCreateListBean>>> = MutableLiveData()

     var createResult:MutableLiveData<Result<Any>> = MutableLiveData()

     /**
      * Same bean type as teamInfo but written only by loadTeamDetail, while teamInfo is written
      * only by loadTeamDetailByType. Observe the field that matches the method being called.
      */
     var teamDetail:MutableLiveData<Result<MyTeamDetailBean>> = MutableLiveData()

     var dissolveResult:MutableLiveData<Result<Any>> = MutableLiveData()

     var teamDoctors:MutableLiveData<Result<List<MyTeamDoctorBean>>> = MutableLiveData()

     var inviteResult:MutableLiveData<Result<MyTeamInviteMedicalBean>> = MutableLiveData()

     /**
      * Written by both loadTeamInviteRecords and loadInviteRecords, so the field alone does not
      * show which of the two requests produced the current value.
      */
     var inviteRecords:MutableLiveData<Result<MyTeamInviteRecordBean>> = MutableLiveData()

     /**
      * Written by recallInvite, which sends the invite id to getInviteMedicalInfo.
      */
     var inviteRefuse:MutableLiveData<Result<MyTeamInviteMedicalBean>> = MutableLiveData()

     /**
      * Written by acceptInvite, whose request goes to deleteInvite.
      */
     var inviteAccept:MutableLiveData<Result<MyTeamInviteMedicalBean>> = MutableLiveData()
     var chiefDoctors:MutableLiveData<Result<List<MyTeamDoctorBean>>> = MutableLiveData()
     var inviteRemark:MutableLiveData<Result<MyTeamInviteMedicalBean>> = MutableLiveData()
     var serviceSettings:MutableLiveData<Result<Any>> = MutableLiveData()
     var doctorSetting:MutableLiveData<Result<Any>> = MutableLiveData()
     var joinList:MutableLiveData<Result<MyTeamJoinListBean>> = MutableLiveData()
     var inviteTips:MutableLiveData<Result<List<MyTeamInviteTipsBean>>> = MutableLiveData()
     var deleteResult:MutableLiveData<Result<Any>> = MutableLiveData()
     var joinTips:MutableLiveData<Result<MyTeamJoinTipsBean>> = MutableLiveData()
     var joinAgree:MutableLiveData<Result<MyTeamInviteMedicalBean>> = MutableLiveData()
     var prescriptionConfirm:MutableLiveData<Result<MyTeamPrescriptionConfirmBean>> = MutableLiveData()
     var applyResult:MutableLiveData<Result<Any>> = MutableLiveData()

     val serviceReport: MutableLiveData<Result<MyTeamServiceDataReportBean>> = MutableLiveData()

     val serviceBusiness: MutableLiveData<Result<MyTeamServiceBusinessBeanResult>> = MutableLiveData()

     val orders: MutableLiveData<Result<List<OrderInfo>>> = MutableLiveData()

     val dappDynamic: MutableLiveData<Result<DappDynamicBean>> = MutableLiveData()

     val formSubmit: MutableLiveData<Result<Any>> = MutableLiveData()

     val messageResult: MutableLiveData<Result<Any>> = MutableLiveData()

     val questionnaire: MutableLiveData<Result<Any>> = MutableLiveData()

     var teamInfo: MutableLiveData<Result<MyTeamDetailBean>> = MutableLiveData()

     var drugsOrders: MutableLiveData<Result<TeamDrugsOrderListBean>> = MutableLiveData()

    /**
     * Built on the first getApi() call and then reused for every later request from this
     * ViewModel. Kotlin's default lazy mode synchronizes that first construction.
     */
    private val apiLazy: TeamRemoteService by lazy { TeamRemoteService() }

    /**
     * Every request block below goes through this accessor, so changing where the service comes
     * from only touches this method or apiLazy.
     */
    private fun getApi(): TeamRemoteService {
        return apiLazy
    }

    private val database = AppDatabase.getDatabase(MSApplication.mContext)

    fun loadCreateTips() {
        launchWithSaveData(createTips) {
            getApi().getCreateTips()
        }
    }

    fun loadCreateList() {
        launchWithSaveData(createList) {
            getApi().getCreateList()
        }
    }

    /**
     * When a caller passes only teamName, teamType and createType are sent as "1" and doctorId as
     * an empty string. All four are forwarded to createTeam in declaration order.
     */
    fun createTeam(teamName: String ,
                   teamType: String ="1",
                   doctorId: String ="" ,
                   createType: String="1") {
        launchWithSaveData(createResult) {
            getApi().createTeam(teamName, teamType, doctorId, createType)
        }
    }

    fun loadTeamDetail(teamId: String, teamType: String) {
        launchWithSaveData(teamDetail) {
            getApi().getTeamDetail(teamId, teamType)
        }
    }

    /**
     * Both arguments default to empty strings and are forwarded unchanged. The outcome lands in
     * teamInfo, not teamDetail.
     */
    fun loadTeamDetailByType(
        seeType: String="" ,
        doctorId: String=""
    ) {
        launchWithSaveData(teamInfo) {
            getApi().queryTeamDetail(seeType, doctorId)
        }
    }

    fun dissolveTeam(teamId: String) {
        launchWithSaveData(dissolveResult) {
            getApi().dissolveTeam(teamId)
        }
    }

    fun loadTeamDoctors(teamId: String, medical: String) {
        launchWithSaveData(teamDoctors) {
            getApi().getTeamDoctors(teamId, medical)
        }
    }

    fun inviteDoctor(doctorId: String, inviteDoctorId: String, remark: String) {
        launchWithSaveData(inviteResult) {
            getApi().inviteDoctor(doctorId, inviteDoctorId, remark)
        }
    }

    fun loadTeamInviteRecords(page: String, pageSize: String, teamId: String) {
        launchWithSaveData(inviteRecords) {
            getApi().getInviteRecords(page, pageSize, teamId)
        }
    }

    fun loadInviteRecords(page: String, pageSize: String) {
        launchWithSaveData(inviteRecords) {
            getApi().getInviteRecordList(page, pageSize)
        }
    }

    fun recallInvite(inviteId: String) {
        launchWithSaveData(inviteRefuse) {
            getApi().getInviteMedicalInfo(inviteId)
        }
    }

    fun acceptInvite(inviteId: String) {
        launchWithSaveData(inviteAccept) {
            getApi().deleteInvite(inviteId)
        }
    }

    fun loadChiefDoctors() {
        launchWithSaveData(chiefDoctors) {
            getApi().getAllTeamDoctors()
        }
    }

    fun remarkInvite(inviteId: String, remark: String) {
        launchWithSaveData(inviteRemark) {
            getApi().handleInvite(inviteId, remark)
        }
    }

    fun saveTeamService(teamId: String,
                        doctorId: String,
                        serviceAuth: String,
                        receiveSafeguard: String,
                        patientManage: String,
                        businessNData: String) {
        launchWithSaveData(serviceSettings) {
            getApi().setTeamAuth(teamId, doctorId, serviceAuth, receiveSafeguard, patientManage, businessNData)
        }
    }

    /**
     * Forwards both ids to removeTeamDoctor and publishes the outcome into doctorSetting.
     */
    fun setDoctorSetting(teamId: String, doctorId: String) {
        launchWithSaveData(doctorSetting) {
            getApi().removeTeamDoctor(teamId, doctorId)
        }
    }

    /**
     * The role lookup sits inside the launched block, so it is read on every call rather than once
     * per ViewModel. For example, a stored role "2" sends "1" as the last argument. hasSchema
     * defaults to empty and is forwarded unchanged.
     */
    fun loadJoinList(page: String, pageSize: String, hasSchema: String ="") {
        launchWithSaveData(joinList) {
            val role = UserPrefs.getInstance(MSApplication.mContext).role
            // role "4" is passed through as "4", every other role as "1"
            getApi().getJoinList(page, pageSize, hasSchema, if (role=="4") "4" else  "1")
        }
    }



    fun loadInviteTips() {
        launchWithSaveData(inviteTips) {
            getApi().getInviteTipsList()
        }
    }

    /**
     * Sends the id to quitTeam; the outcome is published to deleteResult.
     */
    fun deleteTeam(teamId: String) {
        launchWithSaveData(deleteResult) {
            getApi().quitTeam(teamId)
        }
    }

    fun loadJoinTips() {
        launchWithSaveData(joinTips) {
            getApi().getJoinTips()
        }
    }

    /**
     * Forwards inviteId to deleteInviteRecord, with the outcome published to joinAgree.
     */
    fun agreeJoin(inviteId: String) {
        launchWithSaveData(joinAgree) {
            getApi().deleteInviteRecord(inviteId)
        }
    }

    fun loadPrescriptionConfirm(page: String, pageSize: String) {
        launchWithSaveData(prescriptionConfirm) {
            getApi().getPrescriptionConfirm(page, pageSize)
        }
    }

    /**
     * Forwards applyId to cancelApply and publishes the outcome to applyResult.
     */
    fun confirmApply(applyId: String) {
        launchWithSaveData(applyResult) {
            getApi().cancelApply(applyId)
        }
    }

    /**
     * When only chiefDoctorId is given, both dates are sent as empty strings and type as 0. All
     * four values are passed in declaration order.
     */
    fun loadServiceReport(
        chiefDoctorId: String,
        startDate: String="",
        endDate: String="",
        type: Int = 0
    ) {
        launchWithSaveData(serviceReport) {
            getApi().getServiceDataReport(chiefDoctorId, startDate, endDate, type)
        }
    }

    /**
     * The parameters arrive with pageSize and page first, but the service call takes
     * chiefDoctorId, type and the dates first and the paging pair last. Most of these values are
     * Strings, so a misordered change to either signature would still compile.
     */
    fun loadServiceBusiness(pageSize: String, page: String, chiefDoctorId: String, type: Int, startDate: String, endDate: String) {
        launchWithSaveData(serviceBusiness) {
            getApi().getServiceBusiness(chiefDoctorId, type, startDate, endDate, pageSize, page)
        }
    }

    /**
     * Uses the same reordering as loadServiceBusiness, minus type: chiefDoctorId and the dates go
     * first, then pageSize and page.
     */
    fun loadDappDynamic(pageSize: String, page: String, chiefDoctorId: String, startDate: String, endDate: String) {
        launchWithSaveData(dappDynamic) {
            getApi().getDappDynamic(chiefDoctorId, startDate, endDate, pageSize, page)
        }
    }

    /**
     * Calls getDrugsOrders and publishes a list of OrderInfo into orders. loadDrugsOrders uses a
     * different endpoint and a different field.
     */
    fun loadOrders(chiefDoctorId: String,
                   orderSN: String,
                   orderType: String) {
        launchWithSaveData(orders) {
            getApi().getDrugsOrders(chiefDoctorId, orderSN, orderType)
        }
    }

    fun submitForm(formId: String, type: String, isSync: String, content: String, toIds: String) {
        launchWithSaveData(formSubmit) {
            getApi().sendFormMessage(formId, type, isSync, content, toIds)
        }
    }

    fun sendMessage(formId: String, type: String, content: String, toId: String) {
        launchWithSaveData(messageResult) {
            getApi().sendImMessage(formId, type, content, toId)
        }
    }

    /**
     * The uids list is passed whole in one request and its size is not checked here, so an empty
     * list is still sent.
     */
    fun sendQuestionnaire(uids: List<String>, doctorId: String, questionnaireId: String) {
        launchWithSaveData(questionnaire) {
            getApi().sendQuestionnaire(uids, doctorId, questionnaireId)
        }
    }

    /**
     * The map is handed over unchanged, so its keys and values must already be what
     * getDrugsOrderList expects. The result goes to drugsOrders, kept separate from orders.
     */
    fun loadDrugsOrders(map: Map<String, String>) {
        launchWithSaveData(drugsOrders) {
            getApi().getDrugsOrderList(map)
        }
    }


}
