package com.lorvizo.onlinehospital.app.newim.bean

import java.io.Serializable

/**
 * The patient a consultation is for, as the chat keeps it from the primary consult order.
 */
class QuestionInfo : Serializable {
    var user_id: String? = null
    var name: String? = null
    var sex: String? = null
    var age: String? = null
    var mobile: String? = null
    var birthday: String? = null
}
