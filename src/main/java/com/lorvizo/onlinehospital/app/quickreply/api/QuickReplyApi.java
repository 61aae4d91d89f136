package com.lorvizo.onlinehospital.app.quickreply.api;

import com.lorvizo.onlinehospital.app.newim.bean.GroupDataBean;
import com.lorvizo.onlinehospital.app.quickreply.bean.QuickReplyBean;
import com.lorvizo.onlinehospital.app.quickreply.bean.QuickReplyListBean;
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateBean;
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateListBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit API 接口声明
 */
public interface QuickReplyApi {

    /**
     * 获取常用语列表
     */
    @GET("/consult/useful-expressions/list")
    Call<HttpResponse<QuickReplyListBean>> listQuickReplies(@QueryMap Map<String, String> params);

    /**
     * 获取总结建议模板列表
     */
    @GET("/consult/summary-advise-template/list")
    Call<HttpResponse<TemplateListBean>> listTemplates(@QueryMap Map<String, String> params);

    /**
     * 获取总结建议模板分组列表
     */
    @GET("/consult/summary-advise-template/group-list")
    Call<HttpResponse<GroupDataBean>> listTemplateGroups(@QueryMap Map<String, String> params);

    /**
     * 获取常用语详情
     */
    @FormUrlEncoded
    @POST("/yl/useful-expressions/detail")
    Call<HttpResponse<QuickReplyBean>> getQuickReplyDetail(@FieldMap Map<String, String> params);

    /**
     * 获取模板详情
     */
    @GET("/consult/summary-advise-template/get-detail")
    Call<HttpResponse<TemplateBean>> getTemplateDetail(@QueryMap Map<String, String> params);

    /**
     * 编辑常用语
     */
    @FormUrlEncoded
    @POST("/consult/useful-expressions/update")
    Call<HttpResponse<Object>> updateQuickReply(@FieldMap Map<String, String> params);

    /**
     * 编辑模板
     */
    @FormUrlEncoded
    @POST("/consult/summary-advise-template/update")
    Call<HttpResponse<Object>> updateTemplate(@FieldMap Map<String, String> params);

    /**
     * 添加常用语
     */
    @FormUrlEncoded
    @POST("/consult/useful-expressions/create")
    Call<HttpResponse<Object>> createQuickReply(@FieldMap Map<String, String> params);

    /**
     * 添加模板
     */
    @FormUrlEncoded
    @POST("/consult/summary-advise-template/add")
    Call<HttpResponse<Object>> addTemplate(@FieldMap Map<String, String> params);


    /**
     * 增加常用语使用次数
     */
    @FormUrlEncoded
    @POST("/yl/useful-expressions/incr")
    Call<HttpResponse<Object>> incrementQuickReplyUsage(@FieldMap Map<String, String> params);

    /**
     * 删除常用语
     */
    @FormUrlEncoded
    @POST("/consult/useful-expressions/delete")
    Call<HttpResponse<Object>> deleteQuickReply(@FieldMap Map<String, String> params);

    /**
     * 更新常用语排序
     */
    @FormUrlEncoded
    @POST("/consult/useful-expressions/update-sort")
    Call<HttpResponse<Object>> updateQuickReplySort(@FieldMap Map<String, String> params);

    /**
     * 修改模板状态
     */
    @FormUrlEncoded
    @POST("/consult/summary-advise-template/change-status")
    Call<HttpResponse<Object>> changeTemplateStatus(@FieldMap Map<String, String> params);
}
