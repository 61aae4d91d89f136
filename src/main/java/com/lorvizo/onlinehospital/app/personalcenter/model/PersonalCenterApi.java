/*
 * Declares the Retrofit endpoints of the doctor personal center: uploads, login and registration,
 * verification codes, prescription passwords, certification, sign-in and credits, hospital and
 * title lookups, and profile updates. A Retrofit instance built elsewhere turns each method into
 * an HTTP request, takes the path from the annotation, and converts the response body into an
 * HttpResponse holding the named bean. The caller runs a returned Call with execute or enqueue; a
 * Call runs only once, so a retry needs clone. Parameters go in the URL for GET methods and in a
 * form body for FormUrlEncoded ones.
 */
package com.lorvizo.onlinehospital.app.personalcenter.model;

import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean;
import com.lorvizo.onlinehospital.app.home.model.ShareBean;
import com.lorvizo.onlinehospital.app.mydata.bean.SignBean;
import com.lorvizo.onlinehospital.app.mydata.bean.SignDateBean;
import com.lorvizo.onlinehospital.app.mydata.bean.SignInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.myoptimization.bean.YXShareInfo;
import com.lorvizo.onlinehospital.app.personalcenter.bean.AllOperationBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CheckBindingBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CheckFaceCertifiedBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CheckRecipePwdBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CityAndHospitalBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonPhraseList;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CreditDetailsBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DocTitleBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorErrorInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorInfoStateBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorServiceInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.GoodsDetailBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.MyPeasBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.NewDocAuthInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.PriceResultBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.ProtocolVersionBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameNotPassBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RecipePwdSetStatus;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RecipePwdStatus;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RegisterBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SampleImgBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SignDataBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.VerifyMobileBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
public interface PersonalCenterApi {

    /**
     * Each element of the list is sent as its own part of one multipart body, with the headers
     * that part already carries.
     */
    @Multipart
    @POST("/v1/public/uploadimg")
    Call<HttpResponse<CommonBean>> uploadImage(@Part List<MultipartBody.Part> list);

    /**
     * Takes no parameters; the result is a list parsed into AllOperationBean entries.
     */
    @GET("/v1/public/getpracticescope")
    Call<HttpResponse<List<AllOperationBean>>> getPracticeScope();

    /**
     * Like getFeeList, the prices come back as plain strings, and any conversion to numbers is
     * left to the caller.
     */
    @GET("/yl/serve-info/consult-price")
    Call<HttpResponse<List<String>>> getConsultPrice();

    /**
     * This is the only method that returns Observable instead of Call, so it cannot be passed to code that
     * expects a Call.
     */
    @FormUrlEncoded
    @POST("/v1/public/umeng-login")
    Observable<HttpResponse<LoginInfoBean>> loginWithUmeng(@Field("ym_token") String ymToken, @Field("platform") String platform);

    /**
     * The four values travel as separate form fields; Retrofit leaves out any field whose value is
     * null instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("/user/user/umeng-verify-mobile")
    Call<HttpResponse<VerifyMobileBean>> verifyUmengMobile(@Field("user_type") String userType, @Field("token") String token, @Field("mobile") String mobile, @Field("platform") String platform);

    /**
     * QueryMap entries are appended to the URL in the map's iteration order; Retrofit rejects a
     * null key or value with an IllegalArgumentException.
     */
    @GET("/yl/serve-info/details")
    Call<HttpResponse<DoctorServiceInfoBean>> getServiceInfoDetails(@QueryMap Map<String, String> params);

    /**
     * Yields the same LoginInfoBean type as login and loginWithUmeng, which is the type
     * LoginInfoHolder caches and stores.
     */
    @GET("/yl/doctor/info")
    Call<HttpResponse<LoginInfoBean>> getDoctorInfo(@QueryMap Map<String, String> params);

    /**
     * FieldMap entries become the form body; the consult and telephone settings both answer with a
     * PriceResultBean.
     */
    @FormUrlEncoded
    @POST("/yl/serve-info/set-consult")
    Call<HttpResponse<PriceResultBean>> setConsultSettings(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yl/serve-info/set-telephone")
    Call<HttpResponse<PriceResultBean>> setTelephoneSettings(@FieldMap Map<String, String> params);

    @GET("/v1/doctor/getfeelist")
    Call<HttpResponse<List<String>>> getFeeList(@QueryMap Map<String, String> params);

    @GET("/v1/expressions/usefulexpressionslist")
    Call<HttpResponse<CommonPhraseList>> getCommonPhrases(@QueryMap Map<String, String> params);

    /**
     * Deleting, updating and adding phrases are GET requests, so their parameters travel in the
     * query string, not in a body.
     */
    @GET("/v1/expressions/usefulexpressionsdel")
    Call<HttpResponse<List<Object>>> deleteCommonPhrase(@QueryMap Map<String, String> params);

    @GET("/v1/expressions/usefulexpressionsup")
    Call<HttpResponse<List<String>>> updateCommonPhrase(@QueryMap Map<String, String> params);

    @GET("/v1/expressions/usefulexpressionsadd")
    Call<HttpResponse<List<String>>> addCommonPhrase(@QueryMap Map<String, String> params);

    /**
     * The body is parsed as a list of untyped objects, so callers can check the response wrapper
     * but read no typed data.
     */
    @FormUrlEncoded
    @POST("/v1/devicekey/savedevicekey")
    Call<HttpResponse<List<Object>>> saveDeviceKey(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/doctor/apply-open")
    Call<HttpResponse<Object>> applyOpenDoctor(@FieldMap Map<String, String> params);

    /**
     * check, reset, set, find and identity are separate POST endpoints under one prefix; only
     * check returns a typed RecipePwdStatus, the rest leave the data untyped.
     */
    @FormUrlEncoded
    @POST("/v1/recipe-password/check")
    Call<HttpResponse<RecipePwdStatus>> checkRecipePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/recipe-password/reset")
    Call<HttpResponse<Object>> resetRecipePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/recipe-password/set")
    Call<HttpResponse<Object>> setRecipePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/recipe-password/find")
    Call<HttpResponse<Object>> findRecipePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/recipe-password/identity")
    Call<HttpResponse<Object>> verifyRecipePasswordIdentity(@FieldMap Map<String, String> params);

    /**
     * Three recipe password status calls exist with different paths and result types: this one,
     * checkRecipePassword and getRecipePwdStatus; their beans are not interchangeable.
     */
    @GET("/v1/recipe-password/is-set")
    Call<HttpResponse<RecipePwdSetStatus>> getRecipePwdSetStatus(@QueryMap Map<String, String> params);

    @GET("/v1/doctorauth/authfailmsg")
    Call<HttpResponse<RealNameNotPassBean>> getAuthFailMessage(@QueryMap Map<String, String> params);

    @GET("/ucenter/ucenter/getdoctorauth")
    Call<HttpResponse<NewDocAuthInfoBean>> getDoctorAuthInfo(@QueryMap Map<String, String> params);

    /**
     * Same path and request as getDoctorAuthInfo; only the bean the response is read into differs,
     * so one call cannot fill both beans.
     */
    @GET("/ucenter/ucenter/getdoctorauth")
    Call<HttpResponse<SampleImgBean>> getSampleImages(@QueryMap Map<String, String> params);

    /**
     * Brand, real-name and internet certification are submitted as separate form posts with
     * untyped results; getAuthFailMessage reads its details as a RealNameNotPassBean.
     */
    @FormUrlEncoded
    @POST("/v1/doctorauth/applybrandauth")
    Call<HttpResponse<Object>> applyBrandAuth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/doctorauth/applyrealnameauth")
    Call<HttpResponse<Object>> applyRealNameAuth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/doctorauth/applyinternetauth")
    Call<HttpResponse<Object>> applyInternetAuth(@FieldMap Map<String, String> params);

    @GET("/v1/task/index")
    Call<HttpResponse<MyPeasBean>> getMyPeas(@QueryMap Map<String, String> params);

    @GET("/v1/sign/info")
    Call<HttpResponse<SignInfoBean>> getSignInfo(@QueryMap Map<String, String> params);

    /**
     * Signing in is a GET request; its parameters go in the URL, and the response is read as a
     * SignBean.
     */
    @GET("/v1/sign/sign")
    Call<HttpResponse<SignBean>> signIn(@QueryMap Map<String, String> params);

    /**
     * Returns a list with one SignDateBean per entry the server sends.
     */
    @GET("/v1/sign/index")
    Call<HttpResponse<List<SignDateBean>>> getSignDates(@QueryMap Map<String, String> params);

    @GET("/v1/jifen/index")
    Call<HttpResponse<CreditDetailsBean>> getCreditDetails(@QueryMap Map<String, String> params);

    /**
     * sendVerifyCode and sendVerifyCodeNew use different paths with the same untyped result, so
     * the map each caller builds has to match the endpoint chosen.
     */
    @GET("/v1/public/sendcode")
    Call<HttpResponse<Object>> sendVerifyCode(@QueryMap Map<String, String> params);

    @GET("/v1/public/sendcodenew")
    Call<HttpResponse<Object>> sendVerifyCodeNew(@QueryMap Map<String, String> params);

    /**
     * Unlike the send calls, the check returns a CommonBean, the same type as uploadImage and
     * getConsultFee.
     */
    @GET("/v1/public/verifycode")
    Call<HttpResponse<CommonBean>> checkVerifyCode(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/public/register")
    Call<HttpResponse<RegisterBean>> registerDoctor(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/public/login")
    Call<HttpResponse<LoginInfoBean>> login(@FieldMap Map<String, String> params);

    /**
     * resetPasswordNew and resetPassword post to different paths, and both leave the result
     * untyped.
     */
    @FormUrlEncoded
    @POST("/v1/public/findpwdnew")
    Call<HttpResponse<Object>> resetPasswordNew(@FieldMap Map<String, String> params);

    /**
     * checkMobileBinding reads a CheckBindingBean from a POST, while updateMobile posts the change
     * separately with an untyped result.
     */
    @FormUrlEncoded
    @POST("/yl/doctor/edit-mobile-status")
    Call<HttpResponse<CheckBindingBean>> checkMobileBinding(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yl/doctor/update-mobile")
    Call<HttpResponse<Object>> updateMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/public/findpwd")
    Call<HttpResponse<Object>> resetPassword(@FieldMap Map<String, String> params);

    /**
     * Hospitals, visit hospital search, departments and second-level department search all return
     * lists of CityAndHospitalBean, so one list type serves every one of these lookups.
     */
    @GET("/v1/public/gethospital")
    Call<HttpResponse<List<CityAndHospitalBean>>> getHospitals(@QueryMap Map<String, String> params);

    @GET("/yl/visithospital/search")
    Call<HttpResponse<List<CityAndHospitalBean>>> searchVisitHospitals(@QueryMap Map<String, String> params);

    @GET("/v1/public/getkeshi")
    Call<HttpResponse<List<CityAndHospitalBean>>> getDepartments(@QueryMap Map<String, String> params);

    /**
     * getDoctorTitles and getDocTitles use different paths and bean types, ChildrenBean and
     * DocTitleBean, so their results are not interchangeable.
     */
    @GET("/v1/public/gettitle")
    Call<HttpResponse<List<ChildrenBean>>> getDoctorTitles(@QueryMap Map<String, String> params);

    @GET("/v1/public/newgettitle")
    Call<HttpResponse<List<DocTitleBean>>> getDocTitles(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/doctor/update")
    Call<HttpResponse<Object>> updateDoctorInfo(@FieldMap Map<String, String> params);

    /**
     * A GET that changes a setting: the choice goes in the query string and the result is an
     * untyped list.
     */
    @GET("/v1/doctor/setreceivesms")
    Call<HttpResponse<List<Object>>> setReceiveSms(@QueryMap Map<String, String> params);

    @GET("/v1/doctor/getconsultfee")
    Call<HttpResponse<CommonBean>> getConsultFee(@QueryMap Map<String, String> params);

    @GET("/v1/task/finished")
    Call<HttpResponse<SignDataBean>> getFinishedTaskData(@QueryMap Map<String, String> params);

    @GET("/v1/goods/body-watch")
    Call<HttpResponse<GoodsDetailBean>> getGoodsDetail(@QueryMap Map<String, String> params);

    @GET("/v1/goods/share")
    Call<HttpResponse<ShareBean>> getGoodsShare(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/feedback/launch")
    Call<HttpResponse<Object>> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * Field errors, their details, the update application and closing the record are four calls;
     * closing is a GET, so its parameters go in the URL.
     */
    @GET("/v1/doctorauth/get-data-update-field-errors")
    Call<HttpResponse<List<DoctorInfoStateBean>>> getDataUpdateFieldErrors(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/doctorauth/apply-data-update")
    Call<HttpResponse<Object>> applyDataUpdate(@FieldMap Map<String, String> params);

    @GET("/v1/doctorauth/get-data-update-field-error-info")
    Call<HttpResponse<DoctorErrorInfoBean>> getDataUpdateFieldErrorInfo(@QueryMap Map<String, String> params);

    @GET("/v1/doctorauth/close-apply-data-update-record")
    Call<HttpResponse<Object>> closeDataUpdateRecord(@QueryMap Map<String, String> params);

    /**
     * These paths use other prefixes than v1, such as public, consult and recipe, yet still
     * resolve against the same host.
     */
    @GET("/public/protocol-version")
    Call<HttpResponse<ProtocolVersionBean>> getProtocolVersion(@QueryMap Map<String, String> params);

    @GET("/consult/doctor-order/doctor-office-num")
    Call<HttpResponse<DoctorOfficeNumBean>> getDoctorOfficeNum(@QueryMap Map<String, String> params);

    @GET("/recipe/order/recipe-pwd-status")
    Call<HttpResponse<CheckRecipePwdBean>> getRecipePwdStatus(@QueryMap Map<String, String> params);

    @GET("/consult/doctor/get-compliance-data")
    Call<HttpResponse<CheckFaceCertifiedBean>> getComplianceData(@QueryMap Map<String, String> params);

    @GET("/consult/public/search-second-keshi")
    Call<HttpResponse<List<CityAndHospitalBean>>> searchSecondDepartments(@QueryMap Map<String, String> params);

    /**
     * The only single Query parameter in the interface; a null type is omitted from the URL rather
     * than sent empty.
     */
    @GET("/doctorapi/doctor/invitation-register")
    Call<HttpResponse<YXShareInfo>> getInvitationRegisterInfo(@Query("type") String type);
}
