/*
 * Carries page, page size and count as strings, each defaulting to empty.
 */
package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

data class PageInfoBean(
    val page: String = "",
    val page_size: String = "",
    val count: String = ""
) : Serializable
