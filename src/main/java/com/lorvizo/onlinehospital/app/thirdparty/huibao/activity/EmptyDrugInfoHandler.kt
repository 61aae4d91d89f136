/*
 * A drug-info callback that ignores its argument and does nothing.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean

internal object EmptyDrugInfoHandler : (DrugInfoBean) -> Unit {

    override fun invoke(info: DrugInfoBean) {
    }
}
