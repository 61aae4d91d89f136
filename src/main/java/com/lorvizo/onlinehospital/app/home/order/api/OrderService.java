/*
 * Declares, as a Retrofit interface, the HTTP requests for orders, patient messages, calls and
 * promotions. Retrofit generates the implementation, and each method turns its Map into query
 * parameters (GET with @QueryMap) or form fields (POST with @FormUrlEncoded and @FieldMap).
 * Responses are decoded into HttpResponse wrapping a bean from the bean package, or Object where
 * the payload has no declared shape. All but one method return an RxJava Observable, which sends
 * nothing until subscribed and sends the request again for each new subscriber. getPromotionStatus
 * returns a Call instead, which is run by execute or enqueue.
 */
package com.lorvizo.onlinehospital.app.home.order.api;

import com.lorvizo.onlinehospital.app.home.order.bean.AppointmentOrderBean;
import com.lorvizo.onlinehospital.app.home.order.bean.AppointmentOrderDetailsBean;
import com.lorvizo.onlinehospital.app.home.order.bean.CallDetailsBean;
import com.lorvizo.onlinehospital.app.home.order.bean.CallLastDetailsBean;
import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean;
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean;
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean;
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean;
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderDetailsBean;
import com.lorvizo.onlinehospital.app.home.order.bean.HistoryPromotionBean;
import com.lorvizo.onlinehospital.app.home.order.bean.PatientMessageBean;
import com.lorvizo.onlinehospital.app.home.order.bean.PatientMessageCountBean;
import com.lorvizo.onlinehospital.app.home.order.bean.ThisMonthPromotionBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.PromotionStatusBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface OrderService {

    /**
     * 0.图文问诊订单列表
     */
    @GET("/consult/doctor-order/my-list")
    Observable<HttpResponse<ConsultOrderBean>> getConsultOrders(@QueryMap Map<String, String> params);

    /**
     * 1.图文订单关闭原因
     **/
    @GET("/consult/doctor-order/get-close-reason")
    Observable<HttpResponse<List<CloseOrderReasonBean>>> getCloseOrderReasons(@QueryMap Map<String, String> params);

    /**
     * 2.医生关闭图文订单
     **/
    @GET("/consult/doctor-order/close-order")
    Observable<HttpResponse<Object>> closeConsultOrder(@QueryMap Map<String, String> params);

    /**
     * 3.图文订单详情
     **/
    @GET("/consult/doctor-order/get-detail")
    Observable<HttpResponse<ConsultOrderDetailsBean>> getConsultOrderDetails(@QueryMap Map<String, String> params);

    /**
     * 4.问诊列表
     **/
    @GET("/yl/visitorder/list")
    Observable<HttpResponse<AppointmentOrderBean>> getAppointmentOrders(@QueryMap Map<String, String> params);

    /**
     * 5.问诊订单详情
     **/
    @GET("/yl/visitorder/detail")
    Observable<HttpResponse<AppointmentOrderDetailsBean>> getAppointmentOrderDetails(@QueryMap Map<String, String> params);

    /**
     * 6.问诊退款
     **/
    @GET("/yl/visitorder/refund")
    Observable<HttpResponse<Object>> refundAppointmentOrder(@QueryMap Map<String, String> params);

    /**
     * 7.查看问诊订单
     **/
    @GET("/yl/visitorder/have-see")
    Observable<HttpResponse<Object>> markAppointmentSeen(@QueryMap Map<String, String> params);

    /**
     * 8.用药订单列表
     **/
    @GET("/yl/drug-orders/list")
    Observable<HttpResponse<List<DrugsOrderBean>>> getDrugsOrders(@QueryMap Map<String, String> params);

    /**
     * 9.用药订单详情
     **/
    @GET("/recipe/order/orderitem")
    Observable<HttpResponse<DrugsOrderDetailsBean>> getDrugsOrderDetails(@QueryMap Map<String, String> params);

    /**
     * 10.用药订单取消
     **/
    @FormUrlEncoded
    @POST("/recipe/order/cancel-order")
    Observable<HttpResponse<Object>> cancelDrugsOrder(@FieldMap Map<String, String> params);

    /**
     * 11.查询留言
     **/
    @GET("/yl/leave-message/new-list")
    Observable<HttpResponse<PatientMessageBean>> getPatientMessages(@QueryMap Map<String, String> params);

    /**
     * 12.查询各类留言消息的数量
     **/
    @FormUrlEncoded
    @POST("/yl/leave-message/type-count")
    Observable<HttpResponse<PatientMessageCountBean>> getPatientMessageCount(@FieldMap Map<String, String> params);

    /**
     * 13.通话详情
     **/
    @GET("/yl/call/detail")
    Observable<HttpResponse<CallDetailsBean>> getCallDetails(@QueryMap Map<String, String> params);

    /**
     * 14.获取最后一条呼叫记录
     **/
    @GET("/yl/call/last-log")
    Observable<HttpResponse<CallLastDetailsBean>> getLastCallDetails(@QueryMap Map<String, String> params);

    /**
     * 15.拨打电话
     **/
    @FormUrlEncoded
    @POST("/consult/web-call/web-call")
    Observable<HttpResponse<Object>> startWebCall(@FieldMap Map<String, String> params);

    /**
     * 16.结束通话
     **/
    @GET("/yl/call/end")
    Observable<HttpResponse<Object>> endCall(@QueryMap Map<String, String> params);

    /**
     * 17.问诊订单退款
     **/
    @FormUrlEncoded
    @POST("/v1/consult-order/refund")
    Observable<HttpResponse<Object>> refundConsultOrder(@FieldMap Map<String, String> params);

    /**
     * 18.当月推广
     **/
    @GET("/yl/promotion-services/detail")
    Observable<HttpResponse<ThisMonthPromotionBean>> getThisMonthPromotion(@QueryMap Map<String, String> params);

    /**
     * 19.历史推广
     **/
    @GET("/yl/promotion-services/history")
    Observable<HttpResponse<HistoryPromotionBean>> getHistoryPromotion(@QueryMap Map<String, String> params);

    /**
     * 20.获取推广状态
     **/
    @GET("/yl/promotion-services/get-status")
    Call<HttpResponse<PromotionStatusBean>> getPromotionStatus(@QueryMap Map<String, String> params);

    /**
     * 21.发送推广消息
     **/
    @FormUrlEncoded
    @POST("/yl/promotion-services/send-msg")
    Observable<HttpResponse<Object>> sendPromotionMessage(@FieldMap Map<String, String> params);

}
