/*
 * One page of GroupBean results with its paging totals.
 */
package com.lorvizo.onlinehospital.app.newim.bean

class GroupDataBean {
    var list: List<GroupBean> = ArrayList()
    var totalcount = 0
    var totalpage = 0
    var pagesize = 0
}
