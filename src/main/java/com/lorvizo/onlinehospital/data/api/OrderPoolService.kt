package com.lorvizo.onlinehospital.data.api

import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.interrogation.myask.MyInquiryOrderBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.LockOrderBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.MyInquiryCountBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolCountBean
import com.lorvizo.onlinehospital.app.interrogation.roborder.bean.OrderCorrectDepartmentBean
import com.lorvizo.onlinehospital.app.interrogation.v2.entity.RefreshFrequencyBean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 订单池相关接口服务
 */
interface OrderPoolService {
    
    /**
     * Both factories build the same interface. Only the Retrofit instance differs, so an
     * endpoint's host and converters depend on which factory the caller used, not on the method.
     * Each create() call builds a new proxy, so keep the result instead of calling a factory per
     * request. Paths starting with "/" resolve against the host root and drop any path in the base
     * URL. The relative "v1/public/getkeshi" in getKeshiList is appended to the base URL's own
     * path, so its final URL differs between the two instances. Default arguments on the methods
     * below are filled in by the Kotlin caller, so is_merge_business=1 and latest=2 are always
     * sent unless overridden. Query names are sent exactly as written. The pool list uses
     * "pagesize" with an Int page, while getMyConsult uses "page_size" with String values. Keep
     * each as it is, since renaming one changes the request the server receives.
     */
    companion object Provider {
        /**
         * 创建服务实例
         */
        fun createMedicalChainService(): OrderPoolService = RetrofitRegistry.getRetrofit14().create(OrderPoolService::class.java)
        /**
         * Nothing here limits which methods are called through this instance. Every endpoint is
         * reachable from either factory, so choosing the right one for each call is left to the
         * caller.
         */
        fun createIhsService(): OrderPoolService = RetrofitRegistry.getRetrofitBase().create(OrderPoolService::class.java)
    }
    
    // ==================== 订单池相关接口 ====================
    
    /**
     * 获取问题列表池
     * @param userAccessToken 用户访问令牌
     * @param page 页码
     * @param pagesize 每页数量
     * @param consultType 咨询类型
     * @param isMergeBusiness 是否合并业务，默认1
     * @param latest 是否获取最新数据，默认2
     * @return 问题列表Bean
     */
    @GET("/consult/doctor-order/question-lists-pool")
    suspend fun getQuestionListPool(
        @Query("user_access_token") userAccessToken: String,
        @Query("consult_type") consultType: String,
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int = 20,
        @Query("is_merge_business") isMergeBusiness: String = "1",
        @Query("latest") latest: String = "2"
    ): HttpResponse<OrderPoolBean>
    
    /**
     * 锁定订单
     * @param userAccessToken 用户访问令牌
     * @param consultId 问诊ID
     * @return 锁定订单信息Bean
     */
    @GET("/consult/doctor-order/lock-order")
    suspend fun lockOrder(
        @Query("user_access_token") userAccessToken: String,
        @Query("consult_id") consultId: String
    ): HttpResponse<LockOrderBean>
    
    /**
     * 释放订单
     * @param userAccessToken 用户访问令牌
     * @param consultId 问诊ID
     * @return 空响应
     */
    @GET("/consult/doctor-order/release-order")
    suspend fun releaseOrder(
        @Query("user_access_token") userAccessToken: String,
        @Query("consult_id") consultId: String
    ): HttpResponse<Any>
    
    /**
     * 关闭订单
     * @param userAccessToken 用户访问令牌
     * @param consultId 问诊ID
     * @param reasonType 关闭原因类型
     * @return 空响应
     */
    @GET("/consult/doctor-order/close-order")
    suspend fun closeOrder(
        @Query("user_access_token") userAccessToken: String,
        @Query("consult_id") consultId: String,
        @Query("reason_type") reasonType: String
    ): HttpResponse<Any>
    
    /**
     * 检查更正科室是否存在
     * @param userAccessToken 用户访问令牌
     * @param consultId 问诊ID
     * @return 更正科室信息Bean
     */
    @GET("/consult/correct-department/is-exists")
    suspend fun isCorrectDepartmentExists(
        @Query("user_access_token") userAccessToken: String,
        @Query("consult_id") consultId: String
    ): HttpResponse<OrderCorrectDepartmentBean>
    
    /**
     * 我的问诊总数统计
     * @param userAccessToken 用户访问令牌
     * @param isMergeBusiness 是否合并业务，默认1
     * @return 我的问诊统计Bean
     */
    @GET("/consult/doctor-order/my-consult-total")
    suspend fun myInquiryCount(
        @Query("user_access_token") userAccessToken: String,
        @Query("is_merge_business") isMergeBusiness: String = "1"
    ): HttpResponse<MyInquiryCountBean>
    
    /**
     * 忽略我的问诊订单
     * @param consultId 问诊ID
     * @param isPendingIgnore 是否待忽略，默认"1"
     * @return 空响应
     */
    @GET("/consult/doctor-order/mark-my-consult-pending-ignore")
    suspend fun ignoreMyConsultOrder(
        @Query("consult_id") consultId: String,
        @Query("is_pending_ignore") isPendingIgnore: String = "1"
    ): HttpResponse<Any>
    
    // ==================== 订单池统计接口 ====================
    
    /**
     * 获取订单池总数统计
     * @param userAccessToken 用户访问令牌
     * @param isMergeBusiness 是否合并业务，默认"1"
     * @param latest 是否获取最新数据，默认"2"
     * @return 订单池统计Bean
     */
    @GET("/consult/doctor-order/question-lists-total")
    suspend fun getOrderPoolCount(
        @Query("user_access_token") userAccessToken: String,
        @Query("is_merge_business") isMergeBusiness: String = "1",
        @Query("latest") latest: String = "2"
    ): HttpResponse<OrderPoolCountBean>
    
    /**
     * 获取我的问诊列表
     * @param userAccessToken 用户访问令牌
     * @param processType 处理类型
     * @param mapConsultType 映射咨询类型
     * @param page 页码
     * @param pageSize 每页数量
     * @param isMergeBusiness 是否合并业务，默认"1"
     * @param latest 最新标识，默认"2"
     * @return 我的问诊列表Bean
     */
    @GET("/consult/doctor-order/my-consult")
    suspend fun getMyConsult(
        @Query("user_access_token") userAccessToken: String,
        @Query("process_type") processType: String,
        @Query("map_consult_type") mapConsultType: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String,
        @Query("is_merge_business") isMergeBusiness: String = "1",
        @Query("latest") latest: String = "2"
    ): HttpResponse<MyInquiryOrderBean>
    
    /**
     * 提交更正科室申请
     * @param userAccessToken 用户访问令牌
     * @param consultId 问诊ID
     * @param fkid 科室ID
     * @param skid 子科室ID
     * @return 空响应
     */
    @FormUrlEncoded
    @POST("/consult/correct-department/submit")
    suspend fun submitCorrectDepartment(
        @Field("user_access_token") userAccessToken: String,
        @Field("consult_id") consultId: String,
        @Field("fkid") fkid: String,
        @Field("skid") skid: String
    ): HttpResponse<Any>

    // ==================== 其他接口 ====================

    /**
     * 获取科室分类列表
     * @param type 类型参数
     * @return 科室分类列表Bean
     */
    @GET("v1/public/getkeshi")
    suspend fun getKeshiList(
        @Query("type") type: String
    ): HttpResponse<MutableList<KeshiBean>>

    /**
     * 获取关闭订单原因列表
     * @param userAccessToken 用户访问令牌
     * @return 关闭订单原因列表Bean
     */
    @GET("/consult/doctor-order/get-close-reason")
    suspend fun getCloseOrderReasons(
        @Query("user_access_token") userAccessToken: String
    ): HttpResponse<MutableList<CloseOrderReasonBean>>

    /**
     * mayi 接单
     * @param consultId 问诊ID
     * @return 锁定订单信息Bean
     */
    @GET("/consult/doctor-order/mayi-recive")
    suspend fun receiveMayiOrder(
        @Query("consult_id") consultId: String
    ): HttpResponse<LockOrderBean>

    /**
     * kymz 接单
     * @param consultId 问诊ID
     * @return 锁定订单信息Bean
     */
    @GET("/consult/doctor-order/kymz-recive")
    suspend fun receiveKymzOrder(
        @Query("consult_id") consultId: String
    ): HttpResponse<LockOrderBean>

    /**
     * 获取刷新频率
     * @return 刷新频率Bean
     */
    @GET("/consult/basic-setting/get-refresh-frequency")
    suspend fun getRefreshFrequency(): HttpResponse<RefreshFrequencyBean>

    // ==================== 抢派单接口 ====================

    /**
     * 派单
     * @param userAccessToken 用户访问令牌
     * @param hashConsultId 问诊ID哈希
     * @return 锁定订单信息Bean
     */
    @GET("/consult/seize-orders/distribute")
    suspend fun distributeSeizeOrder(
        @Query("user_access_token") userAccessToken: String,
        @Query("hash_consult_id") hashConsultId: String
    ): HttpResponse<LockOrderBean>

    // ==================== 咨询相关接口 ====================

    /**
     * 发送咨询案例
     * @param userAccessToken 用户访问令牌
     * @param consultId 问诊ID
     * @param content 案例内容
     * @return 操作结果
     */
    @GET("/consult/doctor-order/pool-consult-send-case")
    suspend fun sendConsultCase(
        @Query("user_access_token") userAccessToken: String,
        @Query("consult_id") consultId: String,
        @Query("content") content: String
    ): HttpResponse<String>

    // ==================== 患者分组接口 ====================

    @GET("/yl/patient-group/delpatient-often")
    suspend fun deleteOftenPatient(
        @Query("group_id") groupId: String,
        @Query("doctor_id") doctorId: String,
        @Query("chief_doctor_id") chiefDoctorId: String,
        @Query("uid") uid: String,
    ): HttpResponse<Any>
}
