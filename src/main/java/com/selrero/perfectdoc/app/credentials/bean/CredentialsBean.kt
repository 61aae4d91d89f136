package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

/**
 * Paging values arrive as strings, and list has no default, so it must always be supplied.
 */
data class CredentialsBean (
    /**
     * id	string	否	编号
    consult_id	string	否	问诊编号
    page	string	否	当前页
    pagesize	string	否	每页条数
    total	string	否	总页数
    list	list	否	-
     */
    val consult_id: String? = "",
    val id: String? = "",
    val page: String? = "",
    val pagesize: String? = "",
    val total: String? = "",
    val list: ArrayList<CredentialsListBean>
): Serializable
