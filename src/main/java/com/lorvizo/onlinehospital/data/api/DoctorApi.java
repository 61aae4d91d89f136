/*
 * Declares the Retrofit endpoints the doctor side calls for video consultations, order grabbing
 * and closing, patient management, signing switches, resources, banners, brokers and
 * prescriptions. Each method returns an RxJava Observable of HttpResponse, so nothing is sent
 * until it is subscribed and the caller chooses the threads. Paths with a leading slash are
 * resolved from the host root of the base URL, dropping any path it has. endVideo, getTrtcInfo and
 * acceptVideo have no leading slash and resolve under the base URL's path. Form POSTs carry
 * @FormUrlEncoded, which Retrofit requires for @Field and @FieldMap.
 */
package com.lorvizo.onlinehospital.data.api;

import com.lorvizo.onlinehospital.app.personalcenter.bean.FastAskBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoDetailBean;
import com.lorvizo.onlinehospital.data.bean.BannerBean;
import com.lorvizo.onlinehospital.data.bean.CaseDetailBeanV2;
import com.lorvizo.onlinehospital.data.bean.CaseDetailBeanV2List;
import com.lorvizo.onlinehospital.data.bean.ConsultFormStateBean;
import com.lorvizo.onlinehospital.data.bean.FastAskSignBean;
import com.lorvizo.onlinehospital.data.bean.HomeBrokerInfoBean;
import com.lorvizo.onlinehospital.data.bean.HomePendingObtainBean;
import com.lorvizo.onlinehospital.data.bean.KymzAcceptOrderBean;
import com.lorvizo.onlinehospital.data.bean.KymzEndableBean;
import com.lorvizo.onlinehospital.data.bean.KymzOrderBean;
import com.lorvizo.onlinehospital.data.bean.KymzPatientDetailBean;
import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean;
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2;
import com.lorvizo.onlinehospital.data.bean.PatientServiceBean;
import com.lorvizo.onlinehospital.data.bean.PatientSourceBean;
import com.lorvizo.onlinehospital.app.patient.entity.PatientTagBean;
import com.lorvizo.onlinehospital.data.bean.PrescribeSummaryBean;
import com.lorvizo.onlinehospital.data.bean.SearchResourceListBean;
import com.lorvizo.onlinehospital.data.bean.StatusResult;
import com.lorvizo.onlinehospital.data.bean.VideoAcceptResult;
import com.lorvizo.onlinehospital.data.bean.VideoSendResult;
import com.lorvizo.onlinehospital.data.bean.VisitOrderStateBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Several Java parameter names differ from the keys they fill, and only the key reaches the
 * server. getListByDoctor sends order_type as order_ids and order_id as status, addMessageNum
 * sends msg_online as type and msg_offline as number, and getPatientDetail sends wz_type as
 * chief_doctor_id. robOrder sends status as is_send and icon as avatar, searchResources sends
 * add_channel as type, getSetMeal sends user_type as user_id, and remindPatientGroup sends user_id
 * as mobile and group_id as doctor_id. Two methods share /kymz/order/close: closeKymzOrder adds a
 * type query, and closeOrder sends only order_id.
 */
public interface DoctorApi {

    /**
     * 结束视频
     */
    @GET("v1/consult-video/end-video")
    Observable<HttpResponse<List<String>>> endVideo(
            @Query("order_id") String orderId,
            @Query("stop_way") String stopWay,
            @Query("is_system") String is_system,
            @Query("time_expend") String timeExpend);

    /**
     * 获取抢单接口
     */
    @FormUrlEncoded
    @POST("/kymz/order/get-list-by-doctor")
    Observable<HttpResponse<List<KymzAcceptOrderBean>>> getListByDoctor(@Field("type") String type,
                                                                @Field("doctor_id") String doctor_id,
                                                                @Field("order_ids") String order_type,
                                                                @Field("status") String order_id);
    /**
     * 患者管理--给患者发消息
     */
    @FormUrlEncoded
    @POST("/yl/consult-message/add-message-num")
    Observable<HttpResponse<Object>> addMessageNum(@Field("doctor_id") String doctor_id,
                                           @Field("user_id") String user_id,
                                           @Field("type") String msg_online,
                                           @Field("number") String msg_offline);

    /**
     * 患者详情--给患者打标签
     */
    @GET("/yl/patient/hit-tag")
    Observable<HttpResponse<Object>> hitTag(@Query("doctor_id") String doctor_id,
                                    @Query("chief_doctor_id") String chief_doctor_id,
                                    @Query("user_id") String user_id,
                                    @Query("tags") String tags);

    /**
     * 患者信息详情--预问诊表数据
     */
    @GET("/patient/patient/patient-detail")
    Observable<HttpResponse<PatientInfoV2>> getPatientDetail(@Query("doctor_id") String doctor_id,
                                                     @Query("user_id") String user_id, @Query("chief_doctor_id") String wz_type);

    /**
     * 提交订单反馈
     */
    @FormUrlEncoded
    @POST("/kymz/order/feedback")
    Observable<HttpResponse<Object>> submitFeedback(@Field("order_id") String order_id,
                                            @Field("type") String type,
                                            @Field("reason") String reason);

    /**
     * 抢单
     */
    @GET("/kymz/order/rob")
    Observable<HttpResponse<Object>> robOrder(@Query("doctor_id") String doctor_id,
                                      @Query("order_id") String order_id,
                                      @Query("is_send") int status,
                                      @Query("doctor_name") String doctor_name,
                                      @Query("avatar") String icon);

    /**
     * 搜索接口
     */
    @GET("/v1/resource/search")
    Observable<HttpResponse<SearchResourceListBean>> searchResources(
            @Query("doctor_id") String doctor_id,
            @Query("keyword") String keyword,
            @Query("type") String add_channel,
            @Query("page") int pageNo,
            @Query("pagesize") int pageSize);

    /**
     * 获取经纪人信息
     */
    @GET("/bdservice/broker/info")
    Observable<HttpResponse<HomeBrokerInfoBean>> getBrokerInfo();

    /**
     * 获取详情订单
     */
    @GET("/v1/consult-video/orderinfo")
    Observable<HttpResponse<VideoDetailBean>> getVideoOrderInfo(@Query("order_id") String order_id,
                                                        @Query("doctor_id") String doctor_id);

    /**
     * 关闭图文询诊订单
     */
    @FormUrlEncoded
    @POST("/v1/consult/chat-close-order")
    Observable<HttpResponse<Object>> closeChatOrder(@Field("orderId") String orderId,
                                            @Field("count") String count);

    /**
     * 获取广告条
     */
    @GET("/v1/resource/ad-space")
    Observable<HttpResponse<List<BannerBean>>> getAdSpace(@Query("skid") String skid, @Query("type") String type);

    /**
     * 获取极速问诊开通状态
     */
    @GET("/v1/doctor/doctor-open-all")
    Observable<HttpResponse<FastAskBean>> getFastAskOpenStatus(@Query("doctor_id") String doctor_id, @Query("wz_types") String doctor_type);

    /**
     * 申请开通
     */
    @FormUrlEncoded
    @POST("/v1/doctor/apply-open")
    Observable<HttpResponse<Object>> applyOpen(@Field("doctor_id") String doctor_id, @Field("wz_types") String doctor_type);

    /**
     * 切换极速签约开通状态
     */
    @GET("/v1/doctor/save-signing")
    Observable<HttpResponse<Object>> saveSigning(@Query("doctor_id") String doctor_id,
                                         @Query("type") String wz_type);

    /**
     * 获取极速签约开通状态
     */
    @GET("/v1/doctor/get-signing")
    Observable<HttpResponse<FastAskSignBean>> getSigning(@Query("doctor_id") String doctor_id,
                                                 @Query("type") String wz_type);

    /**
     * 患者管理--解除关系前检查
     */
    @GET("/yl/doctor/before-relieve-relation")
    Observable<HttpResponse<StatusResult>> beforeRelieveRelation(@Query("user_id") String user_id,
                                                         @Query("doctor_id") String doctor_id);

    /**
     * 患者管理--解除关系
     */
    @GET("/yl/doctor/relieve-relation")
    Observable<HttpResponse<StatusResult>> relieveRelation(@Query("user_id") String user_id,
                                                   @Query("doctor_id") String doctor_id);

    /**
     * 关闭订单
     */
    @GET("/kymz/order/close")
    Observable<HttpResponse<Object>> closeKymzOrder(@Query("order_id") String order_id,
                                            @Query("type") String mOrderState);

    /**
     * 获取套餐统计信息
     */
    @GET("/yl/patient/set-meal")
    Observable<HttpResponse<PatientServiceBean>> getSetMeal(
            @Query("doctor_id") String doctor_id,
            @Query("user_id") String user_type
    );

    /**
     * 获取患者来源统计数据
     */
    @GET("/yl/patient/index")
    Observable<HttpResponse<PatientSourceBean>> getPatientIndex(
            @Query("doctor_id") String doctor_id,
            @Query("user_id") String user_id
    );

    /**
     * 患者分组提醒
     */
    @FormUrlEncoded
    @POST("/yl/patient-group/remind")
    Observable<HttpResponse<Object>> remindPatientGroup(@Field("mobile") String user_id,
                                                @Field("doctor_id") String group_id);

    /**
     * 获取线下订单状态
     */
    @GET("/yl/visitorder/get-order-status")
    Observable<HttpResponse<List<VisitOrderStateBean>>> getVisitOrderStatus(@QueryMap Map<String, String> params);

    /**
     * 获取问卷提交状态
     */
    @GET("/consult/questionnaire/get-submit-status")
    Observable<HttpResponse<List<ConsultFormStateBean>>> getQuestionnaireSubmitStatus(@QueryMap Map<String, String> params);

    /**
     * 获取处方状态
     */
    @GET("/recipe/order/order-status-list")
    Observable<HttpResponse<List<MedicineOrderStateBean>>> getMedicineOrderStatus(@QueryMap Map<String, String> params);

    /**
     * 病例历史
     */
    @GET("/yl/diagnosis-case/case-list")
    Observable<HttpResponse<CaseDetailBeanV2List>> getCaseList(@QueryMap Map<String,String> params);

    /**
     * 报告解读
     */
    @FormUrlEncoded
    @POST("/v1/report-explain/create")
    Observable<HttpResponse<Object>> createReportExplain(@FieldMap Map<String,String> params);

    /**
     * 获取报告解读详情
     */
    @GET("/v1/report-explain/detail")
    Observable<HttpResponse<Object>> getReportExplainDetail(@QueryMap Map<String,String> params);

    /**
     * 获取视频通话(TRTC)信息
     */
    @GET("v1/consult-video/trtc")
    Observable<HttpResponse<VideoSendResult>> getTrtcInfo(@Query("order_id") String order_id);

    /**
     * 接听视频
     */
    @GET("v1/consult-video/accept-video")
    Observable<HttpResponse<VideoAcceptResult>> acceptVideo(@Query("order_id") String order_id);

    /**
     * 结束视频订单
     */
    @GET("/v1/consult-video/end-order")
    Observable<HttpResponse<Object>> endOrder(@Query("order_id") String order_id);

    /**
     * 获取处方小结
     */
    @GET("/kymz/prescribe/get-summary")
    Observable<HttpResponse<PrescribeSummaryBean>> getPrescribeSummary(@Query("order_id") String order_id);

    /**
     * 关闭订单
     */
    @GET("/kymz/order/close")
    Observable<HttpResponse<Object>> closeOrder(@Query("order_id") String order_id);

    /**
     * 获取问诊列表
     */
    @GET("/kymz/order/list")
    Observable<HttpResponse<List<KymzOrderBean>>> getKymzOrderList(@Query("doctor_id") String doctorId);


    /**
     * 获取关闭按钮状态
     */
    @GET("/kymz/order/close-status")
    Observable<HttpResponse<KymzEndableBean>> getCloseStatus(@Query("order_id") String orderId);

    /**
     * 获取患者开药详情信息
     */
    @GET("/kymz/prescribe/get-prescribe-detail-info")
    Observable<HttpResponse<KymzPatientDetailBean>> getPrescribeDetailInfo(@Query("order_id") String orderId);

    /**
     * Reads pending items for doctor_id from /yl/pending/obtain, while leavePending below posts
     * the same doctor_id to /yl/pending/leave. Retrofit drops a null doctorId from the query
     * rather than sending it as text, so the server then receives no doctor_id at all.
     * getBrokerInfo and getDoctorBrokerInfo both return HomeBrokerInfoBean from different paths,
     * and only the second sends a doctor_id.
     */
    @GET("/yl/pending/obtain")
    Observable<HttpResponse<HomePendingObtainBean>> getPendingObtain(@Query("doctor_id") String doctorId);

    @FormUrlEncoded
    @POST("/yl/pending/leave")
    Observable<HttpResponse<Object>> leavePending(@Field("doctor_id") String doctorId);


    /**
     * 获取经纪人信息
     */
    @GET("/v1/broker/info")
    Observable<HttpResponse<HomeBrokerInfoBean>> getDoctorBrokerInfo(@Query("doctor_id") String doctor_id);


    /**
     * 搜索患者标签
     */
    @GET("/yl/doctor/search-tag")
    Observable<HttpResponse<List<PatientTagBean>>> searchTags(@Query("keyword") String keyword);

    /**
     * 获取病历详情
     */
    @GET("/yl/diagnosis-case/case-info")
    Observable<HttpResponse<CaseDetailBeanV2>> getCaseInfo(@Query("case_id") String caseId);

}
