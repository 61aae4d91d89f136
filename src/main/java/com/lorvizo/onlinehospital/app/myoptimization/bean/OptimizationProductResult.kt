/*
 * Wraps a nullable list of OptimizationProduct, which is null by default.
 */
package com.lorvizo.onlinehospital.app.myoptimization.bean

data class OptimizationProductResult(
    var list: List<OptimizationProduct>? = null,
)
