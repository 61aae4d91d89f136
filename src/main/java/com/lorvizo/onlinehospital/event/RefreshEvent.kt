/*
 * Carries a refresh or finish request as a type string plus an optional payload. Receivers such as
 * CompanyZoneFragment compare type against these constants and act only on the ones they know.
 */
package com.lorvizo.onlinehospital.event

class RefreshEvent(
    val type: String,
    val data: Any? = null
) {
    companion object {
        const val TYPE_REFRESH_CONVERSATION_LIST: String = "refresh_conversation_list"
        const val TYPE_REFRESH_ORDER_POOL: String = "refresh_order_pool"
        const val TYPE_REFRESH_DIAGNOSIS_TAG: String = "refresh_diagnosis_tag"
        const val TYPE_REFRESH_ABOUT_IM: String = "refresh_about_im"
        const val TYPE_REFRESH_PHARMACY_STORE: String = "refresh_pharmacy_store"
        const val TYPE_REFRESH_MY_INQUIRY: String = "refresh_my_inquiry"
        const val TYPE_REFRESH_SERVICE_PACK: String = "refresh_service_pack"
        const val TYPE_FINISH_SERVICE_PACK: String = "finish_service_pack"
        const val TYPE_REFRESH_MAIN_TAB: String = "refresh_main_tab"
        /**
         * This holds the same string as TYPE_FINISH_SERVICE_PACK, so a receiver cannot tell apart
         * events built with either constant.
         */
        const val TYPE_FINISH_SERVICE_PACK_ALT: String = "finish_service_pack"
        const val TYPE_REFRESH_MAIN_ZONE_TAB: String = "refresh_main_zone_tab"
        const val TYPE_SEND_HEALTH_NOTIFICATION: String = "send_health_notification"
        const val TYPE_REFRESH_MESSAGE_NUM: String = "refresh_message_num"
    }
}
