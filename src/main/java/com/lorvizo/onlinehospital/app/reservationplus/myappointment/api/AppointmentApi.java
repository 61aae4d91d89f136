/*
 * Retrofit declarations for appointment and booking-setup screens. Each method returns a Call that
 * the caller enqueues, wrapped in HttpResponse, with parameters as query maps or form fields.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.api;

import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.AppointmentCardTitleBean;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.ReservationListBean;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.PlusSettingDetailBean;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit API接口声明
 */
public interface AppointmentApi {
    /** 获取预约列表 */
    @GET("/v1/visitreservation/reservationlist")
    Call<HttpResponse<List<ReservationListBean>>> listReservations(@QueryMap Map<String,String> params);

    /** 获取加号设置列表 */
    @GET("/v1/openbooking/visithospital")
    Call<HttpResponse<List<VisitHospitalListBean>>> listVisitHospitals(@QueryMap Map<String,String> params);

    /**
     * Returns the scheduling time headers shown for the appointment cards.
     */
    @GET("/v1/visit/schedulingtime")
    Call<HttpResponse<List<AppointmentCardTitleBean>>> listSchedulingTimes(@QueryMap Map<String,String> params);

    /**
     * Returns the current open-booking settings as a single detail object.
     */
    @GET("/v1/openbooking/openthebookinginfo")
    Call<HttpResponse<PlusSettingDetailBean>> getPlusSettingDetail(@QueryMap Map<String,String> params);

    /**
     * Form-encoded POST; the Object payload means callers only read the response status.
     */
    @FormUrlEncoded
    @POST("/v1/openbooking/openthebooking")
    Call<HttpResponse<Object>> openBooking(@FieldMap Map<String,String> params);

    /**
     * Returns a single reservation. AppointmentCardDetailActivity sends it the key
     * "reservation_id".
     */
    @GET("/v1/visitreservation/getreservationinfo")
    Call<HttpResponse<ReservationListBean>> getReservationInfo(@QueryMap Map<String,String> params);

}
