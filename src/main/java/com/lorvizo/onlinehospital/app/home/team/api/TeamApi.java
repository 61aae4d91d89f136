package com.lorvizo.onlinehospital.app.home.team.api;

import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus;
import com.lorvizo.onlinehospital.app.home.team.bean.TeamBeamData;
import com.lorvizo.onlinehospital.app.home.team.bean.TeamDetailData;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 团队API
 */
public interface TeamApi {

    /**
     * 查询团队列表
     */
    @GET("/recipe/schema-doctor-team/list")
    Call<HttpResponse<TeamBeamData>> listTeams(@QueryMap Map<String, String> query);


    /**
     * 获取团队详情
     */
    @GET("/recipe/schema-doctor-team/detail")
    Call<HttpResponse<TeamDetailData>> getTeamDetail(@QueryMap Map<String, String> query);


    /**
     * 检测是否申请
     */
    @GET("/recipe/schema-doctor/check-protocol")
    Call<HttpResponse<CheckStatus>> checkProtocol(@QueryMap Map<String, String> query);


    /**
     * 同意加入团队
     */
    @GET("/recipe/schema-doctor/agree-join")
    Call<HttpResponse<Object>> agreeJoin(@QueryMap Map<String, String> query);

}
