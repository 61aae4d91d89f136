/*
 * Calls the activity's view model updateProductTop with the current doctor id, store id and
 * selected product id, plus the flag "1". With no selection, nullToEmpty turns the product id into
 * an empty string.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import com.lorvizo.onlinehospital.utils.request.nullToEmpty

internal class SubmitProductAction(private val activity: MyOptimizationActivity) : () -> Unit {
    override fun invoke() {
        MyOptimizationActivity.viewModelOf(activity).updateProductTop(
            MyOptimizationActivity.getDoctorId(activity),
            MyOptimizationActivity.getStoreId(activity),
            nullToEmpty(MyOptimizationActivity.getSelectedProduct(activity)?.product_id),
            "1"
        )
    }
}
