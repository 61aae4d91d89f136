/*
 * Sends updateProductTop with flag "1" for the activity's currently selected product, using the
 * activity's doctor and store ids. A missing selection gives an empty product id through
 * nullToEmpty.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import com.lorvizo.onlinehospital.utils.request.nullToEmpty

internal class SubmitProductAltAction(private val activity: MyOptimizationActivity) : () -> Unit {
    override fun invoke() {
        MyOptimizationActivity.viewModelOf(activity).updateProductTop(
            MyOptimizationActivity.getDoctorId(activity),
            MyOptimizationActivity.getStoreId(activity),
            nullToEmpty(MyOptimizationActivity.getSelectedProduct(activity)?.product_id),
            "1"
        )
    }
}
