package com.lorvizo.onlinehospital.app.quickreply.bean

/**
 * A page of advice templates.
 */
data class TemplateListBean(
    var total: Int = 0,
    var list: List<TemplateBean>? = null
)
