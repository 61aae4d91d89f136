/*
 * Declares the Retrofit endpoints behind the doctor's own profile, content, messaging and mailing
 * features. Every method except isExpert returns a Retrofit Call that the caller enqueues or
 * executes, with the payload wrapped in HttpResponse. GET methods put their @QueryMap entries into
 * the URL query string. @FormUrlEncoded POST methods send their @FieldMap entries as a form body,
 * and Retrofit requires @FormUrlEncoded whenever @FieldMap is used. Callers build the parameter
 * maps themselves, so the key names must match what the server expects.
 */
package com.lorvizo.onlinehospital.app.mydata.api;

import com.lorvizo.onlinehospital.addresspicker.bean.AddressBean;
import com.lorvizo.onlinehospital.app.mydata.bean.ActBean;
import com.lorvizo.onlinehospital.app.mydata.bean.ActBeans;
import com.lorvizo.onlinehospital.app.mydata.bean.CommentCountResultBean;
import com.lorvizo.onlinehospital.app.mydata.bean.CommentListResultBean;
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean;
import com.lorvizo.onlinehospital.app.mydata.bean.EduInfoBean;
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean;
import com.lorvizo.onlinehospital.app.mydata.bean.LetterOfThanksInfoBean;
import com.lorvizo.onlinehospital.app.mydata.bean.LetterOfThanksListBean;
import com.lorvizo.onlinehospital.app.mydata.bean.MailAddressBean;
import com.lorvizo.onlinehospital.app.mydata.bean.MajorBean;
import com.lorvizo.onlinehospital.app.mydata.bean.MaterialRecordBean;
import com.lorvizo.onlinehospital.app.mydata.bean.MyEduListBean;
import com.lorvizo.onlinehospital.app.mydata.bean.MyMaterialBean;
import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean;
import com.lorvizo.onlinehospital.app.mydata.bean.NewsCommentListBean;
import com.lorvizo.onlinehospital.app.mydata.bean.NewsLikeBean;
import com.lorvizo.onlinehospital.app.mydata.bean.NewsListBean;
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean;
import com.lorvizo.onlinehospital.app.mydata.bean.PennantCountBean;
import com.lorvizo.onlinehospital.app.mydata.bean.PennantInfoBean;
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean;
import com.lorvizo.onlinehospital.app.mydata.bean.SchoolBean;
import com.lorvizo.onlinehospital.app.mydata.bean.ShareBean;
import com.lorvizo.onlinehospital.app.mydata.bean.WorkInfoBean;
import com.lorvizo.onlinehospital.app.mydata.bean.WorkListBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyDataApi {

    // 分享内容
    @GET("/content/share")
    Call<HttpResponse<Object>> shareContent(@QueryMap Map<String, String> paramMap);

    // 评论数量
    @GET("/yl/comment/count-comment")
    Call<HttpResponse<CommentCountResultBean>> countComments(@QueryMap Map<String, String> params);

    // 评论列表
    @GET("/yl/comment/get-comment-list")
    Call<HttpResponse<CommentListResultBean>> getCommentList(@QueryMap Map<String, String> params);

    // 锦旗数量
    @GET("/yl/gifts-pennant/gifts-pennant-count")
    Call<HttpResponse<PennantCountBean>> getPennantCount(@QueryMap Map<String, String> params);

    // 锦旗列表
    @GET("/yl/gifts-pennant/gifts-pennant-list")
    Call<HttpResponse<List<PennantInfoBean>>> getPennantList(@QueryMap Map<String, String> params);

    // 感谢信列表
    @GET("/yl/thanks-letter/list")
    Call<HttpResponse<LetterOfThanksListBean>> getThanksLetterList(@QueryMap Map<String, String> params);

    //获取感谢信详情
    @FormUrlEncoded
    @POST("/yl/thanks-letter/detail")
    Call<HttpResponse<LetterOfThanksInfoBean>> getThanksLetterDetail(@FieldMap Map<String, String> params);

    // 将感谢信标记为已读
    @FormUrlEncoded
    @POST("/other/thanks-letter/update-read-status")
    Call<HttpResponse<Object>> updateThanksLetterReadStatus(@FieldMap Map<String, String> params);

    // 获取行政区域数据
    @GET("/yl/wl/public-district")
    Call<HttpResponse<List<AddressBean>>> getPublicDistricts(@QueryMap Map<String, String> params);

    // 获取寄送记录
    @GET("/yl/wl/record")
    Call<HttpResponse<List<MaterialRecordBean>>> getMaterialRecords(@QueryMap Map<String, String> params);

    // 获取邮寄地址
    @GET("/yl/wl/address")
    Call<HttpResponse<MailAddressBean>> getMailAddress(@QueryMap Map<String, String> params);

    // 添加寄件记录
    @FormUrlEncoded
    @POST("/yl/wl/add-record")
    Call<HttpResponse<Object>> addMaterialRecord(@FieldMap Map<String, String> params);

    // 标记为完成
    @FormUrlEncoded
    @POST("/yl/wl/complete")
    Call<HttpResponse<Object>> completeMaterial(@FieldMap Map<String, String> params);

    // 医生活动列表
    @GET("/other/activities/doctor-activities-list")
    Call<HttpResponse<ActBeans>> getDoctorActivities(@QueryMap Map<String, String> params);

    // 活动详情
    @GET("/other/activities/get-activities-info")
    Call<HttpResponse<ActBean>> getActivityInfo(@QueryMap Map<String, String> params);

    // 分享活动
    @GET("/other/activities/share-activities")
    Call<HttpResponse<ShareBean>> shareActivity(@QueryMap Map<String, String> params);

    // 搜索内容
    @GET("/content/search")
    Call<HttpResponse<NewsListBean>> searchNews(@QueryMap Map<String, String> params);

    //内容详情
    @GET("/content/detail")
    Call<HttpResponse<NewsBean>> getNewsDetail(@QueryMap Map<String, String> params);

    //内容点赞
    @GET("/user/like-content")
    Call<HttpResponse<NewsLikeBean>> likeContent(@QueryMap Map<String, String> params);

    //外部站内消息
    @GET("/other/station-message/station-list")
    Call<HttpResponse<List<NewsMessageBean>>> getStationMessages(@QueryMap Map<String, String> params);

    //站内消息标记已读
    @GET("/other/station-message/set-read")
    Call<HttpResponse<Object>> setStationMessageRead(@QueryMap Map<String, String> params);

    //评论点赞
    @GET("/user/like-content-comment")
    Call<HttpResponse<NewsLikeBean>> likeComment(@QueryMap Map<String, String> params);

    /**
     * Sends its map as query parameters on a GET to the cancel-content-red path. It returns an
     * untyped Object payload, like the other endpoints declared with HttpResponse<Object>.
     */
    @GET("/user/cancel-content-red")
    Call<HttpResponse<Object>> cancelContentLike(@QueryMap Map<String, String> params);

    //内容评论列表
    @GET("/content/comment-list")
    Call<HttpResponse<NewsCommentListBean>> getNewsCommentList(@QueryMap Map<String, String> params);

    //发表内容评论及回复
    @FormUrlEncoded
    @POST("/user/publish-content-comment")
    Call<HttpResponse<String>> publishComment(@FieldMap Map<String, String> params);

    // 获取教育经历列表
    @GET("/yl/doctor/education-experience-list")
    Call<HttpResponse<List<MyEduListBean>>> getEduList(@QueryMap Map<String, String> params);

    // 获取教育经历详情
    @GET("/yl/doctor/education-experience-details")
    Call<HttpResponse<EduInfoBean>> getEduDetails(@QueryMap Map<String, String> params);

    // 删除教育经历
    @GET("/yl/doctor/education-experience-del")
    Call<HttpResponse<Object>> deleteEdu(@QueryMap Map<String, String> params);

    // 新增/编辑教育经历
    @FormUrlEncoded
    @POST("/yl/doctor/education-experience-operate")
    Call<HttpResponse<Object>> operateEdu(@FieldMap Map<String, String> params);

    // 获取学校列表
    @GET("/yl/doctor/get-school")
    Call<HttpResponse<List<SchoolBean>>> getSchools(@QueryMap Map<String, String> params);

    // 获取专业列表
    @GET("/yl/doctor/get-professional")
    Call<HttpResponse<List<MajorBean>>> getMajors(@QueryMap Map<String, String> params);

    // 获取工作经历列表
    @GET("/yl/doctor/work-experience-list")
    Call<HttpResponse<List<WorkListBean>>> getWorkList(@QueryMap Map<String, String> params);

    // 获取工作经历详情
    @GET("/yl/doctor/work-experience-details")
    Call<HttpResponse<WorkInfoBean>> getWorkDetails(@QueryMap Map<String, String> params);

    // 新增/编辑工作经历
    @FormUrlEncoded
    @POST("/yl/doctor/work-experience-operate")
    Call<HttpResponse<Object>> operateWork(@FieldMap Map<String, String> params);

    // 删除工作经历
    @GET("/yl/doctor/work-experience-del")
    Call<HttpResponse<Object>> deleteWork(@QueryMap Map<String, String> params);

    // 获取名片信息
    @GET("/yl/doctor/business-card")
    Call<HttpResponse<MyMaterialBean>> getBusinessCard(@QueryMap Map<String, String> params);

    // 获取医生信息
    @GET("/yl/doctor/info")
    Call<HttpResponse<DoctorInfoV2Bean>> getDoctorInfo(@QueryMap Map<String, String> params);

    //我的科普文章
    @FormUrlEncoded
    @POST("kepu/get-list-by-doctorid")
    Call<HttpResponse<PopularScienceListBean>> getPopularScienceList(@FieldMap Map<String, String> params);

    //获取是否是大V
    @GET("v1/doctor/is-youxuan")
    Observable<HttpResponse<ExpertBean>> isExpert(@Query("source") String source,
                                          @Query("uc_login_key") String uc_login_key,
                                          @Query("doctor_id") String doctor_id,
                                          @Query("chief_doctor_id") String chief_doctor_id);
}
