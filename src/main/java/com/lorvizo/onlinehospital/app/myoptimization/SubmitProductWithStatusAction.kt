/*
 * Sends updateProductTop with flag "0" for the product fixed at construction rather than the
 * activity's current selection. The doctor and store ids are read when invoked, and a null
 * product_id becomes empty.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationProduct
import com.lorvizo.onlinehospital.utils.request.nullToEmpty

internal class SubmitProductWithStatusAction(
    private val activity: MyOptimizationActivity,
    private val product: OptimizationProduct
) : () -> Unit {
    override fun invoke() {
        MyOptimizationActivity.viewModelOf(activity).updateProductTop(
            MyOptimizationActivity.getDoctorId(activity),
            MyOptimizationActivity.getStoreId(activity),
            nullToEmpty(product.product_id),
            "0"
        )
    }
}
