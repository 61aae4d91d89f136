/*
 * Declares the network calls behind the patient-education screens: doctor profile and permission
 * checks, expert question and topic lists, article and draft creation and editing, collections,
 * appeals and image uploads. Retrofit builds the implementation from the annotations. GET methods
 * put the caller's map into the query string. Form POST methods send it as url-encoded fields, and
 * multipart methods send the given parts. Paths under /article/article/ and
 * /article/article-broker/ come in parallel pairs for drafts and article creation, so a caller
 * picks the matching path family. Each response is wrapped in HttpResponse with the bean type the
 * caller expects.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.api;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.PatientBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AddUrlArticleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleClassBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AppealUploadBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleCollectBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleDataBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleDetailBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticlePowerBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AskCenterBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AudioReplyPowerBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.CheckPendingDeatilBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ClassTagBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DoctorEduInfoBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DraftBoxInfo;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.EditorDetailBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.EduHomeIndexBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ExpertRecordBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ExpertReplyTimeBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.MyAskListBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.QuestionDetailBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.SelectTopicBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.UploadImageBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.VideoSignBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.WaitTopicBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Several methods share a path and differ only in the bean they parse. For example, /post/replycon
 * yields either QuestionDetailBean or CheckPendingDeatilBean, /article/detail-app yields
 * ArticleDetailBean or EditorDetailBean, and /article/create-app is declared three times. The
 * method chosen therefore decides how the same reply is read. Call methods send nothing until
 * execute or enqueue is called. Observable methods need an RxJava call adapter on the Retrofit
 * instance and send on subscribe. Retrofit rejects null keys or values in a QueryMap or FieldMap.
 * In getPostTitleReply, a map key that repeats doctor_id, status, page or pagesize is sent as a
 * second query parameter.
 */
public interface EducationApi {

    /**
     * 获取医生基本信息
     */
    @GET("/doctor/profile")
    Call<HttpResponse<DoctorEduInfoBean>> getDoctorProfile(@QueryMap HashMap<String, String> map);

    /**
     * 获取医生音频回复权限接口
     */
    @GET("/doctor/power")
    Call<HttpResponse<AudioReplyPowerBean>> getDoctorPower(@QueryMap HashMap<String, String> map);

    /**
     * 获取医生权限状态
     */
    @GET("/doctordata/getdoctorpowerstatus")
    Call<HttpResponse<AudioReplyPowerBean>> getDoctorPowerStatus(@QueryMap HashMap<String, String> map);


    /**
     * 获取推荐题目标签
     */
    @GET("/recommen-title/tags")
    Call<HttpResponse<List<PatientBean>>> getRecommendTitleTags(@QueryMap Map<String, String> map);


    /**
     * 专家端，获取待回答列表
     */
    @GET("/wait-answer/list")
    Call<HttpResponse<ExpertRecordBean>> getWaitAnswerList(@QueryMap Map<String, String> map);

    /**
     * 专家端，获取推荐题目列表
     */
    @GET("/recommen-title/list")
    Call<HttpResponse<ExpertRecordBean>> getRecommendTitleList(@QueryMap Map<String, String> map);

    /**
     * 专家端，搜索推荐题目
     */
    @GET("/recommen-title/search")
    Call<HttpResponse<ExpertRecordBean>> searchRecommendTitle(@QueryMap Map<String, String> map);

    /**
     * 添加待回答问题记录
     */
    @GET("/wait-answer/add-question")
    Call<HttpResponse<Object>> addWaitAnswerQuestion(@QueryMap Map<String, String> map);


    /**
     * 删除待回答问题记录
     */
    @GET("/wait-answer/delete-question")
    Call<HttpResponse<Object>> deleteWaitAnswerQuestion(@QueryMap Map<String, String> map);
    /**
     * 专家端，创建帖子前的检查
     */
    @GET("/post/before-create")
    Call<HttpResponse<ExpertReplyTimeBean>> getPostBeforeCreate(@QueryMap Map<String, String> map);

    /**
     * 专家端，获取回复内容（问题详情）
     */
    @GET("/post/replycon")
    Call<HttpResponse<QuestionDetailBean>> getPostReplyContent(@QueryMap HashMap<String, String> map);

    /**
     * 专家端，获取回复内容（待审核详情）
     */
    @GET("/post/replycon")
    Call<HttpResponse<CheckPendingDeatilBean>> getPostReplyCheckPending(@QueryMap HashMap<String, String> map);

    /**
     * 获取我的问答列表
     */
    @GET("/post/titlereply")
    Observable<HttpResponse<MyAskListBean>> getPostTitleReply(@Query("doctor_id") String doctorId, @Query("status") String status,
                                                      @Query("page") int page, @Query("pagesize") int pagesize,
                                                      @QueryMap HashMap<String, String> map);

    /**
     * 上传文章图片接口
     */
    @Multipart
    @POST("/article/uploadimg")
    Call<HttpResponse<UploadImageBean>> uploadArticleImage(@Part List<MultipartBody.Part> list);

    /**
     * 获取草稿列表
     */
    @GET("/article/article/get-draft-list")
    Observable<HttpResponse<List<DraftBoxInfo>>> getDraftList(@QueryMap Map<String, String> map);

    /**
     * 删除草稿
     */
    @FormUrlEncoded
    @POST("/article/article/delete-draft")
    Observable<HttpResponse<Object>> deleteDraft(@FieldMap Map<String, String> map);

    /**
     * 科普视频签名接口
     */
    @GET("/kepu/create-video-sign")
    Call<HttpResponse<VideoSignBean>> createVideoSign();

    /**
     * app科普首页接口
     */
    @GET("/ad/pecindex")
    Call<HttpResponse<EduHomeIndexBean>> getPecIndex();

    /**
     * app上传申诉内容图片接口（多图）
     */
    @Multipart
    @POST("/upload/upload-image")
    Call<HttpResponse<AppealUploadBean>> uploadImage(@Part List<MultipartBody.Part> list);

    /**
     * app选择题目接口
     */
    @FormUrlEncoded
    @POST("/recrecordtitle/chosetitle")
    Call<HttpResponse<Object>> chooseTitle(@FieldMap Map<String, String> map);

    /**
     * 创建科普接口
     */
    @FormUrlEncoded
    @POST("/article/create-app")
    Call<HttpResponse<List<Object>>> createArticleApp(@FieldMap Map<String, String> map);


    /**
     * 医生创建文章接口
     */
    @FormUrlEncoded
    @POST("/doctor/create-article")
    Call<HttpResponse<List<Object>>> createDoctorArticle(@FieldMap Map<String, String> map);

    /**
     * 创建外链接口
     */
    @FormUrlEncoded
    @POST("/article/create-app")
    Call<HttpResponse<AddUrlArticleBean>> createAppUrlArticle(@FieldMap Map<String, String> map);

    /**
     * app创建科普接口
     */
    @FormUrlEncoded
    @POST("/article/create-app")
    Call<HttpResponse<List<Object>>> createArticleAppList(@FieldMap Map<String, String> map);

    /**
     * 更新科普接口
     */
    @FormUrlEncoded
    @POST("/article/update-app")
    Call<HttpResponse<List<Object>>> updateArticleApp(@FieldMap Map<String, String> map);


    /**
     * 医生更新文章接口
     */
    @FormUrlEncoded
    @POST("/doctor/update-article")
    Call<HttpResponse<List<Object>>> updateDoctorArticle(@FieldMap Map<String, String> map);

    /**
     * 创建帖子接口
     */
    @FormUrlEncoded
    @POST("/post/create")
    Call<HttpResponse<List<Object>>> createPost(@FieldMap Map<String, String> map);

    /**
     * 更新帖子
     */
    @FormUrlEncoded
    @POST("/post/update")
    Call<HttpResponse<List<Object>>> updatePost(@FieldMap Map<String, String> map);

    /**
     * 创建医生申诉接口
     */
    @FormUrlEncoded
    @POST("/appeal/create-doctor-appeal")
    Call<HttpResponse<Object>> createDoctorAppeal(@FieldMap Map<String, String> map);

    /**
     * 获取我的科普列表接口
     */
    @FormUrlEncoded
    @POST("/kepu/get-my-article-list")
    Call<HttpResponse<ArticleDataBean>> getMyArticleList(@FieldMap Map<String, String> map);

    /**
     * 获取医生科普列表（broker）
     */
    @FormUrlEncoded
    @POST("/article/article-broker/get-doctor-article-list")
    Call<HttpResponse<ArticleDataBean>> getDoctorArticleList(@FieldMap Map<String, String> map);

    /**
     * 更新我的科普接口
     */
    @FormUrlEncoded
    @POST("/kepu/update-my-article")
    Call<HttpResponse<Object>> updateMyArticle(@FieldMap Map<String, String> map);

    /**
     * 创建转载
     */
    @FormUrlEncoded
    @POST("/repost/create")
    Call<HttpResponse<AddUrlArticleBean>> createRepost(@FieldMap Map<String, String> map);

    /**
     * 搜索内容索引
     */
    @FormUrlEncoded
    @POST("/article/article-broker/search-content-index")
    Call<HttpResponse<AllArticleBean>> searchContentIndex(@FieldMap Map<String, String> map);

    /**
     * 获取收藏状态
     */
    @FormUrlEncoded
    @POST("/collection/get-status")
    Call<HttpResponse<ArticleCollectBean>> getCollectionStatus(@FieldMap Map<String, String> map);

    /**
     * 创建收藏
     */
    @FormUrlEncoded
    @POST("/collection/create")
    Call<HttpResponse<Object>> createCollection(@FieldMap Map<String, String> map);

    /**
     * 创建收藏
     */
    @FormUrlEncoded
    @POST("/collection/create")
    Call<HttpResponse<Object>> createCollectionItem(@FieldMap Map<String, String> map);

    /**
     * 获取科室列表
     */
    @FormUrlEncoded
    @POST("/kepu/get-department-list")
    Call<HttpResponse<List<AllArticleClassBean>>> getDepartmentList(@FieldMap Map<String, String> map);

    /**
     * 获取消息模板接口
     */
    @FormUrlEncoded
    @POST("/msg/template")
    Call<HttpResponse<List<Object>>> getMsgTemplate(@FieldMap Map<String, String> map);

    /**
     * 获取推荐文章
     */
    @FormUrlEncoded
    @POST("/consult/doctor-order/recommend-article")
    Observable<HttpResponse<List<Object>>> getRecommendArticle(@FieldMap Map<String, String> map);

    /**
     * 获取草稿列表（broker）
     */
    @FormUrlEncoded
    @POST("/article/article-broker/get-draft-list")
    Observable<HttpResponse<List<DraftBoxInfo>>> getBrokerDraftList(@FieldMap Map<String, String> map);

    /**
     * 创建图文科普
     */
    @FormUrlEncoded
    @POST("/article/article/create-article")
    Call<HttpResponse<ArticleListBean>> createArticle(@FieldMap Map<String, String> map);

    /**
     * 创建图文科普（broker）
     */
    @FormUrlEncoded
    @POST("/article/article-broker/create-article")
    Call<HttpResponse<ArticleListBean>> createBrokerArticle(@FieldMap Map<String, String> map);

    /**
     * 添加草稿
     */
    @FormUrlEncoded
    @POST("/article/article/add-draft")
    Call<HttpResponse<Object>> addDraft(@FieldMap Map<String, String> map);

    /**
     * 添加草稿（broker）
     */
    @FormUrlEncoded
    @POST("/article/article-broker/add-draft")
    Call<HttpResponse<Object>> addBrokerDraft(@FieldMap Map<String, String> map);

    /**
     * 编辑草稿
     */
    @FormUrlEncoded
    @POST("/article/article/edit-draft")
    Call<HttpResponse<Object>> editDraft(@FieldMap Map<String, String> map);

    /**
     * 编辑草稿（broker）
     */
    @FormUrlEncoded
    @POST("/article/article-broker/edit-draft")
    Call<HttpResponse<Object>> editBrokerDraft(@FieldMap Map<String, String> map);

    /**
     * 删除科普草稿
     */
    @FormUrlEncoded
    @POST("/article/article-broker/delete-draft")
    Observable<HttpResponse<Object>> deleteBrokerDraft(@FieldMap Map<String, String> map);

    /**
     * 获取科普草稿详情
     */
    @GET("/article/article/get-draft-detail")
    Call<HttpResponse<DraftBoxInfo>> getDraftDetail(@QueryMap Map<String, String> map);

    /**
     * 获取草稿详情（broker）
     */
    @GET("/article/article-broker/get-draft-detail")
    Call<HttpResponse<DraftBoxInfo>> getBrokerDraftDetail(@QueryMap Map<String, String> map);

    /**
     * 编辑文章
     */
    @FormUrlEncoded
    @POST("/article/article/edit-article")
    Call<HttpResponse<Object>> editArticle(@FieldMap Map<String, String> map);

    /**
     * 医生数据统计
     */
    @GET("/doctordata/statistic")
    Observable<HttpResponse<AskCenterBean>> getDoctorStatistic(@Query("doctor_id") String doctorId);

    /**
     * 专家端，获取科室标签
     */
    @GET("/recrecordtitle/getkeshi")
    Call<HttpResponse<ClassTagBean>> getKeshiTags(@QueryMap HashMap<String, String> map);

    /**
     * 专家端，获取待选题目列表
     */
    @GET("/recrecordtitle/waitlist")
    Call<HttpResponse<WaitTopicBean>> getWaitTopicList(@QueryMap HashMap<String, String> map);


    /**
     * 专家端，获取已选题目列表
     */
    @GET("/recrecordtitle/choserecordlist")
    Call<HttpResponse<SelectTopicBean>> getChoseRecordList(@QueryMap HashMap<String, String> map);


    /**
     * 获取文章详情
     */
    @GET("/article/detail-app")
    Call<HttpResponse<ArticleDetailBean>> getArticleDetail(@QueryMap HashMap<String, String> map);

    /**
     * 获取文章编辑详情
     */
    @GET("/article/detail-app")
    Call<HttpResponse<EditorDetailBean>> getEditorArticleDetail(@QueryMap HashMap<String, String> map);

    /**
     * 获取医生文章编辑详情
     */
    @GET("/doctor/article-detail")
    Call<HttpResponse<EditorDetailBean>> getDoctorArticleDetail(@QueryMap HashMap<String, String> map);


    /**
     * 校验题目权限
     */
    @GET("/recrecordtitle/checkauth")
    Call<HttpResponse<ArticlePowerBean>> checkArticleAuth(@QueryMap HashMap<String, String> map);
}
