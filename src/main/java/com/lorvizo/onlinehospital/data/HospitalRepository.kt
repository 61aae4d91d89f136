/*
 * Wraps the doctor-side HTTP endpoints in one-call methods, so callers never touch the Retrofit
 * services directly. Construction builds six service proxies from four Retrofit instances taken
 * from RetrofitRegistry. Each method picks one proxy, turns its arguments into that service's
 * parameters and hands the resulting stream to the caller's observer. Most methods pass their
 * arguments straight through in the same order. Five build a parameter map first, and three of
 * those add some keys only when the matching argument is non-empty. The class keeps no state
 * beyond the proxies, so it imposes no call order of its own.
 */
package com.lorvizo.onlinehospital.data

import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.app.personalcenter.bean.FastAskBean
import com.lorvizo.onlinehospital.data.api.DoctorApi
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.data.bean.CaseDetailBeanV2
import com.lorvizo.onlinehospital.data.bean.CaseDetailBeanV2List
import com.lorvizo.onlinehospital.data.bean.ConsultFormStateBean
import com.lorvizo.onlinehospital.data.bean.FastAskSignBean
import com.lorvizo.onlinehospital.data.bean.HomeBrokerInfoBean
import com.lorvizo.onlinehospital.data.bean.HomePendingObtainBean
import com.lorvizo.onlinehospital.data.bean.KymzAcceptOrderBean
import com.lorvizo.onlinehospital.data.bean.KymzEndableBean
import com.lorvizo.onlinehospital.data.bean.KymzOrderBean
import com.lorvizo.onlinehospital.data.bean.KymzPatientDetailBean
import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.data.bean.PatientServiceBean
import com.lorvizo.onlinehospital.data.bean.PatientSourceBean
import com.lorvizo.onlinehospital.data.bean.PatientTagBean
import com.lorvizo.onlinehospital.data.bean.PrescribeSummaryBean
import com.lorvizo.onlinehospital.data.bean.SearchResourceListBean
import com.lorvizo.onlinehospital.data.bean.StatusResult
import com.lorvizo.onlinehospital.data.bean.VisitOrderStateBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every call follows one pattern: the request runs on Schedulers.io() and the result reaches
 * reqObserver on the Android main thread. Nothing is returned, so reqObserver is the caller's only
 * handle for disposal.
 */
class HospitalRepository {

    /**
     * Bound to getRetrofitBase(), and most methods here go through this proxy. DoctorApi is also
     * created against two other Retrofit instances below. The same interface method therefore
     * reaches whatever base URL and client each instance carries, so moving a call to another
     * field changes where it is sent.
     */
    private val commonService: DoctorApi = RetrofitRegistry
        .getRetrofitBase()
        .create(DoctorApi::class.java)
    /**
     * Only loadHistoryMessages uses this ImApiService proxy on getRetrofit07().
     */
    private val newImService: ImApiService = RetrofitRegistry
        .getRetrofit07()
        .create(ImApiService::class.java)
    /**
     * Same DoctorApi interface as commonService, but on getUncachedRetrofit07(). Only
     * loadBrokerInfo uses it.
     */
    private val brokerCommonService: DoctorApi = RetrofitRegistry
        .getUncachedRetrofit07()
        .create(DoctorApi::class.java)
    /**
     * OrderService on the base Retrofit instance, used only by finishOrder.
     */
    private val orderService: OrderService = RetrofitRegistry
        .getRetrofitBase()
        .create(OrderService::class.java)
    /**
     * DoctorApi on getRetrofit14(), used by loadPatientInfo, loadChainBrokerInfo,
     * loadConsultFormStates and loadMedicineOrderStates.
     */
    private val medicalChainCommonService: DoctorApi = RetrofitRegistry
        .getRetrofit14()
        .create(DoctorApi::class.java)
    /**
     * OrderService on getRetrofit14(), used only by loadConsultOrder, unlike orderService, which
     * sits on the base instance.
     */
    private val medicalChainOrderService: OrderService = RetrofitRegistry
        .getRetrofit14()
        .create(OrderService::class.java)

    /**
     * Passes all five values to commonService.searchResources in the same order. No range check is
     * made on page or pageSize here.
     */
    fun searchResources(
        doctorId: String,
        keyword: String,
        type: String,
        page: Int,
        pageSize: Int,
        reqObserver: RxHttpObserver<HttpResponse<SearchResourceListBean>>
    ) {
        commonService
            .searchResources(doctorId, keyword, type, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Forwards skId and type to getAdSpace, and the observer receives the list of banners.
     */
    fun loadBanners(
        skId: String,
        type: String,
        reqObserver: RxHttpObserver<HttpResponse<List<BannerBean>>>
    ) {
        commonService
            .getAdSpace(skId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Reads the status through getFastAskOpenStatus, with wzTypes passed through unchanged.
     */
    fun loadFastAsk(
        doctorId: String,
        wzTypes: String,
        reqObserver: RxHttpObserver<HttpResponse<FastAskBean>>
    ) {
        commonService
            .getFastAskOpenStatus(doctorId, wzTypes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Sends applyOpen with the same doctorId and wzTypes pair that loadFastAsk reads with. The
     * payload type is Any, so callers get no typed result.
     */
    fun updateFastAsk(
        doctorId: String,
        wzTypes: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        commonService
            .applyOpen(doctorId, wzTypes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Writes through saveSigning, and loadFastAskSign calls the matching getSigning with the same
     * (doctorId, type) arguments.
     */
    fun submitFastAskReply(
        doctorId: String,
        type: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        commonService
            .saveSigning(doctorId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * The read side of submitFastAskReply, with the same two arguments, answered as
     * FastAskSignBean.
     */
    fun loadFastAskSign(
        doctorId: String,
        type: String,
        reqObserver: RxHttpObserver<HttpResponse<FastAskSignBean>>
    ) {
        commonService
            .getSigning(doctorId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Sends endOrder for orderId. confirmOrder below calls closeOrder on the service, so this
     * method and the service's closeOrder are different endpoints.
     */
    fun closeOrder(
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        commonService
            .endOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * The caller's params map goes to getMessageList unchanged, and this method adds no keys of
     * its own.
     */
    fun loadHistoryMessages(
        params: Map<String, String>,
        reqObserver: RxHttpObserver<HttpResponse<List<HistoryMessage>>>
    ) {
        newImService
            .getMessageList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Goes to the getRetrofit14() DoctorApi in the order doctorId, userId, chiefId. All three are
     * Strings, so the compiler would not catch a swapped order.
     */
    fun loadPatientInfo(
        doctorId: String,
        userId: String,
        chiefId: String,
        reqObserver: RxHttpObserver<HttpResponse<PatientInfoV2>>
    ) {
        medicalChainCommonService
            .getPatientDetail(doctorId, userId, chiefId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Calls beforeRelieveRelation. The argument order here is userId then doctorId, the reverse of
     * most other methods in this class.
     */
    fun queryUserStatus(
        userId: String,
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<StatusResult>>
    ) {
        commonService
            .beforeRelieveRelation(userId, doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Calls relieveRelation with the same userId, doctorId order as queryUserStatus.
     */
    fun queryDoctorStatus(
        userId: String,
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<StatusResult>>
    ) {
        commonService
            .relieveRelation(userId, doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Forwards four Strings to addMessageNum. number is a String, so any numeric formatting is up
     * to the caller.
     */
    fun sendPatientNotice(
        doctorId: String,
        userId: String,
        type: String,
        number: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        commonService
            .addMessageNum(doctorId, userId, type, number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Reads through getPendingObtain for one doctor.
     */
    fun loadHomePending(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<HomePendingObtainBean>>
    ) {
        commonService
            .getPendingObtain(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Sends leavePending for the same doctorId that loadHomePending reads with.
     */
    fun confirmHomePending(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        commonService
            .leavePending(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Queries getSetMeal with doctorId first and userId second.
     */
    fun loadPatientService(
        doctorId: String,
        userId: String,
        reqObserver: RxHttpObserver<HttpResponse<PatientServiceBean>>
    ) {
        commonService
            .getSetMeal(doctorId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * tags arrives as a single String and goes to hitTag as is, along with chief_doctor_id. This
     * method does no splitting or joining.
     */
    fun updatePatientTags(
        doctorId: String,
        chief_doctor_id: String,
        userId: String,
        tags: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        commonService
            .hitTag(doctorId, chief_doctor_id, userId, tags)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * The only call on brokerCommonService, so it goes through getUncachedRetrofit07() rather than
     * the base instance.
     */
    fun loadBrokerInfo(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<HomeBrokerInfoBean>>
    ) {
        brokerCommonService
            .getDoctorBrokerInfo(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Unlike loadBrokerInfo, this passes no doctorId and uses medicalChainCommonService. Both
     * deliver HomeBrokerInfoBean, so one observer type serves either source.
     */
    fun loadChainBrokerInfo(
        reqObserver: RxHttpObserver<HttpResponse<HomeBrokerInfoBean>>
    ) {
        medicalChainCommonService
            .getBrokerInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * keyword is forwarded unchanged, and an empty keyword is still sent.
     */
    fun searchPatientTags(
        keyword: String,
        reqObserver: RxHttpObserver<HttpResponse<List<PatientTagBean>>>
    ) {
        commonService
            .searchTags(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * Sends a two-entry map to orderService.markAppointmentSeen. The keys are the wire names, so
     * renaming them changes the request.
     */
    fun finishOrder(
        doctorId: String,
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // A HashMap keeps no key order. Both keys are always present, even when the strings are
        // empty.
        val map = hashMapOf<String, String>()
        map["doctor_id"] = doctorId
        map["order_id"] = orderId
        orderService
            .markAppointmentSeen(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadVisitOrderStates(
        orderIds: String,
        reqObserver: RxHttpObserver<HttpResponse<List<VisitOrderStateBean>>>
    ) {
        // orderIds goes as one string under order_ids, so several ids must already be combined by
        // the caller. mapOf builds a read-only map.
        commonService
            .getVisitOrderStatus(
                mapOf("order_ids" to orderIds)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadConsultFormStates(
        doctorId: String,
        userId: String,
        sendId: String,
        reqObserver: RxHttpObserver<HttpResponse<List<ConsultFormStateBean>>>
    ) {
        // Both ids are always sent, and doctorId fills the chief_doctor_id key.
        val map = mutableMapOf("chief_doctor_id" to doctorId, "patient_id" to userId)

        // isBlank also drops whitespace-only values. A sendId of "  " leaves only the two base
        // keys, while "12" adds send_id=12.
        if (!sendId.isBlank())
            map["send_id"] = sendId

        medicalChainCommonService
            .getQuestionnaireSubmitStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadMedicineOrderStates(
        chiefID: String, dpRecipeIds: String, orderSns: String,
        reqObserver: RxHttpObserver<HttpResponse<List<MedicineOrderStateBean>>>
    ) {
        // linkedMapOf keeps insertion order, so the map reads dp_recipe_ids, order_sns,
        // chief_doctor_id.
        val map = linkedMapOf<String, String>()
        // These checks use isNotEmpty, not isBlank as in loadConsultFormStates, so a value of " "
        // is still sent. With both strings empty, the map holds only chief_doctor_id.
        if (dpRecipeIds.isNotEmpty())
            map["dp_recipe_ids"] = dpRecipeIds
        if (orderSns.isNotEmpty())
            map["order_sns"] = orderSns

        // Added unconditionally, after the optional keys.
        map["chief_doctor_id"] = chiefID

        medicalChainCommonService
            .getMedicineOrderStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadCaseDetails(
        doctorId: String,
        patientId: String,
        page: String,
        pagesize: String,
        reqObserver: RxHttpObserver<HttpResponse<CaseDetailBeanV2List>>
    ) {
        // page is always sent as a String, and doctor_id and patient_uid come from doctorId and
        // patientId.
        val map = mutableMapOf("doctor_id" to doctorId, "patient_uid" to patientId, "page" to page)

        // A blank pagesize leaves page_size out. For ("d1", "p1", "1", "") the map is
        // doctor_id=d1, patient_uid=p1, page=1.
        if (!pagesize.isBlank())
            map["page_size"] = pagesize

        commonService
            .getCaseList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadCaseDetail(
        caseId: String,
        reqObserver: RxHttpObserver<HttpResponse<CaseDetailBeanV2>>
    ) {
        // Fetches one case by caseId through getCaseInfo, while loadCaseDetails returns the paged
        // list.
        commonService
            .getCaseInfo(caseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun bindPatientMobile(
        mobile: String,
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // The request is remindPatientGroup, with mobile first and doctorId second.
        commonService
            .remindPatientGroup(mobile, doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun cancelOrderWithReason(
        orderId: String,
        type: String,
        reason: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // Sends orderId, type and reason to submitFeedback. reason goes as given, empty included.
        commonService
            .submitFeedback(orderId, type, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadPrescribeSummary(
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<PrescribeSummaryBean>>
    ) {
        // Calls getPrescribeSummary for one order.
        commonService
            .getPrescribeSummary(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun confirmOrder(
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // Calls the service's closeOrder, not the endOrder that this class's own closeOrder uses.
        commonService
            .closeOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun updateOrderType(
        orderId: String,
        type: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // Sends closeKymzOrder with orderId and type.
        commonService
            .closeKymzOrder(orderId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadKymzOrders(
        doctorId: String,
        reqObserver: RxHttpObserver<HttpResponse<List<KymzOrderBean>>>
    ) {
        // Lists orders for doctorId through getKymzOrderList.
        commonService
            .getKymzOrderList(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun acceptOrder(
        doctorId: String,
        orderId: String,
        type: Int,
        doctorName: String,
        avatar: String,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // type is the only Int parameter in this method. doctorName and avatar go to robOrder
        // together with the ids.
        commonService
            .robOrder(doctorId, orderId, type, doctorName, avatar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadKymzAcceptOrders(
        type: String,
        doctorId: String,
        orderIds: String,
        status: String,
        reqObserver: RxHttpObserver<HttpResponse<List<KymzAcceptOrderBean>>>
    ) {
        // type comes first here, before doctorId. orderIds and status are single strings forwarded
        // to getListByDoctor.
        commonService
            .getListByDoctor(type, doctorId, orderIds, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadKymzEndable(
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<KymzEndableBean>>
    ) {
        // Queries getCloseStatus for orderId, and the answer arrives as KymzEndableBean.
        commonService
            .getCloseStatus(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadKymzPatientDetail(
        orderId: String,
        reqObserver: RxHttpObserver<HttpResponse<KymzPatientDetailBean>>
    ) {
        // Uses getPrescribeDetailInfo, keyed only by orderId.
        commonService
            .getPrescribeDetailInfo(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadPatientSource(
        doctorId: String,
        userId: String,
        reqObserver: RxHttpObserver<HttpResponse<PatientSourceBean>>
    ) {
        // Calls getPatientIndex with doctorId then userId.
        commonService
            .getPatientIndex(doctorId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun updateSettings(
        params: Map<String, String>,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // params is forwarded unchanged to createReportExplain.
        commonService
            .createReportExplain(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun submitRecord(
        params: Map<String, String>,
        reqObserver: RxHttpObserver<HttpResponse<Any>>
    ) {
        // params is forwarded unchanged to getReportExplainDetail, whose result is typed Any here.
        commonService
            .getReportExplainDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    fun loadConsultOrder(
        params: Map<String, String>,
        reqObserver: RxHttpObserver<HttpResponse<ConsultOrderBean>>
    ) {
        // The only use of medicalChainOrderService. params reach getConsultOrders unchanged.
        medicalChainOrderService
            .getConsultOrders(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }
}
