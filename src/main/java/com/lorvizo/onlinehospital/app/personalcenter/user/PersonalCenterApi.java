package com.lorvizo.onlinehospital.app.personalcenter.user;

import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.AllOperationBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CityAndHospitalBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonPhraseList;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DocAuthInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 个人中心模块相关接口
 */
public interface PersonalCenterApi {
    /**
     * 获取执业范围列表
     */
    @GET("/v1/public/getpracticescope")
    Call<HttpResponse<List<AllOperationBean>>> getPracticeScope();

    /**
     * 上传图片
     */
    @Multipart
    @POST("/v1/public/uploadimg")
    Call<HttpResponse<CommonBean>> uploadImage(
            @Part List<MultipartBody.Part> fileList);

    /**
     * 发送验证码
     */
    @GET("/v1/public/sendcode")
    Call<HttpResponse<Object>> sendCode(@QueryMap Map<String, String> options);

    /**
     * 验证验证码
     */
    @GET("/v1/public/verifycode")
    Call<HttpResponse<CommonBean>> verifyCode(@QueryMap Map<String, String> options);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/v1/public/register")
    Call<HttpResponse<Object>> register(@FieldMap Map<String, String> options);

    /**
     * 登录
     */
    @GET("/v1/public/login")
    Call<HttpResponse<LoginInfoBean>> login(@QueryMap Map<String, String> options);

    /**
     * 忘记密码
     */
    @GET("/v1/public/findpwd")
    Call<HttpResponse<Object>> findPassword(@QueryMap Map<String, String> options);

    /**
     * 获取医院列表
     */
    @GET("/v1/public/gethospital")
    Call<HttpResponse<List<CityAndHospitalBean>>> getHospital(@QueryMap Map<String, String> options);

    /**
     * 搜索医院
     */
    @GET("/v1/public/searchhospital")
    Call<HttpResponse<List<CityAndHospitalBean>>> searchHospital(@QueryMap Map<String, String> options);

    /**
     * 获取科室
     */
    @GET("/v1/public/getkeshi")
    Call<HttpResponse<List<CityAndHospitalBean>>> getDepartments(@QueryMap Map<String, String> options);

    /**
     * 获取职称
     */
    @GET("/v1/public/gettitle")
    Call<HttpResponse<List<ChildrenBean>>> getTitles(@QueryMap Map<String, String> options);

    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("/v1/doctor/update")
    Call<HttpResponse<Object>> updateDoctor(@FieldMap Map<String, String> options);

    /**
     * 获取用户认证信息
     */
    @GET("/v1/doctor/getauthinfo")
    Call<HttpResponse<DocAuthInfoBean>> getAuthInfo(@QueryMap Map<String, String> options);

    /**
     * 提交医生 IH 认证资料
     */
    @FormUrlEncoded
    @POST("/v1/doctor/ihauthentication")
    Call<HttpResponse<Object>> submitIhAuthentication(@FieldMap Map<String, String> options);
    
    /**
     * 提交医生认证资料
     */
    @FormUrlEncoded
    @POST("/v1/doctor/authentication")
    Call<HttpResponse<Object>> submitAuthentication(@FieldMap Map<String, String> options);

    /**
     * 设置接收短信
     */
    @GET("/v1/doctor/setreceivesms")
    Call<HttpResponse<List<Object>>> setReceiveSms(@QueryMap Map<String, String> options);

    /**
     * 获取会诊费设置详情
     */
    @GET("/v1/doctor/getconsultfee")
    Call<HttpResponse<CommonBean>> getConsultFee(@QueryMap Map<String, String> options);

    /**
     * 设置会诊费
     */
    @GET("/v1/doctor/setconsultfee")
    Call<HttpResponse<Object>> setConsultFee(@QueryMap Map<String, String> options);

    /**
     * 获取会诊费列表
     */
    @GET("/v1/doctor/getfeelist")
    Call<HttpResponse<List<String>>> getFeeList(@QueryMap Map<String, String> options);

    /**
     * 获取常用语
     */
    @GET("/v1/expressions/usefulexpressionslist")
    Call<HttpResponse<CommonPhraseList>> getUsefulExpressions(@QueryMap Map<String, String> options);

    /**
     * 删除常用语
     */
    @GET("/v1/expressions/usefulexpressionsdel")
    Call<HttpResponse<List<Object>>> deleteUsefulExpression(@QueryMap Map<String, String> options);

    /**
     * 修改常用语
     */
    @GET("/v1/expressions/usefulexpressionsup")
    Call<HttpResponse<List<String>>> updateUsefulExpression(@QueryMap Map<String, String> options);

    /**
     * 添加常用语
     */
    @GET("/v1/expressions/usefulexpressionsadd")
    Call<HttpResponse<List<String>>> addUsefulExpression(@QueryMap Map<String, String> options);

    /**
     * 获取用户信息
     */
    @GET("/v1/doctor/info")
    Call<HttpResponse<LoginInfoBean>> getDoctorInfo(@QueryMap Map<String, String> options);

    /**
     * 保存设备标识
     */
    @FormUrlEncoded
    @POST("/v1/devicekey/savedevicekey")
    Call<HttpResponse<List<Object>>> saveDeviceKey(@FieldMap Map<String, String> options);
}
