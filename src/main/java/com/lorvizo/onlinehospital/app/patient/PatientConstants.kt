/*
 * Constant conversation ids, and the cache keys under which the refresh times of two conversation
 * lists are stored.
 */
package com.lorvizo.onlinehospital.app.patient

/**
 * 患者相关常量定义
 */
object PatientConstants {
    
    // 会话ID
    const val CONVERSATION_ID_SECONDARY = "30000_3"
    
    /**
     * Matched against conv_id in TabPatientHomeAdapter, where this row gets a fixed default photo
     * and loses only its delete button.
     */
    const val CONVERSATION_ID_ASSISTANT = "10000_0"
    
    /** 会话列表刷新时间缓存key */
    const val CONVERSATION_LIST_REFRESH_TIME_KEY = "im_conversation_list_refresh_time"
    
    /** DD会话列表刷新时间缓存key */
    const val DD_CONVERSATION_LIST_REFRESH_TIME_KEY = "im_dd_conversation_list_refresh_time"
}
