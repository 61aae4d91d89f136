/*
 * Sends the app's chat, consult, video-call, dispatch-task and prescription requests over HTTP, so
 * callers never handle the Retrofit services themselves. Each instance builds its service proxies
 * once from several RetrofitRegistry clients. Each method picks one proxy, passes its arguments
 * straight through or gathers them into a parameter map, and calls exactly one endpoint. The
 * Rx-style methods deliver the result to an RxHttpObserver on the main thread, while the suspend
 * methods return the HttpResponse to the calling coroutine. Some calls take the access token from
 * the caller and others read it from UserPrefs each time they run; nothing else is kept between
 * calls.
 */
package com.lorvizo.onlinehospital.app.newim.data

import android.text.TextUtils

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.home.model.PrescribeNumBean
import com.lorvizo.onlinehospital.app.home.model.VideoOrderNumBean
import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean
import com.lorvizo.onlinehospital.app.newim.bean.AutoCreateGroupBean
import com.lorvizo.onlinehospital.app.newim.bean.ConsultSummaryDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.DefaultConsultNumBean
import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.bean.SystemCurrentTime
import com.lorvizo.onlinehospital.app.newim.data.api.ConsultApi
import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.app.newim.data.bean.CheckChiefWaitAuditBean
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.data.bean.LastTeleVideoOrderResult
import com.lorvizo.onlinehospital.app.newim.data.bean.OrderBasicInfoBean
import com.lorvizo.onlinehospital.app.newim.report.InvitePatientRecordBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoDetailBean
import com.lorvizo.onlinehospital.data.api.DoctorApi
import com.lorvizo.onlinehospital.data.bean.ChatInteractionBean
import com.lorvizo.onlinehospital.data.bean.ConsultFormStateBean
import com.lorvizo.onlinehospital.data.bean.ConversationListBean
import com.lorvizo.onlinehospital.data.bean.DoctorReward
import com.lorvizo.onlinehospital.data.bean.DoctorStationBean
import com.lorvizo.onlinehospital.data.bean.EvaluateDetailV2
import com.lorvizo.onlinehospital.data.bean.LockSysDispatchTask
import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean
import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.data.bean.MyConsult
import com.lorvizo.onlinehospital.data.bean.RobOrderResult
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.data.bean.SysDispatchTask
import com.lorvizo.onlinehospital.data.bean.SysDispatchTaskCount
import com.lorvizo.onlinehospital.data.bean.VideoAcceptResult
import com.lorvizo.onlinehospital.data.bean.VideoSendResult
import com.lorvizo.onlinehospital.data.bean.VisitOrderStateBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImRepository {

    /**
     * Proxy built from the base Retrofit client; most dispatch, conversation and message-count
     * calls go through it.
     */
    private val imService = RetrofitRegistry.getRetrofitBase().create(ImApiService::class.java)
    /**
     * Same ImApiService interface, but built on the client returned by getRetrofit07(), so these
     * calls reach whatever base URL that client has; only getImMessages and fetchHistoryMessages
     * use it.
     */
    private val newImService = RetrofitRegistry.getRetrofit07().create(ImApiService::class.java)
    /**
     * ImApiService again, on the getRetrofit03() client; only fetchEvaluateDetails uses it.
     */
    private val pihsImService = RetrofitRegistry.getRetrofit03().create(ImApiService::class.java)

    /**
     * ConsultApi proxy on the getRetrofit14() client, which serves most of the consult, order and
     * prescription endpoints below.
     */
    private val medicalChainApi = RetrofitRegistry.getRetrofit14().create(ConsultApi::class.java)
    /**
     * Shares the getRetrofit14() client with medicalChainApi but exposes the ImApiService
     * interface, so endpoints declared only on ImApiService can still reach that host.
     */
    private val medicalChainService = RetrofitRegistry.getRetrofit14().create(ImApiService::class.java)

    /**
     * DoctorApi proxy on the base client; it carries the video-order and video-call endpoints.
     */
    private val commonService = RetrofitRegistry.getRetrofitBase().create(DoctorApi::class.java)

    /**
     * The callback methods below all share this shape: the request runs under Schedulers.io(), is
     * observed on AndroidSchedulers.mainThread(), and is handed to reqObserver. This class keeps no handle to the
     * subscription.
     */
    fun getSysDispatchTasks(
        doctorId: String,
        page: String,
        pageSize: String,
        reqObserver: RxHttpObserver<HttpResponse<List<SysDispatchTask>>>
    ) {
        // The literal "1" is fixed here, so callers can only choose the doctor and the page
        // window.
        imService.getDispatchTasks(doctorId, "1", page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getSysDispatchTaskCount(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<SysDispatchTaskCount>>
    ) {
        // Unlike the list call above, the count call always sends the fixed literal "2".
        imService.getDispatchTaskCount(doctorId, "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getVideoOrderNum(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<VideoOrderNumBean>>
    ) {
        // doctorId is the only input; the result is typed as VideoOrderNumBean.
        imService.getVideoRemindNum(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getMyConsultsByUsers(
        doctorId: String, userIds: String,
        reqObserver: RxHttpObserver<HttpResponse<List<MyConsult>>>
    ) {
        // A plain HashMap, so the order of the query entries is not preserved; the endpoint only
        // receives keys that are actually put.
        val params: MutableMap<String, String> = HashMap()
        params["doctorId"] = doctorId
        // TextUtils.isEmpty is true for both null and "", so an empty userIds leaves the key out
        // entirely rather than sending an empty value, and the request is filtered by doctorId
        // alone.
        if (!TextUtils.isEmpty(userIds)) {
            params["userIds"] = userIds
        }
        imService.getMyConsults(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getMyConsults(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<List<MyConsult>>>
    ) {
        // Calls a different endpoint from getMyConsultsByUsers with only the doctor id, although
        // both deliver List<MyConsult>.
        imService.getMyDistributedConsults(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun lockSysDispatchTask(
        doctorId: String, orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<LockSysDispatchTask>>
    ) {
        // Both ids are forwarded as given, and the LockSysDispatchTask body comes back through
        // reqObserver.
        imService.lockDispatchTask(doctorId, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun updateOrderStatus(
        orderSn: String,
        type: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // Despite its own name, this method calls releaseOrder, passing orderSn and type through
        // unchanged.
        imService.releaseOrder(orderSn, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun robOrder(
        orderSn: String,
        message: String,
        reqObserver: RxHttpObserver<HttpResponse<RobOrderResult>>
    ) {
        // robOrder sends the order number and message through sendConsultCase, and the reply is
        // typed as RobOrderResult.
        imService.sendConsultCase(orderSn, message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getSystemCurrentTime(reqObserver: RxHttpObserver<HttpResponse<SystemCurrentTime>>) {
        // Takes no arguments, so the same request goes out on every call.
        imService.getServerTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getVideoDetail(
        orderId: String, doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<VideoDetailBean>>
    ) {
        // The argument order here is orderId, then doctorId, matching getVideoOrderInfo's
        // signature rather than the doctor-first order used by most calls in this class.
        commonService.getVideoOrderInfo(orderId, doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun startVideoCall(
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<VideoSendResult>>
    ) {
        // Starting a call is a single getTrtcInfo request keyed by orderId; the VideoSendResult it
        // returns is handed to the observer as is.
        commonService.getTrtcInfo(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun acceptVideoCall(
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<VideoAcceptResult>>
    ) {
        // Accepting sends only orderId through acceptVideo, and the result is typed as
        // VideoAcceptResult.
        commonService.acceptVideo(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun reportVideoStop(
        orderId: String, stopWay: String, isSystem: String, timeExpend: String,
        reqObserver: RxHttpObserver<HttpResponse<List<String>>>
    ) {
        // All four stop values are strings passed through without checks, so callers must format
        // timeExpend and the flags as the endpoint expects.
        commonService.endVideo(orderId, stopWay, isSystem, timeExpend)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getChatInteraction(
        orderId: String, lastMst: String,
        reqObserver: RxHttpObserver<HttpResponse<ChatInteractionBean>>
    ) {
        // lastMst is forwarded unchanged as the second argument to getChatInteractions.
        imService.getChatInteractions(orderId, lastMst)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun reportVideoCount(
        orderId: String, count: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // The count is reported through closeChatOrder on the DoctorApi proxy, not through
        // imService.
        commonService.closeChatOrder(orderId, count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getDoctorReward(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<DoctorReward>>
    ) {
        // A single doctorId-keyed lookup, typed as DoctorReward.
        imService.getDoctorReward(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getPrescribeNum(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<PrescribeNumBean>>
    ) {
        // The prescription count comes from getPrescribeReadNum, keyed only by doctorId.
        imService.getPrescribeReadNum(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getImMessages(
        fromId: String, toId: String, msgKey: String,
        reqObserver: RxHttpObserver<HttpResponse<List<Any>>>
    ) {
        // Goes out on the getRetrofit07() client via withdrawMessage with the sender, receiver and
        // message key; the reply body is an untyped List<Any>.
        newImService.withdrawMessage(fromId, toId, msgKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getServerConversations(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<List<ServerConversationBean>>>
    ) {
        // Rx counterpart of the conversation list, returning List<ServerConversationBean>;
        // fetchConversationList instead takes a free-form parameter map and returns
        // ConversationListBean.
        imService.getConversationList(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun updateConversation(
        doctorId: String, convType: String, convId: String, isUnread: String, isTop: String, isDel: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // The six string flags go to setConversationRx unchanged; fetchChatMessages sends the same
        // six values through the suspend setConversation.
        imService.setConversationRx(doctorId, convType, convId, isUnread, isTop, isDel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getGroupChatConfig(
        groupId: String, doctorId: String, chiefDoctorId: String, userId: String,
        reqObserver: RxHttpObserver<HttpResponse<HashMap<String, String>>>
    ) {
        // Calls addFrequentPatient with the group, doctor, chief doctor and user ids, and expects
        // a string map back.
        imService.addFrequentPatient(groupId, doctorId, chiefDoctorId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun removeGroupMember(
        groupId: String, doctorId: String, userId: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // Calls removeFrequentPatientRx with three ids; the body is untyped.
        imService.removeFrequentPatientRx(groupId, doctorId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    // ── Consult chat API calls ──

    fun getLastOrder(userAccessToken: String, patientId: String, chiefDoctorId: String,
                     reqObserver: RxHttpObserver<HttpResponse<LastOrderResultV2>>) {
        // The caller supplies userAccessToken here, whereas several suspend methods below read the
        // token from UserPrefs themselves.
        medicalChainApi.getOngoingOrder(userAccessToken, patientId, chiefDoctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getMessageCount(doctorId: String, userId: String, latest: String,
                       reqObserver: RxHttpObserver<HttpResponse<MessageCountBean>>) {
        // latest is forwarded as a string without parsing, so its format is up to the caller.
        imService.getMessageNum(doctorId, userId, latest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun submitConsultResult(userAccessToken: String, userId: String, chiefDoctorId: String,
                            consultId: String, caseDescription: String, consultResult: String,
                            suggestion: String,
                            reqObserver: RxHttpObserver<HttpResponse<Any>>) {
        // Uses the addConsultSummary overload that takes separate arguments; submitMedicalRecord
        // calls the map-based overload instead.
        medicalChainApi.addConsultSummary(userAccessToken, userId, chiefDoctorId, consultId,
            caseDescription, consultResult, suggestion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun saveConsultRecord(orderId: String, caseDescription: String, consultResult: String,
                          suggestion: String,
                          reqObserver: RxHttpObserver<HttpResponse<Any>>) {
        // Takes no token or doctor id; the order is identified by orderId alone.
        medicalChainApi.addPrescribeSummary(orderId, caseDescription, consultResult, suggestion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    // ── Consult order management API calls ──

    fun getConsultOrderDetails(consultId: String, chiefDoctorId: String, userAccessToken: String,
                               reqObserver: RxHttpObserver<HttpResponse<ConsultOrderDetailsBean>>) {
        // A HashMap with all three keys always present; empty strings are sent as empty values,
        // not left out as in getConsultSessionInfo.
        val params = hashMapOf(
            "consult_id" to consultId,
            "user_access_token" to userAccessToken,
            "chief_doctor_id" to chiefDoctorId
        )
        medicalChainApi.getConsultOrderDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getCloseOrderReasons(userAccessToken: String, chiefDoctorId: String,
                             reqObserver: RxHttpObserver<HttpResponse<List<CloseOrderReasonBean>>>) {
        // Fetches the list of CloseOrderReasonBean; the reasonType passed to closeConsultOrder is
        // chosen from outside this class.
        medicalChainApi.getCloseReasons(userAccessToken, chiefDoctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun closeConsultOrder(userAccessToken: String, chiefDoctorId: String,
                          reasonType: String, consultId: String,
                          reqObserver: RxHttpObserver<HttpResponse<Any>>) {
        // Arguments go in the order token, chief doctor, reason type, consult id, and must match
        // closeOrder's parameter order.
        medicalChainApi.closeOrder(userAccessToken, chiefDoctorId, reasonType, consultId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    // ── Session, prescription and order API calls ──

    fun getLastTeleVideoOrder(
        userAccessToken: String,
        userId: String,
        type: String,
        reqObserver: RxHttpObserver<HttpResponse<LastTeleVideoOrderResult>>
    ) {
        // Calls getChatInfo with the token, user and type; the reply is typed as
        // LastTeleVideoOrderResult.
        medicalChainApi.getChatInfo(userAccessToken, userId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getConsultSessionInfo(userAccessToken: String, chiefDoctorId: String,
                               userId: String, consultId: String,
                               reqObserver: RxHttpObserver<HttpResponse<HashMap<String, String>>>) {
        val params = hashMapOf(
            "user_access_token" to userAccessToken,
            "chief_doctor_id" to chiefDoctorId,
            "user_id" to userId
        )
        // consult_id is added only when non-empty, so for example a call with consultId "" sends
        // exactly the three base keys.
        if (!TextUtils.isEmpty(consultId)) {
            params["consult_id"] = consultId
        }
        medicalChainApi.getChannelSet(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getConsultRxResult(userAccessToken: String, userId: String,
                           reqObserver: RxHttpObserver<HttpResponse<ConsultRxResult>>) {
        // Only the token and user id are sent; the reply is typed as ConsultRxResult.
        medicalChainApi.getOngoingWaitAuditRecipe(userAccessToken, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun getDrugsOrder(userAccessToken: String, orderSn: String,
                      reqObserver: RxHttpObserver<HttpResponse<DrugsOrderBean>>) {
        // The order is identified by orderSn through getPrescriptionApplyDetail.
        medicalChainApi.getPrescriptionApplyDetail(userAccessToken, orderSn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    // ── Suspend methods ──

    suspend fun fetchAppConfig() = medicalChainApi.getUploadStatus()

    /**
     * Returns the HttpResponse directly with no scheduler switch; for Retrofit suspend calls,
     * network and HTTP errors surface as exceptions in the calling coroutine, so the caller has to
     * catch them.
     */
    suspend fun fetchChatToken(userAccessToken: String, chiefDoctorId: String, userId: String): HttpResponse<Any> {
        return medicalChainApi.updateSender(userAccessToken, chiefDoctorId, userId)
    }

    /**
     * Forwards four ids to recommendDoctor and returns the untyped response.
     */
    suspend fun fetchChatStatus(userAccessToken: String, chiefDoctorId: String, userId: String, consultId: String): HttpResponse<Any> {
        return medicalChainApi.recommendDoctor(userAccessToken, chiefDoctorId, userId, consultId)
    }

    /**
     * The return type is inferred from sendMessage, so a change in ConsultApi changes this
     * method's signature too.
     */
    suspend fun fetchConsultData(params: Map<String, String>) = medicalChainApi.sendMessage(params)

    suspend fun fetchDoctorInfo(
        requestType: String,
        doctorId: String
    ): HttpResponse<Map<String, String>> {
        // Calls isBlackListed with requestType and doctorId and returns its string map.
        return imService.isBlackListed(requestType, doctorId)
    }

    suspend fun fetchConversationList(params: Map<String, String>): HttpResponse<ConversationListBean> {
        // The caller builds the whole query map; nothing is added or filtered here.
        return imService.getConversationListV2(params)
    }

    suspend fun fetchChatMessages(
        doctorId: String,
        convType: String,
        convId: String,
        isUnread: String,
        isTop: String,
        isDel: String
    ): HttpResponse<Any> {
        // Suspend twin of updateConversation: calls setConversation with the same six flags.
        return imService.setConversation(doctorId, convType, convId, isUnread, isTop, isDel)
    }

    suspend fun fetchDoctorStations(chiefDoctorId: String): HttpResponse<MutableList<DoctorStationBean>> {
        // Looks up the stations for chiefDoctorId on the getRetrofit14() client.
        return medicalChainApi.getDoctorStations(chiefDoctorId)
    }

    suspend fun fetchDefaultConsultNum(doctorId: String, source: String): HttpResponse<MutableList<DefaultConsultNumBean>> {
        // The source value is passed unchanged to getServiceNum.
        return medicalChainApi.getServiceNum(doctorId, source)
    }

    suspend fun fetchGroupMembers(imGroupId: String): HttpResponse<GroupMembersInfo> {
        // A single lookup keyed by the IM group id, typed as GroupMembersInfo.
        return medicalChainApi.getGroupUsers(imGroupId)
    }

    suspend fun autoCreateGroup(chiefDoctorId: String, userId: String?): HttpResponse<AutoCreateGroupBean> {
        // userId may be null and is passed to getGroup as is; the third argument is always the
        // literal "2".
        return medicalChainApi.getGroup(chiefDoctorId, userId, "2")
    }

    suspend fun fetchPatientMessage(doctorId: String, userId: String): HttpResponse<Any> {
        // Calls removeBlack with a fixed leading "11", then doctorId and userId, regardless of
        // this method's own name.
        return imService.removeBlack("11", doctorId, userId)
    }

    suspend fun fetchHistoryMessages(params: Map<String, String>): HttpResponse<List<HistoryMessage>> {
        // Uses the getRetrofit07() client; paging and filter keys come entirely from the caller's
        // map.
        return newImService.getHistoryMessages(params)
    }

    suspend fun fetchEvaluateDetails(
        userId: String,
        orderIds: String
    ): HttpResponse<List<EvaluateDetailV2>> {
        // The only call on the getRetrofit03() client; orderIds is sent as one string under
        // order_ids, so any list must already be joined by the caller.
        return pihsImService.getComments(
            mapOf("user_id" to userId, "order_ids" to orderIds)
        )
    }

    suspend fun fetchVisitOrderStates(orderIds: String): HttpResponse<List<VisitOrderStateBean>> {
        // Sends a single-entry map whose order_ids value the caller has already joined.
        return imService.getVisitOrderStatus(mapOf("order_ids" to orderIds))
    }

    suspend fun fetchConsultFormStates(
        chiefDoctorId: String,
        userId: String,
        consultId: String
    ): HttpResponse<List<ConsultFormStateBean>> {
        // mutableMapOf returns a LinkedHashMap, so entries keep this insertion order.
        val params = mutableMapOf("chief_doctor_id" to chiefDoctorId, "patient_id" to userId)
        // isNotBlank drops whitespace-only ids too: consultId " " sends no send_id here, while the
        // isNotEmpty checks used elsewhere would send it.
        if (consultId.isNotBlank()) {
            params["send_id"] = consultId
        }
        return medicalChainService.getConsultFormStatus(params)
    }

    suspend fun fetchMedicineOrderStates(
        chiefDoctorId: String,
        recipeIds: String,
        orderSns: String
    ): HttpResponse<MutableList<MedicineOrderStateBean>> {
        // The token is read from UserPrefs on every call, so a later login is picked up without
        // rebuilding the repository.
        val params = mutableMapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey)
        // Either id list may be empty and is then left out; with both empty only the token and
        // chief_doctor_id are sent.
        if (recipeIds.isNotEmpty()) {
            params["dp_recipe_ids"] = recipeIds
        }
        if (orderSns.isNotEmpty()) {
            params["order_sns"] = orderSns
        }
        // chief_doctor_id is put last and unconditionally, even when empty.
        params["chief_doctor_id"] = chiefDoctorId
        return medicalChainApi.getOrderStatusList(params)
    }

    suspend fun fetchConsultSummary(
        chiefDoctorId: String,
        consultId: String,
        summaryId: String = ""
    ): HttpResponse<ConsultSummaryDetailBean> {
        // Same pattern as the order-state map: token first, optional ids only when non-empty,
        // chief_doctor_id always.
        val params = mutableMapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey)
        if (consultId.isNotEmpty()) {
            params["consult_id"] = consultId
        }
        if (summaryId.isNotEmpty()) {
            params["summary_id"] = summaryId
        }
        // With summaryId left at its default "" and a consultId "c1", the map holds
        // user_access_token, consult_id and chief_doctor_id.
        params["chief_doctor_id"] = chiefDoctorId
        return medicalChainApi.getConsultSummaryDetail(params)
    }

    suspend fun submitMedicalRecord(
        chiefDoctorId: String,
        userId: String,
        consultId: String,
        caseDesc: String,
        advise: String,
        lifeAdvise: String,
        offlineDiagnosis: String,
        thisDiagnosis: String,
        medicalHistory: String,
        isPastMedicalHistory: String,
        pastMedicalHistory: String = "",
        pastMedicalHistoryOther: String = "",
        isPersonalHistory: String = "",
        personalHistory: String = "",
        isFamilyMedicalHistory: String = "",
        familyMedicalHistory: String = "",
        familyMedicalHistoryOther: String = "",
        isAllergic: String = "",
        allergic: String = "",
        allergicOther: String = "",
        isSupExamination: String = "",
        supExamination: String = "",
        newThisDiagnosisJson: String = ""
    ): HttpResponse<Any> {
        // Every field below is added only when non-empty, so "" means the key is not sent; a field
        // can be omitted but not set to an empty value through this method.
        val params = mutableMapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey)
        // Even the ids are optional here, unlike fetchMedicineOrderStates, which always sends
        // chief_doctor_id.
        if (chiefDoctorId.isNotEmpty()) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        if (userId.isNotEmpty()) {
            params["user_id"] = userId
        }
        if (consultId.isNotEmpty()) {
            params["consult_id"] = consultId
        }
        if (caseDesc.isNotEmpty()) {
            params["case_desc"] = caseDesc
        }
        if (advise.isNotEmpty()) {
            params["advise"] = advise
        }
        if (lifeAdvise.isNotEmpty()) {
            params["life_advise"] = lifeAdvise
        }
        if (offlineDiagnosis.isNotEmpty()) {
            params["offline_diagnosis"] = offlineDiagnosis
        }
        if (thisDiagnosis.isNotEmpty()) {
            params["this_diagnosis"] = thisDiagnosis
        }
        if (medicalHistory.isNotEmpty()) {
            params["medical_history"] = medicalHistory
        }
        if (isPastMedicalHistory.isNotEmpty()) {
            params["is_past_medical_history"] = isPastMedicalHistory
        }
        if (pastMedicalHistory.isNotEmpty()) {
            params["past_medical_history"] = pastMedicalHistory
        }
        if (pastMedicalHistoryOther.isNotEmpty()) {
            params["past_medical_history_other"] = pastMedicalHistoryOther
        }
        if (isPersonalHistory.isNotEmpty()) {
            params["is_personal_history"] = isPersonalHistory
        }
        if (personalHistory.isNotEmpty()) {
            params["personal_history"] = personalHistory
        }
        if (isFamilyMedicalHistory.isNotEmpty()) {
            params["is_family_medical_history"] = isFamilyMedicalHistory
        }
        if (familyMedicalHistory.isNotEmpty()) {
            params["family_medical_history"] = familyMedicalHistory
        }
        if (familyMedicalHistoryOther.isNotEmpty()) {
            params["family_medical_history_other"] = familyMedicalHistoryOther
        }
        if (isAllergic.isNotEmpty()) {
            params["is_allergic"] = isAllergic
        }
        if (allergic.isNotEmpty()) {
            params["allergic"] = allergic
        }
        if (allergicOther.isNotEmpty()) {
            params["allergic_other"] = allergicOther
        }
        if (isSupExamination.isNotEmpty()) {
            params["is_sup_examination"] = isSupExamination
        }
        if (supExamination.isNotEmpty()) {
            params["sup_examination"] = supExamination
        }
        if (newThisDiagnosisJson.isNotEmpty()) {
            params["new_this_diagnosis_json"] = newThisDiagnosisJson
        }
        // is_new is always "1", and it is set after the optional fields, so no parameter can
        // override it.
        params["is_new"] = "1"
        // Example: only chiefDoctorId "d1" and userId "u1" non-empty gives four entries:
        // user_access_token, chief_doctor_id, user_id and is_new.
        return medicalChainApi.addConsultSummary(params)
    }

    suspend fun cancelPrescription(orderSn: String?, recipeId: String?): HttpResponse<Any> {
        // An explicit LinkedHashMap, so order_sn stays ahead of dp_recipe_id when both are
        // present.
        val requestParams: MutableMap<String, String> = LinkedHashMap()
        // Only null leaves a key out; an empty string is still sent as an empty value.
        if (orderSn != null) {
            requestParams["order_sn"] = orderSn
        }
        if (recipeId != null) {
            requestParams["dp_recipe_id"] = recipeId
        }
        // If both arguments are null the map is empty and cancelOrder is still called.
        return medicalChainApi.cancelOrder(requestParams)
    }

    suspend fun fetchInvitePatientRecord(chiefDoctorId: String): HttpResponse<InvitePatientRecordBean> {
        // Fetches the InvitePatientRecordBean for chiefDoctorId.
        return medicalChainApi.getInviteInfo(chiefDoctorId)
    }

    suspend fun fetchOrderAction(userAccessToken: String): HttpResponse<Any> {
        // Forwards the caller's token to addInvite; the body is untyped.
        return medicalChainApi.addInvite(userAccessToken)
    }

    suspend fun fetchOrderInfoAction(chiefDoctorId: String): HttpResponse<Any> {
        // Calls setPatientHide with chiefDoctorId and returns the untyped response.
        return medicalChainApi.setPatientHide(chiefDoctorId)
    }

    suspend fun fetchChiefWaitAudit(userId: String): HttpResponse<CheckChiefWaitAuditBean> {
        // Need userAccessToken for this API
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        // The token is passed as the second argument, after userId.
        return medicalChainApi.getChiefWaitAuditPopup(userId, token)
    }

    suspend fun fetchFinishedOrders(chiefDoctorId: String): HttpResponse<List<FinishOrderItem>> {
        // The token is read at call time and sent after chiefDoctorId through the ImApiService
        // proxy on the getRetrofit14() client.
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return medicalChainService.getOngoingFinishOrders(chiefDoctorId, token)
    }

    suspend fun submitOrderRecord(userId: String, consultId: String): HttpResponse<Any> {
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        // Arguments go in the order userId, token, consultId, matching finishOrder.
        return medicalChainService.finishOrder(userId, token, consultId)
    }

    suspend fun fetchOrderBasicInfo(): HttpResponse<OrderBasicInfoBean> {
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        // The token is the only input; the reply is typed as OrderBasicInfoBean from
        // getVideoInitiationMethod.
        return medicalChainService.getVideoInitiationMethod(token)
    }

    suspend fun fetchOrderDetail(chiefDoctorId: String): HttpResponse<Any> {
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        // Calls pushPrescriptionApplyMessage with the token first and chiefDoctorId second; the
        // body is untyped.
        return medicalChainService.pushPrescriptionApplyMessage(token, chiefDoctorId)
    }
}
