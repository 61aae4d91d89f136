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

import io.reactivex.ab;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DoctorApi {

    /**
     * 结束视频
     */
    @GET("v1/consult-video/end-video")
    ab<HttpResponse<List<String>>> endVideo(
            @Query("order_id") String orderId,
            @Query("stop_way") String stopWay,
            @Query("is_system") String is_system,
            @Query("time_expend") String timeExpend);

    /**
     * 获取抢单接口
     */
    @FormUrlEncoded
    @POST("/kymz/order/get-list-by-doctor")
    ab<HttpResponse<List<KymzAcceptOrderBean>>> getListByDoctor(@Field("type") String type,
                                                                @Field("doctor_id") String doctor_id,
                                                                @Field("order_ids") String order_type,
                                                                @Field("status") String order_id);
    /**
     * 患者管理--给患者发消息
     */
    @FormUrlEncoded
    @POST("/yl/consult-message/add-message-num")
    ab<HttpResponse<Object>> addMessageNum(@Field("doctor_id") String doctor_id,
                                           @Field("user_id") String user_id,
                                           @Field("type") String msg_online,
                                           @Field("number") String msg_offline);

    /**
     * 患者详情--给患者打标签
     */
    @GET("/yl/patient/hit-tag")
    ab<HttpResponse<Object>> hitTag(@Query("doctor_id") String doctor_id,
                                    @Query("chief_doctor_id") String chief_doctor_id,
                                    @Query("user_id") String user_id,
                                    @Query("tags") String tags);

    /**
     * 患者信息详情--预问诊表数据
     */
    @GET("/patient/patient/patient-detail")
    ab<HttpResponse<PatientInfoV2>> getPatientDetail(@Query("doctor_id") String doctor_id,
                                                     @Query("user_id") String user_id, @Query("chief_doctor_id") String wz_type);

    /**
     * 提交订单反馈
     */
    @FormUrlEncoded
    @POST("/kymz/order/feedback")
    ab<HttpResponse<Object>> submitFeedback(@Field("order_id") String order_id,
                                            @Field("type") String type,
                                            @Field("reason") String reason);

    /**
     * 抢单
     */
    @GET("/kymz/order/rob")
    ab<HttpResponse<Object>> robOrder(@Query("doctor_id") String doctor_id,
                                      @Query("order_id") String order_id,
                                      @Query("is_send") int status,
                                      @Query("doctor_name") String doctor_name,
                                      @Query("avatar") String icon);

    /**
     * 搜索接口
     */
    @GET("/v1/resource/search")
    ab<HttpResponse<SearchResourceListBean>> searchResources(
            @Query("doctor_id") String doctor_id,
            @Query("keyword") String keyword,
            @Query("type") String add_channel,
            @Query("page") int pageNo,
            @Query("pagesize") int pageSize);

    /**
     * 获取经纪人信息
     */
    @GET("/bdservice/broker/info")
    ab<HttpResponse<HomeBrokerInfoBean>> getBrokerInfo();

    /**
     * 获取详情订单
     */
    @GET("/v1/consult-video/orderinfo")
    ab<HttpResponse<VideoDetailBean>> getVideoOrderInfo(@Query("order_id") String order_id,
                                                        @Query("doctor_id") String doctor_id);

    /**
     * 关闭图文询诊订单
     */
    @FormUrlEncoded
    @POST("/v1/consult/chat-close-order")
    ab<HttpResponse<Object>> closeChatOrder(@Field("orderId") String orderId,
                                            @Field("count") String count);

    /**
     * 获取广告条
     */
    @GET("/v1/resource/ad-space")
    ab<HttpResponse<List<BannerBean>>> getAdSpace(@Query("skid") String skid, @Query("type") String type);

    /**
     * 获取极速问诊开通状态
     */
    @GET("/v1/doctor/doctor-open-all")
    ab<HttpResponse<FastAskBean>> getFastAskOpenStatus(@Query("doctor_id") String doctor_id, @Query("wz_types") String doctor_type);

    /**
     * 申请开通
     */
    @FormUrlEncoded
    @POST("/v1/doctor/apply-open")
    ab<HttpResponse<Object>> applyOpen(@Field("doctor_id") String doctor_id, @Field("wz_types") String doctor_type);

    /**
     * 切换极速签约开通状态
     */
    @GET("/v1/doctor/save-signing")
    ab<HttpResponse<Object>> saveSigning(@Query("doctor_id") String doctor_id,
                                         @Query("type") String wz_type);

    /**
     * 获取极速签约开通状态
     */
    @GET("/v1/doctor/get-signing")
    ab<HttpResponse<FastAskSignBean>> getSigning(@Query("doctor_id") String doctor_id,
                                                 @Query("type") String wz_type);

    /**
     * 患者管理--解除关系前检查
     */
    @GET("/yl/doctor/before-relieve-relation")
    ab<HttpResponse<StatusResult>> beforeRelieveRelation(@Query("user_id") String user_id,
                                                         @Query("doctor_id") String doctor_id);

    /**
     * 患者管理--解除关系
     */
    @GET("/yl/doctor/relieve-relation")
    ab<HttpResponse<StatusResult>> relieveRelation(@Query("user_id") String user_id,
                                                   @Query("doctor_id") String doctor_id);

    /**
     * 关闭订单
     */
    @GET("/kymz/order/close")
    ab<HttpResponse<Object>> closeKymzOrder(@Query("order_id") String order_id,
                                            @Query("type") String mOrderState);

    /**
     * 获取套餐统计信息
     */
    @GET("/yl/patient/set-meal")
    ab<HttpResponse<PatientServiceBean>> getSetMeal(
            @Query("doctor_id") String doctor_id,
            @Query("user_id") String user_type
    );

    /**
     * 获取患者来源统计数据
     */
    @GET("/yl/patient/index")
    ab<HttpResponse<PatientSourceBean>> getPatientIndex(
            @Query("doctor_id") String doctor_id,
            @Query("user_id") String user_id
    );

    /**
     * 患者分组提醒
     */
    @FormUrlEncoded
    @POST("/yl/patient-group/remind")
    ab<HttpResponse<Object>> remindPatientGroup(@Field("mobile") String user_id,
                                                @Field("doctor_id") String group_id);

    /**
     * 获取线下订单状态
     */
    @GET("/yl/visitorder/get-order-status")
    ab<HttpResponse<List<VisitOrderStateBean>>> getVisitOrderStatus(@QueryMap Map<String, String> params);

    /**
     * 获取问卷提交状态
     */
    @GET("/consult/questionnaire/get-submit-status")
    ab<HttpResponse<List<ConsultFormStateBean>>> getQuestionnaireSubmitStatus(@QueryMap Map<String, String> params);

    /**
     * 获取处方状态
     */
    @GET("/recipe/order/order-status-list")
    ab<HttpResponse<List<MedicineOrderStateBean>>> getMedicineOrderStatus(@QueryMap Map<String, String> params);

    /**
     * 病例历史
     */
    @GET("/yl/diagnosis-case/case-list")
    ab<HttpResponse<CaseDetailBeanV2List>> getCaseList(@QueryMap Map<String,String> params);

    /**
     * 报告解读
     */
    @FormUrlEncoded
    @POST("/v1/report-explain/create")
    ab<HttpResponse<Object>> createReportExplain(@FieldMap Map<String,String> params);

    /**
     * 获取报告解读详情
     */
    @GET("/v1/report-explain/detail")
    ab<HttpResponse<Object>> getReportExplainDetail(@QueryMap Map<String,String> params);

    /**
     * 获取视频通话(TRTC)信息
     */
    @GET("v1/consult-video/trtc")
    ab<HttpResponse<VideoSendResult>> getTrtcInfo(@Query("order_id") String order_id);

    /**
     * 接听视频
     */
    @GET("v1/consult-video/accept-video")
    ab<HttpResponse<VideoAcceptResult>> acceptVideo(@Query("order_id") String order_id);

    /**
     * 结束视频订单
     */
    @GET("/v1/consult-video/end-order")
    ab<HttpResponse<Object>> endOrder(@Query("order_id") String order_id);

    /**
     * 获取处方小结
     */
    @GET("/kymz/prescribe/get-summary")
    ab<HttpResponse<PrescribeSummaryBean>> getPrescribeSummary(@Query("order_id") String order_id);

    /**
     * 关闭订单
     */
    @GET("/kymz/order/close")
    ab<HttpResponse<Object>> closeOrder(@Query("order_id") String order_id);

    /**
     * 获取问诊列表
     */
    @GET("/kymz/order/list")
    ab<HttpResponse<List<KymzOrderBean>>> getKymzOrderList(@Query("doctor_id") String doctorId);


    /**
     * 获取关闭按钮状态
     */
    @GET("/kymz/order/close-status")
    ab<HttpResponse<KymzEndableBean>> getCloseStatus(@Query("order_id") String orderId);

    /**
     * 获取患者开药详情信息
     */
    @GET("/kymz/prescribe/get-prescribe-detail-info")
    ab<HttpResponse<KymzPatientDetailBean>> getPrescribeDetailInfo(@Query("order_id") String orderId);

    /**
     * Fetches pending data for one doctor with a GET. leavePending below is its POST counterpart
     * under the same /yl/pending prefix.
     */
    @GET("/yl/pending/obtain")
    ab<HttpResponse<HomePendingObtainBean>> getPendingObtain(@Query("doctor_id") String doctorId);

    /**
     * Form-encoded, so doctor_id travels in the request body rather than the query string.
     */
    @FormUrlEncoded
    @POST("/yl/pending/leave")
    ab<HttpResponse<Object>> leavePending(@Field("doctor_id") String doctorId);


    /**
     * 获取经纪人信息
     */
    @GET("/v1/broker/info")
    ab<HttpResponse<HomeBrokerInfoBean>> getDoctorBrokerInfo(@Query("doctor_id") String doctor_id);


    /**
     * 搜索患者标签
     */
    @GET("/yl/doctor/search-tag")
    ab<HttpResponse<List<PatientTagBean>>> searchTags(@Query("keyword") String keyword);

    /**
     * 获取病历详情
     */
    @GET("/yl/diagnosis-case/case-info")
    ab<HttpResponse<CaseDetailBeanV2>> getCaseInfo(@Query("case_id") String caseId);

}
