/*
 * Holds one page of DrugInfoBean records plus nullable string paging values.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class MyDrugRecordListBean (
        val currentcount:String? ="",
        val currentpage:String?="",
        val pagesize:String?="",
        val list:List<DrugInfoBean>
)
