/*
 * One page of LeaveMsgBean entries, kept with the count, page, page_count and page_size values.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class LeaveMsgWrapperBean(val count: Int,
                               val list: List<LeaveMsgBean>,
                               val page: Int,
                               val page_count: Int,
                               val page_size: Int)
