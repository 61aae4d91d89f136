package com.lorvizo.onlinehospital.app.inquirytable.bean

import java.io.Serializable

/**
 * One questionnaire (inquiry table) in the lists: its ids, title, detail page, audit state, who made
 * it (doctor and hospital, or media and source) and how often it was sent or viewed. Counts are
 * strings as the server sends them. A data class, so the list adapters compare items by value.
 */
data class TableListBean(
    var id: String? = "",
    var questionnaire_id: String? = "",
    var title: String? = "",
    var table_url: String? = "",
    var audit_status: String? = "",
    var doctor_name: String? = "",
    var doctor_hospital: String? = "",
    var media_name: String? = "",
    var source: String? = "",
    var send_nums: String? = "",
    var view_nums: String? = ""
) : Serializable
