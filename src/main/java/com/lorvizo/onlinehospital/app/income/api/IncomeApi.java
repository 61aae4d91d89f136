/*
 * GET endpoints send their map as URL query parameters through QueryMap. POST endpoints send
 * theirs as a form body through FieldMap, which Retrofit accepts only together with
 * FormUrlEncoded. Endpoints typed HttpResponse<Object> carry no structured payload for callers.
 */
package com.lorvizo.onlinehospital.app.income.api;

import com.lorvizo.onlinehospital.app.income.bean.BankListBean;
import com.lorvizo.onlinehospital.app.income.bean.BankNetBean;
import com.lorvizo.onlinehospital.app.income.bean.IncomeDetailBean;
import com.lorvizo.onlinehospital.app.income.bean.MyBankDetailBean;
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeBean;
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeFromBean;
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeReportBean;
import com.lorvizo.onlinehospital.app.income.bean.NewIncomeDetailBean;
import com.lorvizo.onlinehospital.app.income.bean.NewMyIncomeBean;
import com.lorvizo.onlinehospital.app.income.bean.PennantIncomeBean;
import com.lorvizo.onlinehospital.app.income.bean.ReleaseRecordBean;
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
 * Retrofit endpoints for income figures, pennant gifts, bank binding and identity/code checks.
 * Paths are relative to the base URL of the Retrofit instance that creates this interface. Every
 * call returns a Call wrapping HttpResponse.
 */
public interface IncomeApi {

    /**
     * This is the only call that takes no parameters; it returns the full list of banks.
     */
    @GET("labour/banks") Call<HttpResponse<List<BankListBean>>> getBanks();

    /**
     * The bank details go in the form body, not the URL.
     */
    @FormUrlEncoded @POST("labour/bind-bank") Call<HttpResponse<Object>> bindBank(@FieldMap Map<String, String> params);

    /**
     * This is the only path under "yl/" rather than "labour/"; it marks every pennant gift as
     * read.
     */
    @FormUrlEncoded @POST("yl/gifts-pennant/all-read") Call<HttpResponse<Object>> markAllPennantRead(@FieldMap Map<String, String> params);

    @GET("labour/my-income") Call<HttpResponse<MyIncomeBean>> getMyIncome(@QueryMap Map<String, String> params);

    /**
     * This returns NewMyIncomeBean, a different shape from getMyIncome's MyIncomeBean.
     */
    @GET("labour/my-income-index") Call<HttpResponse<NewMyIncomeBean>> getMyIncomeIndex(@QueryMap Map<String, String> params);

    /**
     * The server groups the counts and returns one MyIncomeReportBean per group.
     */
    @GET("labour/count-group-by") Call<HttpResponse<List<MyIncomeReportBean>>> getIncomeReport(@QueryMap Map<String, String> params);

    @GET("labour/income-group-count-index") Call<HttpResponse<List<MyIncomeFromBean>>> getIncomeFromGroups(@QueryMap Map<String, String> params);

    /**
     * The yl-prefixed detail path returns NewIncomeDetailBean, while getIncomeDetails returns
     * IncomeDetailBean.
     */
    @GET("labour/yl-income-details") Call<HttpResponse<NewIncomeDetailBean>> getNewIncomeDetails(@QueryMap Map<String, String> params);

    @GET("labour/yl-income-gifts-pennant") Call<HttpResponse<PennantIncomeBean>> getPennantIncome(@QueryMap Map<String, String> params);

    @GET("labour/income-details") Call<HttpResponse<IncomeDetailBean>> getIncomeDetails(@QueryMap Map<String, String> params);

    @GET("labour/release-record") Call<HttpResponse<List<ReleaseRecordBean>>> getReleaseRecord(@QueryMap Map<String, String> params);

    /**
     * This returns a list of BankNetBean for the given query.
     */
    @GET("labour/bank-net") Call<HttpResponse<List<BankNetBean>>> getBankNet(@QueryMap Map<String, String> params);

    @GET("labour/my-bank") Call<HttpResponse<MyBankDetailBean>> getMyBank(@QueryMap Map<String, String> params);

    /**
     * Identity and code checks report only success or failure through the HttpResponse wrapper.
     */
    @FormUrlEncoded @POST("labour/check-identity") Call<HttpResponse<Object>> checkIdentity(@FieldMap Map<String, String> params);

    /**
     * This asks the server to send a verification code; checkCode then submits a code for
     * checking.
     */
    @FormUrlEncoded @POST("labour/send-code") Call<HttpResponse<Object>> sendCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("labour/check-code") Call<HttpResponse<Object>> checkCode(@FieldMap Map<String, String> params);

    /**
     * Brings the labour records in line with the doctor's login (uc_login_key) before the pennant
     * list shows the income line.
     */
    @GET("labour/sync-login-info") Call<HttpResponse<Object>> syncLoginInfo(@QueryMap Map<String, String> params);

}
