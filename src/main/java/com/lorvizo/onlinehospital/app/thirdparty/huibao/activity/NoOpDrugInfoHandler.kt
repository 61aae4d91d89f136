/*
 * Drug-info callback whose invoke discards the given DrugInfoBean and returns at once.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean

internal object NoOpDrugInfoHandler : (DrugInfoBean) -> Unit {

    override fun invoke(info: DrugInfoBean) {
        // no-op
    }
}
