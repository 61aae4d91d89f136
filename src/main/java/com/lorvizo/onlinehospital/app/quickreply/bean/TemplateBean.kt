package com.lorvizo.onlinehospital.app.quickreply.bean

import java.io.Serializable

/**
 * A template of the consultation summary's advice: its id and text.
 */
data class TemplateBean(
    var advise_template_id: String? = null,
    var content: String? = null
) : Serializable
