/*
 * Carries share title, description, link, images, path and user name as nullable strings that
 * default to empty.
 */
package com.lorvizo.onlinehospital.app.myoptimization.bean

data class YXShareInfo(
    var desc: String? = "",
    var link: String? = "",
    var imgUrl: String? = "",
    var hdImage: String? = "",
    var title: String? = "",
    var path: String? = "",
    var userName: String? = ""
)
