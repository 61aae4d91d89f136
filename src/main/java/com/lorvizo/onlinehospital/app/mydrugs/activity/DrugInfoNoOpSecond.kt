/*
 * Callback that accepts a drug info bean and does nothing.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean

private object DrugInfoNoOpSecond : (DrugInfoBean) -> Unit {
    override fun invoke(it: DrugInfoBean) {}
}
