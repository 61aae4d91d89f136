/*
 * Wraps the doctor-team HTTP API in suspend functions that team screens call from coroutines. Each
 * method gathers its arguments, adds the logged-in user's access token from UserPrefs at call
 * time, and passes them to one DoctorTeamApi endpoint, returning the HttpResponse unchanged. Three
 * API handles are built lazily from different Retrofit registries: most calls use repository,
 * instant messages use newIMRepository and questionnaires use ihsRepository. Actions such as
 * creating or quitting a team send a string map as the body, while most reads pass the values as
 * separate arguments. Nothing is caught or retried, so exceptions from the suspend calls reach the
 * caller.
 */
package com.lorvizo.onlinehospital.app.team.api

import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.bean.DappDynamicBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamConversationDoctorInfoBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateListBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateTipsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorUserInfoByGroupIdsBean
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
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * Holds no state besides the three lazy API handles, so each instance creates its own handles the
 * first time one of its methods needs them.
 */
class TeamRemoteService {

    /**
     * Created on first access, not at construction; Kotlin's default lazy is synchronized, so
     * concurrent first calls still create a single handle. Every method except sendImMessage and
     * sendQuestionnaire goes through this one.
     */
    private val repository: DoctorTeamApi by lazy {
        RetrofitRegistry.getRetrofit14().create(DoctorTeamApi::class.java)
    }

    /**
     * Used only by sendQuestionnaire.
     */
    private val ihsRepository: DoctorTeamApi by lazy {
        RetrofitRegistry.getRetrofitBase().create(DoctorTeamApi::class.java)
    }

    /**
     * Used only by sendImMessage.
     */
    private val newIMRepository: DoctorTeamApi by lazy {
        RetrofitRegistry.getRetrofit07().create(DoctorTeamApi::class.java)
    }

    /**
     * The token is read from UserPrefs on every call rather than cached here, so a new login is
     * picked up by the next request without rebuilding any API handle.
     */
    suspend fun getCreateTips(): HttpResponse<MyTeamCreateTipsBean> =
        repository.getCreateTips(
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )

    suspend fun getCreateList(): HttpResponse<List<MyTeamCreateListBean>> =
        repository.getDoctorCreateTeamList(
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )

    /**
     * All four values are forwarded as given with no checks, so empty strings go out as empty
     * fields.
     */
    suspend fun createTeam(
        teamName: String,
        teamType: String,
        doctorId: String,
        createType: String
    ): HttpResponse<Any> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "team_name" to teamName,
            "team_type" to teamType,
            "doctor_id" to doctorId,
            "create_type" to createType
        )
        return repository.createTeam(body)
    }

    suspend fun getTeamDetail(
        teamId: String,
        doctorId: String
    ): HttpResponse<MyTeamDetailBean> =
        repository.getTeamDetail(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            teamId,
            doctorId
        )


    /**
     * Unlike getTeamDetail, this builds the query map by hand so blank inputs can be left out.
     * With type "" and id "12" the map holds only user_access_token and doctor_id, and no see_type
     * key is sent at all.
     */
    suspend fun queryTeamDetail(
        type: String,
        id: String
    ): HttpResponse<MyTeamDetailBean> {
        val map = HashMap<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            if (type.isNotEmpty()) {
                put("see_type", type)
            }
            if (id.isNotEmpty()) {
                put("doctor_id", id)
            }
        }
        return repository.getDoctorTeamDetail(map)
    }

    /**
     * Sends only the token and team id to dismissTeam; quitTeam below sends the same two keys to a
     * different endpoint.
     */
    suspend fun dissolveTeam(teamId: String): HttpResponse<Any> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "team_id" to teamId
        )
        return repository.dismissTeam(body)
    }

    suspend fun getTeamDoctors(
        keyword: String,
        teamId: String
    ): HttpResponse<List<MyTeamDoctorBean>> =
        repository.searchMedical(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            keyword,
            teamId
        )

    /**
     * doctorId and inviteDoctorId are both plain strings that go out as doctor_id and
     * invite_doctor_id, so swapping them still compiles.
     */
    suspend fun inviteDoctor(
        doctorId: String,
        inviteDoctorId: String,
        remark: String
    ): HttpResponse<MyTeamInviteMedicalBean> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "doctor_id" to doctorId,
            "invite_doctor_id" to inviteDoctorId,
            "remark" to remark
        )
        return repository.inviteMedical(body)
    }

    /**
     * Pages through getLogList with a caller-chosen sort; getInviteRecordList below reads
     * getReceivedInviteList, takes no sort, and returns the same bean type.
     */
    suspend fun getInviteRecords(
        role: String,
        page: String,
        sort: String
    ): HttpResponse<MyTeamInviteRecordBean> =
        repository.getLogList(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            role,
            page,
            sort
        )

    suspend fun getInviteRecordList(
        role: String,
        page: String
    ): HttpResponse<MyTeamInviteRecordBean> =
        repository.getReceivedInviteList(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            role,
            page
        )

    /**
     * Sends the invite id as a request body to acceptInvite.
     */
    suspend fun getInviteMedicalInfo(inviteId: String): HttpResponse<MyTeamInviteMedicalBean> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "invite_id" to inviteId
        )
        return repository.acceptInvite(body)
    }

    /**
     * Goes to declineInvite; deleteInviteRecord further down sends the same two keys to deleteLog,
     * so the two methods are not interchangeable.
     */
    suspend fun deleteInvite(inviteId: String): HttpResponse<MyTeamInviteMedicalBean> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "invite_id" to inviteId
        )
        return repository.declineInvite(body)
    }

    /**
     * Sends nothing but the token, to getExcellentDoctors.
     */
    suspend fun getAllTeamDoctors(): HttpResponse<List<MyTeamDoctorBean>> =
        repository.getExcellentDoctors(
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )

    /**
     * Sends the invite id with a new remark to reInviteMedical.
     */
    suspend fun handleInvite(
        inviteId: String,
        remark: String
    ): HttpResponse<MyTeamInviteMedicalBean> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "invite_id" to inviteId,
            "remark" to remark
        )
        return repository.reInviteMedical(body)
    }

    /**
     * The parameter names do not match the keys they fill: collaborate goes out as service_auth,
     * safeguard as receive_safeguard_auth, ndata as patient_manage_auth, admin as
     * business_ndata_auth, and doctorId as doctor_nurse_id. All six are strings, so callers must
     * keep this positional order, because a swap compiles and silently sets the wrong permission.
     */
    suspend fun setTeamAuth(
        teamId: String,
        doctorId: String,
        collaborate: String,
        safeguard: String,
        ndata: String,
        admin: String
    ): HttpResponse<Any> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "team_id" to teamId,
            "doctor_nurse_id" to doctorId,
            "service_auth" to collaborate,
            "receive_safeguard_auth" to safeguard,
            "patient_manage_auth" to ndata,
            "business_ndata_auth" to admin
        )
        return repository.editDoctorNurses(body)
    }

    /**
     * Identifies the member with the same team_id and doctor_nurse_id keys that setTeamAuth uses.
     */
    suspend fun removeTeamDoctor(
        teamId: String,
        doctorId: String
    ): HttpResponse<Any> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "team_id" to teamId,
            "doctor_nurse_id" to doctorId
        )
        return repository.deleteDoctorNurses(body)
    }

    /**
     * status and page are passed through as strings; nothing here tracks paging, so the caller
     * decides which page to ask for next.
     */
    suspend fun getJoinList(
        teamId: String,
        doctorId: String,
        status: String,
        page: String
    ): HttpResponse<MyTeamJoinListBean> =
        repository.getJoinTeamList(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            teamId,
            doctorId,
            status,
            page
        )

    suspend fun getInviteTipsList(): HttpResponse<List<MyTeamInviteTipsBean>> =
        repository.getInviteTips(
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )

    /**
     * Same body shape as dissolveTeam, sent to quitTeam instead.
     */
    suspend fun quitTeam(teamId: String): HttpResponse<Any> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "team_id" to teamId
        )
        return repository.quitTeam(body)
    }

    suspend fun getJoinTips(): HttpResponse<MyTeamJoinTipsBean> =
        repository.getBrokerTips(
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )

    /**
     * Sends the invite id to deleteLog, not to declineInvite as deleteInvite does.
     */
    suspend fun deleteInviteRecord(inviteId: String): HttpResponse<MyTeamInviteMedicalBean> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "invite_id" to inviteId
        )
        return repository.deleteLog(body)
    }

    suspend fun getPrescriptionConfirm(
        type: String,
        status: String
    ): HttpResponse<MyTeamPrescriptionConfirmBean> =
        repository.getPrescriptionConfirmList(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            type,
            status
        )

    /**
     * The apply id is sent as apply_id to invalidatePrescription.
     */
    suspend fun cancelApply(applyId: String): HttpResponse<Any> {
        val body = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "apply_id" to applyId
        )
        return repository.invalidatePrescription(body)
    }

    /**
     * The role is read fresh from UserPrefs on each call, so a role change switches endpoint on
     * the next request; any value other than the string "4" takes getDataReport. Both branches
     * take the same five arguments in the same order, token last.
     */
    suspend fun getServiceDataReport(
        docId: String,
        modifyTime: String,
        recent: String,
        elite: Int
    ): HttpResponse<MyTeamServiceDataReportBean> = if (UserPrefs.getInstance(MSApplication.mContext).role == "4") { // role "4" uses its own endpoint
        repository.getDoctorDataReport(
            docId,
            modifyTime,
            recent,
            elite,
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )
    } else {
        repository.getDataReport(
            docId,
            modifyTime,
            recent,
            elite,
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )
    }

    /**
     * Same role switch as getServiceDataReport; here the token is the seventh argument and type
     * travels as an Int while the others are strings.
     */
    suspend fun getServiceBusiness(
        ndata: String,
        type: Int,
        recent: String,
        page: String,
        order: String,
        admin: String
    ): HttpResponse<MyTeamServiceBusinessBeanResult> = if (UserPrefs.getInstance(MSApplication.mContext).role == "4") { // role "4" uses its own endpoint
        repository.getDoctorBusinessDynamic(
            ndata,
            type,
            recent,
            page,
            order,
            admin,
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )

    } else {
        repository.getBusinessDynamic(
            ndata,
            type,
            recent,
            page,
            order,
            admin,
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )
    }

    /**
     * The argument order here starts with type and then ndata, whereas getServiceBusiness starts
     * with ndata, so the two calls cannot share a positional argument list.
     */
    suspend fun getDappDynamic(
        type: String,
        ndata: String,
        recent: String,
        page: String,
        order: String
    ): HttpResponse<DappDynamicBean> = if (UserPrefs.getInstance(MSApplication.mContext).role == "4") { // role "4" uses its own endpoint
        repository.getDoctorDappDynamic(
            type,
            ndata,
            recent,
            page,
            order,
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )
    } else {
        repository.getDappDynamic(
            type,
            ndata,
            recent,
            page,
            order,
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )
    }

    /**
     * Calls getConsultDetail with the three ids first and the token last, and returns a bare list
     * of OrderInfo rather than a wrapper bean.
     */
    suspend fun getDrugsOrders(
        teamId: String,
        doctorId: String,
        orderId: String
    ): HttpResponse<List<OrderInfo>> =
        repository.getConsultDetail(
            teamId,
            doctorId,
            orderId,
            UserPrefs.getInstance(MSApplication.mContext).loginKey
        )

    /**
     * Sends one message to several recipients: toIds is a single string, so joining several ids
     * into it is the caller's job, and is_sync is forwarded as given.
     */
    suspend fun sendFormMessage(
        formId: String,
        type: String,
        isSync: String,
        content: String,
        toIds: String
    ): HttpResponse<Any> {
        val body = mapOf(
            "form_id" to formId,
            "type" to type,
            "is_sync" to isSync,
            "content" to content,
            "to_ids" to toIds,
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey
        )
        return repository.sendMoreMessages(body)
    }

    /**
     * Goes through newIMRepository and, unlike sendFormMessage, adds no user_access_token; only a
     * single recipient fits in to_id.
     */
    suspend fun sendImMessage(
        formId: String,
        type: String,
        content: String,
        toId: String
    ): HttpResponse<Any> {
        val body = mapOf(
            "form_id" to formId,
            "type" to type,
            "content" to content,
            "to_id" to toId
        )
        return newIMRepository.getSendMsgIndex(body)
    }

    /**
     * Uses ihsRepository and sends no token.
     */
    suspend fun sendQuestionnaire(
        uids: List<String>,
        doctorId: String,
        questionnaireId: String
    ): HttpResponse<Any> {
        // The uid list is flattened by fastjson into one JSON array string, so uids a and b travel
        // as ["a","b"] and an empty list as [].
        val body = mapOf(
            "doctor_id" to doctorId,
            "questionnaire_id" to questionnaireId,
            "uids" to JSON.toJSONString(uids)
        )
        return ihsRepository.sendQuestionnaire(body)
    }

    /**
     * The token and doctorId are the only values sent to getUserInfoByGroupIds.
     */
    suspend fun getDoctorUserInfo(
        doctorId: String
    ): HttpResponse<List<MyTeamDoctorUserInfoByGroupIdsBean>> =
        repository.getUserInfoByGroupIds(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            doctorId
        )

    /**
     * Same two values as getDoctorUserInfo, sent to getTeamsInfoByDoctorId.
     */
    suspend fun getConversationDoctors(doctorId: String): HttpResponse<List<MyTeamConversationDoctorInfoBean>> =
        repository.getTeamsInfoByDoctorId(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            doctorId
        )

    /**
     * Forwards the caller's map untouched: unlike the other calls no token is added here, so any
     * token or paging keys have to be put in by the caller.
     */
    suspend fun getDrugsOrderList(map: Map<String, String>): HttpResponse<TeamDrugsOrderListBean> {
        return repository.getApplyRecordList(map)
    }

}
